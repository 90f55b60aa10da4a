/*
 * Runs the app's start flow against a shared stub server: the privacy consent dialog on first
 * launch and its links, hospital search and the hospital list, login with success and refusal, the
 * saved-user login on a later start, and opening a push notification. setUp clears the server and
 * installs replies for the SMS switch, for a hospital list of two provinces and three hospitals,
 * and for a login that accepts only one user. Tests seed and read SharedXmlUtil for stored state
 * and follow started activities through the application shadow. While replies come back on other
 * threads, they poll with await.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The start: privacy consent, choosing the hospital, logging in, the next start, push. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * One server reused by all tests, so setUp resets its replies and request log first.
     */
    private StubServer server;
    /**
     * The stored preferences the screens read and write; tests seed them before a launch and check
     * them afterwards.
     */
    private SharedXmlUtil sp;

    @Before
    public void setUp() throws Exception {
        server = StubServer.shared();
        server.reset();
        sp = SharedXmlUtil.getInstance();
        server.put("SearchIsOpenSMS", "{\"result\":\"1\",\"data\":{\"IsOpenSMS\":\"0\"}}");
        // Names in these replies are URL-encoded while the assertions expect plain text, so the
        // app decodes them; Beijing gets two hospitals and Shanghai one.
        server.put("GetHospitalListReturn", "{\"result\":\"1\",\"data\":{\"dataInfoList\":["
                + "{\"Province\":\"" + enc("北京") + "\",\"customerInfoList\":["
                + hospital("H1", "北京示例医院") + "," + hospital("H2", "北京协和示例医院") + "]},"
                + "{\"Province\":\"" + enc("上海") + "\",\"customerInfoList\":[" + hospital("H3", "上海示例医院") + "]}]}}");
        // The first entry answers only a request with user zhang and password secret; the second,
        // with no field filter, answers any other login with result 1001, which the screen shows
        // as a wrong user name or password.
        server.put("UserLogin", "[{\"fields\":{\"UserCode\":\"zhang\",\"UserPassword\":\"secret\"},\"reply\":{\"result\":\"1\",\"data\":{"
                + "\"token\":\"T1\",\"UserInfoID\":\"U1\",\"UserInfoCode\":\"zhang\",\"UserInfoTrueName\":\"" + enc("张三") + "\","
                + "\"UserIdentityID\":\"ID-1\",\"homePage\":[],\"systemLabelNameList\":[{\"SystemLabelName\":\"S1\"}]}}},"
                + "{\"reply\":{\"result\":\"1001\"}}]");
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static String hospital(String id, String name) throws Exception {
        return "{\"CustomerInfoID\":\"" + id + "\",\"CustomerInfoName\":\"" + enc(name) + "\",\"CustomerInfoAliVideoClassID\":\"V" + id + "\"}";
    }

    /**
     * Runs up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds in
     * all, because replies are handled off the main thread and posted back; it fails the test on
     * timeout.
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

    /**
     * Reading from the application shadow also catches starts made from dialogs or receivers; each
     * call pops one intent and gives null when none is left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Null-safe, so a test can assert that nothing was started.
     */
    private static String started(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Counts calls by name, to prove that a refused input never reached the server.
     */
    private int requests(String call) {
        int n = 0;
        for (StubServer.Request r : server.requests()) {
            if (r.call.equals(call)) n++;
        }
        return n;
    }

    private static TextView field(Activity a, int id) {
        return (TextView) a.findViewById(id);
    }

    /** The privacy dialog that the first start shows. */
    private static Dialog consent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("隐私政策", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        return dialog;
    }

    /**
     * Finds the clickable span covering the link text and fires it as a tap would; the link must
     * be in the content, because an indexOf of -1 would look up the wrong range.
     */
    private static void tapLink(Dialog dialog, String link) {
        TextView content = (TextView) dialog.findViewById(R.id.tv_dialog_content);
        Spanned text = (Spanned) content.getText();
        int at = text.toString().indexOf(link);
        text.getSpans(at, at + link.length(), ClickableSpan.class)[0].onClick(content);
    }

    @Test
    public void firstStartAgreeingOpensTheLoginScreen() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        consent().findViewById(R.id.tv_dialog_ok).performClick();
        // Agreeing stores IsFirstUse "1", which later starts read to skip the dialog.
        assertEquals("1", sp.read("IsFirstUse", ""));

        // the phone grants the permission that the splash asks for
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // Answers the splash's own request with its request code and permissions, all granted.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The splash moves on after a delay, so a second of looper time passes before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(LoginActivity.class.getName(), started(nextStarted()));
        assertTrue(splash.isFinishing());
        // firstapp set to true marks the first start as done.
        assertTrue(sp.read("firstapp", false));
    }

    @Test
    public void firstStartDecliningClosesTheApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        consent().findViewById(R.id.tv_dialog_no).performClick();
        // Declining closes the splash after a delay, starts nothing and leaves IsFirstUse empty,
        // so the dialog shows again next time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
        assertEquals("", sp.read("IsFirstUse", ""));
    }

    @Test
    public void agreementAndPrivacyPagesOpenFromTheConsentLinks() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = consent();

        // Each link opens the web page screen with a title that matches the link; the page is then
        // built from that intent so its title can be checked.
        tapLink(dialog, "《隐私政策》");
        Intent privacy = nextStarted();
        assertEquals(AgreementWebViewActivity.class.getName(), started(privacy));
        Activity page = Robolectric.buildActivity(AgreementWebViewActivity.class, privacy).setup().get();
        assertEquals("隐私政策", field(page, R.id.top_title_tv).getText().toString());

        tapLink(dialog, "《服务协议》");
        page = Robolectric.buildActivity(AgreementWebViewActivity.class, nextStarted()).setup().get();
        assertEquals("服务协议", field(page, R.id.top_title_tv).getText().toString());
        // The back bar finishes the page.
        page.findViewById(R.id.top_back_layout).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void hospitalSearchSetsTheHospitalFoundOrPicked() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView hospital = field(login, R.id.login_enter_hospital);

        // "上海" matches exactly one hospital, so the search sets it directly with no choice dialog
        // and stores both its ID H3 and its name.
        hospital.setText("上海");
        login.findViewById(R.id.login_select_hospital).performClick();
        await(() -> "H3".equals(sp.getHospitalId()));
        assertEquals("上海示例医院", hospital.getText().toString());
        assertEquals("上海示例医院", sp.read("select_hospital_name", ""));

        // "示例" matches all three hospitals, so the screen shows a list dialog; the await keeps
        // tapping the name in any open dialog until the click lands.
        hospital.setText("示例");
        login.findViewById(R.id.login_select_hospital).performClick();
        await(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && clickText(d.getWindow().getDecorView(), "北京协和示例医院")));
        assertEquals("H2", sp.getHospitalId());
        assertEquals("北京协和示例医院", hospital.getText().toString());
    }

    @Test
    public void hospitalSearchRefusesAnEmptyKeyAndReportsNoMatch() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView hospital = field(login, R.id.login_enter_hospital);

        // With an empty field the search is refused locally with a toast, and no request is sent.
        login.findViewById(R.id.login_select_hospital).performClick();
        assertEquals("请输入医院名称后搜索", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("GetHospitalListReturn"));

        // A key with no match clears the field and leaves no hospital selected.
        hospital.setText("广州");
        login.findViewById(R.id.login_select_hospital).performClick();
        await(() -> "没有搜索到该医院，请确认医院已开通服务".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", hospital.getText().toString());
        assertEquals("", sp.getHospitalId());
    }

    /**
     * Searches the view tree depth-first for the first TextView with exactly this text and returns
     * performClick's result; a match without a click listener gives false, so the search moves on
     * to later views.
     */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void loginOpensTheMainScreenAndKeepsTheUser() throws Exception {
        // A stored hospital is needed, and it is sent as CustomerInfoID.
        sp.write("select_hospital_key", "H1");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        field(login, R.id.login_name_et).setText("zhang");
        field(login, R.id.login_password_et).setText("secret");
        login.findViewById(R.id.login_enter_btn).performClick();

        // On success the screen stores the token, identity ID and real name, saves the typed name
        // and password for the next start, finishes, and opens the main screen.
        await(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        StubServer.Request call = server.requests().stream().filter(r -> r.call.equals("UserLogin")).findFirst().get();
        assertEquals("zhang", call.fields.get("UserCode"));
        assertEquals("secret", call.fields.get("UserPassword"));
        assertEquals("H1", call.fields.get("CustomerInfoID"));
        assertEquals("T1", sp.getToken());
        assertEquals("ID-1", sp.getUserIdentityId());
        assertEquals("张三", sp.getUserInfoTrueName());
        assertEquals("zhang", sp.read("login_user_name", ""));
        assertEquals("secret", sp.read("login_user_password", ""));
    }

    @Test
    public void loginRefusesEmptyFieldsAndShowsTheServersMessage() throws Exception {
        sp.write("select_hospital_key", "H1");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        field(login, R.id.login_name_et).setText("zhang");
        // With the password missing, the screen shows a toast and sends no request.
        login.findViewById(R.id.login_enter_btn).performClick();
        assertEquals("请输入用户名和密码并选择医院再登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("UserLogin"));

        field(login, R.id.login_password_et).setText("wrong");
        // A wrong password gets the 1001 reply: the screen stays open, starts nothing and stores
        // no token.
        login.findViewById(R.id.login_enter_btn).performClick();
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(nextStarted());
        assertEquals("", sp.getToken());
    }

    /**
     * Seeds what a completed first start and login leave behind, so the splash skips consent and
     * logs in by itself with this password.
     */
    private void savedUser(String password) {
        sp.write("IsFirstUse", "1");
        sp.write("firstapp", true);
        sp.write("select_hospital_key", "H1");
        sp.write("login_user_name", "zhang");
        sp.write("login_user_password", password);
    }

    @Test
    public void nextStartLogsInWithTheSavedUser() throws Exception {
        savedUser("secret");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog()); // no consent dialog on the next start
        // The automatic login starts after a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        await(() -> splash.isFinishing());
        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        assertEquals("T1", sp.getToken());
    }

    @Test
    public void nextStartWithARefusedLoginForgetsTheUser() throws Exception {
        // "changed" does not match the accepted password, so the stub answers 1001.
        savedUser("changed");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        await(() -> splash.isFinishing());
        assertEquals(LoginActivity.class.getName(), started(nextStarted()));
        // The refusal clears the saved name and the hospital and goes back to the login screen.
        assertEquals("", sp.read("login_user_name", ""));
        assertEquals("", sp.getHospitalId());
    }

    @Test
    public void openedPushNotificationBringsUpTheMainScreen() {
        // The push library's notification-opened action, sent only to this app's package, with a
        // notification ID and a JSON payload.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7)
                .putExtra("cn.jpush.android.EXTRA", "{\"eventId\":\"E1\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // Delivers the broadcast to the registered receiver.
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = nextStarted();
        assertEquals(MainActivity.class.getName(), started(opened));
        // With this payload the main screen opens with eventtype "-1".
        assertEquals("-1", opened.getStringExtra("eventtype"));
    }

    @Test
    public void hospitalListScreenFiltersAndOpensTheLoginWithThePick() throws Exception {
        Activity select = Robolectric.buildActivity(SelectHospitalActivity.class).setup().get();
        ExpandableListView list = (ExpandableListView) select.findViewById(R.id.select_hospital_expandable_list);
        // The adapter is set only once the hospital list reply arrives; the two provinces give two
        // groups.
        await(() -> list.getExpandableListAdapter() != null);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());

        field(select, R.id.select_hospital_search_et).setText("上海");
        // Filtering is synchronous, and "上海" leaves one group.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        shadowOf(Looper.getMainLooper()).idle();
        // Flat position 0 is the Shanghai group and position 1 its first hospital, H3.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));

        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), started(login));
        assertEquals("H3", login.getStringExtra(LoginActivity.HOSPITALID_KEY));
        assertEquals("上海示例医院", login.getStringExtra(LoginActivity.HOSPITALID_NAME));
        // Picking a hospital stores it, passes its ID and name to the login screen and closes the
        // list.
        assertEquals("H3", sp.getHospitalId());
        assertTrue(select.isFinishing());
    }
}
