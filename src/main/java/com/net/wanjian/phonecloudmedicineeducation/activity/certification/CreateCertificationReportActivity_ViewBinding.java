/*
 * Connects CreateCertificationReportActivity to its layout: the constructor looks up each required
 * view by id, stores it in the activity's field, and wires the start-date, end-date and category
 * rows to the activity's onclick through debouncing listeners. unbind clears the same fields and
 * listeners and refuses to run twice.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.certification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class CreateCertificationReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CreateCertificationReportActivity target;

  /**
   * These three fields keep the clickable rows so unbind can detach their listeners.
   */
  private View view2131233045;

  private View view2131231332;

  private View view2131230952;

  public CreateCertificationReportActivity_ViewBinding(CreateCertificationReportActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CreateCertificationReportActivity_ViewBinding(final CreateCertificationReportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the text
    // names the field for that error.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
    target.start_date_textview = Utils.findRequiredViewAsType(source, R.id.start_date_textview, "field 'start_date_textview'", TextView.class);
    target.end_date_textview = Utils.findRequiredViewAsType(source, R.id.end_date_textview, "field 'end_date_textview'", TextView.class);
    target.certificationrange_layout = Utils.findRequiredViewAsType(source, R.id.certificationrange_layout, "field 'certificationrange_layout'", LinearLayout.class);
    target.checkbox_layout = Utils.findRequiredViewAsType(source, R.id.checkbox_layout, "field 'checkbox_layout'", LinearLayout.class);
    target.image_recycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'image_recycler'", RecyclerView.class);
    target.category_textview = Utils.findRequiredViewAsType(source, R.id.category_textview, "field 'category_textview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_date_layout, "method 'onclick'");
    view2131233045 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_layout, "method 'onclick'");
    view2131231332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_layout, "method 'onclick'");
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateCertificationReportActivity target = this.target;
    // Calling unbind again after clearing throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.submit_textview = null;
    target.start_date_textview = null;
    target.end_date_textview = null;
    target.certificationrange_layout = null;
    target.checkbox_layout = null;
    target.image_recycler = null;
    target.category_textview = null;

    // Listeners are removed so the rows no longer call into the activity after unbinding.
    view2131233045.setOnClickListener(null);
    view2131233045 = null;
    view2131231332.setOnClickListener(null);
    view2131231332 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
  }
}
