/*
 * Attaches DiseaseStudyCSEDealFragment's data_list and noDataLayout fields to the views with
 * matching IDs under the given root view, and sets them back to null on unbind.
 * findRequiredViewAsType fails if a view is missing or has another type, and names the field in
 * its message. unbind works only once for each binding: a second call throws IllegalStateException
 * because target is already null.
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

public class DiseaseStudyCSEDealFragment_ViewBinding implements Unbinder {
  private DiseaseStudyCSEDealFragment target;

  @UiThread
  public DiseaseStudyCSEDealFragment_ViewBinding(DiseaseStudyCSEDealFragment target, View source) {
    this.target = target;

    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseStudyCSEDealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_list = null;
    target.noDataLayout = null;
  }
}
