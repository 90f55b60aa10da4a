/*
 * Robolectric tests for leave approval: the approver's list screen, the details screen and the
 * LeaveApproval request, all run against a StubServer from loggedIn. The list builder and DETAIL
 * give canned replies. Tests open the details either from a list row through next or directly with
 * a LeaveID extra, and wait until the approve/reject bar is visible. They then answer the confirm
 * dialog and check the LeaveApproval fields, the toast, and whether the details screen finishes.
 * Changing the list reply before submitting lets a test see that the list loads again after a
 * successful approval.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.idle;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.row;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.text;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Approve leave: the approver's list, rejecting a request with a remark or passing it, and the list loading again. */
@RunWith(RobolectricTestRunner.class)
public class ApproveLeaveTest {

    /**
     * One-row list reply whose ApprovalState is the argument. The tests expect 0 to show as the
     * pending text and 2 as the rejected text.
     */
    private static String list(String state) {
        return "{\"result\":\"1\",\"data\":{\"TotalCount\":\"1\",\"leaveList\":[{\"LeaveID\":\"L7\",\"LeaveName\":\"Wang\","
                + "\"SchedulingSignTypeName\":\"Sick\",\"StartTime\":\"2024-05-01\",\"EndTime\":\"2024-05-01\",\"LeaveTimeLength\":\"1\","
                + "\"ApprovalState\":\"" + state + "\",\"ApprovalProcess\":[]}]}}";
    }

    /**
     * Details reply that allows approval but not cancelling and carries one image. The tests
     * expect it to show the bottom approval bar.
     */
    private static final String DETAIL = "{\"result\":\"1\",\"data\":{\"LeaveID\":\"L7\",\"LeaveName\":\"Wang\",\"ApprovalState\":\"0\","
            + "\"IsCanApproval\":\"1\",\"IsCanCancel\":\"0\",\"leaveImageList\":[{\"LeaveImageID\":\"P1\"}],\"ApprovalDetail\":[]}}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    @Test
    public void rejectWithARemarkAndTheListUpdates() throws Exception {
        // Keyed on PageIndex 0, so only the first-page request gets this row.
        server.put("SearchLeaveApprovalList", "[{\"fields\":{\"PageIndex\":\"0\"},\"reply\":" + list("0") + "}]");
        server.put("SearchLeaveDetail", DETAIL);
        server.put("LeaveApproval", "{\"result\":\"1\",\"data\":{}}");
        LeaveApprovalListActivity approvals = Robolectric.buildActivity(LeaveApprovalListActivity.class,
                new Intent().putExtra("LeaveType", "0")).setup().get();
        RecyclerView rows = approvals.findViewById(R.id.approval_leave_list);
        await(() -> rows.getAdapter() != null);
        assertTrue(textShown(row(rows, 0), "待审批"));

        row(rows, 0).performClick();
        // The row click must have started LeaveDetailNewActivity. next builds it from that intent.
        LeaveDetailNewActivity details = next(approvals, LeaveDetailNewActivity.class);
        await(() -> details.findViewById(R.id.algin_bottom_layout).getVisibility() == View.VISIBLE);
        // The details request asks for image text with IsGetImagesText set to 1.
        assertEquals("1", calls(server, "SearchLeaveDetail").get(0).fields.get("IsGetImagesText"));
        // For an approver the submit button stays hidden, while the image label is still filled
        // in.
        assertEquals(View.GONE, details.findViewById(R.id.submit_textview).getVisibility());
        assertEquals("图片：", text(details, R.id.apply_image_textview));

        // Replaces the list reply before rejecting. When the list loads again after the approval,
        // it shows state 2.
        server.put("SearchLeaveApprovalList", list("2"));
        details.findViewById(R.id.order_event_apply_reject_tv).performClick();
        idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.id_txt_username)).setText("too long");
        answerDialog(true);
        // The details screen finishes only after a successful approval reply, so the test waits
        // for that.
        await(details::isFinishing);
        StubServer.Request sent = calls(server, "LeaveApproval").get(0);
        // The leave id goes out as TeaCheckTimesID, a reject sends CheckState 2, and the identity
        // comes from the logged-in user set up by loggedIn.
        assertEquals("L7", sent.fields.get("TeaCheckTimesID"));
        assertEquals("UI1", sent.fields.get("UserIdentityID"));
        assertEquals("2", sent.fields.get("CheckState"));
        assertEquals("too long", sent.fields.get("CheckOpinion"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // The list row changes to the rejected text only once the reload's reply arrives.
        await(() -> textShown(row(rows, 0), "审批拒绝"));
    }

    @Test
    public void aRefreshAfterAFailedFirstLoadShowsTheList() throws Exception {
        LeaveApprovalListActivity approvals = Robolectric.buildActivity(LeaveApprovalListActivity.class,
                new Intent().putExtra("LeaveType", "0")).setup().get();
        // No list reply is registered yet, so the first load fails. Waiting for that one call
        // makes sure the refresh comes after it.
        await(() -> calls(server, "SearchLeaveApprovalList").size() == 1);
        server.put("SearchLeaveApprovalList", list("0"));
        RefreshRecyclerView rows = approvals.findViewById(R.id.approval_leave_list);
        rows.refresh();
        await(() -> rows.getAdapter() != null);
        assertTrue(textShown(row(rows, 0), "待审批"));
    }

    @Test
    public void passAndAFailedReply() throws Exception {
        // No LeaveApproval reply is registered, so the pass request fails.
        server.put("SearchLeaveDetail", DETAIL);
        LeaveDetailNewActivity details = Robolectric.buildActivity(LeaveDetailNewActivity.class,
                new Intent().putExtra("LeaveID", "L7").putExtra("SearchType", "1")).setup().get();
        await(() -> details.findViewById(R.id.algin_bottom_layout).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.order_event_apply_pass_tv).performClick();
        answerDialog(true);
        await(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        // A pass sends CheckState 1. After the failure toast, the screen stays open.
        assertEquals("1", calls(server, "LeaveApproval").get(0).fields.get("CheckState"));
        assertFalse(details.isFinishing());
    }
}
