/*
 * Connects a TotateStudentOutDepartmentListAdapter.ViewHolder to the two text views of one
 * department row: the constructor finds them by id and stores them, and unbind sets both to null.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TotateStudentOutDepartmentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TotateStudentOutDepartmentListAdapter.ViewHolder target;

  public TotateStudentOutDepartmentListAdapter$ViewHolder_ViewBinding(TotateStudentOutDepartmentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTeachEventSelectTimeDialogTimeTv = Utils.findRequiredViewAsType(source, R.id.item_teach_event_select_time_dialog_time_tv, "field 'itemTeachEventSelectTimeDialogTimeTv'", TextView.class);
    target.itemTeachEventSelectTimeDialogNumberTv = Utils.findRequiredViewAsType(source, R.id.item_teach_event_select_time_dialog_number_tv, "field 'itemTeachEventSelectTimeDialogNumberTv'", TextView.class);
  }

  /**
   * Throws on a second call, because target is cleared before the fields.
   */
  @Override
  public void unbind() {
    TotateStudentOutDepartmentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTeachEventSelectTimeDialogTimeTv = null;
    target.itemTeachEventSelectTimeDialogNumberTv = null;
  }
}
