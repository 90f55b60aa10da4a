/*
 * Covers the to-do screens under Robolectric: the home screen's badge per kind, each kind's list
 * split into tabs, what tapping a row opens, a refresh after a failed first load, and the case
 * with no modules kept. role() writes the module list the screens read, and that list decides
 * which kinds and tabs exist. The stub server then answers the count request and the list
 * requests, keyed by the MarkSheetType field where a test needs different replies per tab. Rows
 * are built by the item and list helpers, and started screens are checked through the intent each
 * tap records.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360.EvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.OrderSkillApplyDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewTeacherEventDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The to-do list: its kinds with their counts, each kind's waiting items, and what an item opens. */
@RunWith(RobolectricTestRunner.class)
public class WaitDealtTest {

    private static final String ZERO = "00000000-0000-0000-0000-000000000000";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /** The module list that the log-in keeps: the pages that the user's role holds. */
    private static void role(String modules) {
        // Stores the given modules as a JSON array under the key the to-do screens read; their
        // page names decide which kinds appear on the home screen and which tabs a kind's list
        // gets.
        SharedXmlUtil.getInstance().write("home_page_module_name_json_key", "[" + modules + "]");
    }

    /**
     * Builds one module: module("M", "A", "B") gives {"moduleName":"M","menu":["A","B"]}; with no
     * pages the menu holds one empty string.
     */
    private static String module(String name, String... pages) {
        return "{\"moduleName\":\"" + name + "\",\"menu\":[\"" + String.join("\",\"", pages) + "\"]}";
    }

    /**
     * One list row: skip is inserted raw between braces, so it must be comma-separated JSON pairs,
     * and the title becomes the content of a single shown item labelled Name; titles are passed
     * URL-encoded and the screens show them decoded.
     */
    private static String item(String title, String skip) {
        return "{\"isShowUserPhoto\":\"0\",\"skipParam\":{" + skip + "},\"showItemList\":[{\"title\":\"Name\",\"content\":\"" + title + "\"}]}";
    }

    private static String list(String... items) {
        // Wraps rows in a success reply whose totalCount is the number of rows; list() gives
        // totalCount "0" and an empty showList.
        return "{\"result\":\"1\",\"data\":{\"totalCount\":\"" + items.length + "\",\"showList\":[" + String.join(",", items) + "]}}";
    }

