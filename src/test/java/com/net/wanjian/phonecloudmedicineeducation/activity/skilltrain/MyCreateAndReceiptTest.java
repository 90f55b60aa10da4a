/*
 * Drives the screens for the teacher's created events, the receipts to answer, the teaching notes
 * and the take-off reason under Robolectric, against a StubServer from loggedIn(). Each test
 * registers canned JSON replies by request name, builds the activity, waits for lists or fields to
 * fill, and taps buttons or dialog items. It then checks the started intents, the toasts and the
 * form fields recorded by calls. Replies are swapped with later put calls to control what a
 * refresh returns, so each put must come before the request it is meant for.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.layout;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.rows;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.started;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.tap;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.tapInDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.MyCreateHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.ReceiptFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.ReceiptHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.SkillTrainFragment;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

/** My created events and my receipts with their histories; teaching notes; take-off reasons. */
@RunWith(RobolectricTestRunner.class)
public class MyCreateAndReceiptTest {

    /**
     * Same day length as SkillTrainTest, so both suites offset times alike.
     */
    static final long DAY = SkillTrainTest.DAY;

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Returns the skillevent_list inside the first attached fragment of the given class; the tabs
     * reuse that id, so a lookup on the activity would not tell them apart. Fails the test when
     * the tab is not attached.
     */
    static RefreshRecyclerView listOf(android.support.v4.app.FragmentActivity activity, Class<? extends Fragment> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.skillevent_list);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /**
     * Builds one event row as JSON with CPR as the training type, 3 of 10 places taken and
     * ReceiptState 0. Close is one hour after open and the end time one DAY before it, so for an
     * open time three days ahead the end time is two days ahead.
     */
    static String event(String id, String name, String state, long open) {
        return "{\"LabReserveID\":\"" + id + "\",\"LabReserveName\":\"" + name + "\",\"TrainTypeNameArray\":\"CPR\",\"EventState\":\"" + state + "\","
                + "\"LabReserveOpenTime\":\"" + open + "\",\"LabReserveCloseTime\":\"" + (open + 3600000) + "\",\"LabReserveEndTime\":\"" + (open - DAY) + "\","
                + "\"LabReserveIsFreeReserve\":\"0\",\"LabReserveCurrentPerson\":\"3\",\"LabReserveMaxPerson\":\"10\",\"ReceiptState\":\"0\"}";
    }

    @Test
    public void myCreatedEventsOpenTheirDetailsAndAreLaunchedAgain() throws Exception {
        long open = System.currentTimeMillis() + 3 * DAY;
        // EventState 3 and 2 give the two labels checked after layout.
        server.put("TeacherLabReserveList", ok("{\"totalCount\":\"2\",\"currentLabReserveList\":[" + event("C1", "Waiting", "3", open) + ","
                + event("C2", "Refused", "2", open) + "]}"));
        // Nine days before an open time three days ahead puts this event six days in the past.
        server.put("MyCreateListHistory", ok("{\"totalCount\":\"1\",\"currentLabReserveList\":[" + event("C3", "Old", "6", open - 9 * DAY) + "]}"));
        MyCreateActivity mine = Robolectric.buildActivity(MyCreateActivity.class).setup().visible().get();
        RefreshRecyclerView list = listOf(mine, SkillTrainFragment.class);
        await(() -> rows(list) == 2);
        layout(list);
        assertTrue(textShown(list, "待审批"));
        assertTrue(textShown(list, "已拒绝"));

        tapRow(list, 0);
        Intent details = started(mine);
        assertEquals(SkillDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("C1", details.getStringExtra("com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key"));
        // The details screen is opened with module "4" for created events.
        assertEquals("4", details.getStringExtra("module"));

        // The button on the state-2 row launches creation again with type 1 and the row's id as
        // labReserveID, instead of opening details.
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_skill_train_btn));
        Intent again = started(mine);
        assertEquals(CreateSkillEventActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(1, again.getIntExtra("type", 0));
        assertEquals("C2", again.getStringExtra("labReserveID"));

        RefreshRecyclerView history = listOf(mine, MyCreateHistoryFragment.class);
        await(() -> rows(history) == 1);
        tapRow(history, 0);
        Intent past = started(mine);
        assertEquals(SkillHistoryDetailsActivity.class.getName(), past.getComponent().getClassName());
        assertEquals("C3", past.getStringExtra("com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key"));
    }

    @Test
    public void myCreatedEventsShowOnARefreshAfterAFailedFirstLoad() throws Exception {
        MyCreateActivity mine = Robolectric.buildActivity(MyCreateActivity.class).setup().visible().get();
        RefreshRecyclerView list = listOf(mine, SkillTrainFragment.class);
        // No reply is registered before the first request, so the list starts without rows; the
        // reply registered next is only served by the manual refresh.
        await(() -> calls(server, "TeacherLabReserveList").size() == 1);
        server.put("TeacherLabReserveList", ok("{\"totalCount\":\"1\",\"currentLabReserveList\":["
                + event("C1", "Waiting", "3", System.currentTimeMillis() + 3 * DAY) + "]}"));
        list.refresh();
        await(() -> rows(list) == 1);
    }

