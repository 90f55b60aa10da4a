/*
 * Checks the teacher's and the student's lists of assessment tables against a stub server. It
 * covers loading by sheet type, reloading when the type or time filter changes, the empty view,
 * keyword search and opening a table. Each filter appears as a popup whose ListView rows are
 * created with populateItems before they are clicked. Requests are inspected afterwards through
 * calls(), indexed in the order they were sent, so each step waits for the expected count before
 * checking fields. TYPES and page() are also used by the form tests in this package.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.pressKeyboardKey;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.assessment.AssessmentTableStuActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.assessment.FillAssessmentTableDetailsStuActivity;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** The assessment table lists of the teacher and of the student, by type, time and search. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentTableListTest {

    /**
     * Two sheet types, "1" Case and "2" Skill. On load the list shows the first type's name as its
     * filter label.
     */
    static final String TYPES = "{\"result\":\"1\",\"data\":{\"MarkSheetTypeList\":["
            + "{\"MarkSheetType\":\"1\",\"MarkSheetTypeName\":\"Case\",\"MarkSheetCount\":\"2\"},"
            + "{\"MarkSheetType\":\"2\",\"MarkSheetTypeName\":\"Skill\",\"MarkSheetCount\":\"1\"}]}}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Builds a one-row reply whose group id is "G" followed by the type, so page("1", …) yields
     * group G1 and page("2", …) yields G2. The row's student, creator and department fields are
     * what the list labels read.
     */
    static String page(String type, String name) {
        return "{\"result\":\"1\",\"data\":{\"TotalCount\":\"1\",\"RotationMarkSheetScoreGroupList\":[{"
                + "\"RotationMarkSheetScoreGroupID\":\"G" + type + "\",\"MarkSheetType\":\"" + type + "\",\"MarkSheetName\":\"" + name + "\","
                + "\"RotationMarkSheetScoreGroupSubmitTime\":\"1715000000000\",\"DepartmentName\":\"Ward\",\"DepartmentID\":\"D1\","
                + "\"StudentName\":\"Li\",\"StudentRole\":\"Intern\",\"UserInfoCode\":\"S1\",\"UserIdentityID\":\"ST1\",\"CreaterName\":\"Wang\","
                + "\"ProfessionalDirection\":\"\",\"EnrollmentHospitalYear\":\"\",\"MarkSheetScoreCount\":\"2\","
                + "\"RotationMarkSheetScoreGroupAverageScore\":\"88\"}]}}";
    }

    /**
     * A successful reply with zero rows, used to reach the empty view and the no-match view.
     */
    private static String empty() {
        return "{\"result\":\"1\",\"data\":{\"TotalCount\":\"0\",\"RotationMarkSheetScoreGroupList\":[]}}";
    }

    @Test
    public void theTeacherListsByTypeAndSearches() throws Exception {
        // The department chooser's assessment entry leads into the teacher list. Only its intent
        // is taken, and the list activity is then built from that intent.
        OutDepartmentChooseActivity choose = Robolectric.buildActivity(OutDepartmentChooseActivity.class).setup().get();
        click(choose.findViewById(R.id.assessment_linearlayout));
        Intent open = shadowOf(choose).getNextStartedActivity();
        assertEquals(AssessmentTableActivity.class.getName(), open.getComponent().getClassName());

        server.put("GetSheetTypeList", TYPES);
        server.put("GetSheetScoreGroupList", page("1", "Ward round"));
        AssessmentTableActivity list = Robolectric.buildActivity(AssessmentTableActivity.class, open).setup().get();
        await(() -> shownText(list, "Ward round") != null);
        assertNotNull(shownText(list, "学员：Li(#S1)"));
        assertEquals("Case", ((TextView) list.findViewById(R.id.fliter_classify_txt)).getText().toString());
        StubServer.Request first = calls(server, "GetSheetScoreGroupList").get(0);
        // The first load sends the default type "1" together with "UI1". The request is printed on
        // failure so the sent fields can be seen.
        assertTrue(first.toString(), first.fields.containsValue("1") && first.fields.containsValue("UI1"));

        // the type filter reloads the list with the chosen type
        server.put("GetSheetScoreGroupList", page("2", "Suture"));
        click(list.findViewById(R.id.fliter_classify));
        // Clicking the filter shows a popup window. Its list needs populateItems before getChildAt
        // returns rows.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = popup.getContentView().findViewById(R.id.popuplist);
        shadowOf(types).populateItems();
        assertEquals("Skill", ((TextView) types.getChildAt(1).findViewById(R.id.item_left_txt)).getText().toString());
        // Row 1 is Skill, so the reload must send type "2" and the label changes to match.
        types.performItemClick(types.getChildAt(1), 1, 1);
        await(() -> shownText(list, "Suture") != null);
        assertEquals("Skill", ((TextView) list.findViewById(R.id.fliter_classify_txt)).getText().toString());
        assertTrue(calls(server, "GetSheetScoreGroupList").get(1).fields.containsValue("2"));

        // a list with nothing in it shows the empty view
        server.put("GetSheetScoreGroupList", empty());
        click(list.findViewById(R.id.fliter_classify));
        types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popuplist);
        shadowOf(types).populateItems();
        types.performItemClick(types.getChildAt(0), 0, 0);
        // Waiting for the third request before checking that Suture is gone keeps the check from
        // passing on the old list.
        await(() -> calls(server, "GetSheetScoreGroupList").size() == 3);
        await(() -> shownText(list, "Suture") == null);
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data_layout).getVisibility());

        // search: the keyword goes to the server, an empty answer says so
        click(list.findViewById(R.id.search));
        open = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchAssessmentActivity.class.getName(), open.getComponent().getClassName());
        SearchAssessmentActivity search = Robolectric.buildActivity(SearchAssessmentActivity.class, open).setup().get();
        EditText key = search.findViewById(R.id.search_home_topbar_search_et);
        // Pressing the keyboard key with nothing typed only shows a toast and sends no request.
        // That is why the first real search is request index 3 below.
        pressKeyboardKey(key);
        assertTrue(ShadowToast.showedToast("请输入搜索关键字"));
        server.put("GetSheetScoreGroupList", page("1", "Ward round"));
        key.setText("Li");
        pressKeyboardKey(key);
        await(() -> shownText(search, "Ward round") != null);
        List<StubServer.Request> searched = calls(server, "GetSheetScoreGroupList");
        // Index 3 follows the three list loads, so it is the keyword search carrying "Li".
        assertTrue(searched.get(3).fields.containsValue("Li"));

        tapRow(search, "Ward round");
        open = shadowOf(search).getNextStartedActivity();
        assertEquals(FillAssessmentTableDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The tapped search result opens the teacher's detail screen with the row's group id G1.
        assertEquals("G1", open.getStringExtra("RotationMarkSheetScoreGroupID"));

        server.put("GetSheetScoreGroupList", empty());
        key.setText("Zhao");
        pressKeyboardKey(key);
        // An empty search reply shows the no-match toast and makes search_evaluate_layout visible.
        await(() -> ShadowToast.showedToast("没有匹配的结果"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_evaluate_layout).getVisibility());
    }

    @Test
    public void theTeacherListLoadsWithoutTypes() throws Exception {
        // An empty type list must not stop the table rows from loading.
        server.put("GetSheetTypeList", "{\"result\":\"1\",\"data\":{\"MarkSheetTypeList\":[]}}");
        server.put("GetSheetScoreGroupList", page("1", "Ward round"));
        AssessmentTableActivity list = Robolectric.buildActivity(AssessmentTableActivity.class).setup().get();
        await(() -> shownText(list, "Ward round") != null);
    }

    @Test
    public void theStudentListsByDayAndOpensATable() throws Exception {
        server.put("GetSheetTypeList", TYPES);
        server.put("GetSheetScoreGroupList", page("1", "Ward round"));
        AssessmentTableStuActivity list = Robolectric.buildActivity(AssessmentTableStuActivity.class).setup().get();
        await(() -> shownText(list, "Ward round") != null);
        assertNotNull(shownText(list, "评价人：Wang"));

        // the day filter sends today's bounds
        click(list.findViewById(R.id.fliter_time));
        View time = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Choosing the day option and confirming reloads the list, which becomes the second
        // request overall.
        time.findViewById(R.id.day_txt).performClick();
        time.findViewById(R.id.confirm_btn).performClick();
        await(() -> calls(server, "GetSheetScoreGroupList").size() == 2);
        String today = DateUtil.getCurrentDay();
        StubServer.Request day = calls(server, "GetSheetScoreGroupList").get(1);
        // The bounds are today's date with 00:00:00 and 23:59:59 appended, covering the whole day.
        // Today is taken from DateUtil, so the check follows the date the test runs on.
        assertTrue(day.toString(), day.fields.containsValue(today + " 00:00:00") && day.fields.containsValue(today + " 23:59:59"));

        await(() -> shownText(list, "Ward round") != null);
        tapRow(list, "Ward round");
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(FillAssessmentTableDetailsStuActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("G1", open.getStringExtra("RotationMarkSheetScoreGroupID"));
        // The student's detail screen also receives typeId "1", matching the row's MarkSheetType.
        assertEquals("1", open.getStringExtra("typeId"));
    }

    @Test
    public void theStudentListLoadsByTypeAfterAFailedFirstLoad() throws Exception {
        server.put("GetSheetTypeList", TYPES);
        // A result of "0" makes the first load fail. The test then checks that choosing a type
        // still reloads and shows rows.
        server.put("GetSheetScoreGroupList", "{\"result\":\"0\"}");
        AssessmentTableStuActivity list = Robolectric.buildActivity(AssessmentTableStuActivity.class).setup().get();
        // Waiting for that single failed request makes sure the failing reply is consumed before
        // it is swapped.
        await(() -> calls(server, "GetSheetScoreGroupList").size() == 1);
        server.put("GetSheetScoreGroupList", page("2", "Suture"));
        click(list.findViewById(R.id.fliter_classify));
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popuplist);
        shadowOf(types).populateItems();
        types.performItemClick(types.getChildAt(1), 1, 1);
        await(() -> shownText(list, "Suture") != null);
    }
}
