/*
 * Feeds a RecyclerView with activity rows, one per EducationActivityListBean from the right-list
 * result. onCreateViewHolder inflates and screen-adjusts the row and builds a ViewHolder bound by
 * ButterKnife. onBindViewHolder decodes each bean field through URLDecoderUtil and passes it to
 * the holder's setters. Unlike TeacherEventAdapter, it shows values without labels, formats the
 * start time and adds a duration, and it leaves item counting to RecyclerBaseAdapter.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventRightListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class TeacherEventRightAdapter extends RecyclerBaseAdapter<TeachEventRightListResult.EducationActivityListBean, TeacherEventRightAdapter.ViewHolder> {

    public TeacherEventRightAdapter(Context context) {
        super(context);
    }

    @Override
    public TeacherEventRightAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row gets the RecyclerView's layout params, but the
        // RecyclerView itself attaches it.
        View view = inflater.inflate(R.layout.item_teacher_event_rightlist, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, TeachEventRightListResult.EducationActivityListBean bean, int position) {
        // The text fields are shown exactly as decoded, with no label prefix and, unlike
        // TeacherEventAdapter, no fallback text for an empty department name.
        holder.setItemTitleTxt(URLDecoderUtil.getDecoder(bean.getEducationActivityName()));
        holder.setItemOfficeTxt(URLDecoderUtil.getDecoder(bean.getDepartmentName()));
        holder.setItemRoomTxt(URLDecoderUtil.getDecoder(bean.getRoomName()));
        holder.setItemSpeakerTxt(URLDecoderUtil.getDecoder(bean.getTrueName()));
        // The start time is decoded first and only then formatted, so formatTimeNew receives the
        // decoded text rather than the encoded value.
        holder.setItemTimeTxt(TimeDateUtils.formatTimeNew(URLDecoderUtil.getDecoder(bean.getEducationActivityStartTime())));
        // The span is passed undecoded to getTimeDurdation, whose returned string becomes the
        // duration text.
        holder.setItemDurationTxt(URLDecoderUtil.getTimeDurdation(bean.getEducationActivityTimeSpan()));
    }

    /**
     * Holds the six row text views; the fields stay package-visible so the binding class in this
     * package can assign them, and each setter writes text into one of them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title_txt)
        TextView itemTitleTxt;
        @BindView(R.id.item_office_txt)
        TextView itemOfficeTxt;
        @BindView(R.id.item_room_txt)
        TextView itemRoomTxt;
        @BindView(R.id.item_speaker_txt)
        TextView itemSpeakerTxt;
        @BindView(R.id.item_time_txt)
        TextView itemTimeTxt;
        @BindView(R.id.item_duration_txt)
        TextView itemDurationTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setItemTitleTxt(String itemTitleTxt) {
            this.itemTitleTxt.setText(itemTitleTxt);
        }

        public void setItemOfficeTxt(String itemOfficeTxt) {
            this.itemOfficeTxt.setText(itemOfficeTxt);
        }

        public void setItemRoomTxt(String itemRoomTxt) {
            this.itemRoomTxt.setText(itemRoomTxt);
        }

        public void setItemSpeakerTxt(String itemSpeakerTxt) {
            this.itemSpeakerTxt.setText(itemSpeakerTxt);
        }

        public void setItemTimeTxt(String itemTimeTxt) {
            this.itemTimeTxt.setText(itemTimeTxt);
        }

        public void setItemDurationTxt(String itemDurationTxt) {
            this.itemDurationTxt.setText(itemDurationTxt);
        }
    }

}
