/*
 * Base for REST data sources. It holds the application Context and a FileDataSource for
 * subclasses, and keeps the host and path constants they build requests from. It also maps a saved
 * server number to a matching API host and CMS host. getApiBaseUrl(int) makes the only numeric
 * choice, and getOrchardAPIServer and getThirdPartyLoginUrl derive from its result, so changing
 * the numbering there changes all three. Network availability is checked through Android's
 * ConnectivityManager.
 */
package com.galririo.threesixty.data.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galririo.threesixty.data.file.FileDataSource;

public abstract class RestfulResource {
    protected final Context mContext;
    protected final FileDataSource mFileDataSource;

    /**
     * getOrchardAPIServer compares against these three API hosts with equalsIgnoreCase, so they
     * must stay distinct even ignoring case, or the CMS choice lands in the wrong branch.
     */
    static final String INTEGRATION_API_BASE_URL = "https://integration.shopapp.example";
    static final String UAT_API_BASE_URL = "https://uat.shopapp.example";
    static final String PRODUCTION_API_BASE_URL = "https://app1.shopapp.example";

    static final String INTEGRATION_CAS_SERVICE_URL = "http://integration.shopapp.example";
    static final String UAT_CAS_SERVICE_URL = "http://uat.shopapp.example";
    static final String PRODUCTION_CAS_SERVICE_URL = "http://dev.shopapp.example";

    static final String API_URL_CAS_LOGIN = "/cas/v1/tickets";
    static final String API_URL_JM_REST_SERVICE_URL = "/mobileweb/rest";
    static final String API_URL_ECOMM_REST_SERVICE_URL = "/mobileweb/ecomm";

    static final String API_URL_JM_GET_ORDER = "/productordering/get";

    static final String PARAM_ORCHARD_INTEGRATION_URL_TEST = "https://cms-integration.shopapp.example/orchardserver";
    static final String PARAM_ORCHARD_PROD_URL_TEST = "https://cms.shopapp.example/orchardserver";
    static final String PARAM_ORCHARD_UAT_URL_TEST = "https://cms-uat.shopapp.example/orchardserver";

    //------------- Common API
    static final String ACCESS_TOKEN = "access_token";

    static final String PAYPAL_GET_ACCOUNT_INFO_URL = "https://api.sandbox.paypal.com/v1/identity/openidconnect/userinfo/?schema=openid";
    static final String PAYPAL_AUTHORIZATION_URL = "https://api.sandbox.paypal.com/v1/oauth2/token";
    static final String ADYEN_GET_SIGNATURE_PAYMENT = "/mobileweb/rest/adyen/requestPaymentSignature";

    static final String ADYEN_POST_DATA_URL = "https://test.adyen.com/hpp/select.shtml";
    static final String ICEPAY_GET_SIGNATURE_PAYMENT = "/mobileweb/rest/icepay/requestPaymentSignature";
    static final String ASIAPAY_GET_SIGNATURE_PAYMENT = "/mobileweb/rest/asiapay/requestMerchantSignature";

    //-------------- Magento API ---------------------------
    static final String API_MAGENTO_CUSTOM_CREATE_ACCOUNT = "/mobileweb/rest/v2/accounts/registercustomer";
    static final String API_MAGENTO_CUSTOM_UPDATE_ACCOUNT = "/mobileweb/rest/v2/accounts/updatecustomer";
    static final String API_MAGENTO_CREATE_ACCOUNT = "/mobileweb/ecomm/registercustomer";
    static final String API_NORMAL_CREATE_ACCOUNT = "/mobileweb/rest/registeruser";

    static final String API_MAGENTO_LOGIN_USER_V2 = "/mobileweb/rest/v2/accounts/customerlogin";
    static final String API_LIGHT_SPEED_SOCIAL_LOGIN_V2 = "/v2/accounts/social/customerlogin";
    /**
     * Contains a %s placeholder, so it must be filled, for example with String.format, before use;
     * used as is, the literal placeholder stays in the path.
     */
    static final String API_MAGENTO_GET_PROFILE_V2 = "/mobileweb/rest/v2/accounts/%s/";
    static final String API_URL_APP_USER_LOGOUT = "/mobileweb/rest/account/customerlogout";
    static final String MAGENTO_FORGOT_PASSWORD = "/mobileweb/rest/account/forgotpassword";

