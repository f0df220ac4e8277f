// Stand-in for Google Analytics of Google Play services
// (com.google.android.gms.analytics.ecommerce.ProductAction): what was done with the products of
// an ecommerce hit (viewed, added, checked out, bought).
package com.google.android.gms.analytics.ecommerce;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProductAction {

    public static final String ACTION_DETAIL = "detail";
    public static final String ACTION_ADD = "add";
    public static final String ACTION_CHECKOUT = "checkout";
    public static final String ACTION_PURCHASE = "purchase";

    private final Map<String, String> values = new LinkedHashMap<>();

    public ProductAction(String action) {
        values.put("action", action);
    }

    public ProductAction setProductActionList(String list) {
        values.put("list", list);
        return this;
    }

    public ProductAction setCheckoutOptions(String options) {
        values.put("checkoutOptions", options);
        return this;
    }

    public ProductAction setTransactionId(String id) {
        values.put("transactionId", id);
        return this;
    }

    public ProductAction setTransactionRevenue(double revenue) {
        values.put("revenue", String.valueOf(revenue));
        return this;
    }

    public ProductAction setTransactionShipping(double shipping) {
        values.put("shipping", String.valueOf(shipping));
        return this;
    }

    public ProductAction setTransactionCouponCode(String couponCode) {
        values.put("couponCode", couponCode);
        return this;
    }

    /** Adds this action's values to hit, each key behind prefix. */
    public void putInto(Map<String, String> hit, String prefix) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            hit.put(prefix + entry.getKey(), entry.getValue());
        }
    }
}
