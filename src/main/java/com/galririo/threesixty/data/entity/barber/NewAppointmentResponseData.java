/*
 * Holds the id returned by the book call, as a string that is null until set.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the book call: the id of the appointment made.
 */
@JsonObject
public class NewAppointmentResponseData implements GalriRioType {

    /**
     * Both annotations name the key "appointmentId", so Gson and LoganSquare map it alike.
     */
    @SerializedName("appointmentId")
    @JsonField(name = "appointmentId")
    private String appointmentId;

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }
}
