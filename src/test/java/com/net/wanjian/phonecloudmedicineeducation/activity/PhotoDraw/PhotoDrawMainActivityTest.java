/*
 * Drives the homework photo correction screen end to end against a stub server. Each test starts
 * the screen with two correctable photo URLs and the extras the scoring screen passes. It then
 * either runs the doodle screen itself, drawing a stroke and adding a text note, a voice note and
 * a score, or feeds the screen a ready-made doodle result. The upload tests check what the screen
 * posts to FineCorrectHomeWork and what it hands back, and the last test goes through the runtime
 * permission request before the doodle screen opens. The touch helpers send raw motion events and
 * idle the main looper so that posted dialogs appear.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.PhotoDraw;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchHomeWorkDetailResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import cn.hzw.doodle.DAudioItem;
import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;
import cn.hzw.doodle.DoodleReturnItem;
import stubserver.StubServer;

/** Correcting a homework photo: the photo pages, drawing with notes and a score, and the upload. */
@RunWith(RobolectricTestRunner.class)
public class PhotoDrawMainActivityTest {

    /**
     * Logged-in stub server, created anew for each test; its data directory holds the photo it
     * serves, and its request log is what the upload tests inspect.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        // Granting both permissions up front lets the correction button open the doodle screen at
        // once; the permission test denies them again to reach the request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A blank 64 by 48 PNG saved under the call's name gives the GetHomeWorkImage URLs built
        // in start a real image to decode.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", new File(server.dataDir(), "GetHomeWorkImage.png"));
    }

    /** Starts the screen as the homework scoring screen does, on the first of two photos that can be corrected. */
    private PhotoDrawMainActivity start() throws Exception {
        // Both photos carry the correctable flag "1" so the correction button shows, and their IDs
        // IMG1 and IMG2 line up with the URLs by index; currentPosition 0 makes IMG1 the page
        // whose ID appears in the upload.
        ArrayList<String> urls = new ArrayList<>();
        ArrayList<SearchHomeWorkDetailResult.StudentImage> images = new ArrayList<>();
        for (String id : new String[]{"IMG1", "IMG2"}) {
            urls.add(server.url() + "DataInterface/HomeWork/GetHomeWorkImage?HomeWorkImageID=" + id);
            SearchHomeWorkDetailResult.StudentImage image = new SearchHomeWorkDetailResult.StudentImage();
            image.setHomeWorkImageID(id);
            image.setIsCanCorrectHomeWork("1");
            images.add(image);
        }
        Intent intent = new Intent().putExtra("currentPosition", 0).putExtra("imgurls", urls).putExtra("studentImageList", images)
                .putExtra("baseEventTimeID", "BT1").putExtra("studentUserIdentityID", "S1").putExtra("score", "80");
        PhotoDrawMainActivity activity = Robolectric.buildActivity(PhotoDrawMainActivity.class, intent).setup().get();
        // Runs the work the screen posted while loading the page, before the test looks for the
        // button.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps "作业批改" on the shown page and returns the doodle screen's intent. */
    private Intent correct(PhotoDrawMainActivity activity) {
        View button = shownText(activity, "作业批改");
        assertNotNull(button);
        button.performClick();
        // getNextStartedActivity pops the intent, so each call sees only the launch this click
        // caused.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoodleActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Down time and event time are both the current uptime, with metaState 0; the event is
     * recycled after dispatch because obtain takes it from a shared pool.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Idling after the up event lets a dialog that the tap posts appear before dialog() reads it.
     */
    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails the test unless the last dialog created is still open.
     */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void drawingWithNotesAndAScoreReturnsTheCorrectedPhoto() throws Exception {
        PhotoDrawMainActivity main = start();
        Intent doodleIntent = correct(main);
        Activity doodle = Robolectric.buildActivity(DoodleActivity.class, doodleIntent).setup().get();
        // Waits for the loading dialog of the doodle screen to close; this assumes one was shown,
        // since getLatestDialog would otherwise return null.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(doodle.isFinishing());
        View canvas = ((FrameLayout) doodle.findViewById(R.id.doodle_container)).getChildAt(0);

        // Down, move and up draw one freehand stroke; it does not appear in the returned item
        // list, which holds only the two notes.
        touch(canvas, MotionEvent.ACTION_DOWN, 20, 20);
        touch(canvas, MotionEvent.ACTION_MOVE, 80, 60);
        touch(canvas, MotionEvent.ACTION_UP, 120, 90);

        // Text mode first, then a tap on the canvas opens the note dialog at that point.
        doodle.findViewById(R.id.doodle_btn_text).performClick();
        tap(canvas, 40, 40);
        Dialog text = dialog();
        ((EditText) text.findViewById(R.id.doodle_selectable_edit)).setText("");
        text.findViewById(R.id.doodle_text_enter_btn).performClick();
        // An empty title is refused with a toast, and the dialog stays open.
        assertTrue(ShadowToast.showedToast("请输入标题。"));
        ((EditText) text.findViewById(R.id.doodle_selectable_edit)).setText("书写不够规范需要重新誊写");
        text.findViewById(R.id.doodle_text_enter_btn).performClick();
        // This title has twelve characters, two over the limit of ten, so it is refused too; "字迹"
        // has two characters and passes.
        assertTrue(ShadowToast.showedToast("标题不能超过10个字符。"));
        ((EditText) text.findViewById(R.id.doodle_selectable_edit)).setText("字迹");
        ((EditText) text.findViewById(R.id.doodle_selectable_edit2)).setText("注意书写");
        text.findViewById(R.id.doodle_text_enter_btn).performClick();
        // Once accepted, the dialog closes and the note becomes the first returned item.
        assertFalse(text.isShowing());

        doodle.findViewById(R.id.doodle_btn_sound).performClick();
        tap(canvas, 60, 150);
        Dialog sound = dialog();
        View record = sound.findViewById(R.id.voice_btn2);
        // Holding the record button for two seconds of looper time gives a clip whose recorded
        // length is 2, within 0.01.
        touch(record, MotionEvent.ACTION_DOWN, 5, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        touch(record, MotionEvent.ACTION_UP, 5, 5);
        sound.findViewById(R.id.doodle_text_enter_btn).performClick();

        doodle.findViewById(R.id.doodle_btn_score).performClick();
        tap(canvas, 150, 30);
        Dialog score = dialog();
        EditText scoreEdit = score.findViewById(R.id.doodle_selectable_edit);
        // The score dialog opens filled with the "80" from the score extra, so the previous score
        // is what gets edited.
        assertEquals("80", scoreEdit.getText().toString());
        scoreEdit.setText("92");
        score.findViewById(R.id.doodle_text_enter_btn).performClick();

        doodle.findViewById(R.id.doodle_btn_finish).performClick();
        // Finishing returns RESULT_OK with the saved image path, the edited score and the notes in
        // the order they were added.
        assertTrue(doodle.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(doodle).getResultCode());
        Intent result = shadowOf(doodle).getResultIntent();
        assertTrue(new File(result.getStringExtra("key_image_path")).length() > 0);
        assertEquals("92", result.getStringExtra("key_score"));
        @SuppressWarnings("unchecked")
        List<DoodleReturnItem> items = (List<DoodleReturnItem>) result.getSerializableExtra("key_return_item_list");
        assertEquals(2, items.size());
        // Item type "0" marks a text note and "2" a sound note; the first voice note is titled
        // "语音1".
        assertEquals("0", items.get(0).getItemType());
        assertEquals("字迹", items.get(0).getTextItem().getTitle());
        assertEquals("注意书写", items.get(0).getTextItem().getRemark());
        assertEquals("2", items.get(1).getItemType());
        assertEquals("语音1", items.get(1).getSoundItem().getTitle());
        assertEquals(2f, items.get(1).getSoundItem().getAudioItems().get(0).getTime(), 0.01f);
    }

    /** The doodle screen's result as it hands it back: the drawn photo, a text and a sound note, a score. */
    private Intent doodleResult() throws Exception {
        // Small byte files are enough here, because the upload only reads them as files to attach.
        File image = File.createTempFile("doodle", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        File clip = File.createTempFile("clip", ".amr");
        Files.write(clip.toPath(), new byte[]{4, 5});
        DAudioItem audio = new DAudioItem();
        // 3.6 seconds, which the upload has to send as the whole number "4".
        audio.setTime(3.6f);
        audio.setFilePath(clip.getPath());
        List<DAudioItem> audios = new ArrayList<>();
        audios.add(audio);
        ArrayList<DoodleReturnItem> items = new ArrayList<>();
        items.add(new DoodleReturnItem(new DoodleReturnItem.TextItem("字迹", "注意书写")));
        items.add(new DoodleReturnItem(new DoodleReturnItem.SoundItem("语音1", audios)));
        return new Intent().putExtra("key_image_path", image.getPath()).putExtra("key_return_item_list", items).putExtra("key_score", "92");
    }

    @Test
    public void theCorrectionIsUploadedAndTheScoreHandedBack() throws Exception {
        // A result of "1" is the success reply the screen waits for before it finishes.
        server.put("FineCorrectHomeWork", "{\"result\":\"1\",\"data\":{}}");
        PhotoDrawMainActivity main = start();
        // Hands this result to the request the correction click started, as the doodle screen does
        // on return.
        shadowOf(main).receiveResult(correct(main), Activity.RESULT_OK, doodleResult());
        await(main::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功"));
        // The score 92 comes back both as the result code and as the "score" extra.
        assertEquals(92, shadowOf(main).getResultCode());
        assertEquals("92", shadowOf(main).getResultIntent().getStringExtra("score"));

        StubServer.Request request = calls(server, "FineCorrectHomeWork").get(0);
        assertEquals("BT1", request.fields.get("BaseEventTimeID"));
        assertEquals("S1", request.fields.get("StudentUserIdentityID"));
        // UI1 is not in the intent, so the teacher ID comes from the logged-in state prepared in
        // setUp.
        assertEquals("UI1", request.fields.get("TeacherUserIdentityID"));
        // FineConentList is a JSON list of the notes, each tied to the image ID of the page that
        // was shown.
        String notes = request.fields.get("FineConentList");
        assertTrue(notes, notes.contains("\"ImageID\":\"IMG1\""));
        assertTrue(notes, notes.contains("\"ContentTitle\":\"字迹\"") && notes.contains("\"ContentText\":\"注意书写\""));
        // AudioSecond carries the 3.6 second clip as "4".
        assertTrue(notes, notes.contains("\"ContentType\":\"2\"") && notes.contains("\"AudioSecond\":\"4\""));
        // File parts are named by kind, image ID and index; here index 0 is IMG1's first clip and
        // its drawn image.
        assertTrue(request.files.toString(), request.files.contains("AudioData_IMG1_0") && request.files.contains("Image_IMG1_0"));
    }

    @Test
    public void aFailedUploadKeepsTheScreen() throws Exception {
        // A result of "0" is a refusal: the screen shows its failure toast and stays open.
        server.put("FineCorrectHomeWork", "{\"result\":\"0\",\"message\":\"error\"}");
        PhotoDrawMainActivity main = start();
        shadowOf(main).receiveResult(correct(main), Activity.RESULT_OK, doodleResult());
        await(() -> ShadowToast.showedToast("提交失败"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void theFirstCorrectionAfterThePermissionsOpensWithTheScore() throws Exception {
        String[] asked = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With the permissions denied, the correction click requests them instead of opening the
        // doodle screen.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked);
        PhotoDrawMainActivity main = start();
        shownText(main, "作业批改").performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Request code 1 with both permissions granted is the answer the screen needs to go on and
        // open the doodle screen.
        main.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent doodle = shadowOf(main).getNextStartedActivity();
        assertEquals(DoodleActivity.class.getName(), doodle.getComponent().getClassName());
        // The doodle params carry the incoming score "80", so this path opens with the score just
        // as the direct path does.
        assertEquals("80", ((DoodleParams) doodle.getSerializableExtra(DoodleActivity.KEY_PARAMS)).mWorkScore);
    }
}
