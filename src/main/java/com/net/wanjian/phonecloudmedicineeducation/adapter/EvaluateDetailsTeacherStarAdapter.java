/*
 * Renders each comprehensive evaluation item of a teacher as a row: the decoded item name followed
 * by a colon, a star rating and a one-decimal score. Rows are inflated from the star item layout,
 * scaled with AutoUtils and bound via ButterKnife. Binding reads the item's value string and
 * derives both displays from it.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.annotation.SuppressLint;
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

/**
 * 对老师的评价详情列表
 */
public class EvaluateDetailsTeacherStarAdapter extends RecyclerBaseAdapter<SearchTeacherEvaluationAllInfoListResult.ComprehensiveEvaluationItemListBean, EvaluateDetailsTeacherStarAdapter.ViewHolder> {
    public EvaluateDetailsTeacherStarAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_evaluate_details_teacher_star, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchTeacherEvaluationAllInfoListResult.ComprehensiveEvaluationItemListBean o, final int position) {
        //设置文字
        holder.itemEvaluateDetailsTeacherStarTv.setText(URLDecoderUtil.getDecoder(o.getEvaluationItemName()) + ":");
        DecimalFormat df = new DecimalFormat("#");
        // The score text uses DecimalFormat's default half-even rounding to one decimal, while the
        // star count comes from Math.round, which rounds halves up.
        DecimalFormat df1 = new DecimalFormat("#.0");
        int mStar = 0;
        String mScore = "0";
        // A null item value throws NullPointerException and a non-numeric one throws
        // NumberFormatException.
        float evaluationScore = Float.parseFloat(o.getEventEvaluationItemValue());
        //算分，保留一位小数
        if (evaluationScore != 0) {
            // For a value of 3.6 the score reads "3.6" and the rating bar gets 4. A zero value
            // keeps the score at "0" and passes 0 stars, which also avoids "#.0" printing ".0".
            mScore = df1.format(evaluationScore);
            mStar = Math.round(evaluationScore);
        }
        //设置星星数
        holder.itemEvaluateDetailsTeacherStarRatingbar.setStar(mStar);
        //设置分数
        holder.itemEvaluateDetailsTeacherStarScoreTv.setText(mScore);
    }

    /**
     * 布局中控件的实例化
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_evaluate_details_teacher_star_tv)
        TextView itemEvaluateDetailsTeacherStarTv;
        @BindView(R.id.item_evaluate_details_teacher_star_ratingbar)
        LRatingBar itemEvaluateDetailsTeacherStarRatingbar;
        @BindView(R.id.item_evaluate_details_teacher_star_score_tv)
        TextView itemEvaluateDetailsTeacherStarScoreTv;

        /**
         * Binding in the constructor sets all three view fields before onBindViewHolder uses them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
