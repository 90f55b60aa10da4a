/*
 * Binds the certificate-add screen's views into the activity's fields, and clears them again when
 * the binding is released. The constructor looks up each view by its resource id inside a source
 * view, checks it against the field's type, and stores it on the target. unbind nulls the same
 * fields so the activity no longer holds the views. The binding keeps the target between these two
 * calls and can be unbound only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMCertificateAddActivity_ViewBinding implements Unbinder {
  private DMCertificateAddActivity target;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity layout.
   */
  public DMCertificateAddActivity_ViewBinding(DMCertificateAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DMCertificateAddActivity_ViewBinding(DMCertificateAddActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent from the source view or the view is
    // not of the given class. The quoted description names the field in that error.
    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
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
  }

  @Override
  public void unbind() {
    // Copying the target to a local and nulling the stored one first makes a second unbind call
    // fail with IllegalStateException instead of clearing the fields twice.
    DMCertificateAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar_back_layout = null;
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
  }
}
