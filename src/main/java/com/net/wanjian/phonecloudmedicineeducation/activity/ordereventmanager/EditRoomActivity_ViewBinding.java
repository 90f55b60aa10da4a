/*
 * Butter Knife view binding for EditRoomActivity. The constructor looks up each bound view id
 * under a root view and stores the view in the matching activity field, so the fields are usable
 * only after binding. unbind clears the stored target and sets every one of those fields back to
 * null.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class EditRoomActivity_ViewBinding implements Unbinder {
  private EditRoomActivity target;

  @UiThread
  public EditRoomActivity_ViewBinding(EditRoomActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when binding
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRoomActivity_ViewBinding(EditRoomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.selectOrderRoomTopbarBackLayout = Utils.findRequiredViewAsType(source, R.id.select_order_room_topbar_back_layout, "field 'selectOrderRoomTopbarBackLayout'", LinearLayout.class);
    target.selectOrderRoomSelectRoomList = Utils.findRequiredViewAsType(source, R.id.select_order_room_select_room_list, "field 'selectOrderRoomSelectRoomList'", RefreshRecyclerView.class);
    target.laboratoryListIv = Utils.findRequiredViewAsType(source, R.id.laboratory_list_iv, "field 'laboratoryListIv'", ImageView.class);
    target.laboratoryListTv1 = Utils.findRequiredViewAsType(source, R.id.laboratory_list_tv1, "field 'laboratoryListTv1'", TextView.class);
    target.laboratoryListNodataView = Utils.findRequiredViewAsType(source, R.id.laboratory_list_nodata_view, "field 'laboratoryListNodataView'", LinearLayout.class);
    target.newCreateOrderRoomNameTv = Utils.findRequiredViewAsType(source, R.id.new_create_order_room_name_tv, "field 'newCreateOrderRoomNameTv'", TextView.class);
    target.newCreateOrderRoomStateTv = Utils.findRequiredViewAsType(source, R.id.new_create_order_room_state_tv, "field 'newCreateOrderRoomStateTv'", TextView.class);
    target.roomStateLayout = Utils.findRequiredViewAsType(source, R.id.room_state_layout, "field 'roomStateLayout'", RelativeLayout.class);
    target.newCreateOrderEnterBtn = Utils.findRequiredViewAsType(source, R.id.new_create_order_enter_btn, "field 'newCreateOrderEnterBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditRoomActivity target = this.target;
    // A second call to unbind throws, because the first call clears target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets the fields to null so that the activity no longer holds the views after unbinding.
    target.selectOrderRoomTopbarBackLayout = null;
    target.selectOrderRoomSelectRoomList = null;
    target.laboratoryListIv = null;
    target.laboratoryListTv1 = null;
    target.laboratoryListNodataView = null;
    target.newCreateOrderRoomNameTv = null;
    target.newCreateOrderRoomStateTv = null;
    target.roomStateLayout = null;
    target.newCreateOrderEnterBtn = null;
  }
}
