/*
 * Fills the sign-in record rows for a list of users, in one of two layouts picked by the flage
 * string given at construction. With flage "1", a row shows the photo, a name joined with year,
 * role and institution, a leave tag and sign-in text. When sign times are not hidden, it also
 * shows a homework state whose button opens TeacherSubmitScoreActivity for submitted work. Any
 * other flage shows name, code, phone, times and photo-upload permission through the holder's
 * labelled setters. The hideSign setting, read once from SharedXmlUtil when the adapter is built,
 * chooses the time text in both layouts.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeacherSubmitScoreActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillAttendRecord;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 签到状态列表
 *
 */
public class SkillAttendRecordAdapter extends RecyclerBaseAdapter<SkillAttendRecord.SignUserInfoListBean, SkillAttendRecordAdapter.ViewHolder> {

    /**
     * searchScene and baseEventTimeID are only forwarded in the bundle that starts
     * TeacherSubmitScoreActivity.
     */
    private String searchScene;
    /**
     * Compared with "1" only after a null check, so a null passed to the constructor reads as no
     * homework published.
     */
    private String isPublishHomeWork = "0";
    private String baseEventTimeID;
    /**
     * Compared with "1" without a null check, so the constructor must not be given null here.
     */
    private String flage = "0";

    /*
    是否隐藏签到时间  ( 是否隐藏签到情况（获取学生签到时是否有签到时间）0：否；1：是)
    */
    String hideSign = SharedXmlUtil.getInstance().getHideSignValue();

    public SkillAttendRecordAdapter(Context context, String flage, String isPublishHomeWork, String baseEventTimeID, String searchScene) {
        super(context);
        this.flage = flage;
        this.isPublishHomeWork = isPublishHomeWork;
        this.baseEventTimeID = baseEventTimeID;
        this.searchScene = searchScene;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_attend_record, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }


