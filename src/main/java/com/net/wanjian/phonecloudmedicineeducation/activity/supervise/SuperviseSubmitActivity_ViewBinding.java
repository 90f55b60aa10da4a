/*
 * Looks up the views of SuperviseSubmitActivity by id into its fields: numbered text labels, two
 * total score labels, an expandable list, three image recyclers, two edit texts, the views named
 * mini_score_ll_autograph, tv_mini_sign_c and img_mini_sign_display, and a submit label. unbind
 * sets each of these fields back to null. Only field assignment happens here and no listeners are
 * attached, so the activity sets up all its own click and input handling.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.supervise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SuperviseSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is caught.
   */
  private SuperviseSubmitActivity target;

  @UiThread
  public SuperviseSubmitActivity_ViewBinding(SuperviseSubmitActivity target) {
    // The single-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseSubmitActivity_ViewBinding(SuperviseSubmitActivity target, View source) {
    this.target = target;

    // Each lookup asks for the field's declared view class, so every id here must exist in the
    // layout with a compatible view type.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.left_total_score_textview = Utils.findRequiredViewAsType(source, R.id.left_total_score_textview, "field 'left_total_score_textview'", TextView.class);
    target.right_total_score_textview = Utils.findRequiredViewAsType(source, R.id.right_total_score_textview, "field 'right_total_score_textview'", TextView.class);
    target.sheet_expandable_list = Utils.findRequiredViewAsType(source, R.id.sheet_expandable_list, "field 'sheet_expandable_list'", SuperExpandableListView.class);
    // The three RecyclerView fields share one type. A swapped id in the layout would still bind
    // without error but would show the wrong content; the same holds for the two EditText fields
    // below.
    target.xcst_image_recycler = Utils.findRequiredViewAsType(source, R.id.xcst_image_recycler, "field 'xcst_image_recycler'", RecyclerView.class);
    target.ld_image_recycler = Utils.findRequiredViewAsType(source, R.id.ld_image_recycler, "field 'ld_image_recycler'", RecyclerView.class);
    target.gjd_image_recycler = Utils.findRequiredViewAsType(source, R.id.gjd_image_recycler, "field 'gjd_image_recycler'", RecyclerView.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
    target.ld_edittext = Utils.findRequiredViewAsType(source, R.id.ld_edittext, "field 'ld_edittext'", EditText.class);
    target.gjd_edittext = Utils.findRequiredViewAsType(source, R.id.gjd_edittext, "field 'gjd_edittext'", EditText.class);
    target.mini_score_ll_autograph = Utils.findRequiredViewAsType(source, R.id.mini_score_ll_autograph, "field 'mini_score_ll_autograph'", LinearLayout.class);
    target.tv_mini_sign_c = Utils.findRequiredViewAsType(source, R.id.tv_mini_sign_c, "field 'tv_mini_sign_c'", TextView.class);
    target.img_mini_sign_display = Utils.findRequiredViewAsType(source, R.id.img_mini_sign_display, "field 'img_mini_sign_display'", ImageView.class);
    // fifth_textview2 is looked up separately from fifth_textview, so the layout must contain both
    // ids.
    target.fifth_textview2 = Utils.findRequiredViewAsType(source, R.id.fifth_textview2, "field 'fifth_textview2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseSubmitActivity target = this.target;
    // Throwing on a null target makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the activity holds no views
    // after unbind.
    target.topBackLayout = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.left_total_score_textview = null;
    target.right_total_score_textview = null;
    target.sheet_expandable_list = null;
    target.xcst_image_recycler = null;
    target.ld_image_recycler = null;
    target.gjd_image_recycler = null;
    target.submit_textview = null;
    target.ld_edittext = null;
    target.gjd_edittext = null;
    target.mini_score_ll_autograph = null;
    target.tv_mini_sign_c = null;
    target.img_mini_sign_display = null;
    target.fifth_textview2 = null;
  }
}
