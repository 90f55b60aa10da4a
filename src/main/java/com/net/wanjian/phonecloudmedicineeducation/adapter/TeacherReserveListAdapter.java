/*
 * Shows a teacher's lab reservations as RecyclerView rows and lets the teacher reply to each one.
 * onBindViewHolder decodes the reservation fields, fills the row through the ViewHolder setters,
 * puts the action button in its reply state and attaches a click listener. The click opens an
 * action sheet whose two choices send a reply request for that reservation, with "1" to attend or
 * "2" to decline. Session values are read from SharedXmlUtil at click time. Because the click
 * handler casts context to SkillTrainActivity, the adapter must be created with that activity as
 * its context.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTrainActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentApplyReserveReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentLabReserveListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class TeacherReserveListAdapter extends RecyclerBaseAdapter<StudentLabReserveListResult.CurrentLabReserveListBean, TeacherReserveListAdapter.ViewHolder> {

    public TeacherReserveListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent so it gets the parent's layout params, but it is
        // not attached, because the RecyclerView attaches rows itself.
        View view = inflater.inflate(R.layout.item_my_reserve_list, parent, false);
        // Rescales the inflated row's sizes for the current screen before the holder looks up its
        // views.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final StudentLabReserveListResult.CurrentLabReserveListBean reserveBean, int position) {
        holder.setLabNameTv(URLDecoderUtil.getDecoder(reserveBean.getLabReserveName()));
        // Only a decoded value of exactly "0" hides the guide-teacher label; any other value shows
        // it.
        if (URLDecoderUtil.getDecoder(reserveBean.getIsExistGuideTeacher()).equals("0")) {
            holder.setLabIsGuideTeacherIv(false);
        } else {
            holder.setLabIsGuideTeacherIv(true);
        }
        holder.setLabSkillTv("练习技能：" + URLDecoderUtil.getDecoder(reserveBean.getTrainTypeNameArray()));
        // Both times go through the same formatter, and the part before the first space is treated
        // as the date. If the open time formats as "D1 T1" and the close time as "D1 T2", the text
        // becomes "D1 T1—T2". If the close time is "D2 T2", it becomes "D1 T1—D2 T2".
        String momentA = TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(reserveBean.getLabReserveOpenTime()));
        String momentB = TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(reserveBean.getLabReserveCloseTime()));
        String timeA = momentA.split(" ")[0];
        String timeB = momentB.split(" ")[0];
        if (timeA.equals(timeB)) {
            momentA = momentA + "—" + momentB.split(" ")[1];
        } else {
            momentA = momentA + "—" + momentB;
        }
        holder.setLabStartTimeTv(momentA);
        // Every row's button goes into the 40968 case: enabled, with the reply caption "回执".
        holder.setLabReserveBtn(40968);
        // The listener is set again on every bind so that a recycled holder's button acts on the
        // current reserveBean, not on the row it showed before.
        holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the adapter's context to be a SkillTrainActivity, whose fragment
                // manager hosts the action sheet.
                ActionSheet.createBuilder(context, ((SkillTrainActivity) context).getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("参加", "不参加")
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                // Index 0 and 1 follow the order of the other-button titles, so 0
                                // is attend and 1 is decline; the cancel button does not reach
                                // this method.
                                switch (index) {
                                    case 0://参加
                                        // Sends reply code "1" for this reservation's id with the
                                        // stored device, token, hospital and identity values.
                                        // Success only shows a toast; the row and its button are
                                        // left unchanged.
                                        HttpUtil.teacherReplyLabReserve(SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance().getHospitalId(), SharedXmlUtil.getInstance().getUserIdentityId(), reserveBean.getLabReserveID(), "1", new BaseSubscriber<StudentApplyReserveReturn>(context, SubscriberDialogType.HaveDialog) {
                                            @Override
                                            public void onSuccess(StudentApplyReserveReturn studentApplyReserveReturn, HttpResultCode httpResultCode) {
                                                ToastUtil.showToast("参加成功");
                                            }

                                            @Override
                                            public void onFailed(HttpResultCode httpResultCode) {

                                            }
                                        });

                                        break;
                                    case 1://不参加
                                        // Same request as the attend branch, but with reply code
                                        // "2" and a different success toast.
                                        HttpUtil.teacherReplyLabReserve(SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance().getHospitalId(), SharedXmlUtil.getInstance().getUserIdentityId(), reserveBean.getLabReserveID(), "2", new BaseSubscriber<StudentApplyReserveReturn>(context, SubscriberDialogType.HaveDialog) {
                                            @Override
                                            public void onSuccess(StudentApplyReserveReturn studentApplyReserveReturn, HttpResultCode httpResultCode) {
                                                ToastUtil.showToast("取消参加成功");
                                            }

                                            @Override
                                            public void onFailed(HttpResultCode httpResultCode) {

                                            }
                                        });
                                        break;
                                }
                            }
                        })
                        .show();
            }
        });


    }


    /**
     * The annotated fields are filled by the binding class, which writes to them directly, so they
     * must not be private.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lab_name_tv)
        TextView labNameTv;

        @BindView(R.id.lab_skill_tv)
        TextView labSkillTv;
        @BindView(R.id.lab_start_time_tv)
        TextView labStartTimeTv;
        @BindView(R.id.lab_is_guide_teacher_tv)
        TextView labIsGuideTeacherTv;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.lab_reserve_btn)
        Button labReserveBtn;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs in the constructor so that every field is set before any setter below
            // is called.
            ButterKnife.bind(this, itemView);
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
         * INVISIBLE rather than GONE keeps the label's space, so the row layout does not shift
         * when it is hidden.
         */
        public void setLabIsGuideTeacherIv(boolean isGuideTeacher) {
            if (isGuideTeacher) {
                labIsGuideTeacherTv.setVisibility(View.VISIBLE);
            } else {
                labIsGuideTeacherTv.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Maps a state code to the button's enabled flag, caption and background. A code not
         * listed here leaves the button exactly as it was.
         */
        public void setLabReserveBtn(int labReserveBtn) {
            switch (labReserveBtn) {
                case 40963:
                    this.labReserveBtn.setEnabled(true);
                    this.labReserveBtn.setText("立即预约");
                    this.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color);
                    break;
                case 40964:
                    this.labReserveBtn.setEnabled(true);
                    this.labReserveBtn.setText("取消预约");
                    this.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color);
                    // This is the only state that marks the button selected.
                    this.labReserveBtn.setSelected(true);
                    break;
                case 40966:
                    this.labReserveBtn.setEnabled(true);
                    this.labReserveBtn.setText("进入实验室");
                    this.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color);
                    break;
                case 40967:
                    this.labReserveBtn.setEnabled(false);
                    this.labReserveBtn.setText("服务器已取消");
                    this.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color);
                    break;
                case 40965:
                    this.labReserveBtn.setEnabled(false);
                    this.labReserveBtn.setText("等待开放");
                    this.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color);
                    break;
                // This disabled state is the only one that uses the lab_reserve_btn_color
                // background.
                case 40962:
                    this.labReserveBtn.setEnabled(false);
                    this.labReserveBtn.setText("立即预约");
                    this.labReserveBtn.setBackgroundResource(R.drawable.lab_reserve_btn_color);
                    break;
                case 40968:
                    this.labReserveBtn.setEnabled(true);
                    this.labReserveBtn.setText("回执");
                    this.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color);
                    break;
                case 40961://不显示按钮
                    // Here the button is removed from the layout instead of being restyled.
                    this.labReserveBtn.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
