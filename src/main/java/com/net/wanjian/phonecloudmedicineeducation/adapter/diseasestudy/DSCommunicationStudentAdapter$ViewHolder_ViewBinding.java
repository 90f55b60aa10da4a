/*
 * Binds the four TextViews of a DSCommunicationStudentAdapter.ViewHolder to views found by id in
 * the item view, and clears them again on unbind. unbind may run only once: it sets target to
 * null, so a second call throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DSCommunicationStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private DSCommunicationStudentAdapter.ViewHolder target;

  @UiThread
  public DSCommunicationStudentAdapter$ViewHolder_ViewBinding(
      DSCommunicationStudentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type makes ButterKnife fail
    // with a message naming the field.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DSCommunicationStudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
  }
}
