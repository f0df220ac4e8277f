// Stand-in for Google Analytics of Google Play services
// (com.google.android.gms.analytics.ecommerce.Product): a product named in an ecommerce hit.
package com.google.android.gms.analytics.ecommerce;

import java.util.LinkedHashMap;
import java.util.Map;

public class Product {

    private final Map<String, String> values = new LinkedHashMap<>();

    public Product setId(String id) {
        values.put("id", id);
        return this;
    }

    public Product setName(String name) {
        values.put("name", name);
        return this;
    }

    public Product setCategory(String category) {
        values.put("category", category);
        return this;
    }

    public Product setBrand(String brand) {
        values.put("brand", brand);
        return this;
    }

    public Product setVariant(String variant) {
        values.put("variant", variant);
        return this;
    }

    public Product setPrice(double price) {
        values.put("price", String.valueOf(price));
        return this;
    }

    public Product setQuantity(int quantity) {
        values.put("quantity", String.valueOf(quantity));
        return this;
    }

    /** Adds this product's values to hit, each key behind prefix. */
    public void putInto(Map<String, String> hit, String prefix) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            hit.put(prefix + entry.getKey(), entry.getValue());
        }
    }
}
