/*
 * Fills a RecyclerView with evaluation events. Each row shows the decoded event name, an icon
 * chosen by event type and a start–end time range. When the list comes from the home fragment and
 * evaluation tables are still pending, the row also shows a button with the pending count.
 * onCreateViewHolder inflates and scales the row layout, and the holder binds its views.
 * onBindViewHolder derives the count from two decoded counters and attaches a click that opens
 * SimpleEvaluateActivity. The list, inflater and context come from RecyclerBaseAdapter.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.SimpleEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchEvaluateResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 描述：评价任务适配器
 */
public class EvaluateEventHomeAdapter extends RecyclerBaseAdapter<SearchEvaluateResult.EventListBean, EvaluateEventHomeAdapter.ViewHolder> {
    /**
     * Only the exact value "homefragment" lets the button and count appear. A null value throws at
     * the equals call during bind.
     */
    private String enterType;

    public EvaluateEventHomeAdapter(Context context, String enterType) {
        super(context);
        this.enterType = enterType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_evaluate_event, parent, false);
        AutoUtils.auto(itemView);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchEvaluateResult.EventListBean item, int position) {
        // Integer.parseInt throws NumberFormatException when a decoded count is not a plain
        // integer, so both counters must always be numeric text.
        int simpleTableTotal = Integer.parseInt(URLDecoderUtil.getDecoder(item.getUnEvaluatedSimpleTableCount()));
        int deepTableTotal = Integer.parseInt(URLDecoderUtil.getDecoder(item.getUnEvaluatedDeepTableCount()));
        // -1 表示该类评价表不存在
        int total  = 0;
        if(simpleTableTotal>=0&&deepTableTotal>=0) {
            total = simpleTableTotal+deepTableTotal;
        }else if(simpleTableTotal==-1&&deepTableTotal!=-1){
            total =deepTableTotal;
        }else if(simpleTableTotal!=-1&&deepTableTotal==-1){
            total =simpleTableTotal;
        }

        // Event types are string codes. A code other than 0–3 sets no icon, and a null type throws
        // in the switch.
        switch (item.getEventType()){
            case "0":
                //教学

                holder.setItemEvaluateEventTypeIv(R.mipmap.list_teaching_icon);
                break;
            case "3":
                //预约
                holder.setItemEvaluateEventTypeIv(R.mipmap.list_reservation_icon);
                break;
            case "2":
                //技能
                holder.setItemEvaluateEventTypeIv(R.mipmap.list_skill_icon);
                break;
            case "1":
                //试题
                holder.setItemEvaluateEventTypeIv(R.mipmap.list_the_test_icon);
                break;
        }
        if(enterType.equals("homefragment")) {

            // A total of 0 hides the button and count. Any other total shows both and writes the
            // number as text.
            if (total == 0) {
                holder.setItemEvaluateEventBtn(false);
            } else {
                holder.setItemEvaluateEventBtn(true);
                holder.setTabUnreadNumTv(total + "");
            }
        }else {
            // Outside the home fragment the button is always hidden, whatever the count.
            holder.setItemEvaluateEventBtn(false);
        }

        holder.setItemEvaluateEventNameTv(URLDecoderUtil.getDecoder(item.getEventName()));

        //开始时间
        String eventStartTime = TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(item.getEventStartTime()));
        //结束时间
        String eventEndTime = TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(item.getEventEndTime()));
        // Both formatted times are split on a space. When the first tokens match, only the end's
        // second token is appended, so "D 09:00" and "D 11:00" give "D 09:00—11:00". An end time
        // with no space would throw ArrayIndexOutOfBoundsException here.
        if(eventStartTime.split(" ")[0].equals(eventEndTime.split(" ")[0])){
            holder.setItemEvaluateEventDateTv(eventStartTime + "—" + eventEndTime.split(" ")[1]);
        }else{
            holder.setItemEvaluateEventDateTv(eventStartTime + "—" + eventEndTime);
        }

        // Each bind installs a fresh listener, so a recycled holder opens the event of the row it
        // now shows. The final item is captured for that purpose.
        holder.itemEvaluateEventBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                Bundle b = new Bundle();
                // Passes the event id and type as extras under these two keys.
                b.putString("simple_evaluate_activity_event_id", item.getEventID());
                b.putString("simple_evaluate_activity_event_type", item.getEventType());
                intent.putExtras(b);
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty rather than throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching ViewBinding class, keyed by
     * the same ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_evaluate_event_name_tv)
        TextView itemEvaluateEventNameTv;
        @BindView(R.id.item_evaluate_event_date_tv)
        TextView itemEvaluateEventDateTv;
        @BindView(R.id.item_evaluate_event_btn)
        Button itemEvaluateEventBtn;
        @BindView(R.id.tab_unread_num_tv)
        TextView tabUnreadNumTv;
        @BindView(R.id.item_evaluate_event_type_iv)
        ImageView itemEvaluateEventTypeIv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        public void setItemEvaluateEventNameTv(String msg) {
            itemEvaluateEventNameTv.setText(msg);
        }

        public void setItemEvaluateEventDateTv(String msg) {
            itemEvaluateEventDateTv.setText(msg);
        }

        public void setTabUnreadNumTv(String msg) {
            tabUnreadNumTv.setText(msg);
        }

        /**
         * Sets the icon as the view's background, not its image source.
         */
        public void setItemEvaluateEventTypeIv(int id) {
            itemEvaluateEventTypeIv.setBackgroundResource(id);
        }
        /**
         * The button and count always change together. GONE removes them from the layout instead
         * of leaving blank space.
         */
        public void setItemEvaluateEventBtn(boolean isVisibility) {
            if (isVisibility){
                itemEvaluateEventBtn.setVisibility(View.VISIBLE);
                tabUnreadNumTv.setVisibility(View.VISIBLE);
            }else{
                itemEvaluateEventBtn.setVisibility(View.GONE);
                tabUnreadNumTv.setVisibility(View.GONE);
            }
        }


    }
}
