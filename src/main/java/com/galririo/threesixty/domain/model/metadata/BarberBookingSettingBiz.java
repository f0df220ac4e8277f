/*
 * Holds a single salon id string, stored as given and null until set.
 */
package com.galririo.threesixty.domain.model.metadata;

public class BarberBookingSettingBiz {

    private String salonId;

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }
}
