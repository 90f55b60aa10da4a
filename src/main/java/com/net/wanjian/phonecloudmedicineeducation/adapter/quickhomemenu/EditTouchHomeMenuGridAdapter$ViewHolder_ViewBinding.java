/*
 * Binds the three views of an EditTouchHomeMenuGridAdapter.ViewHolder from its item layout and
 * clears them on unbind. Each lookup in the constructor is required, so a layout missing pic, desc
 * or tab_unread_num_tv fails at bind time. The delete badge field del is taken from the
 * tab_unread_num_tv id.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.quickhomemenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class EditTouchHomeMenuGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditTouchHomeMenuGridAdapter.ViewHolder target;

  public EditTouchHomeMenuGridAdapter$ViewHolder_ViewBinding(EditTouchHomeMenuGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.tab_unread_num_tv, "field 'del'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditTouchHomeMenuGridAdapter.ViewHolder target = this.target;
    // unbind may run only once: the target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.desc = null;
    target.del = null;
  }
}
