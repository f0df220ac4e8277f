/*
 * Models one store location as read from JSON by Gson or LoganSquare under the same keys, on top
 * of the fields it inherits from BaseData. It holds contact texts, a photo reference, coordinates,
 * a detection flag and a nested OpeningHrs object with one text per weekday. Values stay null, 0.0
 * or false until a setter or parser fills them. The LoganSquare mapper writes the inherited fields
 * into the same JSON object as these.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.google.gson.annotations.SerializedName;

/**
 * One store location with its contacts, place and opening hours.
 */
@JsonObject
public class ModuleMetaLocationDataData extends BaseData {

    /**
     * Both annotations use this key. The LoganSquare mapper matches it before handing other keys
     * to BaseData, so a BaseData key of the same name would not reach the parent.
     */
    @SerializedName("name")
    @JsonField(name = "name")
    private String name;

    @SerializedName("address")
    @JsonField(name = "address")
    private String address;

    @SerializedName("email")
    @JsonField(name = "email")
    private String email;

    /**
     * The key is all lower case, phonenumber, and must match the payload exactly as written.
     */
    @SerializedName("phonenumber")
    @JsonField(name = "phonenumber")
    private String phonenumber;

    @SerializedName("homepageUrl")
    @JsonField(name = "homepageUrl")
    private String homepageUrl;

    @SerializedName("photo")
    @JsonField(name = "photo")
    private String photo;

    /**
     * A primitive double, so an absent coordinate reads as 0.0 and cannot be told apart from a
     * real 0.0.
     */
    @SerializedName("locationLat")
    @JsonField(name = "locationLat")
    private double locationLat;

    /**
     * The same rule holds here: missing or JSON null gives 0.0, and the mapper always writes the
     * value back.
     */
    @SerializedName("locationLong")
    @JsonField(name = "locationLong")
    private double locationLong;

    /**
     * False when the key is absent, and always present in LoganSquare output.
     */
    @SerializedName("detectAddressLocation")
    @JsonField(name = "detectAddressLocation")
    private boolean detectAddressLocation;

    /**
     * Null when the key is missing or its value is not an object. The key is lower case,
     * openinghrs, while the type name is not.
     */
    @SerializedName("openinghrs")
    @JsonField(name = "openinghrs")
    private OpeningHrs openinghrs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getHomepageUrl() {
        return homepageUrl;
    }

    public void setHomepageUrl(String homepageUrl) {
        this.homepageUrl = homepageUrl;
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

    public boolean isDetectAddressLocation() {
        return detectAddressLocation;
    }

    public void setDetectAddressLocation(boolean detectAddressLocation) {
        this.detectAddressLocation = detectAddressLocation;
    }

    public OpeningHrs getOpeninghrs() {
        return openinghrs;
    }

    /**
     * Keeps the given object itself, so later changes to it show through the getter.
     */
    public void setOpeninghrs(OpeningHrs openinghrs) {
        this.openinghrs = openinghrs;
    }

    /**
     * Opening hours, one text per day.
     */
    @JsonObject
    public static class OpeningHrs {

        /**
         * Each day is free text as sent, with no format check here. An absent day stays null and
         * is left out when written back.
         */
        @SerializedName("mon")
        @JsonField(name = "mon")
        private String mon;

        @SerializedName("tue")
        @JsonField(name = "tue")
        private String tue;

        @SerializedName("wed")
        @JsonField(name = "wed")
        private String wed;

        @SerializedName("thu")
        @JsonField(name = "thu")
        private String thu;

        @SerializedName("fri")
        @JsonField(name = "fri")
        private String fri;

        @SerializedName("sat")
        @JsonField(name = "sat")
        private String sat;

        @SerializedName("sun")
        @JsonField(name = "sun")
        private String sun;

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
