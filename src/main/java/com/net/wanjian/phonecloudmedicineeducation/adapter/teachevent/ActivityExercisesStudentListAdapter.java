/*
 * Lists the students of an exercise paper, one row each, showing a photo, a '#'-joined identity
 * line, sign-in info, and either the exercise score or a not-submitted notice. The three IDs given
 * at construction are shared by every row. For a student who has submitted, they are sent together
 * with that student's identity ID to ActivityExercisesActivity. The shared row layout's fourth and
 * fifth text slots are hidden on every bind.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ActivityExercisesActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchExercisesStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class ActivityExercisesStudentListAdapter extends RecyclerBaseAdapter<SearchExercisesStudentListResult.Student, ActivityExercisesStudentListAdapter.ViewHolder> {
    /**
     * Sent as the "ActivityID", "SectionID" and "ActivityExercisesPaperID" extras respectively,
     * and not read anywhere else.
     */
    private String BaseEventID;
    private String BaseEventSectionID;
    private String ActivityExercisesPaperID;

    public ActivityExercisesStudentListAdapter(Context context, String BaseEventID, String BaseEventSectionID, String ActivityExercisesPaperID) {
        super(context);
        this.BaseEventID = BaseEventID;
        this.BaseEventSectionID = BaseEventSectionID;
        this.ActivityExercisesPaperID = ActivityExercisesPaperID;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_trainee_score_student,
                parent, false);
        // AutoUtils.auto rescales the inflated row's dimensions for the screen before the holder
        // binds its views.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchExercisesStudentListResult.Student item, int position) {
        // This row uses only three of the layout's five text slots, so the last two are hidden on
        // each bind.
        holder.fourth_textview.setVisibility(View.GONE);
        holder.fifth_textview.setVisibility(View.GONE);
        holder.trainee_score_button.setText("查看习题");
        PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(),
                URLDecoderUtil.getDecoder(item.getUserInfoID()), 2, URLDecoderUtil.getDecoder(item.getMiddleUserPhoto())), R.mipmap.user, holder.itemImg);
        // Joins decoded parts with '#': the name first, the enrollment year only if it is
        // non-empty, the role always, and the institution only if it is non-empty; for example, an
        // empty year gives "name#role#institution".
        String text = URLDecoderUtil.getDecoder(item.getUserInfoTrueName());
        if (item.getEnrollmentHospitalYear() != null && !(item.getEnrollmentHospitalYear().equals("")))
            text += "#" + URLDecoderUtil.getDecoder(item.getEnrollmentHospitalYear());
        text += "#" + URLDecoderUtil.getDecoder(item.getRoleName());
        if (item.getGraduateInstitutions() != null && !(item.getGraduateInstitutions().equals("")))
            text += "#" + URLDecoderUtil.getDecoder(item.getGraduateInstitutions());
        holder.first_textview.setText(text);
        holder.second_textview.setText("签到：" + URLDecoderUtil.getDecoder(item.getSignInfo()));

        // Only the exact string "1" counts as submitted; null or any other value takes the red
        // not-submitted branch and hides the button. The score is shown raw, without URL decoding.
        if (item.getIsSubmitExercises() != null && item.getIsSubmitExercises().equals("1")) {
            holder.third_textview.setTextColor(context.getResources().getColor(R.color.colorMain));
            holder.third_textview.setText("习题得分：" + item.getExercisesScore());
            holder.trainee_score_button.setVisibility(View.VISIBLE);
            holder.trainee_score_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ActivityExercisesActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ActivityID", BaseEventID);
                    bundle.putString("SectionID", BaseEventSectionID);
                    // Adds the tapped student's identity ID and decoded name to the shared IDs;
                    // SectionName is sent empty.
                    bundle.putString("UserIdentityID", item.getUserIdentityID());
                    bundle.putString("ActivityExercisesPaperID", ActivityExercisesPaperID);
                    bundle.putString("Title", URLDecoderUtil.getDecoder(item.getUserInfoTrueName()));
                    bundle.putString("SectionName", "");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

        } else {
            holder.third_textview.setTextColor(context.getResources().getColor(R.color.color_item_red));
            holder.third_textview.setText("未提交习题");
            holder.trainee_score_button.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemImg;
        TextView first_textview;
        TextView second_textview;
        TextView third_textview;
        TextView fourth_textview;
        TextView fifth_textview;
        Button trainee_score_button;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
