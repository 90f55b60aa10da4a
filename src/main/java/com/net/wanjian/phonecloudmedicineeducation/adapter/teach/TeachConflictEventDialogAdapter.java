/*
 * Backs a dialog list of conflicting events. Each row shows a type prefix with the decoded event
 * name, and a time line built from the decoded start and end values. The event list is given at
 * construction, and a null list counts as zero rows.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TestConflict;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

public class TeachConflictEventDialogAdapter extends BaseAdapter {

    private Context context;
    private List<TestConflict.EventListBean> eventList;

    public TeachConflictEventDialogAdapter(Context context, List<TestConflict.EventListBean> eventList) {
        this.context = context;
        this.eventList = eventList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView and getItem are never asked for a position.
        return eventList == null ? 0 : eventList.size();
    }

    @Override
    public Object getItem(int position) {
        return eventList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since events carry none here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row view is reused when one is offered. Inflating with a null parent ignores the
        // root's layout_ params.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_skill_conflict_event_dialog, null);

        TextView nameTextView = (TextView) convertView.findViewById(R.id.item_skill_conflict_event_dialog_name_tv);
        TextView timeTextView = (TextView) convertView.findViewById(R.id.item_skill_conflict_event_dialog_time_tv);
        //区分事件类型

        String eventType = "";
        // The decoded type selects a prefix: "0" teaching, "1" assessment, "2" training. Any other
        // value gets no prefix.
        switch (URLDecoderUtil.getDecoder(eventList.get(position).getEventType())) {
            case "0":
                eventType = "教学事件-";
                break;
            case "1":
                eventType = "考核事件-";
                break;
            case "2":
                eventType = "培训事件-";
                break;
            default:
                eventType = "";
                break;
        }

        nameTextView.setText(eventType + URLDecoderUtil.getDecoder(eventList.get(position).getBaseEventName()));
        // TimeDateUtils turns the decoded start and end values into one display string, which is
        // then prefixed with 时间：.
        timeTextView.setText("时间：" +
                TimeDateUtils.getTimeStrByMillSecondsDuration(URLDecoderUtil.getDecoder(eventList.get(position).getBaseEventStartTime()),
                        URLDecoderUtil.getDecoder(eventList.get(position).getBaseEventEndTime())));


        return convertView;
    }
}
