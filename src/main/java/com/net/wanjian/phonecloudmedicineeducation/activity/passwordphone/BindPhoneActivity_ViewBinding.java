/*
 * Connects BindPhoneActivity's fields to the views in its layout: the constructor resolves each ID
 * under a root view and assigns it to the matching field, and unbind later sets every one of those
 * fields back to null. The one-argument constructor uses the activity window's decor view as that
 * root. Lookups happen when this binding is constructed, so the fields are filled only after the
 * activity's content view exists.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.passwordphone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks this binding as already cleared.
     */
    private BindPhoneActivity target;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // Searching from the decor view covers every view in the activity's window, including the
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the ID is absent or its view has another class, so a
        // layout missing any of these ten views fails at bind time instead of failing later on a
        // null field.
        target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
        target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
        target.activityBindPhoneSafeLogoLayout = Utils.findRequiredViewAsType(source, R.id.activity_bind_phone_safe_logo_layout, "field 'activityBindPhoneSafeLogoLayout'", LinearLayout.class);
        target.activityBindPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.activity_bind_phone_number_et, "field 'activityBindPhoneNumberEt'", EditText.class);
        target.activityBindPhoneCodeEt = Utils.findRequiredViewAsType(source, R.id.activity_bind_phone_code_et, "field 'activityBindPhoneCodeEt'", EditText.class);
        target.activityBindPhoneGetCodeBtn = Utils.findRequiredViewAsType(source, R.id.activity_bind_phone_get_code_btn, "field 'activityBindPhoneGetCodeBtn'", Button.class);
        target.activityBindPhoneErrorTextTv = Utils.findRequiredViewAsType(source, R.id.activity_bind_phone_error_text_tv, "field 'activityBindPhoneErrorTextTv'", TextView.class);
        target.activityBindPhoneEnterBtn = Utils.findRequiredViewAsType(source, R.id.activity_bind_phone_enter_btn, "field 'activityBindPhoneEnterBtn'", Button.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.loginSwitchRoleTv = Utils.findRequiredViewAsType(source, R.id.login_switch_role_tv, "field 'loginSwitchRoleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // Rejects a second unbind, since the fields were already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call hits the guard above.
        this.target = null;

        // After this point the activity's view fields are all null, and any listener that still
        // reads them will get null.
        target.topbarBackLayout = null;
        target.topbarLayout = null;
        target.activityBindPhoneSafeLogoLayout = null;
        target.activityBindPhoneNumberEt = null;
        target.activityBindPhoneCodeEt = null;
        target.activityBindPhoneGetCodeBtn = null;
        target.activityBindPhoneErrorTextTv = null;
        target.activityBindPhoneEnterBtn = null;
        target.title = null;
        target.loginSwitchRoleTv = null;
    }
}
