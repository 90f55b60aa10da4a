/*
 * Drives face sign-in end to end. A sign screen for an event with SignPath 2 starts
 * FaceSignActivity for a result, and the camera view is fed scripted bitmaps. The picture path
 * that screen returns is handed back to the sign screen, which uploads it through the FaceSign
 * call. Each test starts from the reset, logged-in shared server with the camera permission
 * granted, and the frame queue is emptied afterwards. The other tests cover a face that never
 * blinks and so is never taken, and a refused upload whose picture file is kept.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.textShown;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.SignActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.CameraBridgeViewBase;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import stubserver.StubServer;

/** Face sign: the sign screen opens the face screen, which hands its picture on to the sign call. */
@RunWith(RobolectricTestRunner.class)
public class FaceSignTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        // Granted before any activity is built, so the face screen sees the camera permission as
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // Setting no frames empties the queue, so frames a test queued but the camera never used
        // cannot reach the next test.
        CameraBridgeViewBase.setFrames();
    }

    /** A camera frame (upside down, as the front camera gives it) of a face, eyes open or shut. */
    private static Bitmap face(boolean eyesOpen) {
        // In upright coordinates the skin block spans x 40 to 199 and y 80 to 239, and each eye is
        // a 36-pixel square at row 110, at x 65 and x 138.
        int w = 240, h = 320;
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        fill(frame, 40, 80, 160, 160, Color.rgb(224, 176, 144));
        if (eyesOpen) {
            fill(frame, 65, 110, 36, 36, Color.BLACK);
            fill(frame, 138, 110, 36, 36, Color.BLACK);
        }
        return frame;
    }

    /** Paints a rectangle given in upright coordinates into the upside-down frame. */
    private static void fill(Bitmap frame, int x, int y, int w, int h, int color) {
        for (int row = y; row < y + h; row++) {
            for (int col = x; col < x + w; col++) {
                // Flips rows only: upright row y lands on row height-1-y. For example, eye row 110
                // is painted on row 209 of the 320-row frame.
                frame.setPixel(col, frame.getHeight() - 1 - row, color);
            }
        }
    }

    @Test
    public void aBlinkingFaceIsSentWithTheSignIn() throws Exception {
        // The shared event has SignPath 1; rewriting it to 2 gives the face-sign button label and
        // a hidden mode switch, both asserted next.
        SignResultBean event = new Gson().fromJson(SignEventScanTest.EVENT.replace("\"SignPath\":\"1\"", "\"SignPath\":\"2\""), SignResultBean.class);
        // These are the same code ID and random (Q7, R9) that a scanned dynamic code carries into
        // SignActivity in SignEventScanTest.
        Intent intent = new Intent().putExtra("signResultBean", event).putExtra("qrcodeType", "1")
                .putExtra("DynamicQuickResponseCodeID", "Q7").putExtra("DynamicQuickResponseCodeRandom", "R9");
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, intent).setup().get();
        assertEquals("人脸识别签到", ((android.widget.TextView) sign.findViewById(R.id.signIn_button)).getText().toString());
        assertFalse(sign.findViewById(R.id.check_sign_textview).isShown());

        sign.findViewById(R.id.signIn_button).performClick();
        // The started intent is only captured; the test builds FaceSignActivity itself from it, so
        // the request and the result share one intent.
        ShadowActivity.IntentForResult opened = shadowOf(sign).getNextStartedActivityForResult();
        assertEquals(FaceSignActivity.class.getName(), opened.intent.getComponent().getClassName());

        // Open then shut is one blink. The frames must be queued before setup, because setup
        // starts the camera view.
        CameraBridgeViewBase.setFrames(face(true), face(false));
        ActivityController<FaceSignActivity> camera = Robolectric.buildActivity(FaceSignActivity.class, opened.intent).setup();
        // Pumps the main looper until the face screen finishes itself, which it only does after
        // taking a picture.
        await(() -> camera.get().isFinishing());
        ShadowActivity faceShadow = shadowOf(camera.get());
        assertEquals(123, faceShadow.getResultCode());
        // The picture's path comes back in the "filePass" extra with result code 123, and the file
        // must exist at that point.
        String picture = faceShadow.getResultIntent().getStringExtra("filePass");
        assertTrue(new File(picture).isFile());
        // The camera screen is torn down before its result is delivered, as when it leaves the
        // stack.
        camera.pause().stop().destroy();

        // Both replies are registered before the result arrives: the upload runs first, then the
        // NewScanSign refresh.
        server.put("FaceSign", "{\"result\":\"1\",\"data\":{\"isHasPhotoRight\":\"0\"}}");
        server.put("NewScanSign", "{\"result\":\"1\",\"data\":{\"SignInOutRecordList\":[]}}");
        // Replays the face screen's own result intent and code to the sign screen, against the
        // intent it started.
        shadowOf(sign).receiveResult(opened.intent, 123, faceShadow.getResultIntent());
        await(() -> toastShown("签到成功"));

        StubServer.Request sent = calls(server, "FaceSign").get(0);
        // The upload carries exactly one file part, FaceData. SignType 0 is the sign-in type, and
        // T1 is the event's BaseEventTimeID.
        assertEquals("[FaceData]", sent.files.toString());
        assertEquals("0", sent.fields.get("SignType"));
        assertEquals("T1", sent.fields.get("BaseEventTimeID"));
        // After a successful sign, the picture file is expected to disappear.
        await(() -> !new File(picture).exists());
    }

    @Test
    public void aFaceThatNeverBlinksIsNotTaken() throws Exception {
        // Open eyes only, so no blink is ever seen.
        CameraBridgeViewBase.setFrames(face(true));
        ActivityController<FaceSignActivity> camera = Robolectric.buildActivity(FaceSignActivity.class).setup();
        // Gives frame handling real time; await with a condition that is already true just idles
        // the looper once and settles.
        Thread.sleep(500);
        SignTestSupport.await(() -> true);
        // Still open means no picture was taken and no result was set.
        assertFalse(camera.get().isFinishing());
        camera.pause().stop().destroy();
    }

    @Test
    public void aRefusedFaceShowsWhy() throws Exception {
        // With SignPath 0, the mode-switch text is visible; it is tapped before the sign button so
        // that the face screen is the one started for a result.
        SignResultBean event = new Gson().fromJson(SignEventScanTest.EVENT.replace("\"SignPath\":\"1\"", "\"SignPath\":\"0\""), SignResultBean.class);
        Intent intent = new Intent().putExtra("signResultBean", event).putExtra("qrcodeType", "1")
                .putExtra("DynamicQuickResponseCodeID", "Q7").putExtra("DynamicQuickResponseCodeRandom", "R9");
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, intent).setup().get();
        assertTrue(textShown(sign, "切换签到模式"));
        sign.findViewById(R.id.check_sign_textview).performClick();
        sign.findViewById(R.id.signIn_button).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(sign).getNextStartedActivityForResult();
        // A temp file replaces a camera run; only its path reaches the sign screen.
        File picture = File.createTempFile("face", ".jpg");
        // The sign screen is expected to map this result code to the "upload your avatar first"
        // toast awaited below.
        server.put("FaceSign", "{\"result\":\"1053\"}");

        shadowOf(sign).receiveResult(opened.intent, 123, new Intent().putExtra("filePass", picture.getPath()));
        await(() -> toastShown("请先上传您的用户头像"));
        // A refused upload leaves the picture in place, unlike the success case, where it is
        // deleted.
        assertTrue(picture.exists());
    }
}
