/*
 * Drives the out-department scoring screens under Robolectric against a StubServer of canned JSON
 * replies. It covers the subject-score student list with its search box, month paging and submit;
 * the department filter of the table chooser; and the skill-table information page, which gathers
 * a student, a rotation and a table before scoring. Screens that start others for a result are
 * linked by hand: the test builds the started activity from the recorded Intent, then passes its
 * result code and Intent back through ShadowActivity.receiveResult. sign writes the image file
 * that is present whenever a save runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.FillAssessmentTableTest.SHEET;
import static com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.FillAssessmentTableTest.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationSubjectScoreDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationSubjectScoreSubmitActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/** Out-department scores: a student's subject table, and a skill table chosen for a rotation. */
@RunWith(RobolectricTestRunner.class)
public class OutDepartmentScoreTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a freshly logged-in server, so replies put by one test never answer
        // another.
        server = loggedIn();
    }

    /**
     * Writes an 8 by 8 ARGB PNG named UI1.png into the application cache directory, which
     * getCacheDir returns for every activity, so the file exists before a score is submitted. The
     * try-with-resources closes the stream so the whole image is on disk first.
     */
    private static void sign(Activity activity) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(activity.getCacheDir(), "UI1.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void aStudentsSubjectTableIsScoredAndTheListReloads() throws Exception {
        OutDepartmentChooseActivity choose = Robolectric.buildActivity(OutDepartmentChooseActivity.class).setup().get();
        // The total assessment entry opens the subject score list.
        click(choose.findViewById(R.id.total_assessment_linearlayout));
        Intent open = shadowOf(choose).getNextStartedActivity();
        assertEquals(OutDepartmentSubjectScoreActivity.class.getName(), open.getComponent().getClassName());

        // The user's own department D1 is looked up first; it becomes both the filter label and a
        // field of the student-list request.
        server.put("SearchUserBelongDepartment", "{\"result\":\"1\",\"data\":{\"belongDepartmentID\":\"D1\",\"belongDepartmentName\":\"Ward\"}}");
        // Li has no score yet and carries the table and rotation IDs needed to score; Zhou already
        // has score SS2, so tapping the two rows takes different routes.
        server.put("SearchRotationStudentList", "{\"result\":\"1\",\"data\":{\"rotationStudentDicList\":["
                + "{\"UserIdentityID\":\"ST1\",\"UserInfoTrueName\":\"Li\",\"RoleName\":\"Intern\",\"UserInfoCode\":\"S1\",\"IsExistScore\":\"0\","
                + "\"MarkSheetID\":\"M4\",\"DepartmentID\":\"D1\",\"RotationTimeID\":\"RT1\"},"
                + "{\"UserIdentityID\":\"ST2\",\"UserInfoTrueName\":\"Zhou\",\"RoleName\":\"Intern\",\"UserInfoCode\":\"S2\",\"IsExistScore\":\"1\","
                + "\"SubjectMarkSheetScore\":\"90\",\"SubjectMarkSheetScoreID\":\"SS2\"}]}}");
        OutDepartmentSubjectScoreActivity list = Robolectric.buildActivity(OutDepartmentSubjectScoreActivity.class, open).setup().get();
        // Rows read as name, role in brackets, then the code after a hash.
        await(() -> shownText(list, "姓名：Li (Intern) #S1") != null);
        assertEquals("Ward", ((TextView) list.findViewById(R.id.fliter_department_textview)).getText().toString());
        assertTrue(calls(server, "SearchRotationStudentList").get(0).fields.containsValue("D1"));

        // the search box narrows the list; a scored student opens the score
        ((EditText) list.findViewById(R.id.topbar_search_et)).setText("Zhou");
        // Filtering is applied asynchronously, so the test waits for Li's row to disappear rather
        // than checking at once.
        await(() -> shownText(list, "姓名：Li (Intern) #S1") == null);
        tapRow(list, "姓名：Zhou (Intern) #S2");
        open = shadowOf(list).getNextStartedActivity();
        assertEquals(RotationSubjectScoreDetailActivity.class.getName(), open.getComponent().getClassName());
        // A scored student opens the detail screen by the stored score ID rather than by the table
        // ID.
        assertEquals("SS2", open.getStringExtra("SubjectMarkSheetScoreID"));

        // a student without a score opens the table to score and submit
        ((EditText) list.findViewById(R.id.topbar_search_et)).setText("");
        // Clearing the search box restores the full list.
        await(() -> shownText(list, "姓名：Li (Intern) #S1") != null);
        tapRow(list, "姓名：Li (Intern) #S1");
        open = shadowOf(list).getNextStartedActivity();
        assertEquals(RotationSubjectScoreSubmitActivity.class.getName(), open.getComponent().getClassName());
        // An unscored student hands on the table ID and rotation time ID from their row.
        assertEquals("M4", open.getStringExtra("MarkSheetID"));
        assertEquals("RT1", open.getStringExtra("RotationTimeID"));
        // The image file must be in place before the submit screen is built and submitted.
        sign(list);
        server.put("OutDepartmentSearchMarkSheetDetail", SHEET);
        server.put("OutDepartmentSaveMarkSheet", "{\"result\":\"1\",\"data\":{}}");
        RotationSubjectScoreSubmitActivity submit = Robolectric.buildActivity(RotationSubjectScoreSubmitActivity.class, open).setup().get();
        // The submit screen shows a total of 15.0 from the SHEET reply before any input, and that
        // same value is what the save sends.
        await(() -> shownText(submit, "总得分：15.0") != null);
        click(submit.findViewById(R.id.submit_textview));
        answer(true);
        await(submit::isFinishing);
        // The save must carry the student's identity ST1 and the total 15.0.
        StubServer.Request saved = calls(server, "OutDepartmentSaveMarkSheet").get(0);
        assertTrue(saved.toString(), saved.fields.containsValue("ST1") && saved.fields.containsValue("15.0"));
        // Finishing the submit makes the list fetch again, giving the second student-list call.
        await(() -> calls(server, "SearchRotationStudentList").size() == 2);

        // a failed reload says so and empties the list
        server.put("SearchRotationStudentList", "{\"result\":\"0\"}");
        // Clicking the view that holds the month label triggers another list request; its failed
        // reply must toast and clear the rows.
        click((View) shownText(list, "下一月").getParent());
        await(() -> ShadowToast.showedToast("获取数据失败") && shownText(list, "姓名：Li (Intern) #S1") == null);
    }

    @Test
    public void theSearchBoxWaitsForAStudentList() throws Exception {
        // An empty department ID leaves no department to list students for.
        server.put("SearchUserBelongDepartment", "{\"result\":\"1\",\"data\":{\"belongDepartmentID\":\"\"}}");
        OutDepartmentSubjectScoreActivity list = Robolectric.buildActivity(OutDepartmentSubjectScoreActivity.class).setup().get();
        // Only the department lookup is waited on; no list request follows it.
        await(() -> calls(server, "SearchUserBelongDepartment").size() == 1);
        ((EditText) list.findViewById(R.id.topbar_search_et)).setText("Li");
        // Checked at once after typing: the search box must not start a list request when no list
        // has loaded.
        assertTrue(calls(server, "SearchRotationStudentList").isEmpty());
    }

    @Test
    public void theTablesOfADepartmentShowAfterAFailedFirstLoad() throws Exception {
        // The filter offers one department, D1, with no sub-departments.
        server.put("GetHistoryTeachFilterList", "{\"result\":\"1\",\"data\":{\"departmentList\":[{\"DepartmentID\":\"D1\","
                + "\"DepartmentName\":\"Ward\",\"secondDepartmentList\":[]}]}}");
        // The first table list fails, so the screen starts with no tables.
        server.put("GetMarkSheetList", "{\"result\":\"0\"}");
        ChoiceSheetActivity tables = Robolectric.buildActivity(ChoiceSheetActivity.class, new Intent().putExtra("markingType", "4")).setup().get();
        // Both the failing table list and the filter list must have been requested before the
        // filter is used.
        await(() -> calls(server, "GetMarkSheetList").size() == 1 && calls(server, "GetHistoryTeachFilterList").size() == 1);
        server.put("GetMarkSheetList", "{\"result\":\"1\",\"data\":{\"MarkSheetList\":[{\"MarkSheetID\":\"M4\",\"MarkSheetName\":\"Suture\"}]}}");
        click(tables.findViewById(R.id.fliter_classify_linear));
        ListView offices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popuplist);
        shadowOf(offices).populateItems();
        // The department sits at position 1 of the popup list, after another entry at position 0;
        // choosing it reloads the tables for D1.
        offices.performItemClick(offices.getChildAt(1), 1, 1);
        await(() -> shownText(tables, "Suture") != null);
        // The second table-list request, the first after the failure, carries D1.
        assertTrue(calls(server, "GetMarkSheetList").get(1).fields.containsValue("D1"));
    }

    @Test
    public void aSkillTableIsChosenScoredAndItsGroupKept() throws Exception {
        // the rotation information page of a skill table, as the sheet type popup opens it
        TableInformFifthActivity inform = Robolectric.buildActivity(TableInformFifthActivity.class, new Intent()
                .putExtra("typeId", "4").putExtra("sheetName", "Skill").putExtra("StatisTime", "2024-05-06 10:00:00")).setup().get();
        ShadowActivity shadow = shadowOf(inform);
        // Entering before any student is known must toast and leave the table picker's label
        // unshown.
        click(inform.findViewById(R.id.lab_details_enter_btn));
        assertTrue(ShadowToast.showedToast("工号、姓名、身份、科室不能为空"));
        assertNull(shownText(inform, "选择评分表"));

        // a student's 工号 typed and looked up
        server.put("GetSheetStudentInfo", "{\"result\":\"1\",\"data\":{\"UserIdentityID\":\"ST1\",\"UserInfoTrueName\":\"Li\",\"RoleName\":\"Intern\"}}");
        ((EditText) inform.findViewById(R.id.edit_UserInfoCode)).setText("S1");
        // Looking up by the typed code sends S1 and fills in the student's name.
        click(inform.findViewById(R.id.img_dops_UserInfoCode));
        await(() -> shownText(inform, "Li") != null);
        assertTrue(calls(server, "GetSheetStudentInfo").get(0).fields.containsValue("S1"));

        // the student from the search screen, with the rotation of the month
        server.put("SearchStudentRotationMonthInfo", "{\"result\":\"1\",\"data\":{\"IsCheckRotationTeacher\":\"0\",\"rotationList\":["
                + "{\"DepartmentID\":\"D1\",\"DepartmentName\":\"Ward\",\"RotationStartDate\":\"2024-05-01\",\"RotationEndDate\":\"2024-05-31\","
                + "\"UserIdentityUserAttributeContentID\":\"C1\"}]}}");
        click(inform.findViewById(R.id.search_home_topbar_search_layout));
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        SearchTeacherInfoResult.UserInfoListBean student = new Gson().fromJson("{\"UserIdentityID\":\"ST1\",\"UserInfoCode\":\"S1\","
                + "\"UserInfoTrueName\":\"Li\",\"EnrollmentHospitalYear\":\"2020\",\"ProfessionalDirection\":\"Surgery\"}", SearchTeacherInfoResult.UserInfoListBean.class);
        // The search screen answers with result code 3 and the chosen user under
        // teacher_and_student; receiving it starts a rotation lookup for that student.
        shadow.receiveResult(asked.intent, 3, new Intent().putExtra("teacher_and_student", student));
        await(() -> calls(server, "SearchStudentRotationMonthInfo").size() == 1);
        // The rotation lookup is sent with the month start date among its fields.
        assertTrue(calls(server, "SearchStudentRotationMonthInfo").get(0).fields.containsValue("2024-05-01"));
        // The row shows the rotation's start and end dates joined by a dash.
        await(() -> shownText(inform, "轮科时间：2024-05-01-2024-05-31") != null);
        click(inform.findViewById(R.id.lab_details_enter_btn));
        // With a student and a rotation but no table, entering still refuses.
        assertTrue(ShadowToast.showedToast("请选择评分表"));

        // choosing the table: the list of tables, then the table itself
        click(inform.findViewById(R.id.second_linearLayout2));
        asked = shadow.getNextStartedActivityForResult();
        // The table picker is asked for the same type, 4, that the information page was opened
        // with.
        assertEquals("4", asked.intent.getStringExtra("markingType"));
        server.put("GetMarkSheetList", "{\"result\":\"1\",\"data\":{\"MarkSheetList\":[{\"MarkSheetID\":\"M4\",\"MarkSheetName\":\"Suture\"}]}}");
        ChoiceSheetActivity tables = Robolectric.buildActivity(ChoiceSheetActivity.class, asked.intent).setup().get();
        await(() -> shownText(tables, "Suture") != null);
        tapRow(tables, "Suture");
        // Tapping a table opens a preview for a result instead of returning at once.
        ShadowActivity.IntentForResult preview = shadowOf(tables).getNextStartedActivityForResult();
        server.put("GetSheetDetailUnStart", SHEET);
        FillAssessmentTableFormatActivity format = Robolectric.buildActivity(FillAssessmentTableFormatActivity.class, preview.intent).setup().get();
        await(() -> shownText(format, "总分：15.0分") != null);
        // Confirming the preview sets its result. The test relays it to the chooser, which must
        // finish, and then relays the chooser's result to the information page.
        click(format.findViewById(R.id.fill_assessment_enter_btn));
        shadowOf(tables).receiveResult(preview.intent, shadowOf(format).getResultCode(), shadowOf(format).getResultIntent());
        assertTrue(tables.isFinishing());
        shadow.receiveResult(asked.intent, shadowOf(tables).getResultCode(), shadowOf(tables).getResultIntent());
        // The chosen table's name now fills the table row.
        assertEquals("Suture", ((TextView) inform.findViewById(R.id.sheet_name_textview)).getText().toString());

        // scoring it: the saved group comes back, and the next table joins that group
        click(inform.findViewById(R.id.lab_details_enter_btn));
        ShadowActivity.IntentForResult fill = shadow.getNextStartedActivityForResult();
        // The fill screen gets the table ID M4, the rotation's department D1 as officeId, and the
        // student's ProfessionalDirection as skillMajor.
        assertEquals("M4", fill.intent.getStringExtra("sheetId"));
        assertEquals("D1", fill.intent.getStringExtra("officeId"));
        assertEquals("Surgery", fill.intent.getStringExtra("skillMajor"));
        sign(inform);
        // The save answers with a new group ID, G7.
        server.put("SaveRotationMarkSheet", "{\"result\":\"1\",\"data\":{\"RotationMarkSheetScoreGroupID\":\"G7\"}}");
        FillAssessmentTableActivity form = Robolectric.buildActivity(FillAssessmentTableActivity.class, fill.intent).setup().get();
        await(() -> shownText(form, "总分：15.0分") != null);
        click(form.findViewById(R.id.fill_assessment_enter_btn));
        answer(true);
        await(form::isFinishing);
        StubServer.Request saved = calls(server, "SaveRotationMarkSheet").get(0);
        // The saved StatisTime is the rotation's end date, not the StatisTime extra the page
        // opened with, and the rotation's content ID C1 is sent along with it.
        assertEquals("1", saved.fields.get("ScoreType"));
        assertEquals("2024-05-31", saved.fields.get("StatisTime"));
        assertEquals("C1", saved.fields.get("UserIdentityUserAttributeContentID"));
        // Relaying the form's result gives the page the saved group ID, so the next fill Intent
        // carries G7 and the next table joins that group.
        shadow.receiveResult(fill.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        click(inform.findViewById(R.id.lab_details_enter_btn));
        assertEquals("G7", shadow.getNextStartedActivityForResult().intent.getStringExtra("RotationMarkSheetScoreGroupID"));
    }

    @Test
    public void aPreviewedItemNameWithNothingAfterTheSeparatorIsShown() throws Exception {
        // Appends a caret to the item name Asks, leaving nothing after that separator.
        server.put("GetSheetDetailUnStart", SHEET.replace("\"Asks\"", "\"Asks^\""));
        FillAssessmentTableFormatActivity format = Robolectric.buildActivity(FillAssessmentTableFormatActivity.class,
                new Intent().putExtra("sheetId", "M4")).setup().get();
        await(() -> shownText(format, "总分：15.0分") != null);
        ExpandableListView items = format.findViewById(R.id.sheet_expandable_list);
        // The group is expanded and laid out so its child rows exist as views.
        items.expandGroup(0);
        FillAssessmentTableTest.layout(items);
        // The name shows as the text before the caret followed by a colon, with nothing after it.
        assertNotNull(shownText(format, "Asks:"));
    }

    @Test
    public void aStudentWithoutRotationIsNotScoredInTheLastStudentsRotation() throws Exception {
        TableInformFifthActivity inform = Robolectric.buildActivity(TableInformFifthActivity.class, new Intent()
                .putExtra("typeId", "4").putExtra("sheetName", "Skill")).setup().get();
        ShadowActivity shadow = shadowOf(inform);
        click(inform.findViewById(R.id.second_linearLayout2));
        // Result code 30002 with sheetId and sheetName sets the chosen table directly, skipping
        // the chooser screens.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, 30002, new Intent().putExtra("sheetId", "M4").putExtra("sheetName", "Suture"));
        server.put("SearchStudentRotationMonthInfo", "{\"result\":\"1\",\"data\":{\"rotationList\":[{\"DepartmentID\":\"D1\","
                + "\"DepartmentName\":\"Ward\",\"RotationStartDate\":\"2024-05-01\",\"RotationEndDate\":\"2024-05-31\"}]}}");
        // The first student, ST1, gets a rotation; after each pass the lookup reply is switched to
        // a failure, so the lookup for ST2 fails.
        for (String student : new String[]{"ST1", "ST2"}) {
            click(inform.findViewById(R.id.search_home_topbar_search_layout));
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, 3, new Intent().putExtra("teacher_and_student", new Gson().fromJson(
                    "{\"UserIdentityID\":\"" + student + "\",\"UserInfoCode\":\"S\",\"UserInfoTrueName\":\"Li\"}", SearchTeacherInfoResult.UserInfoListBean.class)));
            // The count is 1 after ST1 and 2 after ST2, confirming that each selection sent its
            // own lookup.
            await(() -> calls(server, "SearchStudentRotationMonthInfo").size() == (student.equals("ST1") ? 1 : 2));
            server.put("SearchStudentRotationMonthInfo", "{\"result\":\"0\"}");
        }
        // Entering now must refuse with a toast and start nothing, because ST1's rotation is not
        // reused for ST2.
        click(inform.findViewById(R.id.lab_details_enter_btn));
        assertTrue(ShadowToast.showedToast("请选择学员轮科信息"));
        assertNull(shadow.getNextStartedActivityForResult());
    }
}
