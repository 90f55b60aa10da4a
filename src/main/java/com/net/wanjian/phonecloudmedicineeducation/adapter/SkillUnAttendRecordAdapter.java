/*
 * Fills the rows of a list of people who did not attend a skill training session.
 * onCreateViewHolder inflates the shared item_attend_record row, scales it with AutoUtils and
 * wraps it in a ViewHolder that ButterKnife binds. onBindViewHolder then receives that holder
 * together with the row's UnSignUserInfoListBean and writes the name, contact number, code, leave
 * state and photo. The same layout also carries sign-in, sign-out, invalid-mark and teacher-side
 * widgets, so every bind hides those and leaves only what applies to an absent person.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillAttendRecord;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 技能训练未出勤人数的adapter
 */
public class SkillUnAttendRecordAdapter extends RecyclerBaseAdapter<SkillAttendRecord.UnSignUserInfoListBean, SkillUnAttendRecordAdapter.ViewHolder> {
    public SkillUnAttendRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it, which the RecyclerView does itself.
        View view = inflater.inflate(R.layout.item_attend_record, parent, false);
        AutoUtils.auto(view);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SkillAttendRecord.UnSignUserInfoListBean unSignUserInfoListBean, int position) {
        // Name, code, leave reason, user id and photo name arrive URL-encoded and are decoded
        // before display. The phone number is shown as it arrives.
        holder.setItemName(URLDecoderUtil.getDecoder(unSignUserInfoListBean.getUserInfoTrueName()));
        holder.item_phone.setText("联系方式：" + unSignUserInfoListBean.getUserInfoPhone());
        // Both leave views are hidden first on every bind because holders are recycled. Without
        // this, a row that once showed a leave badge would keep it when it is reused for someone
        // who is not on leave.
        holder.item_name2.setVisibility(View.GONE);
        holder.takeoffreason_textview.setVisibility(View.GONE);
        // A null flag is treated as not on leave. Only the exact string "1" shows the red leave
        // badge and the reason line; any other value leaves both hidden.
        if (unSignUserInfoListBean.getIsTakeOff() != null) {
            if (unSignUserInfoListBean.getIsTakeOff().equals("1")) {
                holder.item_name2.setVisibility(View.VISIBLE);
                holder.item_name2.setText("请假");
                holder.item_name2.setBackgroundColor(context.getResources().getColor(R.color.color_item_red));
                holder.takeoffreason_textview.setVisibility(View.VISIBLE);
                holder.takeoffreason_textview.setText("请假原因：" + URLDecoderUtil.getDecoder(unSignUserInfoListBean.getTakeOffReason()));
            }
        }
        holder.setItemCode(URLDecoderUtil.getDecoder(unSignUserInfoListBean.getUserInfoCode()));
        // Sign-in and sign-out times use INVISIBLE rather than GONE, so they keep their space and
        // the row keeps the same height as the attended-record rows built from the same layout.
        holder.itemPhotoicon.setVisibility(View.GONE);
        holder.itemInvalid.setVisibility(View.GONE);
        holder.itemSigninTime.setVisibility(View.INVISIBLE);
        holder.itemSignoutTime.setVisibility(View.INVISIBLE);

        // The teacher-side answer button, score, sign label, state image and container are hidden
        // on every bind, so none of them ever appear in this list.
        holder.tc_button_student_work_answer.setVisibility(View.GONE);
        holder.tc_linealayout1.setVisibility(View.GONE);
        holder.tcsignTextView.setVisibility(View.GONE);
        holder.tc_state_img.setVisibility(View.GONE);
        holder.tc_work_score_textview.setVisibility(View.GONE);

        // The photo URL is built from the stored hospital id, the decoded user id and the decoded
        // photo name. R.mipmap.user is passed as the resource image for the same call, and the
        // result is loaded into itemImg.
        PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(),
                URLDecoderUtil.getDecoder(unSignUserInfoListBean.getUserInfoID()), 2, URLDecoderUtil.getDecoder(unSignUserInfoListBean.getMiddleUserPhoto())),
                R.mipmap.user, holder.itemImg);
    }

    /**
     * Row holder whose annotated fields are filled by the generated ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_img)
        ImageView itemImg;
        @BindView(R.id.item_name)
        TextView itemName;

        @BindView(R.id.item_name2)
        TextView item_name2;

        @BindView(R.id.item_invalid)
        ImageView itemInvalid;
        @BindView(R.id.item_photoicon)
        ImageView itemPhotoicon;
        @BindView(R.id.item_code)
        TextView itemCode;
        @BindView(R.id.item_signin_time)
        TextView itemSigninTime;
        @BindView(R.id.item_signout_time)
        TextView itemSignoutTime;
        @BindView(R.id.item_invalid_reason)
        TextView itemInvalidReason;

        @BindView(R.id.tc_item_sign_textview)
        TextView tcsignTextView;
        @BindView(R.id.tc_work_score_textview)
        TextView tc_work_score_textview;
        @BindView(R.id.tc_linealayout1)
        LinearLayout tc_linealayout1;

        @BindView(R.id.tc_button_student_work_answer)
        Button tc_button_student_work_answer;

        @BindView(R.id.tc_state_img)
        ImageView tc_state_img;

        @BindView(R.id.takeoffreason_textview)
        TextView takeoffreason_textview;

        @BindView(R.id.item_phone)
        TextView item_phone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each setter adds a fixed Chinese label in front of the value, so callers pass only the
         * raw value. For example, a code of 123 displays as "终身码: 123".
         */
        public void setItemCode(String itemCode) {
            this.itemCode.setText("终身码: " + itemCode);
        }

        public void setItemName(String itemName) {
            this.itemName.setText(itemName);
        }

        public void setItemSigninTime(String isSignInTime) {
            this.itemSigninTime.setText("签到时间：" + isSignInTime);
        }

        public void setItemSignoutTime(String isSignOutTime) {
            this.itemSignoutTime.setText("签退时间：" + isSignOutTime);
        }

        public void setItemInvalidReason(String invalidReason) {
            this.itemInvalidReason.setText("无效原因：" + invalidReason);
        }

    }
}
