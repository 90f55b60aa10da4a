/*
 * Binds the lab reservation fragment's refreshable list and its empty-state view from the inflated
 * layout, and clears both fields again in unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TeacherLabReserveFragment_ViewBinding implements Unbinder {
  private TeacherLabReserveFragment target;

  /**
   * Each lookup fails when the id is missing or has another type, so the layout must contain both
   * views.
   */
  public TeacherLabReserveFragment_ViewBinding(TeacherLabReserveFragment target, View source) {
    this.target = target;

    target.myReserveRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacher_reserve_recycler_view, "field 'myReserveRecyclerView'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.teacher_lab_no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  /**
   * May run only once: it nulls target first, so a second call finds null and throws instead of
   * clearing fields twice.
   */
  @Override
  public void unbind() {
    TeacherLabReserveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myReserveRecyclerView = null;
    target.noDataLayout = null;
  }
}
