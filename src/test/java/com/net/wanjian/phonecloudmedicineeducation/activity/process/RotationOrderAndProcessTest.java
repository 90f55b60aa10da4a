/*
 * Runs the year rotation order screen, with its teachers, periods, entry sign-in and summary link,
 * and the education process page, under Robolectric. Server replies come from a StubServer keyed
 * by service name. The location fix is injected through the static LocationClient.setLocation and
 * cleared after each test. ExpandableListView rows exist only after measure and layout, so tests
 * expand a group and lay the list out before searching rows by text. The process tests check the
 * progress text, the start-month wheel driven by raw touch events, the display after a failed
 * query and that a destroyed page ignores the refresh broadcast.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.process;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.find;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.TotateOrderActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totate.DepartmentSummaryActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.MonthPickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import stubserver.StubServer;

/** The rotation order of a year (teachers, periods, entry sign-in, summary) and the education process pages. */
@RunWith(RobolectricTestRunner.class)
public class RotationOrderAndProcessTest {

    /**
     * Read once when the class loads; the screens default to the current year, so expected titles
     * and request fields are built from it.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from 0, so 1 is added; in May it gives 4 + 1 = 5, which matches the
     * month the page puts in its query.
     */
    private static final int MONTH = Calendar.getInstance().get(Calendar.MONTH) + 1;

    // 2024-05-01 12:00 UTC to 2024-05-31 12:00 UTC; entry registration open since then
    private static final String SCHEDULING = "{\"result\":\"1\",\"data\":{\"RotationInfo\":[{\"RotationTime\":\"1714564800000\","
            + "\"RotationAllDepartment\":\"Surgery,ICU\",\"RotationData\":[{\"RotationStartTime\":\"1714564800000\",\"RotationEndTime\":\"1717156800000\","
            + "\"RotationDepartment\":\"Surgery\",\"RotationDepartmentID\":\"D1\",\"DepartmentEntranceRegisterStartTime\":\"1714564800000\",\"IsSignIn\":\"0\","
            + "\"IsCanWriteRotationBriefSum\":\"1\",\"IsWriteRotationBriefSum\":\"0\",\"RotationBriefSumImageMaxCount\":\"5\","
            + "\"UserIdentityUserAttributeContentID\":\"A1\",\"RotationTeacher\":{\"UserInfoTrueName\":\"Li\"}}]}]}}";

