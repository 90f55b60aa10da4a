/*
 * Runs the outpatient record screens under Robolectric against a StubServer that loggedIn returns.
 * Each test registers a canned JSON reply per service name with server.put before the screen that
 * calls that service. It then drives the views with click, search, tapRow and runForResult.
 * Finally it checks both the text on screen and the requests that calls reports for each service.
 * The student test walks the create form from its validation toasts, through the sickness-type and
 * approver pickers, to submission; the teacher test covers an empty list, a single approval and
 * bulk approval.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.pressKeyboardKey;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.runForResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Outpatient records: the student's list and a new record (sickness type, approver), the teacher's approval. */
@RunWith(RobolectricTestRunner.class)
public class OutpatientRecordTest {

    /**
     * Rebuilt in setUp for every test; a reply stays registered until another put for the same
     * service replaces it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Every test starts from a logged-in session, because the screens send their first request
        // as soon as they are set up.
        server = loggedIn();
    }

    /**
     * Sets the search box text and presses the keyboard key, which is what starts a name search.
     * Both picker screens share the search_home_topbar_search_et box, so this helper works for
     * either one.
     */
    private static void search(android.app.Activity screen, String words) {
        EditText box = screen.findViewById(R.id.search_home_topbar_search_et);
        box.setText(words);
        pressKeyboardKey(box);
    }

