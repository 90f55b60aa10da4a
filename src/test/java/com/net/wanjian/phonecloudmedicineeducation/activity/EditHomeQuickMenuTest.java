/*
 * Exercises the quick-menu editor. The home page hands it one MenuItem list per group, the editor
 * reads the previously saved quick menu as JSON from SharedXmlUtil, and the confirm button writes
 * the edited list back. Each group grid has a button on every cell that adds that entry to the
 * quick menu, and the same button on a quick-menu cell removes it. The quick menu always ends in
 * an empty cell, so its adapter counts one more than its entries. Cells can only be reached after
 * the grid is measured and laid out, which cell does before every lookup.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.MenuItem;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Editing the quick menu: adding and removing entries, and the saved order. */
@RunWith(RobolectricTestRunner.class)
public class EditHomeQuickMenuTest {

    /**
     * Preferences holding the quick menu; written before the editor starts and read after it
     * closes.
     */
    private SharedXmlUtil sp;

    @Before
    public void setUp() throws Exception {
        // loggedIn stores identity UI1, the same key the saved menu is read and written under in
        // these tests.
        MediaTestSupport.loggedIn();
        sp = SharedXmlUtil.getInstance();
    }

    private static MenuItem item(int name, int icon) {
        MenuItem m = new MenuItem();
        m.setName(name);
        m.setIcon(icon);
        return m;
    }

    /** The extras that the home page hands over: the teaching and the other group, the rest empty. */
    private static Intent groups() {
        // Two teaching entries and one other entry; both teaching entries share an icon because
        // only names are compared.
        ArrayList<MenuItem> teach = new ArrayList<>();
        teach.add(item(R.string.home_menu_teach_activity, R.mipmap.home_teaching));
        teach.add(item(R.string.home_menu_sign, R.mipmap.home_teaching));
        ArrayList<MenuItem> other = new ArrayList<>();
        other.add(item(R.string.home_menu_other_attach_list, R.mipmap.home_other_360));
        Intent intent = new Intent()
                .putExtra(EditHomeQuickMenuActivity.TEACH_MENU_ITEM_LIST, teach)
                .putExtra(EditHomeQuickMenuActivity.OTHER_MENU_ITEM_LIST, other);
        // Every group the editor reads gets an extra, empty where unused; the headers of those
        // empty groups are expected to be hidden.
        for (String key : new String[]{EditHomeQuickMenuActivity.DOPS_ROTATE_MENU_ITEM_LIST, EditHomeQuickMenuActivity.TRAINEE_MENU_ITEM_LIST,
                EditHomeQuickMenuActivity.INTERNSHIP_MENU_ITEM_LIST, EditHomeQuickMenuActivity.ORDER_RESOURCE_MENU_ITEM_LIST,
                EditHomeQuickMenuActivity.DEPARTMENTMANAGE_MENU_ITEM_LIST}) {
            intent.putExtra(key, new ArrayList<MenuItem>());
        }
        return intent;
    }

    private static View cell(RecyclerView grid, int position) {
        // A RecyclerView has no view holders until it is measured and laid out, so the grid gets
        // an exact 1080 width and up to 4000 height, then is laid out at its measured height;
        // otherwise findViewHolderForAdapterPosition would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String label(View cell) {
        return ((TextView) cell.findViewById(R.id.desc)).getText().toString();
    }

    /**
     * Parses the JSON list saved under UI1 back into MenuItems so their names can be checked in
     * order.
     */
    private List<MenuItem> saved() {
        return new Gson().fromJson(sp.read("UI1", ""), new TypeToken<List<MenuItem>>() {
        }.getType());
    }

