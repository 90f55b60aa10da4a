/*
 * Binds the views of OrderSkillApplyManagerDetailsActivity's detail screen into its fields, and
 * sends taps on the top back layout to the activity's onclick method. The constructor looks up
 * each view by resource id under one root view. It stores each view straight into the activity and
 * fails at once if an id is missing or has the wrong type. unbind reverses this: it nulls the same
 * fields and detaches the single click listener. unbind may run only once after construction,
 * because a second call finds target already cleared and throws.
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
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class OrderSkillApplyManagerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private OrderSkillApplyManagerDetailsActivity target;

  /**
   * Kept only so unbind can take the click listener off the back layout without looking it up
   * again.
   */
  private View view2131233248;

  public OrderSkillApplyManagerDetailsActivity_ViewBinding(
      OrderSkillApplyManagerDetailsActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // window; the activity's content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSkillApplyManagerDetailsActivity_ViewBinding(
      final OrderSkillApplyManagerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text only names the field in that error message.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    // The back layout is fetched as a plain View first because it serves two roles: it becomes the
    // typed field and it is also the click source.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    // butterknife's debouncing listener suppresses rapid repeat taps, so a quick double tap on
    // back reaches onclick as a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.topMenuTv = Utils.findRequiredViewAsType(source, R.id.top_menu_tv, "field 'topMenuTv'", TextView.class);
    target.labDetailsTop = Utils.findRequiredViewAsType(source, R.id.lab_details_top, "field 'labDetailsTop'", RelativeLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.eventManagerDetailsApplyPersonTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_apply_person_tv, "field 'eventManagerDetailsApplyPersonTv'", TextView.class);
    target.eventManagerDetailsApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_apply_time_tv, "field 'eventManagerDetailsApplyTimeTv'", TextView.class);
    target.eventManagerDetailsApplyTypeNameTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_apply_type_name_tv, "field 'eventManagerDetailsApplyTypeNameTv'", TextView.class);
    target.eventManagerDetailsStateTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_state_tv, "field 'eventManagerDetailsStateTv'", TextView.class);
    target.labDetailsLayout1 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout1, "field 'labDetailsLayout1'", LinearLayout.class);
    target.eventManagerDetailsDescTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_desc_tv, "field 'eventManagerDetailsDescTv'", TextView.class);
    target.labDetailsLayout3 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout3, "field 'labDetailsLayout3'", LinearLayout.class);
    target.eventManagerDetailsDescTv2 = Utils.findRequiredViewAsType(source, R.id.event_manager_details_desc_tv2, "field 'eventManagerDetailsDescTv2'", TextView.class);
    target.labDetailsLayout4 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout4, "field 'labDetailsLayout4'", LinearLayout.class);
    target.createTravelListLinearLayout = Utils.findRequiredViewAsType(source, R.id.create_travel_list_linear_layout, "field 'createTravelListLinearLayout'", LinearLayout.class);
    target.createLeaveApprovalRecycler = Utils.findRequiredViewAsType(source, R.id.create_leave_approval_recycler, "field 'createLeaveApprovalRecycler'", RecyclerViewX.class);
    target.applyRemarkInfoTv = Utils.findRequiredViewAsType(source, R.id.apply_remark_info_tv, "field 'applyRemarkInfoTv'", TextView.class);
    target.imageLeaveRecycler = Utils.findRequiredViewAsType(source, R.id.image_leave_recycler, "field 'imageLeaveRecycler'", RecyclerViewX.class);
    target.leavephotoNodataTxt = Utils.findRequiredViewAsType(source, R.id.leavephoto_nodata_txt, "field 'leavephotoNodataTxt'", TextView.class);
    target.applyInfoLayout = Utils.findRequiredViewAsType(source, R.id.apply_info_layout, "field 'applyInfoLayout'", LinearLayout.class);
    target.eventManagerDetailsCancelTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_cancel_tv, "field 'eventManagerDetailsCancelTv'", TextView.class);
    target.approvalTitleTextView = Utils.findRequiredViewAsType(source, R.id.approval_title_text, "field 'approvalTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSkillApplyManagerDetailsActivity target = this.target;
    // Guard that makes a second unbind fail loudly instead of quietly nulling an activity that was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, the next call still hits the
    // guard.
    this.target = null;

    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topMenuTv = null;
    target.labDetailsTop = null;
    target.topTitleTv = null;
    target.eventManagerDetailsApplyPersonTv = null;
    target.eventManagerDetailsApplyTimeTv = null;
    target.eventManagerDetailsApplyTypeNameTv = null;
    target.eventManagerDetailsStateTv = null;
    target.labDetailsLayout1 = null;
    target.eventManagerDetailsDescTv = null;
    target.labDetailsLayout3 = null;
    target.eventManagerDetailsDescTv2 = null;
    target.labDetailsLayout4 = null;
    target.createTravelListLinearLayout = null;
    target.createLeaveApprovalRecycler = null;
    target.applyRemarkInfoTv = null;
    target.imageLeaveRecycler = null;
    target.leavephotoNodataTxt = null;
    target.applyInfoLayout = null;
    target.eventManagerDetailsCancelTv = null;
    target.approvalTitleTextView = null;

    // The anonymous listener captured target, so removing it stops the view from keeping the
    // activity reachable after unbind.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
  }
}
