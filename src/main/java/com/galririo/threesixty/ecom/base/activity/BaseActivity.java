/*
 * Base screen for the app's activities, which sets up a themed toolbar, an optional left
 * navigation drawer holding the main menu, and the routing of menu choices to the navigator.
 * onCreate runs in a fixed order: inject dependencies, load theme data, set the layout, inflate
 * the toolbar stub, configure the action bar, bind views, then wire the presenter and the menu.
 * Menu clicks, bus events and home-screen items all go through onNavDrawerItemClicked. It stores
 * the target in mNextMenuItemModel, and goToNavDrawerItem consumes it either at once or from
 * onDrawerClosed. Bus handlers are live only between onStart and onStop, while the two broadcast
 * receivers stay registered from onCreate to onDestroy. The class also handles the camera
 * permission flow and barcode scan results, which open the product catalogue.
 */
package com.galririo.threesixty.ecom.base.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.PermissionChecker;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.galririo.threesixty.ecom.AutoSyncService;
import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.leftmenu.MenuRequestOpenDrawerEvent;
import com.galririo.threesixty.ecom.events.leftmenu.MenuSelectedBusEvent;
import com.galririo.threesixty.ecom.events.leftmenu.OnMenuActionEvent;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.common.CommonView;
import com.galririo.threesixty.ecom.feature.devmode.DevModeInfoFragment;
import com.galririo.threesixty.ecom.feature.guide.view.myaccount.GuideMyAccountDialog;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView;
import com.galririo.threesixty.ecom.feature.menu.view.ShakeGuideDialog;
import com.galririo.threesixty.ecom.feature.message.view.MessageActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbar;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbarTransparent;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.devmode.DevInfoModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.utils.FontUtils;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBarView;
import com.galririo.threesixty.ecom.view.custom.rating.EasyRatingDialog;
import com.galririo.threesixty.ecom.view.listener.ShakeDetector;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Subclasses adjust behaviour by overriding getActivityLayout, getToolbarLayout,
 * isDisplayHomeAsUpEnabled, getPreviousModuleId and injectInjector. Bound views are all optional,
 * so each use of the menu, drawer or title view first checks it for null.
 */
