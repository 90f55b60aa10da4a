/*
 * Binds and releases the single text view of a SearchCommonDiseaseAdapter row. The constructor
 * looks the view up by id inside the row and stores it in the holder. unbind nulls both that field
 * and the stored target, so a second unbind throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

@UiThread
public class SearchCommonDiseaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchCommonDiseaseAdapter.ViewHolder target;

  @UiThread
  public SearchCommonDiseaseAdapter$ViewHolder_ViewBinding(
      SearchCommonDiseaseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not a TextView.
    target.itemSicknessTypeSearchContentTv = Utils.findRequiredViewAsType(source, R.id.item_sickness_type_search_content_tv, "field 'itemSicknessTypeSearchContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCommonDiseaseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSicknessTypeSearchContentTv = null;
  }
}
