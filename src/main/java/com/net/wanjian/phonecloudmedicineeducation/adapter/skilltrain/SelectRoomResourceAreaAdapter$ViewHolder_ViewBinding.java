/*
 * Connects a SelectRoomResourceAreaAdapter.ViewHolder to its row. The constructor looks up
 * skill_img and skill_txt in the source view, casts them and stores them in the holder's fields.
 * unbind clears those fields again.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.skilltrain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SelectRoomResourceAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectRoomResourceAreaAdapter.ViewHolder target;

  public SelectRoomResourceAreaAdapter$ViewHolder_ViewBinding(SelectRoomResourceAreaAdapter.ViewHolder target, View source) {
    this.target = target;

    target.skillImg = Utils.findRequiredViewAsType(source, R.id.skill_img, "field 'skillImg'", ImageView.class);
    target.skillTxt = Utils.findRequiredViewAsType(source, R.id.skill_txt, "field 'skillTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectRoomResourceAreaAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.skillImg = null;
    target.skillTxt = null;

    this.target = null;
  }
}
