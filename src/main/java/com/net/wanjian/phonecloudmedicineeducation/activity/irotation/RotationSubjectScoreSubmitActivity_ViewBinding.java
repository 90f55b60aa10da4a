/*
 * Binds the eight view fields of RotationSubjectScoreSubmitActivity to views found by id, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the search root and hands off to the two-argument one, which stores the target and assigns
 * each field. After that, unbind can be called only once, and afterwards the activity holds no
 * references to these views.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.SuperExpandableListView;

public class RotationSubjectScoreSubmitActivity_ViewBinding implements Unbinder {
  private RotationSubjectScoreSubmitActivity target;

  public RotationSubjectScoreSubmitActivity_ViewBinding(RotationSubjectScoreSubmitActivity target) {
    // The decor view is the window's root, so every id in the activity's content view can be found
    // under it; this needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public RotationSubjectScoreSubmitActivity_ViewBinding(RotationSubjectScoreSubmitActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class; the quoted
    // string names the field for error messages.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.right_total_score_textview = Utils.findRequiredViewAsType(source, R.id.right_total_score_textview, "field 'right_total_score_textview'", TextView.class);
    target.left_total_score_textview = Utils.findRequiredViewAsType(source, R.id.left_total_score_textview, "field 'left_total_score_textview'", TextView.class);
    target.sheet_expandable_list = Utils.findRequiredViewAsType(source, R.id.sheet_expandable_list, "field 'sheet_expandable_list'", SuperExpandableListView.class);
    target.img_mini_sign_display = Utils.findRequiredViewAsType(source, R.id.img_mini_sign_display, "field 'img_mini_sign_display'", ImageView.class);
    target.mini_score_ll_autograph = Utils.findRequiredViewAsType(source, R.id.mini_score_ll_autograph, "field 'mini_score_ll_autograph'", LinearLayout.class);
    target.tv_mini_sign_c = Utils.findRequiredViewAsType(source, R.id.tv_mini_sign_c, "field 'tv_mini_sign_c'", TextView.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    RotationSubjectScoreSubmitActivity target = this.target;
    // Because target is cleared before the fields, a repeated unbind finds null and throws rather
    // than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.right_total_score_textview = null;
    target.left_total_score_textview = null;
    target.sheet_expandable_list = null;
    target.img_mini_sign_display = null;
    target.mini_score_ll_autograph = null;
    target.tv_mini_sign_c = null;
    target.submit_textview = null;
  }
}
