/*
 * Carries the ISO 3 country code for the region list request, together with the fields of
 * RequestBase2.
 */
package com.galririo.threesixty.data.entity.checkout;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the region list call: the country's ISO 3 code.
 */
@JsonObject
public class RegionDataRequestData extends RequestBase2 {

    /**
     * Gson and LoganSquare both use the key iso3_code. A null value is left out of the written
     * JSON.
     */
    @SerializedName("iso3_code")
    @JsonField(name = "iso3_code")
    private String iso3_code;

    public String getIso3_code() {
        return iso3_code;
    }

    public void setIso3_code(String iso3_code) {
        this.iso3_code = iso3_code;
    }
}
