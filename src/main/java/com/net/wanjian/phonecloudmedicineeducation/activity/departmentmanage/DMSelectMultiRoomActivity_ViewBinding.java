/*
 * Looks up the room-selection screen's views by id and stores them in DMSelectMultiRoomActivity's
 * fields, including a DrawerLayout with a filter list and its cancel and confirm buttons. It
 * releases those fields again on unbind. Passing only the activity searches its window decor view.
 * Passing a view restricts the search to that subtree. The activity stays referenced in target
 * until unbind, which is allowed once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DMSelectMultiRoomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private DMSelectMultiRoomActivity target;

  @UiThread
  public DMSelectMultiRoomActivity_ViewBinding(DMSelectMultiRoomActivity target) {
    // The decor view covers the full window, so ids in both the main content and the drawer panel
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DMSelectMultiRoomActivity_ViewBinding(DMSelectMultiRoomActivity target, View source) {
    this.target = target;

    // Each call throws an exception naming the quoted field if the id is absent or the view is not
    // of the given class. A layout that lacks any of these ids cannot open this screen.
    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.selectOrderRoomSelectRoomList = Utils.findRequiredViewAsType(source, R.id.select_order_room_select_room_list, "field 'selectOrderRoomSelectRoomList'", RefreshRecyclerView.class);
    // Field names do not always follow their ids. Here noDataLayout reads
    // laboratory_list_nodata_view as a LinearLayout, and selectOrderRoomSelectRoomList reads
    // select_order_room_select_room_list. Renaming either side means editing the matching line.
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.laboratory_list_nodata_view, "field 'noDataLayout'", LinearLayout.class);
    target.newCreateOrderRoomNameTv = Utils.findRequiredViewAsType(source, R.id.new_create_order_room_name_tv, "field 'newCreateOrderRoomNameTv'", TextView.class);
    target.newCreateOrderEnterBtn = Utils.findRequiredViewAsType(source, R.id.new_create_order_enter_btn, "field 'newCreateOrderEnterBtn'", Button.class);
    target.selectTeachRoomSkillCenterTv = Utils.findRequiredViewAsType(source, R.id.select_teach_room_skill_center_tv, "field 'selectTeachRoomSkillCenterTv'", TextView.class);
    target.selectTeachRoomPublicTv = Utils.findRequiredViewAsType(source, R.id.select_teach_room_public_tv, "field 'selectTeachRoomPublicTv'", TextView.class);
    target.selectTeachRoomDepartmentTv = Utils.findRequiredViewAsType(source, R.id.select_teach_room_department_tv, "field 'selectTeachRoomDepartmentTv'", TextView.class);
    target.input_text_edittext = Utils.findRequiredViewAsType(source, R.id.input_text_edittext, "field 'input_text_edittext'", EditText.class);
    // drawerMenu is cast to TextView, so the view with id drawer_menu must be a TextView or a
    // subclass of it.
    target.drawerMenu = Utils.findRequiredViewAsType(source, R.id.drawer_menu, "field 'drawerMenu'", TextView.class);
    target.filterCancel = Utils.findRequiredViewAsType(source, R.id.filter_cancel, "field 'filterCancel'", TextView.class);
    target.filterConfirm = Utils.findRequiredViewAsType(source, R.id.filter_confirm, "field 'filterConfirm'", TextView.class);
    target.evaluateFilterListview = Utils.findRequiredViewAsType(source, R.id.evaluate_filter_listview, "field 'evaluateFilterListview'", ListView.class);
    // DrawerLayout comes from the support library, so the layout must declare that same class for
    // the cast to succeed.
    target.drawlayout = Utils.findRequiredViewAsType(source, R.id.drawlayout, "field 'drawlayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields so that a second call fails fast with
    // IllegalStateException.
    DMSelectMultiRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references, and its code must not use
    // these fields.
    target.topbar_back_layout = null;
    target.selectOrderRoomSelectRoomList = null;
    target.noDataLayout = null;
    target.newCreateOrderRoomNameTv = null;
    target.newCreateOrderEnterBtn = null;
    target.selectTeachRoomSkillCenterTv = null;
    target.selectTeachRoomPublicTv = null;
    target.selectTeachRoomDepartmentTv = null;
    target.input_text_edittext = null;
    target.drawerMenu = null;
    target.filterCancel = null;
    target.filterConfirm = null;
    target.evaluateFilterListview = null;
    target.drawlayout = null;
  }
}
