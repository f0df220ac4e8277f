/*
 * Holds the settings of a login and account module. These are display values; switches for account
 * creation, password reset, Facebook, Twitter and PayPal; app data for Twitter and PayPal; several
 * web page URLs with boolean flags; and account info. It is a plain holder with no logic, so each
 * getter returns exactly what was last set. Nothing checks that related fields agree, for instance
 * that enableTwitter matches twitterAppData being present.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.login.PaypalDataData;
import com.galririo.threesixty.data.entity.module.login.TwitterDataData;
import com.galririo.threesixty.data.entity.module.register.AccountInfoData;

import java.util.HashMap;

public class ModuleMetaAuthData implements GalriRioType {

    private String logo;
    private String usernameType;
    private String passwordType;
    private boolean loginRequired;
    /**
     * This is the only field with a non-default start value. Account creation reads as enabled
     * until something sets it to false, while every other boolean starts false and every object
     * field starts null.
     */
    private boolean enableCreateAccount = true;
    private boolean enableFacebook;
    private boolean enableTwitter;
    /**
     * Nothing here ties this field to enableTwitter, so it can be null while that flag is true.
     */
    private TwitterDataData twitterAppData;
    private boolean enablePaypal;
    /**
     * Declared as HashMap rather than Map, so a caller of the setter must supply that concrete
     * type. The keys are plain strings whose meaning this class does not define.
     */
    private HashMap<String, PaypalDataData> paypalAppData;

    private boolean enablePasswordReset;

    /**
     * The URL strings and the web-used boolean flags below are independent fields, so a flag can
     * be true while a URL is null.
     */
    private String signUpUrl;
    private String addressCreationUrl;
    private String editAccountUrl;
    private String checkoutUrl;

    private boolean webSignupUsed;
    private boolean webAddressCreationUsed;
    private boolean webCheckoutUsed;
    private boolean editWebAddressUsed;
    private String editAddressUrl;
    /**
     * Held by reference: getAccountInfo returns the same object, so changes made through it show
     * up here.
     */
    private AccountInfoData accountInfo;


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

    /**
     * Returns true for a fresh instance because of the field's start value.
     */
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

    public TwitterDataData getTwitterAppData() {
        return twitterAppData;
    }

    public void setTwitterAppData(TwitterDataData twitterAppData) {
        this.twitterAppData = twitterAppData;
    }

    public boolean isEnablePaypal() {
        return enablePaypal;
    }

    public void setEnablePaypal(boolean enablePaypal) {
        this.enablePaypal = enablePaypal;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller that adds or removes entries changes
     * this object's data.
     */
    public HashMap<String, PaypalDataData> getPaypalAppData() {
        return paypalAppData;
    }

    /**
     * Keeps the caller's map as it is, so any later changes the caller makes to that map are also
     * seen here.
     */
    public void setPaypalAppData(HashMap<String, PaypalDataData> paypalAppData) {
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

    public AccountInfoData getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfoData accountInfo) {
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
