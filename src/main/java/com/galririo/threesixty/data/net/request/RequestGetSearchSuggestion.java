/*
 * Holds the search suggestion request body: the search text as query and a nested
 * DeviceFingerprintData, beside the fields inherited from RequestBase2.
 * RequestGetSearchSuggestion$$JsonObjectMapper writes the fingerprint as a nested JSON object
 * under devicefingerprint, and omits either field when it is null.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the search suggestion call.
 */
@JsonObject
public class RequestGetSearchSuggestion extends RequestBase2 {

    @SerializedName("query")
    @JsonField(name = "query")
    private String query;

    /**
     * The fingerprint is kept whole and sent as a nested object. The mapper writes nothing for it
     * when it is null.
     */
    @SerializedName("devicefingerprint")
    @JsonField(name = "devicefingerprint")
    private DeviceFingerprintData devicefingerprint;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public DeviceFingerprintData getDevicefingerprint() {
        return devicefingerprint;
    }

    public void setDevicefingerprint(DeviceFingerprintData devicefingerprint) {
        this.devicefingerprint = devicefingerprint;
    }
}
