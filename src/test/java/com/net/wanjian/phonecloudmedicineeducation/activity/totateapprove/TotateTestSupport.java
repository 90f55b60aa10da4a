/*
 * Static helpers for the Robolectric screen tests: idle drains the main looper, row lays a
 * RecyclerView out at a fixed size so a position's view exists, find searches a view tree for
 * exact text, and text reads a TextView by id. next and runForResult take the start that a parent
 * screen recorded and build the child from that same intent. runForResult also runs the test's
 * work on the child, requires the child to finish and delivers its result back to the parent. The
 * helpers idle around each step, so callers need not pump the main looper themselves.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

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
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** What the rotation tests share beside MediaTestSupport: rows, texts, sheets and the screens that a screen opens. */
public final class TotateTestSupport {

    private TotateTestSupport() {
    }

    /**
     * Runs every task already queued on the main looper, such as posted UI work and callbacks
     * delivered there; it does not wait for work still running on other threads.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A row of a RecyclerView, laid out. */
    public static View row(RecyclerView list, int position) {
        // Idling first applies pending adapter changes; the fixed 1080 by 1920 measure and layout
        // make the RecyclerView create holders for the positions that fit, so a position beyond
        // them gives null and fails the assert.
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The view under this root that holds exactly this text, or null. */
    public static TextView find(View root, String text) {
        // Depth-first in child order, matching the whole text exactly; the first match wins and a
        // miss gives null, which callers check themselves.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        // Casts without a check, so an id that is missing or not a TextView fails with an
        // exception rather than an assertion.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Starts the screen that the parent opened, with the parent's intent. */
    public static <T extends Activity> T next(Activity parent, Class<T> screen) {
        // Robolectric removes the intent it returns, so each start is taken once and a second call
        // sees the next one or null.
        Intent started = shadowOf(parent).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Building from that intent gives the child the same extras; setup runs create, start and
        // resume, and idle then runs what they posted.
        T child = Robolectric.buildActivity(screen, started).setup().get();
        idle();
        return child;
    }

    /** Runs the screen that the parent opened for a result and hands its result back to the parent. */
    public static <T extends Activity> void runForResult(Activity parent, Class<T> screen, Work<T> work) throws Exception {
        ShadowActivity shadow = shadowOf(parent);
        // Only starts made for a result are in this queue; plain starts are read through
        // getNextStartedActivity instead.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        T child = Robolectric.buildActivity(screen, started.intent).setup().get();
        idle();
        work.run(child);
        idle();
        // The work must have made the child call finish; its result code and data are then
        // delivered to the parent as an activity result, and the last idle runs what the parent
        // does in response.
        assertTrue(screen.getSimpleName() + " did not finish", child.isFinishing());
        shadow.receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** What a test does on a screen. */
    public interface Work<T> {
        void run(T screen) throws Exception;
    }
}
