/*
 * Drives the assessment-table screens under Robolectric against a StubServer that answers each
 * named call with canned JSON. Each test checks what the screens show, which server calls they
 * made with which fields, and which screens they open. Each test builds one activity, waits for
 * its request to land, acts on its views, and passes the started Intent to the next activity it
 * builds, so the chain follows the app's own navigation. DONE and SCORES are canned detail and
 * group-list replies shared across tests.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.FillAssessmentTableTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.assessment.AssessmentTableStuActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.assessment.FillAssessmentTableDetailsStuActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.assessment.TableInformFourthStuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A filled table with its photos and information, and the information page of a group of tables. */
@RunWith(RobolectricTestRunner.class)
public class LookAssessmentTableTest {

    /**
     * Canned reply for GetSheetDetailDone: a score of 88, a diagnosis, two photo IDs joined by a
     * percent-encoded comma, and patient Zhang with hospital number H9. It also holds one item
     * History (max 15) with one sub-item Asks scored 9 of 10.
     */
    static final String DONE = "{\"result\":\"1\",\"data\":{\"markSheet\":{\"RotationMarkSheetScoreID\":\"SC1\","
            + "\"RotationMarkSheetScoreResult\":\"88\",\"RotationMarkSheetScoreMainDiagnosis\":\"Pneumonia\","
            + "\"RotationMarkSheetScoreImageIDList\":\"P1%2CP2\",\"RotationMarkSheetScorePatientName\":\"Zhang\","
            + "\"RotationMarkSheetScoreHospitalNumber\":\"H9\"},\"markSheetScoreUserInfo\":{\"CreaterUserName\":\"Wang\","
            + "\"UserInfoName\":\"Li\",\"RotationDepartmentName\":\"Ward\"},\"markSheetItemList\":[{\"MarkSheetScoreItemName\":\"History\","
            + "\"MarkSheetScoreItemMaxScore\":\"15\",\"markSheetSecondItemList\":[{\"MarkSheetScoreItemName\":\"Asks\","
            + "\"MarkSheetScoreItemMaxScore\":\"10\",\"RotationMarkSheetItemScoreResult\":\"9\"}]}]}}";

