/*
 * Finds the views of the SelectMultiRoomActivity layout by id and stores each one in a field of
 * the activity, then clears those same fields on unbind. The constructor must run after the
 * activity's content view is set, because every lookup here is required and fails if its id is not
 * under the root view. No click listeners are attached, so unbind only has to null fields. Binding
 * and unbinding form a one-shot pair: once unbind has run, the instance cannot be used again.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SelectMultiRoomActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private SelectMultiRoomActivity target;

    /**
     * Uses the window's decor view as the search root, so views anywhere in the activity's window,
     * including those inside the drawer, can be found.
     */
    public SelectMultiRoomActivity_ViewBinding(SelectMultiRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an IllegalStateException when the id is missing or the view is not of the
     * given class, and the quoted string names the field in that error. The assignments need the
     * target's fields to be visible from this package.
     */
    public SelectMultiRoomActivity_ViewBinding(SelectMultiRoomActivity target, View source) {
        this.target = target;

        target.selectOrderRoomTopbarBackLayout = Utils.findRequiredViewAsType(source, R.id.select_order_room_topbar_back_layout, "field 'selectOrderRoomTopbarBackLayout'", LinearLayout.class);
        target.drawerMenu = Utils.findRequiredViewAsType(source, R.id.drawer_menu, "field 'drawerMenu'", TextView.class);
        target.selectOrderRoomLastDayIv = Utils.findRequiredViewAsType(source, R.id.select_order_room_last_day_iv, "field 'selectOrderRoomLastDayIv'", ImageView.class);
        target.selectOrderRoomLastDayLayout = Utils.findRequiredViewAsType(source, R.id.select_order_room_last_day_layout, "field 'selectOrderRoomLastDayLayout'", LinearLayout.class);
        target.selectOrderRoomDateTv = Utils.findRequiredViewAsType(source, R.id.select_order_room_date_tv, "field 'selectOrderRoomDateTv'", TextView.class);
        target.selectOrderRoomDateLayout = Utils.findRequiredViewAsType(source, R.id.select_order_room_date_layout, "field 'selectOrderRoomDateLayout'", LinearLayout.class);
        target.selectOrderRoomNextDayIv = Utils.findRequiredViewAsType(source, R.id.select_order_room_next_day_iv, "field 'selectOrderRoomNextDayIv'", ImageView.class);
        target.selectOrderRoomNextDayLayout = Utils.findRequiredViewAsType(source, R.id.select_order_room_next_day_layout, "field 'selectOrderRoomNextDayLayout'", LinearLayout.class);
        target.selectOrderRoomSetTimeTv = Utils.findRequiredViewAsType(source, R.id.select_order_room_set_time_tv, "field 'selectOrderRoomSetTimeTv'", TextView.class);
        target.selectOrderRoomTimeLayout = Utils.findRequiredViewAsType(source, R.id.select_order_room_time_layout, "field 'selectOrderRoomTimeLayout'", RelativeLayout.class);
        // RefreshRecyclerView is a project widget; the class check accepts it or any subclass of
        // it.
        target.selectOrderRoomSelectRoomList = Utils.findRequiredViewAsType(source, R.id.select_order_room_select_room_list, "field 'selectOrderRoomSelectRoomList'", RefreshRecyclerView.class);
        target.laboratoryListIv = Utils.findRequiredViewAsType(source, R.id.laboratory_list_iv, "field 'laboratoryListIv'", ImageView.class);
        target.laboratoryListTv1 = Utils.findRequiredViewAsType(source, R.id.laboratory_list_tv1, "field 'laboratoryListTv1'", TextView.class);
        // The field name differs from the layout id here: noDataLayout holds the view with id
        // laboratory_list_nodata_view, so renaming either side means keeping the other in step.
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.laboratory_list_nodata_view, "field 'noDataLayout'", LinearLayout.class);
        target.newCreateOrderRoomNameTv = Utils.findRequiredViewAsType(source, R.id.new_create_order_room_name_tv, "field 'newCreateOrderRoomNameTv'", TextView.class);
        target.newCreateOrderRoomStateTv = Utils.findRequiredViewAsType(source, R.id.new_create_order_room_state_tv, "field 'newCreateOrderRoomStateTv'", TextView.class);
        target.roomStateLayout = Utils.findRequiredViewAsType(source, R.id.room_state_layout, "field 'roomStateLayout'", RelativeLayout.class);
        target.newCreateOrderEnterBtn = Utils.findRequiredViewAsType(source, R.id.new_create_order_enter_btn, "field 'newCreateOrderEnterBtn'", Button.class);
        target.filterCancel = Utils.findRequiredViewAsType(source, R.id.filter_cancel, "field 'filterCancel'", TextView.class);
        target.filterConfirm = Utils.findRequiredViewAsType(source, R.id.filter_confirm, "field 'filterConfirm'", TextView.class);
        target.evaluateFilterListview = Utils.findRequiredViewAsType(source, R.id.evaluate_filter_listview, "field 'evaluateFilterListview'", ListView.class);
        target.drawlayout = Utils.findRequiredViewAsType(source, R.id.drawlayout, "field 'drawlayout'", DrawerLayout.class);
        target.selectTeachRoomResetTv = Utils.findRequiredViewAsType(source, R.id.select_teach_room_reset_tv, "field 'selectTeachRoomResetTv'", TextView.class);
        target.selectTeachRoomSkillCenterTv = Utils.findRequiredViewAsType(source, R.id.select_teach_room_skill_center_tv, "field 'selectTeachRoomSkillCenterTv'", TextView.class);
        target.selectTeachRoomPublicTv = Utils.findRequiredViewAsType(source, R.id.select_teach_room_public_tv, "field 'selectTeachRoomPublicTv'", TextView.class);
        target.selectTeachRoomDepartmentTv = Utils.findRequiredViewAsType(source, R.id.select_teach_room_department_tv, "field 'selectTeachRoomDepartmentTv'", TextView.class);
        // Snake-case names such as input_text_edittext are assigned directly, so they must match
        // the activity's declarations exactly.
        target.input_text_edittext = Utils.findRequiredViewAsType(source, R.id.input_text_edittext, "field 'input_text_edittext'", EditText.class);
        target.out_room_textview = Utils.findRequiredViewAsType(source, R.id.out_room_textview, "field 'out_room_textview'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing this.target, so its fields can still be
        // nulled while any later call sees the cleared state.
        SelectMultiRoomActivity target = this.target;
        // A second call reaches this check with a null target and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the activity's view references; code that reads these
        // fields after unbind will see null.
        target.selectOrderRoomTopbarBackLayout = null;
        target.drawerMenu = null;
        target.selectOrderRoomLastDayIv = null;
        target.selectOrderRoomLastDayLayout = null;
        target.selectOrderRoomDateTv = null;
        target.selectOrderRoomDateLayout = null;
        target.selectOrderRoomNextDayIv = null;
        target.selectOrderRoomNextDayLayout = null;
        target.selectOrderRoomSetTimeTv = null;
        target.selectOrderRoomTimeLayout = null;
        target.selectOrderRoomSelectRoomList = null;
        target.laboratoryListIv = null;
        target.laboratoryListTv1 = null;
        target.noDataLayout = null;
        target.newCreateOrderRoomNameTv = null;
        target.newCreateOrderRoomStateTv = null;
        target.roomStateLayout = null;
        target.newCreateOrderEnterBtn = null;
        target.filterCancel = null;
        target.filterConfirm = null;
        target.evaluateFilterListview = null;
        target.drawlayout = null;
        target.selectTeachRoomResetTv = null;
        target.selectTeachRoomSkillCenterTv = null;
        target.selectTeachRoomPublicTv = null;
        target.selectTeachRoomDepartmentTv = null;
        target.input_text_edittext = null;
        target.out_room_textview = null;
    }
}
