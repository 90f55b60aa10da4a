/*
 * Lists theory exam scores in a RecyclerView, one row per TheoryScore, on the same
 * item_inter_rotation_score row layout the practice adapter uses. onCreateViewHolder inflates and
 * screen-scales a row and binds its views. onBindViewHolder writes the URL-decoded exam time and
 * score without any label prefix and toggles the retest label from the entry's flag.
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

public class InterRotationScoreOfTheoryAdapter extends RecyclerBaseAdapter<SearchInternRotationScoreListResult.TheoryScore,InterRotationScoreOfTheoryAdapter.ViewHolder> {

    public InterRotationScoreOfTheoryAdapter(Context context) {
        super(context);
    }

    @Override
    public InterRotationScoreOfTheoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        View view=inflater.inflate(R.layout.item_inter_rotation_score,parent,false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,SearchInternRotationScoreListResult.TheoryScore theoryScore, int position) {
        holder.first_textview.setText(URLDecoderUtil.getDecoder(theoryScore.getExamTime()));
        holder.second_textview.setText(URLDecoderUtil.getDecoder(theoryScore.getScore()));
        // A null flag or any value other than "1" hides the label. Setting GONE explicitly matters
        // because RecyclerView reuses holders, and a label left visible from a retest row would
        // otherwise show on the next one.
        if(theoryScore.getIsRetest()!=null&&theoryScore.getIsRetest().equals("1")){
            holder.item_isretest_textview.setVisibility(View.VISIBLE);
        }else {
            holder.item_isretest_textview.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.item_isretest_textview)
        TextView item_isretest_textview;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }



}
