/*
 * Binds the view fields of OrderEventManagerDetailsActivity and routes clicks from five views to
 * the activity's single onclick(View). Those views are the back bar, the time and date selector
 * layouts, and the reject and pass text views. Each clickable view is also stored in a binder
 * field, because unbind first nulls all 33 activity fields and then still needs those five views
 * to detach their DebouncingOnClickListener instances. The two lists are the project's
 * RecyclerViewX. Every lookup is required, so a layout missing any listed id, including the
 * item_order_event_details ids, fails binding with IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class OrderEventManagerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. Unbind relies on this to detect a
   * repeated call.
   */
  private OrderEventManagerDetailsActivity target;

  /**
   * Set when the back bar is bound and read only by unbind. It lets the listener be removed after
   * target.topBackLayout has been nulled.
   */
  private View topBackLayoutView;

  /**
   * Like the other four listener-view fields, this is assigned in the constructor before its
   * listener is set, so unbind can assume it is non-null once construction has succeeded.
   */
  private View orderEventManagerTimeLayoutView;

  private View orderEventApplyRejectTvView;

  private View orderEventApplyPassTvView;

  private View orderEventManagerDateLayoutView;

  /**
   * Uses the decor view as the search root, which covers the content view set on the activity. It
   * must run after setContentView.
   */
  public OrderEventManagerDetailsActivity_ViewBinding(OrderEventManagerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain fields use findRequiredViewAsType. The five clickable ones use findRequiredView plus
   * castView, keeping the untyped view for the listener. The order follows the activity's fields,
   * not the layout.
   */
  public OrderEventManagerDetailsActivity_ViewBinding(final OrderEventManagerDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    // Clicks here and on the four other clickable views all call target.onclick(p0) with the
    // clicked view. The activity must therefore branch on that view (for example by its id) to
    // know which control fired.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topMenuTv = Utils.findRequiredViewAsType(source, R.id.top_menu_tv, "field 'topMenuTv'", TextView.class);
    target.labDetailsTop = Utils.findRequiredViewAsType(source, R.id.lab_details_top, "field 'labDetailsTop'", RelativeLayout.class);
    target.eventManagerDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_name_tv, "field 'eventManagerDetailsNameTv'", TextView.class);
    target.eventManagerDetailsApplyPersonTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_apply_person_tv, "field 'eventManagerDetailsApplyPersonTv'", TextView.class);
    target.eventManagerDetailsApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_apply_time_tv, "field 'eventManagerDetailsApplyTimeTv'", TextView.class);
    target.eventManagerDetailsStateTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_state_tv, "field 'eventManagerDetailsStateTv'", TextView.class);
    target.labDetailsLayout1 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout1, "field 'labDetailsLayout1'", LinearLayout.class);
    target.eventManagerDetailsDescTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_desc_tv, "field 'eventManagerDetailsDescTv'", TextView.class);
    target.labDetailsLayout3 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout3, "field 'labDetailsLayout3'", LinearLayout.class);
    target.labDetailsLayout2 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout2, "field 'labDetailsLayout2'", LinearLayout.class);
    target.alginBottomLayout = Utils.findRequiredViewAsType(source, R.id.algin_bottom_layout, "field 'alginBottomLayout'", LinearLayout.class);
    // The room and apply lists must both be RecyclerViewX elements in the layout. They are only
    // bound here, and their adapters are left to the activity.
    target.orderEventManagerRoomRecycler = Utils.findRequiredViewAsType(source, R.id.order_event_manager_room_recycler, "field 'orderEventManagerRoomRecycler'", RecyclerViewX.class);
    target.orderEventManagerApplyRecycler = Utils.findRequiredViewAsType(source, R.id.order_event_manager_apply_recycler, "field 'orderEventManagerApplyRecycler'", RecyclerViewX.class);
    target.orderEventManagerTimeTv = Utils.findRequiredViewAsType(source, R.id.order_event_manager_time_tv, "field 'orderEventManagerTimeTv'", TextView.class);
    // The time selector is both a typed field and a click source. It is stored in
    // orderEventManagerTimeLayoutView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.order_event_manager_time_layout, "field 'orderEventManagerTimeLayout' and method 'onclick'");
    target.orderEventManagerTimeLayout = Utils.castView(view, R.id.order_event_manager_time_layout, "field 'orderEventManagerTimeLayout'", LinearLayout.class);
    orderEventManagerTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Reject and pass are TextViews, not Buttons, so their taps reach onclick only through the
    // listeners set here. Without them nothing would respond.
    view = Utils.findRequiredView(source, R.id.order_event_apply_reject_tv, "field 'orderEventApplyRejectTv' and method 'onclick'");
    target.orderEventApplyRejectTv = Utils.castView(view, R.id.order_event_apply_reject_tv, "field 'orderEventApplyRejectTv'", TextView.class);
    orderEventApplyRejectTvView = view;
    // The debouncing wrapper drops a second tap that lands before its posted re-enable runs. A
    // quick double tap on reject or pass therefore calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_event_apply_pass_tv, "field 'orderEventApplyPassTv' and method 'onclick'");
    target.orderEventApplyPassTv = Utils.castView(view, R.id.order_event_apply_pass_tv, "field 'orderEventApplyPassTv'", TextView.class);
    orderEventApplyPassTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The view is cast to TextView. An EditText in the layout passes this check because it extends
    // TextView, but the field type only exposes TextView methods.
    target.eventManagerDetailsRemarkEt = Utils.findRequiredViewAsType(source, R.id.event_manager_details_remark_et, "field 'eventManagerDetailsRemarkEt'", TextView.class);
    target.orderEventManagerDateTv = Utils.findRequiredViewAsType(source, R.id.order_event_manager_date_tv, "field 'orderEventManagerDateTv'", TextView.class);
    // The date selector works like the time selector above. It has its own stored view field so
    // that its listener can be removed.
    view = Utils.findRequiredView(source, R.id.order_event_manager_date_layout, "field 'orderEventManagerDateLayout' and method 'onclick'");
    target.orderEventManagerDateLayout = Utils.castView(view, R.id.order_event_manager_date_layout, "field 'orderEventManagerDateLayout'", LinearLayout.class);
    orderEventManagerDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.eventManagerDetailsDeviceTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_device_tv, "field 'eventManagerDetailsDeviceTv'", TextView.class);
    target.labDetailsLayout4 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout4, "field 'labDetailsLayout4'", LinearLayout.class);
    target.eventManagerDetailsDepartmentTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_department_tv, "field 'eventManagerDetailsDepartmentTv'", TextView.class);
    // These item_order_event_details ids are looked up from the same source root as the rest. A
    // missing one stops binding just like any other required view.
    target.itemOrderEventDetailsRoomIv = Utils.findRequiredViewAsType(source, R.id.item_order_event_details_room_iv, "field 'itemOrderEventDetailsRoomIv'", ImageView.class);
    target.itemOrderEventDetailsTypeTv = Utils.findRequiredViewAsType(source, R.id.item_order_event_details_type_tv, "field 'itemOrderEventDetailsTypeTv'", TextView.class);
    target.itemOrderEventDetailRightIv = Utils.findRequiredViewAsType(source, R.id.item_order_event_detail_right_iv, "field 'itemOrderEventDetailRightIv'", ImageView.class);
    target.itemOrderEventDetailDescTv = Utils.findRequiredViewAsType(source, R.id.item_order_event_detail_desc_tv, "field 'itemOrderEventDetailDescTv'", TextView.class);
    target.itemOrderEventDetailsRoomLayout = Utils.findRequiredViewAsType(source, R.id.item_order_event_details_room_layout, "field 'itemOrderEventDetailsRoomLayout'", LinearLayout.class);
    target.labDetailsLayout5 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout5, "field 'labDetailsLayout5'", LinearLayout.class);
    target.roomDetailsLayout = Utils.findRequiredViewAsType(source, R.id.room_details_layout, "field 'roomDetailsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is cleared before any other work, so even if a later step here threw, a second
    // unbind would still be rejected.
    OrderEventManagerDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 33 activity fields are nulled, including the five clickable ones. Activity code that
    // runs after unbind must handle null for each of them.
    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.topMenuTv = null;
    target.labDetailsTop = null;
    target.eventManagerDetailsNameTv = null;
    target.eventManagerDetailsApplyPersonTv = null;
    target.eventManagerDetailsApplyTimeTv = null;
    target.eventManagerDetailsStateTv = null;
    target.labDetailsLayout1 = null;
    target.eventManagerDetailsDescTv = null;
    target.labDetailsLayout3 = null;
    target.labDetailsLayout2 = null;
    target.alginBottomLayout = null;
    target.orderEventManagerRoomRecycler = null;
    target.orderEventManagerApplyRecycler = null;
    target.orderEventManagerTimeTv = null;
    target.orderEventManagerTimeLayout = null;
    target.orderEventApplyRejectTv = null;
    target.orderEventApplyPassTv = null;
    target.eventManagerDetailsRemarkEt = null;
    target.orderEventManagerDateTv = null;
    target.orderEventManagerDateLayout = null;
    target.eventManagerDetailsDeviceTv = null;
    target.labDetailsLayout4 = null;
    target.eventManagerDetailsDepartmentTv = null;
    target.itemOrderEventDetailsRoomIv = null;
    target.itemOrderEventDetailsTypeTv = null;
    target.itemOrderEventDetailRightIv = null;
    target.itemOrderEventDetailDescTv = null;
    target.itemOrderEventDetailsRoomLayout = null;
    target.labDetailsLayout5 = null;
    target.roomDetailsLayout = null;

    // Each of the five stored views loses its listener, which held the captured target. Only then
    // is the view nulled, so the binder keeps no view either.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    orderEventManagerTimeLayoutView.setOnClickListener(null);
    orderEventManagerTimeLayoutView = null;
    orderEventApplyRejectTvView.setOnClickListener(null);
    orderEventApplyRejectTvView = null;
    orderEventApplyPassTvView.setOnClickListener(null);
    orderEventApplyPassTvView = null;
    // The date layout is detached last. Its order relative to the others does not matter, as long
    // as every stored view is cleared.
    orderEventManagerDateLayoutView.setOnClickListener(null);
    orderEventManagerDateLayoutView = null;
  }
}
