/*
 * Binds the fifteen views of SignActivity by resource id into its package-visible fields and sets
 * them all back to null on unbind. Those fields must exist with types that accept the listed view
 * classes, or the assignments do not compile.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  public SignActivity_ViewBinding(SignActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not of the
    // given class, so a layout change shows which field broke.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tv_Event, "field 'tvEvent'", TextView.class);
    target.check_sign_textview = Utils.findRequiredViewAsType(source, R.id.check_sign_textview, "field 'check_sign_textview'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStarTime = Utils.findRequiredViewAsType(source, R.id.tv_star_time, "field 'tvStarTime'", TextView.class);
    // The sign-in and sign-out buttons come from ids signIn_button and signOut_button, whose names
    // differ from the fields.
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.signIn_button, "field 'btnSignIn'", Button.class);
    target.btnSignOut = Utils.findRequiredViewAsType(source, R.id.signOut_button, "field 'btnSignOut'", Button.class);
    // recyclerView and idRefresh use the support-library RecyclerView and SwipeRefreshLayout
    // classes, so the layout must use those same classes.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.idRefresh = Utils.findRequiredViewAsType(source, R.id.id_refresh, "field 'idRefresh'", SwipeRefreshLayout.class);
    target.durationTxt = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'durationTxt'", TextView.class);
    target.tvOffice = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tvOffice'", TextView.class);
    // tvDepartment is bound as a LinearLayout even though its name reads like a text view.
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", LinearLayout.class);
    target.sign_type_textview = Utils.findRequiredViewAsType(source, R.id.sign_type_textview, "field 'sign_type_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared.
    this.target = null;

    target.topBackLayout = null;
    target.tvEvent = null;
    target.check_sign_textview = null;
    target.tvRoomName = null;
    target.tvTeacherName = null;
    target.tvType = null;
    target.tvStarTime = null;
    target.btnSignIn = null;
    target.btnSignOut = null;
    target.recyclerView = null;
    target.idRefresh = null;
    target.durationTxt = null;
    target.tvOffice = null;
    target.tvDepartment = null;
    target.sign_type_textview = null;
  }
}
