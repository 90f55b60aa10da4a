/*
 * Binds the close text, search box and expandable list of SelectHospitalActivity by resource id
 * into its package-visible fields, and clears them again on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SelectHospitalActivity_ViewBinding implements Unbinder {
  private SelectHospitalActivity target;

  public SelectHospitalActivity_ViewBinding(SelectHospitalActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectHospitalActivity_ViewBinding(SelectHospitalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another type.
    target.selectHospitalCloseTv = Utils.findRequiredViewAsType(source, R.id.select_hospital_close_tv, "field 'selectHospitalCloseTv'", TextView.class);
    target.selectHospitalSearchEt = Utils.findRequiredViewAsType(source, R.id.select_hospital_search_et, "field 'selectHospitalSearchEt'", EditText.class);
    target.selectHospitalExpandableList = Utils.findRequiredViewAsType(source, R.id.select_hospital_expandable_list, "field 'selectHospitalExpandableList'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    SelectHospitalActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectHospitalCloseTv = null;
    target.selectHospitalSearchEt = null;
    target.selectHospitalExpandableList = null;
  }
}
