/*
 * Connects MyFragment's @BindView fields to views in an inflated layout, and clears them again.
 * The constructor looks up each id in source and casts the view to the field's type. unbind()
 * nulls those fields and can run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has a different
    // type; the quoted field name appears in that error.
    target.qrLinear = Utils.findRequiredViewAsType(source, R.id.qr_linear, "field 'qrLinear'", LinearLayout.class);
    target.infoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'infoName'", TextView.class);
    target.infoSex = Utils.findRequiredViewAsType(source, R.id.info_sex, "field 'infoSex'", ImageView.class);
    target.infoNumber = Utils.findRequiredViewAsType(source, R.id.info_number, "field 'infoNumber'", TextView.class);
    target.headCirImg = Utils.findRequiredViewAsType(source, R.id.head_cir_img, "field 'headCirImg'", CircleImageView.class);
    target.fragmentMyMenuList = Utils.findRequiredViewAsType(source, R.id.fragment_my_menu_list, "field 'fragmentMyMenuList'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind() fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's view references, so code that runs after unbind must
    // not touch them.
    target.qrLinear = null;
    target.infoName = null;
    target.infoSex = null;
    target.infoNumber = null;
    target.headCirImg = null;
    target.fragmentMyMenuList = null;
  }
}
