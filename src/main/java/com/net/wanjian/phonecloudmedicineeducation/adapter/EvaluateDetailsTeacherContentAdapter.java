/*
 * Fills each row of a teacher's evaluation list with one evaluation record: who gave it, its text,
 * its time, its average score and its per-item scores. onCreateViewHolder inflates the row layout,
 * scales it with AutoUtils and lets the ButterKnife-bound holder find its views. onBindViewHolder
 * then decodes the record's URL-encoded fields and writes them into those views. Each bind also
 * gives the row a nested vertical list of the record's evaluation items, driven by
 * EvaluateContentStarAdapter, which the star icon shows or hides.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchTeacherEvaluationAllInfoListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LRatingBar;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;

/**
 * 对老师的评价详情里面的评价内容页面
 */
public class EvaluateDetailsTeacherContentAdapter extends RecyclerBaseAdapter<SearchTeacherEvaluationAllInfoListResult.EvaluationTableListBean, EvaluateDetailsTeacherContentAdapter.ViewHolder> {
    public EvaluateDetailsTeacherContentAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_evaluate_content_list, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchTeacherEvaluationAllInfoListResult.EvaluationTableListBean o, final int position) {
        // The anonymous label is written first on every bind because holders are reused; without
        // it a row could keep a name left over from another record.
        holder.itemEvaluateContentNameTv.setText("匿名评价");
        //判断是不是当前登录的用户，如果是当前的登录用户的话显示。否则显示为匿名
        if (URLDecoderUtil.getDecoder(o.getUserIdentityID()).equals(SharedXmlUtil.getInstance().getUserIdentityId())) {
            // Only a record whose decoded user identity id equals the logged-in user's id replaces
            // the anonymous label with the real evaluator name.
            holder.itemEvaluateContentNameTv.setText(URLDecoderUtil.getDecoder(o.getEvaluatorUserName()));
        }
        // Starts from the no-evaluation text and replaces it only when the decoded text content is
        // non-empty, so a reused row never shows stale text.
        String evaluation_content_desc = context.getResources().getString(R.string.no_event_evaluate);
        String textContentInfo = URLDecoderUtil.getDecoder(o.getEvaluationTextContentInfo());
        if (!textContentInfo.equals("")) {
            evaluation_content_desc = textContentInfo;
        }
        holder.itemEvaluateContentDescTv.setText(evaluation_content_desc);
        holder.itemEvaluateContentDateTv.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(o.getEvaluationItemValueTime())));
        //设置星级
        DecimalFormat df = new DecimalFormat("#");
        // df rounds to a whole number for the stars and df1 keeps one decimal for the score text;
        // both use DecimalFormat's default half-even rounding.
        DecimalFormat df1 = new DecimalFormat("#.0");
        String mStar = "0";
        String mScore = "0";
        // A null average throws NullPointerException and a non-numeric one throws
        // NumberFormatException, so the record's average must be a number string.
        float evaluationScore = Float.parseFloat(o.getEvaluationTableAverageValueResult());
        // A zero average keeps both strings at "0", because formatting zero with "#.0" would print
        // ".0". For an average of 4.2 the score reads "4.2" and the rating bar gets 4.
        if (evaluationScore != 0) {
            mScore = df1.format(evaluationScore);
            mStar = df.format(evaluationScore);
        }
        holder.itemEvaluateContentScoreTv.setText(mScore);
        holder.itemEvaluateDetailsTeacherStarRatingbar.setStar(Float.parseFloat(mStar));
        // A new layout manager and a new EvaluateContentStarAdapter are set on every bind, so the
        // nested list shows this record's items rather than a recycled row's.
        final RecyclerView recyclerView = holder.itemEvaluateContentStarRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        EvaluateContentStarAdapter adapter = new EvaluateContentStarAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setList(o.getEvaluationItemList());
        // The listener captures this row's own nested RecyclerView, so tapping the star icon
        // switches only that list between visible and gone.
        holder.itemEvaluateContentStarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 布局中控件的实例化
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_evaluate_content_name_tv)
        TextView itemEvaluateContentNameTv;
        @BindView(R.id.item_evaluate_details_teacher_star_ratingbar)
        LRatingBar itemEvaluateDetailsTeacherStarRatingbar;
        @BindView(R.id.item_evaluate_content_score_tv)
        TextView itemEvaluateContentScoreTv;
        @BindView(R.id.item_evaluate_content_date_tv)
        TextView itemEvaluateContentDateTv;
        @BindView(R.id.item_evaluate_content_desc_tv)
        TextView itemEvaluateContentDescTv;
        @BindView(R.id.item_evaluate_content_star_iv)
        ImageView itemEvaluateContentStarIv;
        @BindView(R.id.item_evaluate_content_star_recycler)
        RecyclerView itemEvaluateContentStarRecycler;

        /**
         * Binding in the constructor means every annotated view field is set before
         * onBindViewHolder reads it; a missing view makes construction throw.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
