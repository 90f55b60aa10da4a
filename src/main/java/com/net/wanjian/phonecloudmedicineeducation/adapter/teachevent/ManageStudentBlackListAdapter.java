/*
 * Lists blacklisted students in a RecyclerView, one row per
 * SearchStudentBlackListResult.BlackList. onBindViewHolder fills six labelled text lines from
 * URL-decoded fields and gives both buttons the row's blacklistID. One button opens
 * ManageStudentBlackListDetailActivity for that ID. The other asks for confirmation, then calls
 * TeachEvenHttpUtils.RemoveBlackList with the session values held by SharedXmlUtil. On success it
 * only sends a local broadcast and a toast; the adapter never removes the row itself, so the
 * screen listening for that broadcast must reload the data.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ManageStudentBlackListDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchStudentBlackListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class ManageStudentBlackListAdapter extends RecyclerBaseAdapter<SearchStudentBlackListResult.BlackList, ManageStudentBlackListAdapter.ViewHolder> {

    public ManageStudentBlackListAdapter(Context context) {
        super(context);
    }

    @Override
    public ManageStudentBlackListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets its layout params, with attachToRoot false because
        // RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_manage_studentblacklist, viewGroup, false);
        // Lets AutoUtils adjust the row's sizes before the holder binds its fields.
        AutoUtils.auto(view);
        return new ManageStudentBlackListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ManageStudentBlackListAdapter.ViewHolder viewHolder, SearchStudentBlackListResult.BlackList blackListData, int i) {

        // Name and code are decoded separately and joined as "姓名：name(code)", for example
        // "姓名：Li(001)".
        viewHolder.first_textview.setText("姓名：" + URLDecoderUtil.getDecoder(blackListData.getUserInfoName()) + "(" + URLDecoderUtil.getDecoder(blackListData.getUserInfoCode()) + ")");

        viewHolder.second_textview.setText("手机/邮箱：" + URLDecoderUtil.getDecoder(blackListData.getUserInfoPhone()) + "/" + URLDecoderUtil.getDecoder(blackListData.getUserInfoEmail()));

        viewHolder.third_textview.setText("导师：" + URLDecoderUtil.getDecoder(blackListData.getTeacherName()));

        // The counts arrive as strings and pass through the same decoder as the text fields.
        viewHolder.fourth_textview.setText("当前爽约次数：" + URLDecoderUtil.getDecoder(blackListData.getUnsignCount()));

        viewHolder.fifth_textview.setText("累计爽约总次数：" + URLDecoderUtil.getDecoder(blackListData.getTotalUnsignCount()));

        viewHolder.sixth_textview.setText("黑名单次数：" + URLDecoderUtil.getDecoder(blackListData.getBlackListUserTimes()));

        // Copied to a final local so the anonymous listeners below can capture it; each bind
        // replaces both listeners, so a recycled holder always acts on its current row's ID.
        final String blacklistID = blackListData.getBlacklistID();

        viewHolder.black_event_list_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ManageStudentBlackListDetailActivity.class);
                Bundle bundle = new Bundle();
                // The key "blacklistID" must match the one the detail activity reads from its
                // extras.
                bundle.putString("blacklistID", blacklistID);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        viewHolder.remove_black_list_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUtils.showAskDialog(context, "提示", "确认移除黑名单吗？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int code) {
                        // Only code 1, the confirm button, sends the request; any other code
                        // closes the question without effect.
                        if (code == 1) {
                            SharedXmlUtil instance = SharedXmlUtil.getInstance();
                            // Every argument except blacklistID is read from SharedXmlUtil at the
                            // moment of confirmation, not at bind time.
                            TeachEvenHttpUtils.RemoveBlackList(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), blacklistID, instance.getUserIdentityId(), new BaseSubscriber<EmptyBean>(context, SubscriberDialogType.HaveDialog) {
                                @Override
                                public void onSuccess(EmptyBean result, HttpResultCode resultCode) {
                                    // The action string must match the one the list screen
                                    // registers for; sending it is how the removed row disappears.
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("REFRESHMANAGESTUDENTBLACKLIST_FLAGE"));
                                    ToastUtil.showToast("移除成功");
                                }

                                @Override
                                public void onFailed(HttpResultCode resultCode) {
                                    ToastUtil.showToast("移除失败，请联系管理员，或刷新重试");

                                }
                            });

                        }

                    }
                }, true);
            }
        });

    }


    /**
     * Fields are package-private so the binding class in the same package can assign and clear
     * them; ButterKnife.bind fills them when the holder is built.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView first_textview;
        TextView second_textview;
        TextView third_textview;
        TextView fourth_textview;
        TextView fifth_textview;
        TextView sixth_textview;
        Button black_event_list_button;
        Button remove_black_list_button;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
