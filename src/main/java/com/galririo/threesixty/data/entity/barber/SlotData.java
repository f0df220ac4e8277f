/*
 * Holds one barber time slot as four plain strings, with getters and setters, read from and
 * written to JSON under the same keys by either Gson or LoganSquare.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A free time slot of a barber.
 */
@JsonObject
public class SlotData {

    /**
     * Each field carries the same key in both annotations, so renaming a key means changing both.
     * The strings are stored exactly as received, with no date or time parsing or checks.
     */
    @SerializedName("barberId")
    @JsonField(name = "barberId")
    private String barberId;

    @SerializedName("date")
    @JsonField(name = "date")
    private String date;

    @SerializedName("startTime")
    @JsonField(name = "startTime")
    private String startTime;

    @SerializedName("endTime")
    @JsonField(name = "endTime")
    private String endTime;

    public String getBarberId() {
        return barberId;
    }

    public void setBarberId(String barberId) {
        this.barberId = barberId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
