/*
 * Attaches the data_list and noDataLayout fields of DiseaseStudyCSEFinishFragment to the views
 * under the given root that carry those IDs, and nulls them again in unbind. Each lookup throws if
 * the view is absent or of the wrong class, and quotes the field name in the error. Calling unbind
 * a second time throws IllegalStateException, because the first call already cleared target.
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

public class DiseaseStudyCSEFinishFragment_ViewBinding implements Unbinder {
  private DiseaseStudyCSEFinishFragment target;

  @UiThread
  public DiseaseStudyCSEFinishFragment_ViewBinding(DiseaseStudyCSEFinishFragment target,
      View source) {
    this.target = target;

    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseStudyCSEFinishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_list = null;
    target.noDataLayout = null;
  }
}
