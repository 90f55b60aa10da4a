/*
 * Finds the fifteen views LoginActivity exposes as fields and assigns them: text inputs, the login
 * button, images, labels and layouts. unbind sets all fifteen back to null. No click listeners are
 * attached here.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; afterwards it is null, which is how a repeated unbind is
   * detected.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the tree or the view is not of the requested
    // class. The quoted field name identifies which binding failed.
    target.loginNameEt = Utils.findRequiredViewAsType(source, R.id.login_name_et, "field 'loginNameEt'", EditText.class);
    target.loginPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'loginPasswordEt'", EditText.class);
    target.loginEnterBtn = Utils.findRequiredViewAsType(source, R.id.login_enter_btn, "field 'loginEnterBtn'", Button.class);
    // The hospital entry is bound as an EditText, and the selector beside it as an ImageView; the
    // layout must declare matching types or binding stops here.
    target.loginEnterHospital = Utils.findRequiredViewAsType(source, R.id.login_enter_hospital, "field 'loginEnterHospital'", EditText.class);
    target.loginSelectHospital = Utils.findRequiredViewAsType(source, R.id.login_select_hospital, "field 'loginSelectHospital'", ImageView.class);
    target.LoginVisiableIv = Utils.findRequiredViewAsType(source, R.id.login_visiable_iv, "field 'LoginVisiableIv'", ImageView.class);
    target.loginCloseIv = Utils.findRequiredViewAsType(source, R.id.login_close_iv, "field 'loginCloseIv'", ImageView.class);
    target.loginDefaultHeadIv = Utils.findRequiredViewAsType(source, R.id.login_default_head_iv, "field 'loginDefaultHeadIv'", ImageView.class);
    // The user head image must be a CircleImageView at this id, or the lookup throws.
    target.loginUserHeadIv = Utils.findRequiredViewAsType(source, R.id.login_user_head_iv, "field 'loginUserHeadIv'", CircleImageView.class);
    target.loginDefaultUsernameTv = Utils.findRequiredViewAsType(source, R.id.login_default_username_tv, "field 'loginDefaultUsernameTv'", TextView.class);
    target.loginSwitchRoleTv = Utils.findRequiredViewAsType(source, R.id.login_switch_role_tv, "field 'loginSwitchRoleTv'", TextView.class);
    target.loginUsernameLayout = Utils.findRequiredViewAsType(source, R.id.login_username_layout, "field 'loginUsernameLayout'", LinearLayout.class);
    target.loginLogoImageLayout = Utils.findRequiredViewAsType(source, R.id.login_logo_image_layout, "field 'loginLogoImageLayout'", FrameLayout.class);
    target.loginUserPwLayout = Utils.findRequiredViewAsType(source, R.id.login_user_pw_layout, "field 'loginUserPwLayout'", LinearLayout.class);
    target.loginNewForgetPwTv = Utils.findRequiredViewAsType(source, R.id.login_new_forget_pw_tv, "field 'loginNewForgetPwTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any use of these fields in LoginActivity sees null.
    target.loginNameEt = null;
    target.loginPasswordEt = null;
    target.loginEnterBtn = null;
    target.loginEnterHospital = null;
    target.loginSelectHospital = null;
    target.LoginVisiableIv = null;
    target.loginCloseIv = null;
    target.loginDefaultHeadIv = null;
    target.loginUserHeadIv = null;
    target.loginDefaultUsernameTv = null;
    target.loginSwitchRoleTv = null;
    target.loginUsernameLayout = null;
    target.loginLogoImageLayout = null;
    target.loginUserPwLayout = null;
    target.loginNewForgetPwTv = null;
  }
}
