/*
 * Binds the six TextViews of a certification report row into a
 * CertificationReportListAdapter.ViewHolder and clears them again. The constructor resolves each
 * view by id inside the row view, and unbind nulls the same six fields. The holder's field names
 * match the ids one to one, so renaming either side means changing the other and this class as
 * well.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.internguideline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class CertificationReportListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CertificationReportListAdapter.ViewHolder target;

  public CertificationReportListAdapter$ViewHolder_ViewBinding(CertificationReportListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order. The first missing id throws, and in that case the later fields
    // stay unset.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.first_textview2 = Utils.findRequiredViewAsType(source, R.id.first_textview2, "field 'first_textview2'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.fifth_textview2 = Utils.findRequiredViewAsType(source, R.id.fifth_textview2, "field 'fifth_textview2'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificationReportListAdapter.ViewHolder target = this.target;
    // Setting target to null before the fields are cleared makes any later unbind call throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.sixth_textview = null;
    target.second_textview = null;
    target.first_textview2 = null;
    target.fifth_textview = null;
    target.fifth_textview2 = null;
  }
}
