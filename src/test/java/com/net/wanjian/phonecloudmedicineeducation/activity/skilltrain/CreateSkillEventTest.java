/*
 * Drives the skill-event screens under Robolectric against a stub server that answers requests by
 * name with canned replies and records the fields each call sent. The editing tests load an
 * existing reservation through openEdit. They then step through the skill, resource-area and
 * publish-range screens with roundTrip, which builds each child screen from the intent the parent
 * asked for and hands its result back. The room-screen and range tests go through
 * TeacherTimeManager, a singleton whose effective date, time, room, area lists and push choice
 * outlive each screen, so setUp clears it before every test. A reply must be registered with
 * server.put before the tap that sends its request.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.pressKeyboardKey;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.tap;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.tapInDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

/** Creating a skill event again from an earlier one: skills, resource area, publish range, submit; and revoking one. */
@RunWith(RobolectricTestRunner.class)
public class CreateSkillEventTest {

    /**
     * Stub server for the current test; calls(server, name) lists what each request of that name
     * sent, and the tests read the first and second calls with get(0) and get(1).
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        // TeacherTimeManager is a singleton, so values set by an earlier test would otherwise
        // carry into this one; the room-screen tests rely on starting with nothing set.
        TeacherTimeManager.getInstance().cleanSetDateAndTime();
    }

    /** Opens a screen for a result from this one and hands its result back. */
    static void roundTrip(Activity from, Class<? extends Activity> screen, java.util.function.Consumer<Activity> use) {
        // This takes the most recent start-for-result from the parent, so the tap that opens the
        // child must come just before the call. The child is built with that same intent, so it
        // sees the parent's extras.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), asked.intent.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, asked.intent).setup().visible().get();
        use.accept(opened);
        // The callback must end by finishing the child, usually with a confirm button; otherwise
        // there is no result to hand back and this assertion fails.
        assertTrue(opened.isFinishing());
        // Feeds the child's result code and data into the parent's onActivityResult, as happens
        // when the child closes.
        shadowOf(from).receiveResult(asked.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        // Runs whatever the parent posted to the main looper while handling the result, so the
        // caller's next assertions see the updated views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CreateSkillEventActivity openEdit() throws Exception {
        // Defaults to a free reservation, so the details reply carries no person limits.
        return openEdit("\"LabReserveIsFreeReserve\":\"1\"");
    }

    /**
     * Opens the create screen on an existing reservation. personLimit is a raw JSON fragment
     * spliced into the details reply, so it must be well-formed members with no braces and no
     * trailing comma.
     */
    private CreateSkillEventActivity openEdit(String personLimit) throws Exception {
        // The start is now rounded down to a whole minute, plus three days, in milliseconds. For
        // example, 1,000,059,999 ms floors to 16,667 minutes; adding 4,320 gives 20,987 minutes,
        // or 1,259,220,000 ms. The close time is 90 minutes after the start.
        long start = (System.currentTimeMillis() / 60000 + 3 * 24 * 60) * 60000;
        server.put("GetSkillList", ok("{\"trainTypeList\":[{\"TrainTypeID\":\"T1\",\"TrainTypeName\":\"Knots\"},{\"TrainTypeID\":\"T2\",\"TrainTypeName\":\"CPR\"}]}"));
        server.put("GetSkillPublish", ok("{\"ResourceRangeList\":[{\"ResourceRangeID\":\"RA1\",\"ResourceRangeName\":\"East\"}],"
                + "\"ResourceTypeList\":[{\"ResourceTypeID\":\"RT1\",\"ResourceTypeName\":\"Ward\"}]}"));
        server.put("SearchPublishConditionList", ok("{\"PublishPersonKey\":\"P\",\"RoomApplyTime\":\"0\",\"ResourceRoomApplyTime\":\"2\",\"PublishConditionList\":[]}"));
        server.put("SearchUserCanChangeTeacherRight", ok("{\"UserCanCreateChangeTeacher\":\"0\"}"));
        // Names in the reply are URL-encoded with %20, and the waits below look for them decoded,
        // as "Room 1" and "Suture class".
        server.put("SearchLabReserveDetailsParameter", ok("{\"LabReserveName\":\"Suture%20class\",\"LabReserveOpenTime\":\"" + start + "\","
                + "\"LabReserveCloseTime\":\"" + (start + 90 * 60000) + "\"," + personLimit + ",\"LabReserveDeviceRequire\":\"\","
                + "\"LabReserveRemark\":\"\",\"LabReserveIsValidPeriod\":\"1\",\"trainTypeList\":[],\"RoomList\":[{\"RoomID\":\"ROOM1\",\"RoomName\":\"Room%201\"}],"
                + "\"RoomApplyList\":[],\"GuideTeacherList\":[]}"));
        // The extras name reservation R1, whose details the screen loads from the
        // SearchLabReserveDetailsParameter reply set just above.
        Intent intent = new Intent().putExtra("type", 1).putExtra("labReserveID", "R1");
        CreateSkillEventActivity create = Robolectric.buildActivity(CreateSkillEventActivity.class, intent).setup().visible().get();
        // Waits until the room from the details is drawn and the skill and publish lists were each
        // asked for exactly once; a second request would keep the count from matching 1.
        await(() -> textShown(create.getWindow().getDecorView(), "Room 1") && calls(server, "GetSkillList").size() == 1
                && calls(server, "GetSkillPublish").size() == 1);
        // The name field is filled separately from the room list, so it gets its own wait before a
        // test starts editing.
        await(() -> "Suture class".equals(((TextView) create.findViewById(R.id.new_create_order_name_et)).getText().toString()));
        return create;
    }

    @Test
    public void skillsAreaAndRangeAreChosenAndTheEventIsSubmitted() throws Exception {
        CreateSkillEventActivity create = openEdit();

        tap(create.findViewById(R.id.skill_linear));
        // Typing "CP" filters the two skills down to CPR alone, which is T2. The row tap selects
        // it and confirm returns it, so the create screen shows CPR and later sends ["T2"].
        roundTrip(create, ChoiceSkillActivity.class, choice -> {
            ListView list = choice.findViewById(R.id.skill_list);
            ((EditText) choice.findViewById(R.id.topbar_search_et)).setText("CP");
            assertEquals(1, list.getAdapter().getCount());
            tap(list.getAdapter().getView(0, null, list));
            tap(choice.findViewById(R.id.confrim_txt));
        });
        assertEquals("CPR", ((TextView) create.findViewById(R.id.skill_tv)).getText().toString());

        tap(create.findViewById(R.id.new_create_order_date_adress_layout));
        // The resource-area layout first shows a dialog; choosing this item is what starts
        // RoomDescribeActivity for a result.
        tapInDialog("提交房间申请");
        // The three fields are the requirements, the object count and the description; "mannequin"
        // is later looked for inside the room application sent with the event.
        roundTrip(create, RoomDescribeActivity.class, describe -> {
            ((EditText) describe.findViewById(R.id.apply_room_must_et)).setText("quiet");
            ((EditText) describe.findViewById(R.id.apply_object_num_et)).setText("10");
            ((EditText) describe.findViewById(R.id.describe_edit_2)).setText("mannequin");
            tap(describe.findViewById(R.id.submit_btn));
        });
        // The resource type name Ward comes from the RT1 entry of the GetSkillPublish reply and is
        // shown with a fixed suffix.
        assertTrue(textShown(create.getWindow().getDecorView(), "Ward资源申请"));

        tap(create.findViewById(R.id.new_create_order_push_group_layout));
        // Turning on the switch asks for confirmation in an AlertDialog; its positive button
        // accepts, and then confirm returns the range to the create screen.
        roundTrip(create, SkillSendRangeActivity.class, range -> {
            tap(range.findViewById(R.id.classhour_swith));
            tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            tap(range.findViewById(R.id.confrim_txt));
        });
        assertTrue(textShown(create.getWindow().getDecorView(), "全部推送"));

        // the server first reports an exam at that time; confirming sends the event again
        server.put("SaveSkillEvent", "{\"result\":\"1035\"}");
        // The first submit gets result 1035 instead of success, and the screen answers with a
        // confirmation popup instead of finishing.
        tap(create.findViewById(R.id.new_create_order_enter_btn));
        await(() -> calls(server, "SaveSkillEvent").size() == 1);
        Map<String, String> sent = calls(server, "SaveSkillEvent").get(0).fields;
        // The chosen skill goes out as a JSON array of ids, and the name as plain decoded text.
        assertTrue(sent.toString(), sent.containsValue("[\"T2\"]"));
        assertTrue(sent.toString(), sent.containsValue("Suture class"));
        // The key of the field holding the room application is not fixed here, so the loop finds
        // it by content; if several fields match, the last one wins.
        String room = null;
        for (String v : sent.values()) {
            if (v.contains("RoomApplyList")) {
                room = v;
            }
        }
        assertTrue(sent.toString(), room != null && room.contains("RA1") && room.contains("RT1") && room.contains("mannequin"));
        // The reply is switched to success before the popup is confirmed, so the resent request
        // lets the screen finish.
        server.put("SaveSkillEvent", ok("{}"));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(confirm.getContentView().findViewById(R.id.confirm));
        await(create::isFinishing);
        assertEquals(2, calls(server, "SaveSkillEvent").size());
        Map<String, String> again = calls(server, "SaveSkillEvent").get(1).fields;
        boolean confirmed = false;
        // The resent request must differ from the first in at least one field that went from "0"
        // to "1". Scanning every key avoids tying the test to that field's name.
        for (String key : sent.keySet()) {
            confirmed |= "0".equals(sent.get(key)) && "1".equals(again.get(key));
        }
        assertTrue(again.toString(), confirmed);
        // The success toast shows only after the second, accepted submit.
        assertEquals("发起成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingALimitedEventSendsItsPersonLimit() throws Exception {
        // The fragment makes the reservation limited, with at most 8 and at least 2 persons.
        CreateSkillEventActivity create = openEdit("\"LabReserveIsFreeReserve\":\"0\",\"LabReserveMaxPerson\":\"8\",\"LabReserveMinPerson\":\"2\"");
        tap(create.findViewById(R.id.new_create_order_push_group_layout));
        roundTrip(create, SkillSendRangeActivity.class, range -> {
            tap(range.findViewById(R.id.classhour_swith));
            tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            tap(range.findViewById(R.id.confrim_txt));
        });
        ((TextView) create.findViewById(R.id.stop_time_tv)).setText(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new java.util.Date(System.currentTimeMillis() + 24 * 3600000L)));
        // The stop time typed just above is one day ahead, in the screen's yyyy-MM-dd HH:mm form,
        // which lies before the start three days ahead that openEdit supplies.
        server.put("SaveSkillEvent", ok("{}"));
        tap(create.findViewById(R.id.new_create_order_enter_btn));
        await(create::isFinishing);
        // the limit flag, the most and the fewest persons go in these three fields
        Map<String, String> sent = calls(server, "SaveSkillEvent").get(0).fields;
        assertEquals(sent.toString(), "0", sent.get("meetingRoomSelectedList"));
        assertEquals("8", sent.get("tokenForCustomer"));
        assertEquals("2", sent.get("showDistrictID"));
    }

    /**
     * Formats a day relative to today as yyyy-MM-dd in the default time zone. fromToday * 24 is
     * done in int and then widened by 3600000L, so day(1) adds 86,400,000 ms and day(-1) gives
     * yesterday.
     */
    private static String day(int fromToday) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + fromToday * 24 * 3600000L));
    }

    /**
     * Builds a room-list reply with one room per id, in the given order.
     */
    private static String rooms(String... ids) {
        StringBuilder list = new StringBuilder();
        for (String id : ids) {
            // The comma goes only before rooms after the first, so rooms("A1", "A2") yields two
            // objects and one comma. Each room has state "0", an empty in-use list and the name
            // "Room%20" plus its id.
            list.append(list.length() == 0 ? "" : ",").append("{\"RoomID\":\"").append(id).append("\",\"RoomName\":\"Room%20").append(id)
                    .append("\",\"RoomUseState\":\"0\",\"roomInUseList\":[]}");
        }
        return ok("{\"roomList\":[" + list + "]}");
    }

    /** The room screen opened with this effective date, start time and room; the rooms are loaded. */
    private SelectSkillTrainRoomActivity openRooms(String date, String start, String roomId) throws Exception {
        // The room screen reads its starting date, start time, length and chosen room from the
        // manager, so they are set before the activity is built; the length here is one hour.
        TeacherTimeManager.getInstance().setEffectiveDate(date);
        TeacherTimeManager.getInstance().setEffectiveStartTime(start);
        TeacherTimeManager.getInstance().setEffectiveLengTime("1:00");
        TeacherTimeManager.getInstance().setEffectiveRoomId(roomId);
        SelectSkillTrainRoomActivity rooms = Robolectric.buildActivity(SelectSkillTrainRoomActivity.class).setup().visible().get();
        // the time check and the screen's own start each ask for the rooms
        await(() -> calls(server, "SearchLabReserveRoomOccupiedList").size() == 2);
        return rooms;
    }

    @Test
    public void aRoomIsChosenForATimeSetOnTheRoomScreen() throws Exception {
        // setUp cleared the manager, so the date, the time and the room all come from taps on this
        // screen.
        server.put("SearchLabReserveRoomOccupiedList", rooms("A1"));
        SelectSkillTrainRoomActivity rooms = Robolectric.buildActivity(SelectSkillTrainRoomActivity.class).setup().visible().get();
        tap(rooms.findViewById(R.id.select_order_room_next_day_layout));
        tap(rooms.findViewById(R.id.select_order_room_time_layout));
        // Accepts the time dialog with its preset values, which gives the screen a time to ask
        // rooms for.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_order_room_time_enter_tv));
        RefreshRecyclerView list = rooms.findViewById(R.id.select_order_room_select_room_list);
        // The one row is A1 from the reply registered above.
        await(() -> SkillTestSupport.rows(list) == 1);
        SkillTestSupport.tapRow(list, 0);
        tap(rooms.findViewById(R.id.new_create_order_enter_btn));
        assertTrue(rooms.isFinishing());
        // Confirming writes the choice back to the manager: room A1 and the date one day ahead,
        // reached by the single next-day tap.
        assertEquals("A1", TeacherTimeManager.getInstance().getEffectiveRoomId());
        assertEquals(day(1), TeacherTimeManager.getInstance().getEffectiveDate());
    }

    @Test
    public void anExpiredTimeIsAskedForAgainOnTheRoomScreen() throws Exception {
        // Yesterday's date puts the stored 10:00 start in the past, so building the screen raises
        // a warning dialog.
        TeacherTimeManager.getInstance().setEffectiveDate(day(-1));
        TeacherTimeManager.getInstance().setEffectiveStartTime("10:00");
        TeacherTimeManager.getInstance().setEffectiveLengTime("1:00");
        SelectSkillTrainRoomActivity rooms = Robolectric.buildActivity(SelectSkillTrainRoomActivity.class).setup().visible().get();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Accepting the warning clears the time, and the time label falls back to its prompt text.
        assertEquals("请设置开始时间和时长", ((TextView) rooms.findViewById(R.id.select_order_room_set_time_tv)).getText().toString());
    }

    @Test
    public void aRefreshAfterTheExpiredTimeWasClearedAsksForNoRooms() throws Exception {
        TeacherTimeManager.getInstance().setEffectiveDate(day(-1));
        TeacherTimeManager.getInstance().setEffectiveStartTime("10:00");
        TeacherTimeManager.getInstance().setEffectiveLengTime("1:00");
        SelectSkillTrainRoomActivity rooms = Robolectric.buildActivity(SelectSkillTrainRoomActivity.class).setup().visible().get();
        // both warnings are answered; the time check's one clears the time
        for (android.app.Dialog warning : ShadowDialog.getShownDialogs()) {
            tap(((AlertDialog) warning).getButton(DialogInterface.BUTTON_POSITIVE));
        }
        ((RefreshRecyclerView) rooms.findViewById(R.id.select_order_room_select_room_list)).refresh();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is empty for the whole test: neither the start of the screen nor the refresh
        // sent a room request, so the stub needed no reply for it.
        assertTrue(calls(server, "SearchLabReserveRoomOccupiedList").isEmpty());
    }

    @Test
    public void aRoomMissingOnAnotherDayIsNotConfirmed() throws Exception {
        // On the first day A1 and A2 exist, and A2 is the chosen room.
        server.put("SearchLabReserveRoomOccupiedList", rooms("A1", "A2"));
        SelectSkillTrainRoomActivity rooms = openRooms(day(1), "10:00", "A2");
        // The reply is changed before the next-day tap, so the third request returns a list
        // without A2.
        server.put("SearchLabReserveRoomOccupiedList", rooms("A3", "A1"));
        tap(rooms.findViewById(R.id.select_order_room_next_day_layout));
        await(() -> calls(server, "SearchLabReserveRoomOccupiedList").size() == 3);
        // A warning follows the new list; after accepting it, confirm must not finish the screen.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        tap(rooms.findViewById(R.id.new_create_order_enter_btn));
        assertFalse(rooms.isFinishing());
        // The manager still holds A2 and the first day's date, because the move to the next day
        // was never confirmed.
        assertEquals("A2", TeacherTimeManager.getInstance().getEffectiveRoomId());
        assertEquals(day(1), TeacherTimeManager.getInstance().getEffectiveDate());
    }

    @Test
    public void aRoomChosenBeforeTheTimeExpiredIsNotConfirmed() throws Exception {
        server.put("SearchLabReserveRoomOccupiedList", rooms("A1"));
        // A start of 00:01 tomorrow becomes 00:01 today after the day-before tap, which has
        // already passed in any later minute of the day.
        SelectSkillTrainRoomActivity rooms = openRooms(day(1), "00:01", "A1");
        // the day before makes the start time past; its warning clears the rooms
        tap(rooms.findViewById(R.id.select_order_room_last_day_layout));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        tap(rooms.findViewById(R.id.new_create_order_enter_btn));
        // With the rooms cleared, confirm only shows this prompt toast and keeps the screen open.
        assertEquals("请选择日期、时间和房间", ShadowToast.getTextOfLatestToast());
        assertFalse(rooms.isFinishing());
    }

    @Test
    public void aPastDatePickedOnTheRoomScreenIsNotKept() throws Exception {
        server.put("SearchLabReserveRoomOccupiedList", rooms("A1"));
        SelectSkillTrainRoomActivity rooms = openRooms(day(1), "10:00", "A1");
        tap(rooms.findViewById(R.id.select_order_room_date_layout));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar past = java.util.Calendar.getInstance();
        past.add(java.util.Calendar.DAY_OF_MONTH, -1);
        // Sets the picker to yesterday before accepting, and the screen rejects that date with a
        // toast.
        picker.updateDate(past.get(java.util.Calendar.YEAR), past.get(java.util.Calendar.MONTH), past.get(java.util.Calendar.DAY_OF_MONTH));
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("选择日期不能小于当天日期", ShadowToast.getTextOfLatestToast());
        tap(rooms.findViewById(R.id.new_create_order_enter_btn));
        // The rejected date is dropped, so confirm still succeeds with tomorrow and room A1 as set
        // by openRooms.
        assertTrue(rooms.isFinishing());
        assertEquals(day(1), TeacherTimeManager.getInstance().getEffectiveDate());
    }

    @Test
    public void aPersonFoundWithTheKeyboardKeyJoinsThePublishRange() throws Exception {
        // The search reply holds one person, S5, with no departments.
        server.put("SearchTeacherInfoResult", ok("{\"totalCount\":\"1\",\"UserInfoList\":[{\"UserIdentityID\":\"S5\",\"UserInfoTrueName\":\"Zhao\",\"DepartmentInfoList\":[]}]}"));
        SkillSendRangeActivity range = Robolectric.buildActivity(SkillSendRangeActivity.class).setup().visible().get();
        tap(range.findViewById(R.id.create_travel_add_linear_layout));
        // This dialog item starts the person search for a result.
        tapInDialog("按人员选择");
        ShadowActivity.IntentForResult asked = shadowOf(range).getNextStartedActivityForResult();
        SendRangeSearchPersonActivity search = Robolectric.buildActivity(SendRangeSearchPersonActivity.class, asked.intent).setup().visible().get();
        EditText key = search.findViewById(R.id.search_home_topbar_search_et);
        key.setText("Zha");
        // The action key sends SearchTeacherInfoResult with the typed key, and the wait below
        // needs its reply drawn.
        pressKeyboardKey(key);
        await(() -> textShown(search.getWindow().getDecorView(), "Zhao"));
        tap(search.findViewById(R.id.item_sendrange_search_person_layout));
        tap(search.findViewById(R.id.confrim_txt));
        shadowOf(range).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The range list then shows one range naming one chosen person.
        assertTrue(textShown(range.getWindow().getDecorView(), "范围1：按指定人员发布：已选择人员1人"));
    }

    @Test
    public void aSavedAreaStaysTheOnlyChosenOneWhenTheApplicationIsReopened() throws Exception {
        // Gson fills the beans straight from JSON, including the select flags: among the areas
        // only RA2 starts selected, and among the types only RT1.
        SkillPublishResult publish = new Gson().fromJson("{\"ResourceRangeList\":[{\"ResourceRangeID\":\"RA1\",\"ResourceRangeName\":\"East\"},"
                + "{\"ResourceRangeID\":\"RA2\",\"ResourceRangeName\":\"West\",\"select\":true}],"
                + "\"ResourceTypeList\":[{\"ResourceTypeID\":\"RT1\",\"ResourceTypeName\":\"Ward\",\"select\":true}]}", SkillPublishResult.class);
        TeacherTimeManager.getInstance().setEffectiveResourceRangeList(publish.getResourceRangeList());
        TeacherTimeManager.getInstance().setEffectiveResourceTypeList(publish.getResourceTypeList());
        RoomDescribeActivity describe = Robolectric.buildActivity(RoomDescribeActivity.class).setup().visible().get();
        ((EditText) describe.findViewById(R.id.apply_room_must_et)).setText("quiet");
        ((EditText) describe.findViewById(R.id.apply_object_num_et)).setText("10");
        ((EditText) describe.findViewById(R.id.describe_edit_2)).setText("mannequin");
        tap(describe.findViewById(R.id.submit_btn));
        // Submitting must keep RA2 as the only selected area and leave RA1 unselected.
        assertFalse(TeacherTimeManager.getInstance().getEffectiveResourceRangeList().get(0).isSelect());
        assertTrue(TeacherTimeManager.getInstance().getEffectiveResourceRangeList().get(1).isSelect());
    }

    @Test
    public void pushToAllLeftByBackIsNotConfirmedLater() throws Exception {
        SkillSendRangeActivity range = Robolectric.buildActivity(SkillSendRangeActivity.class).setup().visible().get();
        tap(range.findViewById(R.id.classhour_swith));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Back leaves without confirming, so the push-to-all choice made just before must not be
        // stored.
        range.onBackPressed();
        SkillSendRangeActivity again = Robolectric.buildActivity(SkillSendRangeActivity.class).setup().visible().get();
        tap(again.findViewById(R.id.confrim_txt));
        // A fresh screen confirmed without changes must store 1, which shows the earlier toggle
        // was not carried over.
        assertEquals(1, TeacherTimeManager.getInstance().getEffectiveAllOrArea());
    }

    @Test
    public void anEventWithoutSavedRangesOpensForNewOnes() throws Exception {
        server.put("SearchPublishRangeList", ok("{\"List\":[]}"));
        // The conditions reply holds only a person key and an empty list, so the screen has no
        // saved conditions to show.
        server.put("SearchPublishConditionList", ok("{\"PublishPersonKey\":\"P\",\"PublishConditionList\":[]}"));
        Intent intent = new Intent().putExtra("BaseEventID", "E1");
        ModifyPublishRangeActivity modify = Robolectric.buildActivity(ModifyPublishRangeActivity.class, intent).setup().visible().get();
        await(() -> calls(server, "SearchPublishConditionList").size() == 1);
        // An empty saved-range list must not close the screen; it stays open for new ranges.
        assertFalse(modify.isFinishing());
        // The event id from the BaseEventID extra is sent with the range request.
        assertTrue(calls(server, "SearchPublishRangeList").get(0).fields.containsValue("E1"));
    }

    @Test
    public void anEventWithoutANameIsNotSent() throws Exception {
        CreateSkillEventActivity create = openEdit();
        ((EditText) create.findViewById(R.id.new_create_order_name_et)).setText("");
        tap(create.findViewById(R.id.new_create_order_enter_btn));
        // The name is checked before anything is sent: the toast appears, no SaveSkillEvent call
        // is made and the screen stays open.
        assertEquals("请输入培训事件名称", ShadowToast.getTextOfLatestToast());
        assertTrue(calls(server, "SaveSkillEvent").isEmpty());
        assertFalse(create.isFinishing());
    }

    @Test
    public void theCreatorRevokesAPublishedEventWithAReason() throws Exception {
        // Reuses the shared details reply from SkillTrainTest with its status value switched from
        // 6 to 3, the status for which this test revokes the event.
        server.put("GetSkillDetailsResult", SkillTrainTest.details("0", System.currentTimeMillis() + SkillTrainTest.DAY)
                .replace("\"EventStatus\":\"6\"", "\"EventStatus\":\"3\""));
        server.put("RevokeSkillEvent", ok("{}"));
        SkillDetailsActivity details = SkillTrainTest.openDetails("4");
        await(() -> textShown(details.getWindow().getDecorView(), "Suture class"));
        // The top menu opens a dialog; its revoke item shows a popup for the reason.
        tap(details.findViewById(R.id.top_menu_tv));
        tapInDialog("撤销");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirming with an empty reason is refused with a toast, and nothing is sent.
        tap(popup.getContentView().findViewById(R.id.frame_confirm));
        assertEquals("请填写撤销原因", ShadowToast.getTextOfLatestToast());
        assertTrue(calls(server, "RevokeSkillEvent").isEmpty());

        // The second attempt opens the menu and the popup again and takes the newest popup,
        // because the reason must be typed into the one now shown.
        tap(details.findViewById(R.id.top_menu_tv));
        tapInDialog("撤销");
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.revoke_reason_edit)).setText("ill");
        tap(popup.getContentView().findViewById(R.id.frame_confirm));
        await(details::isFinishing);
        Map<String, String> sent = calls(server, "RevokeSkillEvent").get(0).fields;
        // The request carries the reservation id R1 and the typed reason. After it is sent, the
        // screen finishes and shows the success toast.
        assertTrue(sent.toString(), sent.containsValue("R1") && sent.containsValue("ill"));
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
    }
}
