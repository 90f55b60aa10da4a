/*
 * Binds the five views of a teacher search row into the holder's fields, and clears them again.
 * The constructor looks up each view by id in the row and casts it to the field's type. unbind
 * nulls the fields and refuses a second call.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SearchTeacherAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private SearchTeacherAdapter1.ViewHolder target;

  public SearchTeacherAdapter1$ViewHolder_ViewBinding(SearchTeacherAdapter1.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view has another
    // type; the quoted text names the field in that error.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.identityTv = Utils.findRequiredViewAsType(source, R.id.identity_tv, "field 'identityTv'", TextView.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchTeacherAdapter1.ViewHolder target = this.target;
    // Target is cleared before the fields, so unbind works only once and a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nameTv = null;
    target.numberTv = null;
    target.identityTv = null;
    target.departmentTv = null;
  }
}
