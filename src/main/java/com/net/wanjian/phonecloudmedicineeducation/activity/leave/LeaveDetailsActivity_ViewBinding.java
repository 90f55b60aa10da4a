/*
 * Binds the views of LeaveDetailsActivity for ButterKnife. The constructor finds each view by id
 * in the given root and stores it in the activity's matching field. It also routes clicks on the
 * back layout and both buttons to the activity's onclick through DebouncingOnClickListener. Those
 * three clickable views are kept here so unbind can detach their listeners. unbind nulls every
 * bound field and listener and may run only once; a second call throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class LeaveDetailsActivity_ViewBinding implements Unbinder {
  private LeaveDetailsActivity target;

  /**
   * The three clickable views, in order the back layout, the refuse button and the confirm button,
   * kept only so unbind can clear their listeners.
   */
  private View view2131233248;

  private View view2131232681;

  private View view2131231029;

  @UiThread
  public LeaveDetailsActivity_ViewBinding(LeaveDetailsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be in the window when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveDetailsActivity_ViewBinding(final LeaveDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent. The description names the field and the method
    // for that error.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    // The debouncing listener ignores a click that arrives before the previous one is handled. A
    // fast double tap on refuse or confirm therefore calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Plain fields use findRequiredViewAsType, which both finds the view and checks its class in
    // one step.
    target.leaveName = Utils.findRequiredViewAsType(source, R.id.leave_name, "field 'leaveName'", TextView.class);
    target.leaveType = Utils.findRequiredViewAsType(source, R.id.leave_type, "field 'leaveType'", TextView.class);
    target.leaveOffice = Utils.findRequiredViewAsType(source, R.id.leave_office, "field 'leaveOffice'", TextView.class);
    target.leaveStartTime = Utils.findRequiredViewAsType(source, R.id.leave_start_time, "field 'leaveStartTime'", TextView.class);
    target.leaveEndTime = Utils.findRequiredViewAsType(source, R.id.leave_end_time, "field 'leaveEndTime'", TextView.class);
    target.leaveTimespan = Utils.findRequiredViewAsType(source, R.id.leave_timespan, "field 'leaveTimespan'", TextView.class);
    target.leaveReason = Utils.findRequiredViewAsType(source, R.id.leave_reason, "field 'leaveReason'", TextView.class);
    target.imageLeaveRecycler = Utils.findRequiredViewAsType(source, R.id.image_leave_recycler, "field 'imageLeaveRecycler'", RecyclerViewX.class);
    target.leavephotoNodataTxt = Utils.findRequiredViewAsType(source, R.id.leavephoto_nodata_txt, "field 'leavephotoNodataTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onclick'");
    target.refuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
    view2131232681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onclick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    view2131231029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied before the field is cleared, so the views can still be reached below.
    LeaveDetailsActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.leaveName = null;
    target.leaveType = null;
    target.leaveOffice = null;
    target.leaveStartTime = null;
    target.leaveEndTime = null;
    target.leaveTimespan = null;
    target.leaveReason = null;
    target.imageLeaveRecycler = null;
    target.leavephotoNodataTxt = null;
    target.refuseBtn = null;
    target.confirmBtn = null;
    target.stateImg = null;

    // Detaching the listeners stops these views from calling back into the finished activity.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131232681.setOnClickListener(null);
    view2131232681 = null;
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
  }
}
