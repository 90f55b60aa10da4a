/*
 * Lists audio recordings as rows with a duration label and a bar whose width grows with the
 * recording's time. The constructor reads the screen width once to fix a minimum and a maximum bar
 * width. getView reuses row views through a tagged holder and sets the label and width for each
 * TeacherWorkAudioItem. Rows use the item_work_audio_left_recorder layout.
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

public class WorkAudioLeftRecorderAdapter extends ArrayAdapter<TeacherWorkAudioItem> {
    private LayoutInflater mInflater;
    private int mMinItemWidth;
    private int mMaxIItemWidth;

    public WorkAudioLeftRecorderAdapter(Context context, List<TeacherWorkAudioItem> list) {
        // -1 means no layout resource; getView inflates its own layout, so ArrayAdapter never
        // needs one.
        super(context, -1, list);
        mInflater = LayoutInflater.from(context);


        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // 70% and 15% of the screen width in pixels; e.g. at 1080 pixels these are 756 and 162.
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
        // A row is inflated only when no recycled view is given. Its holder is stored as the tag
        // and read back on reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_work_audio_left_recorder,
                    parent, false);
            holder = new ViewHolder();
            holder.seconds = (TextView) convertView.findViewById(R.id.id_recorder_time);
            holder.length = convertView.findViewById(R.id.id_recorder_length);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The label is the rounded time followed by a double-quote mark.
        holder.seconds.setText(Math.round(getItem(position).getTime()) + "\"");
        ViewGroup.LayoutParams lParams = holder.length.getLayoutParams();
        // The width is the minimum plus one sixtieth of the maximum per unit of time. At 1080
        // pixels, time 10 gives 162 + 12.6 × 10 = 288, and time 60 gives 918. Nothing clamps the
        // result, so larger times give wider bars.
        lParams.width = (int) (mMinItemWidth + (mMaxIItemWidth / 60f)
                * getItem(position).getTime());
        return convertView;
    }
}
