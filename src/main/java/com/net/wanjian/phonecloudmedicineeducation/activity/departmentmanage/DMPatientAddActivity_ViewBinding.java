/*
 * Connects DMPatientAddActivity's six view fields to views of its layout by resource ID, and
 * releases them again on unbind. The constructor assigns every field at once, and unbind sets them
 * all back to null.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMPatientAddActivity_ViewBinding implements Unbinder {
  private DMPatientAddActivity target;

  public DMPatientAddActivity_ViewBinding(DMPatientAddActivity target) {
    // With no view given, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DMPatientAddActivity_ViewBinding(DMPatientAddActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by ID and casts it to the given type; a missing view makes
    // ButterKnife throw, using the quoted field name in the message.
    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.patientname_edittext = Utils.findRequiredViewAsType(source, R.id.patientname_edittext, "field 'patientname_edittext'", EditText.class);
    target.casenumber_edittext = Utils.findRequiredViewAsType(source, R.id.casenumber_edittext, "field 'casenumber_edittext'", EditText.class);
    target.explain_edittext = Utils.findRequiredViewAsType(source, R.id.explain_edittext, "field 'explain_edittext'", EditText.class);
    target.dm_image_recycler = Utils.findRequiredViewAsType(source, R.id.dm_image_recycler, "field 'dm_image_recycler'", RecyclerView.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    DMPatientAddActivity target = this.target;
    // unbind may run only once; a second call throws because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar_back_layout = null;
    target.patientname_edittext = null;
    target.casenumber_edittext = null;
    target.explain_edittext = null;
    target.dm_image_recycler = null;
    target.submit_textview = null;
  }
}
