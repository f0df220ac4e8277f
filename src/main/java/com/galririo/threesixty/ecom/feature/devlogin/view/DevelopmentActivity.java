/*
 * Hosts the developer screen and acts as DevLoginView for a presenter it builds itself. onCreate
 * binds the views, builds the presenter, routes taps on the app list to openApp and then requests
 * the list. The presenter's callbacks switch between the login panel and the app panel and toggle
 * the progress bar. When a menu arrives, the screen picks its first module item, starts it through
 * the navigator and finishes, so the preview takes this screen's place.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.domain.interactor.app.GetAppListUseCase;
import com.galririo.threesixty.domain.interactor.app.RegisterAppUseCase;
import com.galririo.threesixty.domain.interactor.app.SaveBrandedAppSettingUseCase;
import com.galririo.threesixty.domain.interactor.menu.GetMenuItemUseCase;
import com.galririo.threesixty.domain.interactor.setting.GetBusinessSettingUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.GetCasUserUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.LogoutCasUserUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseAppcompatActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevLoginPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.implement.DevLoginPresenterImp;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.implement.LoginDeveloperUseCase;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevLoginView;
import com.galririo.threesixty.ecom.feature.devlogin.view.adapter.DevAppAdapter;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.galririo.threesixty.ecom.navigation.Navigator;

import java.util.List;

/**
 * The developer screen of developer and preview builds: the developer signs in, sees his apps and
 * opens one as a preview, in place of this screen. Shaking the preview (BaseActivity) brings him
 * back here.
 */
public class DevelopmentActivity extends BaseAppcompatActivity implements DevLoginView {

    @Bind(R.id.viewDevLogin)
    View viewDevLogin;
    @Bind(R.id.edtDevUsername)
    EditText edtDevUsername;
    @Bind(R.id.edtDevPassword)
    EditText edtDevPassword;
    @Bind(R.id.viewDevApps)
    View viewDevApps;
    @Bind(R.id.rcvDevApps)
    RecyclerView rcvDevApps;
    @Bind(R.id.tvDevAppsEmpty)
    TextView tvDevAppsEmpty;
    @Bind(R.id.progressDev)
    ProgressBar progressDev;

    DevLoginPresenter mPresenter;

    private Navigator mNavigator;
    private DevAppAdapter mAppAdapter;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, DevelopmentActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_development);
        // Views must be bound before the adapter setup below uses rcvDevApps.
        ButterKnife.bind(this);
        // The presenter must exist before setView and loadAppList are called on it further down.
        injectInjector();

        // The lambda reads mPresenter when a row is tapped, not when the adapter is built.
        mAppAdapter = new DevAppAdapter(app -> mPresenter.openApp(app));
        rcvDevApps.setLayoutManager(new LinearLayoutManager(this));
        rcvDevApps.setAdapter(mAppAdapter);

        // setView comes before loadAppList because the presenter calls showLoading on the view
        // right away.
        mPresenter.setView(this);
        mPresenter.loadAppList();
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's pending use cases before the activity is torn down.
        mPresenter.destroy();
        super.onDestroy();
    }

    /**
     * No component injects this screen; its presenter is built from the application component's
     * repositories and executors. Apps open on the server of this build.
     */
    protected void injectInjector() {
        ApplicationComponent component = getApplicationComponent();
        mNavigator = new Navigator();
        // Arguments follow the constructor's parameter order; all eight are typed BaseUseCase, so
        // swapping two still compiles but wires the wrong step.
        mPresenter = new DevLoginPresenterImp(
                new LoginDeveloperUseCase(component.userRepository(), component.threadExecutor(),
                        component.postExecutionThread()),
                new GetCasUserUseCase(component.userRepository(), component.threadExecutor(),
                        component.postExecutionThread()),
                new GetAppListUseCase(component.threadExecutor(), component.postExecutionThread(),
                        component.appRepository(), component.userRepository()),
                new SaveBrandedAppSettingUseCase(component.threadExecutor(),
                        component.postExecutionThread(), component.appRepository(),
                        component.userRepository(), component.moduleRepository(),
                        component.cachingRepository()),
                new LogoutCasUserUseCase(component.userRepository(), component.moduleRepository(),
                        component.threadExecutor(), component.postExecutionThread()),
                new RegisterAppUseCase(component.appRepository(), component.deviceRepository(),
                        component.threadExecutor(), component.postExecutionThread()),
                new GetBusinessSettingUseCase(component.threadExecutor(),
                        component.postExecutionThread(), component.appRepository(),
                        component.moduleRepository()),
                new GetMenuItemUseCase(component.appRepository(), component.moduleRepository(),
                        component.threadExecutor(), component.postExecutionThread()),
                component.generalSettingModelDataMapper(),
                new MenuItemDataMapper(),
                BuildConfig.SERVER_TYPE);
    }

    @OnClick(R.id.btnDevLogin)
    public void onClickLogin() {
        // The raw text is passed; the presenter rejects empty fields and trims the user name.
        mPresenter.login(edtDevUsername.getText().toString(), edtDevPassword.getText().toString());
    }

    @OnClick(R.id.btnDevLogout)
    public void onClickLogout() {
        mPresenter.logout();
    }

    @Override
    public void showLoginForm() {
        // The two panels are shown one at a time; renderAppList switches them the other way.
        viewDevApps.setVisibility(View.GONE);
        viewDevLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void renderAppList(List<AppBiz> apps) {
        viewDevLogin.setVisibility(View.GONE);
        viewDevApps.setVisibility(View.VISIBLE);
        mAppAdapter.setApps(apps);
        // The empty text shows for a null list as well, matching the adapter, which treats null as
        // an empty list.
        tvDevAppsEmpty.setVisibility(apps == null || apps.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Stored on the application object, replacing the setting of any app opened earlier.
     */
    @Override
    public void keepBusinessSetting(BusinessSettingModel businessSetting) {
        ((GalriRioApplication) getApplication()).setBusinessSettingModel(businessSetting);
    }

    @Override
    public void openPreview(MenuModel menuModel) {
        // Null when the menu or its item list is missing or empty; the screen then stays open with
        // an error.
        MenuItemModel first = findFirstModule(menuModel);
        if (first == null) {
            showError(getString(R.string.splash_message_no_module));
            return;
        }
        startActivity(mNavigator.parseFirstMenuItem(this, first));
        // No transition animation, and finishing removes this screen, so back does not return here
        // from the preview.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void showLoading() {
        progressDev.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressDev.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        MessageDialog.newInstance(this, message, null, true, null).show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The first item that opens a module or page rather than an action (call, SMS, e-mail, web);
     * the very first item when all are actions.
     */
    static MenuItemModel findFirstModule(MenuModel menuModel) {
        // Example: items typed CALL, WEB, PRODUCT give PRODUCT; items typed CALL, SMS give CALL,
        // the first item. Case is ignored, and an item with a null type counts as a module because
        // equalsIgnoreCase(null) is false.
        List<MenuItemModel> items = menuModel == null ? null : menuModel.getMenuItemModels();
        if (items == null || items.isEmpty()) {
            return null;
        }
        for (MenuItemModel item : items) {
            String type = item.getType();
            if (!"CALL".equalsIgnoreCase(type) && !"SMS".equalsIgnoreCase(type)
                    && !"EMAIL".equalsIgnoreCase(type) && !"WEB".equalsIgnoreCase(type)) {
                return item;
            }
        }
        // Every item is an action, so the first one is used rather than opening nothing.
        return items.get(0);
    }
}
