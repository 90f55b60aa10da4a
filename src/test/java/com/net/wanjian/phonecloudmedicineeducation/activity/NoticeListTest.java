/*
 * Tests the notice list, a notice's detail page and the search screen against replies built by
 * notices. The list asks for ten notices a page and asks for the next page once its last position
 * is reached; rows leaves the footer out of the count. The search screen sends the typed words as
 * Keyword and hides the list when nothing matches. It keeps the words through
 * SearchNoticeListTagManager, whose singleton is cleared before each test so one test's words
 * never reach another. Replies given as lists of field-matched entries let one stub answer
 * different pages and keywords differently.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.pressKeyboardKey;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.webkit.WebView;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import me.gujun.android.taggroup.TagGroup;
import stubserver.StubServer;

/** Notices: the paged list, a notice's page, searching by words and the saved search words. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The tag manager is a singleton held in its INSTANCE field; clearing it makes the next
        // screen that uses it build a fresh one.
        ReflectionHelpers.setStaticField(com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager.SearchNoticeListTagManager.class, "INSTANCE", null);
        server = loggedIn();
    }

    /**
     * Builds a list reply of count notices numbered from "from", with N<i> ids, URL-encoded titles
     * and content paths, and total as the server's overall count; count 0 gives an empty list.
     */
    private static String notices(int total, int from, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            list.append(i == from ? "" : ",").append("{\"NoticeID\":\"N").append(i).append("\",\"ShortNoticeType\":\"%5B%E9%80%9A%E7%9F%A5%5D\",")
                    .append("\"NoticeTitle\":\"Notice%20").append(i).append("\",\"NoticeCreateTime\":\"2024-05-0").append(1 + i % 9)
                    .append("\",\"NoticePublisherName\":\"Office\",\"NoticeContentPath\":\"http%3A%2F%2F127.0.0.1%2Fnotice").append(i).append(".html\"}");
        }
        return "{\"result\":\"1\",\"data\":{\"totalCount\":\"" + total + "\",\"pageIndex\":\"0\",\"noticeInfoList\":[" + list + "]}}";
    }

    /**
     * The adapter adds one footer after the rows; with no adapter set yet there are no rows.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 1; // less the footer
    }

    @Test
    public void listPagesAndANoticeOpensItsPage() throws Exception {
        // Page 0 returns notices 0 to 9 of 12, and page 1 the remaining two.
        server.put("SearchNoticeList", "[{\"fields\":{\"PageIndex\":\"0\"},\"reply\":" + notices(12, 0, 10) + "},"
                + "{\"fields\":{\"PageIndex\":\"1\"},\"reply\":" + notices(12, 10, 2) + "}]");
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.teachevent_list);
        await(() -> rows(rows) == 10);
        // Pages hold ten notices, so a full first page of ten leaves more to load.
        assertEquals("10", calls(server, "SearchNoticeList").get(0).fields.get("PageSize"));
        // The row shows the short type in front of the decoded title.
        assertNotNull(MediaTestSupport.shownText(list, "[通知]Notice 0"));

        // reaching the end of the list asks for the next page and appends it
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // Reaching the footer asks for page 1, and its two rows are added to the ten: 10 + 2 = 12.
        await(() -> rows(rows) == 12);
        assertEquals("1", calls(server, "SearchNoticeList").get(1).fields.get("PageIndex"));

        // Scrolling back brings row 1 into the laid-out views so it can be found and tapped.
        rows.scrollToPosition(0);
        await(() -> MediaTestSupport.shownText(list, "[通知]Notice 1") != null);
        tapRow(list, "[通知]Notice 1");
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(NoticeListDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The notice's decoded content path travels in the AttachmentReportID extra, and the
        // detail screen loads it in its WebView.
        assertEquals("http://127.0.0.1/notice1.html", open.getStringExtra("AttachmentReportID"));
        NoticeListDetailsActivity details = Robolectric.buildActivity(NoticeListDetailsActivity.class, open).setup().get();
        WebView page = details.findViewById(R.id.advanced_webview);
        assertEquals("http://127.0.0.1/notice1.html", shadowOf(page).getLastLoadedUrl());

        // the search icon opens the search
        MediaTestSupport.click(list.findViewById(R.id.notice_list_search_iv));
        assertEquals(NoticeListSearchActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedNextPageIsAskedAgain() throws Exception {
        // The second reply has result 0, so the first request for page 1 fails.
        server.put("SearchNoticeList", "[{\"fields\":{\"PageIndex\":\"0\"},\"reply\":" + notices(12, 0, 10) + "},{\"reply\":{\"result\":\"0\"}}]");
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.teachevent_list);
        await(() -> rows(rows) == 10);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // The second request proves the end was reached and the failed page was asked for.
        await(() -> calls(server, "SearchNoticeList").size() == 2);

        // Now page 1 is answered; scrolling to the top and back to the end reaches the end afresh.
        server.put("SearchNoticeList", "[{\"fields\":{\"PageIndex\":\"1\"},\"reply\":" + notices(12, 10, 2) + "}]");
        rows.scrollToPosition(0);
        await(() -> MediaTestSupport.shownText(list, "[通知]Notice 0") != null);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        await(() -> rows(rows) == 12);
        // The third request is page 1 again: the failed page was not skipped.
        assertEquals("1", calls(server, "SearchNoticeList").get(2).fields.get("PageIndex"));
    }

    @Test
    public void anEmptyListShowsTheNoDataView() throws Exception {
        // Total 0 and an empty list.
        server.put("SearchNoticeList", notices(0, 0, 0));
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        // Waits for both the reply and the no-data view; the list itself must then be hidden.
        await(() -> calls(server, "SearchNoticeList").size() == 1 && list.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.teachevent_list).getVisibility());
    }

    @Test
    public void searchSendsTheWordsAndKeepsThemForNextTime() throws Exception {
        // The first entry answers only Keyword exam, with notice 5; the entry without fields
        // answers any other search with nothing.
        server.put("SearchNoticeList", "[{\"fields\":{\"Keyword\":\"exam\"},\"reply\":" + notices(1, 5, 1) + "},"
                + "{\"reply\":" + notices(0, 0, 0) + "}]");
        NoticeListSearchActivity search = Robolectric.buildActivity(NoticeListSearchActivity.class).setup().get();
        EditText words = search.findViewById(R.id.search_home_topbar_search_et);

        // nothing typed: nothing is asked
        pressKeyboardKey(words);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertTrue(calls(server, "SearchNoticeList").isEmpty());

        words.setText("exam");
        pressKeyboardKey(words);
        await(() -> MediaTestSupport.shownText(search, "[通知]Notice 5") != null);
        assertEquals("exam", calls(server, "SearchNoticeList").get(0).fields.get("Keyword"));

        // no match: a toast and the list is hidden
        words.setText("nothing");
        pressKeyboardKey(words);
        await(() -> search.findViewById(R.id.search_evaluate_recycler).getVisibility() == View.GONE);
        assertEquals("没有匹配的结果", ShadowToast.getTextOfLatestToast());

        // the next search screen offers the saved words; a tapped word searches again
        NoticeListSearchActivity again = Robolectric.buildActivity(NoticeListSearchActivity.class).setup().get();
        // The tag group lists the words searched before, both the matching one and the unmatched
        // one.
        TagGroup tags = again.findViewById(R.id.search_home_topbar_taggroup);
        String[] saved = tags.getTags();
        assertTrue(java.util.Arrays.asList(saved).containsAll(java.util.Arrays.asList("exam", "nothing")));
        // A fresh search screen shows no results until a search runs.
        assertNull(MediaTestSupport.shownText(again, "[通知]Notice 5"));
        // Finds the tag whose text is exam among the group's children and taps it.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if ("exam".equals(((android.widget.TextView) tags.getChildAt(i)).getText().toString())) {
                MediaTestSupport.click(tags.getChildAt(i));
            }
        }
        await(() -> MediaTestSupport.shownText(again, "[通知]Notice 5") != null);
        // The tapped word is copied into the field as well as searched for.
        assertEquals("exam", ((EditText) again.findViewById(R.id.search_home_topbar_search_et)).getText().toString());
    }

    @Test
    public void aNewSearchAfterMorePagesStartsAtTheFirstPage() throws Exception {
        // Entries are keyed on both Keyword and PageIndex: exam has two pages of 10 and 2, and
        // ward a single notice.
        server.put("SearchNoticeList", "[{\"fields\":{\"Keyword\":\"exam\",\"PageIndex\":\"0\"},\"reply\":" + notices(12, 0, 10) + "},"
                + "{\"fields\":{\"Keyword\":\"exam\",\"PageIndex\":\"1\"},\"reply\":" + notices(12, 10, 2) + "},"
                + "{\"fields\":{\"Keyword\":\"ward\",\"PageIndex\":\"0\"},\"reply\":" + notices(1, 20, 1) + "}]");
        NoticeListSearchActivity search = Robolectric.buildActivity(NoticeListSearchActivity.class).setup().get();
        EditText words = search.findViewById(R.id.search_home_topbar_search_et);
        RecyclerView rows = search.findViewById(R.id.search_evaluate_recycler);
        words.setText("exam");
        pressKeyboardKey(words);
        await(() -> rows(rows) == 10);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // The screen is now on page 1 of exam.
        await(() -> rows(rows) == 12);

        words.setText("ward");
        pressKeyboardKey(words);
        await(() -> calls(server, "SearchNoticeList").size() == 3);
        // New words start from page 0 again rather than from the next page of the previous words.
        assertEquals("0", calls(server, "SearchNoticeList").get(2).fields.get("PageIndex"));
        // The single result replaces the twelve rows instead of being appended to them.
        await(() -> rows(rows) == 1);
        assertNotNull(MediaTestSupport.shownText(search, "[通知]Notice 20"));
    }

    @Test
    public void anEmptyNextPageKeepsTheResultsShown() throws Exception {
        // Total 15 promises more after the first ten, but the second reply is empty.
        server.put("SearchNoticeList", "[{\"fields\":{\"PageIndex\":\"0\"},\"reply\":" + notices(15, 0, 10) + "},{\"reply\":" + notices(15, 0, 0) + "}]");
        NoticeListSearchActivity search = Robolectric.buildActivity(NoticeListSearchActivity.class).setup().get();
        EditText words = search.findViewById(R.id.search_home_topbar_search_et);
        RecyclerView rows = search.findViewById(R.id.search_evaluate_recycler);
        words.setText("exam");
        pressKeyboardKey(words);
        await(() -> rows(rows) == 10);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        await(() -> calls(server, "SearchNoticeList").size() == 2);
        // The empty page adds nothing and leaves the ten rows and the visible list in place
        // instead of the no-data state.
        assertEquals(10, rows(rows));
        assertEquals(View.VISIBLE, rows.getVisibility());
    }
}
