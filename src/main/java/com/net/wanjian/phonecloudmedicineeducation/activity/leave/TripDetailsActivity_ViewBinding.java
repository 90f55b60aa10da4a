/*
 * Binds the trip-details screen's views into the fields of a TripDetailsActivity and sends clicks
 * on the back layout and the refuse and confirm buttons to its onclick method. The constructor
 * looks up each required view by id under a root view and assigns it, keeping its own references
 * to the three clickable views. unbind later nulls the activity fields and detaches those
 * listeners, and it can succeed only once because it clears the target first.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CustomListView;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

/**
 * 类描述：出差详情  ViewBinding
 */
public class TripDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private TripDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View topBackLayoutView;
  private View refuseBtnView;
  private View confirmBtnView;

  public TripDetailsActivity_ViewBinding(TripDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public TripDetailsActivity_ViewBinding(final TripDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws IllegalStateException if the id is missing, and the quoted text names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener suppresses a rapid repeat click, so a quick double tap does not run
    // onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Non-clickable views are looked up and cast in one step, so a layout view of the wrong class
    // fails here at bind time rather than later.
    target.leaveName = Utils.findRequiredViewAsType(source, R.id.leave_name, "field 'leaveName'", TextView.class);
    target.leaveOffice = Utils.findRequiredViewAsType(source, R.id.leave_office, "field 'leaveOffice'", TextView.class);
    target.leaveTimespan = Utils.findRequiredViewAsType(source, R.id.leave_timespan, "field 'leaveTimespan'", TextView.class);
    target.leaveReason = Utils.findRequiredViewAsType(source, R.id.leave_reason, "field 'leaveReason'", TextView.class);
    target.imageLeaveRecycler = Utils.findRequiredViewAsType(source, R.id.image_leave_recycler, "field 'imageLeaveRecycler'", RecyclerViewX.class);
    target.leavephotoNodataTxt = Utils.findRequiredViewAsType(source, R.id.leavephoto_nodata_txt, "field 'leavephotoNodataTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onclick'");
    target.refuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
    refuseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onclick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.leaveList = Utils.findRequiredViewAsType(source, R.id.leave_list, "field 'leaveList'", CustomListView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    TripDetailsActivity target = this.target;
    // A second unbind call fails fast here instead of touching the fields of an activity whose
    // bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.leaveName = null;
    target.leaveOffice = null;
    target.leaveTimespan = null;
    target.leaveReason = null;
    target.imageLeaveRecycler = null;
    target.leavephotoNodataTxt = null;
    target.refuseBtn = null;
    target.confirmBtn = null;
    target.leaveList = null;
    target.stateImg = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so these
    // views no longer keep it reachable.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
