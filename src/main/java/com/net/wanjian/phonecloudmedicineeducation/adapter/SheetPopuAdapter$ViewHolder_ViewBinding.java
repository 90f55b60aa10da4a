/*
 * Fills the text, left-panel and root layout fields of a popup sheet-type row holder by id lookup,
 * and clears them on unbind. A second unbind on the same binding throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SheetPopuAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private SheetPopuAdapter.ViewHolder target;

  public SheetPopuAdapter$ViewHolder_ViewBinding(SheetPopuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the requested class.
    target.itemTxt = Utils.findRequiredViewAsType(source, R.id.item_txt, "field 'itemTxt'", TextView.class);
    target.itemLeft = Utils.findRequiredViewAsType(source, R.id.item_left, "field 'itemLeft'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SheetPopuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTxt = null;
    target.itemLeft = null;
    target.layout = null;
  }
}
