/*
 * Shows exams in a RecyclerView using RecyclerBaseAdapter's list and inflater. Each row inflates
 * item_exam and fills its holder with the decoded name, exam type, station count and time span. A
 * state badge appears only for exams in progress or about to start. Every displayed value passes
 * through URLDecoderUtil.getDecoder before use.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.ExamList;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class ExamAdapter extends RecyclerBaseAdapter<ExamList.ExamListBean, ExamAdapter.ViewHolder> {

    public ExamAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_exam, parent, false);

        //按屏幕尺寸适配ItemView
        AutoUtils.auto(itemView);

        //将xml中的控件实例化
        ViewHolder vh = new ViewHolder(itemView);

        //将ViewHolder返回
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ExamList.ExamListBean examListBean, int position) {

        holder.examTxt.setText(  URLDecoderUtil.getDecoder(examListBean.getExamName()) );
        // Only "0" reads as a free exam. Any other decoded value, including empty text, is
        // labelled OSCE.
        if (URLDecoderUtil.getDecoder(examListBean.getExamType()).equals("0")){
            holder.examType.setText( "类型：自由考试");
        }else {
            holder.examType.setText( "类型：OSCE考试");
        }
        holder.examNumber.setText("考站数量：" + URLDecoderUtil.getDecoder(examListBean.getExamStationCount()) + "个");

        // The start goes through formatTimeNew, but the end uses only the raw text after its first
        // space. An end time without a space therefore throws ArrayIndexOutOfBoundsException.
        String startTime = TimeDateUtils.formatTimeNew(URLDecoderUtil.getDecoder(examListBean.getExamStartTime()));
        String endTime = URLDecoderUtil.getDecoder(examListBean.getExamEndTime()).split(" ")[1];

        holder.examTime.setText(startTime + "-"+ endTime);



        // State "1" and state "2" each set the visibility, text and background. This way a
        // recycled holder never keeps the previous row's badge.
        if (URLDecoderUtil.getDecoder(examListBean.getExamState()).equals("1")){
            holder.examState.setVisibility(View.VISIBLE);
            holder.examState.setText("正在考试");
            holder.examState.setBackgroundResource(R.drawable.btn_bg_shape5);
        }else if (URLDecoderUtil.getDecoder(examListBean.getExamState()).equals("2")){
            holder.examState.setVisibility(View.VISIBLE);
            holder.examState.setText("即将开考");
            holder.examState.setBackgroundResource(R.drawable.btn_bg_shape4);
        }else {
            // INVISIBLE keeps the badge's space, so rows without a state keep the same layout.
            holder.examState.setVisibility(View.INVISIBLE);
        }
    }

    //将xml中的控件实例化
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.exam_txt)
        TextView examTxt;
        @BindView(R.id.exam_type)
        TextView examType;
        @BindView(R.id.exam_number)
        TextView examNumber;
        @BindView(R.id.exam_time)
        TextView examTime;
        @BindView(R.id.exam_state)
        TextView examState;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
