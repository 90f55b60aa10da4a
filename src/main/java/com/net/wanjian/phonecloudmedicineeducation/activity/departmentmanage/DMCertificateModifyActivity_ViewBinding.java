/*
 * Binds the certificate-modify screen's views into the activity's fields: the same selectors,
 * image list and submit button as the add screen, plus a title text and four image views. The
 * constructor resolves each id in the source view with a type check and stores the result on the
 * target. unbind later nulls all sixteen fields. The stored target is the binding's only state; it
 * is set in the constructor and cleared by the first unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMCertificateModifyActivity_ViewBinding implements Unbinder {
  private DMCertificateModifyActivity target;

  /**
   * Delegates with the decor view, so ids are searched throughout the activity's whole window
   * content.
   */
  public DMCertificateModifyActivity_ViewBinding(DMCertificateModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DMCertificateModifyActivity_ViewBinding(DMCertificateModifyActivity target, View source) {
    this.target = target;

    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    target.department_linearlayout = Utils.findRequiredViewAsType(source, R.id.department_linearlayout, "field 'department_linearlayout'", LinearLayout.class);
    target.department_textview = Utils.findRequiredViewAsType(source, R.id.department_textview, "field 'department_textview'", TextView.class);
    target.classification_linearlayout = Utils.findRequiredViewAsType(source, R.id.classification_linearlayout, "field 'classification_linearlayout'", LinearLayout.class);
    target.classification_textview = Utils.findRequiredViewAsType(source, R.id.classification_textview, "field 'classification_textview'", TextView.class);
    target.holder_linearlayout = Utils.findRequiredViewAsType(source, R.id.holder_linearlayout, "field 'holder_linearlayout'", LinearLayout.class);
    target.holder_textview = Utils.findRequiredViewAsType(source, R.id.holder_textview, "field 'holder_textview'", TextView.class);
    target.starttime_linearlayout = Utils.findRequiredViewAsType(source, R.id.starttime_linearlayout, "field 'starttime_linearlayout'", LinearLayout.class);
    target.starttime_textview = Utils.findRequiredViewAsType(source, R.id.starttime_textview, "field 'starttime_textview'", TextView.class);
    target.dm_image_recycler = Utils.findRequiredViewAsType(source, R.id.dm_image_recycler, "field 'dm_image_recycler'", RecyclerView.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
    // These four lookups require ImageView. If the source view holds another type at these ids,
    // the constructor throws.
    target.first_imageview = Utils.findRequiredViewAsType(source, R.id.first_imageview, "field 'first_imageview'", ImageView.class);
    target.second_imageview = Utils.findRequiredViewAsType(source, R.id.second_imageview, "field 'second_imageview'", ImageView.class);
    target.third_imageview = Utils.findRequiredViewAsType(source, R.id.third_imageview, "field 'third_imageview'", ImageView.class);
    target.fourth_imageview = Utils.findRequiredViewAsType(source, R.id.fourth_imageview, "field 'fourth_imageview'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local and clearing the field before resetting the views means a
    // repeated unbind throws IllegalStateException rather than silently succeeding.
    DMCertificateModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar_back_layout = null;
    target.title_textview = null;
    target.department_linearlayout = null;
    target.department_textview = null;
    target.classification_linearlayout = null;
    target.classification_textview = null;
    target.holder_linearlayout = null;
    target.holder_textview = null;
    target.starttime_linearlayout = null;
    target.starttime_textview = null;
    target.dm_image_recycler = null;
    target.submit_textview = null;
    // The four image views are released along with the rest, so the activity must not use them
    // after unbind.
    target.first_imageview = null;
    target.second_imageview = null;
    target.third_imageview = null;
    target.fourth_imageview = null;
  }
}
