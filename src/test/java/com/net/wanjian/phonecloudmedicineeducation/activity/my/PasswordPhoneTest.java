/*
 * Covers the password change, the password reset by phone and phone binding, typing into fields
 * and pressing buttons as a user would. Every tap drains the main looper, so toasts and other work
 * posted by the click are visible at once. Stub server replies come later and are polled for with
 * await. Each test checks what is refused locally, through a toast and an empty call log. It also
 * checks what reaches the server, through recorded request fields and the values written back to
 * shared preferences.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.my;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.passwordphone.BindPhoneActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.passwordphone.EditResetPasswordActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.passwordphone.OriginPhoneNumberActivity;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Changing the password, resetting it through the phone, and binding a phone number with a code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordPhoneTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Sets the text directly, without focus or key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Runs what the click posted to the main thread, so a validation toast can be read right
        // after tap returns; server replies may still be pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void changingThePasswordChecksTheOldOneAtTheServer() throws Exception {
        // Two canned replies: one that succeeds for a request with UserPassword old1, and one with
        // no condition that returns 3001. A wrong old password is expected to get 3001 and be
        // shown as the old-password error.
        server.put("SaveModifyUserPassword", "[{\"fields\":{\"UserPassword\":\"old1\"},\"reply\":{\"result\":\"1\",\"data\":{}}},"
                + "{\"reply\":{\"result\":\"3001\"}}]");
        // This stored password must be replaced by the new one after success.
        SharedXmlUtil.getInstance().write("login_user_password", "old1");
        EditPasswordActivity edit = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
        assertNotNull(shownText(edit, "修改密码"));

        // All fields empty: refused locally with the old-password prompt.
        tap(edit, R.id.enter_btn);
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.edit_password_old_et, "wrong");
        type(edit, R.id.edit_password_new_et, "new123");
        type(edit, R.id.edit_password_new_again_et, "new124");
        tap(edit, R.id.enter_btn);
        assertEquals("密码输入不一致，请检查", ShadowToast.getTextOfLatestToast());
        // The new passwords new123 and new124 differ, so nothing was sent.
        assertTrue(calls(server, "SaveModifyUserPassword").isEmpty());

        type(edit, R.id.edit_password_new_again_et, "new123");
        tap(edit, R.id.enter_btn);
        // Now valid locally, so the request goes out with wrong, gets the 3001 reply, and the
        // screen stays open.
        await(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());

        type(edit, R.id.edit_password_old_et, "old1");
        tap(edit, R.id.enter_btn);
        await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Index 1 is the second request sent: the first carried wrong, and the mismatched attempt
        // sent nothing.
        assertEquals("new123", calls(server, "SaveModifyUserPassword").get(1).fields.get("UserPasswordNew"));
        assertEquals("new123", SharedXmlUtil.getInstance().read("login_user_password", ""));
    }

    @Test
    public void resettingThePasswordByPhone() throws Exception {
        // The phone lookup returns the user id, which the origin screen stores. It also returns
        // the name and code that the reset screen shows as name(#code).
        server.put("ValidUserPhone", "{\"result\":\"1\",\"data\":{\"UserInfoID\":\"U7\",\"UserInfoPhone\":\"13800000000\","
                + "\"UserInfoCode\":\"1024\",\"UserInfoTrueName\":\"%E5%BC%A0%E4%B8%89\"}}");
        // The code comes back in the reply, so the typed code can be compared locally.
        server.put("GetVerificationCode", "{\"result\":\"1\",\"data\":{\"ValidateCode\":\"4321\"}}");
        server.put("RetrieveUserPassword", "{\"result\":\"1\",\"data\":{}}");

        OriginPhoneNumberActivity origin = Robolectric.buildActivity(OriginPhoneNumberActivity.class).setup().get();
        type(origin, R.id.phone_number_et, "13800000000");
        tap(origin, R.id.enter_btn);
        await(() -> shadowOf(origin).peekNextStartedActivity() != null);
        Intent next = shadowOf(origin).getNextStartedActivity();
        assertEquals(EditResetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("U7", SharedXmlUtil.getInstance().getUserInfoId());

        EditResetPasswordActivity reset = Robolectric.buildActivity(EditResetPasswordActivity.class, next).setup().get();
        assertNotNull(shownText(reset, "找回密码"));
        assertNotNull(shownText(reset, "张三(#1024)"));
        tap(reset, R.id.activity_bind_phone_get_code_btn);
        await(() -> !calls(server, "GetVerificationCode").isEmpty());
        // Applies the code reply on the main thread before a code is typed, so the comparison
        // below runs against 4321.
        shadowOf(Looper.getMainLooper()).idle();

        type(reset, R.id.edit_reset_pw_code_et, "1111");
        type(reset, R.id.edit_reset_pw1_et, "new123");
        type(reset, R.id.edit_reset_pw2_et, "new123");
        tap(reset, R.id.enter_btn);
        // 1111 differs from 4321, so the error toast is shown within tap.
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());

        type(reset, R.id.edit_reset_pw_code_et, "4321");
        tap(reset, R.id.enter_btn);
        await(reset::isFinishing);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        // Only the value is checked, because the field name the new password is sent under is not
        // asserted.
        assertTrue(calls(server, "RetrieveUserPassword").get(0).fields.containsValue("new123"));
    }

    @Test
    public void bindingAPhoneNeedsTheSentCode() throws Exception {
        server.put("GetVerificationCode", "{\"result\":\"1\",\"data\":{\"ValidateCode\":\"5678\"}}");
        server.put("BindingUserPhone", "{\"result\":\"1\",\"data\":{}}");
        // Stored as unbound here; after success this flag must read 1.
        SharedXmlUtil.getInstance().write("user_phone_isbind", "0");
        // PAGE_TYPE 0 opens the screen for a first binding, titled 绑定手机.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class,
                new Intent().putExtra(BindPhoneActivity.PAGE_TYPE, 0)).setup().get();
        assertNotNull(shownText(bind, "绑定手机"));

        tap(bind, R.id.activity_bind_phone_get_code_btn);
        // Asking for a code with no number is refused locally.
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.activity_bind_phone_number_et, "13900000000");
        tap(bind, R.id.activity_bind_phone_get_code_btn);
        await(() -> !calls(server, "GetVerificationCode").isEmpty());
        // The code request for binding carries Type 3.
        assertEquals("3", calls(server, "GetVerificationCode").get(0).fields.get("Type"));
        shadowOf(Looper.getMainLooper()).idle();

        // 0000 does not match 5678, so the inline error view shows and no bind request is sent.
        type(bind, R.id.activity_bind_phone_code_et, "0000");
        tap(bind, R.id.activity_bind_phone_enter_btn);
        assertTrue(bind.findViewById(R.id.activity_bind_phone_error_text_tv).isShown());
        assertTrue(calls(server, "BindingUserPhone").isEmpty());

        type(bind, R.id.activity_bind_phone_code_et, "5678");
        tap(bind, R.id.activity_bind_phone_enter_btn);
        await(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Success writes both the bind flag and the new number to preferences.
        assertEquals("1", SharedXmlUtil.getInstance().getUserPhoneIsBind());
        assertEquals("13900000000", SharedXmlUtil.getInstance().getUserPhoneNumber());
    }
}
