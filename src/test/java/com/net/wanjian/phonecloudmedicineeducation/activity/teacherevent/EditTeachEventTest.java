/*
 * Robolectric tests for the screens that edit an existing teaching event: its main and assisting
 * teachers, its time and room, and its time with a reason for the change. Each test builds a
 * screen from an intent and idles or awaits until the stub server's replies are handled. It then
 * checks views, toasts, dialogs and the recorded requests. A call with no registered reply stands
 * for a failed load or a refused save. For the approval flows, the first save gets result "6004".
 * The reply is then switched to "1" before the notice is confirmed, and changed compares the two
 * requests, which must differ only in one field going from 0 to 1.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.pressKeyboardKey;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.changed;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.idle;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.latestPopup;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.row;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.text;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTeacherSearchActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.NewTeachEventDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Editing an existing event: its teachers, its time, its time and room, as the event's detail screens open them. */
@RunWith(RobolectricTestRunner.class)
public class EditTeachEventTest {

    /**
     * Stub server for the current test; it is reassigned before every test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" in the JVM's default time zone into epoch milliseconds, the form
     * the stub replies use for start times. For example, "2099-05-07 09:00" becomes the value that
     * the screens then show as that date and time.
     */
    private static long millis(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
    }

    /**
     * Opens the teacher editor for event E1, "讲座", with one main teacher, M1 张三. It then idles so
     * the screen's posted setup work has run before the test acts.
     */
    private EditEventTeacherActivity startTeachers() {
        NewTeachEventDetailsResult.MainTeacherListBean main = new NewTeachEventDetailsResult.MainTeacherListBean();
        main.setUserIdentityID("M1");
        main.setUserInfoTrueName("张三");
        ArrayList<NewTeachEventDetailsResult.MainTeacherListBean> mains = new ArrayList<>();
        mains.add(main);
        Intent intent = new Intent()
                .putExtra(EditEventTeacherActivity.INTENT_EVENT_NAME, "讲座")
                .putExtra(EditEventTeacherActivity.INTENT_EVENT_BASEEVENTID, "E1")
                .putExtra(EditEventTeacherActivity.INTENT_EVENT_MAINTEACHER, mains);
        EditEventTeacherActivity activity = Robolectric.buildActivity(EditEventTeacherActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the assist list's add cell and answers as the person picker does. */
    private static void pickAssistant(EditEventTeacherActivity activity, String id, String name) {
        RecyclerView assist = activity.findViewById(R.id.assist_teacher_recycler);
        // The last item of the assist list is the add cell; clicking its add layout starts the
        // person picker for a result.
        row(assist, assist.getAdapter().getItemCount() - 1).findViewById(R.id.item_create_oupatient_select_person_add_layout).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchTeacherAndStudentActivity.class.getName(), started.intent.getComponent().getClassName());
        SearchTeacherInfoResult.UserInfoListBean person = new SearchTeacherInfoResult.UserInfoListBean();
        person.setUserIdentityID(id);
        person.setUserInfoTrueName(name);
        // Answers as the picker does, with result code 3 and the chosen person under
        // "teacher_and_student".
        shadowOf(activity).receiveResult(started.intent, 3, new Intent().putExtra("teacher_and_student", person));
        idle();
    }

    @Test
    public void theTeachersAreChangedAndSent() throws Exception {
        // Result "1" lets the save succeed.
        server.put("ModifyBaseEventBasicInfo", "{\"result\":\"1\",\"data\":{}}");
        EditEventTeacherActivity activity = startTeachers();
        pickAssistant(activity, "A2", "李四");
        // One assistant plus the trailing add cell.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.assist_teacher_recycler)).getAdapter().getItemCount());

        // This view acts as the save button on this screen.
        activity.findViewById(R.id.attachment_txt).performClick();
        await(() -> ShadowToast.showedToast("修改成功"));
        Map<String, String> fields = calls(server, "ModifyBaseEventBasicInfo").get(0).fields;
        assertTrue(fields.containsValue("E1"));
        assertTrue(fields.containsValue("讲座"));
        // The teacher ids are sent as JSON arrays: ["M1"] for the main teachers and ["A2"] for the
        // assistants.
        assertTrue(fields.containsValue("[\"M1\"]"));
        assertTrue(fields.containsValue("[\"A2\"]"));
    }

    @Test
    public void aRefusedSaveKeepsTheScreenOpen() throws Exception {
        // No ModifyBaseEventBasicInfo reply: the server refuses the save.
        EditEventTeacherActivity activity = startTeachers();
        activity.findViewById(R.id.attachment_txt).performClick();
        // The test waits until the refused request has actually gone out before checking that the
        // screen stayed open.
        await(() -> calls(server, "ModifyBaseEventBasicInfo").size() == 1);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aMainTeacherIsFoundWithTheKeyboardKey() throws Exception {
        // The search reply holds one person, M2 Wang.
        server.put("SearchTeacherInfoResult", "{\"result\":\"1\",\"data\":{\"totalCount\":\"1\",\"UserInfoList\":[{\"UserIdentityID\":\"M2\","
                + "\"UserInfoTrueName\":\"Wang\",\"DepartmentInfoList\":[]}]}}");
        EditEventTeacherActivity activity = startTeachers();
        RecyclerView main = activity.findViewById(R.id.main_teacher_recycler);
        // Row 1 is the add cell, after the single main teacher.
        row(main, 1).findViewById(R.id.item_create_oupatient_select_person_add_layout).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The picker's intent is turned into a real search screen, so that its keyboard search and
        // its result both run.
        SkillTeacherSearchActivity search = Robolectric.buildActivity(SkillTeacherSearchActivity.class, started.intent).setup().get();
        EditText key = search.findViewById(R.id.search_home_topbar_search_et);
        key.setText("Wa");
        // Starts the search from the keyboard action rather than a button.
        pressKeyboardKey(key);
        await(() -> textShown(search, "Wang"));
        row(search.findViewById(R.id.search_evaluate_recycler), 0).performClick();
        // Hands the search screen's result code and intent back to the editor, as if it had
        // returned.
        shadowOf(activity).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle();
        assertTrue(textShown(activity, "Wang"));
    }

    @Test
    public void aMainTeacherOrAPersonTwiceIsNotAddedAsAssistant() throws Exception {
        EditEventTeacherActivity activity = startTeachers();
        // M1 is already the main teacher, so it is refused as an assistant.
        pickAssistant(activity, "M1", "张三");
        assertTrue(ShadowToast.showedToast("协助老师和主讲人不可一致"));
        pickAssistant(activity, "A2", "李四");
        // The same person a second time is refused. The count below stays at one assistant plus
        // the add cell.
        pickAssistant(activity, "A2", "李四");
        assertTrue(ShadowToast.showedToast("已添加此人，请勿重复添加"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.assist_teacher_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void timeAndRoomAreChangedAfterTheApprovalNotice() throws Exception {
        // A TimeSpan of 90 minutes is shown as 1小时30分 (90 = 60 + 30), and the start time is shown
        // as 09:00. The room list holds only room 101.
        server.put("SearchBaseEventTime", "{\"result\":\"1\",\"data\":{\"StartTime\":\"" + millis("2099-05-07 09:00")
                + "\",\"TimeSpan\":\"90\",\"RoomText\":\"\",\"roomList\":[{\"RoomID\":\"R1\",\"RoomName\":\"101\"}]}}");
        // The first save is answered with 6004, which brings up the approval popup instead of
        // finishing.
        server.put("ModifyBaseEventTime", "{\"result\":\"6004\",\"data\":{}}");
        Intent intent = new Intent().putExtra("BaseEventTimeID", "ET1");
        TeachEventEditTimeAndRoomActivity activity = Robolectric.buildActivity(TeachEventEditTimeAndRoomActivity.class, intent).setup().get();
        await(() -> text(activity, R.id.create_event_time_item_room_tv).equals("101"));
        assertEquals("2099-05-07", text(activity, R.id.create_event_time_item_date_tv));
        assertEquals("开始时间：09:00  时长：1小时30分", text(activity, R.id.create_event_time_item_time_tv));

        activity.findViewById(R.id.top_right_submit_tv).performClick();
        await(() -> latestPopup() != null);
        PopupWindow popup = latestPopup();
        assertEquals("修改房间包含临床技能中心房间，需要审批", ((TextView) popup.getContentView().findViewById(R.id.txt1)).getText().toString());

        // The reply is switched before confirming, so the resent request succeeds.
        server.put("ModifyBaseEventTime", "{\"result\":\"1\",\"data\":{}}");
        popup.getContentView().findViewById(R.id.confirm).performClick();
        await(() -> ShadowToast.showedToast("修改成功"));
        List<StubServer.Request> sent = calls(server, "ModifyBaseEventTime");
        assertEquals(2, sent.size());
        Map<String, String> fields = sent.get(1).fields;
        assertTrue(fields.containsValue("ET1"));
        assertTrue(fields.containsValue("2099-05-07 09:00"));
        assertTrue(fields.containsValue("90"));
        // The room is sent inside a JSON text, so the test searches the text of all the fields.
        assertTrue(fields.toString(), fields.toString().contains("\"RoomID\":\"R1\""));
        // The first request went without the approval, the second with it.
        assertEquals(Collections.singletonList("0>1"), changed(sent.get(0), sent.get(1)));
        // The screen closes after the successful resend.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedLoadOfTheTimeAndRoomSendsNothing() throws Exception {
        // There is no SearchBaseEventTime reply, so the screen has nothing loaded to edit.
        Intent intent = new Intent().putExtra("BaseEventTimeID", "ET1");
        TeachEventEditTimeAndRoomActivity activity = Robolectric.buildActivity(TeachEventEditTimeAndRoomActivity.class, intent).setup().get();
        await(() -> calls(server, "SearchBaseEventTime").size() == 1);
        activity.findViewById(R.id.create_event_time_item_room_layout).performClick();
        activity.findViewById(R.id.top_right_submit_tv).performClick();
        idle();
        // Neither the room tap nor the submit sends a save when nothing has loaded.
        assertTrue(calls(server, "ModifyBaseEventTime").isEmpty());
    }

    @Test
    public void theTimeIsChangedWithAReasonAfterTheApprovalNotice() throws Exception {
        // The single quick reason is sent percent-encoded, and the saved request must carry its
        // decoded text, asserted below.
        server.put("GetEditTimeData", "{\"result\":\"1\",\"data\":{\"educationActivityStartTime\":\"" + millis("2099-05-07 09:00")
                + "\",\"educationActivityTimeSpan\":\"60\",\"RemainingSeconds\":\"3600\",\"QuickChooseChangeReasonList\":[\"%E8%AF%B7%E5%81%87\"],\"roomUsingList\":[]}}");
        // The first save is answered with 6004, which leads to the approval notice dialog.
        server.put("SaveEditTimeData", "{\"result\":\"6004\",\"data\":{}}");
        Intent intent = new Intent().putExtra(EditTeacherEventTimeActivity.EDIT_TIME_EVENTID, "E1");
        EditTeacherEventTimeActivity activity = Robolectric.buildActivity(EditTeacherEventTimeActivity.class, intent).setup().get();
        await(() -> text(activity, R.id.select_order_room_date_tv).equals("2099-05-07"));

        activity.findViewById(R.id.select_order_room_time_layout).performClick();
        idle();
        // Confirms the time dialog unchanged, which opens the reason dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_order_room_time_enter_tv).performClick();
        idle();
        Dialog why = ShadowDialog.getLatestDialog();
        // Picks the first quick reason, then confirms it.
        row((RefreshRecyclerView) why.findViewById(R.id.edit_teacher_why_list), 0).performClick();
        why.findViewById(R.id.confirm).performClick();
        await(() -> calls(server, "SaveEditTimeData").size() == 1);
        // The latest dialog is still the reason dialog until the refused save brings up the
        // AlertDialog notice.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("调整时间会导致事件状态为待审批", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());

        // The reply is switched before the positive button is pressed, so the resend succeeds.
        server.put("SaveEditTimeData", "{\"result\":\"1\",\"data\":{}}");
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ShadowToast.showedToast("修改成功"));
        List<StubServer.Request> sent = calls(server, "SaveEditTimeData");
        assertEquals(2, sent.size());
        Map<String, String> fields = sent.get(1).fields;
        assertTrue(fields.containsValue("E1"));
        assertTrue(fields.containsValue("2099-05-07 09:00"));
        assertTrue(fields.containsValue("60"));
        assertTrue(fields.containsValue("请假"));
        assertEquals(Collections.singletonList("0>1"), changed(sent.get(0), sent.get(1)));
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the time editor for event E1; the caller registers any reply first.
     */
    private EditTeacherEventTimeActivity startTime() {
        Intent intent = new Intent().putExtra(EditTeacherEventTimeActivity.EDIT_TIME_EVENTID, "E1");
        return Robolectric.buildActivity(EditTeacherEventTimeActivity.class, intent).setup().get();
    }

    @Test
    public void theCalendarWaitsForTheEventsTime() throws Exception {
        // No GetEditTimeData reply: the load fails.
        EditTeacherEventTimeActivity activity = startTime();
        await(() -> calls(server, "GetEditTimeData").size() == 1);
        idle();
        // With the event's time not loaded, tapping the date must not open a date picker.
        activity.findViewById(R.id.select_order_room_date_layout).performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void aRefusedPastDayKeepsTheShownDay() throws Exception {
        server.put("GetEditTimeData", "{\"result\":\"1\",\"data\":{\"educationActivityStartTime\":\"" + millis("2099-05-07 09:00")
                + "\",\"educationActivityTimeSpan\":\"60\",\"RemainingSeconds\":\"3600\",\"QuickChooseChangeReasonList\":[],\"roomUsingList\":[]}}");
        EditTeacherEventTimeActivity activity = startTime();
        await(() -> text(activity, R.id.select_order_room_date_tv).equals("2099-05-07"));

        activity.findViewById(R.id.select_order_room_date_layout).performClick();
        idle();
        DatePickerDialog calendar = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so this is 1 January 2000, before today.
        calendar.updateDate(2000, 0, 1);
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("选择日期不能小于当天日期"));

        // Moving one day forward from 2099-05-07 gives 2099-05-08, which shows that the refused
        // pick left the shown day unchanged.
        activity.findViewById(R.id.select_order_room_next_day_layout).performClick();
        idle();
        assertEquals("2099-05-08", text(activity, R.id.select_order_room_date_tv));
    }
}
