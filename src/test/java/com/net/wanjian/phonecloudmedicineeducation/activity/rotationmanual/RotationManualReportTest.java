/*
 * Runs the rotation manual report screens under Robolectric against a stub server fed with JSON
 * replies keyed by action name. The main test follows one operation report through several steps
 * in order. It shows the report list, opens a report's detail, then builds a new report one field
 * at a time: a chooser screen, a dialog, a search screen run for a result, a checkbox dialog and a
 * patient sub-form. After a refused and then an accepted submission, the list reloads. The other
 * tests cover an empty list, a list opened without a type, a reload triggered by a local
 * broadcast, and the surgery search screen's two request kinds.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.runForResult;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.awaitStartedForResult;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceProfessionalDirectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Rotation manual reports: the list, creating an operation report with a patient, and viewing one. */
@RunWith(RobolectricTestRunner.class)
public class RotationManualReportTest {

    /**
     * One report row shared by the list replies; its ApprovalState and ApprovalReason make the
     * list show a refusal-reason line, and its ReportTypeSourceName "Suturing" is the text the
     * tests wait for and tap.
     */
    private static final String REPORT = "{\"RotationManualReportID\":\"R1\",\"ReportTypeSourceName\":\"Suturing\",\"RotationDateParagraphStartTime\":\"2024-03-01\","
            + "\"RotationDateParagraphEndTime\":\"2024-03-31\",\"DepartmentName\":\"Surgery\",\"ReportCreateTime\":\"2024-03-05\",\"PatientsIdentification\":\"P77\","
            + "\"ReportSourceStr\":\"Ward\",\"ApprovalState\":\"2\",\"ApprovalReason\":\"Blurred\"}";

