/*
 * Holds three string fields, an id, a place id and a description, under matching Gson and
 * LoganSquare keys. PlaceData$$JsonObjectMapper reads and writes exactly these three, and the
 * setters store values as given.
 */
package com.galririo.threesixty.data.entity.location;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A place the place search suggests.
 */
@JsonObject
public class PlaceData {

    @SerializedName("id")
    @JsonField(name = "id")
    private String id;

    /**
     * Kept apart from id, and both are read and written under their own keys; neither is checked
     * or filled from the other.
     */
    @SerializedName("placeId")
    @JsonField(name = "placeId")
    private String placeId;

    @SerializedName("description")
    @JsonField(name = "description")
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
