/*
 * Shows one discussion summary per student in a RecyclerView. onCreateViewHolder inflates the item
 * layout, scales it with AutoUtils and binds its four TextViews through ButterKnife;
 * onBindViewHolder then fills them from a StudyCommunicationListResult.Student. Every shown value
 * passes through URLDecoderUtil.getDecoder first, and the last three rows get a fixed label in
 * front of the value.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.StudyCommunicationListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class DSCommunicationStudentAdapter extends RecyclerBaseAdapter<StudyCommunicationListResult.Student, DSCommunicationStudentAdapter.ViewHolder> {
    private Context mContext;

    public DSCommunicationStudentAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the base adapter; attachToRoot is false because the RecyclerView
        // adds the row itself.
        View view = inflater.inflate(R.layout.item_diseasestudy_communication_student, parent, false);
        // Applies AutoLayout's screen scaling to the inflated row before the holder caches its
        // children.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, StudyCommunicationListResult.Student item, int position) {
        // The name row has no label, while the other rows join a label and the decoded value, e.g.
        // a record count of "3" shows as 讨论数量：3.
        holder.first_textview.setText(URLDecoderUtil.getDecoder(item.getCreateName()));
        holder.second_textview.setText("最新浏览时间："+URLDecoderUtil.getDecoder(item.getLatestRecordTime()));
        holder.third_textview.setText("讨论数量："+URLDecoderUtil.getDecoder(item.getRecordCount()));
        holder.fourth_textview.setText("未读数量："+URLDecoderUtil.getDecoder(item.getRecordUnreadCount()));
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.third_textview)
        TextView third_textview;
        @BindView(R.id.fourth_textview)
        TextView fourth_textview;
        public ViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields from view, so their ids must exist in the inflated
            // layout.
            ButterKnife.bind(this, view);
        }
    }
}
