/*
 * Connects EditEventTeacherActivity's annotated fields and its onclick handler to views found
 * under a source view, and clears them again on unbind. The one-argument constructor uses the
 * activity window's decor view as that source. Each required lookup names its field or method in
 * the error text. Both clickable views send taps through a debouncing listener to the same onclick
 * method. unbind may run only once: it nulls the target, every bound field and both listeners.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class EditEventTeacherActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared.
   */
  private EditEventTeacherActivity target;

  /**
   * The clickable views are kept so unbind can detach the listeners it set on them.
   */
  private View topBackLayoutClick;
  private View attachmentTxtClick;

  @UiThread
  public EditEventTeacherActivity_ViewBinding(EditEventTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEventTeacherActivity_ViewBinding(final EditEventTeacherActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutClick = view;
    // The debouncing listener stops quick repeated taps from calling onclick again before the
    // earlier tap is handled, which matters for the submit view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attachment_txt, "field 'attachmentTxt' and method 'onclick'");
    target.attachmentTxt = Utils.castView(view, R.id.attachment_txt, "field 'attachmentTxt'", TextView.class);
    attachmentTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.mainTeacherRecycler = Utils.findRequiredViewAsType(source, R.id.main_teacher_recycler, "field 'mainTeacherRecycler'", RecyclerViewX.class);
    target.assistTeacherRecycler = Utils.findRequiredViewAsType(source, R.id.assist_teacher_recycler, "field 'assistTeacherRecycler'", RecyclerViewX.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEventTeacherActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topTitleTv = null;
    target.attachmentTxt = null;
    target.topLayout = null;
    target.mainTeacherRecycler = null;
    target.assistTeacherRecycler = null;

    // Removing the listeners stops these views from holding a reference back to the activity after
    // unbind.
    topBackLayoutClick.setOnClickListener(null);
    topBackLayoutClick = null;
    attachmentTxtClick.setOnClickListener(null);
    attachmentTxtClick = null;
  }
}
