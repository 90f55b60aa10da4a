/*
 * Connects a NewCreateEventActivity to the views of its layout and clears them again on request.
 * Each constructor looks up every required view under a root view, casts it to the widget type
 * declared here and stores it in a field of the activity. On twelve of those views it also sets a
 * debouncing click listener that forwards the click to the activity's onclick method, and keeps
 * each of those views in a private field of this binder. unbind nulls every activity field,
 * removes the twelve listeners and clears the binder's own fields. A second unbind call throws, so
 * the binder is single use.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Binder object for one activity instance; the activity (or whoever created this) keeps it as an
 * Unbinder and calls unbind once, when the views should be released.
 */
public class NewCreateEventActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set in the constructor and set to null at the start of
   * unbind, which is how a repeated unbind is detected.
   */
  private NewCreateEventActivity target;

  /**
   * This field and the eleven like it below each hold one of the twelve views that received a
   * click listener in the constructor. They exist only so unbind can call setOnClickListener(null)
   * on the same views; the number in each name is used as it stands. This one holds the top bar
   * back layout.
   */
  private View view2131232424;

  /**
   * Holds the event type layout view, so its listener can be removed in unbind.
   */
  private View view2131231423;

  /**
   * Holds the train project layout view for listener removal.
   */
  private View view2131233315;

  /**
   * Holds the train level layout view for listener removal.
   */
  private View view2131233306;

  /**
   * Holds the push group layout view for listener removal.
   */
  private View view2131232405;

  /**
   * Holds the event time layout view for listener removal.
   */
  private View view2131231058;

  /**
   * Holds the enter button for listener removal.
   */
  private View view2131232414;

  /**
   * Holds the department layout view for listener removal.
   */
  private View view2131231047;

  /**
   * Holds the trainee layout view for listener removal.
   */
  private View view2131231079;

  /**
   * Holds the professional direction layout view for listener removal.
   */
  private View view2131231049;

  /**
   * Holds the park person type layout view for listener removal.
   */
  private View view2131232546;

  /**
   * Holds the deep evaluation layout view for listener removal.
   */
  private View view2131231114;

  /**
   * Binds against the whole window by using the decor view as the search root, so any view in the
   * activity's hierarchy can be found. The content layout must already be set when this runs;
   * otherwise the first required lookup finds nothing and throws.
   */
  public NewCreateEventActivity_ViewBinding(NewCreateEventActivity target) {
    // Delegates to the two-argument constructor, so both entry points run the same lookups and
    // listener setup.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches only below source for each id, so any root that contains all listed ids works. target
   * is final because every anonymous click listener below captures it and calls back into it. If
   * any lookup or cast fails, an exception ends construction midway, no binder is returned, and
   * the fields set so far stay on the activity.
   */
  public NewCreateEventActivity_ViewBinding(final NewCreateEventActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, because that view must be
    // stored in three places: the activity field, the binder field and the listener.
    View view;
    // The description string only feeds the error message when the id is missing under source; it
    // names both the field and the method because this view serves both.
    view = Utils.findRequiredView(source, R.id.new_create_order_topbar_back_layout, "field 'newCreateOrderTopbarBackLayout' and method 'onclick'");
    // castView checks that the found view really is a LinearLayout and throws with the given
    // description if the layout declares another type.
    target.newCreateOrderTopbarBackLayout = Utils.castView(view, R.id.new_create_order_topbar_back_layout, "field 'newCreateOrderTopbarBackLayout'", LinearLayout.class);
    // Keeping the view here lets unbind detach the listener even after the activity field has been
    // nulled.
    view2131232424 = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap on this row calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this same onclick and passes the clicked view, so the
        // activity has to tell the cases apart by the view's id.
        target.onclick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; views bound this way get no
    // listener, so the binder keeps no reference to them.
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.waringTv1 = Utils.findRequiredViewAsType(source, R.id.waring_tv1, "field 'waringTv1'", TextView.class);
    target.waringTv2 = Utils.findRequiredViewAsType(source, R.id.waring_tv2, "field 'waringTv2'", TextView.class);
    target.newCreateOrderNameEt = Utils.findRequiredViewAsType(source, R.id.new_create_order_name_et, "field 'newCreateOrderNameEt'", EditText.class);
    target.eventTypeTv = Utils.findRequiredViewAsType(source, R.id.event_type_tv, "field 'eventTypeTv'", TextView.class);
    // Same pattern as the back layout: look up, cast, remember for unbind, then forward clicks to
    // onclick.
    view = Utils.findRequiredView(source, R.id.event_type_layout, "field 'eventTypeLayout' and method 'onclick'");
    target.eventTypeLayout = Utils.castView(view, R.id.event_type_layout, "field 'eventTypeLayout'", LinearLayout.class);
    view2131231423 = view;
    // Clicks on the event type row reach the activity through the shared onclick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.skillTv = Utils.findRequiredViewAsType(source, R.id.skill_tv, "field 'skillTv'", TextView.class);
    target.trainLevelTv = Utils.findRequiredViewAsType(source, R.id.train_level_tv, "field 'trainLevelTv'", TextView.class);
    // The train project row is clickable; the train project text views above are plain fields.
    view = Utils.findRequiredView(source, R.id.train_project_layout, "field 'trainProjectLayout' and method 'onclick'");
    target.trainProjectLayout = Utils.castView(view, R.id.train_project_layout, "field 'trainProjectLayout'", LinearLayout.class);
    view2131233315 = view;
    // Debounced the same way as the other rows, so a double tap on this row is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The train level row follows the same lookup, cast, store and listener sequence.
    view = Utils.findRequiredView(source, R.id.train_level_layout, "field 'trainLevelLayout' and method 'onclick'");
    target.trainLevelLayout = Utils.castView(view, R.id.train_level_layout, "field 'trainLevelLayout'", LinearLayout.class);
    view2131233306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.createEventDeparmentTv = Utils.findRequiredViewAsType(source, R.id.create_event_deparment_tv, "field 'createEventDeparmentTv'", TextView.class);
    target.create_trainee_tv = Utils.findRequiredViewAsType(source, R.id.create_trainee_tv, "field 'create_trainee_tv'", TextView.class);
    // SwitchView is a view type of this app; the cast throws if the layout puts another view type
    // at this id.
    target.train_self_swith = Utils.findRequiredViewAsType(source, R.id.train_self_swith, "field 'train_self_swith'", SwitchView.class);
    target.newCreateEventPushGroupTv = Utils.findRequiredViewAsType(source, R.id.new_create_event_push_group_tv, "field 'newCreateEventPushGroupTv'", TextView.class);
    // The push group row is clickable, while its text view bound just above is not.
    view = Utils.findRequiredView(source, R.id.new_create_event_push_group_layout, "field 'newCreateEventPushGroupLayout' and method 'onclick'");
    target.newCreateEventPushGroupLayout = Utils.castView(view, R.id.new_create_event_push_group_layout, "field 'newCreateEventPushGroupLayout'", LinearLayout.class);
    view2131232405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.createEventTimeTv = Utils.findRequiredViewAsType(source, R.id.create_event_time_tv, "field 'createEventTimeTv'", TextView.class);
    // The event time row is clickable and forwards to onclick like the other rows.
    view = Utils.findRequiredView(source, R.id.create_event_time_layout, "field 'createEventTimeLayout' and method 'onclick'");
    target.createEventTimeLayout = Utils.castView(view, R.id.create_event_time_layout, "field 'createEventTimeLayout'", LinearLayout.class);
    view2131231058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Both teacher lists must be RecyclerViewX instances; a plain RecyclerView at these ids fails
    // the cast.
    target.mainTeacherRecycler = Utils.findRequiredViewAsType(source, R.id.main_teacher_recycler, "field 'mainTeacherRecycler'", RecyclerViewX.class);
    target.assistTeacherRecycler = Utils.findRequiredViewAsType(source, R.id.assist_teacher_recycler, "field 'assistTeacherRecycler'", RecyclerViewX.class);
    target.newCreateOrderDeviceDemandEt = Utils.findRequiredViewAsType(source, R.id.new_create_order_device_demand_et, "field 'newCreateOrderDeviceDemandEt'", EditText.class);
    target.newCreateOrderEventContentEt = Utils.findRequiredViewAsType(source, R.id.new_create_order_event_content_et, "field 'newCreateOrderEventContentEt'", EditText.class);
    // The enter button is the only clickable view here that is cast to Button rather than to a
    // layout type.
    view = Utils.findRequiredView(source, R.id.new_create_order_enter_btn, "field 'newCreateOrderEnterBtn' and method 'onclick'");
    target.newCreateOrderEnterBtn = Utils.castView(view, R.id.new_create_order_enter_btn, "field 'newCreateOrderEnterBtn'", Button.class);
    view2131232414 = view;
    // Debouncing matters most on this button, since a double tap would otherwise call onclick
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.skillTrainProjectLayout = Utils.findRequiredViewAsType(source, R.id.skill_train_project_layout, "field 'skillTrainProjectLayout'", LinearLayout.class);
    target.newCreateSendAreaDescEt = Utils.findRequiredViewAsType(source, R.id.new_create_send_area_desc_et, "field 'newCreateSendAreaDescEt'", EditText.class);
    target.professionalDirectionTextView = Utils.findRequiredViewAsType(source, R.id.create_event_professional_direction_tv, "field 'professionalDirectionTextView'", TextView.class);
    target.new_create_order_name_tv = Utils.findRequiredViewAsType(source, R.id.new_create_order_name_tv, "field 'new_create_order_name_tv'", TextView.class);
    // findRequiredView with no type leaves the field as a plain View, so no cast check takes
    // place; the same holds for the other divider-style views bound this way below.
    target.defaultMaxPersonNumberTopView = Utils.findRequiredView(source, R.id.default_max_person_number_top_view, "field 'defaultMaxPersonNumberTopView'");
    target.defaultMaxPersonNumberLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_max_person_number_linearLayout, "field 'defaultMaxPersonNumberLinearLayout'", LinearLayout.class);
    target.defaultMaxPersonNumberEditText = Utils.findRequiredViewAsType(source, R.id.default_max_person_number_editText, "field 'defaultMaxPersonNumberEditText'", EditText.class);
    target.defaultMaxPersonNumberView = Utils.findRequiredView(source, R.id.default_max_person_number_bottom_view, "field 'defaultMaxPersonNumberView'");
    target.defaultMinPersonNumberTopView = Utils.findRequiredView(source, R.id.default_min_person_number_top_view, "field 'defaultMinPersonNumberTopView'");
    target.defaultMinPersonNumberLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_min_person_number_linearLayout, "field 'defaultMinPersonNumberLinearLayout'", LinearLayout.class);
    target.defaultMinPersonNumberEditText = Utils.findRequiredViewAsType(source, R.id.default_min_person_number_editText, "field 'defaultMinPersonNumberEditText'", EditText.class);
    target.defaultMinPersonNumberView = Utils.findRequiredView(source, R.id.default_min_person_number_bottom_view, "field 'defaultMinPersonNumberView'");
    target.event_type_must_textview = Utils.findRequiredViewAsType(source, R.id.event_type_must_textview, "field 'event_type_must_textview'", TextView.class);
    target.event_name_must_textview = Utils.findRequiredViewAsType(source, R.id.event_name_must_textview, "field 'event_name_must_textview'", TextView.class);
    // The limit person number group is bound as two plain views, a RelativeLayout, a label and a
    // SwitchView; only the switch and the layout are cast to concrete types.
    target.limite_person_num_view1 = Utils.findRequiredView(source, R.id.limite_person_num_view1, "field 'limite_person_num_view1'");
    target.limite_person_num_view2 = Utils.findRequiredView(source, R.id.limite_person_num_view2, "field 'limite_person_num_view2'");
    target.limite_person_num_relativelayout = Utils.findRequiredViewAsType(source, R.id.limite_person_num_relativelayout, "field 'limite_person_num_relativelayout'", RelativeLayout.class);
    target.limite_person_num_must_textview = Utils.findRequiredViewAsType(source, R.id.limite_person_num_must_textview, "field 'limite_person_num_must_textview'", TextView.class);
    target.limitePersonNumSwith = Utils.findRequiredViewAsType(source, R.id.limite_person_num_swith, "field 'limitePersonNumSwith'", SwitchView.class);
    target.train_level_must_textview = Utils.findRequiredViewAsType(source, R.id.train_level_must_textview, "field 'train_level_must_textview'", TextView.class);
    target.train_must_textview = Utils.findRequiredViewAsType(source, R.id.train_must_textview, "field 'train_must_textview'", TextView.class);
    target.event_time_must_textview = Utils.findRequiredViewAsType(source, R.id.event_time_must_textview, "field 'event_time_must_textview'", TextView.class);
    // The must attend group follows the same layout, a pair of plain views, a RelativeLayout, a
    // label and a SwitchView.
    target.mustAttendView1 = Utils.findRequiredView(source, R.id.must_attend_view1, "field 'mustAttendView1'");
    target.mustAttendView2 = Utils.findRequiredView(source, R.id.must_attend_view2, "field 'mustAttendView2'");
    target.must_attend_layout = Utils.findRequiredViewAsType(source, R.id.must_attend_layout, "field 'must_attend_layout'", RelativeLayout.class);
    target.must_attend_must_textview = Utils.findRequiredViewAsType(source, R.id.must_attend_must_textview, "field 'must_attend_must_textview'", TextView.class);
    target.publishPersonMustAttend = Utils.findRequiredViewAsType(source, R.id.publish_person_must_attend, "field 'publishPersonMustAttend'", SwitchView.class);
    target.new_create_event_push_group_must_textview = Utils.findRequiredViewAsType(source, R.id.new_create_event_push_group_must_textview, "field 'new_create_event_push_group_must_textview'", TextView.class);
    // teacher_view is held as a plain View; the teacher sections that follow are bound as
    // LinearLayouts and labels.
    target.teacher_view = Utils.findRequiredView(source, R.id.teacher_view, "field 'teacher_view'");
    target.main_teacher_must_textview = Utils.findRequiredViewAsType(source, R.id.main_teacher_must_textview, "field 'main_teacher_must_textview'", TextView.class);
    target.main_teacher_linearlayout = Utils.findRequiredViewAsType(source, R.id.main_teacher_linearlayout, "field 'main_teacher_linearlayout'", LinearLayout.class);
    target.main_teacher_linearlayout1 = Utils.findRequiredViewAsType(source, R.id.main_teacher_linearlayout1, "field 'main_teacher_linearlayout1'", LinearLayout.class);
    target.assist_teacher_must_textview = Utils.findRequiredViewAsType(source, R.id.assist_teacher_must_textview, "field 'assist_teacher_must_textview'", TextView.class);
    target.assist_teacher_linearlayout = Utils.findRequiredViewAsType(source, R.id.assist_teacher_linearlayout, "field 'assist_teacher_linearlayout'", LinearLayout.class);
    target.assist_teacher_linearlayout1 = Utils.findRequiredViewAsType(source, R.id.assist_teacher_linearlayout1, "field 'assist_teacher_linearlayout1'", LinearLayout.class);
    target.event_deparment_view1 = Utils.findRequiredView(source, R.id.event_deparment_view1, "field 'event_deparment_view1'");
    target.event_deparment_view2 = Utils.findRequiredView(source, R.id.event_deparment_view2, "field 'event_deparment_view2'");
    // The department row is clickable, while its surrounding plain views and label are only
    // fields.
    view = Utils.findRequiredView(source, R.id.create_event_deparment_layout, "field 'createEventDeparmentLayout' and method 'onclick'");
    target.createEventDeparmentLayout = Utils.castView(view, R.id.create_event_deparment_layout, "field 'createEventDeparmentLayout'", LinearLayout.class);
    view2131231047 = view;
    // Forwards department row clicks to the shared onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.deparment_must_textview = Utils.findRequiredViewAsType(source, R.id.deparment_must_textview, "field 'deparment_must_textview'", TextView.class);
    // The trainee row keeps the snake_case field name used by the activity; the description string
    // must match it for the error message to point at the right field.
    view = Utils.findRequiredView(source, R.id.create_trainee_layout, "field 'create_trainee_layout' and method 'onclick'");
    target.create_trainee_layout = Utils.castView(view, R.id.create_trainee_layout, "field 'create_trainee_layout'", LinearLayout.class);
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.trainee_must_textview = Utils.findRequiredViewAsType(source, R.id.trainee_must_textview, "field 'trainee_must_textview'", TextView.class);
    target.professional_direction_view1 = Utils.findRequiredView(source, R.id.professional_direction_view1, "field 'professional_direction_view1'");
    target.professional_direction_view2 = Utils.findRequiredView(source, R.id.professional_direction_view2, "field 'professional_direction_view2'");
    // The professional direction row is clickable; its text view was bound earlier under the name
    // professionalDirectionTextView.
    view = Utils.findRequiredView(source, R.id.create_event_professional_direction_layout, "field 'create_event_professional_direction_layout' and method 'onclick'");
    target.create_event_professional_direction_layout = Utils.castView(view, R.id.create_event_professional_direction_layout, "field 'create_event_professional_direction_layout'", LinearLayout.class);
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.professional_direction_must_textview = Utils.findRequiredViewAsType(source, R.id.professional_direction_must_textview, "field 'professional_direction_must_textview'", TextView.class);
    target.park_person_type_view1 = Utils.findRequiredView(source, R.id.park_person_type_view1, "field 'park_person_type_view1'");
    target.park_person_type_view2 = Utils.findRequiredView(source, R.id.park_person_type_view2, "field 'park_person_type_view2'");
    // The park person type row is clickable; its value text view is bound near the end of this
    // constructor.
    view = Utils.findRequiredView(source, R.id.park_person_type_layout, "field 'park_person_type_layout' and method 'onclick'");
    target.park_person_type_layout = Utils.castView(view, R.id.park_person_type_layout, "field 'park_person_type_layout'", LinearLayout.class);
    view2131232546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.park_person_type_must_textview = Utils.findRequiredViewAsType(source, R.id.park_person_type_must_textview, "field 'park_person_type_must_textview'", TextView.class);
    // The area description group has no listener; its EditText was bound earlier as
    // newCreateSendAreaDescEt.
    target.area_desc_view1 = Utils.findRequiredView(source, R.id.area_desc_view1, "field 'area_desc_view1'");
    target.area_desc_view2 = Utils.findRequiredView(source, R.id.area_desc_view2, "field 'area_desc_view2'");
    target.send_area_desc_linearlayout = Utils.findRequiredViewAsType(source, R.id.send_area_desc_linearlayout, "field 'send_area_desc_linearlayout'", LinearLayout.class);
    target.send_area_desc_must_textview = Utils.findRequiredViewAsType(source, R.id.send_area_desc_must_textview, "field 'send_area_desc_must_textview'", TextView.class);
    // The school hours group ends with a SwitchView, cast like the other switches.
    target.school_hours_view1 = Utils.findRequiredView(source, R.id.school_hours_view1, "field 'school_hours_view1'");
    target.school_hours_view2 = Utils.findRequiredView(source, R.id.school_hours_view2, "field 'school_hours_view2'");
    target.school_hours_relativelayout = Utils.findRequiredViewAsType(source, R.id.school_hours_relativelayout, "field 'school_hours_relativelayout'", RelativeLayout.class);
    target.school_hours_must_textview = Utils.findRequiredViewAsType(source, R.id.school_hours_must_textview, "field 'school_hours_must_textview'", TextView.class);
    target.schoolHoursEffectiveSwith = Utils.findRequiredViewAsType(source, R.id.school_hours_effective_swith, "field 'schoolHoursEffectiveSwith'", SwitchView.class);
    // The bind template group follows the same structure as the school hours group, ending in a
    // SwitchView.
    target.bind_template_view1 = Utils.findRequiredView(source, R.id.bind_template_view1, "field 'bind_template_view1'");
    target.bind_template_view2 = Utils.findRequiredView(source, R.id.bind_template_view2, "field 'bind_template_view2'");
    target.bind_template_relativelayout = Utils.findRequiredViewAsType(source, R.id.bind_template_relativelayout, "field 'bind_template_relativelayout'", RelativeLayout.class);
    target.bind_template_must_textview = Utils.findRequiredViewAsType(source, R.id.bind_template_must_textview, "field 'bind_template_must_textview'", TextView.class);
    target.bindTemplateSwith = Utils.findRequiredViewAsType(source, R.id.bind_template_swith, "field 'bindTemplateSwith'", SwitchView.class);
    target.deep_evaluation_view1 = Utils.findRequiredView(source, R.id.deep_evaluation_view1, "field 'deep_evaluation_view1'");
    target.deep_evaluation_view2 = Utils.findRequiredView(source, R.id.deep_evaluation_view2, "field 'deep_evaluation_view2'");
    // The deep evaluation row is the last clickable view set up; its listener is the twelfth and
    // last one removed in unbind.
    view = Utils.findRequiredView(source, R.id.deep_evaluation_layout, "field 'deep_evaluation_layout' and method 'onclick'");
    target.deep_evaluation_layout = Utils.castView(view, R.id.deep_evaluation_layout, "field 'deep_evaluation_layout'", LinearLayout.class);
    view2131231114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.deep_evaluation_must_textview = Utils.findRequiredViewAsType(source, R.id.deep_evaluation_must_textview, "field 'deep_evaluation_must_textview'", TextView.class);
    target.deep_evaluation_textview = Utils.findRequiredViewAsType(source, R.id.deep_evaluation_textview, "field 'deep_evaluation_textview'", TextView.class);
    // The must evaluation group has a SwitchView and no click listener.
    target.must_evaluation_view1 = Utils.findRequiredView(source, R.id.must_evaluation_view1, "field 'must_evaluation_view1'");
    target.must_evaluation_view2 = Utils.findRequiredView(source, R.id.must_evaluation_view2, "field 'must_evaluation_view2'");
    target.must_evaluation_relativelayout = Utils.findRequiredViewAsType(source, R.id.must_evaluation_relativelayout, "field 'must_evaluation_relativelayout'", RelativeLayout.class);
    target.must_evaluation_must_textview = Utils.findRequiredViewAsType(source, R.id.must_evaluation_must_textview, "field 'must_evaluation_must_textview'", TextView.class);
    target.must_evaluation_swith = Utils.findRequiredViewAsType(source, R.id.must_evaluation_swith, "field 'must_evaluation_swith'", SwitchView.class);
    // The order number group includes the EditText newCreateOrderNumberEt, bound at the end of the
    // group.
    target.order_number_view1 = Utils.findRequiredView(source, R.id.order_number_view1, "field 'order_number_view1'");
    target.order_number_view2 = Utils.findRequiredView(source, R.id.order_number_view2, "field 'order_number_view2'");
    target.order_number_linearlayout = Utils.findRequiredViewAsType(source, R.id.order_number_linearlayout, "field 'order_number_linearlayout'", LinearLayout.class);
    target.order_number_must_textview = Utils.findRequiredViewAsType(source, R.id.order_number_must_textview, "field 'order_number_must_textview'", TextView.class);
    target.newCreateOrderNumberEt = Utils.findRequiredViewAsType(source, R.id.new_create_order_number_et, "field 'newCreateOrderNumberEt'", EditText.class);
    // The train person group ends with the count EditText, trainPersonCountET.
    target.train_person_view1 = Utils.findRequiredView(source, R.id.train_person_view1, "field 'train_person_view1'");
    target.train_person_view2 = Utils.findRequiredView(source, R.id.train_person_view2, "field 'train_person_view2'");
    target.train_person_linearlayout = Utils.findRequiredViewAsType(source, R.id.train_person_linearlayout, "field 'train_person_linearlayout'", LinearLayout.class);
    target.train_person_must_textview = Utils.findRequiredViewAsType(source, R.id.train_person_must_textview, "field 'train_person_must_textview'", TextView.class);
    target.trainPersonCountET = Utils.findRequiredViewAsType(source, R.id.train_person_count_et, "field 'trainPersonCountET'", EditText.class);
    // The event content and device demand groups only bind wrappers and labels; their EditTexts
    // were bound earlier.
    target.event_content_view1 = Utils.findRequiredView(source, R.id.event_content_view1, "field 'event_content_view1'");
    target.event_content_view2 = Utils.findRequiredView(source, R.id.event_content_view2, "field 'event_content_view2'");
    target.event_content_linearlayout = Utils.findRequiredViewAsType(source, R.id.event_content_linearlayout, "field 'event_content_linearlayout'", LinearLayout.class);
    target.event_content_must_textview = Utils.findRequiredViewAsType(source, R.id.event_content_must_textview, "field 'event_content_must_textview'", TextView.class);
    target.device_demand_view1 = Utils.findRequiredView(source, R.id.device_demand_view1, "field 'device_demand_view1'");
    target.device_demand_view2 = Utils.findRequiredView(source, R.id.device_demand_view2, "field 'device_demand_view2'");
    target.device_demand_linearlayout = Utils.findRequiredViewAsType(source, R.id.device_demand_linearlayout, "field 'device_demand_linearlayout'", LinearLayout.class);
    target.device_demand_must_textview = Utils.findRequiredViewAsType(source, R.id.device_demand_must_textview, "field 'device_demand_must_textview'", TextView.class);
    target.park_person_type_textview = Utils.findRequiredViewAsType(source, R.id.park_person_type_textview, "field 'park_person_type_textview'", TextView.class);
    // The assist teacher checkbox must be a CheckBox at this id, or the cast throws.
    target.assist_teacher_checkbox = Utils.findRequiredViewAsType(source, R.id.assist_teacher_checkbox, "field 'assist_teacher_checkbox'", CheckBox.class);
  }

  /**
   * Releases every reference this binder created, so the activity no longer holds views and the
   * views no longer hold listeners that point at the activity.
   */
  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // null the activity's fields.
    NewCreateEventActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so unbind must run
    // exactly once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later call fail at the check above.
    this.target = null;

    // After these assignments any code in the activity that still reads one of these fields gets
    // null, so it must not touch the views after unbind.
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
    target.create_trainee_tv = null;
    target.train_self_swith = null;
    target.newCreateEventPushGroupTv = null;
    target.newCreateEventPushGroupLayout = null;
    target.createEventTimeTv = null;
    target.createEventTimeLayout = null;
    target.mainTeacherRecycler = null;
    target.assistTeacherRecycler = null;
    target.newCreateOrderDeviceDemandEt = null;
    target.newCreateOrderEventContentEt = null;
    target.newCreateOrderEnterBtn = null;
    target.skillTrainProjectLayout = null;
    target.newCreateSendAreaDescEt = null;
    target.professionalDirectionTextView = null;
    target.new_create_order_name_tv = null;
    target.defaultMaxPersonNumberTopView = null;
    target.defaultMaxPersonNumberLinearLayout = null;
    target.defaultMaxPersonNumberEditText = null;
    target.defaultMaxPersonNumberView = null;
    target.defaultMinPersonNumberTopView = null;
    target.defaultMinPersonNumberLinearLayout = null;
    target.defaultMinPersonNumberEditText = null;
    target.defaultMinPersonNumberView = null;
    target.event_type_must_textview = null;
    target.event_name_must_textview = null;
    target.limite_person_num_view1 = null;
    target.limite_person_num_view2 = null;
    target.limite_person_num_relativelayout = null;
    target.limite_person_num_must_textview = null;
    target.limitePersonNumSwith = null;
    target.train_level_must_textview = null;
    target.train_must_textview = null;
    target.event_time_must_textview = null;
    target.mustAttendView1 = null;
    target.mustAttendView2 = null;
    target.must_attend_layout = null;
    target.must_attend_must_textview = null;
    target.publishPersonMustAttend = null;
    target.new_create_event_push_group_must_textview = null;
    target.teacher_view = null;
    target.main_teacher_must_textview = null;
    target.main_teacher_linearlayout = null;
    target.main_teacher_linearlayout1 = null;
    target.assist_teacher_must_textview = null;
    target.assist_teacher_linearlayout = null;
    target.assist_teacher_linearlayout1 = null;
    target.event_deparment_view1 = null;
    target.event_deparment_view2 = null;
    target.createEventDeparmentLayout = null;
    target.deparment_must_textview = null;
    target.create_trainee_layout = null;
    target.trainee_must_textview = null;
    target.professional_direction_view1 = null;
    target.professional_direction_view2 = null;
    target.create_event_professional_direction_layout = null;
    target.professional_direction_must_textview = null;
    target.park_person_type_view1 = null;
    target.park_person_type_view2 = null;
    target.park_person_type_layout = null;
    target.park_person_type_must_textview = null;
    target.area_desc_view1 = null;
    target.area_desc_view2 = null;
    target.send_area_desc_linearlayout = null;
    target.send_area_desc_must_textview = null;
    target.school_hours_view1 = null;
    target.school_hours_view2 = null;
    target.school_hours_relativelayout = null;
    target.school_hours_must_textview = null;
    target.schoolHoursEffectiveSwith = null;
    target.bind_template_view1 = null;
    target.bind_template_view2 = null;
    target.bind_template_relativelayout = null;
    target.bind_template_must_textview = null;
    target.bindTemplateSwith = null;
    target.deep_evaluation_view1 = null;
    target.deep_evaluation_view2 = null;
    target.deep_evaluation_layout = null;
    target.deep_evaluation_must_textview = null;
    target.deep_evaluation_textview = null;
    target.must_evaluation_view1 = null;
    target.must_evaluation_view2 = null;
    target.must_evaluation_relativelayout = null;
    target.must_evaluation_must_textview = null;
    target.must_evaluation_swith = null;
    target.order_number_view1 = null;
    target.order_number_view2 = null;
    target.order_number_linearlayout = null;
    target.order_number_must_textview = null;
    target.newCreateOrderNumberEt = null;
    target.train_person_view1 = null;
    target.train_person_view2 = null;
    target.train_person_linearlayout = null;
    target.train_person_must_textview = null;
    target.trainPersonCountET = null;
    target.event_content_view1 = null;
    target.event_content_view2 = null;
    target.event_content_linearlayout = null;
    target.event_content_must_textview = null;
    target.device_demand_view1 = null;
    target.device_demand_view2 = null;
    target.device_demand_linearlayout = null;
    target.device_demand_must_textview = null;
    target.park_person_type_textview = null;
    // The last activity field is nulled here; the listener removal below uses only the binder's
    // own fields.
    target.assist_teacher_checkbox = null;

    // Each stored view was set during construction, so none of the twelve can be null here.
    // Removing the listener matters because each anonymous listener holds the captured activity.
    view2131232424.setOnClickListener(null);
    // Nulling the binder's field after removing its listener drops the binder's last hold on this
    // view.
    view2131232424 = null;
    view2131231423.setOnClickListener(null);
    view2131231423 = null;
    view2131233315.setOnClickListener(null);
    view2131233315 = null;
    view2131233306.setOnClickListener(null);
    view2131233306 = null;
    view2131232405.setOnClickListener(null);
    view2131232405 = null;
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
    // The enter button's listener is removed the same way, so later taps no longer reach onclick.
    view2131232414.setOnClickListener(null);
    view2131232414 = null;
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
    view2131232546.setOnClickListener(null);
    view2131232546 = null;
    // The last of the twelve stored views; after this the binder holds no view and no activity.
    view2131231114.setOnClickListener(null);
    view2131231114 = null;
  }
}
