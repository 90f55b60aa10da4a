/*
 * Decodes server values and turns minute counts into hour-and-minute text; the duration methods
 * decode their input first.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;

/**
 * 服务器返回的值都经过 URL 编码（UTF-8），显示前在这里解码
 */
public class URLDecoderUtil {

    /**
     * 解码服务器的值；没有的值（null）解为空字符串，无法解码的值原样返回
     */
    public static String getDecoder(String value) {
        if (value == null) {
            return "";
        }
        try {
            // URLDecoder also turns "+" into a space. A malformed "%" escape raises
            // IllegalArgumentException and lands in the catch.
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }

    /**
     * 解码分钟数并转为时长文字，如 "90" 为 "1小时30分钟"
     */
    public static String getTimeDurdation(String timespan) {
        String time = getDecoder(timespan);
        if (time.equals("")) {
            return "";
        }
        // The pattern rounds to a whole number, half to even. Text that isn't a number throws
        // NumberFormatException.
        int i = Integer.parseInt(new DecimalFormat("###################").format(Double.valueOf(time)));
        // "120" gives "2小时", while "0" fails the i != 0 test and ends as "0分钟".
        if (i % 60 == 0 && i != 0) {
            return i / 60 + "小时";
        }
        if (i / 60 == 0) {
            return i % 60 + "分钟";
        }
        return i / 60 + "小时" + i % 60 + "分钟";
    }

    /**
     * 有效学时（ValidPeriod）的时长文字：与活动时长一样是分钟数，评价详情也用 getTimeDurdation 显示它
     */
    public static String getTimeDurdation2(String validPeriod) {
        return getTimeDurdation(validPeriod);
    }
}
