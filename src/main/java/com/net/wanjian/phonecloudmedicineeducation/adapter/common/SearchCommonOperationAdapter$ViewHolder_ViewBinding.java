/*
 * Binds and releases the single text view of a SearchCommonOperationAdapter row. The constructor
 * finds the view by id within the row and stores it on the holder. unbind clears that field and
 * the target, so a repeated unbind throws IllegalStateException.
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
public class SearchCommonOperationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchCommonOperationAdapter.ViewHolder target;

  @UiThread
  public SearchCommonOperationAdapter$ViewHolder_ViewBinding(
      SearchCommonOperationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with IllegalStateException if the id is absent from the row or the view is not a
    // TextView.
    target.itemSicknessTypeSearchContentTv = Utils.findRequiredViewAsType(source, R.id.item_sickness_type_search_content_tv, "field 'itemSicknessTypeSearchContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCommonOperationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSicknessTypeSearchContentTv = null;
  }
}
