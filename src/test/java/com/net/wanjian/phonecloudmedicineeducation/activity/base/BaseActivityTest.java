/*
 * Checks the shared base-screen behaviour through NoticeListActivity, which loads its notice list
 * from a StubServer on creation. It also checks the network test in NetUtils under Robolectric's
 * connectivity shadow. setUp clears the shared server and gives it an empty notice list, so every
 * test starts with that reply and no recorded requests.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.NoticeListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.NoticeListSearchActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** BaseActivity through a real screen: layout, binding, initData, the screen stack, openActivity; and the network rule. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.shared();
        server.reset();
        // A zero-count, empty list reply makes the screen show its no-data layout.
        server.put("SearchNoticeList", "{\"result\":\"1\",\"data\":{\"pageIndex\":\"0\",\"totalCount\":\"0\",\"noticeInfoList\":[]}}");
    }

    /**
     * Idles the main looper, then sleeps 10 ms, up to 500 times (about five seconds). On timeout
     * it returns without failing, so the assertion after it reports the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void screenGetsItsLayoutBindingAndData() throws Exception {
        NoticeListActivity activity = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.teachevent_list));
        // The first request the screen sends on creation must be SearchNoticeList.
        waitFor(() -> server.requests().size() > 0);
        assertEquals("SearchNoticeList", server.requests().get(0).call);
        waitFor(() -> activity.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_layout).getVisibility());

        activity.findViewById(R.id.notice_list_search_iv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeListSearchActivity.class.getName(), next.getComponent().getClassName());

        activity.findViewById(R.id.topbar_back_layout).performClick();
        // The back layout finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineMeansNoNetworkAndTheRequestWarns() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric starts with an active, connected network.
        assertTrue(NetUtils.isNetworkConnected(context));
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the active network with a disconnected Wi-Fi one, which NetUtils reports as not
        // connected and of type NONE.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(NetUtils.isNetworkConnected(context));
        assertEquals(NetUtils.NetType.NONE, NetUtils.getNetType(context));

        // Creating a screen while offline shows the no-network toast when the screen tries its
        // first request.
        Robolectric.buildActivity(NoticeListActivity.class).setup();
        assertEquals("网络无连接", ShadowToast.getTextOfLatestToast());
    }
}
