/*
 * Binds RoomModifyActivity's back bar, top bar layout, required-text field and submit button from
 * a root view, and sends clicks on the back bar and the submit button to the activity's single
 * onclick method. The constructor fills the activity's fields and keeps the two clickable views
 * here, so that unbind can later detach their listeners and clear every reference. unbind can run
 * only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RoomModifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here is how a second unbind call is detected.
   */
  private RoomModifyActivity target;

  private View topbarBackLayoutView;

  private View submitBtnView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public RoomModifyActivity_ViewBinding(RoomModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomModifyActivity_ViewBinding(final RoomModifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent, so a layout without the back bar fails at bind time rather than at the first click.
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    topbarBackLayoutView = view;
    // Both listeners call the same onclick, which has to tell the two views apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.applyRoomMustEt = Utils.findRequiredViewAsType(source, R.id.apply_room_must_et, "field 'applyRoomMustEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onclick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.orderListTopbarLayout = null;
    target.applyRoomMustEt = null;
    target.submitBtn = null;

    // The view references kept in this class are what let the listeners be detached here, after
    // the activity's own fields were already cleared.
    topbarBackLayoutView.setOnClickListener(null);
    topbarBackLayoutView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
