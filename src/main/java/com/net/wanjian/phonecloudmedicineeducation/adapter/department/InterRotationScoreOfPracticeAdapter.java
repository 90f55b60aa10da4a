/*
 * Lists practical exam scores in a RecyclerView, one row per PracticeScore, reusing the
 * item_inter_rotation_score row layout. onCreateViewHolder inflates and screen-scales a row and
 * binds its views. onBindViewHolder writes the labelled, URL-decoded exam time and score, and
 * shows a retest label only for entries flagged as retests.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.department;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.department.SearchInternRotationScoreListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class InterRotationScoreOfPracticeAdapter extends RecyclerBaseAdapter<SearchInternRotationScoreListResult.PracticeScore, InterRotationScoreOfPracticeAdapter.ViewHolder> {

    public InterRotationScoreOfPracticeAdapter(Context context) {
        super(context);
    }

    @Override
    public InterRotationScoreOfPracticeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_inter_rotation_score, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchInternRotationScoreListResult.PracticeScore practiceScore, int position) {
        // Both values get fixed Chinese prefixes for exam time and score, unlike the theory
        // adapter, which shows the bare values.
        holder.first_textview.setText("考试时间：" + URLDecoderUtil.getDecoder(practiceScore.getExamTime()));
        holder.second_textview.setText("成绩：" + URLDecoderUtil.getDecoder(practiceScore.getScore()));
        // Only "1" shows the retest label. Both branches set visibility because a recycled holder
        // may still carry the state from an earlier row.
        if (practiceScore.getIsRetest() != null && practiceScore.getIsRetest().equals("1")) {
            holder.item_isretest_textview.setVisibility(View.VISIBLE);
        } else {
            holder.item_isretest_textview.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.item_isretest_textview)
        TextView item_isretest_textview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