    static final String GET_MAGENTO_WISHLIST = "/customer/wishlist/get";
    static final String ADD_MAGENTO_WISHLIST = "/customer/wishlist/add";
    static final String UPDATE_MAGENTO_WISHLIST = "/customer/wishlist/update";
    static final String UPDATE_MAGENTO_WISHLIST_OPTION = "/customer/wishlist/updateoptions";
    static final String REMOVE_MAGENTO_WISHLIST_ITEM = "/customer/wishlist/remove";
    static final String ADD_MAGENTO_WISHLIST_ITEM_TOCART = "/customer/wishlist/addtocart";
    static final String ADD_ALL_MAGENTO_WISHLIST_ITEM_TOCART = "/customer/wishlist/alltocart";

    static final String GET_QUOTE_ORDER = "/mobileweb/rest/quote/get";
    static final String CHANGE_STATUS_QUOTE_ORDER = "/mobileweb/rest/quote/changestatus";
    static final String SUBMIT_QUOTE_ORDER = "/mobileweb/rest/quote/submit";
    static final String CHANGE_STATUS_ORDER = "/mobileweb/rest/productordering/changestatus";
    static final String MAGENTO_WEB_PAYMENT_API = "/mobileweb/magentopayment/webcheckout";

    public RestfulResource(Context context, FileDataSource fileDataSource) {
        // Keeps the application context rather than the one passed in, so a subclass that outlives
        // an Activity does not hold on to it. A null context throws NullPointerException here.
        this.mContext = context.getApplicationContext();
        this.mFileDataSource = fileDataSource;
    }

    /**
     * Reports true while a connection is still being set up, as well as once it is established.
     * With no active network, getActiveNetworkInfo returns null and the result is false.
     */
    protected boolean isThereInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();

        return info != null && info.isConnectedOrConnecting();
    }

    // Server type 3 is production, 2 is UAT, anything else integration
    protected String getApiBaseUrl(int savedServer) {
        if (savedServer == 3) {
            return PRODUCTION_API_BASE_URL;
        } else if (savedServer == 2) {
            return UAT_API_BASE_URL;
        } else {
            return INTEGRATION_API_BASE_URL;
        }
    }

    protected String getApiBaseUrl(String savedServer) {
        // Parses the text as a decimal integer; a null or non-numeric string throws
        // NumberFormatException instead of falling back to integration. For example, "2" and "02"
        // both give UAT, and "5" gives integration.
        int serverInput = Integer.valueOf(savedServer);
        return getApiBaseUrl(serverInput);
    }

    protected String getOrchardAPIServer(int savedServer) {
        String orchardServer;
        // The CMS host follows whatever getApiBaseUrl picks. For 3 the production host matches the
        // second test and gives the production CMS. For 1, or any unknown number, the first test
        // matches and gives integration. Only 2 reaches the final UAT branch.
        if (getApiBaseUrl(savedServer).equalsIgnoreCase(INTEGRATION_API_BASE_URL)) {
            orchardServer = PARAM_ORCHARD_INTEGRATION_URL_TEST;
        } else if (getApiBaseUrl(savedServer).equalsIgnoreCase(PRODUCTION_API_BASE_URL)) {
            orchardServer = PARAM_ORCHARD_PROD_URL_TEST;
        } else {
            orchardServer = PARAM_ORCHARD_UAT_URL_TEST;
        }

        return orchardServer;
    }

    protected String getThirdPartyLoginUrl(String apiBaseUrl) {
        // The argument is parsed as a server number in the same way as getApiBaseUrl(String), with
        // the same NumberFormatException on bad input. For "3" the result is the production CMS
        // host followed by /s01/Login.
        int serverInput = Integer.valueOf(apiBaseUrl);
        return getOrchardAPIServer(serverInput) + "/s01/Login";
    }

}
