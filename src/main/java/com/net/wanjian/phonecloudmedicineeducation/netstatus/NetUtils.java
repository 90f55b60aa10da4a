/*
 * Answers connectivity questions from the system ConnectivityManager: every public method goes
 * through getActiveNetworkInfo and treats a null result or a network that isn't connected as no
 * network.
 */
package com.net.wanjian.phonecloudmedicineeducation.netstatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

/**
 * Title:网络状态工具
 */
public class NetUtils {

    public enum NetType {
        WIFI, MOBILE, NONE
    }

    /**
     * 是否有可用的网络连接
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 同 isNetworkConnected，无网络时提示
     */
    public static boolean isNetworkConnectedShowToast(Context context) {
        boolean connected = isNetworkConnected(context);
        if (!connected) {
            // Only the failing case shows a toast, and the boolean is returned either way so
            // callers can still branch on it.
            ToastUtil.showToast("网络无连接");
        }
        return connected;
    }

    /**
     * 当前网络类型
     */
    public static NetType getNetType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        // Any connected type other than Wi-Fi, such as Ethernet, falls into MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI : NetType.MOBILE;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is unavailable or no network is active.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
