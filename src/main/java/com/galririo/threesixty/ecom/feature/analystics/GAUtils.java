/*
 * Sends Google Analytics hits to a list of trackers held in static fields. instantTracker builds
 * one Tracker per ID from the shared GoogleAnalytics instance. The send and track methods build
 * screen-view or event hits with HitBuilders and pass each hit to every tracker in that list.
 * Until instantTracker has run with a non-empty list, isInstanceTrackerList finds no trackers and
 * every hit is dropped without error. The nested classes hold string constants for categories,
 * actions, labels, screens and options.
 */
package com.galririo.threesixty.ecom.feature.analystics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GAUtils {

    /**
     * These fields are static, so all callers share the same trackers whatever instance they hold.
     * instantTracker replaces the list each time it builds trackers.
     */
    private static List<Tracker> trackers;
    private static GoogleAnalytics analytics;
    private static GAUtils instance;

    /**
     * Creates the instance lazily on the first call and returns that same object afterwards.
     */
    public static GAUtils getInstance() {
        if (instance == null) {
            instance = new GAUtils();
        }
        return instance;
    }

    /**
     * Null until instantTracker has run with at least one ID.
     */
    public static GoogleAnalytics analytics() {
        return analytics;
    }

    private static boolean isInstanceTrackerList() {
        // Guards every send path. It returns false before setup, or when setup returned early
        // because the ID list was empty.
        if (trackers != null && !trackers.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Send hit <code>HitBuilder</code> to every tracker
     */
    public void send(Map<String, String> param) {
        if (isInstanceTrackerList()) {
            for (Tracker tracker : trackers) {
                tracker.send(param);
            }
        }
    }

    public void sendScreen(String screenName) {
        if (isInstanceTrackerList()) {
            for (Tracker tracker : trackers) {
                // setScreenName is stored on the tracker, so later hits from that tracker also
                // carry this screen name until it is changed.
                tracker.setScreenName(screenName);
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        }
    }

    public void trackScreen(String screenName) {
        sendScreen(screenName);
    }

    public void trackEvent(String category, String action, String label) {
        // Builds one event hit, and send passes that same map to every tracker.
        send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    public void trackProduct(Product product, ProductAction productAction) {
        // Product data is attached to a screen-view hit rather than to an event.
        send(new HitBuilders.ScreenViewBuilder()
                .addProduct(product)
                .setProductAction(productAction).build());
    }

    public void trackMultipleProduct(List<Product> productList, ProductAction productAction) {
        // All products go into one hit that shares a single action. An empty list still sends a
        // hit that carries only the action.
        HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
        for (Product product : productList) {
            screenViewBuilder.addProduct(product);
        }
        screenViewBuilder.setProductAction(productAction);
        send(screenViewBuilder.build());
    }

    public void instantTracker(Context context, List<String> listTrackersId) {
        // A null or empty ID list returns before touching the static fields, so any trackers from
        // an earlier call stay in use.
        if (listTrackersId == null || listTrackersId.isEmpty()) {
            return;
        }
        analytics = GoogleAnalytics.getInstance(context);
        // A fresh list replaces the old one, so a second successful call drops the trackers made
        // earlier.
        trackers = new ArrayList<>();

        for (String id : listTrackersId) {
            // Each ID gets its own tracker with exception reporting and advertising ID collection
            // turned on, and all trackers report the same app name.
            Tracker tracker = analytics.newTracker(id);
            tracker.enableExceptionReporting(true);
            tracker.enableAdvertisingIdCollection(true);
            tracker.setAppName("Demo Store");
            trackers.add(tracker);
        }
    }

    public static final class Category {
        public static final String CATEGORY = "CATEGORY";
        public static final String PRODUCT = "PRODUCT";
        public static final String SEARCH = "SEARCH";
    }

    public static final class Action {
        public static final String ENTER_FROM_HOME_SCREEN = "Open Category from Homescreen";
        public static final String ENTER_FROM_SIDE_MENU = "Event Side Menu";
        public static final String NAV_TREE_MENU = "Open Category Tree";
        public static final String NAV_BREADCRUMB_MENU = "Open Category Breadcrumb";

        public static final String VIEW_PRODUCT_LISTING = "VIEW_PRODUCT_LISTING";
        public static final String VIEW_PRODUCT_DETAILS = "View Product Details";

        public static final String VIEW_SEARCH_RESULT = "Search Product";
        public static final String VIEW_SEARCH_PRODUCT_DETAILS = "VIEW_SEARCH_PRODUCT_DETAILS";

        public static final String ADD_PRODUCT_TO_CART = "ADD_PRODUCT_TO_CART";
        public static final String CHECK_OUT_CART = "CHECK_OUT_CART";

        public static final String TRANSACTION = "TRANSACTION";
    }

    public static final class Label {
        public static final String VIEW_PRODUCT = "View products";
    }

    public static final class Screen {
        public static final String HOME_SCREEN = "Home screen";
        public static final String PRODUCT_LIST = "Product list";
        public static final String ABOUT_US = "About us";
        public static final String MY_ACCOUNT = "My account";
        public static final String CUSTOMER_ENQUIRY = "Customer enquiry";
        public static final String PRODUCT_DETAILS = "Product details";
        public static final String CHECKOUT = "Checkout";
        public static final String THANK_YOU_PAGE = "Thank you page";
        public static final String SHOPPING_CART = "Shopping cart";
        public static final String ORDER_LIST = "Order list";
        public static final String ORDER_DETAILS = "Order details";
    }

    public static final class Option {
        public static final String ONE_PAGE_OPTION = "Web or One-page";
        public static final String IN_APP_OPTION = "In-app";
    }
}
