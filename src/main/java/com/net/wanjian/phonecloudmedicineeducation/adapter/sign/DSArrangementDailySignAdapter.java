/*
 * Binds one day's sign records to the rows of a RecyclerView, one row per SignInfo. Each row shows
 * either a leave entry or a sign-in/sign-out entry, with a bracketed detail string built from the
 * department and the reason or sign-type names, then the time and place. DSMyDetailAdapter creates
 * one of these for each day row it binds and feeds it that day's sign list.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.sign;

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
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.SearchSchedulingDailySignOfMonthResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Description：排班详情每天签到签退记录adapter
 */
public class DSArrangementDailySignAdapter extends RecyclerBaseAdapter<SearchSchedulingDailySignOfMonthResult.SignInfo, DSArrangementDailySignAdapter.ViewHolder> {

    public DSArrangementDailySignAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, since RecyclerView adds the row itself, then
        // applies AutoLayout's size adaptation to the new view.
        View view = inflater.inflate(R.layout.item_daily_sign, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchSchedulingDailySignOfMonthResult.SignInfo item, int position) {
        // Both blocks are made visible first because the leave branch hides them and holders are
        // reused, so a row recycled from a leave entry would otherwise keep them hidden.
        holder.sign_time_linearlayout.setVisibility(View.VISIBLE);
        holder.sign_address_linearlayout.setVisibility(View.VISIBLE);
        // Leave is recognised only when the flag is exactly "1"; null or any other value falls to
        // the sign branch.
        if (item.getIsApprovalLeave() != null && item.getIsApprovalLeave().equals("1")) {
            String signInfoDepartment = "(";
            holder.update_sign_textview.setVisibility(View.VISIBLE);
            holder.update_sign_imageview.setVisibility(View.VISIBLE);
            holder.signImg.setBackgroundResource(R.mipmap.takeoff);
            // Builds the bracket from department and reason, decoding each: department "A" and
            // reason "B" give "(A,B)", only reason "B" gives "(B)", and both empty leave the bare
            // "()".
            if (!item.getDepartmentName().equals("")) {
                signInfoDepartment = "(" + URLDecoderUtil.getDecoder(item.getDepartmentName());
                if (!item.getTakeOffReason().equals("")) {
                    signInfoDepartment = signInfoDepartment + "," + URLDecoderUtil.getDecoder(item.getTakeOffReason());
                }
            } else if (!item.getTakeOffReason().equals("")) {
                signInfoDepartment = "(" + URLDecoderUtil.getDecoder(item.getTakeOffReason());
            }
            signInfoDepartment += ")";
            holder.signTxt.setText("请假" + signInfoDepartment);
            // A leave entry hides the time and place blocks, though signTime and signAddress are
            // still filled below.
            holder.sign_time_linearlayout.setVisibility(View.GONE);
            holder.sign_address_linearlayout.setVisibility(View.GONE);

        } else {
            String signInfoReplenishment = "";
            String signInfoDepartment = "(";
            // The make-up marker uses full-width brackets and is appended after the
            // ASCII-bracketed detail.
            if ("1".equals(item.getIsReplenish())) {
                //是补签
                signInfoReplenishment = "（补签）";
            }
            if (!item.getDepartmentName().equals("")) {
                signInfoDepartment = "(" + URLDecoderUtil.getDecoder(item.getDepartmentName());
                // The type-name check guards both names: with department "A", time name "T" and
                // type name "S" the detail becomes "(A,T,S)"; an empty type name leaves just
                // "(A)".
                if (!item.getSchedulingSignTypeName().equals("")) {
                    signInfoDepartment = signInfoDepartment + "," + URLDecoderUtil.getDecoder(item.getSignTypeTimeName()) + "," + URLDecoderUtil.getDecoder(item.getSchedulingSignTypeName());
                }
            } else if (!item.getSchedulingSignTypeName().equals("")) {
                signInfoDepartment = "(" + URLDecoderUtil.getDecoder(item.getSignTypeTimeName()) + "," + URLDecoderUtil.getDecoder(item.getSchedulingSignTypeName());
            }
            signInfoDepartment += ")";
            // Record type "0" after decoding means sign-in, shown with the arrive icon; every
            // other value is shown as sign-out.
            if (URLDecoderUtil.getDecoder(item.getDailySignRecordType()).equals("0")) {
                holder.signImg.setBackgroundResource(R.mipmap.arrive);
                holder.signTxt.setText("签到时间" + signInfoDepartment + signInfoReplenishment);
            } else {
                holder.signImg.setBackgroundResource(R.mipmap.attendent_icon_out);
                holder.signTxt.setText("签退时间" + signInfoDepartment + signInfoReplenishment);
            }
        }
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
        LinearLayout sign_time_linearlayout;//签到时间的线性布局
        @BindView(R.id.sign_address_linearlayout)
        LinearLayout sign_address_linearlayout;//地点的线性布局
        @BindView(R.id.update_sign_textview)
        TextView update_sign_textview;
        @BindView(R.id.update_sign_imageview)
        ImageView update_sign_imageview;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
