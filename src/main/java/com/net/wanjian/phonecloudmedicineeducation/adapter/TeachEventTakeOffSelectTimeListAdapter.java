/*
 * Lists the time slots of a teaching event as toggleable rows, like the plain time-slot adapter,
 * but with a take-off label and no locked rows. Each bind reads the first entry of the item's time
 * list to show start time, duration, head count and deadline. It shows the label only when that
 * entry's take-off flag is "1". Every row is enabled in the normal text colour, and its selected
 * flag starts false on the item's first bind and then changes only through row clicks. setIsLimit
 * must be called before the first bind.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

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

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/*
 * 选择事件
 * */

public class TeachEventTakeOffSelectTimeListAdapter extends RecyclerBaseAdapter<TeachEventList.BaseEventListBean.BaseEventSectionListBean, TeachEventTakeOffSelectTimeListAdapter.ViewHolder> {

    /**
     * Same meaning as in the plain adapter: "1" shows only the booked count and anything else
     * shows booked/max. It is read on every bind, so it must be set first.
     */
    private String isLimit;

    /**
     * Reference-identity set of items that have already been given their initial false flag, so
     * equal but distinct beans are each reset once.
     */
    private final Set<TeachEventList.BaseEventListBean.BaseEventSectionListBean> seededItems =
            Collections.newSetFromMap(new IdentityHashMap<TeachEventList.BaseEventListBean.BaseEventSectionListBean, Boolean>());

    public void setIsLimit(String isLimit)
    {
        this.isLimit = isLimit;
    }
    public TeachEventTakeOffSelectTimeListAdapter(Context context) {
        super(context);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses a row layout separate from the plain adapter's, and the holder also expects an
        // is_take_off view in it.
        View view = inflater.inflate(R.layout.item_teach_event_select_time_dialog1, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final TeachEventList.BaseEventListBean.BaseEventSectionListBean item, final int position) {



        // Parsed without URL decoding, so the raw values must be plain digits, or
        // NumberFormatException is thrown.
        long  startTimeMillSeconds = Long.parseLong(item.getBaseEventTimeList().get(0).getStartTime());
        long endTimeMillSeconds = Long.parseLong(item.getBaseEventTimeList().get(0).getEndTime());


        String startTimeStr = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getStartTime()));

        String endTimeStr = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getEndTime()));

        String reserveEndTimeStr = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getReserveEndDate());
        String maxPersonStr = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getMaxPerson());
        String reservePersonCountStr = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getReservePersonCount());



        long timeRange = 0;
        // Whole minutes, truncated: a slot from 0 to 5,400,000 ms gives 5,400 s and then 90, shown
        // as "(90分)".
        timeRange = (endTimeMillSeconds - startTimeMillSeconds) / 1000 / 60;


        // Putting the constant first means a null flag does not throw and simply hides the label;
        // only "1" makes it visible.
        if ("1".equals(item.getBaseEventTimeList().get(0).getIsTakeOff())) {
            holder.isTakeOff.setVisibility(View.VISIBLE);
        } else {
            holder.isTakeOff.setVisibility(View.GONE);
        }

        holder.itemTeachEventSelectTimeDialogTimeTv.setText(startTimeStr + "(" + timeRange + "分)");



        // With isLimit "1" the row shows for example 参加人数：12; otherwise it shows 名额：12/30 from the
        // decoded booked and max counts.
        if (isLimit.equals("1")) {
            holder.itemTeachEventSelectTimeDialogNumberTv.setText("参加人数：" + reservePersonCountStr);
        } else {
            holder.itemTeachEventSelectTimeDialogNumberTv.setText("名额：" + reservePersonCountStr + "/" + maxPersonStr);
        }

        // The decoded deadline is formatted by the same helper as the start time.
        holder.itemTeachEventSelectTimeDialogStopTv.setText("截止时间：" + TimeDateUtils.getTimeStrByMillSeconds(reserveEndTimeStr));


        String operateState = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getMyOperateState());
        String myState = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getMyState());


        if (operateState.equals("-1")) {
            myState.equals("-1");
        }

        if (operateState.equals("0") || operateState.equals("1")) {
            myState.equals("-1");
        }

        if (operateState.equals("2")) {
            myState.equals("-1");
        }

        // 所有时段统一显示为可选、未选中
        holder.itemTeachEventSelectTimeDialogTimeTv.setTextColor(context.getResources().getColor(R.color.color_item_text));
        holder.itemTeachEventSelectTimeDialogNumberTv.setTextColor(context.getResources().getColor(R.color.color_item_text));
        holder.itemTeachEventSelectTimeDialogStopTv.setTextColor(context.getResources().getColor(R.color.color_item_text));


        // Every row starts unselected on its first bind whatever myState says; a toggle made
        // before the row was rebound is kept.
        if (seededItems.add(item)) {
            item.setSelect(false);
        }

        // Rows are always enabled, so a click toggles any slot regardless of its server state.
        holder.itemTeachEventSelectTimeDialogLayout.setEnabled(true);
        holder.itemTeachEventSelectTimeDialogIv.setBackgroundResource(item.isSelect() ? R.mipmap.leave_type_select_button : R.mipmap.leave_type_uncheck_button);


        // The listener is replaced on every bind because holders are recycled. It flips this
        // bind's item flag and swaps the icon without notifying the adapter.
        holder.itemTeachEventSelectTimeDialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Holds one row's six views, and ButterKnife.bind fills them through the matching generated
     * ViewHolder_ViewBinding.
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
        @BindView(R.id.is_take_off)
        TextView isTakeOff;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
