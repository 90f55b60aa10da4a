/*
 * Helpers shared by the media tests. loggedIn prepares the stub server and the login preferences,
 * await lets background replies reach the main thread, and the rest find and tap views as a user
 * would. Requests run on real threads while Robolectric holds the main looper, so every step that
 * waits on the server goes through await. Every tap goes through click so that posted work runs
 * before the test looks. shownText and tapRow search the window's view tree for an exact text.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the media part's tests share: the server stand-in, a logged-in user, waiting and finding text. */
public final class MediaTestSupport {

    private MediaTestSupport() {
    }

    /** The shared server stand-in, emptied, with the preferences that LoginActivity writes. */
    public static StubServer loggedIn() throws Exception {
        // Reset first so that requests and replies from an earlier test do not count.
        StubServer server = StubServer.shared();
        server.reset();
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        sp.write("select_hospital_key", "H1");
        sp.write("device_identity_key", "DEV1");
        sp.write("token_key", "TK1");
        sp.write("user_info_id_key", "U1");
        // Later requests are checked against these values, such as H1 as the hospital id.
        sp.write("User_Identity_ID_key", "UI1");
        return server;
    }

    /**
     * Runs the main looper until the condition holds (replies arrive on real io threads); the
     * clock moves on too, for work that is posted with a delay (Picasso hands its results over so).
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds; each moves the looper clock 10 ms and sleeps 10 ms of real time,
        // giving a reply roughly ten seconds; the condition is checked before the first round, so
        // nothing waits when it already holds.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // One last idle runs what the final round posted before the condition is judged.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
        // what the awaited reply started goes on; its replies come before the next step
        com.net.wanjian.phonecloudmedicineeducation.TestMyApplication.settle();
    }

    /** The requests that the server got for one call. */
    public static List<StubServer.Request> calls(StubServer server, String call) {
        // Kept in the order server.requests gives them, which the tests index as the order of
        // sending.
        List<StubServer.Request> out = new ArrayList<>();
        for (StubServer.Request r : server.requests()) {
            if (r.call.equals(call)) {
                out.add(r);
            }
        }
        return out;
    }

    /**
     * Taps a view and runs what the tap posts: ButterKnife's click guard re-enables itself by a post,
     * and a guard left closed by an earlier test would swallow the tap, so it is opened first.
     */
    public static void click(View view) throws Exception {
        // The field is static, so one reflective write opens the guard for every view.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the field's own keyboard key: the action its layout gives (a multi-line field offers Enter). */
    public static void pressKeyboardKey(EditText field) {
        // A multi-line field would insert a newline instead of firing an action, so the helper
        // refuses it.
        assertTrue("multi-line: the keyboard offers Enter", (field.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) == 0);
        // Masking the IME options leaves only the action code, such as search or done, which is
        // what onEditorAction takes.
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    }

    /** The shown TextView of the activity that holds exactly this text, or null. */
    public static TextView shownText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        // Only shown views count: isShown checks every ancestor too, so text inside a hidden list
        // is not found; the match must be exact.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first in child order, so the first match in layout order wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list row that shows this text. */
    public static void tapRow(Activity activity, String text) throws Exception {
        View view = shownText(activity, text);
        assertNotNull("no row shows " + text, view);
        ViewParent parent = view.getParent();
        // Climbs to the child directly under the RecyclerView, the row itself, so the tap lands on
        // the row rather than the inner text; the text must sit inside a RecyclerView.
        while (!(parent instanceof RecyclerView)) {
            view = (View) parent;
            parent = view.getParent();
        }
        click(view);
    }

    /** A finger dragging the picker by dy pixels (down shows earlier entries). */
    public static void drag(View view, int dy) {
        // Down, move and up at the view's centre, 50 ms apart, with the move and the up both
        // shifted by dy.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
