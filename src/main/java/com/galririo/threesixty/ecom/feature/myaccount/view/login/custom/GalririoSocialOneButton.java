/*
 * A social-login view in which whole provider containers are the tap targets and the labels change
 * with the login action. initUI writes the login labels. build then stores the callback, hides
 * disabled providers and switches the labels for the given action. Clicks reach the callback only
 * once one is set. All of this goes through fields bound from the layout this class names, so both
 * paths need binding to have run first.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.melridex.common.JmCommon;

public class GalririoSocialOneButton extends CustomView {

    @Bind(R.id.twitterLayout)
    LinearLayout twitterLayout;
    @Bind(R.id.facebookLayout)
    LinearLayout facebookLayout;
    @Bind(R.id.paypalLayout)
    LinearLayout paypalLayout;
    @Bind(R.id.tvFacebook)
    TextView tvFacebook;
    @Bind(R.id.tvTwitter)
    TextView tvTwitter;
    @Bind(R.id.tvPayPal)
    TextView tvPayPal;

    SocialCallBack mCallBack;

    public GalririoSocialOneButton(Context context) {
        super(context);
    }

    public GalririoSocialOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalririoSocialOneButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        // Login labels are the default, so the view shows them even if build is never called or
        // gets an action that selects no label set.
        displayButtonLogin();
    }

    public void build(SocialCallBack callBack, JmCommon.User.LoginAction action,
            boolean isEnableFacebook, boolean isEnableTwitter, boolean isEnablePayPal) {
        mCallBack = callBack;
        if (!isEnableFacebook) {
            facebookLayout.setVisibility(View.GONE);
        }
        if (!isEnableTwitter) {
            twitterLayout.setVisibility(View.GONE);
        }
        if (!isEnablePayPal) {
            paypalLayout.setVisibility(View.GONE);
        }
        // Labels are written to all three text views, including those in containers just hidden
        // above.
        displaySocialButtonLabel(action);
    }

    private void displaySocialButtonLabel(JmCommon.User.LoginAction action) {
        // Only these two actions change the labels; any other action, or null, keeps the text
        // already shown, which after initUI is the login set. Example:
        // LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT puts the same login-and-pay text on all three views.
        if (action == JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT) {
            displayButtonLogin();
        } else if (action == JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT) {
            displayButtonCheckout();
        }
    }

    private void displayButtonLogin() {
        String textFacebook = getResources().getString(
                R.string.my_account_login_label_using_social_facebook);
        // The login strings are parsed as HTML, so markup in the resource is rendered as styled
        // text rather than shown literally.
        tvFacebook.setText(Html.fromHtml(textFacebook));

        String textTwitter = getResources().getString(
                R.string.my_account_login_label_using_social_twitter);
        tvTwitter.setText(Html.fromHtml(textTwitter));

        String textPayPal = getResources().getString(
                R.string.my_account_login_label_using_social_paypal);
        tvPayPal.setText(Html.fromHtml(textPayPal));
    }

    private void displayButtonCheckout() {
        String loginAndPayButton = getResources().getString(
                R.string.my_account_login_label_login_and_pay);
        // One plain string is shared by all three providers and set without HTML parsing, so any
        // markup in it appears as literal text.
        tvFacebook.setText(loginAndPayButton);
        tvTwitter.setText(loginAndPayButton);
        tvPayPal.setText(loginAndPayButton);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_galririo_social_one_button_view;
    }

    /**
     * Bound to the container id, so a tap anywhere in the Twitter row calls back; nothing happens
     * while mCallBack is null.
     */
    @OnClick(R.id.twitterLayout)
    public void onClickTwitter() {
        if (mCallBack != null) {
            mCallBack.onSelectTwitter();
        }
    }

    @OnClick(R.id.facebookLayout)
    public void onClickFacebook() {
        if (mCallBack != null) {
            mCallBack.onSelectFacebook();
        }
    }

    @OnClick(R.id.paypalLayout)
    public void onClickPaypal() {
        if (mCallBack != null) {
            mCallBack.onSelectPayPal();
        }
    }
}
