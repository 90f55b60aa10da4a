/*
 * Drives the leave screen from end to end against the shared StubServer. It scripts two list
 * replies told apart by the status field, waits for all three tabs to load, then picks the second
 * state in the approver tab's filter popup and checks that the row and the label change. It then
 * opens the first row of the second tab and checks the details request and what the screen shows.
 * Last, it taps revoke and waits for the screen to finish and for the list to be asked for again.
 * Each reply must be put on the server before the screen or click that asks for it.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.idle;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.row;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.text;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

/** The leave lists by tab and by approval state, and one's own request revoked from its details. */
@RunWith(RobolectricTestRunner.class)
public class LeaveByStateTest {

    /**
     * Builds a list reply holding one event with the given id and status. The counts and the other
     * fields are fixed, so only the id and the status tell two replies apart in the assertions.
     */
    private static String events(String id, String status) {
        return "{\"result\":\"1\",\"data\":{\"ApprovalEventTotalCount\":\"1\",\"ApprovalEventUnapprovedCount\":\"0\","
                + "\"ApprovalEventList\":[{\"ApprovalEventID\":\"" + id + "\",\"UserInfoTrueName\":\"Sun\",\"UserInfoCode\":\"s2\","
                + "\"ApprovalEventCreateTime\":\"2024-05-01%2008:30\",\"ApprovalEventStartDate\":\"1714521600000\","
                + "\"ApprovalEventEndDate\":\"1714608000000\",\"ApprovalEventStatus\":\"" + status + "\"}]}}";
    }

    /**
     * All three tabs use this same list id, so one helper serves each tab. The result can be null
     * before the tab's layout is in place, which is why the await checks it first.
     */
    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.evaluate_right_list);
    }

    @Test
    public void filterByStateAndRevokeOwnRequest() throws Exception {
        StubServer server = loggedIn();
        server.put("GetApprovalStatus", "{\"result\":\"1\",\"data\":{\"ApprovalEventStatusList\":["
                + "{\"ApprovalEventStatusKey\":\"0\",\"ApprovalEventStatusName\":\"Waiting\"},"
                + "{\"ApprovalEventStatusKey\":\"1\",\"ApprovalEventStatusName\":\"Passed\"}]}}");
        // The test relies on the entry with fields answering requests that carry those values. The
        // state filter below sends status 1 and so gets E2, while every other list request falls
        // to the entry without fields and gets E1.
        server.put("GetApprovalList", "[{\"fields\":{\"ApprovalEventStatus\":\"1\"},\"reply\":" + events("E2", "1") + "},"
                + "{\"reply\":" + events("E1", "0") + "}]");
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        List<Fragment> tabs = leave.getSupportFragmentManager().getFragments();
        // Each tab loads its own list from a reply on an io thread. All three adapters must be set
        // before any row is read, or row() finds no holder.
        await(() -> list(tabs.get(0)) != null && list(tabs.get(0)).getAdapter() != null
                && list(tabs.get(1)).getAdapter() != null && list(tabs.get(2)).getAdapter() != null);
        // The leave list sends KeyWord 0, while TravelTest expects 1 for the trip list.
        assertEquals("0", calls(server, "GetApprovalList").get(0).fields.get("KeyWord"));
        assertTrue(textShown(row(list(tabs.get(0)), 0), "待审批"));
        assertTrue(textShown(row(list(tabs.get(2)), 0), "抄送我的"));
        // The third tab hides the state filter, so only the first tab's filter is exercised.
        assertEquals(View.GONE, tabs.get(2).getView().findViewById(R.id.fliter_classify).getVisibility());

        // the state filter of the approver's tab
        tabs.get(0).getView().findViewById(R.id.fliter_classify).performClick();
        // Runs the click's queued work so the popup exists before the latest one is fetched.
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView states = popup.getContentView().findViewById(R.id.popuplist);
        assertEquals(2, states.getAdapter().getCount());
        // Position 1 is the second state from GetApprovalStatus. Its key 1 is what the filtered
        // request sends, and its name becomes the filter label checked next.
        states.performItemClick(states.getAdapter().getView(1, null, states), 1, 1);
        await(() -> textShown(row(list(tabs.get(0)), 0), "审批通过"));
        assertEquals("Passed", text(leave, R.id.fliter_classify_txt));
        // Choosing a state also dismisses the popup.
        assertTrue(!popup.isShowing());

        // one's own request: details, approver, and revoking it
        server.put("GetApprovalDetails", "{\"result\":\"1\",\"data\":{\"UserTrueName\":\"Sun\",\"ApprovalEventStatus\":\"0\","
                + "\"ApprovalEventLeaveType\":\"Sick\",\"ApprovalEventDepartmentName\":\"ER\",\"ApprovalEventStartTime\":\"2024-05-01\","
                + "\"ApprovalEventEndTime\":\"2024-05-02\",\"ApprovalEventDuration\":\"2\",\"ApprovalEventReason\":\"fever\","
                + "\"ApprovalEventImageList\":[],\"ApproverList\":[{\"ApproverTrueName\":\"Li\"}],\"CarbonCopyList\":[]}}");
        server.put("SaveApprovalOperate", "{\"result\":\"1\",\"data\":{}}");
        // The second tab's first row is E1 from the reply without fields, and its id goes into the
        // details request checked below.
        row(list(tabs.get(1)), 0).performClick();
        LeaveDetailsBuiltActivity mine = next(leave, LeaveDetailsBuiltActivity.class);
        await(() -> text(mine, R.id.reason_txt).equals("请假事由：fever"));
        assertEquals("E1", calls(server, "GetApprovalDetails").get(0).fields.get("ApprovalEventID"));
        assertEquals("待审批", text(mine, R.id.state_txt));
        assertTrue(textShown(row(mine.findViewById(R.id.approver_recycler), 0), "Li"));
        // An empty copy list shows the no-data text instead of rows.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.copy_nodata_txt).getVisibility());

        // The count is taken before revoking so that the final await only passes on a list request
        // made after the revoke.
        int before = calls(server, "GetApprovalList").size();
        mine.findViewById(R.id.revoke_btn).performClick();
        await(mine::isFinishing);
        // Revoking sends flow status 2, while the trip approval in TravelTest sends 1.
        assertEquals("2", calls(server, "SaveApprovalOperate").get(0).fields.get("ApprovalEventFlowStatus"));
        await(() -> calls(server, "GetApprovalList").size() > before);
    }
}
