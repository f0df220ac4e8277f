/*
 * Shows three round provider images that forward taps to a callback. build only stores the
 * callback and takes no per-provider flags, so all three images stay as the layout defines them.
 * initUI draws a border on the PayPal image, which requires that field to be bound already.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.galririo.threesixty.ecom.view.custom.imageview.CircularImageView;

public class GalririoSocialThreeButton extends CustomView {

    @Bind(R.id.imvPaypal)
    CircularImageView imvPaypal;

    SocialCallBack mCallBack;

    public GalririoSocialThreeButton(Context context) {
        super(context);
    }

    public GalririoSocialThreeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalririoSocialThreeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Can be called again to replace the callback; until it is first called, taps are ignored.
     */
    public void build(SocialCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_galririo_social_three_button_view;
    }

    @Override
    protected void initUI() {
        // The width 2 is passed to CircularImageView unchanged. The color string goes through
        // Color.parseColor, which throws IllegalArgumentException on a malformed value.
        imvPaypal.setBorderWidth(2);
        imvPaypal.setBorderColor(Color.parseColor("#b6b6b6"));
    }

    /**
     * Only the PayPal image is a field; this handler is attached to the Twitter image by id alone.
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
