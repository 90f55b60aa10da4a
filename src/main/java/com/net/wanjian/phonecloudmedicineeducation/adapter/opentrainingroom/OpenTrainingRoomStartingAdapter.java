/*
 * Lists open training room events, one card per SearchOpenLabListResult.Event, using the inflater
 * supplied by RecyclerBaseAdapter. Binding reads the event's name, start and end time, room,
 * device requirement and holiday flag. Each text goes through URLDecoderUtil.getDecoder and is
 * shown after a Chinese label: name, time, place, and open-device description. A holiday notice
 * appears only when the flag is exactly "0". ButterKnife fills the ViewHolder's five text views
 * from their @BindView ids.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.opentrainingroom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.SearchOpenLabListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class OpenTrainingRoomStartingAdapter extends RecyclerBaseAdapter<SearchOpenLabListResult.Event, OpenTrainingRoomStartingAdapter.ViewHolder> {
    public OpenTrainingRoomStartingAdapter(Context context) {
        super(context);
    }

    @Override
    public OpenTrainingRoomStartingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the item the RecyclerView's layout
        // params, while leaving the RecyclerView to add the view itself.
        View view = inflater.inflate(R.layout.item_opentrainingroom_list, parent, false);
        return new OpenTrainingRoomStartingAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OpenTrainingRoomStartingAdapter.ViewHolder holder, SearchOpenLabListResult.Event eventid,int t) {
        eventid.getBaseEventID();
        String eventName = eventid.getBaseEventName();
        String startTime = eventid.getBaseEventStartTime();
        String endTime = eventid.getBaseEventEndTime();
        String remark = eventid.getBaseEventDeviceRequire();
        String roomname = eventid.getRoomName();
        String isholiday = eventid.getIsOpenHoliday();
        holder.eventNameTextView.setText("名称: " + URLDecoderUtil.getDecoder(eventName));
        // Start and end times are joined with " 至 " ("to"), so 08:00 and 10:00 show as "时间: 08:00
        // 至 10:00".
        holder.eventTimeTextView.setText("时间: " + URLDecoderUtil.getDecoder(startTime) + " 至 " + URLDecoderUtil.getDecoder(endTime));
        holder.eventRoomTextView.setText("地点: " + URLDecoderUtil.getDecoder(roomname));
        holder.eventRemarkTextView.setText("开放设备描述: " + URLDecoderUtil.getDecoder(remark));
        // A null flag, or any value other than "0", hides the notice, which reads "closed on
        // weekends and holidays". Both branches set visibility because a recycled holder keeps its
        // last state.
        if (isholiday != null&& isholiday.equals("0")) {
            holder.isholidayTextView.setVisibility(View.VISIBLE);
            holder.isholidayTextView.setText("周末及节假日不开放");
        } else {
            holder.isholidayTextView.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.eventname)
        TextView eventNameTextView;

        @BindView(R.id.eventtime)
        TextView eventTimeTextView;

        @BindView(R.id.eventroom)
        TextView eventRoomTextView;

        @BindView(R.id.eventremark)
        TextView eventRemarkTextView;

        @BindView(R.id.isholiday)
        TextView isholidayTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The @BindView fields stay null until this call fills them.
            ButterKnife.bind(this, itemView);

        }
    }
}
