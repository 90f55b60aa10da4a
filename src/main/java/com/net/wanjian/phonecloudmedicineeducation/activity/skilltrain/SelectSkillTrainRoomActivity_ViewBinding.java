/*
 * Looks up seventeen views of SelectSkillTrainRoomActivity's layout and stores each in an activity
 * field: date navigation, time row, room list, a no-data panel, and a room name and state bar with
 * an enter button. Unlike the other bindings in this package, it attaches no click listeners, so
 * it keeps no view references of its own. unbind clears the activity's fields and runs once only.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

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

public class SelectSkillTrainRoomActivity_ViewBinding implements Unbinder {
  /**
   * The only state here; unbind sets it to null and uses that null to reject a second call.
   */
  private SelectSkillTrainRoomActivity target;

  public SelectSkillTrainRoomActivity_ViewBinding(SelectSkillTrainRoomActivity target) {
    // Uses the decor view as root, so setContentView must already have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSkillTrainRoomActivity_ViewBinding(SelectSkillTrainRoomActivity target,
      View source) {
    // Each lookup below throws IllegalStateException naming the field when the id is missing or
    // the view has a different class, so binding stops at the first mismatch and later fields stay
    // unset.
    this.target = target;

    // The back layout is only stored; no click handling is attached in this class.
    target.selectOrderRoomTopbarBackLayout = Utils.findRequiredViewAsType(source, R.id.select_order_room_topbar_back_layout, "field 'selectOrderRoomTopbarBackLayout'", LinearLayout.class);
    // Both the previous-day icon and its enclosing layout are kept, and likewise for the next-day
    // pair, so the activity can reach either the image or its container.
    target.selectOrderRoomLastDayIv = Utils.findRequiredViewAsType(source, R.id.select_order_room_last_day_iv, "field 'selectOrderRoomLastDayIv'", ImageView.class);
    target.selectOrderRoomLastDayLayout = Utils.findRequiredViewAsType(source, R.id.select_order_room_last_day_layout, "field 'selectOrderRoomLastDayLayout'", LinearLayout.class);
    target.selectOrderRoomDateTv = Utils.findRequiredViewAsType(source, R.id.select_order_room_date_tv, "field 'selectOrderRoomDateTv'", TextView.class);
    target.selectOrderRoomDateLayout = Utils.findRequiredViewAsType(source, R.id.select_order_room_date_layout, "field 'selectOrderRoomDateLayout'", LinearLayout.class);
    target.selectOrderRoomNextDayIv = Utils.findRequiredViewAsType(source, R.id.select_order_room_next_day_iv, "field 'selectOrderRoomNextDayIv'", ImageView.class);
    target.selectOrderRoomNextDayLayout = Utils.findRequiredViewAsType(source, R.id.select_order_room_next_day_layout, "field 'selectOrderRoomNextDayLayout'", LinearLayout.class);
    // The time text is stored next to its surrounding RelativeLayout row below.
    target.selectOrderRoomSetTimeTv = Utils.findRequiredViewAsType(source, R.id.select_order_room_set_time_tv, "field 'selectOrderRoomSetTimeTv'", TextView.class);
    target.selectOrderRoomTimeLayout = Utils.findRequiredViewAsType(source, R.id.select_order_room_time_layout, "field 'selectOrderRoomTimeLayout'", RelativeLayout.class);
    // The room list must be the RefreshRecyclerView from the app's widge package; a plain
    // RecyclerView under this id fails the type check.
    target.selectOrderRoomSelectRoomList = Utils.findRequiredViewAsType(source, R.id.select_order_room_select_room_list, "field 'selectOrderRoomSelectRoomList'", RefreshRecyclerView.class);
    target.laboratoryListIv = Utils.findRequiredViewAsType(source, R.id.laboratory_list_iv, "field 'laboratoryListIv'", ImageView.class);
    target.laboratoryListTv1 = Utils.findRequiredViewAsType(source, R.id.laboratory_list_tv1, "field 'laboratoryListTv1'", TextView.class);
    // The field name differs from the id: noDataLayout holds the view laboratory_list_nodata_view,
    // so searching by field name won't find it in the layout.
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.laboratory_list_nodata_view, "field 'noDataLayout'", LinearLayout.class);
    target.newCreateOrderRoomNameTv = Utils.findRequiredViewAsType(source, R.id.new_create_order_room_name_tv, "field 'newCreateOrderRoomNameTv'", TextView.class);
    target.newCreateOrderRoomStateTv = Utils.findRequiredViewAsType(source, R.id.new_create_order_room_state_tv, "field 'newCreateOrderRoomStateTv'", TextView.class);
    target.roomStateLayout = Utils.findRequiredViewAsType(source, R.id.room_state_layout, "field 'roomStateLayout'", RelativeLayout.class);
    // Bound without a listener, like every view in this class.
    target.newCreateOrderEnterBtn = Utils.findRequiredViewAsType(source, R.id.new_create_order_enter_btn, "field 'newCreateOrderEnterBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SelectSkillTrainRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of running again.
    this.target = null;

    // All seventeen fields are set to null so the activity stops referencing its views after
    // unbind, whatever state the screen was left in.
    target.selectOrderRoomTopbarBackLayout = null;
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
  }
}
