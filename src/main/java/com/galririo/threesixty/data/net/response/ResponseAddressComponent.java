/*
 * Holds one address component's long and short name and its type tags. The Gson and LoganSquare
 * annotations name the same JSON key for each field, so both libraries read and write the same
 * shape.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One part of an address as the place details service sends it.
 */
@JsonObject
public class ResponseAddressComponent {

    @SerializedName("long_name")
    @JsonField(name = "long_name")
    private String long_name;

    @SerializedName("short_name")
    @JsonField(name = "short_name")
    private String short_name;

    /**
     * Null when the JSON value was not an array; entries may themselves be null where the array
     * held JSON null.
     */
    @SerializedName("types")
    @JsonField(name = "types")
    private List<String> types;

    public String getLong_name() {
        return long_name;
    }

    public void setLong_name(String long_name) {
        this.long_name = long_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
