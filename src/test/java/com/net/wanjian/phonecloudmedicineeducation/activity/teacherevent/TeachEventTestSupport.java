/*
 * Gives the teaching-event tests shared helpers over StubServer and Robolectric's main looper.
 * loggedIn comes first in each test: it resets the shared server, clears TeacherTimeManager's
 * chosen date and time, and writes the login preferences the screens read. await and idle run the
 * main looper so that replies arriving from other threads get delivered. calls, changed, textShown
 * and row then inspect what was sent and what is shown. runForResult follows a parent that has
 * just started a screen for a result, drives that screen and hands its outcome back.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.StubServer;

/** What the teaching-event tests share: the server stand-in, a logged-in user, waiting, screens opened for a result. */
final class TeachEventTestSupport {

    /**
     * Holds only static helpers, so no instance is ever made.
     */
    private TeachEventTestSupport() {
    }

    /** The shared server stand-in, emptied, with the preferences that LoginActivity writes. */
    static StubServer loggedIn() throws Exception {
        StubServer server = StubServer.shared();
        // StubServer.shared() hands every test the same server, so whatever an earlier test
        // recorded or queued must be dropped first.
        server.reset();
        // TeacherTimeManager is a singleton, so a date or time chosen in an earlier test would
        // otherwise carry over into this one.
        TeacherTimeManager.getInstance().cleanSetDateAndTime();
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        // Fixed values under the keys that LoginActivity writes, so tests can look for them in the
        // requests the screens send.
        sp.write("select_hospital_key", "H1");
        sp.write("device_identity_key", "DEV1");
        sp.write("token_key", "TK1");
        sp.write("user_info_id_key", "U1");
        sp.write("User_Identity_ID_key", "UI1");
        return server;
    }

    /** Runs the main looper until the condition holds (replies arrive on real io threads). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Checks the condition before each round, so a condition that already holds costs no
        // sleep; at most 1000 rounds of 10 ms sleeps, about 10 seconds plus looper work.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last run of the looper, so a reply that landed during the final sleep is still
        // delivered before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
        // what the awaited reply started goes on; its replies come before the next step
        com.net.wanjian.phonecloudmedicineeducation.TestMyApplication.settle();
    }

    /**
     * Runs only what is already queued on the main looper; it does not wait for background
     * threads.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The requests that the server got for one call. */
    static List<StubServer.Request> calls(StubServer server, String call) {
        List<StubServer.Request> out = new ArrayList<>();
        for (StubServer.Request r : server.requests()) {
            // Exact match on the call name, in the order the server recorded them, so get(0) is
            // the first such request.
            if (r.call.equals(call)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The latest popup window the app showed, or null. */
    static PopupWindow latestPopup() {
        // Taken from the application rather than one activity, so it may be a popup from any
        // screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The values that differ between two requests, each as "before>after". */
    static List<String> changed(StubServer.Request before, StubServer.Request after) {
        List<String> out = new ArrayList<>();
        // Only keys of before are compared, so a key present only in after is never reported; for
        // example, values a=1, b=2 before and a=1, b=3 after give ["2>3"].
        for (String key : before.fields.keySet()) {
            if (!before.fields.get(key).equals(after.fields.get(key))) {
                out.add(before.fields.get(key) + ">" + after.fields.get(key));
            }
        }
        return out;
    }

    /** Whether a shown view of the activity holds exactly this text. */
    static boolean textShown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(View view, String text) {
        // Counts a view only when it and all its ancestors are visible, and only on an exact
        // match, never a substring.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Depth-first over the view tree, stopping at the first match.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The id must name a TextView or a subclass of it, or the cast fails.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A row of a RecyclerView, laid out. */
    static View row(RecyclerView list, int position) {
        // Applies adapter updates already posted to the main looper before laying out, so the rows
        // reflect the latest data.
        idle();
        // Without a measure and layout pass no view holders exist, and
        // findViewHolderForAdapterPosition returns null; only rows that fit in 1920 pixels of
        // height are bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps a row of a RecyclerView. */
    static void tapRow(RecyclerView list, int position) {
        // Idles after the click so that work the click handler posted runs before the test goes
        // on.
        row(list, position).performClick();
        idle();
    }

    /**
     * Starts the screen that the parent opened for a result, lets the test work on it, then hands
     * its result back to the parent as Android would. Returns the result code.
     */
    static <T extends Activity> int runForResult(Activity parent, Class<T> screen, Consumer<T> work) {
        ShadowActivity shadow = shadowOf(parent);
        // Robolectric removes the returned entry, so a second call sees the next one or null.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        // Built from the very intent the parent sent, so the child sees its extras; setup() takes
        // it through create, start and resume.
        T child = Robolectric.buildActivity(screen, started.intent).setup().get();
        idle();
        work.accept(child);
        idle();
        // The work must make the child finish, for example by setting a result and calling finish.
        assertTrue(screen.getSimpleName() + " did not finish", child.isFinishing());
        ShadowActivity childShadow = shadowOf(child);
        int code = childShadow.getResultCode();
        Intent data = childShadow.getResultIntent();
        // Passing the original intent lets Robolectric match the request code the parent used, so
        // the parent's onActivityResult runs as it would on a device.
        shadow.receiveResult(started.intent, code, data);
        idle();
        return code;
    }
}
