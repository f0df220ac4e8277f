/*
 * Holds an address with its latitude and longitude, and implements GalriRioType.
 */
package com.galririo.threesixty.data.entity.location;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

/**
 * A point found for an address.
 */
@JsonObject
public class LocationData implements GalriRioType {

    /**
     * Null when the key is absent, and the mapper then leaves the address key out when writing.
     */
    @SerializedName("address")
    @JsonField(name = "address")
    private String address;

    /**
     * Primitive doubles default to 0.0, so a location parsed without lat or lng cannot be told
     * apart from one at 0.0.
     */
    @SerializedName("lat")
    @JsonField(name = "lat")
    private double lat;

    @SerializedName("lng")
    @JsonField(name = "lng")
    private double lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
