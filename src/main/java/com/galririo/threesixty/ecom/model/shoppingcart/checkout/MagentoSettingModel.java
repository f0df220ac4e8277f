/*
 * Plain settings bean: three strings, one int, five boolean switches and a list of strings, each
 * read and written by its own getter and setter with no checks. Booleans start false, checkoutType
 * starts 0 and the rest start null, so an instance not yet filled in reads as every switch off.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.io.Serializable;
import java.util.List;

/**
 * Settings of the shop platform store the app sells from: its address, API access and checkout
 * type.
 */
public class MagentoSettingModel implements Serializable {

    private String baseUrl;
    private String username;
    private String apiKey;
    /**
     * A bare int with no set of allowed values in this class; 0 is also the value of an instance
     * never given one, so callers can't tell an unset type from a type of 0.
     */
    private int checkoutType;
    private boolean supportAutoLogin;
    /**
     * This flag and usingBuitInPaymentMethods are independent: both may be true, or both false, at
     * once, and nothing here chooses between them.
     */
    private boolean usingMagentoPaymentMethods;
    private boolean usingBuitInPaymentMethods;
    private boolean enableOnlineWishlist;
    private boolean enableProductApiV2;
    private List<String> listTracker;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public int getCheckoutType() {
        return checkoutType;
    }

    public void setCheckoutType(int checkoutType) {
        this.checkoutType = checkoutType;
    }

    public boolean isSupportAutoLogin() {
        return supportAutoLogin;
    }

    public void setSupportAutoLogin(boolean supportAutoLogin) {
        this.supportAutoLogin = supportAutoLogin;
    }

    public boolean isUsingMagentoPaymentMethods() {
        return usingMagentoPaymentMethods;
    }

    public void setUsingMagentoPaymentMethods(boolean usingMagentoPaymentMethods) {
        this.usingMagentoPaymentMethods = usingMagentoPaymentMethods;
    }

    public boolean isUsingBuitInPaymentMethods() {
        return usingBuitInPaymentMethods;
    }

    public void setUsingBuitInPaymentMethods(boolean usingBuitInPaymentMethods) {
        this.usingBuitInPaymentMethods = usingBuitInPaymentMethods;
    }

    public boolean isEnableOnlineWishlist() {
        return enableOnlineWishlist;
    }

    public void setEnableOnlineWishlist(boolean enableOnlineWishlist) {
        this.enableOnlineWishlist = enableOnlineWishlist;
    }

    public boolean isEnableProductApiV2() {
        return enableProductApiV2;
    }

    public void setEnableProductApiV2(boolean enableProductApiV2) {
        this.enableProductApiV2 = enableProductApiV2;
    }

    public List<String> getListTracker() {
        return listTracker;
    }

    public void setListTracker(List<String> listTracker) {
        this.listTracker = listTracker;
    }
}
