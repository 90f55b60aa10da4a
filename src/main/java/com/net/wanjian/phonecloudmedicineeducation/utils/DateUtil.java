/*
 * Formats and parses the app's date strings with patterns for day, month, year, minute and second,
 * and steps a day, month or year forward or back through Calendar. The strict helpers throw
 * IllegalArgumentException on text they can't parse, while the display helpers fall back to the
 * text as given or to 0. It also turns second, minute and "H:mm" counts into duration text.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date strings of the app: days as "yyyy-MM-dd", months as "yyyy-MM", years as "yyyy", stepping
 * them back and forth, and durations.
 */
public class DateUtil {

    /**
     * Every stepping method parses its day argument with DAY, so a day string passed in must match
     * that pattern.
     */
    private static final String DAY = "yyyy-MM-dd";
    private static final String MONTH = "yyyy-MM";
    private static final String YEAR = "yyyy";
    private static final String MINUTE = "yyyy-MM-dd HH:mm";
    private static final String SECOND = "yyyy-MM-dd HH:mm:ss";

    /**
     * A new SimpleDateFormat is built per call, because that class holds state and isn't safe to
     * share between threads.
     */
    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Parsing is lenient by default, so "2020-13-01" becomes 2021-01-01 rather than failing.
     * Unparseable text throws, with the text as the message.
     */
    private static Date parse(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }

    public static Date getDate() {
        return new Date();
    }

    public static String getCurrentDay() {
        return format(new Date(), DAY);
    }

    public static String getCurrentMonth() {
        return format(new Date(), MONTH);
    }

    public static String getCurrentYear() {
        return format(new Date(), YEAR);
    }

    /** The time shown as the list's last refresh. */
    public static String getCurrentTime() {
        return format(new Date(), MINUTE);
    }

    public static String dateToStr(Date date) {
        return format(date, DAY);
    }

    public static String dateToTime(Date date) {
        return format(date, SECOND);
    }

