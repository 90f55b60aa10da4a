/*
 * Lists the patient records of a manual report, one row each, showing the record's index among the
 * records held by ManualReportPatientManager, the operation date, patient name, record number and
 * photo count. The first button opens CreateManualReportPatientActivity for that patient. The
 * second button asks for confirmation, then passes the row position to the hosting
 * CreateRotationManualReportActivity's DelteRMPatient. The adapter only reads its items and the
 * manager's list and changes neither.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual.CreateManualReportPatientActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual.CreateRotationManualReportActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.ManualReportPatient;
import com.net.wanjian.phonecloudmedicineeducation.utils.ManualReportPatientManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.zhy.autolayout.utils.AutoUtils;

public class ManualReportPatientAdapter extends RecyclerBaseAdapter<ManualReportPatient, ManualReportPatientAdapter.ViewHolder> {
    private int PatientCount;
    private Context mContext;

    public ManualReportPatientAdapter(Context mContext, int PatientCount) {
        super(mContext);
        this.mContext = mContext;
        this.PatientCount = PatientCount;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_manualreport_patient, parent, false);
        AutoUtils.auto(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final ManualReportPatient item, final int position) {
        // The label shows position plus one over the manager's list size, so the first of three
        // records reads 1/3. It matches the rows only while the manager's list and the adapter's
        // items hold the same records.
        holder.first_textview.setText("病历（" + (position + 1) + "/" + ManualReportPatientManager.getInstance().getPatientList().size() + "）");
        holder.second_textview.setText("操作日期：" + item.getOperationTime());
        holder.third_textview.setText("病人姓名：" + item.getPatientName());
        holder.fourth_textview.setText("病案号：" + item.getPatientsIdentification());
        // getImageList must return a non-null list here, because size() is called on it directly.
        holder.fifth_textview.setText("照片数量：" + item.getImageList().size());
        holder.first_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built on the base class's context field. The bundle carries the
                // patient id and a CreateFlage of "1" for the opened activity to read.
                Intent intent = new Intent(context, CreateManualReportPatientActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("PatientID", item.getPatientID());
                bundle.putString("CreateFlage", "1");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        holder.second_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUtils.showAskDialog(context, "提示", "确认移除吗？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int ClikFlage) {
                        // Only a ClikFlage of 1 calls DelteRMPatient, with the position captured
                        // when this row was bound. Any other value leaves the list as it is.
                        if (ClikFlage == 1) {
                            ((CreateRotationManualReportActivity) context).DelteRMPatient(position);
                        }
                    }
                }, true);

            }
        });
    }

    /**
     * Holds the row's views, which ButterKnife.bind assigns from their ids in the constructor. The
     * fields stay non-private so that the binder can write them.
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
        @BindView(R.id.second_button)
        Button second_button;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
