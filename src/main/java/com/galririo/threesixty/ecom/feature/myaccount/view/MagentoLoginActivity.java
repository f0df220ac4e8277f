/*
 * Hosts the account screens of the shop app: login, sign-up, forgot-password, change-password and
 * order-list fragments, all stacked in one fragment container. The launch intent carries a login
 * action, which picks the first screen. After that, EventBus events and the LoginCallBack drive
 * the moves between screens. Most screens are added to the back stack under their class name as
 * tag, so they can later be found, shown again or popped by that tag. The stored action also
 * decides what happens after sign-up, Twitter login and a successful login. Separate events start
 * and stop the PayPal service while the screen is up.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginTwitterEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.SignUpSuccessEvent;
import com.galririo.threesixty.ecom.events.myaccount.paypal.EndPaypalServiceEvent;
import com.galririo.threesixty.ecom.events.myaccount.paypal.StartPaypalServiceEvent;
import com.galririo.threesixty.ecom.feature.blank.view.BlankActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedInAppForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LoginCallBack;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginAndCreateAccountFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ChangePasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbar;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.utils.MagentoUrlUtils;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragments get the account dependency graph through HasComponent, and the login fragment reports
 * a finished login through LoginCallBack.
 */
public class MagentoLoginActivity extends BaseActivity implements
        HasComponent<MyAccountComponent>, LoginCallBack {

    /**
     * Root layout whose background changes per screen: transparent for login, white for the order
     * list.
     */
    @Bind(R.id.main_content)
    View mMainLayout;

    /**
     * Close button; the toolbar set-up methods show it only on the login view, and a click
     * finishes the activity.
     */
    @Bind(R.id.imvClose)
    ImageView imvClose;

    @Bind(R.id.tvAutoFill)
    TextView tvAutoFill;

    /**
     * Set in setUpToolBar; doHidingToolbar walks its children, so it must be non-null before that
     * method runs.
     */
    private Toolbar mToolbar;
    /**
     * Built in injectInjector and handed out by getComponent; it stays null until injection has
     * run.
     */
    private MyAccountComponent mAccountComponent;
    /**
     * Parsed from the "action_mode" extra; it stays null when the intent has no extras. It is read
     * again after sign-up, Twitter login and login success to keep the caller's flow going.
     */
    private JmCommon.User.LoginAction mAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(getString(R.string.my_account_action_login));

        // Picks and opens the first fragment from the intent extras; with no extras the container
        // stays empty.
        checkBundleData();
    }

    @Override
    public void onBackPressed() {
        // The bottom entry is the first screen. Popping it would leave an empty container, so with
        // one entry, e.g. only the login fragment, back closes the activity instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    /**
     * Handles outcomes of the whole login flow; values without a case are ignored.
     */
    @Subscribe
    @Override
    public void onEvent(LoginEvent event) {
        switch (event) {
            // A login that gates the whole app leads to the first configured menu screen, or to
            // BlankActivity when there is none. This activity is not finished here.
            case USER_LOGIN_TO_USE_APP_SUCCESS: {
                MenuItemModel menuItemModel = getFirstMenuItem();
                Intent intent;
                if (menuItemModel != null) {
                    intent = mNavigator.parseFirstMenuItem(getContext(), menuItemModel);
                } else {
                    intent = BlankActivity.getCallingIntent(this);
                }
                mNavigator.navigate(this, intent);
                break;
            }

            case LOGIN_SUCCESS:
                // Opens the account area, then closes this screen so back does not return to the
                // login.
                mNavigator.navigateToMyAccount(this);
                finish();
                break;

            case CANCEL_LOGIN:
                finish();
                break;
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Combines the application-wide component with this activity's module; it must run before
        // any fragment calls getComponent.
        mAccountComponent = DaggerMyAccountComponent.builder().applicationComponent(
                getApplicationComponent()).activityModule(getActivityModule()).build();
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_login_activity_toolbar;
    }

    @Override
    protected boolean isDisplayHomeAsUpEnabled() {
        // Up navigation stays off by default; setUpToolbarForLightSpeedRegister and
        // setUpToolbarForInBackStackView turn it on per screen.
        return false;
    }

    @Override
    protected void setUpToolBar() {
        mToolbar = (Toolbar) ButterKnife.findById(this, R.id.tbMain);
        if (mToolbar != null) {

            setSupportActionBar(mToolbar);

            // A themed AppToolbar needs this activity as context and a reload to apply its
            // styling.
            if (mToolbar instanceof AppToolbar) {
                ((AppToolbar) mToolbar).setActivityContext(this);
                ((AppToolbar) mToolbar).reload();
            }

            mActionBarMain = getSupportActionBar();
            // Every built-in action bar element is turned off, so only the toolbar's own views
            // appear.
            if (mActionBarMain != null) {
                mActionBarMain.setDisplayUseLogoEnabled(false);
                mActionBarMain.setDisplayShowHomeEnabled(false);
                mActionBarMain.setDisplayHomeAsUpEnabled(false);
                mActionBarMain.setDisplayShowTitleEnabled(false);
            }

            // Collapses invisible toolbar children so they no longer take up space.
            doHidingToolbar();
        }
    }

    @Override
    public MyAccountComponent getComponent() {
        return mAccountComponent;
    }

    /**
     * The action is stored by enum name; checkBundleData turns it back with valueOf, so both sides
     * must use the same enum.
     */
    public static Intent getCallingIntent(Context context, JmCommon.User.LoginAction action) {
        Intent intent = new Intent(context, MagentoLoginActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", "USER_AUTH");
        intent.putExtra("action_mode", action.name());
        return intent;
    }

    /**
     * Same as above, plus credentials that checkBundleData passes to the login fragment to prefill
     * it.
     */
    public static Intent getCallingIntent(Context context, JmCommon.User.LoginAction action, String userName,
                                          String password, String email) {
        Intent intent = new Intent(context, MagentoLoginActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", "USER_AUTH");
        intent.putExtra("action_mode", action.name());
        intent.putExtra("com.melridex.ecom.USER_NAME_KEY", userName);
        intent.putExtra("com.melridex.ecom.PASSWORD_KEY", password);
        intent.putExtra("com.melridex.ecom.EMAIL_KEY", email);
        return intent;
    }

    /**
     * Removes the fragment tagged with its class name and pops its back-stack entry along with
     * every entry above it. If neither exists, nothing changes. openMagentoLogin calls this and
     * the two similar methods below before it shows a fresh login.
     */
    public void removeMagentoSignUpFragment() {
        String tag = MagentoSignUpFragmentV2.class.getName();
        Fragment fm = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (fm != null) {
            ft.remove(fm);
        }
        // A popBackStack by name does nothing when no entry has that name.
        getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        commitFragmentTransaction(ft);
    }

    public void removeLightSpeedSignUpFragment() {
        String tag = LightSpeedSignUpFragmentV2.class.getName();
        Fragment fm = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (fm != null) {
            ft.remove(fm);
        }
        getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        commitFragmentTransaction(ft);
    }

    public void removeMagentoForgotPasswordFragment() {
        String tag = MagentoForgotPasswordFragmentV2.class.getName();
        Fragment forgotPasswordFragment = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (forgotPasswordFragment != null) {
            ft.remove(forgotPasswordFragment);
        }
        getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        commitFragmentTransaction(ft);
    }

    public void removeGalririoForgotPasswordFragment() {

    }

    /**
     * Always shows a new login fragment built with the given action and credentials. Any earlier
     * instance is removed rather than reused, so a new prefill, such as the credentials from a
     * sign-up, takes effect.
     */
    public void openMagentoLogin(JmCommon.User.LoginAction loginAction, String username, String password) {
        // Clears forgot-password and sign-up screens first, so a back press from the new login
        // does not return to them.
        removeMagentoForgotPasswordFragment();
        removeMagentoSignUpFragment();
        removeLightSpeedSignUpFragment();

        makeBackgroundTransparent();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        String tag = MagentoLoginAndCreateAccountFragment.class.getName();
        MagentoLoginAndCreateAccountFragment magentoLoginFragment =
                (MagentoLoginAndCreateAccountFragment) getSupportFragmentManager()
                        .findFragmentByTag(tag);

        // The old instance is removed in its own committed transaction before the new one is
        // added. This keeps two fragments with the same tag from living side by side.
        if (magentoLoginFragment != null) {
            ft.remove(magentoLoginFragment);
            ft.commit();
            getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        // A fresh transaction is needed because the first one may already have been committed.
        ft = getSupportFragmentManager().beginTransaction();
        magentoLoginFragment = MagentoLoginAndCreateAccountFragment
                .newInstance(this, loginAction, username, password);
        ft.add(R.id.fragment_container, magentoLoginFragment, tag).addToBackStack(tag);

        commitFragmentTransaction(ft);
    }

    public void setUpUserLoginToUseApp() {
        BusinessSettingModel businessSettingModel =
                ((GalriRioApplication) getApplication()).getBusinessSettingModel();
        if (businessSettingModel != null &&
                businessSettingModel.getAppLevel() == JmConstants.AppLevel.BRANDED) {

        }
    }

    /**
     * Login view: no logo, home or up arrow, and the close button is shown instead. The close
     * button is toggled even when there is no action bar.
     */
    public void setUpToolbarForLoginView() {
        if (mActionBarMain != null) {
            mActionBarMain.setDisplayUseLogoEnabled(false);
            mActionBarMain.setDisplayShowHomeEnabled(false);
            mActionBarMain.setDisplayHomeAsUpEnabled(false);

            doHidingToolbar();
        }
        imvClose.setVisibility(View.VISIBLE);
    }

    /**
     * Register view: logo, home and up are turned on, and the close button is hidden.
     */
    public void setUpToolbarForLightSpeedRegister() {
        if (mActionBarMain != null) {
            mActionBarMain.setDisplayUseLogoEnabled(true);
            mActionBarMain.setDisplayShowHomeEnabled(true);
            mActionBarMain.setDisplayHomeAsUpEnabled(true);

            doHidingToolbar();
        }
        imvClose.setVisibility(View.GONE);
    }

    /**
     * Used for screens pushed above the login: an up arrow with the back icon is shown, and the
     * AppToolbar is reloaded so its styling matches the new state.
     */
    public void setUpToolbarForInBackStackView() {
        if (mActionBarMain != null) {
            mActionBarMain.setDisplayUseLogoEnabled(false);
            mActionBarMain.setDisplayShowHomeEnabled(false);
            mActionBarMain.setDisplayHomeAsUpEnabled(true);
            mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
            mActionBarMain.setDisplayShowTitleEnabled(false);

            if (mToolbar instanceof AppToolbar) {
                ((AppToolbar) mToolbar).setActivityContext(this);
                ((AppToolbar) mToolbar).reload();
            }

            doHidingToolbar();
        }
        imvClose.setVisibility(View.GONE);
    }

    /**
     * Only direct children of the toolbar are checked, not their descendants.
     */
    private void doHidingToolbar() {
        int childCount = mToolbar.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = mToolbar.getChildAt(i);
            doHidingView(v);
        }
    }

    private void doHidingView(View v) {
        // Only INVISIBLE views become GONE; VISIBLE and GONE views stay as they are.
        if (v.getVisibility() == View.INVISIBLE) {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Pushes the forgot-password screen with slide animations. The login fragment is hidden in the
     * same transaction, so a back press pops both changes and shows the login again.
     */
    private void openMagentoForgotPassword() {
        showHideActionLeftIcon(true);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);

        hideMagentoLoginFm(ft);

        String tag = MagentoForgotPasswordFragmentV2.class.getName();
        Fragment forgotPasswordFragment = getSupportFragmentManager().findFragmentByTag(tag);
        // If the fragment already exists it is shown again rather than added twice under the same
        // tag.
        if (forgotPasswordFragment == null) {
            forgotPasswordFragment = new MagentoForgotPasswordFragmentV2();
            ft.add(R.id.fragment_container,
                    forgotPasswordFragment, tag).addToBackStack(tag);
        } else {
            ft.show(forgotPasswordFragment);
        }
        commitFragmentTransaction(ft);
    }

    /**
     * Same flow as openMagentoForgotPassword, using the LightSpeed forgot-password fragment.
     */
    private void openLightSpeedForgotPassword() {
        showHideActionLeftIcon(true);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);

        hideMagentoLoginFm(ft);

        String tag = LightSpeedForgotPasswordFragment.class.getName();
        Fragment forgotPasswordFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (forgotPasswordFragment == null) {
            forgotPasswordFragment = new LightSpeedForgotPasswordFragment();
            ft.add(R.id.fragment_container,
                    forgotPasswordFragment, tag).addToBackStack(tag);
        } else {
            ft.show(forgotPasswordFragment);
        }
        commitFragmentTransaction(ft);
    }

    /**
     * Same flow again, for the LightSpeed forgot-password screen used when the auth module has
     * account info.
     */
    private void openLightSpeedInAppForgotPassword() {
        showHideActionLeftIcon(true);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);

        hideMagentoLoginFm(ft);

        String tag = LightSpeedInAppForgotPasswordFragment.class.getName();
        Fragment forgotPasswordFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (forgotPasswordFragment == null) {
            forgotPasswordFragment = new LightSpeedInAppForgotPasswordFragment();
            ft.add(R.id.fragment_container,
                    forgotPasswordFragment, tag).addToBackStack(tag);
        } else {
            ft.show(forgotPasswordFragment);
        }
        commitFragmentTransaction(ft);
    }

    private void checkBundleData() {
        // The extras must hold a valid "action_mode" name; Enum.valueOf throws on a null or
        // unknown name.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String actionName = bundle.getString("action_mode");
            mAction = JmCommon.User.LoginAction.valueOf(actionName);

            String username = bundle.getString("com.melridex.ecom.USER_NAME_KEY", "");
            String password = bundle.getString("com.melridex.ecom.PASSWORD_KEY", "");
            // The email extra is read but not used by any case below.
            bundle.getString("com.melridex.ecom.EMAIL_KEY", "");

            // Actions with no case here, such as LOGIN_TO_USE_APP, open nothing at start but are
            // still kept in mAction.
            switch (mAction) {
                case LOGIN_TO_WRITE_REVIEW:
                    openMagentoLogin(JmCommon.User.LoginAction.LOGIN_TO_WRITE_REVIEW, username, password);
                    break;

                case LOGIN_MAGENTO_ACCOUNT:
                    openMagentoLogin(JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT, username, password);
                    break;

                case LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT:
                    openMagentoLogin(JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT, username, password);
                    break;

                case LOGIN_TO_VIEW_ORDER_LIST:
                    // The order list opens directly, without a login fragment under it.
                    openMyOrdersV2();
                    break;

                case LOGIN_TO_OPEN_MAGENTO_WISHLIST:
                    openMagentoLogin(JmCommon.User.LoginAction.LOGIN_TO_OPEN_MAGENTO_WISHLIST, username, password);
                    break;

                case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
                    openMagentoLogin(JmCommon.User.LoginAction.LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL, username, password);
                    break;

                case LOGIN_TO_VIEW_PRICE:
                    openMagentoLogin(JmCommon.User.LoginAction.LOGIN_TO_VIEW_PRICE, username, password);
                    break;
            }
        }
    }

    /**
     * The order list uses an opaque white background, unlike the transparent login.
     */
    private void openMyOrdersV2() {
        makeBackgroundWhite();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        String tag = MagentoOrderListFragmentV2.class.getName();
        Fragment myOrderListFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (myOrderListFragment == null) {
            myOrderListFragment = new MagentoOrderListFragmentV2();
            ft.add(R.id.fragment_container, myOrderListFragment, tag).addToBackStack(tag);
        } else {
            ft.show(myOrderListFragment);
        }
        commitFragmentTransaction(ft);
    }

    /**
     * Hides only the fragment tagged MagentoLoginAndCreateAccountFragment, inside the caller's transaction, so
     * it returns when that transaction is popped. Does nothing when no such fragment exists.
     */
    private void hideMagentoLoginFm(FragmentTransaction ft) {
        String tag = MagentoLoginAndCreateAccountFragment.class.getName();
        Fragment magentoLoginFm = getSupportFragmentManager().findFragmentByTag(tag);
        if (magentoLoginFm != null) {
            ft.hide(magentoLoginFm);
        }
    }

    /**
     * Unlike the other pushed screens, this sets no animations, does not touch the left icon and
     * does not hide the login.
     */
    private void openChangePassword() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        String tag = ChangePasswordFragment.class.getName();
        Fragment changePasswordFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (changePasswordFragment == null) {
            changePasswordFragment = new ChangePasswordFragment();
            ft.add(R.id.fragment_container,
                    changePasswordFragment, tag).addToBackStack(tag);
        } else {
            ft.show(changePasswordFragment);
        }
        commitFragmentTransaction(ft);
    }

    /**
     * The login fragment is not hidden here, so the sign-up form is added on top of it in the same
     * container.
     */
    private void openMagentoSignUpV2() {
        showHideActionLeftIcon(true);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);

        String tag = MagentoSignUpFragmentV2.class.getName();
        Fragment registerFm = getSupportFragmentManager().findFragmentByTag(tag);
        if (registerFm == null) {
            registerFm = new MagentoSignUpFragmentV2();
            ft.add(R.id.fragment_container, registerFm, tag).addToBackStack(tag);
        } else {
            ft.show(registerFm);
        }
        commitFragmentTransaction(ft);
    }

    /**
     * Sign-up takes place in MagentoWebActivity rather than in a fragment. The extras tell it
     * which URL to load and that the page is for registering an account.
     */
    private void openMagentoWebSignUp() {
        String signUpUrl =
                getSignUpUrl(getBusinessSetting());
        Intent intent = MagentoWebActivity.getCallingIntent(this, "");
        intent.putExtra("web_url", signUpUrl);
        intent.putExtra("web_action", ActionWeb.REGISTER_ACCOUNT_ACTION);
        intent.putExtra("no_support_auto_login", false);
        startActivity(intent);
    }

    /**
     * Returns "" when there is no setting or auth module. Otherwise it returns the configured
     * sign-up URL, or one built from the Magento base URL when that value is null or empty.
     */
    private String getSignUpUrl(BusinessSettingModel settingModel) {
        String signUpUrl = "";

        if (settingModel == null || settingModel.getAuthModuleModel() == null) {
            return signUpUrl;
        }

        signUpUrl = settingModel.getAuthModuleModel().getSignUpUrl();
        if (signUpUrl == null || signUpUrl.isEmpty()) {
            MagentoUrlUtils magentoUrlUtils = new MagentoUrlUtils();
            signUpUrl = magentoUrlUtils.getCreateAccountUrl(
                    settingModel.getMagentoSetting().getBaseUrl());
        }
        return signUpUrl;
    }

    /**
     * Needs a non-null business setting and auth module, since neither is checked here. When
     * account info is present the V2 LightSpeed form opens; otherwise the Magento V2 form opens.
     */
    private void checkToOpenMagentoRegister() {
        BusinessSettingModel businessSettingModel = getBusinessSetting();
        AuthModuleModel authModuleModel = businessSettingModel.getAuthModuleModel();
        if (authModuleModel.getAccountInfo() != null) {
            openLightSpeedRegisterV2();
        } else {
            openMagentoSignUpV2();
        }
    }

    @Deprecated
    private void checkToOpenLightSpeedRegister() {
        BusinessSettingModel businessSettingModel = getBusinessSetting();
        AuthModuleModel authModuleModel = businessSettingModel.getAuthModuleModel();
        if (authModuleModel.getAccountInfo() != null) {
            openLightSpeedRegisterV2();
        } else {
            openLightSpeedRegister();
        }
    }

    private void openLightSpeedRegister() {
        showHideActionLeftIcon(true);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);

        String tag = LightSpeedSignUpFragment.class.getName();
        Fragment registerFm = getSupportFragmentManager().findFragmentByTag(tag);
        if (registerFm == null) {
            registerFm = new LightSpeedSignUpFragment();
            ft.add(R.id.fragment_container, registerFm, tag).addToBackStack(tag);
        } else {
            ft.show(registerFm);
        }
        commitFragmentTransaction(ft);
    }

    /**
     * Unlike openLightSpeedRegister, this leaves the action bar's left icon as it is.
     */
    private void openLightSpeedRegisterV2() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);

        String tag = LightSpeedSignUpFragmentV2.class.getName();
        Fragment registerFm = getSupportFragmentManager().findFragmentByTag(tag);
        if (registerFm == null) {
            registerFm = new LightSpeedSignUpFragmentV2();
            ft.add(R.id.fragment_container, registerFm, tag).addToBackStack(tag);
        } else {
            ft.show(registerFm);
        }
        commitFragmentTransaction(ft);
    }

    private void makeBackgroundTransparent() {
        // The drawable is cleared first because a background drawable set in the layout would
        // otherwise cover the color.
        mMainLayout.setBackgroundDrawable(null);
        mMainLayout.setBackgroundColor(Color.TRANSPARENT);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void makeBackgroundWhite() {
        mMainLayout.setBackgroundDrawable(null);
        mMainLayout.setBackgroundColor(Color.WHITE);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * Maps navigation requests from the fragments to the open methods above; values without a case
     * are ignored.
     */
    @Subscribe
    public void onEvent(NavigationEvent event) {
        switch (event) {
            case OPEN_MAGENTO_LOGIN:
                // An explicit request always uses the plain account-login action and no prefill,
                // whatever mAction is.
                openMagentoLogin(JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT, null, null);
                break;

            case OPEN_MAGENTO_SIGN_UP:
                checkToOpenMagentoRegister();
                break;

            case OPEN_MAGENTO_WEB_SIGN_UP:
                openMagentoWebSignUp();
                break;

            case OPEN_LIGHT_SPEED_SIGN_UP:
                checkToOpenLightSpeedRegister();
                break;

            case OPEN_LIGHT_SPEED_WEB_SIGN_UP:
                // Opens the native LightSpeedSignUpFragment directly, skipping the account-info
                // check.
                openLightSpeedRegister();
                break;

            case OPEN_ORDER_LIST:
                openMyOrdersV2();
                break;

            case OPEN_CHANGE_PASSWORD:
                openChangePassword();
                break;

            case OPEN_MAGENTO_FORGOT_PASSWORD:
                openMagentoForgotPassword();
                break;

            case OPEN_LIGHT_SPEED_FORGOT_PASSWORD:
                BusinessSettingModel settingModel = getBusinessSetting();
                // The in-app variant is used only when there is a setting whose auth module has
                // account info; in every other case the plain LightSpeed screen opens.
                if (settingModel != null && settingModel.getAuthModuleModel().getAccountInfo() != null) {
                    openLightSpeedInAppForgotPassword();
                } else {
                    openLightSpeedForgotPassword();
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(SignUpSuccessEvent signUpSuccessEvent) {
        // Without a business setting the app type falls back to GALRIRIO, which matches no case
        // below, so nothing is opened.
        BusinessSettingModel setting = getBusinessSetting();
        JmConstants.AppType appType;
        if (setting != null) {
            appType = setting.getAppType();
        } else {
            appType = JmConstants.AppType.GALRIRIO;
        }

        String userName = signUpSuccessEvent.getUserName();
        String password = signUpSuccessEvent.getPassword();

        // Only MAGENTO and LIGHT_SPEED react, by reopening the login prefilled with the new
        // credentials.
        switch (appType) {
            case MAGENTO:
            case LIGHT_SPEED:
                // These actions keep the caller's purpose, so logging in after sign-up still
                // continues to checkout, wishlist or price. Any other action falls back to account
                // login; for example, LOGIN_TO_WRITE_REVIEW becomes LOGIN_MAGENTO_ACCOUNT.
                if (mAction == JmCommon.User.LoginAction.LOGIN_TO_USE_APP ||
                        mAction == JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT ||
                        mAction == JmCommon.User.LoginAction.LOGIN_TO_OPEN_MAGENTO_WISHLIST ||
                        mAction == JmCommon.User.LoginAction.LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL ||
                        mAction == JmCommon.User.LoginAction.LOGIN_TO_VIEW_PRICE) {
                    openMagentoLogin(mAction, userName, password);
                } else {
                    openMagentoLogin(JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT, userName, password);
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(LoginTwitterEvent event) {
        // The dialog gets an extra true flag only when the login gates the whole app; in both
        // branches it is shown as a dialog tagged with its class name.
        if (mAction == JmCommon.User.LoginAction.LOGIN_TO_USE_APP) {
            TwitterWebFragment fragment = TwitterWebFragment.newInstance(
                    event.getAppKey(), event.getAppSecret(), true);
            fragment.show(getSupportFragmentManager(), TwitterWebFragment.class.getName());
        } else {
            TwitterWebFragment fragment = TwitterWebFragment.newInstance(event.getAppKey(),
                    event.getAppSecret());
            fragment.show(getSupportFragmentManager(), TwitterWebFragment.class.getName());
        }
    }

    //Start Paypal Service
    @Subscribe
    public void onEvent(StartPaypalServiceEvent event) {
        try {
            // The configuration is passed under the PayPal SDK's configuration extra key when the
            // service starts. Any failure is only printed, so the screen keeps running without the
            // service.
            PayPalConfiguration mPayPalConfiguration = event.getmPayPalConfiguration();

            Intent intent = new Intent(this, PayPalService.class);
            intent.putExtra("com.paypal.android.sdk.paypalConfiguration", mPayPalConfiguration);
            startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEvent(EndPaypalServiceEvent event) {
        //Stop Paypal Service
        try {
            // Stopping is also guarded, so a failure here is only printed.
            stopService(new Intent(this, PayPalService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        // Closes the whole activity, whatever is on the back stack.
        finish();
    }

    @Override
    public void onLoginSuccess() {
        EventBus mEventBus = EventBus.getDefault();
        if (mAction != JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT) {
            finish();
            // The no-argument Handler posts to the current thread's looper, so these posts still
            // run after finish() has been called.
            new Handler().postDelayed(() ->
                    mEventBus.post(mAction), 500);
        }
        new Handler().postDelayed(() ->
                mEventBus.post(LoginEvent.LOGIN_SUCCESS), 500);
    }
}
