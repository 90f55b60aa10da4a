/*
 * Tests the messages tab of the main screen against a stub server. The fragment loads the event
 * messages, shows a dialog and sends a read mark when one is opened, and deletes one after a
 * confirmed long press or the chosen ones in edit mode. It also reloads from a sheet that filters
 * unread messages or deletes all of them. Each test builds MainActivity, attaches the tab where
 * needed, then polls the adapter or the recorded requests with await, since answers arrive
 * asynchronously. Rows are found by their shown text, so only rows laid out on screen can be
 * reached.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The messages tab: the event messages, reading one, deleting one or the chosen ones, the unread filter. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * Two messages: M1 titled and unread, M2 with an empty title and read; percent-encoded texts
     * show decoded, so "Class%20moved" appears as "Class moved".
     */
    private static final String TWO = "{\"result\":\"1\",\"data\":{\"MessageCount\":\"2\",\"MessageInfoList\":["
            + message("M1", "Class%20moved", "Room%20B", "0") + "," + message("M2", "", "Exam%20today", "1") + "]}}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * The last argument fills isExistReadRecord; the row's image turns selected once a message
     * counts as read, as the first test checks.
     */
    private static String message(String id, String title, String text, String read) {
        return "{\"MessageID\":\"" + id + "\",\"MessageTitle\":\"" + title + "\",\"MessageRemark\":\"\",\"MessageContentText\":\"" + text
                + "\",\"MessageCreateTime\":\"1700000000000\",\"MessageEventType\":\"1\",\"isExistReadRecord\":\"" + read + "\"}";
    }

    /** The messages tab of the main screen (added to it while the main screen holds no such tab). */
    private static MessageFragment messages(MainActivity main) {
        // Reuses a messages tab already among the main screen's fragments; otherwise adds a new
        // one over the content view with commitNow, so getView() is ready on return.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                return (MessageFragment) f;
            }
        }
        MessageFragment tab = MessageFragment.getInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    private static RecyclerView list(MessageFragment tab) {
        return (RecyclerView) tab.getView().findViewById(R.id.notification_list_recycler);
    }

    private static int rows(RecyclerView list) {
        // Answers 0 before the first load sets an adapter, which lets awaits poll without a null
        // check.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 1; // less the footer
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(RecyclerView list, String text) {
        // Only attached children are searched, so a row that is not laid out raises an
        // AssertionError rather than returning null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Clicks the positive button of the latest dialog, which must be a support AlertDialog, then
     * idles the looper so what the click posted runs.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openingAMessageMarksItReadAndDeletingOneReloads() throws Exception {
        server.put("SearchMessageList", TWO);
        server.put("SetMessageRead", "{\"result\":\"1\",\"data\":{}}");
        server.put("DeleteMessage", "{\"result\":\"1\",\"data\":{}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageFragment tab = messages(main);
        RecyclerView list = list(tab);
        await(() -> rows(list) == 2);
        // The first list request's form fields are read back from the stub server's record.
        StubServer.Request asked = calls(server, "SearchMessageList").get(0);
        assertEquals("UI1", asked.fields.get("MessageUserIdentityID"));
        assertEquals("H1", asked.fields.get("CustomerInfoID"));
        assertEquals("0", asked.fields.get("MessageTypeStatus"));
        assertEquals("U1", asked.fields.get("ToUrl"));
        // an empty title shows the default one
        TextView untitled = find(row(list, "Exam today"), "您有一条消息");
        assertTrue(untitled != null);

        // opening a message shows it and marks it read
        View first = row(list, "Class moved");
        assertFalse(first.findViewById(R.id.item_notification_img_iv).isSelected());
        // Opening shows the message in a dialog at once, while the read mark goes out and is
        // answered asynchronously.
        click(first);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("Class moved", ((TextView) shown.findViewById(R.id.message_already_read_dialog_title_tv)).getText().toString());
        assertEquals("Room B", ((TextView) shown.findViewById(R.id.message_already_read_dialog_content_tv)).getText().toString());
        await(() -> calls(server, "SetMessageRead").size() == 1);
        // The id is sent under the key spelled MessgaeID, exactly as the fragment writes it.
        assertEquals("M1", calls(server, "SetMessageRead").get(0).fields.get("MessgaeID"));
        // After the read answer, the row's image switches to selected without waiting for a
        // reload.
        await(() -> row(list, "Class moved").findViewById(R.id.item_notification_img_iv).isSelected());
        shown.dismiss();

        // a long press asks, then deletes that message and loads the list again
        int loads = calls(server, "SearchMessageList").size();
        // loads is counted just before this, so the last await sees a reload caused by the delete.
        row(list, "Exam today").performLongClick();
        confirm();
        await(() -> calls(server, "DeleteMessage").size() == 1);
        StubServer.Request deleted = calls(server, "DeleteMessage").get(0);
        // Deleted ids go as MessageID_0, MessageID_1 and so on, with MessageCount giving how many.
        assertEquals("M2", deleted.fields.get("MessageID_0"));
        assertEquals("1", deleted.fields.get("MessageCount"));
        await(() -> calls(server, "SearchMessageList").size() > loads);
    }

    @Test
    public void editModeDeletesTheChosenMessagesAndTheSheetFiltersUnread() throws Exception {
        server.put("SearchMessageList", TWO);
        server.put("DeleteMessage", "{\"result\":\"1\",\"data\":{}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageFragment tab = messages(main);
        RecyclerView list = list(tab);
        await(() -> rows(list) == 2);
        View root = tab.getView();
        TextView delete = root.findViewById(R.id.fragment_event_message_delete_tv);

        // top_right_tv enters edit mode: the edit bar and the left button show, and delete stays
        // disabled while nothing is chosen.
        click(root.findViewById(R.id.top_right_tv));
        assertEquals(View.VISIBLE, root.findViewById(R.id.fragment_event_message_edit_layout).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.top_left_tv).getVisibility());
        assertFalse(delete.isEnabled());
        click(row(list, "Class moved").findViewById(R.id.item_notification_select_layout));
        // The delete label counts the chosen rows; select-all then brings it to 2.
        assertEquals("删除(1)", delete.getText().toString());
        click(root.findViewById(R.id.fragment_event_message_select_tv));
        assertEquals("删除(2)", delete.getText().toString());
        // In edit mode delete sends at once without a confirming dialog, and both chosen ids go in
        // one request.
        click(delete);
        await(() -> calls(server, "DeleteMessage").size() == 1);
        StubServer.Request deleted = calls(server, "DeleteMessage").get(0);
        assertEquals("2", deleted.fields.get("MessageCount"));
        assertTrue(deleted.fields.get("MessageID_0").equals("M1") && deleted.fields.get("MessageID_1").equals("M2"));
        // A successful delete leaves edit mode and brings back the top-right button.
        await(() -> root.findViewById(R.id.fragment_event_message_edit_layout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.top_right_tv).getVisibility());

        // the sheet's first choice asks for the unread messages only (the read filter rides in MessageGroupByType)
        int loads = calls(server, "SearchMessageList").size();
        click(root.findViewById(R.id.top_more_tv));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "只看未读"));
        await(() -> calls(server, "SearchMessageList").size() > loads);
        // get(loads) is exactly the first request sent after the choice, since loads was counted
        // before the sheet opened.
        assertEquals("0", calls(server, "SearchMessageList").get(loads).fields.get("MessageGroupByType"));

        // deleting all asks first
        server.put("DeleteAll", "{\"result\":\"1\",\"data\":{}}");
        click(root.findViewById(R.id.top_more_tv));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除全部消息"));
        confirm();
        await(() -> calls(server, "DeleteAll").size() == 1);
        // DeleteAll sends the user identity id under UserIdentityID rather than a list of message
        // ids.
        assertEquals("UI1", calls(server, "DeleteAll").get(0).fields.get("UserIdentityID"));
    }

    @Test
    public void aFailedLoadShowsTheNoDataViewAndTheSystemTabIsEmpty() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageFragment tab = messages(main);
        // No SearchMessageList answer is stubbed here, so this load fails and the no-data view
        // shows in place of rows.
        await(() -> !calls(server, "SearchMessageList").isEmpty());
        View root = tab.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.no_data_layout).getVisibility());

        click(root.findViewById(R.id.fragment_system_tv));
        shadowOf(Looper.getMainLooper()).idle();
        // Child fragment index 1 is the system tab and index 0 the event tab, so this relies on
        // the order they were added.
        Fragment system = tab.getChildFragmentManager().getFragments().get(1);
        assertTrue(system.isVisible());
        assertFalse(tab.getChildFragmentManager().getFragments().get(0).isVisible());
    }

    @Test
    public void theUnreadFilterAfterAFailedLoadListsTheMessages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageFragment tab = messages(main);
        await(() -> !calls(server, "SearchMessageList").isEmpty());
        // Stubbing only after the failed load shows that the filter sends a fresh load that fills
        // the list.
        server.put("SearchMessageList", TWO);
        View root = tab.getView();
        click(root.findViewById(R.id.top_more_tv));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "只看未读"));
        RecyclerView list = list(tab);
        await(() -> rows(list) == 2);
        // row throws when no row shows the text, so this line is the assertion.
        row(list, "Class moved");
    }

    @Test
    public void newMessagesFoundByTheUnreadFilterLoadPageByPage() throws Exception {
        server.put("SearchMessageList", TWO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageFragment tab = messages(main);
        RecyclerView list = list(tab);
        await(() -> rows(list) == 2);

        // fifteen unread messages have come since: the filter shows the first ten, the rest load on scrolling
        StringBuilder ten = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            ten.append(i == 0 ? "" : ",").append(message("N" + i, "New", "Text", "0"));
        }
        // MessageCount says 15 while this page holds 10, so the list expects more and asks for the
        // next page when it reaches its end.
        server.put("SearchMessageList", "{\"result\":\"1\",\"data\":{\"MessageCount\":\"15\",\"MessageInfoList\":[" + ten + "]}}");
        View root = tab.getView();
        click(root.findViewById(R.id.top_more_tv));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "只看未读"));
        await(() -> rows(list) == 10);
        // Scrolling far past the end triggers the next page's load, which is sent with PageIndex
        // 1.
        list.scrollBy(0, 100000);
        await(() -> calls(server, "SearchMessageList").stream().anyMatch(r -> "1".equals(r.fields.get("PageIndex"))));
    }
}
