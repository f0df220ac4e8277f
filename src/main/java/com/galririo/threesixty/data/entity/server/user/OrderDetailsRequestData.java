/*
 * Carries four nullable strings, appKey, deviceKey, orderIncrementId and ticket, behind getters
 * and setters that do no checking.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the shop's order details call of the first API version.
 */
@JsonObject
public class OrderDetailsRequestData {

    /**
     * The Gson and LoganSquare annotations must name the same key, and the mapper also spells that
     * key out by hand.
     */
    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    @SerializedName("deviceKey")
    @JsonField(name = "deviceKey")
    private String deviceKey;

    /**
     * Kept as a String, so an identifier given as a JSON number, such as 100000012, is read by the
     * mapper as the text "100000012" and written back quoted.
     */
    @SerializedName("orderIncrementId")
    @JsonField(name = "orderIncrementId")
    private String orderIncrementId;

    @SerializedName("ticket")
    @JsonField(name = "ticket")
    private String ticket;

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

    public String getOrderIncrementId() {
        return orderIncrementId;
    }

    public void setOrderIncrementId(String orderIncrementId) {
        this.orderIncrementId = orderIncrementId;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
