/*
 * Binds LeaveDetailsBuiltActivity's view fields to the views in its layout using ButterKnife's
 * Utils helpers. It also routes clicks on the back layout and the revoke button to the activity's
 * onclick. Binding must happen after the layout is set, because every lookup is required and
 * throws if its ID is not found. unbind reverses the binding by clearing each field and both click
 * listeners, and it may run only once.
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
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class LeaveDetailsBuiltActivity_ViewBinding implements Unbinder {
  private LeaveDetailsBuiltActivity target;

  /**
   * Held so unbind can detach the back layout's click listener.
   */
  private View view2131233248;

  /**
   * Held so unbind can detach the revoke button's click listener.
   */
  private View view2131232720;

  @UiThread
  public LeaveDetailsBuiltActivity_ViewBinding(LeaveDetailsBuiltActivity target) {
    // The one-argument form binds against the activity window's decor view, which contains the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveDetailsBuiltActivity_ViewBinding(final LeaveDetailsBuiltActivity target,
      View source) {
    this.target = target;

    View view;
    // The back layout is first found as a plain View so the same reference can be cast into the
    // field, stored for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Display-only fields are looked up and type-checked in one call; a layout widget of the wrong
    // class throws at bind time rather than later.
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.state_txt, "field 'stateTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'typeTxt'", TextView.class);
    target.officeTxt = Utils.findRequiredViewAsType(source, R.id.office_txt, "field 'officeTxt'", TextView.class);
    target.startTimeTxt = Utils.findRequiredViewAsType(source, R.id.start_time_txt, "field 'startTimeTxt'", TextView.class);
    target.endTimeTxt = Utils.findRequiredViewAsType(source, R.id.end_time_txt, "field 'endTimeTxt'", TextView.class);
    target.leaveTimeTxt = Utils.findRequiredViewAsType(source, R.id.leave_time_txt, "field 'leaveTimeTxt'", TextView.class);
    target.reasonTxt = Utils.findRequiredViewAsType(source, R.id.reason_txt, "field 'reasonTxt'", TextView.class);
    target.approverRecycler = Utils.findRequiredViewAsType(source, R.id.approver_recycler, "field 'approverRecycler'", RefreshRecyclerView.class);
    target.approverStateImg = Utils.findRequiredViewAsType(source, R.id.approver_state_img, "field 'approverStateImg'", ImageView.class);
    target.copyRecycler = Utils.findRequiredViewAsType(source, R.id.copy_recycler, "field 'copyRecycler'", RefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.revoke_btn, "field 'revokeBtn' and method 'onclick'");
    target.revokeBtn = Utils.castView(view, R.id.revoke_btn, "field 'revokeBtn'", Button.class);
    view2131232720 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted
    // through, so a quick double tap cannot send two revoke requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.imageLeaveRecycler = Utils.findRequiredViewAsType(source, R.id.image_leave_recycler, "field 'imageLeaveRecycler'", RecyclerViewX.class);
    target.leavephotoNodataTxt = Utils.findRequiredViewAsType(source, R.id.leavephoto_nodata_txt, "field 'leavephotoNodataTxt'", TextView.class);
    target.copyNodataTxt = Utils.findRequiredViewAsType(source, R.id.copy_nodata_txt, "field 'copyNodataTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveDetailsBuiltActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topTitleTv = null;
    target.nameTxt = null;
    target.stateTxt = null;
    target.typeTxt = null;
    target.officeTxt = null;
    target.startTimeTxt = null;
    target.endTimeTxt = null;
    target.leaveTimeTxt = null;
    target.reasonTxt = null;
    target.approverRecycler = null;
    target.approverStateImg = null;
    target.copyRecycler = null;
    target.revokeBtn = null;
    target.imageLeaveRecycler = null;
    target.leavephotoNodataTxt = null;
    target.copyNodataTxt = null;

    // Removing the listeners from the held views stops them from keeping a reference to the
    // activity through target after unbind.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131232720.setOnClickListener(null);
    view2131232720 = null;
  }
}
