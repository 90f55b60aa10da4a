/*
 * Robolectric tests that drive the skill resource booking screens against a StubServer, one
 * scenario per test. setUp logs in and puts a sponsor-info reply; each test then puts replies
 * keyed by request name, builds a screen, waits for the UI to fill, taps through it, and checks
 * both what is shown and what calls(server, name) recorded. Replies are always put before the
 * screen or tap that needs them. Child screens are run inside the parent with next or
 * runForResult, which pass intents and results between them. The private helpers addTime,
 * startApprovedApplication and startRoomPicker chain those steps, and the room picker tests set
 * the AddApplyTimeManager singleton directly.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.count;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.dialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.layout;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.row;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.runForResult;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.text;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.mycalendar.MultiChooseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.OrderEventManagerActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.AddApplySelectMultiRoomActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.AddMultiRoomActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoicePublishRangeActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.OfficeList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.fragment.orderresource.ApplyResourceEvaluateFragment;
import com.net.wanjian.phonecloudmedicineeducation.utils.AddApplyTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import stubserver.StubServer;

/**
 * Skill resource booking: applying for a resource, one's applications and their details, the
 * activities to evaluate, and the manager approving an application with its times and rooms or
 * refusing it.
 */
@RunWith(RobolectricTestRunner.class)
public class SkillResourceBookingTest {

    /**
     * StartTime and EndTime of every time the stubbed replies carry; END is 3600000 above START,
     * so each such time has a positive length.
     */
    private static final String START = "4102444800000";
    private static final String END = "4102448400000";
    /**
     * Sponsor info with one department and isMustFillDepartmentReserve "1"; the apply form shows
     * this department's name and sends its ID. startApprovedApplication replaces this reply.
     */
    private static final String SPONSOR = ok("{\"userIdentityInfo\":{\"DepartmentInfoList\":[{\"DepartmentID\":\"DP1\",\"DepartmentName\":\"Surgery\"}]},"
            + "\"isMustFillDepartmentReserve\":\"1\",\"educationActivityTypeList\":[]}");

    /**
     * A new server for each test from setUp; replies put in one test do not reach another through
     * it.
     */
    private StubServer server;

