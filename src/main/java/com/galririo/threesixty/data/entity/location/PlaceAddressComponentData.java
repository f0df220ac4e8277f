/*
 * Holds one part of an address as a long and a short form of its name plus a list of type tags.
 * Gson and LoganSquare both read and write it under the same JSON keys, and the getters and
 * setters do no checks.
 */
package com.galririo.threesixty.data.entity.location;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One part of a place's address (street, city, postcode, …).
 */
@JsonObject
public class PlaceAddressComponentData {

    /**
     * Each field's SerializedName and JsonField values must stay equal, so that both JSON
     * libraries use the same key for the same field.
     */
    @SerializedName("longName")
    @JsonField(name = "longName")
    private String longName;

    @SerializedName("shortName")
    @JsonField(name = "shortName")
    private String shortName;

    /**
     * Stays null when the key is absent; when set, it can hold several tags for one component.
     */
    @SerializedName("types")
    @JsonField(name = "types")
    private List<String> types;

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public List<String> getTypes() {
        return types;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getTypes.
     */
    public void setTypes(List<String> types) {
        this.types = types;
    }
}
