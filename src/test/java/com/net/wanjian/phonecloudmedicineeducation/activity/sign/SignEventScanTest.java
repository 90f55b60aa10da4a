/*
 * Tests the QR-code route into an event sign. The event list loads from
 * SearchNeedSignEventListMerge, and its scan button starts the scanner for a result. A scanner
 * result with the event-sign prefix triggers a ScanSign call, whose event data opens SignActivity,
 * where a confirmed tap sends SignInout and then refreshes with NewScanSign. Other scanner text
 * only shows a toast, and a cancel does nothing. Every test resets the shared server and preloads
 * a one-event list reply, which a test may overwrite before building the screen.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.google.zxing.integration.android.IntentIntegrator;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.ScanPortraitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.SignActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** Signing in to an event by scanning its QR code: the sign list, the scanner's result, the sign screen. */
@RunWith(RobolectricTestRunner.class)
public class SignEventScanTest {

    /**
     * Shared with FaceSignTest, which swaps SignPath. T1 must be echoed by every sign call, the
     * name is percent-encoded, and the empty record list means no sign yet.
     */
    static final String EVENT = "{\"EventInfo\":{\"SignPath\":\"1\",\"BaseEventID\":\"E1\",\"BaseEventTimeID\":\"T1\",\"EventType\":\"0\","
            + "\"EventName\":\"%E5%BF%83%E8%82%BA%E5%A4%8D%E8%8B%8F\",\"EventStartTime\":\"1714960800000\",\"EventSpanTime\":\"90\","
            + "\"EventDepartmentName\":\"\"},\"SignInOutRecordList\":[]}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Put before any screen is built, because the list activity asks for its events during
        // setup.
        server.put("SearchNeedSignEventListMerge", "{\"result\":\"1\",\"data\":{\"signEventList\":[{\"BaseEventID\":\"E1\",\"EventType\":\"0\","
                + "\"BaseEventName\":\"%E5%BF%83%E8%82%BA%E5%A4%8D%E8%8B%8F\",\"OutMainTeacher\":\"\",\"eventTimeSummary\":\"1714960800000\",\"eventRoomList\":\"\","
                + "\"mainTeacherList\":[],\"timeInfoList\":[]}]}}");
    }

    /** What the scanner hands back for a code whose payload is the given JSON. */
    private static Intent scanned(String json) throws Exception {
        // The JSON is URL-encoded (e.g. {"ID":"Q7"} becomes %7B%22ID%22%3A%22Q7%22%7D), and its
        // UTF-8 bytes are Base64'd with NO_WRAP so no line break enters the payload after the
        // prefix.
        String payload = Base64.encodeToString(URLEncoder.encode(json, "UTF-8").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return new Intent().putExtra("SCAN_RESULT", "WANJIAN^EVENTSIGN^" + payload);
    }

    @Test
    public void scanningADynamicCodeOpensTheEventAndSignsIn() throws Exception {
        SignEventListActivity list = Robolectric.buildActivity(SignEventListActivity.class).setup().get();
        await(() -> textShown(list, "心肺复苏"));

        // The scan tap starts the scanner for a result and also a second, plain activity.
        list.findViewById(R.id.sign_event_list_scan_tv).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(ScanPortraitActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The plain start is drained so that peekNextStartedActivity later sees only what the scan
        // result starts.
        shadowOf(list).getNextStartedActivity();

        // The reply's data is the whole EVENT, which SignActivity receives through the started
        // intent.
        server.put("ScanSign", "{\"result\":\"1\",\"data\":" + EVENT + "}");
        shadowOf(list).receiveResult(scan.intent, Activity.RESULT_OK, scanned("{\"QRCodeType\":\"1\",\"ID\":\"Q7\",\"Random\":\"R9\"}"));
        // Replies come on real io threads, so the test waits for both the recorded call and the
        // started sign screen.
        await(() -> calls(server, "ScanSign").size() == 1 && shadowOf(list).peekNextStartedActivity() != null);
        // Only the values are checked: the code ID and random must reach ScanSign, whatever the
        // field names.
        assertTrue(calls(server, "ScanSign").get(0).fields.values().containsAll(java.util.Arrays.asList("Q7", "R9")));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), opened.getComponent().getClassName());

        SignActivity sign = Robolectric.buildActivity(SignActivity.class, opened).setup().get();
        assertTrue(textShown(sign, "心肺复苏"));
        server.put("SignInout", "{\"result\":\"1\",\"data\":{\"isHasPhotoRight\":\"0\"}}");
        server.put("NewScanSign", "{\"result\":\"1\",\"data\":{\"SignInOutRecordList\":[{\"SignTime\":\"1714960900000\",\"SignType\":\"0\",\"IsValid\":\"1\"}]}}");
        sign.findViewById(R.id.signIn_button).performClick();
        // The sign tap first asks for confirmation; nothing is sent until the positive button is
        // pressed.
        answerLatestDialog(YES);
        // The NewScanSign reply holds a valid sign-in record, after which the sign-in button must
        // be hidden.
        await(() -> calls(server, "NewScanSign").size() == 1 && !sign.findViewById(R.id.signIn_button).isShown());

        assertTrue(toastShown("签到成功"));
        StubServer.Request sent = calls(server, "SignInout").get(0);
        // The code type, the random and the time ID all come from the intent built from the scan;
        // SignType 0 marks a sign-in.
        assertEquals("1", sent.fields.get("QRCodeType"));
        assertEquals("R9", sent.fields.get("DynamicRandom"));
        assertEquals("T1", sent.fields.get("BaseEventTimeID"));
        assertEquals("0", sent.fields.get("SignType"));
        // With a sign-in recorded, the screen offers sign-out next.
        assertTrue(sign.findViewById(R.id.signOut_button).isShown());
    }

    @Test
    public void aCodeThatIsNoSignCodeSendsNothing() throws Exception {
        SignEventListActivity list = Robolectric.buildActivity(SignEventListActivity.class).setup().get();
        await(() -> textShown(list, "心肺复苏"));
        list.findViewById(R.id.sign_event_list_scan_tv).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(list).getNextStartedActivityForResult();
        shadowOf(list).getNextStartedActivity();

        // Text without the event-sign prefix only shows the "not a sign code" toast.
        shadowOf(list).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://example.org/"));
        assertTrue(toastShown("非签到二维码"));
        // A cancelled scan with null data must also start nothing.
        shadowOf(list).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        // Idles and settles once, so any request the two results set off would already be
        // recorded.
        SignTestSupport.await(() -> true);
        assertTrue(calls(server, "ScanSign").isEmpty() && calls(server, "ScanStateSign").isEmpty());
        assertNull(shadowOf(list).getNextStartedActivity());
        // The scanner is started with the integrator's request code, which is what routes the
        // result back.
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);
    }

    @Test
    public void anEmptyEventListShowsTheNoDataView() throws Exception {
        // Overwrites the one-event reply from setUp before the screen is built.
        server.put("SearchNeedSignEventListMerge", "{\"result\":\"1\",\"data\":{\"signEventList\":[]}}");
        SignEventListActivity list = Robolectric.buildActivity(SignEventListActivity.class).setup().get();
        await(() -> calls(server, "SearchNeedSignEventListMerge").size() == 1);
        // The no-data view appears only after the empty reply is handled, so this waits too.
        SignTestSupport.await(() -> list.findViewById(R.id.no_data_layout).isShown());
    }
}
