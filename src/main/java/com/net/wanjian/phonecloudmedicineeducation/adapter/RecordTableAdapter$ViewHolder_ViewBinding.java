/*
 * Looks up the four text views of a record-table row by id and stores them in the matching fields
 * of the given holder. unbind later clears those fields and drops the holder reference, so it can
 * succeed only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RecordTableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordTableAdapter.ViewHolder target;

  /**
   * Each lookup throws if the row layout lacks the id or the view found is not a TextView. The
   * quoted field name is used in that error message.
   */
  public RecordTableAdapter$ViewHolder_ViewBinding(RecordTableAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemRecordTableNameTv = Utils.findRequiredViewAsType(source, R.id.item_record_table_name_tv, "field 'itemRecordTableNameTv'", TextView.class);
    target.itemRecordTableDateTv = Utils.findRequiredViewAsType(source, R.id.item_record_table_date_tv, "field 'itemRecordTableDateTv'", TextView.class);
    target.itemRecordTableStudentTv = Utils.findRequiredViewAsType(source, R.id.item_record_table_student_tv, "field 'itemRecordTableStudentTv'", TextView.class);
    target.itemRecordTableAddressTv = Utils.findRequiredViewAsType(source, R.id.item_record_table_address_tv, "field 'itemRecordTableAddressTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordTableAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRecordTableNameTv = null;
    target.itemRecordTableDateTv = null;
    target.itemRecordTableStudentTv = null;
    target.itemRecordTableAddressTv = null;
  }
}
