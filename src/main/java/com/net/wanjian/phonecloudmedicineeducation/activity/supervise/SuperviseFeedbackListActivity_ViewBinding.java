/*
 * Connects SuperviseFeedbackListActivity to its layout. The constructor looks up four views into
 * the activity's fields and attaches debounced click listeners to three layouts, all of which call
 * the activity's onclick. It keeps those three views so unbind can detach their listeners. unbind
 * may be called at most once; it clears the target and every field it set.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.supervise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SuperviseFeedbackListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private SuperviseFeedbackListActivity target;

  /**
   * Held only so unbind can remove the listener set in the constructor; the next two fields serve
   * the same purpose.
   */
  private View view2131232860;

  private View view2131232868;

  private View view2131232871;

  @UiThread
  public SuperviseFeedbackListActivity_ViewBinding(SuperviseFeedbackListActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseFeedbackListActivity_ViewBinding(final SuperviseFeedbackListActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.supervise_feedback_list = Utils.findRequiredViewAsType(source, R.id.supervise_feedback_list, "field 'supervise_feedback_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    // All three listeners call the same onclick, which tells the source apart by view id.
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
    view = Utils.findRequiredView(source, R.id.select_date_layout, "method 'onclick'");
    view2131232860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_last_day_layout, "method 'onclick'");
    view2131232868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_next_day_layout, "method 'onclick'");
    view2131232871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseFeedbackListActivity target = this.target;
    // Clearing target first makes any second call fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.supervise_feedback_list = null;
    target.noDataLayout = null;
    target.selectDateTv = null;

    // Removing the listeners drops the reference to the activity that the anonymous listener
    // classes captured.
    view2131232860.setOnClickListener(null);
    view2131232860 = null;
    view2131232868.setOnClickListener(null);
    view2131232868 = null;
    view2131232871.setOnClickListener(null);
    view2131232871 = null;
  }
}
