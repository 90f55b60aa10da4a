/*
 * Binds the view fields of HistoryEventEvaluateActivity by resource id and routes clicks on the
 * back layout to its onclick method. The back layout view is kept in its own field so unbind can
 * detach the click listener as well as clear the activity's fields. ButterKnife's required lookups
 * throw if an id is missing or has the wrong type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class HistoryEventEvaluateActivity_ViewBinding implements Unbinder {
  private HistoryEventEvaluateActivity target;

  private View topBackLayoutView;

  public HistoryEventEvaluateActivity_ViewBinding(HistoryEventEvaluateActivity target) {
    // With only the activity given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryEventEvaluateActivity_ViewBinding(final HistoryEventEvaluateActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    // The view is fetched once untyped, then cast for the field, so the same instance is stored
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // Kept so unbind can remove the listener from this exact view.
    topBackLayoutView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.eventEvaluateTablayout = Utils.findRequiredViewAsType(source, R.id.event_evaluate_tablayout, "field 'eventEvaluateTablayout'", TabLayout.class);
    target.eventEvaluateViewpager = Utils.findRequiredViewAsType(source, R.id.event_evaluate_viewpager, "field 'eventEvaluateViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HistoryEventEvaluateActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.eventEvaluateTablayout = null;
    target.eventEvaluateViewpager = null;

    // Removing the listener drops its reference to the activity along with the view reference.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
