/*
 * Binds the icon, label and unread-count views of a menu row to NewMessageMenuAdapter.ViewHolder
 * by id, and nulls them again on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.newmessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class NewMessageMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewMessageMenuAdapter.ViewHolder target;

  public NewMessageMenuAdapter$ViewHolder_ViewBinding(NewMessageMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // The count field is filled from the tab_unread_num_tv id.
    target.num = Utils.findRequiredViewAsType(source, R.id.tab_unread_num_tv, "field 'num'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMessageMenuAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.desc = null;
    target.num = null;
  }
}
