/*
 * Binds the sign QR code screen's views to fields of its activity and sends clicks on six of them
 * to the activity's single onclick handler. The constructor looks up each view by id in the source
 * tree, checks that it has the field's declared type and stores it on the target. Each view that
 * also takes clicks is kept in this object as well, so unbind can detach its listener after the
 * target's fields are cleared. unbind may run only once: it drops the target reference first, then
 * nulls every bound field, then removes each listener.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SignSkillQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Once it is null, the bindings count as cleared and a further unbind throws.
   */
  private SignSkillQrCodeActivity target;

  /**
   * These keep their own references to the clickable views, because unbind nulls the target's
   * fields before it detaches the listeners.
   */
  private View topBackClickView;
  private View topAttendClickView;
  private View changeSignTypeClickView;
  private View gophotoClickView;
  private View signInClickView;
  private View signOutClickView;

  /**
   * Binds against the activity's window decor view, so the layout must already be inflated into
   * the window or the required lookups fail.
   */
  public SignSkillQrCodeActivity_ViewBinding(SignSkillQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignSkillQrCodeActivity_ViewBinding(final SignSkillQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree. The description string
    // names the field and handler for that error message.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    // castView checks the type, so a layout in which this id is not a LinearLayout fails at bind
    // time instead of at first use.
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap reaches
    // onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Display-only views are bound by field with no listener, so unbind only needs to null them.
    target.signEventQrCodeNameTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_name_tv, "field 'signEventQrCodeNameTv'", TextView.class);
    target.signEventQrCodeTypeTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_type_tv, "field 'signEventQrCodeTypeTv'", TextView.class);
    target.signEventQrCodeMainSpeakTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_main_speak_tv, "field 'signEventQrCodeMainSpeakTv'", TextView.class);
    target.signEventQrCodeAdressTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_adress_tv, "field 'signEventQrCodeAdressTv'", TextView.class);
    target.signEventQrCodeDateTimeTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_date_time_tv, "field 'signEventQrCodeDateTimeTv'", TextView.class);
    target.signEventQrCodeIv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_iv, "field 'signEventQrCodeIv'", ImageView.class);
    target.signEventQrCodeCountdownTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_countdown_tv, "field 'signEventQrCodeCountdownTv'", TextView.class);
    target.signEventQrCodeBoardIv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_board_iv, "field 'signEventQrCodeBoardIv'", ImageView.class);
    target.signEventQrCodeRetry = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_retry, "field 'signEventQrCodeRetry'", Button.class);
    target.signEventQrCodeErrorLayout = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_error_layout, "field 'signEventQrCodeErrorLayout'", LinearLayout.class);
    target.signEventQrCodeCounddownLayout = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_counddown_layout, "field 'signEventQrCodeCounddownLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_attend_tv, "field 'topAttendTv' and method 'onclick'");
    // This id is cast to FrameLayout, so the layout must declare it as one.
    target.topAttendTv = Utils.castView(view, R.id.top_attend_tv, "field 'topAttendTv'", FrameLayout.class);
    topAttendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // All six clickable views share target.onclick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.change_sign_type_button, "field 'change_sign_type_button' and method 'onclick'");
    target.change_sign_type_button = Utils.castView(view, R.id.change_sign_type_button, "field 'change_sign_type_button'", Button.class);
    changeSignTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.signEventQrCodeDurationTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_duration_tv, "field 'signEventQrCodeDurationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gophoto_txt, "field 'gophotoTxt' and method 'onclick'");
    target.gophotoTxt = Utils.castView(view, R.id.gophoto_txt, "field 'gophotoTxt'", TextView.class);
    gophotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signIn_button, "field 'signInButton' and method 'onclick'");
    target.signInButton = Utils.castView(view, R.id.signIn_button, "field 'signInButton'", Button.class);
    signInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signOut_button, "field 'signOutButton' and method 'onclick'");
    target.signOutButton = Utils.castView(view, R.id.signOut_button, "field 'signOutButton'", Button.class);
    signOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and then nulled before any field is touched, so a second call hits the
    // null check and throws IllegalStateException.
    SignSkillQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.signEventQrCodeNameTv = null;
    target.signEventQrCodeTypeTv = null;
    target.signEventQrCodeMainSpeakTv = null;
    target.signEventQrCodeAdressTv = null;
    target.signEventQrCodeDateTimeTv = null;
    target.signEventQrCodeIv = null;
    target.signEventQrCodeCountdownTv = null;
    target.signEventQrCodeBoardIv = null;
    target.signEventQrCodeRetry = null;
    target.signEventQrCodeErrorLayout = null;
    target.signEventQrCodeCounddownLayout = null;
    target.topAttendTv = null;
    target.change_sign_type_button = null;
    target.signEventQrCodeDurationTv = null;
    target.gophotoTxt = null;
    target.signInButton = null;
    target.signOutButton = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
    topAttendClickView.setOnClickListener(null);
    topAttendClickView = null;
    changeSignTypeClickView.setOnClickListener(null);
    changeSignTypeClickView = null;
    gophotoClickView.setOnClickListener(null);
    gophotoClickView = null;
    signInClickView.setOnClickListener(null);
    signInClickView = null;
    signOutClickView.setOnClickListener(null);
    signOutClickView = null;
  }
}
