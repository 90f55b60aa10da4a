/*
 * Binds OrderEventManagerActivity's views by id into its fields. Clicks on the back bar and on the
 * classify and time filter headers all go to the activity's single onclick(View) method. These
 * three clickable views are also kept in this binder's own fields, so unbind can detach their
 * listeners after it clears the activity's fields. Clicks pass through ButterKnife's
 * DebouncingOnClickListener, which ignores further clicks on the bound views until the re-enable
 * it posts to the main thread has run. Lookups are required and throw IllegalStateException when a
 * view is missing or has the wrong type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class OrderEventManagerActivity_ViewBinding implements Unbinder {
  private OrderEventManagerActivity target;

  /**
   * Kept apart from target.topBackLayout because unbind nulls the activity's field first and still
   * needs this view to remove its listener. The same holds for the two filter views below.
   */
  private View topBackLayoutView;

  private View fliterClassifyView;

  private View fliterTimeView;

  public OrderEventManagerActivity_ViewBinding(OrderEventManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it. The clicked view is passed
   * through as p0, so onclick can tell the three sources apart by that view.
   */
  public OrderEventManagerActivity_ViewBinding(final OrderEventManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup is split into findRequiredView and castView so the error description can name
    // both the field and the method. The untyped view is what receives the listener.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The listener holds target. It stays attached until unbind clears it, so it keeps the
    // activity reachable through the view for that long.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.fliterClassifyTxt = Utils.findRequiredViewAsType(source, R.id.fliter_classify_txt, "field 'fliterClassifyTxt'", TextView.class);
    target.fliterClassifyImg = Utils.findRequiredViewAsType(source, R.id.fliter_classify_img, "field 'fliterClassifyImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fliter_classify, "field 'fliterClassify' and method 'onclick'");
    target.fliterClassify = Utils.castView(view, R.id.fliter_classify, "field 'fliterClassify'", LinearLayout.class);
    fliterClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.fliterTimeTxt = Utils.findRequiredViewAsType(source, R.id.fliter_time_txt, "field 'fliterTimeTxt'", TextView.class);
    target.fliterTimeImg = Utils.findRequiredViewAsType(source, R.id.fliter_time_img, "field 'fliterTimeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fliter_time, "field 'fliterTime' and method 'onclick'");
    target.fliterTime = Utils.castView(view, R.id.fliter_time, "field 'fliterTime'", LinearLayout.class);
    fliterTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.filterLinear = Utils.findRequiredViewAsType(source, R.id.filter_linear, "field 'filterLinear'", LinearLayout.class);
    target.assessmentList = Utils.findRequiredViewAsType(source, R.id.assessment_list, "field 'assessmentList'", RefreshRecyclerView.class);
    // Unlike NewEditRoomActivity's LinearLayout of the same name, this field is the project's
    // NoDataEmptyView. The layout element therefore must be that class.
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.totateOrderTopLayout = Utils.findRequiredViewAsType(source, R.id.totate_order_top_layout, "field 'totateOrderTopLayout'", RelativeLayout.class);
    target.teachTablayout = Utils.findRequiredViewAsType(source, R.id.teach_tablayout, "field 'teachTablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    OrderEventManagerActivity target = this.target;
    // Calling unbind twice throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.fliterClassifyTxt = null;
    target.fliterClassifyImg = null;
    target.fliterClassify = null;
    target.fliterTimeTxt = null;
    target.fliterTimeImg = null;
    target.fliterTime = null;
    target.filterLinear = null;
    target.assessmentList = null;
    target.noDataLayout = null;
    target.topBackTextTv = null;
    target.topTitleTv = null;
    target.totateOrderTopLayout = null;
    target.teachTablayout = null;

    // Removing the listener drops the reference the view held to the activity through the captured
    // target. Only after that is the binder's copy of the view nulled.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    fliterClassifyView.setOnClickListener(null);
    fliterClassifyView = null;
    fliterTimeView.setOnClickListener(null);
    fliterTimeView = null;
  }
}
