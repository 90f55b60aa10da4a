/*
 * Looks up every view the select-teach-room screen needs under a root view, casts each one to its
 * declared type and stores it in the activity's fields, then clears those fields again on unbind.
 * Every lookup is required, so binding fails unless the activity's layout already holds each id
 * with the matching type. Unbind may run once per instance, and the stored target reference is
 * what records whether it has already run. No listeners are attached here, so the activity wires
 * its own clicks.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

/**
 * Implements Unbinder so the owner can release all bound views through a single unbind call.
 */
public class SelectTeachRoomActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private SelectTeachRoomActivity target;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content,
   * including the drawer, can be found.
   */
  public SelectTeachRoomActivity_ViewBinding(SelectTeachRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Butter Knife's Utils throws IllegalStateException when the id is
   * absent under source or the view has another type, and the quoted field text is what that
   * message names. The order of lookups does not change the result.
   */
  public SelectTeachRoomActivity_ViewBinding(SelectTeachRoomActivity target, View source) {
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
    // The room list must be declared in the layout as the project's RefreshRecyclerView, or the
    // type check fails.
    target.selectOrderRoomSelectRoomList = Utils.findRequiredViewAsType(source, R.id.select_order_room_select_room_list, "field 'selectOrderRoomSelectRoomList'", RefreshRecyclerView.class);
    target.laboratoryListIv = Utils.findRequiredViewAsType(source, R.id.laboratory_list_iv, "field 'laboratoryListIv'", ImageView.class);
    target.laboratoryListTv1 = Utils.findRequiredViewAsType(source, R.id.laboratory_list_tv1, "field 'laboratoryListTv1'", TextView.class);
    // The field name does not follow the id here: noDataLayout is read from
    // laboratory_list_nodata_view, so renaming either side means changing this line.
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.laboratory_list_nodata_view, "field 'noDataLayout'", LinearLayout.class);
    target.newCreateOrderRoomNameTv = Utils.findRequiredViewAsType(source, R.id.new_create_order_room_name_tv, "field 'newCreateOrderRoomNameTv'", TextView.class);
    target.newCreateOrderRoomStateTv = Utils.findRequiredViewAsType(source, R.id.new_create_order_room_state_tv, "field 'newCreateOrderRoomStateTv'", TextView.class);
    target.roomStateLayout = Utils.findRequiredViewAsType(source, R.id.room_state_layout, "field 'roomStateLayout'", RelativeLayout.class);
    target.newCreateOrderEnterBtn = Utils.findRequiredViewAsType(source, R.id.new_create_order_enter_btn, "field 'newCreateOrderEnterBtn'", Button.class);
    target.filterCancel = Utils.findRequiredViewAsType(source, R.id.filter_cancel, "field 'filterCancel'", TextView.class);
    target.filterConfirm = Utils.findRequiredViewAsType(source, R.id.filter_confirm, "field 'filterConfirm'", TextView.class);
    target.evaluateFilterListview = Utils.findRequiredViewAsType(source, R.id.evaluate_filter_listview, "field 'evaluateFilterListview'", ListView.class);
    // The drawer container must be a support-library DrawerLayout in the layout.
    target.drawlayout = Utils.findRequiredViewAsType(source, R.id.drawlayout, "field 'drawlayout'", DrawerLayout.class);
    target.selectTeachRoomResetTv = Utils.findRequiredViewAsType(source, R.id.select_teach_room_reset_tv, "field 'selectTeachRoomResetTv'", TextView.class);
    target.selectTeachRoomSkillCenterTv = Utils.findRequiredViewAsType(source, R.id.select_teach_room_skill_center_tv, "field 'selectTeachRoomSkillCenterTv'", TextView.class);
    target.selectTeachRoomPublicTv = Utils.findRequiredViewAsType(source, R.id.select_teach_room_public_tv, "field 'selectTeachRoomPublicTv'", TextView.class);
    target.selectTeachRoomDepartmentTv = Utils.findRequiredViewAsType(source, R.id.select_teach_room_department_tv, "field 'selectTeachRoomDepartmentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectTeachRoomActivity target = this.target;
    // The target is copied and the field nulled before clearing, so a repeat call throws instead
    // of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree; this list must match
    // the constructor's list one for one.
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
  }
}
