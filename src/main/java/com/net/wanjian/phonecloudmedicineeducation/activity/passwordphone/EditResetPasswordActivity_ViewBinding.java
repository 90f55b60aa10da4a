/*
 * Sets the activity's view fields by looking up each id in a source view and casting it to the
 * field's type, and clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as the source. The quoted field name passed with each lookup appears in the
 * error raised when a required view is missing or has another type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.passwordphone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

public class EditResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set; unbind nulls it, which is how a second unbind is detected.
   */
  private EditResetPasswordActivity target;

  /**
   * Uses the whole decor view, so every id must exist in the activity's content.
   */
  public EditResetPasswordActivity_ViewBinding(EditResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required, so one missing or mistyped view makes the constructor fail instead
   * of leaving a field null.
   */
  public EditResetPasswordActivity_ViewBinding(EditResetPasswordActivity target, View source) {
    this.target = target;

    // Each lookup checks the view's class against the field's declared type; the two layout fields
    // are bound but never used in the activity.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.loginUserHeadIv = Utils.findRequiredViewAsType(source, R.id.login_user_head_iv, "field 'loginUserHeadIv'", CircleImageView.class);
    target.loginLogoImageLayout = Utils.findRequiredViewAsType(source, R.id.login_logo_image_layout, "field 'loginLogoImageLayout'", FrameLayout.class);
    target.editResetPwText1Tv = Utils.findRequiredViewAsType(source, R.id.edit_reset_pw_text1_tv, "field 'editResetPwText1Tv'", TextView.class);
    target.editResetPwText2Tv = Utils.findRequiredViewAsType(source, R.id.edit_reset_pw_text2_tv, "field 'editResetPwText2Tv'", TextView.class);
    target.editResetPwCodeEt = Utils.findRequiredViewAsType(source, R.id.edit_reset_pw_code_et, "field 'editResetPwCodeEt'", EditText.class);
    target.activityBindPhoneGetCodeBtn = Utils.findRequiredViewAsType(source, R.id.activity_bind_phone_get_code_btn, "field 'activityBindPhoneGetCodeBtn'", Button.class);
    target.editResetPw1Et = Utils.findRequiredViewAsType(source, R.id.edit_reset_pw1_et, "field 'editResetPw1Et'", EditText.class);
    target.editResetPw1VisibleIv = Utils.findRequiredViewAsType(source, R.id.edit_reset_pw1_visible_iv, "field 'editResetPw1VisibleIv'", ImageView.class);
    target.loginUsernameLayout = Utils.findRequiredViewAsType(source, R.id.login_username_layout, "field 'loginUsernameLayout'", LinearLayout.class);
    target.editResetPw2Et = Utils.findRequiredViewAsType(source, R.id.edit_reset_pw2_et, "field 'editResetPw2Et'", EditText.class);
    target.editResetPw2VisibleIv = Utils.findRequiredViewAsType(source, R.id.edit_reset_pw2_visible_iv, "field 'editResetPw2VisibleIv'", ImageView.class);
    target.loginUserPwLayout = Utils.findRequiredViewAsType(source, R.id.login_user_pw_layout, "field 'loginUserPwLayout'", LinearLayout.class);
    target.enterBtn = Utils.findRequiredViewAsType(source, R.id.enter_btn, "field 'enterBtn'", Button.class);
  }

  /**
   * Runs at most once per binding; it drops the views so they are not held after the activity is
   * done.
   */
  @Override
  public void unbind() {
    EditResetPasswordActivity target = this.target;
    // A second call throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound.
    target.topbarBackLayout = null;
    target.title = null;
    target.topbarLayout = null;
    target.loginUserHeadIv = null;
    target.loginLogoImageLayout = null;
    target.editResetPwText1Tv = null;
    target.editResetPwText2Tv = null;
    target.editResetPwCodeEt = null;
    target.activityBindPhoneGetCodeBtn = null;
    target.editResetPw1Et = null;
    target.editResetPw1VisibleIv = null;
    target.loginUsernameLayout = null;
    target.editResetPw2Et = null;
    target.editResetPw2VisibleIv = null;
    target.loginUserPwLayout = null;
    target.enterBtn = null;
  }
}