    @Test
    public void addRemoveAndSaveKeepTheOrder() throws Exception {
        List<MenuItem> before = new ArrayList<>();
        before.add(item(R.string.home_menu_sign, R.mipmap.home_teaching));
        // One saved entry exists before the editor opens.
        sp.write("UI1", new Gson().toJson(before));
        EditHomeQuickMenuActivity edit = Robolectric.buildActivity(EditHomeQuickMenuActivity.class, groups()).setup().get();
        RecyclerView quick = edit.findViewById(R.id.edit);
        RecyclerView teach = edit.findViewById(R.id.home_teaching_icon_recycler);
        RecyclerView other = edit.findViewById(R.id.home_other_icon_recycler);
        assertEquals(2, quick.getAdapter().getItemCount()); // the saved entry and the empty end cell
        assertEquals(edit.getString(R.string.home_menu_sign), label(cell(quick, 0)));
        // The hint counts how many more entries fit: one entry leaves 18, and after the edits
        // below two entries leave 17.
        assertEquals("按住拖动调整排序，还可添加18个应用", ((TextView) edit.findViewById(R.id.presentation_textview)).getText().toString());
        // groups with no entries are hidden
        assertEquals(View.GONE, edit.findViewById(R.id.home_new_head_trainee_layout).getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.home_new_head_other_layout).getVisibility());

        // add two entries from the groups, then remove the saved one from the quick menu
        click(cell(other, 0).findViewById(R.id.tab_unread_num_tv));
        click(cell(teach, 0).findViewById(R.id.tab_unread_num_tv));
        assertEquals(4, quick.getAdapter().getItemCount());
        // Removing the first quick-menu cell, the saved sign entry, leaves the other entry in
        // front and the count at 3.
        click(cell(quick, 0).findViewById(R.id.tab_unread_num_tv));
        assertEquals(3, quick.getAdapter().getItemCount());
        assertEquals(edit.getString(R.string.home_menu_other_attach_list), label(cell(quick, 0)));
        assertEquals("按住拖动调整排序，还可添加17个应用", ((TextView) edit.findViewById(R.id.presentation_textview)).getText().toString());

        // The confirm text saves the list, sets the result code the home page waits for and
        // finishes.
        click(edit.findViewById(R.id.attachment_txt));
        assertTrue(edit.isFinishing());
        assertEquals(EditHomeQuickMenuActivity.EDIT_HOME_QUICK_MENU_RESULT_CODE, shadowOf(edit).getResultCode());
        List<MenuItem> now = saved();
        assertEquals(2, now.size());
        assertEquals(R.string.home_menu_other_attach_list, now.get(0).getName());
        assertEquals(R.string.home_menu_teach_activity, now.get(1).getName());
    }

    @Test
    public void backLeavesTheSavedMenuAsItWas() throws Exception {
        EditHomeQuickMenuActivity edit = Robolectric.buildActivity(EditHomeQuickMenuActivity.class, groups()).setup().get();
        RecyclerView teach = edit.findViewById(R.id.home_teaching_icon_recycler);
        // An entry is added, but the editor is left through the back button.
        click(cell(teach, 1).findViewById(R.id.tab_unread_num_tv));
        click(edit.findViewById(R.id.top_back_layout));
        assertTrue(edit.isFinishing());
        // read returns its own default, so leaving by back wrote nothing under the key.
        assertEquals("", sp.read("UI1", ""));
    }

    @Test
    public void draggingTheEndCellKeepsTheSavedEntries() throws Exception {
        List<MenuItem> before = new ArrayList<>();
        before.add(item(R.string.home_menu_sign, R.mipmap.home_teaching));
        sp.write("UI1", new Gson().toJson(before));
        EditHomeQuickMenuActivity edit = Robolectric.buildActivity(EditHomeQuickMenuActivity.class, groups()).setup().get();
        RecyclerView quick = edit.findViewById(R.id.edit);
        // Lays out the grid so that both view holders exist before onMove is called.
        cell(quick, 0);
        // the empty end cell is dragged onto the first entry
        edit.new itemTouchCall().onMove(quick, quick.findViewHolderForAdapterPosition(1), quick.findViewHolderForAdapterPosition(0));
        // Lays the grid out again after the move, then saves; the one real entry must survive, and
        // the end cell must never be saved as an entry.
        cell(quick, 0);
        click(edit.findViewById(R.id.attachment_txt));
        List<MenuItem> now = saved();
        assertEquals(1, now.size());
        assertEquals(R.string.home_menu_sign, now.get(0).getName());
    }
}
