package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** What the rotation, rotation manual, guideline and common search tests share beside MediaTestSupport. */
public final class RotationTestSupport {

    private RotationTestSupport() {
    }

    /** An assign-teacher reply: a teacher is already assigned (1061) for Remark "0"; Remark "1" asks for the replacement and succeeds. */
    public static final String REPLACE_ONLY_ON_REMARK_1 = "[{\"fields\":{\"Remark\":\"0\"},\"reply\":{\"result\":\"1061\"}},"
            + "{\"fields\":{\"Remark\":\"1\"},\"reply\":{\"result\":\"1\",\"data\":{}}}]";

    /** Work done on a screen that a test started. */
    public interface Work<T> {
        void on(T screen) throws Exception;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the positive or negative button of the latest ask dialog. */
    public static void answerDialog(boolean confirm) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no ask dialog", dialog instanceof AlertDialog && dialog.isShowing());
        MediaTestSupport.click(((AlertDialog) dialog).getButton(confirm ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE));
    }

    /** Taps the row of the latest shown dialog (an action sheet) that holds this text. */
    public static void tapInDialog(String text) throws Exception {
        // a progress dialog may be the latest one until the reply that fills the list is in
        MediaTestSupport.await(() -> inLatestDialog(text) != null);
        MediaTestSupport.click(inLatestDialog(text));
    }

    private static View inLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the screen that the parent opened, with the parent's intent. */
    public static <T extends Activity> T next(Activity parent, Class<T> screen) {
        Intent started = shadowOf(parent).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T child = Robolectric.buildActivity(screen, started).setup().get();
        idle();
        return child;
    }

    /**
     * The screen that was started last for a result. Robolectric keeps one list for every activity and
     * lists plain starts there too (request code -1); all of it is dropped.
     */
    public static ShadowActivity.IntentForResult startedForResult(Activity parent) {
        ShadowActivity.IntentForResult found = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(parent).getNextStartedActivityForResult()) != null; ) {
            if (found == null && next.requestCode >= 0) {
                found = next;
            }
        }
        assertNotNull("nothing started for a result", found);
        return found;
    }

    /** Waits until the parent starts this screen for a result (after a reply, say) and gives its start. */
    public static ShadowActivity.IntentForResult awaitStartedForResult(Activity parent, Class<?> screen) throws Exception {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        MediaTestSupport.await(() -> {
            for (ShadowActivity.IntentForResult next; (next = shadowOf(parent).getNextStartedActivityForResult()) != null; ) {
                if (found[0] == null && next.requestCode >= 0 && screen.getName().equals(next.intent.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs the screen that the parent opened for a result and hands its result back to the parent. */
    public static <T extends Activity> void runForResult(Activity parent, Class<T> screen, Work<T> work) throws Exception {
        ShadowActivity shadow = shadowOf(parent);
        ShadowActivity.IntentForResult started = startedForResult(parent);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        T child = Robolectric.buildActivity(screen, started.intent).setup().get();
        idle();
        work.on(child);
        idle();
        assertTrue(screen.getSimpleName() + " did not finish", child.isFinishing());
        shadow.receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }
}