    @Test
    public void studentCreatesARecord() throws Exception {
        // The list reply must be registered before the activity is built, since setup already
        // sends the first SearchStudentSelfStudyRecordList request.
        server.put("SearchStudentSelfStudyRecordList", "{\"result\":\"1\",\"data\":{\"totalCount\":\"1\",\"studyRecordList\":[{\"StudyRecordID\":\"SR1\","
                + "\"DiseaseName\":\"Asthma\",\"StudyRecordEmergencyNumber\":\"E12\",\"StudyRecordDiagnoseDate\":\"1709251200000\",\"StudyRecordApprovalState\":\"0\"}]}}");
        OutpatientRecordHomeActivity home = Robolectric.buildActivity(OutpatientRecordHomeActivity.class).setup().get();
        // The list loads asynchronously, so the test waits for the disease name before checking
        // the other fields of the row.
        await(() -> shownText(home, "Asthma") != null);
        assertNotNull(shownText(home, "门急诊号：E12"));

        // On the home screen top_create_tv opens the create form; on the create form the same id
        // submits it.
        click(home.findViewById(R.id.top_create_tv));
        CreateOuppatientRecordActivity create = next(home, CreateOuppatientRecordActivity.class);
        // Submitting with nothing chosen stops at the first check, the sickness type, and shows a
        // toast.
        click(create.findViewById(R.id.top_create_tv));
        assertEquals("请选择病种", ShadowToast.getTextOfLatestToast());

        // The disease search reply is registered before the picker opens so that the typed search
        // can be answered.
        server.put("SearchDiseaseListByName", "{\"result\":\"1\",\"data\":{\"diseaseList\":[{\"DiseaseID\":\"DI1\",\"DiseaseName\":\"Flu\"}]}}");
        click(create.findViewById(R.id.office_linear));
        // runForResult opens the picker, runs the block on it and hands the picker's result back
        // to the create form. Tapping the Flu row is the choice that comes back.
        runForResult(create, SicknessTypeSearchActivity.class, types -> {
            search(types, "flu");
            await(() -> shownText(types, "Flu") != null);
            // The typed words reach the server unchanged as one of the request field values.
            assertTrue(calls(server, "SearchDiseaseListByName").get(0).fields.containsValue("flu"));
            tapRow(types, "Flu");
        });
        assertNotNull(shownText(create, "Flu"));
        click(create.findViewById(R.id.top_create_tv));
        // With a sickness type chosen, validation moves on to the approver check.
        assertEquals("请选择审批人", ShadowToast.getTextOfLatestToast());

        server.put("SearchTeacherInfoResult", "{\"result\":\"1\",\"data\":{\"totalCount\":\"1\",\"UserInfoList\":[{\"UserIdentityID\":\"T1\","
                + "\"UserInfoTrueName\":\"Wu\",\"userProfessionalTitle\":\"Chief\",\"UserInfoCode\":\"W1\","
                + "\"DepartmentInfoList\":[{\"DepartmentName\":\"ICU\"}]}]}}");
        click(create.findViewById(R.id.teacher_linear));
        runForResult(create, ApprovePersonSearchActivity.class, teachers -> {
            search(teachers, "Wu");
            await(() -> calls(server, "SearchTeacherInfoResult").size() == 1);
            // Teacher rows carry no unique text to wait on, so the test waits first for the
            // request and then for a first child row in the recycler.
            await(() -> ((android.support.v7.widget.RecyclerView) teachers.findViewById(R.id.search_evaluate_recycler)).getChildCount() > 0);
            click(((android.support.v7.widget.RecyclerView) teachers.findViewById(R.id.search_evaluate_recycler)).getChildAt(0));
        });
        // The chosen teacher is shown as name, department and title joined by spaces.
        assertNotNull(shownText(create, "Wu ICU Chief"));

        // Both text fields are filled after the reply is registered; submission sends them along
        // with the chosen IDs.
        server.put("SaveStudyRecord", "{\"result\":\"1\",\"data\":{}}");
        ((EditText) create.findViewById(R.id.activity_create_oupatient_record_num_et)).setText("R-3");
        ((EditText) create.findViewById(R.id.create_ouppatient_record_remark_et)).setText("night shift");
        click(create.findViewById(R.id.top_create_tv));
        // A successful save finishes the create screen, so the toast and the saved fields are
        // checked only once it is finishing.
        await(create::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        StubServer.Request sent = calls(server, "SaveStudyRecord").get(0);
        // The saved request carries the picker IDs DI1 and T1, not the shown names, together with
        // the typed number and remark. sent.toString() serves as the failure message.
        assertTrue(sent.toString(), sent.fields.containsValue("DI1") && sent.fields.containsValue("T1")
                && sent.fields.containsValue("R-3") && sent.fields.containsValue("night shift"));
        // the list reloads
        await(() -> calls(server, "SearchStudentSelfStudyRecordList").size() == 2);
    }

    @Test
    public void teacherApprovesRecords() throws Exception {
        // Starts with no pending records, where NotApprovalTotalNumber is 0.
        server.put("SearchTeacherRelateStudyRecordList", "{\"result\":\"1\",\"data\":{\"totalCount\":\"0\",\"NotApprovalTotalNumber\":\"0\",\"studyRecordList\":[]}}");
        OutpatientAppleHomeActivity empty = Robolectric.buildActivity(OutpatientAppleHomeActivity.class).setup().get();
        await(() -> calls(server, "SearchTeacherRelateStudyRecordList").size() == 1);
        // With nothing to approve, the bulk button only shows a toast.
        click(empty.findViewById(R.id.top_create_tv));
        assertEquals("没有需要您审批的记录", ShadowToast.getTextOfLatestToast());

        server.put("SearchTeacherRelateStudyRecordList", "{\"result\":\"1\",\"data\":{\"totalCount\":\"1\",\"NotApprovalTotalNumber\":\"1\",\"studyRecordList\":["
                + "{\"StudyRecordID\":\"SR1\",\"UserInfoTrueName\":\"Li\",\"UserInfoCode\":\"S01\",\"DiseaseName\":\"Asthma\",\"RotateDepartment\":\"ICU\","
                + "\"StudyRecordDiagnoseDate\":\"1709251200000\",\"StudyRecordApprovalState\":\"0\"}]}}");
        // A second activity is built because the first one has already loaded the empty reply.
        OutpatientAppleHomeActivity home = Robolectric.buildActivity(OutpatientAppleHomeActivity.class).setup().get();
        await(() -> shownText(home, "病种：Asthma") != null);
        // The student is shown as name followed by (#code).
        assertNotNull(shownText(home, "Li(#S01)"));
        assertNotNull(shownText(home, "轮转科室：ICU"));

        server.put("ModifyStudyRecordApprovalState", "{\"result\":\"1\",\"data\":{}}");
        // Approving one row sends ModifyStudyRecordApprovalState with that row's record ID, SR1.
        click(home.findViewById(R.id.item_outpatient_record_home_apply_tv));
        await(() -> "审批成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(calls(server, "ModifyStudyRecordApprovalState").get(0).fields.containsValue("SR1"));
        // the list reloads
        await(() -> calls(server, "SearchTeacherRelateStudyRecordList").size() >= 3);

        // all at once
        click(home.findViewById(R.id.top_create_tv));
        // Confirms the bulk approval dialog, and the toast then reports how many records were
        // approved.
        answerDialog(true);
        await(() -> "审批成功1条记录".equals(ShadowToast.getTextOfLatestToast()));
        // The second approval request is the bulk one. It is checked for an empty field value in
        // place of a single record ID.
        assertTrue(calls(server, "ModifyStudyRecordApprovalState").get(1).fields.containsValue(""));
    }

    @Test
    public void aReloadAfterAFailedFirstLoadShowsTheRecords() throws Exception {
        // No list reply is registered before this screen opens, so the first load shows no
        // records; the test only waits for the request to go out.
        OutpatientRecordHomeActivity home = Robolectric.buildActivity(OutpatientRecordHomeActivity.class).setup().get();
        await(() -> calls(server, "SearchStudentSelfStudyRecordList").size() == 1);
        server.put("SearchStudentSelfStudyRecordList", "{\"result\":\"1\",\"data\":{\"totalCount\":\"1\",\"studyRecordList\":[{\"StudyRecordID\":\"SR1\","
                + "\"DiseaseName\":\"Asthma\",\"StudyRecordEmergencyNumber\":\"E12\",\"StudyRecordDiagnoseDate\":\"1709251200000\",\"StudyRecordApprovalState\":\"0\"}]}}");
        // The reload button on the empty view repeats the list query, which is now answered with
        // one record.
        click(home.findViewById(R.id.no_data_empty_reload_btn));
        await(() -> shownText(home, "Asthma") != null);
    }

    @Test
    public void aRefreshBeforeAnySearchReloadsTheDepartmentsDiseases() throws Exception {
        // Opened with profession and department extras, the picker lists that department's
        // diseases without a typed search.
        server.put("SearchDiseaseListByProfessionAndDepartment", "{\"result\":\"1\",\"data\":{\"diseaseList\":[{\"DiseaseID\":\"DI1\",\"DiseaseName\":\"Flu\"}]}}");
        android.content.Intent intent = new android.content.Intent().putExtra("standardProfessionalID", "P1").putExtra("standardDepartmentID", "D1");
        SicknessTypeSearchActivity types = Robolectric.buildActivity(SicknessTypeSearchActivity.class, intent).setup().get();
        await(() -> shownText(types, "Flu") != null);
        ((com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView) types.findViewById(R.id.search_evaluate_recycler)).refresh();
        // A refresh before any search repeats the department query as a second call. The next
        // assertion shows that no name search was sent.
        await(() -> calls(server, "SearchDiseaseListByProfessionAndDepartment").size() == 2);
        assertTrue(calls(server, "SearchDiseaseListByName").isEmpty());
    }
}
