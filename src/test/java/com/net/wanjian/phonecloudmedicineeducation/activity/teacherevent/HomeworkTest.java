/*
 * Checks the homework flow under Robolectric with a stub server logged in per test. The teacher
 * publishes a task, the student adds or deletes photos and hands in, and the teacher scores the
 * work. Every submit screen asks for confirmation, so each submit click is followed by
 * confirmLatestDialog. Success shows as the activity finishing, and what went out, including
 * uploaded files, is read back through calls. publishScreen fills and submits the publish form, so
 * its two tests differ only in the reply put beforehand.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.confirmLatestDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.textShown;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.StubServer;

/** Homework: the teacher publishes a task, a student hands in photos of the work. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Opens the publish screen for event E1 and time BT1, fills the notes and submits with
     * confirmation. Callers must put the PublishHomeWork reply before calling it.
     */
    private MainTeachPublishWorkActivity publishScreen() {
        Intent intent = new Intent().putExtra("baseEventID", "E1").putExtra("baseEventTimeID", "BT1")
                .putExtra("searchScene", "1").putExtra("operationType", "0");
        MainTeachPublishWorkActivity activity = Robolectric.buildActivity(MainTeachPublishWorkActivity.class, intent).setup().visible().get();
        ((EditText) activity.findViewById(R.id.worknotes)).setText("读第三章");
        // All three screens share the button id workpublishtv with different labels, so the label
        // is checked before tapping.
        assertTrue(textShown(activity, "发布"));
        activity.findViewById(R.id.workpublishtv).performClick();
        confirmLatestDialog();
        return activity;
    }

    @Test
    public void theTeacherPublishesATask() throws Exception {
        server.put("PublishHomeWork", ok("{}"));
        MainTeachPublishWorkActivity activity = publishScreen();
        await(activity::isFinishing);
        StubServer.Request sent = calls(server, "PublishHomeWork").get(0);
        assertTrue(sent.fields.containsValue("读第三章"));
        assertTrue(sent.fields.containsValue("BT1"));
    }

    @Test
    public void aRefusedTaskStaysOnTheForm() throws Exception {
        // Result 0 counts as a refusal: a failure toast, and the form stays open.
        server.put("PublishHomeWork", "{\"result\":\"0\"}");
        MainTeachPublishWorkActivity activity = publishScreen();
        await(() -> toastShown("提交作业失败"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aStudentHandsInAPhoto() throws Exception {
        server.put("SearchHomeWorkDetail", ok("{\"HomeWorkSubjectTextDesc\":\"%E8%AF%BB%E7%AC%AC%E4%B8%89%E7%AB%A0\",\"subjectAudioList\":[],\"studentImageList\":[],\"teacherToStudentAudioList\":[]}"));
        server.put("StudentUploadHomeWork", ok("{}"));
        // Grants storage and camera up front so the permission checks pass; the camera grant is
        // still handed to onRequestPermissionsResult by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent().putExtra("baseEventID", "E1").putExtra("baseEventTimeID", "BT1").putExtra("isExistAnswerScore", "0");
        StudentSubmitWorkActivity activity = Robolectric.buildActivity(StudentSubmitWorkActivity.class, intent).setup().visible().get();
        await(() -> textShown(activity, "读第三章"));

        RecyclerView images = activity.findViewById(R.id.student_image_recycler);
        // Lays out the rows so the holder at position 0 exists before it is tapped.
        TeachTestSupport.layout(images);
        // With no images yet, position 0 is the add cell.
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_submit_lab_photo_iv).performClick();
        // After the permission reply the screen starts the picker for a result, which the next
        // line reads.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;

        // A real 40 × 30 JPEG on disk, so the screen can read the chosen path and upload it.
        File photo = File.createTempFile("work", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getPath());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        // One photo plus the add cell makes 2.
        assertEquals(2, images.getAdapter().getItemCount());

        activity.findViewById(R.id.workpublishtv).performClick();
        confirmLatestDialog();
        await(activity::isFinishing);
        assertTrue(toastShown("提交成功"));
        // The chosen photo goes as one file part of the upload.
        assertEquals(1, calls(server, "StudentUploadHomeWork").get(0).files.size());
    }

    @Test
    public void aDeletedCorrectedPhotoIsNotKept() throws Exception {
        // One existing image I1 with IsCanCorrectHomeWork 0; the list then shows it and the add
        // cell, 2 rows.
        server.put("SearchHomeWorkDetail", ok("{\"HomeWorkSubjectTextDesc\":\"\",\"subjectAudioList\":[],\"teacherToStudentAudioList\":[],"
                + "\"studentImageList\":[{\"HomeWorkImageID\":\"I1\",\"IsCanCorrectHomeWork\":\"0\"}]}"));
        server.put("StudentUploadHomeWork", ok("{}"));
        Intent intent = new Intent().putExtra("baseEventID", "E1").putExtra("baseEventTimeID", "BT1").putExtra("isExistAnswerScore", "0");
        StudentSubmitWorkActivity activity = Robolectric.buildActivity(StudentSubmitWorkActivity.class, intent).setup().visible().get();
        RecyclerView images = activity.findViewById(R.id.student_image_recycler);
        await(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 2);
        TeachTestSupport.layout(images);
        // Deleting position 0 removes I1, so SrcImageArray goes out as an empty JSON array.
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_submit_lab_del_iv).performClick();

        activity.findViewById(R.id.workpublishtv).performClick();
        confirmLatestDialog();
        await(activity::isFinishing);
        assertEquals("[]", calls(server, "StudentUploadHomeWork").get(0).fields.get("SrcImageArray"));
    }

    @Test
    public void theTeacherScoresTheWorkAndAScoreIsRequired() throws Exception {
        // With IsCanCorrectHomeWork 1 the list shows 1 row, the image without an add cell.
        server.put("SearchHomeWorkDetail", ok("{\"HomeWorkSubjectTextDesc\":\"\",\"subjectAudioList\":[],\"teacherToStudentAudioList\":[],"
                + "\"studentImageList\":[{\"HomeWorkImageID\":\"I1\",\"IsCanCorrectHomeWork\":\"1\"}]}"));
        server.put("CorrectHomeWork", ok("{}"));
        Intent intent = new Intent().putExtra("baseEventTimeID", "BT1").putExtra("studentUserIdentityID", "S9")
                .putExtra("userInfo", "Li").putExtra("searchScene", "1");
        TeacherSubmitScoreActivity activity = Robolectric.buildActivity(TeacherSubmitScoreActivity.class, intent).setup().visible().get();
        await(() -> calls(server, "SearchHomeWorkDetail").size() == 1);
        RecyclerView images = activity.findViewById(R.id.student_image_recycler);
        await(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 1);

        assertTrue(textShown(activity, "提交"));
        // A submit without a score is stopped with a toast and sends nothing, so the one recorded
        // CorrectHomeWork is the second submit.
        activity.findViewById(R.id.workpublishtv).performClick();
        assertTrue(toastShown("请输入得分。"));
        ((EditText) activity.findViewById(R.id.train_person_count_et)).setText("88");
        ((EditText) activity.findViewById(R.id.worknotes2)).setText("很好");
        activity.findViewById(R.id.workpublishtv).performClick();
        confirmLatestDialog();
        await(activity::isFinishing);
        // The score, the student ID S9 and the comment all go in the one correction request.
        StubServer.Request sent = calls(server, "CorrectHomeWork").get(0);
        assertTrue(sent.fields.containsValue("88"));
        assertTrue(sent.fields.containsValue("S9"));
        assertTrue(sent.fields.containsValue("很好"));
    }
}
