package com.melridex.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Values shared by all layers.
 */
public class JmCommon {

    public static class User {

        /**
         * Why the login screen was opened, so it knows where to go after a login. Passed between
         * screens by its name.
         */
        public enum LoginAction {
            LOGIN_GALRIRIO_ACCOUNT,
            LOGIN_MAGENTO_ACCOUNT,
            LOGIN_TO_USE_APP,
            LOGIN_TO_VIEW_PRICE,
            LOGIN_TO_WRITE_REVIEW,
            LOGIN_TO_VIEW_ORDER_LIST,
            LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT,
            LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT,
            LOGIN_TO_OPEN_GALRIRIO_WISHLIST,
            LOGIN_TO_OPEN_MAGENTO_WISHLIST,
            LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL
        }
    }

    public static class Menu {

        public static class Type {

            /**
             * The action types a menu item's or home button's data starts with, e.g. "LOADMODULE 42"
             * or "WEB http://...". A LOADMODULE item takes its module type from the loaded module.
             */
            public static final String[] MENU_ITEMS = {
                    "LOADMODULE", "WEB", "CALL", "SMS", "EMAIL", "DIALOG", "PRODUCT_BARCODE_SCAN"
            };
        }
    }

    public static class Share {

        public enum App {
            FACEBOOK,
            TWITTER,
            INSTAGRAM,
            WHATSAPP,
            PINTEREST
        }
    }

    public static class Product {

        public static class CustomOptions {

            /**
             * Custom option input types, in lower case, that take a date or a time.
             */
            public static final List<String> DATE_TIME_LIST =
                    Collections.unmodifiableList(Arrays.asList("date", "date_time", "time"));
        }
    }

    public static class CheckOut {

        /**
         * Which cart a Magento checkout starts from.
         */
        public enum MagentoCheckout {
            LOCAL_CART,
            ONLINE_CART
        }
    }
}
