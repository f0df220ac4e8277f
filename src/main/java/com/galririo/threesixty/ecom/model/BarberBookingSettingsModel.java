package com.galririo.threesixty.ecom.model;

import java.io.Serializable;

/**
 * Barber booking settings of the app: the salon whose treatments, barbers and slots are booked.
 */
public class BarberBookingSettingsModel implements Serializable {

    private String salonId;

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }
}
