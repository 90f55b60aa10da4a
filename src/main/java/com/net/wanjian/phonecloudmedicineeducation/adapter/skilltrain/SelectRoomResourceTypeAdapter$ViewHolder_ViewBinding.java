/*
 * Connects a SelectRoomResourceTypeAdapter.ViewHolder to its row. The constructor finds skill_img
 * and skill_txt in the source view, casts them and stores them in the holder's fields. unbind
 * nulls those fields afterwards.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.skilltrain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SelectRoomResourceTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectRoomResourceTypeAdapter.ViewHolder target;

  public SelectRoomResourceTypeAdapter$ViewHolder_ViewBinding(SelectRoomResourceTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.skillImg = Utils.findRequiredViewAsType(source, R.id.skill_img, "field 'skillImg'", ImageView.class);
    target.skillTxt = Utils.findRequiredViewAsType(source, R.id.skill_txt, "field 'skillTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectRoomResourceTypeAdapter.ViewHolder target = this.target;
    // Unbinding twice finds target already null and throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.skillImg = null;
    target.skillTxt = null;

    this.target = null;
  }
}
