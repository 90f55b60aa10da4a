/*
 * Lists study programs in a RecyclerView, one row per program showing its title, category, update
 * time and a video tag. onCreateViewHolder inflates item_learning_system, and the ViewHolder
 * constructor binds its views through ButterKnife. onBindViewHolder then fills them from the
 * program record.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.LearningSystemList;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

/**
 * 学习体系适配器
 */
public class LearningSystemAdapter extends RecyclerBaseAdapter<LearningSystemList.StudyProgramListBean, LearningSystemAdapter.ViewHolder> {

    public LearningSystemAdapter(Context context) {
        super(context);
    }
    @Override
    public LearningSystemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view = inflater.inflate(R.layout.item_learning_system, parent, false);
       return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, LearningSystemList.StudyProgramListBean info, int position) {
        holder.itemTitleTxt.setText(URLDecoderUtil.getDecoder(info.getStudyProgramName()));//学习体系标题
        holder.itemClassifyTxt.setText(URLDecoderUtil.getDecoder(info.getStudyProgramClassName()));//学习体系分类
        // The update time is decoded first and then passed to
        // TimeDateUtils.getTimeStrByMillSeconds for display.
        holder.itemUpdatetimeTxt.setText(TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(info.getStudyProgramUpdateTime())));//更新时间
        // Only the exact string "1" counts as having video. This flag is compared without
        // decoding, and any other value, such as "0", gives the no-video tag.
        if (info.getStudyProgramHasVideo().equals("1")){
            holder.itemHaveVideo.setText("有视频");//是否有视频
            // The selected state is set in both branches along with the text, so a recycled row
            // switches both together, and any selection-dependent styling follows the flag.
            holder.itemHaveVideo.setSelected(true);
        }else {
            holder.itemHaveVideo.setText("无视频");
            holder.itemHaveVideo.setSelected(false);
        }

    }

    /**
     * The fields are package-private so the binding class can assign them by name.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemTitleTxt;
        TextView itemClassifyTxt;
        TextView itemUpdatetimeTxt;
        TextView itemHaveVideo;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
