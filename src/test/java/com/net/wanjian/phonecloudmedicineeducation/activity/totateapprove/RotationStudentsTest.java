/*
 * Drives the rotation-student screens under Robolectric against a StubServer: the department's
 * student list and its search, a student's details, the full rotation plan and one period of it,
 * the teacher picker, and the sign-in confirmation popup. Each test registers canned JSON replies
 * by request name, opens a screen and taps through it with the shared helpers. It then checks both
 * the UI and the recorded requests, whose field values must carry IDs from the canned data:
 * student S1, period P1, department D1 and teacher T1. setUp supplies the login, permissions, own
 * department and teacher list that every test shares, and each test adds the student-list and
 * action replies it needs. Several tests also check that a successful action makes the list
 * request again.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.find;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.row;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.runForResult;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.REPLACE_ONLY_ON_REMARK_1;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.tapInDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Students entering a department: the list, a student's details and rotation plan, assigning a teacher. */
@RunWith(RobolectricTestRunner.class)
public class RotationStudentsTest {

    // 2024-05-01 12:00 UTC to 2024-05-31 12:00 UTC
    private static final String STUDENTS = "{\"result\":\"1\",\"data\":{\"totalList\":[{\"TotalName\":\"Resident\",\"TotalValue\":\"1\"}],"
            + "\"userIdentityList\":[{\"UserIdentityID\":\"S1\",\"UserInfoID\":\"U9\",\"UserInfoTrueName\":\"Wang\",\"RoleName\":\"Resident\","
            + "\"UserInfoCode\":\"007\",\"UserInfoGender\":\"1\",\"HasRotationTeacher\":\"0\",\"MainTeacher\":[{\"UserInfoTrueName\":\"Li\"}],"
            + "\"RotationDepartmentList\":[{\"DepartmentID\":\"D1\",\"DepartmentName\":\"Surgery\",\"RotationStartTime\":\"1714564800000\","
            + "\"RotationEndTime\":\"1717156800000\",\"RotationDateParagraphID\":\"P1\",\"DepartmentEntranceConfirmFlag\":\"0\",\"SignInTime\":\"\",\"DepartmentEntranceRegisterEndTime\":\"1714564800000\"}]},"
            + "{\"UserIdentityID\":\"S2\",\"UserInfoTrueName\":\"Zhao\",\"RoleName\":\"Resident\",\"UserInfoCode\":\"008\",\"HasRotationTeacher\":\"1\","
            + "\"MainTeacher\":[],\"RotationDepartmentList\":[]}]}}";
    /**
     * One teacher, T1 Chen with title Chief. The picker row shows the name and title together, and
     * T1 is the ID that the assign and save requests must carry.
     */
    private static final String TEACHERS = "{\"result\":\"1\",\"data\":{\"RotationTeacherList\":[{\"UserIdentityID\":\"T1\",\"UserInfoTrueName\":\"Chen\","
            + "\"DoctorTitle\":\"Chief\",\"UserInfoCode\":\"100\",\"StudentNumber\":\"2\",\"DepartmentName\":\"Surgery\"}]}}";

    /**
     * A fresh server comes from loggedIn() for each test. Replies are registered with put, keyed
     * by request name, and calls(server, name) returns that name's recorded requests in order, so
     * get(0) is the first request and size() counts reloads.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        // Grants both rights the tests exercise: confirming a student's entry and assigning a
        // rotation teacher.
        server.put("RotationPermission", "{\"result\":\"1\",\"data\":{\"HasDepartmentEntranceConfirmRight\":\"1\",\"HasAssignRotationTeacherRight\":\"1\"}}");
        // The own department becomes the filter label, which the first test reads back as Surgery.
        server.put("SearchUserBelongDepartment", "{\"result\":\"1\",\"data\":{\"belongDepartmentID\":\"D1\",\"belongDepartmentName\":\"Surgery\"}}");
        server.put("SearchRotationTeacherList", TEACHERS);
    }

    /**
     * Waits until the recycler has an adapter, so counts read right after opening come from a
     * loaded list.
     */
    private TotateStudentActivity openList() throws Exception {
        TotateStudentActivity list = Robolectric.buildActivity(TotateStudentActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.totate_student_recycler);
        await(() -> rows.getAdapter() != null);
        return list;
    }

