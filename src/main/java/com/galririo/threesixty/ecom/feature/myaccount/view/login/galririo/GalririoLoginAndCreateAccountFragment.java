/*
 * Shows a pager with the login page at index 0 and, if account creation is enabled, the sign-up
 * page at index 1, under a header with matching tabs. The header and the pager keep each other in
 * step: header callbacks set the current page, and page selections update the header tab. initUI
 * must first call processData to read the business settings, because the adapter's page count and
 * setupLoginToolBar's header visibility both use enableCreateAccount. It then reads the login
 * action and prefilled credentials from the arguments before it builds the adapter, whose getItem
 * passes them to the login page.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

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
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.LoginHeaderView;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.GalriRioSignUpFragmentUI15;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.melridex.common.JmCommon;

public class GalririoLoginAndCreateAccountFragment extends BaseFragment implements
        ViewPager.OnPageChangeListener, LoginHeaderView.CallBack {

    /**
     * Argument keys that newInstance writes and initUI reads back.
     */
    private static final String ACTION_NAME = "action";
    private static final String USER_NAME = "username";
    private static final String PASSWORD = "password";
    private static final String EMAIL = "email";

    @Bind(R.id.boxHeader)
    LoginHeaderView boxHeader;
    @Bind(R.id.pager)
    ViewPager mPager;

    String mUserName;
    String mPassword;

    /**
     * This is the default when there are no arguments or the action key is missing.
     */
    private JmCommon.User.LoginAction mAction = JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT;

    private PagerAdapter mPagerAdapter;
    /**
     * processData sets this, and it decides both the adapter's page count and whether the header
     * is shown.
     */
    private boolean enableCreateAccount;

    public static GalririoLoginAndCreateAccountFragment newInstance(JmCommon.User.LoginAction action,
                                                                  String username, String password,
                                                                  String email) {

        GalririoLoginAndCreateAccountFragment fragment = new GalririoLoginAndCreateAccountFragment();
        // With a null action no arguments are set at all, so initUI keeps the default action and
        // leaves both credentials null.
        if (action != null) {
            Bundle bundle = new Bundle();
            // The enum is stored by name and rebuilt with valueOf in initUI.
            bundle.putString(ACTION_NAME, action.name());
            bundle.putString(USER_NAME, username);
            bundle.putString(PASSWORD, password);
            bundle.putString(EMAIL, email);
            fragment.setArguments(bundle);
        }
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
        // This has to run before the adapter is created, because getCount reads
        // enableCreateAccount.
        processData();

        Bundle bundle = getArguments();
        if (bundle != null) {
            String action = bundle.getString(ACTION_NAME);

            if (action != null) {
                // valueOf throws IllegalArgumentException if the stored name matches no constant.
                mAction = JmCommon.User.LoginAction.valueOf(action);
            }

            if (mAction == null) {
                mAction = JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT;
            }

            // Missing keys leave the credentials null, and getItem passes them to the login page
            // unchanged.
            mUserName = bundle.getString(USER_NAME, null);
            mPassword = bundle.getString(PASSWORD, null);

        }

        // Using the child fragment manager ties the page fragments to this fragment rather than to
        // the activity.
        mPagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPager.addOnPageChangeListener(this);

        boxHeader.setTitleColor(getTextThemedColor(AppThemeProvider.TYPE_TITLE_BAR));
        boxHeader.build(this);
        // Selects the login tab to match the pager's starting page, index 0.
        boxHeader.onSelectLogin();

        setupLoginToolBar();
    }

    @Override
    protected void initDefaultData() {

    }

    @Override
    public void doOnBack() {
        setupLoginToolBar();
    }

    private void processData() {
        // The host is cast to BaseActivity. When it has no business settings, account creation
        // defaults to enabled.
        BusinessSettingModel businessSettingModel = ((BaseActivity) getActivity()).getBusinessSetting ();

        if (businessSettingModel != null) {
            AuthModuleModel authModel = businessSettingModel.getAuthModuleModel ();
            enableCreateAccount = authModel.isEnableCreateAccount ();
        } else {
            enableCreateAccount = true;
        }
    }

    private void setupLoginToolBar() {
        // Only a GalriRioLoginActivity host gets its toolbar set up for login, and other hosts
        // skip this step.
        if (getActivity() instanceof GalriRioLoginActivity) {
            ((GalriRioLoginActivity) getActivity()).setUpToolbarForLoginView();
        }

        // When create-account is enabled, the header tabs stand in for a title and the title bar
        // text is empty. Otherwise the header is hidden and the title shows the login string.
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
        // Any page other than 0 counts as the sign-up page.
        if (position == 0) boxHeader.onSelectLogin();
        else boxHeader.onSelectCreateAccount();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onSelectLogin() {
        // This is called from the header, and if the page actually changes, onPageSelected fires
        // and updates the header tab in turn.
        mPager.setCurrentItem(0);
    }

    @Override
    public void onSelectCreateNew() {
        // Page 1 exists only when enableCreateAccount is true, and with a single page ViewPager
        // clamps the index back to 0.
        mPager.setCurrentItem(1);
    }

    /**
     * FragmentStatePagerAdapter can destroy pages and ask for them again, so getItem builds a new
     * fragment each time from the current fields.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // The login page gets the stored action and credentials, plus an empty string as
                // its last argument.
                return GalriRioLoginFragmentV3.newInstance (mAction, mUserName,
                        mPassword, "");
            } else return new GalriRioSignUpFragmentUI15();
        }

        @Override
        public int getCount() {
            // Returns two pages, login and sign-up, or only the login page.
            if (enableCreateAccount) {
                return 2;
            } else {
                return 1;
            }
        }
    }
}
