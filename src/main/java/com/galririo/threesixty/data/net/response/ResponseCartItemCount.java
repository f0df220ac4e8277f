/*
 * Carries a single int count next to the inherited BaseResponse fields.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the cart count call.
 */
@JsonObject
public class ResponseCartItemCount extends BaseResponse {

    /**
     * Stays 0 when the key is absent, so a missing key cannot be told from a count of 0.
     */
    @SerializedName("count")
    @JsonField(name = "count")
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
