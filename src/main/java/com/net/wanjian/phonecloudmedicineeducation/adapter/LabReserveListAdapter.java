/*
 * Shows the lab reservation list. Each row gets the decoded name, practice skills, open-to-close
 * time span, deadline, guide-teacher marker, head count and a reserve button. The button's state
 * depends on the lab's free-reserve flag and on how full the lab is. Tapping the button sends
 * studentApplyReserve when the flag is "0", or SkillHttpUtils.takePartIn otherwise, using the
 * stored device, token, hospital and user ids. On success the row is removed, the list is redrawn
 * and a local refreshmyreservation broadcast is sent. On failure nothing changes here.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.LabReserveListReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentApplyReserveReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentTakePartInResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 实训室预约列表适配器
 */

public class LabReserveListAdapter extends RecyclerBaseAdapter<LabReserveListReturn.LabReserveListBean,LabReserveListAdapter.ViewHolder> {
    /**
     * Taken once from the construction context and reused for every success broadcast.
     */
    private LocalBroadcastManager localBroadcastManager;
    public LabReserveListAdapter(Context context) {
        super(context);
        // LocalBroadcastManager delivers only inside this app's process, so only in-app receivers
        // registered for refreshmyreservation get the refresh.
        localBroadcastManager=LocalBroadcastManager.getInstance(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_labreserve_list,parent,false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final LabReserveListReturn.LabReserveListBean bean, final int position) {
        holder.setLabNameTv(URLDecoderUtil.getDecoder(bean.getLabReserveName()));
        // The teacher marker is hidden only when the decoded flag equals "0"; any other value
        // shows it. The decoded value must not be null, because equals is called on it.
        if(URLDecoderUtil.getDecoder(bean.getIsExistGuideTeacher()).equals("0")){
            holder.setLabIsGuideTeacherIv(false);
        }else{
            holder.setLabIsGuideTeacherIv(true);
        }
        holder.setLabSkillTv("练习技能："+ URLDecoderUtil.getDecoder(bean.getTrainTypeNameArray()));
        holder.labStartTimeTv.setText(
                TimeDateUtils.getTimeStrByMillSecondsDuration(URLDecoderUtil.getDecoder(bean.getLabReserveOpenTime()),
                        URLDecoderUtil.getDecoder(bean.getLabReserveCloseTime())));
        // Both counts are kept as decoded strings for display and are parsed only in the quota
        // branch below.
        String labCurrentNumber=URLDecoderUtil.getDecoder(bean.getLabReserveCurrentPerson());
        String labTotalNumber=URLDecoderUtil.getDecoder(bean.getLabReserveMaxPerson());
        holder.setLabStopTimeTv("截止时间："+TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(bean.getLabReserveEndTime())));
        // Only the exact string "0" leads to the quota display. Every other flag value takes the
        // head-count branch and the 40970 button state.
        if(bean.getLabReserveIsFreeReserve().equals("0")){//不是随到随学
            holder.setLabNumberTv("名额："+labCurrentNumber+"/"+labTotalNumber);
            // Both counts must parse as decimal ints, or Integer.parseInt throws
            // NumberFormatException during binding. With 12 of 30 places taken, 12 < 30 gives
            // state 40963 (enabled). At 30 of 30 it gives 40962 (disabled).
            if(Integer.parseInt(labCurrentNumber)<Integer.parseInt(labTotalNumber)){//报名人数小于总人数,可以报名
                holder.setLabReserveBtn(40963);//40963:预约状态
            }else{//报名人数达到总人数，不可点击
                holder.setLabReserveBtn(40962);//40962:预约状态
            }
        }else{//实训室预约，随到随学
            holder.setLabNumberTv("参与人数："+labCurrentNumber);
            holder.setLabReserveBtn(40970);//40970:预约状态为可以预约，随到随学
        }

        // setOnClickListener replaces the listener on every bind. So a recycled button always acts
        // on the bean and position of the row it currently shows.
        holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is checked again at click time to pick the request. Both branches send
                // the same four stored values plus the bean's LabReserveID, but in a different
                // argument order.
                if(bean.getLabReserveIsFreeReserve().equals("0")){//不是随到随学
                    //预约
                    HttpUtil.studentApplyReserve(
                            SharedXmlUtil.getInstance().getDeviceId(),
                            SharedXmlUtil.getInstance().getToken(),
                            SharedXmlUtil.getInstance().getHospitalId(),
                            SharedXmlUtil.getInstance().getUserIdentityId(),
                            bean.getLabReserveID(),
                            new BaseSubscriber<StudentApplyReserveReturn>(context, SubscriberDialogType.HaveDialog) {
                                @Override
                                public void onSuccess(StudentApplyReserveReturn result, HttpResultCode code) {
                                    ToastUtil.showToast("预约成功，请到我的预约中进行查看");
                                    // position is the value captured at bind time.
                                    // notifyDataSetChanged then rebinds the remaining rows, so
                                    // their listeners get their new positions.
                                    list.remove(position);
                                    notifyDataSetChanged();
                                    // Sent only after a successful booking. The intent carries
                                    // only its action string.
                                    localBroadcastManager.sendBroadcast(new Intent("refreshmyreservation"));
                                }

                                @Override
                                public void onFailed(HttpResultCode resultCode) {

                                }
                            }
                    );
                }else{//随到随学
                    // Reads the same stored credentials as the other branch, through one
                    // SharedXmlUtil instance.
                    SharedXmlUtil preference = SharedXmlUtil.getInstance();
                    String hospitalId = preference.getHospitalId();
                    String deviceId = preference.getDeviceId();
                    String token = preference.getToken();
                    String studentId = preference.getUserIdentityId();
                    String LabReserveId = bean.getLabReserveID();
                    SkillHttpUtils.takePartIn(hospitalId, deviceId, token, studentId, LabReserveId, new BaseSubscriber<StudentTakePartInResult>(context, SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(StudentTakePartInResult result, HttpResultCode code) {
                                ToastUtil.showToast("参加成功，请到我的预约中进行查看");
                                // Same success handling as the booking branch: drop the row at the
                                // captured position, redraw everything, and broadcast the refresh.
                                list.remove(position);
                                notifyDataSetChanged();
                                localBroadcastManager.sendBroadcast(new Intent("refreshmyreservation"));
                        }

                        @Override
                        public void onFailed(HttpResultCode resultCode) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Holds the ten row views that ButterKnife fills through
     * LabReserveListAdapter$ViewHolder_ViewBinding. The setters below only write text or
     * visibility into them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView labNameTv;
        TextView labSkillTv;
        TextView labNumberTv;
        TextView labStopTimeTv;
        LinearLayout labNumTimeLayout;
        TextView labStartTimeTv;
        TextView labIsGuideTeacherTv;
        RelativeLayout relativeLayout;
        Button labReserveBtn;
        ImageView stateImg;
        public ViewHolder(View itemView) {
            super(itemView);
            // The Unbinder from bind is discarded, so the views stay bound for as long as the
            // holder lives.
            ButterKnife.bind(this,itemView);
        }

        /**
         * 设置实训室名称
         * @param labName
         */
        public void setLabNameTv(String labName){
            labNameTv.setText(labName);
        }

        /**
         * 设置实训室技能
         * @param skill
         */
        public void setLabSkillTv(String skill){
            labSkillTv.setText(skill);
        }
        /**
         * 设置名额或者人数，或者报名人数
         */
        public void setLabNumberTv(String number){
            labNumberTv.setText(number);
        }

        /**
         * 设置截止时间
         * @param stopTime
         */
        public void setLabStopTimeTv(String stopTime){
            labStopTimeTv.setText(stopTime);
        }

        /**
         * 设置是否由导师指导
         * @param isShow
         */
        public void setLabIsGuideTeacherIv(boolean isShow){
            // INVISIBLE rather than GONE keeps the marker's space. The row layout does not shift
            // between labs with and without a guide teacher.
            if(isShow){
                labIsGuideTeacherTv.setVisibility(View.VISIBLE);
            }else{
                labIsGuideTeacherTv.setVisibility(View.INVISIBLE);
            }
        }
        /**
         * 设置预约按钮
         * @param type
         */
        public void setLabReserveBtn(int type) {
            // Every case except 40961 sets enabled, text, text color, background and the state
            // image together, so rebinding a recycled holder overwrites all of them. 40961 only
            // hides the button and the image, and an unlisted value changes nothing. This adapter
            // itself passes only 40962, 40963 and 40970.
            switch (type) {
                case 40961:
                    labReserveBtn.setVisibility(View.GONE);
                    stateImg.setVisibility(View.GONE);
                    break;
                // Disabled, with grey text and the btn_bg_shape2 background. The adapter uses it
                // when the place count has reached the maximum.
                case 40962:
                    labReserveBtn.setEnabled(false);
                    labReserveBtn.setText("立即预约");
                    labReserveBtn.setTextColor(Color.parseColor("#cccccc"));
                    labReserveBtn.setBackgroundResource(R.drawable.btn_bg_shape2);
                    stateImg.setVisibility(View.GONE);
                    break;
                case 40963:
                    labReserveBtn.setEnabled(true);
                    labReserveBtn.setText("立即预约");
                    labReserveBtn.setTextColor(Color.parseColor("#5faee3"));
                    labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                    stateImg.setVisibility(View.GONE);
                    break;
                    case 40964:
                        labReserveBtn.setEnabled(true);
                        labReserveBtn.setText("取消预约");
                        labReserveBtn.setTextColor(Color.parseColor("#5faee3"));
                        labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                        stateImg.setVisibility(View.GONE);
                        break;
                    case 40965:
                        labReserveBtn.setEnabled(true);
                        labReserveBtn.setText("等待开放");
                        labReserveBtn.setTextColor(Color.parseColor("#5faee3"));
                        labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                        stateImg.setVisibility(View.GONE);
                        break;
                    case 40966:
                        labReserveBtn.setEnabled(true);
                        labReserveBtn.setText("进实验室");
                        labReserveBtn.setTextColor(Color.parseColor("#5faee3"));
                        labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                        stateImg.setVisibility(View.GONE);
                        break;
                    case 40967:
                        labReserveBtn.setEnabled(false);
                        labReserveBtn.setText("预约关闭");
                        labReserveBtn.setTextColor(Color.parseColor("#cccccc"));
                        labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                        // 40967 is the only case that shows stateImg; all the others hide it.
                        stateImg.setVisibility(View.VISIBLE);
                        break;
                    case 40968:
                        labReserveBtn.setEnabled(true);
                        labReserveBtn.setText("回执");
                        labReserveBtn.setTextColor(Color.parseColor("#5faee3"));
                        labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                        stateImg.setVisibility(View.GONE);
                        break;
                // Used for every lab whose free-reserve flag is not "0". The button stays enabled
                // whatever the head count.
                case 40970:
                    labReserveBtn.setEnabled(true);
                    labReserveBtn.setText("我要参加");
                    labReserveBtn.setTextColor(Color.parseColor("#5faee3"));
                    labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                    stateImg.setVisibility(View.GONE);
                    break;
            }
        }

    }
}
