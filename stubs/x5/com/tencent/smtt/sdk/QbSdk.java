// Stand-in for part of the Tencent X5 (TBS) SDK, which no registry serves; see the class comment.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Stand-in for the Tencent X5 (TBS) SDK's entry point, which no registry serves. Its reader
 * ({@link TbsReaderView}) is built in, so there is no core to download: the settings are accepted
 * and ignored, and initX5Environment marks the core ready and reports it to the callback on the
 * main thread.
 */
public class QbSdk {

    private static volatile boolean sCoreReady;

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    /** 0 until initX5Environment has run, as for a device without the core. */
    public static int getTbsVersion(Context context) {
        // Gives 1 after initX5Environment, not the installed core's real version number.
        return sCoreReady ? 1 : 0;
    }

    public static void reset(Context context) {
        sCoreReady = false;
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
    }

    public static void setTbsListener(TbsListener listener) {
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        sCoreReady = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCoreInitFinished();
                    // Always true; the real SDK passes false when falling back to the system
                    // WebView.
                    callback.onViewInitFinished(true);
                }
            }
        });
    }
}
