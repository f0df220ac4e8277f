package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

/**
 * Told which social sign-in button the user tapped.
 */
public interface SocialCallBack {

    void onSelectFacebook();

    void onSelectTwitter();

    void onSelectPayPal();
}
