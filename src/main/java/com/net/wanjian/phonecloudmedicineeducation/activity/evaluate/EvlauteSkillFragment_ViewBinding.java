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
 * Binds the @BindView fields of EvlauteSkillFragment and its @OnClick filter tabs.
 */
public class EvlauteSkillFragment_ViewBinding implements Unbinder {
  private EvlauteSkillFragment target;

  private View viewflitertime;
  private View viewfliterother;

  public EvlauteSkillFragment_ViewBinding(final EvlauteSkillFragment target, View source) {
    this.target = target;

    View view;
    target.fliterTimeTxt = Utils.findRequiredViewAsType(source, R.id.fliter_time_txt, "field 'fliterTimeTxt'", TextView.class);
    target.fliterTimeImg = Utils.findRequiredViewAsType(source, R.id.fliter_time_img, "field 'fliterTimeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fliter_time, "field 'fliterTime' and method 'onclick'");
    target.fliterTime = Utils.castView(view, R.id.fliter_time, "field 'fliterTime'", LinearLayout.class);
    viewflitertime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.fliterOtherTxt = Utils.findRequiredViewAsType(source, R.id.fliter_other_txt, "field 'fliterOtherTxt'", TextView.class);
    target.fliterOtherImg = Utils.findRequiredViewAsType(source, R.id.fliter_other_img, "field 'fliterOtherImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fliter_other, "field 'fliterOther' and method 'onclick'");
    target.fliterOther = Utils.castView(view, R.id.fliter_other, "field 'fliterOther'", LinearLayout.class);
    viewfliterother = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.filterLinear = Utils.findRequiredViewAsType(source, R.id.filter_linear, "field 'filterLinear'", LinearLayout.class);
    target.evaluateRightList = Utils.findRequiredViewAsType(source, R.id.evaluate_right_list, "field 'evaluateRightList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    EvlauteSkillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fliterTimeTxt = null;
    target.fliterTimeImg = null;
    target.fliterTime = null;
    target.fliterOtherTxt = null;
    target.fliterOtherImg = null;
    target.fliterOther = null;
    target.filterLinear = null;
    target.evaluateRightList = null;
    target.noDataLayout = null;

    viewflitertime.setOnClickListener(null);
    viewflitertime = null;
    viewfliterother.setOnClickListener(null);
    viewfliterother = null;
  }
}
