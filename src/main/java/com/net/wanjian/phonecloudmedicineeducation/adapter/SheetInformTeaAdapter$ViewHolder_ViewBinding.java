/*
 * Fills the name, number and score text fields of a list row holder by id lookup and clears them
 * on unbind. Unbind throws if it runs a second time on the same binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SheetInformTeaAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind so that a repeated unbind can be detected and rejected.
   */
  private SheetInformTeaAdapter.ViewHolder target;

  public SheetInformTeaAdapter$ViewHolder_ViewBinding(SheetInformTeaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
  }

  @Override
  public void unbind() {
    SheetInformTeaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.number = null;
    target.score = null;
  }
}
