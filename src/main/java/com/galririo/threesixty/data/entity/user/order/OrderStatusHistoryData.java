/*
 * Holds one change in an order's status: a numeric status, its display text, comments and a
 * timestamp string. Both Gson and LoganSquare map each field under the same JSON key. The mapper
 * uses only the getters and setters.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One status change of an order.
 */
@JsonObject
public class OrderStatusHistoryData {

    /**
     * Defaults to 0, which is also what a missing or null "status" key gives when parsed.
     */
    @SerializedName("status")
    @JsonField(name = "status")
    private int status;

    @SerializedName("statusDisplay")
    @JsonField(name = "statusDisplay")
    private String statusDisplay;

    @SerializedName("sellerComments")
    @JsonField(name = "sellerComments")
    private String sellerComments;

    /**
     * Kept as a plain string. This class does not parse or check its format.
     */
    @SerializedName("timeStamp")
    @JsonField(name = "timeStamp")
    private String timeStamp;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public void setStatusDisplay(String statusDisplay) {
        this.statusDisplay = statusDisplay;
    }

    public String getSellerComments() {
        return sellerComments;
    }

    public void setSellerComments(String sellerComments) {
        this.sellerComments = sellerComments;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