    /**
     * Calendar.add keeps the day where it can and clamps it otherwise. For example, "2020-01-31"
     * moved one month on is 2020-02-29.
     */
    private static Calendar shift(String day, int field, boolean next) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(day, DAY));
        calendar.add(field, next ? 1 : -1);
        return calendar;
    }

    /** The day after (next) or before the given day. */
    public static String getLastDayAndNextDay(boolean next, String day) {
        return format(shift(day, Calendar.DAY_OF_MONTH, next).getTime(), DAY);
    }

    /** The month ("yyyy-MM") after or before the given day's month. */
    public static String getLastMonthAndNextDay(boolean next, String day) {
        return format(shift(day, Calendar.MONTH, next).getTime(), MONTH);
    }

    /** The given day moved a month on or back (the end of a shorter month where the day is past it). */
    public static String getLastMonthCurrent(boolean next, String day) {
        return format(shift(day, Calendar.MONTH, next).getTime(), DAY);
    }

    /** The year ("yyyy") after or before the given day's year. */
    public static String getLastYearAndNextYear(boolean next, String day) {
        return format(shift(day, Calendar.YEAR, next).getTime(), YEAR);
    }

    /** The given day moved a year on or back. */
    public static String getLastYearCurrent(boolean next, String day) {
        return format(shift(day, Calendar.YEAR, next).getTime(), DAY);
    }

    /** True when the shown day lies after today, so that a step back stays on today or later. */
    public static boolean dateIsCanSwitchLastDay(String now, String shown) {
        // Equal days give false, and bad text in either argument throws.
        return parse(shown, DAY).after(parse(now, DAY));
    }

    /** "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss" in milliseconds; 0 for a missing or other value. */
    public static long Convert(String time) {
        try {
            // parse stops at the end of the pattern and ignores the rest, so "2020-01-02 08:30:45"
            // gives the same milliseconds as 08:30. A null value also lands in the catch.
            return new SimpleDateFormat(MINUTE, Locale.CHINA).parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** A length "H:mm" in minutes, e.g. "1:30" gives "90". */
    public static String dateFormatDuration(String length) {
        String[] parts = length.split(":");
        // A value with no colon has no parts[1] and throws, and a part that isn't a number throws
        // NumberFormatException.
        return String.valueOf(Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim()));
    }

    /** A time span that the server sends in minutes, possibly with decimals, as whole minutes. */
    public static String getTimeDurdationCurrent(String timeSpan) {
        // The "#" pattern rounds half to even, so "90.5" gives "90" and "91.5" gives "92".
        return new DecimalFormat("#").format(Double.valueOf(timeSpan));
    }

    /** Minutes of the day of a "yyyy-MM-dd HH:mm" time, e.g. "2020-01-02 08:30" gives 510. */
    public static int editTeacherTime(String time) {
        // Throws when the text has no time part after the space.
        String[] clock = time.trim().split("\\s+")[1].split(":");
        return Integer.parseInt(clock[0]) * 60 + Integer.parseInt(clock[1]);
    }

    /** Seconds left as "X小时XX分XX秒", the hours left out when there are none. */
    public static String formatTime(long seconds) {
        // For example, 3725 seconds is 1 hour, 2 minutes and 5 seconds, giving "1小时02分05秒".
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        String rest = String.format(Locale.CHINA, "%02d分%02d秒", minutes, secs);
        return hours > 0 ? hours + "小时" + rest : rest;
    }

    /** A video length in seconds as "mm:ss", or "HH:mm:ss" from an hour on. */
    public static String secToTime(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        // For example, 75 gives "01:15" and 3725 gives "01:02:05".
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /** A video's local "yyyy-MM-dd HH:mm:ss" time as "yyyy-MM-dd HH:mm"; other text as given. */
    public static String dateFormat(String time) {
        try {
            return format(new SimpleDateFormat(SECOND, Locale.CHINA).parse(time), MINUTE);
        } catch (Exception e) {
            return time;
        }
    }

    /** A video's UTC "yyyy-MM-dd'T'HH:mm:ss'Z'" time as local "yyyy-MM-dd HH:mm"; other text as given. */
    public static String dateFormat1(String time) {
        try {
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.CHINA);
            // 'Z' is matched as a literal, so the zone comes from setTimeZone. For example,
            // "2020-01-02T00:30:00Z" on a UTC+8 device gives "2020-01-02 08:30".
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format(utc.parse(time), MINUTE);
        } catch (Exception e) {
            return time;
        }
    }

    /**
     * A message time "yyyy-MM-dd HH:mm" for the list: "刚刚" within a minute, "N分钟前" within an
     * hour, "今天 HH:mm", "昨天 HH:mm", else as given (also for an empty or other value).
     */
    public static String friendlyFormat(String time) {
        Date date;
        try {
            // Seconds after the minute are ignored by parse.
            date = new SimpleDateFormat(MINUTE, Locale.CHINA).parse(time);
        } catch (Exception e) {
            return time;
        }
        // This is negative for a future time, which skips both relative branches and goes on to
        // the today and yesterday checks.
        long ago = System.currentTimeMillis() - date.getTime();
        if (ago >= 0 && ago < 60 * 1000L) {
            return "刚刚";
        }
        if (ago >= 0 && ago < 60 * 60 * 1000L) {
            // Minutes come from integer division, so 150 seconds ago gives "2分钟前".
            return ago / (60 * 1000L) + "分钟前";
        }
        String day = format(date, DAY);
        String clock = format(date, "HH:mm");
        if (day.equals(getCurrentDay())) {
            return "今天 " + clock;
        }
        // Yesterday is today's day string stepped back one day and compared as text.
        if (day.equals(getLastDayAndNextDay(false, getCurrentDay()))) {
            return "昨天 " + clock;
        }
        return time;
    }
}
