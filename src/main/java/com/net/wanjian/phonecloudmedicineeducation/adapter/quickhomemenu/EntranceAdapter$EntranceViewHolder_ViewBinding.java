/*
 * Binds the icon, label and unread-badge views of one menu entrance cell from an inflated item
 * view into the holder's fields, and unbind clears those fields again. The constructor must run
 * first. A second unbind throws, because the target is released on the first call.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.quickhomemenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class EntranceAdapter$EntranceViewHolder_ViewBinding implements Unbinder {
  private EntranceAdapter.EntranceViewHolder target;

  public EntranceAdapter$EntranceViewHolder_ViewBinding(EntranceAdapter.EntranceViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.tab_unread_num_tv, "field 'num'", TextView.class);
  }

  @Override
  public void unbind() {
    EntranceAdapter.EntranceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.desc = null;
    target.num = null;
  }
}
