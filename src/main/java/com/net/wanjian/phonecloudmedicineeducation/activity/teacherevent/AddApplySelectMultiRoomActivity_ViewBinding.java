/*
 * Binds the views of the multi-room selection screen to fields of its activity and later releases
 * them. The one-argument constructor passes the window's decor view to the two-argument
 * constructor. That constructor resolves each layout id with Utils.findRequiredViewAsType and
 * writes the cast view straight into a field of the target. unbind may be called once per binding:
 * it clears the stored target first and then nulls the same 26 fields the constructor filled, so
 * the activity stops referencing the view tree.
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

public class AddApplySelectMultiRoomActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards is the marker unbind checks to detect a
   * second call.
   */
  private AddApplySelectMultiRoomActivity target;

  public AddApplySelectMultiRoomActivity_ViewBinding(AddApplySelectMultiRoomActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // are found, provided the content view was set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddApplySelectMultiRoomActivity_ViewBinding(AddApplySelectMultiRoomActivity target,
      View source) {
    // Stored first so unbind has the target even though each lookup below can fail and abort
    // construction.
    this.target = target;

    // Each lookup requires a view with that id under source, castable to the given class; the
    // quoted text only names the field in the failure message.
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
    // The layout must declare this id as the app's RefreshRecyclerView (or a subclass), or the
    // typed lookup fails.
    target.selectOrderRoomSelectRoomList = Utils.findRequiredViewAsType(source, R.id.select_order_room_select_room_list, "field 'selectOrderRoomSelectRoomList'", RefreshRecyclerView.class);
    target.laboratoryListIv = Utils.findRequiredViewAsType(source, R.id.laboratory_list_iv, "field 'laboratoryListIv'", ImageView.class);
    target.laboratoryListTv1 = Utils.findRequiredViewAsType(source, R.id.laboratory_list_tv1, "field 'laboratoryListTv1'", TextView.class);
    // The field name differs from the id, so renaming laboratory_list_nodata_view in the layout
    // means changing this line, not one named after noDataLayout.
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.laboratory_list_nodata_view, "field 'noDataLayout'", LinearLayout.class);
    target.newCreateOrderRoomNameTv = Utils.findRequiredViewAsType(source, R.id.new_create_order_room_name_tv, "field 'newCreateOrderRoomNameTv'", TextView.class);
    target.newCreateOrderRoomStateTv = Utils.findRequiredViewAsType(source, R.id.new_create_order_room_state_tv, "field 'newCreateOrderRoomStateTv'", TextView.class);
    target.roomStateLayout = Utils.findRequiredViewAsType(source, R.id.room_state_layout, "field 'roomStateLayout'", RelativeLayout.class);
    target.newCreateOrderEnterBtn = Utils.findRequiredViewAsType(source, R.id.new_create_order_enter_btn, "field 'newCreateOrderEnterBtn'", Button.class);
    target.filterCancel = Utils.findRequiredViewAsType(source, R.id.filter_cancel, "field 'filterCancel'", TextView.class);
    target.filterConfirm = Utils.findRequiredViewAsType(source, R.id.filter_confirm, "field 'filterConfirm'", TextView.class);
    target.evaluateFilterListview = Utils.findRequiredViewAsType(source, R.id.evaluate_filter_listview, "field 'evaluateFilterListview'", ListView.class);
    // The cast uses the support-library DrawerLayout, so the layout must use that class rather
    // than a different drawer implementation.
    target.drawlayout = Utils.findRequiredViewAsType(source, R.id.drawlayout, "field 'drawlayout'", DrawerLayout.class);
    target.selectTeachRoomResetTv = Utils.findRequiredViewAsType(source, R.id.select_teach_room_reset_tv, "field 'selectTeachRoomResetTv'", TextView.class);
    target.selectTeachRoomSkillCenterTv = Utils.findRequiredViewAsType(source, R.id.select_teach_room_skill_center_tv, "field 'selectTeachRoomSkillCenterTv'", TextView.class);
    target.selectTeachRoomPublicTv = Utils.findRequiredViewAsType(source, R.id.select_teach_room_public_tv, "field 'selectTeachRoomPublicTv'", TextView.class);
    target.selectTeachRoomDepartmentTv = Utils.findRequiredViewAsType(source, R.id.select_teach_room_department_tv, "field 'selectTeachRoomDepartmentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the null check and the clearing below work on one reference while
    // the field is reset.
    AddApplySelectMultiRoomActivity target = this.target;
    // A second unbind throws rather than passing silently, which exposes double-release paths in
    // the activity's lifecycle.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so a repeat call is rejected at the
    // check above.
    this.target = null;

    // Every field bound in the constructor is nulled here; any code in the activity that reads
    // these fields after unbind sees null.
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
