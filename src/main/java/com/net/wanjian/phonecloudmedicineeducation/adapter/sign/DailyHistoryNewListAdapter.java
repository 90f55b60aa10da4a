/*
 * Lists one row per DaySign of a monthly result. Each row shows the day text, its scheduling info
 * and a nested list of that day's sign entries. onCreateViewHolder inflates
 * item_daily_history_new. onBindViewHolder fills both texts and then builds a fresh inner
 * RecyclerView setup from bean.getSignInfoList(). The inner list is drawn by DailySignAdapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.sign;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.DailySignAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.SearchSchedulingDailySignOfMonthResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

public class DailyHistoryNewListAdapter extends RecyclerBaseAdapter<SearchSchedulingDailySignOfMonthResult.DaySign,
        DailyHistoryNewListAdapter.ViewHolder> {

    /**
     * Reassigned on every bind, so it only points to the inner adapter of the most recently bound
     * row, not to one per day.
     */
    private DailySignAdapter dailySignAdapter;

    public DailyHistoryNewListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_daily_history_new, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchSchedulingDailySignOfMonthResult.DaySign bean,
            int position) {

        // The day text is URL-decoded and shown with no label. The scheduling info below it gets
        // the 排班信息： prefix.
        holder.day_info_textview.setText(URLDecoderUtil.getDecoder(bean.getDayText()));
        //排班信息
        holder.scheduling_textview.setText("排班信息：" + URLDecoderUtil.getDecoder(bean.getDaySchedulingInfo()));

        holder.signListRecyclerView.setRefreshMode(0);

        // A new layout manager and a new DailySignAdapter are created on every bind, even for a
        // recycled holder. The nested list therefore never keeps entries from a day it showed
        // earlier.
        holder.signListRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        dailySignAdapter = new DailySignAdapter(context);
        holder.signListRecyclerView.setAdapter(dailySignAdapter);
        // The list is handed over after the adapter is attached, so the inner RecyclerView shows
        // this day's sign entries from that adapter.
        dailySignAdapter.setList(bean.getSignInfoList());
    }

    /**
     * Holds the day label, the scheduling label and the nested sign list of one row.
     * ButterKnife.bind fills them in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.day_info_textview)
        TextView day_info_textview;
        @BindView(R.id.scheduling_textview)
        TextView scheduling_textview;
        @BindView(R.id.sign_list)
        RefreshRecyclerView signListRecyclerView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
