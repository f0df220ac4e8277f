/*
 * Holds one bookable time slot: a barber id, a date, and start and end times, all as strings with
 * plain accessors.
 */
package com.galririo.threesixty.domain.model.barber;

public class JmSlot {

    private String barberId;
    /**
     * The date and times are raw strings, so their format and whether start comes before end are
     * not checked here.
     */
    private String date;
    private String startTime;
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
