/*
 * Runs the start as a chain of subscribers, where each step's onNext starts the next use case:
 * save branded app (branded only), register, business setting, menu, first module. Any onError, a
 * false registration or a missing module goes to showError. showError hides the progress bar and
 * shows a dialog that finishes the activity, so a failed step ends the start. The
 * DevBusinessPresenter decides at onCreate which of the DevBusinessView callbacks runs. onDestroy
 * ends the presenter and all four use cases, whichever step is pending.
 */
package com.galririo.threesixty.ecom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.ecom.base.activity.BaseAppcompatActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevBusinessView;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.melridex.common.JmConstants;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The launcher. The developer and preview builds (APP_LEVEL 1 and 2) go to the developer login or
 * app list unless a developer is signed in with an app chosen. An app to open is registered with
 * the backend, which stores its settings, theme and modules; a branded build (APP_LEVEL 3) first
 * saves its own app key as that app. Then its business setting is loaded and kept by the
 * application, the app menu is read and its first module (the home screen) opens in place of this
 * activity.
 */
public class SplashActivity extends BaseAppcompatActivity implements DevBusinessView {

    @Inject
    DevBusinessPresenter mDevBusinessPresenter;

    @Inject
    @Named("saveBrandedAppSettingUseCase")
    BaseUseCase mSaveBrandedAppSettingUseCase;

    @Inject
    @Named("registerAppUseCase")
    BaseUseCase mRegisterAppUseCase;

    @Inject
    @Named("getGeneralSettingUseCase")
    BaseUseCase mGetGeneralSettingUseCase;

    @Inject
    @Named("getMenuItemUseCase")
    BaseUseCase mGetMenuItemUseCase;

    @Inject
    GeneralSettingModelDataMapper mGeneralSettingModelDataMapper;

    @Inject
    MenuItemDataMapper mMenuItemDataMapper;

    @Inject
    Navigator mNavigator;

    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBarSplash);

        // Injection must come before the presenter is used on the next lines, or the field is
        // still null.
        getApplicationComponent().inject(this);
        mDevBusinessPresenter.setView(this);
        // The start continues in whichever DevBusinessView callback the presenter calls.
        mDevBusinessPresenter.checkAppLevel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDevBusinessPresenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDevBusinessPresenter.pause();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes every use case of the chain, because any one of them may still be running
        // when the activity goes away.
        mDevBusinessPresenter.destroy();
        mSaveBrandedAppSettingUseCase.unsubscribe();
        mRegisterAppUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mGetMenuItemUseCase.unsubscribe();
        super.onDestroy();
    }

    /*---------- DevBusinessView ----------*/

    @Override
    public void openDevLogin() {
        mNavigator.navigateToDevAppList(this);
    }

    @Override
    public void openDevAppList() {
        mNavigator.navigateToDevAppList(this);
    }

    @Override
    public void openAppRegistration() {
        // Loading is shown once here for the whole chain; only showError or MenuSubscriber hides
        // it.
        showLoading();
        // A branded build first saves its own app key with BuildConfig.SERVER_TYPE;
        // SaveBrandedAppSubscriber then calls registerApp. Other levels register straight away.
        if (BuildConfig.APP_LEVEL == JmConstants.AppLevel.BRANDED) {
            AppBiz brandedApp = new AppBiz();
            brandedApp.setAppKey(BuildConfig.APP_KEY);
            mSaveBrandedAppSettingUseCase.setParameters(BuildConfig.SERVER_TYPE, brandedApp);
            mSaveBrandedAppSettingUseCase.execute(new SaveBrandedAppSubscriber());
        } else {
            registerApp();
        }
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        hideLoading();
        // finish is the dialog's callback, so the activity closes once the user dismisses the
        // error.
        MessageDialog.newInstance(this, message, null, false, this::finish).show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /*---------- the start ----------*/

    private void registerApp() {
        mRegisterAppUseCase.execute(new RegisterAppSubscriber());
    }

    private void loadBusinessSetting() {
        mGetGeneralSettingUseCase.execute(new BusinessSettingSubscriber());
    }

    private void loadMenu() {
        mGetMenuItemUseCase.execute(new MenuSubscriber());
    }

    /**
     * The first item that opens a module or page rather than an action (call, SMS, e-mail, web);
     * the very first item when all are actions.
     */
    static MenuItemModel findFirstModule(List<MenuItemModel> items) {
        // A null or empty list gives null, which openFirstModule reports as "no module".
        if (items == null || items.isEmpty()) {
            return null;
        }
        for (MenuItemModel item : items) {
            String type = item.getType();
            // The check ignores case, and a null type counts as a module. For example, [WEB, call,
            // HOME] gives HOME, while [WEB, SMS] gives WEB, the first item.
            if (!"CALL".equalsIgnoreCase(type) && !"SMS".equalsIgnoreCase(type)
                    && !"EMAIL".equalsIgnoreCase(type) && !"WEB".equalsIgnoreCase(type)) {
                return item;
            }
        }
        return items.get(0);
    }

    private void openFirstModule(MenuModel menuModel) {
        MenuItemModel first = menuModel == null ? null : findFirstModule(menuModel.getMenuItemModels());
        if (first == null) {
            showError(getString(R.string.splash_message_no_module));
            return;
        }
        // There is no exit animation, and finish removes the splash screen so Back does not return
        // to it.
        Intent intent = mNavigator.parseFirstMenuItem(this, first);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    private String errorMessage(Throwable e) {
        // ErrorMessageFactory takes an Exception, so any other Throwable, such as an Error, is
        // wrapped first.
        return ErrorMessageFactory.create(this, e instanceof Exception ? (Exception) e : new Exception(e));
    }

    private final class SaveBrandedAppSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            showError(errorMessage(e));
        }

        @Override
        public void onNext(Boolean saved) {
            // The emitted value is not checked, so any emission, even false, goes on to
            // registration.
            registerApp();
        }
    }

    private final class RegisterAppSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            showError(errorMessage(e));
        }

        @Override
        public void onNext(Boolean registered) {
            // Boolean.TRUE.equals treats both null and false as a failed registration.
            if (Boolean.TRUE.equals(registered)) {
                loadBusinessSetting();
            } else {
                showError(getString(R.string.splash_message_register_failed));
            }
        }
    }

    private final class BusinessSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {
        @Override
        public void onError(Throwable e) {
            showError(errorMessage(e));
        }

        /**
         * The setting is stored in the application before the menu loads, so the screen opened
         * afterwards can read it.
         */
        @Override
        public void onNext(BusinessSettingBiz businessSettingBiz) {
            ((GalriRioApplication) getApplication()).setBusinessSettingModel(
                    mGeneralSettingModelDataMapper.transform(businessSettingBiz));
            loadMenu();
        }
    }

    private final class MenuSubscriber extends DefaultSubscriber<MenuBiz> {
        @Override
        public void onError(Throwable e) {
            showError(errorMessage(e));
        }

        @Override
        public void onNext(MenuBiz menuBiz) {
            hideLoading();
            // A null MenuBiz passes null on, and openFirstModule turns that into the "no module"
            // error.
            openFirstModule(menuBiz == null ? null : mMenuItemDataMapper.transform(menuBiz));
        }
    }
}
