/*
 * Backs the screen that lists saved addresses during checkout. Loading, refreshing, reading a
 * local copy and deleting go through use cases whose subscribers map the results and hand them to
 * the view. Editing, choosing and web-based creation are instead posted on the default EventBus
 * for other components to handle. loadDefaultAddress differs from the reload paths in that it
 * sends the user to address creation when nothing comes back. setView must be called first, and
 * setGeneralSetting and parserBundleData decide how openCreateAddress branches.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectAddressToCheckoutView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class SelectAddressToCheckoutPresenterImp implements SelectAddressToCheckoutPresenter {

    private final BaseUseCase mLoadAddressUseCase;
    private final BaseUseCase mGetAddressUseCase;
    private final BaseUseCase mDeleteAddressUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    private SelectAddressToCheckoutView mView;
    private BusinessSettingModel mSettingModel;
    /**
     * Set by each successful load to whether the mapped list was null or empty.
     */
    private boolean mIsEmptyAddress = false;

    /**
     * Address type from the bundle; "select_billing" opens the creation form directly. It stays
     * empty without a bundle and becomes null when the bundle lacks the key.
     */
    String mCurrentAddressType = "";

    public SelectAddressToCheckoutPresenterImp(BaseUseCase loadAddressUseCase,
            BaseUseCase getAddressUseCase,
            BaseUseCase deleteAddressUseCase,
            UserModelDataMapper userModelDataMapper) {
        this.mLoadAddressUseCase = loadAddressUseCase;
        this.mGetAddressUseCase = getAddressUseCase;
        this.mDeleteAddressUseCase = deleteAddressUseCase;
        this.mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels pending loads and deletions so their subscribers no longer reach the view.
        this.mLoadAddressUseCase.unsubscribe();
        this.mGetAddressUseCase.unsubscribe();
        this.mDeleteAddressUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull SelectAddressToCheckoutView view) {
        this.mView = view;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel generalSetting) {
        this.mSettingModel = generalSetting;
    }

    @Override
    public void parserBundleData(Bundle data) {
        if (data != null) {
            mCurrentAddressType = data.getString("address_type");
        }
    }

    @Override
    public void loadDefaultAddress() {
        mView.showLoading();
        // Unlike the reload paths, this subscriber opens creation when no addresses come back.
        mLoadAddressUseCase.execute(new LoadDefaultAddressSubscriber());
    }

    @Override
    public void reLoadAddress() {
        mView.showLoading();
        // Same request as loadDefaultAddress, but an empty result renders an empty list.
        mLoadAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void refreshAddress() {
        // Shows the refreshing indicator instead of the loading view; LoadAddressSubscriber
        // dismisses both on any outcome.
        mView.showRefreshingView();
        mLoadAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void loadLocalAddress() {
        // Reads through the second use case without showing a loader, and renders its results like
        // a reload.
        mGetAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void openCreateAddress() {
        // Web creation is used only when the setting, its auth module and the flag are all present
        // and true; any missing piece falls back to the in-app screens.
        if (mSettingModel != null
                && mSettingModel.getAuthModuleModel() != null
                && mSettingModel.getAuthModuleModel().isWebAddressCreationUsed()) {
            EventBus.getDefault().post(MyAddressEvent.CREATE_WEB_ADDRESS);
        } else {
            // Case-insensitive, and it works with a null type because the call is made on the
            // literal.
            if ("select_billing".equalsIgnoreCase(mCurrentAddressType)) {
                mView.showCreateAddress();
            } else {
                mView.showSearchAddress();
            }
        }
    }

    @Override
    public void openEditAddress(AddressModel oAddressModel) {
        // Handling is up to whichever subscribers are registered on the default bus; nothing here
        // waits for them.
        EventBus.getDefault().post(new GotoEditAddressEvent(oAddressModel));
    }

    @Override
    public void addressSelected(AddressModel oAddressModel, String type) {
        EventBus.getDefault().post(new AddressSelectedEvent(oAddressModel, type));
    }

    @Override
    public void deletedAddress(AddressModel addressModel) {
        this.mView.showLoading();
        // The model is mapped back to its domain form before it becomes the use case parameter.
        this.mDeleteAddressUseCase.setParameter(mUserModelDataMapper.transform(addressModel));
        this.mDeleteAddressUseCase.execute(new DeleteAddressSubscriber());
    }

    /**
     * Used by reload, refresh and local reads; it clears both the refreshing and the loading
     * indicators, so it fits whichever one was shown.
     */
    private class LoadAddressSubscriber extends Subscriber<List<AddressBiz>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            SelectAddressToCheckoutPresenterImp.this.mView.dismissRefreshingView();
            SelectAddressToCheckoutPresenterImp.this.mView.hideLoading();
            e.printStackTrace();
        }

        @Override
        public void onNext(List<AddressBiz> jmAddresses) {
            SelectAddressToCheckoutPresenterImp.this.mView.dismissRefreshingView();
            SelectAddressToCheckoutPresenterImp.this.mView.hideLoading();
            List<AddressModel> list = SelectAddressToCheckoutPresenterImp.this.mUserModelDataMapper
                    .transformJmAddresses(jmAddresses);
            // A null list is still passed on to renderListAddress.
            mIsEmptyAddress = list == null || list.isEmpty();

            SelectAddressToCheckoutPresenterImp.this.mView.renderListAddress(list);
        }
    }

    /**
     * The raw list is checked before mapping; null or empty goes straight to showCreateAddress
     * without rendering anything.
     */
    private class LoadDefaultAddressSubscriber extends Subscriber<List<AddressBiz>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Only the loading view is hidden here, since loadDefaultAddress shows only that one.
            SelectAddressToCheckoutPresenterImp.this.mView.hideLoading();
            e.printStackTrace();
        }

        @Override
        public void onNext(List<AddressBiz> jmAddresses) {
            SelectAddressToCheckoutPresenterImp.this.mView.hideLoading();
            if (jmAddresses != null && !jmAddresses.isEmpty()) {
                List<AddressModel> list =
                        SelectAddressToCheckoutPresenterImp.this.mUserModelDataMapper
                                .transformJmAddresses(jmAddresses);
                mIsEmptyAddress = list == null || list.isEmpty();

                SelectAddressToCheckoutPresenterImp.this.mView.renderListAddress(list);
            } else {
                SelectAddressToCheckoutPresenterImp.this.mView.showCreateAddress();
            }
        }
    }

    /**
     * Both outcomes hide the loader shown by deletedAddress; a false response still arrives
     * through onNext and is left to the view.
     */
    private class DeleteAddressSubscriber extends Subscriber<Boolean> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            SelectAddressToCheckoutPresenterImp.this.mView.hideLoading();
            // getMessage may return null, and it is passed on as is.
            SelectAddressToCheckoutPresenterImp.this.mView.renderDeleteAddressFail(e.getMessage());
        }

        @Override
        public void onNext(Boolean response) {
            SelectAddressToCheckoutPresenterImp.this.mView.hideLoading();
            SelectAddressToCheckoutPresenterImp.this.mView.renderDeleteAddressResponse(response);
        }
    }
}
