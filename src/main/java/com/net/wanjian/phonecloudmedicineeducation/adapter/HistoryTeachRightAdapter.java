/*
 * Binds a RecyclerView of teaching events from a history list. Each row shows the decoded event
 * name, start time, real duration, a teaching icon, an invalid marker and a count of unevaluated
 * tables. The evaluate button and count badge appear only for rows built with entry type
 * homefragment whose count is positive. Pressing the button opens SimpleEvaluateActivity for that
 * event.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.SimpleEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachRightListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class HistoryTeachRightAdapter extends RecyclerBaseAdapter<HistoryTeachRightListResult.EventListBean, HistoryTeachRightAdapter.ViewHolder> {

    /**
     * Compared against homefragment on every bind, so it must not be null.
     */
    private String enterTpye;

    public HistoryTeachRightAdapter(Context context,String enterTpye) {
        super(context);
        this.enterTpye=enterTpye;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_history_right, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final HistoryTeachRightListResult.EventListBean item, int position) {
        // Every text field passes through URLDecoderUtil before display. The start time is then
        // formatted by TimeDateUtils, and the duration comes from getTimeDurdation applied to the
        // raw real-time span.
        holder.setItemEvaluateEventNameTv(URLDecoderUtil.getDecoder(item.getEventName()));
        holder.setItemEvaluateEventDateTv(TimeDateUtils.formatTimeNewSlash(URLDecoderUtil.getDecoder(item.getEventStartTime())));
        holder.setItemEvaluateEventDuration(URLDecoderUtil.getTimeDurdation(item.getEducationActivityRealTimeSpan()));
        // The badge text is set even when the badge is hidden further down.
        holder.setTabUnreadNumTv(URLDecoderUtil.getDecoder(item.getUnEvaluatedSimpleTableCount()));

        holder.itemEvaluateEventTypeIv.setBackgroundResource(R.mipmap.teaching_icon);

        // A user state of 0 shows the invalid marker and 1 hides it. Other values keep whatever
        // visibility the recycled row had.
        if(item.getEducationActivityUserState().equals("0")){
            holder.itemInvalid.setVisibility(View.VISIBLE);
        }else if(item.getEducationActivityUserState().equals("1")){
            holder.itemInvalid.setVisibility(View.GONE);
        }

        if(enterTpye.equals("homefragment")){

            // The count here is parsed without URL decoding and must be a plain integer, or
            // Integer.valueOf throws. For example, 2 shows the button and badge, while 0 or a
            // negative count hides both.
            if (Integer.valueOf(item.getUnEvaluatedSimpleTableCount())>=0) {

                if(Integer.valueOf(item.getUnEvaluatedSimpleTableCount())==0){
                    holder.itemEvaluateEventBtn.setVisibility(View.GONE);
                    holder.tabUnreadNumTv.setVisibility(View.GONE);
                }else {
                    holder.itemEvaluateEventBtn.setVisibility(View.VISIBLE);
                    holder.tabUnreadNumTv.setVisibility(View.VISIBLE);
                }

            } else {
                holder.itemEvaluateEventBtn.setVisibility(View.GONE);
                holder.tabUnreadNumTv.setVisibility(View.GONE);
            }
        }else {
            // Any entry type other than homefragment hides both views whatever the count.
            holder.itemEvaluateEventBtn.setVisibility(View.GONE);
            holder.tabUnreadNumTv.setVisibility(View.GONE);
        }

        // Setting a fresh listener on every bind keeps a recycled button tied to the current event
        // rather than the row's earlier one.
        holder.itemEvaluateEventBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                Bundle bundle = new Bundle();
                // Sends the event id and type as string extras under these keys.
                bundle.putString("simple_evaluate_activity_event_id", item.getEventID());
                bundle.putString("simple_evaluate_activity_event_type", item.getEventType());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemEvaluateEventTypeIv;
        TextView itemEvaluateEventNameTv;
        TextView itemEvaluateEventDateTv;
        TextView itemEvaluateEventDuration;
        ImageView itemInvalid;
        RelativeLayout relativeLayout;
        Button itemEvaluateEventBtn;
        TextView tabUnreadNumTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setItemEvaluateEventNameTv(String itemEvaluateEventNameTv) {
            this.itemEvaluateEventNameTv.setText(itemEvaluateEventNameTv);
        }

        public void setItemEvaluateEventDateTv(String itemEvaluateEventDateTv) {
            this.itemEvaluateEventDateTv.setText(itemEvaluateEventDateTv);
        }

        public void setItemEvaluateEventDuration(String itemEvaluateEventDuration) {
            this.itemEvaluateEventDuration.setText(itemEvaluateEventDuration);
        }

        public void setTabUnreadNumTv(String tabUnreadNumTv) {
            this.tabUnreadNumTv.setText(tabUnreadNumTv);
        }
    }
}