public abstract class BaseActivity extends BaseAppcompatActivity
        implements DrawerLayout.DrawerListener, CommonView, AppThemeContextWrapper,
        FragmentManager.OnBackStackChangedListener, MainMenuView.Callback {

    /**
     * Used by checkCameraPermission when asking for camera plus storage access.
     * onRequestPermissionsResult handles this code itself and opens the scanner on success,
     * without passing it to registered callbacks.
     */
    public static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 126;
    /**
     * Handled in onRequestPermissionsResult: when granted, the navigator runs its call action,
     * otherwise a short "Permission Denied" toast appears.
     */
    public static final int REQUEST_READ_PHONE_STATE = 100;

    /**
     * Returned by getSelfModuleId when the intent has extras but no module id, whereas an intent
     * with no extras at all yields an empty string.
     */
    protected static final String NAV_DRAWER_ITEM_INVALID = "INVALID";

    // Broadcast action for auto sync data
    public static final String ACTION_AUTO_SYNC_DATA = "AUTO_SYNC_DATA";

    // Broadcast action to close all activities
    private static final String ACTION_CLOSE_ALL_ACTIVITIES = "CLOSE_ALL";

    // Module types that are always handled even when they target the current module
    private static final List<String> ACTION_TYPE_LIST = Arrays.asList(new String[]{
            "SMS".toLowerCase(), "CALL".toLowerCase(), "DIALOG".toLowerCase(), "EMAIL".toLowerCase(),
            "tel".toLowerCase(), "mailto".toLowerCase(), "sms".toLowerCase()});

    /**
     * Set in setUpToolBar and left null when the layout has no tbMain toolbar, which is why every
     * icon change checks it.
     */
    protected ActionBar mActionBarMain;
    private Toolbar mMainToolbar;
    /**
     * Read only in onBackStackChanged once the back stack is empty: true shows the back arrow,
     * false shows the menu icon. Subclasses assign it.
     */
    protected boolean mShowHomeAsUpButton;

    /**
     * Created only by initShakeListener in DEVELOPMENT or PREVIEW builds. In other builds these
     * stay null, and the register and unregister helpers skip their work.
     */
    private Sensor mAccelerometer;
    private SensorManager mSensorManager;
    private ShakeDetector mShakeDetector;

    /**
     * Injected by injectInjector at the start of onCreate. initThemeData runs before
     * setContentView, so views inflated from the layout find theme data already loaded.
     */
    @Inject
    protected AppThemeProvider mAppThemeProvider;

    /**
     * Receives this activity as its view in initDefaultData and is destroyed in onDestroy. Many
     * view callbacks below reach it.
     */
    @Inject
    protected CommonPresenter mCommonPresenter;

    @Inject
    protected Navigator mNavigator;

    @Inject
    AutoSyncPresenter mPresenter;

    /**
     * Optional side menu. Handlers that need it to resolve menu items, such as the bus events, do
     * nothing when the layout lacks it.
     */
    @Nullable
    @Bind(R.id.viewMainMenu)
    MainMenuView viewMainMenu;

    /**
     * When null, the toolbar's left button falls back to onBackPressed, and onNavDrawerItemClicked
     * treats every item as a new target.
     */
    @Nullable
    @Bind(R.id.drawer_layout)
    protected DrawerLayout drlMain;

    @Nullable
    @Bind(R.id.tvTitle)
    protected TextView tvTitle;

    @Nullable
    @Bind(R.id.viewStubToolbar)
    public ViewStub viewStubToolbar;

    /**
     * Created lazily in showShakeGuide and reused on later calls.
     */
    private ShakeGuideDialog mShakeGuideDialog;
    /**
     * Built once in showConfirmBackToDevAppList and dismissed in onPause.
     */
    private ConfirmDialog mConfirmDialog;

    /**
     * Pending navigation target. It is set by onNavDrawerItemClicked and onOpenMenuItem, and
     * consumed by goToNavDrawerItem, either at once or from onDrawerClosed after the drawer
     * finishes closing. goToNavDrawerItem clears it only when the item has a module type.
     */
    private MenuItemModel mNextMenuItemModel = null;

    /**
     * A single instance, posted on every back press that reaches the default path. setBackFromView
     * writes its views field, and that value stays until it is set again.
     */
    private BackPressedEvent backEvent;

    /**
     * Created lazily by addPermissionRequestCallback. Every callback in it receives each
     * permission result except the camera-scan code.
     */
    private Map<String, PermissionRequestCallback> mPermissionRequestCallbackManager;

    /**
     * Finishes this activity when the close-all broadcast sent by backToDevAppList arrives. The
     * isFinishing check avoids calling finish a second time.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isFinishing()) {
                finish();
            }
        }
    };

    /**
     * Runs on the auto-sync broadcast: refreshes the side menu if present and asks the presenter
     * to load the business setting again.
     */
    private BroadcastReceiver mBroadcastAutoSync = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (viewMainMenu != null) {
                viewMainMenu.refreshMenuAfterSync();
            }
            mCommonPresenter.loadBusinessSetting();
        }
    };

    /**
     * Created in onCreate. onStart and onResume forward to it so it can decide whether to appear.
     */
    protected EasyRatingDialog mEasyRatingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because mAppThemeProvider and mCommonPresenter are used on the next
        // lines and are null until injection fills them.
        injectInjector();

        mAppThemeProvider.initThemeData();
        setContentView(getActivityLayout());
        // The stub must exist in the layout set just above, so this call follows setContentView.
        inflateToolbar();
        // Looks up tbMain, which can come from the toolbar layout inflated on the previous line,
        // so it has to follow inflateToolbar.
        setUpToolBar();

        // Binding after the toolbar inflation means the bound views such as tvTitle can be found
        // inside the inflated toolbar.
        ButterKnife.bind(this);
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // Needs drlMain and viewMainMenu, so it runs after binding.
        initDefaultData();

        backEvent = new BackPressedEvent();

        initShakeListener();

        mEasyRatingDialog = new EasyRatingDialog(this);

        // These receivers are unregistered in onDestroy, matching this registration in onCreate.
        registerBroadcastSelfFinish();
        registerBroadcastSyncData();

        // Called on every onCreate. Starting a service that is already running delivers another
        // start request to it instead of creating a second instance.
        startAutoSyncService();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so the @Subscribe handlers receive events only
        // while the activity is started.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mCommonPresenter != null) {
            mCommonPresenter.destroy();
        }

        // Both receivers were registered in onCreate, so they are released here, once per activity
        // instance.
        unregisterReceiver(mBroadcastReceiver);
        unregisterReceiver(mBroadcastAutoSync);
    }

    @Override
    public void onBackPressed() {
        KeyboardUtils.hideKeyboard(this);
        // Checks run in priority order: an open drawer closes first. Next, the fragment on top of
        // the back stack may consume the press. Otherwise the back event is posted before the
        // default handling pops the fragment stack or finishes the activity.
        if (isNavDrawerOpen()) {
            closeNavDrawer();
        } else {
            BaseFragment f = getActiveFragment();
            if (f != null && f.isOverrideBackPress()) {
                f.doBackPress();
            } else {
                EventBus.getDefault().post(backEvent);
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Shake detection runs only while the activity is resumed; onResume registers it again.
        unregisterSensorListener();

        // Closes the back-to-dev-list dialog so it is not left showing while the activity is
        // paused.
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
        }

        // stop message bar
        MessageBarView messageBarView =
                ButterKnife.findById(this, R.id.message_bar_id);
        // The message bar is optional in layouts, so it is looked up by id and stopped only if
        // present.
        if (messageBarView != null) {
            messageBarView.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Font scale is adjusted on every resume, before the sensor listener is registered again.
        FontUtils.adjustFontScale(this);
        registerSensorListener();

        if (mEasyRatingDialog != null) {
            mEasyRatingDialog.showIfNeeded();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);

        if (mEasyRatingDialog != null) {
            mEasyRatingDialog.onStart();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes other than the scanner's, so those
        // results go to super. A scan with empty contents, such as a cancelled scan, does nothing.
        // Non-empty text opens the product catalogue with the scanned value.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        //retrieve scan result
        if (scanResult != null) {
            //we have a result
            String scanContent = scanResult.getContents();
            if (!TextUtils.isEmpty(scanContent)) {
                Intent intent = ProductCatalogueActivity.getCallingIntent(this, scanContent, 1);
                startActivity(intent);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            // Both permissions start as granted, so one missing from the result arrays counts as
            // granted. For example, with empty arrays from an interrupted request, both entries
            // stay granted and the scanner opens.
            Map<String, Integer> perms = new HashMap<>();
            // Initial
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            // Fill with results
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }
            // Check for storage and camera
            if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openScanBarcode();
            } else {
                // If either permission is refused, an explanation dialog appears whose OK button
                // does nothing more.
                String message = getString(R.string.product_review_message_allow_camera);
                showConfirm(null, message, (dialog, which) -> {
                });
            }

        } else {
            // Each registered callback receives every result that is not the camera-scan code,
            // whatever its request code, so callbacks must check the code themselves.
            if (mPermissionRequestCallbackManager != null) {
                if (!mPermissionRequestCallbackManager.isEmpty()) {
                    Collection<PermissionRequestCallback> callbacks = mPermissionRequestCallbackManager.values();
                    if (callbacks != null) {
                        for (PermissionRequestCallback callback : callbacks) {
                            callback.onHasPermissionRequestResult(requestCode, permissions, grantResults);
                        }
                    }
                }
            }
            switch (requestCode) {
                case REQUEST_READ_PHONE_STATE:
                    // grantResults can be empty when the request is interrupted; that case falls
                    // to the denied toast.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        mNavigator.executeCallAction(this);
                    } else {
                        Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    break;
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home/up button goes through onClickActionLeft, which opens the drawer
            // or acts as back.
            case android.R.id.home:
                onClickActionLeft();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Left empty here, so loading feedback appears only where a subclass overrides these two
     * methods.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        // Shows the message in a MessageDialog built through MessageDialog.newInstance.
        MessageDialog.newInstance(this, message, null, true, null).show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Nothing todo
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Hides the keyboard, brings the menu to the front and requests a layout pass for the
        // drawer, then scrolls to the selected module and refreshes the unread message count. The
        // presenter then checks whether the account guide should appear.
        KeyboardUtils.hideKeyboard(this);
        if (viewMainMenu != null) {
            viewMainMenu.bringToFront();
            drawerView.requestLayout();
            viewMainMenu.scrollToSelectedModulePosition();
            // getCountUnReadMessage when open NavigationDrawer
            viewMainMenu.getCountUnReadMessage();
        }
        mCommonPresenter.checkMyAccountGuide();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Navigation chosen in the menu is deferred to here, so it starts only after the drawer
        // has fully closed.
        if (mNextMenuItemModel != null) {
            goToNavDrawerItem(mNextMenuItemModel);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // Nothing todo
    }

    /*---------- START interface CommonView ----------*/

    @Override
    public void renderBusinessSetting(BusinessSettingModel businessSettingModel) {
        // Storing the setting in the application makes getBusinessSetting return it from any
        // activity.
        if (getApplication() != null && getApplication() instanceof GalriRioApplication) {
            ((GalriRioApplication) getApplication()).setBusinessSettingModel(businessSettingModel);
        }
        updateBusinessSetting(businessSettingModel);
    }

    private void updateBusinessSetting(BusinessSettingModel businessSettingModel) {
        // Passes the setting to each BaseFragment the fragment manager holds. Null entries, which
        // the support library's list can contain, are skipped.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onUpdateBusinessSetting(businessSettingModel);
                }
            }
        }
    }

    @Override
    public void reloadRenderBusinessSetting(BusinessSettingModel businessSettingModel) {
        // Stores the new setting, re-applies the theme across the whole window view tree, and sets
        // up analytics trackers. It then opens the first menu module, unless the app type requires
        // a login first.
        if (getApplication() != null && getApplication() instanceof GalriRioApplication) {
            ((GalriRioApplication) getApplication()).setBusinessSettingModel(businessSettingModel);
        }
        reloadTheme(getWindow().getDecorView().getRootView());

        instanceTracker(businessSettingModel);

        // businessSettingModel and its app type must be non-null here, since switching on a null
        // enum throws NullPointerException. MAGENTO and LIGHT_SPEED always open the first module.
        // Other types first ask the presenter to check the login when the auth module requires
        // one.
        switch (businessSettingModel.getAppType()) {
            case MAGENTO:
            case LIGHT_SPEED:
                if (viewMainMenu != null) {
                    MenuItemModel menuItemModel = viewMainMenu.getFirstModule();
                    if (menuItemModel != null) {
                        goToNavDrawerItem(menuItemModel);
                    }
                }
                break;
            default:
                if (businessSettingModel.getAuthModuleModel() != null && businessSettingModel.getAuthModuleModel().isLoginRequired()) {
                    mCommonPresenter.checkAppRequiredLogin();
                } else {
                    if (viewMainMenu != null) {
                        MenuItemModel menuItemModel = viewMainMenu.getFirstModule();
                        if (menuItemModel != null) {
                            goToNavDrawerItem(menuItemModel);
                        }
                    }
                }
                break;
        }

    }

    @Override
    public void openTheFirstModule() {
        // Does nothing when there is no side menu or it has no first module.
        if (viewMainMenu != null) {
            MenuItemModel menuItemModel = viewMainMenu.getFirstModule();
            if (menuItemModel != null) {
                goToNavDrawerItem(menuItemModel);
            }
        }
    }

    @Override
    public void showLoginToUseApplication() {
        // let user login before using app
        Intent intent = GalriRioLoginActivity.getCallingIntent(this, JmCommon.User.LoginAction.LOGIN_TO_USE_APP);
        // Opens the login with no transition animation and finishes this activity, so going back
        // from the login does not return here.
        startActivity(intent);
        overridePendingTransition(0, 0);

        finish();
    }

    @Override
    public void backToDevAppList() {

        // Navigates to the dev app list first, then broadcasts close-all. Every activity whose
        // receiver is still registered, including this one, then finishes.
        mNavigator.navigateToDevAppList(this);

        // Close all activities in action
        Intent intent = new Intent(ACTION_CLOSE_ALL_ACTIVITIES);
        sendBroadcast(intent);
    }

    @Override
    public void showShakeGuide() {
        // Reuses one dialog, shows it only when it is not already visible, and lets the presenter
        // record that the guide was shown.
        if (mShakeGuideDialog == null) {
            mShakeGuideDialog = new ShakeGuideDialog(this);
        }

        if (!mShakeGuideDialog.isShowing()) {
            mShakeGuideDialog.show();
        }

        mCommonPresenter.updateShakeGuide();
    }

    @Override
    public void showGalririoLogin() {
        // Opens the account login with the null extras this call passes, again without a
        // transition animation.
        Intent intent = GalriRioLoginActivity.getCallingIntent(this, JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT, null, null, null);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public void showMagentoLogin() {
        Intent intent = MagentoLoginActivity.getCallingIntent(this, JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT, null, null, null);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public void showMyAccount() {
        mNavigator.navigateToMyAccount(this);
    }

    @Override
    public void showMyAccountGuide() {
        // Just Magento or LightSpeed using this guide
        if (getBusinessSetting() != null && getBusinessSetting().getAppType() != null) {
            // The presenter flag is updated before showing. The show call can throw, for example
            // IllegalStateException once state has been saved, and then the exception is printed
            // and the guide is skipped.
            if (getBusinessSetting().getAppType() == JmConstants.AppType.MAGENTO
                    || getBusinessSetting().getAppType() == JmConstants.AppType.LIGHT_SPEED) {
                mCommonPresenter.updateMyAccountGuide(false);

                try {
                    GuideMyAccountDialog dialog = new GuideMyAccountDialog();
                    dialog.show(getSupportFragmentManager(), "dialog_my_account_guide");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*---------- END interface CommonView ----------*/

    @Override
    public AppThemeProvider provideAppThemeProvider() {
        return mAppThemeProvider;
    }

    @Override
    public void onBackStackChanged() {
        // With an empty back stack, the first fragment gets doOnBack and the left icon follows
        // mShowHomeAsUpButton, but only when the fragment list is non-empty. Otherwise the back
        // arrow is set, and the fragment whose tag equals the top entry's name gets doOnBack. So
        // fragments must be pushed with a back-stack name equal to their tag.
        int entryCount = getSupportFragmentManager().getBackStackEntryCount();

        KeyboardUtils.hideKeyboard(this);

        if (entryCount == 0) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && !fragments.isEmpty()) {
                Fragment fragment = fragments.get(0);
                if (null != fragment && fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).doOnBack();
                }
                if (isDisplayHomeAsUpEnabled() && mActionBarMain != null) {
                    if (mShowHomeAsUpButton) {
                        mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
                    } else {
                        mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
                    }
                }
            }
        } else {
            if (isDisplayHomeAsUpEnabled() && mActionBarMain != null) {
                mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
            }
            android.support.v4.app.FragmentManager.BackStackEntry backEntry = getSupportFragmentManager().getBackStackEntryAt(entryCount - 1);
            if (backEntry != null) {
                String fragmentString = backEntry.getName();
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentString);
                if (null != fragment && fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).doOnBack();
                }
            }
        }

        // The toolbar theme is redrawn after every back stack change, whichever branch ran.
        redrawThemeForToolbar();
    }

    @Override
    public void onMenuItemSelected(MenuItemModel menuModel) {
        // Side-menu selections are passed on as not coming from the home screen.
        onNavDrawerItemClicked(menuModel, false);
    }

    @Override
    public void openHomeScreen(MenuItemModel menuModel) {
        // Home-screen selections are passed on with the home-screen flag set.
        onNavDrawerItemClicked(menuModel, true);
    }

    @Override
    public void onOpenMenuItem(MenuItemModel menuModel) {
        // Navigates at once without touching the drawer. A non-null module type also clears the
        // pending model again inside goToNavDrawerItem.
        mNextMenuItemModel = menuModel;
        goToNavDrawerItem(mNextMenuItemModel);
    }

    @Override
    public void onMyAccountSelected() {
        // The presenter decides between a login screen and the account screen through the
        // showLogin and showMyAccount callbacks above.
        mCommonPresenter.checkUserLogin();
    }

    @Override
    public void onSyncModuleCompleted(MenuItemModel menuModel) {
        // The presenter reloads the business setting; CommonView's reloadRenderBusinessSetting
        // above applies a reloaded setting.
        mCommonPresenter.reloadBusinessSetting();
    }

    @Override
    public void openMessageScreen() {
        // The message-list event is posted 500 ms later on this thread's handler, after the
        // startActivity below has been issued, and the drawer is then closed.
        new Handler().postDelayed(() -> EventBus.getDefault().post(new MessageEvent(MessageEvent.OPEN_MESSAGE_LIST)), 500);

        Intent intent = MessageActivity.getCallingIntent(this, "MESSAGE_LIST");
        startActivity(intent);
        closeNavDrawer();
    }

    @Override
    public void onGodModeActivated(DevInfoModel devInfoModel) {
        DevModeInfoFragment termsDialog = DevModeInfoFragment.newInstance(devInfoModel);
        // Shows the dev info dialog, tagged with the fragment's class name.
        termsDialog.show(getSupportFragmentManager(), DevModeInfoFragment.class.getName());
    }

    @Override
    public void openScanBarCode() {
        // Goes through the permission check; the scanner opens only once the camera is granted.
        checkCameraPermission();
    }

    public Navigator getNavigator() {
        return mNavigator;
    }

    public void setActionBarTitle(String s) {
        if (tvTitle != null) {
            tvTitle.setText(s);
        }
    }

    public void setActionBarTitle(CharSequence c) {
        if (tvTitle != null) {
            tvTitle.setText(c);
        }
    }

    public void setActionBarTitle(int titleId) {
        if (tvTitle != null) {
            tvTitle.setText(titleId);
        }
    }

    public void setActionLeftIcon(int iconId) {
        if (isDisplayHomeAsUpEnabled() && mActionBarMain != null) {
            mActionBarMain.setHomeAsUpIndicator(iconId);
        }
    }

    public void showHideActionLeftIcon(boolean hide) {
        if (isDisplayHomeAsUpEnabled() && mActionBarMain != null) {
            mActionBarMain.setDisplayHomeAsUpEnabled(hide);
        }
    }

    public void setBackFromView(BackedViews backedView) {
        // Changes the shared backEvent, so every later default back press carries this value until
        // it is set again.
        backEvent.views = backedView;
    }

    public BusinessSettingModel getBusinessSetting() {

        // Returns null when the application is not a GalriRioApplication, and can also be null
        // before any setting has been stored.
        return getApplication() != null && getApplication() instanceof GalriRioApplication ?
                ((GalriRioApplication) getApplication())
                        .getBusinessSettingModel() : null;
    }

    @Subscribe
    public void onEvent(MenuSelectedBusEvent event) {
        if (viewMainMenu != null) {
            MenuItemModel menuItemModel;
            MenuItemModel selected = event.getMenuItemModel();
            // Resolves the event's item to the menu's own model: by module id unless it is null or
            // "NONE", otherwise by module type plus for-type. If no match is found, a copy marked
            // side-menu-disabled is built, so onNavDrawerItemClicked keeps it as is instead of
            // looking it up again.
            if (selected.getActionModuleId() != null && !"NONE".equalsIgnoreCase(selected.getActionModuleId())) {
                menuItemModel = viewMainMenu.findMenuItem(selected.getActionModuleId());
            } else {
                String actionModuleType = selected.getActionModuleType();
                String actionForType = selected.getActionForType();
                menuItemModel = viewMainMenu.findMenuItem(actionModuleType, actionForType);
            }
            if (menuItemModel == null) {
                menuItemModel = new MenuItemModel();
                menuItemModel.setActionForType(selected.getActionForType());
                menuItemModel.setActionModuleType(selected.getActionModuleType());
                menuItemModel.setActionModuleId(selected.getActionModuleId());
                menuItemModel.setName(selected.getName());
                menuItemModel.setSideMenuDisabled(true);
            }
            onNavDrawerItemClicked(menuItemModel, event.isOnHomeScreenItemClicked());
        }
    }

    @Subscribe
    public void onEvent(OnMenuActionEvent event) {
        if (viewMainMenu != null) {

            // A non-empty web link takes priority and opens SimpleWebActivity; the module fields
            // are then ignored.
            if(!TextUtils.isEmpty(event.getWebLink())){
                Intent intent1 = SimpleWebActivity.getCallingIntent(this, "", event.getWebLink(), true, false);
                startActivity(intent1);
            } else {
                MenuItemModel menuItemModel = null;
                if (event.getModuleID() != null && !"NONE".equalsIgnoreCase(event.getModuleID())) {
                    menuItemModel = viewMainMenu.findMenuItem(event.getModuleID());
                } else {
                    String actionModuleType = event.getActionModuleType();
                    String actionForType = event.getActionForType();
                    menuItemModel = viewMainMenu.findMenuItem(actionModuleType, actionForType);
                }
                if (menuItemModel == null) {
                    menuItemModel = new MenuItemModel();
                    menuItemModel.setActionForType(event.getActionForType());
                    menuItemModel.setActionModuleType(event.getActionModuleType());
                    menuItemModel.setActionModuleId(event.getModuleID());
                    menuItemModel.setName(event.getModuleName());
                    menuItemModel.setSideMenuDisabled(true);
                }
                // Always treated as a home-screen item, so navigation happens at once instead of
                // waiting for the drawer to close.
                onNavDrawerItemClicked(menuItemModel, true);
            }
        }
    }

    @Subscribe
    public void onEvent(MenuRequestOpenDrawerEvent event) {
        openNavDrawer();
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // Login and logout both clear the product cache. The open-first-menu logout only opens the
        // drawer, and any other value is ignored.
        switch (event) {
            case LOGIN_SUCCESS:
            case LOGOUT_SUCCESS:
                mCommonPresenter.clearProductCaching();
                break;

            case LOGOUT_SUCCESS_OPEN_FIRST_MENU:
                openNavDrawer();
                break;
        }
    }

    public int getAppType() {
        // GALRIRIO maps to 0, MAGENTO to 1 and LIGHT_SPEED to 3. Any other type keeps the default 1.
        // getBusinessSetting() must be non-null here.
        int appType = 1;
        JmConstants.AppType type = getBusinessSetting().getAppType();
        // A null app type throws NullPointerException at this switch as well.
        switch (type) {
            case GALRIRIO:
                appType = 0;
                break;
            case MAGENTO:
                appType = 1;
                break;
            case LIGHT_SPEED:
                appType = 3;
                break;
        }
        return appType;
    }

    /**
     * Adding again with the same key replaces the earlier callback. The map keeps each callback
     * until removePermissionRequestCallback is called with that key.
     */
    public void addPermissionRequestCallback(String key, PermissionRequestCallback callback) {
        if (mPermissionRequestCallbackManager == null) {
            mPermissionRequestCallbackManager = new HashMap<>();
        }
        mPermissionRequestCallbackManager.put(key, callback);
    }

    public void removePermissionRequestCallback(String key) {
        if (mPermissionRequestCallbackManager != null) {
            mPermissionRequestCallbackManager.remove(key);
        }
    }

    protected void onClickActionLeft() {
        int entryCount = getSupportFragmentManager().getBackStackEntryCount();
        // With an empty back stack, the button opens the drawer when there is one. Otherwise it
        // behaves like the system back button.
        if (entryCount == 0) {
            if (drlMain != null) {
                drlMain.openDrawer(GravityCompat.START);
            } else {
                onBackPressed();
            }
        } else {
            onBackPressed();
        }
    }

    protected void injectInjector() {
        // Subclasses may override this to inject into another component, but the fields used in
        // onCreate must be filled before it returns.
        getApplicationComponent().inject(this);
    }


    protected int getActivityLayout() {
        return R.layout.activity_main;
    }

    protected int getToolbarLayout() {
        return R.layout.cs_main_tool_bar;
    }

    /**
     * Only the start-side drawer is checked, which is also the side all other drawer calls here
     * use.
     */
    protected boolean isNavDrawerOpen() {
        return drlMain != null && drlMain.isDrawerOpen(GravityCompat.START);
    }

    protected void closeNavDrawer() {
        if (drlMain != null) {
            drlMain.closeDrawer(GravityCompat.START);
        }
    }

    protected void openNavDrawer() {
        if (drlMain != null && !isNavDrawerOpen()) {
            drlMain.openDrawer(GravityCompat.START);
        }
    }

    protected void goToNavDrawerItem(MenuItemModel menuItemModel) {
        // A barcode-scan item starts the permission flow instead of the navigator. A null module
        // type does nothing and leaves the pending model in place.
        String nextModuleType = menuItemModel.getActionModuleType();
        if (nextModuleType != null) {
            if (nextModuleType.equalsIgnoreCase("PRODUCT_BARCODE_SCAN")) {
                openScanBarCode();

            } else {
                mNavigator.navigate(this, menuItemModel, Navigator.AnimationType.NONE);
            }
            // Reset loaded module model
            mNextMenuItemModel = null;
        }
    }

    protected MenuItemModel getFirstMenuItem() {
        return viewMainMenu == null ? null : viewMainMenu.getFirstModule();
    }

    protected String getSelfModuleId() {
        // For example, no extras gives "", while extras without the key give "INVALID". The result
        // is compared with menu module ids in onNavDrawerItemClicked.
        return getIntent().getExtras() != null ? getIntent().getExtras()
                .getString("MODULE_ID_BUNDLE_KEY", NAV_DRAWER_ITEM_INVALID) : "";
    }

    /**
     * Returns null here; subclasses can supply the module id that the side menu receives as the
     * previous one.
     */
    protected String getPreviousModuleId() {
        return null;
    }

    /**
     * Subclasses return false to hide the left icon. Every icon change below checks this first.
     */
    protected boolean isDisplayHomeAsUpEnabled() {
        // Override later
        return true;
    }

    protected void setUpToolBar() {
        // The toolbar is optional. Without it no support action bar is set, and mActionBarMain
        // stays null.
        mMainToolbar = (Toolbar) ButterKnife.findById(this, R.id.tbMain);

        if (mMainToolbar != null) {
            setSupportActionBar(mMainToolbar);
            mActionBarMain = getSupportActionBar();
            if (mActionBarMain != null) {
                mActionBarMain.setDisplayUseLogoEnabled(false);
                mActionBarMain.setDisplayShowHomeEnabled(false);
                mActionBarMain.setDisplayHomeAsUpEnabled(isDisplayHomeAsUpEnabled());
                // Set default icon for HomeAsUpView
                if (isDisplayHomeAsUpEnabled()) {
                    // Starts with the menu icon; onBackStackChanged later swaps it for the back
                    // arrow when fragments are stacked.
                    mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
                }

                mActionBarMain.setDisplayShowTitleEnabled(false);
            }
        }
    }

    protected BaseFragment getActiveFragment() {
        BaseFragment f = null;
        // Uses the top back-stack entry's name as a fragment tag and returns null for an empty
        // stack. That fragment must be a BaseFragment, because the result is cast.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            String tag = getSupportFragmentManager().getBackStackEntryAt(
                    getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
            f = (BaseFragment) getSupportFragmentManager().findFragmentByTag(tag);
        }
        return f;
    }

    protected void redrawThemeForToolbar() {
        // apply theme background for main tool bar
        if (mMainToolbar instanceof AppToolbar) {
            ((AppToolbar) mMainToolbar).reload();
        } else if (mMainToolbar instanceof AppToolbarTransparent) {
            ((AppToolbarTransparent) mMainToolbar).reload();
        }
    }

    protected void popBackStackImmediate(String name) {
        // Pops back to and including the named entry synchronously. The static animation flag is
        // off during the pop and restored after it, so later transitions animate again.
        BaseFragment.ANIMATION_ENABLED = false;
        getSupportFragmentManager().popBackStackImmediate(name,
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
        BaseFragment.ANIMATION_ENABLED = true;
    }

    private void registerSensorListener() {
        if (mSensorManager != null) {
            // SENSOR_DELAY_UI sets the sampling rate for shake detection.
            mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void unregisterSensorListener() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mShakeDetector);
        }
    }

    private void inflateToolbar() {
        viewStubToolbar = (ViewStub) ButterKnife.findById(this, R.id.viewStubToolbar);
        if (viewStubToolbar != null) {
            // The stub's layout is set from getToolbarLayout, so subclasses choose the toolbar
            // before it is inflated.
            viewStubToolbar.setLayoutResource(getToolbarLayout());
            viewStubToolbar.inflate();
        }
    }

    private void initShakeListener() {
        // Only DEVELOPMENT and PREVIEW builds detect shakes. A shake asks whether to return to the
        // dev app list.
        switch (BuildConfig.APP_LEVEL) {
            case JmConstants.AppLevel.DEVELOPMENT:
            case JmConstants.AppLevel.PREVIEW:
                mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
                mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                mShakeDetector = new ShakeDetector();
                mShakeDetector.setOnShakeListener(this::showConfirmBackToDevAppList);
                break;
        }
    }

    synchronized final void showConfirmBackToDevAppList() {
        String message = getString(R.string.dev_app_list_confirm_message);

        // The dialog is built once with the first message and reused. Its Yes button asks the
        // presenter to go back to the dev app list.
        if (mConfirmDialog == null) {
            mConfirmDialog = ConfirmDialog.newInstance(this, message, null, null, true, new ConfirmDialog.Callback() {
                @Override
                public void onClickYes() {
                    mCommonPresenter.backToDevAppList();
                }

                @Override
                public void onClickNo() {

                }
            });
        }
        mConfirmDialog.show();

    }

    public void onNavDrawerItemClicked(MenuItemModel menuItemModel, boolean isItemFromHomeScreen) {
        String nextModuleType = menuItemModel.getActionModuleType();
        // The item is handled when its type is null, when it is one of the listed action types,
        // when it targets a different module, or when there is no drawer. equalsIgnoreCase(null)
        // is false, so a null module id counts as different. Otherwise the only effect is to close
        // the drawer.
        if (nextModuleType == null || ACTION_TYPE_LIST.contains(nextModuleType.toLowerCase())
                || !getSelfModuleId().equalsIgnoreCase(menuItemModel.getActionModuleId()) || drlMain == null) {

            if (isItemFromHomeScreen && viewMainMenu != null) {
                // Home-screen items are looked up again in the side menu unless marked
                // side-menu-disabled. Side-menu items are used as given.
                if (menuItemModel.isSideMenuDisabled()) {
                    mNextMenuItemModel = menuItemModel;
                } else if (menuItemModel.getActionModuleId() != null && !"NONE".equalsIgnoreCase(menuItemModel.getActionModuleId())) {
                    mNextMenuItemModel = viewMainMenu.findMenuItem(menuItemModel.getActionModuleId());
                } else {
                    String actionModuleType = menuItemModel.getActionModuleType();
                    String actionForType = menuItemModel.getActionForType();
                    mNextMenuItemModel = viewMainMenu.findMenuItem(actionModuleType, actionForType);
                }
            } else {
                mNextMenuItemModel = menuItemModel;
            }

            mNextMenuItemModel.setItemFromHomeScreen(isItemFromHomeScreen);

            // For a non-scan item the drawer closes, and onDrawerClosed navigates. A scan item
            // picked from the menu starts the scanner now and leaves the drawer open.
            if (drlMain != null) {
                if (!"PRODUCT_BARCODE_SCAN"
                        .equalsIgnoreCase(nextModuleType)) {
                    drlMain.closeDrawer(GravityCompat.START);

                } else if (!isItemFromHomeScreen) {
                    // Do not close drawer
                    goToNavDrawerItem(mNextMenuItemModel);
                }
            }

            // Home-screen items navigate at once. For example, a home-screen "CALL" item closes
            // the drawer and navigates right away. goToNavDrawerItem then clears the pending
            // model, so onDrawerClosed does nothing afterwards.
            if (isItemFromHomeScreen) {
                goToNavDrawerItem(mNextMenuItemModel);
            }

        } else if (drlMain != null) {
            drlMain.closeDrawer(GravityCompat.START);
        }
    }

    private void reloadTheme(View viewParent) {
        // Walks the tree depth first, reloading each ViewGroup or leaf view that implements
        // AppThemeControlBehavior, with a parent before its children.
        if (viewParent instanceof ViewGroup) {
            ViewGroup viewGroupParent = (ViewGroup) viewParent;

            if (viewGroupParent instanceof AppThemeControlBehavior) {
                ((AppThemeControlBehavior) viewGroupParent).reload();
            }

            int childCount = viewGroupParent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = viewGroupParent.getChildAt(i);
                if (childView instanceof ViewGroup) {
                    reloadTheme(childView);
                } else if (childView instanceof AppThemeControlBehavior) {
                    ((AppThemeControlBehavior) childView).reload();
                }
            }
        }
    }

    private void initDefaultData() {
        if (drlMain != null) {
            // The activity becomes the drawer listener, so onDrawerOpened and onDrawerClosed above
            // receive drawer changes.
            drlMain.setDrawerListener(this);
            drlMain.setDrawerShadow(R.drawable.bg_drawer_shadow, GravityCompat.START);
        }

        // The view is attached before any presenter call, because the presenter reports back
        // through the CommonView methods.
        mCommonPresenter.setView(this);
        mCommonPresenter.checkPushNotificationModule();

        // Check if businessSetting still exist
        if (getBusinessSetting() == null) {
            mCommonPresenter.loadBusinessSetting();
        } else {
            mCommonPresenter.setBusinessSetting(getBusinessSetting());
        }

        if (viewMainMenu != null) {
            viewMainMenu.setActivity(this);
            // The menu gets this activity's module id and the previous id, so it can mark the
            // current module before loading its items.
            viewMainMenu.initialize(this,
                    getSelfModuleId(), getPreviousModuleId(),
                    getBusinessSetting());
            viewMainMenu.loadMenuItems();
            // getCountUnReadMessage when open Activity
            viewMainMenu.getCountUnReadMessage();
        }

        checkShakeGuide();
    }

    private void checkShakeGuide() {
        // Only DEVELOPMENT and PREVIEW builds check whether to show the shake guide.
        switch (BuildConfig.APP_LEVEL) {
            case JmConstants.AppLevel.DEVELOPMENT:
            case JmConstants.AppLevel.PREVIEW:
                mCommonPresenter.checkShakeGuide();
                break;
        }
    }

    private void registerBroadcastSelfFinish() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_CLOSE_ALL_ACTIVITIES);
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    private void registerBroadcastSyncData() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_AUTO_SYNC_DATA);
        registerReceiver(mBroadcastAutoSync, intentFilter);
    }

    private void startAutoSyncService() {
        Intent intent = new Intent(this, AutoSyncService.class);
        startService(intent);
    }

    public void instanceTracker(BusinessSettingModel businessSetting) {
        // Does nothing when the setting or its Magento section is missing; otherwise it passes
        // that section's tracker list to GAUtils.
        if (businessSetting != null && businessSetting.getMagentoSetting() != null) {
            List<String> trackers = businessSetting.getMagentoSetting().getListTracker();
            GAUtils.getInstance().instantTracker(getContext(), trackers);
        }
    }

    public void checkCameraPermission() {
        String messageAllow = getString(R.string.product_review_message_allow_camera);
        // Without the camera grant, a rationale dialog appears only when both rationales are due,
        // and its OK button requests both permissions. Otherwise both are requested directly.
        // Results arrive in onRequestPermissionsResult under
        // REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) &&
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                showConfirm(null, messageAllow, (dialog, which) -> {
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);

                });
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            }
        } else {
            // Here only the camera grant is checked before the scanner opens; storage is not
            // checked on this path.
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                openScanBarcode();
            } else {
                showConfirm(null, messageAllow, (dialog, which) -> {
                });
            }
        }

    }

    public void showConfirm(String title, String message, DialogInterface.OnClickListener onNeutralClick) {
        // The dialog has a single neutral OK button that runs the given listener. A null title
        // leaves the dialog without a title.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, onNeutralClick);
        builder.create().show();
    }

    public void openScanBarcode() {
        // Scans every barcode format with no prompt text and no beep. The result comes back
        // through onActivityResult.
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setPrompt("");
        integrator.setBeepEnabled(false);
        integrator.initiateScan(); //Starting scanning
    }

    public void applyThemeForTextCart(TextView text) {
        // Uses the action-button theme. MULTIPLY tints the white count background with the theme's
        // background colour, and the text takes its foreground colour. Without that theme the view
        // is left unchanged.
        ThemeModel themeShoppingCart = mAppThemeProvider
                .getThemeByType(AppThemeProvider.TYPE_ACTION_BUTTON);
        if (themeShoppingCart != null) {
            // set background color of cart
            Drawable cartCount = getResources().getDrawable(R.drawable.xml_shopping_cart_count_bg_white);
            cartCount.setColorFilter(themeShoppingCart.getBackgroundColorCode(), PorterDuff.Mode.MULTIPLY);
            text.setBackground(cartCount);
            text.setTextColor(themeShoppingCart.getForegroundColorCode());
        }
    }
}
