/*
 * Butter Knife binding for the QR sign screen: it fills the activity's view fields from a root
 * view and routes clicks on the back layout, attendance entry, lecture button and photo text to
 * onclick. Each lookup is required, so a missing id or a wrong view type fails during binding
 * rather than later. Click listeners are Butter Knife's debouncing kind, which drops a rapid
 * repeat click. unbind clears every field and removes the four listeners, and it can run only
 * once.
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

public class SignEventQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private SignEventQrCodeActivity target;

  /**
   * The four clickable views are kept so unbind can detach their listeners after the fields are
   * cleared.
   */
  private View topBackLayoutClickView;
  private View topAttendTvClickView;
  private View classButtonClickView;
  private View goToPhotoClickView;

  public SignEventQrCodeActivity_ViewBinding(SignEventQrCodeActivity target) {
    // By default the activity window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SignEventQrCodeActivity_ViewBinding(final SignEventQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message if this view is missing or of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutClickView = view;
    // The clicked view is forwarded, so onclick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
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
    target.topAttendTv = Utils.castView(view, R.id.top_attend_tv, "field 'topAttendTv'", FrameLayout.class);
    topAttendTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_button, "field 'classButton' and method 'onclick'");
    target.classButton = Utils.castView(view, R.id.class_button, "field 'classButton'", Button.class);
    classButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.signEventQrCodeOfficeTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_office_tv, "field 'signEventQrCodeOfficeTv'", TextView.class);
    target.signEventQrCodeDurationTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_duration_tv, "field 'signEventQrCodeDurationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gophoto_txt, "field 'goToPhoto' and method 'onclick'");
    target.goToPhoto = Utils.castView(view, R.id.gophoto_txt, "field 'goToPhoto'", TextView.class);
    goToPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.signEventQrCodeMainAssisTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_main_assis_tv, "field 'signEventQrCodeMainAssisTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SignEventQrCodeActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fields, so the local copy is used from here
    // on.
    this.target = null;

    // Every bound field is reset to null so the activity no longer holds these views.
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
    target.classButton = null;
    target.signEventQrCodeOfficeTv = null;
    target.signEventQrCodeDurationTv = null;
    target.goToPhoto = null;
    target.signEventQrCodeMainAssisTv = null;

    // The listeners are removed because each one holds the activity; the saved views are then
    // dropped as well.
    topBackLayoutClickView.setOnClickListener(null);
    topBackLayoutClickView = null;
    topAttendTvClickView.setOnClickListener(null);
    topAttendTvClickView = null;
    classButtonClickView.setOnClickListener(null);
    classButtonClickView = null;
    goToPhotoClickView.setOnClickListener(null);
    goToPhotoClickView = null;
  }
}
