/*
 * Robolectric tests for the learning-document list screen and its details screen, run against a
 * StubServer that loggedIn prepares. Each test registers canned replies by action name and builds
 * the activity with a LearningSystemType extra. It then waits with await for text to appear and
 * checks the form fields of recorded requests through calls. The main test also drives the
 * class-filter popup and the row tap that opens details. The others cover an empty class list, a
 * failed filter call followed by a refresh, a missing type, and the details page's web content and
 * attachment link. Replies carry percent-encoded text, and the assertions expect the screens to
 * show it decoded.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leariningsystem;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The online learning list, its class filter, and a document's details with its attachments. */
@RunWith(RobolectricTestRunner.class)
public class LearningSystemActivityTest {

    /**
     * A fresh stub for every test. It answers the registered actions and records each request, for
     * calls to inspect.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Builds a one-row list reply and places id and name in it unchanged, so callers pass them
     * already percent-encoded.
     */
    private static String page(String id, String name) {
        return "{\"result\":\"1\",\"data\":{\"totalCount\":\"1\",\"studyProgramList\":[{\"StudyProgramID\":\"" + id + "\","
                + "\"StudyProgramName\":\"" + name + "\",\"StudyProgramClassName\":\"\",\"StudyProgramUpdateTime\":\"1715000000000\","
                + "\"StudyProgramHasVideo\":\"1\"}]}}";
    }

    @Test
    public void theFilteredListOpensADocument() throws Exception {
        // Two classes give the popup a second row to pick. The label later shows the second class
        // name decoded.
        server.put("GetLearningSystemFilter", "{\"result\":\"1\",\"data\":{\"studyProgramClassList\":["
                + "{\"StudyProgramClassID\":\"C1\",\"StudyProgramClassName\":\"%E5%86%85%E7%A7%91\"},"
                + "{\"StudyProgramClassID\":\"C2\",\"StudyProgramClassName\":\"%E5%A4%96%E7%A7%91\"}],"
                + "\"studyProgramHasVideoList\":[{\"StudyProgramHasVideo\":\"1\",\"StudyProgramHasVideoText\":\"%E6%9C%89%E8%A7%86%E9%A2%91\"}]}}");
        // This reply is keyed by the rotationDepartmetID field sent. The list shows the first
        // document for class C1, and the second only after C2 is picked.
        server.put("GetLearningSystemList", "[{\"fields\":{\"rotationDepartmetID\":\"C1\"},\"reply\":" + page("P%201", "%E6%B4%97%E6%89%8B") + "},"
                + "{\"fields\":{\"rotationDepartmetID\":\"C2\"},\"reply\":" + page("P%202", "%E7%BC%9D%E5%90%88") + "}]");
        LearningSystemActivity list = Robolectric.buildActivity(LearningSystemActivity.class,
                new Intent().putExtra("LearningSystemType", "1")).setup().get();
        // Waits rather than idling once, because the list reply arrives asynchronously.
        await(() -> shownText(list, "洗手") != null);
        assertNotNull(shownText(list, "在线学习(实习)"));
        StubServer.Request first = calls(server, "GetLearningSystemList").get(0);
        // The first request carries typeID -1 and page 0, and its keywords field holds 1, the same
        // value as the type extra.
        assertEquals("-1", first.fields.get("typeID"));
        assertEquals("0", first.fields.get("pageIndex"));
        assertEquals("1", first.fields.get("keywords"));

        click(list.findViewById(R.id.fliter_state));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView classes = popup.getContentView().findViewById(R.id.popuplist);
        // populateItems makes the ListView create its child rows, so getChildAt(1), the second
        // class, exists to be clicked.
        shadowOf(classes).populateItems();
        classes.performItemClick(classes.getChildAt(1), 1, 1);
        await(() -> shownText(list, "缝合") != null);
        // The filter label now shows the decoded name of the picked class.
        assertEquals("外科", ((TextView) list.findViewById(R.id.fliter_state_txt)).getText().toString());

        tapRow(list, "缝合");
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(LearningSystemDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The details intent carries the document id in decoded form, not as the encoded text in
        // the reply.
        assertEquals("P 2", open.getStringExtra(LearningSystemActivity.LEARNING_SYSTEM_ID_KEY));
    }

    @Test
    public void aTypeWithoutClassesListsItsDocuments() throws Exception {
        // An empty class list still lets the list load, and its request then sends -1 as the
        // department.
        server.put("GetLearningSystemFilter", "{\"result\":\"1\",\"data\":{\"studyProgramClassList\":[],\"studyProgramHasVideoList\":[]}}");
        server.put("GetLearningSystemList", page("P1", "%E6%B4%97%E6%89%8B"));
        LearningSystemActivity list = Robolectric.buildActivity(LearningSystemActivity.class,
                new Intent().putExtra("LearningSystemType", "1")).setup().get();
        await(() -> shownText(list, "洗手") != null);
        assertEquals("-1", calls(server, "GetLearningSystemList").get(0).fields.get("rotationDepartmetID"));
    }

    @Test
    public void aRefreshAfterTheFilterFailedListsTheDocuments() throws Exception {
        // No filter reply is registered, so the filter call fails. Only the list reply can
        // succeed.
        server.put("GetLearningSystemList", page("P1", "%E6%B4%97%E6%89%8B"));
        LearningSystemActivity list = Robolectric.buildActivity(LearningSystemActivity.class,
                new Intent().putExtra("LearningSystemType", "1")).setup().get();
        // Waits until the filter request has gone out, so the refresh below comes after it.
        await(() -> calls(server, "GetLearningSystemFilter").size() == 1);
        ((RefreshRecyclerView) list.findViewById(R.id.teacherEvent_list)).refresh();
        await(() -> shownText(list, "洗手") != null);
    }

    @Test
    public void withoutATypeTheListCloses() {
        // Without the type extra, setup alone shows the parse-failure toast and finishes the
        // screen.
        LearningSystemActivity list = Robolectric.buildActivity(LearningSystemActivity.class).setup().get();
        assertTrue(ShadowToast.showedToast("类型解析失败"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void aDocumentShowsItsContentAndAttachments() throws Exception {
        // The content detail is percent-encoded HTML, and the web view is expected to receive it
        // decoded.
        server.put("GetLearningSystemDetails", "{\"result\":\"1\",\"data\":{\"StudyProgramContentDetail\":\"%3Cp%3E%E4%B8%83%E6%AD%A5%E6%B4%97%E6%89%8B%3C%2Fp%3E\"}}");
        LearningSystemDetailsActivity details = Robolectric.buildActivity(LearningSystemDetailsActivity.class,
                new Intent().putExtra(LearningSystemActivity.LEARNING_SYSTEM_ID_KEY, "P2")).setup().get();
        WebView page = details.findViewById(R.id.advanced_webview);
        // The page is loaded through loadDataWithBaseURL after the asynchronous reply, so the test
        // waits until the shadow records a load.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>七步洗手</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
        // The id extra goes out as the resourceID field.
        assertEquals("P2", calls(server, "GetLearningSystemDetails").get(0).fields.get("resourceID"));

        click(details.findViewById(R.id.attachment_txt));
        Intent open = shadowOf(details).getNextStartedActivity();
        assertEquals(AttachmentActivity.class.getName(), open.getComponent().getClassName());
        // The attachment screen is opened with event type 3 and the document id as the event id.
        assertEquals("3", open.getStringExtra(AttachmentActivity.ATTACHMENT_EVENTTYPE));
        assertEquals("P2", open.getStringExtra(AttachmentActivity.ATTACHMENT_EVENTID));
    }
}
