/*
 * Decides which checkout the app runs by reading a stored integer application type.
 * getCheckoutType shows loading and starts the use case, and the inner subscriber turns the
 * integer into an AppType for the view. An error shows the throwable's message instead. setView
 * must come before getCheckoutType, since both the call and the subscriber dereference mView.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutTypePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutTypeView;
import com.melridex.common.JmConstants;

/**
 * Reads the stored application type: 0 the shop's own ordering, 1 Magento, 3 LightSpeed.
 */
public class CheckoutTypePresenterImp implements CheckoutTypePresenter {

    private final BaseUseCase mGetApplicationTypeUseCase;

    private CheckoutTypeView mView;

    public CheckoutTypePresenterImp(BaseUseCase getApplicationTypeUseCase) {
        mGetApplicationTypeUseCase = getApplicationTypeUseCase;
    }

    @Override
    public void getCheckoutType() {
        mView.showLoading();
        mGetApplicationTypeUseCase.execute(new GetApplicationTypeSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Stops a type request still in flight so its subscriber does not reach a view that is
        // gone.
        mGetApplicationTypeUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull CheckoutTypeView view) {
        mView = view;
    }

    /**
     * Codes other than 0, 1 and 3 map to null, as does a null code. For example 2 maps to null,
     * and onNext then hides loading but renders no checkout type.
     */
    static JmConstants.AppType toAppType(Integer applicationType) {
        if (applicationType == null) {
            return null;
        }
        switch (applicationType) {
            case 0:
                return JmConstants.AppType.GALRIRIO;
            case 1:
                return JmConstants.AppType.MAGENTO;
            case 3:
                return JmConstants.AppType.LIGHT_SPEED;
            default:
                return null;
        }
    }

    private class GetApplicationTypeSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // The message comes straight from the throwable, so it may be null when the error
            // carries none.
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Integer applicationType) {
            mView.hideLoading();
            JmConstants.AppType appType = toAppType(applicationType);
            if (appType != null) {
                mView.renderCheckoutType(appType);
            }
        }
    }
}
