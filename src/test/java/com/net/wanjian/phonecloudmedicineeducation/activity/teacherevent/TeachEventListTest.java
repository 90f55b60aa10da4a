/*
 * Opens the teaching event list activities under Robolectric and checks paging, refresh
 * broadcasts, searches and filters that restart at page 0, rows rebound into reused holders, and
 * the intents that rows start. The static helpers build replies as JSON text: event and
 * traineeCourse make rows, reservedSection makes a reserved section, and page and historyPage wrap
 * rows into a numbered page. When a reply is registered as an array, each entry pairs request
 * field values with the reply they get. This lets one registration answer page 0, page 1 and a
 * keyword search differently. Item counts of a list with rows include one footer, so 12 rows show
 * as 13 items.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.layout;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.started;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.SimpleEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.AlreadyOrderTeachEventFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.MainTeachFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.MainTeachHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.MyCreateTeachFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.MyCreateTeacherCanceledFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.TeachEventHistoryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The teaching event lists as the home menu opens them: pages, refresh, and an event's details. */
@RunWith(RobolectricTestRunner.class)
public class TeachEventListTest {

    /**
     * Made fresh by setUp for each test; calls(server, name) reads back the fields each request
     * sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // No list reply is registered here; each test registers the replies it needs, and one test
        // relies on the first load finding none.
        server = loggedIn();
    }

    static String event(String id, String name) {
        // A published row of type 0 with empty times and no sections. id and name go in without
        // escaping, so they must not hold quotes or backslashes.
        return "{\"BaseEventID\":\"" + id + "\",\"BaseEventName\":\"" + name + "\",\"EventType\":\"0\",\"BaseEventState\":\"PUBLISHED\","
                + "\"StartTime\":\"\",\"EndTime\":\"\",\"MainTeacherName\":\"T\",\"IsAllowClassRoomScore\":\"0\",\"batchesFlage\":\"0\","
                + "\"baseEventSectionList\":[]}";
    }

    /** A 见习 (trainee course, type 13) row: the type branch hides the general rows and fills the course rows. */
    static String traineeCourse(String id, String name) {
        // Unlike event, this row has no StartTime or EndTime and sets the sign, notice and image
        // flags to 0.
        return "{\"BaseEventID\":\"" + id + "\",\"BaseEventName\":\"" + name + "\",\"EventType\":\"13\",\"BaseEventState\":\"PUBLISHED\","
                + "\"MainTeacherName\":\"T\",\"IsCanSignRecord\":\"0\",\"IsCanModifyNotice\":\"0\",\"IsCanViewImage\":\"0\",\"batchesFlage\":\"0\","
                + "\"baseEventSectionList\":[]}";
    }

    /** A section with one time slot; MyOperateState "1" and MyState "1": the user holds a place in it. */
    static String reservedSection(String sectionId, String timeId) {
        // One time slot with 3 of 20 places taken. EndTime is 5400000 after StartTime, and
        // ReserveEndDate equals StartTime.
        return "{\"BaseEventSectionID\":\"" + sectionId + "\",\"baseEventTimeList\":[{\"BaseEventTimeID\":\"" + timeId + "\","
                + "\"StartTime\":\"1500000000000\",\"EndTime\":\"1500005400000\",\"ReserveEndDate\":\"1500000000000\",\"MaxPerson\":\"20\","
                + "\"ReservePersonCount\":\"3\",\"MyOperateState\":\"1\",\"MyState\":\"1\"}]}";
    }

