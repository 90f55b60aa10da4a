/*
 * Binds DMStudyDetailActivity's six view fields to views found by id under a root view, and clears
 * those fields on unbind. Each lookup is required: ButterKnife's Utils throws, naming the quoted
 * field, when an id is missing or the view has another type. unbind works once, because it nulls
 * target before clearing the fields, and any later call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DMStudyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  private DMStudyDetailActivity target;

  @UiThread
  public DMStudyDetailActivity_ViewBinding(DMStudyDetailActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DMStudyDetailActivity_ViewBinding(DMStudyDetailActivity target, View source) {
    this.target = target;

    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.attachment_txt = Utils.findRequiredViewAsType(source, R.id.attachment_txt, "field 'attachment_txt'", TextView.class);
    target.video_textview = Utils.findRequiredViewAsType(source, R.id.video_textview, "field 'video_textview'", TextView.class);
    target.dms_video_recycler = Utils.findRequiredViewAsType(source, R.id.dms_video_recycler, "field 'dms_video_recycler'", RefreshRecyclerView.class);
    target.mAdvancedWebView = Utils.findRequiredViewAsType(source, R.id.advanced_webview, "field 'mAdvancedWebView'", AdvancedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DMStudyDetailActivity target = this.target;
    // A second unbind fails fast instead of nulling fields of an activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_back_layout = null;
    target.first_textview = null;
    target.attachment_txt = null;
    target.video_textview = null;
    target.dms_video_recycler = null;
    target.mAdvancedWebView = null;
  }
}
