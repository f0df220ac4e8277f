package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.TwitterWebView;

import twitter4j.Twitter;

/**
 * Twitter sign-in: gets the authorisation page, then the user's details for the verifier it
 * returns, and registers the user with the shop.
 */
public interface TwitterWebPresenter extends Presenter<TwitterWebView> {

    void setUpTwitter(String appKey, String appSecret);

    void setTwitter(Twitter twitter);

    void getUserInfo(String oauthVerifier);
}
