/*
 * Opens the settings screen fresh in each test and drives its rows: the cache size and clearing
 * it, the version check with its update dialog, and the about page. It also covers the log-out
 * confirmation and changing the bound phone. Preferences written before start decide which rows
 * appear and what the dialogs compare against, so they must be set before the activity is built.
 * Results are read from shown texts, from dialogs through ShadowDialog, from toasts and from the
 * next started activity.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.my;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.LoginActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.passwordphone.BindPhoneActivity;
import com.net.wanjian.phonecloudmedicineeducation.dialog.VersionUpdateDialog;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

/** Settings: the cache, the update check, the phone number and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Each call creates a new screen, which sees the preferences and files present at that moment.
     */
    private SettingActivity start() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void clearingTheCacheShrinksTheShownSize() throws Exception {
        File cached = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        // Exactly 3 * 1024 = 3072 bytes in the app's cache dir, which must be shown as 3KB.
        Files.write(cached.toPath(), new byte[3 * 1024]);
        SettingActivity settings = start();
        TextView size = settings.findViewById(R.id.setting_clear_cache_tv);
        assertEquals("3KB", size.getText().toString());

        settings.findViewById(R.id.setting_clear_cache_layout).performClick();
        // Clearing is synchronous: the size reads 0B and the file is gone right after the click.
        assertEquals("0B", size.getText().toString());
        assertTrue(!cached.exists());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogAndTheSameSaysSo() throws Exception {
        // VersionCode 2 counts as newer. The doubled escapes leave a backslash followed by n in
        // the parsed description, and the dialog must show that pair as the line break the
        // assertion expects.
        server.put("GetVersionInfo", "{\"result\":\"1\",\"data\":{\"VersionCode\":\"2\",\"VersionDesc\":\"%E4%BF%AE%E5%A4%8D\\\\n%E4%BC%98%E5%8C%96\","
                + "\"DownloadUrl\":\"http://127.0.0.1/app.apk\"}}");
        SettingActivity settings = start();
        settings.findViewById(R.id.setting_update_layout).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复\n优化", ((TextView) dialog.findViewById(R.id.cancel_dialog_text)).getText().toString());
        dialog.findViewById(R.id.cancel_dialog_enter).performClick();
        // Confirming hands the download URL to a VIEW intent.
        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/app.apk", browser.getDataString());

        // VersionCode 1 is not newer, so only a toast appears.
        server.put("GetVersionInfo", "{\"result\":\"1\",\"data\":{\"VersionCode\":\"1\"}}");
        settings.findViewById(R.id.setting_update_layout).performClick();
        await(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutUsShowsTheInstalledVersion() {
        SettingActivity settings = start();
        settings.findViewById(R.id.setting_about_we_layout).performClick();
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        // The about page shows the app name with the installed version.
        assertNotNull(shownText(Robolectric.buildActivity(AboutUsActivity.class, about).setup().get(), "云医教 V1.0"));
    }

    @Test
    public void logOutGoesBackToTheLoginScreen() throws Exception {
        // Log-out must clear this stored password to empty.
        SharedXmlUtil.getInstance().write("login_user_password", "pw");
        SettingActivity settings = start();
        settings.findViewById(R.id.setting_cancel_btn).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // the question and both answers are written on the dialog
        assertEquals("确定要退出登录吗？", ((TextView) ask.findViewById(R.id.cancel_dialog_text)).getText().toString());
        assertEquals("取消", ((TextView) ask.findViewById(R.id.cancel_dialog_cancel)).getText().toString());
        TextView enter = ask.findViewById(R.id.cancel_dialog_enter);
        assertEquals("确定", enter.getText().toString());
        enter.performClick();

        // Confirming starts the login screen and finishes settings.
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertEquals("", SharedXmlUtil.getInstance().read("login_user_password", ""));
    }

    @Test
    public void changingTheBoundPhoneAsksForTheOldNumberFirst() throws Exception {
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        // With SMS off, the change-phone row is not shown.
        sp.write("is_open_sms", 0);
        assertNull(shownText(start(), "修改手机号"));

        sp.write("is_open_sms", 1);
        // The dialog compares the typed number with the stored user_phone_number.
        sp.write("user_phone_isbind", "1");
        sp.write("user_phone_number", "13800000000");
        SettingActivity settings = start();
        assertNotNull(shownText(settings, "修改手机号"));
        settings.findViewById(R.id.setting_edit_phone_layout).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        EditText old = ask.findViewById(R.id.dialog_set_phone_et);
        old.setText("13811111111");
        ask.findViewById(R.id.cancel_dialog_enter).performClick();
        // A different number is refused with a toast and nothing is started.
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());

        old.setText("13800000000");
        ask.findViewById(R.id.cancel_dialog_enter).performClick();
        Intent bind = shadowOf(settings).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // PAGE_TYPE is 1 here, against 0 for a first binding in PasswordPhoneTest.
        assertEquals(1, bind.getIntExtra(BindPhoneActivity.PAGE_TYPE, 0));
    }
}
