/*
 * Looks up the settings screen's views inside a root view, stores them in SettingActivity's
 * package-visible fields, and clears those fields again on unbind. The constructor does every
 * lookup up front. If an id is missing or a view has the wrong type, ButterKnife's Utils throws,
 * and the error names the field from the quoted description. The only state held is the target
 * reference, and it makes unbind work exactly once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * ButterKnife Unbinder that holds the link from one SettingActivity to its views until unbind is
 * called.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must be set
     * before this runs. Otherwise the required lookups fail and throw.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source may be any root view that contains all thirteen ids, because each lookup is
     * required and none is optional.
     */
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.settingAboutWeLayout = Utils.findRequiredViewAsType(source, R.id.setting_about_we_layout, "field 'settingAboutWeLayout'", RelativeLayout.class);
        target.settingClearCacheTv = Utils.findRequiredViewAsType(source, R.id.setting_clear_cache_tv, "field 'settingClearCacheTv'", TextView.class);
        target.settingClearCacheLayout = Utils.findRequiredViewAsType(source, R.id.setting_clear_cache_layout, "field 'settingClearCacheLayout'", RelativeLayout.class);
        target.settingUpdateLayout = Utils.findRequiredViewAsType(source, R.id.setting_update_layout, "field 'settingUpdateLayout'", RelativeLayout.class);
        target.agreement_layout = Utils.findRequiredViewAsType(source, R.id.agreement_layout, "field 'agreement_layout'", RelativeLayout.class);
        target.tbsx5_layout = Utils.findRequiredViewAsType(source, R.id.tbsx5_layout, "field 'tbsx5_layout'", RelativeLayout.class);
        target.settingCancelBtn = Utils.findRequiredViewAsType(source, R.id.setting_cancel_btn, "field 'settingCancelBtn'", Button.class);
        target.settingEditPhoneLayout = Utils.findRequiredViewAsType(source, R.id.setting_edit_phone_layout, "field 'settingEditPhoneLayout'", RelativeLayout.class);
        target.settingEditPasswordLayout = Utils.findRequiredViewAsType(source, R.id.setting_edit_password_layout, "field 'settingEditPasswordLayout'", RelativeLayout.class);
        target.settingEditPhoneTv = Utils.findRequiredViewAsType(source, R.id.setting_edit_phone_tv, "field 'settingEditPhoneTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references into the view tree once unbinding is
        // done.
        target.topBackTextTv = null;
        target.topBackLayout = null;
        target.topTitleTv = null;
        target.settingAboutWeLayout = null;
        target.settingClearCacheTv = null;
        target.settingClearCacheLayout = null;
        target.settingUpdateLayout = null;
        target.agreement_layout = null;
        target.tbsx5_layout = null;
        target.settingCancelBtn = null;
        target.settingEditPhoneLayout = null;
        target.settingEditPasswordLayout = null;
        target.settingEditPhoneTv = null;
    }
}
