/*
 * Shows a user's supervise history in a RecyclerView. onCreateViewHolder inflates item_supervise
 * into a ButterKnife-bound ViewHolder. onBindViewHolder fills it from one Supervise item: a type
 * badge, decoded lines whose fifth and sixth entries vary by event type, and a scored or unscored
 * icon. The layout decisions use the item's own event type.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseListResult;
import com.net.wanjian.phonecloudmedicineeducation.fragment.supervise.SuperviseHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

/**
 * 类描述：督导历史列表的适配器
 */
public class SuperviseHistoryAdapter extends RecyclerBaseAdapter<SearchSuperviseListResult.Supervise, SuperviseHistoryAdapter.ViewHolder> {

    private SuperviseHistoryFragment superviseHistoryFragment;
    /**
     * Event type given at construction. It is kept apart from each item's getEventType, which is
     * what drives the row layout below.
     */
    private String eventType;

    /**
     * context goes to RecyclerBaseAdapter, which provides the context and inflater fields. The
     * fragment and event type are stored as given.
     */
    public SuperviseHistoryAdapter(Context context, SuperviseHistoryFragment superviseHistoryFragment, String eventType) {
        super(context);
        this.superviseHistoryFragment = superviseHistoryFragment;
        this.eventType = eventType;

    }

    @Override
    public SuperviseHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_supervise, parent, false);
        SuperviseHistoryAdapter.ViewHolder holder = new SuperviseHistoryAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SuperviseHistoryAdapter.ViewHolder holder, SearchSuperviseListResult.Supervise item, int position) {
        // Recycled rows can carry a badge from an earlier item, so it is hidden before the code is
        // checked. An unknown code leaves it hidden.
        holder.item_eventtype_textview.setVisibility(View.GONE);
        // equals is called directly on getEventType here, so every item bound by this adapter must
        // carry a non-null event type.
        if (item.getEventType().equals("0")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("住培");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internshipActivity));
        } else if (item.getEventType().equals("2")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("技能");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.labActivity));
        } else if (item.getEventType().equals("13")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("见习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.traineeActivity));
        } else if (item.getEventType().equals("14")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("科研");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.scientActivity));
        } else if (item.getEventType().equals("15")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("实习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internActivity));
        }
        // The title is bracketed. A decoded name of Anatomy reads 授课题目：[Anatomy].
        holder.first_textview.setText("授课题目：[" + URLDecoderUtil.getDecoder(item.getBaseEventName()) + "]");

        // Hidden by default and re-shown only for code "2", so a recycled row from a skills item
        // does not keep the training-target line.
        holder.sixth_textview.setVisibility(View.GONE);
        // "13" shows the course type, "2" shows the train type plus the train level, and every
        // other code shows the mark-sheet type.
        if (item.getEventType().equals("13")) {
            holder.fifth_textview.setText("课程：" + URLDecoderUtil.getDecoder(item.getCourseTypeName()));
        } else if (item.getEventType().equals("2")) {
            holder.sixth_textview.setVisibility(View.VISIBLE);
            holder.fifth_textview.setText("培训技能：" + URLDecoderUtil.getDecoder(item.getTrainTypeName()));
            holder.sixth_textview.setText("培训对象：" + URLDecoderUtil.getDecoder(item.getTrainLevelName()));
        } else {
            holder.fifth_textview.setText("类型：" + URLDecoderUtil.getDecoder(item.getMarkSheetTypeName()));
        }

        // The length is appended undecoded. A decoded start of 08:00 with a length of 45 reads
        // 时间：08:00 (45分钟).
        holder.second_textview.setText("时间：" + URLDecoderUtil.getDecoder(item.getBaseEventTimeStart()) + " (" + item.getTimeLength() + "分钟)");
        holder.third_textview.setText("房间：" + URLDecoderUtil.getDecoder(item.getRoomName()));
        holder.fourth_textview.setText("主讲人：" + URLDecoderUtil.getDecoder(item.getMainTeacher()));
        //设置评分状态
        if (item.getScoreState() != null && item.getScoreState().equals("1")) {
            holder.item_state_iv.setBackgroundResource(R.mipmap.homework_score);
        } else{
            holder.item_state_iv.setBackgroundResource(R.mipmap.homework_no_score);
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
