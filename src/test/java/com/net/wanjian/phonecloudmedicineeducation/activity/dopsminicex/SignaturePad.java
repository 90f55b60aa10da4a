/*
 * Drives the signature step of a form in a Robolectric test. A click on the form's signature row
 * must start HandWriteActivity for a result. That screen is built from the same intent, one stroke
 * is drawn on it and its sign button is pressed. Result code 100 is then handed back to the form.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Signs on the hand-writing screen that a form opens from its signature row, and hands the result back. */
public final class SignaturePad {

    private SignaturePad() {
    }

    /**
     * The form must already be set up, and the row click must be its next start-for-result, or the
     * class-name check fails. Only the code 100 reaches the form; its data is null.
     */
    public static void sign(Activity form, View signatureRow) throws Exception {
        click(signatureRow);
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(HandWriteActivity.class.getName(), opened.intent.getComponent().getClassName());
        HandWriteActivity pad = Robolectric.buildActivity(HandWriteActivity.class, opened.intent).setup().get();
        stroke(pad);
        click(pad.findViewById(R.id.ll_dops_sign));
        assertEquals(100, shadowOf(pad).getResultCode());
        shadowOf(form).receiveResult(opened.intent, 100, null);
    }

    /** Draws one finger stroke on the pad. */
    static void stroke(HandWriteActivity pad) {
        // All three events share the down time t, with the move and the up 10 and 20 ms later. The
        // finger goes from (20,20) to (60,40) to (90,60), so the pad gets a path that contains a
        // move.
        View canvas = pad.findViewById(R.id.LinePath_dops);
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 60, 0));
    }
}
