/*
 * Pins DateUtil's date arithmetic on strings with fixed dates that cross month ends, year ends and
 * leap days, as well as its duration and relative-time formatters. Inputs use the yyyy-MM-dd and
 * yyyy-MM-dd HH:mm forms; only messageTimesReadRelativeToNow depends on the clock.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The date filters' steps and the durations of the time pickers. */
public class DateUtilTest {

    @Test
    public void stepsCrossMonthAndYearEnds() {
        // True steps forward and false steps back. Month and year steps clamp the day: 31 January
        // forward is 29 February in leap year 2020, and the leap day a year on becomes 28 February
        // 2021.
        assertEquals("2021-01-01", DateUtil.getLastDayAndNextDay(true, "2020-12-31"));
        assertEquals("2020-02-29", DateUtil.getLastDayAndNextDay(false, "2020-03-01"));
        assertEquals("2020-02", DateUtil.getLastMonthAndNextDay(true, "2020-01-31"));
        assertEquals("2020-02-29", DateUtil.getLastMonthCurrent(true, "2020-01-31"));
        assertEquals("2019-12-15", DateUtil.getLastMonthCurrent(false, "2020-01-15"));
        assertEquals("2021", DateUtil.getLastYearAndNextYear(true, "2020-02-29"));
        assertEquals("2021-02-28", DateUtil.getLastYearCurrent(true, "2020-02-29"));
    }

    @Test
    public void previousDayOnlyWhileTheShownDayIsAfterToday() {
        // The first argument is today and the second the shown day; stepping back is allowed only
        // when the shown day is strictly later.
        assertTrue(DateUtil.dateIsCanSwitchLastDay("2020-05-01", "2020-05-02"));
        assertFalse(DateUtil.dateIsCanSwitchLastDay("2020-05-01", "2020-05-01"));
        assertFalse(DateUtil.dateIsCanSwitchLastDay("2020-05-01", "2020-04-30"));
    }

    @Test
    public void durationsInMinutesAndAsText() {
        // Hours:minutes become whole minutes, 1*60+30 = 90; editTeacherTime gives minutes since
        // midnight, 8*60+30 = 510.
        assertEquals("90", DateUtil.dateFormatDuration("1:30"));
        assertEquals("5", DateUtil.dateFormatDuration("0:05"));
        assertEquals("90", DateUtil.getTimeDurdationCurrent("90.0"));
        assertEquals(8 * 60 + 30, DateUtil.editTeacherTime("2020-05-01 08:30"));
        // secToTime adds an hours field only from 3600 seconds up: 65 is 01:05 and 3605 is
        // 01:00:05.
        assertEquals("01:05", DateUtil.secToTime(65));
        assertEquals("01:00:05", DateUtil.secToTime(3605));
        assertEquals("29分59秒", DateUtil.formatTime(29 * 60 + 59));
        assertEquals("1小时00分05秒", DateUtil.formatTime(3605));
    }

    @Test
    public void timesParseOrFallBack() throws Exception {
        // The expected milliseconds come from the same pattern in the JVM's default time zone.
        long expected = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse("2020-05-01 08:30").getTime();
        assertEquals(expected, DateUtil.Convert("2020-05-01 08:30"));
        // Unparsable text gives 0 instead of throwing, and dateFormat1 likewise returns input it
        // cannot read as it is.
        assertEquals(0, DateUtil.Convert("not a time"));
        assertEquals("2020-05-01 08:30", DateUtil.dateFormat("2020-05-01 08:30:45"));
        assertEquals("abc", DateUtil.dateFormat1("abc"));
    }

    @Test
    public void messageTimesReadRelativeToNow() {
        SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        long now = System.currentTimeMillis();
        // The current minute reads as 刚刚 and ten minutes back as 10分钟前. An old date comes back
        // unchanged and an empty string stays empty.
        assertEquals("刚刚", DateUtil.friendlyFormat(minutes.format(new Date(now))));
        assertEquals("10分钟前", DateUtil.friendlyFormat(minutes.format(new Date(now - 10 * 60 * 1000L))));
        assertEquals("2000-01-02 03:04", DateUtil.friendlyFormat("2000-01-02 03:04"));
        assertEquals("", DateUtil.friendlyFormat(""));
    }
}
