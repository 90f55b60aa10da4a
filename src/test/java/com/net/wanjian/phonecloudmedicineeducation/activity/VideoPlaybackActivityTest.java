/*
 * Drives the video list screen against a stub server that answers by request name, then follows a
 * tapped row into the player screen. setUp logs in and stubs an empty department list and two
 * videos. start() builds the activity and blocks until both titles appear, so every test begins
 * after the first page has arrived. The department tests open the chooser from the list, feed its
 * result back with request code 30008 and check which rows survive. The last test swaps in a paged
 * reply to check that the filter also applies to later pages.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.StubServer;

/** The video list (home menu "视频"), its department filter, and playing a video in the player. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // loggedIn() returns the stub server that every request goes to. Later put calls replace a
        // reply by name, so a test can change what the server answers between steps.
        server = loggedIn();
        server.put("GetDepartmentList", "{\"result\":\"1\",\"data\":{\"departmentList\":[]}}");
        // Two videos with different tags and durations. The first is tagged 内科 and runs 95
        // seconds; the second is tagged only 外科. The department filter tests split the list on
        // these tags.
        server.put("GetVideoListX", "{\"VideoList\":{\"Video\":["
                + "{\"VideoId\":\"V1\",\"Title\":\"洗手法\",\"Tags\":\"内科,基础\",\"Duration\":95.0,\"CreateTime\":\"2024-05-06 08:30:00\"},"
                + "{\"VideoId\":\"V2\",\"Title\":\"缝合术\",\"Tags\":\"外科\",\"Duration\":60.0,\"CreateTime\":\"2024-05-07 08:30:00\"}]},"
                + "\"Total\":2}");
    }

    private VideoPlaybackActivity start() throws Exception {
        VideoPlaybackActivity activity = Robolectric.buildActivity(VideoPlaybackActivity.class).setup().get();
        // Waiting on both titles rather than one makes sure the whole first page is bound before
        // any test inspects or taps rows.
        await(() -> shownText(activity, "洗手法") != null && shownText(activity, "缝合术") != null);
        return activity;
    }

    @Test
    public void listsTheVideosAndPlaysTheTappedOne() throws Exception {
        VideoPlaybackActivity activity = start();
        // The first list request asks for page "1".
        assertEquals("1", calls(server, "GetVideoListX").get(0).fields.get("PageIndex"));
        // The 95.0 duration of V1 is shown as minutes and seconds: 95 = 1×60 + 35, giving "01:35".
        assertNotNull(shownText(activity, "01:35"));

        tapRow(activity, "缝合术");
        // Tapping a row starts the player with the video id and the "datasource" type as extras.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(SkinActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("V2", play.getStringExtra("vid"));
        assertEquals("datasource", play.getStringExtra("type"));

        SkinActivity player = Robolectric.buildActivity(SkinActivity.class, play).setup().get();
        // Idling the main looper lets posted work run, so the player view shows its status text.
        shadowOf(Looper.getMainLooper()).idle();
        AliyunVodPlayerView view = player.findViewById(R.id.video_view);
        assertNotNull(shownText(player, "V2\n播放中"));
        // Advancing the clock by three seconds must move playback to at least 3000 ms, so the
        // position is checked as a lower bound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(view.getCurrentPosition() >= 3000);
    }

    @Test
    public void theChosenDepartmentKeepsOnlyItsVideos() throws Exception {
        VideoPlaybackActivity activity = start();
        click(activity.findViewById(R.id.teacher_event_department_layout));
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoiceOfficeActivity.class.getName(), choose.getComponent().getClassName());

        // Choosing department D1 named 内科 keeps the video whose tags include 内科 and drops the one
        // tagged only 外科.
        shadowOf(activity).receiveResult(choose, 30008, new Intent().putExtra("officeId", "D1").putExtra("officeName", "内科"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shownText(activity, "洗手法"));
        assertNull(shownText(activity, "缝合术"));

        // An empty id and name clear the filter: the label falls back to "全部科室" and the dropped
        // video returns.
        shadowOf(activity).receiveResult(choose, 30008, new Intent().putExtra("officeId", "").putExtra("officeName", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("全部科室", ((TextView) activity.findViewById(R.id.teacher_event_department_name_tv)).getText().toString());
        assertNotNull(shownText(activity, "缝合术"));
    }

    @Test
    public void theDepartmentSearchWaitsForTheDepartments() throws Exception {
        VideoPlaybackActivity activity = start();
        click(activity.findViewById(R.id.teacher_event_department_layout));
        Intent choose = shadowOf(activity).getNextStartedActivity();
        // No SearchAllDepartmentManyLevel reply: the departments fail.
        ChoiceOfficeActivity offices = Robolectric.buildActivity(ChoiceOfficeActivity.class, choose).setup().get();
        // Waiting for exactly one department request makes sure that load has been tried and has
        // failed before the search text changes.
        await(() -> calls(server, "SearchAllDepartmentManyLevel").size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) offices.findViewById(R.id.topbar_search_et)).setText("内");
        // Typing into the search while no departments are loaded must leave the chooser open.
        assertFalse(offices.isFinishing());
    }

    /**
     * Builds count comma-separated video objects numbered from `from`, all sharing one tag string.
     * For from=9 and count=2 it yields V9 and V10, titled 视频9 and 视频10. The comma is skipped only
     * before the first entry, so the result can be spliced into a JSON array.
     */
    private static String videos(int from, int count, String tags) {
        StringBuilder list = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            list.append(i == from ? "" : ",").append("{\"VideoId\":\"V").append(i).append("\",\"Title\":\"视频").append(i)
                    .append("\",\"Tags\":\"").append(tags).append("\",\"Duration\":60.0}");
        }
        return list.toString();
    }

    @Test
    public void moreVideosKeepToTheChosenDepartment() throws Exception {
        // Page 1 holds eight 内科 videos and two 外科 ones, and page 2 holds one of each. The last
        // entry has no fields and answers any other request with an empty list. Total 12 tells the
        // list that more remain after the first ten.
        server.put("GetVideoListX", "[{\"fields\":{\"PageIndex\":\"1\"},\"reply\":{\"VideoList\":{\"Video\":["
                + videos(1, 8, "内科") + "," + videos(9, 2, "外科") + "]},\"Total\":12}},"
                + "{\"fields\":{\"PageIndex\":\"2\"},\"reply\":{\"VideoList\":{\"Video\":[" + videos(11, 1, "内科") + "," + videos(12, 1, "外科") + "]},\"Total\":12}},"
                + "{\"reply\":{\"VideoList\":{\"Video\":[]},\"Total\":12}}]");
        VideoPlaybackActivity activity = Robolectric.buildActivity(VideoPlaybackActivity.class).setup().get();
        await(() -> shownText(activity, "视频1") != null);
        click(activity.findViewById(R.id.teacher_event_department_layout));
        Intent choose = shadowOf(activity).getNextStartedActivity();
        // The filter is applied after page 1 has arrived, so the eight 内科 rows remain.
        shadowOf(activity).receiveResult(choose, 30008, new Intent().putExtra("officeId", "D1").putExtra("officeName", "内科"));
        RecyclerView list = activity.findViewById(R.id.recycler_void_list);
        // Scrolling to the last row triggers loading the next page, which must ask for PageIndex
        // "2".
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> calls(server, "GetVideoListX").size() == 2);
        assertEquals("2", calls(server, "GetVideoListX").get(1).fields.get("PageIndex"));
        // After scrolling again, V11 (内科) must appear and V12 (外科) must not. This shows the filter
        // also holds for appended pages.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> shownText(activity, "视频11") != null);
        assertNull(shownText(activity, "视频12"));
    }
}
