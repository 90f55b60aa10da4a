/*
 * Tests the video teaching screens using StubServer replies: VideoEventActivity, which requests
 * its list once for each state tab, and VideoEventDetailActivity with its batches, videos and
 * exercises. The detail screen asks GetVideoInfos, keyed by the VideoIDs of the detail reply, for
 * titles, lengths and tags, so both replies are put before the screen starts. The last test starts
 * SkinActivity from a playable video and follows the progress reports it sends on a timer. It then
 * stops the player and ends the threads that appeared meanwhile, so that they don't go on into
 * later tests.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.find;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.started;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.textShown;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.SkinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Set;

import stubserver.StubServer;

/** Video teaching: the list of video events (started, not started) and one event's batches and videos. */
@RunWith(RobolectricTestRunner.class)
public class VideoEventTest {

    /**
     * The reset shared server, set anew by setUp for each test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    @Test
    public void theListOpensAVideoEventsDetails() throws Exception {
        // One event whose FinishedState is 0, which the list must show with its unfinished label.
        server.put("SearchEducationVideoList", ok("{\"TotalCount\":\"1\",\"educationVideoList\":[{\"VideoActivityID\":\"VA1\",\"VideoActivityName\":\"%E8%A7%A3%E5%89%96\","
                + "\"VideoActivityStartTime\":\"2024-05-01\",\"VideoActivityEndTime\":\"2024-05-31\",\"SectionCount\":\"1\",\"VideoCount\":\"1\",\"TotalDuration\":\"60\",\"FinishedState\":\"0\"}]}"));
        VideoEventActivity activity = Robolectric.buildActivity(VideoEventActivity.class).setup().visible().get();
        await(() -> textShown(activity, "解剖"));
        assertTrue(textShown(activity, "未完成"));
        RecyclerView list = activity.findViewById(R.id.teachevent_list);
        // Tapping the row starts the detail screen with the event's id and state.
        tapRow(list, 0);
        Intent detail = started(activity);
        assertEquals(VideoEventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("VA1", detail.getStringExtra("VideoActivityID"));
        assertEquals("1", detail.getStringExtra("state"));
    }

    @Test
    public void eachTabKeepsItsStateAfterTheScreenIsRecreated() throws Exception {
        ActivityController<VideoEventActivity> controller = Robolectric.buildActivity(VideoEventActivity.class).setup().visible();
        // Two list requests on start, one for each tab.
        await(() -> calls(server, "SearchEducationVideoList").size() == 2);
        // a turn of the phone: the pager takes the fragments that the system restored
        controller.recreate();
        // Each restored tab loads again, bringing the total to four.
        await(() -> calls(server, "SearchEducationVideoList").size() == 4);
        Set<String> states = new java.util.HashSet<>();
        // Only the requests made after recreation count, positions 2 and 3.
        for (StubServer.Request r : calls(server, "SearchEducationVideoList").subList(2, 4)) {
            states.add(r.fields.get("KeyWord")); // the state field: 1 started, 0 not started
        }
        // A set ignores order, but the two requests must cover both states rather than both asking
        // for one.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("1", "0")), states);
    }

    @Test
    public void theDetailsShowEachBatchsVideosAndItsExercise() throws Exception {
        // One batch SEC1 with exercise paper P1 and an empty exercise state, and one video vid1
        // with VideoPlayState 0; progress values arrive as 50%25.
        server.put("SearchEducationVideoDetail", ok("{\"VideoActivityID\":\"VA1\",\"VideoActivityName\":\"%E8%A7%A3%E5%89%96\",\"VideoActivityStartTime\":\"2024-05-01\","
                + "\"VideoActivityEndTime\":\"2024-05-31\",\"LearningProgress\":\"50%25\",\"SectionList\":[{\"VideoActivitySectionID\":\"SEC1\",\"SectionLearningProgess\":\"50%25\","
                + "\"SectionExamID\":\"P1\",\"SectionExamState\":\"\",\"VideoList\":[{\"VideoID\":\"vid1\",\"VideoPlayState\":\"0\",\"VideoFinishedPercent\":\"50%25\",\"IsFinished\":\"\"}]}]}"));
        // This reply is not wrapped by ok; titles, durations and tags come from it rather than
        // from the detail reply.
        server.put("GetVideoInfos", "{\"VideoList\":[{\"VideoId\":\"vid1\",\"Title\":\"Heart\",\"Duration\":65.0,\"CreationTime\":\"2024-05-01T08:00:00Z\",\"Tags\":\"anatomy,x\"}]}");
        Intent intent = new Intent().putExtra("VideoActivityID", "VA1").putExtra("state", "0");
        VideoEventDetailActivity activity = Robolectric.buildActivity(VideoEventDetailActivity.class, intent).setup().visible().get();
        // The title comes from the second reply, so seeing it means both calls have completed.
        await(() -> textShown(activity, "Heart"));
        assertTrue(textShown(activity, "解剖"));
        assertTrue(textShown(activity, "学习进度：50%"));
        // Batches are numbered from 1, with the decoded batch progress inside the label.
        assertTrue(textShown(activity, "批次1（视频进度 50%）"));
        // From the Tags value anatomy,x a view shows exactly anatomy.
        assertTrue(textShown(activity, "anatomy"));
        // The second call asks for the video ids taken from the detail reply.
        assertEquals("vid1", calls(server, "GetVideoInfos").get(0).fields.get("VideoIDs"));

        tapRow(activity.findViewById(R.id.video_list), 0);
        // A video on an event opened with state 0 is not played; a toast is shown instead.
        assertTrue(toastShown("未进行的时间不能播放视频"));

        // find returns null when no view shows this text, so the click then fails with a
        // NullPointerException.
        find(activity.getWindow().getDecorView(), "习题（批次1）（未完成）").performClick();
        Intent exercise = started(activity);
        assertEquals(ActivityExercisesActivity.class.getName(), exercise.getComponent().getClassName());
        // The exercise screen receives the batch's paper and section ids.
        assertEquals("P1", exercise.getStringExtra("ActivityExercisesPaperID"));
        assertEquals("SEC1", exercise.getStringExtra("SectionID"));
    }

    @Test
    public void aPlayedVideoReportsItsProgressEveryInterval() throws Exception {
        // A playable video (VideoPlayState 1) with its own VideoActivityVideoID.
        server.put("SearchEducationVideoDetail", ok("{\"VideoActivityID\":\"VA1\",\"VideoActivityName\":\"%E8%A7%A3%E5%89%96\",\"SectionList\":[{\"VideoActivitySectionID\":\"SEC1\","
                + "\"VideoList\":[{\"VideoID\":\"vid1\",\"VideoActivityVideoID\":\"AV1\",\"VideoPlayState\":\"1\"}]}]}"));
        server.put("GetVideoInfos", "{\"VideoList\":[{\"VideoId\":\"vid1\",\"Title\":\"Heart\",\"Duration\":65.0}]}");
        // The first report's reply names the record REC1, which later reports must reuse.
        server.put("ReportEducationVideoRecord", ok("{\"VideoActivityStudentRecordID\":\"REC1\"}"));
        Intent intent = new Intent().putExtra("VideoActivityID", "VA1").putExtra("state", "1");
        VideoEventDetailActivity activity = Robolectric.buildActivity(VideoEventDetailActivity.class, intent).setup().visible().get();
        await(() -> textShown(activity, "Heart"));
        tapRow(activity.findViewById(R.id.video_list), 0);
        Intent play = started(activity);
        assertEquals(SkinActivity.class.getName(), play.getComponent().getClassName());

        // Threads alive before the player starts, so the ones it creates can be told apart
        // afterwards.
        Set<Thread> running = Thread.getAllStackTraces().keySet();
        ActivityController<SkinActivity> player = Robolectric.buildActivity(SkinActivity.class, play).setup();
        // Noted so that the check below can tell a newly shown loading dialog apart from this one.
        Dialog before = ShadowDialog.getLatestDialog();
        // one interval (6 s) in, the call reports on the main thread with its loading dialog
        await(() -> calls(server, "ReportEducationVideoRecord").size() == 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog() != before);
        assertEquals("vid1", calls(server, "ReportEducationVideoRecord").get(0).fields.get("VideoID"));
        // and keeps reporting, under the record that the first reply named
        await(() -> calls(server, "ReportEducationVideoRecord").size() == 2);
        // The second report is sent under the record id from the first reply.
        assertEquals("REC1", calls(server, "ReportEducationVideoRecord").get(1).fields.get("RecordID"));

        // Takes the player through pause, stop and destroy before its threads are ended.
        player.pause().stop().destroy();
        for (Thread reporter : Thread.getAllStackTraces().keySet()) {
            // Only threads that appeared during the test and carry the default Thread-N name; join
            // waits until each one has ended.
            if (!running.contains(reporter) && reporter.getName().matches("Thread-\\d+")) {
                reporter.interrupt();
                reporter.join();
            }
        }
    }
}
