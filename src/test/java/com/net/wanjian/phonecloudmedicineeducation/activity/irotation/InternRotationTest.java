/*
 * Robolectric tests that drive the intern rotation screens against a stub server and check what
 * those screens show and send. Each test first registers JSON replies on the server, keyed by
 * service name. It then builds or opens an activity, waits until the expected text appears, and
 * checks the recorded requests' fields, the latest toast or the intent the screen started. A reply
 * must be registered before the screen is built or before the tap that triggers the call, since
 * the screen's request is answered from what the server holds at that moment. Several tests swap a
 * reply mid-test to drive a refresh or a second step.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.REPLACE_ONLY_ON_REMARK_1;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.idle;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.FillAssessmentTableDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.HandWriteActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateStudentDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import stubserver.StubServer;

/** Intern rotation: departments by year, a department's students and their teacher, scores and scoring. */
@RunWith(RobolectricTestRunner.class)
public class InternRotationTest {

    /**
     * The stub server shared by one test's steps: replies are registered on it with put, and its
     * recorded calls are read back through calls. setUp replaces it before every test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The test support's loggedIn supplies the server, so each test starts from a logged-in
        // state with no recorded calls of its own.
        server = loggedIn();
    }

    /**
     * Reads the shown text of a view by id. The view must be a TextView or a subclass, otherwise
     * the cast fails.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void departmentsByYear() throws Exception {
        // Both location permissions are granted before the screen is created, so its setup runs
        // with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // One main-teacher entry; its name and department only need to be present for the screen
        // to load.
        server.put("SearchInternMainTeacherList", "{\"result\":\"1\",\"data\":{\"userIdentityList\":[{\"UserInfoTrueName\":\"Wu\",\"DepartmentName\":\"Surgery\"}]}}");
        // The department list "Surgery,ICU" is a single comma-separated string, and the next wait
        // expects it shown as "Surgery、ICU".
        server.put("SearchInternRotationSchedulingList", "{\"result\":\"1\",\"data\":{\"RotationInfo\":[{\"RotationTime\":\"1709251200000\","
                + "\"RotationAllDepartment\":\"Surgery,ICU\",\"RotationData\":[]}]}}");
        // setup() runs the activity through create, start and resume, which sends the first
        // scheduling request.
        InternRotationDepartmentYearActivity year = Robolectric.buildActivity(InternRotationDepartmentYearActivity.class).setup().get();
        await(() -> shownText(year, "Surgery、ICU") != null);
        // The expected year comes from the device calendar, so the test does not depend on a fixed
        // year.
        String thisYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertEquals(thisYear + "年", text(year, R.id.totate_order_year_text_tv));
        // The first scheduling request must carry the current year among its field values.
        assertTrue(calls(server, "SearchInternRotationSchedulingList").get(0).fields.containsValue(thisYear));

        // another year, from the year list
        click(year.findViewById(R.id.totate_order_year_layout));
        // The year popup is a private field of the activity, so it is read by reflection after the
        // click has created it.
        PopupWindow popup = ReflectionHelpers.getField(year, "mLPopupWindow");
        ListView years = popup.getContentView().findViewById(R.id.pop_window_rotate_year_list);
        // The test expects position 3 of the year list to be the previous year; for example, 2025
        // followed by a tap on row 3 should show 2024年.
        years.performItemClick(null, 3, 3);
        // Lets queued main-looper work run so the label and the new request follow the tap.
        idle();
        String lastYear = String.valueOf(Integer.parseInt(thisYear) - 1);
        assertEquals(lastYear + "年", text(year, R.id.totate_order_year_text_tv));
        // The change of year must send exactly one more scheduling request, the second recorded
        // call.
        await(() -> calls(server, "SearchInternRotationSchedulingList").size() == 2);
        assertTrue(calls(server, "SearchInternRotationSchedulingList").get(1).fields.containsValue(lastYear));
    }

    @Test
    public void theFullCourseMentorKeepsHisLabelWhenTheScreenTurns() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        server.put("SearchInternMainTeacherList", "{\"result\":\"1\",\"data\":{\"userIdentityList\":[{\"UserInfoTrueName\":\"Wu\",\"DepartmentName\":\"Surgery\"}]}}");
        // A controller is kept instead of the activity so the screen can be recreated like a
        // rotation.
        ActivityController<InternRotationDepartmentYearActivity> screen = Robolectric.buildActivity(InternRotationDepartmentYearActivity.class).setup();
        // The mentor label must be shown once the teacher list has loaded.
        await(() -> shownText(screen.get(), "全程导师") != null);
        // After recreate, screen.get() returns the new activity instance.
        screen.recreate();
        // A second teacher-list call shows the recreated screen loaded its data again rather than
        // keeping the old views.
        await(() -> calls(server, "SearchInternMainTeacherList").size() == 2);
        assertNotNull(shownText(screen.get(), "全程导师"));
    }

    @Test
    public void aFailedLocationOffersNoEntrySignIn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // An empty teacher list keeps the mentor part of the screen out of the way, leaving only
        // the rotation period.
        server.put("SearchInternMainTeacherList", "{\"result\":\"1\",\"data\":{\"userIdentityList\":[]}}");
        // One rotation period with IsSignIn "0", so an entry sign-in action is offered for it.
        server.put("SearchInternRotationSchedulingList", "{\"result\":\"1\",\"data\":{\"RotationInfo\":[{\"RotationTime\":\"1714564800000\","
                + "\"RotationAllDepartment\":\"Surgery\",\"RotationData\":[{\"RotationStartTime\":\"1714564800000\",\"RotationEndTime\":\"1717156800000\","
                + "\"RotationDepartment\":\"Surgery\",\"DepartmentEntranceRegisterStartTime\":\"1714564800000\",\"IsSignIn\":\"0\","
                + "\"IsCanWriteRotationBriefSum\":\"0\",\"IsWriteRotationBriefSum\":\"0\",\"RotationTeacher\":{\"UserInfoTrueName\":\"\"}}]}]}}");
        // the SDK reports a failed fix with its error type and no position
        BDLocation failed = new BDLocation(4.9E-324, 4.9E-324, 0f, null, null, null, null);
        // An error location type marks the fix as failed, whatever the coordinates hold.
        failed.setLocType(BDLocation.TypeServerError);
        // The location set here is static and is cleared in the finally block so it cannot reach
        // later tests.
        LocationClient.setLocation(failed);
        try {
            InternRotationDepartmentYearActivity year = Robolectric.buildActivity(InternRotationDepartmentYearActivity.class).setup().get();
            ExpandableListView periods = year.findViewById(R.id.totate_order_expandable_list);
            // Waits until the adapter exists and holds exactly the one period registered above.
            await(() -> periods.getExpandableListAdapter() != null && periods.getExpandableListAdapter().getGroupCount() == 1);
            periods.expandGroup(0);
            // The list is measured and laid out at a fixed size because an expandable list only
            // creates its child rows during layout, and without those rows the sign-in label could
            // not be found.
            periods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            periods.layout(0, 0, 1080, 1920);
            click(TotateTestSupport.find(periods, "入科签到"));
            // The failed fix must be reported with this toast.
            assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Either no popup was shown or the latest one has no address field, so no sign-in with
            // a position is offered.
            assertTrue(popup == null || popup.getContentView().findViewById(R.id.address_txt) == null);
        } finally {
            // Restores the default location even when an assertion above fails.
            LocationClient.setLocation(null);
        }
    }

    @Test
    public void studentsOfADepartmentAndAssigningTheirTeacher() throws Exception {
        // Both rights are granted, so the student rows offer the assign actions.
        server.put("RotationPermission", "{\"result\":\"1\",\"data\":{\"HasDepartmentEntranceConfirmRight\":\"1\",\"HasAssignRotationTeacherRight\":\"1\"}}");
        // The user's own department, DEP1, becomes the default filter.
        server.put("SearchUserBelongDepartment", "{\"result\":\"1\",\"data\":{\"belongDepartmentID\":\"DEP1\",\"belongDepartmentName\":\"Surgery\"}}");
        // Li has HasRotationTeacher "0" and one rotation period RD1; Zhou has a teacher and no
        // periods. The row labels used below depend on these flags.
        server.put("SearchInternRotationStudentList", "{\"result\":\"1\",\"data\":{\"totalList\":[],\"userIdentityList\":[{\"UserIdentityID\":\"ST1\",\"UserInfoTrueName\":\"Li\","
                + "\"UserInfoCode\":\"S01\",\"RoleName\":\"Intern\",\"HasRotationTeacher\":\"0\",\"RotationDepartmentList\":[{\"DepartmentID\":\"DEP1\",\"DepartmentName\":\"Surgery\","
                + "\"RotationDateParagraphID\":\"RD1\",\"RotationStartTime\":\"1709251200000\",\"RotationEndTime\":\"1711843200000\",\"DepartmentEntranceConfirmFlag\":\"0\"}]},"
                + "{\"UserIdentityID\":\"ST2\",\"UserInfoTrueName\":\"Zhou\",\"UserInfoCode\":\"S02\",\"HasRotationTeacher\":\"1\",\"RotationDepartmentList\":[]}]}}");
        RotationDepartmentStudentListActivity students = Robolectric.buildActivity(RotationDepartmentStudentListActivity.class).setup().get();
        await(() -> shownText(students, "工号：S01") != null);
        // The filter label takes the name of the user's department without any pick.
        assertEquals("Surgery", text(students, R.id.fliter_department_textview));
        // The first student-list request carries the default department ID.
        assertTrue(calls(server, "SearchInternRotationStudentList").get(0).fields.containsValue("DEP1"));

        // the search box keeps the students whose name or number holds the words
        ((EditText) students.findViewById(R.id.topbar_search_et)).setText("S02");
        // Typing "S02" matches only Zhou's number, so Li's row must disappear.
        await(() -> shownText(students, "工号：S01") == null);
        assertNotNull(shownText(students, "工号：S02"));
        ((EditText) students.findViewById(R.id.topbar_search_et)).setText("");
        // Clearing the search brings back every student, including Li's assign button.
        await(() -> shownText(students, "分配导师") != null);

        // the teacher is chosen among the department's teachers
        server.put("SearchInternRotationTeacherList", "{\"result\":\"1\",\"data\":{\"RotationTeacherList\":[{\"UserIdentityID\":\"T1\",\"UserInfoTrueName\":\"Wu\","
                + "\"DoctorTitle\":\"Chief\",\"UserInfoCode\":\"W1\",\"StudentNumber\":\"2\",\"DepartmentName\":\"Surgery\"}]}}");
        // Tapping Li's assign button opens the teacher picker for Li's period.
        click(shownText(students, "分配导师"));
        // next returns the activity the student list started, built from the intent that list
        // sent.
        SelectAllTeacherOfAssignActivity teachers = next(students, SelectAllTeacherOfAssignActivity.class);
        // A row shows the teacher's name and title joined by a run of spaces.
        await(() -> shownText(teachers, "Wu      Chief") != null);
        // The teacher list is asked for the same department, DEP1.
        assertTrue(calls(server, "SearchInternRotationTeacherList").get(0).fields.containsValue("DEP1"));

        // a teacher already assigned for the time is replaced once the user agrees
        server.put("AssignInternRotationTeacher", REPLACE_ONLY_ON_REMARK_1);
        click(teachers.findViewById(R.id.item_totate_student_allot_student_tv));
        // Picks the first-mentor option from the dialog opened by the teacher tap.
        tapInDialog("第一导师");
        await(() -> calls(server, "AssignInternRotationTeacher").size() == 1);
        // Waits for the confirmation dialog raised by the first reply before answering it.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        StubServer.Request first = calls(server, "AssignInternRotationTeacher").get(0);
        // The first request ties student ST1 to teacher T1 for period RD1.
        assertTrue(first.fields.containsValue("ST1") && first.fields.containsValue("T1") && first.fields.containsValue("RD1"));
        // Agreeing to the replacement sends the assignment again.
        answerDialog(true);
        await(teachers::isFinishing);
        assertEquals("分配导师成功", ShadowToast.getTextOfLatestToast());
        // Exactly two assign calls: the first attempt and the agreed resend.
        assertEquals(2, calls(server, "AssignInternRotationTeacher").size());
        // The first attempt carries Remark "0" and the resend Remark "1", so the server can tell a
        // plain assignment from a confirmed replacement.
        assertEquals("0", first.fields.get("Remark"));
        assertEquals("1", calls(server, "AssignInternRotationTeacher").get(1).fields.get("Remark"));
        // the students' list reloads
        await(() -> calls(server, "SearchInternRotationStudentList").size() >= 2);
    }

    /** The list of one student who has no rotation department, with the rights to assign and assess. */
    private RotationDepartmentStudentListActivity studentWithoutDepartments() throws Exception {
        // Same rights and department as the assignment test, but the single student has an empty
        // RotationDepartmentList.
        server.put("RotationPermission", "{\"result\":\"1\",\"data\":{\"HasDepartmentEntranceConfirmRight\":\"1\",\"HasAssignRotationTeacherRight\":\"1\"}}");
        server.put("SearchUserBelongDepartment", "{\"result\":\"1\",\"data\":{\"belongDepartmentID\":\"DEP1\",\"belongDepartmentName\":\"Surgery\"}}");
        server.put("SearchInternRotationStudentList", "{\"result\":\"1\",\"data\":{\"totalList\":[],\"userIdentityList\":[{\"UserIdentityID\":\"ST2\","
                + "\"UserInfoTrueName\":\"Zhou\",\"UserInfoCode\":\"S02\",\"HasRotationTeacher\":\"1\",\"RotationDepartmentList\":[]}]}}");
        RotationDepartmentStudentListActivity students = Robolectric.buildActivity(RotationDepartmentStudentListActivity.class).setup().get();
        // Waits for the student's row before the caller taps it.
        await(() -> shownText(students, "工号：S02") != null);
        return students;
    }

