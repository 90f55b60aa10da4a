/*
 * Links each annotated view field of MiniCexBaseInfoActivity to its view in the layout, and clears
 * those fields again on unbind. The constructor looks up every id under a root view and assigns it
 * to the matching field on the target. unbind nulls the same 24 fields, so the activity stops
 * referencing its views. The target reference is held only between construction and unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * The target field doubles as the bound/unbound flag: it is non-null only while the bindings are
 * live.
 */
public class MiniCexBaseInfoActivity_ViewBinding implements Unbinder {
  private MiniCexBaseInfoActivity target;

  /**
   * Uses the window's decor view as the root, so every id in the activity's content view can be
   * found.
   */
  public MiniCexBaseInfoActivity_ViewBinding(MiniCexBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing under source, or of the wrong class, makes the lookup throw; the quoted field
   * name appears in that error.
   */
  public MiniCexBaseInfoActivity_ViewBinding(MiniCexBaseInfoActivity target, View source) {
    this.target = target;

    // Each lookup casts the view to the field's declared type. For example, scanQrCodeIv is typed
    // TextView here, so its layout view must be a TextView despite the name.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.scanQrCodeIv = Utils.findRequiredViewAsType(source, R.id.scan_QrCode_iv, "field 'scanQrCodeIv'", TextView.class);
    target.miniEditUserInfoCode = Utils.findRequiredViewAsType(source, R.id.mini_edit_UserInfoCode, "field 'miniEditUserInfoCode'", TextView.class);
    target.imgMiniUserInfoCode = Utils.findRequiredViewAsType(source, R.id.img_mini_UserInfoCode, "field 'imgMiniUserInfoCode'", ImageView.class);
    target.miniTvUserInfoTrueName = Utils.findRequiredViewAsType(source, R.id.mini_tv_UserInfoTrueName, "field 'miniTvUserInfoTrueName'", TextView.class);
    target.miniTvRoleName = Utils.findRequiredViewAsType(source, R.id.mini_tv_RoleName, "field 'miniTvRoleName'", TextView.class);
    target.editAddressMini = Utils.findRequiredViewAsType(source, R.id.edit_address_mini, "field 'editAddressMini'", EditText.class);
    target.miniCheckboxFirst = Utils.findRequiredViewAsType(source, R.id.mini_checkbox_first, "field 'miniCheckboxFirst'", CheckBox.class);
    target.llMiniFirst = Utils.findRequiredViewAsType(source, R.id.ll_mini_first, "field 'llMiniFirst'", LinearLayout.class);
    target.miniCheckboxRepeat = Utils.findRequiredViewAsType(source, R.id.mini_checkbox_repeat, "field 'miniCheckboxRepeat'", CheckBox.class);
    target.llMiniRepeat = Utils.findRequiredViewAsType(source, R.id.ll_mini_repeat, "field 'llMiniRepeat'", LinearLayout.class);
    target.miniCheckboxMan = Utils.findRequiredViewAsType(source, R.id.mini_checkbox_man, "field 'miniCheckboxMan'", CheckBox.class);
    target.llMiniMan = Utils.findRequiredViewAsType(source, R.id.ll_mini_man, "field 'llMiniMan'", LinearLayout.class);
    target.miniCheckboxWoman = Utils.findRequiredViewAsType(source, R.id.mini_checkbox_woman, "field 'miniCheckboxWoman'", CheckBox.class);
    target.llMiniWoman = Utils.findRequiredViewAsType(source, R.id.ll_mini_woman, "field 'llMiniWoman'", LinearLayout.class);
    target.miniEditAgeDops = Utils.findRequiredViewAsType(source, R.id.mini_edit_age_dops, "field 'miniEditAgeDops'", EditText.class);
    target.miniLabDetailsEnterBtn = Utils.findRequiredViewAsType(source, R.id.mini_lab_details_enter_btn, "field 'miniLabDetailsEnterBtn'", Button.class);
    target.dopsBaseInfoLayout1 = Utils.findRequiredViewAsType(source, R.id.dops_base_info_layout1, "field 'dopsBaseInfoLayout1'", RelativeLayout.class);
    // These two fields are declared as plain View, so the untyped lookup is used and no cast is
    // made.
    target.dopsBaseInfoLayout2 = Utils.findRequiredView(source, R.id.dops_base_info_layout2, "field 'dopsBaseInfoLayout2'");
    target.searchHomeTopbarSearchEt = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_et, "field 'searchHomeTopbarSearchEt'", TextView.class);
    target.searchHomeTopbarSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_layout, "field 'searchHomeTopbarSearchLayout'", LinearLayout.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
  }

  /**
   * Nulls every field that the constructor assigned, in the same order.
   */
  @Override
  public void unbind() {
    MiniCexBaseInfoActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call fails the check above even
    // though the fields are cleared afterwards.
    this.target = null;

    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.scanQrCodeIv = null;
    target.miniEditUserInfoCode = null;
    target.imgMiniUserInfoCode = null;
    target.miniTvUserInfoTrueName = null;
    target.miniTvRoleName = null;
    target.editAddressMini = null;
    target.miniCheckboxFirst = null;
    target.llMiniFirst = null;
    target.miniCheckboxRepeat = null;
    target.llMiniRepeat = null;
    target.miniCheckboxMan = null;
    target.llMiniMan = null;
    target.miniCheckboxWoman = null;
    target.llMiniWoman = null;
    target.miniEditAgeDops = null;
    target.miniLabDetailsEnterBtn = null;
    target.dopsBaseInfoLayout1 = null;
    target.dopsBaseInfoLayout2 = null;
    target.searchHomeTopbarSearchEt = null;
    target.searchHomeTopbarSearchLayout = null;
    target.lineView = null;
  }
}
