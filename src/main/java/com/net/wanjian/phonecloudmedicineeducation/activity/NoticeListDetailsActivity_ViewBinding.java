/*
 * Binds the six views of the notice details screen to a NoticeListDetailsActivity. The back area
 * and the attachment text also get debouncing click listeners that forward the clicked view to
 * target.onclick. Those two views are kept in fields so unbind can remove the listeners after
 * nulling the activity's fields. A second unbind call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;

public class NoticeListDetailsActivity_ViewBinding implements Unbinder {
  private NoticeListDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener from these views.
   */
  private View topBackLayoutView;
  private View attachmentTxtView;

  public NoticeListDetailsActivity_ViewBinding(NoticeListDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners can capture it.
   */
  public NoticeListDetailsActivity_ViewBinding(final NoticeListDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The view is found untyped first because the same instance is both cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick. onclick then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    target.mAdvancedWebView = Utils.findRequiredViewAsType(source, R.id.advanced_webview, "field 'mAdvancedWebView'", AdvancedWebView.class);
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attachment_txt, "field 'attachmentTxt' and method 'onclick'");
    target.attachmentTxt = Utils.castView(view, R.id.attachment_txt, "field 'attachmentTxt'", TextView.class);
    attachmentTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NoticeListDetailsActivity target = this.target;
    // A repeated unbind throws before touching any field or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.mAdvancedWebView = null;
    target.topBackTextTv = null;
    target.topTitleTv = null;
    target.attachmentTxt = null;
    target.top = null;

    // The listeners are removed so the views no longer call into the released activity. Then the
    // view references are dropped.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    attachmentTxtView.setOnClickListener(null);
    attachmentTxtView = null;
  }
}
