/*
 * Binds and releases the single text view of a SearchCommonSurgicalAdapter row. The constructor
 * finds the view by id in the row and keeps it on the holder. unbind nulls the field and the
 * target, so unbinding twice throws IllegalStateException.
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
public class SearchCommonSurgicalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchCommonSurgicalAdapter.ViewHolder target;

  @UiThread
  public SearchCommonSurgicalAdapter$ViewHolder_ViewBinding(
      SearchCommonSurgicalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks this id or the found view is not a TextView.
    target.itemSicknessTypeSearchContentTv = Utils.findRequiredViewAsType(source, R.id.item_sickness_type_search_content_tv, "field 'itemSicknessTypeSearchContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCommonSurgicalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSicknessTypeSearchContentTv = null;
  }
}
