/*
 * Fills, and later clears, the three view fields of a GroupViewHolder from one inflated group row:
 * the title, the score text and the expand indicator image. All lookups happen together in the
 * constructor, and unbind clears them in one call.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class FAMarkSheetDetailSAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private FAMarkSheetDetailSAdapter.GroupViewHolder target;

  public FAMarkSheetDetailSAdapter$GroupViewHolder_ViewBinding(FAMarkSheetDetailSAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.topCategoryTxt = Utils.findRequiredViewAsType(source, R.id.top_category_txt, "field 'topCategoryTxt'", TextView.class);
    target.top_category_score_textview = Utils.findRequiredViewAsType(source, R.id.top_category_score_textview, "field 'top_category_score_textview'", TextView.class);
    target.topCategoryImg = Utils.findRequiredViewAsType(source, R.id.top_category_img, "field 'topCategoryImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FAMarkSheetDetailSAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields means any later unbind hits the exception
    // above.
    this.target = null;

    target.topCategoryTxt = null;
    target.top_category_score_textview = null;
    target.topCategoryImg = null;
  }
}
