/*
 * Finds the views of the fifth table-information screen in a root view and stores them in the
 * activity's fields. Nine controls get debouncing click listeners: back, scan, user-code icon,
 * enter button, choose sheet, change sheet, search layout, the second linear layout and the month
 * text. Every listener forwards to the activity's single onclick, which tells the controls apart
 * by view id. Every lookup is required, so a missing id or a mismatched type throws during
 * construction, and the views found before that failure remain assigned. unbind can run only once;
 * it nulls the twenty-nine view fields and then detaches and drops each of the nine stored click
 * views.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TableInformFifthActivity_ViewBinding implements Unbinder {
  private TableInformFifthActivity target;

  /**
   * Each of these nine fields holds one clickable control from construction until unbind, which
   * needs the reference to remove that control's listener.
   */
  private View view2131233248;

  private View view2131232788;

  private View view2131231812;

  private View view2131232158;

  private View view2131231002;

  private View view2131230975;

  private View view2131232828;

  private View view2131232849;

  private View view2131232737;

  public TableInformFifthActivity_ViewBinding(TableInformFifthActivity target) {
    // Uses the decor view as the search root, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public TableInformFifthActivity_ViewBinding(final TableInformFifthActivity target, View source) {
    this.target = target;

    View view;
    // A clickable control is looked up as a plain View first, so the same instance can be cast
    // into the field, stored for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onclick with the tapped view, so adding a
        // clickable control means handling its id there.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_QrCode_iv, "field 'scanQrCodeIv' and method 'onclick'");
    target.scanQrCodeIv = Utils.castView(view, R.id.scan_QrCode_iv, "field 'scanQrCodeIv'", TextView.class);
    view2131232788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // In this layout dops_base_info_layout1 must be a LinearLayout, or castView throws with this
    // description.
    target.dopsBaseInfoLayout1 = Utils.findRequiredViewAsType(source, R.id.dops_base_info_layout1, "field 'dopsBaseInfoLayout1'", LinearLayout.class);
    target.hospitalized_number_title_textview = Utils.findRequiredViewAsType(source, R.id.hospitalized_number_title_textview, "field 'hospitalized_number_title_textview'", TextView.class);
    target.editUserInfoCode = Utils.findRequiredViewAsType(source, R.id.edit_UserInfoCode, "field 'editUserInfoCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_dops_UserInfoCode, "field 'imgDopsUserInfoCode' and method 'onclick'");
    target.imgDopsUserInfoCode = Utils.castView(view, R.id.img_dops_UserInfoCode, "field 'imgDopsUserInfoCode'", ImageView.class);
    view2131231812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvUserInfoTrueName = Utils.findRequiredViewAsType(source, R.id.tv_UserInfoTrueName, "field 'tvUserInfoTrueName'", TextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_RoleName, "field 'tvRoleName'", TextView.class);
    // tvHospitalizedNumber is bound as a TextView here, so an EditText with this id also passes
    // the cast.
    target.tvHospitalizedNumber = Utils.findRequiredViewAsType(source, R.id.tv_hospitalized_number, "field 'tvHospitalizedNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lab_details_enter_btn, "field 'labDetailsEnterBtn' and method 'onclick'");
    target.labDetailsEnterBtn = Utils.castView(view, R.id.lab_details_enter_btn, "field 'labDetailsEnterBtn'", Button.class);
    view2131232158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The choose-sheet and change-sheet texts are separate click targets, both routed to onclick,
    // while sheetTxt between them has no listener.
    view = Utils.findRequiredView(source, R.id.choice_sheet_txt, "field 'choiceSheetTxt' and method 'onclick'");
    target.choiceSheetTxt = Utils.castView(view, R.id.choice_sheet_txt, "field 'choiceSheetTxt'", TextView.class);
    view2131231002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.sheetTxt = Utils.findRequiredViewAsType(source, R.id.sheet_txt, "field 'sheetTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_sheet_txt, "field 'changeSheetTxt' and method 'onclick'");
    target.changeSheetTxt = Utils.castView(view, R.id.change_sheet_txt, "field 'changeSheetTxt'", TextView.class);
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    // The search field has no listener of its own; taps reach onclick through the enclosing search
    // layout bound next.
    target.searchHomeTopbarSearchEt = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_et, "field 'searchHomeTopbarSearchEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_home_topbar_search_layout, "field 'searchHomeTopbarSearchLayout' and method 'onclick'");
    target.searchHomeTopbarSearchLayout = Utils.castView(view, R.id.search_home_topbar_search_layout, "field 'searchHomeTopbarSearchLayout'", LinearLayout.class);
    view2131232828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // lineView is stored as a plain View without a cast, so any view type with this id is
    // accepted.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.first_linearlayout = Utils.findRequiredViewAsType(source, R.id.first_linearlayout, "field 'first_linearlayout'", LinearLayout.class);
    target.first_sheet_linearlayout = Utils.findRequiredViewAsType(source, R.id.first_sheet_linearlayout, "field 'first_sheet_linearlayout'", LinearLayout.class);
    target.changeSheetLinear = Utils.findRequiredViewAsType(source, R.id.change_sheet_linear, "field 'changeSheetLinear'", LinearLayout.class);
    target.second_linearlayout = Utils.findRequiredViewAsType(source, R.id.second_linearlayout, "field 'second_linearlayout'", LinearLayout.class);
    // Only the second of the three second_ layouts is clickable; the first and third are bound for
    // display only.
    view = Utils.findRequiredView(source, R.id.second_linearLayout2, "field 'second_linearLayout2' and method 'onclick'");
    target.second_linearLayout2 = Utils.castView(view, R.id.second_linearLayout2, "field 'second_linearLayout2'", LinearLayout.class);
    view2131232849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.second_linearlayout3 = Utils.findRequiredViewAsType(source, R.id.second_linearlayout3, "field 'second_linearlayout3'", LinearLayout.class);
    target.second_relativelayout = Utils.findRequiredViewAsType(source, R.id.second_relativelayout, "field 'second_relativelayout'", RelativeLayout.class);
    // The month text is clickable and, like the rest, goes to onclick, which sees it only by its
    // view id.
    view = Utils.findRequiredView(source, R.id.right_search_month_textview, "field 'right_search_month_textview' and method 'onclick'");
    target.right_search_month_textview = Utils.castView(view, R.id.right_search_month_textview, "field 'right_search_month_textview'", TextView.class);
    view2131232737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The recycler is bound as the project's RefreshRecyclerView, so the layout must use that
    // class or a subclass of it.
    target.rotation_department_recycler = Utils.findRequiredViewAsType(source, R.id.rotation_department_recycler, "field 'rotation_department_recycler'", RefreshRecyclerView.class);
    target.sheet_name_textview = Utils.findRequiredViewAsType(source, R.id.sheet_name_textview, "field 'sheet_name_textview'", TextView.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    TableInformFifthActivity target = this.target;
    // Since target is nulled right after this check, a second unbind throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be collected; any activity code that reads them
    // after unbinding sees null.
    target.topBackLayout = null;
    target.scanQrCodeIv = null;
    target.dopsBaseInfoLayout1 = null;
    target.hospitalized_number_title_textview = null;
    target.editUserInfoCode = null;
    target.imgDopsUserInfoCode = null;
    target.tvUserInfoTrueName = null;
    target.tvRoleName = null;
    target.tvHospitalizedNumber = null;
    target.labDetailsEnterBtn = null;
    target.choiceSheetTxt = null;
    target.sheetTxt = null;
    target.changeSheetTxt = null;
    target.topTitleTv = null;
    target.topBackTextTv = null;
    target.searchHomeTopbarSearchEt = null;
    target.searchHomeTopbarSearchLayout = null;
    target.lineView = null;
    target.first_linearlayout = null;
    target.first_sheet_linearlayout = null;
    target.changeSheetLinear = null;
    target.second_linearlayout = null;
    target.second_linearLayout2 = null;
    target.second_linearlayout3 = null;
    target.second_relativelayout = null;
    target.right_search_month_textview = null;
    target.rotation_department_recycler = null;
    target.sheet_name_textview = null;
    target.first_textview = null;

    // The nine listeners each capture the activity, so they are detached before the stored views
    // are dropped, in the same order they were bound.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131232788.setOnClickListener(null);
    view2131232788 = null;
    view2131231812.setOnClickListener(null);
    view2131231812 = null;
    view2131232158.setOnClickListener(null);
    view2131232158 = null;
    view2131231002.setOnClickListener(null);
    view2131231002 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
    view2131232828.setOnClickListener(null);
    view2131232828 = null;
    view2131232849.setOnClickListener(null);
    view2131232849 = null;
    view2131232737.setOnClickListener(null);
    view2131232737 = null;
  }
}
