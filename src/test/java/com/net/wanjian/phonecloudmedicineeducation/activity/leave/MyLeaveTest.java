/*
 * Tests the student's own leave list, its details and cancelling a request, each against scripted
 * server replies. setUp gives every test an emptied, logged-in server. Each test then puts the
 * replies it needs, builds the list or details screen, and waits on the server's request log or on
 * the views. The paths covered are a full run from list to details to cancel, a refresh after a
 * first load that got no reply, a failed next page that is asked for again, an empty list, and a
 * failed cancel that leaves the screen open.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.row;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.text;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubserver.StubServer;

/** My leave: the list of one's own requests, a request's details and approval steps, cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class MyLeaveTest {

    /**
     * A one-row list reply. Its progress is sent with an encoded slash (%2F) and shows decoded as
     * 0/1 in the row. The paging test also cuts its single row out to repeat it.
     */
    private static final String LIST = "{\"result\":\"1\",\"data\":{\"TotalCount\":\"1\",\"leaveList\":[{\"LeaveID\":\"L1\","
            + "\"LeaveName\":\"Zhang\",\"SchedulingSignTypeName\":\"Sick\",\"StartTime\":\"2024-05-01\",\"EndTime\":\"2024-05-02\","
            + "\"LeaveTimeLength\":\"2\",\"LeaveCreateTime\":\"2024-04-30\",\"ApprovalProgress\":\"0%2F1\",\"ApprovalState\":\"0\","
            + "\"ApprovalProcess\":[{\"ApprovalLevelName\":\"Head\",\"ApprovalState\":\"0\"}]}]}}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts from an empty server with the login
        // preferences written.
        server = loggedIn();
    }

    private LeaveStudentListActivity openList() {
        // LeaveType 0 is the extra the list reads, and the first test checks that it comes back as
        // IsGroupByDate 0 in the request.
        Intent intent = new Intent().putExtra("LeaveType", "0");
        return Robolectric.buildActivity(LeaveStudentListActivity.class, intent).setup().get();
    }

    @Test
    public void listDetailsAndCancel() throws Exception {
        server.put("SearchLeaveList", LIST);
        server.put("SearchLeaveDetail", "{\"result\":\"1\",\"data\":{\"LeaveID\":\"L1\",\"LeaveName\":\"Zhang\",\"LeaveReason\":\"fever\","
                + "\"SchedulingSignTypeName\":\"Sick\",\"StartTime\":\"2024-05-01\",\"EndTime\":\"2024-05-02\",\"LeaveTimeLength\":\"2\","
                + "\"ApprovalState\":\"0\",\"IsCanCancel\":\"1\",\"leaveImageList\":[],\"ApprovalDetail\":[{\"ApprovalLevelName\":\"Head\","
                + "\"UserInfoCount\":\"1\",\"ApprovalUserInfoNameStr\":\"Li\",\"ApprovalUserInfoName\":\"Li\",\"ApprovalState\":\"0\"}]}}");
        server.put("CancelLeave", "{\"result\":\"1\",\"data\":{}}");
        LeaveStudentListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.my_leave_list);
        // The adapter is set once a reply has been handled, so this waits for the first page.
        await(() -> rows.getAdapter() != null);
        assertEquals("LeaveType", "0", calls(server, "SearchLeaveList").get(0).fields.get("IsGroupByDate"));
        assertTrue(textShown(row(rows, 0), "请假类型：Sick"));
        assertTrue(textShown(row(rows, 0), "审批进度：0/1"));

        row(rows, 0).performClick();
        LeaveDetailNewActivity details = next(list, LeaveDetailNewActivity.class);
        // Waits on the creator text because it is filled from the details reply.
        await(() -> text(details, R.id.creator_textview).equals("Zhang"));
        StubServer.Request asked = calls(server, "SearchLeaveDetail").get(0);
        assertEquals("L1", asked.fields.get("PupilLeaveEventID"));
        assertEquals("0", asked.fields.get("IsGetImagesText"));
        assertEquals("fever", text(details, R.id.leave_reason_edittext));
        // An empty image list gives the no-image text instead of pictures.
        assertEquals("图片：(无图片)", text(details, R.id.apply_image_textview));
        RecyclerView steps = details.findViewById(R.id.process_recycler);
        // The step title joins the level name, the head count and the names from the first
        // ApprovalDetail entry.
        assertTrue(textShown(row(steps, 0), "一级：Head(1人,Li)"));
        assertTrue(textShown(row(steps, 0), "状态：待审批"));
        // The bottom layout stays gone for one's own request; the submit text view is what sends
        // the cancel.
        assertEquals(View.GONE, details.findViewById(R.id.algin_bottom_layout).getVisibility());

        details.findViewById(R.id.submit_textview).performClick();
        // The cancel asks first, and here the positive answer leads to the CancelLeave request
        // checked below.
        answerDialog(true);
        await(details::isFinishing);
        assertEquals("L1", calls(server, "CancelLeave").get(0).fields.get("PupilLeaveEventID"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // the list hears the cancel and loads again
        await(() -> calls(server, "SearchLeaveList").size() >= 2);
    }

    @Test
    public void aRefreshAfterAFailedFirstLoadShowsTheList() throws Exception {
        // No SearchLeaveList reply has been put yet, so the first load fails and the adapter stays
        // unset.
        LeaveStudentListActivity list = openList();
        await(() -> calls(server, "SearchLeaveList").size() == 1);
        server.put("SearchLeaveList", LIST);
        RefreshRecyclerView rows = list.findViewById(R.id.my_leave_list);
        // The reply is put only after the first request is seen, so the refresh is what brings the
        // row in.
        rows.refresh();
        await(() -> rows.getAdapter() != null);
        assertTrue(textShown(row(rows, 0), "请假类型：Sick"));
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        // Cuts one leave entry out of LIST, from its opening brace up to the closing ]}}, so that
        // it can be repeated ten times.
        String item = LIST.substring(LIST.indexOf("{\"LeaveID\""), LIST.lastIndexOf("]}}"));
        // Page 0 returns ten rows with TotalCount 20, so more pages exist. Any other page gets
        // result 0, which is a failure.
        server.put("SearchLeaveList", "[{\"fields\":{\"PageIndex\":\"0\"},\"reply\":{\"result\":\"1\",\"data\":{\"TotalCount\":\"20\",\"leaveList\":["
                + String.join(",", Collections.nCopies(10, item)) + "]}}},{\"reply\":{\"result\":\"0\"}}]");
        LeaveStudentListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.my_leave_list);
        // Ten rows give 11 items, the extra one coming after the last row.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 11);
        // Scrolling to that last item asks for the next page, which fails.
        rows.scrollToPosition(10);
        await(() -> calls(server, "SearchLeaveList").size() == 2);
        // Scrolling away and back must ask again. The third request is still for PageIndex 1, so a
        // failed page does not move the index on.
        rows.scrollToPosition(0);
        LeaveTestSupport.idle();
        rows.scrollToPosition(10);
        await(() -> calls(server, "SearchLeaveList").size() == 3);
        assertEquals("1", calls(server, "SearchLeaveList").get(2).fields.get("PageIndex"));
    }

    @Test
    public void emptyListShowsTheNoDataView() throws Exception {
        // TotalCount 0 with an empty list still sets the adapter, so the await below ends.
        server.put("SearchLeaveList", "{\"result\":\"1\",\"data\":{\"TotalCount\":\"0\",\"leaveList\":[]}}");
        LeaveStudentListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.my_leave_list);
        await(() -> rows.getAdapter() != null);
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
    }

    @Test
    public void failedCancelKeepsTheScreen() throws Exception {
        server.put("SearchLeaveDetail", "{\"result\":\"1\",\"data\":{\"LeaveID\":\"L1\",\"LeaveName\":\"Zhang\",\"ApprovalState\":\"0\","
                + "\"IsCanCancel\":\"1\",\"leaveImageList\":[],\"ApprovalDetail\":[]}}");
        // Built directly with the extras that the list would pass, skipping the list screen.
        Intent intent = new Intent().putExtra("LeaveID", "L1").putExtra("SearchType", "0");
        LeaveDetailNewActivity details = Robolectric.buildActivity(LeaveDetailNewActivity.class, intent).setup().get();
        // The button shows this label once the details arrive with IsCanCancel 1.
        await(() -> text(details, R.id.submit_textview).equals("撤回"));
        details.findViewById(R.id.submit_textview).performClick();
        answerDialog(true);
        // No CancelLeave reply is put, so the cancel fails and shows the failure toast.
        await(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!details.isFinishing());
    }
}
