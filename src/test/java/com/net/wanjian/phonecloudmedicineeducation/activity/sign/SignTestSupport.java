/*
 * Shared helpers for the sign tests. loggedIn resets the shared StubServer and writes the login
 * keys, await drives the main looper against io-thread replies, and calls filters recorded
 * requests by name. The view searches walk the decor view tree for exact text, tapRow and
 * answerLatestDialog simulate taps and then idle the looper, and YES names the positive dialog
 * button.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the sign part's tests share: the server stand-in, a logged-in user, waiting and dialogs. */
final class SignTestSupport {

    private SignTestSupport() {
    }

    /** The shared server stand-in, emptied, with the preferences that LoginActivity writes. */
    static StubServer loggedIn() throws Exception {
        // One server serves every test, so reset must run first, or replies and requests from an
        // earlier test would leak in.
        StubServer server = StubServer.shared();
        server.reset();
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        sp.write("select_hospital_key", "H1");
        sp.write("device_identity_key", "DEV1");
        sp.write("token_key", "TK1");
        sp.write("user_info_id_key", "U1");
        // UI1 reappears in SkillEventSignTest as the name of the signature file the board reads.
        sp.write("User_Identity_ID_key", "UI1");
        return server;
    }

    /** Runs the main looper until the condition holds (replies arrive on real io threads). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of about 10 ms each, so roughly 10 s before "timed out". The
        // condition is checked before each idle.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle and check, so a condition that became true during the final sleep still
        // passes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
        // what the awaited reply started goes on; its replies come before the next step
        com.net.wanjian.phonecloudmedicineeducation.TestMyApplication.settle();
    }

    /** The requests that the server got for one call. */
    static List<StubServer.Request> calls(StubServer server, String call) {
        // Keeps the server's order, so get(0) is the first request made for that call.
        List<StubServer.Request> out = new ArrayList<>();
        for (StubServer.Request r : server.requests()) {
            if (r.call.equals(call)) {
                out.add(r);
            }
        }
        return out;
    }

    static boolean toastShown(String text) {
        return ShadowToast.showedToast(text);
    }

    /** Whether a visible view of the window holds exactly this text. */
    static boolean textShown(android.app.Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    static boolean textShown(Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text);
    }

    private static boolean find(android.view.View view, String text) {
        // An invisible view hides its whole subtree, so matches under a GONE or INVISIBLE parent
        // are skipped.
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return false;
        }
        // Matches the whole text exactly; a label that only contains the text does not count.
        if (view instanceof android.widget.TextView
                && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the list row that shows this text, as a finger on that row does. */
    static void tapRow(android.app.Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    static void tapRow(android.view.View root, String text) {
        android.view.View view = findView(root, text);
        assertTrue("no row shows " + text, view != null);
        // Climbs to the direct child of the RecyclerView, which is the view that takes a row tap.
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
        // Runs whatever the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static android.view.View findView(android.view.View view, String text) {
        // Unlike find, visibility is ignored here, so hidden rows can be tapped too.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a button of the latest AppCompat alert dialog (the app's ask dialogs). */
    static void answerLatestDialog(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only an AppCompat AlertDialog that is still showing counts; any other latest dialog
        // fails the test.
        assertTrue("no ask dialog", dialog instanceof AlertDialog && dialog.isShowing());
        ((AlertDialog) dialog).getButton(which).performClick();
        // Runs what the button's listener posted, such as the request it starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static final int YES = DialogInterface.BUTTON_POSITIVE;
}
