/*
 * Shows the events that conflict with a room in a RecyclerView, one row each with event name,
 * guide teacher and occupied time. Rows are inflated from the conflict-events layout, and their
 * holder binds its three TextViews through ButterKnife; on each bind the name and creator pass
 * through URL decoding, and the time text is built from the event's start and end values.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchLabReserveRoomDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class SkillTrainConflictEventsAdapter extends RecyclerBaseAdapter<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomConflictEventListBean, SkillTrainConflictEventsAdapter.ViewHolder> {
    public SkillTrainConflictEventsAdapter(Context context) {

        super(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the view that parent's layout params.
        View view = inflater.inflate(R.layout.item_skilltrain_conflict_events, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchLabReserveRoomDetailResult.RoomDetailBean.RoomConflictEventListBean itemData, int position) {

        holder.conflictName.setText(URLDecoderUtil.getDecoder(itemData.getEventName()));
        // Labels are prefixed in Chinese: 指导老师 means guide teacher and 占用时间 means occupied time.
        holder.conflictTeacher.setText("指导老师：" + URLDecoderUtil.getDecoder(itemData.getCreaterName()));
        holder.conflictTime.setText("占用时间：" + TimeDateUtils.getTimeStrByMillSecondsDuration(itemData.getEventStartTime(),itemData.getEventEndTime()));
        // Writes the raw start and end values at error level with an empty tag on every bind.
        Log.e("", "onBindViewHolder: "+itemData.getEventStartTime()+"endtime::"+itemData.getEventEndTime() );
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.conflict_name)
        TextView conflictName;
        @BindView(R.id.conflict_teacher)
        TextView conflictTeacher;
        @BindView(R.id.conflict_time)
        TextView conflictTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three @BindView fields from itemView through the matching
            // ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

    }


}
