/*
 * Drives the newer and older teacher event detail screens and the exercise student list under
 * Robolectric. Each test registers server replies by request name, then checks what the screens
 * show, which activities they start and which fields their requests carried. setUp registers one
 * detail reply with a single section and a single time slot. Two tests read that reply back as a
 * file from the server's data directory and patch it as text, so they depend on its exact spelling
 * and field order. start() opens the newer screen and waits for the event name, so every later
 * check runs against a bound reply.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.find;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.started;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.textShown;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

/** An event's details as a list opens them: its time, room, teachers and students, and revoking it. */
@RunWith(RobolectricTestRunner.class)
public class TeachEventDetailsTest {

    /**
     * Made fresh by setUp for each test; the screens' requests are answered and recorded through
     * it, and calls(server, name) reads the recorded fields back.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The detail reply below is registered before any screen is built, so the first detail
        // request already finds it.
        server = loggedIn();
        // Text fields are percent-encoded and the assertions expect the decoded text on screen.
        // Section S1 has one time BT1 with IsCanViewImage 0, IsCanViewAppointStudent 1, IsTakeOff
        // 0, ReservePersonCount 3 and MaxPerson 20. Later tests replace these exact substrings, so
        // rewording this string can leave their replace calls matching nothing.
        server.put("SearchBaseEventOfEducationActivityDetail", ok("{\"BaseEventID\":\"E1\",\"EventID\":\"V1\",\"BaseEventName\":\"%E5%BF%83%E8%82%BA%E5%A4%8D%E8%8B%8F\","
                + "\"EventType\":\"0\",\"EducationActivityTypeName\":\"%E8%AE%B2%E5%BA%A7\",\"DepartmentName\":\"%E5%86%85%E7%A7%91\",\"MainTeacherName\":\"%E5%BC%A0%E4%B8%89\","
                + "\"AssistTeacherName\":\"\",\"PublishMustAttend\":\"%E5%90%A6\",\"IsFreeReserve\":\"0\",\"IsCanCancelEvent\":\"1\",\"IsCanModifyEventName\":\"0\","
                + "\"IsBindEventEvaluated\":\"0\",\"IsBindTeacherEvaluated\":\"0\",\"IsBindSimpleEvaluated\":\"0\",\"IsBindExercises\":\"0\",\"trainTypeList\":[],\"deviceList\":[],"
                + "\"baseEventSectionList\":[{\"BaseEventSectionID\":\"S1\",\"BaseEventSectionState\":\"1\",\"IsSubmitSimpleEvaluated\":\"0\",\"baseEventTimeList\":[{"
                + "\"BaseEventTimeID\":\"BT1\",\"StartTime\":\"\",\"EndTime\":\"\",\"RoomName\":\"%E7%A4%BA%E6%95%99%E5%AE%A41\",\"ReserveMainTeacher\":\"%E5%BC%A0%E4%B8%89\","
                + "\"ReserveAssistTeacher\":\"\",\"ReservePersonCount\":\"3\",\"MaxPerson\":\"20\",\"ReserveEndDate\":\"\",\"MyOperateState\":\"-1\",\"MyState\":\"0\","
                + "\"IsCanModifyEventTime\":\"0\",\"IsTakeOff\":\"0\",\"IsCanSignRecord\":\"0\",\"IsCanViewSignRecord\":\"0\",\"IsCanViewAppointStudent\":\"1\",\"IsCanViewImage\":\"0\"}]}]}"));
    }

    private NewTeacherEventDetailsActivity start() throws Exception {
        // The list passes BaseEventID and an int module 5, as TeachEventListTest checks; the older
        // screen in startOldDetails gets module as a String instead.
        Intent intent = new Intent().putExtra("BaseEventID", "E1").putExtra("IsAllowClassRoomScore", "0").putExtra("module", 5);
        NewTeacherEventDetailsActivity activity = Robolectric.buildActivity(NewTeacherEventDetailsActivity.class, intent).setup().visible().get();
        // setup() returns before the detail reply is bound, so seeing the name is the sign that
        // loading finished.
        await(() -> textShown(activity, "心肺复苏"));
        return activity;
    }

    @Test
    public void showsTheEventItsTimesAndOpensItsStudents() throws Exception {
        NewTeacherEventDetailsActivity activity = start();
        // The first detail request must carry the BaseEventID taken from the intent extra.
        assertEquals("E1", calls(server, "SearchBaseEventOfEducationActivityDetail").get(0).fields.get("BaseEventID"));
        assertTrue(textShown(activity, "内科"));
        assertTrue(textShown(activity, "张三"));
        // The time rows fill after the header, hence await rather than assert; 名额 reads
        // ReservePersonCount over MaxPerson, 3/20 from setUp.
        await(() -> textShown(activity, "房间：示教室1"));
        assertTrue(textShown(activity, "名额：3/20"));
        // without image viewing the code never shows the teaching-notes button
        assertFalse(activity.findViewById(R.id.item_teacher_event_details_btn1).isShown());

        // The slot allows viewing booked students, and its link must start ShowOrderListActivity
        // with the slot's own BaseEventTimeID, BT1.
        find(activity.getWindow().getDecorView(), "预约人员 > ").performClick();
        Intent students = started(activity);
        assertEquals(ShowOrderListActivity.class.getName(), students.getComponent().getClassName());
        assertEquals("BT1", students.getStringExtra("BaseEventTimeID"));

        // Registered only now because Robolectric does not run the started activity; the test
        // builds it itself from the captured intent.
        server.put("SearchAppointmentStudentList", ok("{\"totalCount\":\"1\",\"appointmentStudentList\":[{\"isShowUserPhoto\":\"0\",\"isSigned\":\"1\","
                + "\"showItemList\":[{\"title\":\"%E5%A7%93%E5%90%8D\",\"content\":\"%E6%9D%8E%E5%9B%9B\"}]}]}"));
        // Built from the captured intent alone, so the intent must carry everything the student
        // list needs to request and show 李四.
        ShowOrderListActivity list = Robolectric.buildActivity(ShowOrderListActivity.class, students).setup().visible().get();
        await(() -> textShown(list, "李四"));
    }

    @Test
    public void revokingAsksForAReasonAndTellsTheLists() throws Exception {
        NewTeacherEventDetailsActivity activity = start();
        // The first attempt leaves the reason empty: the popup must refuse with a toast and send
        // no RevokeSkillEvent request.
        server.put("RevokeSkillEvent", ok("{}"));
        // 更多 opens a dialog; its 取消 entry opens the popup where the reason is typed.
        find(activity.getWindow().getDecorView(), "更多").performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        find(sheet.getWindow().getDecorView(), "取消").performClick();
        // Idling the main looper runs posted work, so the popup exists before getLatestPopupWindow
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.frame_confirm).performClick();
        assertTrue(toastShown("请填写取消原因"));
        assertTrue(calls(server, "RevokeSkillEvent").isEmpty());

        // The second attempt opens a new popup, so the test fetches the latest one again instead
        // of reusing the first.
        find(activity.getWindow().getDecorView(), "更多").performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.revoke_reason_edit)).setText("停电");
        popup.getContentView().findViewById(R.id.frame_confirm).performClick();
        // The revoke reply arrives after the click returns, so success is awaited; the typed
        // reason must be among the sent fields and the popup must close.
        await(() -> toastShown("取消成功"));
        assertTrue(calls(server, "RevokeSkillEvent").get(0).fields.containsValue("停电"));
        assertFalse(popup.isShowing());
    }

    @Test
    public void aSectionWithoutLeaveDoesNotShowTheLeaveMarkerOnAReusedRow() throws Exception {
        // Reads back the setUp reply and doubles its only section: the first copy gets IsTakeOff
        // 1, the second is renamed to S2 and BT2 and keeps IsTakeOff 0.
        String reply = new String(Files.readAllBytes(new File(server.dataDir(), "SearchBaseEventOfEducationActivityDetail.json").toPath()), "UTF-8");
        // lastIndexOf("]}") finds the end of the section list, so the substring runs from the
        // section's opening brace through its own closing brace, the whole S1 object.
        String section = reply.substring(reply.indexOf("{\"BaseEventSectionID\""), reply.lastIndexOf("]}"));
        server.put("SearchBaseEventOfEducationActivityDetail", reply.replace(section,
                section.replace("\"IsTakeOff\":\"0\"", "\"IsTakeOff\":\"1\"") + "," + section.replace("S1", "S2").replace("BT1", "BT2")));
        NewTeacherEventDetailsActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.new_teacher_event_details_recycler);
        // Two items confirm that both sections were parsed.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Laying out creates the holders that findViewHolderForAdapterPosition returns.
        TeachTestSupport.layout(list);
        // the row of the section with leave is reused for the section without
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.is_take_off).getVisibility());
        // Rebinding the S1 holder to position 1 acts as a recycled row: the marker that was
        // VISIBLE must be reset to GONE rather than carried over.
        list.getAdapter().bindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.is_take_off).getVisibility());
    }

    @Test
    public void theExerciseStudentsComeOnReloadAfterAFailedLoad() throws Exception {
        // No SearchExercisesStudentListOfSectionID reply is registered yet, so the first request
        // fails.
        Intent intent = new Intent().putExtra("baseEventID", "E1").putExtra("baseEventSectionID", "S1").putExtra("activityExercisesPaperID", "P1");
        // No SearchExercisesStudentListOfSectionID reply: the first load fails.
        ActivityExercisesStudentListActivity list = Robolectric.buildActivity(ActivityExercisesStudentListActivity.class, intent).setup().visible().get();
        // Waiting until the failed request is recorded makes sure the reply registered next
        // answers only the reload.
        await(() -> calls(server, "SearchExercisesStudentListOfSectionID").size() == 1);
        server.put("SearchExercisesStudentListOfSectionID", ok("{\"submitCount\":\"1\",\"noSubmitCount\":\"0\",\"studentList\":[{"
                + "\"UserInfoTrueName\":\"%E6%9D%8E%E5%9B%9B\",\"RoleName\":\"\",\"SignInfo\":\"\",\"IsSubmitExercises\":\"1\",\"ExercisesScore\":\"90\"}]}"));
        // The reload button of the empty view must send the request again and bind the list; 习题得分
        // shows ExercisesScore 90.
        list.findViewById(R.id.no_data_empty_reload_btn).performClick();
        await(() -> textShown(list, "习题得分：90"));
    }

    /** The older details screen as the sign-in code opens it, with one teaching-record photo and no photo limit. */
    private TeacherEventDetailsActivity startOldDetails() throws Exception {
        // The photo count comes from the one entry in the current user's registration image list,
        // and the empty educationActivityUserPhotoMaxCount is the no-limit case under test.
        server.put("TeachEventDeatils", ok("{\"educationActivityBasicInfo\":[{\"EducationActivityName\":\"%E5%BF%83%E8%82%BA%E5%A4%8D%E8%8B%8F\","
                + "\"EducationActivityStartTime\":\"\",\"EducationActivityTimeSpan\":\"60\",\"EducationActivityStateFlag\":\"0\",\"EducationActivityTimeSpanIsValid\":\"0\","
                + "\"EducationActivityRealState\":\"1\"}],\"EducationActivityUserSignInTime\":\"\",\"EducationActivityUserSignOutTime\":\"\",\"educationActivityUserPhotoMaxCount\":\"\","
                + "\"isShowCancelButton\":\"0\",\"isShowModityTimeButton\":\"0\",\"teacherAppAllStudentPhotoMaxCount\":\"5\",\"EducationActivityUserIsCanUploadPhoto\":\"1\","
                + "\"educationActivityUserIsCanUploadRegistrationPhoto\":\"1\",\"EducationActivityRegistrationImageApprovalState\":\"0\",\"educationActivityRegistrationCurrentUserImageDictionaryList\":"
                + "[{\"EducationActivityRegistrationImageID\":\"P1\",\"EducationActivityRegistrationGroupTextInfo\":\"\"}],\"educationActivityRegistrationStudentImageDictionaryList\":[],"
                + "\"educationActivityUserPhotoItemList\":[],\"educationActivityAllPhotoItemList\":[]}"));
        // This screen takes eventId and a String module, unlike start().
        Intent intent = new Intent().putExtra("eventId", "V1").putExtra("module", "5");
        // Returned without waiting; each caller awaits the text it needs.
        return Robolectric.buildActivity(TeacherEventDetailsActivity.class, intent).setup().visible().get();
    }

