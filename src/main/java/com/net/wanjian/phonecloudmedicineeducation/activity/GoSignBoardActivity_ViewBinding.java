/*
 * Connects the sign-board screen's fields to views found under a root view, sends clicks on the
 * back layout and the enter button to the screen's onclick, and reverses this in unbind. The
 * one-argument constructor uses the window's decor view as the root and hands off to the
 * two-argument one. unbind clears the target first, so calling it twice throws. It then nulls each
 * bound field and removes both listeners.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class GoSignBoardActivity_ViewBinding implements Unbinder {
  /**
   * Screen being bound; a null value marks the bindings as already cleared.
   */
  private GoSignBoardActivity target;

  /**
   * Back-layout view, kept so unbind can remove its listener.
   */
  private View view2131233248;

  /**
   * Enter-button view, kept so unbind can remove its listener.
   */
  private View view2131231342;

  public GoSignBoardActivity_ViewBinding(GoSignBoardActivity target) {
    // Looks up every id below in the whole window, so the screen's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public GoSignBoardActivity_ViewBinding(final GoSignBoardActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type throws here, and the message names the quoted field.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    // Looked up as a plain view and then cast, so the same object gets the listener and is stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.signEventQrCodeNameTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_name_tv, "field 'signEventQrCodeNameTv'", TextView.class);
    target.signEventQrCodeTypeTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_type_tv, "field 'signEventQrCodeTypeTv'", TextView.class);
    target.signEventQrCodeMainSpeakTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_main_speak_tv, "field 'signEventQrCodeMainSpeakTv'", TextView.class);
    target.signEventQrCodeAdressTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_adress_tv, "field 'signEventQrCodeAdressTv'", TextView.class);
    target.signEventQrCodeDateTimeTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_date_time_tv, "field 'signEventQrCodeDateTimeTv'", TextView.class);
    target.signEventQrCodeDurationTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_duration_tv, "field 'signEventQrCodeDurationTv'", TextView.class);
    target.tvMiniSignC = Utils.findRequiredViewAsType(source, R.id.tv_mini_sign_c, "field 'tvMiniSignC'", TextView.class);
    target.imgMiniSignDisplay = Utils.findRequiredViewAsType(source, R.id.img_mini_sign_display, "field 'imgMiniSignDisplay'", ImageView.class);
    target.miniScoreLlAutograph = Utils.findRequiredViewAsType(source, R.id.mini_score_ll_autograph, "field 'miniScoreLlAutograph'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.enter_btn, "field 'enterBtn' and method 'onclick'");
    target.enterBtn = Utils.castView(view, R.id.enter_btn, "field 'enterBtn'", Button.class);
    view2131231342 = view;
    // Debounced like the back layout, so a quick double tap on enter triggers a single onclick and
    // therefore a single upload request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads into a local so the fields can still be cleared after this.target is nulled.
    GoSignBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.signEventQrCodeNameTv = null;
    target.signEventQrCodeTypeTv = null;
    target.signEventQrCodeMainSpeakTv = null;
    target.signEventQrCodeAdressTv = null;
    target.signEventQrCodeDateTimeTv = null;
    target.signEventQrCodeDurationTv = null;
    target.tvMiniSignC = null;
    target.imgMiniSignDisplay = null;
    target.miniScoreLlAutograph = null;
    target.enterBtn = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views stop
    // holding the screen.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131231342.setOnClickListener(null);
    view2131231342 = null;
  }
}
