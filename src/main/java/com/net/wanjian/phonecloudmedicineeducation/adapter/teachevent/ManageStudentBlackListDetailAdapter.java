/*
 * Lists the individual event records behind one student's blacklist entry, one row per
 * SearchStudentBlackEventListResult.BlackEventDetail. For each row, onBindViewHolder shows a
 * coloured type label for five known event type codes, then the decoded event name, event time and
 * booking time. The flage passed in at construction decides for all rows whether the clear button
 * is offered: only "1" shows it. Clearing asks for confirmation, calls
 * TeachEvenHttpUtils.ModifyBaseEventUserOfBlacklist with the row's BaseEventUserID and session
 * values from SharedXmlUtil, and on success broadcasts two refresh actions. The adapter does not
 * remove rows itself.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchStudentBlackEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class ManageStudentBlackListDetailAdapter extends RecyclerBaseAdapter<SearchStudentBlackEventListResult.BlackEventDetail, ManageStudentBlackListDetailAdapter.ViewHolder> {

    /**
     * Mode flag compared with "1" on every bind; the constructor always overwrites the default,
     * and a null argument would make each bind throw NullPointerException.
     */
    private String flage = "0";

    public ManageStudentBlackListDetailAdapter(Context context, String mflage) {
        super(context);
        this.flage = mflage;
    }


    @Override
    public ManageStudentBlackListDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_manage_studentblacklistdetail, viewGroup, false);
        AutoUtils.auto(view);
        return new ManageStudentBlackListDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ManageStudentBlackListDetailAdapter.ViewHolder viewHolder, SearchStudentBlackEventListResult.BlackEventDetail eventDataDetail, int i) {

        // Hidden first because holders are recycled; a type code outside the five branches below
        // keeps the label hidden rather than showing a previous row's label.
        viewHolder.item_eventtype_textview.setVisibility(View.GONE);
        // Each branch sets text and background colour together; for example type "13" gives the
        // label "见习" on the traineeActivity colour. A null event type throws here.
        if (eventDataDetail.getEventType().equals("0")) {//住培
            viewHolder.item_eventtype_textview.setVisibility(View.VISIBLE);
            viewHolder.item_eventtype_textview.setText("住培");
            viewHolder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internshipActivity));
        } else if (eventDataDetail.getEventType().equals("2")) {//技能
            viewHolder.item_eventtype_textview.setVisibility(View.VISIBLE);
            viewHolder.item_eventtype_textview.setText("技能");
            viewHolder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.labActivity));
        } else if (eventDataDetail.getEventType().equals("13")) {//见习
            viewHolder.item_eventtype_textview.setVisibility(View.VISIBLE);
            viewHolder.item_eventtype_textview.setText("见习");
            viewHolder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.traineeActivity));
        } else if (eventDataDetail.getEventType().equals("14")) {//科研
            viewHolder.item_eventtype_textview.setVisibility(View.VISIBLE);
            viewHolder.item_eventtype_textview.setText("科研");
            viewHolder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.scientActivity));
        } else if (eventDataDetail.getEventType().equals("15")) {//实习
            viewHolder.item_eventtype_textview.setVisibility(View.VISIBLE);
            viewHolder.item_eventtype_textview.setText("实习");
            viewHolder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internActivity));
        }

        viewHolder.first_textview.setText(URLDecoderUtil.getDecoder(eventDataDetail.getBaseEventName()));

        viewHolder.second_textview.setText("活动时间：" + URLDecoderUtil.getDecoder(eventDataDetail.getOpenTime()));

        viewHolder.third_textview.setText("预约时间：" + URLDecoderUtil.getDecoder(eventDataDetail.getMemberAddTime()));
        // Held in a final local so the click listener below can capture it.
        final String baseEventUsrID = eventDataDetail.getBaseEventUserID();

        // Reset on every bind for the same recycling reason as the type label.
        viewHolder.button_option_layout.setVisibility(View.GONE);
        // The listener is only attached in mode "1"; in other modes the layout stays hidden, so
        // any listener left from before cannot be reached.
        if (flage.equals("1")) {
            viewHolder.button_option_layout.setVisibility(View.VISIBLE);
            viewHolder.remove_black_event_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProgressDialogUtils.showAskDialog(context, "提示", "确认清除此次记录吗？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int code) {
                            // Code 1 is the confirm button; any other code does nothing.
                            if (code == 1) {
                                SharedXmlUtil instance = SharedXmlUtil.getInstance();
                                // Credentials come from SharedXmlUtil when the user confirms; only
                                // the record ID comes from the row.
                                TeachEvenHttpUtils.ModifyBaseEventUserOfBlacklist(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), baseEventUsrID, instance.getUserIdentityId(), new BaseSubscriber<EmptyBean>(context, SubscriberDialogType.HaveDialog) {
                                    @Override
                                    public void onSuccess(EmptyBean result, HttpResultCode resultCode) {
                                        // Two actions are sent because clearing a record changes
                                        // both the summary list's counts and this detail list.
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("REFRESHMANAGESTUDENTBLACKLIST_FLAGE"));
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("REFRESHMANAGESTUDENTBLACKLISTDETAIL_FLAGE"));
                                        ToastUtil.showToast("清除成功");
                                    }

                                    @Override
                                    public void onFailed(HttpResultCode resultCode) {
                                        // On failure nothing is changed locally; the row stays
                                        // until the user refreshes.
                                        ToastUtil.showToast("清除失败，请联系管理员，或刷新重试");
                                    }
                                });
                            }

                        }
                    }, true);
                }
            });
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView item_eventtype_textview;
        TextView first_textview;
        TextView second_textview;
        TextView third_textview;
        LinearLayout button_option_layout;
        Button remove_black_event_button;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
