/*
 * Connects the education-progress screen to its layout: it looks up each required view by id,
 * casts it into the matching field of the activity, and routes clicks on both filter views to
 * onclick. unbind reverses this by clearing every field and removing the two listeners.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class EducationProcessActivity_ViewBinding implements Unbinder {
  private EducationProcessActivity target;

  /**
   * The two filter views are kept here so unbind can detach their click listeners after the
   * activity's fields are cleared.
   */
  private View fliter1View;
  private View fliter2View;

  @UiThread
  public EducationProcessActivity_ViewBinding(EducationProcessActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationProcessActivity_ViewBinding(final EducationProcessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fliter1, "field 'fliter1' and method 'onclick'");
    target.fliter1 = Utils.castView(view, R.id.fliter1, "field 'fliter1'", LinearLayout.class);
    fliter1View = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so one quick double tap cannot open two date dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.fliter1_txt = Utils.findRequiredViewAsType(source, R.id.fliter1_txt, "field 'fliter1_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fliter2, "field 'fliter2' and method 'onclick'");
    target.fliter2 = Utils.castView(view, R.id.fliter2, "field 'fliter2'", LinearLayout.class);
    fliter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.fliter2_txt = Utils.findRequiredViewAsType(source, R.id.fliter2_txt, "field 'fliter2_txt'", TextView.class);
    target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
    target.first_textview2 = Utils.findRequiredViewAsType(source, R.id.first_textview2, "field 'first_textview2'", TextView.class);
    target.second_textview2 = Utils.findRequiredViewAsType(source, R.id.second_textview2, "field 'second_textview2'", TextView.class);
    target.third_textview2 = Utils.findRequiredViewAsType(source, R.id.third_textview2, "field 'third_textview2'", TextView.class);
    target.fourth_textview2 = Utils.findRequiredViewAsType(source, R.id.fourth_textview2, "field 'fourth_textview2'", TextView.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationProcessActivity target = this.target;
    // A second unbind throws instead of silently succeeding, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.fliter1 = null;
    target.fliter1_txt = null;
    target.fliter2 = null;
    target.fliter2_txt = null;
    target.first_button = null;
    target.first_textview2 = null;
    target.second_textview2 = null;
    target.third_textview2 = null;
    target.fourth_textview2 = null;
    target.submit_textview = null;

    // Removes the listeners that capture target, so the views no longer call into the activity.
    fliter1View.setOnClickListener(null);
    fliter1View = null;
    fliter2View.setOnClickListener(null);
    fliter2View = null;
  }
}
