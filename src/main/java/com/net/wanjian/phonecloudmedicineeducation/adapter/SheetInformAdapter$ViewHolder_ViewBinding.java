/*
 * Fills the three text fields of a mark-sheet score row holder by id lookup in the row view and
 * clears them on unbind. Unbind is allowed once for each binding instance; a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SheetInformAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind checks this field to reject repeated calls.
   */
  private SheetInformAdapter.ViewHolder target;

  public SheetInformAdapter$ViewHolder_ViewBinding(SheetInformAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups fail when the id is absent or the view is not a TextView, naming the field in the
    // error.
    target.sheetHospitalized = Utils.findRequiredViewAsType(source, R.id.sheet_hospitalized, "field 'sheetHospitalized'", TextView.class);
    target.sheetPatient = Utils.findRequiredViewAsType(source, R.id.sheet_patient, "field 'sheetPatient'", TextView.class);
    target.sheetScore = Utils.findRequiredViewAsType(source, R.id.sheet_score, "field 'sheetScore'", TextView.class);
  }

  @Override
  public void unbind() {
    SheetInformAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheetHospitalized = null;
    target.sheetPatient = null;
    target.sheetScore = null;
  }
}
