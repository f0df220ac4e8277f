/*
 * Holds an address string with latitude and longitude as doubles. The coordinates default to 0.0,
 * so an unset location reads 0.0, 0.0, and the address is not checked against them.
 */
package com.galririo.threesixty.domain.model.module;

public class LocationBiz {

    private String address;
    private double lat;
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
