/*
 * Exercises the time-slot screen and its two room screens as the create form opens them, with
 * GetRoomList stubbed to one free room and one taken room. Slots are shared through the
 * TeacherTimeManager singleton. The room screens write the chosen rooms into a slot, and copying a
 * slot checks its rooms for the next day through SearchRoomOccupiedListByRoomIDList. Submitting
 * copies the slots into the effective list and sets result code 5. Helpers set the first slot's
 * date and time, walk the nested runForResult chain from slot to rooms screen to picker, or give
 * the slot a room directly.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.idle;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.runForResult;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.RoomInputActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.OfficeList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import stubserver.StubServer;

/**
 * The time slots of a new event and their rooms (SelectTimeAndRoomActivity, then AddMultiRoomActivity and
 * SelectMultiRoomActivity), opened as the create form opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectTimeAndRoomActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        // Room 101 is free; room 102 is taken by another event from 08:00 to 09:00.
        server.put("GetRoomList", "{\"result\":\"1\",\"data\":{\"roomList\":["
                + "{\"RoomID\":\"R1\",\"RoomName\":\"101\",\"RoomUseState\":\"0\",\"roomInUseList\":[]},"
                + "{\"RoomID\":\"R2\",\"RoomName\":\"102\",\"RoomUseState\":\"1\",\"roomInUseList\":"
                + "[{\"EventName\":\"x\",\"EventStartTime\":\"2099-05-07+08%3A00%3A00\",\"EventEndTime\":\"2099-05-07+09%3A00%3A00\"}]}]}}");
    }

    private SelectTimeAndRoomActivity start() {
        ArrayList<OfficeList> offices = new ArrayList<>();
        offices.add(new OfficeList("D1", "内科"));
        // Extras as the create form passes them: a limit, no default person number and a single
        // office.
        Intent intent = new Intent().putExtra("limit", 1).putExtra("hasDefaultPersonNumber", false).putExtra("officeList", offices);
        SelectTimeAndRoomActivity activity = Robolectric.buildActivity(SelectTimeAndRoomActivity.class, intent).setup().get();
        // Runs queued main-looper work so the first slot row exists before the tests read it.
        idle();
        return activity;
    }

    private static View slot(SelectTimeAndRoomActivity activity, int index) {
        // Slot rows are this layout's children in order, so index 1 is the first copy.
        return ((LinearLayout) activity.findViewById(R.id.create_travel_list_linear_layout)).getChildAt(index);
    }

    private static String slotText(SelectTimeAndRoomActivity activity, int index, int id) {
        return ((TextView) slot(activity, index).findViewById(id)).getText().toString();
    }

    private static void tapText(Dialog dialog, String text) {
        // Searches the dialog's whole view tree, because its option rows are matched by text
        // rather than by id.
        View row = find(dialog.getWindow().getDecorView(), text);
        assertTrue("no " + text, row != null);
        row.performClick();
        idle();
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; returns the
     * first match in child order, or null if there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Sets the first slot's date through its calendar and keeps the proposed start and length. */
    private void setFirstSlotTime(SelectTimeAndRoomActivity activity) {
        slot(activity, 0).findViewById(R.id.create_event_time_item_date_layout).performClick();
        DatePickerDialog calendar = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 4 is May and the slot shows 2099-05-07.
        calendar.updateDate(2099, 4, 7);
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2099-05-07", slotText(activity, 0, R.id.create_event_time_item_date_tv));

        slot(activity, 0).findViewById(R.id.create_event_time_item_time_layout).performClick();
        Dialog times = ShadowDialog.getLatestDialog();
        // Confirming without turning the wheels keeps the proposed start and the one-hour length.
        times.findViewById(R.id.dialog_select_order_room_time_enter_tv).performClick();
        idle();
        assertTrue(slotText(activity, 0, R.id.create_event_time_item_time_tv).endsWith("时长：1小时00分"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void roomsArePickedForEachTimeWithTheTakenOnesShown() throws Exception {
        SelectTimeAndRoomActivity activity = start();
        assertEquals("时间段1", slotText(activity, 0, R.id.create_travel_number_tv));
        setFirstSlotTime(activity);

        int code = addRoomsToFirstSlot(activity, picker -> {
            RefreshRecyclerView list = listedRooms(picker);
            // The room query starts at the slot date plus the proposed start with seconds added;
            // for example, a 09:00 start gives "2099-05-07 09:00:00".
            assertEquals("2099-05-07 " + TeacherTimeManager.getInstance().getEffectiveStartTime() + ":00",
                    calls(server, "GetRoomList").get(0).fields.get("StartTime"));
            // on the phone's screen the list itself shows the rooms (its filters stand elsewhere)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue("room list height " + list.getHeight(), list.getHeight() > 0 && list.getChildCount() >= 2);
            // A taken room shows when it is used and cannot be picked.
            tapRow(list, 1);
            assertTrue(ShadowToast.showedToast("房间被占用"));
            assertEquals("被占用:2099-05-07 08:00—09:00", text(picker, R.id.new_create_order_room_state_tv));
            // Row 0 is the free room 101, which becomes the picked room.
            tapRow(list, 0);
            assertEquals("101", text(picker, R.id.new_create_order_room_name_tv));
            picker.findViewById(R.id.new_create_order_enter_btn).performClick();
        }, rooms -> assertEquals("已经选择房间1个", ((TextView) rooms.findViewById(R.id.add_multi_room_item_content_tv)).getText().toString()));
        // 888 is the result code the rooms screen returns on confirm.
        assertEquals(888, code);
        // Chosen room names are joined with a trailing comma, so one room reads "101,".
        assertEquals("101,", slotText(activity, 0, R.id.create_event_time_item_room_tv));

        // A copy of the slot is for the next day; its rooms are checked against that day first.
        server.put("SearchRoomOccupiedListByRoomIDList", "{\"result\":\"1\",\"data\":{}}");
        activity.findViewById(R.id.create_travel_copy_linear_layout).performClick();
        await(() -> ((LinearLayout) activity.findViewById(R.id.create_travel_list_linear_layout)).getChildCount() == 2);
        // The copy's room IDs are sent as a JSON array.
        assertTrue(calls(server, "SearchRoomOccupiedListByRoomIDList").get(0).fields.containsValue("[\"R1\"]"));
        // The copy is dated one day after the original: 2099-05-07 becomes 2099-05-08.
        assertEquals("2099-05-08", slotText(activity, 1, R.id.create_event_time_item_date_tv));
        assertEquals("101,", slotText(activity, 1, R.id.create_event_time_item_room_tv));

        activity.findViewById(R.id.top_right_submit_tv).performClick();
        idle();
        // Result code 5, and the effective list now holds both slots, the copy still in R1.
        assertEquals(5, shadowOf(activity).getResultCode());
        List<SelectTimeRoomBean> chosen = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
        assertEquals(2, chosen.size());
        assertEquals("R1", chosen.get(1).getResourceBeanList().get(0).getRoomBeans().get(0).getRoomId());
    }

    @Test
    public void aRoomTypedInThePickerIsAddedToTheSlot() throws Exception {
        SelectTimeAndRoomActivity activity = start();
        setFirstSlotTime(activity);
        // 输入房间名称 in the picker: the typed room comes back through the picker
        addRoomsToFirstSlot(activity, picker -> {
            assertEquals("输入房间名称", text(picker, R.id.out_room_textview));
            picker.findViewById(R.id.out_room_textview).performClick();
            runForResult(picker, RoomInputActivity.class, input -> {
                ((EditText) input.findViewById(R.id.apply_room_must_et)).setText("示教室3");
                input.findViewById(R.id.submit_btn).performClick();
            });
        }, rooms -> assertEquals("示教室3", text(rooms, R.id.add_multi_room_item_content_tv)));
        // A typed room is stored as the resource's name, not as a room bean.
        assertEquals("示教室3", TeacherTimeManager.getInstance().getSelectTimeRoomList().get(0).getResourceBeanList().get(0).getResourceName());
    }

    @Test
    public void leavingTheRoomPickerWithoutConfirmingKeepsTheSlotsRooms() throws Exception {
        SelectTimeAndRoomActivity activity = start();
        setFirstSlotTime(activity);
        // Starts from a slot that already holds R1.
        giveFirstSlotRoom101();

        slot(activity, 0).findViewById(R.id.create_event_time_item_room_layout).performClick();
        runForResult(activity, AddMultiRoomActivity.class, add -> {
            add.findViewById(R.id.add_multi_room_item_layout).performClick();
            runForResult(add, SelectMultiRoomActivity.class, picker -> {
                RefreshRecyclerView list = listedRooms(picker);
                // 101 was chosen; tapping it unpicks it, then the picker is left without confirming.
                tapRow(list, 0);
                picker.findViewById(R.id.select_order_room_topbar_back_layout).performClick();
            });
            add.findViewById(R.id.top_right_submit_tv).performClick();
        });
        // Still one room: the unpick made in the picker is dropped because it was never confirmed.
        assertEquals(1, TeacherTimeManager.getInstance().getSelectTimeRoomList().get(0).getResourceBeanList().get(0).getRoomBeans().size());
    }

    @Test
    public void aCopiedSlotWhoseRoomsAreTakenMustGetNewRooms() throws Exception {
        SelectTimeAndRoomActivity activity = start();
        setFirstSlotTime(activity);
        giveFirstSlotRoom101();

        // 1022 reports the copied rooms as taken on the new day, so the copy is added without
        // rooms.
        server.put("SearchRoomOccupiedListByRoomIDList", "{\"result\":\"1022\"}");
        activity.findViewById(R.id.create_travel_copy_linear_layout).performClick();
        await(() -> ((LinearLayout) activity.findViewById(R.id.create_travel_list_linear_layout)).getChildCount() == 2);
        assertEquals("", slotText(activity, 1, R.id.create_event_time_item_room_tv));

        activity.findViewById(R.id.top_right_submit_tv).performClick();
        idle();
        // Submitting is refused while any slot lacks a room, naming that slot by its 1-based
        // position. No result is set and the screen stays open.
        assertTrue(ShadowToast.showedToast("第2个房间未填"));
        assertNull(shadowOf(activity).getResultIntent());
        assertTrue(!activity.isFinishing());
    }

    /** Gives the first slot room 101 (R1) as chosen earlier. */
    /**
     * Opens the first slot's rooms, adds rooms through 选择具体房间 with the picker steps given,
     * checks the rooms screen, and confirms it. Returns the rooms screen's result code.
     */
    private static int addRoomsToFirstSlot(SelectTimeAndRoomActivity activity, Consumer<SelectMultiRoomActivity> pick,
                                           Consumer<AddMultiRoomActivity> check) {
        // runForResult runs the given steps inside each started screen; the nested calls follow
        // the path slot, rooms screen, picker.
        slot(activity, 0).findViewById(R.id.create_event_time_item_room_layout).performClick();
        return runForResult(activity, AddMultiRoomActivity.class, rooms -> {
            // Adding a room raises a choice dialog, and its specific-room option opens the picker.
            rooms.findViewById(R.id.create_travel_add_room_linear_layout).performClick();
            idle();
            tapText(ShadowDialog.getLatestDialog(), "选择具体房间");
            runForResult(rooms, SelectMultiRoomActivity.class, pick);
            check.accept(rooms);
            rooms.findViewById(R.id.top_right_submit_tv).performClick();
        });
    }

    /** The picker's room list, once its first two rooms are listed. */
    private static RefreshRecyclerView listedRooms(SelectMultiRoomActivity picker) {
        RefreshRecyclerView list = picker.findViewById(R.id.select_order_room_select_room_list);
        try {
            // The room list fills from GetRoomList asynchronously, and two rows means both stubbed
            // rooms are in. Consumer bodies cannot throw checked exceptions, so an interruption
            // becomes an AssertionError.
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return list;
    }

    private static void giveFirstSlotRoom101() {
        // The same shape that fillForm in the create-form test leaves: one resource bean holding
        // room 101 with ID R1.
        SelectTimeRoomBean.ResourceBean rooms = new SelectTimeRoomBean.ResourceBean();
        rooms.setIsSelectRoomOrApply(0);
        rooms.setRoomBeans(new ArrayList<>(Collections.singletonList(new SelectTimeRoomBean.RoomBean("101", "R1"))));
        TeacherTimeManager.getInstance().getSelectTimeRoomList().get(0).setResourceBeanList(new ArrayList<>(Collections.singletonList(rooms)));
    }

    @Test
    public void roomsChosenBeforeAreConfirmedAgainWithoutATap() throws Exception {
        SelectTimeAndRoomActivity activity = start();
        setFirstSlotTime(activity);
        giveFirstSlotRoom101();
        addRoomsToFirstSlot(activity, picker -> {
            try {
                // Waits until the picker has queried its rooms, then confirms without a tap; the
                // room already in the slot counts as picked.
                await(() -> !calls(server, "GetRoomList").isEmpty());
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            picker.findViewById(R.id.new_create_order_enter_btn).performClick();
        }, rooms -> { });
        assertEquals("R1", TeacherTimeManager.getInstance().getEffectiveRoomId());
    }

    @Test
    public void aRefusedPastDateInThePickerIsNotSaved() throws Exception {
        SelectTimeAndRoomActivity activity = start();
        setFirstSlotTime(activity);
        addRoomsToFirstSlot(activity, picker -> {
            RefreshRecyclerView list = listedRooms(picker);
            picker.findViewById(R.id.select_order_room_date_layout).performClick();
            DatePickerDialog calendar = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // 1 January 2000 (month 0) is before today, so the picker refuses it.
            calendar.updateDate(2000, 0, 1);
            calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertTrue(ShadowToast.showedToast("选择日期不能小于当天日期"));
            // Lets the list settle before picking room 101.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            tapRow(list, 0);
            picker.findViewById(R.id.new_create_order_enter_btn).performClick();
        }, rooms -> { });
        // The refused date never replaced the slot's date.
        assertEquals("2099-05-07", TeacherTimeManager.getInstance().getEffectiveDate());
    }

    @Test
    public void aCopyWhoseRoomCheckFailsIsNotSaved() throws Exception {
        SelectTimeAndRoomActivity activity = start();
        setFirstSlotTime(activity);
        giveFirstSlotRoom101();
        // no reply is set for the room check, so it fails
        activity.findViewById(R.id.create_travel_copy_linear_layout).performClick();
        // The room-check request is still sent and recorded even though no reply is set for it.
        await(() -> calls(server, "SearchRoomOccupiedListByRoomIDList").size() == 1);
        activity.findViewById(R.id.top_right_submit_tv).performClick();
        idle();
        // Submitting still succeeds with code 5, but the effective list holds only the original
        // slot, so the copy whose check failed was not kept.
        assertEquals(5, shadowOf(activity).getResultCode());
        assertEquals(1, TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList().size());
    }
}
