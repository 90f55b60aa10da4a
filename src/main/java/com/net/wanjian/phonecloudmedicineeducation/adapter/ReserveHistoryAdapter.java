/*
 * Binds lab reservation-history beans to list rows. Rows are inflated through the base adapter's
 * inflater and rescaled by AutoUtils. Each bind shows the decoded lab name, the decoded skill
 * names and the open-to-close time range, and marks rows whose period is not valid. The reserve
 * button is hidden in every row.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.ReserveHistoryList;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 临床技能实训室-预约历史记录
 */

public class ReserveHistoryAdapter extends RecyclerBaseAdapter<ReserveHistoryList.CurrentLabReserveListBean, ReserveHistoryAdapter.ViewHolder> {
    private LocalBroadcastManager localBroadcastManager;

    public ReserveHistoryAdapter(Context c) {
        super(c);
        localBroadcastManager = LocalBroadcastManager.getInstance(c);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // AutoUtils.auto rescales the inflated row's dimensions to the screen before ButterKnife
        // binds its views in the holder.
        View view = inflater.inflate(R.layout.item_reserve_his, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ReserveHistoryList.CurrentLabReserveListBean data, int position) {

        holder.setLabNameTv(URLDecoderUtil.getDecoder(data.getLabReserveName()));
        // Hidden on each bind, so a recycled row never shows the button.
        holder.labReserveBtn.setVisibility(View.GONE);
        holder.setLabSkillTv("练习技能：" + URLDecoderUtil.getDecoder(data.getTrainTypeNameArray()));
        // The open and close times are passed together, so TimeDateUtils can build one range
        // string for the row.
        holder.setLabStartTimeTv(TimeDateUtils.getTimeStrByMillSecondsDuration(data.getLabReserveOpenTime(), data.getLabReserveCloseTime()));
        // Only "1" counts as valid; any other value shows the 无效 marker, and a null value throws.
        // Both branches set the visibility, so a recycled row does not keep the previous row's
        // marker. INVISIBLE keeps the marker's space, so valid and invalid rows lay out alike.
        if (data.getLabReservePeriodValid().equals("1")) {
            holder.isvalid.setVisibility(View.INVISIBLE);

        } else {
            holder.isvalid.setVisibility(View.VISIBLE);
            holder.isvalid.setText("无效");

        }

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lab_name_tv)
        TextView labNameTv;
        @BindView(R.id.lab_skill_tv)
        TextView labSkillTv;
        @BindView(R.id.lab_start_time_tv)
        TextView labStartTimeTv;
        @BindView(R.id.isvalid)
        TextView isvalid;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.lab_reserve_btn)
        Button labReserveBtn;
        @BindView(R.id.state_img)
        ImageView stateImg;
        @BindView(R.id.lab_state)
        TextView labState;

        /**
         * The bound fields are ready as soon as this constructor returns, and the setters below
         * rely on that.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * This and the next two setters just set text on their bound views, with no decoding or
         * formatting of their own.
         */
        public void setLabNameTv(String content) {
            labNameTv.setText(content);
        }

        public void setLabSkillTv(String content) {
            labSkillTv.setText(content);
        }

        public void setLabStartTimeTv(String content) {
            labStartTimeTv.setText(content);
        }


    }
}
