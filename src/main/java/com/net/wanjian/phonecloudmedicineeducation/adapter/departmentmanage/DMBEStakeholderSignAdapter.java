/*
 * Shows the people linked to an event and their sign records, URL-decoding every text value before
 * display. IsFlage picks the mode. In mode "1", in-system people also show their sign-in and
 * sign-out times. In mode "0", in-system people get a button to correct attendance. After
 * confirmation, that button sends SetSignValid with the session values from SharedXmlUtil, the
 * event id and the person's BaseEventUserID. On success it sends the local broadcast
 * "REFRESHDMBESSIGN" so a listening screen can reload. People marked "1" as outside the system get
 * "--" for role and contact, and no times or button.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchRelationPersonSignListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class DMBEStakeholderSignAdapter extends RecyclerBaseAdapter<SearchRelationPersonSignListResult.PersonSign, DMBEStakeholderSignAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Mode switch: "1" shows sign times and "0" shows the correction button. It must be non-null,
     * because equals is called on it in every bind.
     */
    private String IsFlage;
    /**
     * Event id sent with every correction request from this adapter.
     */
    private String BaseEventID;

    public DMBEStakeholderSignAdapter(Context context,String IsFlage,String BaseEventID ) {
        super(context);
        this.mContext=context;
        this.IsFlage=IsFlage;
        this.BaseEventID=BaseEventID;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_dmbestakeholder, parent, false);
        AutoUtils.auto(view);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchRelationPersonSignListResult.PersonSign item, final int position) {
        // A null IsOutSystem is shown like an in-system person here. The times and button below
        // need an explicit "0", so a null value gets name, role and phone only.
        if(item.getIsOutSystem()!=null&&item.getIsOutSystem().equals("1")){
            holder.first_textview.setText("姓名：" + URLDecoderUtil.getDecoder(item.getUserInfoTrueName())+"（外）");
            holder.second_textview.setText("角色：" + "--");
            holder.third_textview.setText("联系方式：" + "--");
        }else{
            holder.first_textview.setText("姓名：" + URLDecoderUtil.getDecoder(item.getUserInfoTrueName()));
            holder.second_textview.setText("角色：" + URLDecoderUtil.getDecoder(item.getRoleName()));
            holder.third_textview.setText("联系方式：" + URLDecoderUtil.getDecoder(item.getUserInfoPhone()));
        }

        // Hidden first because holders are recycled. Without this reset, a row that once showed
        // times would keep them for an entry that should not.
        holder.fourth_textview.setVisibility(View.GONE);
        holder.fifth_textview.setVisibility(View.GONE);
        if(item.getIsOutSystem()!=null&&item.getIsOutSystem().equals("0")&&IsFlage.equals("1")){
            holder.fourth_textview.setVisibility(View.VISIBLE);
            holder.fifth_textview.setVisibility(View.VISIBLE);
            holder.fourth_textview.setText("签到时间："+URLDecoderUtil.getDecoder(item.getSignInTime()));
            holder.fifth_textview.setText("签退时间："+URLDecoderUtil.getDecoder(item.getSignOutTime()));
        }

        //修正考勤
        holder.first_button.setVisibility(View.GONE);
        // The button was just hidden for the same recycling reason. It is made visible only in the
        // branch below.
        holder.first_button.setText("修正考勤");
        // Shown only in mode "0" for in-system people. Elsewhere the button stays hidden, so any
        // listener left from an earlier bind cannot be tapped.
        if(IsFlage.equals("0")&&item.getIsOutSystem()!=null&&item.getIsOutSystem().equals("0")){
            holder.first_button.setVisibility(View.VISIBLE);
            holder.first_button.setOnClickListener(new View.OnClickListener() {
                                                       @Override
                                                       public void onClick(View v) {
                                                           ProgressDialogUtils.showAskDialog(context, "提示", "确定修正吗？", "确定", "取消",
                                                                   new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                                                       @Override
                                                                       public void onClickDialogBtn(int which) {
                                                                           // Only which == 1 sends the request. Any other value
                                                                           // closes the dialog with no change.
                                                                           if (which == 1) {
                                                                               SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                                                                               // Sends the hospital id, device id and token stored
                                                                               // in SharedXmlUtil, this adapter's event id and the
                                                                               // tapped person's BaseEventUserID.
                                                                               DepartmentManageHttpUtils.SetSignValid(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), BaseEventID, item.getBaseEventUserID(),
                                                                                       new BaseSubscriber<EmptyBean>(context, SubscriberDialogType.HaveDialog) {
                                                                                           @Override
                                                                                           public void onSuccess(EmptyBean httpInEntity, HttpResultCode resultCode) {
                                                                                               // Uses the action string "REFRESHDMBESSIGN" so any
                                                                                               // receiver registered for it can reload. This
                                                                                               // adapter does not change its own list.
                                                                                               LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("REFRESHDMBESSIGN"));
                                                                                               ToastUtil.showToast("操作成功");
                                                                                           }

                                                                                           @Override
                                                                                           public void onFailed(HttpResultCode code) {
                                                                                               // On failure only a toast is shown. No broadcast is
                                                                                               // sent, so the displayed data stays as it was.
                                                                                               ToastUtil.showToast("操作失败，请联系管理员，或刷新重试");
                                                                                           }
                                                                                       });
                                                                           }
                                                                       }

                                                                   }, true);
                                                       }

                                                   }
            );
        }

    }


    /**
     * Holds the six views of item_dmbestakeholder that the bind step fills in or hides.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.third_textview)
        TextView third_textview;
        @BindView(R.id.fourth_textview)
        TextView fourth_textview;
        @BindView(R.id.fifth_textview)
        TextView fifth_textview;
        @BindView(R.id.first_button)
        Button first_button;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated
            // DMBEStakeholderSignAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
