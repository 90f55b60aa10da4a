/*
 * Binds the three views of a room grid cell into the holder's fields, and clears them again. The
 * constructor finds the room image, the selected tag and the room name by id and casts each to its
 * type. unbind nulls all three fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SelectOrderRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectOrderRoomAdapter.ViewHolder target;

  public SelectOrderRoomAdapter$ViewHolder_ViewBinding(SelectOrderRoomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view type differs; the quoted
    // field name appears in the error.
    target.itemSelectOrderRoomGridImageIv = Utils.findRequiredViewAsType(source, R.id.item_select_order_room_grid_image_iv, "field 'itemSelectOrderRoomGridImageIv'", ImageView.class);
    target.itemSelectOrderRoomGridTagIv = Utils.findRequiredViewAsType(source, R.id.item_select_order_room_grid_tag_iv, "field 'itemSelectOrderRoomGridTagIv'", ImageView.class);
    target.itemSelectOrderRoomGridTextIv = Utils.findRequiredViewAsType(source, R.id.item_select_order_room_grid_text_iv, "field 'itemSelectOrderRoomGridTextIv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectOrderRoomAdapter.ViewHolder target = this.target;
    // Target is nulled first, so unbind runs only once and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSelectOrderRoomGridImageIv = null;
    target.itemSelectOrderRoomGridTagIv = null;
    target.itemSelectOrderRoomGridTextIv = null;
  }
}
