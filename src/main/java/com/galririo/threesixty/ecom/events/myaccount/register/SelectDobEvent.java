/*
 * Bus event for the date-of-birth calendar; its type is OPEN_CALENDAR or CLOSE_CALENDAR, and a
 * Calendar can be attached with setCalendar.
 */
package com.galririo.threesixty.ecom.events.myaccount.register;

import com.galririo.threesixty.ecom.events.BaseEvent;

import java.util.Calendar;

public class SelectDobEvent extends BaseEvent {

    public static final int OPEN_CALENDAR = 1;
    public static final int CLOSE_CALENDAR = 2;
    /**
     * Null until setCalendar is called, so handlers of either type may see none.
     */
    private Calendar calendar;

    public SelectDobEvent(int eventType) {
        super(eventType);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }
}
