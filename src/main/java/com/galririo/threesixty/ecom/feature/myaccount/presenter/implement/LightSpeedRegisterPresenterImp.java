/*
 * Picks the sign-up page address and hands it to the view's loadUrl. register() prefers the auth
 * module's sign-up URL and falls back to storeUrl, which joins the store base URL and a path. The
 * forgot-password presenter reuses storeUrl with its own path. setView must come before
 * register(), while the business setting may be null at any point.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedRegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LightSpeedRegisterView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The store's sign-up page is the auth module's sign-up URL when set, else "account/register/"
 * under the shop's base URL.
 */
public class LightSpeedRegisterPresenterImp extends BasePresenter implements LightSpeedRegisterPresenter {

    static final String REGISTER_PATH = "account/register/";

    private LightSpeedRegisterView mView;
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
    public void setView(@NonNull LightSpeedRegisterView view) {
        mView = view;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        mBusinessSetting = businessSetting;
    }

    @Override
    public void register() {
        String url = null;
        // Either the setting or its auth module may be missing; both cases leave url null and lead
        // to the fallback.
        if (mBusinessSetting != null && mBusinessSetting.getAuthModuleModel() != null) {
            url = mBusinessSetting.getAuthModuleModel().getSignUpUrl();
        }
        // Only null or "" counts as unset here: a sign-up URL of "  " is not empty, so it is kept
        // as it is.
        if (url == null || url.isEmpty()) {
            url = storeUrl(mBusinessSetting, REGISTER_PATH);
        }
        mView.loadUrl(url);
    }

    /**
     * The path under the store's base URL, with one "/" between them.
     */
    static String storeUrl(BusinessSettingModel setting, String path) {
        String base = setting != null && setting.getMagentoSetting() != null
                ? setting.getMagentoSetting().getBaseUrl() : null;
        // A missing setting, a missing store setting, or a null or blank base URL all return the
        // path alone.
        if (base == null || base.trim().isEmpty()) {
            return path;
        }
        base = base.trim();
        // The base is trimmed first, and a slash is added only when the base lacks one. For
        // example, " a.com " and "a.com/" with "account/register/" both give
        // "a.com/account/register/".
        return base.endsWith("/") ? base + path : base + "/" + path;
    }
}
