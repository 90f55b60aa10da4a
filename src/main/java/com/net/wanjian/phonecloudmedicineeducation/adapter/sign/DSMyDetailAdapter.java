/*
 * Shows one row per scheduled day of the user's arrangement, with the date, the sign type, a
 * changed-shift label and that day's sign records in a nested list. Today's date is highlighted.
 * When the flag given to the constructor is 1, the row offers a shift-change request button and,
 * for days marked as exceptions, a button to correct sign records. The arrangement passed in is
 * sent along with the day to the change screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.DSSchedulingChangeSubmitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.StudentSignActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.DSMyRelationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.SearchArrangementListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Description：我的排班详情的adapater
 */
public class DSMyDetailAdapter extends RecyclerBaseAdapter<SearchArrangementListResult.Scheduling, DSMyDetailAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Parent arrangement of every row; it is only read, to be sent with shift-change requests.
     */
    private DSMyRelationListResult.Arrangent arrangent;
    /**
     * Only the value 1 turns on the action buttons; any other value leaves them hidden.
     */
    private int changeFlage;

    public DSMyDetailAdapter(Context context, DSMyRelationListResult.Arrangent item, int flage) {
        super(context);
        this.mContext = context;
        this.arrangent = item;
        this.changeFlage=flage;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ds_mydetail, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchArrangementListResult.Scheduling item, int position) {
        // The state label and both buttons are hidden on each bind because holders are reused;
        // each is shown again only when this item qualifies.
        holder.item_state_iv.setVisibility(View.GONE);
        // Compares the string DateUtil builds for the current date with the raw, undecoded date of
        // the row; a match colours the date line with color_yuan, anything else with
        // color_text_back1.
        if (DateUtil.dateToStr(DateUtil.getDate()).equals(item.getDateTime())) {
            holder.first_textview.setTextColor(mContext.getResources().getColor(R.color.color_yuan));
        } else {
            holder.first_textview.setTextColor(mContext.getResources().getColor(R.color.color_text_back1));
        }
        holder.first_textview.setText("日期：" + URLDecoderUtil.getDecoder(item.getDateTime()));
        holder.second_textview.setText("排班信息：" + URLDecoderUtil.getDecoder(item.getSchedulingSignTypeName()));
        //是否调班
        if (item.getIsChangeClass()!=null&&item.getIsChangeClass().equals("1")){
            holder.item_state_iv.setVisibility(View.VISIBLE);
        }
        holder.first_button.setVisibility(View.GONE);
        holder.second_button.setVisibility(View.GONE);
        //changeFlage为1时才能申请调班
                if (changeFlage==1){
                    //申请调班
                    holder.first_button.setVisibility(View.VISIBLE);
                    // The listener captures this bind's item and is replaced on each bind, so a
                    // reused holder opens the change screen for its current day.
                    holder.first_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, DSSchedulingChangeSubmitActivity.class);
                            Bundle bundle = new Bundle();
                            // Both extras go in as Serializable under the keys MyScheduling and
                            // Arrangent, which the receiving screen must read with the same keys.
                            bundle.putSerializable("MyScheduling", item);
                            bundle.putSerializable("Arrangent", arrangent);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    });
                    // The correction button appears only when the flag is 1 and the day's
                    // exception marker is exactly "1".
                    if(item.getIsException()!=null && item.getIsException().equals("1")){
                        holder.second_button.setVisibility(View.VISIBLE);
                        //是异常考勤的话显示修改签到签退按钮
                        holder.second_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //跳转到修改签到签退
                                Intent intent=new Intent(context, StudentSignActivity.class);
                                Bundle bundle = new Bundle();
                                // Only the day's raw date string is passed, under the key
                                // DateFlage.
                                bundle.putSerializable("DateFlage", item.getDateTime());
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }
                        });
                    }
                }
        // A fresh nested adapter is made on every bind and stored on the holder, so a recycled row
        // never keeps the previous day's records.
        holder.signAdapter = new DSArrangementDailySignAdapter(context);
        holder.signAdapter.setList(item.getSignList());
        // The nested list refuses vertical scrolling, so the outer list does the scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.sign_list.setLayoutManager(layoutManager);
        holder.sign_list.setAdapter(holder.signAdapter);


    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.first_button)
        Button first_button;
        @BindView(R.id.second_button)
        Button second_button;
        @BindView(R.id.item_state_iv)
        TextView item_state_iv;
        @BindView(R.id.sign_list)
        RecyclerView sign_list;
        @BindView(R.id.sign_relativelayout)
        RelativeLayout sign_relativelayout;
        DSArrangementDailySignAdapter signAdapter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
