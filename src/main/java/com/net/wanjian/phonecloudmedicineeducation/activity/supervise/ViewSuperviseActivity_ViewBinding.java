/*
 * Connects the twenty @BindView fields of ViewSuperviseActivity to views in its layout and clears
 * them again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root view. Each field is looked up by id with
 * Utils.findRequiredViewAsType, which also checks the view's type. unbind sets every field back to
 * null and drops the target, so it may be called only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.supervise;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.SuperExpandableListView;

public class ViewSuperviseActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the binding as cleared.
   */
  private ViewSuperviseActivity target;

  public ViewSuperviseActivity_ViewBinding(ViewSuperviseActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ViewSuperviseActivity_ViewBinding(ViewSuperviseActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to be present with the stated type; the quoted field name
    // appears in ButterKnife's exception when it is not.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.left_total_score_textview = Utils.findRequiredViewAsType(source, R.id.left_total_score_textview, "field 'left_total_score_textview'", TextView.class);
    target.right_total_score_textview = Utils.findRequiredViewAsType(source, R.id.right_total_score_textview, "field 'right_total_score_textview'", TextView.class);
    target.xcst_image_recycler = Utils.findRequiredViewAsType(source, R.id.xcst_image_recycler, "field 'xcst_image_recycler'", RecyclerView.class);
    target.ld_image_recycler = Utils.findRequiredViewAsType(source, R.id.ld_image_recycler, "field 'ld_image_recycler'", RecyclerView.class);
    target.gjd_image_recycler = Utils.findRequiredViewAsType(source, R.id.gjd_image_recycler, "field 'gjd_image_recycler'", RecyclerView.class);
    target.ld_edittext = Utils.findRequiredViewAsType(source, R.id.ld_edittext, "field 'ld_edittext'", EditText.class);
    target.gjd_edittext = Utils.findRequiredViewAsType(source, R.id.gjd_edittext, "field 'gjd_edittext'", EditText.class);
    target.sheet_expandable_list = Utils.findRequiredViewAsType(source, R.id.sheet_expandable_list, "field 'sheet_expandable_list'", SuperExpandableListView.class);
    target.tv_mini_sign_c = Utils.findRequiredViewAsType(source, R.id.tv_mini_sign_c, "field 'tv_mini_sign_c'", TextView.class);
    target.img_mini_sign_display = Utils.findRequiredViewAsType(source, R.id.img_mini_sign_display, "field 'img_mini_sign_display'", ImageView.class);
    target.fifth_textview2 = Utils.findRequiredViewAsType(source, R.id.fifth_textview2, "field 'fifth_textview2'", TextView.class);
    target.xcst_textview = Utils.findRequiredViewAsType(source, R.id.xcst_textview, "field 'xcst_textview'", TextView.class);
    target.ld_textview = Utils.findRequiredViewAsType(source, R.id.ld_textview, "field 'ld_textview'", TextView.class);
    target.gjd_textview = Utils.findRequiredViewAsType(source, R.id.gjd_textview, "field 'gjd_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are cleared, so a
    // second unbind call fails with IllegalStateException.
    ViewSuperviseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor set, so the activity no longer holds these views.
    target.topBackLayout = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.left_total_score_textview = null;
    target.right_total_score_textview = null;
    target.xcst_image_recycler = null;
    target.ld_image_recycler = null;
    target.gjd_image_recycler = null;
    target.ld_edittext = null;
    target.gjd_edittext = null;
    target.sheet_expandable_list = null;
    target.tv_mini_sign_c = null;
    target.img_mini_sign_display = null;
    target.fifth_textview2 = null;
    target.xcst_textview = null;
    target.ld_textview = null;
    target.gjd_textview = null;
  }
}
