/*
 * Lists a patient's mark-sheet scores in a RecyclerView, one row per item with patient name,
 * hospital number and score. Items come from the RecyclerBaseAdapter base, which hands each row
 * its item together with the position. The holder binds its three text views once when it is
 * created, and each bind only resets their text.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.RotationMarkSheetScoreList;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class SheetInformAdapter extends RecyclerBaseAdapter<RotationMarkSheetScoreList.RotationMarkSheetListBean, SheetInformAdapter.ViewHolder> {

    public SheetInformAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but attachToRoot false, so the row's XML layout params are
        // resolved against the RecyclerView while the RecyclerView still does the attaching.
        View view = inflater.inflate(R.layout.item_assessmentfour_table, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, RotationMarkSheetScoreList.RotationMarkSheetListBean item, int position) {
        // Each value is passed through URLDecoderUtil before display and gets a fixed Chinese
        // label prefix; for example, a score value of 85 shows as "得分：85".
        holder.sheetPatient.setText("病人姓名：" + URLDecoderUtil.getDecoder(item.getRotationMarkSheetScorePatientName()));
        holder.sheetHospitalized.setText("住院号：" + URLDecoderUtil.getDecoder(item.getRotationMarkSheetScoreHospitalNumber()));
        holder.sheetScore.setText("得分："+URLDecoderUtil.getDecoder(item.getRotationMarkSheetScoreResult()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheet_patient)
        TextView sheetPatient;
        @BindView(R.id.sheet_hospitalized)
        TextView sheetHospitalized;
        @BindView(R.id.sheet_score)
        TextView sheetScore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
