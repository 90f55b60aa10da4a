/*
 * Connects the child views of one list row to the view fields of
 * TeacherEventDetailsListAdapter.ViewHolder, and later disconnects them. The constructor runs when
 * the ViewHolder constructor calls ButterKnife.bind. ButterKnife finds this class from the
 * holder's binary class name plus the _ViewBinding suffix. Each field is filled by looking up a
 * resource id under the row's root view and casting the result to the declared widget type. unbind
 * reverses this: it drops the stored holder and nulls every field the constructor assigned, and it
 * can succeed once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * The class name must stay exactly the holder's binary name plus _ViewBinding, because ButterKnife
 * looks it up by reflection. It must also stay in the holder's package, because it writes the
 * holder's package-private fields directly.
 */
public class TeacherEventDetailsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it and unbind clears it, so a null here means the
   * bindings were already cleared.
   */
  private TeacherEventDetailsListAdapter.ViewHolder target;

  /**
   * source is the row root that onCreateViewHolder inflated, so every id looked up below must
   * exist in that layout as the widget type named on its line.
   */
  public TeacherEventDetailsListAdapter$ViewHolder_ViewBinding(
      TeacherEventDetailsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view is of another type. A layout edit that drops or retypes one of these
    // views therefore fails here when the row is bound, rather than later in onBindViewHolder.
    target.itemTeacherEventDetailsListTv1 =
        Utils.findRequiredViewAsType(source, R.id.item_teacher_event_details_list_tv1, "field 'itemTeacherEventDetailsListTv1'", TextView.class);
    target.itemTeacherEventDetailsListTv2 =
        Utils.findRequiredViewAsType(source, R.id.item_teacher_event_details_list_tv2, "field 'itemTeacherEventDetailsListTv2'", TextView.class);
    target.itemTeacherEventDetailsListTv3 =
        Utils.findRequiredViewAsType(source, R.id.item_teacher_event_details_list_tv3, "field 'itemTeacherEventDetailsListTv3'", TextView.class);
    target.itemTeacherEventDetailsListTv4 =
        Utils.findRequiredViewAsType(source, R.id.item_teacher_event_details_list_tv4, "field 'itemTeacherEventDetailsListTv4'", TextView.class);
    target.item_teacher_event_details_list5_linearlayout =
        Utils.findRequiredViewAsType(source, R.id.item_teacher_event_details_list5_linearlayout, "field 'item_teacher_event_details_list5_linearlayout'", LinearLayout.class);
    target.itemTeacherEventDetailsListTv5 =
        Utils.findRequiredViewAsType(source, R.id.item_teacher_event_details_list_tv5, "field 'itemTeacherEventDetailsListTv5'", TextView.class);
    target.detail_list_tv6_linearLayout =
        Utils.findRequiredViewAsType(source, R.id.detail_list_tv6_linearLayout, "field 'detail_list_tv6_linearLayout'", LinearLayout.class);
    target.itemTeacherEventDetailsListTv6 =
        Utils.findRequiredViewAsType(source, R.id.item_teacher_event_details_list_tv6, "field 'itemTeacherEventDetailsListTv6'", TextView.class);
    target.detial_list_tv7_linearlayout =
        Utils.findRequiredViewAsType(source, R.id.detial_list_tv7_linearlayout, "field 'detial_list_tv7_linearlayout'", LinearLayout.class);
    target.itemTeacherEventDetailsListTv7 =
        Utils.findRequiredViewAsType(source, R.id.item_teacher_event_details_list_tv7, "field 'itemTeacherEventDetailsListTv7'", TextView.class);
    target.detail_list_tv8_linearLayout =
        Utils.findRequiredViewAsType(source, R.id.detail_list_tv8_linearLayout, "field 'detail_list_tv8_linearLayout'", LinearLayout.class);
    target.itemTeacherEventDetailsListTv8 =
        Utils.findRequiredViewAsType(source, R.id.item_teacher_event_details_list_tv8, "field 'itemTeacherEventDetailsListTv8'", TextView.class);
    target.itemTeacherEventDetailsBtn =
        Utils.findRequiredViewAsType(source, R.id.item_teacher_event_details_btn, "field 'itemTeacherEventDetailsBtn'", Button.class);
    target.item_exercises_btn =
        Utils.findRequiredViewAsType(source, R.id.item_exercises_btn, "field 'item_exercises_btn'", Button.class);
    target.item_trainee_score_btn =
        Utils.findRequiredViewAsType(source, R.id.item_trainee_score_btn, "field 'item_trainee_score_btn'", Button.class);
    target.trainee_score_layout =
        Utils.findRequiredViewAsType(source, R.id.trainee_score_layout, "field 'trainee_score_layout'", LinearLayout.class);
    target.trainee_score_textview =
        Utils.findRequiredViewAsType(source, R.id.trainee_score_textview, "field 'trainee_score_textview'", TextView.class);
    target.itemTeacherEventDetailsBtn1 =
        Utils.findRequiredViewAsType(source, R.id.item_teacher_event_details_btn1, "field 'itemTeacherEventDetailsBtn1'", Button.class);
    target.itemTeacherEventDetailsGoEvaluateBtn =
        Utils.findRequiredViewAsType(source, R.id.item_teacher_event_details_go_evaluate_btn, "field 'itemTeacherEventDetailsGoEvaluateBtn'", Button.class);
    target.goTxt = Utils.findRequiredViewAsType(source, R.id.go_txt, "field 'goTxt'", TextView.class);
    target.goOrderPersonTv =
        Utils.findRequiredViewAsType(source, R.id.go_order_person_tv, "field 'goOrderPersonTv'", TextView.class);
    target.itemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'itemState'", TextView.class);
    target.goOrderEditTv =
        Utils.findRequiredViewAsType(source, R.id.go_order_edit_tv, "field 'goOrderEditTv'", TextView.class);
    target.studentlist_exercises_button =
        Utils.findRequiredViewAsType(source, R.id.studentlist_exercises_button, "field 'studentlist_exercises_button'", Button.class);
    // Here the field name differs from the id: the RelativeLayout with id is_take_off fills
    // isTakeOffLayout, so renaming either side means updating this line and the matching line in
    // unbind.
    target.isTakeOffLayout =
        Utils.findRequiredViewAsType(source, R.id.is_take_off, "field 'isTakeOffLayout'", RelativeLayout.class);
    target.student_view_trainee_score_linearlayout =
        Utils.findRequiredViewAsType(source, R.id.student_view_trainee_score_linearlayout, "field 'student_view_trainee_score_linearlayout'", LinearLayout.class);
    target.student_view_trainee_score_textview =
        Utils.findRequiredViewAsType(source, R.id.student_view_trainee_score_textview, "field 'student_view_trainee_score_textview'", TextView.class);
    target.item_true_timespan_linearlayout =
        Utils.findRequiredViewAsType(source, R.id.item_true_timespan_linearlayout, "field 'item_true_timespan_linearlayout'", LinearLayout.class);
    target.item_true_timespan_textview =
        Utils.findRequiredViewAsType(source, R.id.item_true_timespan_textview, "field 'item_true_timespan_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local so the field can be cleared before the holder's view fields
    // are nulled through the local.
    TeacherEventDetailsListAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding arrives here, because the first call left the field
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer references the row's views. Any view field
    // added to the holder and to the constructor needs a matching line here.
    target.itemTeacherEventDetailsListTv1 = null;
    target.itemTeacherEventDetailsListTv2 = null;
    target.itemTeacherEventDetailsListTv3 = null;
    target.itemTeacherEventDetailsListTv4 = null;
    target.item_teacher_event_details_list5_linearlayout = null;
    target.itemTeacherEventDetailsListTv5 = null;
    target.detail_list_tv6_linearLayout = null;
    target.itemTeacherEventDetailsListTv6 = null;
    target.detial_list_tv7_linearlayout = null;
    target.itemTeacherEventDetailsListTv7 = null;
    target.detail_list_tv8_linearLayout = null;
    target.itemTeacherEventDetailsListTv8 = null;
    target.itemTeacherEventDetailsBtn = null;
    target.item_exercises_btn = null;
    target.item_trainee_score_btn = null;
    target.trainee_score_layout = null;
    target.trainee_score_textview = null;
    target.itemTeacherEventDetailsBtn1 = null;
    target.itemTeacherEventDetailsGoEvaluateBtn = null;
    target.goTxt = null;
    target.goOrderPersonTv = null;
    target.itemState = null;
    target.goOrderEditTv = null;
    target.studentlist_exercises_button = null;
    target.isTakeOffLayout = null;
    target.student_view_trainee_score_linearlayout = null;
    target.student_view_trainee_score_textview = null;
    target.item_true_timespan_linearlayout = null;
    target.item_true_timespan_textview = null;
  }
}
