package com.galririo.threesixty.ecom.utils;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.widget.EditText;

import com.crittercism.app.Crittercism;
import com.jakewharton.rxbinding.internal.Preconditions;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Timestamp;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Pattern strings passed to the converters below. They are SimpleDateFormat patterns, so
     * letters such as MMM, MMMM and EEEE produce month and weekday names in the locale of the
     * formatter that uses them.
     */
    public static final String DATE_FORMAT_1 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_2 = "MMM yyyy";
    public static final String DATE_FORMAT_3 = "MMM dd, yyyy h:mm a";
    public static final String DATE_FORMAT_4 = "MMM dd, yyy";
    public static final String DATE_FORMAT_5 = "HH:mm a";
    public static final String DATE_FORMAT_6 = "MMMM dd, yyyy";
    public static final String DATE_FORMAT_7 = "MM/dd/yyyy";
    public static final String DATE_FORMAT_8 = "dd-MM-yyyy HH:mm";
    public static final String DATE_FORMAT_9 = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    public static final String DATE_FORMAT_10 = "MM/dd/yyyy HH:mm:ss";
    public static final String DATE_FORMAT_11 = "dd/MM/yyyy";
    public static final String DATE_FORMAT_12 = "dd MMM yyyy - hh:mm";
    public static final String DATE_FORMAT_13 = "h:mm a";
    public static final String DATE_FORMAT_14 = "hh:mm a";
    public static final String DATE_FORMAT_15 = "MMM dd, yyyy, hh:mm:ss a";
    public static final String DATE_FORMAT_16 = "yyyy/MM/dd";
    public static final String DATE_FORMAT_17 = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_FORMAT_18 = "EEEE, dd MMMM yyyy";
    public static final String DATE_FORMAT_19 = "HH:mm";
    public static final String DATE_FORMAT_20 = "dd-MM-yyyy HH:mm";
    public static final String DATE_FORMAT_21 = "hha";
    public static final String DATE_FORMAT_22 = "HH:mm";
    public static final String DATE_FORMAT_23 = "hh:mma";
    public static final String DATE_FORMAT_24 = "EEEE ,dd MMMM yyyy - hh:mm a";
    public static final String DATE_FORMAT_25 = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_26 = "MMM dd yyyy";
    public static final String DATE_FORMAT_27 = "dd MMMM yyyy";

    /**
     * Server order timestamps are parsed with this pattern in formatMagentoOrderDate. The two
     * CLIENT patterns below are the display side, where MMMM gives the full month name.
     */
    public static final String MAGENTO_ORDER_TIME_FORMAT = "dd-MM-yyyy HH:mm";
    public static final String MAGENTO_ORDER_CLIENT_TIME_FORMAT = "dd MMMM yyyy - HH:mm";
    public static final String MAGENTO_ORDER_CLIENT_TIME_FORMAT2 = "dd MMMM yyyy";
    /**
     * This is the server-side pattern read by formatMagentoOrderDateV2, formatAdditionalServerDate
     * and formatMagentoReviewDate, and written by formatAdditionalClientDate.
     */
    public static final String TIMESTAMP_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Matches '<', then any run of double-quoted text, single-quoted text or characters other than
     * quotes and '>', then '>'. A '>' inside a quoted attribute value therefore does not end the
     * match. removeAllTagHtml compiles its own, simpler pattern instead.
     */
    public static final String HTML_TAG_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>";
    public static final String MAGENTO_REVIEW_CLIENT_DATE_FORMAT = "dd MMM yyyy";

    /**
     * Builds a fresh formatter with the default locale on each call. On a ParseException it
     * reports to Crittercism and returns null, so callers must check the result. Trailing text
     * after a valid date is ignored, e.g. "2017-02-22junk" with DATE_FORMAT_1 still yields 22 Feb
     * 2017.
     */
    public static Date convertStringToDate(String time, String format) {
        SimpleDateFormat dateformat = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = dateformat.parse(time);
        } catch (ParseException e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }
        return date;
    }

    /**
     * A converter function to convert magento time, for example: 22-02-2017 00:00 to a more meaningful date, for example:
     * 22 February 2017 - 00:00. The month name is based on the default system Locale.
     *
     * @param orderTime special date format sent from magento is in the format of: dd-MM-yyyy HH:mm. note that
     *                  the month and day in this case is NOT in zero base. For example: January is 1 and December is 12.
     * @return the date in the following format: dd MMMM yyyy - HH:mm -> example: 29 June 2016 - 02:10,
     * or an empty string when the input cannot be parsed
     */
    public static String formatMagentoOrderDate(String orderTime) {
        SimpleDateFormat serverTimeFormat = new SimpleDateFormat(MAGENTO_ORDER_TIME_FORMAT);

        SimpleDateFormat clientDisplayFormat = new SimpleDateFormat(MAGENTO_ORDER_CLIENT_TIME_FORMAT, Locale.getDefault());

        Date date;
        // Starting from "" means a parse failure falls through the catch and returns the empty
        // string, not null as convertStringToDate does.
        String dateFormatted = "";
        try {
            date = serverTimeFormat.parse(orderTime);
            dateFormatted = clientDisplayFormat.format(date);
        } catch (ParseException ex) {
            Crittercism.logHandledException(ex);
            ex.printStackTrace();
        }

        return dateFormatted;
    }

    /**
     * Follows the same parse-then-format flow as formatMagentoOrderDate, but reads a full
     * timestamp and keeps only the date. For example, "2017-02-22 13:45:00" becomes "22 February
     * 2017" in an English locale, and the time of day is dropped. Returns "" when the text does
     * not parse.
     */
    public static String formatMagentoOrderDateV2(String orderTime) {
        SimpleDateFormat serverTimeFormat = new SimpleDateFormat(TIMESTAMP_DATE_FORMAT);

        SimpleDateFormat clientDisplayFormat = new SimpleDateFormat(MAGENTO_ORDER_CLIENT_TIME_FORMAT2, Locale.getDefault());

        Date date;
        String dateFormatted = "";
        try {
            date = serverTimeFormat.parse(orderTime);
            dateFormatted = clientDisplayFormat.format(date);
        } catch (ParseException ex) {
            Crittercism.logHandledException(ex);
            ex.printStackTrace();
        }

        return dateFormatted;
    }

    /**
     * Reverses formatAdditionalServerDate: it reads a display date like "22 February 2017" using
     * the device locale's month names and writes "2017-02-22 00:00:00". The time fields are zero
     * because the input has none. A month name in a language other than the device locale fails to
     * parse and yields "".
     */
    public static String formatAdditionalClientDate(String orderTime) {
        SimpleDateFormat serverTimeFormat = new SimpleDateFormat(MAGENTO_ORDER_CLIENT_TIME_FORMAT2, Locale.getDefault());

        // Locale.US fixes the output digits and symbols regardless of the device language.
        SimpleDateFormat clientDisplayFormat = new SimpleDateFormat(TIMESTAMP_DATE_FORMAT, Locale.US);


        Date date;
        String dateFormatted = "";
        try {
            date = serverTimeFormat.parse(orderTime);
            dateFormatted = clientDisplayFormat.format(date);
        } catch (ParseException ex) {
            Crittercism.logHandledException(ex);
            ex.printStackTrace();
        }

        return dateFormatted;
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" timestamp with Locale.US and renders "dd MMMM yyyy" in the
     * device locale, e.g. "2017-02-22 13:45:00" gives "22 February 2017" in English, or "" on a
     * parse error. A round trip through formatAdditionalClientDate loses the time of day.
     */
    public static String formatAdditionalServerDate(String orderTime) {
        SimpleDateFormat serverTimeFormat = new SimpleDateFormat(TIMESTAMP_DATE_FORMAT, Locale.US);

        SimpleDateFormat clientDisplayFormat = new SimpleDateFormat(MAGENTO_ORDER_CLIENT_TIME_FORMAT2, Locale.getDefault());


        Date date;
        String dateFormatted = "";
        try {
            date = serverTimeFormat.parse(orderTime);
            dateFormatted = clientDisplayFormat.format(date);
        } catch (ParseException ex) {
            Crittercism.logHandledException(ex);
            ex.printStackTrace();
        }

        return dateFormatted;
    }
    /**
     * Returns the English ordinal suffix for a day number; Preconditions.checkArgument rejects any
     * n outside 1..31. Days 11 to 13 are tested first because n % 10 would otherwise give "st",
     * "nd" and "rd". For example, 22 % 10 = 2 gives "nd", while 12 gives "th".
     */
    String getDayOfMonthSuffix(final int n) {
        Preconditions.checkArgument(n >= 1 && n <= 31, "illegal day of month: " + n);
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:  return "st";
            case 2:  return "nd";
            case 3:  return "rd";
            default: return "th";
        }
    }

    /**
     * Works like formatMagentoOrderDateV2 but with a three-letter month, e.g. "2016-04-12
     * 12:00:00" gives "12 Apr 2016" in English. Returns "" when reviewTime does not parse.
     */
    public static String formatMagentoReviewDate(String reviewTime) {
        SimpleDateFormat serverTimeFormat = new SimpleDateFormat(TIMESTAMP_DATE_FORMAT);

        SimpleDateFormat clientDisplayFormat = new SimpleDateFormat(MAGENTO_REVIEW_CLIENT_DATE_FORMAT, Locale.getDefault());

        Date date;
        String dateFormatted = "";
        try {
            date = serverTimeFormat.parse(reviewTime);
            dateFormatted = clientDisplayFormat.format(date);
        } catch (ParseException ex) {
            Crittercism.logHandledException(ex);
            ex.printStackTrace();
        }

        return dateFormatted;
    }

    /**
     * Formats with the default locale and time zone. If the format call throws
     * IllegalArgumentException, the exception is reported and null is returned. getTimeShortAgo
     * uses this for events a week or more old.
     */
    public static String convertDateToString(Date date, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        String strDate = null;
        try {
            strDate = dateFormat.format(date);
        } catch (IllegalArgumentException e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }
        return strDate;
    }

    /**
     * Convert string to calendar without exception. A calendar set to the current time will be returned
     * when the time is null or cannot be parsed
     *
     * @param time
     * @param format
     * @return java.util.Calendar instance
     */
    public static Calendar convertStringToCalendar(String time, String format) {
        // Calendar.getInstance() starts at the current time, so the caller gets that value back
        // when time is null or parsing fails. It is overwritten only after a successful parse.
        Calendar calendar = Calendar.getInstance();
        if (time != null) {
            SimpleDateFormat dateformat = new SimpleDateFormat(format);
            Date date = null;
            try {
                date = dateformat.parse(time);
                calendar.setTime(date);
            } catch (ParseException e) {
                Crittercism.logHandledException(e);
                e.printStackTrace();
            }
        }
        return calendar;
    }

    /**
     * Convert java.util.Calendar instance object to string
     *
     * @param calendar   instance
     * @param dateFormat as wishes
     * @return a date string with date format
     */
    public static String convertCalendarToString(Calendar calendar, String dateFormat) {
        SimpleDateFormat dateFormatObj = new SimpleDateFormat(dateFormat);
        String strDate = null;
        try {
            strDate = dateFormatObj.format(calendar.getTime());
        } catch (IllegalArgumentException e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }
        return strDate;
    }

    /**
     * Unlike convertStringToDate, unparseable text falls back to a Timestamp for the current
     * moment, so a parse failure never produces null here.
     */
    public static Timestamp convertStringToTimeStamp(String time, String format) {
        SimpleDateFormat dateformat = new SimpleDateFormat(format);
        Timestamp timestamp = null;
        try {
            Date date = dateformat.parse(time);
            timestamp = new Timestamp(date.getTime());
        } catch (ParseException e) {
            Crittercism.logHandledException(e);
            // use default timestamp
            timestamp = new Timestamp(Calendar.getInstance().getTime().getTime());
        }
        return timestamp;
    }

    /**
     * The formatter's GMT zone decides the output, since getTime() is an instant whatever the
     * calendar's zone. On a UTC+7 device at 15:00, DATE_FORMAT_19 therefore gives "08:00".
     */
    public static String convertNowToString(String format) {
        SimpleDateFormat dateformat = new SimpleDateFormat(format);
        dateformat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        return dateformat.format(calendar.getTime());
    }

    /**
     * Works like convertNowToString but uses the device's default time zone, so at the same
     * instant the two results differ by the zone offset.
     */
    public static String convertNowToTimeStampString(String format) {
        SimpleDateFormat dateformat = new SimpleDateFormat(format);
        return dateformat.format(Calendar.getInstance().getTime());
    }

    /**
     * Treats a null view, a null editable or whitespace-only text as empty, e.g. "  " counts as
     * empty while " a " does not.
     */
    public static boolean isEmpty(EditText editText) {
        if (editText == null) {
            return true;
        }
        if ((editText.getEditableText() == null) || ((editText.getEditableText()
                .toString()
                .trim()
                .length() == 0))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Convert text to SQL escaped string
     *
     * @param string
     * @return SQL escaped string
     */
    public static String sqlQuote(String string) {
        // Trimming first drops leading and trailing spaces. sqlEscapeString then wraps the value
        // in single quotes and doubles any embedded quote, e.g. "O'Neil " becomes 'O''Neil'. A
        // null argument throws NullPointerException at trim().
        String escaped = DatabaseUtils.sqlEscapeString(string.trim());

        StringBuffer returnString = new StringBuffer();
        returnString.append(escaped);
        return returnString.toString();
    }

    /**
     * remove all html tags and return clean string
     *
     * @param htmlCode
     * @return normal text form
     */
    public static String removeAllTagHtml(String htmlCode) {
        String out;
        // Removes everything from '<' to the next '>', with an optional slash, e.g. "<p>Hi
        // <b>there</b></p>" becomes "Hi there". Entities such as &amp; are left as they are, and a
        // '>' inside an attribute value ends the match early, unlike HTML_TAG_PATTERN.
        Pattern p = Pattern.compile("</?[^>]+>");
        Matcher m = p.matcher(htmlCode);
        out = m.replaceAll("");
        return out;
    }

    /**
     * use for generate key-value prefers
     *
     * @param string
     * @return the hex codes of the upper-cased characters, joined together
     */
    public static String generateKey(String string) {
        // toUpperCase uses the default locale, so the same text can give different keys under
        // different device languages. Each char becomes its unpadded hex code, e.g. "ab" becomes
        // "AB" and then "4142".
        char[] charos = string.toUpperCase().toCharArray();
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < charos.length; i++) {
            int uniChar = charos[i];
            buf.append(Integer.toHexString(uniChar));
        }
        return buf.toString();
    }

    /**
     * Reads an asset file line by line and concatenates the lines without separators, so line
     * breaks are lost, e.g. "a\nb" becomes "ab". An IOException while opening or reading returns
     * "" after reporting it.
     */
    public static CharSequence convertHtmlFileToString(Activity activity, String fileName) {
        StringBuffer stringBuffer = null;
        BufferedReader bufreader = null;
        try {
            bufreader = new BufferedReader(new InputStreamReader(activity.getAssets()
                            .open(fileName)));
            String line;
            stringBuffer = new StringBuffer();
            while ((line = bufreader.readLine()) != null) {
                stringBuffer.append(line);
            }

        } catch (IOException e) {
            Crittercism.logHandledException(e);
            return "";
        } finally {
            if (bufreader != null) {
                try {
                    bufreader.close();
                } catch (IOException e) {
                    Crittercism.logHandledException(e);
                }
            }
        }
        return stringBuffer;
    }

    /**
     * File.lastModified() returns 0 for a missing or unreadable file, which becomes the epoch
     * start date here.
     */
    public static Date getLastModifiedDate(File file) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(file.lastModified());
        return calendar.getTime();
    }

    public static Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    public static String getNameOfMonth(Calendar calendar) {
        // "MMM" with the default locale gives the short month name, e.g. "Jan" in English.
        SimpleDateFormat month_date = new SimpleDateFormat("MMM");
        String month_name = month_date.format(calendar.getTime());
        return month_name;
    }


    /**
     * The month is one-based: 1 gives January's full name in the default locale and 12 gives
     * December. Values below 1 throw ArrayIndexOutOfBoundsException.
     */
    public static String getMonth(int month) {
        return new DateFormatSymbols().getMonths()[month - 1];

    }

    /**
     * Returns a random UUID in its 36-character hyphenated text form.
     */
    public static String randomString() {
        UUID randomID = UUID.randomUUID();
        String random = randomID.toString();
        return random;
    }

    /**
     * Returns everything after the last '/', including any query string, e.g. "a/b/c.png?x=1"
     * gives "c.png?x=1". A URL ending in '/' gives "", as does one with no '/'.
     */
    public static String getFileNameInUrl(String url) {
        if (url.length() == 0 || !url.contains("/")) {
            return "";
        } else {
            return url.substring(url.lastIndexOf('/') + 1, url.length());
        }
    }

    /**
     * @param url example: "http://www.files.example/blah/bloo/demobanner.png"
     * @return file name: "demobanner"
     */
    public static String getFileNameWithoutExtensionInUrl(String url) {
        // Applies the same rule as getFileNameInUrl, then cuts at the last dot, so
        // "archive.tar.gz" becomes "archive.tar". A name without a dot is returned whole.
        if (url.length() == 0 || !url.contains("/")) {
            return "";
        } else {
            String temp = url.substring(url.lastIndexOf('/') + 1, url.length());
            int dot = temp.lastIndexOf('.');
            return dot < 0 ? temp : temp.substring(0, dot);
        }
    }

    /**
     * Splits the span by subtracting each larger unit before taking the next, e.g. 90061000 ms
     * gives 1 day, 1 h, 1 m and 1 s, so "1d 1h 1m 1s". Zero parts are skipped and leftover
     * milliseconds are ignored, so 999 ms gives "". When seconds are zero a trailing space
     * remains, e.g. 3600000 gives "1h ".
     */
    public static String getDurationTime(long milliseconds) {
        StringBuilder time = new StringBuilder();

        long day = TimeUnit.MILLISECONDS.toDays(milliseconds);
        milliseconds -= TimeUnit.DAYS.toMillis(day);
        long hour = TimeUnit.MILLISECONDS.toHours(milliseconds);
        milliseconds -= TimeUnit.HOURS.toMillis(hour);
        long minute = TimeUnit.MILLISECONDS.toMinutes(milliseconds);
        milliseconds -= TimeUnit.MINUTES.toMillis(minute);
        long second = TimeUnit.MILLISECONDS.toSeconds(milliseconds);

        if (day != 0) {
            time.append(day + "d");
            time.append(" ");
        }
        if (hour != 0) {
            time.append(hour + "h");
            time.append(" ");
        }
        if (minute != 0) {
            time.append(minute + "m");
            time.append(" ");
        }
        if (second != 0) {
            time.append(second + "s");
        }
        return time.toString();
    }

    /**
     * Uses the absolute gap to now, so future times are worded the same as past ones. Only the
     * largest nonzero unit appears in the result.
     */
    public static String getTimeShortAgo(long milliseconds) {
        long eventTime = milliseconds;
        long now = System.currentTimeMillis();
        milliseconds = Math.abs(now - milliseconds);
        StringBuilder time = new StringBuilder();

        long day = TimeUnit.MILLISECONDS.toDays(milliseconds);
        milliseconds -= TimeUnit.DAYS.toMillis(day);
        long hour = TimeUnit.MILLISECONDS.toHours(milliseconds);
        milliseconds -= TimeUnit.HOURS.toMillis(hour);
        long minute = TimeUnit.MILLISECONDS.toMinutes(milliseconds);
        milliseconds -= TimeUnit.MINUTES.toMillis(minute);
        long second = TimeUnit.MILLISECONDS.toSeconds(milliseconds);

        // The cutoff is a whole number of days: a gap of 6 days 23 hours still prints "6d ago",
        // while exactly 7 days prints the event's own calendar date in the default zone.
        if (day != 0) {
            if (day < 7) {
                // eg: 4 days ago, otherwise: 10 Jan 2016 - 05:50
                time.append(day + "d");
                time.append(" ago");
                return time.toString();
            } else {
                //dd MMM yyyy - hh:mm | 12 Apr 2016 - 12:00
                Date eventDate = new Date(eventTime);
                return convertDateToString(eventDate, DATE_FORMAT_12);
            }
        } else if (hour != 0) {
            time.append(hour + "h");
            time.append(" ago");
            return time.toString();
        } else if (minute != 0) {
            time.append(minute + "m");
            time.append(" ago");
            return time.toString();
        } else if (second != 0) {
            time.append("now");
            return time.toString();
        }
        return time.toString();
    }

    public static String getTimeAgo(long milliseconds) {
        // The third argument is the minimum resolution in milliseconds. Because it is far below a
        // minute, spans under a minute are phrased in seconds rather than rounded to minutes.
        return String.valueOf(DateUtils.getRelativeTimeSpanString(milliseconds,
                        System.currentTimeMillis(),
                        5L));
    }

    public static int randomColor() {
        Random rnd = new Random();
        // Each channel is drawn from 0..255, because nextInt's bound is exclusive. Color.rgb sets
        // alpha to 255, so the color is always opaque.
        int color = Color.rgb(rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        return color;
    }

    public static String caps(String toBeCapped) {
        // Splitting on single whitespace characters makes runs of spaces yield empty tokens, which
        // the loop skips. The words are then rejoined with one space each, e.g. "hello   big
        // world" gives "Hello Big World". Only the first letter changes, so "aBC" gives "ABC".
        String[] tokens = toBeCapped.split("\\s");
        toBeCapped = "";

        for (int i = 0; i < tokens.length; i++) {
            if (tokens[i].isEmpty()) {
                continue;
            }
            char capLetter = Character.toUpperCase(tokens[i].charAt(0));
            toBeCapped += " " + capLetter + tokens[i].substring(1);
        }

        toBeCapped = toBeCapped.trim();
        return toBeCapped;
    }

    /**
     * Drops the first two characters, e.g. "2017" gives "17". Input shorter than two characters
     * throws StringIndexOutOfBoundsException.
     */
    public static String getTwoDigitYear(String fourdigits) {
        return fourdigits.substring(2);
    }

    /**
     * Left-pads a single character with "0", e.g. "3" gives "03". Longer input is returned
     * unchanged, so "12" stays "12".
     */
    public static String getTwoDigitMonth(String onedigit) {
        String month = onedigit;
        if (onedigit.length() < 2) {
            month = "0" + onedigit;
        }
        return month;
    }

}
