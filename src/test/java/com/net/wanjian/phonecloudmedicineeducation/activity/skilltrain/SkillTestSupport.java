/*
 * Gives the skill training, lab and open resource tests a fixed login and the steps they repeat
 * against the Robolectric main looper. loggedIn resets the shared StubServer and writes the
 * session preferences, and tests then register replies wrapped by ok. await polls the looper while
 * replies come back on io threads. find walks a view tree for exact visible text, and tap,
 * tapInDialog and tapRow use it to click the way a user would, idling the looper after each click.
 * Started screens are read from the activity's shadow queue, so each intent can be taken only
 * once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the skill training, lab and open resource tests share: a logged-in user on the server stand-in, waiting, looking, tapping. */
public final class SkillTestSupport {

    private SkillTestSupport() {
    }

    /** The shared server stand-in, emptied, with the preferences that LoginActivity writes. */
    public static StubServer loggedIn() throws Exception {
        // The reset comes before the preference writes, so replies and requests from an earlier
        // test in the same process cannot reach this one.
        StubServer server = StubServer.shared();
        server.reset();
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        // Fixed values H1, DEV1, TK1, U1 and UI1 make every test start from the same session.
        sp.write("select_hospital_key", "H1");
        sp.write("device_identity_key", "DEV1");
        sp.write("token_key", "TK1");
        sp.write("user_info_id_key", "U1");
        sp.write("User_Identity_ID_key", "UI1");
        return server;
    }

    /** A reply envelope that carries data. */
    public static String ok(String data) {
        // data goes in verbatim, so it must itself be JSON: ok("{}") gives
        // {"result":"1","data":{}}, and a string value must carry its own quotes.
        return "{\"result\":\"1\",\"data\":" + data + "}";
    }

    /** Runs the main looper until the condition holds (replies arrive on real io threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of idle plus a 10 ms sleep, so a condition that never holds fails
        // after roughly ten seconds; the sleep lets io threads deliver replies that the next idle
        // then runs.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle after the loop runs the work posted by the last reply before the final
        // check, which fails the test if the condition still does not hold.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
        // what the awaited reply started goes on; its replies come before the next step
        com.net.wanjian.phonecloudmedicineeducation.TestMyApplication.settle();
    }

    /** The requests that the server got for one call. */
    public static List<StubServer.Request> calls(StubServer server, String call) {
        // Requests come out in the order the server recorded them; a call never made gives an
        // empty list, so a get(0) on it fails the test.
        List<StubServer.Request> out = new ArrayList<>();
        for (StubServer.Request r : server.requests()) {
            if (r.call.equals(call)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Whether a shown view under this one holds exactly this text. */
    public static boolean textShown(View root, String text) {
        return find(root, text) != null;
    }

    /** The shown text view under this view that holds exactly this text, or null. */
    public static TextView find(View view, String text) {
        // Depth-first with the parent checked first, so the first match in child order wins.
        // isShown needs the view and all its ancestors visible and attached, so hidden copies of a
        // text are passed over. The match is exact on the plain string, so a longer text that
        // contains it does not count.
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

    /**
     * Taps a view as a finger does, a moment after the tap before it: ButterKnife's click listeners
     * drop a tap that comes before the previous one has been handled on the main thread.
     */
    public static void tap(View view) {
        try {
            // enabled is static, hence the null receiver. Setting it true before each click lets a
            // tap through even when the reset from an earlier tap has not run yet. A missing class
            // or field fails the test with an AssertionError.
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // performClick returns false when the view has no click listener, which fails the test;
        // the idle afterwards runs whatever the listener posted.
        assertTrue("nothing listens to " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the latest dialog (an action sheet) that shows this text. */
    public static void tapInDialog(String text) {
        // Only the most recently shown dialog is searched, so the action sheet must be the newest
        // dialog when this runs.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        TextView row = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, row);
        tap(row);
    }

    /** The rows that a list's own adapter shows (a RefreshRecyclerView adds a load-more footer), or -1 before it has one. */
    public static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Before setAdapter there is nothing to count, hence -1, which a wait such as rows(list)
        // == 1 simply keeps polling past.
        if (adapter == null) {
            return -1;
        }
        int rows = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // View types at or below Integer.MIN_VALUE + 1000 are not counted, so a footer whose
            // type lies in that range is left out: item types 0, 0 and Integer.MIN_VALUE give 2.
            rows += adapter.getItemViewType(i) > Integer.MIN_VALUE + 1000 ? 1 : 0;
        }
        return rows;
    }

    /** Lays the list out and taps its row at this adapter position. */
    public static void tapRow(RecyclerView list, int position) {
        // View holders exist only for bound rows, so the list is laid out first. A position past
        // what fits in the laid-out height has no holder and fails the assertion.
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        tap(holder.itemView);
    }

    /** Lays the list out so that its rows are bound. */
    public static void layout(RecyclerView list) {
        // Exact 1080 by 5000 pixel specs give the list a fixed, tall size whatever its parent did,
        // so many rows are bound at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    /** Waits until this activity starts the given screen (skipping any other it started first) and returns its intent. */
    public static Intent awaitStarted(Activity activity, Class<?> screen) throws InterruptedException {
        // A one-element array holds the result because the lambda can only capture an effectively
        // final variable.
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            // Each poll drains the started-activity queue until it finds a match. Intents for
            // other screens are thrown away, and anything queued after the match stays for later
            // calls.
            while (found[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The activity that this one started last (taken off the queue), or null. */
    public static Intent started(Activity activity) {
        // Taking the intent removes it from the queue, so a second call returns the next one, or
        // null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
