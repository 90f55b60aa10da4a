/*
 * Lists communication sections as RecyclerView rows showing start time, creator, record count,
 * unread count, end time and a state line. onCreateViewHolder inflates and scales the row, and
 * ViewHolder binds its seven views. onBindViewHolder fills them from one CommunicationSection,
 * decoding its time and creator strings with URLDecoderUtil. Only the section state chooses
 * between two display modes, changing the state icon and the label text. All other fields are
 * filled the same way for every section.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.communication;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.SearchCommunicationSectionListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class CommunicationStudentDetailAdapter extends RecyclerBaseAdapter<SearchCommunicationSectionListResult.CommunicationSection, CommunicationStudentDetailAdapter.ViewHolder> {
    /**
     * ButterKnife fills these fields from the inflated row when the holder is built. The ids must
     * exist in item_communication_student_detail.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_state_iv)
        ImageView item_state_iv;

        @BindView(R.id.first_textview)
        TextView first_textview;

        @BindView(R.id.second_textview)
        TextView second_textview;

        @BindView(R.id.third_textview)
        TextView third_textview;

        @BindView(R.id.fourth_textview2)
        TextView fourth_textview2;

        @BindView(R.id.fifth_textview)
        TextView fifth_textview;

        @BindView(R.id.sexth_textview)
        TextView sexth_textview;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public CommunicationStudentDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public CommunicationStudentDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_communication_student_detail, parent, false);
        AutoUtils.auto(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CommunicationStudentDetailAdapter.ViewHolder holder, SearchCommunicationSectionListResult.CommunicationSection communicationSection, int position) {
        holder.first_textview.setText(URLDecoderUtil.getDecoder(communicationSection.getStartTime()));

        // A state of exactly "1" shows the state icon and the label "关闭". A null state or any
        // other value hides the icon and uses "开启". The null check comes first, so a missing state
        // falls to the second case instead of throwing. The icon's visibility is set in both cases
        // because holders are reused between sections.
        String state = "开启";
        if (communicationSection.getCommunicationSectionState() != null && communicationSection.getCommunicationSectionState().equals("1")) {
            holder.item_state_iv.setVisibility(View.VISIBLE);
            state = "关闭";
        } else {
            holder.item_state_iv.setVisibility(View.GONE);
            state = "开启";
        }

        // Each text line is a fixed label prefix followed by the value. The creator name and end
        // time are decoded, while the record count is appended as returned.
        holder.fifth_textview.setText("状态：" + state);
        holder.second_textview.setText("创建人：" + URLDecoderUtil.getDecoder(communicationSection.getCreateName()));
        holder.third_textview.setText("交流条数：" + communicationSection.getRecordCount());
        holder.fourth_textview2.setText(communicationSection.getRecordUnreadCount());
        holder.sexth_textview.setText("关闭时间：" + URLDecoderUtil.getDecoder(communicationSection.getEndTime()));

    }
}
