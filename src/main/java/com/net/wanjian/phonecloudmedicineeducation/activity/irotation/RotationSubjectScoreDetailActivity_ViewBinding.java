/*
 * Connects the view fields of RotationSubjectScoreDetailActivity to views in its layout and clears
 * them again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one looks up every id in the given root and requires each view to exist with the
 * expected type. unbind sets the same eleven fields back to null and works only once.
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

public class RotationSubjectScoreDetailActivity_ViewBinding implements Unbinder {
  private RotationSubjectScoreDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when binding happens.
   */
  public RotationSubjectScoreDetailActivity_ViewBinding(RotationSubjectScoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RotationSubjectScoreDetailActivity_ViewBinding(RotationSubjectScoreDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.sheet_expandable_list = Utils.findRequiredViewAsType(source, R.id.sheet_expandable_list, "field 'sheet_expandable_list'", SuperExpandableListView.class);
    target.img_mini_sign_display = Utils.findRequiredViewAsType(source, R.id.img_mini_sign_display, "field 'img_mini_sign_display'", ImageView.class);
    target.tv_mini_sign_c = Utils.findRequiredViewAsType(source, R.id.tv_mini_sign_c, "field 'tv_mini_sign_c'", TextView.class);
    target.title_info_linearlayout = Utils.findRequiredViewAsType(source, R.id.title_info_linearlayout, "field 'title_info_linearlayout'", LinearLayout.class);
    target.left_total_score_textview = Utils.findRequiredViewAsType(source, R.id.left_total_score_textview, "field 'left_total_score_textview'", TextView.class);
    target.right_total_score_textview = Utils.findRequiredViewAsType(source, R.id.right_total_score_textview, "field 'right_total_score_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    RotationSubjectScoreDetailActivity target = this.target;
    // A second call finds target already null and throws, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views once the bindings are
    // released.
    target.topBackLayout = null;
    target.first_textview = null;
    target.fifth_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.sheet_expandable_list = null;
    target.img_mini_sign_display = null;
    target.tv_mini_sign_c = null;
    target.title_info_linearlayout = null;
    target.left_total_score_textview = null;
    target.right_total_score_textview = null;
  }
}
