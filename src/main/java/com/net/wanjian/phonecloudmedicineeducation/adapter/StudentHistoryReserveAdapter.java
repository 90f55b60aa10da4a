/*
 * Shows a student's past laboratory reservations and opens the detail screen for one of them.
 * onCreateViewHolder reuses the item_my_reserve_list row, and onBindViewHolder decodes the bean's
 * URL-encoded fields into the name, skill, time range, guide-teacher marker and button. The
 * button's click listener captures the bound bean and starts StudentHistoryLaboratoryListActivity
 * with the member id, name and id of that reservation. The inflater and context fields come from
 * RecyclerBaseAdapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.StudentHistoryLaboratoryListActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentHistoryLabReserveResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class StudentHistoryReserveAdapter extends RecyclerBaseAdapter<StudentHistoryLabReserveResult.PastLabReserveListBean,
        StudentHistoryReserveAdapter.ViewHolder> {
    public StudentHistoryReserveAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_my_reserve_list,parent,false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final StudentHistoryLabReserveResult.PastLabReserveListBean bean, int position) {
        holder.setLabNameTv(URLDecoderUtil.getDecoder(bean.getLabReserveName()));
        // Only a decoded value of exactly "0" counts as having no guide teacher and gives the grey
        // marker; every other value gives the green one.
        if(URLDecoderUtil.getDecoder(bean.getIsExistGuideTeacher()).equals("0")){
            holder.setLabIsGuideTeacherIv(false);
        }else {
            holder.setLabIsGuideTeacherIv(true);
        }
        holder.setLabSkillTv("练习技能："+URLDecoderUtil.getDecoder(bean.getTrainTypeNameArray()));

        // The code treats the text before the first space as the day and the token after it as the
        // time of day. A start of "D1 T1" and an end of "D1 T2" display as "D1 T1—T2", while an
        // end on another day "D2 T2" displays as "D1 T1—D2 T2". When the days match, the end text
        // must contain a space so that index 1 exists.
        String startTime= TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(bean.getLabReserveOpenTime()));
        String endTime=TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(bean.getLabReserveCloseTime()));
        if(startTime.split(" ")[0].equals(endTime.split(" ")[0])){
            holder.setLabStartTimeTv(startTime+"—"+endTime.split(" ")[1]);
        }else {
            holder.setLabStartTimeTv(startTime+"—"+endTime);
        }
        // The button is reset on every bind so a recycled row always shows an enabled view button
        // with the same background.
        holder.setLabReserveBtn();
        holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // These keys are read by the started activity, so they must stay identical on both
                // sides. The values are the decoded reservation member id, name and reservation
                // id.
                bundle.putString("com.net.wanjian.activity.laboratorylistactivity.lab_reserve_member_id_key",
                        URLDecoderUtil.getDecoder(bean.getLabReserveMemberID()));
                bundle.putString("com.net.wanjian.activity.laboratorylistactivity.lab_reserve_name_key",
                        URLDecoderUtil.getDecoder(bean.getLabReserveName()));
                bundle.putString("com.net.wanjian.activity.laboratorylistactivity.lab_reserve_id_key",
                        URLDecoderUtil.getDecoder(bean.getLabReserveID()));

                // The activity is started from the adapter's stored context, the one passed to the
                // constructor.
                Intent intent= new Intent(context, StudentHistoryLaboratoryListActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lab_name_tv)
        TextView labNameTv;
        @BindView(R.id.lab_skill_tv)
        TextView labSkillTv;
        @BindView(R.id.lab_start_time_tv)
        TextView labStartTimeTv;
        @BindView(R.id.lab_is_guide_teacher_tv)
        TextView labIsGuideTeacherIv;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.lab_reserve_btn)
        Button labReserveBtn;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setLabNameTv(String labNameTv) {
            this.labNameTv.setText(labNameTv);
        }

        public void setLabSkillTv(String labSkillTv) {
            this.labSkillTv.setText(labSkillTv);
        }

        public void setLabStartTimeTv(String labStartTimeTv) {
            this.labStartTimeTv.setText(labStartTimeTv);
        }

        /**
         * Only the background changes, never the text or visibility. Green means a guide teacher
         * is present and grey means none.
         */
        public void setLabIsGuideTeacherIv(boolean isGuideTeacher) {
            if(isGuideTeacher){
                labIsGuideTeacherIv.setBackgroundResource(R.mipmap.practice_btn_green);
            }else {
                labIsGuideTeacherIv.setBackgroundResource(R.mipmap.practice_btn_grey);
            }
        }

        public void setLabReserveBtn() {
            labReserveBtn.setEnabled(true);
            labReserveBtn.setText("查 看");
            labReserveBtn.setBackgroundResource(R.drawable.btn_bg_shape1);
        }
    }
}
