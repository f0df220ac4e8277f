/*
 * Holds the request body for setting a cart's addresses: three string keys, the cart id, the
 * customer and a list of addresses, each under the same key name for Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.cart.address;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the set cart addresses call.
 */
@JsonObject
public class SetCartAddressRequestData {

    /**
     * These three strings are left out of the LoganSquare output when null, so an unset one does
     * not appear as a null key.
     */
    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    @SerializedName("deviceKey")
    @JsonField(name = "deviceKey")
    private String deviceKey;

    @SerializedName("serviceTicket")
    @JsonField(name = "serviceTicket")
    private String serviceTicket;

    /**
     * Primitive, so it is sent as 0 when never set.
     */
    @SerializedName("cartId")
    @JsonField(name = "cartId")
    private int cartId;

    @SerializedName("customer")
    @JsonField(name = "customer")
    private CustomerData customer;

    /**
     * The mapper drops null elements when writing, so the number of addresses sent can be lower
     * than this list's size.
     */
    @SerializedName("addresses")
    @JsonField(name = "addresses")
    private List<Address2Data> addresses;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getServiceTicket() {
        return serviceTicket;
    }

    public void setServiceTicket(String serviceTicket) {
        this.serviceTicket = serviceTicket;
    }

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

    public List<Address2Data> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address2Data> addresses) {
        this.addresses = addresses;
    }
}
