/*
 * Binds the add-form widgets by looking each one up by resource id under a root view and storing
 * it in the matching field of DMClinicalAddActivity. unbind() later clears those fields. The
 * one-argument constructor passes the window's decor view to the two-argument one, so each lookup
 * searches the whole window. After construction every listed field on the activity is non-null.
 * unbind() may run only once, and afterwards every bound field is null again.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMClinicalAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind(); a null value here means this binding has already been
   * released.
   */
  private DMClinicalAddActivity target;

  @UiThread
  public DMClinicalAddActivity_ViewBinding(DMClinicalAddActivity target) {
    // The decor view is the root of the window's view tree, so ids anywhere in the activity's
    // layout are found; the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DMClinicalAddActivity_ViewBinding(DMClinicalAddActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing from
    // source or the view is not of the given class. A layout lacking any of these sixteen ids
    // therefore fails here at bind time, not later on first use.
    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.department_linearlayout = Utils.findRequiredViewAsType(source, R.id.department_linearlayout, "field 'department_linearlayout'", LinearLayout.class);
    target.department_textview = Utils.findRequiredViewAsType(source, R.id.department_textview, "field 'department_textview'", TextView.class);
    target.classification_linearlayout = Utils.findRequiredViewAsType(source, R.id.classification_linearlayout, "field 'classification_linearlayout'", LinearLayout.class);
    target.classification_textview = Utils.findRequiredViewAsType(source, R.id.classification_textview, "field 'classification_textview'", TextView.class);
    target.holder_linearlayout = Utils.findRequiredViewAsType(source, R.id.holder_linearlayout, "field 'holder_linearlayout'", LinearLayout.class);
    target.holder_textview = Utils.findRequiredViewAsType(source, R.id.holder_textview, "field 'holder_textview'", TextView.class);
    target.baseeventname_edittext = Utils.findRequiredViewAsType(source, R.id.baseeventname_edittext, "field 'baseeventname_edittext'", EditText.class);
    target.titlenumber_edittext = Utils.findRequiredViewAsType(source, R.id.titlenumber_edittext, "field 'titlenumber_edittext'", EditText.class);
    target.starttime_linearlayout = Utils.findRequiredViewAsType(source, R.id.starttime_linearlayout, "field 'starttime_linearlayout'", LinearLayout.class);
    target.starttime_textview = Utils.findRequiredViewAsType(source, R.id.starttime_textview, "field 'starttime_textview'", TextView.class);
    target.endtime_linearlayout = Utils.findRequiredViewAsType(source, R.id.endtime_linearlayout, "field 'endtime_linearlayout'", LinearLayout.class);
    target.endtime_textview = Utils.findRequiredViewAsType(source, R.id.endtime_textview, "field 'endtime_textview'", TextView.class);
    target.patient_linearlayout = Utils.findRequiredViewAsType(source, R.id.patient_linearlayout, "field 'patient_linearlayout'", LinearLayout.class);
    target.patient_textview = Utils.findRequiredViewAsType(source, R.id.patient_textview, "field 'patient_textview'", TextView.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before the views are nulled, so a second unbind()
    // hits the null check and throws instead of silently repeating.
    DMClinicalAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so none are reachable
    // through the activity after unbinding.
    target.topbar_back_layout = null;
    target.department_linearlayout = null;
    target.department_textview = null;
    target.classification_linearlayout = null;
    target.classification_textview = null;
    target.holder_linearlayout = null;
    target.holder_textview = null;
    target.baseeventname_edittext = null;
    target.titlenumber_edittext = null;
    target.starttime_linearlayout = null;
    target.starttime_textview = null;
    target.endtime_linearlayout = null;
    target.endtime_textview = null;
    target.patient_linearlayout = null;
    target.patient_textview = null;
    target.submit_textview = null;
  }
}
