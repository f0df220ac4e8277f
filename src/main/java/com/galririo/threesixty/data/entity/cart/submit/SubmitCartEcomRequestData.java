/*
 * Request body holding a numeric cart id, the customer and the cart lines, on top of the
 * BaseRequest fields; its mapper fills and reads it through the getters and setters below.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.galririo.threesixty.data.net.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the submit cart call of the shop.
 */
@JsonObject
public class SubmitCartEcomRequestData extends BaseRequest {

    @SerializedName("cartId")
    @JsonField(name = "cartId")
    private int cartId;

    @SerializedName("customer")
    @JsonField(name = "customer")
    private CustomerData customer;

    /**
     * Null until set, and the getter returns the stored list itself; the mapper omits the items
     * key while the list is null and skips null entries when writing.
     */
    @SerializedName("items")
    @JsonField(name = "items")
    private List<CartItemRequestData> items;

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public CustomerData getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerData customer) {
        this.customer = customer;
    }

    public List<CartItemRequestData> getItems() {
        return items;
    }

    public void setItems(List<CartItemRequestData> items) {
        this.items = items;
    }
}
