/*
 * The context is stored in onCreate, which runs before any activity starts, so getContext returns
 * null only if called before that.
 */
package com.net.wanjian.phonecloudmedicineeducation;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps the application context for the classes that have none of their own
 * (SharedXmlUtil, OkHttpUtil, ToastUtil). The SDKs are started by SplashActivity.
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
