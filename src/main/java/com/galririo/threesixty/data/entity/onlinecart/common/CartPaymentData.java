/*
 * Plain mutable holder for one payment method, used by its JSON mapper through the getters and
 * setters, with the same key name on each field's Gson and LoganSquare annotation.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A payment method of a cart kept by the shop.
 */
@JsonObject
public class CartPaymentData {

    /**
     * The string fields stay null until set, and the mapper writes them only when they are not
     * null.
     */
    @SerializedName("key")
    @JsonField(name = "key")
    private String key;

    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    @SerializedName("instruction")
    @JsonField(name = "instruction")
    private String instruction;

    @SerializedName("paymentUrl")
    @JsonField(name = "paymentUrl")
    private String paymentUrl;

    @SerializedName("resultUrl")
    @JsonField(name = "resultUrl")
    private String resultUrl;

    /**
     * active is a primitive boolean, so a missing or null JSON value reads as false, and a false
     * here does not show whether the key was present.
     */
    @SerializedName("active")
    @JsonField(name = "active")
    private boolean active;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
