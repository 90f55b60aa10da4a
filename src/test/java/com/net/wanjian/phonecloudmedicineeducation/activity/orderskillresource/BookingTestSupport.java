/*
 * Gives the Robolectric booking tests a shared start and a small toolkit. loggedIn clears the
 * shared StubServer and the booking singletons and writes the session preferences. Tests then
 * queue replies built with ok, drive screens with click, wait for network replies with await, read
 * views with find, textShown, row and count, and move between screens with next, runForResult and
 * scanned. Almost every action ends by idling the main looper, so the caller sees the UI after its
 * posted work has run. Replies arrive on background threads, so checks on loaded data must go
 * through await rather than a single idle.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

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

import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.net.wanjian.phonecloudmedicineeducation.utils.AddApplyTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.StubServer;

/** What the booking, open training room and device tests share: a logged-in user on the stand-in, waiting, looking, tapping. */
public final class BookingTestSupport {

    /**
     * Holds static helpers only, so it is never instantiated.
     */
    private BookingTestSupport() {
    }

    /** The shared server stand-in, emptied, with the preferences that LoginActivity writes. */
    public static StubServer loggedIn() throws Exception {
        // The server is one shared object, so without the reset the replies and recorded requests
        // of an earlier test would leak into this one.
        StubServer server = StubServer.shared();
        server.reset();
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        // The values only need to be non-empty and easy to recognise in recorded requests.
        sp.write("select_hospital_key", "H1");
        sp.write("device_identity_key", "DEV1");
        sp.write("token_key", "TK1");
        sp.write("user_info_id_key", "U1");
        sp.write("User_Identity_ID_key", "UI1");
        // a fresh start: the booking screens keep their choices in these singletons until destroyed
        TeacherTimeManager.getInstance().cleanSetDateAndTime();
        // Both managers are cleared, because a test may open screens backed by either one.
        AddApplyTimeManager.getInstance().cleanSetDateAndTime();
        return server;
    }

    /**
     * The data is pasted in raw, so it must itself be valid JSON; ok("{}") gives
     * {"result":"1","data":{}}.
     */
    public static String ok(String data) {
        return "{\"result\":\"1\",\"data\":" + data + "}";
    }

    /**
     * idle runs only the main-looper tasks that are already due and never waits for background
     * threads.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies arrive on real io threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        // A last idle before the final check lets a reply that landed during the last sleep count.
        idle();
        assertTrue("timed out", done.getAsBoolean());
        // what the awaited reply started goes on; its replies come before the next step
        com.net.wanjian.phonecloudmedicineeducation.TestMyApplication.settle();
    }

    /**
     * Keeps the server's recorded order, so index 0 is the first request of that call. The list is
     * empty if the call never happened, and callers using get(0) then fail with an exception.
     */
    public static List<StubServer.Request> calls(StubServer server, String call) {
        List<StubServer.Request> out = new ArrayList<>();
        for (StubServer.Request r : server.requests()) {
            if (r.call.equals(call)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The shown text view under this view that holds exactly this text, or null. */
    public static TextView find(View view, String text) {
        // Searches depth first in child order and returns the first match. The text must match
        // exactly, and views that are hidden themselves or by an ancestor are skipped.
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

    public static boolean textShown(View root, String text) {
        return find(root, text) != null;
    }

    public static boolean textShown(Activity activity, String text) {
        return textShown(activity.getWindow().getDecorView(), text);
    }

    /**
     * Expects the id to name a TextView on this screen; any other view type fails the cast.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void click(Activity activity, int id) {
        // The idle afterwards runs whatever the click listener posted before the test looks again.
        activity.findViewById(id).performClick();
        idle();
    }

    /** A row of a RecyclerView, laid out. */
    public static View row(RecyclerView list, int position) {
        // The idle lets pending adapter notifications run first. The fixed 1080 by 1920 measure
        // and layout then make the list bind view holders. A position that does not fit on that
        // screen has no holder, so the assertion fails.
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Lays the screen out, as a frame would (a ViewPager adds its pages then). */
    public static void layout(Activity activity) {
        // Measures the whole window at the same fixed size that row uses, then idles so work
        // posted during layout runs.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    /** The rows of the list's own adapter (a RefreshRecyclerView wraps it with a footer), -1 before it has one. */
    public static int count(RecyclerView list) {
        // Returning -1 before any adapter exists, rather than 0, lets await tell an empty reply
        // apart from a list not yet built.
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (list instanceof RefreshRecyclerView) {
            try {
                // Reads the wrapped adapter by field name, so renaming that field breaks every
                // count on such a list.
                Field inner = RefreshRecyclerView.class.getDeclaredField("mInnerAdapter");
                inner.setAccessible(true);
                adapter = (RecyclerView.Adapter<?>) inner.get(list);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The latest dialog, shown. */
    public static Dialog dialog() {
        // Fails unless the most recent dialog is still showing, so a dialog that was already
        // dismissed does not count.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        return dialog;
    }

    /** Taps the positive or negative button of the latest alert dialog. */
    public static void answerDialog(boolean confirm) {
        // Casts to the support AlertDialog, so this only works for that kind of dialog; a
        // DatePickerDialog would fail the cast.
        Dialog dialog = dialog();
        ((AlertDialog) dialog).getButton(confirm ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
    }

    /** Starts the screen that the parent opened, with the parent's intent. */
    public static <T extends Activity> T next(Activity parent, Class<T> screen) {
        // Takes the next intent from the parent's started list. Each call consumes one, so screens
        // must be taken in the order they were started.
        Intent started = shadowOf(parent).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // setup takes the child through create, start and resume with the parent's intent, so it
        // reads the same extras it would on a device.
        T child = Robolectric.buildActivity(screen, started).setup().get();
        idle();
        return child;
    }

    /**
     * Starts the screen that the parent opened for a result, lets the test work on it, then hands
     * its result back to the parent as Android would.
     */
    public static <T extends Activity> void runForResult(Activity parent, Class<T> screen, Consumer<T> work) {
        ShadowActivity shadow = shadowOf(parent);
        // Consumes the next for-result start, which also records the request code that
        // receiveResult later matches.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, started.intent).setup();
        T child = controller.get();
        idle();
        work.accept(child);
        idle();
        // The result is only read after the child has called finish, so work must end the child
        // screen even when it leaves without saving.
        assertTrue(screen.getSimpleName() + " did not finish", child.isFinishing());
        ShadowActivity childShadow = shadowOf(child);
        // The child is torn down before its result reaches the parent, matching the order Android
        // uses.
        controller.pause().stop().destroy();
        shadow.receiveResult(started.intent, childShadow.getResultCode(), childShadow.getResultIntent());
        idle();
    }

    /** Answers the QR scanner that the screen started with the scanned text, as the scanner would. */
    public static void scanned(Activity parent, String contents) {
        // Works like runForResult, but no scanner screen runs; the answer is built by hand.
        ShadowActivity shadow = shadowOf(parent);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertNotNull("no scanner started", started);
        // The integrator's request code proves the screen started the scanner and not some other
        // screen.
        assertEquals(IntentIntegrator.REQUEST_CODE, started.requestCode);
        // the scanner is answered: off the started list too, so that only what the answer opens is next
        shadow.getNextStartedActivity();
        // Puts the contents under the extra that the zxing integrator reads back when parsing a
        // scan result.
        Intent result = new Intent().putExtra(Intents.Scan.RESULT, contents);
        shadow.receiveResult(started.intent, Activity.RESULT_OK, result);
        idle();
    }
}
