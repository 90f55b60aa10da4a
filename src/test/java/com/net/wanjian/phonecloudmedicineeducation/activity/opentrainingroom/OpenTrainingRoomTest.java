/*
 * Runs the open training room screens under Robolectric against a StubServer. ValidateUserRight
 * decides whether the list gets its three tabs and how the list request is narrowed. A tapped room
 * opens either the student's record days or the manager's figures, and a scanned code leads to the
 * record form, whose save makes the days load again. Each test puts its replies before building or
 * tapping, waits on call counts, row counts or text, and reads the next screen with next. The
 * failure tests register no reply for one request, then check that a refresh, a broadcast or
 * finishing the screen follows.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.opentrainingroom;

import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.count;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.layout;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.row;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.scanned;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.text;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.fragment.opentrainingroom.OpenTrainingRoomStartingFragment;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Open training rooms: the list by user right, a room's operation records, scanning a device to add a record, the manager's view. */
@RunWith(RobolectricTestRunner.class)
public class OpenTrainingRoomTest {

    /**
     * One room, E1 "Lab A", with an equipment description and IsOpenHoliday "1". The student,
     * manager and refresh tests all share it.
     */
    private static final String LIST = ok("{\"totalCount\":\"1\",\"isHoliday\":\"0\",\"eventList\":[{\"BaseEventID\":\"E1\","
            + "\"BaseEventName\":\"Lab%20A\",\"BaseEventStartTime\":\"2024-05-01\",\"BaseEventEndTime\":\"2024-06-01\","
            + "\"BaseEventDeviceRequire\":\"scopes\",\"RoomName\":\"R1\",\"IsOpenHoliday\":\"1\"}]}");

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Tabs are only added once the right is known, so the tests wait for this count to reach 3
     * before looking for fragments.
     */
    private static int tabs(OpenTrainningRoomListActivity list) {
        android.support.design.widget.TabLayout tabs = list.findViewById(R.id.open_training_room_tablayout);
        return tabs.getTabCount();
    }

