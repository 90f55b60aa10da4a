/*
 * Finds the change-reason row's single TextView by id item_edit_teacher_why_list_tv for the
 * holder, throwing if the view is absent or not a TextView. Unbind sets the field back to null.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class EditTeacherWhyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditTeacherWhyListAdapter.ViewHolder target;

  public EditTeacherWhyListAdapter$ViewHolder_ViewBinding(EditTeacherWhyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemEditTeacherWhyListTv = Utils.findRequiredViewAsType(source, R.id.item_edit_teacher_why_list_tv, "field 'itemEditTeacherWhyListTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditTeacherWhyListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEditTeacherWhyListTv = null;
  }
}
