/*
 * Attaches the three text views and the nested RefreshRecyclerView of the department row holder to
 * views with matching IDs, and nulls them all again in unbind. unbind clears its own target first,
 * so it works only once per binding. A second call throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ViewRotationProcessDepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewRotationProcessDepartmentAdapter.ViewHolder target;

  public ViewRotationProcessDepartmentAdapter$ViewHolder_ViewBinding(
      ViewRotationProcessDepartmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    // The nested list is looked up as RefreshRecyclerView. The lookup throws if the view with this
    // ID is of any other type, or missing.
    target.rotation_process_item_list = Utils.findRequiredViewAsType(source, R.id.rotation_process_item_list, "field 'rotation_process_item_list'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewRotationProcessDepartmentAdapter.ViewHolder target = this.target;
    // Guards against clearing a holder whose bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.rotation_process_item_list = null;
  }
}
