/*
 * Looks up the five text views and two buttons of a ManualReportPatientAdapter.ViewHolder in
 * source and assigns them to its fields, and unbind sets all seven back to null. The binder keeps
 * the holder until unbind, which may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ManualReportPatientAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManualReportPatientAdapter.ViewHolder target;

  @UiThread
  public ManualReportPatientAdapter$ViewHolder_ViewBinding(ManualReportPatientAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is absent from source or the view is not the
    // requested class, and names the field in the message. A layout missing any of these seven
    // views therefore fails as soon as the holder is built.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
    target.second_button = Utils.findRequiredViewAsType(source, R.id.second_button, "field 'second_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualReportPatientAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.first_button = null;
    target.second_button = null;
  }
}
