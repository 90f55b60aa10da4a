/*
 * Feeds a RecyclerView with education-activity results, one row per EducationActivityListBean.
 * onCreateViewHolder inflates the row layout, adjusts it with AutoUtils and wraps it in a
 * ViewHolder whose fields ButterKnife fills. onBindViewHolder then decodes each bean field through
 * URLDecoderUtil and writes labelled text into those views through the holder's setters. The item
 * list and inflater are inherited from RecyclerBaseAdapter, the same base that
 * TeacherEventRightAdapter uses.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchEducatiationByConditionResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class TeacherEventAdapter extends RecyclerBaseAdapter<SearchEducatiationByConditionResult.EducationActivityListBean, TeacherEventAdapter.ViewHolder> {

    public TeacherEventAdapter(Context context) {
        super(context);
    }

    @Override
    public TeacherEventAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // while leaving the actual attaching to the RecyclerView.
        View view = inflater.inflate(R.layout.item_teacher_event_list, parent, false);
        // AutoUtils adjusts the inflated view's dimensions for the current screen before the
        // holder caches its children.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeacherEventAdapter.ViewHolder holder, SearchEducatiationByConditionResult.EducationActivityListBean bean, int position) {
        // Every text is decoded through URLDecoderUtil.getDecoder before display; the speaker,
        // department and room lines also get a fixed Chinese label prefix.
        holder.setItemTeacherEventLessonNameTv(URLDecoderUtil.getDecoder(bean.getEducationActivityName()));
        holder.setItemTeacherEventMainSpeakTv("主讲人：" + URLDecoderUtil.getDecoder(bean.getTrueName()));
        // An empty decoded department name is replaced by fixed text meaning unassigned; for
        // example a department that decodes to "" shows "科室：未分配", while "Surgery" shows
        // "科室：Surgery".
        if (!URLDecoderUtil.getDecoder(bean.getDepartmentName()).equals("")) {
            holder.setItemTeacherEventDepartmentRoomTv("科室：" + URLDecoderUtil.getDecoder(bean.getDepartmentName()));
        } else {
            holder.setItemTeacherEventDepartmentRoomTv("科室：未分配");
        }
        holder.setItemTeacherEventRoomTv("房间：" + URLDecoderUtil.getDecoder(bean.getRoomName()));
        // The time is shown exactly as decoded, with no formatting, unlike
        // TeacherEventRightAdapter, which formats its start time.
        holder.setItemTeacherEventTimeTv(URLDecoderUtil.getDecoder(bean.getEducationActivityTime()));
    }

    @Override
    public int getItemCount() {
        // The count follows the inherited list, so the rows reflect whatever that list currently
        // holds.
        return list.size();
    }

    /**
     * Caches the five text views of one row; the fields are package-visible so the binding class
     * in this package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_teacher_event_lesson_name_tv)
        TextView itemTeacherEventLessonNameTv;
        @BindView(R.id.item_teacher_event_department_room_tv)
        TextView itemTeacherEventDepartmentRoomTv;
        @BindView(R.id.item_teacher_event_main_speak_tv)
        TextView itemTeacherEventMainSpeakTv;
        @BindView(R.id.item_teacher_event_time_tv)
        TextView itemTeacherEventTimeTv;
        @BindView(R.id.item_teacher_event_room_tv)
        TextView itemTeacherEventRoomTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here fills all five fields before any setter below can run.
            ButterKnife.bind(this, itemView);
        }

        public void setItemTeacherEventLessonNameTv(String itemTeacherEventLessonNameTv) {
            this.itemTeacherEventLessonNameTv.setText(itemTeacherEventLessonNameTv);
        }

        public void setItemTeacherEventDepartmentRoomTv(String itemTeacherEventDepartmentRoomTv) {
            this.itemTeacherEventDepartmentRoomTv.setText(itemTeacherEventDepartmentRoomTv);
        }

        public void setItemTeacherEventMainSpeakTv(String itemTeacherEventMainSpeakTv) {
            this.itemTeacherEventMainSpeakTv.setText(itemTeacherEventMainSpeakTv);
        }

        public void setItemTeacherEventTimeTv(String itemTeacherEventTimeTv) {
            this.itemTeacherEventTimeTv.setText(itemTeacherEventTimeTv);
        }

        public void setItemTeacherEventRoomTv(String itemTeacherEventRoomTv) {
            this.itemTeacherEventRoomTv.setText(itemTeacherEventRoomTv);
        }
    }
}
