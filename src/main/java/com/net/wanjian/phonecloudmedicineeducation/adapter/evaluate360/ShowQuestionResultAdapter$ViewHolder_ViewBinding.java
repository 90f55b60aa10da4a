/*
 * Connects the result row's ViewHolder fields to the views in its item layout and releases them
 * again. The constructor looks up all five views by id in the inflated row. unbind may then run
 * once, after which the holder's fields are null.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.LRatingBar;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ShowQuestionResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowQuestionResultAdapter.ViewHolder target;

  public ShowQuestionResultAdapter$ViewHolder_ViewBinding(ShowQuestionResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the layout
    // or the view has the wrong class. So a layout edit that drops or retypes one of these views
    // fails at bind time, not later.
    target.itemShowQuestionTitleTv = Utils.findRequiredViewAsType(source, R.id.item_show_question_title_tv, "field 'itemShowQuestionTitleTv'", TextView.class);
    target.itemShowQuestionRecycler = Utils.findRequiredViewAsType(source, R.id.item_show_question_recycler, "field 'itemShowQuestionRecycler'", RefreshRecyclerView.class);
    target.itemShowQuestionContentTv = Utils.findRequiredViewAsType(source, R.id.item_show_question_content_tv, "field 'itemShowQuestionContentTv'", TextView.class);
    target.itemShowQuestionRatingbar = Utils.findRequiredViewAsType(source, R.id.item_show_question_ratingbar, "field 'itemShowQuestionRatingbar'", LRatingBar.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowQuestionResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemShowQuestionTitleTv = null;
    target.itemShowQuestionRecycler = null;
    target.itemShowQuestionContentTv = null;
    target.itemShowQuestionRatingbar = null;
    target.first_textview = null;
  }
}
