/*
 * Connects DMPatientListActivity's three view fields to views of its layout by ID, and sets them
 * back to null on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DMPatientListActivity_ViewBinding implements Unbinder {
  private DMPatientListActivity target;

  public DMPatientListActivity_ViewBinding(DMPatientListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DMPatientListActivity_ViewBinding(DMPatientListActivity target, View source) {
    this.target = target;

    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    // data_list must be a RefreshRecyclerView in the layout, or the typed lookup fails.
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    DMPatientListActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar_back_layout = null;
    target.data_list = null;
    target.submit_textview = null;
  }
}
