/*
 * Central constants for outgoing HTTP calls and web views: header names paired with their values,
 * content-type strings, the same 60000 value for both connection and read timeouts, an OkHttp JSON
 * media type, and a header map that a static block fills once when the class is loaded.
 */
package com.galririo.threesixty.data;

import com.melridex.common.ApplicationHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

public class Configuration {

    public static final int CONNECTION_TIMEOUT = 60000;

    public static final int HTTP_READ_TIMEOUT = 60000;

    public static final String CONTENT_TYPE_VALUE_JSON = "application/json";
    public static final String CONTENT_TYPE_VALUE_JSON_UTF8 = "application/json; charset=utf-8";
    public static final String CONTENT_TYPE_VALUE_URL_ENCODED = "application/x-www-form-urlencoded";

    public static final String CONTENT_TYPE_LABEL = "Content-Type";
    public static final String CONTENT_TYPE_ENCODING_LABEL = "Content-Encoding";
    public static final String CONTENT_TYPE_LANGUAGE_ACCEPTANCE_LABEL = "Accept-Language";

    public static final String ACCEPT_ENCODING_LABEL = "Accept-Encoding";
    public static final String ACCEPT_ENCODING_VALUE = "gzip";

    public static final String CONTENT_AUTHORIZATION = "Authorization";

    public static final String CONTENT_TYPE_X_POWER_LABEL = "X-Powered-By";
    public static final String CONTENT_TYPE_X_POWER_VALUE = "JM360-Mobile";

    public static final String CONTENT_TYPE_JM360_APP_VERSION_VALUE = "2.26.1";
    public static final String CONTENT_TYPE_JM360_APP_VERSION_LABEL = "JM360_APP_VERSION";

    public static final String CONTENT_TYPE_JM360_VERSION_VALUE = "1.17.0";
    public static final String CONTENT_TYPE_JM360_VERSION_LABEL = "JM360_VERSION";

    public static final String JM360_APP_TYPE_LABEL = "JM360_APP_TYPE";

    public static final String JM360_APP_ID_LABEL = "JM360_APP_ID";
    /**
     * Read from ApplicationHelper.PACKAGE_NAME during class initialization rather than written as
     * a literal here, so the app id header follows that constant.
     */
    public static final String JM360_APP_ID_VALUE = ApplicationHelper.PACKAGE_NAME;

    /**
     * Ends with a space so a token can be appended directly: this prefix plus abc gives Bearer abc
     * as an Authorization header value.
     */
    public static final String AUTHORIZATION_PAYPAL_BEARER_VALUE = "Bearer ";

    /**
     * Same text as CONTENT_TYPE_VALUE_JSON_UTF8 but written as its own literal, so editing one
     * leaves the other unchanged.
     */
    public static final MediaType MEDIA_TYPE_VALUE_JSON =
            MediaType.parse("application/json; charset=utf-8");

    /**
     * A public, mutable HashMap shared by every caller; a put from anywhere changes the headers
     * that all later readers get.
     */
    public static final Map<String, String> DEFAULT_WEBVIEW_HEADER =
            new HashMap<>();

    static {
        DEFAULT_WEBVIEW_HEADER.put(CONTENT_TYPE_X_POWER_LABEL, CONTENT_TYPE_X_POWER_VALUE);
    }
}
