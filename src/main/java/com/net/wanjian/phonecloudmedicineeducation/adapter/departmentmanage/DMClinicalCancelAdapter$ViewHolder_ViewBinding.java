/*
 * Connects each view field of DMClinicalCancelAdapter.ViewHolder to its widget in an inflated row,
 * and clears those fields again on unbind. ButterKnife.bind, called from the holder's constructor,
 * creates this object. Its constructor looks up twelve required views by id and casts each one to
 * the field's declared type. The stored target is the only state: it is set at construction and
 * nulled by the first unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMClinicalCancelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private DMClinicalCancelAdapter.ViewHolder target;

  @UiThread
  public DMClinicalCancelAdapter$ViewHolder_ViewBinding(DMClinicalCancelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from source or
    // the view has a different class. The row layout must therefore contain all twelve ids with
    // these widget types, or creating the holder fails.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
    target.eighth_linearlayout = Utils.findRequiredViewAsType(source, R.id.eighth_linearlayout, "field 'eighth_linearlayout'", LinearLayout.class);
    target.eighth_textview = Utils.findRequiredViewAsType(source, R.id.eighth_textview, "field 'eighth_textview'", TextView.class);
    target.eighth_textview2 = Utils.findRequiredViewAsType(source, R.id.eighth_textview2, "field 'eighth_textview2'", TextView.class);
    target.ninth_textview = Utils.findRequiredViewAsType(source, R.id.ninth_textview, "field 'ninth_textview'", TextView.class);
    target.tenth_textview = Utils.findRequiredViewAsType(source, R.id.tenth_textview, "field 'tenth_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read and cleared before the fields are nulled, so a second call hits the exception
    // below instead of passing silently.
    DMClinicalCancelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every widget reference means the holder no longer points at views from a discarded
    // row.
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.seven_textview = null;
    target.eighth_linearlayout = null;
    target.eighth_textview = null;
    target.eighth_textview2 = null;
    target.ninth_textview = null;
    target.tenth_textview = null;
  }
}
