/*
 * Fills a RecyclerView list of event times, one row per
 * UnfinishEvaluationBaseEventResult.BaseEventTime. Each bind sets a badge from the event type code
 * and a type-specific label for the category name. It also shows URL-decoded start and end times,
 * creator and main teacher. The row's button opens SimpleEvaluateActivity with the event, section
 * and time IDs plus flags about which evaluations are bound to the event.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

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
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.SimpleEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.UnfinishEvaluationBaseEventResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class UnfinishEventEvaluationAdapter extends RecyclerBaseAdapter<UnfinishEvaluationBaseEventResult.BaseEventTime, UnfinishEventEvaluationAdapter.ViewHolder> {

    /**
     * Package-private holder whose eight fields ButterKnife.bind fills from the row layout through
     * the matching ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.first_button)
        Button first_button;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public UnfinishEventEvaluationAdapter(Context context) {
        super(context);
    }


    @Override
    public UnfinishEventEvaluationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot stays false because RecyclerView attaches the row itself. Unlike the score
        // record list, the row is not passed to AutoUtils.
        View itemView = inflater.inflate(R.layout.item_unfinish_event_evaluation, parent, false);
        return new UnfinishEventEvaluationAdapter.ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(UnfinishEventEvaluationAdapter.ViewHolder holder, final UnfinishEvaluationBaseEventResult.BaseEventTime item, int position) {
        // Rows are recycled, so the badge is hidden first. Only the five known type codes show it
        // again.
        holder.item_eventtype_textview.setVisibility(View.GONE);
        // getEventType must not be null; it is read again below to pick the category label.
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
        holder.first_textview.setText(URLDecoderUtil.getDecoder(item.getBaseEventName()));
        // This choice differs from the badge chain. "13" gives the course label and "2" the
        // training-skill label. Every other code, including "0", "14", "15" and unknown ones, gets
        // the plain type label. The text after the label is always getCategoryName.
        if (item.getEventType().equals("13")) {
            holder.second_textview.setText("课程：" + URLDecoderUtil.getDecoder(item.getCategoryName()));
        } else if (item.getEventType().equals("2")) {
            holder.second_textview.setText("培训技能：" + URLDecoderUtil.getDecoder(item.getCategoryName()));
        } else {
            holder.second_textview.setText("类型：" + URLDecoderUtil.getDecoder(item.getCategoryName()));
        }
        // Start and end times are decoded and shown on separate lines.
        holder.third_textview.setText("开始时间：" + URLDecoderUtil.getDecoder(item.getBaseEventTimeStart()));
        holder.fourth_textview.setText("结束时间：" + URLDecoderUtil.getDecoder(item.getBaseEventTimeEnd()));
        holder.fifth_textview.setText("创建人：" + URLDecoderUtil.getDecoder(item.getCreatorName()));
        holder.sixth_textview.setText("主讲老师：" + URLDecoderUtil.getDecoder(item.getMainTeacherName()));

        // A new listener on each bind replaces the one from the row's previous item, so the button
        // always acts on the item bound last.
        holder.first_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                Bundle mBundle = new Bundle();
                // Only the event ID is URL-decoded before it is passed; the section ID, time ID
                // and flags go through as received. The event type extra is always "1".
                mBundle.putString("simple_evaluate_activity_event_id", URLDecoderUtil.getDecoder(item.getBaseEventID()));
                mBundle.putString("simple_evaluate_activity_event_type", "1");
                mBundle.putString("simple_evaluate_activity_event_baseeventsectionid", item.getBaseEventSectionID());
                mBundle.putString("BaseEventTimeID", item.getBaseEventTimeID());
                // Folds two flags into one: "1" if either the event or teacher evaluation flag is
                // "1", otherwise "0". For example, event "0" and teacher "1" give "1". The teacher
                // flag is read only when the event flag is not "1", and a null event flag would
                // throw.
                if (item.getIsBindEventEvaluated().equals("1") || item.getIsBindTeacherEvaluated().equals("1")) {
                    mBundle.putString("IsBindSimpleEvaluated", "1");
                } else {
                    mBundle.putString("IsBindSimpleEvaluated", "0");
                }
                // The deep-evaluation flag, sheet ID and must-submit flag pass through unchanged;
                // Bundle.putString also accepts null.
                mBundle.putString("IsBindDeepEvaluation", item.getIsBindDeepEvaluated());
                mBundle.putString("DeepMarkSheetID", item.getDeepEvaluationSheetID());
                mBundle.putString("IsEvaluationMustSubmit", item.getIsEvaluationMustSubmit());
                intent.putExtras(mBundle);
                context.startActivity(intent);
            }
        });
    }

}
