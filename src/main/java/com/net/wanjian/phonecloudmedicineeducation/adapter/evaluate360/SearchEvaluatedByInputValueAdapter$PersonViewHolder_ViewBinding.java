/*
 * Fills the five view fields of SearchEvaluatedByInputValueAdapter.PersonViewHolder from a person
 * row layout and clears them again on request. The constructor resolves four TextViews and one
 * ImageView under the given root view, each of which must exist with the stated type, and keeps
 * the holder as target. unbind is a one-time step: it nulls target first and then every bound
 * field, so the holder no longer refers to those views.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SearchEvaluatedByInputValueAdapter$PersonViewHolder_ViewBinding implements Unbinder {
  private SearchEvaluatedByInputValueAdapter.PersonViewHolder target;

  public SearchEvaluatedByInputValueAdapter$PersonViewHolder_ViewBinding(SearchEvaluatedByInputValueAdapter.PersonViewHolder target,
      View source) {
    this.target = target;

    target.itemSearchEvaluatedByInputvalueHeadTypeTv = Utils.findRequiredViewAsType(source, R.id.item_search_evaluated_by_inputvalue_head_type_tv, "field 'itemSearchEvaluatedByInputvalueHeadTypeTv'", TextView.class);
    // The head view is the only one bound as an ImageView; if the layout id points at another kind
    // of view, this lookup fails.
    target.itemSearchEvaluatedByInputvalueHeadIv = Utils.findRequiredViewAsType(source, R.id.item_search_evaluated_by_inputvalue_head_iv, "field 'itemSearchEvaluatedByInputvalueHeadIv'", ImageView.class);
    target.itemSearchEvaluatedByInputvalueNameTv = Utils.findRequiredViewAsType(source, R.id.item_search_evaluated_by_inputvalue_name_tv, "field 'itemSearchEvaluatedByInputvalueNameTv'", TextView.class);
    target.itemSearchEvaluatedByInputvalueDepartmentTv = Utils.findRequiredViewAsType(source, R.id.item_search_evaluated_by_inputvalue_department_tv, "field 'itemSearchEvaluatedByInputvalueDepartmentTv'", TextView.class);
    target.itemSearchEvaluatedByInputvalueGoTv = Utils.findRequiredViewAsType(source, R.id.item_search_evaluated_by_inputvalue_go_tv, "field 'itemSearchEvaluatedByInputvalueGoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchEvaluatedByInputValueAdapter.PersonViewHolder target = this.target;
    // target is null only after an earlier unbind, so calling it twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here are exactly the five assigned in the constructor; a new binding has
    // to be added in both places.
    target.itemSearchEvaluatedByInputvalueHeadTypeTv = null;
    target.itemSearchEvaluatedByInputvalueHeadIv = null;
    target.itemSearchEvaluatedByInputvalueNameTv = null;
    target.itemSearchEvaluatedByInputvalueDepartmentTv = null;
    target.itemSearchEvaluatedByInputvalueGoTv = null;
  }
}
