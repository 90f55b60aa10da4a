/*
 * Drives HttpUtil's login, user-info, photo-upload and download calls against the shared
 * StubServer, which is reset before each test. Each test stores a canned reply under an interface
 * name and makes the call with a Recorder or a plain Retrofit callback. It then pumps the main
 * looper in await until the callback has fired. Finally it checks what came back, along with the
 * path and form fields the server received. Callbacks posted to the main looper run only when it
 * is idled, which is why await idles it on every round rather than just sleeping.
 */
package com.net.wanjian.phonecloudmedicineeducation.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.net.wanjian.phonecloudmedicineeducation.activity.LoginActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.LoginReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.ModifyUserInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.UserInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stubserver.StubServer;

/** The server calls, through HttpUtil as the screens make them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    /**
     * Shared across tests; setUp resets it so that requests().get(0) refers to the call made by
     * the current test.
     */
    private StubServer server;
    private Activity activity;

    /** Keeps what BaseSubscriber hands on. */
    static class Recorder<T> extends BaseSubscriber<T> {
        /**
         * Both stay null until a callback runs. The tests wait on code, and
         * expiredTokenSendsTheUserToLogin asserts it is still null to show that neither callback
         * was reached.
         */
        T result;
        HttpResultCode code;

        Recorder(Context context) {
            super(context, SubscriberDialogType.NoDialog);
        }

        @Override
        public void onSuccess(T result, HttpResultCode code) {
            this.result = result;
            this.code = code;
        }

        @Override
        public void onFailed(HttpResultCode code) {
            this.code = code;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.shared();
        server.reset();
        // A started Activity gives BaseSubscriber a real context, which the tests inspect through
        // Robolectric's shadows for toasts and for the activity it starts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Polls up to 1000 times with 10 ms sleeps, about 10 seconds at most, idling the main looper
     * each round so posted callbacks run. On timeout it returns silently, leaving the following
     * assertions to fail on null values.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Builds an expected form from alternating name and value arguments: fields("a", "1", "b",
     * "2") gives {a=1, b=2}. An odd count throws ArrayIndexOutOfBoundsException at kv[i + 1]. Map
     * equality ignores order, so the insertion order only shows in failure messages.
     */
    private static Map<String, String> fields(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    @Test
    public void formPostFillsTheBean() throws Exception {
        // A single JSON object answers every UserLogin call; the nested option list checks that
        // arrays inside data are filled into the bean too.
        server.put("UserLogin", "{\"result\":\"1\",\"data\":{\"UserInfoID\":\"7\",\"UserInfoTrueName\":\"张三\","
                + "\"StudentIdentityOptionList\":[{\"ID\":\"s1\",\"Text\":\"本科\"}]}}");
        Recorder<LoginReturn> r = new Recorder<>(activity);
        HttpUtil.userlogin("zhang", "pw", "H1", "D1", r);
        await(() -> r.code != null);

        assertEquals(HttpResultCode.SUCCESS, r.code);
        assertEquals("7", r.result.getUserInfoID());
        assertEquals("张三", r.result.getUserInfoTrueName());
        assertEquals("本科", r.result.getStudentIdentityOptionList().get(0).getText());
        StubServer.Request req = server.requests().get(0);
        assertEquals("/DataInterface/UserInfo/UserLogin", req.path);
        // The expected form shows userlogin's four arguments in order: user code, password,
        // customer id, device identity.
        assertEquals(fields("UserCode", "zhang", "UserPassword", "pw", "CustomerInfoID", "H1", "DeviceIdentity", "D1"), req.fields);
    }

    @Test
    public void failureCodeReachesOnFailedWithItsMessage() throws Exception {
        // Two replies: the first is tied to the field UserPassword=pw and the second has no
        // condition. The call below sends "wrong", so the test expects the second reply, result
        // 1001.
        server.put("UserLogin", "[{\"fields\":{\"UserPassword\":\"pw\"},\"reply\":{\"result\":\"1\",\"data\":{}}},"
                + "{\"reply\":{\"result\":\"1001\"}}]");
        Recorder<LoginReturn> r = new Recorder<>(activity);
        HttpUtil.userlogin("zhang", "wrong", "H1", "D1", r);
        await(() -> r.code != null);

        // Result 1001 must reach onFailed as LOGINERROR and also raise a toast with its message,
        // read back here as the latest toast.
        assertEquals(HttpResultCode.LOGINERROR, r.code);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredTokenSendsTheUserToLogin() throws Exception {
        // Result 1013 is expected to open LoginActivity instead of reaching onSuccess or onFailed.
        server.put("GetUserInfo", "{\"result\":\"1013\"}");
        Recorder<UserInfoReturn> r = new Recorder<>(activity);
        HttpUtil.getUserInfo("D1", "T1", "H1", "U1", "1", r);
        // The wait ends on the started activity, not on r.code, because code stays null on this
        // path.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(r.code);
    }

    @Test
    public void multipartUploadSendsFieldsAndFilePart() throws Exception {
        server.put("UpdateUserPhoto", "{\"result\":\"1\",\"data\":{\"SmallUserPhoto\":\"p1\"}}");
        // A three-byte temporary file is enough, since the test checks only the part name the
        // server saw, not the bytes.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        Recorder<ModifyUserInfoReturn> r = new Recorder<>(activity);
        HttpUtil.updateUserPhoto("D1", "T1", "H1", photo.getPath(), "U1", "80", "60", r);
        await(() -> r.code != null);

        assertEquals("p1", r.result.getSmallUserPhoto());
        StubServer.Request req = server.requests().get(0);
        // TreeMap copies sort both sides so a mismatch prints in a stable order. The form must
        // hold exactly these six fields, with the photo sent separately as a file part named
        // UserPhoto.
        assertEquals(new TreeMap<>(fields("UserInfoID", "U1", "UserPhotoWidth", "80", "UserPhotoHeight", "60",
                "DeviceIdentity", "D1", "Token", "T1", "CustomerInfoID", "H1")), new TreeMap<>(req.fields));
        assertEquals(Collections.singletonList("UserPhoto"), req.files);
    }

    @Test
    public void downloadDeliversTheBytesServed() throws Exception {
        byte[] served = "%PDF attachment".getBytes("UTF-8");
        // Places the file the server is expected to serve for GetAttachment; the downloaded bytes
        // are compared with it byte for byte.
        Files.write(new File(server.dataDir(), "GetAttachment.pdf").toPath(), served);
        // A one-element array, so the anonymous callback can store the bytes while the test polls
        // for them.
        byte[][] got = new byte[1][];
        HttpUtil.downLoadFile("A9", "H1", new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    got[0] = response.body().bytes();
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                throw new AssertionError(t);
            }
        });
        await(() -> got[0] != null);

        assertArrayEquals(served, got[0]);
        // The attachment id A9 and the customer id H1 must go out as form fields and nothing else.
        assertEquals(fields("CustomerInfoID", "H1", "AttachmentID", "A9"), server.requests().get(0).fields);
    }
}
