/*
 * Wires ApplyResourceSelectTypeActivity's views to its fields and routes clicks on five views to
 * its onclick method. The teach, back and more views are both stored in fields and made clickable.
 * The exam and other layouts are clickable only, and the top bar layout is stored only. Each
 * clickable view is also kept here so unbind can remove its listener after clearing the activity's
 * fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ApplyResourceSelectTypeActivity_ViewBinding implements Unbinder {
  private ApplyResourceSelectTypeActivity target;

  /**
   * One reference per listener installed below, released in unbind.
   */
  private View teachLayoutClickView;
  private View topBackClickView;
  private View topMoreClickView;
  private View examLayoutClickView;
  private View otherLayoutClickView;

  public ApplyResourceSelectTypeActivity_ViewBinding(ApplyResourceSelectTypeActivity target) {
    // Binds to the whole window's decor view, so ids are searched across the entire activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyResourceSelectTypeActivity_ViewBinding(final ApplyResourceSelectTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.select_type_teach_layout, "field 'selectTypeTeacherLayout' and method 'onclick'");
    target.selectTypeTeacherLayout = Utils.castView(view, R.id.select_type_teach_layout, "field 'selectTypeTeacherLayout'", LinearLayout.class);
    teachLayoutClickView = view;
    // DebouncingOnClickListener ignores clicks arriving while another is still being processed,
    // then calls the activity's onclick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    topBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_more_tv, "field 'topMoreTv' and method 'onclick'");
    target.topMoreTv = Utils.castView(view, R.id.top_more_tv, "field 'topMoreTv'", TextView.class);
    topMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    // The exam and other options have no field, so keeping the view here is the only way to detach
    // their listeners later.
    view = Utils.findRequiredView(source, R.id.select_type_exam_layout, "method 'onclick'");
    examLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_type_other_layout, "method 'onclick'");
    otherLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyResourceSelectTypeActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTypeTeacherLayout = null;
    target.topbarBackLayout = null;
    target.topMoreTv = null;
    target.orderListTopbarLayout = null;

    // Detaching each listener drops the anonymous class's captured reference to the activity
    // before the view reference itself is cleared.
    teachLayoutClickView.setOnClickListener(null);
    teachLayoutClickView = null;
    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
    topMoreClickView.setOnClickListener(null);
    topMoreClickView = null;
    examLayoutClickView.setOnClickListener(null);
    examLayoutClickView = null;
    otherLayoutClickView.setOnClickListener(null);
    otherLayoutClickView = null;
  }
}
