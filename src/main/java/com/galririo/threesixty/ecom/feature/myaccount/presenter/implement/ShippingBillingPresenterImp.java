/*
 * Presents the user's saved addresses and turns list actions into events. reLoadAddress and
 * refreshAddress run the remote load use case behind a loading indicator and a refresh indicator
 * respectively, and loadLocalAddress runs the local use case with no indicator. All three share
 * LoadAddressSubscriber, which clears both indicators and renders the mapped list. Deletion goes
 * through its own use case and subscriber. Create, edit and select call no use case: they post
 * events on the default EventBus, and the create event depends on settings supplied through
 * setGeneralSetting.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ShippingBillingView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class ShippingBillingPresenterImp implements ShippingBillingPresenter{

    private final BaseUseCase mLoadAddressUseCase;
    private final BaseUseCase mGetAddressUseCase;
    private final BaseUseCase mDeleteAddressUseCase;

    private final UserModelDataMapper mUserModelDataMapper;

    private ShippingBillingView mView;

    /**
     * Null until setGeneralSetting is called; openCreateAddress treats null as the search flow.
     */
    private BusinessSettingModel mSettingModel;

    /**
     * Set after each successful load: true when the mapped list is null or empty.
     */
    private boolean mIsEmptyAddress = false;

    public ShippingBillingPresenterImp(BaseUseCase loadAddressUseCase,
                                       BaseUseCase getAddressUseCase,
                                       BaseUseCase deleteAddressUseCase,
                                       UserModelDataMapper userModelDataMapper) {
        mLoadAddressUseCase = loadAddressUseCase;
        mGetAddressUseCase = getAddressUseCase;
        mDeleteAddressUseCase = deleteAddressUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        mLoadAddressUseCase.unsubscribe();
        mGetAddressUseCase.unsubscribe();
        mDeleteAddressUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ShippingBillingView view) {
        mView = view;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel generalSetting) {
        mSettingModel = generalSetting;
    }

    @Override
    public void reLoadAddress() {
        // A loading indicator is shown here, while refreshAddress shows the refresh view instead.
        mView.showLoading();
        mLoadAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void refreshAddress() {
        mView.showRefreshingView();
        mLoadAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void loadLocalAddress() {
        // No indicator is shown, but the shared subscriber still dismisses both when the result
        // arrives.
        mGetAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void openCreateAddress() {
        // The web flow is chosen only when the settings, their auth module and its web-creation
        // flag are all present and true; any null leads to the search flow.
        if(mSettingModel != null && mSettingModel.getAuthModuleModel() != null &&
                mSettingModel.getAuthModuleModel().isWebAddressCreationUsed()){
            EventBus.getDefault().post(MyAddressEvent.CREATE_WEB_ADDRESS);
        }else {
            EventBus.getDefault().post(MyAddressEvent.CREATE_SEARCH_ADDRESS);
        }
    }

    @Override
    public void openEditAddress(AddressModel addressModel) {
        EventBus.getDefault().post(new GotoEditAddressEvent(addressModel));
    }

    @Override
    public void addressSelected(AddressModel addressModel, String addressType) {
        EventBus.getDefault().post(new AddressSelectedEvent(addressModel, addressType));
    }

    @Override
    public void deletedAddress(AddressModel addressModel) {
        mView.showLoading();
        // The view model is mapped back to its domain form before it becomes the delete parameter.
        mDeleteAddressUseCase.setParameter(mUserModelDataMapper.transform(addressModel));
        mDeleteAddressUseCase.execute(new DeleteAddressSubscriber());
    }

    private class DeleteAddressSubscriber extends Subscriber<Boolean> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mView.hideLoading();
            // The exception message, which may be null, is what the view shows as the failure
            // reason.
            mView.renderDeleteAddressFail(e.getMessage());
        }

        @Override
        public void onNext(Boolean response) {
            mView.hideLoading();
            mView.renderDeleteAddressResponse(response);
        }
    }

    private class LoadAddressSubscriber extends Subscriber<List<AddressBiz>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Both indicators are cleared because this subscriber serves reload, refresh and local
            // load alike; on failure no list is rendered.
            mView.dismissRefreshingView();
            mView.hideLoading();
            e.printStackTrace();
        }

        @Override
        public void onNext(List<AddressBiz> addressBizs) {
            mView.dismissRefreshingView();
            mView.hideLoading();

            // The flag is derived from the mapped list, not from the raw domain list.
            final List<AddressModel> addresses = mUserModelDataMapper.transformJmAddresses(addressBizs);
            mIsEmptyAddress = addresses == null || addresses.isEmpty();
            mView.renderListAddress(addresses);
        }
    }
}