    @Test
    public void assigningATeacherToAStudentWithoutDepartmentsOpensNothing() throws Exception {
        RotationDepartmentStudentListActivity students = studentWithoutDepartments();
        // Zhou already has a teacher, so the row offers the already-assigned label; with no period
        // to assign, the tap must start no activity.
        click(shownText(students, "已分配"));
        assertNull(shadowOf(students).getNextStartedActivity());
    }

    @Test
    public void assessingAStudentWithoutDepartmentsOpensNothing() throws Exception {
        RotationDepartmentStudentListActivity students = studentWithoutDepartments();
        // The skill-assessment action has no period to assess either and must start nothing.
        click(shownText(students, "技能评估"));
        assertNull(shadowOf(students).getNextStartedActivity());
    }

    @Test
    public void aStudentOfAPickedDepartmentOpensHisDetails() throws Exception {
        // No rights at all and an empty belonging department, so no default filter is set.
        server.put("RotationPermission", "{\"result\":\"1\",\"data\":{}}");
        server.put("SearchUserBelongDepartment", "{\"result\":\"1\",\"data\":{\"belongDepartmentID\":\"\"}}");
        server.put("SearchInternRotationStudentList", "{\"result\":\"1\",\"data\":{\"totalList\":[],\"userIdentityList\":[{\"UserIdentityID\":\"ST1\","
                + "\"UserInfoTrueName\":\"Li\",\"UserInfoCode\":\"S01\",\"HasRotationTeacher\":\"1\",\"RotationDepartmentList\":[]}]}}");
        RotationDepartmentStudentListActivity students = Robolectric.buildActivity(RotationDepartmentStudentListActivity.class).setup().get();
        // Waits only for the department lookup; no student list is expected yet.
        await(() -> calls(server, "SearchUserBelongDepartment").size() == 1);
        click(students.findViewById(R.id.fliter_department_linear));
        // The filter row opens the department picker for a result, and that request is replayed
        // below.
        ShadowActivity.IntentForResult pick = shadowOf(students).getNextStartedActivityForResult();
        // Returns DEP1 as the picked department, passing 30008 as the result code.
        shadowOf(students).receiveResult(pick.intent, 30008, new Intent().putExtra("officeId", "DEP1").putExtra("officeName", "Surgery"));
        await(() -> shownText(students, "工号：S01") != null);
        // Index 0 carrying DEP1 shows the student list was first requested only after the pick.
        assertTrue(calls(server, "SearchInternRotationStudentList").get(0).fields.containsValue("DEP1"));
        // Drops the picker intent so the next started activity read below is the one the row tap
        // starts.
        shadowOf(students).clearNextStartedActivities();
        tapRow(students, "工号：S01");
        Intent details = shadowOf(students).getNextStartedActivity();
        assertNotNull(details);
        // Tapping a student opens the student details screen.
        assertEquals(TotateStudentDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void scoringListsFilledByARefreshAfterAFailedFirstLoad() throws Exception {
        // Both scoring screens are built before any reply is registered, so their first load
        // fails.
        RotationMarkingListActivity list = Robolectric.buildActivity(RotationMarkingListActivity.class).setup().get();
        RotationMarkingStudentListActivity mine = Robolectric.buildActivity(RotationMarkingStudentListActivity.class).setup().get();
        // Both first requests must have been made before the reply is registered; otherwise a
        // screen could get data on its first load.
        await(() -> calls(server, "GetSheetScoreGroupList").size() == 2);
        server.put("GetSheetScoreGroupList", "{\"result\":\"1\",\"data\":{\"TotalCount\":\"1\",\"RotationMarkSheetScoreGroupList\":[{\"RotationMarkSheetScoreGroupID\":\"G1\","
                + "\"MarkSheetType\":\"1\",\"RotationMarkSheetScoreGroupAverageScore\":\"86\",\"RotationMarkSheetScoreGroupSubmitTime\":\"1709251200000\"}]}}");
        ((RefreshRecyclerView) list.findViewById(R.id.assessment_list)).refresh();
        ((RefreshRecyclerView) mine.findViewById(R.id.assessment_list)).refresh();
        // Both screens must show the group's average score of 86 after the refresh.
        await(() -> shownText(list, "得分：86") != null && shownText(mine, "得分：86") != null);
    }

    @Test
    public void scoresByDepartment() throws Exception {
        // An empty department list keeps the score screen to the score data alone.
        server.put("SearchInternRotationDepartmentList", "{\"result\":\"1\",\"data\":{\"rotationDepartmentList\":[]}}");
        // The reply is a list of replies, each paired with a ClassRoomID field value: empty for
        // the list screen, DEP1 with rotation times and a theory score, and DEP2 with no scores.
        server.put("SearchInternRotationScoreList", "[{\"fields\":{\"ClassRoomID\":\"\"},\"reply\":{\"result\":\"1\",\"data\":{\"internScoreList\":[{\"DepartmentID\":\"DEP1\","
                + "\"DepartmentName\":\"Surgery\",\"RotationCycle\":\"4\",\"OutDepartmentScore\":\"88\",\"theoryScoreList\":[],\"practiceScoreList\":[]}]}}},"
                + "{\"fields\":{\"ClassRoomID\":\"DEP1\"},\"reply\":{\"result\":\"1\",\"data\":{\"internScoreList\":[{\"DepartmentName\":\"Surgery\","
                + "\"rotationTimeList\":[{\"RotationTime\":\"2024-03\",\"IsComplete\":\"1\"},{\"RotationTime\":\"2024-04\",\"IsComplete\":\"0\"}],"
                + "\"theoryScoreList\":[{\"ExamTime\":\"2024-03-30\",\"Score\":\"91\"}],\"practiceScoreList\":[]}]}}},"
                + "{\"fields\":{\"ClassRoomID\":\"DEP2\"},\"reply\":{\"result\":\"1\",\"data\":{\"internScoreList\":[]}}}]");
        InternRotationScoreStudentListActivity list = Robolectric.buildActivity(InternRotationScoreStudentListActivity.class).setup().get();
        // The list row shows the department's OutDepartmentScore of 88.
        await(() -> shownText(list, "成绩：88") != null);
        tapRow(list, "Surgery");
        InterRotationScoreDepartmentActivity department = next(list, InterRotationScoreDepartmentActivity.class);
        // The department screen joins the two rotation times with " | ".
        await(() -> "2024-03 | 2024-04".equals(text(department, R.id.rotation_date_textview)));
        assertEquals("Surgery", text(department, R.id.department_name_textview));
        // The theory score 91 from the DEP1 reply must appear on the department screen.
        await(() -> shownText(department, "91") != null);

        // a department without scores says so
        InterRotationScoreDepartmentActivity empty = Robolectric.buildActivity(InterRotationScoreDepartmentActivity.class,
                new Intent().putExtra("DepartmentID", "DEP2")).setup().get();
        // An empty internScoreList for DEP2 is reported with this failure toast.
        await(() -> "获取科室出科成绩失败".equals(ShadowToast.getTextOfLatestToast()));
        // The department name stays empty when no score entry came back.
        assertEquals("", text(empty, R.id.department_name_textview));
    }

    @Test
    public void scoringListOpensAGroupsSheets() throws Exception {
        // A group with MarkSheetType "6", whose ProfessionalDirection is passed on to the sheet
        // screen.
        server.put("GetSheetScoreGroupList", "{\"result\":\"1\",\"data\":{\"TotalCount\":\"1\",\"RotationMarkSheetScoreGroupList\":[{\"RotationMarkSheetScoreGroupID\":\"G1\","
                + "\"MarkSheetType\":\"6\",\"MarkSheetName\":\"Skills\",\"StudentName\":\"Li\",\"MarkSheetScoreCount\":\"2\",\"RotationMarkSheetScoreGroupAverageScore\":\"86\","
                + "\"RotationMarkSheetScoreGroupSubmitTime\":\"1709251200000\",\"ProfessionalDirection\":\"Surgery\",\"EnrollmentHospitalYear\":\"2023\"}]}}");
        // The marking type given in the intent selects which groups the list asks for.
        Intent open = new Intent().putExtra("markingType", "6").putExtra("markingTypeName", "实践技能考核");
        RotationMarkingListActivity list = Robolectric.buildActivity(RotationMarkingListActivity.class, open).setup().get();
        await(() -> shownText(list, "得分：86") != null);
        // The request carries the marking type "6" from the intent.
        assertTrue(calls(server, "GetSheetScoreGroupList").get(0).fields.containsValue("6"));
        tapRow(list, "得分：86");
        Intent sheet = shadowOf(list).getNextStartedActivity();
        // Tapping the group opens the assessment sheet details screen.
        assertEquals(FillAssessmentTableDetailsActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals("G1", sheet.getStringExtra("RotationMarkSheetScoreGroupID"));
        // ProfessionalDirection "Surgery" is passed under the extra name skillMajor.
        assertEquals("Surgery", sheet.getStringExtra("skillMajor"));
    }

    @Test
    public void submitSubjectiveScoresWithASignature() throws Exception {
        // StartTime is percent-encoded: "2024-03-01%2008%3A00" must be decoded to "2024-03-01
        // 08:00" before it is sent back. The sheet has one item worth 10 with two sub-items worth
        // 6 and 4.
        server.put("OutDepartmentSearchMarkSheetDetail", "{\"result\":\"1\",\"data\":{\"StartTime\":\"2024-03-01%2008%3A00\",\"markSheet\":{\"MarkSheetID\":\"MS1\"},"
                + "\"markSheetItemList\":[{\"MarkSheetItemID\":\"I1\",\"MarkSheetScoreItemName\":\"Skill\",\"MarkSheetScoreItemMaxScore\":\"10\",\"MarkSheetScoreItemMinScore\":\"0\","
                + "\"markSheetSecondItemList\":[{\"MarkSheetItemID\":\"I11\",\"MarkSheetScoreItemName\":\"Hands\",\"MarkSheetScoreItemMaxScore\":\"6\",\"MarkSheetScoreItemMinScore\":\"0\"},"
                + "{\"MarkSheetItemID\":\"I12\",\"MarkSheetScoreItemName\":\"Talk\",\"MarkSheetScoreItemMaxScore\":\"4\",\"MarkSheetScoreItemMinScore\":\"0\"}]}]}}");
        // The student, sheet, department and rotation time IDs from the intent are sent with the
        // save.
        Intent open = new Intent().putExtra("UserIdentityID", "ST1").putExtra("MarkSheetID", "MS1").putExtra("DepartmentID", "DEP1").putExtra("RotationTimeID", "RT1");
        RotationSubjectScoreSubmitActivity submit = Robolectric.buildActivity(RotationSubjectScoreSubmitActivity.class, open).setup().get();
        // Before any input the total reads 10.0, which matches the top item's maximum and the sum
        // 6 + 4 of its sub-items.
        await(() -> "总得分：10.0".equals(text(submit, R.id.right_total_score_textview)));

        click(submit.findViewById(R.id.submit_textview));
        // A submit without a signature is refused with this toast, and nothing is saved.
        assertEquals("请签名后再提交", ShadowToast.getTextOfLatestToast());

        // the signature is drawn on the hand-writing screen, which leaves it in the cache
        click(submit.findViewById(R.id.mini_score_ll_autograph));
        // The signature area must start the hand-writing screen for a result.
        ShadowActivity.IntentForResult sign = RotationTestSupport.startedForResult(submit);
        assertEquals(HandWriteActivity.class.getName(), sign.intent.getComponent().getClassName());
        // The signature image is written into the cache under the name the screen expects before
        // the result arrives, because the screen picks the file up when the result comes back.
        try (FileOutputStream out = new FileOutputStream(new File(submit.getCacheDir(), "UI1.png"))) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers result code 100 with no data; the image itself travels only through the cache
        // file.
        shadowOf(submit).receiveResult(sign.intent, 100, null);

        server.put("OutDepartmentSaveMarkSheet", "{\"result\":\"1\",\"data\":{}}");
        click(submit.findViewById(R.id.submit_textview));
        // Confirms the submit dialog, which sends the save request.
        answerDialog(true);
        await(submit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        StubServer.Request sent = calls(server, "OutDepartmentSaveMarkSheet").get(0);
        // The saved total is the 10.0 shown on the screen.
        assertEquals("10.0", sent.fields.get("MarkSheetScoreResultScore"));
        // The decoded start time is sent, not the encoded form from the reply.
        assertEquals("2024-03-01 08:00", sent.fields.get("StartTime"));
        assertEquals("RT1", sent.fields.get("RotationTimeID"));
        assertTrue(sent.fields.get("MarkSheetItemInfo").contains("\"MarkSheetItemID\":\"I11\""));
        // Sub-item I11 is saved at 6.0, its maximum, since no score was entered for it.
        assertTrue(sent.fields.get("MarkSheetItemInfo").contains("\"RotationMarkSheetItemScoreResult\":\"6.0\""));
        // The signature image is uploaded as the request's single file.
        assertEquals(1, sent.files.size());
    }

    @Test
    public void subjectiveAndObjectiveScoreDetailsFromTheDepartmentSummary() throws Exception {
        // RotationProgress "100%25" is percent-encoded; the objective score of 80 and the
        // subjective score entry with ID SS1 drive the two detail screens.
        server.put("SearchRotationInfoForOutDepartmentList", "{\"result\":\"1\",\"data\":{\"outDepartmentList\":[{\"DepartmentID\":\"DEP1\","
                + "\"DepartmentName\":\"Surgery\",\"rotationTimeList\":\"2024-03\",\"RotationProgress\":\"100%25\",\"ObjectMarkSheetScore\":\"80\","
                + "\"OutDepartmentStandardID\":\"OS1\",\"OutDepartmentScore\":\"85\",\"OutDepartmentState\":\"1\","
                + "\"subjectScoreInfoList\":[{\"SubjectMarkSheetScore\":\"9\",\"SubjectMarkSheetScoreID\":\"SS1\"}]}]}}");
        RotationDepartmentSynthesizeActivity summary = Robolectric.buildActivity(RotationDepartmentSynthesizeActivity.class).setup().get();
        // The summary shows ObjectMarkSheetScore as the system-data score.
        await(() -> shownText(summary, "系统数据成绩：80") != null);

        server.put("SearchSubjectScoreDetail", "{\"result\":\"1\",\"data\":{\"markSheet\":{\"EvaluatorName\":\"Wu\",\"ScoreTime\":\"2024-03-30\","
                + "\"MarkSheetScoreResultScore\":\"9\",\"MarkSheetFullScore\":\"10\"},\"markSheetItemList\":[]}}");
        // Tapping the subjective score of 9 opens its detail screen.
        click(shownText(summary, "9"));
        RotationSubjectScoreDetailActivity subjective = next(summary, RotationSubjectScoreDetailActivity.class);
        // The department name is filled from what the summary passed, so no wait is needed, unlike
        // the evaluator line below.
        assertEquals("轮转科室：Surgery", text(subjective, R.id.first_textview));
        await(() -> "评价人：Wu".equals(text(subjective, R.id.fifth_textview)));
        // The subjective score ID SS1 is sent in the field named UserIdentityID.
        assertEquals("SS1", calls(server, "SearchSubjectScoreDetail").get(0).fields.get("UserIdentityID"));
        // The heading shows MarkSheetFullScore from the detail reply as the full score.
        assertEquals("评分（满分：10分）", text(subjective, R.id.left_total_score_textview));

        server.put("SearchObjectiveScoreDetail", "{\"result\":\"1\",\"data\":{\"itemList\":[{\"FirstName\":\"Cases\",\"secondItemList\":"
                + "[{\"SecondName\":\"Diseases\",\"ActuralNumOrPercent\":\"3%2F4\",\"ItemScore\":\"5\"}]}]}}");
        // The objective block opens its detail screen, carrying the score shown on the summary.
        click(summary.findViewById(R.id.lg_linearlayout));
        RotationObjectiveScoreDetailActivity objective = next(summary, RotationObjectiveScoreDetailActivity.class);
        assertEquals("得分：80", text(objective, R.id.second_textview));
        // A row is built as index, second-level name, decoded value ("3%2F4" becomes "3/4") and
        // the item score in parentheses.
        await(() -> shownText(objective, "1、Diseases：3/4 (5)") != null);
        assertNotNull(shownText(objective, "Cases"));

        // without its extras the objective screen closes before asking anything
        RotationObjectiveScoreDetailActivity bare = Robolectric.buildActivity(RotationObjectiveScoreDetailActivity.class).setup().get();
        // Built without extras, the screen is already finishing when setup() returns, before any
        // request is made.
        assertTrue(bare.isFinishing());
        assertEquals("获取参数失败", ShadowToast.getTextOfLatestToast());
    }
}