    @Test
    public void listSearchDetailsAndPlan() throws Exception {
        // STUDENTS holds two residents. S1 Wang has code 007, gender "1", main teacher Li and one
        // Surgery department with period P1. S2 Zhao has code 008 and no departments. It also
        // holds one total entry, Resident with value 1.
        server.put("SearchRotationStudentList", STUDENTS);
        server.put("SearchStudentRotationSchedulingList", "{\"result\":\"1\",\"data\":{\"UserIdentityID\":\"S1\",\"UserInfoTrueName\":\"Wang\","
                + "\"RotationInfoList\":[{\"RotationDateParagraphID\":\"P1\",\"RotationStartTime\":\"2024-05-01\",\"RotationEndTime\":\"2024-05-31\","
                + "\"RotationDepartmentID\":\"D1\",\"RotationDepartmentName\":\"Surgery\",\"RotationTeacherName\":\"Li\",\"RotationTeacherUserIdentityID\":\"T0\"}]}}");
        server.put("ModifyStudentRotationTimeSchedulingInfo", "{\"result\":\"1\",\"data\":{}}");
        TotateStudentActivity list = openList();
        assertEquals("Surgery", text(list, R.id.fliter_department_textview));
        // The single totalList entry yields its name, a colon, its value and the 人 suffix.
        assertEquals("Resident:1 人", text(list, R.id.number_tv));
        RecyclerView rows = list.findViewById(R.id.totate_student_recycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Only S1 has a department, so its row shows the department name and the 签到处理 action.
        assertNotNull(find(row(rows, 0), "轮转科室：Surgery"));
        assertNotNull(find(row(rows, 0), "签到处理"));

        // the search keeps the students whose name or number holds the text
        ((EditText) list.findViewById(R.id.topbar_search_et)).setText("008");
        // Only Zhao's code 008 matches, so the 2 rows drop to 1; clearing the text restores both.
        assertEquals(1, rows.getAdapter().getItemCount());
        ((EditText) list.findViewById(R.id.topbar_search_et)).setText("");
        assertEquals(2, rows.getAdapter().getItemCount());

        click(row(rows, 0));
        TotateStudentDetailsActivity details = next(list, TotateStudentDetailsActivity.class);
        assertEquals("Wang", text(details, R.id.item_totate_student_name_tv));
        // Gender "1" in the data is shown as 男.
        assertEquals("男", text(details, R.id.item_totate_student_sex_tv));
        // Li is the name in S1's MainTeacher list.
        assertEquals("Li", text(details, R.id.item_totate_student_train_teacher_tv));

        click(details.findViewById(R.id.all_rotation_plan_layout));
        TotateStudentAllRotationPlanActivity plan = next(details, TotateStudentAllRotationPlanActivity.class);
        RecyclerView plans = plan.findViewById(R.id.totate_rotation_plan_recycler);
        await(() -> plans.getAdapter().getItemCount() == 1);
        // The plan request names the tapped student, S1.
        assertEquals("S1", calls(server, "SearchStudentRotationSchedulingList").get(0).fields.get("StudentUserIdentityID"));
        // The period's start and end strings are shown as they arrive, joined by " — ".
        assertNotNull(find(row(plans, 0), "2024-05-01 — 2024-05-31"));

        // one period of the plan: another teacher, then save
        click(row(plans, 0));
        // The teacher picker is driven inside the period screen's block. The chosen teacher
        // therefore comes back to the period screen before it saves, and the save in turn comes
        // back to the plan.
        runForResult(plan, TotateStudentRotationPlanDetailsActivity.class, periodScreen -> {
            assertEquals("Li", text(periodScreen, R.id.totate_student_rotation_teacher));
            click(periodScreen.findViewById(R.id.totate_student_rotation_teacher_layout));
            runForResult(periodScreen, TotateSelectAllotTeacherActivity.class, teachers -> {
                RecyclerView teacherRows = teachers.findViewById(R.id.summary_list);
                await(() -> teacherRows.getAdapter().getItemCount() == 1);
                StubServer.Request asked = calls(server, "SearchRotationTeacherList").get(0);
                // D1 is both the period's department and the user's own one, so this checks only
                // that a department ID is sent, not which source it came from.
                assertTrue(asked.fields.containsValue("D1"));
                click(row(teacherRows, 0).findViewById(R.id.item_totate_student_allot_student_tv));
            });
            // Picking Chen replaces Li, the period's earlier teacher T0.
            assertEquals("Chen", text(periodScreen, R.id.totate_student_rotation_teacher));
            click(periodScreen.findViewById(R.id.save_rotation_plan));
            // Saving closes the period screen. Waiting on isFinishing lets the result reach the
            // plan before the requests are read.
            await(periodScreen::isFinishing);
        });
        StubServer.Request saved = calls(server, "ModifyStudentRotationTimeSchedulingInfo").get(0);
        // The save names period P1 and the new teacher T1 rather than T0.
        assertTrue(saved.fields.containsValue("P1"));
        assertTrue(saved.fields.containsValue("T1"));
        // the plan loads again after the save
        await(() -> calls(server, "SearchStudentRotationSchedulingList").size() == 2);
    }

    @Test
    public void assignATeacherFromTheList() throws Exception {
        server.put("SearchRotationStudentList", STUDENTS);
        server.put("AssignRotationTeacher", "{\"result\":\"1\",\"data\":{}}");
        TotateStudentActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.totate_student_recycler);
        // Row 0 is S1, the only student with a department, so its 分配导师 opens the picker.
        click(find(row(rows, 0), "分配导师"));
        TotateSelectAllotTeacherActivity teachers = next(list, TotateSelectAllotTeacherActivity.class);
        RecyclerView teacherRows = teachers.findViewById(R.id.summary_list);
        await(() -> teacherRows.getAdapter().getItemCount() == 1);
        // Name and title are separated by a run of spaces in the row text.
        assertNotNull(find(row(teacherRows, 0), "Chen      Chief"));
        click(row(teacherRows, 0).findViewById(R.id.item_totate_student_allot_student_tv));
        // The picker asks which teacher role to assign. 第一导师 is chosen here, while the failure
        // test picks 第二导师.
        tapInDialog("第一导师");
        await(teachers::isFinishing);
        assertEquals("分配导师成功", ShadowToast.getTextOfLatestToast());
        StubServer.Request assigned = calls(server, "AssignRotationTeacher").get(0);
        // the wrapper's field names stand for other values (see the report); the values are sent
        assertTrue(assigned.fields.containsValue("T1"));
        // P1 can only come from S1's RotationDepartmentList entry, because the picker was opened
        // from that row.
        assertTrue(assigned.fields.containsValue("S1"));
        assertTrue(assigned.fields.containsValue("P1"));
        // the list hears of it and loads again
        await(() -> calls(server, "SearchRotationStudentList").size() == 2);
    }

