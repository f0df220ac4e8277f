package com.galririo.threesixty.data.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the dates the servers send.
 */
public class DateStringUtils {

    private DateStringUtils() {
    }

    /**
     * A Magento date, "yyyy-MM-dd HH:mm:ss" in UTC, e.g. "2016-03-01 14:05:00". Null when the
     * text is null or not such a date.
     */
    public static Date formatDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return parse(format, date);
    }

    /**
     * A time stamp with its offset, "yyyy-MM-dd'T'HH:mm:ssZ", e.g. "2016-03-01T14:05:00+0100".
     * Null when the text is null or not such a time stamp.
     */
    public static Date formatDate3(String timeStamp) {
        return parse(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US), timeStamp);
    }

    private static Date parse(SimpleDateFormat format, String text) {
        if (text == null) {
            return null;
        }
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
