/*
 * Binds the two text views of a DMStudyUrlAdapter row holder to their views in the row layout and
 * clears them again on unbind; the holder's constructor starts the binding through
 * ButterKnife.bind.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMStudyUrlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DMStudyUrlAdapter.ViewHolder target;

  public DMStudyUrlAdapter$ViewHolder_ViewBinding(DMStudyUrlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    DMStudyUrlAdapter.ViewHolder target = this.target;
    // Unbind may run only once: the target is set to null just below, so a second call throws here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
  }
}