    /**
     * Replaced in setUp for each test; calls(server, name) lists the requests received for one
     * service.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    @After
    public void tearDown() {
        // The injected location is static on LocationClient and would otherwise carry over into
        // the next test.
        LocationClient.setLocation(null);
    }

    /**
     * Gives the view an exact 1080x1920 size and lays it out, so that an expanded
     * ExpandableListView creates the child rows that find searches. Without it, expandGroup alone
     * leaves no rows to find.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aYearsRotationsWithEntrySignInAndSummary() throws Exception {
        // One teacher entry, which is why the teacher ViewPager is expected to hold exactly one
        // page.
        server.put("SearchMainTeacherList", "{\"result\":\"1\",\"data\":{\"userIdentityList\":[{\"UserInfoTrueName\":\"Li\",\"PositionalTitles\":\"Chief\","
                + "\"DepartmentName\":\"Surgery\",\"UserInfoPhone\":\"\"}]}}");
        server.put("SearchRotationSchedulingList", SCHEDULING);
        server.put("RotationStudentSignIn", "{\"result\":\"1\",\"data\":{}}");
        // Location permissions are granted so the sign-in path asks for a fix instead of stopping.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The address parts of this fix are what the sign-in confirmation joins into its text.
        LocationClient.setLocation(new BDLocation(30.5, 114.3, 10f, "Wuhan", "Hongshan", "Luoyu Road", "1"));

        TotateOrderActivity order = Robolectric.buildActivity(TotateOrderActivity.class).setup().get();
        ExpandableListView periods = order.findViewById(R.id.totate_order_expandable_list);
        // The schedule arrives asynchronously; the adapter appears once the reply has been parsed.
        await(() -> periods.getExpandableListAdapter() != null);
        assertEquals(YEAR + "年", text(order, R.id.totate_order_year_text_tv));
        // The first schedule query is for the current year.
        assertTrue(calls(server, "SearchRotationSchedulingList").get(0).fields.containsValue(String.valueOf(YEAR)));
        ViewPager teachers = order.findViewById(R.id.totate_order_viewpager);
        await(() -> teachers.getAdapter() != null && teachers.getAdapter().getCount() == 1);

        periods.expandGroup(0);
        layout(periods);
        // The period header shows the month with two digits, and RotationAllDepartment's comma
        // list is shown joined with 、.
        assertNotNull(find(periods, "05月"));
        assertNotNull(find(periods, "Surgery、ICU"));
        assertNotNull(find(periods, "导师：Li"));

        // entry sign-in at the located address
        click(find(periods, "入科签到"));
        // Tapping sign-in with a fix opens a PopupWindow that shows the address parts concatenated
        // with no separators.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(confirm);
        assertEquals("是否以WuhanHongshanLuoyu Road1发送入科签到申请", ((android.widget.TextView) confirm.getContentView().findViewById(R.id.address_txt)).getText().toString());
        // Confirming sends RotationStudentSignIn with the attribute content ID A1 and the fix's
        // latitude.
        click(confirm.getContentView().findViewById(R.id.confirm));
        await(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        StubServer.Request signed = calls(server, "RotationStudentSignIn").get(0);
        assertTrue(signed.fields.containsValue("A1"));
        assertTrue(signed.fields.containsValue("30.5"));
        // A successful sign-in reloads the schedule, which is the second query.
        await(() -> calls(server, "SearchRotationSchedulingList").size() == 2);

        // the period's summary, still to be written
        await(() -> periods.getExpandableListAdapter().getGroupCount() == 1);
        // The reload replaces the adapter, so the group is expanded and laid out again before the
        // summary row can be found.
        periods.expandGroup(0);
        layout(periods);
        // IsCanWriteRotationBriefSum 1 with IsWriteRotationBriefSum 0 offers the summary. The
        // started intent carries no brief summary ID yet and passes RotationBriefSumImageMaxCount
        // through unchanged.
        click(find(periods, "轮科小结"));
        Intent summary = shadowOf(order).getNextStartedActivity();
        assertEquals(DepartmentSummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("", summary.getStringExtra("DepartmentBriefSumID"));
        assertEquals("5", summary.getStringExtra("RotationBriefSumImageMaxCount"));

        // another year
        click(order.findViewById(R.id.totate_order_year_layout));
        // The year choices are a ListView in the latest popup; the next assertion shows that
        // position 3 is the previous year.
        ListView years = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_window_rotate_year_list);
        years.performItemClick(null, 3, 3);
        assertEquals((YEAR - 1) + "年", text(order, R.id.totate_order_year_text_tv));
        // Choosing a year updates the title and queries the schedule again with that year, as the
        // third call.
        await(() -> calls(server, "SearchRotationSchedulingList").size() == 3);
        assertTrue(calls(server, "SearchRotationSchedulingList").get(2).fields.containsValue(String.valueOf(YEAR - 1)));
    }

    @Test
    public void aFailedFixOffersNoEntrySignIn() throws Exception {
        server.put("SearchRotationSchedulingList", SCHEDULING);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The coordinates hold Double.MIN_VALUE and the address parts are null; loc type 62 is
        // what the screen treats as a failed fix, as the toast below shows.
        BDLocation failed = new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, 0f, null, null, null, null);
        failed.setLocType(62);
        LocationClient.setLocation(failed);

        TotateOrderActivity order = Robolectric.buildActivity(TotateOrderActivity.class).setup().get();
        ExpandableListView periods = order.findViewById(R.id.totate_order_expandable_list);
        await(() -> periods.getExpandableListAdapter() != null);
        periods.expandGroup(0);
        layout(periods);
        click(find(periods, "入科签到"));
        // A failed fix stops at a toast, so no confirmation popup is ever created.
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void educationProcessOfAPeriod() throws Exception {
        // Rates arrive percent-encoded, and the page shows them decoded, as in 50%.
        server.put("SearchActivityProgress", "{\"result\":\"1\",\"data\":{\"ActivityRate\":\"50%25\",\"ActivityValidCount\":\"1\",\"ActivityCount\":\"2\","
                + "\"HospitalLevelRate\":\"100%25\",\"HospitalLevelValidCount\":\"1\",\"HospitalLevelCount\":\"1\",\"HospitalReservationCount\":\"0\","
                + "\"BaseLevelRate\":\"0%25\",\"BaseLevelValidCount\":\"0\",\"BaseLevelCount\":\"1\",\"BaseReservationCount\":\"1\","
                + "\"DepartmentLevelRate\":\"0%25\",\"DepartmentLevelValidCount\":\"0\",\"DepartmentLevelCount\":\"0\",\"DepartmentReservationCount\":\"0\","
                + "\"ProgressDescription\":\"Count%20valid%20events\"}}");
        // The process page is reached through the discipline screen's internship event entry
        // rather than being built directly.
        RotationDisciplineActivity discipline = Robolectric.buildActivity(RotationDisciplineActivity.class).setup().get();
        click(discipline.findViewById(R.id.internship_event_linearlayout));
        EducationProcessActivity process = next(discipline, EducationProcessActivity.class);
        // Each level is shown as rate(valid/count). The hospital level also appends its
        // reservation count, giving 100%(1/1)(已约0).
        await(() -> text(process, R.id.first_textview2).equals("50%(1/2)"));
        assertEquals("100%(1/1)(已约0)", text(process, R.id.second_textview2));
        StubServer.Request asked = calls(server, "SearchActivityProgress").get(0);
        // By default the query starts on the first day of the current month, with the month not
        // zero-padded, for example YEAR-5-01 in May.
        assertTrue(asked.fields.containsValue(YEAR + "-" + MONTH + "-01"));

        click(process.findViewById(R.id.submit_textview));
        // submit_textview shows the ProgressDescription in a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // an earlier start month, picked by dragging the month wheel down one row
        click(process.findViewById(R.id.fliter1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        MonthPickerView months = dialog.findViewById(R.id.dialog_select_totate_month_pickerview);
        // One row of the wheel, on the assumption that it shows five rows; dragging down by one
        // step selects the month before.
        float step = months.getHeight() / 5f;
        // All three touch events share one timestamp, so the drag carries no speed that could
        // scroll further.
        long t = SystemClock.uptimeMillis();
        months.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        months.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 10 + step, 0));
        months.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10 + step, 0));
        click(dialog.findViewById(R.id.dialog_select_totate_enter_tv));
        // In January the wheel cannot go below month 1, so the expected month stays 1.
        int earlier = MONTH == 1 ? 1 : MONTH - 1;
        assertEquals("开始：" + YEAR + "年" + earlier + "月", text(process, R.id.fliter1_txt));
        // Confirming a new start month repeats the progress query with that month.
        await(() -> calls(server, "SearchActivityProgress").size() == 2);
        assertTrue(calls(server, "SearchActivityProgress").get(1).fields.containsValue(YEAR + "-" + earlier + "-01"));
    }

    @Test
    public void aFailedQueryShowsDashes() throws Exception {
        // No SearchActivityProgress reply is registered, so the first query fails.
        EducationProcessActivity process = Robolectric.buildActivity(EducationProcessActivity.class).setup().get();
        await(() -> "查询进度失败。".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the progress fields show -- and there is no description to show.
        assertEquals("--", text(process, R.id.first_textview2));
        click(process.findViewById(R.id.submit_textview));
        assertEquals("还没有说明信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClosedProcessPageNoLongerQueriesOnTheBroadcast() throws Exception {
        // The controller is kept so the activity's lifecycle can be driven to destroy.
        ActivityController<EducationProcessActivity> controller = Robolectric.buildActivity(EducationProcessActivity.class).setup();
        await(() -> calls(server, "SearchActivityProgress").size() == 1);
        // The activity is destroyed first, and only then is the refresh broadcast sent.
        controller.pause().stop().destroy();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent(EducationProcessActivity.EDUCATION_PROCESS_FLAGE));
        // Idling the main looper delivers the broadcast. The sleep leaves time for any background
        // request to reach the stub before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertEquals(1, calls(server, "SearchActivityProgress").size());
    }
}