    /**
     * Canned reply for GetRotationMarkSheetScoreList: a group average of 85 and a single table SC1
     * for patient Zhang, whose ID is what tapping that row must hand on.
     */
    static final String SCORES = "{\"result\":\"1\",\"data\":{\"RotationMarkSheetScoreGroupAverageScore\":\"85\","
            + "\"RotationMarkSheetList\":[{\"RotationMarkSheetScoreID\":\"SC1\",\"RotationMarkSheetScorePatientName\":\"Zhang\","
            + "\"RotationMarkSheetScoreHospitalNumber\":\"H9\",\"RotationMarkSheetScoreResult\":\"85\"}]}}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh logged-in server per test, so canned replies and recorded calls never carry over
        // between tests.
        server = loggedIn();
    }

    @Test
    public void aFilledTableShowsItsScoresPhotosAndInformation() throws Exception {
        server.put("GetSheetDetailDone", DONE);
        FillAssessmentTableDetailsActivity details = Robolectric.buildActivity(FillAssessmentTableDetailsActivity.class, new Intent()
                .putExtra("typeId", "1").putExtra("sheetName", "Case").putExtra("RotationMarkSheetScoreGroupID", "G1")).setup().get();
        ExpandableListView items = details.findViewById(R.id.sheet_expandable_list);
        // The adapter is set only after the asynchronous reply is parsed, so waiting on it is the
        // signal that the detail has loaded.
        await(() -> items.getExpandableListAdapter() != null);
        // The group ID from the Intent extra must be among the request's fields; only values are
        // checked, not field names.
        assertTrue(calls(server, "GetSheetDetailDone").get(0).fields.containsValue("G1"));
        // Lays out the expandable list so its rows exist as views before looking up shown text;
        // the result 88 must read as 88.0.
        layout(items);
        assertNotNull(shownText(details, "88.0"));
        assertNotNull(shownText(details, "Pneumonia"));
        assertNotNull(shownText(details, "History"));

        RecyclerView photos = details.findViewById(R.id.image_recycler);
        // Two photo IDs in the reply give an adapter of two items.
        assertEquals(2, photos.getAdapter().getItemCount());
        // Laid out again so the RecyclerView has bound view holders; without it
        // findViewHolderForAdapterPosition could return null.
        layout(items);
        // Tapping the second photo must open the viewer on that photo, so the pager below is
        // expected at index 1 of 2.
        click(photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_submit_lab_photo_iv));
        Intent open = shadowOf(details).getNextStartedActivity();
        assertEquals(PhotoAssessmentTableLookActivity.class.getName(), open.getComponent().getClassName());
        PhotoAssessmentTableLookActivity look = Robolectric.buildActivity(PhotoAssessmentTableLookActivity.class, open).setup().get();
        ViewPager pager = look.findViewById(R.id.photo_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        click(details.findViewById(R.id.show_info_tv));
        // The information opens as a popup window, which Robolectric records as the latest one on
        // the application.
        View info = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The teacher name comes from CreaterUserName; the view with the address ID holds the
        // patient name, and the one with the diagnosis ID holds the hospital number.
        assertEquals("Wang", ((TextView) info.findViewById(R.id.tv_dops_teacher_name)).getText().toString());
        assertEquals("Zhang", ((TextView) info.findViewById(R.id.tv_dops_address_textview)).getText().toString());
        assertEquals("H9", ((TextView) info.findViewById(R.id.tv_dops_diagnosis_textview)).getText().toString());
    }

    @Test
    public void theInformationOfATableThatFailedToLoadDoesNotOpen() throws Exception {
        // A result of 0 is a failed load, so no detail data is kept.
        server.put("GetSheetDetailDone", "{\"result\":\"0\"}");
        FillAssessmentTableDetailsActivity details = Robolectric.buildActivity(FillAssessmentTableDetailsActivity.class, new Intent()
                .putExtra("typeId", "1").putExtra("sheetName", "Case").putExtra("RotationMarkSheetScoreGroupID", "G1")).setup().get();
        // Waits on the call count rather than the adapter, because a failed load may never set
        // one.
        await(() -> calls(server, "GetSheetDetailDone").size() == 1);
        click(details.findViewById(R.id.show_info_tv));
        // No popup is recorded at all, so the information button does nothing without loaded data.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void theStudentOpensATableOfAGroupAndCorrectsItsPatient() throws Exception {
        server.put("GetSheetTypeList", AssessmentTableListTest.TYPES);
        // The group listing names the group Rounds; its ID G3 is what later requests must carry.
        server.put("GetSheetScoreGroupList", AssessmentTableListTest.page("3", "Rounds"));
        server.put("GetRotationMarkSheetScoreList", SCORES);
        AssessmentTableStuActivity list = Robolectric.buildActivity(AssessmentTableStuActivity.class).setup().get();
        await(() -> shownText(list, "Rounds") != null);
        tapRow(list, "Rounds");
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(TableInformFourthStuActivity.class.getName(), open.getComponent().getClassName());
        TableInformFourthStuActivity group = Robolectric.buildActivity(TableInformFourthStuActivity.class, open).setup().get();
        // The student page prefixes each table row with a patient-name label, so the row is found
        // by label plus name.
        await(() -> shownText(group, "病人姓名：Zhang") != null);
        tapRow(group, "病人姓名：Zhang");
        open = shadowOf(group).getNextStartedActivity();
        // The table's score ID, not the group ID, is handed to the student's detail screen.
        assertEquals("SC1", open.getStringExtra("RotationMarkSheetScoreID"));

        server.put("GetSheetDetailDone", DONE);
        FillAssessmentTableDetailsStuActivity details = Robolectric.buildActivity(FillAssessmentTableDetailsStuActivity.class, open).setup().get();
        ExpandableListView items = details.findViewById(R.id.sheet_expandable_list);
        await(() -> items.getExpandableListAdapter() != null);
        // The student detail screen loads by score ID SC1, unlike the teacher screen in the first
        // test, which loads by group ID.
        assertTrue(calls(server, "GetSheetDetailDone").get(0).fields.containsValue("SC1"));
        click(details.findViewById(R.id.show_info_tv));
        View info = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView number = info.findViewById(R.id.tv_dops_address_textview);
        // An empty hospital number must be refused with a toast and no request.
        number.setText("");
        click(info.findViewById(R.id.submit_btn));
        assertTrue(ShadowToast.showedToast("请填写住院号"));
        number.setText("H10");
        server.put("ModifyMarkSheetPatientNameAndHospitalNumberOfStudent", "{\"result\":\"1\",\"data\":{}}");
        // With a number filled in, the submit sends the unchanged patient name and the new number
        // together with the group ID.
        click(info.findViewById(R.id.submit_btn));
        // The detail screen finishes once the modify call succeeds.
        await(details::isFinishing);
        StubServer.Request sent = calls(server, "ModifyMarkSheetPatientNameAndHospitalNumberOfStudent").get(0);
        assertTrue(sent.toString(), sent.fields.containsValue("H10") && sent.fields.containsValue("Zhang") && sent.fields.containsValue("G3"));
        // A second list call shows the group page reloaded its tables after the correction; the
        // first call came when the page opened.
        await(() -> calls(server, "GetRotationMarkSheetScoreList").size() == 2);
    }

    @Test
    public void aGroupOfTablesShowsItsTablesAndScoresAnother() throws Exception {
        server.put("GetSheetTypeList", AssessmentTableListTest.TYPES);
        server.put("GetSheetScoreGroupList", AssessmentTableListTest.page("3", "Rounds"));
        AssessmentTableActivity list = Robolectric.buildActivity(AssessmentTableActivity.class).setup().get();
        await(() -> shownText(list, "Rounds") != null);
        // The group row shows its average score next to its name, as given by the listing helper.
        assertNotNull(shownText(list, "平均得分：88"));
        tapRow(list, "Rounds");
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(TableInformFourthActivity.class.getName(), open.getComponent().getClassName());

        server.put("GetRotationMarkSheetScoreList", SCORES);
        server.put("SearchStudentCaseReportList", "{\"result\":\"1\",\"data\":{\"caseList\":[{\"OutDepartmentReportID\":\"R2\","
                + "\"PatientName\":\"Zhou\",\"HospitalNumber\":\"H8\",\"DepartmentName\":\"Ward\"}]}}");
        TableInformFourthActivity group = Robolectric.buildActivity(TableInformFourthActivity.class, open).setup().get();
        await(() -> shownText(group, "平均得分：85") != null);
        // Li appears in neither reply set up here, so the header name arrives with the Intent from
        // the list row.
        assertEquals("Li", ((TextView) group.findViewById(R.id.tv_UserInfoTrueName)).getText().toString());
        // The table list is fetched by the group ID G3 taken from the list row.
        assertTrue(calls(server, "GetRotationMarkSheetScoreList").get(0).fields.containsValue("G3"));
        ListView tables = group.findViewById(R.id.sheet_list);
        // Robolectric does not lay out the ListView, so its item views must be populated before an
        // item click on child 0 can be performed.
        shadowOf(tables).populateItems();
        tables.performItemClick(tables.getChildAt(0), 0, 0);
        open = shadowOf(group).getNextStartedActivity();
        assertEquals(FillAssessmentTableDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("SC1", open.getStringExtra("RotationMarkSheetScoreID"));

        // scoring one more table of the group: the case is chosen, the group is handed on
        await(() -> group.findViewById(R.id.lab_details_enter_btn).isEnabled());
        // The enter button enables only after loading finishes; pressing it before a case report
        // is chosen must toast and open nothing.
        click(group.findViewById(R.id.lab_details_enter_btn));
        assertTrue(ShadowToast.showedToast("请选择病历信息"));
        // Choosing case report Zhou from SearchStudentCaseReportList hands its report ID R2,
        // together with the group ID, to the fill screen, so the new table joins group G3.
        tapRow(group, "病人姓名：Zhou");
        click(group.findViewById(R.id.lab_details_enter_btn));
        open = shadowOf(group).getNextStartedActivity();
        assertEquals(FillAssessmentTableActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("G3", open.getStringExtra("RotationMarkSheetScoreGroupID"));
        assertEquals("R2", open.getStringExtra("outDepartmentReportID"));
    }
}
