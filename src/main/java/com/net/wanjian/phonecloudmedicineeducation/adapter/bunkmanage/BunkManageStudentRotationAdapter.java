/*
 * Renders each SearchCurrentBunkListResult.DepartmentBunk as a row with bed number, patient text
 * and managed days, and sets which buttons appear from the havePatient flag. Rows with a patient
 * show an edit button that opens BunkManageModifyPatientActivity and a button that asks to confirm
 * and then calls BunkPatientLeave. Rows without one show an add button that opens
 * BunkManageAddPatientActivity. Every row's fourth button asks to confirm and then calls
 * UnBunkmanage. A successful request sends the local broadcast "REFRESHBUNKMANAGESTUDENTFLAGE" and
 * this adapter never edits its own list, so the reload depends on whichever receiver handles that
 * action.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.bunkmanage;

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
import com.net.wanjian.phonecloudmedicineeducation.activity.bunkmanage.BunkManageAddPatientActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.bunkmanage.BunkManageModifyPatientActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchCurrentBunkListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.BunkManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * @Description: 轮科学员Adapter
 */
public class BunkManageStudentRotationAdapter extends RecyclerBaseAdapter<SearchCurrentBunkListResult.DepartmentBunk, BunkManageStudentRotationAdapter.ViewHolder> {

    private Context mContext;

