/*
 * Looks up four TextViews and the RelativeLayout that frames a
 * RotationOutDepartmentUnuseCaseAdapter row, and writes them into the holder; unbind nulls them
 * again. The row must contain all five ids, and unbind works only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RotationOutDepartmentUnuseCaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RotationOutDepartmentUnuseCaseAdapter.ViewHolder target;

  public RotationOutDepartmentUnuseCaseAdapter$ViewHolder_ViewBinding(
      RotationOutDepartmentUnuseCaseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    // The layout is looked up like the text fields, and it must be a RelativeLayout or the lookup
    // throws.
    target.unuselayout = Utils.findRequiredViewAsType(source, R.id.unuselayout, "field 'unuselayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RotationOutDepartmentUnuseCaseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws here because the first call already cleared target.
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.unuselayout = null;
  }
}
