/*
 * Drives the intern guideline list screen under Robolectric against a stub server. Each test
 * primes the server before building the activity, because the list is requested while the activity
 * is being set up. One test feeds one guideline with one attachment, then checks the rendered row,
 * the user identity sent with the request and the intent the attachment button fires. The other
 * test leaves the reply unset and checks the failure toast and that the screen closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.internguideline;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.DownFileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The intern guideline list: its rows, opening an attachment, and a failed load. */
@RunWith(RobolectricTestRunner.class)
public class InternGuideLineListTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh logged-in stub server, so replies put by one test never reach the
        // next.
        server = loggedIn();
    }

    @Test
    public void listShowsGuidelinesAndOpensTheAttachment() throws Exception {
        // The title arrives percent-encoded as Surgery%20outline, and the screen must decode it.
        // That is why the wait below looks for the form with a plain space, while Times feeds the
        // view-count label checked afterwards.
        server.put("SearchGuidelineList", "{\"result\":\"1\",\"data\":{\"list\":[{\"GuidelineID\":\"G1\",\"GuidelineTitle\":\"Surgery%20outline\","
                + "\"GuidelineVersion\":\"v2\",\"GuidelineTime\":\"2024-03-01\",\"GuidelineModifyTime\":\"2024-04-01\",\"GuidelinePageCount\":\"12\",\"Times\":\"7\","
                + "\"GuidelineAttachmentList\":[{\"GuidelineAttachmentID\":\"GA1\",\"AttachmentID\":\"A1\",\"GuidelineAttachmentFileName\":\"outline\","
                + "\"AttachmentOriginalFileExtension\":\"pdf\"}]}]}}");
        InternGuideLineListActivity list = Robolectric.buildActivity(InternGuideLineListActivity.class).setup().get();
        await(() -> shownText(list, "Surgery outline") != null);
        assertEquals("UI1", calls(server, "SearchGuidelineList").get(0).fields.get("UserIdentityID"));
        assertNotNull(shownText(list, "浏览次数：7"));

        // The attachment button must open the download screen with the attachment's AttachmentID
        // (A1), not its GuidelineAttachmentID (GA1), together with the original file extension.
        click(list.findViewById(R.id.view_guideline_attachment_button));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(DownFileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("A1", open.getStringExtra(DownFileActivity.FILE_EVENTID));
        assertEquals("pdf", open.getStringExtra(DownFileActivity.FILE_EXTENSION));
    }

    @Test
    public void aFailedLoadSaysSoAndCloses() throws Exception {
        // No SearchGuidelineList reply is put here, so the load fails. The size check below also
        // pins that the screen asks exactly once and does not retry before finishing.
        InternGuideLineListActivity list = Robolectric.buildActivity(InternGuideLineListActivity.class).setup().get();
        await(list::isFinishing);
        assertEquals("获取实习大纲失败", ShadowToast.getTextOfLatestToast());
        assertTrue(calls(server, "SearchGuidelineList").size() == 1);
    }
}
