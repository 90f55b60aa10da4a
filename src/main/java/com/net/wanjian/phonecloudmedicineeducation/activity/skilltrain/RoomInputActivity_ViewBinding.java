/*
 * ButterKnife binding for RoomInputActivity. It looks up the back bar, top bar, room text field
 * and submit button by id under the given root and assigns them to the activity's fields. Clicks
 * on the back bar and the submit button go to onclick through debouncing listeners. Only those two
 * clickable views are kept here, so that unbind can remove their listeners before it clears the
 * activity's fields.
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

public class RoomInputActivity_ViewBinding implements Unbinder {
  private RoomInputActivity target;

  private View topbarBackLayoutView;
  private View submitBtnView;

  public RoomInputActivity_ViewBinding(RoomInputActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public RoomInputActivity_ViewBinding(final RoomInputActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout or the view is of another class, and names the
    // field and method in the message.
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    topbarBackLayoutView = view;
    // The debouncing listener drops a repeat click that comes before the main thread re-enables
    // clicks, so submit cannot run twice from a double tap.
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
    RoomInputActivity target = this.target;
    // Throws on a second call, so unbind must run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.orderListTopbarLayout = null;
    target.applyRoomMustEt = null;
    target.submitBtn = null;

    // Detaching the listeners removes the views' reference back to the activity.
    topbarBackLayoutView.setOnClickListener(null);
    topbarBackLayoutView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
