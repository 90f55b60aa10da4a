/*
 * Butter Knife view binding for DiseaseStudyQueDealFragment: the constructor finds data_list and
 * no_data_layout in the inflated view and assigns them to the fragment's fields, and unbind sets
 * them back to null. Each binding can be unbound once; a second call throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DiseaseStudyQueDealFragment_ViewBinding implements Unbinder {
  private DiseaseStudyQueDealFragment target;

  @UiThread
  public DiseaseStudyQueDealFragment_ViewBinding(DiseaseStudyQueDealFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another view type, so the layout
    // must contain both views.
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    DiseaseStudyQueDealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_list = null;
    target.noDataLayout = null;
  }
}
