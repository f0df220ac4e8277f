/*
 * Describes one location entry: id, name, contact details, homepage, photo, coordinates, a
 * detect-address flag and weekly opening hours kept in the nested OpeningHrs class. It does not
 * extend BaseModuleBiz, so its id is its own and it carries no module type or enabled state.
 * LocationModuleBiz holds a list of these.
 */
package com.galririo.threesixty.domain.model.module;

public class LocationDataModuleBiz {

    private String id;
    private String name;
    private String address;
    private String email;
    /**
     * The phone number is a free-form string, and no format is checked.
     */
    private String phonenumber;
    private String homepageUrl;
    private String photo;
    /**
     * Coordinates are primitive doubles defaulting to 0.0, and nothing here keeps them consistent
     * with address. detectAddressLocation is only a stored flag that this class never acts on.
     */
    private double locationLat;
    private double locationLong;
    private boolean detectAddressLocation;
    /**
     * Null until setOpeninghrs is called, so callers must check it before reading a day.
     */
    private OpeningHrs openinghrs;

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
     * Stores the given OpeningHrs itself, so later setter calls on that object change this
     * location's hours.
     */
    public void setOpeninghrs(OpeningHrs openinghrs) {
        this.openinghrs = openinghrs;
    }

    /**
     * A static nested class, so it can be created without an enclosing LocationDataModuleBiz. It
     * keeps one string per weekday, Monday to Sunday, each null until set. No time format is
     * enforced, so a day's text is returned exactly as stored.
     */
    public static class OpeningHrs {

        private String mon;
        private String tue;
        private String wed;
        private String thu;
        private String fri;
        private String sat;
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
