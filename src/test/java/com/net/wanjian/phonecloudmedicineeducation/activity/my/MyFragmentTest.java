/*
 * Drives MyFragment inside a bare AppCompatActivity against the stub server that the shared test
 * support logs in and answers by method name. Each test first stores a module list in shared
 * preferences. It then attaches the fragment and waits for the user info reply to fill the header,
 * since both the menu grid and the header depend on that state. A tap is judged by the next
 * activity the host started. The QR test then builds that started activity from the same intent.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.my;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.MyQRcodeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.supervise.SuperviseFeedbackListActivity;
import com.net.wanjian.phonecloudmedicineeducation.fragment.MyFragment;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The "我" tab: the user's name and number, its menu grid, and the QR code it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private StubServer server;
    /**
     * Set by showTab, so showTab must run before tap or any check on started activities.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        // Canned user info whose text fields are percent-encoded; showTab waits for the plain
        // name, so that wait also covers the screen decoding the reply.
        server.put("GetUserInfo", "{\"result\":\"1\",\"data\":{\"baseInfo\":{\"UserInfoTrueName\":\"%E5%BC%A0%E4%B8%89\","
                + "\"UserInfoCode\":\"1024\",\"UserInfoGender\":\"1\",\"IsValidIdentityCard\":\"1\"},\"extendInfo\":{}}}");
    }

    private void showTab(String moduleJson) throws Exception {
        // The module list has to be stored before the fragment is created, because the menu rows
        // shown follow it; an empty value leaves no rows at all.
        SharedXmlUtil.getInstance().write("home_page_module_name_json_key", moduleJson);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches synchronously, so the await below only has to cover the user info
        // reply.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyFragment.getInstance()).commitNow();
        await(() -> shownText(host, "张三") != null);
    }

    private Intent tap(String text) throws Exception {
        tapRow(host, text);
        // getNextStartedActivity removes the intent from the queue, so each tap reads only what it
        // started, or null if nothing was started.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void showsTheUserAndOpensEachEntry() throws Exception {
        showTab("[{\"moduleName\":\"m\",\"menu\":[\"PAGE_SUPERVISION_FEEKBACK_PHONE\"]}]");
        assertNotNull(shownText(host, "#1024"));
        // The first GetUserInfo request must carry CheckScene UI1.
        assertEquals("UI1", calls(server, "GetUserInfo").get(0).fields.get("CheckScene"));

        assertEquals(EditPasswordActivity.class.getName(), tap("修改密码").getComponent().getClassName());
        // The label is matched with the padding spaces it is written with.
        assertEquals(SettingActivity.class.getName(), tap("    设置    ").getComponent().getClassName());
        assertEquals(SuperviseFeedbackListActivity.class.getName(), tap("督导反馈").getComponent().getClassName());
        // Only the supervision feedback key was stored, so the other supervision row is absent.
        assertNull(shownText(host, "督导发布"));

        // 个人信息: asks whether the clinical/technical field must be set first; not asked, it opens the info
        server.put("SearchTipsUserAttributeList", "{\"result\":\"1\",\"data\":{\"IsTipsClinicalMedicalSkill\":\"0\"}}");
        tapRow(host, "个人信息");
        // This row navigates only after a server check, so the test polls with peek, which leaves
        // the intent queued for the assertion below.
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAStoredModuleListOnlyTheHeaderShows() throws Exception {
        showTab("");
        // The header still loaded, since showTab waited for the name, but an empty stored value
        // gives no menu rows.
        assertNull(shownText(host, "修改密码"));
    }

    @Test
    public void theQrCodeIsMadeFromTheServersValue() throws Exception {
        showTab("[]");
        // The code extra must equal QuickResponseCode from this reply.
        server.put("QRcodeCreate", "{\"result\":\"1\",\"data\":{\"QuickResponseCode\":\"UI-U1-42\"}}");
        host.findViewById(R.id.qr_linear).performClick();
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MyQRcodeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("UI-U1-42", intent.getStringExtra("code"));

        // Built from the started intent, so the QR screen gets the same code extra; it must show
        // name and number and put a non-null bitmap in the image view.
        MyQRcodeActivity qr = Robolectric.buildActivity(MyQRcodeActivity.class, intent).setup().get();
        assertNotNull(shownText(qr, "张三"));
        assertNotNull(shownText(qr, "1024"));
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.dialog_qrcode_iv)).getDrawable()).getBitmap());
    }
}
