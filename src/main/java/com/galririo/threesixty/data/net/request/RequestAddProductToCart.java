/*
 * Adds a customer, a single product and a product list to the keys and user inherited from
 * RequestBase2, all under JSON keys equal to the field names.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the add to cart and update cart line calls.
 */
@JsonObject
public class RequestAddProductToCart extends RequestBase2 {

    /**
     * Nothing here requires any of the three to be set, and all of them start out null.
     */
    @SerializedName("customer")
    @JsonField(name = "customer")
    private RequestCustomerCart customer;

    @SerializedName("product")
    @JsonField(name = "product")
    private RequestProduct product;

    /**
     * The setter keeps the caller's list itself, not a copy, so changes made to that list
     * afterwards are seen here.
     */
    @SerializedName("products")
    @JsonField(name = "products")
    private List<RequestProduct> products;

    public RequestCustomerCart getCustomer() {
        return customer;
    }

    public void setCustomer(RequestCustomerCart customer) {
        this.customer = customer;
    }

    public RequestProduct getProduct() {
        return product;
    }

    public void setProduct(RequestProduct product) {
        this.product = product;
    }

    public List<RequestProduct> getProducts() {
        return products;
    }

    public void setProducts(List<RequestProduct> products) {
        this.products = products;
    }
}
