/*
 * Helpers for the teaching-event tests: loggedIn resets StubServer and writes the login
 * preferences; ok builds a successful reply body for server.put; await runs the main looper until
 * a condition holds. The remaining helpers look at the outcome: requests per call, toasts, shown
 * texts, list rows, the latest ask dialog and started screens. Unlike TeachEventTestSupport,
 * loggedIn here leaves TeacherTimeManager untouched.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the teaching event part's tests share: a logged-in user on the server stand-in, waiting, looking. */
final class TeachTestSupport {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private TeachTestSupport() {
    }

    /** The shared server stand-in, emptied, with the preferences that LoginActivity writes. */
    static StubServer loggedIn() throws Exception {
        StubServer server = StubServer.shared();
        // The same server serves every test, so requests and replies left by an earlier test are
        // dropped first.
        server.reset();
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        sp.write("select_hospital_key", "H1");
        sp.write("device_identity_key", "DEV1");
        sp.write("token_key", "TK1");
        sp.write("user_info_id_key", "U1");
        sp.write("User_Identity_ID_key", "UI1");
        return server;
    }

    /** A reply envelope that carries data. */
    static String ok(String data) {
        // data is inserted as is and must itself be valid JSON; ok("{}") gives
        // {"result":"1","data":{}}.
        return "{\"result\":\"1\",\"data\":" + data + "}";
    }

    /** Runs the main looper until the condition holds (replies arrive on real io threads). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds with a 10 ms sleep each, about 10 seconds, re-checking before every
        // round.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last looper run delivers a reply that arrived during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
        // what the awaited reply started goes on; its replies come before the next step
        com.net.wanjian.phonecloudmedicineeducation.TestMyApplication.settle();
    }

    /** The requests that the server got for one call. */
    static List<StubServer.Request> calls(StubServer server, String call) {
        List<StubServer.Request> out = new ArrayList<>();
        for (StubServer.Request r : server.requests()) {
            // Exact name match, in recorded order, so index 0 is the earliest request.
            if (r.call.equals(call)) {
                out.add(r);
            }
        }
        return out;
    }

    static boolean toastShown(String text) {
        // Compares the exact text of the toasts Robolectric recorded during the test.
        return ShadowToast.showedToast(text);
    }

    /** Whether a shown view of the activity holds exactly this text. */
    static boolean textShown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The shown text view of the activity that holds exactly this text, or null. */
    static TextView find(View view, String text) {
        // Only a shown view whose whole text equals the given one; visibility of every ancestor
        // counts.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first, returning the first matching view so callers can click it.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the list out tall enough for its rows to exist. */
    static void layout(RecyclerView list) {
        // Lays out 5000 pixels of height so that more rows get bound than a phone-sized height
        // would allow; rows below that still have no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    /** Lays the list out and taps its row at this adapter position. */
    static void tapRow(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails when the position has no bound row, for example when the adapter has not received
        // its data yet.
        assertTrue("no row " + position, holder != null);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the confirm button of the latest ask dialog (ProgressDialogUtils.showAskDialog). */
    static void confirmLatestDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The latest dialog must be a support AlertDialog that is still showing; any other dialog
        // shown later fails this check.
        assertTrue("no ask dialog", dialog instanceof android.support.v7.app.AlertDialog && dialog.isShowing());
        ((android.support.v7.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the confirm click posted, such as the request it starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that this one started last, or null. */
    static Intent started(Activity activity) {
        // Robolectric removes the intent it returns, so a second call does not see it again.
        return shadowOf(activity).getNextStartedActivity();
    }
}
