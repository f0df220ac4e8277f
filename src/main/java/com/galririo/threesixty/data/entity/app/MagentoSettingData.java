/*
 * Holds one settings record that LoganSquare maps to JSON. Each @JsonField member is read and
 * written through its public getter and setter, and nothing here checks the values or relates them
 * to each other.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class MagentoSettingData {

    /**
     * The three String fields start as null and are left out of serialized JSON while still null.
     * They become null again if the JSON value is null, an object or an array.
     */
    @JsonField
    private String baseUrl;

    @JsonField
    private String username;

    @JsonField
    private String apiKey;

    /**
     * The int and the flags below stay 0 or false when their key is missing from the parsed
     * object. The mapper always writes them out.
     */
    @JsonField
    int checkoutType;

    @JsonField
    private boolean supportAutoLogin;

    @JsonField
    private boolean usingMagentoPaymentMethods;

    @JsonField
    private boolean usingBuitInPaymentMethods;

    /**
     * Set explicitly to false, which is also the Java default, so a missing key and an explicit
     * false read the same.
     */
    @JsonField
    private boolean enableOnlineWishlist = false;

    @JsonField
    private boolean enableProductApiV2;

    @JsonField
    private boolean searchOptionEnabled;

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

    public boolean isSearchOptionEnabled() {
        return searchOptionEnabled;
    }

    public void setSearchOptionEnabled(boolean searchOptionEnabled) {
        this.searchOptionEnabled = searchOptionEnabled;
    }
}
