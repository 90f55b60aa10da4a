/*
 * Shows a list of exam stations. onCreateViewHolder inflates item_osce and wraps it in a
 * ViewHolder whose fields ButterKnife fills, and onBindViewHolder writes one
 * OSCEList.ExamStationListBean into those views. Every text value is first passed through
 * URLDecoderUtil.getDecoder, and the station state picks the label text, its background and the
 * status image. The inflater and the per-position data come from RecyclerBaseAdapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class OSCEAdapter extends RecyclerBaseAdapter<OSCEList.ExamStationListBean, OSCEAdapter.ViewHolder> {

    public OSCEAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_osce, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, OSCEList.ExamStationListBean data, int position) {
        holder.testName.setText("考站：" + URLDecoderUtil.getDecoder(data.getExamStationName()));
        holder.testLoc.setText("地点：" + URLDecoderUtil.getDecoder(data.getRoomName()));
        holder.testNumber.setText("考题：" + URLDecoderUtil.getDecoder(data.getExamQuestionCount()) + "个");
        String startTime = TimeDateUtils.formatTimeNew(URLDecoderUtil.getDecoder(data.getExamineeExamStationStartTime()));
        // Takes the second space-separated token of the decoded end time, e.g. "day 10:30" gives
        // "10:30". The value must contain a space, or index 1 throws.
        String endTime = URLDecoderUtil.getDecoder(data.getExamineeExamStationEndTime()).split(" ")[1];
        holder.testTime.setText(startTime + "-" + endTime);

        // Reset to visible on every bind because holders are reused. Without this, a row that last
        // showed a finished station would stay hidden.
        holder.testState.setVisibility(View.VISIBLE);
        // Decoded state "1" shows 正在考试 and "2" shows 即将开考. Any other value, including an empty
        // one, hides the label and shows the end image.
        if (URLDecoderUtil.getDecoder(data.getExamineeExamStationState()).equals("1")) {
            holder.testState.setText("正在考试");
            holder.testState.setBackgroundResource(R.drawable.btn_bg_shape5);
            holder.stateImg.setBackgroundResource(R.mipmap.underway);
        } else if (URLDecoderUtil.getDecoder(data.getExamineeExamStationState()).equals("2")) {
            holder.testState.setText("即将开考");
            holder.testState.setBackgroundResource(R.drawable.btn_bg_shape4);
            holder.stateImg.setBackgroundResource(R.mipmap.soon);
        } else {
            holder.testState.setVisibility(View.INVISIBLE);
            holder.stateImg.setBackgroundResource(R.mipmap.end);
        }
    }

    /**
     * The fields are package-private so that the binding class in this package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView testName;
        TextView testLoc;
        TextView testNumber;
        TextView testTime;
        TextView testState;
        ImageView stateImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
