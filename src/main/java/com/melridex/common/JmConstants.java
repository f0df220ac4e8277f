/*
 * Shared constants: an undefined-id marker, a default user-agent string, database values,
 * product-action query keys and codes, app levels, and checkout and app-type enums.
 */
package com.melridex.common;

public class JmConstants {

    /**
     * Marker for an id that has not been set.
     */
    public static final int UNDEFINED_ID = -1;

    public static final String DEFAULT_GALRIRIO_MOBILE_USER_AGENT = "JM360-Mobile/1.0.0";

    public static class DataBaseV1 {

        public static final String DATABASE_NAME = "jmangothreesixty";
        public static final String CONTENT_URI_PATH = "content://com.galririo.threesixty.app.dev/kvstore";

    }

    public static class ProductActionMode {

        /**
         * Query-parameter keys: the mode key carries one of the QUERY_ codes below, and the value
         * key carries its data.
         */
        public static final String QUERY_MODE_NAME = "mode";
        public static final String QUERY_VALUE_NAME = "value";

        /**
         * Mode codes run from 0 for no action up to 2 for search.
         */
        public static final int QUERY_NONE = 0;
        public static final int QUERY_REFRESH = 1;
        public static final int QUERY_SEARCH = 2;

    }

    public static class AppLevel {

        /**
         * App levels are numbered 1 to 3, from development up to branded.
         */
        public static final int DEVELOPMENT = 1;
        public static final int PREVIEW = 2;
        public static final int BRANDED = 3;

    }

    public enum CheckOutMode {
        AS_MEMBER, //Checkout as member
        AS_GUEST   //Checkout as guest
    }

    public enum AppType {
        MAGENTO,
        GALRIRIO,
        LIGHT_SPEED
    }

}
