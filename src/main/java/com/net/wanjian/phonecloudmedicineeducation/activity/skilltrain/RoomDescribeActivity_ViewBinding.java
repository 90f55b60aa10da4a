/*
 * ButterKnife binding for RoomDescribeActivity. It looks up each view by id under the given root,
 * assigns it to the activity's package-private field, and routes clicks on the back bar, template
 * link, range row, type row and submit button to the activity's onclick. The five clickable views
 * are also kept in fields here so that unbind can detach their listeners. unbind clears every
 * activity field and listener this binding set, and may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RoomDescribeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private RoomDescribeActivity target;

  private View topbarBackLayoutView;
  private View topMoreTvView;
  private View resourceLinearView;
  private View typeLinearView;
  private View submitBtnView;

  public RoomDescribeActivity_ViewBinding(RoomDescribeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public RoomDescribeActivity_ViewBinding(final RoomDescribeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view is not of the expected class; the description string names the field and method in that
    // message.
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    topbarBackLayoutView = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread
    // re-enables it, so a quick double tap does not run onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_more_tv, "field 'topMoreTv' and method 'onclick'");
    target.topMoreTv = Utils.castView(view, R.id.top_more_tv, "field 'topMoreTv'", TextView.class);
    topMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and need no separate
    // reference here.
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.resourceTv = Utils.findRequiredViewAsType(source, R.id.resource_tv, "field 'resourceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resource_linear, "field 'resourceLinear' and method 'onclick'");
    target.resourceLinear = Utils.castView(view, R.id.resource_linear, "field 'resourceLinear'", LinearLayout.class);
    resourceLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_linear, "field 'typeLinear' and method 'onclick'");
    target.typeLinear = Utils.castView(view, R.id.type_linear, "field 'typeLinear'", LinearLayout.class);
    typeLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.applyRoomMustEt = Utils.findRequiredViewAsType(source, R.id.apply_room_must_et, "field 'applyRoomMustEt'", EditText.class);
    target.applyObjectNumEt = Utils.findRequiredViewAsType(source, R.id.apply_object_num_et, "field 'applyObjectNumEt'", EditText.class);
    target.describeEdit2 = Utils.findRequiredViewAsType(source, R.id.describe_edit_2, "field 'describeEdit2'", EditText.class);
    target.describeEdit = Utils.findRequiredViewAsType(source, R.id.describe_edit, "field 'describeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onclick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomDescribeActivity target = this.target;
    // A second call throws, so the activity must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.topMoreTv = null;
    target.orderListTopbarLayout = null;
    target.resourceTv = null;
    target.resourceLinear = null;
    target.typeTv = null;
    target.typeLinear = null;
    target.applyRoomMustEt = null;
    target.applyObjectNumEt = null;
    target.describeEdit2 = null;
    target.describeEdit = null;
    target.submitBtn = null;

    // Listeners are detached so the views no longer hold a reference back to the activity through
    // the anonymous listeners.
    topbarBackLayoutView.setOnClickListener(null);
    topbarBackLayoutView = null;
    topMoreTvView.setOnClickListener(null);
    topMoreTvView = null;
    resourceLinearView.setOnClickListener(null);
    resourceLinearView = null;
    typeLinearView.setOnClickListener(null);
    typeLinearView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
