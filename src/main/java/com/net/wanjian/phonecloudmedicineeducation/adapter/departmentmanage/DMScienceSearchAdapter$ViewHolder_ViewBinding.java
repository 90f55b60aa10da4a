/*
 * Attaches and detaches the seven text views of one science-search result row. The constructor
 * finds each view by id under the row root and stores it in the holder; a missing or wrongly typed
 * view makes the lookup throw. unbind clears all seven fields and throws if it is called a second
 * time.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * Unbinder for DMScienceSearchAdapter.ViewHolder, created when that holder calls ButterKnife.bind.
 */
public class DMScienceSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private DMScienceSearchAdapter.ViewHolder target;

  /**
   * source must be the inflated row root, since all seven ids are looked up beneath it.
   */
  public DMScienceSearchAdapter$ViewHolder_ViewBinding(DMScienceSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to TextView, so a view with a matching id but a different widget type also
    // fails here.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the holder into a local before clearing the member so the fields below can still be
    // reached.
    DMScienceSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference so the holder no longer keeps the row views alive.
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.seven_textview = null;
  }
}
