/*
 * Robolectric tests for the event-evaluation history screen and the screens it opens, run against
 * a StubServer whose endpoint replies are registered with put. The open helper registers every
 * reply the history screen asks for on start, builds it from a home-fragment entry intent, and
 * waits until the tabs, the teaching list and the pending-count list have all arrived. Each test
 * then taps views and checks the requests recorded by calls and awaitCall, the intents started,
 * toasts and text. The later tests build the details and follow-study-record screens straight from
 * intents, with their replies put in before setup().
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import static com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.EvaluateTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The history of evaluated events, one tab per event type, with the teaching tab's filters. */
@RunWith(RobolectricTestRunner.class)
public class EventEvaluateHistoryTest {

    /**
     * One teaching-tab row whose name and times are URL-encoded with %20; open waits for the
     * decoded "Suture class" before returning.
     */
    private static final String EVENT = "{\"EventID\":\"E1\",\"EventName\":\"Suture%20class\",\"EventType\":\"0\","
            + "\"EventStartTime\":\"2024-05-01%2009:00\",\"EventEndTime\":\"2024-05-01%2010:00\",\"EducationActivityRealTimeSpan\":\"90\","
            + "\"EducationActivityUserState\":\"1\",\"UnEvaluatedSimpleTableCount\":\"1\",\"UnEvaluatedDeepTableCount\":\"0\"}";

