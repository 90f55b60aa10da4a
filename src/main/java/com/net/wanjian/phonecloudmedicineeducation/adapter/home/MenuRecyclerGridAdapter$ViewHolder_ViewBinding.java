/*
 * Binds the three views of a home menu grid cell into a MenuRecyclerGridAdapter.ViewHolder and
 * later clears them. The constructor looks each view up by id inside the given source view and
 * stores it on the holder; unbind nulls those fields and can succeed only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MenuRecyclerGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuRecyclerGridAdapter.ViewHolder target;

  public MenuRecyclerGridAdapter$ViewHolder_ViewBinding(MenuRecyclerGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // The badge view uses the id tab_unread_num_tv, so the cell layout must contain a TextView
    // with that id; findRequiredViewAsType throws when a required view is missing or has another
    // type.
    target.num = Utils.findRequiredViewAsType(source, R.id.tab_unread_num_tv, "field 'num'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuRecyclerGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.desc = null;
    target.num = null;
  }
}