    /** The list of the fragment of this class that the activity shows, laid out. */
    static RecyclerView listOf(android.support.v4.app.FragmentActivity activity, Class<?> fragment) {
        // Searches by fragment class instead of activity.findViewById because a pager's fragments
        // can each hold a list with the id teachevent_list.
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                RecyclerView list = f.getView().findViewById(R.id.teachevent_list);
                // Laid out before it is returned so that findViewHolderForAdapterPosition finds
                // holders.
                layout(list);
                return list;
            }
        }
        // Fails the test when the activity shows no fragment of that class.
        throw new AssertionError("no " + fragment.getSimpleName());
    }

    static String page(int total, int from, int count) {
        // Rows run from E<from> to E<from+count-1>; for example, page(12, 10, 2) gives E10 and E11
        // under totalCount 12. A comma is added only once a row is already there.
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            rows.append(rows.length() > 0 ? "," : "").append(event("E" + i, "Event" + i));
        }
        return ok("{\"totalCount\":\"" + total + "\",\"baseEventList\":[" + rows + "]}");
    }

    /** A page of rows as the history and canceled lists show them, with their evaluation flags. */
    static String historyPage(int total, int from, int count) {
        // replace covers every occurrence, so each row gets the three evaluation flags, all 0,
        // just before its batchesFlage.
        return page(total, from, count).replace("\"batchesFlage\"",
                "\"IsBindSimpleEvaluated\":\"0\",\"IsBindEventEvaluated\":\"0\",\"IsBindTeacherEvaluated\":\"0\",\"batchesFlage\"");
    }

    @Test
    public void mainTeacherListPagesRefreshesAndOpensDetails() throws Exception {
        // Page 0 holds 10 of 12 rows with E0 swapped for a trainee course; page 1 holds the last
        // two, E10 and E11.
        String first = page(12, 0, 10).replace(event("E0", "Event0"), traineeCourse("E0", "Event0"));
        // Entries are chosen by PageIndex, so the load-more request gets the second page.
        server.put("TeachEventList", "[{\"fields\":{\"PageIndex\":\"0\"},\"reply\":" + first + "},"
                + "{\"fields\":{\"PageIndex\":\"1\"},\"reply\":" + page(12, 10, 2) + "}]");
        MainTeachActivity activity = Robolectric.buildActivity(MainTeachActivity.class).setup().visible().get();
        await(() -> calls(server, "TeachEventList").size() >= 1);
        RecyclerView list = activity.findViewById(R.id.teachevent_list);
        // The first page's rows must be bound before row views are inspected.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        await(() -> textShown(activity, "Event0"));
        // the 见习 row hides the general rows and their 操作 button; its 布置作业 stays inside its button rows
        layout(list);
        View trainee = list.findViewHolderForAdapterPosition(0).itemView;
        // The trainee row must hide the general speaker text and reserve button, and show 布置作业
        // inside tcbuttonlayout.
        assertFalse(trainee.findViewById(R.id.item_speaker_txt).isShown());
        assertFalse(trainee.findViewById(R.id.lab_reserve_btn).isShown());
        View publish = trainee.findViewById(R.id.tc_publish_work_button);
        assertTrue(publish.isShown());
        assertEquals("布置作业", ((TextView) publish).getText().toString());
        assertTrue(isInside(publish, trainee.findViewById(R.id.tcbuttonlayout)));
        // Scrolling to the last item, the footer, must request page 1 with PageIndex 1 and grow
        // the list to 12 rows plus the footer.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> calls(server, "TeachEventList").size() >= 2);
        await(() -> list.getAdapter().getItemCount() == 12 + 1); // rows and the footer
        assertEquals("1", calls(server, "TeachEventList").get(1).fields.get("PageIndex"));

        // A refresh broadcast must start again from PageIndex 0, as the third request shows.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(MainTeachFragment.REFRSH_TEACH_LIST));
        await(() -> calls(server, "TeachEventList").size() >= 3);
        assertEquals("0", calls(server, "TeachEventList").get(2).fields.get("PageIndex"));

        // Row 1 is E1, a general event; its tap must start the new details screen with the same
        // BaseEventID and int module extras that TeachEventDetailsTest passes.
        tapRow(list, 1);
        Intent next = started(activity);
        assertEquals(NewTeacherEventDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("E1", next.getStringExtra("BaseEventID"));
        assertEquals(5, next.getIntExtra("module", -1));
    }

    @Test
    public void aRefreshAfterAFailedFirstLoadShowsTheEvents() throws Exception {
        // No reply is registered, so the first load fails; a refresh after a page is registered
        // must then show both rows plus the footer.
        MainTeachActivity activity = Robolectric.buildActivity(MainTeachActivity.class).setup().visible().get();
        await(() -> calls(server, "TeachEventList").size() >= 1);
        server.put("TeachEventList", page(2, 0, 2));
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(MainTeachFragment.REFRSH_TEACH_LIST));
        await(() -> calls(server, "TeachEventList").size() >= 2);
        RecyclerView list = activity.findViewById(R.id.teachevent_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 + 1); // rows and the footer
        layout(list);
    }

    @Test
    public void theCancelTextOfAReservedMultiSectionEventCancelsTheChosenSections() throws Exception {
        // E1 with two reserved sections, S1 with time T1 and S2 with time T2.
        String multi = event("E1", "Event1").replace("\"baseEventSectionList\":[]",
                "\"baseEventSectionList\":[" + reservedSection("S1", "T1") + "," + reservedSection("S2", "T2") + "]");
        // Answers only requests whose BaseEventID field is 6, which is the request the reserved
        // tab's fragment sends.
        server.put("TeachEventList", "[{\"fields\":{\"BaseEventID\":\"6\"},\"reply\":" + ok("{\"totalCount\":\"1\",\"baseEventList\":[" + multi + "]}") + "}]");
        server.put("BatchCancelAppointment", ok("{}"));
        TeacherEventActivity activity = Robolectric.buildActivity(TeacherEventActivity.class).setup().visible().get();
        await(() -> textShown(activity, "Event1"));
        RecyclerView list = listOf(activity, AlreadyOrderTeachEventFragment.class);
        // The cancel text of a row with several sections opens a dialog for choosing times, not a
        // direct cancel.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_teacher_event_cancel_tv).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog's time list is laid out so its rows bind before confirming.
        layout(dialog.findViewById(R.id.teach_event_select_time_recycler));
        // Confirming without changing the selection must cancel both times in one request, sent as
        // a JSON array string, and must send no join request.
        dialog.findViewById(R.id.teach_event_select_time_enter_tv).performClick();
        await(() -> calls(server, "BatchCancelAppointment").size() == 1);
        assertEquals("[\"T1\",\"T2\"]", calls(server, "BatchCancelAppointment").get(0).fields.get("BaseEventTimeIDList"));
        assertTrue(calls(server, "BatchJoinEvent").isEmpty());
    }

    @Test
    public void aReservedSingleSectionRowAfterAMultiSectionRowOffersTheCancelButton() throws Exception {
        // E1 has two reserved sections and E2 one reserved section, so rows 0 and 1 take different
        // branches of the binding.
        String multi = event("E1", "Event1").replace("\"baseEventSectionList\":[]",
                "\"baseEventSectionList\":[" + reservedSection("S1", "T1") + "," + reservedSection("S2", "T2") + "]");
        String single = event("E2", "Event2").replace("\"baseEventSectionList\":[]", "\"baseEventSectionList\":[" + reservedSection("S3", "T3") + "]");
        server.put("TeachEventList", "[{\"fields\":{\"BaseEventID\":\"6\"},\"reply\":" + ok("{\"totalCount\":\"2\",\"baseEventList\":[" + multi + "," + single + "]}") + "}]");
        TeacherEventActivity activity = Robolectric.buildActivity(TeacherEventActivity.class).setup().visible().get();
        await(() -> textShown(activity, "Event1"));
        RecyclerView list = listOf(activity, AlreadyOrderTeachEventFragment.class);
        // the holder of the several-section row is reused for the reserved single-section row
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // E2 is bound into the holder made for E1, the way a recycled row would be. The reserve
        // button layout must become visible again and read 取消预约.
        list.getAdapter().bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.lab_reserve_btn_ly).getVisibility());
        assertEquals("取消预约", ((TextView) holder.itemView.findViewById(R.id.lab_reserve_btn)).getText().toString());
    }

    @Test
    public void aRejectedRowAfterAPublishedRowOfMyEventsOffersNoCancel() throws Exception {
        String rejected = event("E2", "Event2").replace("PUBLISHED", "REJECT");
        // The second row is identical except for state REJECT; requests whose BaseEventID field is
        // 3 get both rows.
        server.put("TeachEventList", "[{\"fields\":{\"BaseEventID\":\"3\"},\"reply\":" + ok("{\"totalCount\":\"2\",\"baseEventList\":[" + event("E1", "Event1") + "," + rejected + "]}") + "}]");
        MyCreatTeachActivity activity = Robolectric.buildActivity(MyCreatTeachActivity.class).setup().visible().get();
        await(() -> textShown(activity, "Event1"));
        RecyclerView list = listOf(activity, MyCreateTeachFragment.class);
        // the holder of the published row, whose button cancels it, is reused for the rejected row
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // After rebinding, the button must read 操作 rather than keep the cancel text of the
        // published row.
        list.getAdapter().bindViewHolder(holder, 1);
        assertEquals("操作", ((TextView) holder.itemView.findViewById(R.id.lab_reserve_btn)).getText().toString());
    }

    @Test
    public void anAssistantsEventWhoseFirstSectionHasNoTimesShowsTheDeadlineText() throws Exception {
        // The first section has an empty time list, so there is no slot to read times from.
        String noTimes = event("E1", "Event1").replace("\"baseEventSectionList\":[]", "\"baseEventSectionList\":[{\"BaseEventSectionID\":\"S1\",\"baseEventTimeList\":[]}]");
        server.put("TeachEventList", "[{\"fields\":{\"BaseEventID\":\"2\"},\"reply\":" + ok("{\"totalCount\":\"1\",\"baseEventList\":[" + noTimes + "]}") + "}]");
        AssisTeachActivity activity = Robolectric.buildActivity(AssisTeachActivity.class).setup().visible().get();
        await(() -> calls(server, "TeachEventList").size() >= 1);
        await(() -> textShown(activity, "Event1"));
        // The row must still render with its 预约截止 label, with no slot to take times from.
        assertTrue(textShown(activity, "预约截止"));
    }

    @Test
    public void theHistoryEvaluateButtonOfATraineeCourseGivesTheDecodedEventId() throws Exception {
        // The id is percent-encoded as E%2B1. A simple evaluation is bound and not submitted, and
        // an event evaluation is bound.
        String course = traineeCourse("E%2B1", "Course1").replace("\"batchesFlage\"",
                "\"IsBindSimpleEvaluated\":\"1\",\"IsSubmitSimpleEvaluated\":\"0\",\"IsBindEventEvaluated\":\"1\",\"IsBindTeacherEvaluated\":\"0\",\"batchesFlage\"");
        // TeachEventList1 is the request name the history and canceled tabs send, separate from
        // the current list's TeachEventList.
        server.put("TeachEventList1", ok("{\"totalCount\":\"1\",\"baseEventList\":[" + course + "]}"));
        MainTeachActivity activity = Robolectric.buildActivity(MainTeachActivity.class).setup().visible().get();
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.skill_train_viewpager)).setCurrentItem(1);
        // The history tab loads only after the pager moves to it.
        await(() -> calls(server, "TeachEventList1").size() >= 1);
        RecyclerView list = listOf(activity, MainTeachHistoryFragment.class);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        layout(list);
        // The evaluate button must start SimpleEvaluateActivity with the decoded id, %2B becoming
        // +.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tc_toevaluate_button).performClick();
        Intent next = started(activity);
        assertEquals(SimpleEvaluateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("E+1", next.getStringExtra("simple_evaluate_activity_event_id"));
    }

    @Test
    public void aSearchAfterALoadMoreOfTheHistoryAsksForItsFirstPage() throws Exception {
        // Inserted before every batchesFlage in the array, so each page's rows carry the
        // evaluation flags.
        String unevaluated = "\"IsBindSimpleEvaluated\":\"0\",\"IsBindEventEvaluated\":\"0\",\"IsBindTeacherEvaluated\":\"0\",\"batchesFlage\"";
        // The search request also carries PageIndex 0, as asserted below; the KeyWord entry,
        // listed first, is the one expected to answer it, with E50 alone.
        server.put("TeachEventList1", ("[{\"fields\":{\"KeyWord\":\"CPR\"},\"reply\":" + page(1, 50, 1) + "},"
                + "{\"fields\":{\"PageIndex\":\"0\"},\"reply\":" + page(25, 0, 10) + "},"
                + "{\"fields\":{\"PageIndex\":\"1\"},\"reply\":" + page(25, 10, 10) + "}]").replace("\"batchesFlage\"", unevaluated));
        MainTeachActivity activity = Robolectric.buildActivity(MainTeachActivity.class).setup().visible().get();
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.skill_train_viewpager)).setCurrentItem(1);
        await(() -> calls(server, "TeachEventList1").size() >= 1);
        RecyclerView list = listOf(activity, MainTeachHistoryFragment.class);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        // Scrolling to the footer loads page 1, taking the list to 20 rows plus the footer.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list);
        await(() -> list.getAdapter().getItemCount() == 20 + 1); // rows and the footer

        // Climbs from the list until a view holds the search box, since the box sits some levels
        // above the list.
        View history = (View) list.getParent();
        while (history.findViewById(R.id.input_select_edit) == null) {
            history = (View) history.getParent();
        }
        ((android.widget.EditText) history.findViewById(R.id.input_select_edit)).setText("CPR");
        history.findViewById(R.id.input_select_img).performClick();
        await(() -> calls(server, "TeachEventList1").size() >= 3);
        // The search must restart at page 0 and replace the 20 loaded rows, not add to them,
        // leaving E50 and the footer.
        assertEquals("0", calls(server, "TeachEventList1").get(2).fields.get("PageIndex"));
        await(() -> list.getAdapter().getItemCount() == 1 + 1);
        layout(list);
        assertTrue(textShown(activity, "Event50"));
    }

    @Test
    public void aDepartmentPickedAfterLoadingMoreHistoryListsOnlyItsFirstPage() throws Exception {
        // Two history pages of 25 total rows, answered by PageIndex.
        server.put("TeachEventList1", "[{\"fields\":{\"PageIndex\":\"0\"},\"reply\":" + historyPage(25, 0, 10) + "},"
                + "{\"fields\":{\"PageIndex\":\"1\"},\"reply\":" + historyPage(25, 10, 10) + "}]");
        TeacherEventActivity activity = Robolectric.buildActivity(TeacherEventActivity.class).setup().visible().get();
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.skill_train_viewpager)).setCurrentItem(2);
        await(() -> calls(server, "TeachEventList1").size() >= 1);
        // TeachEventHistoryFragment is the pager's third tab, index 2.
        RecyclerView list = listOf(activity, TeachEventHistoryFragment.class);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10 + 1); // rows and the footer
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Waits for the second page so the filter runs after the list has grown to 20 rows.
        await(() -> calls(server, "TeachEventList1").size() >= 2 && list.getAdapter().getItemCount() == 20 + 1);

        ((View) list.getParent()).findViewById(R.id.fliter2).performClick();
        // Tapping fliter2 must start an activity; its intent is captured so a result can be
        // delivered for it.
        Intent picker = started(activity);
        // the department picker answers
        shadowOf(activity).receiveResult(picker, 30008, new Intent().putExtra("officeId", "D1").putExtra("officeName", "Surgery"));
        // The picked department must reload from PageIndex 0 and leave only the first page, 10
        // rows plus the footer, not 30.
        await(() -> calls(server, "TeachEventList1").size() >= 3);
        assertEquals("0", calls(server, "TeachEventList1").get(2).fields.get("PageIndex"));
        await(() -> list.getAdapter().getItemCount() == 10 + 1);
    }

    @Test
    public void aSearchOfCanceledEventsAfterLoadingMoreSendsTheWordAndListsItsFirstPage() throws Exception {
        // The search entry needs both KeyWord Event1 and PageIndex 0 and answers with the single
        // row E1, from historyPage(1, 1, 1).
        server.put("TeachEventList1", "[{\"fields\":{\"KeyWord\":\"Event1\",\"PageIndex\":\"0\"},\"reply\":" + historyPage(1, 1, 1) + "},"
                + "{\"fields\":{\"PageIndex\":\"0\"},\"reply\":" + historyPage(25, 0, 10) + "},"
                + "{\"fields\":{\"PageIndex\":\"1\"},\"reply\":" + historyPage(25, 10, 10) + "}]");
        MyCreatTeachActivity activity = Robolectric.buildActivity(MyCreatTeachActivity.class).setup().visible().get();
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.skill_train_viewpager)).setCurrentItem(1);
        await(() -> calls(server, "TeachEventList1").size() >= 1);
        // The canceled list is the second tab of this activity.
        RecyclerView list = listOf(activity, MyCreateTeacherCanceledFragment.class);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10 + 1); // rows and the footer
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Loads page 1 first so the search runs after the list has grown to 20 rows.
        await(() -> calls(server, "TeachEventList1").size() >= 2 && list.getAdapter().getItemCount() == 20 + 1);

        // Here the search box is reachable from the list's direct parent.
        View screen = (View) list.getParent();
        ((android.widget.EditText) screen.findViewById(R.id.input_select_edit)).setText("Event1");
        screen.findViewById(R.id.input_select_img).performClick();
        await(() -> calls(server, "TeachEventList1").size() >= 3);
        // The search word must be sent as KeyWord, and only its one row plus the footer must
        // remain.
        assertEquals("Event1", calls(server, "TeachEventList1").get(2).fields.get("KeyWord"));
        await(() -> list.getAdapter().getItemCount() == 1 + 1);
    }

    @Test
    public void aFailedRefreshOfMyEventHistoryShowsTheNoDataView() throws Exception {
        // Two rows load first, so the later failure has rows to empty.
        server.put("TeachEventList1", historyPage(2, 0, 2));
        MyCreatTeachActivity activity = Robolectric.buildActivity(MyCreatTeachActivity.class).setup().visible().get();
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.skill_train_viewpager)).setCurrentItem(2);
        RecyclerView list = listOf(activity, com.net.wanjian.phonecloudmedicineeducation.fragment.teach.MyCreateTeachHistoryFragment.class);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 + 1); // rows and the footer
        // A reply with result 0 and null data is the failed refresh.
        server.put("TeachEventList1", "{\"result\":\"0\",\"data\":null}");
        // The broadcast uses this fragment's own REFRSH_TEACH_LIST action, not
        // MainTeachFragment's.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(
                com.net.wanjian.phonecloudmedicineeducation.fragment.teach.MyCreateTeachHistoryFragment.REFRSH_TEACH_LIST));
        await(() -> calls(server, "TeachEventList1").size() >= 2);
        // the failure empties the loaded list, and the list gives way to the no-data view
        assertTrue(((View) list.getParent()).findViewById(R.id.no_data_layout).isShown());
        assertEquals(View.GONE, list.getVisibility());
    }

    private static boolean isInside(View view, View group) {
        // Checks only proper ancestors: a view is never inside itself, and the walk ends at the
        // root, whose parent is null.
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == group) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void anEmptyListShowsTheNoDataView() throws Exception {
        // A successful reply with totalCount 0 and no rows.
        server.put("TeachEventList", ok("{\"totalCount\":\"0\",\"baseEventList\":[]}"));
        MyCreatTeachActivity activity = Robolectric.buildActivity(MyCreatTeachActivity.class).setup().visible().get();
        // The no-data text must appear and the list itself must be GONE.
        await(() -> calls(server, "TeachEventList").size() >= 1 && textShown(activity, "暂无数据"));
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.teachevent_list).getVisibility());
    }
}
