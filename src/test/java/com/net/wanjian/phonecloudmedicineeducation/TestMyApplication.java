/*
 * Hooks Robolectric's test lifecycle into the app class. onCreate clears two static singletons
 * before MyApplication starts, and afterTest waits for OkHttp calls to drain. settle lets a test
 * do the same wait mid-test and then runs the main looper's pending tasks.
 */
package com.net.wanjian.phonecloudmedicineeducation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.net.wanjian.phonecloudmedicineeducation.net.OkHttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

import okhttp3.OkHttpClient;

/**
 * The application as the tests run it (robolectric.properties names it). All tests share one class
 * loader and one main looper, so what a new process would start without is cleared here: the
 * singletons are emptied before each test, or the receivers and preferences of an earlier test's
 * screens would answer in the next one, and after each test its calls still under way are let end,
 * so that their replies are dropped with its main looper's queue and not handed to the next test.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        // Cleared before super.onCreate, so whatever the app sets up starts without the previous
        // test's instances.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(SharedXmlUtil.class, "mSharedXmlUtil", null);
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            // An interrupt ends the wait early, and the flag is restored so the test runner still
            // sees it.
            awaitCalls();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Lets the calls under way end and hands their replies over on the main looper: the server
     * stand-in logs a request once it has answered, but the app reads the answer a little later.
     */
    public static void settle() throws InterruptedException {
        awaitCalls();
        // Runs the tasks already posted to the main looper, which is where the replies are
        // delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitCalls() throws InterruptedException {
        OkHttpClient client = ReflectionHelpers.getStaticField(OkHttpUtil.class, "mOkHttpClient");
        // Polls every 10ms and stops after two quiet polls in a row, when there is no client, or
        // after 300 polls (about 3 seconds of sleep). A call that is still running at any poll
        // resets the quiet count to 0.
        for (int quiet = 0, i = 0; client != null && quiet < 2 && i < 300; i++) {
            quiet = client.dispatcher().runningCallsCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(10);
        }
    }
}
