/*
 * Drives the skill training screens end to end under Robolectric: the list, the details screen,
 * the skill point page, and the action sheet behind the top menu. Each test registers JSON replies
 * on the StubServer that SkillTestSupport.loggedIn reset, and builds each screen directly from the
 * intent the screen before it started. It then waits for replies with await and checks both the
 * views and the fields of the requests the server recorded. details builds a single reply whose
 * times all follow from one end time, so a test picks open or closed sign-up by where that time
 * falls relative to now.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.find;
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

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/** The skill training list: a training's details and skill points, take part, cancel. */
@RunWith(RobolectricTestRunner.class)
public class SkillTrainTest {

    /**
     * One day in milliseconds; the times in the replies are epoch milliseconds sent as strings.
     */
    static final long DAY = 24L * 3600 * 1000;

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh session and an empty server before every test, so the call counts below start at
        // zero.
        server = loggedIn();
    }

    /** A training's details as GetSkillDetailsResult sends them; it closes for sign-up at endTime. */
    static String details(String freeReserve, long endTime) {
        // Opening comes one day after sign-up ends and lasts an hour. With endTime = now + DAY,
        // the training opens at now + 2 DAY and closes one hour later, the same times the list
        // reply in the first test uses.
        long open = endTime + DAY;
        // Names are URL-encoded in the reply; the tests expect them shown decoded, as Suture
        // class, and as Room 1 after the room label.
        return ok("{\"LabReserveID\":\"R1\",\"LabReserveName\":\"Suture%20class\",\"LabReserveIsFreeReserve\":\"" + freeReserve + "\","
                + "\"LabReserveCurrentPerson\":\"3\",\"LabReserveMaxPerson\":\"10\",\"LabReserveEndTime\":\"" + endTime + "\","
                + "\"LabReserveOpenTime\":\"" + open + "\",\"LabReserveCloseTime\":\"" + (open + 3600000) + "\","
                + "\"SignInTime\":\"\",\"SignOutTime\":\"\",\"LabReserveDeviceRequire\":\"\",\"LabReserveRemark\":\"\",\"EventStatus\":\"6\","
                + "\"allowImageMaxCount\":\"0\",\"IsUploadImage\":\"0\",\"RoomNameList\":[\"Room%201\"],\"RoomApplyList\":[],"
                + "\"GuideTeacherNameArray\":[\"Li\"],\"trainTypeList\":[{\"TrainTypeID\":\"T1\",\"TrainTypeName\":\"Knots\"}],"
                + "\"selfUploadImages\":{\"IsRemoveImage\":\"0\",\"ImageList\":[]},\"otherUploadImages\":{\"IsRemoveImage\":\"0\",\"ImageList\":[]}}");
    }

    static SkillDetailsActivity openDetails(String module) {
        Intent intent = new Intent();
        // The screen reads the reservation id from this key and what it offers from module; the
        // tests use 1 for joining, 2 for cancelling and 4 for the photo lists.
        intent.putExtra("com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key", "R1");
        intent.putExtra("module", module);
        // visible() attaches the window; without it isShown stays false and textShown finds
        // nothing.
        return Robolectric.buildActivity(SkillDetailsActivity.class, intent).setup().visible().get();
    }

    @Test
    public void listOpensDetailsAndPointsAndTheStudentTakesPart() throws Exception {
        // One training that closes for sign-up a day from now; the other two list calls registered
        // below get empty replies.
        server.put("GetLabreserveList", ok("{\"totalCount\":\"1\",\"labReserveList\":[{\"LabReserveID\":\"R1\",\"LabReserveName\":\"Suture%20class\","
                + "\"IsExistGuideTeacher\":\"1\",\"TrainTypeNameArray\":\"Knots\",\"LabReserveOpenTime\":\"" + (System.currentTimeMillis() + 2 * DAY) + "\","
                + "\"LabReserveCloseTime\":\"" + (System.currentTimeMillis() + 2 * DAY + 3600000) + "\",\"LabReserveEndTime\":\"" + (System.currentTimeMillis() + DAY) + "\","
                + "\"LabReserveCurrentPerson\":\"3\",\"LabReserveMaxPerson\":\"10\",\"LabReserveIsFreeReserve\":\"1\"}]}"));
        server.put("StudentLabReserveList", ok("{\"totalCount\":\"0\",\"currentLabReserveList\":[]}"));
        server.put("ReserveHistoryList", ok("{\"totalCount\":\"0\",\"currentLabReserveList\":[]}"));
        SkillTrainActivity train = Robolectric.buildActivity(SkillTrainActivity.class).setup().visible().get();
        RefreshRecyclerView list = train.findViewById(R.id.laboratory_recycler_view);
        // rows goes from -1 to 1 once the adapter is set and the reply is bound; the load-more
        // footer is not counted.
        await(() -> rows(list) == 1);
        tapRow(list, 0);
        assertTrue(textShown(list, "Suture class"));
        // started takes the intent off the queue. Robolectric does not launch the details screen
        // by itself, so the test builds it from the same extras.
        Intent next = started(train);
        assertEquals(SkillDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("R1", next.getStringExtra("com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key"));
        assertEquals("1", next.getStringExtra("module"));

        // Registered before openDetails, because the screen asks for the details as soon as it is
        // created.
        server.put("GetSkillDetailsResult", details("1", System.currentTimeMillis() + DAY));
        SkillDetailsActivity details = openDetails("1");
        View root = details.getWindow().getDecorView();
        await(() -> textShown(root, "Suture class"));
        assertTrue(textShown(root, "房间：Room 1"));
        // Only values are checked, so this holds whichever request field carries the id.
        assertTrue(calls(server, "GetSkillDetailsResult").get(0).fields.containsValue("R1"));

        // The tap goes to the text's parent, the row that opens the skill point page.
        tap((View) find(root, "Knots").getParent());
        Intent point = started(details);
        assertEquals(SkillPointActivity.class.getName(), point.getComponent().getClassName());
        assertEquals("T1", point.getStringExtra(SkillPointActivity.SKILL_POINT_ID_KEY));
        server.put("GetSkillPointDetails", ok("{\"TrainTypeID\":\"T1\",\"TrainTypeContentDetail\":\"%3Cp%3Etie%3C%2Fp%3E\"}"));
        // Built from the captured intent, so the page gets the T1 extra that the details screen
        // put in.
        SkillPointActivity points = Robolectric.buildActivity(SkillPointActivity.class, point).setup().get();
        // Waits on the recorded call rather than on page text, then checks that the call carried
        // T1.
        await(() -> calls(server, "GetSkillPointDetails").size() == 1);
        assertTrue(calls(server, "GetSkillPointDetails").get(0).fields.containsValue("T1"));
        assertTrue(textShown(points.getWindow().getDecorView(), "Knots"));

        server.put("TakePartIn", ok("{}"));
        // The top menu opens an action sheet; with freeReserve 1 it offers the take-part row,
        // which TakePartIn serves.
        tap(details.findViewById(R.id.top_menu_tv));
        tapInDialog("立即参加");
        // Success closes the details screen, so isFinishing marks the point where the reply has
        // been handled.
        await(details::isFinishing);
        assertTrue(calls(server, "TakePartIn").get(0).fields.containsValue("R1"));
        assertEquals("参加成功，请到我的预约中进行查看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStudentCancelsTakingPartUntilSignUpCloses() throws Exception {
        // Sign-up closes a day from now, so module 2 still offers cancelling.
        server.put("GetSkillDetailsResult", details("1", System.currentTimeMillis() + DAY));
        server.put("StudentCancelReserve", ok("{}"));
        SkillDetailsActivity details = openDetails("2");
        await(() -> textShown(details.getWindow().getDecorView(), "Suture class"));
        tap(details.findViewById(R.id.top_menu_tv));
        tapInDialog("取消参加");
        await(details::isFinishing);
        assertTrue(calls(server, "StudentCancelReserve").get(0).fields.containsValue("R1"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

        // once sign-up has closed only the attachments are offered
        server.put("GetSkillDetailsResult", details("1", System.currentTimeMillis() - DAY));
        SkillDetailsActivity closed = openDetails("2");
        // Two details calls by now, one per screen, so the text check below reads the second
        // screen's reply.
        await(() -> calls(server, "GetSkillDetailsResult").size() == 2);
        await(() -> textShown(closed.getWindow().getDecorView(), "附件"));
    }

    @Test
    public void aFullTrainingKeepsTheDetailsOpen() throws Exception {
        // freeReserve 0 makes the sheet offer applying instead of taking part, and
        // StudentApplyReserve serves it.
        server.put("GetSkillDetailsResult", details("0", System.currentTimeMillis() + DAY));
        // A reply with result 1004 and no data; the screen shows the limit toast and stays open
        // instead of finishing.
        server.put("StudentApplyReserve", "{\"result\":\"1004\"}");
        SkillDetailsActivity details = openDetails("1");
        // The count line joins LabReserveCurrentPerson 3 and LabReserveMaxPerson 10.
        await(() -> textShown(details.getWindow().getDecorView(), "预约人数：3/10"));
        tap(details.findViewById(R.id.top_menu_tv));
        tapInDialog("立即预约");
        // The test waits on the toast, since no screen change marks when this reply has been
        // handled.
        await(() -> "预约人数已达上限".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(calls(server, "StudentApplyReserve").get(0).fields.containsValue("R1"));
        assertFalse(details.isFinishing());
    }

    @Test
    public void picturesAddedInTheCommentCountTheUploadedOnes() throws Exception {
        // The reply allows three images and already holds one uploaded image, I1. Both replace
        // calls must match the details text exactly, or they change nothing.
        server.put("GetSkillDetailsResult", details("0", System.currentTimeMillis() + DAY).replace("\"allowImageMaxCount\":\"0\",\"IsUploadImage\":\"0\"",
                "\"allowImageMaxCount\":\"3\",\"IsUploadImage\":\"1\"").replace("\"selfUploadImages\":{\"IsRemoveImage\":\"0\",\"ImageList\":[]}",
                "\"selfUploadImages\":{\"IsRemoveImage\":\"0\",\"ImageList\":[{\"ImageID\":\"I1\",\"ImageText\":\"\"}]}"));
        SkillDetailsActivity details = openDetails("4");
        await(() -> textShown(details.getWindow().getDecorView(), "Suture class"));
        // Granting at the app level lets the permission check pass; the permission result is still
        // fed to the activity by hand below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = details.findViewById(R.id.image_recycler_teacher);
        // Laid out so that position 1, after the uploaded image at 0, has a holder with the add
        // button the test taps.
        SkillTestSupport.layout(photos);
        tap(photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_submit_lab_photo_iv));
        // A granted camera result under request code 10000 goes straight to the activity, which
        // then starts the picker for a result.
        details.onRequestPermissionsResult(10000, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(details).getNextStartedActivityForResult();
        // Three allowed minus one uploaded leaves 2.
        assertEquals(2, pick.intent.getIntExtra("max_select_count", 0));
        // An empty file is enough, since the picker result only needs an existing path.
        File photo = new File(details.getFilesDir(), "photo.txt");
        new FileWriter(photo).close();
        // The picked path goes back in select_result with RESULT_OK, matched to the picker's own
        // intent, and this opens the comment popup.
        shadowOf(details).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The popup's own list holds the picked image at 0 and its add button at 1.
        RecyclerView comment = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popimage_recycler);
        SkillTestSupport.layout(comment);
        tap(comment.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_submit_lab_photo_iv));
        details.onRequestPermissionsResult(10000, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // three at most: one uploaded and one picked leave one
        assertEquals(1, shadowOf(details).getNextStartedActivityForResult().intent.getIntExtra("max_select_count", 0));
    }
}
