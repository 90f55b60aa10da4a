/*
 * Connects AttendPhotoListActivity's back layout and grid fields to the views in its layout and
 * routes back clicks to its onclick method. The constructor looks up each view by ID under the
 * source view and stops with an error if a required view is absent. unbind clears those fields and
 * the listener, and it may be called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class AttendPhotoListActivity_ViewBinding implements Unbinder {
  private AttendPhotoListActivity target;

  private View topBackLayoutView;

  @UiThread
  public AttendPhotoListActivity_ViewBinding(AttendPhotoListActivity target) {
    // Uses the activity's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendPhotoListActivity_ViewBinding(final AttendPhotoListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // Kept so that unbind can detach the click listener from this view.
    topBackLayoutView = view;
    // The debouncing listener ignores rapid repeat clicks before it forwards to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.attendRecycler = Utils.findRequiredViewAsType(source, R.id.attend_recycler, "field 'attendRecycler'", RecyclerViewX.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendPhotoListActivity target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.attendRecycler = null;

    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
