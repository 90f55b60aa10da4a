/*
 * Connects CertificationReportListActivity's back layout, create button and refresh list to views
 * found by id. It nulls them on unbind. The one-argument constructor searches the activity's decor
 * view. The two-argument one takes any root view. A missing id or a view of the wrong type makes
 * findRequiredViewAsType throw.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.certification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class CertificationReportListActivity_ViewBinding implements Unbinder {
  private CertificationReportListActivity target;

  @UiThread
  public CertificationReportListActivity_ViewBinding(CertificationReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationReportListActivity_ViewBinding(CertificationReportListActivity target,
      View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
    target.certification_report_recycler = Utils.findRequiredViewAsType(source, R.id.certification_report_recycler, "field 'certification_report_recycler'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationReportListActivity target = this.target;
    // A second unbind throws here, because the next line clears the target after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the activity itself is still
    // referenced.
    target.topBackLayout = null;
    target.top_create_tv = null;
    target.certification_report_recycler = null;
  }
}
