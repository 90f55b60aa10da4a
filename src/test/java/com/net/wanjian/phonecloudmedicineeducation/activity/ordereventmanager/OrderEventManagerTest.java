/*
 * Runs the booked-event manager screens under Robolectric against a StubServer. The list's tabs
 * come from GetEventManagerSheetTypeList, and each tab loads GetEventManagerList for its approval
 * state. A row opens the details screen, which loads the event and checks its rooms with
 * ValidateRoomConflict. Rooms are changed in NewEditRoomActivity, run for a result, and each
 * change brings a fresh conflict check. Approval is refused while any chosen room is reported
 * occupied, but refusal still goes through. Tests put replies before the request that needs them
 * and swap a reply mid-test to change what the next check returns.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager;

import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.count;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.dialog;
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

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Booked events manager: the list by approval state, an event's details, editing its rooms, approving it. */
@RunWith(RobolectricTestRunner.class)
public class OrderEventManagerTest {

    /**
     * START and END go unchanged into the replies as the event's times and into the room editor as
     * its time range.
     */
    private static final String START = "4102444800000";
    private static final String END = "4102448400000";
    /**
     * Event E1, awaiting approval, with the single room R1 and no reserved resources; every
     * details test uses it.
     */
    private static final String DETAILS = ok("{\"BaseEventID\":\"E1\",\"BaseEventName\":\"Suture%20class\",\"StartTime\":\"" + START
            + "\",\"EndTime\":\"" + END + "\",\"CreateUserName\":\"Li\",\"CreateTime\":\"" + START + "\",\"DepartmentName\":\"Surgery\","
            + "\"approvalState\":\"0\",\"BaseEventState\":\"WAITING_APPROVED\",\"roomList\":[{\"RoomID\":\"R1\",\"RoomName\":\"Room1\"}],"
            + "\"reservationResourceList\":[]}");

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Opens the details screen directly for BaseEventTimeID BT1 and event EV1, without going
     * through the list.
     */
    private static Intent detailsIntent() {
        return new Intent()
                .putExtra(OrderEventManagerDetailsActivity.ORDEREVENTMANAGERDETAILS_EVENT_ID, "BT1")
                .putExtra(OrderEventManagerDetailsActivity.ORDEREVENTMANAGERDETAILS_CONFLICT_EVENT_ID, "EV1")
                .putExtra(OrderEventManagerDetailsActivity.ORDEREVENTMANAGERDETAILS_IS_APPLY_TYPE, "0")
                .putExtra(OrderEventManagerDetailsActivity.ORDEREVENTMANAGERDETAILS_PAGE_TYPE, 0);
    }

