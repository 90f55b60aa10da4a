/*
 * Lists the assessment forms of a rotation department as rows, each showing the form name, the
 * done/required count, an optional average score and a button that opens the matching assessment
 * screen. The constructor's int decides whether the button may appear at all. setGoAssessmentParam
 * must run before a button is tapped, because it stores the login, role and department values and
 * the rotation end time that every launched Intent carries. It also sets the flag that changes the
 * button label to 去补评 once the end month has passed. The decoded mark type and detail type of each
 * OutDepartmentInfoBean choose the activity to open.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.TableInformActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.TableInformFifthActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.DopsBaseInfoActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.MiniCexBaseInfoActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchOutRotationDepartmentOfStudentInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class DepartmentAssessmentListAdapter extends RecyclerBaseAdapter<SearchOutRotationDepartmentOfStudentInfoResult.OutDepartmentInfoBean, DepartmentAssessmentListAdapter.ViewHolder> {
    private String UserInfoTrueName;//登陆账户姓名
    private String userInfoCode;//登陆账户工号
    private String userIdentityID;//账户身份ID
    private String roleName;//当前角色
    private String roleID;//当前角色
    private String departmentName;//当前科室名称
    private String departmentID;//当前科室ID
    private boolean isReplenish = false;
    private int goAssessment;      //是否进行评估   0不进行评估  1：进行评估
    private String endTime;         //轮转结束时间
    /**
     * onBindViewHolder reads goAssessment as 0 meaning the button is always hidden; any other
     * value lets it show for scored forms.
     */
    public DepartmentAssessmentListAdapter(Context context, int goAssessment) {
        super(context);
        this.goAssessment = goAssessment;
    }
    //传递轮转科室所需参数
    public void setGoAssessmentParam(String endTime, String UserInfoTrueName, String userInfoCode, String userIdentityID, String roleName,
                                     String roleID, String departmentID, String departmentName) {
        Log.e("setGoAssessmentParam", "setGoAssessmentParam: " + UserInfoTrueName + "+" + userInfoCode + "+" + userIdentityID + "+"
                + roleName + "+" + roleID + "+" + departmentID + "+" + departmentName);
        this.UserInfoTrueName = UserInfoTrueName;
        this.userInfoCode = userInfoCode;
        this.userIdentityID = userIdentityID;
        this.roleName = roleName;
        this.roleID = roleID;
        this.departmentID = departmentID;
        this.departmentName = departmentName;
        this.endTime = endTime;
        // The year and month are the first two '-'-separated parts of both the current-date string
        // and endTime. Each must start with digits in that order, or parseInt throws
        // NumberFormatException.
        String thisSystemCheckMonth = DateUtil.dateToStr(DateUtil.getDate());
        int nowY = Integer.parseInt(thisSystemCheckMonth.split("-")[0]);
        int nowM = Integer.parseInt(thisSystemCheckMonth.split("-")[1]);
        int endY = Integer.parseInt(endTime.split("-")[0]);
        int endM = Integer.parseInt(endTime.split("-")[1]);
        // The flag is set only when the end month is strictly earlier than the current month. For
        // example, if now is month 5 of year N, an end in month 4 of N or month 12 of N-1 sets it,
        // while month 5 of N or any later month does not.
        if (endY < nowY) {
            isReplenish = true;
        } else {
            if (nowY == endY) {
                if (endM < nowM) {
                    isReplenish = true;
                }
            }
        }
    }

    @Override
    public DepartmentAssessmentListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_department_assessment, viewGroup, false);
        // Applies the autolayout library's size adaptation to the inflated row before the holder
        // binds its views.
        AutoUtils.auto(view);
        DepartmentAssessmentListAdapter.ViewHolder holder = new DepartmentAssessmentListAdapter.ViewHolder(view);
        return holder;
    }

    /**
     * The count line is count/standard, with '-' in place of the standard when it decodes to null
     * or empty; a count of 3 with an empty standard gives 次数/要求：3/-. The score line is hidden for
     * mark type '0'.
     */
    @Override
    public void onBindViewHolder(DepartmentAssessmentListAdapter.ViewHolder viewHolder, final SearchOutRotationDepartmentOfStudentInfoResult.OutDepartmentInfoBean item, int i) {
        //表名字
        viewHolder.itemRecordTableNameTv.setText(URLDecoderUtil.getDecoder(item.getMarkName()));
        //次数/要求：
        if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(item.getMarkStandardCount())))
            viewHolder.itemRecordTableStudentTv.setText("次数/要求：" + URLDecoderUtil.getDecoder(item.getMarkCount()) + "/-");
        else
            viewHolder.itemRecordTableStudentTv.setText("次数/要求：" + URLDecoderUtil.getDecoder(item.getMarkCount()) + "/" + URLDecoderUtil.getDecoder(item.getMarkStandardCount()));
        //是否展示分数
        if ("0".equals(URLDecoderUtil.getDecoder(item.getMarkType())))
            viewHolder.itemRecordTableAddressTv.setVisibility(View.GONE);
        else {
            // Every mark type other than '0' reaches here, so the decoded average score follows
            // 分数：.
            viewHolder.itemRecordTableAddressTv.setVisibility(View.VISIBLE);
            viewHolder.itemRecordTableAddressTv.setText("分数：" + URLDecoderUtil.getDecoder(item.getMarkAverageScore()));
        }
        // The button shows only when goAssessment is non-zero and the row's mark type is not '0';
        // goAssessment 1 with type '2' shows it, and type '0' hides it.
        if (goAssessment == 0) {
            viewHolder.goAssessmentBtn.setVisibility(View.GONE);
        } else {
            if ("0".equals(URLDecoderUtil.getDecoder(item.getMarkType())))
                viewHolder.goAssessmentBtn.setVisibility(View.GONE);
            else
                viewHolder.goAssessmentBtn.setVisibility(View.VISIBLE);
        }
        // The label depends on the adapter-wide isReplenish, so all rows read the same, based on
        // the setGoAssessmentParam call made before this bind.
        if (isReplenish)
            viewHolder.goAssessmentBtn.setText("去补评");
        else
            viewHolder.goAssessmentBtn.setText("去评估");
        // A new listener replaces the previous item's listener on every bind and captures this
        // row's item. The stored parameter fields are read when the button is clicked, not when
        // the row is bound.
        viewHolder.goAssessmentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mark type '1' chooses by detail type: '0' opens DopsBaseInfoActivity and '1'
                // opens MiniCexBaseInfoActivity, both with the same extras and an empty list
                // extra. Any other detail type does nothing.
                if ("1".equals(URLDecoderUtil.getDecoder(item.getMarkType()))) {
                    switch (URLDecoderUtil.getDecoder(item.getMarkDetailType())) {
                        case "0"://DOPS
                            Intent intent = new Intent(context, DopsBaseInfoActivity.class);
                            intent.putExtra("departmentName", departmentName);
                            intent.putExtra("UserInfoTrueName", UserInfoTrueName);
                            intent.putExtra("UserInfoCode", userInfoCode);
                            intent.putExtra("RoleName", roleName);
                            intent.putExtra("RoleID", roleID);
                            intent.putExtra("UserIdentityID", userIdentityID);
                            intent.putExtra("DepartmentID", departmentID);
                            intent.putExtra("list", "");
                            // Passes the text before the first space of endTime, together with -1,
                            // to OrderDateTimeUtil.getLastDayAndNextDay. An endTime with no space
                            // is passed whole.
                            intent.putExtra("StatisTime", OrderDateTimeUtil.getLastDayAndNextDay(endTime.split(" ")[0], -1));
                            context.startActivity(intent);
                            break;
                        case "1"://MicniCEX
                            Intent intent1 = new Intent(context, MiniCexBaseInfoActivity.class);
                            intent1.putExtra("departmentName", departmentName);
                            intent1.putExtra("UserInfoTrueName", UserInfoTrueName);
                            intent1.putExtra("UserInfoCode", userInfoCode);
                            intent1.putExtra("RoleName", roleName);
                            intent1.putExtra("RoleID", roleID);
                            intent1.putExtra("UserIdentityID", userIdentityID);
                            intent1.putExtra("DepartmentID", departmentID);
                            intent1.putExtra("list", "");
                            intent1.putExtra("StatisTime", OrderDateTimeUtil.getLastDayAndNextDay(endTime.split(" ")[0], -1));
                            context.startActivity(intent1);
                            break;
                    }
                }
                // Mark type '2' adds typeId and sheetName to the shared extras. Detail types '0'
                // to '3' open TableInformActivity, and '4' or '5' open TableInformFifthActivity.
                if ("2".equals(URLDecoderUtil.getDecoder(item.getMarkType()))) {
                    // The Intent starts without a target class; the switch sets it with setClass,
                    // so a detail type outside '0'–'5' starts nothing.
                    Intent intent = new Intent();
                    intent.putExtra("typeId", URLDecoderUtil.getDecoder(item.getMarkDetailType()));
                    intent.putExtra("sheetName", URLDecoderUtil.getDecoder(item.getMarkName()));
                    intent.putExtra("departmentName", departmentName);
                    intent.putExtra("UserInfoTrueName", UserInfoTrueName);
                    intent.putExtra("UserInfoCode", userInfoCode);
                    intent.putExtra("RoleName", roleName);
                    intent.putExtra("RoleID", roleID);
                    intent.putExtra("UserIdentityID", userIdentityID);
                    intent.putExtra("DepartmentID", departmentID);
                    intent.putExtra("StatisTime", OrderDateTimeUtil.getLastDayAndNextDay(endTime.split(" ")[0], -1));
                    switch (URLDecoderUtil.getDecoder(item.getMarkDetailType())) {
                        case "0"://学员整体能力
                            intent.setClass(context, TableInformActivity.class);
                            context.startActivity(intent);
                            break;
                        case "1"://临床思维能力
                            intent.setClass(context, TableInformActivity.class);
                            context.startActivity(intent);
                            break;
                        case "2"://学习能力
                            intent.setClass(context, TableInformActivity.class);
                            context.startActivity(intent);
                            break;
                        case "3"://沟通能力
                            intent.setClass(context, TableInformActivity.class);
                            context.startActivity(intent);
                            break;
                        case "4"://操作能力
                            intent.setClass(context, TableInformFifthActivity.class);
                            // Both '4' and '5' send an activity value of "4", so this extra cannot
                            // tell them apart; typeId still carries the real detail type.
                            intent.putExtra("activity", "4");
                            context.startActivity(intent);
                            break;
                        case "5"://工作能力
                            intent.setClass(context, TableInformFifthActivity.class);
                            intent.putExtra("activity", "4");
                            context.startActivity(intent);
                            break;
                    }
                }
            }
        });
    }

    /**
     * ButterKnife.bind fills these fields through
     * DepartmentAssessmentListAdapter$ViewHolder_ViewBinding, which throws if any bound id is
     * missing from the row layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_record_table_name_tv)
        TextView itemRecordTableNameTv;
        @BindView(R.id.lab_name_layout)
        LinearLayout labNameLayout;
        @BindView(R.id.item_record_table_student_tv)
        TextView itemRecordTableStudentTv;
        @BindView(R.id.item_record_table_address_tv)
        TextView itemRecordTableAddressTv;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.go_assessment_btn)
        Button goAssessmentBtn;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
