/*
 * Robolectric tests cover the department-study flow against a stub server with canned responses.
 * They search the study list, open a study's detail and follow its link and attachment list.
 * Opening the content, a link or an attachment sends a state update, and the test checks that each
 * update is reflected on screen and in the lists. The list response is swapped to empty mid-test,
 * so reloads triggered by the detail screen can be seen removing the row from the search screen.
 * Two shorter tests cover a detail that fails to load and an empty list.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AgreementWebViewNewActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.DownFileActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Department study, searched, read (content, link, attachments), and its state updated. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentStudyTest {

    /**
     * Replaced before each test by a freshly logged-in server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MediaTestSupport.loggedIn();
    }

    @Test
    public void aStudyIsReadAndTheListsFollowItsState() throws Exception {
        // StudyPersonIsComplete "0" leaves the study uncompleted, which lets reading its content
        // cause a state update.
        server.put("SearchDepartmentStudyList", ok("{\"TotalCount\":1,\"DataList\":[{\"StudyID\":\"ST1\",\"StudyName\":\"Anatomy\",\"DepartmentName\":\"Surgery\","
                + "\"StudyCopyRight\":\"Ward\",\"Time\":\"2030-01-05\",\"StudyPersonIsComplete\":\"0\"}]}"));
        // The content is percent-encoded HTML, and the link URL is percent-encoded as well;
        // UrlIsRead and AttachmentIsRead start at "0".
        server.put("SearchDepartmentStudyDetail", ok("{\"StudyID\":\"ST1\",\"StudyName\":\"Anatomy\",\"StudyContentDetail\":\"%3Cp%3EBones%3C%2Fp%3E\","
                + "\"URLList\":[{\"StudyVideoID\":\"V1\",\"StudyVideoName\":\"Film\",\"StudyVideoURL\":\"http%3A%2F%2Fexample.org%2Ffilm\",\"UrlIsRead\":\"0\"}],"
                + "\"AttachmentList\":[{\"AttachmentID\":\"A1\",\"AttachmentOriginalFileName\":\"notes\",\"AttachmentOriginalFileExtension\":\".pdf\","
                + "\"AttachmentFileSize\":\"2048\",\"AttachmentIsRead\":\"0\"}]}"));
        // Empty OK answers are enough for the three state updates; only their request fields are
        // checked.
        server.put("UpdateStudyStateForContent", ok("{}"));
        server.put("UpdateStudyStateForURL", ok("{}"));
        server.put("UpdateStudyStateForAttachment", ok("{}"));
        DMStudySearchActivity search = Robolectric.buildActivity(DMStudySearchActivity.class).setup().visible().get();
        await(() -> shownText(search, "项目名称：Anatomy") != null);

        // Counting before the keyword search lets get(searched) pick the new request.
        int searched = calls(server, "SearchDepartmentStudyList").size();
        ((EditText) search.findViewById(R.id.input_select_edit)).setText("Anat");
        click(search.findViewById(R.id.input_search_linearlayout));
        await(() -> calls(server, "SearchDepartmentStudyList").size() > searched);
        assertTrue(calls(server, "SearchDepartmentStudyList").get(searched).fields.containsValue("Anat"));

        tapRow(search, "项目名称：Anatomy");
        // After the tap, the list answers empty, so any reload the detail triggers removes the row
        // from the search screen.
        server.put("SearchDepartmentStudyList", ok("{\"TotalCount\":0,\"DataList\":[]}"));
        int listed = calls(server, "SearchDepartmentStudyList").size();
        DMStudyDetailActivity detail = next(search, DMStudyDetailActivity.class);
        // Opening the detail sends one content-state update for ST1 once the detail has loaded.
        await(() -> calls(server, "UpdateStudyStateForContent").size() == 1);
        assertTrue(calls(server, "SearchDepartmentStudyDetail").get(0).fields.containsValue("ST1"));
        assertEquals("项目名称：Anatomy", ((TextView) detail.findViewById(R.id.first_textview)).getText().toString());
        assertTrue(calls(server, "UpdateStudyStateForContent").get(0).fields.containsValue("ST1"));
        // The content update makes the search list reload; at least two more list requests are
        // awaited before checking that the row is gone.
        await(() -> calls(server, "SearchDepartmentStudyList").size() >= listed + 2);
        await(() -> shownText(search, "项目名称：Anatomy") == null);

        RecyclerView links = detail.findViewById(R.id.dms_video_recycler);
        // An unread link ends with "（未点击）". The URL part is shown decoded, joined to the name with
        // " : ".
        assertEquals("Film : http://example.org/film （未点击）", ((TextView) row(links, 0).findViewById(R.id.first_textview)).getText().toString());
        click(row(links, 0));
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(AgreementWebViewNewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://example.org/film", web.getStringExtra("HttpUrl"));
        // After the click, the URL update succeeds and the suffix is dropped from the row.
        await(() -> "Film : http://example.org/film".equals(((TextView) row(links, 0).findViewById(R.id.first_textview)).getText().toString()));
        assertTrue(calls(server, "UpdateStudyStateForURL").get(0).fields.containsValue("V1"));

        click(detail.findViewById(R.id.attachment_txt));
        DMStudyAttaListActivity attachments = next(detail, DMStudyAttaListActivity.class);
        RecyclerView files = attachments.findViewById(R.id.attachment_list);
        // The title joins the file name and its extension, "notes" + ".pdf".
        assertEquals("notes.pdf", ((TextView) row(files, 0).findViewById(R.id.document_title)).getText().toString());
        // The read marker stays hidden while AttachmentIsRead is "0", and becomes visible after
        // the file is opened and its state update succeeds.
        assertEquals(View.GONE, row(files, 0).findViewById(R.id.state_img).getVisibility());
        click(row(files, 0));
        Intent down = shadowOf(attachments).getNextStartedActivity();
        assertEquals(DownFileActivity.class.getName(), down.getComponent().getClassName());
        assertEquals("A1", down.getStringExtra(DownFileActivity.FILE_EVENTID));
        await(() -> row(files, 0).findViewById(R.id.state_img).getVisibility() == View.VISIBLE);
        assertTrue(calls(server, "UpdateStudyStateForAttachment").get(0).fields.containsValue("A1"));
    }

    @Test
    public void aStudyThatCannotBeLoadedClosesItsDetail() throws Exception {
        // The StudyID is passed straight in, and no detail response is put, so the load fails.
        DMStudyDetailActivity detail = Robolectric.buildActivity(DMStudyDetailActivity.class,
                new Intent().putExtra("StudyID", "ST9")).setup().get();
        await(detail::isFinishing);
        assertEquals("查看详情失败", ShadowToast.getTextOfLatestToast());
        // A detail that failed to load sends no content-state update.
        assertTrue(calls(server, "UpdateStudyStateForContent").isEmpty());
    }

    @Test
    public void anEmptyStudyListShowsTheEmptyView() throws Exception {
        server.put("SearchDepartmentStudyList", ok("{\"TotalCount\":0,\"DataList\":[]}"));
        DMStudySearchActivity search = Robolectric.buildActivity(DMStudySearchActivity.class).setup().visible().get();
        await(() -> calls(server, "SearchDepartmentStudyList").size() > 0);
        // With TotalCount 0 and an empty DataList, the empty-data layout is shown instead of rows.
        MediaTestSupport.await(() -> search.findViewById(R.id.no_data_layout).isShown());
        assertNull(shownText(search, "项目名称：Anatomy"));
    }
}
