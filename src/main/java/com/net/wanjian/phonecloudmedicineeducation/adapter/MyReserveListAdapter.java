/*
 * Shows the student's current lab reservations in a RecyclerView, one row per
 * CurrentLabReserveListBean held in the base adapter's list. onBindViewHolder decodes the bean's
 * text into the row, picks a button code from the reservation status, the free-reservation flag
 * and two time checks, and turns the event state into a coloured approval label. Clicking the
 * button opens a CenterSelectDialog. Confirming it calls cancelReserve, which sends the cancel
 * request. On success it removes the row, refreshes the list and sends a "refreshlabreserve"
 * intent through the LocalBroadcastManager created in the constructor.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentApplyReserveReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentLabReserveListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.CenterSelectDialog;
import com.net.wanjian.phonecloudmedicineeducation.listener.OnDialogClickListener;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class MyReserveListAdapter extends RecyclerBaseAdapter
        <StudentLabReserveListResult.CurrentLabReserveListBean, MyReserveListAdapter.ViewHolder> {

    /**
     * Used only after a successful cancel; a local broadcast reaches only receivers registered
     * inside this app process.
     */
    private LocalBroadcastManager localBroadcastManager;


    public MyReserveListAdapter(Context context) {
        super(context);
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without adding it to the parent, which RecyclerView does itself.
        View view = inflater.inflate(R.layout.item_my_reserve_list, parent, false);
        // Rescales the inflated row's dimensions through the AutoLayout helper before the holder
        // binds its views.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final StudentLabReserveListResult.CurrentLabReserveListBean bean, final int position) {
        holder.setLabNameTv(URLDecoderUtil.getDecoder(bean.getLabReserveName()));
        // Rows are recycled, so the guide-teacher label and the button's visibility are reset on
        // every bind. Otherwise a row that code 40961 hid would keep its hidden button when reused
        // for another bean.
        holder.setLabIsGuideTeacherIv(false);
        holder.labReserveBtn.setVisibility(View.VISIBLE);
        holder.setLabSkillTv("练习技能：" + URLDecoderUtil.getDecoder(bean.getTrainTypeNameArray()));
        // Open and close times are decoded separately and then formatted by TimeDateUtils into one
        // duration string.
        holder.setLabStartTimeTv(TimeDateUtils.getTimeStrByMillSecondsDuration(URLDecoderUtil.getDecoder(bean.getLabReserveOpenTime()),
                URLDecoderUtil.getDecoder(bean.getLabReserveCloseTime())));
        // Status "2" or "5" takes priority over every time check and gives code 40967: a disabled
        // 已取消 button, with the name, skill and time text greyed.
        if (bean.getLabReserveStatus().equals("2") || bean.getLabReserveStatus().equals("5")) {
            //显示已取消
            holder.setLabReserveBtn(40967);
        } else {
            //判断当前预约实验室是否免审核
            if (bean.getLabReserveIsFreeReserve().equals("0")) {
                // With flag "0", once isStopTimeMills is true for the end time, the open time
                // chooses between 40961 (button gone) and 40965 (disabled 等待开放). Before that the
                // code is 40964, 取消预约. Any other flag value runs the same checks but uses 40971,
                // 取消参加, in place of 40964. Example: status "1", flag "0", end time passed and open
                // time not passed gives 40965.
                if (TimeDateUtils.isStopTimeMills(bean.getLabReserveEndTime())) {
                    //若截止时间已过
                    if (TimeDateUtils.isStopTimeMills(bean.getLabReserveOpenTime())) {
                        //若此时已经开始实验 则该按钮显示为不显示
                        holder.setLabReserveBtn(40961);
                    } else {
                        //若还未开始实验 则等待开班
                        holder.setLabReserveBtn(40965);
                    }

                } else {
                    //取消预约
                    holder.setLabReserveBtn(40964);
                }

            } else {
                //若截止时间已过 根据开始时间判断开处于哪种状态
                if (TimeDateUtils.isStopTimeMills(bean.getLabReserveEndTime())) {
                    //若此时已经开始实验 则该按钮显示为不显示
                    if (TimeDateUtils.isStopTimeMills(bean.getLabReserveOpenTime())) {
                        holder.setLabReserveBtn(40961);
                    } else {
                        //若还未开始实验 则等待开班
                        holder.setLabReserveBtn(40965);
                    }

                } else {
                    //若截止时间未过 取消参加
                    holder.setLabReserveBtn(40971);
                }


            }
        }


        //根据事件状态显示审批结果
        String labStatus = bean.getEventState();
        // -1 stands for an event state not listed below and falls to the default branch.
        int status = -1;

        // Event state strings map to label codes: "2" to 0 (已拒绝, red), "3" to 1 (待审批, grey), "6"
        // to 2 (已发布, blue), "5" to 3 (已取消, grey). Any other string leaves -1.
        switch (labStatus) {
            case "2":
                status = 0;
                break;
            case "5":
                status = 3;
                break;
            case "6":
                status = 2;
                break;
            case "3":
                status = 1;
                break;
        }
        // Every branch sets the label text, the default one to an empty string, so a recycled row
        // never shows the previous bean's state.
        switch (status) {
            case 1:
                holder.labState.setText("待审批");
                holder.labState.setTextColor(Color.parseColor("#999999"));
                break;
            case 0:
                holder.labState.setText("已拒绝");
                holder.labState.setTextColor(Color.parseColor("#ff0000"));
                break;
            case 3:
                holder.labState.setText("已取消");
                holder.labState.setTextColor(Color.parseColor("#999999"));
                break;
            case 2:
                holder.labState.setText("已发布");
                holder.labState.setTextColor(Color.parseColor("#5faee3"));
                break;

            default:

                holder.labState.setText("");
                break;

        }
        // Each bind replaces the previous listener with one that captures this bean and position.
        // It is set even when the button is disabled or gone, and then clicks never reach it.
        holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each click builds a fresh dialog. Only its enter callback acts, cancelling the
                // captured reservation.
                CenterSelectDialog centerSelectDialog = new CenterSelectDialog(context);
                centerSelectDialog.setmOnDialogClickListener(new OnDialogClickListener() {
                    @Override
                    public void enter() {
                        cancelReserve(bean, position);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                centerSelectDialog.show();
            }
        });

    }


    /**
     * Sends the cancel request with the device id, token, hospital id and user identity id stored
     * in SharedXmlUtil, plus the bean's reservation id. The subscriber is built with HaveDialog,
     * and the list changes happen only in its onSuccess.
     */
    private void cancelReserve(StudentLabReserveListResult.CurrentLabReserveListBean bean, final int position) {
        HttpUtil.studentCancelReserve(SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(),
                SharedXmlUtil.getInstance().getUserIdentityId(),
                bean.getLabReserveID(), new BaseSubscriber<StudentApplyReserveReturn>(context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(StudentApplyReserveReturn result, HttpResultCode code) {
                        ToastUtil.showToast("成功取消预约");
                        // Removes the entry at the position captured when the row was bound, then
                        // notifyDataSetChanged rebinds every visible row.
                        list.remove(position);
                        notifyDataSetChanged();
                        // The action string must equal the one in a receiver's IntentFilter for
                        // that receiver to get the refresh.
                        localBroadcastManager.sendBroadcast(new Intent("refreshlabreserve"));

                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /**
     * Holds one row's views. The fields are package-visible because the binding class assigns them
     * directly after ButterKnife.bind runs in the constructor.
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
        @BindView(R.id.state_img)
        ImageView stateImg;
        @BindView(R.id.lab_state)
        TextView labState;


        public ViewHolder(View itemView) {
            super(itemView);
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
         * INVISIBLE, unlike GONE, keeps the label's space, so neighbouring views stay in place
         * whether or not it shows.
         */
        public void setLabIsGuideTeacherIv(boolean isGuideTeacher) {
            if (isGuideTeacher) {
                this.labIsGuideTeacherTv.setVisibility(View.VISIBLE);
            } else {
                this.labIsGuideTeacherTv.setVisibility(View.INVISIBLE);
            }
        }


        /**
         * 根据按钮状态码设置预约按钮的文字、颜色与可用状态
         *
         * @param type 按钮状态码
         */
        public void setLabReserveBtn(int type) {
            // Each listed code sets the enabled state, text, text colour and background together,
            // and every listed case hides stateImg. An unlisted code leaves the button exactly as
            // it was.
            switch (type) {
                case 40968:
                    this.labReserveBtn.setEnabled(true);
                    this.labReserveBtn.setText("回执");
                    this.labReserveBtn.setTextColor(Color.parseColor("#5faee3"));
                    this.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                    this.stateImg.setVisibility(View.GONE);
                    break;
                case 40966:
                    this.labReserveBtn.setEnabled(true);
                    this.labReserveBtn.setText("进实验室");
                    this.labReserveBtn.setTextColor(Color.parseColor("#5faee3"));
                    this.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                    this.stateImg.setVisibility(View.GONE);
                    break;
                case 40962:
                    this.labReserveBtn.setEnabled(false);
                    this.labReserveBtn.setText("立即预约");
                    this.labReserveBtn.setTextColor(Color.parseColor("#cccccc"));
                    this.labReserveBtn.setBackgroundResource(R.drawable.btn_bg_shape2);
                    this.stateImg.setVisibility(View.GONE);
                    break;
                case 40963:
                    this.labReserveBtn.setEnabled(true);
                    this.labReserveBtn.setText("立即预约");
                    this.labReserveBtn.setTextColor(Color.parseColor("#5faee3"));
                    this.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                    this.stateImg.setVisibility(View.GONE);
                    break;
                case 40964:
                    this.labReserveBtn.setEnabled(true);
                    this.labReserveBtn.setText("取消预约");
                    this.labReserveBtn.setTextColor(Color.parseColor("#f9564f"));
                    this.labReserveBtn.setBackgroundResource(R.drawable.btn_bg_cancel);
                    this.stateImg.setVisibility(View.GONE);
                    break;
                case 40971:
                    this.labReserveBtn.setEnabled(true);
                    this.labReserveBtn.setText("取消参加");
                    this.labReserveBtn.setTextColor(Color.parseColor("#f9564f"));
                    this.labReserveBtn.setBackgroundResource(R.drawable.btn_bg_cancel);
                    this.stateImg.setVisibility(View.GONE);
                    break;
                case 40965:
                    this.labReserveBtn.setEnabled(false);
                    this.labReserveBtn.setText("等待开放");
                    this.labReserveBtn.setTextColor(Color.parseColor("#cccccc"));
                    this.labReserveBtn.setBackgroundResource(R.drawable.lab_reserve_btn_color);
                    this.stateImg.setVisibility(View.GONE);
                    break;
                case 40961:

                    // Only visibility changes here; text and enabled state stay from earlier
                    // binds, and onBindViewHolder makes the button visible again before calling
                    // this.
                    this.labReserveBtn.setVisibility(View.GONE);
                    this.stateImg.setVisibility(View.GONE);
                    break;
                case 40967:
                    this.labReserveBtn.setEnabled(false);
                    this.labReserveBtn.setText("已取消");
                    this.labReserveBtn.setTextColor(Color.parseColor("#cccccc"));
                    this.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                    this.stateImg.setVisibility(View.GONE);
                    // The cancelled state also hides the guide-teacher label and greys the three
                    // text lines. No other code in this switch sets those text colours.
                    setLabIsGuideTeacherIv(false);
                    this.labNameTv.setTextColor(Color.parseColor("#999999"));
                    this.labSkillTv.setTextColor(Color.parseColor("#999999"));
                    this.labStartTimeTv.setTextColor(Color.parseColor("#999999"));
                    break;


            }

        }

    }
}
