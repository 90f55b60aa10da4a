/*
 * Binds the views of a DopsBaseInfoActivity layout to that activity's fields by resource id, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * lookup root and delegates to the two-argument constructor. That constructor resolves every id
 * under the root and assigns each result to the matching field. unbind then nulls each field and
 * the stored target. The activity's content view must already be set when this binding is built,
 * because every lookup is required to succeed.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DopsBaseInfoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, kept until unbind; a null value here marks the bindings as already
     * cleared.
     */
    private DopsBaseInfoActivity target;

    public DopsBaseInfoActivity_ViewBinding(DopsBaseInfoActivity target) {
        // The decor view is the root of the whole window, so any id inflated into the activity's
        // content can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public DopsBaseInfoActivity_ViewBinding(DopsBaseInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not under the source view or the view is not
        // an instance of the given class. The quoted field description is used in that error
        // message.
        target.labDetailsEnterBtn = Utils.findRequiredViewAsType(source, R.id.lab_details_enter_btn, "field 'labDetailsEnterBtn'", Button.class);
        target.scanQrCodeIv = Utils.findRequiredViewAsType(source, R.id.scan_QrCode_iv, "field 'scanQrCodeIv'", TextView.class);
        target.editUserInfoCode = Utils.findRequiredViewAsType(source, R.id.edit_UserInfoCode, "field 'editUserInfoCode'", TextView.class);
        target.tvUserInfoTrueName = Utils.findRequiredViewAsType(source, R.id.tv_UserInfoTrueName, "field 'tvUserInfoTrueName'", TextView.class);
        target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_RoleName, "field 'tvRoleName'", TextView.class);
        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.checkboxFirst = Utils.findRequiredViewAsType(source, R.id.checkbox_first, "field 'checkboxFirst'", CheckBox.class);
        target.checkboxRepeat = Utils.findRequiredViewAsType(source, R.id.checkbox_repeat, "field 'checkboxRepeat'", CheckBox.class);
        target.checkboxMan = Utils.findRequiredViewAsType(source, R.id.checkbox_man, "field 'checkboxMan'", CheckBox.class);
        target.checkboxWoman = Utils.findRequiredViewAsType(source, R.id.checkbox_woman, "field 'checkboxWoman'", CheckBox.class);
        target.editAddressDops = Utils.findRequiredViewAsType(source, R.id.edit_address_dops, "field 'editAddressDops'", EditText.class);
        target.editAgeDops = Utils.findRequiredViewAsType(source, R.id.edit_age_dops, "field 'editAgeDops'", EditText.class);
        target.llDopsFirst = Utils.findRequiredViewAsType(source, R.id.ll_dops_first, "field 'llDopsFirst'", LinearLayout.class);
        target.llDopsRepeat = Utils.findRequiredViewAsType(source, R.id.ll_dops_repeat, "field 'llDopsRepeat'", LinearLayout.class);
        target.llDopsMan = Utils.findRequiredViewAsType(source, R.id.ll_dops_man, "field 'llDopsMan'", LinearLayout.class);
        target.llDopsWoman = Utils.findRequiredViewAsType(source, R.id.ll_dops_woman, "field 'llDopsWoman'", LinearLayout.class);
        target.dopsBaseInfoLayout1 = Utils.findRequiredViewAsType(source, R.id.dops_base_info_layout1, "field 'dopsBaseInfoLayout1'", RelativeLayout.class);
        // findRequiredView checks only that the id exists and returns a plain View without a class
        // check. The receiving field must therefore accept a View.
        target.dopsBaseInfoLayout2 = Utils.findRequiredView(source, R.id.dops_base_info_layout2, "field 'dopsBaseInfoLayout2'");
        target.searchHomeTopbarSearchEt = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_et, "field 'searchHomeTopbarSearchEt'", TextView.class);
        target.searchHomeTopbarSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_layout, "field 'searchHomeTopbarSearchLayout'", LinearLayout.class);
        // Like the layout above, this separator is looked up without a class check.
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    }

    @Override
    public void unbind() {
        DopsBaseInfoActivity target = this.target;
        // A second unbind on the same binding fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that this binding holds no reference to the
        // activity once unbind returns.
        this.target = null;

        // Nulling each field drops the activity's references to its views, so the views are not
        // held after unbind through these fields.
        target.labDetailsEnterBtn = null;
        target.scanQrCodeIv = null;
        target.editUserInfoCode = null;
        target.tvUserInfoTrueName = null;
        target.tvRoleName = null;
        target.topBackLayout = null;
        target.topBackTextTv = null;
        target.topTitleTv = null;
        target.checkboxFirst = null;
        target.checkboxRepeat = null;
        target.checkboxMan = null;
        target.checkboxWoman = null;
        target.editAddressDops = null;
        target.editAgeDops = null;
        target.llDopsFirst = null;
        target.llDopsRepeat = null;
        target.llDopsMan = null;
        target.llDopsWoman = null;
        target.dopsBaseInfoLayout1 = null;
        target.dopsBaseInfoLayout2 = null;
        target.searchHomeTopbarSearchEt = null;
        target.searchHomeTopbarSearchLayout = null;
        target.lineView = null;
    }
}