    public BunkManageStudentRotationAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated without attaching, because RecyclerView adds it to the parent
        // itself.
        View view = inflater.inflate(R.layout.item_bunk_manage_studentrotation, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchCurrentBunkListResult.DepartmentBunk item, int position) {

        holder.first_textview.setText("床位号：" + URLDecoderUtil.getDecoder(item.getBunkNum()));

        // Only the exact string "1" counts as an occupied bed; null or any other value shows the
        // bare label. Age is appended without decoding.
        if(item.getHavePatient()!=null&&item.getHavePatient().equals("1")){
            holder.second_textview.setText("病人信息：" + URLDecoderUtil.getDecoder(item.getPatientName()) + "#" +item.getPatientAge() + "#" + URLDecoderUtil.getDecoder(item.getDiseaseNum()));
        }else {
            // setText runs on both branches, so a recycled holder never keeps the previous row's
            // patient text.
            holder.second_textview.setText("病人信息：");
        }

        holder.third_textview.setText("管床时间：" + item.getStudentManageDays() + "天");

        // Rows flagged "1" for out-of-department turn red; the else branch restores the normal
        // colour, because a recycled holder would otherwise keep red from an earlier row.
        if(item.getIsOutDepartment()!=null&&item.getIsOutDepartment().equals("1")){
            holder.first_textview.setTextColor(mContext.getResources().getColor(R.color.color_item_red));
            holder.second_textview.setTextColor(mContext.getResources().getColor(R.color.color_item_red));
            holder.third_textview.setTextColor(mContext.getResources().getColor(R.color.color_item_red));
        }else {
            holder.first_textview.setTextColor(mContext.getResources().getColor(R.color.color_text_back1));
            holder.second_textview.setTextColor(mContext.getResources().getColor(R.color.color_text_back1));
            holder.third_textview.setTextColor(mContext.getResources().getColor(R.color.color_text_back1));
        }

        // The first three buttons are hidden before the branch below, so a holder recycled from an
        // occupied row cannot show edit or leave buttons on an empty bed. The fourth button's
        // visibility is never changed here.
        holder.first_button.setVisibility(View.GONE);
        holder.second_button.setVisibility(View.GONE);
        holder.third_button.setVisibility(View.GONE);

        if(item.getHavePatient()!=null&&item.getHavePatient().equals("1")){
            holder.first_button.setVisibility(View.VISIBLE);
            holder.second_button.setVisibility(View.VISIBLE);
            // Listeners are replaced on every bind, so each click uses the item captured for this
            // position. On empty rows the first two buttons keep old listeners but stay hidden.
            holder.first_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, BunkManageModifyPatientActivity.class);
                    Bundle bundle = new Bundle();
                    // IDs and bed number are passed as stored, not decoded, while the row text
                    // shows decoded values.
                    bundle.putString("BunkPatientID", item.getBunkPatientID());
                    bundle.putString("DepartmentBunkID", item.getDepartmentBunkID());
                    bundle.putString("BunkNum", item.getBunkNum());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            holder.second_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProgressDialogUtils.showAskDialog(context,
                            "提示",
                            "确认出院吗？",
                            "确定",
                            "取消",
                            new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int position) {
                                    // Only a dialog result of 1 sends the request; any other value
                                    // closes the dialog with no call.
                                    if (position == 1) {
                                        // Hospital id, device id, token and identity id are read
                                        // at click time, so the request uses the values stored at
                                        // that moment rather than at bind time.
                                        SharedXmlUtil mXmlUtils = SharedXmlUtil.getInstance();
                                        BunkManageHttpUtils.BunkPatientLeave(mXmlUtils.getHospitalId(),mXmlUtils.getDeviceId(),mXmlUtils.getToken(),mXmlUtils.getUserIdentityId(),item.getDepartmentBunkID(),item.getBunkPatientID(),new BaseSubscriber<EmptyBean>(context, SubscriberDialogType.HaveDialog) {
                                            @Override
                                            public void onSuccess(EmptyBean bean, HttpResultCode code) {
                                                // The qualified this.context picks the adapter's
                                                // context instead of any context member inside the
                                                // anonymous subscriber.
                                                LocalBroadcastManager.getInstance(BunkManageStudentRotationAdapter.this.context).sendBroadcast(new Intent("REFRESHBUNKMANAGESTUDENTFLAGE"));
                                                ToastUtil.showToast("操作成功");
                                            }

                                            @Override
                                            public void onFailed(HttpResultCode code) {
                                                // Failure only shows a toast; the row and list stay
                                                // unchanged.
                                                ToastUtil.showToast("操作失败，请联系管理员，或刷新重试");
                                            }
                                        });
                                    }
                                }
                            }, true);
                }
            });
        }else {
            // An empty bed shows only the add button among the first three.
            holder.third_button.setVisibility(View.VISIBLE);

            holder.third_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, BunkManageAddPatientActivity.class);
                    Bundle bundle = new Bundle();
                    // The add screen gets the bed id and number but no patient id, because no
                    // patient is set for this bed.
                    bundle.putString("DepartmentBunkID", item.getDepartmentBunkID());
                    bundle.putString("BunkNum", item.getBunkNum());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

        // Bound on every row regardless of whether the bed has a patient.
        holder.fourth_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProgressDialogUtils.showAskDialog(context,
                        "提示",
                        "确认解除管理吗？",
                        "确定",
                        "取消",
                        new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int position) {
                                if (position == 1) {
                                    SharedXmlUtil mXmlUtils = SharedXmlUtil.getInstance();
                                    // Unlike the leave request, this call sends only
                                    // DepartmentBunkID and no patient id.
                                    BunkManageHttpUtils.UnBunkmanage(mXmlUtils.getHospitalId(),mXmlUtils.getDeviceId(),mXmlUtils.getToken(),mXmlUtils.getUserIdentityId(),item.getDepartmentBunkID(),new BaseSubscriber<EmptyBean>(context, SubscriberDialogType.HaveDialog) {
                                        @Override
                                        public void onSuccess(EmptyBean bean, HttpResultCode code) {
                                            // Uses the same broadcast action as the leave request,
                                            // so one receiver refreshes after either change.
                                            LocalBroadcastManager.getInstance(BunkManageStudentRotationAdapter.this.context).sendBroadcast(new Intent("REFRESHBUNKMANAGESTUDENTFLAGE"));
                                            ToastUtil.showToast("解除成功");
                                        }

                                        @Override
                                        public void onFailed(HttpResultCode code) {
                                            ToastUtil.showToast("解除失败，请联系管理员，或刷新重试");
                                        }
                                    });
                                }
                            }
                        }, true);

            }
        });
    }

    /**
     * Package-private fields let the binding class in this package assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView first_textview;
        TextView second_textview;
        TextView third_textview;
        Button first_button;
        Button second_button;
        Button third_button;
        Button fourth_button;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
