/*
 * Drives the developer screen as a chain of asynchronous use cases, each started from the previous
 * step's subscriber. Loading first reads the stored CAS user and fetches the app list only when
 * one exists; login stores the new developer and then reruns that load. Opening an app saves it
 * with this build's server type, registers it, hands the mapped business setting to the view,
 * reads the menu and asks the view to open the preview. Each public method shows the loading
 * indicator, and every onError hides it and shows the message, so the indicator stays up until a
 * chain ends one way or the other.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevLoginPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevLoginView;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Signs the developer in on the given server and lists his apps. The app he opens is stored with
 * that server, registered with the backend (which sends its settings, theme and modules), its
 * business setting is loaded for the view to keep, and its menu is read, so its first module can
 * open.
 */
public class DevLoginPresenterImp extends BasePresenter implements DevLoginPresenter {

    /**
     * Only the login and the saved-app steps take parameters here, set through setParameters just
     * before execute; the others run without any.
     */
    private final BaseUseCase mLoginDeveloperUseCase;
    private final BaseUseCase mGetCasUserUseCase;
    private final BaseUseCase mGetAppListUseCase;
    private final BaseUseCase mSaveBrandedAppSettingUseCase;
    private final BaseUseCase mLogoutCasUserUseCase;
    private final BaseUseCase mRegisterAppUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mGetMenuItemUseCase;
    private final GeneralSettingModelDataMapper mGeneralSettingModelDataMapper;
    private final MenuItemDataMapper mMenuItemDataMapper;
    /**
     * Passed both to the login and to the saved app, so the developer and the app he opens use the
     * same server type.
     */
    private final int mServerType;

    /**
     * Set by setView; every public method and subscriber uses it without a null check, so setView
     * must come first.
     */
    private DevLoginView mView;

    public DevLoginPresenterImp(BaseUseCase loginDeveloperUseCase,
                                BaseUseCase getCasUserUseCase,
                                BaseUseCase getAppListUseCase,
                                BaseUseCase saveBrandedAppSettingUseCase,
                                BaseUseCase logoutCasUserUseCase,
                                BaseUseCase registerAppUseCase,
                                BaseUseCase getGeneralSettingUseCase,
                                BaseUseCase getMenuItemUseCase,
                                GeneralSettingModelDataMapper generalSettingModelDataMapper,
                                MenuItemDataMapper menuItemDataMapper,
                                int serverType) {
        mLoginDeveloperUseCase = loginDeveloperUseCase;
        mGetCasUserUseCase = getCasUserUseCase;
        mGetAppListUseCase = getAppListUseCase;
        mSaveBrandedAppSettingUseCase = saveBrandedAppSettingUseCase;
        mLogoutCasUserUseCase = logoutCasUserUseCase;
        mRegisterAppUseCase = registerAppUseCase;
        mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        mGetMenuItemUseCase = getMenuItemUseCase;
        mGeneralSettingModelDataMapper = generalSettingModelDataMapper;
        mMenuItemDataMapper = menuItemDataMapper;
        mServerType = serverType;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    /**
     * Unsubscribes all eight use cases, because a chain can be waiting in any of them when the
     * view goes away.
     */
    @Override
    public void destroy() {
        mLoginDeveloperUseCase.unsubscribe();
        mGetCasUserUseCase.unsubscribe();
        mGetAppListUseCase.unsubscribe();
        mSaveBrandedAppSettingUseCase.unsubscribe();
        mLogoutCasUserUseCase.unsubscribe();
        mRegisterAppUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mGetMenuItemUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull DevLoginView view) {
        mView = view;
    }

    /**
     * Starts from the stored CAS user rather than the app list, so with nobody signed in the list
     * is never requested.
     */
    @Override
    public void loadAppList() {
        mView.showLoading();
        mGetCasUserUseCase.execute(new CasUserSubscriber());
    }

    @Override
    public void login(String username, String password) {
        // TextUtils.isEmpty catches null and "" only, so a whitespace-only user name still passes
        // and reaches the server.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            mView.showError(mView.getContext().getString(R.string.dev_login_message_missing_fields));
            return;
        }
        mView.showLoading();
        // Only the user name is trimmed: " dev " is sent as "dev", while the password goes as
        // typed. The order matches LoginDeveloperUseCase: name, password, server type.
        mLoginDeveloperUseCase.setParameters(username.trim(), password, mServerType);
        mLoginDeveloperUseCase.execute(new LoginSubscriber());
    }

    @Override
    public void openApp(AppBiz app) {
        // First of four chained steps (save, register, business setting, menu); only the menu
        // step's success hides the indicator.
        mView.showLoading();
        mSaveBrandedAppSettingUseCase.setParameters(mServerType, app);
        mSaveBrandedAppSettingUseCase.execute(new SaveAppSubscriber());
    }

    @Override
    public void logout() {
        mView.showLoading();
        mLogoutCasUserUseCase.execute(new LogoutSubscriber());
    }

    private class CasUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(UserBiz developer) {
            // The apps are listed only for a signed-in developer; with none, the login form shows.
            if (developer == null) {
                mView.hideLoading();
                mView.showLoginForm();
            } else {
                // The indicator stays visible here; AppListSubscriber hides it when the list
                // arrives.
                mGetAppListUseCase.execute(new AppListSubscriber());
            }
        }
    }

    private class AppListSubscriber extends DefaultSubscriber<List<AppBiz>> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        /**
         * A null or empty list still switches to the list panel, where the view shows its empty
         * text.
         */
        @Override
        public void onNext(List<AppBiz> apps) {
            mView.hideLoading();
            mView.renderAppList(apps);
        }
    }

    private class LoginSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        /**
         * The emitted developer is ignored; loadAppList reads back the one LoginDeveloperUseCase
         * stored before emitting, then lists his apps.
         */
        @Override
        public void onNext(UserBiz developer) {
            loadAppList();
        }
    }

    private class SaveAppSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        /**
         * The flag is not checked: any emitted value moves on to registration, and only an error
         * stops the chain.
         */
        @Override
        public void onNext(Boolean saved) {
            mRegisterAppUseCase.execute(new RegisterAppSubscriber());
        }
    }

    private class RegisterAppSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean registered) {
            // Boolean.TRUE.equals treats null like false and avoids unboxing a null.
            if (Boolean.TRUE.equals(registered)) {
                mGetGeneralSettingUseCase.execute(new BusinessSettingSubscriber());
            } else {
                mView.hideLoading();
                mView.showError(mView.getContext().getString(R.string.splash_message_register_failed));
            }
        }
    }

    private class BusinessSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BusinessSettingBiz businessSettingBiz) {
            // The setting is handed over before the menu is requested, so it is already in place
            // when the preview opens.
            mView.keepBusinessSetting(mGeneralSettingModelDataMapper.transform(businessSettingBiz));
            mGetMenuItemUseCase.execute(new MenuSubscriber());
        }
    }

    private class MenuSubscriber extends DefaultSubscriber<MenuBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(MenuBiz menuBiz) {
            mView.hideLoading();
            // A null menu is passed on as null; the view then finds no module and shows an error
            // instead of opening.
            mView.openPreview(menuBiz == null ? null : mMenuItemDataMapper.transform(menuBiz));
        }
    }

    private class LogoutSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean success) {
            // The success flag is not checked; the list is emptied before the form shows, so the
            // previous developer's apps do not stay in the adapter.
            mView.hideLoading();
            mView.renderAppList(new ArrayList<AppBiz>());
            mView.showLoginForm();
        }
    }
}
