/*
 * Hosts the login flow of the shop's own accounts as fragments in one container, switching between
 * the login form, sign-up and forgot-password screens in answer to event-bus events. The intent's
 * action extra, read once into mAction, decides what a login leads to and whether the close icon
 * shows. Optional user name, password and e-mail extras prefill the first login form. The login
 * form sits at the bottom of the back stack: every reopening pops the whole stack first, and back
 * on that entry finishes the activity. The activity also starts and stops the PayPal service on
 * request and builds the component its fragments read through getComponent.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginTwitterEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.SignUpSuccessEvent;
import com.galririo.threesixty.ecom.events.myaccount.paypal.EndPaypalServiceEvent;
import com.galririo.threesixty.ecom.events.myaccount.paypal.StartPaypalServiceEvent;
import com.galririo.threesixty.ecom.feature.blank.view.BlankActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalririoLoginAndCreateAccountFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.GalriRioSignUpFragmentUI15;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbar;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.melridex.common.JmCommon;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalService;

import org.greenrobot.eventbus.Subscribe;

/**
 * Login of the shop's own accounts (e-mail or user name and password, or a social account), with
 * sign-up and forgot password. The action of the calling intent says what follows a login: back to
 * the account, on to the checkout or the wish list, or into the app when it needs a login first.
 */
public class GalriRioLoginActivity extends BaseActivity implements HasComponent<MyAccountComponent> {

    /**
     * The action is stored as the enum constant's name and read back with valueOf in
     * checkBundleData.
     */
    private static final String ACTION_MODE = "action_mode";
    /**
     * Only the five-argument getCallingIntent writes the credential extras; when they are absent,
     * checkBundleData passes nulls.
     */
    private static final String USER_NAME_KEY = "com.melridex.ecom.USER_NAME_KEY";
    private static final String PASSWORD_KEY = "com.melridex.ecom.PASSWORD_KEY";
    private static final String EMAIL_KEY = "com.melridex.ecom.EMAIL_KEY";

    /**
     * Set by the view binder and cleared to null on unbind.
     */
    @Bind(R.id.main_content)
    View mMainLayout;

    @Bind(R.id.imvClose)
    ImageView imvClose;

    private Toolbar mToolbar;
    /**
     * Built in injectInjector and returned to fragments by getComponent; it is null until
     * injectInjector runs.
     */
    private MyAccountComponent mAccountComponent;
    /**
     * Used when the intent has no action extra. The event handlers and setUpUserLoginToUseApp read
     * this value after checkBundleData has set it.
     */
    private JmCommon.User.LoginAction mAction = JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT;

    public static Intent getCallingIntent(Context context, JmCommon.User.LoginAction action) {
        Intent intent = new Intent(context, GalriRioLoginActivity.class);
        // Not read in this class; every login intent carries this same module id.
        intent.putExtra("MODULE_ID_BUNDLE_KEY", "USER_AUTH");
        // Stored by name so it travels as a String; a name that matches no constant makes valueOf
        // throw in checkBundleData.
        intent.putExtra(ACTION_MODE, action.name());
        return intent;
    }

