/*
 * Fills the new-leave form one step at a time and submits after each step, checking that the form
 * refuses the first missing field with a toast. The type comes back from the type list screen
 * through runForResult, and the dates come from date dialogs. The approver and the copied person
 * come from two search screens fed by scripted people replies. Both searches use
 * SearchTeacherInfoResult, so each reply must be put before its screen is opened. The last submit
 * sends SaveLeaveEvent, and its fields are checked one by one.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.pressKeyboardKey;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.idle;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.row;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.runForResult;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord.ApprovePersonSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * A new leave request with its approver and copy recipients found by searching people: the type
 * from the type list, the dates, the days, an approver, a copied student; a missing field is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLeaveWithSearchTest {

    /**
     * A one-person search reply. Its id becomes UserIdentityID, which the form later sends as the
     * approver or the copy id.
     */
    private static String person(String id, String name) {
        return "{\"result\":\"1\",\"data\":{\"totalCount\":\"1\",\"UserInfoList\":[{\"UserIdentityID\":\"" + id
                + "\",\"UserInfoTrueName\":\"" + name + "\",\"UserInfoCode\":\"c" + id + "\",\"UserInfoID\":\"u" + id
                + "\",\"DepartmentInfoList\":[{\"DepartmentName\":\"ER\"}]}]}}";
    }

    /** Sets the date of the date dialog that the tapped row opens and confirms it. */
    private static void pickDate(CreateLeaveActivity form, int rowId, int year, int month, int day) {
        form.findViewById(rowId).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at zero, so month - 1 turns 5 into 4 for the picker, and
        // the form then shows and sends 5.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Types a key into a search screen's field, searches with the keyboard's own key, then taps the first result. */
    private static void search(EditText field, RecyclerView results, String key) {
        field.setText(key);
        // Uses the keyboard's own search key rather than a button, so the field's editor action is
        // what starts the search.
        pressKeyboardKey(field);
        try {
            // More than one item means the reply's row has arrived, since a one-person reply gives
            // two items; row 0 is that person.
            await(() -> results.getAdapter().getItemCount() > 1);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        row(results, 0).performClick();
    }

    private void submit(CreateLeaveActivity form) {
        form.findViewById(R.id.top_right_submit_tv).performClick();
        // Runs the submit's queued work so that its toast or request is in place before the
        // assertions read it.
        idle();
    }

    @Test
    public void chooseSearchAndSubmit() throws Exception {
        StubServer server = loggedIn();
        server.put("GetApprovalEventLeaveType", "{\"result\":\"1\",\"data\":{\"LeaveTypeList\":["
                + "{\"LeaveTypeKey\":\"K1\",\"LeaveTypeName\":\"Sick\"},{\"LeaveTypeKey\":\"K2\",\"LeaveTypeName\":\"Annual\"}]}}");
        server.put("SaveLeaveEvent", "{\"result\":\"1\",\"data\":{}}");
        CreateLeaveActivity form = Robolectric.buildActivity(CreateLeaveActivity.class).setup().get();
        // The form asks for its types when it is created. Waiting for that request keeps its reply
        // from landing in the middle of the test.
        await(() -> !calls(server, "GetApprovalEventLeaveType").isEmpty());
        idle();

        submit(form);
        assertEquals("请选择请假类型", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.create_leave_type_layout).performClick();
        // Row 1 is the second type, so key K2 and its name are what come back to the form.
        runForResult(form, SelectLeaveTypeActivity.class, types -> row(types.findViewById(R.id.select_leave_type_recycler), 1).performClick());
        assertEquals("Annual", text(form, R.id.create_leave_type_tv));

        submit(form);
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        pickDate(form, R.id.create_leave_start_time_layout, 2024, 5, 6);
        pickDate(form, R.id.create_leave_end_time_layout, 2024, 5, 7);
        // The form shows the date without zero padding.
        assertEquals("2024-5-7", text(form, R.id.create_leave_end_time_tv));
        ((EditText) form.findViewById(R.id.leave_day_num_et)).setText("2");
        ((EditText) form.findViewById(R.id.create_leave_reason_et)).setText("rest");
        submit(form);
        assertEquals("请选择审批人", ShadowToast.getTextOfLatestToast());

        server.put("SearchTeacherInfoResult", person("T9", "Li"));
        // In an empty approver list, row 0 holds the add control, which opens the approver search
        // for a result.
        row(form.findViewById(R.id.create_leave_approval_recycler), 0)
                .findViewById(R.id.item_create_oupatient_select_person_add_layout).performClick();
        runForResult(form, ApprovePersonSearchActivity.class, s -> search(s.findViewById(R.id.search_home_topbar_search_et),
                s.findViewById(R.id.search_evaluate_recycler), "Li"));
        server.put("SearchTeacherInfoResult", person("S3", "Wu"));
        row(form.findViewById(R.id.create_leave_approval_2_recycler), 0)
                .findViewById(R.id.item_create_oupatient_select_person_add_layout).performClick();
        runForResult(form, SearchTeacherAndStudentActivity.class, s -> search(s.findViewById(R.id.search_home_topbar_search_et),
                s.findViewById(R.id.search_evaluate_recycler), "Wu"));
        // The one picked person plus the row with the add control give 2 items.
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.create_leave_approval_2_recycler)).getAdapter().getItemCount());

        submit(form);
        await(form::isFinishing);
        StubServer.Request sent = calls(server, "SaveLeaveEvent").get(0);
        assertEquals("K2", sent.fields.get("LeaveType"));
        assertEquals("2024-5-6", sent.fields.get("LeaveStartDate"));
        assertEquals("2024-5-7", sent.fields.get("LeaveEndDate"));
        assertEquals("2", sent.fields.get("LeaveDuration"));
        assertEquals("rest", sent.fields.get("LeaveReason"));
        assertEquals("T9", sent.fields.get("ApproverUserIdentityID"));
        // Copy recipients are sent as a count plus numbered fields starting at _0.
        assertEquals("1", sent.fields.get("CarbonCopyUserIdentityCount"));
        assertEquals("S3", sent.fields.get("CarbonCopyUserIdentityID_0"));
        assertEquals("0", sent.fields.get("ApprovalEventImageCount"));
        // No images were chosen, so the request carries no files.
        assertTrue(sent.files.isEmpty());
    }
}
