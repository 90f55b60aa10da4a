package com.net.wanjian.phonecloudmedicineeducation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The main screen: its three tabs and the unread badge on the message tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.shared();
        server.reset();
        ReflectionHelpers.setStaticField(SharedXmlUtil.class, "mSharedXmlUtil", null);
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        sp.write("select_hospital_key", "H1");
        sp.write("device_identity_key", "DEV1");
        sp.write("token_key", "T1");
        sp.write("user_info_id_key", "U1");
        sp.write("User_Identity_ID_key", "ID-1");
    }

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
        await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", badge.getText().toString());
        assertEquals("ID-1", server.requests().stream().filter(r -> r.call.equals("SearchMessageUnreadCount"))
                .findFirst().get().fields.get("MessageUserIdentityID"));

        // what the message screens send after reading or deleting
        server.put("SearchMessageUnreadCount", "{\"result\":\"1\",\"data\":{\"MessageUnreadCount\":\"0\"}}");
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(" com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity"));
        await(() -> badge.getVisibility() == View.GONE);
    }
}
