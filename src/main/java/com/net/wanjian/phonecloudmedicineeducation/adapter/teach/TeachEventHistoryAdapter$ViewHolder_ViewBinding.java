/*
 * Connects each view field of TeachEventHistoryAdapter.ViewHolder to its view in a row layout, and
 * clears those fields again when asked. The constructor looks up every field by resource ID under
 * the given root view, checks its class, and stores it directly into the holder. unbind nulls the
 * same fields and the stored holder reference. Binding must run before the holder's fields are
 * used. unbind may run at most once, because a second call finds the reference already cleared and
 * throws. The fields assigned in the constructor and those cleared in unbind are the same list, in
 * the same order.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TeachEventHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. The constructor sets it and unbind resets it to null,
   * which is how a repeated unbind is detected.
   */
  private TeachEventHistoryAdapter.ViewHolder target;

  /**
   * Every lookup goes through source, the row's root view, so all the IDs must exist inside that
   * one inflated layout. A missing ID, or a view of another class, stops binding with an exception
   * whose message includes the quoted field description.
   */
  public TeachEventHistoryAdapter$ViewHolder_ViewBinding(TeachEventHistoryAdapter.ViewHolder target,
      View source) {
    // Kept only so unbind can later reach the same holder whose fields it must clear.
    this.target = target;

    // Each call finds the view by ID, casts it to the given class and assigns it to the holder
    // field. The quoted text is used only to name the field in the error if the lookup or cast
    // fails.
    target.itemOfficeCreator = Utils.findRequiredViewAsType(source, R.id.item_office_creator, "field 'itemOfficeCreator'", TextView.class);
    target.item_eventtype_textview = Utils.findRequiredViewAsType(source, R.id.item_eventtype_textview, "field 'item_eventtype_textview'", TextView.class);
    target.itemMultiNumTagTv = Utils.findRequiredViewAsType(source, R.id.item_multi_num_tag_tv, "field 'itemMultiNumTagTv'", TextView.class);
    target.itemTitleTxt = Utils.findRequiredViewAsType(source, R.id.item_title_txt, "field 'itemTitleTxt'", TextView.class);
    target.item_activity_type_title = Utils.findRequiredViewAsType(source, R.id.item_activity_type_title, "field 'item_activity_type_title'", TextView.class);
    target.itemRoomTxt = Utils.findRequiredViewAsType(source, R.id.item_room_txt, "field 'itemRoomTxt'", TextView.class);
    target.itemSpeakerTxt = Utils.findRequiredViewAsType(source, R.id.item_speaker_txt, "field 'itemSpeakerTxt'", TextView.class);
    target.itemOfficeTxt = Utils.findRequiredViewAsType(source, R.id.item_office_txt, "field 'itemOfficeTxt'", TextView.class);
    target.itemCategoryTxt = Utils.findRequiredViewAsType(source, R.id.item_category_txt, "field 'itemCategoryTxt'", TextView.class);
    target.itemTimeTxt = Utils.findRequiredViewAsType(source, R.id.item_time_txt, "field 'itemTimeTxt'", TextView.class);
    target.itemDurationTxt = Utils.findRequiredViewAsType(source, R.id.item_duration_txt, "field 'itemDurationTxt'", TextView.class);
    target.itemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'itemState'", TextView.class);
    // lab_reserve_btn and every tc_*_button ID are bound as Button, so the layout must declare a
    // Button or a subclass at those IDs. The other IDs are bound as TextView or LinearLayout.
    target.labReserveBtn = Utils.findRequiredViewAsType(source, R.id.lab_reserve_btn, "field 'labReserveBtn'", Button.class);
    target.itemTeacherEventOrderTv = Utils.findRequiredViewAsType(source, R.id.item_teacher_event_order_tv, "field 'itemTeacherEventOrderTv'", TextView.class);
    target.itemTeacherEventCancelTv = Utils.findRequiredViewAsType(source, R.id.item_teacher_event_cancel_tv, "field 'itemTeacherEventCancelTv'", TextView.class);
    // Container views are typed as LinearLayout. The adapter switches them between VISIBLE and
    // GONE to show one of its two row variants.
    target.itemTeacherEventMultiOrderLayout = Utils.findRequiredViewAsType(source, R.id.item_teacher_event_multi_order_layout, "field 'itemTeacherEventMultiOrderLayout'", LinearLayout.class);
    target.tabUnevaluateNumTv = Utils.findRequiredViewAsType(source, R.id.tab_unevaluate_num_tv, "field 'tabUnevaluateNumTv'", TextView.class);
    target.itemOfficeTxt1 = Utils.findRequiredViewAsType(source, R.id.item_office_txt1, "field 'itemOfficeTxt1'", TextView.class);
    target.is_train_self_linearlayout = Utils.findRequiredViewAsType(source, R.id.is_train_self_linearlayout, "field 'is_train_self_linearlayout'", LinearLayout.class);
    target.ismust_evaluation_linearlayout = Utils.findRequiredViewAsType(source, R.id.ismust_evaluation_linearlayout, "field 'ismust_evaluation_linearlayout'", LinearLayout.class);
    // Field names and IDs do not always match letter for letter: itemtitlelayout fills
    // itemtitleLayout, member_total_layout fills membertotalLayout, and is_take_off fills
    // takeoffLayout. Renaming either side means changing this pairing and the matching @BindView
    // annotation on the holder.
    target.itemtitleLayout = Utils.findRequiredViewAsType(source, R.id.itemtitlelayout, "field 'itemtitleLayout'", LinearLayout.class);
    target.activitytypeLayout = Utils.findRequiredViewAsType(source, R.id.activitytypelayout, "field 'activitytypeLayout'", LinearLayout.class);
    target.startLayout = Utils.findRequiredViewAsType(source, R.id.startlayout, "field 'startLayout'", LinearLayout.class);
    target.endLayout = Utils.findRequiredViewAsType(source, R.id.endlayout, "field 'endLayout'", LinearLayout.class);
    target.creatorLayout = Utils.findRequiredViewAsType(source, R.id.creatorlayout, "field 'creatorLayout'", LinearLayout.class);
    target.maintearcherLayout = Utils.findRequiredViewAsType(source, R.id.maintearcherlayout, "field 'maintearcherLayout'", LinearLayout.class);
    target.membertotalLayout = Utils.findRequiredViewAsType(source, R.id.member_total_layout, "field 'membertotalLayout'", LinearLayout.class);
    target.takeoffLayout = Utils.findRequiredViewAsType(source, R.id.is_take_off, "field 'takeoffLayout'", LinearLayout.class);
    target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.categorylayout, "field 'categoryLayout'", LinearLayout.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonlayout, "field 'buttonLayout'", LinearLayout.class);
    target.traineecourseLayout = Utils.findRequiredViewAsType(source, R.id.traineecourselayout, "field 'traineecourseLayout'", LinearLayout.class);
    target.tctimeLayout = Utils.findRequiredViewAsType(source, R.id.tc_timelayout, "field 'tctimeLayout'", LinearLayout.class);
    target.tcmainteacherLayout = Utils.findRequiredViewAsType(source, R.id.tc_mainteacherlayout, "field 'tcmainteacherLayout'", LinearLayout.class);
    target.tcroomLayout = Utils.findRequiredViewAsType(source, R.id.tc_roomlayout, "field 'tcroomLayout'", LinearLayout.class);
    target.tc_trainee_score_layout = Utils.findRequiredViewAsType(source, R.id.tc_trainee_score_layout, "field 'tc_trainee_score_layout'", LinearLayout.class);
    target.tcpublishrangeLayout = Utils.findRequiredViewAsType(source, R.id.tc_publishrangelayout, "field 'tcpublishrangeLayout'", LinearLayout.class);
    target.tcsignLayout = Utils.findRequiredViewAsType(source, R.id.tc_signlayout, "field 'tcsignLayout'", LinearLayout.class);
    target.tcattaLayout = Utils.findRequiredViewAsType(source, R.id.tc_attalayout, "field 'tcattaLayout'", LinearLayout.class);
    target.tcremarkLayout = Utils.findRequiredViewAsType(source, R.id.tc_remarklayout, "field 'tcremarkLayout'", LinearLayout.class);
    target.tcbuttonlayout = Utils.findRequiredViewAsType(source, R.id.tcbuttonlayout, "field 'tcbuttonlayout'", LinearLayout.class);
    // From here on, traineecourseTextView and the tc_* text views and buttons hold the content of
    // the second row variant, which the adapter fills only for event type "13".
    target.traineecourseTextView = Utils.findRequiredViewAsType(source, R.id.traineecourse_textview, "field 'traineecourseTextView'", TextView.class);
    target.tc_time_textview = Utils.findRequiredViewAsType(source, R.id.tc_time_textview, "field 'tc_time_textview'", TextView.class);
    target.tc_mainteacher_textview = Utils.findRequiredViewAsType(source, R.id.tc_mainteacher_textview, "field 'tc_mainteacher_textview'", TextView.class);
    target.tc_room_textview = Utils.findRequiredViewAsType(source, R.id.tc_room_textview, "field 'tc_room_textview'", TextView.class);
    target.tc_trainee_score_textview = Utils.findRequiredViewAsType(source, R.id.tc_trainee_score_textview, "field 'tc_trainee_score_textview'", TextView.class);
    target.tc_publishrange_textview = Utils.findRequiredViewAsType(source, R.id.tc_publishrange_textview, "field 'tc_publishrange_textview'", TextView.class);
    target.tc_sign_textview = Utils.findRequiredViewAsType(source, R.id.tc_sign_textview, "field 'tc_sign_textview'", TextView.class);
    target.tc_atta_textview = Utils.findRequiredViewAsType(source, R.id.tc_atta_textview, "field 'tc_atta_textview'", TextView.class);
    target.tc_remark_textview = Utils.findRequiredViewAsType(source, R.id.tc_remark_textview, "field 'tc_remark_textview'", TextView.class);
    target.tc_view_sign_textview = Utils.findRequiredViewAsType(source, R.id.tc_view_sign_textview, "field 'tc_view_sign_textview'", TextView.class);
    target.tc_item_state = Utils.findRequiredViewAsType(source, R.id.tc_item_state, "field 'tc_item_state'", TextView.class);
    target.tc_sign_button = Utils.findRequiredViewAsType(source, R.id.tc_sign_button, "field 'tc_sign_button'", Button.class);
    target.tc_remark_button = Utils.findRequiredViewAsType(source, R.id.tc_remark_button, "field 'tc_remark_button'", Button.class);
    target.tc_notes_button = Utils.findRequiredViewAsType(source, R.id.tc_notes_button, "field 'tc_notes_button'", Button.class);
    target.tc_toevaluate_button = Utils.findRequiredViewAsType(source, R.id.tc_toevaluate_button, "field 'tc_toevaluate_button'", Button.class);
    target.tc_tophonto_button = Utils.findRequiredViewAsType(source, R.id.tc_tophonto_button, "field 'tc_tophonto_button'", Button.class);
    target.tc_publish_work_button = Utils.findRequiredViewAsType(source, R.id.tc_publish_work_button, "field 'tc_publish_work_button'", Button.class);
    target.tc_button_student_work_answer = Utils.findRequiredViewAsType(source, R.id.tc_button_student_work_answer, "field 'tc_button_student_work_answer'", Button.class);
    target.tc_button_exercises = Utils.findRequiredViewAsType(source, R.id.tc_button_exercises, "field 'tc_button_exercises'", Button.class);
  }

  /**
   * Drops the holder's references to the row views so they are not kept alive through this binding
   * after the row is discarded.
   */
  @Override
  public void unbind() {
    // The holder is copied into a local first, so the shared field can be cleared before the
    // per-view nulling runs.
    TeachEventHistoryAdapter.ViewHolder target = this.target;
    // A null reference means unbind already ran. Calling it twice is a usage error and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here in the same order. A field added to the
    // constructor needs a matching line here, or its view stays referenced after unbind.
    target.itemOfficeCreator = null;
    target.item_eventtype_textview = null;
    target.itemMultiNumTagTv = null;
    target.itemTitleTxt = null;
    target.item_activity_type_title = null;
    target.itemRoomTxt = null;
    target.itemSpeakerTxt = null;
    target.itemOfficeTxt = null;
    target.itemCategoryTxt = null;
    target.itemTimeTxt = null;
    target.itemDurationTxt = null;
    target.itemState = null;
    target.labReserveBtn = null;
    target.itemTeacherEventOrderTv = null;
    target.itemTeacherEventCancelTv = null;
    target.itemTeacherEventMultiOrderLayout = null;
    target.tabUnevaluateNumTv = null;
    target.itemOfficeTxt1 = null;
    target.is_train_self_linearlayout = null;
    target.ismust_evaluation_linearlayout = null;
    target.itemtitleLayout = null;
    target.activitytypeLayout = null;
    target.startLayout = null;
    target.endLayout = null;
    target.creatorLayout = null;
    target.maintearcherLayout = null;
    target.membertotalLayout = null;
    target.takeoffLayout = null;
    target.categoryLayout = null;
    target.buttonLayout = null;
    target.traineecourseLayout = null;
    target.tctimeLayout = null;
    target.tcmainteacherLayout = null;
    target.tcroomLayout = null;
    target.tc_trainee_score_layout = null;
    target.tcpublishrangeLayout = null;
    target.tcsignLayout = null;
    target.tcattaLayout = null;
    target.tcremarkLayout = null;
    target.tcbuttonlayout = null;
    target.traineecourseTextView = null;
    target.tc_time_textview = null;
    target.tc_mainteacher_textview = null;
    target.tc_room_textview = null;
    target.tc_trainee_score_textview = null;
    target.tc_publishrange_textview = null;
    target.tc_sign_textview = null;
    target.tc_atta_textview = null;
    target.tc_remark_textview = null;
    target.tc_view_sign_textview = null;
    target.tc_item_state = null;
    target.tc_sign_button = null;
    target.tc_remark_button = null;
    target.tc_notes_button = null;
    target.tc_toevaluate_button = null;
    target.tc_tophonto_button = null;
    target.tc_publish_work_button = null;
    target.tc_button_student_work_answer = null;
    target.tc_button_exercises = null;
  }
}
