// Stand-in for Google Analytics of Google Play services
// (com.google.android.gms.analytics.HitBuilders): builds hits as maps of named values.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {
        private final List<Product> products = new ArrayList<>();
        private ProductAction productAction;

        public ScreenViewBuilder addProduct(Product product) {
            products.add(product);
            return this;
        }

        public ScreenViewBuilder setProductAction(ProductAction action) {
            this.productAction = action;
            return this;
        }

        /** Products are numbered from 1: "product1.name" and so on. */
        public Map<String, String> build() {
            // Keys here are readable names such as hitType and product1.name, whereas the Google
            // Analytics builders use its measurement protocol keys, such as &t for the hit type.
            Map<String, String> hit = new LinkedHashMap<>();
            hit.put("hitType", "screenview");
            for (int i = 0; i < products.size(); i++) {
                products.get(i).putInto(hit, "product" + (i + 1) + ".");
            }
            if (productAction != null) {
                productAction.putInto(hit, "productAction.");
            }
            return hit;
        }
    }

    public static class EventBuilder {
        private final Map<String, String> hit = new LinkedHashMap<>();

        public EventBuilder() {
            hit.put("hitType", "event");
        }

        public EventBuilder setCategory(String category) {
            hit.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put("action", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            hit.put("label", label);
            return this;
        }

        public Map<String, String> build() {
            return new LinkedHashMap<>(hit);
        }
    }
}
