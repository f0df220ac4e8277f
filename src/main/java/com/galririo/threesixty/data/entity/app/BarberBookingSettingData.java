package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Barber booking settings of the app: the salon bookings are made for.
 */
@JsonObject
public class BarberBookingSettingData {

    @SerializedName("salonId")
    @JsonField(name = "salonId")
    private String salonId;

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }
}
