/*
 * Wires the one text view of a sickness-type search row into its view holder. The constructor
 * looks the view up by id and stores it on the holder, and unbind nulls that field again so the
 * holder drops its reference to the row's view.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SicknessTypeSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SicknessTypeSearchAdapter.ViewHolder target;

  public SicknessTypeSearchAdapter$ViewHolder_ViewBinding(SicknessTypeSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not a
    // TextView, so the row layout must contain this id.
    target.itemSicknessTypeSearchContentTv = Utils.findRequiredViewAsType(source, R.id.item_sickness_type_search_content_tv, "field 'itemSicknessTypeSearchContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SicknessTypeSearchAdapter.ViewHolder target = this.target;
    // Because target is nulled below, a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSicknessTypeSearchContentTv = null;
  }
}
