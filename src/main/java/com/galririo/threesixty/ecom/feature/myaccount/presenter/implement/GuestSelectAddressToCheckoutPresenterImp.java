/*
 * Presenter for choosing a guest checkout address: it loads saved addresses through use cases,
 * maps them to view models and renders them on the view, and it broadcasts selection and edit
 * requests on the default EventBus instead of handling them itself. setView must come before any
 * load or delete, because each of these calls mView. parserBundleData sets the address type that
 * decides whether creating an address opens a form or a search screen. The inner subscribers share
 * the view, the mapper and the empty-list flag with the presenter, and destroy unsubscribes all
 * three use cases.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.GuestSelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectAddressToCheckoutView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class GuestSelectAddressToCheckoutPresenterImp implements GuestSelectAddressToCheckoutPresenter {

    /**
     * Used by both loadDefaultAddress and reLoadAddress, which differ only in the subscriber they
     * pass and so in how an empty result is handled.
     */
    private final BaseUseCase mLoadAddressUseCase;
    /**
     * Used by loadLocalAddress, the only load that does not show the loading indicator first.
     */
    private final BaseUseCase mGetAddressUseCase;
    /**
     * Receives the address to delete through setParameter just before each execute.
     */
    private final BaseUseCase mDeleteAddressUseCase;

    private final UserModelDataMapper mUserModelDataMapper;

    private SelectAddressToCheckoutView mView;
    private BusinessSettingModel mSettingModel;
    /**
     * True when the last mapped list was null or empty; the default-load path leaves it unchanged
     * when the raw list is empty, because it opens the create screen instead.
     */
    private boolean mIsEmptyAddress = false;

    /**
     * Declared which type of address will be selected, read from the bundle
     * (e.g. "select_billing" for the billing address).
     */
    String mCurrentAddressType = "";

    // Constructors =======================================================================================

    public GuestSelectAddressToCheckoutPresenterImp(BaseUseCase loadAddressUseCase,
                                                    BaseUseCase getAddressUseCase,
                                                    BaseUseCase deleteAddressUseCase,
                                                    UserModelDataMapper userModelDataMapper) {

        mLoadAddressUseCase = loadAddressUseCase;
        mGetAddressUseCase = getAddressUseCase;
        mDeleteAddressUseCase = deleteAddressUseCase;

        mUserModelDataMapper = userModelDataMapper;
    }

    // Override Methods ===================================================================================

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // All three are unsubscribed so that pending subscribers stop calling back into a view
        // that is being torn down.
        mLoadAddressUseCase.unsubscribe();
        mGetAddressUseCase.unsubscribe();
        mDeleteAddressUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull SelectAddressToCheckoutView view) {
        mView = view;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel generalSetting) {
        this.mSettingModel = generalSetting;
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        // Without a bundle the type stays empty, so openCreateAddress falls through to the search
        // screen.
        if (bundle != null) {
            mCurrentAddressType = bundle.getString("address_type");
        }
    }

    @Override
    public void loadDefaultAddress() {
        mView.showLoading();
        mLoadAddressUseCase.execute(new LoadDefaultAddressSubscriber());
    }

    @Override
    public void reLoadAddress() {
        mView.showLoading();
        mLoadAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void loadLocalAddress() {
        mGetAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void openCreateAddress() {
        // The match ignores case, so "SELECT_BILLING" also opens the create form, while any other
        // type, including the empty default, opens the search screen.
        if (mCurrentAddressType.equalsIgnoreCase("select_billing")) {
            mView.showCreateAddress();
        } else {
            mView.showSearchAddress();
        }
    }

    @Override
    public void openEditAddress(AddressModel address) {
        // Navigation is left to whoever subscribes to this event on the default bus.
        EventBus.getDefault().post(new GotoEditAddressEvent(address));
    }

    @Override
    public void addressSelected(AddressModel address, String type) {
        // The type argument is passed through unchanged, so the receiver can tell which address
        // slot was filled.
        EventBus.getDefault().post(new AddressSelectedEvent(address, type));
    }

    @Override
    public void deletedAddress(AddressModel address) {
        mView.showLoading();
        // The address is mapped back to its domain form and set before execute, so this run
        // carries the address to delete.
        mDeleteAddressUseCase.setParameter(mUserModelDataMapper.transform(address));
        mDeleteAddressUseCase.execute(new DeleteAddressSubscriber());
    }

    // Interactors Subscriber =============================================================================

    private class LoadAddressSubscriber extends Subscriber<List<AddressBiz>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // On failure the loader is hidden and the error logged, and the list already on screen
            // stays as it was.
            mView.hideLoading();
            e.printStackTrace();
        }

        @Override
        public void onNext(List<AddressBiz> addressCollection) {
            mView.hideLoading();

            List<AddressModel> addressModelCollection =
                    mUserModelDataMapper.transformJmAddresses(addressCollection);
            // For example, two domain addresses that map to an empty or null list set the flag to
            // true, and that list is still rendered.
            mIsEmptyAddress = addressModelCollection == null || addressModelCollection.isEmpty();
            mView.renderListAddress(addressModelCollection);
        }
    }

    private class LoadDefaultAddressSubscriber extends Subscriber<List<AddressBiz>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();

            e.printStackTrace();
        }

        @Override
        public void onNext(List<AddressBiz> addressBizes) {
            mView.hideLoading();

            // An empty or null raw list skips mapping and sends the guest straight to the create
            // form, as on a first checkout with no saved addresses.
            if (addressBizes == null || addressBizes.isEmpty()) {
                mView.showCreateAddress();
            } else {
                List<AddressModel> addressModels =
                        mUserModelDataMapper.transformJmAddresses(addressBizes);
                mIsEmptyAddress = addressModels == null || addressModels.isEmpty();
                mView.renderListAddress(addressModels);
            }
        }
    }

    private class DeleteAddressSubscriber extends Subscriber<Boolean> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();

            mView.hideLoading();
            // The throwable's message is passed on as is and may be null.
            mView.renderDeleteAddressFail(e.getMessage());
        }

        @Override
        public void onNext(final Boolean response) {
            mView.hideLoading();
            // The Boolean result goes to the view unchanged, and the presenter does not reload the
            // list itself.
            mView.renderDeleteAddressResponse(response);
        }
    }
}
