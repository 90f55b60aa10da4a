/*
 * Binds the container, label and count views of a left-list row into
 * TeacherEventLeftAdapter.ViewHolder and clears them again on unbind. Lookups run in the
 * constructor, and unbind is allowed only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TeacherEventLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherEventLeftAdapter.ViewHolder target;

  public TeacherEventLeftAdapter$ViewHolder_ViewBinding(TeacherEventLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row layout with the stated type; otherwise the lookup throws with
    // the quoted field name.
    target.item_left = Utils.findRequiredViewAsType(source, R.id.item_left, "field 'item_left'", LinearLayout.class);
    target.item_left_txt = Utils.findRequiredViewAsType(source, R.id.item_left_txt, "field 'item_left_txt'", TextView.class);
    target.tab_num_tv = Utils.findRequiredViewAsType(source, R.id.tab_num_tv, "field 'tab_num_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherEventLeftAdapter.ViewHolder target = this.target;
    // Repeated unbind throws, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_left = null;
    target.item_left_txt = null;
    target.tab_num_tv = null;
  }
}
