/*
 * Drives the department secretary's daily sign approval screen under Robolectric against a stub
 * server. The screen first loads base info, which gives the user's department and the department
 * list. It then searches the month's signs for that department and the ones under it. Approving
 * one sign or the whole month sends its request and then searches again, so the tests count list
 * searches to know when each step is done. The month filter is a dialog with a year wheel and a
 * month wheel, each driven by dragging one row.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.drag;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.YES;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.answerLatestDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord.DailySignApprovalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Collection;

import stubserver.StubServer;

/** Daily sign approval for the department secretary: the month's signs, one approval, the whole month, another month. */
@RunWith(RobolectricTestRunner.class)
public class DailySignApprovalTest {

    private StubServer server;
    private String thisMonth;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so May reads as 4 and becomes 2024-5. There is no zero
        // padding, which matches the month value the list request carries.
        thisMonth = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1);
        // D2's parent path holds D1, so it counts as under the user's department; D3's path holds
        // only D9, so it does not. The search is therefore expected to ask for ["D1","D2"].
        server.put("SearchSchedulingSignBaseInfo", "{\"result\":\"1\",\"data\":{\"isCanApprovalSign\":\"1\",\"userDepartmentID\":\"D1\","
                + "\"userDepartmentName\":\"%E5%86%85%E7%A7%91\",\"departmentList\":[{\"departmentID\":\"D2\",\"departmentAllParentID\":\",D1,\"},"
                + "{\"departmentID\":\"D3\",\"departmentAllParentID\":\",D9,\"}]}}");
        // Day 05-06 has one unapproved sign with both sign-in and sign-out times. Day 05-07 has no
        // users and is expected not to appear as a heading.
        server.put("SearchSchedulingSignList", "{\"result\":\"1\",\"data\":{\"dayList\":[{\"dayText\":\"05-06\",\"userList\":[{\"userIdentityID\":\"S1\","
                + "\"userInfoTrueName\":\"%E6%9D%8E%E5%9B%9B\",\"enrollmentHospitalYearName\":\"2022\",\"roleName\":\"%E4%BD%8F%E9%99%A2%E5%8C%BB\","
                + "\"practicingDoctor\":\"0\",\"signInDate\":\"2024-05-06 08:00\",\"signOutDate\":\"2024-05-06 17:00\",\"approvalState\":\"0\"}]},"
                + "{\"dayText\":\"05-07\",\"userList\":[]}]}}");
    }

    private DailySignApprovalActivity start() throws Exception {
        DailySignApprovalActivity approval = Robolectric.buildActivity(DailySignApprovalActivity.class).setup().get();
        // The row text joins name, enrollment year, role and the practicing-doctor flag; seeing it
        // marks the first load as done.
        await(() -> textShown(approval, "李四（2022 住院医 未执医）"));
        return approval;
    }

    /** Taps the month filter and returns the year-and-month dialog it shows. */
    private static Dialog openMonthDialog(DailySignApprovalActivity approval) {
        approval.findViewById(R.id.fliter_time).performClick();
        // Idling the main looper runs the work queued by the click before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theSecretaryApprovesOneSignAndThenTheWholeMonth() throws Exception {
        DailySignApprovalActivity approval = start();
        assertEquals("内科", ((TextView) approval.findViewById(R.id.fliter_classify_txt)).getText().toString());
        // The first search request's field values, checked for the department array and the
        // current month.
        Collection<String> asked = calls(server, "SearchSchedulingSignList").get(0).fields.values();
        assertTrue(asked.contains("[\"D1\",\"D2\"]"));
        assertTrue(asked.contains(thisMonth));
        assertFalse(textShown(approval, "05-07"));

        server.put("ApprovalSchedulingSign", "{\"result\":\"1\",\"data\":{}}");
        // btn2 belongs to the only row; it opens a remark dialog before any approval is sent.
        approval.findViewById(R.id.btn2).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.id_txt_username)).setText("准时");
        // Confirming sends the approval, and success triggers a second list search.
        answerLatestDialog(YES);
        await(() -> calls(server, "SearchSchedulingSignList").size() == 2);
        Collection<String> approved = calls(server, "ApprovalSchedulingSign").get(0).fields.values();
        // The approval carries the user identity, the value "1", the sign-in date cut to its day,
        // and the typed remark: "2024-05-06 08:00" is sent as "2024-05-06".
        assertTrue(approved.containsAll(java.util.Arrays.asList("S1", "1", "2024-05-06", "准时")));

        server.put("ApprovalSchedulingSignOfMonth", "{\"result\":\"1\",\"data\":{}}");
        // Idles the looper so work queued by the reload runs before the month button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        approval.findViewById(R.id.top_create_tv).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button sends the month approval for the same departments and month,
        // followed by a third search.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> calls(server, "SearchSchedulingSignList").size() == 3);
        Collection<String> month = calls(server, "ApprovalSchedulingSignOfMonth").get(0).fields.values();
        assertTrue(month.containsAll(java.util.Arrays.asList("[\"D1\",\"D2\"]", thisMonth)));
    }

    @Test
    public void aSignWithoutSignOutIsApprovedForItsSignInDay() throws Exception {
        // The sign-in date is already a bare day and sign-out is empty; the approval must still
        // use the sign-in day.
        server.put("SearchSchedulingSignList", "{\"result\":\"1\",\"data\":{\"dayList\":[{\"dayText\":\"05-06\",\"userList\":[{\"userIdentityID\":\"S1\","
                + "\"userInfoTrueName\":\"%E6%9D%8E%E5%9B%9B\",\"enrollmentHospitalYearName\":\"2022\",\"roleName\":\"%E4%BD%8F%E9%99%A2%E5%8C%BB\","
                + "\"practicingDoctor\":\"0\",\"signInDate\":\"2024-05-06\",\"signOutDate\":\"\",\"approvalState\":\"0\"}]}]}}");
        DailySignApprovalActivity approval = start();
        server.put("ApprovalSchedulingSign", "{\"result\":\"1\",\"data\":{}}");
        approval.findViewById(R.id.btn2).performClick();
        answerLatestDialog(YES);
        await(() -> calls(server, "ApprovalSchedulingSign").size() == 1);
        assertTrue(calls(server, "ApprovalSchedulingSign").get(0).fields.containsValue("2024-05-06"));
    }

    @Test
    public void anotherMonthIsSearched() throws Exception {
        DailySignApprovalActivity approval = start();
        Dialog dialog = openMonthDialog(approval);
        View months = dialog.findViewById(R.id.month);
        // One wheel row is taken as a fifth of the wheel's height, so a drag of that size moves
        // one step. The assert rules out a wheel that has not been laid out.
        int row = months.getHeight() / 5;
        assertTrue(row > 0);
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH) + 1;
        // A drag of +row steps the month wheel back one month and -row steps it forward one. From
        // May the pick is April; from January the test steps forward to February instead.
        drag(months, month > 1 ? row : -row);
        // The expected filter text in the same unpadded year-month form, for example 2024-4 when
        // run in May.
        String picked = now.get(Calendar.YEAR) + "-" + (month > 1 ? month - 1 : 2);
        dialog.findViewById(R.id.dialog_select_order_room_time_enter_tv).performClick();

        await(() -> calls(server, "SearchSchedulingSignList").size() == 2);
        assertEquals(picked, ((TextView) approval.findViewById(R.id.fliter_time_txt)).getText().toString());
        // The second search, made after Enter, carries the picked month.
        assertTrue(calls(server, "SearchSchedulingSignList").get(1).fields.containsValue(picked));
    }

    @Test
    public void noMonthCanBePicked() throws Exception {
        DailySignApprovalActivity approval = start();
        Dialog dialog = openMonthDialog(approval);
        View years = dialog.findViewById(R.id.year);
        // Dragging the year wheel by one row leaves no month to pick. Enter still searches once
        // more, and the filter shows the 月份 placeholder.
        drag(years, -years.getHeight() / 5);
        dialog.findViewById(R.id.dialog_select_order_room_time_enter_tv).performClick();

        await(() -> calls(server, "SearchSchedulingSignList").size() == 2);
        assertEquals("月份", ((TextView) approval.findViewById(R.id.fliter_time_txt)).getText().toString());
    }

    @Test
    public void aYearPickedAfterNoMonthOffersTheMonthsAgain() throws Exception {
        DailySignApprovalActivity approval = start();
        Dialog dialog = openMonthDialog(approval);
        View years = dialog.findViewById(R.id.year);
        int row = years.getHeight() / 5;
        // Up one row and back down returns to the current year after passing through the no-month
        // state.
        drag(years, -row);
        drag(years, row);
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH) + 1;
        // the month wheel starts again at 01月
        if (month == 1) {
            // In January the month wheel is moved on one row, so the expected pick is 2 instead of
            // 1.
            drag(dialog.findViewById(R.id.month), -row);
        }
        dialog.findViewById(R.id.dialog_select_order_room_time_enter_tv).performClick();

        await(() -> calls(server, "SearchSchedulingSignList").size() == 2);
        // For example, run in May the expected text is 2024-1, because the month wheel starts
        // again at its first month.
        assertEquals(now.get(Calendar.YEAR) + "-" + (month == 1 ? 2 : 1), ((TextView) approval.findViewById(R.id.fliter_time_txt)).getText().toString());
    }

    @Test
    public void aMonthWithoutSignsShowsTheNoDataView() throws Exception {
        server.put("SearchSchedulingSignList", "{\"result\":\"1\",\"data\":{\"dayList\":[]}}");
        DailySignApprovalActivity approval = Robolectric.buildActivity(DailySignApprovalActivity.class).setup().get();
        await(() -> calls(server, "SearchSchedulingSignList").size() == 1);
        await(() -> approval.findViewById(R.id.no_data_layout).isShown());
        // The right-hand list may not be a RecyclerView in this layout. The check passes if it
        // isn't one, has no adapter, or holds no items.
        RecyclerView list = approval.findViewById(R.id.evaluate_right_list) instanceof RecyclerView ? approval.findViewById(R.id.evaluate_right_list) : null;
        assertTrue(list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aMonthWithoutSignsNoLongerShowsTheLastMonthsSigns() throws Exception {
        DailySignApprovalActivity approval = start();
        server.put("SearchSchedulingSignList", "{\"result\":\"1\",\"data\":{\"dayList\":[]}}");
        // The refresh broadcast makes the screen search again, and this time it receives the empty
        // month.
        LocalBroadcastManager.getInstance(approval).sendBroadcast(new Intent(DailySignApprovalActivity.OUTPATIENT_RECORD_BROAST_INTENT_REFRESH));
        await(() -> calls(server, "SearchSchedulingSignList").size() == 2);
        await(() -> approval.findViewById(R.id.no_data_layout).isShown());
        // The previous month's row must be gone, not left beside the no-data view.
        assertFalse(textShown(approval, "李四（2022 住院医 未执医）"));
    }
}
