/*
 * Extends the shared module fields with authentication settings: account info, several URLs,
 * username and password type strings, PayPal and Twitter app data, and a set of feature flags. It
 * holds state only, and no method links a flag to its data. For example, enablePaypal can be true
 * while paypalAppData is null, and the web-used flags are not checked against the URLs. It is
 * built from an existing BaseModuleBiz, and every field declared here starts at null or false.
 */
package com.galririo.threesixty.domain.model.module;

import com.galririo.threesixty.domain.model.module.login.PayPalDataBiz;
import com.galririo.threesixty.domain.model.module.login.TwitterDataBiz;
import com.galririo.threesixty.domain.model.module.register.AccountInfoBiz;

import java.util.HashMap;

public class AuthModuleBiz extends BaseModuleBiz {

    /**
     * Null until setAccountInfo is called; the copy constructor does not set it.
     */
    private AccountInfoBiz accountInfo;
    private String addressCreationUrl;
    private String checkoutUrl;
    private String editAccountUrl;
    private String editAddressUrl;
    private String logo;
    /**
     * passwordType and usernameType are free strings, and no allowed values are checked here.
     */
    private String passwordType;
    /**
     * The field is typed as HashMap rather than Map, so callers must supply a HashMap. The key
     * meaning is set by whoever fills the map, and the reference is stored and returned without
     * copying.
     */
    private HashMap<String,PayPalDataBiz> paypalAppData;
    private String signUpUrl;
    /**
     * A single object, unlike the keyed paypalAppData map; null until set.
     */
    private TwitterDataBiz twitterAppData;
    private String usernameType;
    /**
     * editWebAddressUsed, webAddressCreationUsed, webCheckoutUsed and webSignupUsed correspond by
     * name to URL fields above. The correspondence is by name only, and nothing here enforces it.
     */
    private boolean editWebAddressUsed;
    private boolean enableCreateAccount;
    private boolean enableFacebook;
    private boolean enablePasswordReset;
    private boolean enablePaypal;
    private boolean enableTwitter;
    /**
     * A primitive boolean, so an instance whose flag was never set reports false.
     */
    private boolean loginRequired;
    private boolean webAddressCreationUsed;
    private boolean webCheckoutUsed;
    private boolean webSignupUsed;

    /**
     * Copies only the base fields; a null argument fails with NullPointerException in
     * BaseModuleBiz.
     */
    public AuthModuleBiz(BaseModuleBiz module) {
        super(module);
    }

    public AccountInfoBiz getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfoBiz accountInfo) {
        this.accountInfo = accountInfo;
    }

    public String getAddressCreationUrl() {
        return addressCreationUrl;
    }

    public void setAddressCreationUrl(String addressCreationUrl) {
        this.addressCreationUrl = addressCreationUrl;
    }

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public void setCheckoutUrl(String checkoutUrl) {
        this.checkoutUrl = checkoutUrl;
    }

    public String getEditAccountUrl() {
        return editAccountUrl;
    }

    public void setEditAccountUrl(String editAccountUrl) {
        this.editAccountUrl = editAccountUrl;
    }

    public String getEditAddressUrl() {
        return editAddressUrl;
    }

    public void setEditAddressUrl(String editAddressUrl) {
        this.editAddressUrl = editAddressUrl;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(String passwordType) {
        this.passwordType = passwordType;
    }

    /**
     * Returns the stored map itself, so changes a caller makes to it alter this module's data.
     */
    public HashMap<String,PayPalDataBiz> getPaypalAppData() {
        return paypalAppData;
    }

    /**
     * Keeps the given reference, so a later change to the caller's map is seen here too.
     */
    public void setPaypalAppData(HashMap<String,PayPalDataBiz> paypalAppData) {
        this.paypalAppData = paypalAppData;
    }

    public String getSignUpUrl() {
        return signUpUrl;
    }

    public void setSignUpUrl(String signUpUrl) {
        this.signUpUrl = signUpUrl;
    }

    public TwitterDataBiz getTwitterAppData() {
        return twitterAppData;
    }

    public void setTwitterAppData(TwitterDataBiz twitterAppData) {
        this.twitterAppData = twitterAppData;
    }

    public String getUsernameType() {
        return usernameType;
    }

    public void setUsernameType(String usernameType) {
        this.usernameType = usernameType;
    }

    public boolean isEditWebAddressUsed() {
        return editWebAddressUsed;
    }

    public void setEditWebAddressUsed(boolean editWebAddressUsed) {
        this.editWebAddressUsed = editWebAddressUsed;
    }

    public boolean isEnableCreateAccount() {
        return enableCreateAccount;
    }

    public void setEnableCreateAccount(boolean enableCreateAccount) {
        this.enableCreateAccount = enableCreateAccount;
    }

    public boolean isEnableFacebook() {
        return enableFacebook;
    }

    public void setEnableFacebook(boolean enableFacebook) {
        this.enableFacebook = enableFacebook;
    }

    public boolean isEnablePasswordReset() {
        return enablePasswordReset;
    }

    public void setEnablePasswordReset(boolean enablePasswordReset) {
        this.enablePasswordReset = enablePasswordReset;
    }

    public boolean isEnablePaypal() {
        return enablePaypal;
    }

    public void setEnablePaypal(boolean enablePaypal) {
        this.enablePaypal = enablePaypal;
    }

    public boolean isEnableTwitter() {
        return enableTwitter;
    }

    public void setEnableTwitter(boolean enableTwitter) {
        this.enableTwitter = enableTwitter;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public void setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public boolean isWebAddressCreationUsed() {
        return webAddressCreationUsed;
    }

    public void setWebAddressCreationUsed(boolean webAddressCreationUsed) {
        this.webAddressCreationUsed = webAddressCreationUsed;
    }

    public boolean isWebCheckoutUsed() {
        return webCheckoutUsed;
    }

    public void setWebCheckoutUsed(boolean webCheckoutUsed) {
        this.webCheckoutUsed = webCheckoutUsed;
    }

    public boolean isWebSignupUsed() {
        return webSignupUsed;
    }

    public void setWebSignupUsed(boolean webSignupUsed) {
        this.webSignupUsed = webSignupUsed;
    }
}
