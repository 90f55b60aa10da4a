/*
 * Turns numeric player error codes into text: getErrorReportDes gives a constant-style name for
 * reports, getErrorTipDes a Chinese message for users. Both log a warning and return a default
 * string when a code has no case.
 */
package com.aliyun.vodplayer.utils;

import android.text.TextUtils;

/**
 * 错误提示工具
 *
 */

public class ErrorcodeUtils {

    private final static String TAG = ErrorcodeUtils.class.getSimpleName();

    public static String getErrorReportDes(int errorcode) {

        // Starts as null; an unmatched code leaves it null, which TextUtils.isEmpty counts as
        // empty, triggering the fallback.
        String msg = null;
        // Code 602 has no case here though getErrorTipDes has one: getErrorReportDes(602) leaves
        // msg null, logs a warning and returns "UNKOWN_ERROR".
        switch (errorcode) {
            case 509:
                msg = "ERR_NOTAUTH";
                break;
            case 511:
                msg = "ERR_LOADING_TIMEOUT";
                break;
            case 505:
                msg = "ERR_NO_SUPPORT_CODEC";
                break;
            case 502:
                msg = "ERR_NO_INPUTFILE";
                break;
            case 401:
                msg = "ERR_NO_NETWORK";
                break;
            case 402:
                msg = "ERR_FUNCTION_DENIED";
                break;
            case 601:
                msg = "ALIYUN_ERR_REQUEST_ERROR";
                break;
            case 600:
                msg = "ALIYUN_ERR_DATA_ERROR";
                break;
            case 400:
                msg = "ERR_ILLEGALSTATUS";
                break;
            case 506:
                msg = "ERR_NO_MEMORY";
                break;
            case 501:
                msg = "ERR_UNKNOWN";
                break;
            case 503:
                msg = "ERR_NO_VIEW";
                break;
            case 504:
                msg = "ERR_INVALID_INPUTFILE";
                break;
        }
        // Every code without a case ends here, so the method never returns null or an empty
        // string.
        if(TextUtils.isEmpty(msg)){
            VcPlayerLog.w(TAG, "getErrorReportDes 有未定义的错误码："+errorcode);
            msg = "UNKOWN_ERROR";
        }
        return msg;
    }


    public static String getErrorTipDes(int errorcode) {

        // Starts as the empty string; isEmpty treats it the same as null, so unmatched codes still
        // reach the fallback.
        String msg = "";
        // Covers the same codes as getErrorReportDes plus 602. For example 509 returns "播放器未授权",
        // while 999 matches no case, logs a warning and returns "未定义的错误".
        switch (errorcode) {
            case 509:
                msg = "播放器未授权";
                break;
            case 511:
                msg = "播放器加载超时";
                break;
            case 505:
                msg = "不支持此格式视频";
                break;
            case 502:
                msg = "无播放源";
                break;
            case 401:
                msg = "当前网络已断开";
                break;
            case 402:
                msg = "功能未经授权";
                break;
            case 601:
                msg = "请求错误";
                break;
            case 600:
                msg = "服务器数据错误";
                break;
            case 400:
                msg = "播放器状态非法";
                break;
            case 506:
                msg = "没有足够的内存";
                break;
            case 501:
                msg = "未知错误";
                break;
            case 503:
                msg = "无播放窗口";
                break;
            case 504:
                msg = "无效的视频文件";
                break;
            case 602:
                msg = "视频密码错误";
                break;
        }
        if(TextUtils.isEmpty(msg)){
            VcPlayerLog.w(TAG, "getErrorTipDes 有未定义的错误码："+errorcode);
            msg = "未定义的错误";
        }
        return msg;
    }


}
