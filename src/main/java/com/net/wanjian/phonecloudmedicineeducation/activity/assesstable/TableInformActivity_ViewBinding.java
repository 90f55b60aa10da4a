/*
 * Looks up the table-information screen's views in a root view and assigns each one to a field on
 * the activity. Five controls (back, scan, user-code icon, enter button and the search layout) get
 * debouncing click listeners, and every one of them calls the same onclick method on the activity.
 * Each lookup is required, so a missing id or a wrong view type throws and stops binding partway,
 * leaving earlier fields set. unbind reverses the binding exactly once: it nulls all twenty
 * activity fields, then removes and drops each stored click view.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TableInformActivity_ViewBinding implements Unbinder {
  private TableInformActivity target;

  /**
   * One field for each clickable control, kept only so unbind can detach that control's listener.
   * Views without listeners need no field here because unbind only nulls their activity
   * references.
   */
  private View view2131233248;

  private View view2131232788;

  private View view2131231812;

  private View view2131232158;

  private View view2131232828;

  public TableInformActivity_ViewBinding(TableInformActivity target) {
    // Binds against the window's decor view, which covers the whole activity layout; call this
    // only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public TableInformActivity_ViewBinding(final TableInformActivity target, View source) {
    this.target = target;

    View view;
    // For a clickable control the lookup returns a plain View, which is then cast into the
    // activity field, saved for unbind, and given its listener, all on the same instance.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to this one onclick, so that method must branch on the view's
        // id to know which control was tapped.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_QrCode_iv, "field 'scanQrCodeIv' and method 'onclick'");
    // castView throws with this description if the view is not a TextView; it accepts subclasses,
    // so the layout type and the activity field type must be compatible.
    target.scanQrCodeIv = Utils.castView(view, R.id.scan_QrCode_iv, "field 'scanQrCodeIv'", TextView.class);
    view2131232788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Non-clickable views are found and cast in a single call because nothing else needs to keep
    // them.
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
    target.tvOffice = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tvOffice'", TextView.class);
    // tvPatienceName and tvHospitalizedNumber must be EditText views in this layout, not plain
    // TextViews.
    target.tvPatienceName = Utils.findRequiredViewAsType(source, R.id.tv_patience_name, "field 'tvPatienceName'", EditText.class);
    target.tvHospitalizedNumber = Utils.findRequiredViewAsType(source, R.id.tv_hospitalized_number, "field 'tvHospitalizedNumber'", EditText.class);
    target.sheetList = Utils.findRequiredViewAsType(source, R.id.sheet_list, "field 'sheetList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.lab_details_enter_btn, "field 'labDetailsEnterBtn' and method 'onclick'");
    target.labDetailsEnterBtn = Utils.castView(view, R.id.lab_details_enter_btn, "field 'labDetailsEnterBtn'", Button.class);
    view2131232158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.sheetLinear = Utils.findRequiredViewAsType(source, R.id.sheet_linear, "field 'sheetLinear'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.dopsBaseInfoLayout1 = Utils.findRequiredViewAsType(source, R.id.dops_base_info_layout1, "field 'dopsBaseInfoLayout1'", RelativeLayout.class);
    // The search field is typed as TextView here, so an EditText with this id in the layout also
    // passes the cast.
    target.searchHomeTopbarSearchEt = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_et, "field 'searchHomeTopbarSearchEt'", TextView.class);
    // The surrounding search layout is clickable while the search field inside it has no listener,
    // so taps are handled only through this layout's onclick route.
    view = Utils.findRequiredView(source, R.id.search_home_topbar_search_layout, "field 'searchHomeTopbarSearchLayout' and method 'onclick'");
    target.searchHomeTopbarSearchLayout = Utils.castView(view, R.id.search_home_topbar_search_layout, "field 'searchHomeTopbarSearchLayout'", LinearLayout.class);
    view2131232828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // lineView is taken without any cast, so a view of any type with this id is accepted.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.unuse_linear = Utils.findRequiredViewAsType(source, R.id.unuse_linear, "field 'unuse_linear'", LinearLayout.class);
    target.rotation_out_department_unuse_case_recycler = Utils.findRequiredViewAsType(source, R.id.rotation_out_department_unuse_case_recycler, "field 'rotation_out_department_unuse_case_recycler'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    TableInformActivity target = this.target;
    // Because target is nulled just after this check, a repeated unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null, so it must not touch them once
    // unbinding has happened.
    target.topBackLayout = null;
    target.scanQrCodeIv = null;
    target.editUserInfoCode = null;
    target.imgDopsUserInfoCode = null;
    target.tvUserInfoTrueName = null;
    target.tvRoleName = null;
    target.tvOffice = null;
    target.tvPatienceName = null;
    target.tvHospitalizedNumber = null;
    target.sheetList = null;
    target.labDetailsEnterBtn = null;
    target.sheetLinear = null;
    target.topTitleTv = null;
    target.topBackTextTv = null;
    target.dopsBaseInfoLayout1 = null;
    target.searchHomeTopbarSearchEt = null;
    target.searchHomeTopbarSearchLayout = null;
    target.lineView = null;
    target.unuse_linear = null;
    target.rotation_out_department_unuse_case_recycler = null;

    // Each listener captures the activity; removing it before dropping the reference keeps the
    // views from holding the activity.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131232788.setOnClickListener(null);
    view2131232788 = null;
    view2131231812.setOnClickListener(null);
    view2131231812 = null;
    view2131232158.setOnClickListener(null);
    view2131232158 = null;
    view2131232828.setOnClickListener(null);
    view2131232828 = null;
  }
}
