/*
 * Shows event sections in a selection dialog, one row per section, with the start time, the length
 * in minutes and the evaluation status. The user can pick at most one section that has not been
 * evaluated yet. Each row reads its times from the first entry of the section's time list and
 * URL-decodes them before formatting. The decoded evaluated flag sets the row's colours and
 * whether it is enabled. Each item's select flag sets the checkbox icon, and the click listener
 * rewrites that flag across the whole list and then redraws every row.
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

@SuppressWarnings("WeakerAccess")
public class TeachEventSelectEvaluateDialogAdapter extends RecyclerBaseAdapter<TeachEventList.BaseEventListBean.BaseEventSectionListBean, TeachEventSelectEvaluateDialogAdapter.ViewHolder> {

    public TeachEventSelectEvaluateDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached to parent, because RecyclerView adds it
        // itself. AutoUtils then adjusts the row's sizes.
        ViewHolder vh = new ViewHolder(inflater.inflate(R.layout.item_teach_event_select_time_dialog, parent, false));
        AutoUtils.auto(vh.itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final TeachEventList.BaseEventListBean.BaseEventSectionListBean item, final int position) {
        // Only element 0 of the time list is read, so each section needs a non-empty time list.
        String startTime = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getStartTime());
        String strStart = TimeDateUtils.getTimeStrByMillSeconds(startTime);
        String endTime = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getEndTime());
        String reserveEndDate = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getReserveEndDate());
        String maxPerson = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getMaxPerson());
        String signedUpNum = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getReservePersonCount());
        // The label is the formatted start followed by the minute gap between the formatted start
        // and end. TimeDateUtils works out that gap with the pattern yyyy-MM-dd HH:mm and the unit
        // m, and the result is placed inside parentheses with the minutes character.
        String time = strStart + "(" + TimeDateUtils.getTwoTimeTween(strStart, TimeDateUtils.getTimeStrByMillSeconds(endTime), "yyyy-MM-dd HH:mm", "m") + "分)";
        holder.itemTeachEventSelectTimeDialogTimeTv.setText(time);
        // This default status text stays when the decoded flag is neither 1 nor 0.
        holder.itemTeachEventSelectTimeDialogNumberTv.setText("评价状态：未操作");

        String isSubmitSimpleEvaluated = URLDecoderUtil.getDecoder(item.getIsSubmitSimpleEvaluated());
        // A switch on a String throws NullPointerException if the decoded flag is null.
        switch (isSubmitSimpleEvaluated) {
            // Evaluated rows are greyed out with the item text colour and the disabled checkbox
            // icon.
            case "1":
                holder.itemTeachEventSelectTimeDialogNumberTv.setText("评价状态：已评价");
                holder.itemTeachEventSelectTimeDialogLayout.setEnabled(false);
                holder.itemTeachEventSelectTimeDialogIv.setBackgroundResource(R.mipmap.leave_type_select_disable_button);

                holder.itemTeachEventSelectTimeDialogTimeTv.setTextColor(context.getResources().getColor(R.color.color_item_text));
                holder.itemTeachEventSelectTimeDialogNumberTv.setTextColor(context.getResources().getColor(R.color.color_item_text));
                holder.itemTeachEventSelectTimeDialogStopTv.setTextColor(context.getResources().getColor(R.color.color_item_text));
                break;
            // Unevaluated rows get the active text colour and the unchecked icon. A flag outside 1
            // and 0 sets no colour, so the row keeps whatever colours its recycled holder last
            // had.
            case "0":
                holder.itemTeachEventSelectTimeDialogNumberTv.setText("评价状态：未评价");

                holder.itemTeachEventSelectTimeDialogLayout.setEnabled(true);
                holder.itemTeachEventSelectTimeDialogIv.setBackgroundResource(R.mipmap.leave_type_uncheck_button);

                holder.itemTeachEventSelectTimeDialogTimeTv.setTextColor(context.getResources().getColor(R.color.color_video_text));
                holder.itemTeachEventSelectTimeDialogNumberTv.setTextColor(context.getResources().getColor(R.color.color_video_text));
                holder.itemTeachEventSelectTimeDialogStopTv.setTextColor(context.getResources().getColor(R.color.color_video_text));
                break;
        }


        holder.itemTeachEventSelectTimeDialogStopTv.setVisibility(View.GONE);

        // These lines settle the final enabled state and icon whatever the switch did. The row is
        // disabled only when the flag is 1. For every other row the icon follows item.isSelect(),
        // so a recycled holder always shows the current selection.
        holder.itemTeachEventSelectTimeDialogLayout.setEnabled(!"1".equals(isSubmitSimpleEvaluated));
        holder.itemTeachEventSelectTimeDialogIv.setBackgroundResource(R.mipmap.leave_type_uncheck_button);
        if ("1".equals(isSubmitSimpleEvaluated)) {
            holder.itemTeachEventSelectTimeDialogIv.setBackgroundResource(R.mipmap.leave_type_select_disable_button);
        } else if (item.isSelect()) {
            holder.itemTeachEventSelectTimeDialogIv.setBackgroundResource(R.mipmap.leave_type_select_button);
        } else {
            holder.itemTeachEventSelectTimeDialogIv.setBackgroundResource(R.mipmap.leave_type_uncheck_button);
        }

        // Single-choice toggle: the tapped position flips its own flag and every other item is
        // cleared, so at most one item stays selected. For example, with three items where index 1
        // is selected, tapping index 2 gives false, false, true. Tapping the selected row again
        // leaves nothing selected.
        holder.itemTeachEventSelectTimeDialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelect(!item.isSelect());
                    } else {
                        list.get(i).setSelect(false);
                    }
                }
                // A full rebind is needed because flags on other rows may have changed, and each
                // row's icon is redrawn from its flag in onBindViewHolder.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Holds the five row views. ButterKnife.bind fills the annotated fields through the matching
     * ViewBinding class, so these fields must not be private.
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
