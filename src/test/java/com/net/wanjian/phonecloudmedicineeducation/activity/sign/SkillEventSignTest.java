/*
 * Tests a skill event's QR screen, direct sign-out, and the signature board it leads to. One
 * parsed event with a single time slot (T2) is passed with position 0 and a sign type, which
 * decides whether the QR screen opens on sign-in or sign-out. The QR screen asks NewQRcodeCreate
 * on create, again on its own later, and again on a type switch. It shows a retry when the reply
 * is not usable. Sign-out confirms, calls SkillSignInOut, then offers the board, which needs a
 * signature file before it uploads through UploadBaseEventUserSignature.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.YES;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.answerLatestDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.textShown;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.GoSignBoardActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.HandWriteActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchNeedSignEventReturn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/** A skill event's sign QR code (shown to students, refreshed), direct sign-out and the sign board. */
@RunWith(RobolectricTestRunner.class)
public class SkillEventSignTest {

    /**
     * Taken from the activity's own constants, so the extras always match what it reads.
     */
    private static final String KEY = SignSkillQrCodeActivity.SIGN_EVENT_KEY;
    private static final String POSITION = SignSkillQrCodeActivity.SIGN_EVENT_TIME_POSITION;

    private StubServer server;
    private SearchNeedSignEventReturn.SignEventListBean event;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        // EventType 2 with one slot lasting 5,400,000 ms, which is 90 minutes. The event, teacher
        // and room names are percent-encoded, and the screen is expected to show them decoded.
        event = new Gson().fromJson("{\"BaseEventID\":\"E2\",\"EventType\":\"2\",\"BaseEventName\":\"%E7%BC%9D%E5%90%88\",\"OutMainTeacher\":\"\","
                + "\"mainTeacherList\":[{\"UserInfoTrueName\":\"%E7%8E%8B\"}],\"timeInfoList\":[{\"BaseEventTimeID\":\"T2\",\"BaseEventSectionID\":\"S2\","
                + "\"BaseEventTimeStart\":\"1714960800000\",\"BaseEventTimeEnd\":\"1714966200000\",\"RoomName\":\"%E4%B8%80%E5%AE%A4\"}]}",
                SearchNeedSignEventReturn.SignEventListBean.class);
    }

    private Intent qrIntent(String signType) {
        // Position 0 selects the only slot, T2; signType "0" opens in sign-in mode and "1" in
        // sign-out mode.
        return new Intent().putExtra(KEY, event).putExtra(POSITION, 0).putExtra(SignSkillQrCodeActivity.SIGNTYPE, signType);
    }

    @Test
    public void theSignCodeIsShownAndRefreshed() throws Exception {
        // Put before setup, because the first code request goes out while the screen is being
        // created.
        server.put("NewQRcodeCreate", "{\"result\":\"1\",\"data\":{\"QuickResponseCode\":\"WANJIAN^EVENTSIGN^abc\"}}");
        SignSkillQrCodeActivity qr = Robolectric.buildActivity(SignSkillQrCodeActivity.class, qrIntent("0")).setup().get();
        ImageView code = qr.findViewById(R.id.sign_event_qr_code_iv);
        // The image is set only once the code reply has been handled.
        await(() -> code.getDrawable() != null);
        assertTrue(textShown(qr, "缝合"));
        assertTrue(textShown(qr, "地点：一室"));
        assertTrue(qr.findViewById(R.id.sign_event_qr_code_counddown_layout).isShown());
        assertFalse(qr.findViewById(R.id.sign_event_qr_code_retry).isShown());
        StubServer.Request first = calls(server, "NewQRcodeCreate").get(0);
        assertEquals("0", first.fields.get("signType"));
        assertTrue(first.fields.containsValue("T2"));

        // The second request comes with no tap, so the screen's own refresh must fire within
        // await's roughly 10 s budget.
        await(() -> calls(server, "NewQRcodeCreate").size() == 2);
        qr.findViewById(R.id.change_sign_type_button).performClick();
        await(() -> calls(server, "NewQRcodeCreate").size() == 3);
        // Switching type asks for a fresh code at once with signType 1, and the screen then offers
        // sign-out.
        assertEquals("1", calls(server, "NewQRcodeCreate").get(2).fields.get("signType"));
        assertTrue(qr.findViewById(R.id.signOut_button).isShown());
    }

    @Test
    public void aFailedCodeShowsRetry() throws Exception {
        // No code reply is put after reset, and the test expects this first request to end in the
        // error state.
        SignSkillQrCodeActivity qr = Robolectric.buildActivity(SignSkillQrCodeActivity.class, qrIntent("0")).setup().get();
        // the layout shows both until the failed reply hides the countdown
        await(() -> qr.findViewById(R.id.sign_event_qr_code_error_layout).isShown()
                && !qr.findViewById(R.id.sign_event_qr_code_counddown_layout).isShown());

        // The retry's reply carries a bare code; a showing countdown is what counts as success
        // here.
        server.put("NewQRcodeCreate", "{\"result\":\"1\",\"data\":{\"QuickResponseCode\":\"abc\"}}");
        qr.findViewById(R.id.sign_event_qr_code_retry).performClick();
        await(() -> qr.findViewById(R.id.sign_event_qr_code_counddown_layout).isShown());
        // The retry sent exactly one more request.
        assertEquals(2, calls(server, "NewQRcodeCreate").size());
    }

    @Test
    public void signingOutLeadsToTheSignBoard() throws Exception {
        server.put("NewQRcodeCreate", "{\"result\":\"1\",\"data\":{\"QuickResponseCode\":\"abc\"}}");
        server.put("SkillSignInOut", "{\"result\":\"1\",\"data\":{\"isHasPhotoRight\":\"0\"}}");
        // All three replies are put before the screen is built: the code, the sign-out, then the
        // signature check that leads to the board prompt.
        server.put("IsCanUploadBaseEventUserSignature", "{\"result\":\"1\",\"data\":{}}");
        SignSkillQrCodeActivity qr = Robolectric.buildActivity(SignSkillQrCodeActivity.class, qrIntent("1")).setup().get();
        qr.findViewById(R.id.signOut_button).performClick();
        answerLatestDialog(YES);
        // After confirming, the test waits for the result dialog that asks the user to go and
        // sign.
        await(() -> textShown(ShadowDialog.getLatestDialog(), "请去签名！"));
        assertTrue(toastShown("签退成功"));
        // The sign-out call marks the user type as 1.
        assertEquals("1", calls(server, "SkillSignInOut").get(0).fields.get("usertype"));

        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(textShown(done, "去签名"));
        done.findViewById(R.id.dialog_signout_result_go_sign_btn).performClick();
        Intent boardIntent = shadowOf(qr).getNextStartedActivity();
        // Skips other started activities until the board's intent. A null ends the loop, and
        // assertNotNull then fails.
        while (boardIntent != null && !GoSignBoardActivity.class.getName().equals(boardIntent.getComponent().getClassName())) {
            boardIntent = shadowOf(qr).getNextStartedActivity();
        }
        assertNotNull(boardIntent);

        GoSignBoardActivity board = Robolectric.buildActivity(GoSignBoardActivity.class, boardIntent).setup().get();
        assertTrue(textShown(board, "缝合"));
        board.findViewById(R.id.enter_btn).performClick();
        // Submitting before any signature only shows a toast.
        assertTrue(toastShown("请签名后再提交"));

        board.findViewById(R.id.mini_score_ll_autograph).performClick();
        ShadowActivity.IntentForResult write = shadowOf(board).getNextStartedActivityForResult();
        assertEquals(HandWriteActivity.class.getName(), write.intent.getComponent().getClassName());
        // A 20x10 PNG named after User_Identity_ID UI1 from loggedIn is written to the cache; it
        // is the file the board is expected to show and upload.
        try (FileOutputStream out = new FileOutputStream(new File(board.getCacheDir(), "UI1.png"))) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Result code 100 with an empty intent; the board finds the picture by file name, not
        // through the intent.
        shadowOf(board).receiveResult(write.intent, 100, new Intent());
        assertTrue(board.findViewById(R.id.img_mini_sign_display).isShown());

        server.put("UploadBaseEventUserSignature", "{\"result\":\"1\",\"data\":{}}");
        // Runs what the result handling posted before the second submit.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        board.findViewById(R.id.enter_btn).performClick();
        await(() -> board.isFinishing());
        assertTrue(toastShown("提交成功"));
        StubServer.Request upload = calls(server, "UploadBaseEventUserSignature").get(0);
        // One file part, the signature, and the slot's time ID T2 among the fields.
        assertEquals(1, upload.files.size());
        assertTrue(upload.fields.containsValue("T2"));
    }
}
