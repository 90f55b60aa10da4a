/*
 * Lists finished exams with decoded name, date and place, plus the station count. Whether the
 * score appears depends on the exam's show flag and on whether the elapsed score hours have
 * reached the configured hours. Otherwise the row shows a countdown remark or nothing, and button1
 * is shown instead of button2. button2 opens SearchExamStationScoreActivity with the exam and
 * examinee ids.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.SearchExamStationScoreActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchFinishedExamListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

/**
 * 已结束的考试列表Adapter
 */
public class FinishedExamAdapter extends RecyclerBaseAdapter<SearchFinishedExamListResult.ExamBean, FinishedExamAdapter.ViewHolder> {
    private int state;

    public FinishedExamAdapter(Context context, int state) {
        super(context);
        this.state = state;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_finished_exam, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchFinishedExamListResult.ExamBean item, int position) {
        holder.itemTitleTxt.setText(URLDecoderUtil.getDecoder(item.getExamName()));
        holder.itemTimeTxt.setText(URLDecoderUtil.getDecoder(item.getExamDate()));
        holder.itemPlaceTxt.setText(URLDecoderUtil.getDecoder(item.getExamPlace()));
        // Station count is set as given, without URL decoding.
        holder.itemStationCountTxt.setText(item.getExamStationCount());
        // The listener is reset on every bind, so a recycled row always opens the current exam. It
        // can only be tapped in the branch where button2 is visible.
        holder.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchExamStationScoreActivity.class);
                Bundle bundle = new Bundle();
                // Both ids are passed undecoded, under the keys the score screen reads.
                bundle.putString("ExamID", item.getExamID());
                bundle.putString("ExamineeID", item.getExamineeID());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // 判断是否显示成绩
        if (item.getExamScoreShow().equals("1")) {
            // 显示操作区域
            holder.operationLayout.setVisibility(View.VISIBLE);

            // For example, score hour 30 with setting 24 shows the score. Score hour 10 with
            // setting 24 shows the remark "14小时后发布成绩".
            if (item.getExamScoreHour() >= item.getExamScoreHourSetting()) {
                // 显示成绩
                holder.scoreLinearLayout.setVisibility(View.VISIBLE);
                // Hidden so a recycled row that showed a countdown does not keep it next to the
                // score.
                holder.remarkTextView.setVisibility(View.GONE);

                holder.itemScoreTxt.setText(item.getExamScore());

                // Only the score branch shows button2. Every other case shows button1 instead.
                holder.button2.setVisibility(View.VISIBLE);
                holder.button1.setVisibility(View.GONE);
            } else {
                // 不显示成绩,显示发布成绩剩余时间
                holder.remarkTextView.setVisibility(View.VISIBLE);
                // The remaining hours are setting minus elapsed, which is positive here because
                // this branch runs only when elapsed is below the setting.
                holder.remarkTextView.setText((item.getExamScoreHourSetting() - item.getExamScoreHour()) + "小时后发布成绩");

                holder.scoreLinearLayout.setVisibility(View.GONE);
                holder.button2.setVisibility(View.GONE);
                holder.button1.setVisibility(View.VISIBLE);
            }
        } else {
            // 不显示成绩
            holder.remarkTextView.setVisibility(View.GONE);

            holder.scoreLinearLayout.setVisibility(View.GONE);
            holder.button2.setVisibility(View.GONE);
            holder.button1.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Row views bound by ButterKnife in the constructor. remarkLayout is bound but not used by the
     * adapter's bind code.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title_txt)
        TextView itemTitleTxt;
        @BindView(R.id.item_time_txt)
        TextView itemTimeTxt;
        @BindView(R.id.item_place_txt)
        TextView itemPlaceTxt;
        @BindView(R.id.item_station_count_txt)
        TextView itemStationCountTxt;
        @BindView(R.id.operationLayout)
        LinearLayout operationLayout;
        @BindView(R.id.lab_reserve_btn1)
        Button button1;
        @BindView(R.id.lab_reserve_btn2)
        Button button2;
        @BindView(R.id.score)
        LinearLayout scoreLinearLayout;
        @BindView(R.id.item_score_txt)
        TextView itemScoreTxt;
        @BindView(R.id.remark)
        LinearLayout remarkLayout;
        @BindView(R.id.remark_view)
        TextView remarkTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
