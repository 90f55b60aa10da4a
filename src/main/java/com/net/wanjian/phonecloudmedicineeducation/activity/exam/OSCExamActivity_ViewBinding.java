/*
 * Connects OSCExamActivity's annotated view fields to views found by id and sends back-bar clicks
 * to its onclick method, following ButterKnife's Unbinder contract. Compared with the exam list
 * binding, it also binds the back text and the top RelativeLayout. The one-argument constructor
 * searches from the window's decor view, and unbind clears every bound field and removes the click
 * listener.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class OSCExamActivity_ViewBinding implements Unbinder {
  private OSCExamActivity target;

  private View view2131233248;

  @UiThread
  public OSCExamActivity_ViewBinding(OSCExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OSCExamActivity_ViewBinding(final OSCExamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // The back bar is kept so that unbind can detach its listener later.
    view2131233248 = view;
    // The debouncing listener drops clicks that come too soon after one already handled, so a fast
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.totateOrderTopLayout = Utils.findRequiredViewAsType(source, R.id.totate_order_top_layout, "field 'totateOrderTopLayout'", RelativeLayout.class);
    target.exam_list = Utils.findRequiredViewAsType(source, R.id.exam_list, "field 'exam_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OSCExamActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means the activity no longer points at views after unbind.
    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.totateOrderTopLayout = null;
    target.exam_list = null;
    target.noDataLayout = null;

    // Removing the listener breaks the link from the view back to this binding and its target.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
  }
}
