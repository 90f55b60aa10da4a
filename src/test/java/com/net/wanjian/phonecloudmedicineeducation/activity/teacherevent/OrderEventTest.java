/*
 * Checks the booking list and the new-booking form against a StubServer. The list loads one
 * reservation from SearchOrderEventRoomReserveList, and tapping it opens the details screen. The
 * form refuses an empty name or room before sending SaveOrderEvent, and after a save the list
 * loads again. The form takes its date, times, room and push setting from the
 * CreateOrderDateManager singleton, so the test writes them there instead of going through
 * pickers.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.started;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.textShown;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderevent.CreateOrderDateManager;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderevent.NewCreateOrderActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderevent.OrderEventDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderevent.OrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Booked teaching events (the order list screen, which nothing in the app opens yet): list, details, a new booking. */
@RunWith(RobolectricTestRunner.class)
public class OrderEventTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        // One reservation in room A101; its name is URL-encoded as the server sends it and is
        // shown decoded on the list.
        server.put("SearchOrderEventRoomReserveList", ok("{\"totalCount\":\"1\",\"roomReserveList\":[{\"RoomReserveID\":\"R1\",\"RoomReserveName\":\"%E5%9F%B9%E8%AE%AD\","
                + "\"RoomReserveState\":\"0\",\"RoomReserveStartTime\":\"2024-05-01 09:00\",\"RoomReserveEndTime\":\"2024-05-01 11:00\",\"RoomName\":\"A101\"}]}"));
    }

    @Test
    public void theListOpensABookingsDetails() throws Exception {
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().visible().get();
        // The list loads asynchronously, so the test waits for the decoded name before checking
        // the room line.
        await(() -> textShown(activity, "培训"));
        assertTrue(textShown(activity, "房间：A101"));
        tapRow(activity.findViewById(R.id.laboratory_recycler_view), 0);
        // started returns the next intent the list started; tapping row 0 must open the details
        // screen.
        Intent detail = started(activity);
        assertEquals(OrderEventDetailsActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void aNewBookingNeedsANameAndARoomThenTellsTheList() throws Exception {
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().visible().get();
        await(() -> textShown(list, "培训"));
        // The list stays alive while the form runs, so the reload it makes after a save can be
        // observed.
        NewCreateOrderActivity activity = Robolectric.buildActivity(NewCreateOrderActivity.class).setup().visible().get();
        CreateOrderDateManager.getInstance().setEffectivePushAll(1);
        activity.findViewById(R.id.new_create_order_enter_btn).performClick();
        assertTrue(toastShown("请输入预约名称"));
        ((EditText) activity.findViewById(R.id.new_create_order_name_et)).setText("培训");
        // With a name set, an empty room id is the next thing refused.
        CreateOrderDateManager.getInstance().setEffectiveRoomId("");
        activity.findViewById(R.id.new_create_order_enter_btn).performClick();
        assertTrue(toastShown("请选择时间和地点"));

        server.put("SaveOrderEvent", ok("{}"));
        // Load count before saving; the final await proves that a successful save made the list
        // request again.
        int loads = calls(server, "SearchOrderEventRoomReserveList").size();
        CreateOrderDateManager.getInstance().setEffectiveDate("2024-05-01");
        CreateOrderDateManager.getInstance().setEffectiveStartTime("09:00");
        CreateOrderDateManager.getInstance().setEffectiveEndTime("11:00");
        CreateOrderDateManager.getInstance().setEffectiveRoomId("ROOM1");
        activity.findViewById(R.id.new_create_order_enter_btn).performClick();
        // Success finishes the form; the sent request carries the room id and the date joined with
        // the start time.
        await(activity::isFinishing);
        assertTrue(toastShown("提交成功"));
        StubServer.Request sent = calls(server, "SaveOrderEvent").get(0);
        assertTrue(sent.fields.containsValue("ROOM1"));
        assertTrue(sent.fields.containsValue("2024-05-01 09:00"));
        await(() -> calls(server, "SearchOrderEventRoomReserveList").size() > loads);
    }
}
