/*
 * Connects the views of the order-skill resource application screen to
 * OrderSkillApplyResourceActivity, and clears those links again. The constructor looks up each
 * view under a root view and assigns it to a field on the activity. For seven clickable views it
 * also attaches a debouncing listener that forwards to the activity's single onclick method, and
 * keeps its own reference to each of those views. unbind runs once, after construction: it nulls
 * the activity's fields, then detaches and forgets the listeners. Lookups throw if the layout
 * lacks an id or holds a view of another type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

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

public class OrderSkillApplyResourceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OrderSkillApplyResourceActivity target;

  /**
   * Each view that gets a click listener is kept here so unbind can remove the listener without
   * looking the view up again.
   */
  private View view2131297194;

  private View view2131297057;

  private View view2131297015;

  private View view2131297190;

  private View view2131297009;

  private View view2131296629;

  private View view2131296700;

  public OrderSkillApplyResourceActivity_ViewBinding(OrderSkillApplyResourceActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSkillApplyResourceActivity_ViewBinding(final OrderSkillApplyResourceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string supplies the field
    // and method names for that error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    view2131297194 = view;
    // Every listener here calls the same target.onclick with the clicked view, so the activity
    // must tell the views apart by that argument. The debouncing base class ignores further
    // clicks, on any such listener, until a re-enable task posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and type-checks in one step and
    // attaches no listener.
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.resourceTv = Utils.findRequiredViewAsType(source, R.id.resource_tv, "field 'resourceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resource_linear, "field 'resourceLinear' and method 'onclick'");
    target.resourceLinear = Utils.castView(view, R.id.resource_linear, "field 'resourceLinear'", LinearLayout.class);
    view2131297015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_linear, "field 'typeLinear' and method 'onclick'");
    target.typeLinear = Utils.castView(view, R.id.type_linear, "field 'typeLinear'", LinearLayout.class);
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.describeEdit = Utils.findRequiredViewAsType(source, R.id.describe_edit, "field 'describeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onclick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_more_tv, "field 'topMoreTv' and method 'onclick'");
    target.topMoreTv = Utils.castView(view, R.id.top_more_tv, "field 'topMoreTv'", TextView.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // applyNameTv is bound as an EditText, so the activity's field must have a type that an
    // EditText can be assigned to.
    target.applyNameTv = Utils.findRequiredViewAsType(source, R.id.apply_name_tv, "field 'applyNameTv'", EditText.class);
    target.activityTypeTv = Utils.findRequiredViewAsType(source, R.id.activity_type_tv, "field 'activityTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_type_linear, "field 'activityTypeLinear' and method 'onclick'");
    target.activityTypeLinear = Utils.castView(view, R.id.activity_type_linear, "field 'activityTypeLinear'", LinearLayout.class);
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_department_linear, "field 'activity_department_linear' and method 'onclick'");
    target.activity_department_linear = Utils.castView(view, R.id.activity_department_linear, "field 'activity_department_linear'", LinearLayout.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.activity_department_tv = Utils.findRequiredViewAsType(source, R.id.activity_department_tv, "field 'activity_department_tv'", TextView.class);
    target.applyPhoneEt = Utils.findRequiredViewAsType(source, R.id.apply_phone_et, "field 'applyPhoneEt'", EditText.class);
    target.applyDateTimeEt = Utils.findRequiredViewAsType(source, R.id.apply_date_time_et, "field 'applyDateTimeEt'", EditText.class);
    target.applyRoomMustEt = Utils.findRequiredViewAsType(source, R.id.apply_room_must_et, "field 'applyRoomMustEt'", EditText.class);
    target.applyObjectNumEt = Utils.findRequiredViewAsType(source, R.id.apply_object_num_et, "field 'applyObjectNumEt'", EditText.class);
    target.describeEdit2 = Utils.findRequiredViewAsType(source, R.id.describe_edit_2, "field 'describeEdit2'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderSkillApplyResourceActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field this binding assigned; code in the activity that touches these views after
    // unbinding would get a NullPointerException.
    target.topbarBackLayout = null;
    target.orderListTopbarLayout = null;
    target.resourceTv = null;
    target.resourceLinear = null;
    target.typeTv = null;
    target.typeLinear = null;
    target.describeEdit = null;
    target.submitBtn = null;
    target.topMoreTv = null;
    target.applyNameTv = null;
    target.activityTypeTv = null;
    target.activityTypeLinear = null;
    target.activity_department_linear = null;
    target.activity_department_tv = null;
    target.applyPhoneEt = null;
    target.applyDateTimeEt = null;
    target.applyRoomMustEt = null;
    target.applyObjectNumEt = null;
    target.describeEdit2 = null;

    // Removing the listeners drops the anonymous callbacks, which capture target, so the views no
    // longer keep the activity reachable.
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297015.setOnClickListener(null);
    view2131297015 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
  }
}
