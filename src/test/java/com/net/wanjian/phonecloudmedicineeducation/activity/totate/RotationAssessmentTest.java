/*
 * Checks the student-side rotation screens: a department's requirement page, the list of
 * assessments in a department with their counts and scores, one assessment's entries, and an
 * exam's station scores leading to a judge's mark sheet. Each test registers JSON replies on the
 * StubServer and builds the activity from an Intent. It then waits for the asynchronous load to
 * set an adapter or text, and asserts both on the views and on the fields of the recorded request.
 * An endpoint with no registered reply fails, which the last test uses to reach the error path.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totate;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.find;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.row;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.SearchExamStationScoreActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.ViewExamStationOfJudgeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A rotation's department requirements and assessments, and the scores of an exam's stations. */
@RunWith(RobolectricTestRunner.class)
public class RotationAssessmentTest {

    /**
     * Logged in before each test; each test registers its own replies.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Builds the assessment list for student S1 in Surgery. type is put as an int, while the other
     * extras are strings.
     */
    private DepartmentAssessmentListActivity openAssessments() {
        // The times carry a clock part. The header keeps only the date, so 2024-05-01 08:00 shows
        // as 2024-05-01, while the detail request later sends the full start time.
        Intent intent = new Intent().putExtra("department", "Surgery").putExtra("startTime", "2024-05-01 08:00")
                .putExtra("endTime", "2024-05-31 08:00").putExtra("type", 0).putExtra("UserIdentityID", "S1");
        return Robolectric.buildActivity(DepartmentAssessmentListActivity.class, intent).setup().get();
    }

    @Test
    public void requirementsAndAssessmentDetails() throws Exception {
        // The requirement arrives percent-encoded, and the WebView receives it decoded as <p>Be on
        // time</p>.
        server.put("GetDepartmentRequire", "{\"result\":\"1\",\"data\":{\"RotationDepartmentRequire\":\"%3Cp%3EBe%20on%20time%3C%2Fp%3E\"}}");
        server.put("SearchOutRotationDepartmentOfStudentInfo", "{\"result\":\"1\",\"data\":{\"outDepartmentInfo\":[{\"markType\":\"1\","
                + "\"markDetailType\":\"0\",\"markName\":\"DOPS\",\"markCount\":\"2\",\"markStandardCount\":\"3\",\"markAverageScore\":\"88\"}]}}");
        server.put("SearchMarkTypeOutRotationDepartmentOfStudentInfo", "{\"result\":\"1\",\"data\":{\"showList\":[{\"showItemList\":["
                + "{\"title\":\"Teacher\",\"content\":\"Li\"},{\"title\":\"Score\",\"content\":\"90\"}]}]}}");

        DepartmentRequireActivity require = Robolectric.buildActivity(DepartmentRequireActivity.class,
                new Intent().putExtra("RotationDepartmentID", "D1")).setup().get();
        WebView page = require.findViewById(R.id.advanced_webview);
        // The page is loaded asynchronously, so the test waits until the WebView shadow has
        // recorded a loadDataWithBaseURL call.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>Be on time</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
        // Only the value D1 is checked, not the field name that carries it.
        assertTrue(calls(server, "GetDepartmentRequire").get(0).fields.containsValue("D1"));

        DepartmentAssessmentListActivity list = openAssessments();
        assertEquals("轮转科室：Surgery（2024-05-01至2024-05-31）", text(list, R.id.scroll_tv));
        RecyclerView rows = list.findViewById(R.id.teachevent_list);
        await(() -> rows.getAdapter() != null);
        assertTrue(calls(server, "SearchOutRotationDepartmentOfStudentInfo").get(0).fields.containsValue("S1"));
        assertNotNull(find(row(rows, 0), "DOPS"));
        // The count line joins markCount over markStandardCount, 2 and 3, and the score line shows
        // markAverageScore.
        assertNotNull(find(row(rows, 0), "次数/要求：2/3"));
        assertNotNull(find(row(rows, 0), "分数：88"));

        click(row(rows, 0));
        DepartmentAssessmentDetailsActivity details = next(list, DepartmentAssessmentDetailsActivity.class);
        RecyclerView entries = details.findViewById(R.id.teachevent_list);
        await(() -> entries.getAdapter() != null);
        StubServer.Request asked = calls(server, "SearchMarkTypeOutRotationDepartmentOfStudentInfo").get(0);
        assertEquals("S1", asked.fields.get("UserIdentityID"));
        // The row's markType 1 is sent as MarkSheetType and its markDetailType 0 as MarkSheetID.
        // StartTime is passed on unchanged from the list Intent.
        assertEquals("1", asked.fields.get("MarkSheetType"));
        assertEquals("0", asked.fields.get("MarkSheetID"));
        assertEquals("2024-05-01 08:00", asked.fields.get("StartTime"));
        // Each showItemList entry shows its title followed by a full-width colon, so Teacher
        // becomes Teacher：, and its content separately.
        assertNotNull(find(row(entries, 0), "Teacher："));
        assertNotNull(find(row(entries, 0), "90"));
    }

