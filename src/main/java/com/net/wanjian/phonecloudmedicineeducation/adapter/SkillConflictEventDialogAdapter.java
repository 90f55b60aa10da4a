/*
 * Feeds an AdapterView with one row per time-conflicting event, each row showing a type-prefixed
 * decoded event name and a formatted start–end time. getCount treats a null list as empty. getView
 * reuses convertView when given but looks up both TextViews on every call.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillEvent;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

/**
 * 时间冲突事件对话框列表
 */
public class SkillConflictEventDialogAdapter extends BaseAdapter {

    private Context context;
    private List<SaveSkillEvent.EventListBean> eventList;

    public SkillConflictEventDialogAdapter(Context context, List<SaveSkillEvent.EventListBean> eventList) {
        this.context = context;
        this.eventList = eventList;
    }

    @Override
    public int getCount() {
        return (eventList == null ? 0 : eventList.size());
    }

    @Override
    public Object getItem(int position) {
        // Reads the list directly, so it expects a non-null list and a position below getCount.
        return eventList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay fixed when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflated with a null parent, so the layout's root gets no parent layout params from
            // XML.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_skill_conflict_event_dialog, null);
        }
        TextView nameTv = (TextView) convertView.findViewById(R.id.item_skill_conflict_event_dialog_name_tv);
        TextView timeTv = (TextView) convertView.findViewById(R.id.item_skill_conflict_event_dialog_time_tv);

        //设置事件名称
        String eventName = "";

        // Types 0, 1 and 2 add a label and "-" before the name, and any other decoded type adds
        // nothing; e.g. type "1" with name X gives 考核事件-X, and type "5" gives X.
        switch (URLDecoderUtil.getDecoder(eventList.get(position).getEventType())) {
            case "0"://教学
                eventName = eventName + "教学事件";
                eventName = eventName + "-";
                break;
            case "1"://考核
                eventName = eventName + "考核事件";
                eventName = eventName + "-";
                break;
            case "2"://培训
                eventName = eventName + "培训事件";
                eventName = eventName + "-";
                break;
        }

        eventName = eventName + URLDecoderUtil.getDecoder(eventList.get(position).getBaseEventName());
        nameTv.setText(eventName);

        //设置事件时间
        String startTimeStr = URLDecoderUtil.getDecoder(eventList.get(position).getBaseEventStartTime());//开始时间
        String endTimeStr = URLDecoderUtil.getDecoder(eventList.get(position).getBaseEventEndTime());//结束时间
        // The decoded start and end strings go to getTimeStrByMillSecondsDuration as they are.
        timeTv.setText("时间：" + TimeDateUtils.getTimeStrByMillSecondsDuration(startTimeStr, endTimeStr));

        return convertView;
    }



}
