/*
 * Looks up a screen's views by ID under a root view, stores them in the activity's fields, and
 * sends clicks on the start date, end date and category rows to the activity's onclick method. The
 * three clickable rows are also kept here so that unbind can remove their listeners. unbind clears
 * every field this class set and may be called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.certification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class ModifyCertificationReportActivity_ViewBinding implements Unbinder {
  private ModifyCertificationReportActivity target;

  private View startDateLayoutView;

  private View endDateLayoutView;

  private View categoryLayoutView;

  public ModifyCertificationReportActivity_ViewBinding(ModifyCertificationReportActivity target) {
    // Without a root, this searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyCertificationReportActivity_ViewBinding(final ModifyCertificationReportActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field if the ID is absent or the view
    // has another type, so a layout mismatch fails at bind time.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.start_date_textview = Utils.findRequiredViewAsType(source, R.id.start_date_textview, "field 'start_date_textview'", TextView.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
    target.end_date_textview = Utils.findRequiredViewAsType(source, R.id.end_date_textview, "field 'end_date_textview'", TextView.class);
    target.certificationrange_layout = Utils.findRequiredViewAsType(source, R.id.certificationrange_layout, "field 'certificationrange_layout'", LinearLayout.class);
    target.checkbox_layout = Utils.findRequiredViewAsType(source, R.id.checkbox_layout, "field 'checkbox_layout'", LinearLayout.class);
    target.image_recycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'image_recycler'", RecyclerViewX.class);
    target.category_textview = Utils.findRequiredViewAsType(source, R.id.category_textview, "field 'category_textview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_date_layout, "method 'onclick'");
    startDateLayoutView = view;
    // The debouncing listener ignores a repeat click that arrives before the first is handled, so
    // a double tap calls onclick once. All three rows share onclick, which must tell them apart by
    // the view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_layout, "method 'onclick'");
    endDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_layout, "method 'onclick'");
    categoryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyCertificationReportActivity target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.start_date_textview = null;
    target.submit_textview = null;
    target.end_date_textview = null;
    target.certificationrange_layout = null;
    target.checkbox_layout = null;
    target.image_recycler = null;
    target.category_textview = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    startDateLayoutView.setOnClickListener(null);
    startDateLayoutView = null;
    endDateLayoutView.setOnClickListener(null);
    endDateLayoutView = null;
    categoryLayoutView.setOnClickListener(null);
    categoryLayoutView = null;
  }
}
