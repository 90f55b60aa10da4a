/*
 * Connects a DepartmentTeachStandardAdapter row holder to its views and releases them again. The
 * constructor looks up the two text views and the state icon by id in the row view and stores them
 * on the holder. unbind clears those fields and drops the holder reference. It must run at most
 * once, since a second call finds the reference gone and throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.department;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DepartmentTeachStandardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepartmentTeachStandardAdapter.ViewHolder target;

  public DepartmentTeachStandardAdapter$ViewHolder_ViewBinding(DepartmentTeachStandardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.item_state_iv = Utils.findRequiredViewAsType(source, R.id.item_state_iv, "field 'item_state_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    DepartmentTeachStandardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.item_state_iv = null;
  }
}
