/*
 * Shows each evaluation item as a row holding its decoded name, followed by a colon, and a star
 * rating. Rows are inflated from item_evaluate_content_star_recycler_list and scaled with
 * AutoUtils, and ButterKnife fills the holder's two views. Binding turns the item's result string
 * into a whole number of stars before handing it to LRatingBar.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchTeacherEvaluationAllInfoListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LRatingBar;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;

public class EvaluateContentStarAdapter extends RecyclerBaseAdapter<SearchTeacherEvaluationAllInfoListResult.EvaluationTableListBean.EvaluationItemListBean, EvaluateContentStarAdapter.ViewHolder> {
    public EvaluateContentStarAdapter(Context context) {
        super(context);
    }

    @Override
    public EvaluateContentStarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_evaluate_content_star_recycler_list, parent, false);
        AutoUtils.auto(view);
        return new EvaluateContentStarAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EvaluateContentStarAdapter.ViewHolder holder, SearchTeacherEvaluationAllInfoListResult.EvaluationTableListBean.EvaluationItemListBean bean, final int position) {
        holder.itemEvaluateDetailsTeacherStarTv.setText(URLDecoderUtil.getDecoder(bean.getEvaluationItemName())+":");
        // The pattern "#" keeps no fraction digits and rounds half to even. For example, "3.6"
        // becomes "4", "2.5" becomes "2" and "3.5" becomes "4".
        DecimalFormat df= new DecimalFormat("#");
        String star = bean.getEvaluationItemValueResult();
        // The result must be numeric text: Float.parseFloat throws NullPointerException on null
        // and NumberFormatException on any other text.
        float floatStar = Float.parseFloat(star);
        // A zero value skips formatting and becomes "0" directly.
        star = floatStar != 0 ? df.format(floatStar) : "0";
        // The rounded string is parsed back, so the rating bar only receives whole values.
        holder.itemEvaluateDetailsTeacherStarRatingbar.setStar(Float.parseFloat(star));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_evaluate_details_teacher_star_tv)
        TextView itemEvaluateDetailsTeacherStarTv;
        @BindView(R.id.item_evaluate_details_teacher_star_ratingbar)
        LRatingBar itemEvaluateDetailsTeacherStarRatingbar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
