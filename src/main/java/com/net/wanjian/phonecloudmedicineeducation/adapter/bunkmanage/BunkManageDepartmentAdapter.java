/*
 * Lists a department's beds with bed number, patient and current managing student, and lets the
 * user start managing any bed. The row button asks for confirmation, then calls
 * BunkManageHttpUtils.StartBunkManage with session values from SharedXmlUtil and the bed id. On
 * success it sends two local broadcasts so the student and department lists reload. A toast
 * reports the result either way.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.bunkmanage;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchDepartmentBunkListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.BunkManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class BunkManageDepartmentAdapter extends RecyclerBaseAdapter<SearchDepartmentBunkListResult.DepartmentBunk, BunkManageDepartmentAdapter.ViewHolder> {
    private Context mContext;
    public BunkManageDepartmentAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bunk_manage_department, parent, false);
        AutoUtils.auto(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return  viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchDepartmentBunkListResult.DepartmentBunk item, int position) {
        holder.first_textview.setText("床位号："+URLDecoderUtil.getDecoder(item.getBunkNum()));
        // Patient info is shown only when a disease number is present, whatever the other patient
        // fields hold; the text is name#age#disease number.
        if(item.getDiseaseNum()==null||item.getDiseaseNum().equals("")){
            holder.second_textview.setText("病人信息：");
        }
        else{
            holder.second_textview.setText("病人信息："+URLDecoderUtil.getDecoder(item.getPatientName())+"#"+item.getPatientAge()+"#"+
            URLDecoderUtil.getDecoder(item.getDiseaseNum()));
        }
        // A null or empty student id means no student holds the bed, so only the label is shown.
        if(item.getStudentUserIdentityID()==null||item.getStudentUserIdentityID().equals("")){
            holder.third_textview.setText("管床学员：");
        }
        else{
            holder.third_textview.setText("管床学员："+ URLDecoderUtil.getDecoder( item.getStudentUserTrueName()));
        }

        // The listener is replaced on every bind, so a recycled holder always acts on the bed it
        // currently shows.
        holder.first_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String askMessage;
                // When a student already holds the bed, the prompt names them so the user sees who
                // manages it before confirming.
                if(item.getStudentUserIdentityID()==null||item.getStudentUserIdentityID().equals("")){
                    askMessage = "确认开始管床吗？";
                }
                else{
                    askMessage = "当前管床学员为:"+ URLDecoderUtil.getDecoder(item.getStudentUserTrueName()) +"，确认开始管床吗？";
                }
                ProgressDialogUtils.showAskDialog(context, "提示", askMessage, "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int btnStatu) {
                        // Only a status of 1 sends the request; any other button status does
                        // nothing.
                        if (btnStatu == 1) {
                            // The request carries the hospital id, device id, token and user
                            // identity id stored in SharedXmlUtil, plus this bed's
                            // DepartmentBunkID.
                            SharedXmlUtil sh = SharedXmlUtil.getInstance();
                            //开始管床
                            BunkManageHttpUtils.StartBunkManage(sh.getHospitalId(),sh.getDeviceId(),sh.getToken(),sh.getUserIdentityId(),
                                    item.getDepartmentBunkID(),new BaseSubscriber<EmptyBean>(context, SubscriberDialogType.HaveDialog) {
                                        // The EmptyBean payload is ignored, so success alone
                                        // triggers the refresh.
                                        @Override
                                        public void onSuccess(EmptyBean common, HttpResultCode code) {
                                            //通知在管学员界面刷新,刷新本页面
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("REFRESHBUNKMANAGESTUDENTFLAGE"));
                                            // Local broadcasts reach only receivers registered for
                                            // these exact action strings. The adapter does not
                                            // change its item itself, so the new state appears
                                            // only after a reload.
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("REFRESHBUNKMANAGEDEPARTMENTFLAGE"));

                                            ToastUtil.showToast("操作成功");
                                        }
                                        @Override
                                        public void onFailed(HttpResultCode code) {
                                            // A failed call changes nothing locally; it only tells
                                            // the user to contact an administrator, or refresh and
                                            // retry.
                                            ToastUtil.showToast("操作失败，请联系管理员，或刷新重试");
                                        }
                                    });


                        }
                    }
                }, true);
            }
        });
    }


    /**
     * ButterKnife.bind fills these fields through the matching binding class, which requires all
     * four ids in item_bunk_manage_department.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView first_textview;
        TextView second_textview;
        TextView third_textview;
        Button first_button;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
