/*
 * Drives the lab-reservation screens under Robolectric against the StubServer that loggedIn()
 * returns for each test. Each test registers canned JSON replies by request name with server.put,
 * builds an activity, waits with await for lists to reach a row count, and taps views. It then
 * checks the toasts, the started intents and the form fields the app sent, which calls reads back
 * from the server. A reply must be registered before the request meant to get it, and a later put
 * replaces the reply for later requests; several tests rely on this to change what a reload
 * returns. Times are epoch milliseconds offset from the current clock, so whether a time is past
 * or future decides which buttons a row shows.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.layout;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.rows;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.started;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.tap;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.tapInDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.HistoryReserveListActivity;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.MyReservationFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.ReserveHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Lab reservations: a student reserves and cancels, a teacher replies, the history of reservations. */
@RunWith(RobolectricTestRunner.class)
public class LabReserveTest {

    /**
     * Shares the day length with SkillTrainTest so both suites offset times by the same amount.
     */
    static final long DAY = SkillTrainTest.DAY;

    /**
     * Replaced before every test, so stubs and recorded calls never carry over from one test to
     * the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Builds the three time fields of a reservation row as a JSON fragment without braces, to be
     * spliced into a larger object. The close time is one hour (3600000 ms) after open and the end
     * time one DAY before open; for an open time three days ahead, reserving ends two days ahead
     * and the lab closes an hour after it opens.
     */
    static String times(long open) {
        return "\"LabReserveOpenTime\":\"" + open + "\",\"LabReserveCloseTime\":\"" + (open + 3600000) + "\",\"LabReserveEndTime\":\"" + (open - DAY) + "\"";
    }

    /**
     * Finds the list inside the first attached fragment of the given tab class, because the tabs
     * reuse one view id and a lookup on the activity could not tell them apart. Fails the test
     * with the tab's class name when no such fragment is attached.
     */
    static RefreshRecyclerView listOf(SkillTrainActivity train, Class<? extends Fragment> tab, int id) {
        for (Fragment f : train.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    @Test
    public void aStudentReservesALabAndCancelsTheReservation() throws Exception {
        // Three days ahead keeps the reservation in the future, so the row offers the reserve
        // button and later the cancel button.
        long open = System.currentTimeMillis() + 3 * DAY;
        // One lab with 3 of 10 places taken; the name is percent-encoded as the server sends it.
        server.put("GetLabreserveList", ok("{\"totalCount\":\"1\",\"labReserveList\":[{\"LabReserveID\":\"R1\",\"LabReserveName\":\"Lab%20A\","
                + "\"IsExistGuideTeacher\":\"0\",\"TrainTypeNameArray\":\"Knots\"," + times(open) + ","
                + "\"LabReserveCurrentPerson\":\"3\",\"LabReserveMaxPerson\":\"10\",\"LabReserveIsFreeReserve\":\"0\"}]}"));
        server.put("StudentLabReserveList", ok("{\"totalCount\":\"0\",\"currentLabReserveList\":[]}"));
        server.put("ReserveHistoryList", ok("{\"totalCount\":\"0\",\"currentLabReserveList\":[]}"));
        server.put("StudentApplyReserve", ok("{}"));
        server.put("StudentCancelReserve", ok("{}"));
        SkillTrainActivity train = Robolectric.buildActivity(SkillTrainActivity.class).setup().visible().get();
        RefreshRecyclerView mine = listOf(train, MyReservationFragment.class, R.id.my_reserve_recycler_view);
        // Waits for my reservations to load empty first, so a later count of one can only come
        // from the reload after reserving.
        await(() -> rows(mine) == 0);

        RefreshRecyclerView labs = train.findViewById(R.id.laboratory_recycler_view);
        await(() -> rows(labs) == 1);
        // Lays out the list so its view holders exist before text is read or buttons are looked
        // up.
        layout(labs);
        // The count shown combines LabReserveCurrentPerson 3 and LabReserveMaxPerson 10.
        assertTrue(textShown(labs, "名额：3/10"));
        // my reservations reload after the reservation and show it
        server.put("StudentLabReserveList", ok("{\"totalCount\":\"1\",\"currentLabReserveList\":[{\"LabReserveID\":\"R1\",\"LabReserveName\":\"Lab%20A\","
                + "\"TrainTypeNameArray\":\"Knots\"," + times(open) + ",\"LabReserveStatus\":\"1\",\"LabReserveIsFreeReserve\":\"0\",\"EventState\":\"6\"}]}"));
        // The reply above is already registered when this tap sends the reservation, so the reload
        // that follows returns it.
        tap(labs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lab_reserve_btn));
        await(() -> rows(labs) == 0);
        // The recorded request's form fields must carry the lab's id R1.
        assertTrue(calls(server, "StudentApplyReserve").get(0).fields.containsValue("R1"));
        assertEquals("预约成功，请到我的预约中进行查看", ShadowToast.getTextOfLatestToast());
        await(() -> rows(mine) == 1);
        // Empties my reservations again before cancelling, so the reload after the cancel brings
        // the row count back to zero.
        server.put("StudentLabReserveList", ok("{\"totalCount\":\"0\",\"currentLabReserveList\":[]}"));
        layout(mine);
        // EventState 6 with LabReserveStatus 1 shows this published label.
        assertTrue(textShown(mine, "已发布"));
        View cancel = mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lab_reserve_btn);
        assertTrue(textShown(cancel, "取消预约"));
        tap(cancel);
        // Confirms the cancel in the dialog; the cancel request is only checked after this
        // confirmation.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_center_select_enter));
        await(() -> rows(mine) == 0);
        assertTrue(calls(server, "StudentCancelReserve").get(0).fields.containsValue("R1"));
        assertEquals("成功取消预约", ShadowToast.getTextOfLatestToast());
        // the lab list reloads after the cancellation
        await(() -> calls(server, "GetLabreserveList").size() >= 2);
    }