    /**
     * Same as above, with the user name, password and e-mail to fill the form with. A form that
     * gets both a user name and a password logs in at once.
     */
    public static Intent getCallingIntent(Context context, JmCommon.User.LoginAction action,
                                          String userName, String password, String email) {
        // Reuses the short form, so the module id and action extras are set the same way.
        Intent intent = getCallingIntent(context, action);
        intent.putExtra(USER_NAME_KEY, userName);
        intent.putExtra(PASSWORD_KEY, password);
        intent.putExtra(EMAIL_KEY, email);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.my_account_action_login));
        checkBundleData();
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Each activity instance gets its own component, built from the application component and
        // this activity's module.
        mAccountComponent = DaggerMyAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public MyAccountComponent getComponent() {
        return mAccountComponent;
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
        // The base login screen has no up arrow; setUpToolbarForInBackStackView turns it on for
        // screens pushed above.
        return false;
    }

    @Override
    protected void setUpToolBar() {
        // If the toolbar layout has no tbMain, the action bar is left unset and mActionBarMain
        // keeps its previous value.
        mToolbar = (Toolbar) ButterKnife.findById(this, R.id.tbMain);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // An AppToolbar needs the activity context before reload can apply its theme.
            if (mToolbar instanceof AppToolbar) {
                ((AppToolbar) mToolbar).setActivityContext(this);
                ((AppToolbar) mToolbar).reload();
            }
            mActionBarMain = getSupportActionBar();
            // Logo, home, up arrow and title all start off; only a screen pushed above the login
            // turns the up arrow on.
            if (mActionBarMain != null) {
                mActionBarMain.setDisplayUseLogoEnabled(false);
                mActionBarMain.setDisplayShowHomeEnabled(false);
                mActionBarMain.setDisplayHomeAsUpEnabled(false);
                mActionBarMain.setDisplayShowTitleEnabled(false);
            }
        }
    }

    /**
     * The login screen is the bottom of the back stack: back there leaves the activity.
     */
    @Override
    public void onBackPressed() {
        // The count includes the login form itself. For example, login plus sign-up gives 2, so
        // back returns to the login; with 1 or 0 entries the activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Subscribe
    @Override
    public void onEvent(LoginEvent event) {
        switch (event) {
            // A login demanded before using the app leads into the first menu module rather than
            // the account screen.
            case USER_LOGIN_TO_USE_APP_SUCCESS:
                openFirstModule();
                break;
            case LOGIN_SUCCESS:
                // Only a login started from the account screen comes back here; the other actions
                // finish this activity before the event is posted.
                mNavigator.navigateToMyAccount(this);
                finish();
                break;
            // A cancel closes the flow without navigating anywhere.
            case CANCEL_LOGIN:
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(NavigationEvent event) {
        switch (event) {
            case OPEN_GALRIRIO_LOGIN:
                // Reuses the stored action with no credentials, so the form opens empty.
                openGalriRioLogin(mAction, null, null, null);
                break;
            case OPEN_GALRIRIO_SIGN_UP:
                openGalriRioSignUp();
                break;
            case OPEN_GALRIRIO_FORGOT_PASSWORD:
                openGalriRioForgotPassword();
                break;
            default:
                break;
        }
    }

    /**
     * After a sign-up the login form comes back filled with the new account, which logs it in.
     */
    @Subscribe
    public void onEvent(SignUpSuccessEvent event) {
        openGalriRioLogin(mAction, event.getUserName(), event.getPassword(), event.getEmail());
    }

    @Subscribe
    public void onEvent(LoginTwitterEvent event) {
        // Only the login-to-use-app mode passes the extra true flag to the Twitter fragment.
        TwitterWebFragment fragment = mAction == JmCommon.User.LoginAction.LOGIN_TO_USE_APP
                ? TwitterWebFragment.newInstance(event.getAppKey(), event.getAppSecret(), true)
                : TwitterWebFragment.newInstance(event.getAppKey(), event.getAppSecret());
        // Shown as a dialog over the current screen, outside the container and its back stack.
        fragment.show(getSupportFragmentManager(), TwitterWebFragment.class.getName());
    }

    @Subscribe
    public void onEvent(StartPaypalServiceEvent event) {
        PayPalConfiguration configuration = event.getmPayPalConfiguration();
        Intent intent = new Intent(this, PayPalService.class);
        // The configuration goes under the extra key that the PayPal service reads.
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", configuration);
        startService(intent);
    }

    @Subscribe
    public void onEvent(EndPaypalServiceEvent event) {
        // Stops the service started by the start event; stopService on a service that is not
        // running has no effect.
        stopService(new Intent(this, PayPalService.class));
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        // Leaves the whole flow, whatever screen is on top.
        finish();
    }

    /**
     * Called when a screen above the login leaves: the login keeps its close icon unless the app
     * can only be used after a login, where there is nothing to go back to.
     */
    public void setUpUserLoginToUseApp() {
        imvClose.setVisibility(mAction == JmCommon.User.LoginAction.LOGIN_TO_USE_APP
                ? View.GONE : View.VISIBLE);
    }

    /**
     * Restores the toolbar for the login form itself: no up arrow, and the close icon shown or
     * hidden according to the action.
     */
    public void setUpToolbarForLoginView() {
        if (mActionBarMain != null) {
            mActionBarMain.setDisplayUseLogoEnabled(false);
            mActionBarMain.setDisplayShowHomeEnabled(false);
            mActionBarMain.setDisplayHomeAsUpEnabled(false);
        }
        setUpUserLoginToUseApp();
    }

    /**
     * A screen pushed above the login shows a back arrow instead of the close icon.
     */
    public void setUpToolbarForInBackStackView() {
        if (mActionBarMain != null) {
            mActionBarMain.setDisplayUseLogoEnabled(false);
            mActionBarMain.setDisplayShowHomeEnabled(false);
            mActionBarMain.setDisplayHomeAsUpEnabled(true);
            // The back arrow replaces the close icon, which is hidden just below.
            mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
            mActionBarMain.setDisplayShowTitleEnabled(false);
        }
        // Hidden for every action here; setUpUserLoginToUseApp brings it back once the login is on
        // top again.
        imvClose.setVisibility(View.GONE);
    }

    private void checkBundleData() {
        Bundle bundle = getIntent().getExtras();
        String userName = null;
        String password = null;
        String email = null;
        // A launch without extras keeps the default action and null credentials.
        if (bundle != null) {
            String actionName = bundle.getString(ACTION_MODE);
            if (actionName != null) {
                mAction = JmCommon.User.LoginAction.valueOf(actionName);
            }
            userName = bundle.getString(USER_NAME_KEY);
            password = bundle.getString(PASSWORD_KEY);
            email = bundle.getString(EMAIL_KEY);
        }
        // After super.onCreate the fragment manager has restored any saved back stack, so a
        // recreated activity already holds its forms. The login form is added only on a first
        // start; adding it again would stack a second one.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            openGalriRioLogin(mAction, userName, password, email);
        }
    }

    /**
     * Replaces whatever is on screen with a fresh login form.
     */
    private void openGalriRioLogin(JmCommon.User.LoginAction action, String userName,
                                   String password, String email) {
        FragmentManager fm = getSupportFragmentManager();
        String tag = GalririoLoginAndCreateAccountFragment.class.getName();
        // Pops entry 0 and everything above it, so the stack is emptied at once. For example,
        // login, sign-up and forgot password (3 entries) drop to 0, and the new form becomes the
        // only entry.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction ft = fm.beginTransaction();
        Fragment loginFragment = GalririoLoginAndCreateAccountFragment
                .newInstance(action, userName, password, email);
        // Added to the back stack as its single entry, so back on it reaches the finish branch of
        // onBackPressed.
        ft.add(R.id.fragment_container, loginFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    /**
     * On the login screen the sign-up is the page beside the login page (there only when the shop
     * lets users create accounts); from any other screen it opens above.
     */
    private void openGalriRioSignUp() {
        Fragment loginFragment = getSupportFragmentManager()
                .findFragmentByTag(GalririoLoginAndCreateAccountFragment.class.getName());
        // All three checks must hold: the tagged form exists, is visible, and is the top fragment
        // in the container. Otherwise another screen covers it, and sign-up is pushed above
        // instead.
        if (loginFragment instanceof GalririoLoginAndCreateAccountFragment && loginFragment.isVisible()
                && getSupportFragmentManager().findFragmentById(R.id.fragment_container) == loginFragment) {
            ((GalririoLoginAndCreateAccountFragment) loginFragment).onSelectCreateNew();
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // enter and exit animate this change; pop_enter and pop_exit play when back undoes it.
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        String tag = GalriRioSignUpFragmentUI15.class.getName();
        // An existing sign-up fragment is only shown again, so a second request does not push a
        // duplicate entry.
        Fragment signUpFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (signUpFragment == null) {
            signUpFragment = new GalriRioSignUpFragmentUI15();
            ft.add(R.id.fragment_container, signUpFragment, tag).addToBackStack(tag);
        } else {
            ft.show(signUpFragment);
        }
        commitFragmentTransaction(ft);
    }

    private void openGalriRioForgotPassword() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        String tag = GalriRioForgotPasswordFragmentV2.class.getName();
        // Same reuse rule as sign-up: an existing forgot-password fragment is shown rather than
        // added again.
        Fragment forgotPasswordFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (forgotPasswordFragment == null) {
            forgotPasswordFragment = GalriRioForgotPasswordFragmentV2.newInstance();
            ft.add(R.id.fragment_container, forgotPasswordFragment, tag).addToBackStack(tag);
        } else {
            ft.show(forgotPasswordFragment);
        }
        commitFragmentTransaction(ft);
    }

    private void openFirstModule() {
        MenuItemModel menuItemModel = getFirstMenuItem();
        // With no first menu item the user goes to a blank screen instead.
        Intent intent = menuItemModel != null
                ? mNavigator.parseFirstMenuItem(getContext(), menuItemModel)
                : BlankActivity.getCallingIntent(this);
        mNavigator.navigate(this, intent);
        // Finishing after navigating keeps the login out of what back returns to.
        finish();
    }
}
