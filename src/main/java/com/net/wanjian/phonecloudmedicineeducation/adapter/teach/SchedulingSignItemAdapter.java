/*
 * Shows one user's scheduling sign record per RecyclerView row and lets an approver accept or
 * reject it. Binding picks labels, texts and visible sections by the record's category: "2" is
 * leave, "3" is rest, and anything else, including null, is a sign-in/sign-out record. Both
 * buttons open a remark dialog. Its input is stored in the adapter-wide remark field, then sent
 * with a date derived from the record in an approval request. On success the adapter casts its
 * context to DailySignApprovalActivity and calls getHttpRequest to reload the list.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord.DailySignApprovalActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchSchedulingSignListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.ApprovalSchedulingSignResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OrderEventManagerHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class SchedulingSignItemAdapter extends RecyclerBaseAdapter<SearchSchedulingSignListResult.DayBean.UserBean, SchedulingSignItemAdapter.ViewHolder> {

    /**
     * Used for colours and dialogs, and cast to DailySignApprovalActivity after a successful
     * approval, so the adapter has to be built with that activity.
     */
    private Context context;
    /**
     * Shared by every row and never cleared here. It holds whatever the most recent InputComplete
     * stored, whichever row's dialog that came from.
     */
    private String remark;
    /**
     * Only the value "1" shows the approve/reject buttons. Any other value, including null, hides
     * them for every row.
     */
    private String isCanApprovalSign;
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public SchedulingSignItemAdapter(Context context, String isCanApprovalSign) {
        super(context);
        this.context = context;
        this.isCanApprovalSign = isCanApprovalSign;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, with attachment left to the
        // RecyclerView.
        View view = inflater.inflate(R.layout.item_scheduling_sign_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewEquipHolder, SearchSchedulingSignListResult.DayBean.UserBean item, int position) {
        // Leave branch: the first label shows the sign-in date cut to its first 10 characters, so
        // a 16-character value shows characters 0 to 9. A value of 10 or fewer characters is shown
        // whole. The second label shows the decoded leave data.
        if (item.getSchedulingSignTypeCategory() != null && item.getSchedulingSignTypeCategory().equals("2")) {
            viewEquipHolder.item_speaker_txt_label.setText("请假时间：");
            viewEquipHolder.item_office_txt_label.setText("提交时间：");
            viewEquipHolder.item_office_txt.setText(URLDecoderUtil.getDecoder(item.getReplenishOrTakeOffData()));
            viewEquipHolder.item_speaker_txt.setText(item.getSignInDate().length() > 10 ? item.getSignInDate().substring(0, 10) : item.getSignInDate());
            // The GPS row (item_office_txt_layout, filled in the else branch) and the replenish
            // row are hidden, because these fields do not apply to leave or rest.
            viewEquipHolder.item_office_txt_layout.setVisibility(View.GONE);
            viewEquipHolder.item_office_creator_layout.setVisibility(View.GONE);
        } else if (item.getSchedulingSignTypeCategory() != null && item.getSchedulingSignTypeCategory().equals("3")) {
            viewEquipHolder.item_speaker_txt_label.setText("休息时间：");
            viewEquipHolder.item_office_txt_label.setText("提交时间：");
            viewEquipHolder.item_office_txt.setText(URLDecoderUtil.getDecoder(item.getReplenishOrTakeOffData()));
            viewEquipHolder.item_speaker_txt.setText(item.getSignInDate().length() > 10 ? item.getSignInDate().substring(0, 10) : item.getSignInDate());
            viewEquipHolder.item_office_txt_layout.setVisibility(View.GONE);
            viewEquipHolder.item_office_creator_layout.setVisibility(View.GONE);
        } else {
            // Sign-in/sign-out branch: both dates are URL-decoded and shown in full, without the
            // 10-character cut.
            viewEquipHolder.item_speaker_txt_label.setText("签到时间：");
            viewEquipHolder.item_office_txt_label.setText("签退时间：");
            viewEquipHolder.item_speaker_txt.setText(URLDecoderUtil.getDecoder(item.getSignInDate()));
            viewEquipHolder.item_office_txt.setText(URLDecoderUtil.getDecoder(item.getSignOutDate()));
            // Set VISIBLE explicitly because a recycled holder may have been hidden by an earlier
            // leave or rest row.
            viewEquipHolder.item_office_creator_layout.setVisibility(View.VISIBLE);
            // An IsReplenish of "1" shows 是. Any other value, including null, shows 否.
            viewEquipHolder.item_office_creator.setText("1".equals(item.getIsReplenish()) ? "是" : "否");
            // Replenished records hide the GPS row, while others show the decoded GPS info. Both
            // cases set visibility, so recycled rows are reset.
            if ("1".equals(item.getIsReplenish())) {
                viewEquipHolder.item_office_txt_layout.setVisibility(View.GONE);
            } else {
                viewEquipHolder.item_office_txt_layout.setVisibility(View.VISIBLE);
                viewEquipHolder.item_office_txt1.setText(URLDecoderUtil.getDecoder(item.getGPSInfo()));
            }
        }
        // The title reads name（year role status）. The status is 未执医 only when PracticingDoctor is
        // "0"; any other value, null included, gives 已执医.
        viewEquipHolder.item_title_txt.setText(URLDecoderUtil.getDecoder(item.getUserInfoTrueName()) + "（" + URLDecoderUtil.getDecoder(item.getEnrollmentHospitalYearName()) + " " + URLDecoderUtil.getDecoder(item.getRoleName()) + " " + ("0".equals(item.getPracticingDoctor()) ? "未执医" : "已执医") + "）");
        // Leave and rest rows show a fixed red word and hide the sign type title. Other categories
        // show the decoded sign type name instead.
        if (item.getSchedulingSignTypeCategory() != null && item.getSchedulingSignTypeCategory().equals("2")) {
            viewEquipHolder.item_room_txt.setText("请假");
            viewEquipHolder.item_room_txt.setTextColor(context.getResources().getColor(R.color.color_item_red));
            viewEquipHolder.signTypeTitleTextView.setVisibility(View.GONE);
        } else if (item.getSchedulingSignTypeCategory() != null && item.getSchedulingSignTypeCategory().equals("3")) {
            viewEquipHolder.item_room_txt.setText("休息");
            viewEquipHolder.item_room_txt.setTextColor(context.getResources().getColor(R.color.color_item_red));
            viewEquipHolder.signTypeTitleTextView.setVisibility(View.GONE);
        } else {
            viewEquipHolder.item_room_txt.setText(URLDecoderUtil.getDecoder(item.getSchedulingSignTypeName()));
        }
        // Reject button. Its styling is reapplied on every bind.
        viewEquipHolder.btn1.setTextColor(context.getResources().getColor(R.color.color_yuan));
        viewEquipHolder.btn1.setBackgroundResource(R.drawable.bg_apply_manager_cancel);
        viewEquipHolder.btn1.setOnClickListener(new View.OnClickListener() {//拒绝
            public void onClick(View v) {
                // The final argument true is passed straight to the dialog helper. InputComplete
                // stores the typed remark before the button callback reads it.
                ProgressDialogUtils.SchedulingSignItemDialog(context, "审批拒绝（备注）", new ProgressDialogUtils.InputListener() {
                    @Override
                    public void InputComplete(String data) {
                        remark = data;
                    }
                }, new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int buttonIndex) {
                        // Button index 2 sends nothing. Any other index sends the rejection.
                        if (buttonIndex == 2) {
                        } else {
                            String date = "";
                            // Leave/rest records take the request date from
                            // ReplenishOrTakeOffData. Other records use the sign-in date if it is
                            // longer than 10 characters, otherwise the sign-out date, or the whole
                            // sign-in date when the sign-out date is shorter than 10 characters.
                            // The leave/rest date must have at least 10 characters.
                            if (item.getSchedulingSignTypeCategory() != null && (item.getSchedulingSignTypeCategory().equals("2") || item.getSchedulingSignTypeCategory().equals("3"))) {
                                date = item.getReplenishOrTakeOffData().substring(0, 10);
                            } else {
                                // A sign-in date of exactly 10 characters is not longer than 10,
                                // so it falls through to the sign-out check. For example,
                                // 10-character sign-in and 19-character sign-out give the
                                // sign-out's first 10 characters.
                                date = item.getSignInDate().length() > 10 ? item.getSignInDate().substring(0, 10) : item.getSignOutDate().length() >= 10 ? item.getSignOutDate().substring(0, 10) : item.getSignInDate();
                            }
                            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                            // The target user is item.getUserIdentityID() and the approver is the
                            // stored user identity. Approval state "2" marks a rejection, and
                            // remark is read from the shared field at this moment.
                            OrderEventManagerHttpUtils.ApprovalSchedulingSign(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), item.getUserIdentityID(), "2", date, sharedXmlUtil.getUserIdentityId(), remark, new BaseSubscriber<ApprovalSchedulingSignResult>(context, SubscriberDialogType.HaveDialog) {

                                @Override
                                public void onSuccess(ApprovalSchedulingSignResult result, HttpResultCode code) {
                                    ((DailySignApprovalActivity) SchedulingSignItemAdapter.this.context).getHttpRequest();
                                }

                                @Override
                                public void onFailed(HttpResultCode code) {
                                }
                            });
                        }
                    }
                }, true);
            }
        });
        // Approve button. It mirrors the reject flow except for its title and the state value
        // sent.
        viewEquipHolder.btn2.setTextColor(Color.parseColor("#5faee3"));
        viewEquipHolder.btn2.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        viewEquipHolder.btn2.setOnClickListener(new View.OnClickListener() {//通过
            public void onClick(View v) {
                ProgressDialogUtils.SchedulingSignItemDialog(context, "审批通过（备注）", new ProgressDialogUtils.InputListener() {
                    @Override
                    public void InputComplete(String data) {
                        remark = data;
                    }
                }, new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int buttonIndex) {
                        if (buttonIndex == 2) {
                        } else {
                            String date = "";
                            if (item.getSchedulingSignTypeCategory() != null && (item.getSchedulingSignTypeCategory().equals("2") || item.getSchedulingSignTypeCategory().equals("3"))) {
                                // Same date derivation as the reject handler, so a change to one
                                // should be made to both.
                                date = item.getReplenishOrTakeOffData().substring(0, 10);
                            } else {
                                date = item.getSignInDate().length() > 10 ? item.getSignInDate().substring(0, 10) : item.getSignOutDate().length() >= 10 ? item.getSignOutDate().substring(0, 10) : item.getSignInDate();
                            }
                            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                            // Approval state "1" marks acceptance. Everything else matches the
                            // reject request.
                            OrderEventManagerHttpUtils.ApprovalSchedulingSign(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), item.getUserIdentityID(), "1", date, sharedXmlUtil.getUserIdentityId(), remark, new BaseSubscriber<ApprovalSchedulingSignResult>(context, SubscriberDialogType.HaveDialog) {
                                @Override
                                public void onSuccess(ApprovalSchedulingSignResult result, HttpResultCode code) {
                                    ((DailySignApprovalActivity) SchedulingSignItemAdapter.this.context).getHttpRequest();
                                }

                                @Override
                                public void onFailed(HttpResultCode code) {
                                }
                            });
                        }
                    }
                }, true);
            }
        });

        // ApprovalState "0" and any unknown or null value hide the result label. "1" shows 审批通过 in
        // blue, and "2" shows 审批拒绝 in the reject colour.
        if ("0".equals(item.getApprovalState())) {
            viewEquipHolder.member_total_layout.setVisibility(View.GONE);
        } else if ("1".equals(item.getApprovalState())) {
            viewEquipHolder.member_total_layout.setVisibility(View.VISIBLE);
            viewEquipHolder.member_total_label.setText("审批通过");
            viewEquipHolder.member_total_label.setTextColor(Color.parseColor("#5faee3"));
        } else if ("2".equals(item.getApprovalState())) {
            viewEquipHolder.member_total_layout.setVisibility(View.VISIBLE);
            viewEquipHolder.member_total_label.setText("审批拒绝");
            viewEquipHolder.member_total_label.setTextColor(context.getResources().getColor(R.color.color_yuan));
        } else {
            viewEquipHolder.member_total_layout.setVisibility(View.GONE);
        }

        // Button visibility depends only on the adapter's permission flag, not on whether this
        // record was already approved.
        if ("1".equals(isCanApprovalSign)) {
            viewEquipHolder.buttonLine.setVisibility(View.VISIBLE);
        } else {
            viewEquipHolder.buttonLine.setVisibility(View.GONE);
        }
    }


    /**
     * Fields are package-private so the binding class can assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_title_txt;
        TextView item_room_txt;
        TextView item_speaker_txt;
        TextView item_office_txt;
        TextView item_office_creator;
        TextView signTypeTitleTextView;
        TextView item_office_txt1;
        LinearLayout item_office_txt_layout;
        LinearLayout buttonLine;
        Button btn1;
        Button btn2;
        LinearLayout member_total_layout;
        TextView member_total_label;
        TextView item_speaker_txt_label;
        TextView item_office_txt_label;
        LinearLayout item_office_creator_layout;

        public ViewHolder(View view) {
            super(view);
            // Fills every field from the row view. The fields stay null until this call returns.
            ButterKnife.bind(this, view);
        }
    }
}
