/*
 * Lists audio recordings as rows with a duration label and a bar sized by the recording's time,
 * using the item_work_audio_recorder layout. The screen width is read once in the constructor to
 * fix the shortest and longest bar. getView reuses row views through a tagged holder and sets each
 * row's label and bar width from its TeacherWorkAudioItem.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeacherWorkAudioItem;

import java.util.List;

public class WorkAudioRecorderAdapter extends ArrayAdapter<TeacherWorkAudioItem> {
    private LayoutInflater mInflater;
    private int mMinItemWidth;
    private int mMaxIItemWidth;

    public WorkAudioRecorderAdapter(Context context, List<TeacherWorkAudioItem> list) {
        // -1 passes no layout resource, which is unused because getView inflates the row itself.
        super(context, -1, list);
        mInflater = LayoutInflater.from(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Bars range from 15% to 70% of the screen width; a 720-pixel screen gives 108 and 504.
        mMaxIItemWidth = (int) (outMetrics.widthPixels * 0.7f);
        mMinItemWidth = (int) (outMetrics.widthPixels * 0.15f);
    }


    private class ViewHolder {
        TextView seconds;
        View length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row and holder are made only without a recycled view; otherwise the holder comes
        // back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_work_audio_recorder,
                    parent, false);
            holder = new ViewHolder();
            holder.seconds = (TextView) convertView.findViewById(R.id.id_recorder_time);
            holder.length = convertView.findViewById(R.id.id_recorder_length);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Time is rounded for the label and then followed by a double-quote mark.
        holder.seconds.setText(Math.round(getItem(position).getTime()) + "\"");
        ViewGroup.LayoutParams lParams = holder.length.getLayoutParams();
        // Width grows linearly from mMinItemWidth by mMaxIItemWidth / 60 per unit of time. At 720
        // pixels, time 30 gives 108 + 8.4 × 30 = 360. It is not clamped, so times past 60 exceed
        // 108 + 504.
        lParams.width = (int) (mMinItemWidth + (mMaxIItemWidth / 60f)
                * getItem(position).getTime());
        return convertView;
    }
}
