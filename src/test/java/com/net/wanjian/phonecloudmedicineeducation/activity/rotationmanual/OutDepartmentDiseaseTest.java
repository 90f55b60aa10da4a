/*
 * Runs the out-department disease screens under Robolectric against a stub server. Before each
 * screen acts, the test registers a canned JSON reply for each action name it will call. The first
 * test walks from the record list to the create form, back to the reloaded list and into one
 * record's detail, so each reply has to be registered before the click that triggers its request.
 * The second test covers the unused-record list, where tapping a row opens a score sheet only if
 * the row's evaluation type has sheets available.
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
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.TableInformActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Out-department disease records: the list, creating one, viewing one, and the teachers' list of unused records. */
@RunWith(RobolectricTestRunner.class)
public class OutDepartmentDiseaseTest {

    /**
     * Each test gets a fresh server from loggedIn, so replies and recorded calls never carry over
     * between tests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    @Test
    public void createListAndViewARecord() throws Exception {
        // The list reply holds a single record whose OutDepartmentReportID "O1" must later come
        // back as the detail request's reportId.
        server.put("SearchOutDepartmentReportList", "{\"result\":\"1\",\"data\":{\"TotalCount\":\"1\",\"reportList\":[{\"OutDepartmentReportID\":\"O1\","
                + "\"PatientName\":\"Wang\",\"HospitalNumber\":\"H9\",\"UsedState\":\"%E6%9C%AA%E4%BD%BF%E7%94%A8\"}]}}");
        // setup() runs the activity through to resumed, which starts the first list load; await
        // then polls until the row is rendered.
        RotationOutDepartmentDiseaseListActivity list = Robolectric.buildActivity(RotationOutDepartmentDiseaseListActivity.class).setup().get();
        await(() -> shownText(list, "病人姓名：Wang") != null);
        assertNotNull(shownText(list, "未使用"));

        // The form's basic data: one rotation period (ID "RD1") and two evaluation types whose
        // order decides which checkbox gets which label.
        server.put("SearchRotationManualReportBasic", "{\"result\":\"1\",\"data\":{\"RotationList\":[{\"RotationDateParagraphID\":\"RD1\",\"RotationDepartmentID\":\"DEP1\","
                + "\"RotationDateParagraphStartTime\":\"2024-03-01\",\"RotationDateParagraphEndTime\":\"2024-03-31\",\"DepartmentName\":\"Surgery\"}],"
                + "\"reportTypeList\":[{\"SourceID\":\"T1\",\"SourceName\":\"Mini-CEX\"},{\"SourceID\":\"T2\",\"SourceName\":\"DOPS\"}]}}");
        click(list.findViewById(R.id.top_create_tv));
        CreateRotationOutDepartmentDiseaseActivity create = next(list, CreateRotationOutDepartmentDiseaseActivity.class);
        // The second checkbox takes the second reportTypeList entry, so chk2 is "DOPS" with
        // SourceID "T2".
        CheckBox dops = create.findViewById(R.id.chk2);
        // The label changes only once the basic-data reply has been applied, so this wait keeps
        // the validation steps from running against an empty form.
        await(() -> "DOPS".equals(dops.getText().toString()));

        // each missing piece stops the submission with its own message
        click(create.findViewById(R.id.submit_textview));
        // Validation runs only after the confirmation dialog is accepted, so every submit is
        // followed by answerDialog(true).
        answerDialog(true);
        // The rotation period is checked first: with nothing filled in, the toast asks for a
        // rotation time.
        assertEquals("请选择轮转时间", ShadowToast.getTextOfLatestToast());
        click(create.findViewById(R.id.report_rotationinfo_linearlayout));
        // The row label is the start date, " - ", the end date, two spaces and the department
        // name; the text has to match exactly for the tap to land.
        tapInDialog("2024-03-01 - 2024-03-31  Surgery");
        ((EditText) create.findViewById(R.id.disease_patient_name_edittext)).setText("Zhao");
        ((EditText) create.findViewById(R.id.hospitalization_num_edittext)).setText("H10");
        click(create.findViewById(R.id.submit_textview));
        answerDialog(true);
        // With the period, patient and hospital number filled in, the next missing piece is the
        // evaluation type, so this toast asks for one to be ticked.
        assertEquals("请勾选评价种类", ShadowToast.getTextOfLatestToast());

        dops.setChecked(true);
        // The success reply is registered only now, so the earlier refused submits could never
        // have reached a saved state.
        server.put("OutDepartmentReportInfo", "{\"result\":\"1\",\"data\":{}}");
        click(create.findViewById(R.id.submit_textview));
        answerDialog(true);
        // The create screen finishes itself once the server accepts, which is what lets the list
        // reload.
        await(create::isFinishing);
        StubServer.Request sent = calls(server, "OutDepartmentReportInfo").get(0);
        // Ticking chk2 sends "T2", the SourceID paired with "DOPS" in the basic data, not the
        // label text.
        assertEquals("T2", sent.fields.get("EvaluateTypeStr"));
        assertEquals("Zhao", sent.fields.get("PatientName"));
        // "RD1" is the RotationDateParagraphID of the rotation row picked in the dialog.
        assertEquals("RD1", sent.fields.get("RotationDateParagraphID"));
        // No images were attached, so the count is sent as "0".
        assertEquals("0", sent.fields.get("ImageCount"));
        // the list reloads after the submission
        await(() -> calls(server, "SearchOutDepartmentReportList").size() >= 2);

        // Empty ImageList and FeedbackRecordList arrays let the detail screen render with only the
        // text fields filled.
        server.put("SearchOutDepartmentReportDetail", "{\"result\":\"1\",\"data\":{\"PatientName\":\"Wang\",\"HospitalNumber\":\"H9\",\"MainDiagnosis\":\"Fracture\","
                + "\"ImageList\":[],\"FeedbackRecordList\":[]}}");
        tapRow(list, "病人姓名：Wang");
        ViewRotationOutDepartmentDiseaseActivity view = next(list, ViewRotationOutDepartmentDiseaseActivity.class);
        await(() -> "Fracture".equals(((TextView) view.findViewById(R.id.report_diagnosis_textview)).getText().toString()));
        // The detail request uses the tapped row's OutDepartmentReportID as its reportId.
        assertEquals("O1", calls(server, "SearchOutDepartmentReportDetail").get(0).fields.get("reportId"));
    }

    @Test
    public void unusedRecordsFilterAndOpenTheirSheet() throws Exception {
        // Type "2" has three sheets and type "3" has none; this difference decides whether tapping
        // a row opens anything.
        server.put("GetSheetTypeList", "{\"result\":\"1\",\"data\":{\"MarkSheetTypeList\":[{\"MarkSheetType\":\"2\",\"MarkSheetCount\":\"3\"},"
                + "{\"MarkSheetType\":\"3\",\"MarkSheetCount\":\"0\"}]}}");
        // Each record carries an EvaluateType that is matched against the sheet-type counts: "O1"
        // is type "2" and "O2" is type "3".
        server.put("SearchStudentReportList", "{\"result\":\"1\",\"data\":{\"reportList\":["
                + "{\"OutDepartmentReportID\":\"O1\",\"UserInfoTrueName\":\"Li\",\"UserInfoCode\":\"S1\",\"PatientName\":\"Wang\",\"EvaluateType\":\"2\",\"EvaluateTypeName\":\"DOPS\"},"
                + "{\"OutDepartmentReportID\":\"O2\",\"UserInfoTrueName\":\"Zhou\",\"UserInfoCode\":\"S2\",\"PatientName\":\"Sun\",\"EvaluateType\":\"3\",\"EvaluateTypeName\":\"CbD\"}]}}");
        RotationOutDepartmentUnuseListActivity list = Robolectric.buildActivity(RotationOutDepartmentUnuseListActivity.class).setup().get();
        // Both replies have to be in before any tap, because the tap result depends on the sheet
        // counts as well as the row.
        await(() -> shownText(list, "病人姓名：Wang") != null && calls(server, "GetSheetTypeList").size() == 1);

        // a type without sheets opens nothing
        ((EditText) list.findViewById(R.id.input_text_edittext)).setText("Zhou");
        // Filtering on a student name leaves only the matching record, so the other patient's row
        // disappears.
        await(() -> shownText(list, "病人姓名：Wang") == null);
        tapRow(list, "病人姓名：Sun");
        // The tapped record's type "3" has a MarkSheetCount of "0", so a toast reports that no
        // score sheet matches and no screen starts.
        assertEquals("该类型下没有匹配的评分表", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(list).getNextStartedActivity());

        ((EditText) list.findViewById(R.id.input_text_edittext)).setText("S1");
        await(() -> shownText(list, "病人姓名：Wang") != null);
        tapRow(list, "病人姓名：Wang");
        Intent sheet = shadowOf(list).getNextStartedActivity();
        assertEquals(TableInformActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals("O1", sheet.getStringExtra("outDepartmentReportID"));
        // typeId is the record's EvaluateType "2", the type that has sheets, and scene is passed
        // as "1".
        assertEquals("2", sheet.getStringExtra("typeId"));
        assertTrue("1".equals(sheet.getStringExtra("scene")));
    }
}