    /**
     * Text fields are decoded through URLDecoderUtil, while the flags compared with "1" (take-off,
     * homework answer, score present), the score and the user identity id are used as received.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final SkillAttendRecord.SignUserInfoListBean data, int position) {

        // Hides the code, phone, time, invalid and photo-permission views, so this layout shows
        // only the photo, name, leave tag, sign text and homework row.
        if (flage.equals("1")) {
            holder.itemCode.setVisibility(View.GONE);
            holder.itemPhone.setVisibility(View.GONE);
            holder.itemSigninTime.setVisibility(View.GONE);
            holder.itemSignoutTime.setVisibility(View.GONE);
            holder.itemInvalid.setVisibility(View.GONE);
            holder.itemInvalidReason.setVisibility(View.GONE);
            holder.itemPhotoicon.setVisibility(View.GONE);
            holder.itemPhoto.setVisibility(View.GONE);
            PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(data.getUserInfoID()), 2, URLDecoderUtil.getDecoder(data.getMiddleUserPhoto())), R.mipmap.user, holder.itemImg);

            // Each non-empty optional field appends " #" and its decoded value; e.g. name A, year
            // 2018, empty role and institution B give "A #2018 #B". The same string later travels
            // as userInfo.
            String name = URLDecoderUtil.getDecoder(data.getUserInfoTrueName());
            if (data.getEnrollmentHospitalYear() != null && !data.getEnrollmentHospitalYear().equals("")) {
                name += " #" + URLDecoderUtil.getDecoder(data.getEnrollmentHospitalYear());
            }
            if (data.getRoleName() != null && !data.getRoleName().equals("")) {
                name += " #" + URLDecoderUtil.getDecoder(data.getRoleName());
            }
            if (data.getGraduateInstitutions() != null && !data.getGraduateInstitutions().equals("")) {
                name += " #" + URLDecoderUtil.getDecoder(data.getGraduateInstitutions());
            }
            holder.itemName.setText(name);
            // Hidden first so a recycled row that showed a leave tag does not keep it when this
            // user's IsTakeOff is not "1".
            holder.item_name2.setVisibility(View.GONE);
            if (data.getIsTakeOff() != null && data.getIsTakeOff().equals("1")) {
                holder.item_name2.setVisibility(View.VISIBLE);
                holder.item_name2.setText("请假");
                holder.item_name2.setBackgroundColor(context.getResources().getColor(R.color.color_item_red));
            }

            //显示签到或签退状态
            holder.tcsignTextView.setVisibility(View.VISIBLE);
            // With hideSign "1", only the sign-in value is shown, formatted by
            // getDateStrByMillSeconds. An empty result becomes 无, and the homework row is not
            // touched in this branch.
            if (hideSign.equals("1")) {         //隐藏签到时间
                //签到时间-签到列表:显示学生签到日期
                String StartTime = TimeDateUtils.getDateStrByMillSeconds(data.getSignInTime());

                if (StartTime.equals("")) {
                    StartTime = "无";
                }
                String baseEventText = "签到:" + StartTime;
                //显示签到或签退状态
                holder.tcsignTextView.setText(baseEventText);
            } else {

                //签到时间-签到列表:显示学生签到和签退时间
                String StartTime = TimeDateUtils.getTimeStrByMillSeconds(data.getSignInTime());

                // An empty sign-in string becomes 无, while an empty sign-out string leaves the
                // sign-out part out, giving "签到：无" alone.
                if (StartTime.equals("")) {
                    StartTime = "无";
                }
                String baseEventText = "签到：" + StartTime;
                //显示学生签到和签退时间
                String EndTime = TimeDateUtils.getTimeStrByMillSeconds(data.getSignOutTime());
                if (!EndTime.equals("")) {
                    baseEventText = baseEventText + " 签退:" + EndTime;
                }
                //显示签到或签退状态
                holder.tcsignTextView.setText(baseEventText);

                holder.tc_linealayout1.setVisibility(View.VISIBLE);
                holder.tc_button_student_work_answer.setVisibility(View.VISIBLE);
                holder.tc_button_student_work_answer.setBackgroundResource(R.drawable.my_reserve_btn_color2);

                //显示学生是否布置作业:
                holder.tc_work_score_textview.setVisibility(View.VISIBLE);
                // Becomes true only when homework is published and this user's IsHomeWorkAnswer is
                // "1"; it alone decides whether the answer button is live.
                boolean HomeworkState = false;      //学生是否交作业:false 未交作业；true：已交作业
                if (isPublishHomeWork != null && isPublishHomeWork.equals("1")) {     //已布置作业

                    holder.tc_work_score_textview.setTextColor(context.getResources().getColor(R.color.colorMain));
                    holder.tc_state_img.setVisibility(View.GONE);

                    String StarState = "未交作业";
                    // There are three outcomes. No answer keeps 未交作业 in the refusal colour. An
                    // answer with IsExistAnswerScore "1" shows the scored icon and "已评分   得分:"
                    // plus the raw score. An answer without it shows the unscored icon and 已交作业.
                    if (data.getIsHomeWorkAnswer() != null && data.getIsHomeWorkAnswer().equals("1")) { //已交作业
                        holder.tc_state_img.setVisibility(View.VISIBLE);
                        if (data.getIsExistAnswerScore() != null && data.getIsExistAnswerScore().equals("1")) {  //已评分
                            //对资源里面的图片进行读取变成位图
                            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.homework_score);
                            holder.tc_state_img.setImageBitmap(bitmap);
                            StarState = "已评分" + "   " + "得分:" + data.getHomeWorkAnswerScore();
                        } else {      //已交作业,未评分
                            //对资源里面的图片进行读取变成位图
                            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.homework_no_score);
                            holder.tc_state_img.setImageBitmap(bitmap);
                            StarState = "已交作业";
                        }
                        HomeworkState = true;
                    } else {     //未交作业

                        holder.tc_work_score_textview.setTextColor(context.getResources().getColor(R.color.event_state_already_refuse));
                    }
                    holder.tc_work_score_textview.setText(StarState);
                } else {            //未布置作业
                    holder.tc_work_score_textview.setTextColor(context.getResources().getColor(R.color.event_state_already_refuse));
                    holder.tc_work_score_textview.setText("未布置作业");
                }
                // Clearing the listener matters because a recycled holder may still carry the
                // click handler from a row that had submitted work.
                if (!HomeworkState) {     //未交作业，按钮灰色字体
                    holder.tc_button_student_work_answer.setTextColor(context.getResources().getColor(R.color.color_line2_gray));
                    holder.tc_button_student_work_answer.setOnClickListener(null);
                } else {          //已交作业，按钮主色字体，可以点击
                    holder.tc_button_student_work_answer.setTextColor(context.getResources().getColor(R.color.colorMain));
                    // Copied into a final local because the anonymous listener can only capture
                    // effectively final values, and name is reassigned above.
                    final String finalUserInfo = name;
                    holder.tc_button_student_work_answer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bundle carries the raw user identity id, the composed name
                            // string, and the two values kept from the constructor.
                            Intent i = new Intent(context, TeacherSubmitScoreActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("studentUserIdentityID", data.getUserIdentityID());     //学生身份ID
                            bundle.putString("userInfo", finalUserInfo);  //学生基本信息
                            bundle.putString("baseEventTimeID", baseEventTimeID);   //事件时间ID
                            bundle.putString("searchScene", searchScene);
                            i.putExtras(bundle);
                            context.startActivity(i);
                        }
                    });
                }
            }

        } else {
            // Hides the sign text and homework views that only the flage "1" layout uses.
            holder.tc_linealayout1.setVisibility(View.GONE);
            holder.tc_button_student_work_answer.setVisibility(View.GONE);
            holder.tcsignTextView.setVisibility(View.GONE);

            holder.setItemName(URLDecoderUtil.getDecoder(data.getUserInfoTrueName()));
            holder.setItemCode(URLDecoderUtil.getDecoder(data.getUserInfoCode()));

            // With hideSign "1", the sign-in line uses getDateStrByMillSeconds and sign-out is
            // hidden. Otherwise both lines use getTimeStrByMillSeconds, and an empty value shows
            // just the label.
            if (hideSign.equals("1")) {
                String StartTime = TimeDateUtils.getDateStrByMillSeconds(data.getSignInTime());
                holder.setItemSigninTime(StartTime);
                holder.itemSignoutTime.setVisibility(View.GONE);
            } else {
                String StartTime = TimeDateUtils.getTimeStrByMillSeconds(data.getSignInTime());
                holder.setItemSigninTime(StartTime);
                String EndTime = TimeDateUtils.getTimeStrByMillSeconds(data.getSignOutTime());
                holder.setItemSignoutTime(EndTime);
            }

            holder.setItemPhone(URLDecoderUtil.getDecoder(data.getUserInfoPhone()));
            // getCanUploadImage is passed undecoded; setItemPhoto reads "1" as permission and
            // anything else as none.
            holder.setItemPhoto(data.getCanUploadImage());

            holder.itemInvalid.setVisibility(View.GONE);
            holder.itemInvalidReason.setVisibility(View.GONE);
            holder.itemPhotoicon.setVisibility(View.GONE);

            // Uses the same image URL and R.mipmap.user argument as the other layout, built from
            // the hospital id, the decoded user id and the decoded middle photo.
            PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(data.getUserInfoID()), 2, URLDecoderUtil.getDecoder(data.getMiddleUserPhoto())), R.mipmap.user, holder.itemImg);

        }
    }


    /**
     * Holds the row views bound by ButterKnife in the constructor; the setters prefix fixed
     * Chinese labels to the given text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemImg; //照片
        TextView itemName;//名字
        TextView item_name2;//请假标记
        TextView itemPhone;//电话
        ImageView itemInvalid;//无效
        ImageView itemPhotoicon;//照片图标
        TextView itemCode;//编码
        TextView itemSigninTime;//签到时间
        TextView itemSignoutTime;//签退时间
        TextView itemInvalidReason;//无效原因
        TextView itemPhoto;//上传照片权限

        TextView tcsignTextView;// 签到显示
        TextView tc_work_score_textview;// 得分显示
        LinearLayout tc_linealayout1;
        Button tc_button_student_work_answer;
        ImageView tc_state_img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setItemCode(String text) {
            itemCode.setText("终身码: " + text);
        }

        public void setItemName(String text) {
            itemName.setText(text);
        }

        public void setItemPhone(String text) {
            itemPhone.setText("联系方式：" + text);
        }

        public void setItemSigninTime(String text) {
            itemSigninTime.setText("签到时间：" + text);
        }

        public void setItemSignoutTime(String text) {
            itemSignoutTime.setText("签退时间：" + text);
        }

        public void setItemInvalidReason(String text) {
            itemInvalidReason.setText("无效原因：" + text);
        }

        /**
         * Calls equals on text, so a null flag throws; "1" shows 有权限 and any other value 无权限.
         */
        public void setItemPhoto(String text) {
            itemPhoto.setText("上传照片：" + (text.equals("1") ? "有权限" : "无权限"));
        }
    }
}
