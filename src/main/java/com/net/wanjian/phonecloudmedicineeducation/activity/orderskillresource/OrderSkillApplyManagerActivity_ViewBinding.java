/*
 * Binds the views of OrderSkillApplyManagerActivity's layout into that activity's fields and
 * routes clicks on the back layout and the four top menu buttons to its onclick method. The
 * constructor looks up each view under a source root and casts it to the field's type. It keeps
 * the five clickable views in its own fields so that unbind can detach their listeners. unbind
 * clears the activity fields and those listeners, and it may run only once per binding: a second
 * call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class OrderSkillApplyManagerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, and a null value marks the
   * binding as already cleared.
   */
  private OrderSkillApplyManagerActivity target;

  /**
   * Keeps the back layout so unbind can remove its click listener; the next four fields do the
   * same for the four menu buttons.
   */
  private View view2131233248;

  private View view2131233261;

  private View view2131233262;

  private View view2131233263;

  private View view2131233264;

  public OrderSkillApplyManagerActivity_ViewBinding(OrderSkillApplyManagerActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set, or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSkillApplyManagerActivity_ViewBinding(final OrderSkillApplyManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: ButterKnife throws if the id is absent under source or the view has another
    // type, and the quoted description names the field in that error.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    // The description names both the field and the method because this one view fills a field and
    // also receives the click handler.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five clickable views share this one handler, so onclick has to tell them apart by
        // clicked.getId().
        target.onclick(clicked);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.totateOrderTopLayout = Utils.findRequiredViewAsType(source, R.id.totate_order_top_layout, "field 'totateOrderTopLayout'", RelativeLayout.class);
    target.teachTablayout = Utils.findRequiredViewAsType(source, R.id.teach_tablayout, "field 'teachTablayout'", TabLayout.class);
    target.assessmentList = Utils.findRequiredViewAsType(source, R.id.assessment_list, "field 'assessmentList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    view = Utils.findRequiredView(source, R.id.top_menu_bar_btn1, "field 'topMenuBarBtn1' and method 'onclick'");
    target.topMenuBarBtn1 = Utils.castView(view, R.id.top_menu_bar_btn1, "field 'topMenuBarBtn1'", Button.class);
    view2131233261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_menu_bar_btn2, "field 'topMenuBarBtn2' and method 'onclick'");
    target.topMenuBarBtn2 = Utils.castView(view, R.id.top_menu_bar_btn2, "field 'topMenuBarBtn2'", Button.class);
    view2131233262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_menu_bar_btn3, "field 'topMenuBarBtn3' and method 'onclick'");
    target.topMenuBarBtn3 = Utils.castView(view, R.id.top_menu_bar_btn3, "field 'topMenuBarBtn3'", Button.class);
    view2131233263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_menu_bar_btn4, "field 'topMenuBarBtn4' and method 'onclick'");
    target.topMenuBarBtn4 = Utils.castView(view, R.id.top_menu_bar_btn4, "field 'topMenuBarBtn4'", Button.class);
    view2131233264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.topMenuBarLayout = Utils.findRequiredViewAsType(source, R.id.top_menu_bar_layout, "field 'topMenuBarLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so that the rest of the method
    // can still reach the activity's fields.
    OrderSkillApplyManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding on to views after unbind.
    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.totateOrderTopLayout = null;
    target.teachTablayout = null;
    target.assessmentList = null;
    target.noDataLayout = null;
    target.topMenuBarBtn1 = null;
    target.topMenuBarBtn2 = null;
    target.topMenuBarBtn3 = null;
    target.topMenuBarBtn4 = null;
    target.topMenuBarLayout = null;

    // The anonymous listeners capture target, so each one is removed before its view reference is
    // dropped.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131233261.setOnClickListener(null);
    view2131233261 = null;
    view2131233262.setOnClickListener(null);
    view2131233262 = null;
    view2131233263.setOnClickListener(null);
    view2131233263 = null;
    view2131233264.setOnClickListener(null);
    view2131233264 = null;
  }
}
