/*
 * A two-tab header that switches between "login" and "create account". The selected tab shows its
 * AppView separator and takes titleColor, while the other tab shows its plain separator and takes
 * the fixed grey. initUI selects login first. A host sets the colour with setTitleColor and the
 * listener with build. Taps update the header and report to that CallBack. For some app types,
 * tapping create account instead posts a web sign-up navigation event and leaves the header as it
 * is.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.feature.theme.view.viewgroup.AppView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.melridex.common.JmConstants;

import org.greenrobot.eventbus.EventBus;

public class LoginHeaderView extends CustomView {
    @Bind(R.id.boxLogin)
    LinearLayout boxLogin;
    @Bind(R.id.boxCreateNew)
    LinearLayout boxCreateNew;
    @Bind(R.id.viewSeparateLogin)
    AppView viewSeparateLogin;
    @Bind(R.id.viewSeparateLogin2)
    View viewSeparateLogin2;
    @Bind(R.id.viewSeparateCreate)
    AppView viewSeparateCreate;
    @Bind(R.id.viewSeparateCreate2)
    View viewSeparateCreate2;
    @Bind(R.id.btnLogin)
    TextView btnLogin;
    @Bind(R.id.btnCreateAccount)
    TextView btnCreateAccount;

    /**
     * Set only through build and may stay null; both click handlers check it before calling.
     */
    private CallBack mCallBack;

    /**
     * titleColor stays 0 until setTitleColor is called; greyColor is fixed in initUI.
     */
    int titleColor, greyColor;

    public LoginHeaderView(Context context) {
        super(context);
    }

    public LoginHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_header_login_view;
    }

    @Override
    protected void initUI() {
        greyColor = ColorUtils.parseColor("#D6D6D6");
        // Applies the default selection at once, using whatever titleColor holds at that moment.
        onSelectLogin();
    }

    public void build(CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Each tab has two separators, and exactly one of each pair is visible. Here the login side
     * shows its AppView and the create side shows its plain View.
     */
    public void onSelectLogin() {
        viewSeparateLogin.setVisibility(VISIBLE);
        viewSeparateLogin2.setVisibility(GONE);
        viewSeparateCreate.setVisibility(GONE);
        viewSeparateCreate2.setVisibility(VISIBLE);
        btnLogin.setTextColor(titleColor);
        btnCreateAccount.setTextColor(greyColor);
    }

    /**
     * The mirror of onSelectLogin: the create side's AppView and the login side's plain View are
     * shown, and the text colours are swapped.
     */
    public void onSelectCreateAccount() {
        viewSeparateLogin.setVisibility(GONE);
        viewSeparateLogin2.setVisibility(VISIBLE);
        viewSeparateCreate.setVisibility(VISIBLE);
        viewSeparateCreate2.setVisibility(GONE);
        btnLogin.setTextColor(greyColor);
        btnCreateAccount.setTextColor(titleColor);
    }

    @OnClick(R.id.btnLogin)
    public void onClickLogin() {
        onSelectLogin();
        // The header is updated before the listener hears of it, so a listener that reads the
        // header sees the new state.
        if (mCallBack != null) mCallBack.onSelectLogin();
    }

    @OnClick(R.id.btnCreateAccount)
    public void onClickCreateNew() {

        /**
         * Case open Magento WebView
         */
        BusinessSettingModel businessSettingModel
                = ((BaseActivity)getContext()).getBusinessSetting();
        // Magento apps whose auth module has web sign-up turned on post the Magento web sign-up
        // event. The tab does not change and the callback is not called.
        if (businessSettingModel != null
                && businessSettingModel.getAppType() == JmConstants.AppType.MAGENTO
                && businessSettingModel.getAuthModuleModel() != null
                && businessSettingModel.getAuthModuleModel().isWebSignupUsed()) {
            EventBus.getDefault().post(NavigationEvent.OPEN_MAGENTO_WEB_SIGN_UP);
        } else if (businessSettingModel != null
                && businessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED
                && businessSettingModel.getAuthModuleModel() != null
                && businessSettingModel.getAuthModuleModel().getAccountInfo() == null) {
            // A LightSpeed app whose auth module has no account info goes to the LightSpeed web
            // sign-up instead. A null setting, a null auth module or any other app type falls
            // through to the in-app tab.
            EventBus.getDefault().post(NavigationEvent.OPEN_LIGHT_SPEED_WEB_SIGN_UP);
        } else {
            onSelectCreateAccount();
            if (mCallBack != null) mCallBack.onSelectCreateNew();
        }
    }

    /**
     * Only stores the colour; it shows up the next time onSelectLogin or onSelectCreateAccount
     * runs.
     */
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * onSelectLogin fires on every login tap, and onSelectCreateNew only when the in-app create
     * tab is chosen.
     */
    public interface CallBack {
        void onSelectLogin();

        void onSelectCreateNew();
    }
}
