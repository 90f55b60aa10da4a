package com.qihoo.appstore.common;

import android.content.Context;
import android.util.Log;

import com.qihoo.appstore.common.download.model.DownloadInfo;

/**
 * Stand-in for a piece of the app store's SDK (not served by any registry): its "download
 * finished" notification. The store's downloads are not rebuilt here, so it only logs.
 */
public class DownloadNotifier {

    private static final DownloadNotifier instance = new DownloadNotifier();

    public static DownloadNotifier getInstance() {
        return instance;
    }

    public void showNotification(Context context, DownloadInfo info) {
        Log.i("DownloadNotifier", "download finished: " + info.packageName);
    }
}
