/*
 * Connects the ViewHolder's four TextView fields to the views of one record row by id, casting
 * each to TextView. unbind clears them again and may run only once for a binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.dopsminicex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class NeedEvaluateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; it is null after unbind, so a repeated call throws.
   */
  private NeedEvaluateListAdapter.ViewHolder target;

  @UiThread
  public NeedEvaluateListAdapter$ViewHolder_ViewBinding(NeedEvaluateListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw. The names need not
    // match the content: the adapter fills the date and address views with the role and the work
    // number.
    target.itemRecordTableNameTv = Utils.findRequiredViewAsType(source, R.id.item_record_table_name_tv, "field 'itemRecordTableNameTv'", TextView.class);
    target.itemRecordTableDateTv = Utils.findRequiredViewAsType(source, R.id.item_record_table_date_tv, "field 'itemRecordTableDateTv'", TextView.class);
    target.itemRecordTableStudentTv = Utils.findRequiredViewAsType(source, R.id.item_record_table_student_tv, "field 'itemRecordTableStudentTv'", TextView.class);
    target.itemRecordTableAddressTv = Utils.findRequiredViewAsType(source, R.id.item_record_table_address_tv, "field 'itemRecordTableAddressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedEvaluateListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRecordTableNameTv = null;
    target.itemRecordTableDateTv = null;
    target.itemRecordTableStudentTv = null;
    target.itemRecordTableAddressTv = null;
  }
}
