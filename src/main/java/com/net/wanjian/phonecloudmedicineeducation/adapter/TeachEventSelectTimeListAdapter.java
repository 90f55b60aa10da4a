/*
 * Shows the time slots of a teaching event as selectable RecyclerView rows and keeps each row's
 * selected flag on its data object. onCreateViewHolder inflates a row and scales it with
 * AutoUtils. onBindViewHolder reads the first entry of the item's time list and fills in the start
 * time, duration, head count and deadline. It then turns the server's operate and personal state
 * into one of four row types, which set text colour, enablement and checkbox icon. setIsLimit must
 * be called before the first bind, and each item's flag is seeded from the server once, after
 * which only row clicks change it.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class TeachEventSelectTimeListAdapter extends RecyclerBaseAdapter<TeachEventList.BaseEventListBean.BaseEventSectionListBean, TeachEventSelectTimeListAdapter.ViewHolder> {

    /**
     * "1" shows only the booked count, and any other value shows booked/max. It is read with
     * equals() on every bind, so it has to be set before the list is shown.
     */
    private String isLimit;

    /**
     * Holds items whose selected flag has already been seeded, compared by reference rather than
     * equals(). Two equal beans are each seeded once, and a rebind of the same object keeps the
     * user's toggle.
     */
    private final Set<TeachEventList.BaseEventListBean.BaseEventSectionListBean> seededItems =
            Collections.newSetFromMap(new IdentityHashMap<TeachEventList.BaseEventListBean.BaseEventSectionListBean, Boolean>());

    public void setIsLimit(String isLimit)
    {
        this.isLimit = isLimit;
    }
    /**
     * The context and inflater used below are inherited from RecyclerBaseAdapter, which receives
     * the context here.
     */
    public TeachEventSelectTimeListAdapter(Context context) {
        super(context);

    }


    /**
     * Every view type gets the same row layout, and AutoUtils.auto scales the inflated view before
     * the holder binds its children.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_teach_event_select_time_dialog, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);

    }


    /**
     * All values come from the first entry of the item's time list, so that list must hold at
     * least one entry; later entries are not read.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final TeachEventList.BaseEventListBean.BaseEventSectionListBean item, final int position) {



        // The raw strings are parsed as longs without URL decoding, so they must already be plain
        // digits; otherwise NumberFormatException is thrown.
        long  startTimeMillSeconds = Long.parseLong(item.getBaseEventTimeList().get(0).getStartTime());
        long endTimeMillSeconds = Long.parseLong(item.getBaseEventTimeList().get(0).getEndTime());


        String startTimeStr = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getStartTime()));

        String endTimeStr = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getEndTime()));

        String reserveEndTimeStr = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getReserveEndDate());
        String maxPersonStr = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getMaxPerson());
        String reservePersonCountStr = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getReservePersonCount());



        long timeRange = 0;
        // Integer division truncates to whole minutes. Start 1,000,000 and end 4,600,000 give
        // 3,600,000 ms, then 3,600 s, then 60, shown as "(60分)"; a 90,500 ms slot shows 1.
        timeRange = (endTimeMillSeconds - startTimeMillSeconds) / 1000 / 60;

        String whereStudy = "";

        whereStudy = whereStudy + TimeDateUtils.getTwoTimeTween(startTimeStr, endTimeStr,"yyyy-MM-dd HH:mm", "m");



        holder.itemTeachEventSelectTimeDialogTimeTv.setText(startTimeStr + "(" + timeRange + "分)");



        if (isLimit.equals("1")) {
            holder.itemTeachEventSelectTimeDialogNumberTv.setText("参加人数：" + reservePersonCountStr);
        } else {
            holder.itemTeachEventSelectTimeDialogNumberTv.setText("名额：" + reservePersonCountStr + "/" + maxPersonStr);
        }

        // The deadline is URL-decoded above and then formatted by the same helper as the start
        // time.
        holder.itemTeachEventSelectTimeDialogStopTv.setText("截止时间：" + TimeDateUtils.getTimeStrByMillSeconds(reserveEndTimeStr));


        String operateState = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getMyOperateState());
        String myState = URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getMyState());


        /*
         * 0 可选未选中  1 可选已选中  2 不可选未选中  3 不可选已选中
         * */

        int dataType = 0;


        // operateState "-1" gives a locked row (2, or 3 when myState is not "-1"). "0", "1" and
        // "2" give an open row (0, or 1 when myState is not "-1"), and any other value leaves type
        // 0. For example, operateState "2" with myState "5" yields 1.
        if (operateState.equals("-1")) {
            if (myState.equals("-1")) {
                dataType = 2;
            } else {
                dataType = 3;
            }

        }

        if (operateState.equals("0") || operateState.equals("1")) {
            if (myState.equals("-1")) {
                dataType = 0;
            } else {
                dataType = 1;
            }
        }

        if (operateState.equals("2")) {
            if (myState.equals("-1")) {
                dataType = 0;
            } else {
                dataType = 1;
            }
        }

        int color = 0;

        // Open rows (types 0 and 1) map to colour 0, color_item_text, and locked rows (types 2 and
        // 3) map to colour 1, color_video_text.
        switch (dataType) {
            case 0:
                color = 0;
                break;

            case 1:
                color = 0;
                break;

            case 2:
                color = 1;
                break;

            case 3:
                color = 1;
                break;

        }

        // Both cases set all three text views, so a recycled holder never keeps the colour of its
        // previous row.
        switch (color) {

            case 0:
                holder.itemTeachEventSelectTimeDialogTimeTv.setTextColor(context.getResources().getColor(R.color.color_item_text));
                holder.itemTeachEventSelectTimeDialogNumberTv.setTextColor(context.getResources().getColor(R.color.color_item_text));
                holder.itemTeachEventSelectTimeDialogStopTv.setTextColor(context.getResources().getColor(R.color.color_item_text));
                break;

            case 1:

                holder.itemTeachEventSelectTimeDialogTimeTv.setTextColor(context.getResources().getColor(R.color.color_video_text));
                holder.itemTeachEventSelectTimeDialogNumberTv.setTextColor(context.getResources().getColor(R.color.color_video_text));
                holder.itemTeachEventSelectTimeDialogStopTv.setTextColor(context.getResources().getColor(R.color.color_video_text));

                break;
        }


        // The flag is taken from the server state on the first bind of an item only, so a toggle
        // made before the row was rebound is kept.
        if (seededItems.add(item)) {
            item.setSelect(dataType == 1);
        }

        // Open rows take their icon from the item's own flag, which may differ from dataType after
        // a toggle. Locked rows are disabled and show a fixed icon for their server state.
        switch (dataType) {
            case 0:
                holder.itemTeachEventSelectTimeDialogLayout.setEnabled(true);
                holder.itemTeachEventSelectTimeDialogIv.setBackgroundResource(item.isSelect() ? R.mipmap.leave_type_select_button : R.mipmap.leave_type_uncheck_button);
                break;

            case 1:
                holder.itemTeachEventSelectTimeDialogLayout.setEnabled(true);
                holder.itemTeachEventSelectTimeDialogIv.setBackgroundResource(item.isSelect() ? R.mipmap.leave_type_select_button : R.mipmap.leave_type_uncheck_button);
                Log.e("", "itemTeachEventSelectTimeDialogLayoutonBindViewHolder: true");
                break;

            case 2:
                // A disabled view does not pass taps to its click listener, so locked rows cannot
                // be toggled by touch.
                holder.itemTeachEventSelectTimeDialogLayout.setEnabled(false);
                holder.itemTeachEventSelectTimeDialogIv.setBackgroundResource(R.mipmap.leave_type_uncheck_disable_button);
                break;

            case 3:
                holder.itemTeachEventSelectTimeDialogLayout.setEnabled(false);
                holder.itemTeachEventSelectTimeDialogIv.setBackgroundResource(R.mipmap.leave_type_select_disable_button);
                break;
        }


        // A new listener is set on every bind because holders are recycled. It captures this
        // bind's item and holder, flips the flag and swaps the icon in place without notifying the
        // adapter.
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
     * ButterKnife.bind fills these fields through the generated ViewHolder_ViewBinding class,
     * which throws if any id is missing from the row.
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
