/*
 * Holds either a list of orders, read from the "orders" key, or an Error with a code and message,
 * read from "error". The companion mapper and Gson both use these keys.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the product ordering order and quote calls: the orders, or an error.
 */
@JsonObject
public class GalririoOrderHistoryResponseData implements GalriRioType {

    /**
     * The field is named orderList, but its JSON key is "orders" for both Gson and LoganSquare.
     */
    @SerializedName("orders")
    @JsonField(name = "orders")
    private List<OrderData> orderList;

    /**
     * Null when the response carries no "error" object.
     */
    @SerializedName("error")
    @JsonField(name = "error")
    private Error error;

    public List<OrderData> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderData> orderList) {
        this.orderList = orderList;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    /**
     * An error of the product ordering calls.
     */
    @JsonObject
    public static class Error {

        /**
         * The LoganSquare mapper stores a numeric code as its text.
         */
        @SerializedName("code")
        @JsonField(name = "code")
        private String code;

        /**
         * Free text from the response, or null when absent.
         */
        @SerializedName("message")
        @JsonField(name = "message")
        private String message;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
