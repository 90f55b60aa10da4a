/*
 * Helpers that the evaluation tests share for driving Robolectric screens against StubServer. A
 * test first resets the shared server and writes the login preferences, then registers replies
 * wrapped in the success envelope. After that it pumps the main looper with await until the UI or
 * the recorded requests show the expected change; the waits for a request or a started screen are
 * built on await. The finding, tapping, touching and layout helpers read and drive the view tree
 * as a user or the framework would. All of them run on the test thread and advance the main looper
 * only by idling it.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the evaluation tests share: a logged-in user on the server stand-in, waiting, finding, tapping. */
public final class EvaluateTestSupport {

    private EvaluateTestSupport() {
    }

    /** The shared server stand-in, emptied, with the preferences that LoginActivity writes. */
    public static StubServer loggedIn() throws Exception {
        StubServer server = StubServer.shared();
        // The server is shared by all tests, so it is reset to keep replies and requests from one
        // test out of the next.
        server.reset();
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        sp.write("select_hospital_key", "H1");
        sp.write("device_identity_key", "DEV1");
        sp.write("token_key", "TK1");
        sp.write("user_info_id_key", "U1");
        sp.write("User_Identity_ID_key", "UI1");
        // Toasts are cleared so that toast() cannot return one left over from an earlier test.
        ShadowToast.reset();
        return server;
    }

    /** A reply envelope that carries data. */
    public static String ok(String data) {
        // The data is spliced in unquoted, so it must be valid JSON; for example, ok("{}") gives
        // {"result":"1","data":{}}.
        return "{\"result\":\"1\",\"data\":" + data + "}";
    }

    /** Runs the main looper until the condition holds (replies arrive on real io threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // This loop runs at most 1000 rounds of idle plus a 10 ms sleep, so it waits at least
        // about ten seconds before giving up. The sleep gives the io threads time to deliver.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs work posted during the last sleep before the final check. The check
        // then fails the test on timeout.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
        // what the awaited reply started goes on; its replies come before the next step
        com.net.wanjian.phonecloudmedicineeducation.TestMyApplication.settle();
    }

    /** The requests that the server got for one call. */
    public static List<StubServer.Request> calls(StubServer server, String call) {
        List<StubServer.Request> out = new ArrayList<>();
        // Requests stay in the order they were recorded, so index n - 1 is the n-th call.
        for (StubServer.Request r : server.requests()) {
            if (r.call.equals(call)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Waits for the n-th request of a call and returns it. */
    public static StubServer.Request awaitCall(StubServer server, String call, int n) throws InterruptedException {
        // n counts from 1: awaitCall(server, call, 1) returns the first such request.
        await(() -> calls(server, call).size() >= n);
        return calls(server, call).get(n - 1);
    }

    /** The latest toast's text, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The shown text view under this view that holds exactly this text, or null. */
    public static TextView find(View view, String text) {
        // The search is depth-first and returns the first exact match. isShown also requires every
        // ancestor to be visible, so text in a hidden part of the tree is never found.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Taps a view as a finger does, with ButterKnife's click guard open. */
    public static void tap(View view) {
        try {
            // The static enabled flag is forced open before every tap, so that a tap right after
            // another is not swallowed by the debounce guard. A reflection failure becomes an
            // AssertionError.
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // performClick returns false when no click listener is set, so a button with no listener
        // fails the test. The idle then runs whatever the click posted.
        assertTrue("nothing listens to " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row that holds this view. */
    public static View row(View view) {
        assertNotNull("no such row", view);
        // Walks up the parents until it reaches the direct child of a RecyclerView, so the view
        // must sit inside one.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Touches a view at x (a star of a rating bar). */
    public static void touch(View view, float x) {
        long t = SystemClock.uptimeMillis();
        // The down and the up come at the same instant and at y = 5, so the rating bar gets a tap
        // at x rather than a drag.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0);
        view.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5, 0);
        view.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the positive button of the latest dialog. */
    public static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // android.R.id.button1 is the positive button of a platform AlertDialog.
        View button = dialog.findViewById(android.R.id.button1);
        assertNotNull("no positive button", button);
        tap(button);
    }

    /** The rows that a list's own adapter shows (a RefreshRecyclerView adds a load-more footer), or -1 before it has one. */
    public static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter == null) {
            return -1;
        }
        int rows = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Item types at or below Integer.MIN_VALUE + 1000 are not counted. For example, three
            // items, one of them such a type, give 2.
            rows += adapter.getItemViewType(i) > Integer.MIN_VALUE + 1000 ? 1 : 0;
        }
        return rows;
    }

    /** Lays a view out on a phone-sized area so that lists bind their rows. */
    public static void layout(View view) {
        // Both sizes are EXACTLY 1080 by 5000. The tall height lets a list bind more rows than a
        // phone screen would show.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    /** Waits until this activity starts the given screen and returns its intent. */
    public static Intent awaitStarted(Activity activity, Class<?> screen) throws InterruptedException {
        // A one-element array lets the lambda store its result, since it cannot assign a local
        // variable.
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            // This drains the queue of started activities. Intents for other screens, or with no
            // component, are consumed and dropped, so a later call will not see them.
            while (found[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
