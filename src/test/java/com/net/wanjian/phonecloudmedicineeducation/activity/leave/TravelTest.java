/*
 * Covers the trip screen: three tabs loading from GetApprovalList, approving a trip's details and
 * schedule, and a new trip form checked field by field before SaveTravel. setUp scripts the status
 * list and a list reply that gives one trip only to requests with ApprovalEventGroupBy 2, so only
 * the first tab gets a row. The approval test swaps the list reply before approving, so the reload
 * empties the first tab. The form test adds and removes a schedule leg and finds an approver
 * through runForResult.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.idle;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.row;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.runForResult;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.text;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord.ApprovePersonSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** Travel: the trip lists by tab, a trip's details and schedule approved, and a new trip with its schedule. */
@RunWith(RobolectricTestRunner.class)
public class TravelTest {

    /**
     * One pending trip with an unapproved count of 1, which the test expects to see shown on the
     * screen.
     */
    private static final String ONE_TRIP = "{\"result\":\"1\",\"data\":{\"ApprovalEventTotalCount\":\"1\","
            + "\"ApprovalEventUnapprovedCount\":\"1\",\"ApprovalEventList\":[{\"ApprovalEventID\":\"E5\",\"UserInfoTrueName\":\"Zhao\","
            + "\"UserInfoCode\":\"s1\",\"ApprovalEventCreateTime\":\"2024-05-01%2008:30\",\"ApprovalEventStartDate\":\"1714521600000\","
            + "\"ApprovalEventEndDate\":\"1714608000000\",\"ApprovalEventStatus\":\"0\"}]}}";
    /**
     * An empty reply, used for the other tabs and for the reload after approving.
     */
    private static final String NO_TRIP = "{\"result\":\"1\",\"data\":{\"ApprovalEventTotalCount\":\"0\","
            + "\"ApprovalEventUnapprovedCount\":\"0\",\"ApprovalEventList\":[]}}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        server.put("GetApprovalStatus", "{\"result\":\"1\",\"data\":{\"ApprovalEventStatusList\":["
                + "{\"ApprovalEventStatusKey\":\"0\",\"ApprovalEventStatusName\":\"Waiting\"}]}}");
        // Only the request with ApprovalEventGroupBy 2 gets ONE_TRIP; every other list request
        // gets NO_TRIP.
        server.put("GetApprovalList", "[{\"fields\":{\"ApprovalEventGroupBy\":\"2\"},\"reply\":" + ONE_TRIP + "},{\"reply\":" + NO_TRIP + "}]");
    }

    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.evaluate_right_list);
    }

    @Test
    public void tripListsDetailsAndApproval() throws Exception {
        // Two schedule legs; the second one is read back from the list adapter below.
        server.put("GetTripDetails", "{\"result\":\"1\",\"data\":{\"UserTrueName\":\"Zhao\",\"UserInfoCode\":\"s1\","
                + "\"ApprovalEventStatus\":\"0\",\"ApprovalEventDepartmentName\":\"ER\",\"ApprovalEventDuration\":\"3\","
                + "\"ApprovalEventReason\":\"meeting\",\"BussinessTripScheduleList\":[{\"BussinessTripScheduleAddress\":\"Beijing\","
                + "\"BussinessTripScheduleStartDate\":\"2024-5-1\",\"BussinessTripScheduleEndDate\":\"2024-5-2\"},"
                + "{\"BussinessTripScheduleAddress\":\"Tianjin\",\"BussinessTripScheduleStartDate\":\"2024-5-3\","
                + "\"BussinessTripScheduleEndDate\":\"2024-5-3\"}],\"ApprovalEventImageList\":[]}}");
        server.put("SaveApprovalOperate", "{\"result\":\"1\",\"data\":{}}");
        TripActivity trips = Robolectric.buildActivity(TripActivity.class).setup().get();
        List<Fragment> tabs = trips.getSupportFragmentManager().getFragments();
        // The screen adds exactly three tab fragments, and the test reads them by index.
        assertEquals(3, tabs.size());
        await(() -> list(tabs.get(0)) != null && list(tabs.get(0)).getAdapter() != null
                && list(tabs.get(1)).getAdapter() != null && list(tabs.get(2)).getAdapter() != null);
        StubServer.Request asked = calls(server, "GetApprovalList").get(0);
        assertEquals("UI1", asked.fields.get("UserIdentityID"));
        // The trip list sends KeyWord 1, against 0 for the leave list.
        assertEquals("1", asked.fields.get("KeyWord"));
        // Searches the whole window, so the 1 from the unapproved count only has to be visible
        // somewhere.
        assertTrue("the unapproved count shows on the first tab", textShown(trips, "1"));
        // The row joins the name and the code with #.
        assertTrue(textShown(row(list(tabs.get(0)), 0), "Zhao#s1"));
        assertTrue(textShown(row(list(tabs.get(0)), 0), "待审批"));
        // The second tab got NO_TRIP, so its no-data view shows.
        assertEquals(View.VISIBLE, tabs.get(1).getView().findViewById(R.id.no_data_layout).getVisibility());

        row(list(tabs.get(0)), 0).performClick();
        TripDetailsActivity details = next(trips, TripDetailsActivity.class);
        await(() -> text(details, R.id.leave_reason).equals("meeting"));
        // The row's event id goes out as BussinessTripID.
        assertEquals("E5", calls(server, "GetTripDetails").get(0).fields.get("BussinessTripID"));
        assertEquals("出差天数：3", text(details, R.id.leave_timespan));
        ListView schedule = details.findViewById(R.id.leave_list);
        assertEquals(2, schedule.getAdapter().getCount());
        // Asks the adapter for position 1 directly instead of laying out the ListView. Legs are
        // numbered from 1, so the second leg reads 2.
        View leg = schedule.getAdapter().getView(1, null, schedule);
        assertEquals("行程明细2", ((TextView) leg.findViewById(R.id.create_travel_number_tv)).getText().toString());
        assertEquals("Tianjin", ((TextView) leg.findViewById(R.id.create_travel_address_et)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.leavephoto_nodata_txt).getVisibility());

        // Replaced before approving, so the reload that follows brings back an empty list.
        server.put("GetApprovalList", NO_TRIP);
        // Counted before the click so that the later await only passes on a request made after
        // approving.
        int before = calls(server, "GetApprovalList").size();
        details.findViewById(R.id.confirm_btn).performClick();
        await(details::isFinishing);
        StubServer.Request sent = calls(server, "SaveApprovalOperate").get(0);
        assertEquals("E5", sent.fields.get("ApprovalEventID"));
        assertEquals("UI1", sent.fields.get("UserIdentityID"));
        // Approving sends flow status 1.
        assertEquals("1", sent.fields.get("ApprovalEventFlowStatus"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        await(() -> calls(server, "GetApprovalList").size() > before);
        // An empty list is hidden, which shows that the reload reached the first tab.
        await(() -> list(tabs.get(0)).getVisibility() == View.GONE);
    }

    @Test
    public void newTripWithItsSchedule() throws Exception {
        server.put("SaveTravel", "{\"result\":\"1\",\"data\":{}}");
        TripActivity trips = Robolectric.buildActivity(TripActivity.class).setup().get();
        trips.findViewById(R.id.new_built).performClick();
        CreateTravelActivity form = next(trips, CreateTravelActivity.class);
        ViewGroup legs = form.findViewById(R.id.create_travel_list_linear_layout);
        // The form starts with one leg whose delete icon is gone, so that leg offers no delete.
        assertEquals(1, legs.getChildCount());
        assertEquals(View.GONE, legs.getChildAt(0).findViewById(R.id.create_travel_delete_iv).getVisibility());

        View first = legs.getChildAt(0);
        ((EditText) first.findViewById(R.id.create_travel_address_et)).setText("Beijing");
        pickDate(first.findViewById(R.id.create_travel_start_time_tv), 2024, 6, 1);
        pickDate(first.findViewById(R.id.create_travel_end_time_tv), 2024, 6, 3);
        // Adds a second leg, numbered 2 and left empty, so the next submit is refused for its
        // missing place.
        form.findViewById(R.id.create_travel_add_linear_layout).performClick();
        assertEquals("行程明细2", ((TextView) legs.getChildAt(1).findViewById(R.id.create_travel_number_tv)).getText().toString());
        submit(form);
        assertEquals("请填写出差地点", ShadowToast.getTextOfLatestToast());
        // Removing the empty leg leaves only the filled one, so the next refusal moves on to the
        // day count.
        legs.getChildAt(1).findViewById(R.id.create_travel_delete_iv).performClick();
        assertEquals(1, legs.getChildCount());

        submit(form);
        assertEquals("请输入出差天数", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.leave_day_num_et)).setText("3");
        submit(form);
        assertEquals("请选择审批人", ShadowToast.getTextOfLatestToast());
        // A person with no code and no departments is still listed and can be picked.
        server.put("SearchTeacherInfoResult", "{\"result\":\"1\",\"data\":{\"totalCount\":\"1\",\"UserInfoList\":[{\"UserIdentityID\":\"T9\","
                + "\"UserInfoTrueName\":\"Li\",\"DepartmentInfoList\":[]}]}}");
        row(form.findViewById(R.id.create_leave_approval_recycler), 0)
                .findViewById(R.id.item_create_oupatient_select_person_add_layout).performClick();
        runForResult(form, ApprovePersonSearchActivity.class, s -> {
            EditText key = s.findViewById(R.id.search_home_topbar_search_et);
            key.setText("Li");
            // This search starts with IME_ACTION_DONE on the field, unlike the keyboard helper
            // used in StartLeaveWithSearchTest.
            key.onEditorAction(EditorInfo.IME_ACTION_DONE);
            RecyclerView found = s.findViewById(R.id.search_evaluate_recycler);
            try {
                // More than one item means the reply's person is listed.
                await(() -> found.getAdapter().getItemCount() > 1);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            row(found, 0).performClick();
        });
        submit(form);
        assertEquals("请填写出差理由", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.create_leave_reason_et)).setText("meeting");

        submit(form);
        await(form::isFinishing);
        StubServer.Request sent = calls(server, "SaveTravel").get(0);
        // Schedule legs go out as a count plus fields numbered from _0.
        assertEquals("1", sent.fields.get("BussinessTripScheduleCount"));
        assertEquals("Beijing", sent.fields.get("ScheduleAddress_0"));
        assertEquals("2024-6-1", sent.fields.get("ScheduleStartDate_0"));
        assertEquals("2024-6-3", sent.fields.get("ScheduleEndDate_0"));
        assertEquals("3", sent.fields.get("BussinessTripDuration"));
        assertEquals("meeting", sent.fields.get("BussinessTripReason"));
        assertEquals("T9", sent.fields.get("ApproverUserIdentityID"));
        // No copy recipient was picked, so the count is 0.
        assertEquals("0", sent.fields.get("CarbonCopyUserIdentityCount"));
        assertEquals("0", sent.fields.get("ApprovalEventImageCount"));
    }

    /**
     * Works like the leave test's picker but is opened from a view inside a leg. month - 1 is
     * needed because picker months start at zero.
     */
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Runs the submit's queued work so that its toast or request is in place before the assertion
     * reads it.
     */
    private static void submit(CreateTravelActivity form) {
        form.findViewById(R.id.top_right_submit_tv).performClick();
        idle();
    }
}
