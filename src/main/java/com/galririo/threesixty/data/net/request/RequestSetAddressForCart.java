/*
 * A plain holder for a request body with a customer and an address; each field carries its JSON
 * key twice, once for Gson and once for LoganSquare.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the set address call of a cart kept by the shop.
 */
@JsonObject
public class RequestSetAddressForCart extends RequestBase2 {

    /**
     * Keep both annotation names equal, or the two libraries will write different keys for the
     * same field.
     */
    @SerializedName("customer")
    @JsonField(name = "customer")
    private RequestCustomerCart customer;

    @SerializedName("address")
    @JsonField(name = "address")
    private RequestAddress address;

    public RequestCustomerCart getCustomer() {
        return customer;
    }

    public void setCustomer(RequestCustomerCart customer) {
        this.customer = customer;
    }

    public RequestAddress getAddress() {
        return address;
    }

    public void setAddress(RequestAddress address) {
        this.address = address;
    }
}
