/*
 * Hosts four social-login containers from one layout. In build it shows only the general social
 * container and passes the callback and the three provider flags on to it. The fields are filled
 * by the matching view binder from ids in that layout, so build must run after binding. The other
 * three containers are bound, but build leaves them as they are.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class GalririoLoginSocialView extends CustomView {

    @Bind(R.id.boxThreeButton)
    GalririoSocialThreeButton boxThreeButton;
    @Bind(R.id.boxTwoButton)
    GalririoSocialTwoButton boxTwoButton;
    @Bind(R.id.boxOneButton)
    GalririoSocialOneButton boxOneButton;
    @Bind(R.id.boxSocialButton)
    GalririoSocialButton boxSocialButton;

    private SocialCallBack mCallBack;

    public GalririoLoginSocialView(Context context) {
        super(context);
    }

    public GalririoLoginSocialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalririoLoginSocialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.cs_galririo_login_social_view;
    }

    @Override
    protected void initUI() {

    }

    public void build(SocialCallBack callBack, boolean isEnableFacebook, boolean isEnableTwitter,
            boolean isEnablePayPal) {
        mCallBack = callBack;
        // The social container is forced visible here, so it shows even if the layout starts it
        // hidden. Which providers appear inside it is then decided by its own build.
        boxSocialButton.setVisibility(View.VISIBLE);

        boxSocialButton.build(mCallBack, isEnableFacebook, isEnableTwitter, isEnablePayPal);
    }


}
