/*
 * Lists black-event records in a RecyclerView, one item_black_event row per record. Each row fills
 * seven text lines in fixed order: event name, start time, end time, booking time, main teacher,
 * creator and room. Every value is passed through URLDecoderUtil.getDecoder before display. The
 * holder's fields are filled by ButterKnife when the holder is built, so binding can write to them
 * directly.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBlackBaseEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class BlackEventListAdapter extends RecyclerBaseAdapter<SearchBlackBaseEventListResult.BlackBaseEvent, BlackEventListAdapter.ViewHolder> {
    public BlackEventListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets the parent's layout params. Passing false leaves
        // attaching to RecyclerView, which adds the view itself.
        View view = inflater.inflate(R.layout.item_black_event, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BlackEventListAdapter.ViewHolder holder, SearchBlackBaseEventListResult.BlackBaseEvent blackBaseEvent, int position) {

        // Only the name is shown bare; the other six values get a fixed Chinese label prefix. For
        // example, a start time value becomes "开始时间：" followed by the decoded value. All seven
        // texts are rewritten on each bind, so a recycled row shows nothing from its previous
        // record.
        holder.first_textview.setText(URLDecoderUtil.getDecoder(blackBaseEvent.getBaseEventName()));
        holder.second_textview.setText("开始时间：" + URLDecoderUtil.getDecoder(blackBaseEvent.getStartTime()));
        holder.third_textview.setText("结束时间：" + URLDecoderUtil.getDecoder(blackBaseEvent.getEndTime()));
        holder.fourth_textview.setText("预约时间：" + URLDecoderUtil.getDecoder(blackBaseEvent.getCreateTime()));
        holder.fifth_textview.setText("主讲人：" + URLDecoderUtil.getDecoder(blackBaseEvent.getMainTeacherName()));
        holder.sixth_textview.setText("创建人：" + URLDecoderUtil.getDecoder(blackBaseEvent.getCreatorName()));
        holder.seven_textview.setText("地点：" + URLDecoderUtil.getDecoder(blackBaseEvent.getRoomName()));

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView first_textview;
        TextView second_textview;
        TextView third_textview;
        TextView fourth_textview;
        TextView fifth_textview;
        TextView sixth_textview;
        TextView seven_textview;

        /**
         * ButterKnife.bind must run here, since onBindViewHolder reads all seven fields without
         * null checks.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
