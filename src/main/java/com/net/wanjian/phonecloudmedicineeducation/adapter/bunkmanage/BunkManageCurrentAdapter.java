/*
 * Shows the beds currently under management as RecyclerView rows, each with bed number, patient,
 * managing student and rotation time; text from the server is URL-decoded before display. Rows
 * with a patient also show a button that opens BunkManageModifyPatientActivity with that bed's
 * ids. Rows without a patient keep the button area hidden. ButterKnife fills the view holders'
 * fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.bunkmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.bunkmanage.BunkManageModifyPatientActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchBunkManageCurrentResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class BunkManageCurrentAdapter extends RecyclerBaseAdapter<SearchBunkManageCurrentResult.Bunk, BunkManageCurrentAdapter.ViewHolder> {
    private Context mContext;

    public BunkManageCurrentAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // AutoUtils.auto scales the inflated row to the screen before the holder looks up its
        // views.
        View view = inflater.inflate(R.layout.item_bunk_manage_current, parent, false);
        AutoUtils.auto(view);
        BunkManageCurrentAdapter.ViewHolder viewHolder = new BunkManageCurrentAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BunkManageCurrentAdapter.ViewHolder holder, final SearchBunkManageCurrentResult.Bunk item, int position) {
        holder.first_textview.setText("床位号：" + URLDecoderUtil.getDecoder(item.getBunkNum()));

        // The button area is hidden at the start of every bind because holders are reused;
        // otherwise a row recycled from a bed with a patient would keep showing the button.
        holder.button_linearlayout.setVisibility(View.GONE);
        // A null or empty patient id counts as no patient, so only the label is shown.
        if (item.getBunkPatientID() == null || item.getBunkPatientID().equals("")) {
            holder.second_textview.setText("病人信息：");
        } else {
            // Patient text is name#age#disease number, and age is shown as returned, without URL
            // decoding.
            holder.second_textview.setText("病人信息：" + URLDecoderUtil.getDecoder(item.getPatientName()) + "#" + item.getAge() + "#" +
                    URLDecoderUtil.getDecoder(item.getDiseaseNum()));
            //已有病人，显示修改病人按钮
            holder.button_linearlayout.setVisibility(View.VISIBLE);
            holder.first_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BunkManageModifyPatientActivity.class);
                    Bundle bundle = new Bundle();
                    // The ids and the bed number go into the extras as received, without URL
                    // decoding.
                    bundle.putString("BunkPatientID", item.getBunkPatientID());
                    bundle.putString("DepartmentBunkID", item.getDepartmentBunkID());
                    bundle.putString("BunkNum", item.getBunkNum());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

        // Student text is the name, then the enrollment year and the professional direction, each
        // appended with # only when non-empty. For example, a name plus a direction with no year
        // gives name#direction.
        if (item.getUserIdentityID() == null || item.getUserIdentityID().equals("")) {
            holder.third_textview.setText("管床学员：");
        } else {
            String string = URLDecoderUtil.getDecoder(item.getUserInfoTrueName());
            if (!(item.getEnrollmentHospitalYear() == null || item.getEnrollmentHospitalYear().equals(""))) {
                string += "#" + URLDecoderUtil.getDecoder(item.getEnrollmentHospitalYear());
            }
            if (!(item.getProfessionalDirectionName() == null || item.getProfessionalDirectionName().equals(""))) {
                string += "#" + URLDecoderUtil.getDecoder(item.getProfessionalDirectionName());
            }
            holder.third_textview.setText("管床学员：" + string);
        }

        // The rotation time falls back to the bare label when it is missing.
        if (item.getRotationInto() == null || item.getRotationInto().equals("")) {
            holder.fourth_textview.setText("轮科时间：");
        } else {
            holder.fourth_textview.setText("轮科时间：" + URLDecoderUtil.getDecoder(item.getRotationInto()));
        }
    }


    /**
     * The fields are package-private so the ButterKnife binding class can assign them; bind in the
     * constructor fills all six.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView first_textview;
        TextView second_textview;
        TextView third_textview;
        TextView fourth_textview;
        LinearLayout button_linearlayout;
        Button first_button;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
