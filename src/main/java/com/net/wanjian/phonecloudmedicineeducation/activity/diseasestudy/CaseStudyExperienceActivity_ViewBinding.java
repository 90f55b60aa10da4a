/*
 * Fills the view fields of CaseStudyExperienceActivity by looking up their ids under a root view,
 * then sets every one of them back to null on unbind. The bound views are the top back layout,
 * four text lines, a remark input, an image list and a feedback section (score, teacher, content,
 * image label, image list and two plain views), followed by a submit text. Each lookup must
 * succeed, so the layout used by that activity has to contain every listed id with a matching view
 * type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class CaseStudyExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a second unbind is detected.
   */
  private CaseStudyExperienceActivity target;

  @UiThread
  public CaseStudyExperienceActivity_ViewBinding(CaseStudyExperienceActivity target) {
    // The single-argument form searches from the window's decor view, so it only works after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseStudyExperienceActivity_ViewBinding(CaseStudyExperienceActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws with the field name in its message if the id is absent or the
    // view is not of the expected class.
    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.remark_edittext = Utils.findRequiredViewAsType(source, R.id.remark_edittext, "field 'remark_edittext'", EditText.class);
    // Both image lists use the RecyclerViewX type from the app's view package, so the layout must
    // declare that class for these ids.
    target.image_recycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'image_recycler'", RecyclerViewX.class);
    target.feedback_linearlayout = Utils.findRequiredViewAsType(source, R.id.feedback_linearlayout, "field 'feedback_linearlayout'", LinearLayout.class);
    target.feedback_score_textview = Utils.findRequiredViewAsType(source, R.id.feedback_score_textview, "field 'feedback_score_textview'", TextView.class);
    target.feedback_teacher_textview = Utils.findRequiredViewAsType(source, R.id.feedback_teacher_textview, "field 'feedback_teacher_textview'", TextView.class);
    target.feedback_content_textview = Utils.findRequiredViewAsType(source, R.id.feedback_content_textview, "field 'feedback_content_textview'", TextView.class);
    target.feedback_image_textview = Utils.findRequiredViewAsType(source, R.id.feedback_image_textview, "field 'feedback_image_textview'", TextView.class);
    target.feedback_image_recycler = Utils.findRequiredViewAsType(source, R.id.feedback_image_recycler, "field 'feedback_image_recycler'", RecyclerViewX.class);
    // These two fields are plain Views, so they are looked up with findRequiredView and no type
    // check.
    target.feedback_view = Utils.findRequiredView(source, R.id.feedback_view, "field 'feedback_view'");
    target.feedback_view2 = Utils.findRequiredView(source, R.id.feedback_view2, "field 'feedback_view2'");
    // Submit text is the last field bound; the constructor sets no click listeners, only field
    // references.
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseStudyExperienceActivity target = this.target;
    // Throws on repeated unbind, because target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity keeps no references to the views
    // after unbind.
    target.top_back_layout = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.remark_edittext = null;
    target.image_recycler = null;
    target.feedback_linearlayout = null;
    target.feedback_score_textview = null;
    target.feedback_teacher_textview = null;
    target.feedback_content_textview = null;
    target.feedback_image_textview = null;
    target.feedback_image_recycler = null;
    target.feedback_view = null;
    target.feedback_view2 = null;
    target.submit_textview = null;
  }
}
