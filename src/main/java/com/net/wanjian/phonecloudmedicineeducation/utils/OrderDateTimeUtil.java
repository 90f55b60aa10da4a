/*
 * Formats, shifts and compares calendar dates held as "yyyy-MM-dd" text and times as "HH:mm" text.
 * Every method is static and builds its own SimpleDateFormat and Calendar, so calls share no
 * state. Most shifting methods split the input on "-", load the parts into a lenient Calendar and
 * add days, months or years. The Calendar then rolls any overflow into the next field before the
 * result is rebuilt as zero-padded text. dateLastNextDay instead adds days by hand from fixed
 * month lengths and checks its input first. The other methods let bad input surface as
 * NumberFormatException, ArrayIndexOutOfBoundsException or ParseException.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OrderDateTimeUtil {

    /**
     * Returns today's date in the device's default time zone, for example "2024-03-05", and logs
     * the same value before returning it.
     */
    public static String currentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar ca = Calendar.getInstance();
        Log.e("currentTimeAddMinute", "currentTimeAddMinute: "+sdf.format(ca.getTime()));
        return sdf.format(ca.getTime());
    }

    /**
     * The hour uses the 24-hour clock and is zero-padded, so 9:05 pm gives "21:05".
     */
    public static String currentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Calendar ca = Calendar.getInstance();
        Log.e("currentTimeAddMinute", "currentTimeAddMinute: "+sdf.format(ca.getTime()));
        return sdf.format(ca.getTime());
    }

    /**
     * Adds the minutes to now and lets Calendar carry into hours, days and years, so 23:58 on
     * 2023-12-31 plus 5 gives "2024-01-01 00:03". Negative values move back in time, and a null
     * minute throws NullPointerException when it is unboxed.
     */
    public static String currentTimeAddMinute(Integer minute) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar ca = Calendar.getInstance();
        ca.add(Calendar.MINUTE, minute);
        System.out.println("当前时间加5分钟的时间："+sdf.format(ca.getTime()));
        Log.e("currentTimeAddMinute", "currentTimeAddMinute: "+sdf.format(ca.getTime()));
        return sdf.format(ca.getTime());
    }

    /**
     * Builds a moment from separate date and time strings, then shifts it by a minute count given
     * as text. For example, "2024-01-31", "23:50" and "15" give "2024-02-01 00:05".
     */
    public static String currentTimeDateAddMinute(String date, String time,String minute) {
        String[] dateSplit = date.split("-");
        String[] timeSplit = time.split(":");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar ca = Calendar.getInstance();

        // Calendar months are zero-based, hence the -1. Seconds are set to zero, but milliseconds
        // keep their current value, which the minute-level output does not show.
        ca.set(Integer.valueOf(dateSplit[0]), Integer.valueOf(dateSplit[1])-1, Integer.valueOf(dateSplit[2]), Integer.valueOf(timeSplit[0]), Integer.valueOf(timeSplit[1]), 0);

        ca.add(Calendar.MINUTE, Integer.valueOf(minute));
        Log.e("", "currentTimeDateAddMinute: "+sdf.format(ca.getTime()));
        return sdf.format(ca.getTime());
    }

    /**
     * Returns true only when start is strictly earlier than end at minute precision, so equal
     * times give false. Both strings must match "yyyy-MM-dd HH:mm", or ParseException is thrown.
     */
    public static boolean compareDate(String startTime, String endTime) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date1 = sdf.parse(startTime);
        Date date2 = sdf.parse(endTime);
        Log.e("compareDate", "compareDate: "+date2);
        return date1.getTime() < date2.getTime();
    }

    /**
     * Uses the same strict comparison at day precision, so the same day on both sides returns
     * false.
     */
    public static boolean compareDateOnly(String startTime, String endTime) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = sdf.parse(startTime);
        Date date2 = sdf.parse(endTime);
        Log.e("compareDate", "compareDate: "+date2);
        return date1.getTime() < date2.getTime();
    }

    /**
     * Shifts a date by day days, forward or back, and the lenient Calendar rolls past month ends.
     * For example, "2024-02-28" with 2 gives "2024-03-01", and "2024-01-01" with -1 gives
     * "2023-12-31".
     */
    public static String getLastDayAndNextDay(String current, int day) {
        int iYear = Integer.parseInt(current.split("-")[0]);
        int iMonth = Integer.parseInt(current.split("-")[1]);
        int iDay = Integer.parseInt(current.split("-")[2]);
        Calendar ca = Calendar.getInstance();
        ca.set(iYear, iMonth-1, iDay);
        ca.set(Calendar.DAY_OF_MONTH,  ca.get(Calendar.DAY_OF_MONTH) + day);
        String dateTime;
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH)+1;
        int date = ca.get(Calendar.DAY_OF_MONTH);
        // A single-digit year, month or day gets a leading zero, so month and day keep the
        // two-digit form of the input.
        if(String.valueOf(year).length() == 1){
            dateTime = "0"+year;
        }else{
            dateTime = year + "";
        }
        if(String.valueOf(month).length() == 1){
            dateTime += "-" +"0"+month;
        }else{
            dateTime += "-" +month;
        }
        if(String.valueOf(date).length() == 1){
            dateTime = dateTime +"-" + "0"+date;
        }else{
            dateTime = dateTime + "-" +date;
        }
        return dateTime;
    }

    /**
     * Adds day to the month field and returns only "yyyy-MM". The input day still matters:
     * "2024-01-31" plus 1 becomes February 31, which rolls to 2024-03-02, so the result is
     * "2024-03".
     */
    public static String getLastMonthAndNextMonth(String current, int day) {
        int iYear = Integer.parseInt(current.split("-")[0]);
        int iMonth = Integer.parseInt(current.split("-")[1]);
        int iDay = Integer.parseInt(current.split("-")[2]);
        Calendar ca = Calendar.getInstance();
        ca.set(iYear, iMonth-1, iDay);
        ca.set(Calendar.MONTH,  ca.get(Calendar.MONTH) + day);
        String dateTime;
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH)+1;
        int date = ca.get(Calendar.DAY_OF_MONTH);
        if(String.valueOf(year).length() == 1){
            dateTime = "0"+year;
        }else{
            dateTime = year + "";
        }
        if(String.valueOf(month).length() == 1){
            dateTime += "-" +"0"+month;
        }else{
            dateTime += "-" +month;
        }
        String dayTime;
        if(String.valueOf(date).length() == 1){
            dayTime = "0"+date;
        }else{
            dayTime = "" +date;
        }
        // Only year and month are returned
        return dateTime;
    }

    /**
     * Returns the text before the first "-", for example "2024" from "2024-03-05".
     */
    public static String CurrentTimeYear(String current) {
        return current.split("-")[0];
    }

    /**
     * Rejoins the first two parts, so "2024-03-05" gives "2024-03".
     */
    public static String CurrentTimeMonth(String current) {
        return current.split("-")[0] + "-" + current.split("-")[1];
    }

    /**
     * Returns only the third part, for example "05". Input with fewer than three parts throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String CurrentTimeDay(String current) {
        String year = current.split("-")[0];
        String month = current.split("-")[1];
        return current.split("-")[2];
    }

    /**
     * Does the same month shift as getLastMonthAndNextMonth but returns the full date. For
     * example, "2024-03-31" with -1 becomes February 31, which rolls to "2024-03-02".
     */
    public static String getLastMonthCurrent(String current, int day) {
        int iYear = Integer.parseInt(current.split("-")[0]);
        int iMonth = Integer.parseInt(current.split("-")[1]);
        int iDay = Integer.parseInt(current.split("-")[2]);
        Calendar ca = Calendar.getInstance();
        ca.set(iYear, iMonth-1, iDay);
        ca.set(Calendar.MONTH,  ca.get(Calendar.MONTH) + day);
        String dateTime;
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH)+1;
        int date = ca.get(Calendar.DAY_OF_MONTH);
        if(String.valueOf(year).length() == 1){
            dateTime = "0"+year;
        }else{
            dateTime = year + "";
        }
        if(String.valueOf(month).length() == 1){
            dateTime += "-" +"0"+month;
        }else{
            dateTime += "-" +month;
        }
        if(String.valueOf(date).length() == 1){
            dateTime = dateTime +"-" + "0"+date;
        }else{
            dateTime = dateTime + "-" +date;
        }
        return dateTime;
    }

    /**
     * Returns how many days the month of the given date has, for example 29 for "2024-02-10" and
     * 28 for "2023-02-10". Only the first two parts are read.
     */
    public static int getDayOfMonth(String current) {
        int iYear = Integer.parseInt(current.split("-")[0]);
        int iMonth = Integer.parseInt(current.split("-")[1]);
        Calendar ca = Calendar.getInstance();
        // Day 0 of the following month is the last day of the given month
        ca.set(iYear, iMonth, 0);
        int day = ca.get(Calendar.DAY_OF_MONTH);
        return day;
    }

    /**
     * Adds year to the year field and returns only the year text. For example, "2024-02-29" with 1
     * rolls to 2025-03-01 and returns "2025".
     */
    public static String getLastYearAndNextYear(String current, int year) {
        int iYear = Integer.parseInt(current.split("-")[0]);
        int iMonth = Integer.parseInt(current.split("-")[1]);
        int iDay = Integer.parseInt(current.split("-")[2]);
        Calendar ca = Calendar.getInstance();
        ca.set(iYear, iMonth-1, iDay);
        ca.set(Calendar.YEAR,  ca.get(Calendar.YEAR) + year);
        String dateTime;
        int years = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH)+1;
        int date = ca.get(Calendar.DAY_OF_MONTH);
        if(String.valueOf(years).length() == 1){
            dateTime = "0"+years;
        }else{
            dateTime = years + "";
        }
        String monthTime;
        if(String.valueOf(month).length() == 1){
            monthTime = "0"+month;
        }else{
            monthTime = "" +month;
        }
        String dayTime;
        if(String.valueOf(date).length() == 1){
            dayTime = "0"+date;
        }else{
            dayTime = "" +date;
        }
        // Only the year is returned
        return dateTime;
    }

    /**
     * Inclusive counterpart of compareDateOnly: returns true when end is the same day as start or
     * a later one.
     */
    public static boolean compareOnDate(String startTime, String endTime) throws ParseException {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = sdf.parse(startTime);
        Date date2 = sdf.parse(endTime);
        if(date2.getTime() > date1.getTime() || (date2.getTime() == date1.getTime())){
            return true;
        }else{
            return false;
        }

    }

    /**
     * Returns the full date after the year shift, so "2024-02-29" with 1 gives "2025-03-01"
     * because the lenient Calendar rolls the missing day forward.
     */
    public static String getLastYearCurrent(String current, int day) {
        int iYear = Integer.parseInt(current.split("-")[0]);
        int iMonth = Integer.parseInt(current.split("-")[1]);
        int iDay = Integer.parseInt(current.split("-")[2]);
        Calendar ca = Calendar.getInstance();
        ca.set(iYear, iMonth-1, iDay);
        ca.set(Calendar.YEAR,  ca.get(Calendar.YEAR) + day);
        String dateTime;
        int years = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH)+1;
        int date = ca.get(Calendar.DAY_OF_MONTH);
        if(String.valueOf(years).length() == 1){
            dateTime = "0"+years;
        }else{
            dateTime = years + "";
        }
        if(String.valueOf(month).length() == 1){
            dateTime += "-" +"0"+month;
        }else{
            dateTime += "-" +month;
        }
        if(String.valueOf(date).length() == 1){
            dateTime = dateTime +"-" + "0"+date;
        }else{
            dateTime = dateTime + "-" +date;
        }
        return dateTime;
    }

    /**
     * Adds a day count by hand, using fixed month lengths and the Gregorian leap rule for
     * February. It returns the input unchanged for 0. It returns null for null input, a negative
     * count or text that does not start with 1 or 2. It returns an empty string if parsing fails.
     */
    public static String dateLastNextDay(String date,int addValue){
        String dateStr = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        if(date == null){
            return null;
        }
        if(addValue == 0){
            return date;
        }
        if(!date.startsWith("1")&&!date.startsWith("2")){
            return null;
        }
        if(addValue<0){
            return null;
        }
        try {
            Date d = sdf.parse(date);
            // Date's year counts from 1900 and its month is zero-based, so both are corrected
            // before the switch.
            int year = d.getYear()+1900;
            int month = d.getMonth()+1;
            int day = d.getDate();
            switch(month){
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                    day += addValue;
                    // A sum past the month's length carries the excess days into the next month.
                    if(day > 31){
                        month += 1;
                        day -= 31;
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    day += addValue;
                    if(day > 30){
                        month += 1;
                        day -= 30;
                    }
                    break;
                case 2:
                    // A leap year is divisible by 4 but not by 100, or is divisible by 400. For
                    // example, 2023-02-27 plus 3 gives 30, which is past 28, so the result is
                    // "2023-03-02".
                    if ((year % 400 == 0) || (year % 4 == 0 && year % 100 != 0)){
                         day += addValue;
                        if(day > 29){
                            month += 1;
                            day -= 29;
                        }
                    }else{
                        day += addValue;
                        if(day > 28){
                            month += 1;
                            day -= 28;
                        }
                    }
                    break;
                case 12:
                    // Only the December branch also advances the year, so 2023-12-30 plus 5
                    // becomes "2024-01-04".
                    if(month == 12 && day+addValue > 31){
                        year += 1;
                        month = 1;
                        day = day + addValue - 31;
                    }else{
                        day += addValue;
                    }
                    break;
            }
            // Month and day are padded to two digits to match the input format.
            if(month<10){
                dateStr = year+"-0"+month;
            }else{
                dateStr = year+"-"+month;
            }
            if(day<10){
                dateStr = dateStr+"-0"+day;
            }else{
                dateStr = dateStr+"-"+day;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }


}
