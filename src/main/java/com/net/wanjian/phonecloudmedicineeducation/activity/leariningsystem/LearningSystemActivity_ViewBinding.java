/*
 * Connects LearningSystemActivity to its layout: each annotated field is filled with the view
 * found by its ID and cast to the field's type, and the back bar and both filter headers get
 * debounced click listeners that forward to the activity's onclick. The three clickable views are
 * also kept here, so that unbind can detach their listeners after it clears every bound field on
 * the activity. A second unbind throws, because the first one clears the target.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leariningsystem;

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

public class LearningSystemActivity_ViewBinding implements Unbinder {
  private LearningSystemActivity target;

  private View view2131233248;

  private View view2131231653;

  private View view2131231645;

  /**
   * Uses the window's decor view as the root, so every ID is looked up across the whole activity
   * layout.
   */
  public LearningSystemActivity_ViewBinding(LearningSystemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LearningSystemActivity_ViewBinding(final LearningSystemActivity target, View source) {
    this.target = target;

    View view;
    // The string argument names the field and is used in the error message if the view cannot be
    // found or cast.
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.teacherEvent_list = Utils.findRequiredViewAsType(source, R.id.teacherEvent_list, "field 'teacherEvent_list'", RefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'top_back_layout' and method 'onclick'");
    target.top_back_layout = Utils.castView(view, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    // Keeps the back bar view so unbind can remove its listener.
    view2131233248 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so the activity's onclick runs at most
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    view = Utils.findRequiredView(source, R.id.fliter_state, "field 'fliterState' and method 'onclick'");
    target.fliterState = Utils.castView(view, R.id.fliter_state, "field 'fliterState'", LinearLayout.class);
    view2131231653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fliter_other, "field 'fliterOther' and method 'onclick'");
    target.fliterOther = Utils.castView(view, R.id.fliter_other, "field 'fliterOther'", LinearLayout.class);
    view2131231645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.filter_linear = Utils.findRequiredViewAsType(source, R.id.filter_linear, "field 'filter_linear'", LinearLayout.class);
    target.fliterStateTxt = Utils.findRequiredViewAsType(source, R.id.fliter_state_txt, "field 'fliterStateTxt'", TextView.class);
    target.fliterOtherTxt = Utils.findRequiredViewAsType(source, R.id.fliter_other_txt, "field 'fliterOtherTxt'", TextView.class);
    target.fliterStateImg = Utils.findRequiredViewAsType(source, R.id.fliter_state_img, "field 'fliterStateImg'", ImageView.class);
    target.fliterOtherImg = Utils.findRequiredViewAsType(source, R.id.fliter_other_img, "field 'fliterOtherImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LearningSystemActivity target = this.target;
    // The cleared target marks a finished unbind, so a second call fails instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_title_tv = null;
    target.teacherEvent_list = null;
    target.top_back_layout = null;
    target.noDataLayout = null;
    target.fliterState = null;
    target.fliterOther = null;
    target.filter_linear = null;
    target.fliterStateTxt = null;
    target.fliterOtherTxt = null;
    target.fliterStateImg = null;
    target.fliterOtherImg = null;

    // Detaching the listeners drops the views' references to the listeners that call the activity.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131231653.setOnClickListener(null);
    view2131231653 = null;
    view2131231645.setOnClickListener(null);
    view2131231645 = null;
  }
}
