/*
 * Attaches the avatar image and four text views of the teacher search row to
 * SearchTeacherAdapter.ViewHolder, and detaches them on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SearchTeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchTeacherAdapter.ViewHolder target;

  @UiThread
  public SearchTeacherAdapter$ViewHolder_ViewBinding(SearchTeacherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming its field if the row view lacks the id or the view
    // there has another type.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.identityTv = Utils.findRequiredViewAsType(source, R.id.identity_tv, "field 'identityTv'", TextView.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchTeacherAdapter.ViewHolder target = this.target;
    // Unbind runs once; after the target is dropped, a second call throws instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nameTv = null;
    target.numberTv = null;
    target.identityTv = null;
    target.departmentTv = null;
  }
}
