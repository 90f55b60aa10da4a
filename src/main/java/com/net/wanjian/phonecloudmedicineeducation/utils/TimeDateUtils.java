/*
 * Converts between epoch-millisecond strings, date-time text and display strings, and compares
 * such values against the current clock. Most methods build a fresh SimpleDateFormat per call and
 * so use the device's default time zone, while getYearMonthDayHourMinuteSecond and getYearMonthDay
 * read fields through a Calendar fixed to GMT+8. The "今天/昨天/明天" formatters split their input on
 * whitespace, then on "/" or "-" and ":", zero-pad one-digit parts, and compare the result against
 * those GMT+8 strings. The only shared state is the static sFormat, which getTimeStr(Date,String)
 * overwrites on every call; no method depends on another having been called first.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("SimpleDateFormat")
public class TimeDateUtils {
    /**
     * SimpleDateFormat pattern giving a four-digit year, then two-digit month and day, each
     * followed by its Chinese unit character.
     */
    public static final String SHORT_TIME_STR = "yyyy年MM月dd日";
    /**
     * Shared formatter slot; getTimeStr(Date,String) replaces it with a new instance on each call,
     * so it only ever holds the last pattern used there.
     */
    private static SimpleDateFormat sFormat;
    /**
     * Seconds in one hour (3600); getTimeStr(int) uses it as the switch point between mm:ss and
     * HH:mm:ss output.
     */
    public static final int HOUR_SECOND=60*60;


    /**
     * Builds a formatter from the caller's pattern, stores it in sFormat, then formats; an invalid
     * pattern makes the SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public static String getTimeStr(Date date,String format){
        sFormat=new SimpleDateFormat(format);
        return sFormat.format(date);
    }

    public static String getCurrentYear(){
        // Calendar.getInstance uses the default time zone, unlike the GMT+8 helpers further down,
        // so near midnight on New Year the two can disagree on the year.
        Calendar cal = Calendar.getInstance();
        int year=cal.get(Calendar.YEAR);
        return year+"";
    }

    /**
     *  传入的时间是否能向前切换
     */
    public static boolean dateIsCanSwitchLastDay(String dateData){
        if(dateData==null){
            return false;
        }
        // Only the text before the first space of the helper's result is kept, and it must parse
        // as yyyy-MM-dd below.
        String currentDate =OrderDateTimeUtil.currentTimeAddMinute(0).split(" ")[0];

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Both sides are truncated to midnight of their day by the yyyy-MM-dd pattern, so this
            // is true when dateData is today or any later day; parse only needs a matching prefix,
            // so a trailing " HH:mm" in dateData is ignored, and an unparsable string lands in the
            // catch and yields false.
            return sdf.parse(currentDate).getTime() <= sdf.parse(dateData).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * st and et are epoch milliseconds as decimal text; "" comes back only when both are empty,
     * while a single empty or non-numeric value makes Long.valueOf throw NumberFormatException.
     */
    public static String getTimeStrByMillSecondsDuration(String st,String et) {
        if(st.equals("") && et.equals("")){
            return "";
        }

        Date ds=new Date(Long.valueOf(st));
        SimpleDateFormat sdfs = new SimpleDateFormat( "yyyy-MM-dd HH:mm" );
        String times=sdfs.format(ds);

        Date de=new Date(Long.valueOf(et));
        SimpleDateFormat sdfe = new SimpleDateFormat( "yyyy-MM-dd HH:mm" );
        String timee=sdfe.format(de);
        // Same-day check compares the yyyy-MM-dd halves; on a match the end keeps only its HH:mm,
        // giving "yyyy-MM-dd HH:mm—HH:mm", otherwise both full stamps are joined by the em dash.
        if(times.split(" ")[0].equals(timee.split(" ")[0])){
            return times+"—"+timee.split(" ")[1];
        }else{
            return times+"—"+timee;
        }

    }






    public static String getTimeStrByMillSeconds(String seconds) {
        // Any text containing "%" returns "" before parsing is attempted.
        if(seconds.contains("%")){
            return "";
        }
        if(seconds.equals("") && seconds.equals("")){
            return "";
        }
        // Any other non-numeric text makes Long.valueOf throw NumberFormatException; output uses
        // the default time zone.
        Date dt=new Date(Long.valueOf(seconds));
        SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm" );
        return sdf.format(dt);
    }

    public static String getDateStrByMillSeconds(String seconds) {
        // Same guards as getTimeStrByMillSeconds, but the output keeps only the yyyy-MM-dd date.
        if(seconds.contains("%")){
            return "";
        }
        if(seconds.equals("") && seconds.equals("")){
            return "";
        }
        Date dt=new Date(Long.valueOf(seconds));
        SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd" );
        return sdf.format(dt);
    }


    /**
     * Splits the millisecond gap into whole days, hours and minutes of the remainder; e.g. a gap
     * of 90,061,000 ms gives 1 day (86,400,000), then 3,661,000 left gives 1 hour and 1 minute, so
     * "1天1小时1分钟".
     */
    public static String dateDiff(Date startTime, Date endTime) {
        //生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        long diff;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        // 获得两个时间的毫秒时间差异
        diff = endTime.getTime() - startTime.getTime();
        // Long division truncates toward zero, so when endTime precedes startTime every field
        // comes out zero or negative.
        day = diff / nd;// 计算差多少天
        hour = diff % nd / nh;// 计算差多少小时
        min = diff % nd % nh / nm;// 计算差多少分钟
        sec = diff % nd % nh % nm / ns;// 计算差多少秒
        return day + "天" + hour + "小时" + min + "分钟";
    }

    public static String getTimeStrByMillSecondsDate(String seconds) {
        if(seconds.contains("%")){
            return "";
        }
        if(seconds.equals("") && seconds.equals("")){
            return "";
        }
        Date dt=new Date(Long.valueOf(seconds));
        SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm" );

        String date = sdf.format(dt);

        // Rebuilds the padded yyyy-MM-dd HH:mm stamp as year+年, month+月, day+日 with HH:mm appended
        // directly, no space between the day and the time.
        return date.split(" ")[0].split("-")[0]+"年"+ date.split(" ")[0].split("-")[1]+"月"+date.split(" ")[0].split("-")[2]+"日"+date.split(" ")[1] ;
    }

    public static String getDateStrByMillSecondsDate(String seconds) {
        if(seconds.contains("%")){
            return "";
        }
        if(seconds.equals("") && seconds.equals("")){
            return "";
        }
        Date dt=new Date(Long.valueOf(seconds));
        SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm" );

        String date = sdf.format(dt);

        // Keeps only the zero-padded month and day, each followed by its unit character, e.g. a
        // month of 3 and day of 7 give "03月07日".
        return date.split(" ")[0].split("-")[1]+"月"+date.split(" ")[0].split("-")[2]+"日";
    }

    //判断给出的时间是否已经过去,格式为:2017-01-01 12:00  已过去 -- true
    public static boolean getTimeBetween(String date ,String time) {
        SimpleDateFormat sdf =   new SimpleDateFormat( "yyyy-MM-dd HH:mm" );
        Date formatDate = null;
        try {
            // date and time are joined with one space and must fit yyyy-MM-dd HH:mm; a null time
            // becomes the text "null" and fails to parse, leaving formatDate null.
            formatDate = sdf.parse(date+" "+time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Log.e("", date+" "+time+"==getTimeBetween: =="+ (formatDate==null ? "null" : formatDate.getTime()));

        // An unparsable input or null time counts as already passed and returns true.
        if(time==null || formatDate==null){
            return true;
        }

        // Strictly earlier than the current millisecond means passed; an exactly equal instant
        // returns false.
        if(formatDate.getTime()<System.currentTimeMillis()){
            return true;
        }else{
            return false;
        }
    }


    public static  long getTwoTimeTween(String startTime,String endTime,String format,String status){
        // Both strings share one caller-supplied pattern; a parse failure on either leaves diff at
        // 0, so the method then returns 0.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        long diff = 0;
        try {
            Date d1 = sdf.parse(startTime);
            Date d2 = sdf.parse(endTime);
            diff = d2.getTime() - d1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 1000*60*60*24 is 86,400,000, which fits in int; days times that product is computed as
        // long.
        long days = diff / (1000 * 60 * 60 * 24);

        // Hours and minutes are remainders within the day, not totals; e.g. diff 93,780,000 ms
        // gives days 1, then 7,380,000 left gives hours 2 and minutes 3.
        long hours = (diff-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
        long minutes = (diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60))/(1000* 60);
        long second = (diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60)-minutes*(1000* 60))/1000;

        // status "h" returns the hour remainder, "m" the minute remainder, any other value 0; a
        // null status throws NullPointerException.
        if(status.equals("h")){
            return hours;
        }else if(status.equals("m")){
            return minutes;
        }else{
            return 0;
        }
    }






    /**
     * int类型转成小时分钟秒
     */
    public static String getTimeStr(int time){
        // time is a count of seconds; each field is padded to two digits by prefixing "0" when
        // below 10.
        StringBuffer result=new StringBuffer();
        // Under one hour the output is mm:ss, e.g. 125 gives minute 2, second 5, so "02:05".
        if(time<HOUR_SECOND){
            int minute=time/60;
            int second=time%60;
            if(minute<10){
                result.append("0"+minute);
            }else{
                result.append(minute);
            }
            result.append(":");
            if(second<10){
                result.append("0"+second);
            }else{
                result.append(second);
            }
        }else{
            // From one hour up it is HH:mm:ss, e.g. 3725 gives hour 1, minute 2, second 5, so
            // "01:02:05"; hours of 100 or more print all their digits.
            int hour=time/3600;
            int minute=(time%3600)/60;
            int second=(time%3600)%60;
            if(hour<10){
                result.append("0"+hour);
            }else{
                result.append(hour);
            }
            result.append(":");
            if(minute<10){
                result.append("0"+minute);
            }else{
                result.append(minute);
            }
            result.append(":");
            if(second<10){
                result.append("0"+second);
            }else{
                result.append(second);
            }
        }
        return result.toString();
    }

    /**
     *  通过时间戳得到 年月日时分秒
     */
    public static String getYearMonthDayHourMinuteSecond(long millSeconds){
        // The zone is fixed to GMT+8 whatever the device zone, so these fields can differ from the
        // SimpleDateFormat-based methods on devices set elsewhere.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        //指定日期的毫秒数
        calendar.setTimeInMillis(millSeconds);

        int year = calendar.get(Calendar.YEAR);  //年
        int month = calendar.get(Calendar.MONTH) + 1;  //月份从0开始的，所以要加1
        // Padding is decided by the digit count of the string form: one digit gains a leading "0",
        // e.g. month 3 becomes "03".
        String mString = String.valueOf(month).length()==1?"0"+month : String.valueOf(month);
        int day = calendar.get(Calendar.DAY_OF_MONTH);  //得到几号
        String dString = String.valueOf(day).length()==1?"0"+day : String.valueOf(day);

        int h = calendar.get(Calendar.HOUR_OF_DAY); //时
        String hString = String.valueOf(h).length()==1?"0"+h : String.valueOf(h);

        int m = calendar.get(Calendar.MINUTE); //分
        String mmString = String.valueOf(m).length()==1?"0"+m : String.valueOf(m);
        int s = calendar.get(Calendar.SECOND); //秒
        String sString = String.valueOf(s).length()==1?"0"+s : String.valueOf(s);

        // Result layout is yyyy-MM-dd HH:mm:ss; the friendly formatters compare against its date
        // half.
        return year +"-"+ mString+"-"+ dString +" "+hString+":"+mmString+":"+sString;
    }

    public static  long getMillion(String time){
        // Parses in the default time zone, while the GMT+8 helpers above format in a fixed zone.
        SimpleDateFormat sdf= new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
        Date date= new Date();
        try {
            // On a parse failure date keeps the value assigned just above, so the current time in
            // milliseconds is returned instead of an error.
            date=sdf.parse(time);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        long millionSeconds =  date.getTime();//毫秒


        return millionSeconds;
    }


    public static String getCurrentDayDate(String time){
        // Returns the third "-" field of the part before the first space, i.e. dd of a yyyy-MM-dd
        // prefix; fewer fields throw ArrayIndexOutOfBoundsException.
        return time.split(" ")[0].split("-")[2];
    }


    public static String getCurrentMonth(String time){
        // Returns the second "-" field of the date part, i.e. MM of a yyyy-MM-dd prefix.
        return time.split(" ")[0].split("-")[1];
    }

    //判断是否过期   已过规定时间-- true  未到规定时间-- false  时间相同--false
    public static boolean isStopTime(String time){
            // Expects slash-separated dates, e.g. yyyy/MM/dd HH:mm:ss; isStopTime2 is the
            // dash-separated counterpart.
            SimpleDateFormat sdf= new SimpleDateFormat( "yyyy/MM/dd HH:mm:ss" );
            Date date= new Date();
            try {
                // On a parse failure date stays at the instant it was created above, which is
                // never after date2, so the result is true unless both fall in the same
                // millisecond.
                date=sdf.parse(time);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        Date date2 = new Date();
        date2.setTime(System.currentTimeMillis());
            // Date.before is strict, so an equal instant gives false.
            if(date.before(date2))
            {//已过规定时间
                return true;
            }else
            {//未到规定时间
                return false;
            }
    }

    //判断是否过期   已过规定时间-- true  未到规定时间-- false
    public static boolean isStopTimeMills(String time){

        long currentTimeMillis = System.currentTimeMillis();
        // time must be epoch milliseconds as decimal text; Long.parseLong throws
        // NumberFormatException otherwise, and only a current time strictly later returns true.
        if(currentTimeMillis>Long.parseLong(time)){
            return true;
        }else{
            return false;
        }


    }


    //判断开放时间是否是当天
    //   当天   true  不是当天 false
    public static boolean isOpenTime(String time){
        // Converting "/" to "-" lets slash- and dash-separated inputs both be compared against the
        // dash-separated current day.
        String openTime = formatTime(time);
        String openDay = openTime.split(" ")[0];
        Log.e("ContentValues", "isOpenTime: "+openDay );
            // The current day comes back padded, like "2017-02-20", the way the server writes openDay.
            String currentTime = getYearMonthDayHourMinuteSecond(System.currentTimeMillis());
        String currentDay = currentTime.split(" ")[0];
        Log.e("ContentValues", "currentTime: "+currentDay );
            // Plain string equality, so the input's date part must use the same zero-padded
            // yyyy-MM-dd form to be recognised as today.
            if(openDay.equals(currentDay))
            {//是当天
                return true;
            }else {//不是当天
                return false;
            }

    }

    public static String formatTime(String time){
        // replaceAll takes a regex, but "/" has no special meaning there, so every slash becomes a
        // dash.
        time = time.replaceAll("/","-");
        return time;
    }


    //当天  2017-02-20 12:00  --    今天 12:00
    //其他  2017-02-20 12:00  --    2017-02-20 12:00
    public static String formatTimeFriendFlash(String startTime){
        // Any character in the CJK range returns "" at once, so text already holding Chinese, such
        // as "今天 12:00" produced here, is not parsed again.
        if(isContainChinese(startTime)){
            return "";
        }
        String[] replace;
        String[] replace2;
        // "/" is checked before "-"; input with neither returns "", and input without whitespace
        // makes the [1] index throw ArrayIndexOutOfBoundsException.
        if(startTime.contains("/")){
            replace = startTime.split("\\s+")[0].split("/");
            replace2 = startTime.split("\\s+")[1].split(":");
        }else if(startTime.contains("-")){
            replace = startTime.split("\\s+")[0].split("-");
            replace2 = startTime.split("\\s+")[1].split(":");
        }else{
            return "";
        }

        String year = replace[0];
        // One-digit parts gain a leading "0", e.g. month "3" becomes "03"; any seconds after the
        // minute field are dropped.
        String month = replace[1].length()==1?"0"+replace[1] :replace[1];
        String day = replace[2].length()==1?"0"+replace[2] :replace[2];

        String hour = replace2[0].length()==1?"0"+replace2[0] :replace2[0];
        String minute = replace2[1].length()==1?"0"+replace2[1] :replace2[1];


        String currentTime = TimeDateUtils.getYearMonthDayHourMinuteSecond(System.currentTimeMillis());


        String currentday = currentTime.split(" ")[0];

        String orderday= year+"-"+month+"-"+day;

        // Compared with the GMT+8 current day; the non-today branch returns the same text as
        // formatTimeFriend.
        if(currentday.equals(orderday)){
            return "今天"+" "+ hour+":"+minute;
        }else {
            return year+"-"+month+"-"+day+" "+hour+":"+minute;

        }
    }



    //今天/昨天/明天  --    今天 12:00
    //同年  2017-02-20 12:00  --    02-20 12:00
    //其他  2017-02-20 12:00  --    2017-02-20 12:00
    public static String formatTimeNew(String startTime){
        if(isContainChinese(startTime)){
            return "";
        }
        String[] replace;
        String[] replace2;
        if(startTime.contains("/")){
            replace = startTime.split("\\s+")[0].split("/");
            replace2 = startTime.split("\\s+")[1].split(":");
        }else if(startTime.contains("-")){
            replace = startTime.split("\\s+")[0].split("-");
            replace2 = startTime.split("\\s+")[1].split(":");
        }else{
            return "";
        }

        String year = replace[0];
        String month = replace[1].length()==1?"0"+replace[1] :replace[1];
        String day = replace[2].length()==1?"0"+replace[2] :replace[2];

        String hour = replace2[0].length()==1?"0"+replace2[0] :replace2[0];
        String minute = replace2[1].length()==1?"0"+replace2[1] :replace2[1];


        String currentTime = TimeDateUtils.getYearMonthDayHourMinuteSecond(System.currentTimeMillis());


        String currentday = currentTime.split(" ")[0];

        // currentday holds no space, so split(" ")[0] is the whole date and the "-" split yields
        // year, month and day.
        String currentyear = currentday.split(" ")[0].split("-")[0];
        String currentmonth = currentday.split(" ")[0].split("-")[1];
        String currentreplace2 = currentday.split(" ")[0].split("-")[2];

        String orderday= year+"-"+month+"-"+day;


        // Different year gives the full yyyy-MM-dd HH:mm; same year but different month gives
        // MM-dd HH:mm; same month picks 今天, 昨天 or 明天 by day number, else MM-dd HH:mm.
        if(currentyear.equals(year)){
            if(currentmonth.equals(month)){


                if(currentreplace2.equals(day)){
                    return "今天"+" "+ hour+":"+minute;
                }else {
                    // Day numbers are compared as integers, e.g. today "15" and input "14" give 15
                    // == 14+1, so 昨天; today "15" and input "16" give 明天.
                    if(Integer.valueOf(currentreplace2)==Integer.valueOf(day)+1){
                        return "昨天"+" "+ hour+":"+minute;
                    }else if(Integer.valueOf(currentreplace2)==Integer.valueOf(day)-1){
                        return "明天"+" "+ hour+":"+minute;
                    }else{
                        return month+"-"+day+" "+hour+":"+minute;
                    }

                }

            }else{
                return month+"-"+day+" "+hour+":"+minute;
            }
        }else{
            return orderday+" "+hour+":"+minute;
        }

    }


    public static String formatTimeNewSlash(String startTime){
        // Only this method and formatTimeFriend2 test for "" first; a null startTime throws
        // NullPointerException here.
        if(startTime.equals("")){
            return "";
        }
        if(isContainChinese(startTime)){
            return "";
        }
        String[] replace;
        String[] replace2;
        if(startTime.contains("/")){
            replace = startTime.split("\\s+")[0].split("/");
            replace2 = startTime.split("\\s+")[1].split(":");
        }else if(startTime.contains("-")){
            replace = startTime.split("\\s+")[0].split("-");
            replace2 = startTime.split("\\s+")[1].split(":");
        }else{
            return "";
        }

        String year = replace[0];
        String month = replace[1].length()==1?"0"+replace[1] :replace[1];
        String day = replace[2].length()==1?"0"+replace[2] :replace[2];

        String hour = replace2[0].length()==1?"0"+replace2[0] :replace2[0];
        String minute = replace2[1].length()==1?"0"+replace2[1] :replace2[1];


        // The year comes from the unpadded getYearMonthDay and month and day from the padded
        // helper; a year has no padding, so both forms agree on it, and the clock is read three
        // separate times.
        String currentyear = getYearMonthDay(System.currentTimeMillis()).split(" ")[0].split("-")[0];
        String currentmonth = getYearMonthDayHourMinuteSecond(System.currentTimeMillis()).split(" ")[0].split("-")[1];
        String currentreplace2 = getYearMonthDayHourMinuteSecond(System.currentTimeMillis()).split(" ")[0].split("-")[2];

        String orderday= year+"-"+month+"-"+day;


        // Same year, month and day branching as formatTimeNew, giving the same labels for the same
        // input.
        if(currentyear.equals(year)){
            if(currentmonth.equals(month)){


                if(currentreplace2.equals(day)){
                    return "今天"+" "+ hour+":"+minute;
                }else {
                    if(Integer.valueOf(currentreplace2)==Integer.valueOf(day)+1){
                        return "昨天"+" "+ hour+":"+minute;
                    }else if(Integer.valueOf(currentreplace2)==Integer.valueOf(day)-1){
                        return "明天"+" "+ hour+":"+minute;
                    }else{
                        return month+"-"+day+" "+hour+":"+minute;
                    }

                }

            }else{
                return month+"-"+day+" "+hour+":"+minute;
            }
        }else{
            return orderday+" "+hour+":"+minute;
        }

    }


    //2017-02-20 12:00  --    2017-02-20 12:00
    public static String formatTimeFriend2(String startTime){
        if(startTime.equals("")){
            return "";
        }
        if(isContainChinese(startTime)){
            return "";
        }
        String[] replace;
        String[] replace2;
        if(startTime.contains("/")){
            replace = startTime.split("\\s+")[0].split("/");
            replace2 = startTime.split("\\s+")[1].split(":");
        }else if(startTime.contains("-")){
            replace = startTime.split("\\s+")[0].split("-");
            replace2 = startTime.split("\\s+")[1].split(":");
        }else{
            return "";
        }

        String year = replace[0];
        String month = replace[1].length()==1?"0"+replace[1] :replace[1];
        String day = replace[2].length()==1?"0"+replace[2] :replace[2];

        String hour = replace2[0].length()==1?"0"+replace2[0] :replace2[0];
        String minute = replace2[1].length()==1?"0"+replace2[1] :replace2[1];


        String currentTime = TimeDateUtils.getYearMonthDayHourMinuteSecond(System.currentTimeMillis());


        String currentday = currentTime.split(" ")[0];

        String orderday= year+"-"+month+"-"+day;


            // Always the full zero-padded form with "/" turned into "-", e.g. a slash-separated
            // input with month "3" comes out with "-03-", whatever the current day.
            return orderday+" "+hour+":"+minute;


    }




    /**
     *  通过时间戳得到 年月日时分秒(不补零)
     */
    public static String getYearMonthDay(long millSeconds){
        // Same GMT+8 fields as getYearMonthDayHourMinuteSecond but without padding, e.g. month 3
        // and minute 5 print as "3" and "5".
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        //指定日期的毫秒数
        calendar.setTimeInMillis(millSeconds);

        int year = calendar.get(Calendar.YEAR);  //年
        int month = calendar.get(Calendar.MONTH) + 1;  //月份从0开始的，所以要加1
        int day = calendar.get(Calendar.DAY_OF_MONTH);  //得到几号

        int h = calendar.get(Calendar.HOUR_OF_DAY); //时

        int m = calendar.get(Calendar.MINUTE); //分
        int s = calendar.get(Calendar.SECOND); //秒
        return year +"-"+ String.valueOf(month)+"-"+ String.valueOf(day) +" "+String.valueOf(h)+":"+String.valueOf(m)+":"+String.valueOf(s);
    }


    /**
     * 比较两个日期  前面的小于或等于后面的  return true;
     * @throws ParseException
     */
    public static boolean compareDate(String date1, String date2) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // ParseException is not caught here and reaches the caller; only the yyyy-MM-dd prefix is
        // read, so any time part is ignored.
        Date date11 = dateFormat.parse(date1);
        Date date22 = dateFormat.parse(date2);

        Log.e("compareDate", "compareDate: "+date22 );

        // True when date1's day is on or before date2's day.
        if (date11.getTime() <= date22.getTime()) {
            return true;
        } else {
            return false;
        }
    }




    /**
     * 比较两个日期  前面的大于或等于后面的  return true;
     * @throws ParseException
     */
    public static boolean compareDate2(String date1, String date2) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date11 = dateFormat.parse(date1);
        Date date22 = dateFormat.parse(date2);

        Log.e("compareDate", "compareDate: "+date22 );

        // True when date1's day is on or after date2's day, the mirror of compareDate; equal days
        // are true in both.
        if (date11.getTime() >= date22.getTime()) {
            return true;
        } else {
            return false;
        }
    }




    //判断中文
    public static boolean isContainChinese(String str) {
        // Matches one character from U+4E00 to U+9FA5; the pattern is compiled anew on every call.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        // find() stops at the first match anywhere in the string; a null str throws
        // NullPointerException in matcher.
        if (m.find()) {
            return true;
        }
        return false;
    }


    //判断是否过期   未到规定时间-- false  已过规定时间-- true  时间相同--false
    public static boolean isStopTime2(String time){
        // Dash-separated version of isStopTime; a parse failure likewise leaves date at its
        // creation instant and usually gives true.
        SimpleDateFormat sdf= new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
        Date date= new Date();
        try {
            date=sdf.parse(time);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        Date date2 = new Date();
        date2.setTime(System.currentTimeMillis());

        if(date.before(date2))
        {//已过规定时间
            return true;
        }else
        {//未到规定时间
            return false;
        }
    }


    //当天  2017-02-20 12:00  --    今天 12:00
    //其他  2017-02-20 12:00  --    2017-02-20 12:00
    public static String formatTimeFriend(String startTime){
        if(isContainChinese(startTime)){
            return "";
        }
        String[] replace;
        String[] replace2;
        if(startTime.contains("/")){
            replace = startTime.split("\\s+")[0].split("/");
            replace2 = startTime.split("\\s+")[1].split(":");
        }else if(startTime.contains("-")){
            replace = startTime.split("\\s+")[0].split("-");
            replace2 = startTime.split("\\s+")[1].split(":");
        }else{
            return "";
        }

        String year = replace[0];
        String month = replace[1].length()==1?"0"+replace[1] :replace[1];
        String day = replace[2].length()==1?"0"+replace[2] :replace[2];

        String hour = replace2[0].length()==1?"0"+replace2[0] :replace2[0];
        String minute = replace2[1].length()==1?"0"+replace2[1] :replace2[1];


        String currentTime = TimeDateUtils.getYearMonthDayHourMinuteSecond(System.currentTimeMillis());


        String currentday = currentTime.split(" ")[0];

        String orderday= year+"-"+month+"-"+day;

        // Same parsing, padding and today check as formatTimeFriendFlash, with identical output
        // for the same input.
        if(currentday.equals(orderday)){
            return "今天"+" "+ hour+":"+minute;
        }else {
            return orderday+" "+hour+":"+minute;

        }
    }


    //当天  2017-07-20 12:00  --    今天 12:00
    //其他  2017-07-20 12:00  --    2017-07-20 12:00
    public static String formatEvaluateTimeFriend(String startTime){
        if(isContainChinese(startTime)){
            return "";
        }
        String[] replace;
        String[] replace2;
        if(startTime.contains("/")){
            replace = startTime.split("\\s+")[0].split("/");
            replace2 = startTime.split("\\s+")[1].split(":");
        }else if(startTime.contains("-")){
            replace = startTime.split("\\s+")[0].split("-");
            replace2 = startTime.split("\\s+")[1].split(":");
        }else{
            return "";
        }

        String year = replace[0];
        String month = replace[1].length()==1?"0"+replace[1] :replace[1];
        String day = replace[2].length()==1?"0"+replace[2] :replace[2];

        String hour = replace2[0].length()==1?"0"+replace2[0] :replace2[0];
        String minute = replace2[1].length()==1?"0"+replace2[1] :replace2[1];


        String currentTime = TimeDateUtils.getYearMonthDayHourMinuteSecond(System.currentTimeMillis());


        String currentday = currentTime.split(" ")[0];

        String orderday= year+"-"+month+"-"+day;

        // Identical logic and output to formatTimeFriend; a time of the current GMT+8 day becomes
        // "今天 HH:mm".
        if(currentday.equals(orderday)){
            return "今天"+" "+ hour+":"+minute;
        }else {
            return orderday+" "+hour+":"+minute;

        }
    }




    //当天  2017-07-20 12:00  --    今天 12:00
    //其他  2017-07-20 12:00  --    2017-07-20 12:00
    public static String formatEvaluateTimeFriend2(String startTime){
        if(isContainChinese(startTime)){
            return "";
        }
        String[] replace;
        String[] replace2;
        if(startTime.contains("/")){
            replace = startTime.split("\\s+")[0].split("/");
            replace2 = startTime.split("\\s+")[1].split(":");
        }else if(startTime.contains("-")){
            replace = startTime.split("\\s+")[0].split("-");
            replace2 = startTime.split("\\s+")[1].split(":");
        }else{
            return "";
        }

        String year = replace[0];
        String month = replace[1].length()==1?"0"+replace[1] :replace[1];
        String day = replace[2].length()==1?"0"+replace[2] :replace[2];

        String hour = replace2[0].length()==1?"0"+replace2[0] :replace2[0];
        String minute = replace2[1].length()==1?"0"+replace2[1] :replace2[1];


        String currentTime = TimeDateUtils.getYearMonthDayHourMinuteSecond(System.currentTimeMillis());


        String currentday = currentTime.split(" ")[0];

        String orderday= year+"-"+month+"-"+day;

        // Identical logic and output to formatEvaluateTimeFriend; other days keep the full padded
        // yyyy-MM-dd HH:mm.
        if(currentday.equals(orderday)){
            return "今天"+" "+ hour+":"+minute;
        }else {
            return orderday+" "+hour+":"+minute;

        }
    }






}
