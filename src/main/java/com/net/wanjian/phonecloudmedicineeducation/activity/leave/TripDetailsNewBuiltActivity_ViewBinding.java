/*
 * Binds the details screen's views into TripDetailsNewBuiltActivity fields and sends clicks on the
 * back layout and the revoke button to its onclick method. The activity's onSuccess callback
 * writes into these fields, so they must be bound before that callback runs. unbind reverses the
 * binding once and throws if called again.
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
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TripDetailsNewBuiltActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as released.
   */
  private TripDetailsNewBuiltActivity target;

  private View topBackLayoutView;
  /**
   * Held only so unbind can detach its click listener.
   */
  private View revokeBtnView;

  public TripDetailsNewBuiltActivity_ViewBinding(TripDetailsNewBuiltActivity target) {
    // Searches from the window's decor view, covering the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public TripDetailsNewBuiltActivity_ViewBinding(final TripDetailsNewBuiltActivity target, View source) {
    this.target = target;

    View view;
    // A missing top_back_layout makes Butter Knife throw IllegalStateException with this
    // description in the message.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // Debounced, so a rapid double tap on back does not call onclick, and so finish, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Each lookup also casts, so a layout view of another class fails here at bind time.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.state_txt, "field 'stateTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'typeTxt'", TextView.class);
    target.officeTxt = Utils.findRequiredViewAsType(source, R.id.office_txt, "field 'officeTxt'", TextView.class);
    target.leaveList = Utils.findRequiredViewAsType(source, R.id.leave_list, "field 'leaveList'", CustomListView.class);
    target.leaveTimeTxt = Utils.findRequiredViewAsType(source, R.id.leave_time_txt, "field 'leaveTimeTxt'", TextView.class);
    target.reasonTxt = Utils.findRequiredViewAsType(source, R.id.reason_txt, "field 'reasonTxt'", TextView.class);
    target.imageLeaveRecycler = Utils.findRequiredViewAsType(source, R.id.image_leave_recycler, "field 'imageLeaveRecycler'", RecyclerViewX.class);
    target.leavephotoNodataTxt = Utils.findRequiredViewAsType(source, R.id.leavephoto_nodata_txt, "field 'leavephotoNodataTxt'", TextView.class);
    // Both recyclers are bound as RefreshRecyclerView because the activity calls setRefreshMode on
    // them.
    target.approverRecycler = Utils.findRequiredViewAsType(source, R.id.approver_recycler, "field 'approverRecycler'", RefreshRecyclerView.class);
    target.approverStateImg = Utils.findRequiredViewAsType(source, R.id.approver_state_img, "field 'approverStateImg'", ImageView.class);
    target.copyRecycler = Utils.findRequiredViewAsType(source, R.id.copy_recycler, "field 'copyRecycler'", RefreshRecyclerView.class);
    target.copyNodataTxt = Utils.findRequiredViewAsType(source, R.id.copy_nodata_txt, "field 'copyNodataTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.revoke_btn, "field 'revokeBtn' and method 'onclick'");
    target.revokeBtn = Utils.castView(view, R.id.revoke_btn, "field 'revokeBtn'", Button.class);
    revokeBtnView = view;
    // Debounced, so rapid taps on revoke do not reach saveApprovalOperate twice through onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TripDetailsNewBuiltActivity target = this.target;
    // A second call throws here, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.nameTxt = null;
    target.stateTxt = null;
    target.typeTxt = null;
    target.officeTxt = null;
    target.leaveList = null;
    target.leaveTimeTxt = null;
    target.reasonTxt = null;
    target.imageLeaveRecycler = null;
    target.leavephotoNodataTxt = null;
    target.approverRecycler = null;
    target.approverStateImg = null;
    target.copyRecycler = null;
    target.copyNodataTxt = null;
    target.revokeBtn = null;

    // Detaching the listeners releases the anonymous listeners' hold on the activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    revokeBtnView.setOnClickListener(null);
    revokeBtnView = null;
  }
}