    /**
     * Every reply goes in before setup(), because setup() runs the lifecycle that sends the
     * screen's first requests.
     */
    private HistoryEventEvaluateActivity open(StubServer server) throws Exception {
        // Three extend types give three tabs, which is what the await below checks with
        // getTabCount() == 3.
        server.put("SearchEventEvaluateType", ok("{\"EventExtendTypeList\":[{\"EventExtendType\":\"1\",\"EventExtendTypeName\":\"Teaching\"},"
                + "{\"EventExtendType\":\"2\",\"EventExtendTypeName\":\"Skill\"},{\"EventExtendType\":\"4\",\"EventExtendTypeName\":\"Other\"}]}"));
        // The single activity type TY1 "Lecture" becomes the only entry of the classify popup in
        // the teaching-tab test.
        server.put("GetHistoryEventLeftList", ok("{\"educationActivityTypeList\":[{\"EducationActivityTypeID\":\"TY1\","
                + "\"EducationActivityTypeName\":\"Lecture\",\"EventCount\":\"1\"}]}"));
        // One department, Surgery, with one second-level department D11, which the
        // department-filter test picks from the sheet.
        server.put("GetHistoryTeachFilterList", ok("{\"departmentList\":[{\"DepartmentID\":\"D1\",\"DepartmentName\":\"Surgery\","
                + "\"secondDepartmentList\":[{\"DepartmentID\":\"D11\",\"DepartmentName\":\"Ward\"}]}]}"));
        // TotalCount 1 with one row, so the teaching list has a single page.
        server.put("GetHistoryTeachRightListResult", ok("{\"PageIndex\":\"0\",\"TotalCount\":\"1\",\"EventList\":[" + EVENT + "]}"));
        server.put("GetSkillFliter", ok("{\"historicalEventStudentCondition\":{\"labReserveIsValidPeriodList\":[]}}"));
        server.put("GetSkillHistoryList", ok("{\"totalCount\":\"0\",\"currentLabReserveList\":[]}"));
        // The simple and deep pending counts, 2 and 1, feed the third tab's badge, which the first
        // test expects to read 3 (2 + 1).
        server.put("SearchHistoryEventList", ok("{\"PageIndex\":\"0\",\"TotalCount\":\"1\",\"EventUnEvaluatedSimpleTableNum\":\"2\","
                + "\"EventUnEvaluatedDeepTableNum\":\"1\",\"EventList\":[{\"EventID\":\"E9\",\"EventName\":\"Ward%20round\",\"EventType\":\"3\","
                + "\"EventStartTime\":\"2024-05-02%2009:00\",\"EventEndTime\":\"2024-05-02%2010:00\",\"UnEvaluatedSimpleTableCount\":\"2\","
                + "\"UnEvaluatedDeepTableCount\":\"1\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryEventEvaluateActivity.class)
                .putExtra(HistoryEventEvaluateActivity.History_ENTER_TPYE, "homefragment");
        // setup() takes the activity through create, start and resume.
        HistoryEventEvaluateActivity history = Robolectric.buildActivity(HistoryEventEvaluateActivity.class, intent).setup().get();
        TabLayout tabs = history.findViewById(R.id.event_evaluate_tablayout);
        // All three conditions are needed because the replies arrive asynchronously; returning
        // once the tabs exist could leave the list empty or the badge request unsent.
        await(() -> tabs.getTabCount() == 3 && find(history, "Suture class") != null && !calls(server, "SearchHistoryEventList").isEmpty());
        return history;
    }

    @Test
    public void historyShowsATabPerTypeWithTheOtherTabsPendingCount() throws Exception {
        // loggedIn gives a fresh stub server with a signed-in session, so no state is shared
        // between tests.
        StubServer server = loggedIn();
        HistoryEventEvaluateActivity history = open(server);
        assertEquals("事件评价", ((android.widget.TextView) history.findViewById(R.id.top_title_tv)).getText().toString());
        TabLayout tabs = history.findViewById(R.id.event_evaluate_tablayout);
        assertTrue(tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_text_tv).toString().length() > 0);
        // the type "4" tab badge adds the simple and deep counts that are still to evaluate
        await(() -> "3".equals(((android.widget.TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tab_unread_num_tv)).getText().toString()));

        // Selecting the third tab and laying out the decor view lets its fragment's list measure
        // and create rows, which find needs.
        tabs.getTabAt(2).select();
        layout(history.getWindow().getDecorView());
        await(() -> find(history, "Ward round") != null);
        // Index 2 assumes the fragment manager holds the fragments in tab order.
        Fragment other = history.getSupportFragmentManager().getFragments().get(2);
        // The row's evaluate button must start SimpleEvaluateActivity with the row's EventID, E9.
        tap(other.getView().findViewById(R.id.item_evaluate_event_btn));
        Intent evaluate = awaitStarted(history, SimpleEvaluateActivity.class);
        assertEquals("E9", evaluate.getStringExtra("simple_evaluate_activity_event_id"));

        // a submitted simple evaluation makes the list load again
        int before = calls(server, "SearchHistoryEventList").size();
        // Counting the calls first keeps the check independent of how many loads ran during setup;
        // the refresh broadcast must add exactly one more.
        android.support.v4.content.LocalBroadcastManager.getInstance(history)
                .sendBroadcast(new Intent(EvaluateListFragment.REFRESH_SIMPLE_EVALUATE_LIST));
        awaitCall(server, "SearchHistoryEventList", before + 1);
    }

    @Test
    public void teachingTabFiltersByTypeAndOpensDetails() throws Exception {
        StubServer server = loggedIn();
        HistoryEventEvaluateActivity history = open(server);
        Fragment teach = history.getSupportFragmentManager().getFragments().get(0);
        View root = teach.getView();

        // Tapping the classify filter opens a PopupWindow, which the shadow application returns as
        // its latest popup.
        tap(root.findViewById(R.id.fliter_classify));
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        ListView types = popup.getContentView().findViewById(R.id.popuplist);
        layout(popup.getContentView());
        assertEquals(1, types.getAdapter().getCount());
        // Choosing the single type sends the second teaching-list request (open sent the first),
        // which must carry TY1, and the filter label changes to the type's name.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        StubServer.Request filtered = awaitCall(server, "GetHistoryTeachRightListResult", 2);
        assertTrue(filtered.toString(), filtered.fields.containsValue("TY1"));
        assertEquals("Lecture", ((android.widget.TextView) root.findViewById(R.id.fliter_classify_txt)).getText().toString());

        // the time filter: one day, then a custom range with no start
        tap(root.findViewById(R.id.fliter_time));
        // In the time popup, day_txt fills room_date_tv with a yyyy-MM-dd day, and confirm sends
        // the third request, bounded by 00:00:00 and 23:59:59 of that day.
        View times = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(times.findViewById(R.id.day_txt));
        String day = ((android.widget.TextView) times.findViewById(R.id.room_date_tv)).getText().toString();
        assertTrue(day, day.matches("\\d{4}-\\d{2}-\\d{2}"));
        tap(times.findViewById(R.id.confirm_btn));
        StubServer.Request dated = awaitCall(server, "GetHistoryTeachRightListResult", 3);
        assertTrue(dated.toString(), dated.fields.containsValue(day + " 00:00:00") && dated.fields.containsValue(day + " 23:59:59"));

        tap(root.findViewById(R.id.fliter_time));
        times = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The custom range gets only an end date, so confirm shows the "choose a start time" toast
        // and sends nothing; the count stays at 3.
        tap(times.findViewById(R.id.other_txt));
        ((android.widget.TextView) times.findViewById(R.id.endDate_txt)).setText("2024-05-31");
        tap(times.findViewById(R.id.confirm_btn));
        assertEquals("请选择开始时间", toast());
        assertEquals(3, calls(server, "GetHistoryTeachRightListResult").size());

        // Laying out the root again makes the list rows exist; row climbs from the matched text to
        // its row, whose tap opens the details with E1.
        layout(root);
        tap(row(find(root, "Suture class")));
        Intent details = awaitStarted(history, EvaluateDetailsActivity.class);
        assertEquals("E1", details.getStringExtra("evaluatedetailsactivity_event_id"));

        // the evaluated event's details
        server.put("SearchEventBasicInfo", ok("{\"EventInfo\":{\"EventTitle\":\"Suture%20class\",\"EventStartTime\":\"2024-05-01%2009:00\","
                + "\"EventEndTime\":\"2024-05-01%2010:30\",\"EventDescription\":\"\"},\"EducationActivityAddInfo\":{\"EducationActivityTimeSpan\":\"90\","
                + "\"validPeriod\":\"90\",\"EducationActivityTimeSpanIsValid\":\"1\",\"EducationActivityMedicalInstrument\":\"\",\"DepartmentName\":\"Surgery\","
                + "\"RoomName\":\"R1\",\"StudentNeedInfo\":{\"EducationActivityUserSignInTime\":\"\",\"EducationActivityUserSignOutTime\":\"\","
                + "\"EducationActivityUserState\":\"1\"},\"EducationActivityCheckedPhotoItemList\":[]},\"IsExistEventEvaluationTable\":0,"
                + "\"IsExistTeacherEvaluationTable\":0,\"BeEvaluatedUserInfoList\":[]}"));
        // The details screen is built from the intent the row tap produced; the 90-minute span
        // appears as 1小时30分钟, and the empty description is replaced by a no-description note.
        EvaluateDetailsActivity shown = Robolectric.buildActivity(EvaluateDetailsActivity.class, details).setup().get();
        layout(shown.getWindow().getDecorView());
        await(() -> find(shown, "科室：Surgery") != null);
        assertNotNull(find(shown, "有效学时：1小时30分钟"));
        assertNotNull(find(shown, "备注：此事件没有描述"));
    }

    @Test
    public void teachingTabFiltersByADepartmentWhenNoStatusesCome() throws Exception {
        StubServer server = loggedIn();
        HistoryEventEvaluateActivity history = open(server);
        View root = history.getSupportFragmentManager().getFragments().get(0).getView();
        int before = calls(server, "GetHistoryTeachRightListResult").size();

        // The other-filter sheet lists departments as groups, each with its own grid RecyclerView.
        tap(root.findViewById(R.id.fliter_other));
        View sheet = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView groups = sheet.findViewById(R.id.evaluate_filter_listview);
        // Group 0 is Surgery; its grid is laid out before findViewHolderForAdapterPosition can
        // return a holder.
        android.support.v7.widget.RecyclerView surgery = groups.getAdapter().getView(0, null, groups).findViewById(R.id.grid_two);
        layout(surgery);
        tap(surgery.findViewHolderForAdapterPosition(1).itemView);
        tap(sheet.findViewById(R.id.confirm_btn));
        // The filter reply has no status list, yet the confirmed request must carry D11 together
        // with -1.
        StubServer.Request filtered = awaitCall(server, "GetHistoryTeachRightListResult", before + 1);
        assertTrue(filtered.toString(), filtered.fields.containsValue("D11") && filtered.fields.containsValue("-1"));
    }

    @Test
    public void teachersCountsShowWhereTheDecimalSeparatorIsAComma() throws Exception {
        StubServer server = loggedIn();
        // IsExistTeacherEvaluationTable 1 with one evaluated teacher, TI1, makes the screen
        // request that teacher's evaluation table.
        server.put("SearchEventBasicInfo", ok("{\"EventInfo\":{\"EventTitle\":\"Suture%20class\",\"EventStartTime\":\"2024-05-01%2009:00\","
                + "\"EventEndTime\":\"2024-05-01%2010:30\",\"EventDescription\":\"\"},\"EducationActivityAddInfo\":{\"EducationActivityTimeSpan\":\"90\","
                + "\"validPeriod\":\"90\",\"EducationActivityTimeSpanIsValid\":\"1\",\"EducationActivityMedicalInstrument\":\"\",\"DepartmentName\":\"Surgery\","
                + "\"RoomName\":\"R1\",\"StudentNeedInfo\":{\"EducationActivityUserSignInTime\":\"\",\"EducationActivityUserSignOutTime\":\"\","
                + "\"EducationActivityUserState\":\"1\"},\"EducationActivityCheckedPhotoItemList\":[]},\"IsExistEventEvaluationTable\":0,"
                + "\"IsExistTeacherEvaluationTable\":1,\"BeEvaluatedUserInfoList\":[{\"UserIdentityID\":\"TI1\",\"UserInfoID\":\"TU1\",\"UserTrueName\":\"Li\"}]}"));
        // Category counts of 3 and 2 yield the "2(67%)" line, 2 of 3 rounded to 67%.
        server.put("SearchEvaluationTableList", ok("{\"ComprehensiveEvaluationItemList\":[{\"EvaluationItemName\":\"Clarity\",\"EventEvaluationItemValue\":\"4\"}],"
                + "\"EvaluationCategoryCountList\":[{\"ResultType\":\"0\",\"EvaluationPersonNum\":\"3\"},{\"ResultType\":\"1\",\"EvaluationPersonNum\":\"2\"}],"
                + "\"EvaluationTableList\":[],\"pageIndex\":\"0\",\"totalCount\":\"0\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateDetailsActivity.class)
                .putExtra("evaluatedetailsactivity_event_id", "E1").putExtra("evaluatedetailsactivity_event_type", "0");
        // The default locale is saved so the finally block can restore it and later tests in the
        // same JVM are unaffected.
        java.util.Locale locale = java.util.Locale.getDefault();
        // GERMANY formats decimals with a comma, and the percentage must still come out as 67%.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            EvaluateDetailsActivity shown = Robolectric.buildActivity(EvaluateDetailsActivity.class, intent).setup().get();
            layout(shown.getWindow().getDecorView());
            await(() -> find(shown, "2(67%)") != null);
            assertTrue(calls(server, "SearchEvaluationTableList").get(0).fields.containsValue("TI1"));
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    @Test
    public void aSavedFollowStudyRecordOverTheLimitIsEditedWithinIt() throws Exception {
        StubServer server = loggedIn();
        // The saved record is 250 characters, longer than the 200-character limit of the field.
        server.put("SearchEducationActivityLearningRecord", ok("{\"learningRecordList\":[{\"EducationActivityUserLearningRecord\":\""
                + "w".repeat(250) + "\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowStudyRecordActivity.class)
                .putExtra(FollowStudyRecordActivity.TEACHER_EVENT_ID, "E1");
        FollowStudyRecordActivity record = Robolectric.buildActivity(FollowStudyRecordActivity.class, intent).setup().get();
        android.widget.EditText content = record.findViewById(R.id.activity_follow_study_record_content_et);
        // The record loads asynchronously, so the test waits until the field has text.
        await(() -> content.length() > 0);
        // Inserting one character fires the field's change handling; the text must end at exactly
        // 200 characters, with the counter showing 0 of 200 left.
        content.getText().insert(content.getSelectionStart(), "x");
        assertEquals(200, content.length());
        assertNotNull(find(record, "可输入0/200字"));
    }
}
