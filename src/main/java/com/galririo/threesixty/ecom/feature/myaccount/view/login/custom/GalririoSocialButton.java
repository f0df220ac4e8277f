/*
 * Offers up to three social providers, each shown in its own container and started by tapping an
 * image view. build stores the callback and hides the containers of disabled providers, and the
 * click handlers then forward a tap to that callback. Both rely on the fields having been bound
 * from the layout this class names.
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

public class GalririoSocialButton extends CustomView {

    @Bind(R.id.boxTwitter)
    LinearLayout twitterLayout;
    @Bind(R.id.boxFacebook)
    LinearLayout facebookLayout;
    @Bind(R.id.boxLoginPaypal)
    LinearLayout paypalLayout;

    /**
     * Set by build and null until then; while it is null the click handlers do nothing.
     */
    SocialCallBack mCallBack;

    public GalririoSocialButton(Context context) {
        super(context);
    }

    public GalririoSocialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalririoSocialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {

    }

    public void build(SocialCallBack callBack, boolean isEnableFacebook, boolean isEnableTwitter,
            boolean isEnablePayPal) {
        mCallBack = callBack;
        // A false flag sets the container to GONE, while true leaves its visibility as it is, so a
        // later call does not turn a hidden one back on. Example: build(cb, false, true, true)
        // hides only the Facebook container.
        if (!isEnableFacebook) {
            facebookLayout.setVisibility(View.GONE);
        }
        if (!isEnableTwitter) {
            twitterLayout.setVisibility(View.GONE);
        }
        if (!isEnablePayPal) {
            paypalLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_galririo_social_button_view;
    }

    /**
     * Bound to the image id rather than the container, so only a tap on the Twitter image reaches
     * the callback.
     */
    @OnClick(R.id.imvTwitter)
    public void onClickTwitter() {
        if (mCallBack != null) {
            mCallBack.onSelectTwitter();
        }
    }

    @OnClick(R.id.imvFacebook)
    public void onClickFacebook() {
        if (mCallBack != null) {
            mCallBack.onSelectFacebook();
        }
    }

    @OnClick(R.id.imvPaypal)
    public void onClickPaypal() {
        if (mCallBack != null) {
            mCallBack.onSelectPayPal();
        }
    }
}
