/*
 * Carries the settings of an authentication module: whether login is required, the credential
 * input types, on/off flags for account creation, social and payment sign-in and password reset,
 * and flags and URLs for web-based sign-up, address, account and checkout flows. It has only
 * getters and setters, so no rule ties a flag to its URL or app data. enableCreateAccount starts
 * true, every other boolean starts false, and object fields stay null until set.
 */
package com.galririo.threesixty.ecom.model.module;

import com.galririo.threesixty.ecom.model.module.login.PaypalDataModel;
import com.galririo.threesixty.ecom.model.module.login.TwitterDataModel;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;

import java.util.HashMap;

public class AuthModuleModel {

    private String logo;

    /**
     * Stored as given; this class never reads it together with the other flags.
     */
    private boolean loginRequired;

    /**
     * Free-form strings with no checking here; null until set.
     */
    private String usernameType;
    private String passwordType;
    /**
     * The only flag with a true default, so account creation stays on unless
     * setEnableCreateAccount(false) is called.
     */
    private boolean enableCreateAccount = true;

    //Facebook and Twitter flag
    private boolean enableFacebook;
    /**
     * The Twitter flag and twitterAppData are set independently, so code reading the data should
     * allow for null even when the flag is true.
     */
    private boolean enableTwitter;

    //Twitter data
    private TwitterDataModel twitterAppData;

    //Paypal flag
    private boolean enablePaypal;

    //Paypal data
    private HashMap<String, PaypalDataModel> paypalAppData;
    /**
     * Keys of paypalAppData are plain strings with no fixed set enforced here; the map itself may
     * be null.
     */
    private boolean enablePasswordReset;

    //Web flags
    private boolean webSignupUsed;
    /**
     * Each web flag is only stored; nothing here checks that the matching URL field is filled when
     * a flag is true.
     */
    private boolean webAddressCreationUsed;
    private boolean webCheckoutUsed;

    //URLs
    private String signUpUrl;
    /**
     * URLs are kept as raw strings with no format check, and each is null until its setter runs.
     */
    private String addressCreationUrl;
    private String editAccountUrl;
    private String checkoutUrl;
    private String editAddressUrl;

    // Account information model
    private AccountInfoModel accountInfo;
    /**
     * Paired with editAddressUrl by naming only; the two are set separately.
     */
    private boolean editWebAddressUsed;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUsernameType() {
        return usernameType;
    }

    public void setUsernameType(String usernameType) {
        this.usernameType = usernameType;
    }

    public String getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(String passwordType) {
        this.passwordType = passwordType;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public void setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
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

    public boolean isEnableTwitter() {
        return enableTwitter;
    }

    public void setEnableTwitter(boolean enableTwitter) {
        this.enableTwitter = enableTwitter;
    }

    public TwitterDataModel getTwitterAppData() {
        return twitterAppData;
    }

    public void setTwitterAppData(TwitterDataModel twitterAppData) {
        this.twitterAppData = twitterAppData;
    }

    public boolean isEnablePaypal() {
        return enablePaypal;
    }

    public void setEnablePaypal(boolean enablePaypal) {
        this.enablePaypal = enablePaypal;
    }

    /**
     * Returns the stored map instance itself, so changes made through it alter this model.
     */
    public HashMap<String, PaypalDataModel> getPaypalAppData() {
        return paypalAppData;
    }

    public void setPaypalAppData(HashMap<String, PaypalDataModel> paypalAppData) {
        this.paypalAppData = paypalAppData;
    }

    public boolean isEnablePasswordReset() {
        return enablePasswordReset;
    }

    public void setEnablePasswordReset(boolean enablePasswordReset) {
        this.enablePasswordReset = enablePasswordReset;
    }

    public boolean isWebSignupUsed() {
        return webSignupUsed;
    }

    public void setWebSignupUsed(boolean webSignupUsed) {
        this.webSignupUsed = webSignupUsed;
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

    public String getSignUpUrl() {
        return signUpUrl;
    }

    public void setSignUpUrl(String signUpUrl) {
        this.signUpUrl = signUpUrl;
    }

    public String getAddressCreationUrl() {
        return addressCreationUrl;
    }

    public void setAddressCreationUrl(String addressCreationUrl) {
        this.addressCreationUrl = addressCreationUrl;
    }

    public String getEditAccountUrl() {
        return editAccountUrl;
    }

    public void setEditAccountUrl(String editAccountUrl) {
        this.editAccountUrl = editAccountUrl;
    }

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public void setCheckoutUrl(String checkoutUrl) {
        this.checkoutUrl = checkoutUrl;
    }

    /**
     * Returns the stored account object directly, so edits made on it show up in this model.
     */
    public AccountInfoModel getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfoModel accountInfo) {
        this.accountInfo = accountInfo;
    }

    public boolean isEditWebAddressUsed() {
        return editWebAddressUsed;
    }

    public void setEditWebAddressUsed(boolean editWebAddressUsed) {
        this.editWebAddressUsed = editWebAddressUsed;
    }

    public String getEditAddressUrl() {
        return editAddressUrl;
    }

    public void setEditAddressUrl(String editAddressUrl) {
        this.editAddressUrl = editAddressUrl;
    }
}
