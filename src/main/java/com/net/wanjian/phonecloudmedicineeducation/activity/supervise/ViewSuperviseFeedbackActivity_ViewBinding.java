/*
 * Connects the activity's eleven view fields to views under a given root view and clears them
 * again. The one-argument constructor uses the activity window's decor view as that root. The
 * two-argument constructor looks up each ID, checks its type, and puts the field name in the error
 * when a view is missing or has the wrong type. unbind may run only once: it drops the target
 * reference, then nulls every field.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.supervise;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ViewSuperviseFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private ViewSuperviseFeedbackActivity target;

  @UiThread
  public ViewSuperviseFeedbackActivity_ViewBinding(ViewSuperviseFeedbackActivity target) {
    // Uses the decor view, so lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewSuperviseFeedbackActivity_ViewBinding(ViewSuperviseFeedbackActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view is not of the given class. The quoted
    // text names the field in that error.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.xcst_image_recycler = Utils.findRequiredViewAsType(source, R.id.xcst_image_recycler, "field 'xcst_image_recycler'", RecyclerView.class);
    target.ld_image_recycler = Utils.findRequiredViewAsType(source, R.id.ld_image_recycler, "field 'ld_image_recycler'", RecyclerView.class);
    target.gjd_image_recycler = Utils.findRequiredViewAsType(source, R.id.gjd_image_recycler, "field 'gjd_image_recycler'", RecyclerView.class);
    target.ld_textview = Utils.findRequiredViewAsType(source, R.id.ld_textview, "field 'ld_textview'", TextView.class);
    target.gjd_textview = Utils.findRequiredViewAsType(source, R.id.gjd_textview, "field 'gjd_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewSuperviseFeedbackActivity target = this.target;
    // A second call throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of a view field fails with a null pointer rather than
    // touching a stale view.
    target.topBackLayout = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.xcst_image_recycler = null;
    target.ld_image_recycler = null;
    target.gjd_image_recycler = null;
    target.ld_textview = null;
    target.gjd_textview = null;
  }
}
