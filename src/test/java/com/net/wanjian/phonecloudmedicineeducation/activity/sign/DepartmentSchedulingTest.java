/*
 * Drives the department scheduling screens under Robolectric against a stub server. It covers the
 * two-tab list of arrangements, my day-by-day details with their signs, and the change screen that
 * submits or takes back a change. Screens open through started Intents that the test reads from
 * the shadow activity and builds itself, so each screen's reply must be put before that screen is
 * built. Requests for my arrangements and for the whole month share one request name and are told
 * apart by their fields. The month and page fields are checked as the user moves through months
 * and pages.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.YES;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.answerLatestDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.textShown;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentscheduling.DSArrangeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubserver.StubServer;

/** Department scheduling: my arrangements, a day's details with its signs, asking for a change and taking it back. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentSchedulingTest {

    /**
     * One arrangement A1 with totalCount 1 and PersonCount 3. The whole-month test treats the
     * count of 3 on screen as its sign that loading is done.
     */
    private static final String ARRANGEMENTS = "{\"result\":\"1\",\"data\":{\"totalCount\":1,\"ArrangentList\":[{\"ArrangementID\":\"A1\","
            + "\"ArrangementName\":\"%E4%BA%94%E6%9C%88%E6%8E%92%E7%8F%AD\",\"DepartmentName\":\"%E5%86%85%E7%A7%91\",\"State\":\"1\",\"Time\":\"2024-05\","
            + "\"TimeType\":\"\",\"ChangeCount\":\"0\",\"Progress\":\"50%\",\"PersonCount\":\"3\"}]}}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * One day, 2024-05-06, with one sign-in record; its arrangement ID AS1 is what change and
     * cancel requests carry. isCanReturn decides what the take-back control does: "0" shows the
     * not-revocable notice, "1" sends the cancel.
     */
    private static String days(String isCanReturn) {
        return "{\"result\":\"1\",\"data\":{\"schedulingList\":[{\"DateTime\":\"2024-05-06\",\"SchedulingSignTypeName\":\"%E7%99%BD%E7%8F%AD\","
                + "\"ArrangementIDString\":\"AS1\",\"IsCanReturn\":\"" + isCanReturn + "\",\"IsException\":\"0\",\"signList\":[{\"DailySignRecordType\":\"0\","
                + "\"SignTime\":\"08%3A01\",\"DepartmentName\":\"%E5%86%85%E7%A7%91\",\"SchedulingSignTypeName\":\"\",\"SignRecordBasePositionName\":\"\"}]}]}}";
    }

    /**
     * The department ID and name come in as extras; an empty ID makes the screen show a toast and
     * ask for nothing.
     */
    private DepartmentSchedulingActivity start(String departmentID) {
        Intent intent = new Intent().putExtra("departmentID", departmentID).putExtra("departmentName", "内科");
        return Robolectric.buildActivity(DepartmentSchedulingActivity.class, intent).setup().get();
    }

    /** Opens my first arrangement's details, as tapping its row does. */
    private ActivityController<DSMyDetailActivity> myDetails() throws Exception {
        // The list reply must be in place before the screen is built, because it loads during
        // setup.
        server.put("SearchBaseEventArrangementList", ARRANGEMENTS);
        DepartmentSchedulingActivity scheduling = start("D1");
        await(() -> textShown(scheduling, "排班表名称：五月排班"));
        // tapRow finds the row by its text; the screen then starts the details Intent, which the
        // test reads and builds itself.
        tapRow(scheduling, "排班表名称：五月排班");
        Intent detail = shadowOf(scheduling).getNextStartedActivity();
        assertEquals(DSMyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The controller is returned so a caller can take the activity or drive its lifecycle
        // further.
        return Robolectric.buildActivity(DSMyDetailActivity.class, detail).setup();
    }

    @Test
    public void aDayOfMyScheduleShowsItsSignsAndTakesAChangeRequest() throws Exception {
        // The details screen's reply, put before myDetails builds it.
        server.put("SearchArrangementList", days("1"));
        ActivityController<DSMyDetailActivity> detailController = myDetails();
        DSMyDetailActivity detail = detailController.get();
        await(() -> textShown(detail, "日期：2024-05-06"));
        assertTrue(textShown(detail, "排班信息：白班"));
        assertTrue(textShown(detail, "签到时间(内科)"));
        assertTrue(textShown(detail, "08:01"));
        // the change count sits in the box that opens the change notes
        android.view.View box = detail.findViewById(R.id.second_linearlayout);
        // The count text's parent is the clickable box, so tapping the count goes through the box.
        assertTrue(box == detail.findViewById(R.id.second_textview).getParent());
        box.performClick();
        // getNextStartedActivity consumes this Intent, so the next read returns the change request
        // screen.
        assertEquals(DSSchedulingChangeActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        detail.findViewById(R.id.first_button).performClick();
        Intent change = shadowOf(detail).getNextStartedActivity();
        // The submit screen is built from the started Intent and shows the same date.
        assertEquals(DSSchedulingChangeSubmitActivity.class.getName(), change.getComponent().getClassName());
        DSSchedulingChangeSubmitActivity submit = Robolectric.buildActivity(DSSchedulingChangeSubmitActivity.class, change).setup().get();
        assertTrue(textShown(submit, "日期：2024-05-06"));
        ((EditText) submit.findViewById(R.id.first_edittext)).setText("家中有事");
        server.put("ChangeArrangement", "{\"result\":\"1\",\"data\":{}}");
        // The submit goes through a confirm dialog before the request is sent.
        submit.findViewById(R.id.first_button).performClick();
        answerLatestDialog(YES);
        // The screen finishing marks a successful submit.
        await(() -> submit.isFinishing());

        assertTrue(toastShown("提交调班成功"));
        List<StubServer.Request> sent = calls(server, "ChangeArrangement");
        // The request carries the day's arrangement ID and the typed reason.
        assertTrue(sent.get(0).fields.values().containsAll(java.util.Arrays.asList("AS1", "家中有事")));
        // A successful change makes the details screen load its days again.
        await(() -> calls(server, "SearchArrangementList").size() >= 2);
    }

    @Test
    public void afterAFailedLoadTodayAndTheExceptionFilterFindNothing() throws Exception {
        // No SearchArrangementList reply is put, so the details load fails.
        DSMyDetailActivity detail = myDetails().get();
        await(() -> toastShown("获取详情失败"));
        // After the failed load, the today filter and the exception filter send no further
        // request, as the single call count shows.
        detail.findViewById(R.id.seven_textview).performClick();
        detail.findViewById(R.id.eighth_textview).performClick();
        assertEquals(1, calls(server, "SearchArrangementList").size());
    }

    @Test
    public void aChangeIsTakenBackOnlyWhileItMayBe() throws Exception {
        // With isCanReturn "0", the change on this day may no longer be taken back.
        server.put("SearchArrangementList", days("0"));
        DSMyDetailActivity detail = myDetails().get();
        await(() -> textShown(detail, "日期：2024-05-06"));
        detail.findViewById(R.id.first_button).performClick();
        Intent change = shadowOf(detail).getNextStartedActivity();

        DSSchedulingChangeSubmitActivity old = Robolectric.buildActivity(DSSchedulingChangeSubmitActivity.class, change).setup().get();
        // top_create_tv is the take-back control; with isCanReturn "0" it shows a notice instead
        // of sending a request.
        old.findViewById(R.id.top_create_tv).performClick();
        assertTrue(textShown(org.robolectric.shadows.ShadowDialog.getLatestDialog(), "历史调班记录不可撤销。"));
        // Closes the notice with the negative button.
        SignTestSupport.answerLatestDialog(android.content.DialogInterface.BUTTON_NEGATIVE);

        // A fresh details screen whose day may be taken back; myDetails builds a new list screen
        // and puts the list reply again.
        server.put("SearchArrangementList", days("1"));
        DSMyDetailActivity again = myDetails().get();
        await(() -> textShown(again, "日期：2024-05-06"));
        again.findViewById(R.id.first_button).performClick();
        DSSchedulingChangeSubmitActivity open = Robolectric.buildActivity(DSSchedulingChangeSubmitActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        server.put("CancelChangeArrangement", "{\"result\":\"1\",\"data\":{}}");
        open.findViewById(R.id.top_create_tv).performClick();
        // Confirming sends the cancel, and success finishes the screen.
        answerLatestDialog(YES);
        await(() -> open.isFinishing());
        assertTrue(toastShown("撤销调班成功"));
        assertEquals(1, calls(server, "CancelChangeArrangement").size());
        // The cancel names the same arrangement ID, AS1.
        assertTrue(calls(server, "CancelChangeArrangement").get(0).fields.containsValue("AS1"));
    }

    @Test
    public void theWholeMonthsArrangementFollowsTheChosenMonth() throws Exception {
        server.put("SearchBaseEventArrangementList", ARRANGEMENTS);
        DepartmentSchedulingActivity scheduling = start("D1");
        ((ViewPager) scheduling.findViewById(R.id.temp_viewpager)).setCurrentItem(1);
        // Picks the DSArrangeFragment from the attached fragments; if there are several, the last
        // match wins.
        DSArrangeFragment all = null;
        for (Fragment f : scheduling.getSupportFragmentManager().getFragments()) {
            if (f instanceof DSArrangeFragment) {
                all = (DSArrangeFragment) f;
            }
        }
        // An effectively final copy, so the lambdas below can read it.
        DSArrangeFragment whole = all;
        // Waits until either the tab's row shows or a second list request has been made, whichever
        // comes first; either way the tab has made its own request.
        await(() -> textShown(scheduling, "相关人员数量：3") || calls(server, "SearchBaseEventArrangementList").size() >= 2);
        int before = calls(server, "SearchBaseEventArrangementList").size();
        // The latest request's RecordDate is the month the tab shows now.
        String month = calls(server, "SearchBaseEventArrangementList").get(before - 1).fields.get("RecordDate");

        whole.getView().findViewById(R.id.select_next_day_layout).performClick();
        // One click must make exactly one new request.
        await(() -> calls(server, "SearchBaseEventArrangementList").size() == before + 1);
        String next = calls(server, "SearchBaseEventArrangementList").get(before).fields.get("RecordDate");
        // The new RecordDate must sort after the old one and end in -01, for example ...-05-01
        // followed by ...-06-01. The failure message shows both values.
        assertTrue(month + " -> " + next, next.compareTo(month) > 0 && next.endsWith("-01"));

        // Reply listing the people in the arrangement, put before its row is tapped.
        server.put("SearchArrangementListBySecretary", "{\"result\":\"1\",\"data\":{\"schedulingList\":[{\"UserIdentityID\":\"UI9\","
                + "\"UserInfoName\":\"%E5%91%A8%E4%B8%83\",\"UserInfoCode\":\"S9\",\"ChangeCount\":\"1\",\"TotalPercent\":\"80%\"}]}}");
        await(() -> textShown(whole.getActivity(), "排班表名称：五月排班"));
        // The row is tapped inside the fragment's view, but the started Intent is read from the
        // hosting activity's shadow.
        tapRow(whole.getView(), "排班表名称：五月排班");
        Intent detail = shadowOf(scheduling).getNextStartedActivity();
        assertEquals(DSArrangentDetailActivity.class.getName(), detail.getComponent().getClassName());
        DSArrangentDetailActivity people = Robolectric.buildActivity(DSArrangentDetailActivity.class, detail).setup().get();
        // The detail screen lists each person from the secretary's reply.
        await(() -> textShown(people, "个人姓名：周七"));
    }

    @Test
    public void anotherMonthAfterALoadMoreAsksForItsFirstPage() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"ArrangementID\":\"A").append(i).append("\",\"ArrangementName\":\"Plan\",\"State\":\"1\"}");
        }
        // Ten rows on a first page with totalCount 25, so more pages remain after it.
        server.put("SearchBaseEventArrangementList", "{\"result\":\"1\",\"data\":{\"totalCount\":25,\"ArrangentList\":[" + rows + "]}}");
        DepartmentSchedulingActivity scheduling = start("D1");
        // Only my tab's requests are counted; one means its first page has loaded.
        await(() -> mine().size() == 1);
        android.view.View page = null;
        for (Fragment f : scheduling.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.net.wanjian.phonecloudmedicineeducation.fragment.departmentscheduling.DSMyRelationFragment) {
                page = f.getView();
            }
        }
        // laid out, the short list asks for its next page
        android.view.View list = page.findViewById(R.id.data_list);
        // An exact 1080 by 5000 measure and layout gives all ten rows room to show, which reaches
        // the end of the list and asks for the next page.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        await(() -> mine().size() == 2);
        // The load-more request asks for page index 1.
        assertEquals("1", mine().get(1).fields.get("PageIndex"));

        page.findViewById(R.id.select_next_day_layout).performClick();
        await(() -> mine().size() == 3);
        // Moving to the next month resets paging and asks for page 0 again.
        assertEquals("0", mine().get(2).fields.get("PageIndex"));
    }

    /** The requests of my arrangements (the first tab). */
    private List<StubServer.Request> mine() {
        List<StubServer.Request> out = new java.util.ArrayList<>();
        for (StubServer.Request r : calls(server, "SearchBaseEventArrangementList")) {
            // Requests whose RecordDateEnd field is "1" are taken as my tab's; the whole-month
            // tab's requests are left out.
            if ("1".equals(r.fields.get("RecordDateEnd"))) {
                out.add(r);
            }
        }
        return out;
    }

    @Test
    public void withoutADepartmentNothingIsAsked() throws Exception {
        start("");
        // An empty department ID gives the toast and no arrangement request.
        await(() -> toastShown("请选择科室"));
        assertTrue(calls(server, "SearchBaseEventArrangementList").isEmpty());
    }
}