    /**
     * Lays out the activity so the pager's fragments have views, then returns the list inside the
     * in-progress tab. If that fragment is absent, the test fails.
     */
    private RecyclerView startingList(OpenTrainningRoomListActivity list) {
        layout(list);
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof OpenTrainingRoomStartingFragment) {
                return f.getView().findViewById(R.id.open_training_room_list);
            }
        }
        throw new AssertionError("no in-progress tab");
    }

    @Test
    public void studentOpensARoomScansADeviceAndAddsARecord() throws Exception {
        server.put("ValidateUserRight", ok("{\"userRight\":\"0\"}"));
        server.put("SearchOpenLabList", LIST);
        server.put("SearchOpenLabInfo", ok("{\"BaseEventName\":\"Lab%20A\",\"BaseEventStartTime\":\"2024-05-01\",\"BaseEventEndTime\":\"2024-06-01\","
                + "\"RoomName\":\"R1\",\"data\":[{\"Day\":\"2024-05-02\",\"Sum\":\"1\",\"Duration\":\"30\",\"PhotoSum\":\"0\",\"RemarkSum\":\"100\","
                + "\"list\":[{\"DeviceOperationRecordID\":\"OR1\",\"DeviceName\":\"Scope\",\"DeviceOperationRecordStartTime\":\"09:00\","
                + "\"DeviceOperationRecordRemark\":\"fine\",\"Duration\":\"30\",\"PhotoSum\":\"0\"}]}]}"));
        server.put("AnalysisQRcode", ok("{\"ActionType\":\"DE\",\"Device\":\"D1\",\"DeviceName\":\"Scope\"}"));
        server.put("AddDeviceOperationRecordInfo", ok("{}"));

        OpenTrainningRoomListActivity list = Robolectric.buildActivity(OpenTrainningRoomListActivity.class).setup().get();
        await(() -> tabs(list) == 3);
        RecyclerView rooms = startingList(list);
        await(() -> count(rooms) == 1);
        // in-progress rooms ("1"), narrowed to the student
        assertTrue(calls(server, "SearchOpenLabList").get(0).fields.values().containsAll(java.util.Arrays.asList("1", "UI1")));
        // The room name, URL-encoded in LIST, must appear decoded after the label text.
        assertTrue(textShown(row(rooms, 0), "名称: Lab A"));
        assertTrue(textShown(row(rooms, 0), "开放设备描述: scopes"));

        // As a student (right "0"), tapping the room opens the records screen, which asks for E1's
        // records.
        row(rooms, 0).performClick();
        OpenTrainingRoomOperationDetailActivity detail = next(list, OpenTrainingRoomOperationDetailActivity.class);
        RecyclerView days = detail.findViewById(R.id.operation_detail_view);
        await(() -> count(days) == 1);
        assertTrue(calls(server, "SearchOpenLabInfo").get(0).fields.containsValue("E1"));
        assertEquals("名称: Lab A", text(detail, R.id.eventname));
        assertTrue(textShown(row(days, 0), "2024-05-02 练习记录"));
        // The scan icon must be visible before it is tapped below.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fragment_home_topbar_qrcode_iv).getVisibility());

        // Taps scan, accepts the dialog it shows, then feeds back "DE-D1" as the scanned text.
        click(detail, R.id.fragment_home_topbar_qrcode_iv);
        answerDialog(true);
        scanned(detail, "DE-D1");
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The raw scanned text goes to AnalysisQRcode, and its reply with ActionType "DE" and
        // Device "D1" leads to the record form for that device.
        assertTrue(calls(server, "AnalysisQRcode").get(0).fields.containsValue("DE-D1"));
        OpenTrainingRoomOperationActivity record = next(detail, OpenTrainingRoomOperationActivity.class);
        assertEquals("设备名称: Scope", text(record, R.id.devicename));
        ((EditText) record.findViewById(R.id.device_operation_record_remark_et)).setText("went well");
        // The counter shows how much of 500 characters is left: "went well" has 9, so 500 − 9 =
        // 491.
        assertEquals("可输入491/500字", text(record, R.id.device_operation_record_remark_num_tv));
        click(record, R.id.operation_btn);
        // Saving finishes the form, and only then is its request checked.
        await(record::isFinishing);
        StubServer.Request added = calls(server, "AddDeviceOperationRecordInfo").get(0);
        assertEquals("D1", added.fields.get("DeviceID"));
        assertEquals("E1", added.fields.get("BaseEventID"));
        assertEquals("went well", added.fields.get("DeviceOperationRecordRemark"));
        // No photos were added, so the image count sent is "0".
        assertEquals("0", added.fields.get("ImageCount"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // the room's records hear the new record and load again
        await(() -> calls(server, "SearchOpenLabInfo").size() == 2);
    }

    @Test
    public void managerSeesTheRoomsFigures() throws Exception {
        // Right "1" sends the room tap to the manage screen instead of the record days.
        server.put("ValidateUserRight", ok("{\"userRight\":\"1\"}"));
        server.put("SearchOpenLabList", LIST);
        server.put("SearchOpenLabManageInfo", ok("{\"BaseEventName\":\"Lab%20A\",\"BaseEventStartTime\":\"2024-05-01\","
                + "\"BaseEventEndTime\":\"2024-06-01\",\"RoomName\":\"R1\",\"Progress\":\"45\",\"UserCount\":\"12\",\"UserPerCount\":\"3\","
                + "\"RecordCount\":\"20\",\"RecordPerCount\":\"5\"}"));
        OpenTrainningRoomListActivity list = Robolectric.buildActivity(OpenTrainningRoomListActivity.class).setup().get();
        await(() -> tabs(list) == 3);
        RecyclerView rooms = startingList(list);
        await(() -> count(rooms) == 1);
        // a teacher's list is not narrowed to the user
        assertTrue(calls(server, "SearchOpenLabList").get(0).fields.containsValue(""));
        assertFalse(calls(server, "SearchOpenLabList").get(0).fields.containsValue("UI1"));
        row(rooms, 0).performClick();
        OpenTrainingRoomOperationManageActivity manage = next(list, OpenTrainingRoomOperationManageActivity.class);
        // The figures load asynchronously; Progress "45" is shown with a percent sign after the
        // label.
        await(() -> text(manage, R.id.progress).equals("进度:  45%"));
        assertEquals("总参与人数:  12", text(manage, R.id.userCount));
        // RecordPerCount "5" is shown as the daily average device scan count, and RoomName R1 as
        // the place.
        assertEquals("日均设备扫描数:  5", text(manage, R.id.recordPerCount));
        assertEquals("地点:  R1", text(manage, R.id.eventroom));
    }

    @Test
    public void refusedRightShowsNoTabsAndAnEmptyListShowsNoData() throws Exception {
        // No ValidateUserRight reply is put, so no right is granted: the pager gets no adapter and
        // no list request is sent.
        OpenTrainningRoomListActivity refused = Robolectric.buildActivity(OpenTrainningRoomListActivity.class).setup().get();
        await(() -> calls(server, "ValidateUserRight").size() == 1);
        assertNull(((android.support.v4.view.ViewPager) refused.findViewById(R.id.open_training_room_viewpager)).getAdapter());
        assertTrue(calls(server, "SearchOpenLabList").isEmpty());

        server.put("ValidateUserRight", ok("{\"userRight\":\"0\"}"));
        // An empty eventList must hide the list and show the no-data layout beside it.
        server.put("SearchOpenLabList", ok("{\"totalCount\":\"0\",\"isHoliday\":\"0\",\"eventList\":[]}"));
        OpenTrainningRoomListActivity list = Robolectric.buildActivity(OpenTrainningRoomListActivity.class).setup().get();
        await(() -> tabs(list) == 3);
        RecyclerView rooms = startingList(list);
        await(() -> count(rooms) == 0);
        // The no-data layout is looked up in the list's parent, not in the list.
        View noData = ((View) rooms.getParent()).findViewById(R.id.no_data_layout);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertFalse(rooms.isShown());
    }

    @Test
    public void aRefreshAfterAFailedFirstLoadShowsTheRooms() throws Exception {
        server.put("ValidateUserRight", ok("{\"userRight\":\"0\"}"));
        // The right is granted but no SearchOpenLabList reply is registered yet, so the first load
        // has no rooms; putting LIST and then refreshing must show the room.
        OpenTrainningRoomListActivity list = Robolectric.buildActivity(OpenTrainningRoomListActivity.class).setup().get();
        await(() -> tabs(list) == 3);
        RecyclerView rooms = startingList(list);
        await(() -> calls(server, "SearchOpenLabList").size() == 1);
        server.put("SearchOpenLabList", LIST);
        ((RefreshRecyclerView) rooms).refresh();
        await(() -> count(rooms) == 1);
        assertTrue(textShown(row(rooms, 0), "名称: Lab A"));
    }

    @Test
    public void aRecordAddedAfterAFailedFirstLoadShowsTheRoomsRecords() throws Exception {
        // Opens the records screen directly with its extras, without going through the list.
        Intent open = new Intent().putExtra("BaseEventID", "E1").putExtra("state", "1").putExtra("userRight", "0")
                .putExtra("isOpenHoliday", "1").putExtra("isHoliday", "0");
        OpenTrainingRoomOperationDetailActivity detail = Robolectric.buildActivity(OpenTrainingRoomOperationDetailActivity.class, open).setup().get();
        // No SearchOpenLabInfo reply is registered yet, so this first load has nothing to show.
        await(() -> calls(server, "SearchOpenLabInfo").size() == 1);
        server.put("SearchOpenLabInfo", ok("{\"BaseEventName\":\"Lab%20A\",\"data\":[{\"Day\":\"2024-05-02\",\"Sum\":\"1\",\"Duration\":\"30\","
                + "\"PhotoSum\":\"0\",\"RemarkSum\":\"100\",\"list\":[]}]}"));
        // A local broadcast with the PAGE_TYPE action must make the screen load its records again,
        // even after the failed first load.
        LocalBroadcastManager.getInstance(detail).sendBroadcast(new Intent(OpenTrainingRoomOperationDetailActivity.PAGE_TYPE));
        RecyclerView days = detail.findViewById(R.id.operation_detail_view);
        await(() -> count(days) == 1);
        assertEquals("名称: Lab A", text(detail, R.id.eventname));
    }

    @Test
    public void aRecordThatFailsToLoadIsNotOfferedBlankForEditing() throws Exception {
        // Record ID OR1 with scanType "1" opens the form for an existing record.
        Intent edit = new Intent().putExtra("deviceOperationRecordID", "OR1").putExtra("baseEventID", "E1").putExtra("scanType", "1");
        OpenTrainingRoomOperationActivity record = Robolectric.buildActivity(OpenTrainingRoomOperationActivity.class, edit).setup().get();
        // That record's load gets no reply, so the form must close rather than stay open with
        // empty fields.
        await(() -> calls(server, "SearchDeviceOperationRecordInfo").size() == 1);
        await(record::isFinishing);
    }
}
