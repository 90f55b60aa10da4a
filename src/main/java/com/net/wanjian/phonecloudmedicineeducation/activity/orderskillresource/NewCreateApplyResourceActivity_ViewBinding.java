/*
 * Binds the views of NewCreateApplyResourceActivity's layout to the activity's fields and connects
 * nine clickable views to its single onclick handler. The constructor walks the layout by id,
 * either typing each view into an activity field or, for clickable ones, also keeping it in a
 * private field of this class and attaching a debouncing listener. unbind reverses this: it marks
 * the binding cleared, nulls every activity view field, then removes each stored listener. The
 * constructor must complete before unbind, and unbind may run only once.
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
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

public class NewCreateApplyResourceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null here means the bindings were already
   * cleared.
   */
  private NewCreateApplyResourceActivity target;

  /**
   * This field and the eight that follow each hold a view that carries a click listener, so unbind
   * can detach it without needing the activity's fields.
   */
  private View newCreateOrderTopbarBackView;

  private View eventTypeLayoutView;

  private View trainProjectLayoutView;

  private View trainLevelLayoutView;

  private View createEventDeparmentLayoutView;

  private View newCreateEventPushGroupLayoutView;

  private View createEventTimeLayoutView;

  private View newCreateOrderEnterBtnView;

  private View professionalDirectionLayoutView;

  public NewCreateApplyResourceActivity_ViewBinding(NewCreateApplyResourceActivity target) {
    // The decor view is the root of the activity's window, so lookups cover every view inflated
    // into it.
    this(target, target.getWindow().getDecorView());
  }

  public NewCreateApplyResourceActivity_ViewBinding(final NewCreateApplyResourceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is absent,
    // and castView fails if the view is not a LinearLayout. A layout change that drops or retypes
    // this view therefore breaks binding at construction time.
    view = Utils.findRequiredView(source, R.id.new_create_order_topbar_back_layout, "field 'newCreateOrderTopbarBackLayout' and method 'onclick'");
    target.newCreateOrderTopbarBackLayout = Utils.castView(view, R.id.new_create_order_topbar_back_layout, "field 'newCreateOrderTopbarBackLayout'", LinearLayout.class);
    newCreateOrderTopbarBackView = view;
    // Every click here ends in target.onclick(v); the handler must branch on v's id. The
    // debouncing listener ignores a repeated click arriving before its re-enable step has run on
    // the main thread, which stops a double tap from firing onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    // Plain lookup-and-cast: these views get a field on the activity but no listener, so unbind
    // only has to null the field.
    target.waringTv1 = Utils.findRequiredViewAsType(source, R.id.waring_tv1, "field 'waringTv1'", TextView.class);
    target.waringTv2 = Utils.findRequiredViewAsType(source, R.id.waring_tv2, "field 'waringTv2'", TextView.class);
    target.newCreateOrderNameEt = Utils.findRequiredViewAsType(source, R.id.new_create_order_name_et, "field 'newCreateOrderNameEt'", EditText.class);
    target.eventTypeTv = Utils.findRequiredViewAsType(source, R.id.event_type_tv, "field 'eventTypeTv'", TextView.class);
    // eventTypeTv above is only displayed text; the click is taken on its surrounding layout, and
    // the same pattern repeats for the training project, training level, department, push group
    // and time rows.
    view = Utils.findRequiredView(source, R.id.event_type_layout, "field 'eventTypeLayout' and method 'onclick'");
    target.eventTypeLayout = Utils.castView(view, R.id.event_type_layout, "field 'eventTypeLayout'", LinearLayout.class);
    eventTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.skillTv = Utils.findRequiredViewAsType(source, R.id.skill_tv, "field 'skillTv'", TextView.class);
    target.trainLevelTv = Utils.findRequiredViewAsType(source, R.id.train_level_tv, "field 'trainLevelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.train_project_layout, "field 'trainProjectLayout' and method 'onclick'");
    target.trainProjectLayout = Utils.castView(view, R.id.train_project_layout, "field 'trainProjectLayout'", LinearLayout.class);
    trainProjectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_level_layout, "field 'trainLevelLayout' and method 'onclick'");
    target.trainLevelLayout = Utils.castView(view, R.id.train_level_layout, "field 'trainLevelLayout'", LinearLayout.class);
    trainLevelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.createEventDeparmentTv = Utils.findRequiredViewAsType(source, R.id.create_event_deparment_tv, "field 'createEventDeparmentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_event_deparment_layout, "field 'createEventDeparmentLayout' and method 'onclick'");
    target.createEventDeparmentLayout = Utils.castView(view, R.id.create_event_deparment_layout, "field 'createEventDeparmentLayout'", LinearLayout.class);
    createEventDeparmentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.newCreateEventPushGroupTv = Utils.findRequiredViewAsType(source, R.id.new_create_event_push_group_tv, "field 'newCreateEventPushGroupTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_create_event_push_group_layout, "field 'newCreateEventPushGroupLayout' and method 'onclick'");
    target.newCreateEventPushGroupLayout = Utils.castView(view, R.id.new_create_event_push_group_layout, "field 'newCreateEventPushGroupLayout'", LinearLayout.class);
    newCreateEventPushGroupLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The three switches are bound as the project's SwitchView type, so a layout that uses another
    // switch class fails the type check here.
    target.schoolHoursEffectiveSwith = Utils.findRequiredViewAsType(source, R.id.school_hours_effective_swith, "field 'schoolHoursEffectiveSwith'", SwitchView.class);
    target.bindTemplateSwith = Utils.findRequiredViewAsType(source, R.id.bind_template_swith, "field 'bindTemplateSwith'", SwitchView.class);
    target.limitePersonNumSwith = Utils.findRequiredViewAsType(source, R.id.limite_person_num_swith, "field 'limitePersonNumSwith'", SwitchView.class);
    target.createEventTimeTv = Utils.findRequiredViewAsType(source, R.id.create_event_time_tv, "field 'createEventTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_event_time_layout, "field 'createEventTimeLayout' and method 'onclick'");
    target.createEventTimeLayout = Utils.castView(view, R.id.create_event_time_layout, "field 'createEventTimeLayout'", LinearLayout.class);
    createEventTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The two teacher lists are bound as RecyclerViewX; any adapter setup is left to the activity
    // after binding.
    target.mainTeacherRecycler = Utils.findRequiredViewAsType(source, R.id.main_teacher_recycler, "field 'mainTeacherRecycler'", RecyclerViewX.class);
    target.assistTeacherRecycler = Utils.findRequiredViewAsType(source, R.id.assist_teacher_recycler, "field 'assistTeacherRecycler'", RecyclerViewX.class);
    target.newCreateOrderDeviceDemandEt = Utils.findRequiredViewAsType(source, R.id.new_create_order_device_demand_et, "field 'newCreateOrderDeviceDemandEt'", EditText.class);
    target.newCreateOrderEventContentEt = Utils.findRequiredViewAsType(source, R.id.new_create_order_event_content_et, "field 'newCreateOrderEventContentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.new_create_order_enter_btn, "field 'newCreateOrderEnterBtn' and method 'onclick'");
    target.newCreateOrderEnterBtn = Utils.castView(view, R.id.new_create_order_enter_btn, "field 'newCreateOrderEnterBtn'", Button.class);
    newCreateOrderEnterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.skillTrainProjectLayout = Utils.findRequiredViewAsType(source, R.id.skill_train_project_layout, "field 'skillTrainProjectLayout'", LinearLayout.class);
    target.newCreateOrderNumberEt = Utils.findRequiredViewAsType(source, R.id.new_create_order_number_et, "field 'newCreateOrderNumberEt'", EditText.class);
    target.newCreateSendAreaDescEt = Utils.findRequiredViewAsType(source, R.id.new_create_send_area_desc_et, "field 'newCreateSendAreaDescEt'", EditText.class);
    // These top and bottom views are bound untyped as View, so any view class in the layout is
    // accepted for them.
    target.defaultMaxPersonNumberTopView = Utils.findRequiredView(source, R.id.default_max_person_number_top_view, "field 'defaultMaxPersonNumberTopView'");
    target.defaultMaxPersonNumberLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_max_person_number_linearLayout, "field 'defaultMaxPersonNumberLinearLayout'", LinearLayout.class);
    target.defaultMaxPersonNumberEditText = Utils.findRequiredViewAsType(source, R.id.default_max_person_number_editText, "field 'defaultMaxPersonNumberEditText'", EditText.class);
    target.defaultMaxPersonNumberView = Utils.findRequiredView(source, R.id.default_max_person_number_bottom_view, "field 'defaultMaxPersonNumberView'");
    target.defaultMinPersonNumberTopView = Utils.findRequiredView(source, R.id.default_min_person_number_top_view, "field 'defaultMinPersonNumberTopView'");
    target.defaultMinPersonNumberLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_min_person_number_linearLayout, "field 'defaultMinPersonNumberLinearLayout'", LinearLayout.class);
    target.defaultMinPersonNumberEditText = Utils.findRequiredViewAsType(source, R.id.default_min_person_number_editText, "field 'defaultMinPersonNumberEditText'", EditText.class);
    target.defaultMinPersonNumberView = Utils.findRequiredView(source, R.id.default_min_person_number_bottom_view, "field 'defaultMinPersonNumberView'");
    target.professionalDirectionTextView = Utils.findRequiredViewAsType(source, R.id.create_event_professional_direction_tv, "field 'professionalDirectionTextView'", TextView.class);
    // This view is bound only for its click: the description names just the method, no cast is
    // done and no activity field receives it. The local field is the only reference this class
    // keeps to it.
    view = Utils.findRequiredView(source, R.id.create_event_professional_direction_layout, "method 'onclick'");
    // Kept so unbind can remove the listener, since the activity has no field through which it
    // could be reached.
    professionalDirectionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewCreateApplyResourceActivity target = this.target;
    // Reading target into a local and nulling the field before the clears means a second call
    // throws at once rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all thirty-seven view fields lets the views be released once the activity drops
    // them; code in the activity that reads these fields after unbind will see null.
    target.newCreateOrderTopbarBackLayout = null;
    target.orderListTopbarLayout = null;
    target.waringTv1 = null;
    target.waringTv2 = null;
    target.newCreateOrderNameEt = null;
    target.eventTypeTv = null;
    target.eventTypeLayout = null;
    target.skillTv = null;
    target.trainLevelTv = null;
    target.trainProjectLayout = null;
    target.trainLevelLayout = null;
    target.createEventDeparmentTv = null;
    target.createEventDeparmentLayout = null;
    target.newCreateEventPushGroupTv = null;
    target.newCreateEventPushGroupLayout = null;
    target.schoolHoursEffectiveSwith = null;
    target.bindTemplateSwith = null;
    target.limitePersonNumSwith = null;
    target.createEventTimeTv = null;
    target.createEventTimeLayout = null;
    target.mainTeacherRecycler = null;
    target.assistTeacherRecycler = null;
    target.newCreateOrderDeviceDemandEt = null;
    target.newCreateOrderEventContentEt = null;
    target.newCreateOrderEnterBtn = null;
    target.skillTrainProjectLayout = null;
    target.newCreateOrderNumberEt = null;
    target.newCreateSendAreaDescEt = null;
    target.defaultMaxPersonNumberTopView = null;
    target.defaultMaxPersonNumberLinearLayout = null;
    target.defaultMaxPersonNumberEditText = null;
    target.defaultMaxPersonNumberView = null;
    target.defaultMinPersonNumberTopView = null;
    target.defaultMinPersonNumberLinearLayout = null;
    target.defaultMinPersonNumberEditText = null;
    target.defaultMinPersonNumberView = null;
    target.professionalDirectionTextView = null;

    // Listeners are removed in the same order they were attached; each removal breaks the link
    // from the view back to the activity through the captured target.
    newCreateOrderTopbarBackView.setOnClickListener(null);
    newCreateOrderTopbarBackView = null;
    eventTypeLayoutView.setOnClickListener(null);
    eventTypeLayoutView = null;
    trainProjectLayoutView.setOnClickListener(null);
    trainProjectLayoutView = null;
    trainLevelLayoutView.setOnClickListener(null);
    trainLevelLayoutView = null;
    createEventDeparmentLayoutView.setOnClickListener(null);
    createEventDeparmentLayoutView = null;
    newCreateEventPushGroupLayoutView.setOnClickListener(null);
    newCreateEventPushGroupLayoutView = null;
    createEventTimeLayoutView.setOnClickListener(null);
    createEventTimeLayoutView = null;
    newCreateOrderEnterBtnView.setOnClickListener(null);
    newCreateOrderEnterBtnView = null;
    // The professional direction view is cleared here too, even though it never had a field on the
    // activity.
    professionalDirectionLayoutView.setOnClickListener(null);
    professionalDirectionLayoutView = null;
  }
}
