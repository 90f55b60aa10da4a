/*
 * Shows supervise-feedback entries in a RecyclerView. onCreateViewHolder inflates
 * item_supervise_feedback into a ButterKnife-bound ViewHolder. onBindViewHolder fills it from one
 * Supervise item: an optional type badge, decoded text lines whose fifth and sixth lines depend on
 * the event type, and a state icon. The icon is chosen from the score state first and the
 * supervision state second. Binding only writes into the row's views and keeps no state between
 * rows.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.supervise;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseFeedbackListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

/**
 * 类描述：
 * 督导反馈适配器
 */
public class SuperviseFeedbackAdapter extends RecyclerBaseAdapter<SearchSuperviseFeedbackListResult.Supervise, SuperviseFeedbackAdapter.ViewHolder> {

    /**
     * The context is passed to RecyclerBaseAdapter, which supplies the context and inflater fields
     * used below.
     */
    public SuperviseFeedbackAdapter(Context context) {
        super(context);
    }

    @Override
    public SuperviseFeedbackAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView attach the inflated row itself.
        View view = inflater.inflate(R.layout.item_supervise_feedback, parent, false);
        SuperviseFeedbackAdapter.ViewHolder holder = new SuperviseFeedbackAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SuperviseFeedbackAdapter.ViewHolder holder, SearchSuperviseFeedbackListResult.Supervise item, int position) {

        // Same code-to-badge map as the event list. A null or unknown code hides the badge.
        holder.item_eventtype_textview.setVisibility(View.GONE);
        if (item.getEventType() != null && item.getEventType().equals("0")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("住培");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internshipActivity));
        } else if (item.getEventType() != null && item.getEventType().equals("2")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("技能");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.labActivity));
        } else if (item.getEventType() != null && item.getEventType().equals("13")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("见习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.traineeActivity));
        } else if (item.getEventType() != null && item.getEventType().equals("14")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("科研");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.scientActivity));
        } else if (item.getEventType() != null && item.getEventType().equals("15")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("实习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internActivity));
        }
        // The lesson title is wrapped in brackets. A decoded title of Anatomy reads
        // 授课题目：[Anatomy].
        holder.first_textview.setText("授课题目：[" + URLDecoderUtil.getDecoder(item.getBaseEventName()) + "]");

        // The sixth line is hidden by default and shown only for code "2", where it carries the
        // training target.
        holder.sixth_textview.setVisibility(View.GONE);
        // The literal-first comparison tolerates a null event type, which falls to the 类型 line.
        // Each branch reads a different field: course type for "13", train type for "2", and
        // mark-sheet type otherwise.
        if ("13".equals(item.getEventType())) {
            holder.fifth_textview.setText("课程：" + URLDecoderUtil.getDecoder(item.getCourseTypeName()));
        } else if ("2".equals(item.getEventType())) {
            holder.sixth_textview.setVisibility(View.VISIBLE);
            holder.fifth_textview.setText("培训技能：" + URLDecoderUtil.getDecoder(item.getTrainTypeName()));
            holder.sixth_textview.setText("培训对象：" + URLDecoderUtil.getDecoder(item.getTrainLevelName()));
        } else {
            holder.fifth_textview.setText("类型：" + URLDecoderUtil.getDecoder(item.getMarkSheetTypeName()));
        }

        // getTimeLength is appended without decoding. A decoded start of 08:00 with a length of 45
        // gives 时间：08:00 (45分钟).
        holder.second_textview.setText("时间：" + URLDecoderUtil.getDecoder(item.getBaseEventTimeStart()) + " (" + item.getTimeLength() + "分钟)");
        holder.third_textview.setText("房间：" + URLDecoderUtil.getDecoder(item.getRoomName()));
        holder.fourth_textview.setText("主讲人：" + URLDecoderUtil.getDecoder(item.getMainTeacher()));

        //设置评分与督导状态
        if (item.getScoreState() != null && item.getScoreState().equals("0")) {
            holder.item_state_iv.setBackgroundResource(R.mipmap.homework_no_score);
        } else if (item.getSupervisionState() != null && item.getSupervisionState().equals("1")) {
            holder.item_state_iv.setBackgroundResource(R.mipmap.read_students);
        } else {
            holder.item_state_iv.setBackgroundResource(R.mipmap.not_reads);
        }
    }

    static

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.third_textview)
        TextView third_textview;
        @BindView(R.id.fourth_textview)
        TextView fourth_textview;
        @BindView(R.id.fifth_textview)
        TextView fifth_textview;
        @BindView(R.id.item_state_iv)
        ImageView item_state_iv;
        @BindView(R.id.item_eventtype_textview)
        TextView item_eventtype_textview;
        @BindView(R.id.sixth_textview)
        TextView sixth_textview;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
