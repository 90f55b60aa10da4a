/*
 * Generated ButterKnife binding for TakeOffReasonActivity. It looks up five views by id, assigns
 * them to the activity's fields, and routes clicks on the back layout and the submit button to the
 * activity's onclick. The two clickable views are kept in fields of their own, so unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TakeOffReasonActivity_ViewBinding implements Unbinder {
  private TakeOffReasonActivity target;

  /**
   * Held separately from the activity's field, so the listener can still be removed in unbind
   * after that field is nulled.
   */
  private View topbarBackLayoutClickView;

  private View submitBtnClickView;

  public TakeOffReasonActivity_ViewBinding(TakeOffReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakeOffReasonActivity_ViewBinding(final TakeOffReasonActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first, so the same instance gets both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    topbarBackLayoutClickView = view;
    // The debouncing listener ignores clicks that arrive before the previous debounced click's
    // re-enable has run on the main thread. This limits repeated onclick calls, such as a double
    // tap on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", EditText.class);
    target.notesLength = Utils.findRequiredViewAsType(source, R.id.notes_length, "field 'notesLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onclick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TakeOffReasonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.orderListTopbarLayout = null;
    target.notes = null;
    target.notesLength = null;
    target.submitBtn = null;

    // Removing the listeners drops their references back to the target activity.
    topbarBackLayoutClickView.setOnClickListener(null);
    topbarBackLayoutClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
  }
}
