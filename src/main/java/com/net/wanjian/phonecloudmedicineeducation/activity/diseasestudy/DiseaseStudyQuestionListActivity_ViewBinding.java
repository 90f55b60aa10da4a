/*
 * Links the activity's bound view fields to views in its layout and releases them again. The
 * one-argument constructor uses the window's decor view as the root to search. The two-argument
 * constructor looks up each id under that root and casts it to its field's type. unbind clears the
 * held activity first and then sets each field to null.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DiseaseStudyQuestionListActivity_ViewBinding implements Unbinder {
  private DiseaseStudyQuestionListActivity target;

  @UiThread
  public DiseaseStudyQuestionListActivity_ViewBinding(DiseaseStudyQuestionListActivity target) {
    // The decor view holds the whole window, so every bound id is searched from the top of the
    // activity's views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiseaseStudyQuestionListActivity_ViewBinding(DiseaseStudyQuestionListActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // is used in that error.
    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseStudyQuestionListActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_back_layout = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.submit_textview = null;
    target.data_list = null;
    target.no_data_layout = null;
  }
}
