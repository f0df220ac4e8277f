/*
 * Drives a web-view Facebook login: it builds the login URL, redirects the login page to a JSON
 * account page, reads the rendered HTML back through the console, and parses it into a success or
 * error result. parserData should run before setMagentoSettingModel, because the latter loads the
 * URL at once and only then reads the bundle override. setView must come first, since loading
 * dereferences mView. handleWebResult injects a script that logs the page HTML with a "MAGIC"
 * prefix, and processConsoleMessage receives that log line. processJsonData then calls
 * onLoginSuccess with the account id and email, or showError with the first error message.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.crittercism.app.Crittercism;
import com.google.gson.Gson;
import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.FacebookWebLoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.FacebookWebLoginFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.FacebookLoginWebView;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

import java.util.List;

public class FacebookWebLoginPresenterImp extends BasePresenter implements FacebookWebLoginPresenter {
    private String baseUrl;
    /**
     * Base URL from the bundle key "baseLoginUrl"; when non-empty it takes priority over the
     * settings base URL.
     */
    private String mBaseLoginFromLS;
    private FacebookLoginWebView mView;
    private ActionWeb mAction;
    private MagentoSettingModel mMagetoSettingModel;

    /**
     * Relative path appended to whichever base URL is chosen.
     */
    private final String LOGIN_END_POINT = "account/loginFacebook";

    public FacebookWebLoginPresenterImp() {
    }

    @Override
    public void parserData(Bundle bundle) {
        if (bundle != null) {
            mBaseLoginFromLS = (String) bundle.get("baseLoginUrl");
        }
    }

    @Override
    public void setMagentoSettingModel(MagentoSettingModel mMagetoSettingModel) {
        this.mMagetoSettingModel = mMagetoSettingModel;
        loadDefaultUrl();
    }

    /**
     * Chooses the bundle base first, then the settings base, adding a trailing slash if it is
     * missing; a base "shop" becomes "shop/account/loginFacebook". If neither is set, the view is
     * asked to load an empty string.
     */
    private void loadDefaultUrl() {
        if (mMagetoSettingModel != null) {
            baseUrl = mMagetoSettingModel.getBaseUrl();
        }

        String finalLoginUrl = "";

        if (mBaseLoginFromLS != null && !mBaseLoginFromLS.isEmpty()) {
            if (!mBaseLoginFromLS.endsWith("/")) {
                mBaseLoginFromLS = mBaseLoginFromLS + "/";
            }
            finalLoginUrl = mBaseLoginFromLS + LOGIN_END_POINT;
        } else if (baseUrl != null) {
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
            finalLoginUrl = baseUrl + LOGIN_END_POINT;
        }
        mView.loadUrl(finalLoginUrl);
    }

    /**
     * Builds a JS string that clicks the Facebook login button if the page has one,
     * otherwise redirects to the JSON account page.
     *
     * @return JS string to inject into the web view
     */
    private String getScriptOpenFacebookLogin() {
        // Uses the settings base URL field, which loadDefaultUrl slash-terminates only when no
        // bundle override is present.
        return "javascript:($(document).ready(function() {\n" +
                "   \t\t\t\t\t if ($('.gui-button-facebook').length) {\n" +
                "        \t\t\t\t$('.gui-button-facebook').trigger('click');\n" +
                "    \t\t\t\t} else {\n" +
                "        \t\t\t\twindow.location.href = '" + baseUrl + "account/?format=json';\n" +
                "    \t\t\t\t\t\t}\n" +
                "\t\t\t\t\t}));";
    }

    @Override
    public void processConsoleMessage(ConsoleMessage consoleMessage) {
        // Drops the first five characters, the length of the "MAGIC" prefix added in
        // handleWebResult; this runs on every console message, not only those.
        String msg = consoleMessage.message().substring(5);
        String jsonData = getHtmlData(msg);

        processJsonData(jsonData);
    }

    /**
     * Extracts from the first '>{"' to the first '"}<', keeping the braces. For
     * '<pre>{"a":"b"}</pre>', the start index plus 1 skips '>' and the end index plus 2 keeps
     * '"}', giving '{"a":"b"}'. Returns an empty string if either marker is missing.
     */
    private String getHtmlData(String data) {
        if (data.indexOf(">{\"") != -1 && data.indexOf("\"}<") != -1) {
            return data.substring(data.indexOf(">{\"") + 1, data.indexOf("\"}<") + 2);
        }

        return "";
    }

    private void processJsonData(String data) {
        if(data!=null&&!data.isEmpty()) {
            try {
                // Gson maps by field name, so each model field is named after its JSON key; the
                // annotations are not read by Gson.
                ResponseData responseData = new Gson().fromJson(data, ResponseData.class);
                // User has logged in successfully
                if (responseData != null
                        && responseData.getAccount() != null
                        && responseData.getAccount().getInformation() != null) {
                    String userId = responseData.getAccount().getInformation().getId();
                    String email = responseData.getAccount().getInformation().getEmail();
                    mView.onLoginSuccess(userId, email);

                } else {
                    // No user info found, try to read an error message instead
                    ResponseError error = new Gson().fromJson(data, ResponseError.class);
                    // Reached when the JSON has no account information; an empty data string skips
                    // both branches.
                    if (error != null && error.getPage() != null
                            && error.getPage().getMessages() != null
                            && error.getPage().getMessages().getError() != null) {
                        // Only the first error message is shown.
                        String responseError = error.getPage().getMessages().getError().get(0);
                        mView.showError(responseError);
                    }
                }
            } catch (Exception e) {
                // Parse failures are reported and logged; the view receives neither success nor
                // error.
                Crittercism.logHandledException(e);
                Log.log(FacebookWebLoginFragment.class.getName(), "Fail to parse JSON  ->>" + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Mirrors JSON shaped as page.messages.error, a list of strings.
     */
    @JsonObject
    public static class ResponseError {
        @JsonField(name = "page")
        private Page page;

        public Page getPage() {
            return page;
        }

        public void setPage(Page page) {
            this.page = page;
        }

        @JsonObject
        public static class Page {
            @JsonField(name = "messages")
            private Messages messages;

            public Messages getMessages() {
                return messages;
            }

            public void setMessages(Messages messages) {
                this.messages = messages;
            }
        }

        @JsonObject
        public static class Messages {
            @JsonField(name = "error")
            private List<String> error;

            public List<String> getError() {
                return error;
            }

            public void setError(List<String> error) {
                this.error = error;
            }

        }
    }

    /**
     * Mirrors JSON shaped as account.information, with string fields id and email.
     */
    @JsonObject
    public static class ResponseData {
        @JsonField(name = "account")
        private Account account;

        public Account getAccount() {
            return account;
        }

        public void setAccount(Account account) {
            this.account = account;
        }

        public static class Account {
            @JsonField(name = "information")
            private Information information;

            public Information getInformation() {
                return information;
            }

            public void setInformation(Information information) {
                this.information = information;
            }
        }

        public static class Information {
            @JsonField(name = "email")
            private String email;
            @JsonField(name = "id")
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }
        }
    }

    @Override
    public void handleWebResult(WebView view, String url) {
        // Runs on every finished page, so each page load sends its HTML to processConsoleMessage.
        view.loadUrl("javascript:console.log('MAGIC'+document.getElementsByTagName('html')[0].innerHTML);");

        // A login page not already requested as JSON is redirected to the JSON account page on the
        // same base: for ".../account/login", the prefix before "account/login" gets
        // "account?format=json" appended. This local baseUrl shadows the field and leaves it
        // unchanged.
        if (url.contains("account/login") && !url.contains("format=json")) {
            String baseUrl = url.substring(0, url.indexOf("account/login"));
            mView.loadUrl(baseUrl + "account?format=json");
            return;
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull FacebookLoginWebView view) {
        mView = view;
    }
}
