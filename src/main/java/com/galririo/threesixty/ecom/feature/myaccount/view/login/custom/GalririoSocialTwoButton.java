/*
 * Shows a row of three provider containers that are themselves the tap targets. build stores the
 * callback and hides each container whose flag is false, and the click handlers pass taps on to
 * that callback. The fields come from binding the layout this class names, so build must not run
 * before binding.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class GalririoSocialTwoButton extends CustomView {

    @Bind(R.id.boxTwitterLayout)
    LinearLayout boxTwitter;
    @Bind(R.id.boxFacebookLayout)
    LinearLayout boxFacebook;
    @Bind(R.id.boxPaypalLayout)
    LinearLayout boxPaypal;

    SocialCallBack mCallBack;

    public GalririoSocialTwoButton(Context context) {
        super(context);
    }

    public GalririoSocialTwoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalririoSocialTwoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void build(SocialCallBack callBack, boolean isEnableFacebook, boolean isEnableTwitter,
            boolean isEnablePayPal) {
        mCallBack = callBack;
        // Each flag is checked on its own: false sets GONE and true changes nothing, so a
        // container hidden by an earlier call stays hidden. Example: build(cb, true, false, true)
        // hides only the Twitter container.
        if (!isEnableFacebook) {
            boxFacebook.setVisibility(View.GONE);
        }
        if (!isEnableTwitter) {
            boxTwitter.setVisibility(View.GONE);
        }
        if (!isEnablePayPal) {
            boxPaypal.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_galririo_social_two_button_view;
    }

    /**
     * Taps before build, or after a build given a null callback, are dropped by the null check.
     */
    @OnClick(R.id.boxTwitterLayout)
    public void onClickTwitter() {
        if (mCallBack != null) {
            mCallBack.onSelectTwitter();
        }
    }

    @OnClick(R.id.boxFacebookLayout)
    public void onClickFacebook() {
        if (mCallBack != null) {
            mCallBack.onSelectFacebook();
        }
    }

    @OnClick(R.id.boxPaypalLayout)
    public void onClickPaypal() {
        if (mCallBack != null) {
            mCallBack.onSelectPayPal();
        }
    }
}