    @Test
    public void entryHandlingConfirmsTheStudent() throws Exception {
        server.put("SearchRotationStudentList", STUDENTS);
        // The sign-in state holds one unconfirmed record (ConfirmFlag "0") at Gate, which the
        // popup shows.
        server.put("RotationStudentState", "{\"result\":\"1\",\"data\":{\"signInList\":[{\"SignInTime\":\"1714564800000\","
                + "\"SignInPlace\":\"Gate\",\"ConfirmFlag\":\"0\"}]}}");
        server.put("RotationStudentSignInConfrim", "{\"result\":\"1\",\"data\":{}}");
        TotateStudentActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.totate_student_recycler);
        // The action first fetches the student's sign-in state. The test waits for that request
        // before tapping 入科 in the choice dialog.
        click(find(row(rows, 0), "签到处理"));
        await(() -> calls(server, "RotationStudentState").size() == 1);
        tapInDialog("入科");
        // The entry form is a PopupWindow rather than a dialog, so it is taken from the
        // application shadow's latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View late = popup.getContentView();
        assertNotNull(find(late, "签到地点：Gate"));
        ((EditText) late.findViewById(R.id.sign_reason)).setText("traffic");
        // The reason typed above must reach the confirm request as a field value.
        click(late.findViewById(R.id.confirm));
        await(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
        StubServer.Request confirmed = calls(server, "RotationStudentSignInConfrim").get(0);
        assertTrue(confirmed.fields.containsValue("traffic"));
        assertTrue(confirmed.fields.containsValue("S1"));
        // A successful confirm dismisses the popup and reloads the list.
        assertFalse(popup.isShowing());
        await(() -> calls(server, "SearchRotationStudentList").size() == 2);
    }

