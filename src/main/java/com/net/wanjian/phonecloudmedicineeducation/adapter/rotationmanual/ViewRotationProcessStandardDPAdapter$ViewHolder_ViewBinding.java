/*
 * Attaches the two TextViews of a standard-professional row to
 * ViewRotationProcessStandardDPAdapter.ViewHolder and releases them in unbind, which throws if it
 * runs twice.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ViewRotationProcessStandardDPAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewRotationProcessStandardDPAdapter.ViewHolder target;

  @UiThread
  public ViewRotationProcessStandardDPAdapter$ViewHolder_ViewBinding(ViewRotationProcessStandardDPAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing under source or the view is not a TextView, so the row layout
    // must contain both.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRotationProcessStandardDPAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a repeated unbind is caught by the check above.
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
  }
}
