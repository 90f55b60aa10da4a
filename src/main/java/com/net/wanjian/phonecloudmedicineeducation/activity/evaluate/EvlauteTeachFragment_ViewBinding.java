package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

/**
 * Binds the view fields of fragment_evlaute_teach and routes the three filter tabs' clicks to onclick.
 */
public class EvlauteTeachFragment_ViewBinding implements Unbinder {
  private EvlauteTeachFragment target;

  private View viewfliterclassify;
  private View viewflitertime;
  private View viewfliterother;

  public EvlauteTeachFragment_ViewBinding(final EvlauteTeachFragment target, View source) {
    this.target = target;

    View view;
    target.evaluateRightList = Utils.findRequiredViewAsType(source, R.id.evaluate_right_list, "field 'evaluateRightList'", RefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fliter_classify, "field 'fliterClassify' and method 'onclick'");
    target.fliterClassify = Utils.castView(view, R.id.fliter_classify, "field 'fliterClassify'", LinearLayout.class);
    viewfliterclassify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.fliterClassifyTxt = Utils.findRequiredViewAsType(source, R.id.fliter_classify_txt, "field 'fliterClassifyTxt'", TextView.class);
    target.fliterClassifyImg = Utils.findRequiredViewAsType(source, R.id.fliter_classify_img, "field 'fliterClassifyImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fliter_time, "field 'fliterTime' and method 'onclick'");
    target.fliterTime = Utils.castView(view, R.id.fliter_time, "field 'fliterTime'", LinearLayout.class);
    viewflitertime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.fliterTimeTxt = Utils.findRequiredViewAsType(source, R.id.fliter_time_txt, "field 'fliterTimeTxt'", TextView.class);
    target.fliterTimeImg = Utils.findRequiredViewAsType(source, R.id.fliter_time_img, "field 'fliterTimeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fliter_other, "field 'fliterOther' and method 'onclick'");
    target.fliterOther = Utils.castView(view, R.id.fliter_other, "field 'fliterOther'", LinearLayout.class);
    viewfliterother = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.fliterOtherTxt = Utils.findRequiredViewAsType(source, R.id.fliter_other_txt, "field 'fliterOtherTxt'", TextView.class);
    target.fliterOtherImg = Utils.findRequiredViewAsType(source, R.id.fliter_other_img, "field 'fliterOtherImg'", ImageView.class);
    target.filterLinear = Utils.findRequiredViewAsType(source, R.id.filter_linear, "field 'filterLinear'", LinearLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    EvlauteTeachFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluateRightList = null;
    target.fliterClassify = null;
    target.fliterClassifyTxt = null;
    target.fliterClassifyImg = null;
    target.fliterTime = null;
    target.fliterTimeTxt = null;
    target.fliterTimeImg = null;
    target.fliterOther = null;
    target.fliterOtherTxt = null;
    target.fliterOtherImg = null;
    target.filterLinear = null;
    target.noDataLayout = null;

    viewfliterclassify.setOnClickListener(null);
    viewfliterclassify = null;
    viewflitertime.setOnClickListener(null);
    viewflitertime = null;
    viewfliterother.setOnClickListener(null);
    viewfliterother = null;
  }
}
