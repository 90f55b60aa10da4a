/*
 * Wires each view field that EvaluateDetailsActivity reads to its view in the layout, and clears
 * the fields again on unbind. The instance holds the activity until unbind, which is what releases
 * it. ButterKnife.bind(this) in the activity goes through the two-argument constructor, with the
 * window decor view as source. The one-argument constructor reaches the same path.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class EvaluateDetailsActivity_ViewBinding implements Unbinder {
  private EvaluateDetailsActivity target;

  public EvaluateDetailsActivity_ViewBinding(EvaluateDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateDetailsActivity_ViewBinding(EvaluateDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is missing from source or the view has
    // another type. All thirteen ids must therefore exist in the layout.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.modify_evaluate_textview = Utils.findRequiredViewAsType(source, R.id.modify_evaluate_textview, "field 'modify_evaluate_textview'", TextView.class);
    target.evaluateDetails2TitleTv = Utils.findRequiredViewAsType(source, R.id.evaluate_details2_title_tv, "field 'evaluateDetails2TitleTv'", TextView.class);
    target.evaluateDetails2ObjectTv = Utils.findRequiredViewAsType(source, R.id.evaluate_details2_object_tv, "field 'evaluateDetails2ObjectTv'", TextView.class);
    target.evaluateDetails2DateTv = Utils.findRequiredViewAsType(source, R.id.evaluate_details2_date_tv, "field 'evaluateDetails2DateTv'", TextView.class);
    target.evaluateDetails2TimeTv = Utils.findRequiredViewAsType(source, R.id.evaluate_details2_time_tv, "field 'evaluateDetails2TimeTv'", TextView.class);
    target.evaluateDetails2ScoreTv = Utils.findRequiredViewAsType(source, R.id.evaluate_details2_score_tv, "field 'evaluateDetails2ScoreTv'", TextView.class);
    // Both recyclers are RefreshRecyclerView, the type setUI needs in order to call setRefreshMode
    // on them.
    target.evaluateDetails2ResultListRecycler = Utils.findRequiredViewAsType(source, R.id.evaluate_details2_result_list_recycler, "field 'evaluateDetails2ResultListRecycler'", RefreshRecyclerView.class);
    target.evaluateDetails2ResultImageRecycler = Utils.findRequiredViewAsType(source, R.id.evaluate_details2_result_image_recycler, "field 'evaluateDetails2ResultImageRecycler'", RefreshRecyclerView.class);
    target.evaluateDetails2RemarkTv = Utils.findRequiredViewAsType(source, R.id.evaluate_details2_remark_tv, "field 'evaluateDetails2RemarkTv'", TextView.class);
    target.image_remark_linearlayout = Utils.findRequiredViewAsType(source, R.id.image_remark_linearlayout, "field 'image_remark_linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EvaluateDetailsActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines every view field that initData and setUI read is null.
    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.modify_evaluate_textview = null;
    target.evaluateDetails2TitleTv = null;
    target.evaluateDetails2ObjectTv = null;
    target.evaluateDetails2DateTv = null;
    target.evaluateDetails2TimeTv = null;
    target.evaluateDetails2ScoreTv = null;
    target.evaluateDetails2ResultListRecycler = null;
    target.evaluateDetails2ResultImageRecycler = null;
    target.evaluateDetails2RemarkTv = null;
    target.image_remark_linearlayout = null;
  }
}
