package com.net.wanjian.phonecloudmedicineeducation;

import android.support.v4.content.LocalBroadcastManager;

import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import org.robolectric.util.ReflectionHelpers;

/**
 * The application as the tests run it (robolectric.properties names it): all tests share one class
 * loader, so the singletons that a new process would start empty are emptied here before each test,
 * or the receivers and preferences of an earlier test's screens would answer in the next one.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(SharedXmlUtil.class, "mSharedXmlUtil", null);
        super.onCreate();
    }
}
