/*
 * Wires each field of AssisTeachHistoryAdapter.ViewHolder to a view inside one inflated row, and
 * clears those fields again on request. ButterKnife.bind, called from the holder's constructor,
 * finds this class by the holder's class name plus _ViewBinding and runs the constructor below.
 * That constructor looks up every view by resource id in the row passed as source and stores it
 * straight into the holder's package-visible fields. unbind nulls the same fields, and it may run
 * only once per instance. A field added to or removed from the holder needs a matching lookup here
 * and a matching clear in unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps the object returned by ButterKnife.bind can
 * later release the views through unbind.
 */
public class AssisTeachHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays set from construction until unbind, and its being null is
   * how unbind tells that the bindings were already cleared.
   */
  private AssisTeachHistoryAdapter.ViewHolder target;

  /**
   * source is the row root that the adapter inflated, and every id below must exist somewhere
   * under it. Lookups run in constructor order and stop at the first failure, so a layout missing
   * any one id leaves the holder half filled and the exception reaches the adapter's
   * onCreateViewHolder.
   */
  public AssisTeachHistoryAdapter$ViewHolder_ViewBinding(AssisTeachHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and checks its class. If the id is
    // absent or the view has another type, it throws an exception whose message includes the
    // quoted field description, which tells you which holder field failed.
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
    // Requested as Button, so the layout element with this id must be a Button or a subclass; a
    // TextView there would fail the type check.
    target.labReserveBtn = Utils.findRequiredViewAsType(source, R.id.lab_reserve_btn, "field 'labReserveBtn'", Button.class);
    target.itemTeacherEventOrderTv = Utils.findRequiredViewAsType(source, R.id.item_teacher_event_order_tv, "field 'itemTeacherEventOrderTv'", TextView.class);
    target.itemTeacherEventCancelTv = Utils.findRequiredViewAsType(source, R.id.item_teacher_event_cancel_tv, "field 'itemTeacherEventCancelTv'", TextView.class);
    target.itemTeacherEventMultiOrderLayout = Utils.findRequiredViewAsType(source, R.id.item_teacher_event_multi_order_layout, "field 'itemTeacherEventMultiOrderLayout'", LinearLayout.class);
    target.tabUnevaluateNumTv = Utils.findRequiredViewAsType(source, R.id.tab_unevaluate_num_tv, "field 'tabUnevaluateNumTv'", TextView.class);
    target.itemOfficeTxt1 = Utils.findRequiredViewAsType(source, R.id.item_office_txt1, "field 'itemOfficeTxt1'", TextView.class);
    // The container lookups start here. They are LinearLayout groups whose visibility the adapter
    // switches per event type, unlike the TextView fields above, which only receive text.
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
    target.tcpublishrangeLayout = Utils.findRequiredViewAsType(source, R.id.tc_publishrangelayout, "field 'tcpublishrangeLayout'", LinearLayout.class);
    target.tcsignLayout = Utils.findRequiredViewAsType(source, R.id.tc_signlayout, "field 'tcsignLayout'", LinearLayout.class);
    target.tcattaLayout = Utils.findRequiredViewAsType(source, R.id.tc_attalayout, "field 'tcattaLayout'", LinearLayout.class);
    target.tcremarkLayout = Utils.findRequiredViewAsType(source, R.id.tc_remarklayout, "field 'tcremarkLayout'", LinearLayout.class);
    target.tcbuttonlayout = Utils.findRequiredViewAsType(source, R.id.tcbuttonlayout, "field 'tcbuttonlayout'", LinearLayout.class);
    // The text fields of the trainee-course block, filled by the adapter only for rows whose event
    // type is "13".
    target.traineecourseTextView = Utils.findRequiredViewAsType(source, R.id.traineecourse_textview, "field 'traineecourseTextView'", TextView.class);
    target.tc_time_textview = Utils.findRequiredViewAsType(source, R.id.tc_time_textview, "field 'tc_time_textview'", TextView.class);
    target.tc_mainteacher_textview = Utils.findRequiredViewAsType(source, R.id.tc_mainteacher_textview, "field 'tc_mainteacher_textview'", TextView.class);
    target.tc_room_textview = Utils.findRequiredViewAsType(source, R.id.tc_room_textview, "field 'tc_room_textview'", TextView.class);
    target.tc_publishrange_textview = Utils.findRequiredViewAsType(source, R.id.tc_publishrange_textview, "field 'tc_publishrange_textview'", TextView.class);
    target.tc_sign_textview = Utils.findRequiredViewAsType(source, R.id.tc_sign_textview, "field 'tc_sign_textview'", TextView.class);
    target.tc_atta_textview = Utils.findRequiredViewAsType(source, R.id.tc_atta_textview, "field 'tc_atta_textview'", TextView.class);
    target.tc_remark_textview = Utils.findRequiredViewAsType(source, R.id.tc_remark_textview, "field 'tc_remark_textview'", TextView.class);
    target.tc_view_sign_textview = Utils.findRequiredViewAsType(source, R.id.tc_view_sign_textview, "field 'tc_view_sign_textview'", TextView.class);
    target.tc_item_state = Utils.findRequiredViewAsType(source, R.id.tc_item_state, "field 'tc_item_state'", TextView.class);
    // The trainee-course action buttons. The adapter resets all of them to GONE on every bind and
    // then shows some according to per-item flags.
    target.tc_sign_button = Utils.findRequiredViewAsType(source, R.id.tc_sign_button, "field 'tc_sign_button'", Button.class);
    target.tc_remark_button = Utils.findRequiredViewAsType(source, R.id.tc_remark_button, "field 'tc_remark_button'", Button.class);
    target.tc_notes_button = Utils.findRequiredViewAsType(source, R.id.tc_notes_button, "field 'tc_notes_button'", Button.class);
    target.tc_toevaluate_button = Utils.findRequiredViewAsType(source, R.id.tc_toevaluate_button, "field 'tc_toevaluate_button'", Button.class);
    target.tc_tophonto_button = Utils.findRequiredViewAsType(source, R.id.tc_tophonto_button, "field 'tc_tophonto_button'", Button.class);
    target.tc_publish_work_button = Utils.findRequiredViewAsType(source, R.id.tc_publish_work_button, "field 'tc_publish_work_button'", Button.class);
  }

  /**
   * Releases the holder's references to the row's views so the holder no longer keeps them
   * reachable. It is not called anywhere in the adapter shown, so the holder keeps its views for
   * its whole life.
   */
  @Override
  public void unbind() {
    AssisTeachHistoryAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws IllegalStateException, so unbind must be
    // called at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so even if a later assignment went wrong the
    // binding would already count as cleared.
    this.target = null;

    // Each field the constructor assigned is set back to null here, in the same order. After this,
    // any code that touches these fields on the holder gets a NullPointerException.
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
    target.tcpublishrangeLayout = null;
    target.tcsignLayout = null;
    target.tcattaLayout = null;
    target.tcremarkLayout = null;
    target.tcbuttonlayout = null;
    target.traineecourseTextView = null;
    target.tc_time_textview = null;
    target.tc_mainteacher_textview = null;
    target.tc_room_textview = null;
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
  }
}
