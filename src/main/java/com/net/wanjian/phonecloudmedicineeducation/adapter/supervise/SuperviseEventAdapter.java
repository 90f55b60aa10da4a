/*
 * Shows supervise events in a RecyclerView list and lets the user open the publish screen for an
 * event. onCreateViewHolder inflates item_supervise_event and wraps it in a ViewHolder whose
 * fields ButterKnife fills. onBindViewHolder then writes the given event into those views: a
 * colored type badge, decoded text lines and an optional button. The button appears only when the
 * event's isAllowSetSupervise flag is "1". Clicking it starts PublishSuperviseEventActivity with
 * the event passed as a Serializable extra. The context and inflater used here are inherited from
 * RecyclerBaseAdapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.supervise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.supervise.PublishSuperviseEventActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseActivityListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

/**
 * 类描述：发布督导事件的适配器
 */
public class SuperviseEventAdapter extends RecyclerBaseAdapter<SearchSuperviseActivityListResult.BaseEvent, SuperviseEventAdapter.ViewHolder> {

    /**
     * The context is passed to RecyclerBaseAdapter, which provides the context and inflater fields
     * used below.
     */
    public SuperviseEventAdapter(Context context) {
        super(context);
    }

    @Override
    public SuperviseEventAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout parameters but leaves
        // adding the row to RecyclerView.
        View view = inflater.inflate(R.layout.item_supervise_event, parent, false);
        SuperviseEventAdapter.ViewHolder holder = new SuperviseEventAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SuperviseEventAdapter.ViewHolder holder, SearchSuperviseActivityListResult.BaseEvent item, int position) {

        // Type codes map to badges: "0" 住培, "2" 技能, "13" 见习, "14" 科研, "15" 实习. A null or any other
        // code hides the badge.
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
        } else {
            holder.item_eventtype_textview.setVisibility(View.GONE);
        }
        // Every text line passes through URLDecoderUtil.getDecoder before it is shown. Lines three
        // to seven get a fixed Chinese label in front.
        holder.first_textview.setText(URLDecoderUtil.getDecoder(item.getBaseEventName()));

        // With the literal on the left, a null event type never reaches equals and falls through
        // to the 类型 label. All three labels show the same getActivityType value. For code "2" the
        // line reads 培训技能： followed by the decoded value.
        if ("13".equals(item.getEventType())) {
            holder.second_textview.setText("课程：" + URLDecoderUtil.getDecoder(item.getActivityType()));
        } else if ("2".equals(item.getEventType())) {
            holder.sixth_textview.setVisibility(View.VISIBLE);
            holder.second_textview.setText("培训技能：" + URLDecoderUtil.getDecoder(item.getActivityType()));
        } else {
            holder.second_textview.setText("类型：" + URLDecoderUtil.getDecoder(item.getActivityType()));
        }
        holder.third_textview.setText("开始时间：" + URLDecoderUtil.getDecoder(item.getStartTime()));
        holder.fourth_textview.setText("结束时间：" + URLDecoderUtil.getDecoder(item.getEndTime()));
        holder.fifth_textview.setText("主讲人：" + URLDecoderUtil.getDecoder(item.getMainTeacher()));
        holder.sixth_textview.setText("督导评分表：" + URLDecoderUtil.getDecoder(item.getSuperviseMarkSheetName()));
        holder.seven_textview.setText("督导员：" + URLDecoderUtil.getDecoder(item.getSuperviseTeacherName()));

        // Rows are recycled, so the button is hidden first. Otherwise a holder last bound to an
        // allowed event would keep its button, and its old listener, for an event that does not
        // allow it.
        holder.first_button.setVisibility(View.GONE);

        //判断是否需要设置督导
        if (item.getIsAllowSetSupervise() != null && item.getIsAllowSetSupervise().equals("1")) {
            holder.first_button.setVisibility(View.VISIBLE);
            // The listener captures the item from this bind pass. A later rebind replaces the
            // listener or hides the button.
            holder.first_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PublishSuperviseEventActivity.class);
                    Bundle bundle = new Bundle();
                    // The event travels under the key "SuperviseActivity", so the receiving screen
                    // must read that same key. putSerializable only compiles because BaseEvent is
                    // Serializable.
                    bundle.putSerializable("SuperviseActivity", item);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

    }


    static

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_eventtype_textview)
        TextView item_eventtype_textview;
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
        @BindView(R.id.sixth_textview)
        TextView sixth_textview;
        @BindView(R.id.seven_textview)
        TextView seven_textview;
        @BindView(R.id.first_button)
        Button first_button;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
