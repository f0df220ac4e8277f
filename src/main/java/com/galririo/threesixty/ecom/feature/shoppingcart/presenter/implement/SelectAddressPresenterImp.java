/*
 * Backs the address picker. loadListAddress shows loading and runs the address use case, whose
 * subscriber hides loading and then renders the mapped addresses or shows an error.
 * addressSelected posts the choice and its type on the default EventBus and then closes the view,
 * so the checkout screen must be registered on that bus to receive it. setView must come first,
 * since every path calls the view.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.SelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.SelectAddressView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the user's addresses for the picker and posts the picked one as an AddressSelectedEvent,
 * which the checkout screen reads with its address type.
 */
public class SelectAddressPresenterImp implements SelectAddressPresenter {

    private final UserModelDataMapper mUserModelDataMapper;
    private final BaseUseCase mGetAddressUseCase;

    private SelectAddressView mView;

    public SelectAddressPresenterImp(UserModelDataMapper userModelDataMapper,
                                     BaseUseCase getAddressUseCase) {
        mUserModelDataMapper = userModelDataMapper;
        mGetAddressUseCase = getAddressUseCase;
    }

    @Override
    public void loadListAddress() {
        // Loading is shown before the request, and both subscriber callbacks hide it again.
        mView.showLoading();
        mGetAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void addressSelected(AddressModel addressModel, String addressType) {
        // Posted before dismissView, so the event is on the bus before the picker closes; the
        // address type travels with it so the receiver knows which address the pick is for.
        EventBus.getDefault().post(new AddressSelectedEvent(addressModel, addressType));
        mView.dismissView();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Stops a pending address answer from reaching the view after destroy.
        mGetAddressUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull SelectAddressView view) {
        mView = view;
    }

    private class LoadAddressSubscriber extends DefaultSubscriber<List<AddressBiz>> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // ErrorMessageFactory builds the message from the view's context.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(List<AddressBiz> addressBizs) {
            mView.hideLoading();
            // The domain addresses are mapped to AddressModel by transformJmAddresses before the
            // view renders them.
            mView.renderListAddress(mUserModelDataMapper.transformJmAddresses(addressBizs));
        }
    }
}
