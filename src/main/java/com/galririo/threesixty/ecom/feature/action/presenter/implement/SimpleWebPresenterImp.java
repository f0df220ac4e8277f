/*
 * Decides which URL a web view shows for a requested page. checkAutoLogin stores the store
 * settings and target URL, then loads the URL at once in mirror mode or fetches the current user.
 * The user callback checks that the target's host matches the store base URL's host and that the
 * store supports auto login. If both hold, it requests an auto-login URL and loads that URL, or
 * the stored URL on failure. mUrl and mMagetoSettingModel are shared across these asynchronous
 * steps, and setView has to run first because every path ends in a call on mView.
 */
package com.galririo.threesixty.ecom.feature.action.presenter.implement;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;
import com.galririo.threesixty.ecom.feature.action.presenter.view.SimpleWebView;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimpleWebPresenterImp extends BasePresenter implements SimpleWebPresenter {

    private final String TAG = SimpleWebPresenterImp.class.getSimpleName();

    private final BaseUseCase mGetAutoLoginUrlUseCase;
    private final BaseUseCase mGetUserUseCase;

    private SimpleWebView mView;
    private String mUrl;
    private MagentoSettingModel mMagetoSettingModel;

    public SimpleWebPresenterImp(BaseUseCase getAutoLoginUrlUseCase,
                                 BaseUseCase getUserUseCase) {
        this.mGetAutoLoginUrlUseCase = getAutoLoginUrlUseCase;
        this.mGetUserUseCase = getUserUseCase;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        mGetAutoLoginUrlUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull SimpleWebView view) {
        this.mView = view;
    }

    @Override
    public void getAutoLoginUrl(String baseUrl, String token) {
        // The use case takes baseUrl as its parameter. GetAutoLoginUrlSubscriber loads the URL the
        // use case yields, or mUrl if the request fails.
        mGetAutoLoginUrlUseCase.setParameter(baseUrl);
        mGetAutoLoginUrlUseCase.execute(new GetAutoLoginUrlSubscriber());
    }

    @Override
    public void checkAutoLogin(MagentoSettingModel magentoSettingModel, String url,
                               boolean useMirrorWeb) {
        // Both values are kept in fields because the subscribers read them later, after the user
        // lookup returns.
        this.mMagetoSettingModel = magentoSettingModel;
        this.mUrl = url;
        if (useMirrorWeb) {
            mView.loadUrl(url);
        } else {
            // Without mirror mode, loading waits for the user lookup, and CheckUserLoginSubscriber
            // then chooses between auto login and a plain load.
            mGetUserUseCase.execute(new CheckUserLoginSubscriber());
        }
    }

    // True when the url and the store base url share a domain and the store supports auto login
    private boolean checkAutoLogin(String url) {
        boolean isAutoLoginSupported = false;
        String pureUrl = getDomainName(url);
        if (mMagetoSettingModel != null && mMagetoSettingModel.isSupportAutoLogin()) {
            String pureBaseUrl = getDomainName(mMagetoSettingModel.getBaseUrl());
            // An empty host on either side means the URL was null or had no host, so no match is
            // attempted and the result stays false.
            if (!pureUrl.isEmpty() && !pureBaseUrl.isEmpty()) {
                if (pureUrl.equals(pureBaseUrl)
                        || pureUrl.endsWith("." + pureBaseUrl)
                        || pureBaseUrl.endsWith("." + pureUrl)) {
                    isAutoLoginSupported = true;
                }
            }
        }
        return isAutoLoginSupported;
    }

    // Returns the host name of the url without a leading "www."
    private String getDomainName(String url) {
        if (url == null) {
            return "";
        }
        String value = url.trim();
        Pattern p = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.\\-]*://");
        Matcher m = p.matcher(value);
        if (!m.find()) {
            value = "http://" + value;
        }
        String host = Uri.parse(value).getHost();
        if (host == null) {
            return "";
        }
        // Lower-casing with Locale.US keeps the comparison independent of the device language, for
        // example the Turkish dotless i.
        host = host.toLowerCase(Locale.US);
        if (host.startsWith("www.")) {
            host = host.substring(4);
        }
        return host;
    }

    private class GetAutoLoginUrlSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // If fetching the auto-login URL fails, the stored target URL is still loaded, so the
            // page opens without auto login.
            mView.loadUrl(mUrl);
        }

        @Override
        public void onNext(String autoLoginUrl) {
            super.onNext(autoLoginUrl);
            mView.loadUrl(autoLoginUrl);
        }
    }

    private class CheckUserLoginSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            // A failed user lookup shows an error and still loads the target URL.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            mView.loadUrl(mUrl);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // No user means there is no token to log in with, so the page loads as is.
            if (userBiz == null) {
                mView.loadUrl(mUrl);
            } else {
                String token = userBiz.getAccessToken();
                // When the hosts match and the store allows it, mUrl is handed to getAutoLoginUrl
                // as the base for the auto-login request.
                if (checkAutoLogin(mUrl)) {
                    getAutoLoginUrl(mUrl, token);
                } else {
                    mView.loadUrl(mUrl);
                }
            }
        }
    }
}
