package com.galririo.threesixty.ecom.utils;

/**
 * Builds the web pages of the shop platform store from its base URL, for the steps the app hands
 * to the store's web site (sign-up, profile, addresses, checkout).
 */
public class MagentoUrlUtils {

    static final String CHECKOUT_PATH = "checkout/onepage/";
    static final String CREATE_ACCOUNT_PATH = "customer/account/create/";
    static final String CUSTOMER_ADDRESS_PATH = "customer/address/new/";
    static final String EDIT_PROFILE_PATH = "customer/account/edit/";

    public String getCheckoutUrl(String baseUrl) {
        return join(baseUrl, CHECKOUT_PATH);
    }

    public String getCreateAccountUrl(String baseUrl) {
        return join(baseUrl, CREATE_ACCOUNT_PATH);
    }

    public String getCustomerAddressUrl(String baseUrl) {
        return join(baseUrl, CUSTOMER_ADDRESS_PATH);
    }

    public String getEditProfileUrl(String baseUrl) {
        return join(baseUrl, EDIT_PROFILE_PATH);
    }

    /**
     * Joins with exactly one "/" between base and path; a missing base gives the path alone.
     */
    private String join(String baseUrl, String path) {
        if (baseUrl == null || baseUrl.trim().isEmpty()) {
            return path;
        }
        String base = baseUrl.trim();
        return base.endsWith("/") ? base + path : base + "/" + path;
    }
}
