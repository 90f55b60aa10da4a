/*
 * Shows event sections in a receipt dialog, one row per section, with the start time, the length
 * and the user's receipt state, and lets the user tick any number of rows. Each row reads from the
 * first entry of its section's time list. The start label is URL-decoded and formatted, while the
 * length is worked out from the raw millisecond strings. Tapping a row flips that item's select
 * flag and updates its icon on the spot without notifying the adapter, so no other row changes.
 * The adapter also keeps the last holder it created and returns it from getViewHolder.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class TeachEventSelectReceiptAdapter extends RecyclerBaseAdapter<TeachEventList.BaseEventListBean.BaseEventSectionListBean, TeachEventSelectReceiptAdapter.ViewHolder> {
    /**
     * Reassigned on every onCreateViewHolder, so it points to the most recently created holder,
     * not to any particular row. It is null until the first row is created.
     */
    ViewHolder vh;

    public TeachEventSelectReceiptAdapter(Context context) {
        super(context);

    }

    public ViewHolder getViewHolder() {
        return vh;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        vh = new ViewHolder(inflater.inflate(R.layout.item_teach_event_select_time_dialog, parent, false));
        AutoUtils.auto(vh.itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final TeachEventList.BaseEventListBean.BaseEventSectionListBean item, int position) {

        // Only element 0 is read, so each section needs a non-empty time list.
        String startTime = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getStartTime());
        String strStart = TimeDateUtils.getTimeStrByMillSeconds(startTime);
        String endTime = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getEndTime());
        String reserveEndDate = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getReserveEndDate());
        String maxPerson = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getMaxPerson());
        String signedUpNum = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getReservePersonCount());
        TimeDateUtils.getTwoTimeTween(strStart, TimeDateUtils.getTimeStrByMillSeconds(endTime), "yyyy-MM-dd HH:mm", "m");

        // duration in minutes from the raw millisecond timestamps
        long start = Long.parseLong(item.getBaseEventTimeList().get(0).getStartTime());
        long end = Long.parseLong(item.getBaseEventTimeList().get(0).getEndTime());
        // Integer division drops any part minute. For example, a start of 1,000,000 and an end of
        // 6,430,000 give 5,430,000 ms, which is 5,430 s and then 90 minutes, shown as (90分). An
        // end earlier than the start gives a negative count. Long.parseLong throws
        // NumberFormatException if either raw value is not a plain decimal number.
        long timeDValue = (end - start) / 1000 / 60;
        String time = strStart + "(" + String.valueOf(timeDValue) + "分)";

        holder.itemTeachEventSelectTimeDialogTimeTv.setText(time);
        // This default text stays when the decoded state is neither 1 nor 2, so any other value
        // reads as no receipt yet.
        holder.itemTeachEventSelectTimeDialogNumberTv.setText("回执状态：未回执");
        String myState = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getMyState());
        // A null decoded state would throw NullPointerException at this String switch.
        switch (myState) {
            case "1":
                holder.itemTeachEventSelectTimeDialogNumberTv.setText("回执状态：同意参加");
                break;
            case "2":
                holder.itemTeachEventSelectTimeDialogNumberTv.setText("回执状态：不参加");
                break;
        }
        holder.itemTeachEventSelectTimeDialogStopTv.setVisibility(View.GONE);

        // Unlike the evaluate dialog, every row is enabled here, so any row can be toggled. The
        // icon is reset from item.isSelect() to replace whatever a recycled holder was showing.
        holder.itemTeachEventSelectTimeDialogLayout.setEnabled(true);
        holder.itemTeachEventSelectTimeDialogIv.setBackgroundResource(R.mipmap.leave_type_uncheck_button);
        if (item.isSelect()) {
            holder.itemTeachEventSelectTimeDialogIv.setBackgroundResource(R.mipmap.leave_type_select_button);
        } else {
            holder.itemTeachEventSelectTimeDialogIv.setBackgroundResource(R.mipmap.leave_type_uncheck_button);
        }

        holder.itemTeachEventSelectTimeDialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi-choice toggle: only this item's flag changes, and the icon is updated
                // directly on this holder rather than through a notify call. The flag and the icon
                // stay in step because the next bind reads the same flag.
                item.setSelect(!item.isSelect());
                if (item.isSelect()) {
                    holder.itemTeachEventSelectTimeDialogIv.setBackgroundResource(R.mipmap.leave_type_select_button);
                } else {
                    holder.itemTeachEventSelectTimeDialogIv.setBackgroundResource(R.mipmap.leave_type_uncheck_button);
                }
            }
        });
    }

    /**
     * Holds the five row views filled by ButterKnife.bind through the matching ViewBinding class.
     * The fields must stay non-private for that class to assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_teach_event_select_time_dialog_layout)
        RelativeLayout itemTeachEventSelectTimeDialogLayout;
        @BindView(R.id.item_teach_event_select_time_dialog_iv)
        ImageView itemTeachEventSelectTimeDialogIv;
        @BindView(R.id.item_teach_event_select_time_dialog_time_tv)
        TextView itemTeachEventSelectTimeDialogTimeTv;
        @BindView(R.id.item_teach_event_select_time_dialog_number_tv)
        TextView itemTeachEventSelectTimeDialogNumberTv;
        @BindView(R.id.item_teach_event_select_time_dialog_stop_tv)
        TextView itemTeachEventSelectTimeDialogStopTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
