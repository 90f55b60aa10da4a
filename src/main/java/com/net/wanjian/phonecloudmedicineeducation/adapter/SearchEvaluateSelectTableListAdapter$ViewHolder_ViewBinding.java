/*
 * Binds and releases the single text view of the questionnaire-list row holder for ButterKnife.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SearchEvaluateSelectTableListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchEvaluateSelectTableListAdapter.ViewHolder target;

  @UiThread
  public SearchEvaluateSelectTableListAdapter$ViewHolder_ViewBinding(SearchEvaluateSelectTableListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Looks up the view by id and casts it to TextView; the quoted field name appears in the error
    // raised when the view is missing or has another type.
    target.itemEditTeacherWhyListTv = Utils.findRequiredViewAsType(source, R.id.item_edit_teacher_why_list_tv, "field 'itemEditTeacherWhyListTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchEvaluateSelectTableListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEditTeacherWhyListTv = null;
  }
}
