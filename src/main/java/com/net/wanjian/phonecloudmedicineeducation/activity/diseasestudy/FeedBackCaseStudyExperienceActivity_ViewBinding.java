/*
 * Connects the activity's view fields to the views in its inflated layout and clears them again on
 * unbind. The constructor looks up each view by its resource id and casts it to the field's
 * declared type, failing at once if a view is missing or has the wrong type. unbind drops every
 * view reference and the activity reference, and it may be called only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class FeedBackCaseStudyExperienceActivity_ViewBinding implements Unbinder {
  private FeedBackCaseStudyExperienceActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this constructor runs.
   */
  public FeedBackCaseStudyExperienceActivity_ViewBinding(
      FeedBackCaseStudyExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is not found under source or the view is not
   * of the given class; the quoted field name is used only in that error message.
   */
  public FeedBackCaseStudyExperienceActivity_ViewBinding(
      FeedBackCaseStudyExperienceActivity target, View source) {
    this.target = target;

    target.top_back_layout = Utils
        .findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.first_textview = Utils
        .findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils
        .findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils
        .findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils
        .findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils
        .findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sexth_textview = Utils
        .findRequiredViewAsType(source, R.id.sexth_textview, "field 'sexth_textview'", TextView.class);
    target.seven_textview = Utils
        .findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
    target.first_image_recycler = Utils
        .findRequiredViewAsType(source, R.id.first_image_recycler, "field 'first_image_recycler'", RecyclerViewX.class);
    target.first_radiogroup = Utils
        .findRequiredViewAsType(source, R.id.first_radiogroup, "field 'first_radiogroup'", RadioGroup.class);
    target.first_radiobutton = Utils
        .findRequiredViewAsType(source, R.id.first_radiobutton, "field 'first_radiobutton'", RadioButton.class);
    target.second_radiobutton = Utils
        .findRequiredViewAsType(source, R.id.second_radiobutton, "field 'second_radiobutton'", RadioButton.class);
    target.third_radiobutton = Utils
        .findRequiredViewAsType(source, R.id.third_radiobutton, "field 'third_radiobutton'", RadioButton.class);
    target.fourth_radiobutton = Utils
        .findRequiredViewAsType(source, R.id.fourth_radiobutton, "field 'fourth_radiobutton'", RadioButton.class);
    target.remark_edittext = Utils
        .findRequiredViewAsType(source, R.id.remark_edittext, "field 'remark_edittext'", EditText.class);
    target.image_recycler = Utils
        .findRequiredViewAsType(source, R.id.image_recycler, "field 'image_recycler'", RecyclerViewX.class);
    target.submit_textview = Utils
        .findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
    target.feedback_score_textview = Utils
        .findRequiredViewAsType(source, R.id.feedback_score_textview, "field 'feedback_score_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and then cleared before the fields are reset, so a second unbind finds
    // null and throws IllegalStateException.
    FeedBackCaseStudyExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting all 18 view fields to null releases the views once the activity no longer needs
    // them; any later use of these fields in the activity will see null.
    target.top_back_layout = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sexth_textview = null;
    target.seven_textview = null;
    target.first_image_recycler = null;
    target.first_radiogroup = null;
    target.first_radiobutton = null;
    target.second_radiobutton = null;
    target.third_radiobutton = null;
    target.fourth_radiobutton = null;
    target.remark_edittext = null;
    target.image_recycler = null;
    target.submit_textview = null;
    target.feedback_score_textview = null;
  }
}
