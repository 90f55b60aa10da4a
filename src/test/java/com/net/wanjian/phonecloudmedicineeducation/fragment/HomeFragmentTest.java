/*
 * Checks the home tab of the main screen against a stub server. The role's module list, saved in
 * preferences, decides which icon grids show, and the count services put badges on them. The
 * banner and notice services fill the header, and tapping entries starts the expected screens.
 * setUp writes the preferences and stub answers before MainActivity is built. The helpers reach
 * the fragment's built header, banner and quick-menu pages through private fields, and lay grids
 * out by hand so their cells are bound and readable.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.EditHomeQuickMenuActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.NoticeListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual.RotationManualReportListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.MainTeachActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional.WaitDealtHomeActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.MenuItem;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.banner.LBannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The home page: the menu groups of the user's role with their counts, the banner, the quick menu and what the entries open. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The module list is written after the stub server is ready and before any screen is
        // built, so the fragment finds it when it builds its grids.
        server = loggedIn();
        // what the log-in keeps for a teacher of the rotation module
        SharedXmlUtil.getInstance().write("home_page_module_name_json_key", "[{\"moduleName\":\"MENU_APP_EDUCATION_MERGE_PHONE\",\"menu\":"
                + "[\"PAGE_EDUCATION_MERGE_MAIN_TEACHER_PHONE\",\"PAGE_EDUCATION_MERGE_STUDENT_PHONE\"]},"
                + "{\"moduleName\":\"MENU_APP_INTERNSHIP_ROTATION_PHONE\",\"menu\":[\"PAGE_ROTATION_SCHEDULING_NEW_PHONE\"]}]");
        // Each put answers one service name; the first count map gives the grid badges (4 and 2
        // below), the second the to-do total.
        server.put("GetBannerList", "{\"result\":\"1\",\"data\":{\"BannerImages\":[\"Banner/1.png\",\"Banner/2.png\"]}}");
        server.put("SearchNoticeList", "{\"result\":\"1\",\"data\":{\"totalCount\":\"1\",\"noticeInfoList\":[{\"NoticeID\":\"N1\","
                + "\"NoticeTitle\":\"Exam%20week\",\"ShortNoticeType\":\"\",\"NoticeContentPath\":\"\"}]}}");
        server.put("SearchFunctionalModuleCountList", "{\"result\":\"1\",\"data\":{\"functionalModuleList\":{"
                + "\"PAGE_EDUCATION_MERGE_MAIN_TEACHER_PHONE\":4,\"PAGE_ROTATION_SCHEDULING_NEW_PHONE\":2}}}");
        server.put("SearchWaitDealtFunctionalModuleCountList", "{\"result\":\"1\",\"data\":{\"functionalModuleList\":{"
                + "\"PAGE_EDUCATION_MERGE_MAIN_TEACHER_PHONE\":4,\"PAGE_EDUCATION_MERGE_STUDENT_PHONE\":1}}}");
    }

    /**
     * Picks the home page out of the fragments MainActivity added, failing the test when there is
     * none.
     */
    private static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home page");
    }

    /** The menu header of the home page once it is built. */
    private static View header(HomeFragment home) throws InterruptedException {
        // The header is assigned only once the fragment's requests have answered, so this polls
        // the private view field until it is set.
        await(() -> ReflectionHelpers.getField(home, "view") != null);
        return ReflectionHelpers.getField(home, "view");
    }

    /** Lays a grid out full size and gives its cells' labels, with their badges where shown. */
    private static List<String> cells(RecyclerView grid) {
        // A null grid yields no cells, so awaits can poll before the quick-menu pager has an
        // adapter.
        if (grid == null) {
            return new ArrayList<>();
        }
        // Width is fixed at 1080 and height may grow up to 4000, then layout uses the measured
        // height, so every cell gets a view holder; an unbound position would make
        // findViewHolderForAdapterPosition return null and throw below.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            TextView badge = cell.findViewById(R.id.tab_unread_num_tv);
            // A cell reads as its label, plus the badge number in brackets only when the badge is
            // visible, e.g. "移动互动教学(4)".
            out.add(((TextView) cell.findViewById(R.id.desc)).getText() + (badge.getVisibility() == View.VISIBLE ? "(" + badge.getText() + ")" : ""));
        }
        return out;
    }

    private static View cell(RecyclerView grid, int position) {
        cells(grid);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly; returns null when none
     * does.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The quick menu's first page is the first view in the pager adapter's private mViewList; null
     * while the pager has no adapter.
     */
    private static RecyclerView quickPage(View header) {
        ViewPager pager = header.findViewById(R.id.main_home_entrance_vp);
        if (pager.getAdapter() == null) {
            return null;
        }
        List<View> pages = ReflectionHelpers.getField(pager.getAdapter(), "mViewList");
        return (RecyclerView) pages.get(0);
    }

    private static String next(MainActivity main) {
        // getNextStartedActivity removes the intent it returns, so each call sees only the next
        // launch.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void theRolesGroupsShowWithCountsAndBannerAndEntriesOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        View header = header(home);
        RecyclerView teach = header.findViewById(R.id.home_teaching_icon_recycler);
        RecyclerView rotation = header.findViewById(R.id.home_dops_rotation_icon_recycler);
        // Waits for the badge from the count service before whole grids are compared.
        await(() -> cells(teach).contains("移动互动教学(4)"));
        assertEquals("[移动互动教学(4), 教学活动, 黑名单]", cells(teach).toString());
        // Each grid lists only the pages of its own module; the counts 4 and 2 come from
        // SearchFunctionalModuleCountList.
        assertEquals("[轮转排班(2), 轮转教学计划, 轮转科室汇总, 轮转手册]", cells(rotation).toString());
        assertEquals(View.GONE, header.findViewById(R.id.home_new_head_internship_layout).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.home_new_head_other_layout).getVisibility());
        // The count request sends the user identity id UI1, the same id that keys the saved quick
        // menu in the second test.
        assertEquals("UI1", calls(server, "SearchFunctionalModuleCountList").get(0).fields.get("UserInfoID"));
        // the banner holds the server's images, the notice row the notices
        LBannerView banner = ReflectionHelpers.getField(home, "bannerView");
        // The banner's first child is its pager, whose page count equals the two images the stub
        // returned.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(View.VISIBLE, header.findViewById(R.id.notification_layout).getVisibility());
        // the quick menu starts with the to-do entry and its count
        await(() -> cells(quickPage(header)).contains("待处理(5)"));

        click(cell(teach, 0));
        assertEquals(MainTeachActivity.class.getName(), next(main));
        // The quick menu's first cell is the to-do entry, whose badge 5 is the sum of the two
        // wait-dealt counts in the stub, 4 + 1; it opens the to-do home.
        click(cell(quickPage(header), 0));
        assertEquals(WaitDealtHomeActivity.class.getName(), next(main));
        click(header.findViewById(R.id.notification_new_iv));
        assertEquals(NoticeListActivity.class.getName(), next(main));

        // the rotation manual asks first which report
        click(cell(rotation, 3));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "手术上报"));
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(RotationManualReportListActivity.class.getName(), report.getComponent().getClassName());
        // The chosen report reaches the list screen as the string "3" under
        // ROTATION_MANUAL_REPORT_TYPE.
        assertEquals("3", report.getStringExtra("ROTATION_MANUAL_REPORT_TYPE"));
    }

    @Test
    public void theEditedQuickMenuShowsInItsSavedOrder() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        View first = header(home);
        // Before any edit the quick menu holds only the to-do entry.
        await(() -> cells(quickPage(first)).size() == 1);

        click(first.findViewById(R.id.home_new_head_manager_tv));
        // The manager link starts the editor for a result, passing the teaching menu as a
        // serializable extra with the same three items as the grid.
        ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(EditHomeQuickMenuActivity.class.getName(), edit.intent.getComponent().getClassName());
        List<?> teach = (List<?>) edit.intent.getSerializableExtra(EditHomeQuickMenuActivity.TEACH_MENU_ITEM_LIST);
        assertEquals(3, teach.size());

        // what the editor saves, then its result
        List<MenuItem> saved = new ArrayList<>();
        for (int name : new int[]{R.string.home_menu_rotation_manual, R.string.home_menu_teach_activity}) {
            MenuItem item = new MenuItem();
            item.setName(name);
            saved.add(item);
        }
        // The saved quick menu is a Gson list of MenuItem stored under the user identity id UI1;
        // only names are set, in the order to show.
        SharedXmlUtil.getInstance().write("UI1", new Gson().toJson(saved));
        // Delivering the editor's result code makes the fragment rebuild its header, which leaves
        // the old one stale.
        shadowOf(main).receiveResult(edit.intent, EditHomeQuickMenuActivity.EDIT_HOME_QUICK_MENU_RESULT_CODE, null);
        // Waits until the view field holds a new header object, not merely a non-null one.
        await(() -> ReflectionHelpers.getField(home, "view") != first);
        View rebuilt = header(home);
        await(() -> cells(quickPage(rebuilt)).size() == 3);
        // The to-do entry stays first, followed by the saved items in their saved order.
        assertEquals("[待处理(5), 轮转手册, 教学活动]", cells(quickPage(rebuilt)).toString());
        // The manager label counts the three shown entries against 20.
        assertEquals("常用功能(3/20) >", ((TextView) rebuilt.findViewById(R.id.home_new_head_manager_tv)).getText().toString());
    }

    @Test
    public void aFailedBannerStopsTheChainUntilTheNextVisit() throws Exception {
        // A result of "0" marks the banner request as failed.
        server.put("GetBannerList", "{\"result\":\"0\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        await(() -> calls(server, "GetBannerList").size() == 1);
        // The sleep gives a late answer time to arrive and idle() runs whatever it posted, so an
        // absent notice request shows the chain really stopped.
        Thread.sleep(100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(calls(server, "SearchNoticeList").isEmpty());
        // No header was built either.
        assertEquals(null, ReflectionHelpers.getField(home, "view"));
        // the next visit tries again
        home.onResume();
        // Calling onResume directly stands for a return to the tab and must send a second banner
        // request.
        await(() -> calls(server, "GetBannerList").size() == 2);
        assertNotNull(home);
    }
}