    /**
     * Runs before every test, so each test starts logged in and with the sponsor reply in place.
     */
    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        server.put("SponsorBasicInfo", SPONSOR);
    }

    /**
     * Sets the text directly, with no key events; the view under id must be an EditText or the
     * cast throws.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void applyForAResourceOfAChosenType() throws Exception {
        // One range and one type, so the form's range and type fields take these single entries.
        server.put("GetSkillPublish", ok("{\"ResourceRangeList\":[{\"ResourceRangeID\":\"RR1\",\"ResourceRangeName\":\"Center\"}],"
                + "\"ResourceTypeList\":[{\"ResourceTypeID\":\"RT1\",\"ResourceTypeName\":\"Room\"}]}"));
        server.put("SaveReserveEventResource", ok("{}"));
        OrderSkillApplyResourceActivity form = Robolectric.buildActivity(OrderSkillApplyResourceActivity.class).setup().get();
        // Waits for two separate replies: the department comes from SPONSOR and the type from
        // GetSkillPublish.
        await(() -> text(form, R.id.activity_department_tv).equals("Surgery") && text(form, R.id.type_tv).equals("Room"));
        assertEquals("Center", text(form, R.id.resource_tv));

        // Submitting the empty form stops at the first check, the missing name, so no save request
        // is sent.
        click(form, R.id.submit_btn);
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());

        click(form, R.id.activity_type_linear);
        // Tapping the exam layout makes the type screen finish with a result, which runForResult
        // hands back to the form.
        runForResult(form, ApplyResourceSelectTypeActivity.class, type -> click(type, R.id.select_type_exam_layout));
        assertEquals("考核", text(form, R.id.activity_type_tv));

        type(form, R.id.apply_name_tv, "OSCE rehearsal");
        type(form, R.id.apply_phone_et, "13800000000");
        type(form, R.id.apply_date_time_et, "May 1 9:00");
        click(form, R.id.submit_btn);
        // Name, phone and date are filled, so the next check reached is the room requirement.
        assertEquals("请输入房间要求", ShadowToast.getTextOfLatestToast());
        type(form, R.id.apply_room_must_et, "two rooms");
        type(form, R.id.apply_object_num_et, "20 interns");
        type(form, R.id.describe_edit_2, "manikins");
        click(form, R.id.submit_btn);
        // Saving goes through the stub server before the form closes, so the test waits instead of
        // checking at once.
        await(form::isFinishing);
        StubServer.Request saved = calls(server, "SaveReserveEventResource").get(0);
        // Only the values are matched, not their keys, so the request must carry the name, range
        // ID, type ID, department ID and phone along with "1" and "2" in some fields.
        assertTrue(saved.fields.values().containsAll(java.util.Arrays.asList("OSCE rehearsal", "RR1", "RT1", "1", "2", "13800000000", "DP1")));
        // The form joins its labelled fields into one text, each line ending in CRLF; the remark
        // was never typed, so its line ends with an empty value.
        assertTrue(saved.fields.containsValue("科室:Surgery\r\n日期时间:May 1 9:00\r\n房间要求:two rooms\r\n对象及人数:20 interns\r\n"
                + "模型及耗材设备需求:manikins\r\n备注:\r\n"));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myApplicationsByStateAndTheirDetails() throws Exception {
        // The event name comes URL-encoded with %20; the rows show it decoded as "OSCE rehearsal".
        server.put("SearchApplyReserveResourceList", ok("{\"applyReserveResourceList\":[{\"BaseEventID\":\"E1\",\"BaseEventName\":\"OSCE%20rehearsal\","
                + "\"BaseEventState\":\"PASSED\",\"StartTime\":\"" + START + "\",\"EndTime\":\"" + END + "\",\"ApprovalTime\":\"" + START + "\","
                + "\"SectionCount\":\"1\",\"IntentSecondType\":\"1\",\"IntentTypeName\":\"Exam\",\"Approver\":\"Wang\",\"ApproverPhone\":\"1\","
                + "\"ApplyRemark\":\"two%20rooms\",\"ApprovalRemark\":\"full\"}]}"));
        server.put("SearchApplyReserveResourceByBaseEventID", ok("{\"BaseEventID\":\"E1\",\"BaseEventName\":\"OSCE%20rehearsal\","
                + "\"BaseEventState\":\"PASSED\",\"creatorTime\":\"" + START + "\",\"approvalorName\":\"Wang\",\"approvalorPhone\":\"139\","
                + "\"IntentSecondType\":\"0\",\"IntentTypeName\":\"Exam\",\"applyRemark\":\"two%20rooms\",\"baseEventTimeList\":[]}"));
        // The list screen requests the first tab's applications on start, so no tab is selected
        // before the first wait.
        OrderSkillApplyManagerActivity list = Robolectric.buildActivity(OrderSkillApplyManagerActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.assessment_list);
        await(() -> count(rows) == 1);
        // The first tab's request carries "1" in some field; the third tab's carries "4".
        assertTrue(calls(server, "SearchApplyReserveResourceList").get(0).fields.containsValue("1"));
        assertTrue(textShown(row(rows, 0), "OSCE rehearsal"));
        assertTrue(textShown(row(rows, 0), "活动类型：Exam"));
        assertTrue(textShown(row(rows, 0), "批次数：1"));

        ((TabLayout) list.findViewById(R.id.teach_tablayout)).getTabAt(2).select();
        // Each tab change sends one more list request, so the count grows by one.
        await(() -> calls(server, "SearchApplyReserveResourceList").size() == 2);
        assertTrue(calls(server, "SearchApplyReserveResourceList").get(1).fields.containsValue("4"));
        // Same reply, but on this tab the row shows the refusal reason from ApprovalRemark.
        await(() -> textShown(row(rows, 0), "拒绝原因：full"));

        // completing an approved other-activity application
        ((TabLayout) list.findViewById(R.id.teach_tablayout)).getTabAt(0).select();
        // Back to the first tab, which sends the third list request.
        await(() -> calls(server, "SearchApplyReserveResourceList").size() == 3);
        // The button is looked up anew each time, since the rows are bound again when the reply
        // arrives.
        await(() -> BookingTestSupport.find(row(rows, 0), "完善详情") != null);
        // Put before the tap, as the completion screen fetches the event on start.
        server.put("SearchApplyOtherEventOfModifyByBaseEventID", ok("{\"BaseEventID\":\"E1\",\"BaseEventName\":\"OSCE%20rehearsal\","
                + "\"Remark\":\"\",\"IsCanModify\":\"1\",\"IsCanUploadImage\":\"1\",\"baseEventTimeList\":[],\"partakeUserInfoList\":[],\"imageList\":[]}"));
        server.put("StartOtherEventOfReserveResource", ok("{}"));
        BookingTestSupport.find(row(rows, 0), "完善详情").performClick();
        NewCreateApplyDetailsActivity complete = next(list, NewCreateApplyDetailsActivity.class);
        await(() -> text(complete, R.id.create_name_tv).equals("OSCE rehearsal"));
        type(complete, R.id.create_remark_et, "went ahead");
        click(complete, R.id.new_create_order_enter_btn);
        await(complete::isFinishing);
        // The start request holds the event ID, an empty JSON list, the typed remark and the
        // decoded name.
        assertTrue(calls(server, "StartOtherEventOfReserveResource").get(0).fields.values()
                .containsAll(java.util.Arrays.asList("E1", "[]", "went ahead", "OSCE rehearsal")));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Closing the completion screen makes the list reload; >= allows for more than one reload.
        await(() -> calls(server, "SearchApplyReserveResourceList").size() >= 4);

        row(rows, 0).performClick();
        OrderSkillApplyManagerDetailsActivity details = next(list, OrderSkillApplyManagerDetailsActivity.class);
        await(() -> text(details, R.id.top_title_tv).equals("OSCE rehearsal"));
        // The details screen fetches by the ID of the tapped row.
        assertTrue(calls(server, "SearchApplyReserveResourceByBaseEventID").get(0).fields.containsValue("E1"));
        // Approver name and phone are joined with one space behind the label.
        assertEquals("审批联系人：Wang 139", text(details, R.id.event_manager_details_apply_time_tv));
        // applyRemark is shown URL-decoded.
        assertEquals("two rooms", text(details, R.id.event_manager_details_desc_tv));
    }

    @Test
    public void activitiesToEvaluate() throws Exception {
        server.put("SearchApplyReserveResourceOfPartake", ok("{\"eventInfoList\":[{\"BaseEventID\":\"E1\",\"BaseEventName\":\"OSCE%20rehearsal\","
                + "\"StartTime\":\"" + START + "\",\"EndTime\":\"" + END + "\",\"RoomName\":\"Room1\",\"CreatorName\":\"Li\",\"CreatorPhone\":\"138\","
                + "\"PartakeUserName\":\"Zhang\"}]}"));
        // The page type extra sets both the title and the value the list requests send.
        Intent intent = new Intent().putExtra(ApplyResourceEvaluateActivity.PAGE_TYPE, "6");
        ApplyResourceEvaluateActivity screen = Robolectric.buildActivity(ApplyResourceEvaluateActivity.class, intent).setup().get();
        assertEquals("评估活动", text(screen, R.id.topbar_title_tv));
        // Awaited afterwards: two requests, one for each list the screen shows.
        layout(screen);
        await(() -> calls(server, "SearchApplyReserveResourceOfPartake").size() == 2);
        RecyclerView joinable = null;
        // Only the first evaluate fragment's list is taken; later ones are passed over by the null
        // check.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ApplyResourceEvaluateFragment && joinable == null) {
                joinable = f.getView().findViewById(R.id.teachevent_list);
            }
        }
        // Copied into a variable that is never reassigned so the lambdas below can read it.
        RecyclerView rows = joinable;
        await(() -> count(rows) == 1);
        assertTrue(textShown(row(rows, 0), "房间：Room1"));
        assertTrue(textShown(row(rows, 0), "参与人员：Zhang"));
        // the joinable ("0") and the history ("1") lists of assessments ("6")
        java.util.Set<String> lists = new java.util.HashSet<>();
        // Every request must carry the page type "6"; a request is filed as history when any of
        // its fields holds "1".
        for (StubServer.Request r : calls(server, "SearchApplyReserveResourceOfPartake")) {
            assertTrue(r.fields.containsValue("6"));
            lists.add(r.fields.containsValue("1") ? "history" : "joinable");
        }
        // Both kinds must have been sent, so one request has a "1" value and the other has none.
        assertEquals(2, lists.size());
    }

    /** Taps a day of the month that the calendar shows. */
    private static void tapDay(MultiChooseActivity calendar, int day) {
        // Matches items equal to an Integer of the day; items of any other type, or of other
        // months, never match.
        GridView grid = calendar.findViewById(R.id.multi_choose_day_grid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (Integer.valueOf(day).equals(grid.getAdapter().getItem(i))) {
                // The click gets a new view made by the adapter, not the one on screen; the
                // position serves as the ID too.
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        // Fails when the shown month has no such day, for example day 31 in a 30-day month.
        throw new AssertionError("no day " + day);
    }

    /** Adds a time on the given day of next month, with the default start and length, in the room that the stand-in offers. */
    private void addTime(OrderSkillApplyDetailsActivity details, int dayOfMonth, String day, int sponsorCalls) throws Exception {
        // Each call adds one time row to the details screen through the add screen's result.
        click(details, R.id.create_travel_add_linear_layout);
        runForResult(details, AddApplyTimeAndRoomActivity.class, add -> {
            try {
                // The add screen asks for sponsor info on start; the count is cumulative over the
                // test, so each later call passes one more.
                await(() -> calls(server, "SponsorBasicInfo").size() == sponsorCalls);
            } catch (InterruptedException e) {
                // Any interruption while waiting is turned into a test failure.
                throw new AssertionError(e);
            }
            click(add, R.id.create_event_time_item_date_layout);
            runForResult(add, MultiChooseActivity.class, calendar -> {
                tapDay(calendar, Calendar.getInstance().get(Calendar.DAY_OF_MONTH)); // today off
                click(calendar, R.id.multi_choose_next_month_tv);
                tapDay(calendar, dayOfMonth);
                click(calendar, R.id.multi_choose_enter_tv);
            });
            // The date reads year, month number with no leading zero, and day, as the test builds
            // in day.
            assertEquals(day, text(add, R.id.create_event_time_item_date_tv));

            click(add, R.id.create_event_time_item_room_layout);
            // Choosing a room before a time is refused, so the time has to be set first.
            assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
            click(add, R.id.create_event_time_item_time_layout);
            // Confirms the time dialog unchanged, which gives a length of one hour.
            dialog().findViewById(R.id.dialog_select_order_room_time_enter_tv).performClick();
            assertTrue(text(add, R.id.create_event_time_item_time_tv).contains("时长：1小时00分"));

            click(add, R.id.create_event_time_item_room_layout);
            runForResult(add, AddApplySelectMultiRoomActivity.class, rooms -> {
                RecyclerView grid = rooms.findViewById(R.id.select_order_room_select_room_list);
                try {
                    await(() -> count(grid) == 1);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                // The only room offered is tapped to select it, then confirmed.
                row(grid, 0).performClick();
                click(rooms, R.id.new_create_order_enter_btn);
            });
            // Each chosen room name is followed by a comma, so one room still ends in one.
            assertEquals("Room7,", text(add, R.id.create_event_time_item_room_tv));
            // Confirming finishes the add screen, which runForResult requires before it passes the
            // result back.
            click(add, R.id.order_event_apply_enter_tv);
        });
    }

    @Test
    public void managerApprovesWithTimesAndRoomsItAdds() throws Exception {
        server.put("SearchApplyReserveResourceByBaseEventID", ok("{\"BaseEventID\":\"E1\",\"BaseEventName\":\"OSCE%20rehearsal\","
                + "\"BaseEventState\":\"WAITING_APPROVED\",\"creatorName\":\"Li\",\"creatorPhone\":\"138\",\"creatorTime\":\"" + START + "\","
                + "\"IntentTypeName\":\"Exam\",\"applyRemark\":\"two%20rooms\",\"baseEventTimeList\":[]}"));
        server.put("GetHistoryTeachFilterList", ok("{\"departmentList\":[]}"));
        // The room list that every added time is offered; its one room is Room7 with ID R7.
        server.put("GetMultiDateRoomList", ok("{\"roomList\":[{\"RoomID\":\"R7\",\"RoomName\":\"Room7\",\"RoomUseState\":\"0\",\"roomInUseList\":[]}]}"));
        server.put("ApprovalApplyReserveResource", ok("{}"));
        // The details screen gets the event ID and the conflict event ID as extras.
        Intent intent = new Intent()
                .putExtra(OrderSkillApplyDetailsActivity.ORDEREVENTMANAGERDETAILS_EVENT_ID, "E1")
                .putExtra(OrderSkillApplyDetailsActivity.ORDEREVENTMANAGERDETAILS_CONFLICT_EVENT_ID, "EV1");
        OrderSkillApplyDetailsActivity details = Robolectric.buildActivity(OrderSkillApplyDetailsActivity.class, intent).setup().get();
        await(() -> text(details, R.id.top_title_tv).equals("OSCE rehearsal"));
        assertEquals("申请人：Li 138", text(details, R.id.event_manager_details_apply_person_tv));
        assertEquals("审批状态：待审批", text(details, R.id.event_manager_details_state_tv));

        click(details, R.id.order_event_apply_pass_tv);
        // Approving with no time added is refused before any dialog opens.
        assertEquals("您还未分配房间", ShadowToast.getTextOfLatestToast());

        // add a time: the 15th of next month, then the 16th
        Calendar nextMonth = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1; adding a month also rolls the year over
        // in the last month.
        nextMonth.add(Calendar.MONTH, 1);
        String month = nextMonth.get(Calendar.YEAR) + "-" + (nextMonth.get(Calendar.MONTH) + 1) + "-";
        String day = month + "15";
        // 2 and 3 are the sponsor-info counts expected at the start of each call; each call adds
        // one.
        addTime(details, 15, day, 2);
        addTime(details, 16, month + "16", 3);
        LinearLayout times = details.findViewById(R.id.create_travel_list_linear_layout);
        // One row for each time added.
        assertEquals(2, times.getChildCount());
        assertTrue(textShown(times, day));

        click(details, R.id.order_event_apply_pass_tv);
        ((EditText) dialog().findViewById(R.id.id_txt_username)).setText("approved");
        answerDialog(true);
        await(details::isFinishing);
        StubServer.Request approved = calls(server, "ApprovalApplyReserveResource").get(0);
        // The request holds the event ID, "1" and the remark typed in the dialog.
        assertTrue(approved.fields.values().containsAll(java.util.Arrays.asList("E1", "1", "approved")));
        String json = null;
        // Takes the last field value that starts with "[" as the times JSON.
        for (String value : approved.fields.values()) {
            if (value.startsWith("[")) {
                json = value;
            }
        }
        // The times JSON must hold R7 as the room ID list and the chosen day followed by a space.
        assertTrue(json, json.contains("\"RoomIDList\":[\"R7\"]") && json.contains(day + " "));
    }

    @Test
    public void managerRefusesAnApplicationFromTheEventsManager() throws Exception {
        server.put("GetEventManagerSheetTypeList", ok("{\"approvalStateList\":[{\"ApprovalState\":\"0\",\"ApprovalStateName\":\"Pending\"}]}"));
        server.put("GetEventManagerList", ok("{\"totalCount\":\"1\",\"baseEventTimeList\":[{\"IsApplyResourceDeal\":\"1\",\"BaseEventID\":\"E1\","
                + "\"EventID\":\"EV1\",\"BaseEventName\":\"OSCE%20rehearsal\",\"StatTime\":\"" + START + "\",\"EndTime\":\"" + END + "\","
                + "\"approvalState\":\"0\",\"BaseEventState\":\"WAITING_APPROVED\",\"IntentTypeName\":\"Exam\",\"ResourceTypeName\":\"Room\","
                + "\"ResourceRangeName\":\"Center\",\"CreateUserName\":\"Li\",\"CreateTime\":\"" + START + "\"}]}"));
        server.put("SearchApplyReserveResourceByBaseEventID", ok("{\"BaseEventID\":\"E1\",\"BaseEventName\":\"OSCE%20rehearsal\","
                + "\"BaseEventState\":\"WAITING_APPROVED\",\"creatorName\":\"Li\",\"creatorTime\":\"" + START + "\",\"baseEventTimeList\":[]}"));
        // Put without the ok wrapper, so the reply has result "0" and the refusal fails.
        server.put("ApprovalApplyReserveResource", "{\"result\":\"0\"}");
        OrderEventManagerActivity list = Robolectric.buildActivity(OrderEventManagerActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.assessment_list);
        await(() -> count(rows) == 1);
        row(rows, 0).performClick();
        OrderSkillApplyDetailsActivity details = next(list, OrderSkillApplyDetailsActivity.class);
        await(() -> text(details, R.id.top_title_tv).equals("OSCE rehearsal"));

        // a failed refusal keeps the screen
        click(details, R.id.order_event_apply_reject_tv);
        answerDialog(true);
        await(() -> calls(server, "ApprovalApplyReserveResource").size() == 1);
        // Nothing can be awaited for a screen that must stay open, so the test sleeps, runs the
        // main looper, and then checks.
        Thread.sleep(100);
        BookingTestSupport.idle();
        assertFalse(details.isFinishing());

        // The next refusal gets an ok reply, so it succeeds.
        server.put("ApprovalApplyReserveResource", ok("{}"));
        click(details, R.id.order_event_apply_reject_tv);
        ((EditText) dialog().findViewById(R.id.id_txt_username)).setText("no rooms free");
        answerDialog(true);
        await(details::isFinishing);
        StubServer.Request refused = calls(server, "ApprovalApplyReserveResource").get(1);
        // The second request holds the event ID, "2", the reason and also an empty value.
        assertTrue(refused.fields.values().containsAll(java.util.Arrays.asList("E1", "2", "no rooms free", "")));
        // Closing the details screen makes the manager list reload; >= allows for more than one
        // reload.
        await(() -> calls(server, "GetEventManagerList").size() >= 2);
    }

    @Test
    public void anEmptyCountIsRefusedWithAMessage() throws Exception {
        NewCreateApplyResourceActivity start = startApprovedApplication();
        click(start, R.id.new_create_event_push_group_layout);
        // A publish range is chosen first, since without one the submit would stop at the range
        // check, as startAnApprovedApplicationWithItsTimesAndRoomLimits shows.
        runForResult(start, ChoicePublishRangeActivity.class, range -> click(range, R.id.second_linearlayout));
        type(start, R.id.new_create_order_number_et, "");
        click(start, R.id.new_create_order_enter_btn);
        // The count is cleared, so the count check is the one that refuses the submit.
        assertEquals("预约参加次数需大于1", ShadowToast.getTextOfLatestToast());
        assertFalse(start.isFinishing());
    }

    /** The approved application E1 (one time in Room1), started from the application list with 发起. */
    private NewCreateApplyResourceActivity startApprovedApplication() throws Exception {
        // This sponsor reply carries specialLabReserveType and an empty trainTypeList in place of
        // SPONSOR's fields.
        server.put("SponsorBasicInfo", ok("{\"userIdentityInfo\":{\"DepartmentInfoList\":[{\"DepartmentID\":\"DP1\",\"DepartmentName\":\"Surgery\"}]},"
                + "\"specialLabReserveType\":\"SPECIAL\",\"educationActivityTypeList\":[],\"trainTypeList\":[]}"));
        server.put("SearchApplyReserveResourceList", ok("{\"applyReserveResourceList\":[{\"BaseEventID\":\"E1\",\"BaseEventName\":\"OSCE%20rehearsal\","
                + "\"BaseEventState\":\"PASSED\",\"BaseEventType\":\"1\",\"StartTime\":\"" + START + "\",\"EndTime\":\"" + END + "\","
                + "\"ApprovalTime\":\"" + START + "\",\"SectionCount\":\"1\",\"IntentSecondType\":\"0\",\"IntentTypeName\":\"Exam\"}]}"));
        // The approved event has one time, BT1, in room R1, which the start form uses for its time
        // text and limits.
        server.put("SearchApplyReserveResourceByBaseEventID", ok("{\"BaseEventID\":\"E1\",\"BaseEventName\":\"OSCE%20rehearsal\","
                + "\"BaseEventState\":\"PASSED\",\"IntentThirdType\":\"T3\",\"IntentTypeName\":\"Exam\",\"baseEventTimeList\":[{\"BaseEventTimeID\":\"BT1\","
                + "\"StartTime\":\"" + START + "\",\"EndTime\":\"" + END + "\",\"roomList\":[{\"RoomID\":\"R1\",\"RoomName\":\"Room1\"}]}]}"));
        OrderSkillApplyManagerActivity list = Robolectric.buildActivity(OrderSkillApplyManagerActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.assessment_list);
        await(() -> count(rows) == 1);
        // The start button sits inside the row; the details open only when the row itself is
        // tapped.
        BookingTestSupport.find(row(rows, 0), "发起").performClick();
        NewCreateApplyResourceActivity start = next(list, NewCreateApplyResourceActivity.class);
        await(() -> text(start, R.id.new_create_order_name_et).equals("OSCE rehearsal"));
        return start;
    }

    @Test
    public void startAnApprovedApplicationWithItsTimesAndRoomLimits() throws Exception {
        NewCreateApplyResourceActivity start = startApprovedApplication();
        // The count field is filled with 1.
        assertEquals("1", text(start, R.id.new_create_order_number_et));
        assertEquals("Exam", text(start, R.id.event_type_tv));
        // The time text ends with the room name in full-width brackets.
        assertTrue(text(start, R.id.create_event_time_tv).endsWith("（Room1）"));

        click(start, R.id.new_create_order_enter_btn);
        assertEquals("请选择发布范围", ShadowToast.getTextOfLatestToast());

        // limited places: each time needs its limits
        click(start, R.id.limite_person_num_swith);
        // Turning the switch on shows the default limit fields.
        assertEquals(android.view.View.VISIBLE, start.findViewById(R.id.default_max_person_number_linearLayout).getVisibility());
        type(start, R.id.default_max_person_number_editText, "10");
        type(start, R.id.default_min_person_number_editText, "20");
        click(start, R.id.create_event_time_layout);
        // A maximum of 10 under a minimum of 20 is refused before the limits screen opens.
        assertEquals("最大人数不能小于最小人数", ShadowToast.getTextOfLatestToast());
        type(start, R.id.default_min_person_number_editText, "");
        click(start, R.id.create_event_time_layout);
        // With the minimum cleared the limits screen opens, and the default maximum is copied into
        // each time row.
        runForResult(start, SetApplyResourceLimitRoomActivity.class, limits -> {
            LinearLayout times = limits.findViewById(R.id.create_travel_list_linear_layout);
            assertEquals(1, times.getChildCount());
            assertEquals("10", ((EditText) times.getChildAt(0).findViewById(R.id.create_max_person_num_et)).getText().toString());
            click(limits, R.id.top_right_submit_tv);
            // The row's minimum is still empty, so saving names it by its place counted from 1.
            assertEquals("第1个限定最小人数未填", ShadowToast.getTextOfLatestToast());
            // Leaving by the back button finishes without saving, which runForResult still needs.
            click(limits, R.id.new_create_leave_topbar_back_layout);
        });

        // unlimited places: the times and rooms are taken as they are
        click(start, R.id.limite_person_num_swith);
        click(start, R.id.create_event_time_layout);
        runForResult(start, SetApplyResourceLimitRoomActivity.class, limits -> click(limits, R.id.top_right_submit_tv));
        // Only the date prefix is checked, leaving the day digit and time open.
        assertTrue(text(start, R.id.create_event_time_tv).startsWith("2100-01-0"));
    }

    @Test
    public void aCopiedTimeWhoseRoomCheckFailsIsNotPublished() throws Exception {
        NewCreateApplyResourceActivity start = startApprovedApplication();
        click(start, R.id.create_event_time_layout);
        runForResult(start, SetApplyResourceLimitRoomActivity.class, limits -> {
            // Copying the time sends a room check for the copy.
            click(limits, R.id.create_travel_copy_linear_layout);
            try {
                // No reply is put for this room check in this test; only once it has been sent is
                // the save tapped.
                await(() -> calls(server, "SearchRoomOccupiedListByRoomIDList").size() == 1);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            click(limits, R.id.top_right_submit_tv);
        });
        // Only the approved time is kept as effective; the copy whose check failed is not among
        // them.
        assertEquals(1, TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList().size());
    }

    @Test
    public void anAddedTimeGetsItsDateTimeAndRoomPicker() throws Exception {
        NewCreateApplyResourceActivity start = startApprovedApplication();
        click(start, R.id.create_event_time_layout);
        runForResult(start, SetApplyResourceLimitRoomActivity.class, limits -> {
            // a blank time: its date, its time, then the room picker left without a room
            click(limits, R.id.create_travel_add_linear_layout);
            // Index 1 is the new blank row, after the approved time at index 0.
            android.view.View slot = ((LinearLayout) limits.findViewById(R.id.create_travel_list_linear_layout)).getChildAt(1);
            slot.findViewById(R.id.create_event_time_item_date_layout).performClick();
            ((DatePickerDialog) dialog()).updateDate(2099, 4, 7);
            ((DatePickerDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets the date set by the dialog reach the row before the time is chosen.
            BookingTestSupport.idle();
            slot.findViewById(R.id.create_event_time_item_time_layout).performClick();
            dialog().findViewById(R.id.dialog_select_order_room_time_enter_tv).performClick();
            slot.findViewById(R.id.create_event_time_item_room_layout).performClick();
            // The room picker is left by its back button, so the row gets no room.
            runForResult(limits, AddMultiRoomActivity.class, rooms -> click(rooms, R.id.new_create_leave_topbar_back_layout));
            click(limits, R.id.top_right_submit_tv);
            // The save names the row missing its room by its place counted from 1.
            assertEquals("第2个房间未填", ShadowToast.getTextOfLatestToast());
            click(limits, R.id.new_create_leave_topbar_back_layout);
        });
    }

    /** Opens the room picker as AddApplyTimeAndRoomActivity does for 2099-05-07 09:00, one hour; the stand-in offers Room7. */
    private AddApplySelectMultiRoomActivity startRoomPicker() throws Exception {
        // The picker requests its rooms on start, so the reply is put first.
        server.put("GetMultiDateRoomList", ok("{\"roomList\":[{\"RoomID\":\"R7\",\"RoomName\":\"Room7\",\"RoomUseState\":\"0\",\"roomInUseList\":[]}]}"));
        // The picker reads the date, date list, start time and length from the AddApplyTimeManager
        // singleton, so they are set before it starts.
        AddApplyTimeManager manager = AddApplyTimeManager.getInstance();
        manager.setEffectiveDate("2099-05-07");
        manager.setEffectiveDateList(new ArrayList<>(Collections.singletonList("2099-05-07")));
        manager.setEffectiveStartTime("09:00");
        manager.setEffectiveLengTime("1:00");
        // One office with empty fields, passed as the officeList extra the picker reads.
        ArrayList<OfficeList> offices = new ArrayList<>(Collections.singletonList(new OfficeList("", "")));
        AddApplySelectMultiRoomActivity rooms = Robolectric.buildActivity(AddApplySelectMultiRoomActivity.class,
                new Intent().putExtra("officeList", offices)).setup().get();
        RecyclerView grid = rooms.findViewById(R.id.select_order_room_select_room_list);
        // The picker is returned only after the one room is shown.
        await(() -> count(grid) == 1);
        return rooms;
    }

    @Test
    public void theRoomPickerSavesOnlyWithARoom() throws Exception {
        AddApplySelectMultiRoomActivity rooms = startRoomPicker();
        // No room is tapped, so confirming is refused and the picker stays open.
        click(rooms, R.id.new_create_order_enter_btn);
        assertEquals("请选择日期、时间和房间", ShadowToast.getTextOfLatestToast());
        assertFalse(rooms.isFinishing());
    }

    @Test
    public void theRoomPickerKeepsTheSavedRoomsWhenLeftWithoutSaving() throws Exception {
        // A saved slot with Room7 already chosen is put in the singleton list before the picker
        // starts.
        SelectTimeRoomBean.ResourceBean saved = new SelectTimeRoomBean.ResourceBean();
        saved.setIsSelectRoomOrApply(0);
        saved.setRoomBeans(new ArrayList<>(Collections.singletonList(new SelectTimeRoomBean.RoomBean("Room7", "R7"))));
        SelectTimeRoomBean slot = new SelectTimeRoomBean();
        slot.setResourceBeanList(new ArrayList<>(Collections.singletonList(saved)));
        AddApplyTimeManager.getInstance().getSelectTimeRoomList().add(slot);
        AddApplySelectMultiRoomActivity rooms = startRoomPicker();
        // Tapping the row changes the picker's selection for Room7.
        row(rooms.findViewById(R.id.select_order_room_select_room_list), 0).performClick();
        // Leaving by back without confirming must keep the saved list at one room.
        click(rooms, R.id.select_order_room_topbar_back_layout);
        assertEquals(1, saved.getRoomBeans().size());
    }

    @Test
    public void theRoomPickersCalendarOpensOnTheChosenDay() throws Exception {
        AddApplySelectMultiRoomActivity rooms = startRoomPicker();
        click(rooms, R.id.select_order_room_date_layout);
        DatePickerDialog calendar = (DatePickerDialog) dialog();
        // The date dialog opens on the year and day set in startRoomPicker.
        assertEquals(2099, calendar.getDatePicker().getYear());
        assertEquals(7, calendar.getDatePicker().getDayOfMonth());
    }
}
