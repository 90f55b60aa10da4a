/*
 * Connects ChooseFALinkAdapter.ViewHolder to its row views. The constructor looks up four views in
 * the source view by id and stores them in the holder's fields, and unbind later clears those same
 * fields. Each lookup fails at once if a view is missing or has another type, and the binding can
 * be cleared only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ChooseFALinkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseFALinkAdapter.ViewHolder target;

  public ChooseFALinkAdapter$ViewHolder_ViewBinding(ChooseFALinkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.first_linearlayout = Utils.findRequiredViewAsType(source, R.id.first_linearlayout, "field 'first_linearlayout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseFALinkAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_linearlayout = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
  }
}
