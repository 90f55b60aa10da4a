/*
 * Checks MainActivity's three-page pager with its tab buttons, the unread badge on the message tab
 * and the home tab's scan button. setUp resets the shared stub server and stores the login
 * preferences directly. Badge and scan replies reach the screen from background threads, so a
 * local await runs the main looper until the view or toast shows the result. The scan test hands
 * ScanPortraitActivity's answer back to MainActivity by hand three times: for a device code, for
 * an unknown code and for a cancelled scan.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.device.ViewDeviceInfoActivity;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The main screen: its three tabs and the unread badge on the message tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The same server object serves every test, so reset clears the replies and requests an
        // earlier test left.
        server = StubServer.shared();
        server.reset();
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        sp.write("select_hospital_key", "H1");
        sp.write("device_identity_key", "DEV1");
        sp.write("token_key", "T1");
        sp.write("user_info_id_key", "U1");
        // This identity is what the unread-count request must send as MessageUserIdentityID.
        sp.write("User_Identity_ID_key", "ID-1");
    }

    /**
     * Up to 500 rounds of running the main looper and then sleeping 10 ms, about five seconds in
     * all, before failing; the condition is checked after each run, so work posted by a reply is
     * already seen.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    @Test
    public void tabsSwitchThePages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
        // Three pages: home at 0, messages at 1 and my page at 2, as the clicks below confirm.
        assertEquals(3, pager.getAdapter().getCount());

        main.findViewById(R.id.main_message_layout).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.main_message_tv).isSelected());
        main.findViewById(R.id.main_my_layout).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.main_my_tv).isSelected());
    }

    @Test
    public void messageTabShowsTheUnreadCountAndRefreshesWhenMessagesAreRead() throws Exception {
        server.put("SearchMessageUnreadCount", "{\"result\":\"1\",\"data\":{\"MessageUnreadCount\":\"3\"}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = (TextView) main.findViewById(R.id.tab_unread_num_tv);
        // The badge starts hidden and appears once the count reply arrives; a count of 3 is shown
        // as is.
        await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", badge.getText().toString());
        assertEquals("ID-1", server.requests().stream().filter(r -> r.call.equals("SearchMessageUnreadCount"))
                .findFirst().get().fields.get("MessageUserIdentityID"));

        // what the message screens send after reading or deleting
        server.put("SearchMessageUnreadCount", "{\"result\":\"1\",\"data\":{\"MessageUnreadCount\":\"0\"}}");
        // The action must match the one MainActivity listens for; the broadcast makes it ask for
        // the count again, and a count of 0 hides the badge.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(" com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity"));
        await(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void homeScanOpensTheScannedDeviceAndRefusesOtherCodes() throws Exception {
        // Two replies: the first is tied to the DE-7 content and returns a device with action type
        // DE; the second has no fields and answers with an XX action the main screen does not
        // know.
        server.put("AnalysisQRcode", "[{\"fields\":{\"QRcodeContent\":\"DE-7\"},\"reply\":{\"result\":\"1\",\"data\":"
                + "{\"ActionType\":\"DE\",\"DeviceName\":\"%E5%91%BC%E5%90%B8%E6%9C%BA\",\"TrainType\":[]}}},"
                + "{\"reply\":{\"result\":\"1\",\"data\":{\"ActionType\":\"XX\"}}}]");
        // Camera permission is granted ahead so the scan button starts the scanner instead of
        // asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // the home tab's scan button: the scanner answers the main screen
        for (String code : new String[]{"DE-7", "XX-1", null}) {
            main.findViewById(R.id.fragment_home_topbar_qrcode_iv).performClick();
            Intent scanner = shadowOf(main).getNextStartedActivity();
            assertEquals(ScanPortraitActivity.class.getName(), scanner.getComponent().getClassName());
            shadowOf(main).receiveResult(scanner, code == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                    code == null ? null : new Intent().putExtra(Intents.Scan.RESULT, code));
            if (code == null) {
                assertEquals("扫描失败,请重新扫描", ShadowToast.getTextOfLatestToast());
            } else if (code.startsWith("DE")) {
                // A one-slot array lets the lambda keep the intent it found; the device screen
                // starts only after the AnalysisQRcode reply arrives.
                Intent[] opened = new Intent[1];
                await(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
                // The device screen is built from that intent and shows the decoded device name.
                ViewDeviceInfoActivity device = Robolectric.buildActivity(ViewDeviceInfoActivity.class, opened[0]).setup().get();
                assertEquals("设备名称：呼吸机", ((TextView) device.findViewById(R.id.first_textview)).getText().toString());
            } else {
                await(() -> "未知二维码，请确认二维码是否有效".equals(ShadowToast.getTextOfLatestToast()));
                // An unknown action type opens nothing.
                assertNull(shadowOf(main).getNextStartedActivity());
            }
        }
    }
}
