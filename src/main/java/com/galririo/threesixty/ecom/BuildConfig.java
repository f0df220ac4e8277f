package com.galririo.threesixty.ecom;

/**
 * Build settings of the app, in the form the Android build writes them. This build is the shop's
 * own (branded) app: APP_LEVEL 3 starts it straight on its app key; levels 1 and 2 are the
 * developer and preview builds, which start on the developer login and return to the app list on
 * a shake.
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.galririo.threesixty.ecom";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "branded";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    /**
     * 1 developer, 2 preview, 3 branded app.
     */
    public static final int APP_LEVEL = 3;

    /**
     * The app a branded build opens, and the server it is registered on (3 is production, see
     * RestfulResource).
     */
    public static final String APP_KEY = "GR-SHOP-1";
    public static final int SERVER_TYPE = 3;

    /**
     * Whether Magento and LightSpeed apps show My Account, whatever the server sends.
     */
    public static final boolean MY_ACCOUNT_ENABLED = true;

    /**
     * Whether the side menu offers the developer mode screen.
     */
    public static final boolean DEV_MODE_ENABLED = false;

    private BuildConfig() {
    }
}