    @Test
    public void failedAssignKeepsTheTeacherList() throws Exception {
        // No AssignRotationTeacher reply is registered in this test. The assertions expect a
        // failure toast, while the request was still sent with T1.
        TotateSelectAllotTeacherActivity teachers = openTeachersAndTapAllot();
        tapInDialog("第二导师");
        await(() -> "分配导师失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(calls(server, "AssignRotationTeacher").get(0).fields.containsValue("T1"));
        // On failure the picker stays open.
        assertFalse(teachers.isFinishing());
    }

    @Test
    public void aTeacherAlreadyAssignedIsReplacedOnceTheUserAgrees() throws Exception {
        server.put("AssignRotationTeacher", REPLACE_ONLY_ON_REMARK_1);
        TotateSelectAllotTeacherActivity teachers = openTeachersAndTapAllot();
        tapInDialog("第一导师");
        // The first attempt, sent with Remark "0", leads to a confirmation AlertDialog instead of
        // a toast; the test waits for the dialog before answering.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        // Agreeing resends the same assignment with Remark "1". That resend succeeds, so the
        // picker finishes with the success toast.
        answerDialog(true);
        await(teachers::isFinishing);
        assertEquals("分配导师成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", calls(server, "AssignRotationTeacher").get(0).fields.get("Remark"));
        assertEquals("1", calls(server, "AssignRotationTeacher").get(1).fields.get("Remark"));
    }

    /** Opens the teacher list for student S1 in department D1 and taps the first teacher's 分配. */
    private TotateSelectAllotTeacherActivity openTeachersAndTapAllot() throws Exception {
        // Built directly with the extras the list would pass, department D1 and student S1, so the
        // picker is tested without going through the list.
        TotateSelectAllotTeacherActivity teachers = Robolectric.buildActivity(TotateSelectAllotTeacherActivity.class,
                new android.content.Intent().putExtra(TotateSelectAllotTeacherActivity.TOTATE_DEPARTMENT_ID, "D1")
                        .putExtra(TotateSelectAllotTeacherActivity.TOTATE_STUDENT_USERIDENTITYID, "S1")).setup().get();
        RecyclerView teacherRows = teachers.findViewById(R.id.summary_list);
        await(() -> teacherRows.getAdapter().getItemCount() == 1);
        // Leaves the role dialog open. Callers register any AssignRotationTeacher reply first and
        // then pick the role.
        click(row(teacherRows, 0).findViewById(R.id.item_totate_student_allot_student_tv));
        return teachers;
    }

    @Test
    public void aListFirstLoadedByARefreshOpensTheTappedStudent() throws Exception {
        // no department of one's own: the first list comes from a refresh
        server.put("SearchUserBelongDepartment", "{\"result\":\"1\",\"data\":{\"belongDepartmentID\":\"\"}}");
        server.put("SearchRotationStudentList", STUDENTS);
        TotateStudentActivity list = Robolectric.buildActivity(TotateStudentActivity.class).setup().get();
        // Waits for the department lookup, so the broadcast arrives after the screen has learned
        // it has no own department.
        await(() -> calls(server, "SearchUserBelongDepartment").size() == 1);
        LocalBroadcastManager.getInstance(list).sendBroadcast(new Intent(TotateStudentActivity.REFRESH_TOTATE_STUDENT_ACTIVITY));
        RecyclerView rows = list.findViewById(R.id.totate_student_recycler);
        // Both the adapter's presence and the count are checked, because the adapter may still be
        // null until this refresh-driven load.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Tapping row 0 must open Wang, so the tap handler reads from the list that the refresh
        // loaded.
        click(row(rows, 0));
        TotateStudentDetailsActivity details = next(list, TotateStudentDetailsActivity.class);
        assertEquals("Wang", text(details, R.id.item_totate_student_name_tv));
    }

    @Test
    public void assigningATeacherToAStudentWithoutDepartmentsOpensNothing() throws Exception {
        server.put("SearchRotationStudentList", STUDENTS);
        TotateStudentActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.totate_student_recycler);
        // Row 1 is Zhao, whose RotationDepartmentList is empty. There is no period to assign for,
        // and no screen starts.
        click(row(rows, 1).findViewById(R.id.item_totate_student_allot_teacher_tv));
        // A null next started activity means the list fired no intent.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aFailedLoadOfAnotherMonthShowsTheEmptyView() throws Exception {
        server.put("SearchRotationStudentList", STUDENTS);
        TotateStudentActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.totate_student_recycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        // A result of "0" with null data makes the next list request fail. The first load has
        // already succeeded with two rows.
        server.put("SearchRotationStudentList", "{\"result\":\"0\",\"data\":null}");
        // Tapping select_last_day_layout makes a second list request, which gets the failing
        // reply.
        click(list.findViewById(R.id.select_last_day_layout));
        await(() -> calls(server, "SearchRotationStudentList").size() == 2);
        // the failure empties the students, and the list gives way to the no-data view
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
    }

    @Test
    public void noStudentsShowsTheEmptyView() throws Exception {
        // A valid reply in which both lists are empty.
        server.put("SearchRotationStudentList", "{\"result\":\"1\",\"data\":{\"totalList\":[],\"userIdentityList\":[]}}");
        TotateStudentActivity list = openList();
        // The wait is on the empty view. The count is read after it, once the empty reply has been
        // applied.
        await(() -> list.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.totate_student_recycler)).getAdapter().getItemCount());
    }
}