    /**
     * Each test gets its own stub from loggedIn, so calls(...) counts start at zero in every test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Reads a TextView's current text by id; every id given to it has to be a TextView, or the
     * cast throws.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void listCreateAnOperationReportAndViewIt() throws Exception {
        server.put("SearchStudentReportRecordList", "{\"result\":\"1\",\"data\":{\"TotalCount\":\"1\",\"diseaseSourceList\":[" + REPORT + "]}}");
        // The report type extra is required by the list; "2" selects the operation-report title
        // and form.
        Intent open = new Intent().putExtra(RotationManualReportListActivity.ROTATION_MANUAL_REPORT_TYPE, "2");
        RotationManualReportListActivity list = Robolectric.buildActivity(RotationManualReportListActivity.class, open).setup().get();
        await(() -> shownText(list, "Suturing") != null);
        assertEquals("临床技能操作上报", text(list, R.id.top_title_tv));
        // The refusal reason comes from the REPORT row's ApprovalReason field.
        assertTrue(shownText(list, "拒绝原因：Blurred") != null);

        // a report opens its details
        server.put("SearchRotationManualReportDetail", "{\"result\":\"1\",\"data\":{\"PatientName\":\"Li%20Lei\",\"PatientsIdentification\":\"P77\","
                + "\"ReportTypeSourceName\":\"Suturing\",\"StandardProfessionalName\":\"Surgery\",\"ImageList\":[]}}");
        tapRow(list, "Suturing");
        ViewRotationManualReportActivity view = next(list, ViewRotationManualReportActivity.class);
        // The detail reply sends "Li%20Lei" and the screen shows "Li Lei", so detail values are
        // URL-decoded before display.
        await(() -> "Li Lei".equals(text(view, R.id.patient_name_textview)));
        assertEquals("R1", calls(server, "SearchRotationManualReportDetail").get(0).fields.get("reportId"));
        assertEquals("Suturing", text(view, R.id.report_operationtype_textview));
        // For this operation report, the disease-information block stays hidden.
        assertEquals(View.GONE, view.findViewById(R.id.report_diseaseinfo_linearlayout).getVisibility());

        // a new report: the form's basic data, the direction given by the server
        server.put("SearchRotationManualReportBasic", "{\"result\":\"1\",\"data\":{\"standardProfessionalID\":\"SP1\",\"standardProfessionalName\":\"Surgery\","
                + "\"RotationList\":[{\"RotationDateParagraphID\":\"RD1\",\"RotationDepartmentID\":\"DEP1\",\"RotationDateParagraphStartTime\":\"2024-03-01\","
                + "\"RotationDateParagraphEndTime\":\"2024-03-31\",\"DepartmentName\":\"Surgery\"}],"
                + "\"operationTypeList\":[{\"SourceID\":\"S1\",\"SourceName\":\"Ward\"},{\"SourceID\":\"S2\",\"SourceName\":\"Clinic\"}]}}");
        server.put("SearchStandardProfessionalList", "{\"result\":\"1\",\"data\":{\"directionList\":[{\"standardProfessionalID\":\"SP1\",\"standardProfessionalName\":\"Surgery\"}]}}");
        click(list.findViewById(R.id.top_create_tv));
        CreateRotationManualReportActivity create = next(list, CreateRotationManualReportActivity.class);
        // The direction field is filled straight from the basic-data reply, with no chooser
        // involved.
        await(() -> "Surgery".equals(text(create, R.id.report_dprofessionaldirection_textview)));
        // The list's type extra "2" reaches the basic-data request in the rotationDateId field.
        assertEquals("2", calls(server, "SearchRotationManualReportBasic").get(0).fields.get("rotationDateId"));

        // nothing is sent while the standard department is missing
        click(create.findViewById(R.id.submit_textview));
        // No confirmation dialog appears here: the missing standard department is rejected before
        // any dialog and before any request.
        assertEquals("请选择标准学科", ShadowToast.getTextOfLatestToast());

        // the standard department, chosen among those of the direction
        server.put("SearchStandardDepartmentListByProfessionalID", "{\"result\":\"1\",\"data\":{\"standardDepartmentList\":[{\"SDepartmentID\":\"SD1\",\"SDepartmentName\":\"General\"}]}}");
        click(create.findViewById(R.id.report_standarddepartment_linearlayout));
        // The chooser is started for a result with flage "3", and the department list is requested
        // with the direction ID "SP1" sent as rotationDepartmentID.
        ShadowActivity.IntentForResult chooser = awaitStartedForResult(create, ChoiceProfessionalDirectionActivity.class);
        assertEquals("3", chooser.intent.getStringExtra("flage"));
        assertEquals("SP1", calls(server, "SearchStandardDepartmentListByProfessionalID").get(0).fields.get("rotationDepartmentID"));
        // The result carries the chosen department's officeId and officeName; "SD1" later
        // reappears as StandardDepartmentID in the submission.
        shadowOf(create).receiveResult(chooser.intent, 51, new Intent().putExtra("officeId", "SD1").putExtra("officeName", "General"));
        assertEquals("General", text(create, R.id.report_standarddepartment_textview));

        // the rotation month, from the sheet
        click(create.findViewById(R.id.report_rotationinfo_linearlayout));
        tapInDialog("2024-03-01 - 2024-03-31  Surgery");
        assertEquals("2024-03-01 - 2024-03-31  Surgery", text(create, R.id.report_rotationinfo_textview));

        // the operation type, from the operation search of the direction and department
        server.put("SearchOperationListByProfessionAndDepartment", "{\"result\":\"1\",\"data\":{\"operationTypeList\":[{\"OperationTypeID\":\"OT9\",\"OperationTypeName\":\"Suturing\"}]}}");
        click(create.findViewById(R.id.report_operationtype_linearlayout));
        // runForResult drives the search screen and feeds its result back to the form; the tapped
        // row's OperationTypeID "OT9" becomes the submitted operation type.
        runForResult(create, RotationManualSearchOperationActivity.class, search -> {
            await(() -> shownText(search, "Suturing") != null);
            tapRow(search, "Suturing");
        });
        assertEquals("Suturing", text(create, R.id.report_operationtype_textview));

        // the sources, ticked in the dialog
        click(create.findViewById(R.id.report_operationsource_linearlayout));
        // The dialog's list starts with no laid-out rows, so view holders can only be found after
        // the main looper has idled and the list has been given an exact size and a layout pass.
        RecyclerView sources = ShadowDialog.getLatestDialog().findViewById(R.id.select_source_recycler);
        RotationTestSupport.idle();
        sources.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sources.layout(0, 0, 1080, 1920);
        // Position 1 is the second source, "Clinic" with SourceID "S2"; ticking it and confirming
        // puts "Clinic" in the field and "S2" into ReportSource.
        click(sources.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rotationmanualsource_LinearLayout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.teach_event_select_time_enter_tv));
        assertEquals("Clinic", text(create, R.id.report_operationsource_textview));

        // at least one patient is needed
        click(create.findViewById(R.id.submit_textview));
        // Every other field is filled by now, so the only refusal left is the missing patient
        // record.
        assertEquals("请添加病历信息", ShadowToast.getTextOfLatestToast());
        click(create.findViewById(R.id.add_patient_linearlayout));
        CreateManualReportPatientActivity patient = next(create, CreateManualReportPatientActivity.class);
        click(patient.findViewById(R.id.submit_textview));
        // The patient form checks the patient name first and rejects the submit without a dialog.
        assertEquals("请输入病人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) patient.findViewById(R.id.patient_name_edittext)).setText("Han Mei");
        ((EditText) patient.findViewById(R.id.medical_number_edittext)).setText("M12");
        click(patient.findViewById(R.id.submit_textview));
        answerDialog(true);
        assertTrue(patient.isFinishing());
        // The confirmed patient is added to the form's patient list, which now has exactly one
        // row.
        assertEquals(1, ((RecyclerView) create.findViewById(R.id.patient_recycler)).getAdapter().getItemCount());

        // a refused submission keeps the form; an accepted one closes it and the list reloads
        click(create.findViewById(R.id.submit_textview));
        // No reply for RotationManualReportOfDisease is registered yet, so this first submission
        // is refused and the form stays open with a failure toast.
        answerDialog(true);
        await(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!create.isFinishing());
        server.put("RotationManualReportOfDisease", "{\"result\":\"1\",\"data\":{}}");
        click(create.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(create::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Index 1 is the accepted second submission; index 0 is the refused one.
        StubServer.Request sent = calls(server, "RotationManualReportOfDisease").get(1);
        // ReportType repeats the list's type extra "2"; the other IDs come from the operation
        // search, the ticked source, the rotation row and the department chooser.
        assertEquals("2", sent.fields.get("ReportType"));
        assertEquals("OT9", sent.fields.get("OperationTypeID"));
        assertEquals("S2", sent.fields.get("ReportSource"));
        assertEquals("DEP1", sent.fields.get("RotationDepartmentID"));
        assertEquals("SD1", sent.fields.get("StandardDepartmentID"));
        // DiseaseList is a single field that holds the patient entries, so the check only looks
        // for the typed name inside it.
        assertTrue(sent.fields.get("DiseaseList").contains("Han Mei"));
        // Two list loads for type "2" are the initial load plus the reload after the accepted
        // submission.
        await(() -> calls(server, "SearchStudentReportRecordList").stream().filter(r -> "2".equals(r.fields.get("rotationDateId"))).count() == 2);
    }

    @Test
    public void anEmptyListShowsTheEmptyViewAndAMissingTypeCloses() throws Exception {
        server.put("SearchStudentReportRecordList", "{\"result\":\"1\",\"data\":{\"TotalCount\":\"0\",\"diseaseSourceList\":[]}}");
        Intent open = new Intent().putExtra(RotationManualReportListActivity.ROTATION_MANUAL_REPORT_TYPE, "1");
        RotationManualReportListActivity list = Robolectric.buildActivity(RotationManualReportListActivity.class, open).setup().get();
        // The empty-state view is updated after the reply has been handled, so the looper is idled
        // before its visibility is checked.
        await(() -> calls(server, "SearchStudentReportRecordList").size() == 1);
        RotationTestSupport.idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data_layout).getVisibility());

        // With no type extra, the list finishes at once and shows a parameter-parse-error toast.
        RotationManualReportListActivity untyped = Robolectric.buildActivity(RotationManualReportListActivity.class).setup().get();
        assertTrue(untyped.isFinishing());
        assertEquals("参数解析错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefreshAfterAFailedFirstLoadShowsTheReports() throws Exception {
        Intent open = new Intent().putExtra(RotationManualReportListActivity.ROTATION_MANUAL_REPORT_TYPE, "2");
        // No list reply is registered before this load, so the first request returns nothing to
        // show.
        RotationManualReportListActivity list = Robolectric.buildActivity(RotationManualReportListActivity.class, open).setup().get();
        await(() -> calls(server, "SearchStudentReportRecordList").size() == 1);
        RotationTestSupport.idle();

        // a report created elsewhere asks the list to reload
        server.put("SearchStudentReportRecordList", "{\"result\":\"1\",\"data\":{\"TotalCount\":\"1\",\"diseaseSourceList\":[" + REPORT + "]}}");
        // A local broadcast of REFRESH_ROTATION_MANUAL makes the open list request again, and this
        // time it gets the registered reply.
        android.support.v4.content.LocalBroadcastManager.getInstance(list).sendBroadcast(new Intent(RotationManualReportListActivity.REFRESH_ROTATION_MANUAL));
        await(() -> shownText(list, "Suturing") != null);
    }

    @Test
    public void surgerySearchOffersTheStandardsSurgeriesThenSearchesByName() throws Exception {
        // The direction and department extras bring up the first list; typing and the keyboard
        // action switch to a name search.
        server.put("SearchSurgicalOperationListByProfessionAndDepartment", "{\"result\":\"1\",\"data\":{\"list\":[{\"ID\":\"SU1\",\"Name\":\"Appendectomy\"}]}}");
        server.put("SearchDiseaseAndOperationStandardListByName", "{\"result\":\"1\",\"data\":{\"list\":[{\"ID\":\"SU7\",\"Name\":\"Hernia%20repair\"}]}}");
        Intent open = new Intent().putExtra("standardProfessionalID", "SP1").putExtra("standardDepartmentID", "SD1");
        RotationManualSuigicalOperationActivity search = Robolectric.buildActivity(RotationManualSuigicalOperationActivity.class, open).setup().get();
        await(() -> shownText(search, "Appendectomy") != null);

        EditText box = search.findViewById(R.id.search_home_topbar_search_et);
        box.setText("hern");
        // The name search is sent only on the editor action, not as the text changes.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // The name reply's "Hernia%20repair" is shown URL-decoded, as with other values.
        await(() -> shownText(search, "Hernia repair") != null);
        StubServer.Request asked = calls(server, "SearchDiseaseAndOperationStandardListByName").get(0);
        assertEquals("hern", asked.fields.get("typeName"));
        assertEquals("3", asked.fields.get("standardDepartmentID"));
        tapRow(search, "Hernia repair");
        // Tapping a row returns result code 1 with the row's ID and decoded name as
        // OperationTypeID and OperationTypeName.
        assertEquals(1, shadowOf(search).getResultCode());
        assertEquals("SU7", shadowOf(search).getResultIntent().getStringExtra("OperationTypeID"));
        assertEquals("Hernia repair", shadowOf(search).getResultIntent().getStringExtra("OperationTypeName"));
    }
}
