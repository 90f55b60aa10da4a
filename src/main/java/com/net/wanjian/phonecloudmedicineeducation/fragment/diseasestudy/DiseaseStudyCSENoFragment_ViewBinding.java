/*
 * Attaches DiseaseStudyCSENoFragment's data_list and noDataLayout fields to the views with those
 * IDs inside the given root view, and releases them in unbind. Each lookup fails with the field
 * name in its message if the view is missing or has another type. unbind clears target the first
 * time it runs, so any further call throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DiseaseStudyCSENoFragment_ViewBinding implements Unbinder {
  private DiseaseStudyCSENoFragment target;

  @UiThread
  public DiseaseStudyCSENoFragment_ViewBinding(DiseaseStudyCSENoFragment target, View source) {
    this.target = target;

    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseStudyCSENoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_list = null;
    target.noDataLayout = null;
  }
}
