/*
 * Sends the view to the store's forgot-password page. register() builds the address with
 * LightSpeedRegisterPresenterImp.storeUrl from the business setting and FORGOT_PASSWORD_PATH, then
 * hands it to the view's loadUrl. setView must be called before register(), because mView is used
 * without a null check. The lifecycle methods do nothing.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LightSpeedForgotPasswordView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The store's password-reset page is "account/password/" under the shop's base URL.
 */
public class LightSpeedForgotPasswordPresenterImp extends BasePresenter
        implements LightSpeedForgotPasswordPresenter {

    static final String FORGOT_PASSWORD_PATH = "account/password/";

    private LightSpeedForgotPasswordView mView;
    /**
     * May stay null, since storeUrl accepts a null setting.
     */
    private BusinessSettingModel mBusinessSetting;

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setView(@NonNull LightSpeedForgotPasswordView view) {
        mView = view;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        mBusinessSetting = businessSetting;
    }

    @Override
    public void register() {
        // If there is no setting or the base URL is blank, storeUrl returns the bare path. For
        // example, base " shop/ " gives "shop/account/password/", while no base gives just
        // "account/password/".
        mView.loadUrl(LightSpeedRegisterPresenterImp.storeUrl(mBusinessSetting, FORGOT_PASSWORD_PATH));
    }
}