    @Test
    public void listByStateDetailsEditRoomsAndApprove() throws Exception {
        server.put("GetEventManagerSheetTypeList", ok("{\"approvalStateList\":[{\"ApprovalState\":\"0\",\"ApprovalStateName\":\"Pending\"},"
                + "{\"ApprovalState\":\"1\",\"ApprovalStateName\":\"Passed\"}]}"));
        server.put("GetEventManagerList", ok("{\"totalCount\":\"1\",\"baseEventTimeList\":[{\"IsApplyResourceDeal\":\"0\",\"IntentSecondType\":\"-1\","
                + "\"BaseEventTimeID\":\"BT1\",\"BaseEventID\":\"E1\",\"EventID\":\"EV1\",\"BaseEventName\":\"Suture%20class\",\"StatTime\":\"" + START
                + "\",\"EndTime\":\"" + END + "\",\"CreateUserName\":\"Li\",\"approvalState\":\"0\",\"roomName\":\"Room1\",\"DepartmentName\":\"Surgery\","
                + "\"EducationActivityTypeName\":\"Lecture\",\"BaseEventState\":\"WAITING_APPROVED\"}]}"));
        server.put("GetEventManagerDetails", DETAILS);
        server.put("ValidateRoomConflict", ok("{\"occupyRoomIDList\":[]}"));
        server.put("GetHistoryTeachFilterList", ok("{\"departmentList\":[]}"));
        server.put("GetRoomList", ok("{\"roomList\":[{\"RoomID\":\"R1\",\"RoomName\":\"Room1\",\"RoomUseState\":\"0\",\"roomInUseList\":[]},"
                + "{\"RoomID\":\"R2\",\"RoomName\":\"Room2\",\"RoomUseState\":\"0\",\"roomInUseList\":[]}]}"));
        server.put("GetApplyEventManager", ok("{}"));

        OrderEventManagerActivity list = Robolectric.buildActivity(OrderEventManagerActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.assessment_list);
        await(() -> count(rows) == 1);
        TabLayout tabs = list.findViewById(R.id.teach_tablayout);
        // Two approval states give two tabs; the first, "Pending" with state "0", is selected and
        // loaded first.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Pending", text(list, R.id.fliter_classify_txt));
        assertTrue(calls(server, "GetEventManagerList").get(0).fields.containsValue("0"));
        assertTrue(textShown(row(rows, 0), "Suture class"));
        // "待审批" (awaiting approval) is the label shown for approvalState "0".
        assertTrue(textShown(row(rows, 0), "待审批"));

        // the other state's tab asks for that state
        tabs.getTabAt(1).select();
        await(() -> calls(server, "GetEventManagerList").size() == 2);
        assertTrue(calls(server, "GetEventManagerList").get(1).fields.containsValue("1"));
        await(() -> count(rows) == 1);

        row(rows, 0).performClick();
        OrderEventManagerDetailsActivity details = next(list, OrderEventManagerDetailsActivity.class);
        await(() -> text(details, R.id.event_manager_details_name_tv).equals("Suture class"));
        // The details request uses the row's BaseEventTimeID BT1, not its BaseEventID, and the
        // conflict check follows the load.
        assertTrue(calls(server, "GetEventManagerDetails").get(0).fields.containsValue("BT1"));
        await(() -> calls(server, "ValidateRoomConflict").size() == 1);
        assertEquals("申请人：Li", text(details, R.id.event_manager_details_apply_person_tv));
        // The event's one room, Room1, is shown as the room description.
        assertEquals("Room1", text(details, R.id.item_order_event_detail_desc_tv));

        // edit rooms: keep Room1, add Room2
        click(details, R.id.item_order_event_details_room_layout);
        // The editor opens with Room1 already picked, taken from the rooms the details screen
        // passes in. Tapping Room2 adds it, and the editor joins the two names with a comma.
        runForResult(details, NewEditRoomActivity.class, rooms -> {
            RecyclerView grid = rooms.findViewById(R.id.select_order_room_select_room_list);
            try {
                await(() -> count(grid) == 2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            assertEquals("Room1", text(rooms, R.id.new_create_order_room_name_tv));
            row(grid, 1).performClick();
            assertEquals("Room1,Room2", text(rooms, R.id.new_create_order_room_name_tv));
            click(rooms, R.id.new_create_order_enter_btn);
        });
        // Back on the details screen, the returned rooms are joined with "、" instead of a comma.
        assertEquals("Room1、Room2", text(details, R.id.item_order_event_detail_desc_tv));

        // Approving asks for an opinion in a dialog, and the text typed there is sent with the
        // approval.
        click(details, R.id.order_event_apply_pass_tv);
        ((EditText) dialog().findViewById(R.id.id_txt_username)).setText("ok by me");
        answerDialog(true);
        await(details::isFinishing);
        StubServer.Request approved = calls(server, "GetApplyEventManager").get(0);
        // The approval carries BT1, E1, pass state "1", the chosen room IDs as a JSON array and
        // the opinion. containsAll checks the values only, not which field holds each.
        assertTrue(approved.fields.values().containsAll(java.util.Arrays.asList("BT1", "E1", "1", "[\"R1\",\"R2\"]", "ok by me")));
        // "申请已通过" (application passed) is the toast shown after approval.
        assertEquals("申请已通过", ShadowToast.getTextOfLatestToast());
        // the list hears it and loads again
        await(() -> calls(server, "GetEventManagerList").size() >= 3);
    }

    @Test
    public void conflictingRoomBlocksApprovalAndRefusalGoesThrough() throws Exception {
        server.put("GetEventManagerDetails", DETAILS);
        // R1 is reported occupied, so the details screen holds a conflict as soon as its check
        // answers.
        server.put("ValidateRoomConflict", ok("{\"occupyRoomIDList\":[\"R1\"]}"));
        server.put("GetApplyEventManager", ok("{}"));
        OrderEventManagerDetailsActivity details = Robolectric.buildActivity(OrderEventManagerDetailsActivity.class, detailsIntent()).setup().get();
        await(() -> calls(server, "ValidateRoomConflict").size() == 1);
        // The call is recorded when the request arrives, so the test pauses and idles the main
        // looper to let the reply be handled before pass is tapped.
        Thread.sleep(100);
        com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.idle();
        click(details, R.id.order_event_apply_pass_tv);
        // Approval is stopped with the room-conflict toast, and no apply request is sent.
        assertEquals("有房间冲突件，请修改", ShadowToast.getTextOfLatestToast());
        assertTrue(calls(server, "GetApplyEventManager").isEmpty());

        // Refusal ignores the conflict: once the dialog is confirmed, the apply request carries
        // state "0" and the screen finishes with the refused toast "申请已拒绝".
        click(details, R.id.order_event_apply_reject_tv);
        answerDialog(true);
        await(details::isFinishing);
        assertTrue(calls(server, "GetApplyEventManager").get(0).fields.containsValue("0"));
        assertEquals("申请已拒绝", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void roomEditNeedsOneRoomAndAnEmptyListShowsNoData() throws Exception {
        server.put("GetEventManagerSheetTypeList", ok("{\"approvalStateList\":[{\"ApprovalState\":\"0\",\"ApprovalStateName\":\"Pending\"}]}"));
        // Zero events show the no-data layout in place of rows.
        server.put("GetEventManagerList", ok("{\"totalCount\":\"0\",\"baseEventTimeList\":[]}"));
        OrderEventManagerActivity list = Robolectric.buildActivity(OrderEventManagerActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.assessment_list);
        await(() -> count(rows) == 0);
        assertEquals(android.view.View.VISIBLE, list.findViewById(R.id.no_data_layout).getVisibility());

        // RoomUseState "1" marks the only room as in use for the time given.
        server.put("GetRoomList", ok("{\"roomList\":[{\"RoomID\":\"R1\",\"RoomName\":\"Room1\",\"RoomUseState\":\"1\",\"roomInUseList\":[]}]}"));
        // No origin list is passed, so no room counts as the event's own.
        Intent intent = new Intent()
                .putExtra(NewEditRoomActivity.EDIT_START_ROOM_TIME, "2100-01-01 08:00")
                .putExtra(NewEditRoomActivity.EDIT_START_ROOM_DURATION, "60")
                .putExtra(NewEditRoomActivity.EDIT_ROOM_STARTTIME, START)
                .putExtra(NewEditRoomActivity.EDIT_ROOM_ENDTIME, END)
                .putExtra(NewEditRoomActivity.EDIT_ROOM_LIST, new java.util.ArrayList<>());
        NewEditRoomActivity rooms = Robolectric.buildActivity(NewEditRoomActivity.class, intent).setup().get();
        RecyclerView grid = rooms.findViewById(R.id.select_order_room_select_room_list);
        await(() -> count(grid) == 1);
        // Tapping an in-use room only shows "房间被占用" (room occupied) and leaves it unselected, so
        // confirming right after finds no room picked.
        row(grid, 0).performClick();
        assertEquals("房间被占用", ShadowToast.getTextOfLatestToast());
        click(rooms, R.id.new_create_order_enter_btn);
        // Confirming with no room picked shows the toast and keeps the editor open instead of
        // returning an empty list.
        assertEquals("请至少选择一个房间后确认", ShadowToast.getTextOfLatestToast());
        assertFalse(rooms.isFinishing());
    }

    @Test
    public void editingKeepsTheEventsOwnRoomsFreeButNotOthersBookings() throws Exception {
        // Both rooms are marked in use, but only R1 is also in the origin list below.
        server.put("GetRoomList", ok("{\"roomList\":[{\"RoomID\":\"R1\",\"RoomName\":\"Room1\",\"RoomUseState\":\"1\",\"roomInUseList\":[]},"
                + "{\"RoomID\":\"R2\",\"RoomName\":\"Room2\",\"RoomUseState\":\"1\",\"roomInUseList\":[]}]}"));
        // The same Room1 bean goes in as both the current and the original selection, so R1 is
        // treated as the event's own booking.
        java.util.ArrayList<SelectTimeRoomBean.RoomBean> own = new java.util.ArrayList<>();
        own.add(new SelectTimeRoomBean.RoomBean("Room1", "R1"));
        Intent intent = new Intent()
                .putExtra(NewEditRoomActivity.EDIT_START_ROOM_TIME, "2100-01-01 08:00")
                .putExtra(NewEditRoomActivity.EDIT_START_ROOM_DURATION, "60")
                .putExtra(NewEditRoomActivity.EDIT_ROOM_STARTTIME, "0")
                .putExtra(NewEditRoomActivity.EDIT_ROOM_ENDTIME, "9999999999999")
                .putExtra(NewEditRoomActivity.EDIT_ROOM_LIST, new java.util.ArrayList<>(own))
                .putExtra(NewEditRoomActivity.EDIT_ROOM_ORIGIN_LIST, own);
        NewEditRoomActivity rooms = Robolectric.buildActivity(NewEditRoomActivity.class, intent).setup().get();
        RecyclerView grid = rooms.findViewById(R.id.select_order_room_select_room_list);
        await(() -> count(grid) == 2);
        // Room1 shows as picked even though GetRoomList marks it in use.
        assertEquals("Room1", text(rooms, R.id.new_create_order_room_name_tv));
        // Room2 is in use and not among the event's own rooms, so the tap is refused and the
        // picked names stay "Room1".
        row(grid, 1).performClick();
        assertEquals("房间被占用", ShadowToast.getTextOfLatestToast());
        assertEquals("Room1", text(rooms, R.id.new_create_order_room_name_tv));
    }

    @Test
    public void aBookedRoomPickedInTheEditorBlocksApproval() throws Exception {
        server.put("GetEventManagerDetails", DETAILS);
        // The first conflict check reports nothing occupied.
        server.put("ValidateRoomConflict", ok("{\"occupyRoomIDList\":[]}"));
        server.put("GetRoomList", ok("{\"roomList\":[{\"RoomID\":\"R1\",\"RoomName\":\"Room1\",\"RoomUseState\":\"0\",\"roomInUseList\":[]},"
                + "{\"RoomID\":\"R2\",\"RoomName\":\"Room2\",\"RoomUseState\":\"0\",\"roomInUseList\":[]}]}"));
        OrderEventManagerDetailsActivity details = Robolectric.buildActivity(OrderEventManagerDetailsActivity.class, detailsIntent()).setup().get();
        await(() -> calls(server, "ValidateRoomConflict").size() == 1);
        // Swapped after the first check, so only the recheck that follows the edit reports R2.
        server.put("ValidateRoomConflict", ok("{\"occupyRoomIDList\":[\"R2\"]}"));
        click(details, R.id.item_order_event_details_room_layout);
        runForResult(details, NewEditRoomActivity.class, rooms -> {
            RecyclerView grid = rooms.findViewById(R.id.select_order_room_select_room_list);
            try {
                await(() -> count(grid) == 2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Room2 is free in GetRoomList, so the editor lets it be picked; the conflict only
            // shows up in the details screen's recheck.
            row(grid, 1).performClick();
            click(rooms, R.id.new_create_order_enter_btn);
        });
        await(() -> calls(server, "ValidateRoomConflict").size() == 2);
        // The recheck sends the new set of rooms, R1 and R2, as a JSON array.
        assertTrue(calls(server, "ValidateRoomConflict").get(1).fields.containsValue("[\"R1\",\"R2\"]"));
        // A conflict found by the recheck blocks approval the same way as one found on load.
        click(details, R.id.order_event_apply_pass_tv);
        assertEquals("有房间冲突件，请修改", ShadowToast.getTextOfLatestToast());
        assertTrue(calls(server, "GetApplyEventManager").isEmpty());
    }
}
