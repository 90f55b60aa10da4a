/*
 * Shows education video activities, one row per bean. Each row gives the decoded name, a finished
 * or unfinished label, the decoded start and end times joined into one span, the section and video
 * counts, and the decoded total duration.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchEducationVideoListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

/**
 * 教育视频
 */

public class VideoEducationAdapter extends RecyclerBaseAdapter<SearchEducationVideoListResult.EducationVideoBean, VideoEducationAdapter.ViewHolder> {

    private int state;

    public VideoEducationAdapter(Context context, int state) {
        super(context);
        this.state = state;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_video_education, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchEducationVideoListResult.EducationVideoBean item, int position) {
        holder.itemTitleTxt.setText(URLDecoderUtil.getDecoder(item.getVideoActivityName()));

        // A FinishedState of "0" shows the unfinished label in color video0; any other value, null
        // included, shows the finished label in video1. Both branches set text and color, so a
        // recycled row does not keep the previous state.
        if ("0".equals(item.getFinishedState())) {
            holder.itemStateTxt.setText("未完成");
            holder.itemStateTxt.setTextColor(context.getResources().getColor(R.color.video0));
        } else {
            holder.itemStateTxt.setText("已完成");
            holder.itemStateTxt.setTextColor(context.getResources().getColor(R.color.video1));
        }

        // Start and end are decoded separately and joined with " 至 ", e.g. "08:00" and "09:00"
        // give "08:00 至 09:00".
        holder.itemTimeTxt.setText(URLDecoderUtil.getDecoder(item.getVideoActivityStartTime()) + " 至 " + URLDecoderUtil.getDecoder(item.getVideoActivityEndTime()));
        // The two counts are set as returned, without the URL decoding applied to the other
        // fields.
        holder.itemRotationTxt.setText(item.getSectionCount());
        holder.itemVideoCountTxt.setText(item.getVideoCount());
        holder.itemTimeLengthTxt.setText(URLDecoderUtil.getDecoder(item.getTotalDuration()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_title_txt) TextView itemTitleTxt;
        @BindView(R.id.item_state) TextView itemStateTxt;
        @BindView(R.id.item_time_txt) TextView itemTimeTxt;
        @BindView(R.id.item_rotation_txt) TextView itemRotationTxt;
        @BindView(R.id.item_video_count_txt) TextView itemVideoCountTxt;
        @BindView(R.id.item_time_length_txt) TextView itemTimeLengthTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            //依赖注解
            ButterKnife.bind(this, itemView);
        }
    }
}
