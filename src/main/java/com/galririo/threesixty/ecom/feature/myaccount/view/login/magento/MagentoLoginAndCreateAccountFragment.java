/*
 * Shows a login page and, when allowed, a create-account page in a ViewPager under a two-tab
 * header. initUI first reads the business settings to set the account-creation flags, then
 * restores the login action and credentials from the arguments. Only after that does it build the
 * pager adapter, whose page count depends on those flags. Header taps move the pager and page
 * swipes update the header, which keeps the two in step. The type of the create-account page
 * depends on the app type and the auth module settings.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.LoginHeaderView;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV3;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

public class MagentoLoginAndCreateAccountFragment extends BaseFragment
        implements ViewPager.OnPageChangeListener, LoginHeaderView.CallBack {

    /**
     * Page indexes shared by the adapter, the page listener and the header callbacks.
     */
    private static final int VIEW_LOGIN = 0;
    private static final int VIEW_CREATE_ACCOUNT = 1;
    /**
     * Argument keys for the action and the credentials; the login callback is not stored in the
     * arguments.
     */
    private static final String ACTION_NAME = "action";
    private static final String USER_NAME = "username";
    private static final String PASSWORD = "password";

    @Bind(R.id.boxHeader)
    LoginHeaderView boxHeader;
    @Bind(R.id.pager)
    ViewPager mPager;

    private JmCommon.User.LoginAction mAction = JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT;
    private String mUserName;
    private String mPassword;

    /**
     * Held per instance and set by newInstance; the pages the adapter creates later read it from
     * here.
     */
    private LoginCallBack mLoginCallBack;

    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    private PagerAdapter mPagerAdapter;

    /**
     * Set only in processDefaultData; both stay false when settings are absent or the app type is
     * neither LIGHT_SPEED nor MAGENTO, which gives a single login page.
     */
    private boolean enableCreateAccount;
    private boolean isSignUpOnWeb;

    BusinessSettingModel mBusinessSettingModel;
    /**
     * Falls back to MAGENTO when no business setting is available.
     */
    JmConstants.AppType appType;

    public static MagentoLoginAndCreateAccountFragment newInstance(LoginCallBack loginCallBack,
                                                                   JmCommon.User.LoginAction action,
                                                                   String userName,
                                                                   String password) {
        final Bundle args = new Bundle();
        final MagentoLoginAndCreateAccountFragment fragment = new MagentoLoginAndCreateAccountFragment();
        fragment.mLoginCallBack = loginCallBack;
        // The action is stored by its enum name and turned back into a constant in initUI; name()
        // requires a non-null action.
        args.putString(ACTION_NAME, action.name());
        args.putString(USER_NAME, userName);
        args.putString(PASSWORD, password);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_login_createa_account;
    }

    @Override
    protected void setUpDagger() {

    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initUI() {
        // Must run before the adapter is created, because getCount reads enableCreateAccount and
        // isSignUpOnWeb.
        processDefaultData();

        final Bundle args = getArguments();
        if (args != null) {
            String actionName = args.getString(ACTION_NAME);
            if (actionName != null) {
                // valueOf throws IllegalArgumentException for a stored name that matches no
                // constant.
                mAction = JmCommon.User.LoginAction.valueOf(actionName);
            }
            if (mAction == null) {
                mAction = JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT;
            }

            // Credentials default to null when absent and are passed unchanged to the login page.
            mUserName = args.getString(USER_NAME, null);
            mPassword = args.getString(PASSWORD, null);
        }
        // Instantiate a ViewPager and a PagerAdapter.
        mPagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPager.addOnPageChangeListener(this);

        boxHeader.setTitleColor(getTextThemedColor(AppThemeProvider.TYPE_TITLE_BAR));
        // The header reports tab taps back through this fragment's CallBack methods; login is
        // selected first so the header matches page 0.
        boxHeader.build(this);
        boxHeader.onSelectLogin();

        setupLoginToolBar();
    }



    @Override
    protected  void initDefaultData() {

    }

    @Override
    public void doOnBack() {
        setupLoginToolBar();
    }

    private void processDefaultData() {
        // Assumes the host is a BaseActivity, since the cast fails otherwise.
        mBusinessSettingModel = ((BaseActivity) getActivity()).getBusinessSetting();

        appType = (mBusinessSettingModel == null ? JmConstants.AppType.MAGENTO :
                mBusinessSettingModel.getAppType());
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            // For LIGHT_SPEED, creation follows the auth module's own flag, and sign-up counts as
            // web whenever the auth module or its account info is missing.
            enableCreateAccount =
                    (mBusinessSettingModel.getAuthModuleModel() != null)
                            && mBusinessSettingModel.getAuthModuleModel().isEnableCreateAccount();
            isSignUpOnWeb =
                    (mBusinessSettingModel.getAuthModuleModel() == null
                            || mBusinessSettingModel.getAuthModuleModel().getAccountInfo() == null)
                            ? true : false;
        }
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.MAGENTO) {
            // For MAGENTO, creation is always enabled, and web sign-up follows the auth module
            // flag, which counts as false when there is no auth module.
            enableCreateAccount = true;
            isSignUpOnWeb =
                    mBusinessSettingModel.getAuthModuleModel() != null
                            && mBusinessSettingModel.getAuthModuleModel().isWebSignupUsed();
        }
    }

    private void setupLoginToolBar() {
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForLoginView();
        }
        // With creation enabled, the header tabs act as the title, so the title bar is blank;
        // otherwise the header is hidden and the title reads as login.
        if (enableCreateAccount) {
            boxHeader.setVisibility(View.VISIBLE);
            setTitleBar("");
        } else {
            boxHeader.setVisibility(View.GONE);
            setTitleBar(getString(R.string.my_account_action_login));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the header selection in step after a swipe; positions other than the two indexes
        // are ignored.
        if (position == VIEW_LOGIN) {
            boxHeader.onSelectLogin();
        } else if (position == VIEW_CREATE_ACCOUNT) {
            boxHeader.onSelectCreateAccount();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSelectLogin() {
        // Header tab taps move the pager, and onPageSelected then updates the header.
        mPager.setCurrentItem(VIEW_LOGIN);
    }

    @Override
    public void onSelectCreateNew() {
        mPager.setCurrentItem(VIEW_CREATE_ACCOUNT);
    }

    /**
     * Pager adapter with the login page and, when enabled, the create-account page.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 is the login page, built from the callback and the restored action and
            // credentials; any other position gets the create-account page.
            return position == VIEW_LOGIN ?
                    MagentoLoginFragmentV3.newInstance(
                            mLoginCallBack,
                            mAction,
                            mUserName,
                            mPassword) :
                    addCreateAccountFragment();
        }

        @Override
        public int getCount() {
            // Two pages only when creation is enabled and sign-up is not on the web. For example,
            // MAGENTO with web sign-up unused gives true and false, which means 2 pages; MAGENTO
            // with web sign-up used gives 1; settings absent leave creation false, which also
            // gives 1.
            return !enableCreateAccount || !isSignUpOnWeb
                    ? (enableCreateAccount ? 2 : 1)
                    : 1;
        }
    }

    private Fragment addCreateAccountFragment() {

        Fragment fragment;

        // Any app type other than LIGHT_SPEED or MAGENTO gets an EmptyFragment.
        switch (appType) {
            case LIGHT_SPEED:
                fragment = getLightSpeedCreateAccount();
                break;
            case MAGENTO:
                fragment = getMagentoCreateAccount();
                break;

            default:
                fragment = new EmptyFragment();
                break;
        }

        return fragment;
    }

    private Fragment getLightSpeedCreateAccount() {
        // getCount gives LIGHT_SPEED a second page only when the auth module and its account info
        // are both non-null, so whenever this page is shown it is LightSpeedSignUpFragmentV2.
        return
                mBusinessSettingModel.getAuthModuleModel().getAccountInfo() != null
                        ? new LightSpeedSignUpFragmentV2()
                        : new EmptyFragment();
    }

    private Fragment getMagentoCreateAccount() {
        // Web sign-up gives EmptyFragment; otherwise a non-empty additional-fields list gives
        // MagentoSignUpFragmentV3, and anything else, including a missing auth module or account
        // info, gives MagentoSignUpFragmentV2.
        return mBusinessSettingModel.getAuthModuleModel() != null
                        && mBusinessSettingModel.getAuthModuleModel().isWebSignupUsed()
                ? new EmptyFragment()
                : mBusinessSettingModel.getAuthModuleModel() != null
                && mBusinessSettingModel.getAuthModuleModel().getAccountInfo() != null
                && mBusinessSettingModel.getAuthModuleModel().getAccountInfo()
                        .getAdditionalFields() != null
                && !mBusinessSettingModel.getAuthModuleModel().getAccountInfo()
                        .getAdditionalFields().isEmpty()
                ? new MagentoSignUpFragmentV3()
                : new MagentoSignUpFragmentV2();
    }
}
