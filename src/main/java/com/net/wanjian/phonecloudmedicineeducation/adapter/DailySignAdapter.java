/*
 * Binds each SignInfo record of a month's daily sign list to a row that shows either an approved
 * leave or a sign-in or sign-out entry. onCreateViewHolder inflates item_daily_sign and scales it
 * with AutoUtils, and ButterKnife fills the ViewHolder's fields. onBindViewHolder then picks the
 * icon, caption and visibility for each record. Text fields arrive URL-encoded and pass through
 * URLDecoderUtil before display. A tap on the update label of a sign entry passes the record id
 * and type to the hosting DailySignActivity.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.DailySignActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.SearchSchedulingDailySignOfMonthResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class DailySignAdapter extends RecyclerBaseAdapter<SearchSchedulingDailySignOfMonthResult.SignInfo,DailySignAdapter.ViewHolder> {
    public DailySignAdapter(Context context) {
        super(context);
    }

    @Override
    public DailySignAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_daily_sign, parent, false);
        AutoUtils.auto(view);
        return new DailySignAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchSchedulingDailySignOfMonthResult.SignInfo item, int position) {
        // Rows are recycled, so both detail rows are made visible first. The leave branch hides
        // them again; sign records keep them shown.
        holder.sign_time_linearlayout.setVisibility(View.VISIBLE);
        holder.sign_address_linearlayout.setVisibility(View.VISIBLE);
        // The leave flag is null-checked before equals, so a record without the flag falls into
        // the sign branch.
        if (item.getIsApprovalLeave()!=null&&item.getIsApprovalLeave().equals("1")){
            holder.update_sign_textview.setVisibility(View.GONE);
            holder.update_sign_imageview.setVisibility(View.GONE);
            holder.signImg.setBackgroundResource(R.mipmap.takeoff);
            // The suffix is built in parentheses from the decoded department and reason. For
            // example, department "A" and reason "B" give "(A,B)", an empty department with reason
            // "B" gives "(B)", and both empty give "()". Both values are compared with equals
            // directly, so they must not be null.
            String txt="(";
           if (!item.getDepartmentName().equals("")){
               txt+=URLDecoderUtil.getDecoder(item.getDepartmentName());
               if (!item.getTakeOffReason().equals("")){
                   txt+=","+URLDecoderUtil.getDecoder(item.getTakeOffReason());
               }
           }else {
               if (!item.getTakeOffReason().equals("")){
                   txt+=URLDecoderUtil.getDecoder(item.getTakeOffReason());
               }
           }
           txt+=")";
            holder.signTxt.setText("请假"+txt);
            holder.sign_time_linearlayout.setVisibility(View.GONE);
            holder.sign_address_linearlayout.setVisibility(View.GONE);
        }else {
            // Only an exact "1" adds the make-up marker, and the null-safe form of equals means a
            // missing flag adds nothing.
            String replenishSign = "1".equals(item.getIsReplenish()) ? "（补签）" : "";
            // The time-type name and the scheduling type name are added together, and only when
            // the scheduling type name is non-empty. For example, department "A", time name "T"
            // and type "S" give "(A,T,S)"; an empty type gives "(A)".
            String txt="(";
            if (!item.getDepartmentName().equals("")){
                txt+=URLDecoderUtil.getDecoder(item.getDepartmentName());
                if (!item.getSchedulingSignTypeName().equals("")){
                    txt+=","+URLDecoderUtil.getDecoder(item.getSignTypeTimeName())+","+URLDecoderUtil.getDecoder(item.getSchedulingSignTypeName());
                }
            }else {
                if (!item.getSchedulingSignTypeName().equals("")){
                    txt+=URLDecoderUtil.getDecoder(item.getSignTypeTimeName())+","+URLDecoderUtil.getDecoder(item.getSchedulingSignTypeName());
                }
            }
            txt+=")";
            // A decoded record type of "0" shows the arrival icon and the sign-in caption; any
            // other value is treated as sign-out.
            if (URLDecoderUtil.getDecoder(item.getDailySignRecordType()).equals("0")) {
                holder.signImg.setBackgroundResource(R.mipmap.arrive);
                holder.signTxt.setText("签到时间"+txt +replenishSign);
            } else {
                holder.signImg.setBackgroundResource(R.mipmap.attendent_icon_out);
                holder.signTxt.setText("签退时间"+txt + replenishSign);
            }
            holder.update_sign_textview.setVisibility(View.VISIBLE);
            holder.update_sign_imageview.setVisibility(View.VISIBLE);
            // The listener captures this bind's final item and is replaced on every rebind. The
            // cast requires the adapter's context to be a DailySignActivity; otherwise a tap
            // throws ClassCastException.
            holder.update_sign_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((DailySignActivity)context).updateSign(item.getDailySignRecordID(),item.getDailySignRecordType());
                }
            });
        }

        // Time and address are set in both branches, even when the leave branch has hidden their
        // rows.
        holder.signTime.setText(URLDecoderUtil.getDecoder(item.getSignTime()));
        holder.signAddress.setText(URLDecoderUtil.getDecoder(item.getSignRecordBasePositionName()));


    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sign_img)
        ImageView signImg;
        @BindView(R.id.sign_txt)
        TextView signTxt;
        @BindView(R.id.sign_time)
        TextView signTime;
        @BindView(R.id.sign_address)
        TextView signAddress;
        @BindView(R.id.sign_time_linearlayout)
        LinearLayout sign_time_linearlayout;
        @BindView(R.id.sign_address_linearlayout)
        LinearLayout sign_address_linearlayout;
        @BindView(R.id.update_sign_textview)
        TextView update_sign_textview;
        @BindView(R.id.update_sign_imageview)
        ImageView update_sign_imageview;

        /**
         * ButterKnife.bind fills the annotated fields through the matching ViewBinding class and
         * fails if any of the eight ids is missing from itemView.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
