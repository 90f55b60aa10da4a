/*
 * Binds the create-skill-event form's views into the activity: text inputs for name, device
 * demand, content and min/max person counts, two switch views, text views that show chosen values,
 * and a recycler. Seven layouts and the enter button send their clicks to the activity's single
 * onclick method, which tells them apart by view id. The constructor must run before the activity
 * reads any bound field. unbind, called once, nulls all twenty-seven fields and detaches the eight
 * listeners; a second call throws.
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
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

/**
 * The eight View fields keep the clickable views so unbind can remove exactly the listeners the
 * constructor set.
 */
public class CreateSkillEventActivity_ViewBinding implements Unbinder {
  private CreateSkillEventActivity target;

  private View view2131232424;

  private View view2131232409;

  private View view2131232419;

  private View view2131232414;

  private View view2131233000;

  private View view2131232411;

  private View view2131232423;

  private View view2131232526;

  public CreateSkillEventActivity_ViewBinding(CreateSkillEventActivity target) {
    // Searches the whole decor view, so it must be called after the activity's layout is set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CreateSkillEventActivity_ViewBinding(final CreateSkillEventActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field and the method, so the exception thrown for a
    // missing view says which binding failed.
    view = Utils.findRequiredView(source, R.id.new_create_order_topbar_back_layout, "field 'newCreateOrderTopbarBackLayout' and method 'onclick'");
    target.newCreateOrderTopbarBackLayout = Utils.castView(view, R.id.new_create_order_topbar_back_layout, "field 'newCreateOrderTopbarBackLayout'", LinearLayout.class);
    view2131232424 = view;
    // The back layout uses the same debounced path as the others, so a second tap close behind the
    // first is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step, and throws if the id is missing or the
    // view is of a different type.
    target.newCreateOrderNameEt = Utils.findRequiredViewAsType(source, R.id.new_create_order_name_et, "field 'newCreateOrderNameEt'", EditText.class);
    target.newCreateOrderDateTimeAdressTv = Utils.findRequiredViewAsType(source, R.id.new_create_order_date_time_adress_tv, "field 'newCreateOrderDateTimeAdressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_create_order_date_adress_layout, "field 'newCreateOrderDateAdressLayout' and method 'onclick'");
    target.newCreateOrderDateAdressLayout = Utils.castView(view, R.id.new_create_order_date_adress_layout, "field 'newCreateOrderDateAdressLayout'", LinearLayout.class);
    view2131232409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.orderEventTvPushName = Utils.findRequiredViewAsType(source, R.id.order_event_tv_push_name, "field 'orderEventTvPushName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_create_order_push_group_layout, "field 'newCreateOrderPushGroupLayout' and method 'onclick'");
    target.newCreateOrderPushGroupLayout = Utils.castView(view, R.id.new_create_order_push_group_layout, "field 'newCreateOrderPushGroupLayout'", LinearLayout.class);
    view2131232419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.newCreateOrderDeviceDemandEt = Utils.findRequiredViewAsType(source, R.id.new_create_order_device_demand_et, "field 'newCreateOrderDeviceDemandEt'", EditText.class);
    target.newCreateOrderEventContentEt = Utils.findRequiredViewAsType(source, R.id.new_create_order_event_content_et, "field 'newCreateOrderEventContentEt'", EditText.class);
    // SwitchView and RecyclerViewX are the project's own view classes; the cast succeeds only if
    // the layout declares these classes or their subclasses.
    target.classhourSwith = Utils.findRequiredViewAsType(source, R.id.classhour_swith, "field 'classhourSwith'", SwitchView.class);
    // The enter button shares onclick with the layouts, so submitting goes through the same id
    // switch; the debounce keeps a double tap from submitting twice.
    view = Utils.findRequiredView(source, R.id.new_create_order_enter_btn, "field 'newCreateOrderEnterBtn' and method 'onclick'");
    target.newCreateOrderEnterBtn = Utils.castView(view, R.id.new_create_order_enter_btn, "field 'newCreateOrderEnterBtn'", Button.class);
    view2131232414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.skillTv = Utils.findRequiredViewAsType(source, R.id.skill_tv, "field 'skillTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skill_linear, "field 'skillLinear' and method 'onclick'");
    target.skillLinear = Utils.castView(view, R.id.skill_linear, "field 'skillLinear'", LinearLayout.class);
    view2131233000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.choiceRecycler = Utils.findRequiredViewAsType(source, R.id.choice_recycler, "field 'choiceRecycler'", RecyclerViewX.class);
    target.choiceTecher = Utils.findRequiredViewAsType(source, R.id.choice_techer, "field 'choiceTecher'", LinearLayout.class);
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.newCreateOrderDateAdressTv = Utils.findRequiredViewAsType(source, R.id.new_create_order_date_adress_tv, "field 'newCreateOrderDateAdressTv'", TextView.class);
    // The date and time layouts get separate listeners but land in the same onclick, which must
    // branch on the id to tell them apart.
    view = Utils.findRequiredView(source, R.id.new_create_order_date_layout, "field 'newCreateOrderDateLayout' and method 'onclick'");
    target.newCreateOrderDateLayout = Utils.castView(view, R.id.new_create_order_date_layout, "field 'newCreateOrderDateLayout'", LinearLayout.class);
    view2131232411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.newCreateOrderTimeAdressTv = Utils.findRequiredViewAsType(source, R.id.new_create_order_time_adress_tv, "field 'newCreateOrderTimeAdressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_create_order_time_layout, "field 'newCreateOrderTimeLayout' and method 'onclick'");
    target.newCreateOrderTimeLayout = Utils.castView(view, R.id.new_create_order_time_layout, "field 'newCreateOrderTimeLayout'", LinearLayout.class);
    view2131232423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The limit switch, the min and max number inputs and their enclosing layout are bound without
    // listeners; any link between the switch and the inputs is handled in the activity, not here.
    target.limitePersonNumSwith = Utils.findRequiredViewAsType(source, R.id.limite_person_num_swith, "field 'limitePersonNumSwith'", SwitchView.class);
    target.createMaxPersonNumEt = Utils.findRequiredViewAsType(source, R.id.create_max_person_num_et, "field 'createMaxPersonNumEt'", EditText.class);
    target.createMinPersonNumEt = Utils.findRequiredViewAsType(source, R.id.create_min_person_num_et, "field 'createMinPersonNumEt'", EditText.class);
    target.stopTimeTv = Utils.findRequiredViewAsType(source, R.id.stop_time_tv, "field 'stopTimeTv'", TextView.class);
    target.limitePersonNumLayout = Utils.findRequiredViewAsType(source, R.id.limite_person_num_layout, "field 'limitePersonNumLayout'", LinearLayout.class);
    // This is the last clickable view. Like the others, its listener captures the final target
    // parameter rather than the field, so it keeps working until unbind removes it.
    view = Utils.findRequiredView(source, R.id.order_stop_time_layout, "field 'orderStopTimeLayout' and method 'onclick'");
    target.orderStopTimeLayout = Utils.castView(view, R.id.order_stop_time_layout, "field 'orderStopTimeLayout'", LinearLayout.class);
    view2131232526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The two warning text views are looked up independently, so their order among the lookups has
    // no effect.
    target.waringTv1 = Utils.findRequiredViewAsType(source, R.id.waring_tv1, "field 'waringTv1'", TextView.class);
    target.waringTv2 = Utils.findRequiredViewAsType(source, R.id.waring_tv2, "field 'waringTv2'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateSkillEventActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's view references even if the activity outlives its
    // layout; reading a field after this gives null.
    target.newCreateOrderTopbarBackLayout = null;
    target.newCreateOrderNameEt = null;
    target.newCreateOrderDateTimeAdressTv = null;
    target.newCreateOrderDateAdressLayout = null;
    target.orderEventTvPushName = null;
    target.newCreateOrderPushGroupLayout = null;
    target.newCreateOrderDeviceDemandEt = null;
    target.newCreateOrderEventContentEt = null;
    target.classhourSwith = null;
    target.newCreateOrderEnterBtn = null;
    target.skillTv = null;
    target.skillLinear = null;
    target.choiceRecycler = null;
    target.choiceTecher = null;
    target.orderListTopbarLayout = null;
    target.newCreateOrderDateAdressTv = null;
    target.newCreateOrderDateLayout = null;
    target.newCreateOrderTimeAdressTv = null;
    target.newCreateOrderTimeLayout = null;
    target.limitePersonNumSwith = null;
    target.createMaxPersonNumEt = null;
    target.createMinPersonNumEt = null;
    target.stopTimeTv = null;
    target.limitePersonNumLayout = null;
    target.orderStopTimeLayout = null;
    target.waringTv1 = null;
    target.waringTv2 = null;

    // Each saved view loses its listener, so a click after unbind cannot reach the released
    // activity through onclick.
    view2131232424.setOnClickListener(null);
    view2131232424 = null;
    view2131232409.setOnClickListener(null);
    view2131232409 = null;
    view2131232419.setOnClickListener(null);
    view2131232419 = null;
    view2131232414.setOnClickListener(null);
    view2131232414 = null;
    view2131233000.setOnClickListener(null);
    view2131233000 = null;
    view2131232411.setOnClickListener(null);
    view2131232411 = null;
    view2131232423.setOnClickListener(null);
    view2131232423 = null;
    view2131232526.setOnClickListener(null);
    view2131232526 = null;
  }
}
