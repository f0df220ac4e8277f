/*
 * Describes one store with its contact data, coordinates, opening hours and a distance field, all
 * as plain mutable properties. The nested OpeningHrs keeps one string per weekday. Its isEmpty
 * check lets a caller tell whether any hours were supplied at all before showing them. No member
 * computes anything from another: distance is set from outside, and this class never reads the
 * coordinates.
 */
package com.galririo.threesixty.ecom.model.location;

import java.io.Serializable;

/**
 * One store of a locations module; distance is the distance from the user in km, once known.
 */
public class LocationDataModuleModel implements Serializable {

    private String id;
    private String name;
    /**
     * A flag that is only stored; nothing in this class reads it to choose between the address and
     * the coordinates.
     */
    private boolean detectAddressLocation;
    private String address;
    private String phonenumber;
    private String photo;
    /**
     * Latitude and longitude are primitive doubles, so a store whose coordinates were never set
     * reads as 0.0, 0.0 rather than null.
     */
    private double locationLat;
    private double locationLong;
    private String email;
    private String homepageUrl;
    /**
     * May be null, and a non-null OpeningHrs may still carry no hours; check both before listing
     * them.
     */
    private OpeningHrs openinghrs;
    /**
     * Defaults to 0 until set, so 0 alone cannot tell an unknown distance from a store at the
     * user's own position.
     */
    private double distance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDetectAddressLocation() {
        return detectAddressLocation;
    }

    public void setDetectAddressLocation(boolean detectAddressLocation) {
        this.detectAddressLocation = detectAddressLocation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public double getLocationLat() {
        return locationLat;
    }

    public void setLocationLat(double locationLat) {
        this.locationLat = locationLat;
    }

    public double getLocationLong() {
        return locationLong;
    }

    public void setLocationLong(double locationLong) {
        this.locationLong = locationLong;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHomepageUrl() {
        return homepageUrl;
    }

    public void setHomepageUrl(String homepageUrl) {
        this.homepageUrl = homepageUrl;
    }

    public OpeningHrs getOpeninghrs() {
        return openinghrs;
    }

    public void setOpeninghrs(OpeningHrs openinghrs) {
        this.openinghrs = openinghrs;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Weekday hours as free strings, one field per day from Monday to Sunday; a day left null has
     * no entry.
     */
    public static class OpeningHrs implements Serializable {

        private String mon;
        private String tue;
        private String wed;
        private String thu;
        private String fri;
        private String sat;
        private String sun;

        /**
         * True when no day has opening hours.
         */
        public boolean isEmpty() {
            // Only null counts as missing, so a day set to any non-null value makes this false.
            // For example, only sat set and the other six null gives false.
            return mon == null && tue == null && wed == null && thu == null && fri == null
                    && sat == null && sun == null;
        }

        public String getMon() {
            return mon;
        }

        public void setMon(String mon) {
            this.mon = mon;
        }

        public String getTue() {
            return tue;
        }

        public void setTue(String tue) {
            this.tue = tue;
        }

        public String getWed() {
            return wed;
        }

        public void setWed(String wed) {
            this.wed = wed;
        }

        public String getThu() {
            return thu;
        }

        public void setThu(String thu) {
            this.thu = thu;
        }

        public String getFri() {
            return fri;
        }

        public void setFri(String fri) {
            this.fri = fri;
        }

        public String getSat() {
            return sat;
        }

        public void setSat(String sat) {
            this.sat = sat;
        }

        public String getSun() {
            return sun;
        }

        public void setSun(String sun) {
            this.sun = sun;
        }
    }
}