    @Test
    public void aReloadedEventInAnotherStateLosesTheOldStateText() throws Exception {
        long open = System.currentTimeMillis() + 3 * DAY;
        server.put("TeacherLabReserveList", ok("{\"totalCount\":\"1\",\"currentLabReserveList\":[" + event("C1", "Waiting", "3", open) + "]}"));
        MyCreateActivity mine = Robolectric.buildActivity(MyCreateActivity.class).setup().visible().get();
        RefreshRecyclerView list = listOf(mine, SkillTrainFragment.class);
        await(() -> rows(list) == 1);
        layout(list);
        assertTrue(textShown(list, "待审批"));
        // Same event, now with EventState 4; after the refresh the reused row must not keep the
        // state-3 label.
        server.put("TeacherLabReserveList", ok("{\"totalCount\":\"1\",\"currentLabReserveList\":[" + event("C1", "Waiting", "4", open) + "]}"));
        list.refresh();
        // Waiting for the second request is enough here, since the assertion checks that text is
        // gone rather than shown.
        await(() -> calls(server, "TeacherLabReserveList").size() == 2);
        layout(list);
        assertFalse(textShown(list, "待审批"));
    }

    @Test
    public void aReceiptIsAnsweredAndTheListReloads() throws Exception {
        long open = System.currentTimeMillis() + 3 * DAY;
        server.put("MyReceiptList", ok("{\"totalCount\":\"1\",\"currentLabReserveList\":[" + event("E1", "Ask", "6", open) + "]}"));
        server.put("MyReceiptListHis", ok("{\"totalCount\":\"0\",\"currentLabReserveList\":[]}"));
        server.put("TakePartInReceipt", ok("{}"));
        MyReceiptActivity receipts = Robolectric.buildActivity(MyReceiptActivity.class).setup().visible().get();
        RefreshRecyclerView list = listOf(receipts, ReceiptFragment.class);
        await(() -> rows(list) == 1);
        RefreshRecyclerView history = listOf(receipts, ReceiptHistoryFragment.class);
        await(() -> calls(server, "MyReceiptListHis").size() == 1);
        // Math.max lets the check pass for any row count at or below zero, once the history
        // request has completed.
        assertEquals(0, Math.max(0, rows(history)));
        layout(list);
        assertTrue(textShown(list, "等待回执"));
        // The row button opens the answer dialog; refusing sends the event id E1 with "2" and
        // reloads the receipts.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_skill_train_btn));
        tapInDialog("不参加");
        await(() -> calls(server, "MyReceiptList").size() == 2);
        Map<String, String> sent = calls(server, "TakePartInReceipt").get(0).fields;
        assertTrue(sent.toString(), sent.containsValue("E1") && sent.containsValue("2"));
        assertEquals("拒绝成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teachingNotesLoadTheTemplateAndAreSaved() throws Exception {
        // The template arrives percent-encoded and fills the notes field decoded as "Plan: knots".
        server.put("SearchEducationActivityTypeStudyTemplates", ok("{\"StudyTemplates\":\"Plan%3A%20knots\"}"));
        server.put("SaveEducationActivityTypeStudyContent", ok("{}"));
        Intent intent = new Intent().putExtra("educationActivityTypeID", "A1").putExtra("baseEventTimeID", "BT1").putExtra("flage", "2");
        TeachingNotesActivity notes = Robolectric.buildActivity(TeachingNotesActivity.class, intent).setup().visible().get();
        EditText text = notes.findViewById(R.id.notes);
        await(() -> "Plan: knots".equals(text.getText().toString()));
        // The counter shows the 11 characters of "Plan: knots" against a limit of 1000.
        assertTrue(textShown(notes.getWindow().getDecorView(), "11/1000"));
        text.setText("Plan: knots and sutures");
        tap(notes.findViewById(R.id.submit_btn));
        await(notes::isFinishing);
        Map<String, String> sent = calls(server, "SaveEducationActivityTypeStudyContent").get(0).fields;
        // The save request carries the baseEventTimeID extra BT1 and the edited text.
        assertTrue(sent.toString(), sent.containsValue("BT1") && sent.containsValue("Plan: knots and sutures"));
    }

    @Test
    public void aTakeOffNeedsAReason() throws Exception {
        server.put("SaveEducationActivityOfUserTakeOff", ok("{}"));
        // The ids arrive as a JSON array string and are sent on unchanged, as the last assertion
        // checks.
        Intent intent = new Intent().putExtra("BaseEventTimeIDArray", "[\"BT1\"]");
        TakeOffReasonActivity takeOff = Robolectric.buildActivity(TakeOffReasonActivity.class, intent).setup().visible().get();
        // Submitting with an empty reason shows a toast and leaves the screen open.
        tap(takeOff.findViewById(R.id.submit_btn));
        assertEquals("请填写请假原因。", ShadowToast.getTextOfLatestToast());
        assertFalse(takeOff.isFinishing());

        ((EditText) takeOff.findViewById(R.id.notes)).setText("fever");
        tap(takeOff.findViewById(R.id.submit_btn));
        await(takeOff::isFinishing);
        Map<String, String> sent = calls(server, "SaveEducationActivityOfUserTakeOff").get(0).fields;
        assertTrue(sent.toString(), sent.containsValue("[\"BT1\"]") && sent.containsValue("fever"));
    }
}
