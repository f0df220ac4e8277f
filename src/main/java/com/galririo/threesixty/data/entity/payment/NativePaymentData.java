/*
 * Holds one in-app payment method: a code, a display title, and a list of parameter maps with
 * string keys and string values. The fields are bound to the same JSON keys for Gson and
 * LoganSquare.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * A payment method paid in the app, with the parameters the provider needs.
 */
@JsonObject
public class NativePaymentData {

    @SerializedName("code")
    @JsonField(name = "code")
    private String code;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    /**
     * Each map corresponds to one JSON object in the "params" array. When read through the
     * LoganSquare mapper, values are strings even where the JSON holds numbers.
     */
    @SerializedName("params")
    @JsonField(name = "params")
    private List<Map<String, String>> params;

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

    public List<Map<String, String>> getParams() {
        return params;
    }

    public void setParams(List<Map<String, String>> params) {
        this.params = params;
    }
}
