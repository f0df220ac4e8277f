/*
 * Decides how a web view opens a store page and reads the loaded page to detect finished account
 * actions. checkAutoLogin loads the URL directly unless the stored setting model's base URL and
 * the URL are prefixes of each other and the model enables auto login. In that case a use case
 * first turns the URL into an auto-login URL, and an error falls back to the plain URL. After a
 * page loads, handleWebResult makes it log its HTML to the console behind a five-character marker.
 * processConsoleMessage strips the marker and, depending on the action set through setAction,
 * looks for account id and email meta tags to report success.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.galririo.threesixty.data.Configuration;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.MagentoWebView;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MagentoWebPresenterImp extends BasePresenter implements MagentoWebPresenter {

    private final String TAG = MagentoWebPresenterImp.class.getSimpleName();

    private MagentoWebView mView;
    private String mUrl;
    /**
     * While null, auto login is never attempted, because checkAutoLogin(String) returns false.
     */
    private MagentoSettingModel mMagetoSettingModel;
    private ActionWeb mAction;

    private final BaseUseCase mGetAutoLoginUrlUseCase;
    private final BaseUseCase mGetUserUseCase;

    public MagentoWebPresenterImp(BaseUseCase getAutoLoginUrlUseCase, BaseUseCase getUserUseCase) {
        mGetAutoLoginUrlUseCase = getAutoLoginUrlUseCase;
        mGetUserUseCase = getUserUseCase;
    }

    @Override
    public void getAutoLoginUrl(String url) {
        mGetAutoLoginUrlUseCase.setParameter(url);
        mGetAutoLoginUrlUseCase.execute(new GetAutoLoginUrlSubscriber());
    }

    @Override
    public void setMagentoSettingModel(MagentoSettingModel magentoSettingModel) {
        mMagetoSettingModel = magentoSettingModel;
    }

    @Override
    public void setAction(ActionWeb action) {
        mAction = action;
    }

    @Override
    public void checkAutoLogin(String url, boolean noSupportAutoLogin) {
        // Stored first because both subscribers fall back to mUrl when auto login fails.
        mUrl = url;
        // When the caller says auto login is unsupported, the base-URL check is skipped entirely.
        if (noSupportAutoLogin) {
            this.mView.loadUrl(url);
        } else {
            if (checkAutoLogin(mUrl)) {
                getAutoLoginUrl(mUrl);
            } else {
                this.mView.loadUrl(mUrl);
            }
        }
    }

    @Override
    public void processConsoleMessage(ConsoleMessage consoleMessage) {
        // strip the 'MAGIC' prefix added in handleWebResult
        String msg = consoleMessage.message().substring(5);

        processData(msg);
    }

    /**
     * The page's markup is returned through the console callback: the script logs the html
     * element's innerHTML, which includes the head and its meta tags, prefixed by the marker.
     */
    @Override
    public void handleWebResult(WebView view, String url) {
        //get all html to process
        view.loadUrl("javascript:console.log('MAGIC'+document.getElementsByTagName('html')" +
                "[0].innerHTML);", Configuration.DEFAULT_WEBVIEW_HEADER);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Only the auto-login use case is unsubscribed here.
        mGetAutoLoginUrlUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull MagentoWebView view) {
        mView = view;
    }

    class GetAutoLoginUrlSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed auto-login lookup still opens the page, just without the auto-login URL.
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
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            mView.loadUrl(mUrl);
        }

        @Override
        public void onNext(UserBiz user) {
            if (checkAutoLogin(mUrl)) {
                getAutoLoginUrl(mUrl);
            } else {
                mView.loadUrl(mUrl);
            }
        }
    }

    private void processData(String htmlData) {
        // A null mAction makes this switch throw NullPointerException, so setAction must run
        // first; any action without a case is ignored.
        switch (mAction) {
            case ADD_ADDRESS_ACTION:
                processAddAddressAction(htmlData);
                break;
            case REGISTER_ACCOUNT_ACTION:
                processRegisterAccountAction(htmlData);
                break;
            case EDIT_PROFILE_ACTION:
                processEditProfileAction(htmlData);
                break;
        }
    }

    private void processAddAddressAction(String htmlData) {
        // Attributes must appear in exactly this order and spacing; for <meta name="JM-Account-Id"
        // content="42">, group 1 is "42".
        String patternJMAccountIdMeta = "<meta name=\"JM-Account-Id\" content=\"([^\"]+)+\">";
        String patternEmailAccountIdMeta =
                "<meta name=\"JM-Account-Email\" content=\"([^\"]+)+\">";

        String accountID = findPattern(patternJMAccountIdMeta, htmlData);
        String accountEmail = findPattern(patternEmailAccountIdMeta, htmlData);

        // Success is reported only when both tags are present with non-empty content; a missing
        // tag yields "", and nothing at all is sent to the view.
        if (accountID != null && !accountID.isEmpty() && accountEmail != null && !accountEmail.isEmpty()) {
            mView.showAddAddressSuccess();
        }
    }

    private void processRegisterAccountAction(String htmlData) {
        String patternJMAccountIdMeta = "<meta name=\"JM-Account-Id\" content=\"([^\"]+)+\">";
        String patternEmailAccountIdMeta =
                "<meta name=\"JM-Account-Email\" content=\"([^\"]+)+\">";

        String accountID = findPattern(patternJMAccountIdMeta, htmlData);
        String accountEmail = findPattern(patternEmailAccountIdMeta, htmlData);

        // Same detection as for adding an address, but it reports account creation.
        if (accountID != null && !accountID.isEmpty() && accountEmail != null && !accountEmail.isEmpty()) {
            mView.showCreateAccountSuccess();
        }
    }

    private void processEditProfileAction(String htmlData) {
        String patternJMAccountIdMeta = "<meta name=\"JM-Account-Id\" content=\"([^\"]+)+\">";
        String patternEmailAccountIdMeta =
                "<meta name=\"JM-Account-Email\" content=\"([^\"]+)+\">";

        String accountID = findPattern(patternJMAccountIdMeta, htmlData);
        String accountEmail = findPattern(patternEmailAccountIdMeta, htmlData);

        // Same detection again, reporting a profile edit.
        if (accountID != null && !accountID.isEmpty() && accountEmail != null && !accountEmail.isEmpty()) {
            mView.showEditProfileSuccess();
        }
    }

    private String findPattern(String patternString, String dataString) {
        // returns the first captured group, or an empty string when nothing matches
        Pattern pattern = Pattern.compile(patternString);
        // find() scans the whole HTML, so the tag can sit anywhere in it; the pattern is compiled
        // again on every call.
        Matcher matcher = pattern.matcher(dataString);

        return matcher.find() ? matcher.group(1) : "";
    }

    /**
     * The shorter of the two URLs is tested as a prefix of the longer one. So with base URL b,
     * both b + "/cart" and b without its trailing slash count as matches, provided the model also
     * enables auto login.
     */
    private boolean checkAutoLogin(String currentUrl) {
        if (mMagetoSettingModel == null) {
            return false;
        } else {
            String baseUrl = mMagetoSettingModel.getBaseUrl();

            if (currentUrl.length() >= baseUrl.length()) {
                if (isUrlPrefix(baseUrl, currentUrl)) {
                    return mMagetoSettingModel.isSupportAutoLogin();
                }
            } else {
                if (isUrlPrefix(currentUrl, baseUrl)) {
                    return mMagetoSettingModel.isSupportAutoLogin();
                }
            }
            return false;
        }
    }

    /**
     * An empty prefix never matches. An exact match, or a prefix ending in "/", matches. Otherwise
     * the next character must start a path, query or fragment: "shop" matches "shop?x" but not
     * "shop2".
     */
    private boolean isUrlPrefix(String prefix, String url) {
        if (prefix.isEmpty() || !url.startsWith(prefix)) {
            return false;
        }
        if (url.length() == prefix.length() || prefix.endsWith("/")) {
            return true;
        }
        char next = url.charAt(prefix.length());
        return next == '/' || next == '?' || next == '#';
    }
}
