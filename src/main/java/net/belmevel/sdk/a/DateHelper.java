/*
 * Keeps a process-wide offset between local and server time and formats or parses dates.
 * setTimestamp learns the offset and currentTimeMillis adds it to the system clock. The
 * no-argument formatters and newDate use that corrected time. Each formatter is created per call
 * in the default locale and time zone, so no instance is shared between threads.
 */
package net.belmevel.sdk.a;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateHelper {
    /**
     * Offset in milliseconds added to the system clock. -1 marks that no server time has been seen
     * yet, so until setTimestamp runs, the corrected clock is one millisecond behind the system
     * clock.
     */
    private static long TIMESTAMP_DIFF = -1;

    public static long currentTimeMillis() {
        return System.currentTimeMillis() + TIMESTAMP_DIFF;
    }

    public static String getHMS() {
        return new SimpleDateFormat("HH:mm:ss").format(new Date(DateHelper.currentTimeMillis()));
    }

    public static String getMS(long value) {
        return new SimpleDateFormat("mm:ss").format(new Date(value));
    }

    public static String getYMDHMS() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(DateHelper.currentTimeMillis()));
    }

    /**
     * A null or non-numeric string logs its stack trace and returns "", e.g. "abc" -> "".
     */
    public static String getYMDHMS(String value) {
        try {
            return getYMDHMS(Long.parseLong(value));
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getYMDHMS(long value) {
        String result = "";
        try {
            result = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(value));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getYMDHMSS() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(DateHelper.currentTimeMillis()));
    }

    public static String getYMDHMSS(long value) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(value));
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getYYYYMM() {
        // format receives a Long here; DateFormat.format(Object) accepts a Number as epoch
        // milliseconds, so the result equals formatting the Date itself.
        return new SimpleDateFormat("yyyy-MM").format(new Date(DateHelper.currentTimeMillis()).getTime());
    }

    public static String getYYYYMM(Date date) {
        try {
            return new SimpleDateFormat("yyyy-MM").format(date);
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getYYYYMMDD(Date date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Falls back to the plain system Date when the corrected time is not positive, which happens
     * if a large negative offset was learned.
     */
    public static Date newDate() {
        if (DateHelper.currentTimeMillis() > 0) {
            return new Date(DateHelper.currentTimeMillis());
        } else {
            return new Date();
        }
    }

    /**
     * Parses only a time of day, so the result is the milliseconds of that time on 1970-01-01 in
     * the default time zone; a ParseException gives 0.
     */
    public static long parseHMS(String value) {
        try {
            return new SimpleDateFormat("HH:mm:ss").parse(value).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static long parseYMDHMS(String value) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Keeps the offset with the smallest magnitude seen so far. Example: local 1000 and server
     * 1500 give a diff of 500, which the first call stores; a later diff of 300 replaces it, and a
     * later diff of 800 is ignored.
     */
    public static void setTimestamp(long localTimestamp, long serverTimestamp) {
        long diff = serverTimestamp - localTimestamp;
        XfLog.debug(DateHelper.class.getSimpleName(), "setTimestamp localTimestamp=" + localTimestamp + " serverTimestamp=" + serverTimestamp);
        XfLog.debug(DateHelper.class.getSimpleName(), "setTimestamp TIMESTAMP_DIFF=" + TIMESTAMP_DIFF + " diff=" + diff);
        if (TIMESTAMP_DIFF == -1) {
            TIMESTAMP_DIFF = diff;
            XfLog.debug(DateHelper.class.getSimpleName(), "setTimestamp updateTimestampDiff TIMESTAMP_DIFF=" + TIMESTAMP_DIFF);
        } else if (Math.abs(TIMESTAMP_DIFF) > Math.abs(diff)) {
            TIMESTAMP_DIFF = diff;
            XfLog.debug(DateHelper.class.getSimpleName(), "setTimestamp updateTimestampDiff TIMESTAMP_DIFF=" + TIMESTAMP_DIFF);
        }
    }
}