    /**
     * Only checks and returns the recorded intent; the tests build the target screen themselves
     * when they need it.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void kindsShowTheirCountsAndATeachingItemOpensItsEvent() throws Exception {
        // The teaching module holds two pages and the reservation module one.
        role(module("MENU_APP_EDUCATION_MERGE_PHONE", "PAGE_EDUCATION_MERGE_MAIN_TEACHER_PHONE", "PAGE_EDUCATION_MERGE_STUDENT_PHONE") + ","
                + module("MENU_APP_RESERVE_EVENT_MANAGEMENT_PHONE", "PAGE_RESERVE_EVENT_MANAGEMENT_PHONE"));
        server.put("SearchWaitDealtFunctionalModuleCountList", "{\"result\":\"1\",\"data\":{\"functionalModuleList\":{"
                + "\"PAGE_EDUCATION_MERGE_MAIN_TEACHER_PHONE\":2,\"PAGE_EDUCATION_MERGE_STUDENT_PHONE\":1,\"PAGE_RESERVE_EVENT_MANAGEMENT_PHONE\":0}}}");
        // Each array entry pairs request fields with a reply: the main-teacher page gets two rows,
        // the second with EventType "13", and the entry without fields holds an empty list.
        server.put("SearchWaitDealtFunctionalModuleList", "[{\"fields\":{\"MarkSheetType\":\"PAGE_EDUCATION_MERGE_MAIN_TEACHER_PHONE\"},\"reply\":"
                + list(item("Suture%20class", "\"BaseEventID\":\"E1\",\"BaseEventTimeID\":\"" + ZERO + "\""),
                        item("Ward%20round", "\"BaseEventID\":\"E2\",\"EventType\":\"13\",\"BaseEventTimeID\":\"" + ZERO + "\"")) + "},"
                + "{\"reply\":" + list() + "}]");

        WaitDealtHomeActivity home = Robolectric.buildActivity(WaitDealtHomeActivity.class).setup().get();
        TextView teaching = home.findViewById(R.id.tab_unread_num_tv);
        // The teaching badge sums its pages' counts, 2 and 1, into 3.
        await(() -> "3".equals(teaching.getText().toString()));
        assertEquals(View.VISIBLE, teaching.getVisibility());
        // The reservation count is 0, so its badge is hidden but keeps its space.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.tab_unread_num_tv2).getVisibility());
        // the role holds no 360 evaluation
        assertEquals(View.GONE, home.findViewById(R.id.wait_dealt_layout3).getVisibility());
        assertEquals("0", calls(server, "SearchWaitDealtFunctionalModuleCountList").get(0).fields.get("EvaluatedUserIdentityID"));

        click(home.findViewById(R.id.wait_dealt_layout1));
        WaitDealtListActivity kinds = Robolectric.buildActivity(WaitDealtListActivity.class, next(home, WaitDealtListActivity.class)).setup().get();
        TabLayout tabs = kinds.findViewById(R.id.teach_tablayout);
        // One tab per page of the teaching module, in menu order.
        assertEquals(2, tabs.getTabCount());
        assertEquals("我来主讲", tabs.getTabAt(0).getText().toString());
        assertEquals("我预约的", tabs.getTabAt(1).getText().toString());
        // The list loads after the screen is built; the title arrives as Suture%20class and is
        // shown decoded.
        await(() -> shownText(kinds, "Suture class") != null);

        tapRow(kinds, "Suture class");
        Intent event = next(kinds, NewTeacherEventDetailsActivity.class);
        assertEquals("E1", event.getStringExtra("BaseEventID"));
        assertEquals(5, event.getIntExtra("module", -1));

        // a trainee activity is only named
        tapRow(kinds, "Ward round");
        // The second row differs in EventType "13"; tapping it shows this toast and starts
        // nothing.
        assertEquals("见习活动请在我来主讲模块中查看。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(kinds).getNextStartedActivity());
    }

    @Test
    public void applicationsAndOutpatientRecordsAndEvaluations() throws Exception {
        // Three modules, none of them teaching.
        role(module("MENU_APP_RESERVE_EVENT_MANAGEMENT_PHONE", "PAGE_RESERVE_EVENT_MANAGEMENT_PHONE") + ","
                + module("MENU_APP_OTHER_FUNCTION_PHONE", "PAGE_OUTPATIENT_APPROVE_PHONE") + ","
                + module("MENU_APP_MULTI_EVALUATE_PHONE", "PAGE_MULTI_EVALUATE_PHONE"));
        server.put("SearchWaitDealtFunctionalModuleCountList", "{\"result\":\"1\",\"data\":{\"functionalModuleList\":{"
                + "\"PAGE_RESERVE_EVENT_MANAGEMENT_PHONE\":1,\"PAGE_OUTPATIENT_APPROVE_PHONE\":1,\"PAGE_MULTI_EVALUATE_PHONE\":1}}}");
        server.put("SearchWaitDealtFunctionalModuleList", "[{\"fields\":{\"MarkSheetType\":\"PAGE_RESERVE_EVENT_MANAGEMENT_PHONE\"},\"reply\":"
                + list(item("Lab%20booking", "\"BaseEventID\":\"A1\",\"BaseEventTimeID\":\"" + ZERO + "\"")) + "},"
                + "{\"fields\":{\"MarkSheetType\":\"PAGE_OUTPATIENT_APPROVE_PHONE\"},\"reply\":"
                + list(item("Clinic%20record", "\"StudyRecordID\":\"S1\"")) + "},"
                + "{\"fields\":{\"MarkSheetType\":\"PAGE_MULTI_EVALUATE_PHONE\"},\"reply\":"
                + list(item("Dr%20Li", "\"QuestionnaireID\":\"Q1\",\"EvaluatedObjectName\":\"Dr%20Li\"")) + "}]");
        server.put("ModifyStudyRecordApprovalState", "{\"result\":\"1\",\"data\":{}}");

        WaitDealtHomeActivity home = Robolectric.buildActivity(WaitDealtHomeActivity.class).setup().get();
        TextView approvals = home.findViewById(R.id.tab_unread_num_tv2);
        // The approval badge adds the reservation and outpatient counts, 1 and 1, into 2, while
        // the evaluation badge shows its own 1.
        await(() -> "2".equals(approvals.getText().toString()));
        assertEquals("1", ((TextView) home.findViewById(R.id.tab_unread_num_tv3)).getText().toString());
        // With no teaching module its layout is gone entirely, not just hidden.
        assertEquals(View.GONE, home.findViewById(R.id.wait_dealt_layout1).getVisibility());

        click(home.findViewById(R.id.wait_dealt_layout2));
        WaitApplyListActivity apply = Robolectric.buildActivity(WaitApplyListActivity.class, next(home, WaitApplyListActivity.class)).setup().get();
        TabLayout tabs = apply.findViewById(R.id.teach_tablayout);
        assertEquals(2, tabs.getTabCount());
        // Two tabs, reservation then outpatient, following the order the modules were kept.
        assertEquals("门急诊", tabs.getTabAt(1).getText().toString());
        await(() -> shownText(apply, "Lab booking") != null);
        tapRow(apply, "Lab booking");
        Intent booking = next(apply, OrderSkillApplyDetailsActivity.class);
        // The booking opens its details with the row's BaseEventID under that screen's own extra
        // key.
        assertEquals("A1", booking.getStringExtra(OrderSkillApplyDetailsActivity.ORDEREVENTMANAGERDETAILS_EVENT_ID));

        // an outpatient record is approved from its row
        tabs.getTabAt(1).select();
        // Selecting the tab loads its list; the outpatient row shows a 待审批 button.
        await(() -> shownText(apply, "待审批") != null);
        click(shownText(apply, "待审批"));
        await(() -> calls(server, "ModifyStudyRecordApprovalState").size() == 1);
        // The approval sends the row's StudyRecordID in the arrid field.
        assertEquals("S1", calls(server, "ModifyStudyRecordApprovalState").get(0).fields.get("arrid"));
        await(() -> "审批成功".equals(ShadowToast.getTextOfLatestToast()));

        // the 360 kind opens the evaluation of that person
        click(home.findViewById(R.id.wait_dealt_layout3));
        // The home screen's earlier start was already taken by next, so this start is the
        // evaluation list.
        WaitEvaluateListActivity evaluate = Robolectric.buildActivity(WaitEvaluateListActivity.class, next(home, WaitEvaluateListActivity.class)).setup().get();
        await(() -> shownText(evaluate, "去评价") != null);
        click(shownText(evaluate, "去评价"));
        Intent evaluation = next(evaluate, EvaluateActivity.class);
        // The evaluation screen gets question_type normal.
        assertEquals("normal", evaluation.getStringExtra("question_type"));
    }

    @Test
    public void aRefreshAfterAFailedFirstLoadShowsTheItems() throws Exception {
        role(module("MENU_APP_EDUCATION_MERGE_PHONE", "PAGE_EDUCATION_MERGE_MAIN_TEACHER_PHONE"));
        // No list reply is stubbed yet when the screen first asks, and the test relies on that
        // first load showing no rows.
        WaitDealtListActivity kinds = Robolectric.buildActivity(WaitDealtListActivity.class).setup().get();
        // Waiting for that first request ensures the stub below answers only the refresh.
        await(() -> calls(server, "SearchWaitDealtFunctionalModuleList").size() == 1);
        // A plain reply, not a field-keyed array, answers every later list request.
        server.put("SearchWaitDealtFunctionalModuleList", list(item("Suture%20class", "\"BaseEventID\":\"E1\"")));
        ((RefreshRecyclerView) kinds.findViewById(R.id.teachevent_list)).refresh();
        await(() -> shownText(kinds, "Suture class") != null);
    }

    @Test
    public void withNoKeptModulesNoKindIsShownAndNothingIsAsked() throws Exception {
        // This test writes no module list, and the kind screen then has no tabs.
        WaitDealtListActivity kinds = Robolectric.buildActivity(WaitDealtListActivity.class).setup().get();
        assertEquals(0, ((TabLayout) kinds.findViewById(R.id.teach_tablayout)).getTabCount());
        // The home screen is built only to see that it sends no count request.
        Robolectric.buildActivity(WaitDealtHomeActivity.class).setup();
        Thread.sleep(50);
        // an earlier test's background work may still call; these screens ask for nothing
        assertEquals(0, calls(server, "SearchWaitDealtFunctionalModuleCountList").size());
        assertEquals(0, calls(server, "SearchWaitDealtFunctionalModuleList").size());
    }
}
