/*
 * Binds the first, second and third TextViews of a standard-statistics row to the matching fields
 * of ViewRotationProcessStandardAdapter.ViewHolder, and clears them in unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ViewRotationProcessStandardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set here; null after unbind.
   */
  private ViewRotationProcessStandardAdapter.ViewHolder target;

  @UiThread
  public ViewRotationProcessStandardAdapter$ViewHolder_ViewBinding(ViewRotationProcessStandardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view is not a TextView.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRotationProcessStandardAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
  }
}
