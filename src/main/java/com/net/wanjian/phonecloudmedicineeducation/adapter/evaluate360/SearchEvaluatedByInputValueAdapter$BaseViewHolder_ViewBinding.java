/*
 * Connects the three TextView fields of SearchEvaluatedByInputValueAdapter.BaseViewHolder to views
 * in a row layout, and later releases them. The constructor fills every field from the given root
 * view. unbind may then be called once: it drops the held target and clears those same fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SearchEvaluatedByInputValueAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  private SearchEvaluatedByInputValueAdapter.BaseViewHolder target;

  public SearchEvaluatedByInputValueAdapter$BaseViewHolder_ViewBinding(SearchEvaluatedByInputValueAdapter.BaseViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and fails if the view is absent or is
    // not a TextView; the quoted field name is the text used in that failure message.
    target.itemSearchEvaluatedByInputvalueType2TypeTv = Utils.findRequiredViewAsType(source, R.id.item_search_evaluated_by_inputvalue_type2_type_tv, "field 'itemSearchEvaluatedByInputvalueType2TypeTv'", TextView.class);
    target.itemSearchEvaluatedByInputvalueType2HospitalTv = Utils.findRequiredViewAsType(source, R.id.item_search_evaluated_by_inputvalue_type2_hospital_tv, "field 'itemSearchEvaluatedByInputvalueType2HospitalTv'", TextView.class);
    target.itemSearchEvaluatedByInputvalueType2GoTv = Utils.findRequiredViewAsType(source, R.id.item_search_evaluated_by_inputvalue_type2_go_tv, "field 'itemSearchEvaluatedByInputvalueType2GoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchEvaluatedByInputValueAdapter.BaseViewHolder target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSearchEvaluatedByInputvalueType2TypeTv = null;
    target.itemSearchEvaluatedByInputvalueType2HospitalTv = null;
    target.itemSearchEvaluatedByInputvalueType2GoTv = null;
  }
}
