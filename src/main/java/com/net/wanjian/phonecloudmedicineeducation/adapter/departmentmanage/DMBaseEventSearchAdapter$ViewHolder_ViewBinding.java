/*
 * Looks up the row views of a search result item (ten text views and two buttons) inside a source
 * view and stores them in the fields of a DMBaseEventSearchAdapter.ViewHolder. The constructor
 * fills every field in one pass, and unbind clears the same fields again. Unbinding is allowed
 * only once, because the stored target doubles as the live flag.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMBaseEventSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * spent.
   */
  private DMBaseEventSearchAdapter.ViewHolder target;

  /**
   * Each lookup throws when the id is absent from source or the found view is not of the requested
   * class, and the quoted field name appears in that error. The search row layout must therefore
   * also contain tenth_textview.
   */
  @UiThread
  public DMBaseEventSearchAdapter$ViewHolder_ViewBinding(DMBaseEventSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
    target.eighth_textview = Utils.findRequiredViewAsType(source, R.id.eighth_textview, "field 'eighth_textview'", TextView.class);
    target.ninth_textview = Utils.findRequiredViewAsType(source, R.id.ninth_textview, "field 'ninth_textview'", TextView.class);
    target.tenth_textview = Utils.findRequiredViewAsType(source, R.id.tenth_textview, "field 'tenth_textview'", TextView.class);
    target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
    target.second_button = Utils.findRequiredViewAsType(source, R.id.second_button, "field 'second_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is nulled before any clearing, so a repeated
    // unbind reaches the null check and throws.
    DMBaseEventSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer keeps the row's views reachable after
    // unbinding.
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.seven_textview = null;
    target.eighth_textview = null;
    target.ninth_textview = null;
    target.tenth_textview = null;
    target.first_button = null;
    target.second_button = null;
  }
}
