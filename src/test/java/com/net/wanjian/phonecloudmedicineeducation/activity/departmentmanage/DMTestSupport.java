/*
 * Static helpers shared by the department management tests, all of which drive Robolectric's main
 * looper by hand. Each helper that triggers UI work calls idle() so posted tasks run before the
 * caller asserts. next, answer and runForResult each take the parent's next recorded start, so
 * every start must be consumed by the helper that matches how it was launched. The dialog helpers
 * always act on ShadowDialog's latest dialog, so the dialog has to be opened right before it is
 * tapped.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** What the department management tests share beside MediaTestSupport: rows, sheets, dialogs, screens. */
final class DMTestSupport {

    private DMTestSupport() {
    }

    /**
     * The body that runForResult runs on the child screen; it may throw checked exceptions.
     */
    interface Work<T> {
        void run(T screen) throws Exception;
    }

    /**
     * Wraps data in the reply envelope the screens read: ok("{}") gives {"result":"1","data":{}}.
     */
    static String ok(String data) {
        return "{\"result\":\"1\",\"data\":" + data + "}";
    }

    /**
     * Runs every task queued on the main looper, such as posted clicks, adapter updates and
     * delivered replies.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A row of a RecyclerView, laid out. */
    static View row(RecyclerView list, int position) {
        idle();
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null. The fixed 1080×1920 size means rows past
        // that height still fail the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The view under root that shows exactly this text, or null. */
    static TextView find(View root, String text) {
        // Depth-first in child order with exact text equality, so the first matching view wins and
        // partial text never matches.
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

    /** Taps the row of the latest dialog (an action sheet) that shows this text. */
    static void tapInDialog(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        // Searches the whole decor view, so it also works for sheets with custom row layouts.
        TextView row = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("the dialog shows no " + text, row);
        MediaTestSupport.click(row);
    }

    /** Taps the positive (true) or negative button of the latest alert dialog. */
    static void answerDialog(boolean confirm) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog instanceof AlertDialog && dialog.isShowing());
        ((AlertDialog) dialog).getButton(confirm ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
    }

    /** Starts the screen that the parent opened, with the parent's intent. */
    static <T extends Activity> T next(Activity parent, Class<T> screen) {
        Intent started = shadowOf(parent).getNextStartedActivity();
        assertNotNull("nothing started", started);
        // Compares full class names, so a screen of the same simple name in another package fails
        // here.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // visible() attaches the window, so isShown and layout-dependent lookups work on the
        // child.
        T child = Robolectric.buildActivity(screen, started).setup().visible().get();
        idle();
        return child;
    }

    /** Hands a result to the parent for the screen that it opened for one (a screen of another part). */
    static Intent answer(Activity parent, String screen, int resultCode, Intent data) {
        ShadowActivity.IntentForResult started = shadowOf(parent).getNextStartedActivityForResult();
        assertNotNull("nothing started", started);
        // A start for a result is also recorded among the plain starts; taking it here keeps a
        // later next() from picking it up.
        shadowOf(parent).getNextStartedActivity();
        // Only the end of the class name is checked, so the caller can pass a simple name of a
        // class from another package.
        assertTrue(started.intent.getComponent().getClassName().endsWith(screen));
        shadowOf(parent).receiveResult(started.intent, resultCode, data);
        idle();
        return started.intent;
    }

    /** Runs the screen that the parent opened for a result, then hands its result back as Android would. */
    static <T extends Activity> void runForResult(Activity parent, Class<T> screen, Work<T> work) throws Exception {
        ShadowActivity shadow = shadowOf(parent);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertNotNull("nothing started", started);
        // Drains the plain copy of the same start, as in answer.
        shadow.getNextStartedActivity();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        T child = Robolectric.buildActivity(screen, started.intent).setup().visible().get();
        idle();
        work.run(child);
        idle();
        // The child must have finished itself; otherwise no result would be delivered in real use.
        assertTrue(screen.getSimpleName() + " did not finish", child.isFinishing());
        // Passes back the code and intent the child set, so the parent's onActivityResult sees
        // what the child chose.
        shadow.receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }
}
