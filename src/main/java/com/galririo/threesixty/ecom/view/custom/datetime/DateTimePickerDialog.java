/*
 * Shows the platform date and time picker dialogs, one after the other, and reports the choice as
 * text through one callback. show opens the time picker for TIME and the date picker otherwise.
 * After a date is set, DATE delivers at once, while the date-time types go on to the time picker.
 * One calendar holds the picked parts across both dialogs and across repeated shows, so each
 * dialog opens at the last choice, starting from now. Clear in either dialog reports null.
 */
package com.galririo.threesixty.ecom.view.custom.datetime;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.galririo.threesixty.ecom.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date, a time or both and hands the result to the callback as text: "yyyy-MM-dd",
 * "HH:mm" or "yyyy-MM-dd HH:mm". The Clear button hands null. For a checkout pickup time
 * (CHECK_OUT_DATE_TIME) no date before today can be picked.
 */
public class DateTimePickerDialog {

    public enum Type {
        DATE,
        TIME,
        DATE_TIME,
        CHECK_OUT_DATE_TIME
    }

    public interface Callback {
        /**
         * The picked value, or null when the value was cleared.
         */
        void onDateTimeSelected(String value);
    }

    /**
     * Formatted with Locale.US in deliver, so the digits stay ASCII whatever the device language;
     * HH is 24-hour, e.g. 9 pm gives "21:00".
     */
    static final String DATE_FORMAT = "yyyy-MM-dd";
    static final String TIME_FORMAT = "HH:mm";
    static final String DATE_TIME_FORMAT = DATE_FORMAT + " " + TIME_FORMAT;

    private final Context mContext;
    /**
     * Only the fields the listeners set change; seconds and milliseconds keep their creation
     * values, but no format shows them.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    /**
     * While null, picks and clears are dropped, so set it before show.
     */
    private Callback mCallback;

    public DateTimePickerDialog(Context context) {
        this.mContext = context;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void show(final Type type) {
        if (type == Type.TIME) {
            showTimePicker(type);
        } else {
            showDatePicker(type);
        }
    }

    private void showDatePicker(final Type type) {
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                mCalendar.set(Calendar.YEAR, year);
                // MONTH is zero-based in both DatePicker and Calendar, so it is copied without
                // adjustment.
                mCalendar.set(Calendar.MONTH, month);
                mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (type == Type.DATE) {
                    deliver(DATE_FORMAT);
                } else {
                    showTimePicker(type);
                }
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        if (type == Type.CHECK_OUT_DATE_TIME) {
            // Days before today are disabled; the time picker that follows sets no minimum, so an
            // earlier hour today can still be chosen.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
        // Clear reports null in place of a value; for the date-time types, the time picker is then
        // not shown.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, mContext.getString(R.string.date_time_picker_action_clear),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        clear();
                    }
                });
        dialog.show();
    }

    private void showTimePicker(final Type type) {
        TimePickerDialog dialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mCalendar.set(Calendar.MINUTE, minute);
                // CHECK_OUT_DATE_TIME is formatted the same way as DATE_TIME.
                deliver(type == Type.TIME ? TIME_FORMAT : DATE_TIME_FORMAT);
            }
        }, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), true);
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, mContext.getString(R.string.date_time_picker_action_clear),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        clear();
                    }
                });
        dialog.show();
    }

    private void deliver(String format) {
        if (mCallback != null) {
            mCallback.onDateTimeSelected(new SimpleDateFormat(format, Locale.US).format(mCalendar.getTime()));
        }
    }

    private void clear() {
        if (mCallback != null) {
            mCallback.onDateTimeSelected(null);
        }
    }
}
