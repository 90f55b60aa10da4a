/*
 * Covers the condition search of teaching events, the keyword search screen and the black lists of
 * events and of students. Each screen is built visible under Robolectric against a stub server
 * logged in per test. A reply may be one JSON body or a JSON array of entries. In these tests an
 * entry with fields answers requests whose fields hold those values, and one without fields
 * answers the rest. Paging is checked through the list's item count, which includes a footer row,
 * and through the PageIndex each request sends.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.pressKeyboardKey;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.confirmLatestDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.find;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.started;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.textShown;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The education search by conditions, and the black lists of events and of students. */
@RunWith(RobolectricTestRunner.class)
public class EducationSearchTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    @Test
    public void searchSendsTheKeywordAndListsWhatComesBack() throws Exception {
        // An empty success body lets this load succeed with no data.
        server.put("SponsorBasicInfo", ok("{}"));
        server.put("TeachEventListOfSearchRange", "[{\"fields\":{\"KeyWord\":\"CPR\"},\"reply\":" + TeachEventListTest.page(1, 5, 1) + "},"
                + "{\"reply\":" + TeachEventListTest.page(1, 0, 1) + "}]");
        EducationSearchActivity activity = Robolectric.buildActivity(EducationSearchActivity.class).setup().visible().get();
        // The first load carries no KeyWord CPR, so the entry without fields answers it and Event0
        // is listed.
        await(() -> textShown(activity, "Event0"));

        ((EditText) activity.findViewById(R.id.input_select_edit)).setText("CPR");
        activity.findViewById(R.id.input_select_img).performClick();
        await(() -> textShown(activity, "Event5"));
        // Index 0 is the first load, so index 1 is the search.
        assertTrue(calls(server, "TeachEventListOfSearchRange").get(1).fields.containsValue("CPR"));
    }

    @Test
    public void aDepartmentChosenAfterALoadMoreListsItsFirstPage() throws Exception {
        server.put("SponsorBasicInfo", ok("{}"));
        // Pages are matched by PageIndex: 0 answers the first load and 1 the load-more.
        server.put("TeachEventListOfSearchRange", "[{\"fields\":{\"PageIndex\":\"0\"},\"reply\":" + TeachEventListTest.page(25, 0, 10) + "},"
                + "{\"fields\":{\"PageIndex\":\"1\"},\"reply\":" + TeachEventListTest.page(25, 10, 10) + "}]");
        EducationSearchActivity activity = Robolectric.buildActivity(EducationSearchActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.teachevent_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        // Scrolling to the last row loads the next page; 20 rows plus the footer then make 21.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> list.getAdapter().getItemCount() == 20 + 1); // rows and the footer

        activity.findViewById(R.id.fliter2).performClick();
        Intent choose = started(activity);
        assertEquals(ChoiceOfficeActivity.class.getName(), choose.getComponent().getClassName());
        // Answers as ChoiceOfficeActivity would, with result code 30008 and department D1 in the
        // office extras.
        shadowOf(activity).receiveResult(choose, 30008, new Intent().putExtra("officeId", "D1").putExtra("officeName", "内科"));
        await(() -> calls(server, "TeachEventListOfSearchRange").size() >= 3);
        // The third request, the first after the choice, restarts at page 0. The list then falls
        // back to that page's 10 rows plus the footer rather than keeping 20.
        assertEquals("0", calls(server, "TeachEventListOfSearchRange").get(2).fields.get("PageIndex"));
        await(() -> list.getAdapter().getItemCount() == 10 + 1);
    }

    @Test
    public void theKeywordSearchRunsFromTheFieldsOwnKey() throws Exception {
        // The name is URL-encoded in the reply, %20 for the space, and the screen shows it
        // decoded.
        server.put("SearchEducatiationActivityByKeyword", ok("{\"educationActivityCount\":\"1\",\"educationActivityList\":[{\"EducationActivityName\":\"CPR%20drill\"}]}"));
        SearchTeacherEventActivity activity = Robolectric.buildActivity(SearchTeacherEventActivity.class).setup().visible().get();
        EditText key = activity.findViewById(R.id.search_teacher_event_search_et);
        key.setText("CPR");
        pressKeyboardKey(key);
        await(() -> textShown(activity, "CPR drill"));
        assertTrue(calls(server, "SearchEducatiationActivityByKeyword").get(0).fields.containsValue("CPR"));
    }

    @Test
    public void theEventBlackListShowsItsEvents() throws Exception {
        // The event name is URL-encoded in the reply; the screen shows it decoded, and the start
        // time is shown after its label.
        server.put("SearchBlackBaseEventList", ok("{\"blackListEnabled\":\"1\",\"blackListThreshold\":\"3\",\"blackBaseEventList\":[{\"baseEventName\":\"%E5%BF%83%E8%82%BA%E5%A4%8D%E8%8B%8F\","
                + "\"startTime\":\"2024-05-06 08:00\",\"endTime\":\"2024-05-06 10:00\",\"createTime\":\"\",\"mainTeacherName\":\"T\"}]}"));
        BlackEventListActivity activity = Robolectric.buildActivity(BlackEventListActivity.class).setup().visible().get();
        await(() -> textShown(activity, "心肺复苏"));
        assertTrue(textShown(activity, "开始时间：2024-05-06 08:00"));
    }

    @Test
    public void aStudentIsViewedAndRemovedFromTheBlackList() throws Exception {
        server.put("SearchStudentBlackList", ok("{\"totalCount\":\"1\",\"list\":[{\"BlacklistID\":\"B7\",\"UserInfoName\":\"%E6%9D%8E%E5%9B%9B\",\"UserInfoCode\":\"S01\","
                + "\"UnsignCount\":\"3\",\"TotalUnsignCount\":\"5\",\"BlackListUserTimes\":\"1\"}]}"));
        ManageStudentBlackListActivity activity = Robolectric.buildActivity(ManageStudentBlackListActivity.class).setup().visible().get();
        ((EditText) activity.findViewById(R.id.topbar_search_et)).setText("李");
        await(() -> textShown(activity, "姓名：李四(S01)"));
        assertTrue(calls(server, "SearchStudentBlackList").get(0).fields.containsValue("李"));

        activity.findViewById(R.id.black_event_list_button).performClick();
        Intent detail = started(activity);
        assertEquals(ManageStudentBlackListDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the row's BlacklistID under blacklistID.
        assertEquals("B7", detail.getStringExtra("blacklistID"));

        server.put("RemoveBlackList", ok("{}"));
        // Counted before removing, so the list's refresh after success can be told apart from
        // earlier searches.
        int searches = calls(server, "SearchStudentBlackList").size();
        // the row's remove button says what it does
        find(activity.getWindow().getDecorView(), "移除").performClick();
        // Removal asks first, so the latest dialog must be confirmed before anything is sent.
        confirmLatestDialog();
        await(() -> toastShown("移除成功"));
        assertTrue(calls(server, "RemoveBlackList").get(0).fields.containsValue("B7"));
        await(() -> calls(server, "SearchStudentBlackList").size() > searches);
    }

    @Test
    public void aRefusedRemovalSaysSo() throws Exception {
        // No RemoveBlackList reply is put, so the removal fails and the failure toast is awaited.
        server.put("SearchStudentBlackList", ok("{\"totalCount\":\"1\",\"list\":[{\"BlacklistID\":\"B7\",\"UserInfoName\":\"x\",\"UserInfoCode\":\"S01\"}]}"));
        ManageStudentBlackListActivity activity = Robolectric.buildActivity(ManageStudentBlackListActivity.class).setup().visible().get();
        ((EditText) activity.findViewById(R.id.topbar_search_et)).setText("x");
        await(() -> textShown(activity, "姓名：x(S01)"));
        activity.findViewById(R.id.remove_black_list_button).performClick();
        confirmLatestDialog();
        await(() -> toastShown("移除失败，请联系管理员，或刷新重试"));
    }
}