    @Test
    public void noAssessmentsShowsTheEmptyView() throws Exception {
        // An empty outDepartmentInfo still sets the adapter, after which the empty layout is
        // visible.
        server.put("SearchOutRotationDepartmentOfStudentInfo", "{\"result\":\"1\",\"data\":{\"outDepartmentInfo\":[]}}");
        DepartmentAssessmentListActivity list = openAssessments();
        RecyclerView rows = list.findViewById(R.id.teachevent_list);
        await(() -> rows.getAdapter() != null);
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data_layout).getVisibility());
    }

    @Test
    public void examStationScoresAndAJudgesSheet() throws Exception {
        // One station with one judge. The judge's ExamployeeScoreID ES1 is what the mark-sheet
        // screen later asks for.
        server.put("SearchExamStationScore", "{\"result\":\"1\",\"data\":{\"ExamStationScoreList\":[{\"ExamStationName\":\"Suture\",\"ScoreTimes\":\"1\","
                + "\"ExamStationScore\":\"85\",\"ExamStationScoreSource\":\"0\",\"JudgeList\":[{\"ExamployeeScoreID\":\"ES1\",\"ExamQuestionName\":\"Knots\","
                + "\"ExamEmployeeName\":\"Zhang\",\"ExamployeeScoreResult\":\"85\"}]}]}}");
        // The sheet holds one top-level item with one second-level item.
        server.put("SearchExamployeeMarkSheetList", "{\"result\":\"1\",\"data\":{\"marksheetList\":[{\"markSheet\":{\"MarkSheetName\":\"Suture%20sheet\","
                + "\"MarkSheetScoreResultScore\":\"85\"},\"markSheetItemList\":[{\"MarkSheetScoreItemName\":\"Technique\",\"MarkSheetScoreItemMaxScore\":\"100\","
                + "\"markSheetSecondItemList\":[{\"MarkSheetScoreItemName\":\"Knots\",\"RotationMarkSheetItemScoreResult\":\"85\"}]}]}]}}");
        SearchExamStationScoreActivity scores = Robolectric.buildActivity(SearchExamStationScoreActivity.class,
                new Intent().putExtra("ExamID", "E1").putExtra("ExamineeID", "X1")).setup().get();
        ExpandableListView stations = scores.findViewById(R.id.exam_station_score_list);
        await(() -> stations.getExpandableListAdapter() != null);
        assertTrue(calls(server, "SearchExamStationScore").get(0).fields.containsValue("E1"));
        // Child rows exist as views only once the group is expanded and the list is measured and
        // laid out, so find can reach the judge row.
        stations.expandGroup(0);
        stations.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        stations.layout(0, 0, 1080, 1920);
        assertNotNull(find(stations, "考站名称：Suture"));
        View judge = find(stations, "评委：Zhang");
        assertNotNull(judge);
        // The click goes to the parent of the judge text, the view that opens the judge's sheet.
        click((View) judge.getParent());

        ViewExamStationOfJudgeActivity sheet = next(scores, ViewExamStationOfJudgeActivity.class);
        await(() -> text(sheet, R.id.first_textview).length() > 0);
        assertEquals("ES1", calls(server, "SearchExamployeeMarkSheetList").get(0).fields.get("MarkSheetID"));
        // The sheet name is decoded from Suture%20sheet and joined to its score by a full-width
        // colon.
        assertEquals("Suture sheet：85", text(sheet, R.id.first_textview));
        // One markSheetItemList entry gives one group in the sheet list.
        assertEquals(1, ((ExpandableListView) sheet.findViewById(R.id.sheet_expandable_list)).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void aJudgesSheetThatFailsToLoadCloses() throws Exception {
        // No reply is registered for SearchExamployeeMarkSheetList, so the load fails, and the
        // screen shows a toast and finishes itself.
        ViewExamStationOfJudgeActivity sheet = Robolectric.buildActivity(ViewExamStationOfJudgeActivity.class,
                new Intent().putExtra("ExamployeeScoreID", "ES1")).setup().get();
        await(sheet::isFinishing);
        assertEquals("获取评分表失败", ShadowToast.getTextOfLatestToast());
    }
}
