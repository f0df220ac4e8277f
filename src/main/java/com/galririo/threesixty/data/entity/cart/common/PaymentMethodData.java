/*
 * Holds one payment method as a plain bean of five fields. Each field is tied to the same JSON key
 * for Gson (through @SerializedName) and LoganSquare (through @JsonField), so either library maps
 * the same payload. Getters and setters read and write the fields directly, and nothing checks the
 * codes or URLs.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A payment method the shop offers for a cart.
 */
@JsonObject
public class PaymentMethodData {

    @SerializedName("code")
    @JsonField(name = "code")
    private String code;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    /**
     * Unlike the String fields, type is a primitive int, so it cannot be null and holds 0 until it
     * is set.
     */
    @SerializedName("type")
    @JsonField(name = "type")
    private int type;

    @SerializedName("hostingUrl")
    @JsonField(name = "hostingUrl")
    private String hostingUrl;

    @SerializedName("resultUrl")
    @JsonField(name = "resultUrl")
    private String resultUrl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHostingUrl() {
        return hostingUrl;
    }

    public void setHostingUrl(String hostingUrl) {
        this.hostingUrl = hostingUrl;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }
}
