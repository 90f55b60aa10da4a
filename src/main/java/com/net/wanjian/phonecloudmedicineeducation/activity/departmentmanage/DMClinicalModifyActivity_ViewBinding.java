/*
 * Binds the DMClinicalModifyActivity form's widgets to its fields by id, and unbind() clears them.
 * It binds seventeen fields: the same set the add form's binding uses plus title_textview. The
 * one-argument constructor searches the whole window through the decor view. unbind() works only
 * once and leaves every bound field null.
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

public class DMClinicalModifyActivity_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind(), and null afterwards to mark the
   * binding as released.
   */
  private DMClinicalModifyActivity target;

  @UiThread
  public DMClinicalModifyActivity_ViewBinding(DMClinicalModifyActivity target) {
    // The layout must already be set, so the decor view contains these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DMClinicalModifyActivity_ViewBinding(DMClinicalModifyActivity target, View source) {
    this.target = target;

    // title_textview is required here, so the modify layout must contain it; the add form's
    // binding does not look it up.
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    // A failed lookup throws IllegalStateException naming the quoted field, which stops binding at
    // that point and leaves every later field unset.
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
    // Each lookup is independent, so submit_textview being bound before patient_textview has no
    // effect on the result.
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
    target.patient_textview = Utils.findRequiredViewAsType(source, R.id.patient_textview, "field 'patient_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a repeated unbind() throws rather than nulling
    // twice.
    DMClinicalModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references that came from this binding.
    target.title_textview = null;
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
    target.submit_textview = null;
    target.patient_textview = null;
  }
}