    @Test
    public void aRowReusedForAReservationStillOpenShowsItsCancelButton() throws Exception {
        // Template row with a %d slot for the id and a %s slot for times(...); the two rows differ
        // only in these.
        String row = "{\"LabReserveID\":\"R%d\",\"LabReserveName\":\"Lab\",\"TrainTypeNameArray\":\"Knots\",%s,"
                + "\"LabReserveStatus\":\"1\",\"LabReserveIsFreeReserve\":\"0\",\"EventState\":\"6\"}";
        // Row 1 opened a day ago and row 2 opens in three days, so only row 2 may still be
        // cancelled.
        server.put("StudentLabReserveList", ok("{\"totalCount\":\"2\",\"currentLabReserveList\":[" + String.format(row, 1, times(System.currentTimeMillis() - DAY))
                + "," + String.format(row, 2, times(System.currentTimeMillis() + 3 * DAY)) + "]}"));
        SkillTrainActivity train = Robolectric.buildActivity(SkillTrainActivity.class).setup().visible().get();
        RefreshRecyclerView mine = listOf(train, MyReservationFragment.class, R.id.my_reserve_recycler_view);
        await(() -> rows(mine) == 2);
        layout(mine);
        // The holder bound to the reservation that has already started.
        RecyclerView.ViewHolder started = mine.findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, started.itemView.findViewById(R.id.lab_reserve_btn).getVisibility());
        // Rebinds that same holder to the future row, checking that binding makes the button
        // visible again rather than keeping the GONE from the earlier bind.
        mine.getAdapter().bindViewHolder(started, 1);
        View cancel = started.itemView.findViewById(R.id.lab_reserve_btn);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertTrue(textShown(cancel, "取消预约"));
    }

    @Test
    public void aTeacherAcceptsOrRefusesAReservation() throws Exception {
        server.put("GetSkillDetailsResult", SkillTrainTest.details("0", System.currentTimeMillis() + DAY));
        server.put("TeacherReplyLabReserve", ok("{}"));
        SkillDetailsActivity accept = SkillTrainTest.openDetails("3");
        await(() -> textShown(accept.getWindow().getDecorView(), "Suture class"));
        // The top menu opens the reply choices; the first dialog pick selects the reply item and
        // the second gives the answer.
        tap(accept.findViewById(R.id.top_menu_tv));
        tapInDialog("回执");
        tapInDialog("参加");
        await(accept::isFinishing);
        // Accepting sends the value "1" in the reply request.
        assertTrue(calls(server, "TeacherReplyLabReserve").get(0).fields.containsValue("1"));
        assertEquals("参加成功", ShadowToast.getTextOfLatestToast());

        SkillDetailsActivity refuse = SkillTrainTest.openDetails("3");
        // Also requires a second details request, so the check only passes once the new screen has
        // fetched its own details.
        await(() -> calls(server, "GetSkillDetailsResult").size() == 2 && textShown(refuse.getWindow().getDecorView(), "Suture class"));
        tap(refuse.findViewById(R.id.top_menu_tv));
        tapInDialog("回执");
        tapInDialog("不参加");
        await(refuse::isFinishing);
        // Refusing sends "2" together with the reservation id R1.
        assertTrue(calls(server, "TeacherReplyLabReserve").get(1).fields.containsValue("2"));
        assertTrue(calls(server, "TeacherReplyLabReserve").get(1).fields.containsValue("R1"));
    }

    @Test
    public void theHistoryListsPastReservationsAndOpensTheirDetails() throws Exception {
        // Three days in the past puts the reservation in the history.
        long open = System.currentTimeMillis() - 3 * DAY;
        server.put("GetLabreserveList", ok("{\"totalCount\":\"0\",\"labReserveList\":[]}"));
        server.put("StudentLabReserveList", ok("{\"totalCount\":\"0\",\"currentLabReserveList\":[]}"));
        // LabReservePeriodValid 0 marks the reservation as invalid, which the row shows as the
        // label checked after the tap.
        server.put("ReserveHistoryList", ok("{\"totalCount\":\"1\",\"currentLabReserveList\":[{\"LabReserveID\":\"R3\",\"LabReserveName\":\"Lab%20C\","
                + "\"TrainTypeNameArray\":\"CPR\"," + times(open) + ",\"LabReservePeriodValid\":\"0\"}]}"));
        SkillTrainActivity train = Robolectric.buildActivity(SkillTrainActivity.class).setup().visible().get();
        RefreshRecyclerView history = listOf(train, ReserveHistoryFragment.class, R.id.my_reserve_recycler_view);
        await(() -> rows(history) == 1);
        RefreshRecyclerView mine = listOf(train, MyReservationFragment.class, R.id.my_reserve_recycler_view);
        await(() -> rows(mine) == 0);
        tapRow(history, 0);
        assertTrue(textShown(history, "无效"));
        // The row tap must start the history details screen, with the reservation id under the
        // long extra key.
        Intent next = started(train);
        assertEquals(SkillHistoryDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("R3", next.getStringExtra("com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key"));

        // Registered after the intent is captured but before the details activity is built,
        // because the activity requests SkillDetailsHistory while it starts.
        server.put("SkillDetailsHistory", ok("{\"EventInfo\":{\"EventTitle\":\"Lab%20C\",\"EventStartTime\":\"" + open + "\",\"EventEndTime\":\"" + (open + 3600000) + "\","
                + "\"EventDescription\":\"\"},\"LabReserveAddInfo\":{\"SignInTime\":\"" + open + "\",\"SignOutTime\":\"" + (open + 3600000) + "\","
                + "\"LabReserveTimeSpanIsValid\":\"0\",\"LabReserveTimeSpanIsValidReason\":\"late\",\"LabReserveNumberOfEntries\":\"4\","
                + "\"trainTypeList\":[{\"TrainTypeName\":\"CPR\"}],\"LabReservePhoto\":[],\"LabReserveRoomNameList\":[\"Room%201\"],\"RoomApplyList\":[]},"
                + "\"BeEvaluatedUserInfoList\":[{\"UserTrueName\":\"Li\"}]}"));
        SkillHistoryDetailsActivity details = Robolectric.buildActivity(SkillHistoryDetailsActivity.class, next).setup().visible().get();
        View root = details.getWindow().getDecorView();
        // The percent-encoded title is shown decoded, Lab%20C as "Lab C".
        await(() -> textShown(root, "Lab C"));
        // The invalid reason and the name from BeEvaluatedUserInfoList are shown after their
        // labels.
        assertTrue(textShown(root, "无效原因：late"));
        assertTrue(textShown(root, "指导老师：Li"));
        assertTrue(calls(server, "SkillDetailsHistory").get(0).fields.containsValue("R3"));
    }

    @Test
    public void theHistoryReloadsAfterALabIsReserved() throws Exception {
        server.put("GetLabreserveList", ok("{\"totalCount\":\"1\",\"labReserveList\":[{\"LabReserveID\":\"R1\",\"LabReserveName\":\"Lab%20A\","
                + "\"IsExistGuideTeacher\":\"0\",\"TrainTypeNameArray\":\"Knots\"," + times(System.currentTimeMillis() + 3 * DAY) + ","
                + "\"LabReserveCurrentPerson\":\"3\",\"LabReserveMaxPerson\":\"10\",\"LabReserveIsFreeReserve\":\"0\"}]}"));
        server.put("StudentLabReserveList", ok("{\"totalCount\":\"0\",\"currentLabReserveList\":[]}"));
        server.put("ReserveHistoryList", ok("{\"totalCount\":\"0\",\"currentLabReserveList\":[]}"));
        server.put("StudentApplyReserve", ok("{}"));
        SkillTrainActivity train = Robolectric.buildActivity(SkillTrainActivity.class).setup().visible().get();
        RefreshRecyclerView history = listOf(train, ReserveHistoryFragment.class, R.id.my_reserve_recycler_view);
        RefreshRecyclerView labs = train.findViewById(R.id.laboratory_recycler_view);
        // Waits for the first history request, so the reply replaced below can only be served by a
        // reload.
        await(() -> rows(labs) == 1 && calls(server, "ReserveHistoryList").size() == 1);
        layout(labs);
        // One past reservation; the history only gains a row if reserving triggers another
        // ReserveHistoryList request.
        server.put("ReserveHistoryList", ok("{\"totalCount\":\"1\",\"currentLabReserveList\":[{\"LabReserveID\":\"R3\",\"LabReserveName\":\"Lab%20C\","
                + "\"TrainTypeNameArray\":\"CPR\"," + times(System.currentTimeMillis() - 3 * DAY) + ",\"LabReservePeriodValid\":\"0\"}]}"));
        tap(labs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lab_reserve_btn));
        await(() -> rows(history) == 1);
    }

    @Test
    public void theStudentsPastReservationsOpenTheirLabs() throws Exception {
        // Here the open and close times come as formatted strings, not as epoch milliseconds.
        server.put("StudentHistoryLabReserveList", ok("{\"totalCount\":\"1\",\"pastLabReserveList\":[{\"LabReserveID\":\"R4\",\"LabReserveMemberID\":\"M4\","
                + "\"LabReserveName\":\"Lab%20D\",\"IsExistGuideTeacher\":\"1\",\"TrainTypeNameArray\":\"CPR\","
                + "\"LabReserveOpenTime\":\"2025/03/04 09:00:00\",\"LabReserveCloseTime\":\"2025/03/04 10:30:00\"}]}"));
        HistoryReserveListActivity history = Robolectric.buildActivity(HistoryReserveListActivity.class).setup().visible().get();
        RefreshRecyclerView list = history.findViewById(R.id.laboratory_list_recycler_view);
        await(() -> rows(list) == 1);
        layout(list);
        assertTrue(textShown(list, "Lab D"));
        // The row joins the date and start time with only the hours and minutes of the close time.
        assertTrue(textShown(list, "2025-03-04 09:00—10:30"));
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lab_reserve_btn));
        // Runs the work posted to the main looper so the activity start caused by the tap is
        // recorded before started reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = started(history);
        assertEquals(StudentHistoryLaboratoryListActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries LabReserveMemberID M4, not the reservation id R4.
        assertEquals("M4", next.getStringExtra(StudentHistoryLaboratoryListActivity.LAB_RESERVE_MEMBER_ID_KEY));
    }

    @Test
    public void goingOfflineBeforeTheHistoryLoadedShowsNoNetwork() throws Exception {
        HistoryReserveListActivity history = Robolectric.buildActivity(HistoryReserveListActivity.class).setup().visible().get();
        // Waits until the first history request has gone out, so the disconnect happens before the
        // list has loaded.
        await(() -> calls(server, "StudentHistoryLabReserveList").size() == 1);
        ConnectivityManager manager = (ConnectivityManager) history.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the shadow report a disconnected Wi-Fi network; the broadcast and the looper idle
        // then let the activity's receiver react.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        history.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // With no data loaded, going offline shows the no-data view.
        assertEquals(View.VISIBLE, history.findViewById(R.id.laboratory_list_nodata_view).getVisibility());
    }

    @Test
    public void aPastLabOfflineBeforeItLoadedReloadsItsOperations() throws Exception {
        Intent lab = new Intent().putExtra(StudentHistoryLaboratoryListActivity.LAB_RESERVE_MEMBER_ID_KEY, "M4");
        StudentHistoryLaboratoryListActivity past = Robolectric.buildActivity(StudentHistoryLaboratoryListActivity.class, lab).setup().visible().get();
        await(() -> calls(server, "GetDeviceOperationList").size() == 1);
        ConnectivityManager manager = (ConnectivityManager) past.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the connected network info so it can be restored before the reload.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        past.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(textShown(past.getWindow().getDecorView(), "网络不可用，请检查网络设置"));

        shadowOf(manager).setActiveNetworkInfo(online);
        // The reply must be registered before the reload tap; it holds one operation built by
        // LabOperationTest.operation.
        server.put("GetDeviceOperationList", ok("{\"labReserveMemberOperationList\":[" + LabOperationTest.operation("1", "Dummy", "1") + "]}"));
        // The reload button in the empty view requests the operations again, and the list then
        // shows the one row.
        tap(past.findViewById(R.id.no_data_empty_reload_btn));
        RefreshRecyclerView list = past.findViewById(R.id.laboratory_list_recycler_view);
        await(() -> rows(list) == 1);
    }
}