    @Test
    public void theOlderDetailsShowWithoutAPhotoLimit() throws Exception {
        TeacherEventDetailsActivity activity = startOldDetails();
        await(() -> textShown(activity, "心肺复苏"));
        assertTrue(textShown(activity, "照片数量：1"));
    }

    @Test
    public void theOlderDetailsShowEachPhotoOnceAfterARefresh() throws Exception {
        TeacherEventDetailsActivity activity = startOldDetails();
        await(() -> textShown(activity, "照片数量：1"));
        // The refresh broadcast makes the screen load the same reply again; the count must stay at
        // 1, so photos from the first load must not be added twice.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(TeacherEventDetailsActivity.REFRSH_TEACHER_DETAILS));
        await(() -> calls(server, "TeachEventDeatils").size() == 2);
        assertTrue(textShown(activity, "照片数量：1"));
    }

    @Test
    public void deletingAnEventPhotoSendsTheScreensTimeId() throws Exception {
        String reply = new String(Files.readAllBytes(new File(server.dataDir(), "SearchBaseEventOfEducationActivityDetail.json").toPath()), "UTF-8");
        // Lets the slot show images and adds a self-upload block with one deletable image group,
        // G1. The replace anchors on IsCanViewImage 0 followed by the slot's closing brace, which
        // occurs once in the setUp reply.
        server.put("SearchBaseEventOfEducationActivityDetail", reply.replace("\"IsCanViewImage\":\"0\"}", "\"IsCanViewImage\":\"1\",\"IsCanUploadImage\":\"0\","
                + "\"UploadImageCount\":\"9\",\"IsCanUploadRegistration\":\"0\",\"UploadRegistrationCount\":\"9\",\"selfUpload\":{\"IsCanDeleteImage\":\"1\","
                + "\"IsCanDeleteRegistration\":\"0\",\"baseEventImageList\":[{\"BaseEventImageGroupID\":\"G1\",\"BaseEventImageText\":\"\"}]},\"otherUpload\":{"
                + "\"IsCanViewRegistration\":\"0\",\"IsCanDeleteImage\":\"0\",\"IsCanDeleteRegistration\":\"0\",\"IsCanApproveRegistration\":\"0\"}}"));
        server.put("DeletePhoto", ok("{}"));
        // as the teaching list's photo button opens it
        Intent intent = new Intent().putExtra("flage", "1").putExtra("baseEventTimeID", "BT1").putExtra("baseEventID", "E1")
                .putExtra("searchScene", "1").putExtra("timeScene", "2");
        // The extras name the event and the time slot; the delete request must take its
        // BaseEventTimeID from these, not from the detail reply.
        TeacherEventDetailsImageActivity activity = Robolectric.buildActivity(TeacherEventDetailsImageActivity.class, intent).setup().visible().get();
        RecyclerView photos = activity.findViewById(R.id.image_recycler_teacher);
        // One row for the one image group in selfUpload.
        await(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1);
        TeachTestSupport.layout(photos);
        // Tapping the first row's delete icon must send BT1 and the group id G1 as ImageID.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_submit_lab_del_iv).performClick();
        await(() -> calls(server, "DeletePhoto").size() == 1);
        assertEquals("BT1", calls(server, "DeletePhoto").get(0).fields.get("BaseEventTimeID"));
        assertEquals("G1", calls(server, "DeletePhoto").get(0).fields.get("ImageID"));
    }
}
