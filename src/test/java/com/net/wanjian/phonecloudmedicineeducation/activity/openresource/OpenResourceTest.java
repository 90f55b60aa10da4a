/*
 * Drives the open-resource screens under Robolectric against a StubServer, which gives canned
 * replies by action name and records each call so its fields can be checked. Lab lists come from
 * labs(), and type tabs and details come from inline JSON. Each test reads the Intent one screen
 * started and builds the next screen from it, so the screens are checked as one chain. Replies are
 * put on the server before the screen or action that sends the request, and asynchronous loads are
 * waited for with await on row counts, call counts or shown text.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.openresource;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.pressKeyboardKey;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.layout;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.rows;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.started;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.tap;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillPointActivity;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Open resources: the labs by skill type, searched by key, a lab's details and a device's details and skill points. */
@RunWith(RobolectricTestRunner.class)
public class OpenResourceTest {

    /**
     * Set again in setUp before every test; each test adds the replies it needs with put and reads
     * requests back with calls.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Builds a GetOpenLab reply with one lab per name; each ID is "L" plus the lab's 1-based
     * position and TotalCount equals the number of names. For example, labs("A","B") yields L1 and
     * L2 with TotalCount "2", and labs() yields an empty list with TotalCount "0". Every lab gets
     * the same room and device D1. Names go in URL-encoded, which is why "CPR%20lab" is asserted
     * on screen as "CPR lab".
     */
    static String labs(String... names) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            // A comma goes before every entry except the first, so the rows join into a valid JSON
            // array.
            rows.append(i > 0 ? "," : "").append("{\"OpenLabID\":\"L").append(i + 1).append("\",\"OpenLabName\":\"").append(names[i])
                    .append("\",\"OpenLabStartDate\":\"2025-01-01\",\"OpenLabEndDate\":\"2025-12-31\",\"RoomList\":[{\"RoomName\":\"Room%201\"}],"
                            + "\"DeviceList\":[{\"DeviceID\":\"D1\",\"DeviceName\":\"Dummy\",\"DeviceCode\":\"X1\",\"DeviceManufacturerName\":\"M\",\"DeviceState\":\"0\"}]}");
        }
        return ok("{\"PageInfo\":{\"TotalCount\":\"" + names.length + "\"},\"list\":[" + rows + "]}");
    }

    @Test
    public void labsAreFilteredByTypeAndOpenTheirDeviceAndSkillPoints() throws Exception {
        server.put("GetOpenLabTab", ok("{\"TrainTypeList\":[{\"TrainTypeID\":\"T1\",\"TrainTypeName\":\"Knots\"},{\"TrainTypeID\":\"T2\",\"TrainTypeName\":\"CPR\"}]}"));
        server.put("GetOpenLab", labs("Lab%20one", "Lab%20two"));
        OpenResourceActivity open = Robolectric.buildActivity(OpenResourceActivity.class).setup().visible().get();
        RefreshRecyclerView list = open.findViewById(R.id.open_list);
        // Waits for both the two-lab list and the single type-tab request, so the type popup
        // opened below already has its entries.
        await(() -> rows(list) == 2 && calls(server, "GetOpenLabTab").size() == 1);

        tap(open.findViewById(R.id.fliter_classify));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = popup.getContentView().findViewById(R.id.popuplist);
        assertEquals(2, types.getAdapter().getCount());
        // Swapped in before the click so the filtered reload gets one lab instead of the earlier
        // two.
        server.put("GetOpenLab", labs("CPR%20lab"));
        // Position 1 is the second type, T2 "CPR", so the second recorded GetOpenLab call must
        // carry that ID.
        types.performItemClick(null, 1, 1);
        await(() -> rows(list) == 1);
        assertTrue(calls(server, "GetOpenLab").get(1).fields.containsValue("T2"));
        assertTrue(textShown(open.getWindow().getDecorView(), "CPR"));

        tapRow(list, 0);
        assertTrue(textShown(list, "CPR lab"));
        Intent next = started(open);
        assertEquals(OpenResourceDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The lab ID travels under the "OpenLabID" extra, and because labs() numbers from 1 the
        // only lab is L1.
        assertEquals("L1", next.getStringExtra("OpenLabID"));

        server.put("GetOpenLabDetails", ok("{\"OpenLabID\":\"L1\",\"OpenLabName\":\"CPR%20lab\",\"OpenLabStartDate\":\"2025-01-01\",\"OpenLabEndDate\":\"2025-12-31\","
                + "\"DaysOfTheWeekList\":[1,3],\"RoomList\":[{\"RoomName\":\"Room%201\"}],\"OpenLabScheduleDateList\":[[\"08:00\",\"12:00\"]],"
                + "\"DeviceList\":[{\"DeviceID\":\"D1\",\"DeviceName\":\"Dummy\",\"DeviceCode\":\"X1\",\"DeviceManufacturerName\":\"M\",\"DeviceState\":\"0\"}]}"));
        // Built from the captured Intent, so the details screen reads exactly the extras the list
        // put in.
        OpenResourceDetailsActivity details = Robolectric.buildActivity(OpenResourceDetailsActivity.class, next).setup().visible().get();
        await(() -> textShown(details.getWindow().getDecorView(), "CPR lab"));
        assertTrue(calls(server, "GetOpenLabDetails").get(0).fields.containsValue("L1"));
        ListView devices = details.findViewById(R.id.equipment_list);
        // The one device row, D1, must open the device screen with its ID under "DeviceId".
        devices.performItemClick(null, 0, 0);
        Intent device = started(details);
        assertEquals(EquipmentDetailsActivity.class.getName(), device.getComponent().getClassName());
        assertEquals("D1", device.getStringExtra("DeviceId"));

        server.put("GetDeviceDetails", ok("{\"DeviceID\":\"D1\",\"DeviceName\":\"Dummy\",\"DeviceCode\":\"X1\",\"DeviceModel\":\"V2\",\"DeviceManufacturerName\":\"M\","
                + "\"DeviceState\":\"1\",\"DeviceRemark\":\"\",\"TrainTypeList\":[{\"TrainTypeID\":\"T2\",\"TrainTypeName\":\"CPR\"}]}"));
        EquipmentDetailsActivity equipment = Robolectric.buildActivity(EquipmentDetailsActivity.class, device).setup().visible().get();
        View root = equipment.getWindow().getDecorView();
        // DeviceState "1" in the reply must be shown as the repair state text.
        await(() -> textShown(root, "设备状态：维修"));
        assertTrue(textShown(root, "无"));
        assertTrue(calls(server, "GetDeviceDetails").get(0).fields.containsValue("D1"));
        ListView points = equipment.findViewById(R.id.skill_list);
        assertEquals(1, points.getAdapter().getCount());
        View row = points.getAdapter().getView(0, null, points);
        // Passes whether the text is found anywhere in the row or read directly from its tag
        // TextView.
        assertTrue(textShown(row, "CPR") || "CPR".equals(((android.widget.TextView) row.findViewById(R.id.item_lab_details_tag_tv)).getText().toString()));
        points.performItemClick(row, 0, 0);
        Intent point = started(equipment);
        assertEquals(SkillPointActivity.class.getName(), point.getComponent().getClassName());
        // The skill point screen receives the train type ID T2 and its name, both taken from the
        // device's TrainTypeList.
        assertEquals("T2", point.getStringExtra(SkillPointActivity.SKILL_POINT_ID_KEY));
        assertEquals("CPR", point.getStringExtra("name"));
    }

    /**
     * Search fires on the keyboard key, not while typing, so each search here is a setText
     * followed by pressKeyboardKey.
     */
    @Test
    public void searchFindsLabsByKeyAndSaysWhenNothingMatches() throws Exception {
        server.put("GetOpenLab", labs("CPR%20lab"));
        SearchOpenActivity search = Robolectric.buildActivity(SearchOpenActivity.class).setup().visible().get();
        EditText key = search.findViewById(R.id.search_home_topbar_search_et);
        // With the field empty, the search asks for a keyword by toast and sends no request, which
        // is why the first recorded GetOpenLab call below carries "cpr".
        pressKeyboardKey(key);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        key.setText("cpr");
        pressKeyboardKey(key);
        RefreshRecyclerView list = search.findViewById(R.id.search_evaluate_recycler);
        await(() -> rows(list) == 1);
        // Rows only get view holders after a layout pass, and findViewHolderForAdapterPosition
        // needs one.
        layout(list);
        assertTrue(textShown(list, "CPR lab"));
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.top_linear));
        // Runs the work the tap posted to the main looper, so the started Intent is there to read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = started(search);
        assertEquals(OpenResourceDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("L1", next.getStringExtra("OpenLabID"));

        assertTrue(calls(server, "GetOpenLab").get(0).fields.containsValue("cpr"));
        // An empty list reply makes the next search show the no-match toast while the search
        // layout stays visible.
        server.put("GetOpenLab", labs());
        key.setText("none");
        pressKeyboardKey(key);
        await(() -> calls(server, "GetOpenLab").size() == 2);
        await(() -> "没有匹配的结果".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_evaluate_layout).getVisibility());
    }

    /**
     * No GetOpenLab reply is registered before the screen opens, so the first load has no labs to
     * show; a pull refresh must ask again and fill the list.
     */
    @Test
    public void aRefreshAfterAFailedFirstLoadShowsTheLabs() throws Exception {
        OpenResourceActivity open = Robolectric.buildActivity(OpenResourceActivity.class).setup().visible().get();
        await(() -> calls(server, "GetOpenLab").size() == 1);
        server.put("GetOpenLab", labs("Lab%20one"));
        RefreshRecyclerView list = open.findViewById(R.id.open_list);
        list.refresh();
        await(() -> rows(list) == 1);
        assertTrue(textShown(list, "Lab one"));
    }

    @Test
    public void aFailedPageIsAskedForAgainOnTheNextLoadMore() throws Exception {
        // Ten labs in a reply that claims 25 in total, so the list still has pages to load after
        // the first.
        String[] names = new String[10];
        java.util.Arrays.fill(names, "Lab");
        // The reply is wrapped in a rule tied to StartIndex "0", so only a request for that index
        // is given these ten labs.
        server.put("GetOpenLab", "[{\"fields\":{\"StartIndex\":\"0\"},\"reply\":" + labs(names).replace("\"TotalCount\":\"10\"", "\"TotalCount\":\"25\"") + "}]");
        OpenResourceActivity open = Robolectric.buildActivity(OpenResourceActivity.class).setup().visible().get();
        RefreshRecyclerView list = open.findViewById(R.id.open_list);
        await(() -> rows(list) == 10);
        // Laying out the ten rows reaches the end of the list, which asks for the next page as the
        // second call.
        layout(list);
        await(() -> calls(server, "GetOpenLab").size() == 2);
        // scrolled back up and down to the end again
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // Shrinking the list to 100 pixels and laying it out again brings the end back into view,
        // which must fire another load-more.
        list.layout(0, 0, 1080, 100);
        layout(list);
        await(() -> calls(server, "GetOpenLab").size() == 3);
        // The third request must ask for StartIndex "1", the page after the one that loaded, so a
        // page that failed is asked for again rather than skipped.
        assertEquals("1", calls(server, "GetOpenLab").get(2).fields.get("StartIndex"));
    }
}
