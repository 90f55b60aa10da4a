/*
 * Checks the exam list, the OSCE station list it leads to, and the finished-exam tab of
 * SearchExamActivity under Robolectric, each against a logged-in StubServer. Replies are
 * registered before an activity is built, because each screen fetches its data during setup. The
 * tests then wait for shown text and inspect the fields each request carried. An exam's type
 * decides whether tapping its row opens the stations, and a failed list load must still leave the
 * pull-to-refresh closed.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.exam;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.SearchExamActivity;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The user's exams, the stations of an OSCE exam, and the finished exams with their scores. */
@RunWith(RobolectricTestRunner.class)
public class ExamActivityTest {

    /**
     * Set anew by setUp before every test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Builds one exam record. ExamType 1 marks an OSCE exam, whose row opens its stations; a type
     * 0 row opens nothing, as anOsceExamOpensItsStations checks. Names are passed URL-encoded and
     * expected on screen decoded.
     */
    private static String exam(String id, String name, String type) {
        return "{\"ExamID\":\"" + id + "\",\"ExamName\":\"" + name + "\",\"ExamType\":\"" + type + "\",\"ExamStationCount\":\"3\","
                + "\"ExamStartTime\":\"2024-05-06 08:30:00\",\"ExamEndTime\":\"2024-05-06 11:30:00\",\"ExamState\":\"1\"}";
    }

    @Test
    public void anOsceExamOpensItsStations() throws Exception {
        // Two exams, an OSCE one and a non-OSCE one, both with URL-encoded names.
        server.put("GetExamList", "{\"result\":\"1\",\"data\":{\"examList\":[" + exam("X1", "%E5%86%85%E7%A7%91OSCE", "1")
                + "," + exam("X2", "%E7%90%86%E8%AE%BA", "0") + "]}}");
        // One station in ExamineeExamStationState 2, which the station list is expected to show as
        // about to start.
        server.put("GetOSCEList", "{\"result\":\"1\",\"data\":{\"ExamStationList\":[{\"ExamStationID\":\"ST1\",\"ExamStationName\":\"%E5%BF%83%E8%82%BA%E5%A4%8D%E8%8B%8F\","
                + "\"RoomName\":\"101\",\"ExamQuestionCount\":\"2\",\"ExamineeExamStationStartTime\":\"2024-05-06 08:30:00\","
                + "\"ExamineeExamStationEndTime\":\"2024-05-06 09:00:00\",\"ExamineeExamStationState\":\"2\"}]}}");
        ExamActivity list = Robolectric.buildActivity(ExamActivity.class).setup().get();
        await(() -> shownText(list, "内科OSCE") != null);
        // The list request carries UI1, the logged-in identity, as UserIdentityID.
        assertEquals("UI1", calls(server, "GetExamList").get(0).fields.get("UserIdentityID"));

        // Tapping the type 0 exam starts no activity. Only the OSCE row starts OSCExamActivity.
        tapRow(list, "理论");
        assertNull(shadowOf(list).getNextStartedActivity());
        tapRow(list, "内科OSCE");
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(OSCExamActivity.class.getName(), open.getComponent().getClassName());

        // The started intent is built into the station screen, which asks GetOSCEList for the exam
        // X1 carried in that intent.
        OSCExamActivity stations = Robolectric.buildActivity(OSCExamActivity.class, open).setup().get();
        await(() -> shownText(stations, "考站：心肺复苏") != null);
        assertEquals("X1", calls(server, "GetOSCEList").get(0).fields.get("ExamID"));
        assertNotNull(shownText(stations, "即将开考"));
    }

    @Test
    public void aPullToRefreshAfterAFailedLoadShowsTheExams() throws Exception {
        // No GetExamList reply is registered yet, so this first load fails.
        ExamActivity list = Robolectric.buildActivity(ExamActivity.class).setup().get();
        await(() -> calls(server, "GetExamList").size() == 1);
        RefreshRecyclerView rows = list.findViewById(R.id.exam_list);
        // This is the top padding at rest. The refresh header changes it while open, so getting
        // back to this value later shows the spinner closed.
        int top = rows.getPaddingTop();
        // a failed pull-to-refresh closes its spinner
        rows.refresh();
        await(() -> calls(server, "GetExamList").size() == 2);
        assertEquals(top, rows.getPaddingTop());

        // With a reply registered, the second refresh succeeds and the list fills. The padding
        // must again return to its resting value.
        server.put("GetExamList", "{\"result\":\"1\",\"data\":{\"examList\":[" + exam("X1", "%E5%86%85%E7%A7%91OSCE", "1") + "]}}");
        rows.refresh();
        await(() -> shownText(list, "内科OSCE") != null);
        assertEquals(top, rows.getPaddingTop());
    }

    @Test
    public void aFinishedExamWhoseScoreIsNotOutSaysSo() throws Exception {
        // ExamScoreShow 1 with ExamScoreHour 10 and ExamScoreHourSetting 24 makes the row announce
        // that scores are published after 24 - 10 = 14 hours, and mark the score as not yet
        // published.
        server.put("SearchFinishedExamList", "{\"result\":\"1\",\"data\":{\"totalCount\":\"1\",\"finishedExamList\":[{\"ExamID\":\"X1\","
                + "\"ExamName\":\"%E7%90%86%E8%AE%BA\",\"ExamStationCount\":\"3\",\"ExamScoreShow\":\"1\",\"ExamScoreHour\":10,\"ExamScoreHourSetting\":24}]}}");
        // The activity is made visible and its pager moved to page 1, the finished-exam list,
        // before that page's text is looked for.
        SearchExamActivity exams = Robolectric.buildActivity(SearchExamActivity.class).setup().visible().get();
        ((ViewPager) exams.findViewById(R.id.skill_train_viewpager)).setCurrentItem(1);
        await(() -> shownText(exams, "14小时后发布成绩") != null);
        assertNotNull(shownText(exams, "成绩未发布"));
    }

    @Test
    public void anExamWithoutStationsShowsTheEmptyPage() throws Exception {
        // An empty station list, with the exam ID given through the eventId extra.
        server.put("GetOSCEList", "{\"result\":\"1\",\"data\":{\"ExamStationList\":[]}}");
        OSCExamActivity stations = Robolectric.buildActivity(OSCExamActivity.class, new Intent().putExtra("eventId", "X1")).setup().get();
        // The test waits for the request first and then for the empty-page text that follows the
        // reply.
        await(() -> !calls(server, "GetOSCEList").isEmpty());
        await(() -> shownText(stations, "暂无考核") != null);
    }
}
