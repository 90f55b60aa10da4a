/*
 * Connects the views of the skill attendance record screen to the fields of
 * SkillAttendRecordActivity and sends clicks on the back bar and the late label to its onclick
 * method. The constructor looks up every required view under the source view and casts it to the
 * field's type; a missing or wrongly typed view fails with the given description. The two
 * clickable views are also kept here so that unbind can remove their listeners. unbind clears all
 * bound fields and may run only once, since a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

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

public class SkillAttendRecordActivity_ViewBinding implements Unbinder {
  private SkillAttendRecordActivity target;

  /**
   * Holds the back-bar view so unbind can detach the click listener set on it.
   */
  private View view2131296393;

  /**
   * Holds the late label view, kept for the same reason as the back-bar view.
   */
  private View view2131297059;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs.
   */
  public SkillAttendRecordActivity_ViewBinding(SkillAttendRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkillAttendRecordActivity_ViewBinding(final SkillAttendRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    view2131296393 = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap calls onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Both clickable views share one onclick, so the activity must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.late, "field 'late' and method 'onclick'");
    target.late = Utils.castView(view, R.id.late, "field 'late'", TextView.class);
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The remaining views are display-only; they get no listener, so unbind only needs to null
    // them.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.signinNumber = Utils.findRequiredViewAsType(source, R.id.signin_number, "field 'signinNumber'", TextView.class);
    target.signoutText = Utils.findRequiredViewAsType(source, R.id.signout_text, "field 'signoutText'", TextView.class);
    target.signoutNumber = Utils.findRequiredViewAsType(source, R.id.signout_number, "field 'signoutNumber'", TextView.class);
    target.lateTxt = Utils.findRequiredViewAsType(source, R.id.late_txt, "field 'lateTxt'", TextView.class);
    target.lateNumber = Utils.findRequiredViewAsType(source, R.id.late_number, "field 'lateNumber'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    SkillAttendRecordActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.late = null;
    target.topbarLayout = null;
    target.signinNumber = null;
    target.signoutText = null;
    target.signoutNumber = null;
    target.lateTxt = null;
    target.lateNumber = null;
    target.recyclerList = null;
    target.noDataLayout = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
  }
}
