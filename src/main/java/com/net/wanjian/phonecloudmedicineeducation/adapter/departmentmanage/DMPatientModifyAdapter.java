/*
 * Shows each patient from DMPatientManager as a RecyclerView row and lets the user remove that
 * patient after confirming. onCreateViewHolder inflates and scales a row. onBindViewHolder fills
 * four labelled text lines and wires the remove button. A confirmed removal calls back into the
 * hosting DMPatientListActivity with the patient's id. It then sends three local broadcasts so
 * other screens listening for them can refresh.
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
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMPatientListActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.utils.DMPatientManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Items come from the base adapter's data list; it hands each item to onBindViewHolder together
 * with its holder.
 */
public class DMPatientModifyAdapter extends RecyclerBaseAdapter<DMPatientManager.Patient, DMPatientModifyAdapter.ViewHolder> {
    /**
     * Kept alongside the base class context; the click handling below uses the inherited context,
     * not this field.
     */
    public Context mContext;

    public DMPatientModifyAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without adding it to the parent; RecyclerView adds it itself.
        View view = inflater.inflate(R.layout.item_dmpatient_modify, parent, false);
        // Scales the inflated row's sizes to the screen before the holder caches its child views.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, DMPatientManager.Patient value, int position) {
        // Name, case number and explanation are stored encoded and decoded for display; each label
        // is a fixed prefix followed by the value.
        holder.first_textview.setText("病人姓名：" + URLDecoderUtil.getDecoder(value.getPatientName()));
        holder.second_textview.setText("病案号：" + URLDecoderUtil.getDecoder(value.getCaseNumber()));
        holder.third_textview.setText("说明：" + URLDecoderUtil.getDecoder(value.getExplain()));
        // Shows only how many images the patient has, taken from the size of the image list.
        holder.fourth_textview.setText("照片数量：" + value.getImageList().size());
        // Copied into a final local so the anonymous listener captures this row's patient id
        // rather than reading a recycled holder later.
        final String blacklistID = value.getPatientID();
        // A new listener is set on every bind, replacing the one from whatever patient this
        // recycled row showed before.
        holder.remove_black_list_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The inherited context must be a DMPatientListActivity, because the confirm
                // branch casts it to one; any other host throws ClassCastException on confirm. The
                // deletion runs before the broadcasts, so listeners refresh after the activity has
                // acted on the id.
                ProgressDialogUtils.showAskDialog(context, "提示", "确认移除吗？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int which) {
                        // 1 = confirm button
                        if (which == 1) {
                            ((DMPatientListActivity) context).DelteDMPatient(blacklistID);
                            // The three refresh actions go out through LocalBroadcastManager, so
                            // only receivers registered in this app for these exact action strings
                            // get them.
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("REFRESHDMPATIENTMODIFYFLAGE"));
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("REFRESHDMCLINICALMODIFYFLAGE"));
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("REFRESHDMCLINICALADDFLAGE"));
                        }
                    }
                }, true);
            }
        });
    }


    /**
     * Holds one row's four text views and its remove button, filled by ButterKnife when the holder
     * is built.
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
        @BindView(R.id.remove_black_list_button)
        Button remove_black_list_button;

        /**
         * ButterKnife.bind runs the generated binding for this holder, so the annotated fields are
         * set before onBindViewHolder first uses them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
