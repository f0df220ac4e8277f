package com.galririo.threesixty.ecom;

/**
 * Build settings of the developer build (the pom's "developer" profile), in the form the Android
 * build writes them: APP_LEVEL 1 starts on the developer login and app list, opens the chosen app
 * as a preview and returns to the app list on a shake; the side menu offers the developer mode
 * screen. The profile compiles the whole tree against this class in place of the branded one in
 * src/main/java, whose values javac would otherwise inline. It sits at the root of its source
 * folder because the profile's exclude of the branded file matches within every source folder.
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.galririo.threesixty.ecom";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "developer";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    /**
     * 1 developer, 2 preview, 3 branded app.
     */
    public static final int APP_LEVEL = 1;

    /**
     * The branded app's key, which this build does not open, and the server the developer's apps
     * are stored with (3 is production, see RestfulResource).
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
    public static final boolean DEV_MODE_ENABLED = true;

    private BuildConfig() {
    }
}
