/*
 * Runs Twitter sign-in and registers the resulting user. setUpTwitter builds a twitter4j client
 * with the consumer key and secret, then runs a use case that returns an authorization URL, which
 * the view renders after two query parameters are appended. Once the view has the OAuth verifier,
 * getUserInfo passes the client and the verifier to the user-info use case. Its UserBiz goes to
 * register, which sends it with an empty address list to the registration use case, and the
 * Boolean result picks login success or error. destroy unsubscribes every use case and shuts down
 * the client.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.TwitterWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;

public class TwitterWebPresenterImp extends BasePresenter implements TwitterWebPresenter {

    /**
     * Shared by the auth-URL step and the verifier step, and replaced by either setUpTwitter or
     * setTwitter.
     */
    private Twitter mTwitter;
    private final BaseUseCase mTwitterAccessTokenRequestUseCase;
    private final BaseUseCase mRegisterUserUseCase;
    private final BaseUseCase mTwitterUserInfoRequestUseCase;
    private final BaseUseCase mTwitterGetUserInfoUseCase;
    private final BaseUseCase mSendTwitterAuthUseCase;

    private TwitterWebView mView;

    public TwitterWebPresenterImp(BaseUseCase twitterAccessTokenRequestUseCase,
                                  BaseUseCase registerUserUseCase,
                                  BaseUseCase twitterUserInfoRequestUseCase,
                                  BaseUseCase twitterGetUserInfoUseCase,
                                  BaseUseCase sendTwitterAuth) {
        this.mTwitterAccessTokenRequestUseCase = twitterAccessTokenRequestUseCase;
        this.mRegisterUserUseCase = registerUserUseCase;
        this.mTwitterUserInfoRequestUseCase = twitterUserInfoRequestUseCase;
        this.mTwitterGetUserInfoUseCase = twitterGetUserInfoUseCase;
        this.mSendTwitterAuthUseCase = sendTwitterAuth;
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.mTwitterAccessTokenRequestUseCase.unsubscribe();
        this.mRegisterUserUseCase.unsubscribe();
        this.mTwitterUserInfoRequestUseCase.unsubscribe();
        this.mTwitterGetUserInfoUseCase.unsubscribe();
        this.mSendTwitterAuthUseCase.unsubscribe();
        // The client may never have been created, hence the null check before shutdown.
        if (this.mTwitter != null) {
            this.mTwitter.shutdown();
        }
    }


    @Override
    public void setView(@NonNull TwitterWebView view) {
        this.mView = view;
    }

    @Override
    public void setUpTwitter(String appKey, String appSecret) {
        // The previous client is shut down before it is replaced, so only one instance stays live.
        if (this.mTwitter != null) {
            this.mTwitter.shutdown();
        }

        this.mTwitter = new TwitterFactory().getInstance();
        this.mTwitter.setOAuthConsumer(appKey, appSecret);
        this.mView.showLoading();
        // The auth-URL request and the later verifier step both use this instance. getUserInfo
        // therefore acts on whichever instance the latest setUpTwitter created or setTwitter
        // handed in, and on null if neither was called.
        this.mSendTwitterAuthUseCase.setParameter(mTwitter);
        this.mSendTwitterAuthUseCase.execute(new GetTwitterAuthUrlSubscriber());
    }

    @Override
    public void setTwitter(Twitter twitter) {
        this.mTwitter = twitter;
    }

    @Override
    public void getUserInfo(String oauthVerifier) {
        // The client and the verifier travel in one map under string keys, so the use case
        // receives both through a single setParameter call.
        Map<String, Object> params = new HashMap<>();
        params.put("twitter", this.mTwitter);
        params.put("oauth_verifier", oauthVerifier);
        this.mTwitterGetUserInfoUseCase.setParameter(params);
        this.mTwitterGetUserInfoUseCase.execute(new GetTwitterUserInfoSubscriber());
    }

    private void register(UserBiz userBiz, List<AddressBiz> listAddress) {
        this.mView.showLoading();
        // Integer keys fix the positions: 0 holds the user and 1 holds the address list.
        Map<Integer, Object> params = new HashMap<>();
        params.put(0, userBiz);
        params.put(1, listAddress);
        this.mRegisterUserUseCase.setParameter(params);
        this.mRegisterUserUseCase.execute(new RegisterSubscriber());
    }


    private class GetTwitterAuthUrlSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mView.onLoginError();
            mView.showError("Fail to get Twitter Auth Url ");
            mView.hideLoading();
        }

        @Override
        public void onNext(String authUrl) {
            // force_login=true makes Twitter ask for credentials each time, and screen_name is
            // left empty so that no account is prefilled.
            authUrl += "&force_login=true&screen_name=";
            mView.renderAuthUrl(authUrl);
            mView.hideLoading();
        }
    }

    private class RegisterSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.onLoginError();
            mView.showError("Failed to magentoRegister with server");
            mView.hideLoading();
        }

        @Override
        public void onNext(Boolean response) {
            mView.hideLoading();
            // A false response is reported with the same message as a failed request.
            if (response) {
                mView.onLoginSuccess();
            } else {
                mView.onLoginError();
                mView.showError("Failed to magentoRegister with server");
            }
        }
    }

    private class GetTwitterUserInfoSubscriber extends DefaultSubscriber<UserBiz> {


        @Override
        public void onError(Throwable e) {
            // getUserInfo shows no loading indicator, so this failure only reports the error,
            // using the exception's message.
            mView.onLoginError();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(UserBiz response) {
            // Registration always starts with an empty address list, and register shows the
            // loading indicator.
            register(response, new ArrayList<>());
        }
    }
}
