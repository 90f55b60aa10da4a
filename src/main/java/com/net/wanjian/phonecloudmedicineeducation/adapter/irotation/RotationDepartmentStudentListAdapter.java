/*
 * Fills each row of a student list with a rotating student's contact, identity, enrollment year
 * and rotation departments, and wires the row's buttons to follow-up flows. onBindViewHolder
 * renders the row and attaches listeners. The sign-in button goes to showSheet directly for one
 * department, or through the initpoup picker otherwise. showSheet asks the server for the
 * student's sign-in state and then opens one of three confirmation popups, each posting its own
 * code and, on success, asking the hosting activity to reload. The teacher-assignment and
 * skill-assessment buttons start other activities with extras from the chosen department, and
 * several handlers cast context to RotationDepartmentStudentListActivity, so the adapter must be
 * created with that activity.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.irotation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.TableInformFifthActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationDepartmentStudentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.SelectAllTeacherOfAssignActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.PopuAdpter;
import com.net.wanjian.phonecloudmedicineeducation.bean.RotationStudentSignIn;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.RotationStudentState;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationStudentResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.TotateStudentOutDepartmentListDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Rows are UserIdentityListBean entries, and each entry's department list drives the button text,
 * which popup opens, and which department's ids go into each request.
 */
public class RotationDepartmentStudentListAdapter extends RecyclerBaseAdapter<SearchRotationStudentResult.UserIdentityListBean, RotationDepartmentStudentListAdapter.ViewHolder>
{
    /**
     * Replaced by every initpoup call, so it holds the adapter of the picker opened most recently.
     */
    private PopuAdpter popuAdpter ;
    /**
     * Compared with "0" on every bind to hide the sign-in button, so it must not be null or
     * binding throws NullPointerException.
     */
    private String permission ;
    /**
     * Compared with "0" on every bind to hide the teacher-assignment button, so it must not be
     * null either.
     */
    private String teacherPermission ;
    /**
     * Decides on every bind whether button_layout is visible or gone.
     */
    private boolean showButton;
    public RotationDepartmentStudentListAdapter(Context context,String permission,String teacherPermission ,boolean showButton)
    {
        super(context);
        this.permission=permission;
        this.teacherPermission=teacherPermission;
        this.showButton = showButton;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false so RecyclerView adds the row itself; AutoUtils.auto then adjusts
        // the inflated row's sizes before the holder binds its views.
        View view = inflater.inflate(R.layout.item_totate_student, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchRotationStudentResult.UserIdentityListBean item, int position)
    {
        // Both branches set visibility explicitly because holders are recycled and may still carry
        // the state of another row.
        if(showButton)
        {
            holder.button_layout.setVisibility(View.VISIBLE);
        } else {
            holder.button_layout.setVisibility(View.GONE);
        }
        // When StringUtils.stringIsNull accepts the decoded phone, a placeholder label replaces
        // the number.
        String phone = URLDecoderUtil.getDecoder(item.getUserInfoPhone()) ;
        if (StringUtils.stringIsNull(phone))
        {
            holder.phoneTv.setText("联系方式：无");
        } else
        {
            holder.phoneTv.setText("联系方式： " + phone);
        }

        // Only the label depends on this flag; the click handler below opens the assignment flow
        // whichever label is shown.
        if(URLDecoderUtil.getDecoder(item.getHasRotationTeacher()).equals("0"))
        {
            holder.itemTotateStudentAllotTeacherTv.setText("分配导师");
        }  else {
            holder.itemTotateStudentAllotTeacherTv.setText("已分配");

        }
        // Attached anew on each bind so a recycled holder's listener captures the current item
        // rather than a former one.
        holder.itemTotateStudentAllotTeacherTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no departments neither branch runs and the click does nothing; with exactly
                // one the chooser is skipped.
                int rotSize = item.getRotationDepartmentList().size();
                String[] departmentNames = new String[rotSize];
                if(rotSize>1)
                {
                    for (int j = 0; j < rotSize; j++)
                    {
                        // Takes the third dash-separated field of the date part before the first
                        // space, shown before 日 in the label. The formatted time must therefore
                        // have at least three such fields, or the array index throws.
                        String startTime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(j).getRotationStartTime())).split(" ")[0].split("-")[2];
                        String endTime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(j).getRotationEndTime())).split(" ")[0].split("-")[2];
                        // The whole label, including the department name, is decoded only after it
                        // is built.
                        String name = item.getRotationDepartmentList().get(j).getDepartmentName() + "（" + startTime + "日-" + endTime + "日）";
                        departmentNames[j] = URLDecoderUtil.getDecoder(name);
                    }

                    // ActionSheet needs a fragment manager, taken from the host activity by
                    // casting context.
                    ActionSheet.Builder builder = ActionSheet.createBuilder(context, ((RotationDepartmentStudentListActivity) context).getSupportFragmentManager());
                    builder.setCancelButtonTitle("取消");
                    builder.setOtherButtonTitles(departmentNames);
                    builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            // index matches the department order because the titles were filled
                            // from the same list in order. The year and month extras are the first
                            // and second dash-separated fields of the formatted start time.
                            String timeStr = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(index).getRotationStartTime()));
                            Intent intent = new Intent();
                            intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.totate_department_id", URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(index).getDepartmentID()));
                            intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.totate_year", timeStr.split("-")[0]);
                            intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.totate_month", timeStr.split("-")[1]);
                            intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totate_student_useridentityid", URLDecoderUtil.getDecoder(item.getUserIdentityID()));
                            intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totate_rotation_dateparagraphid", URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(index).getRotationDateParagraphID()));
                            intent.setClass(context, SelectAllTeacherOfAssignActivity.class);
                            context.startActivity(intent);
                        }
                    }).show();
                }else if(rotSize==1){
                    // Same five extras as the chooser path, taken from the only department.
                    String timeStr = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(0).getRotationStartTime()));
                    Intent intent = new Intent();
                    intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.totate_department_id", URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(0).getDepartmentID()));
                    intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.totate_year", timeStr.split("-")[0]);
                    intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.totate_month", timeStr.split("-")[1]);
                    intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totate_student_useridentityid", URLDecoderUtil.getDecoder(item.getUserIdentityID()));
                    intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totate_rotation_dateparagraphid", URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(0).getRotationDateParagraphID()));
                    intent.setClass(context, SelectAllTeacherOfAssignActivity.class);
                    context.startActivity(intent);

                }

            }
        });

        // Builds the avatar URL from the hospital id, the decoded user id and the middle photo
        // value, and passes R.mipmap.user as the placeholder resource.
        PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(),
                URLDecoderUtil.getDecoder(item.getUserInfoID()), 2, item.getMiddleUserPhoto()), R.mipmap.user, holder.itemTotateStudentHeadimageIv);
        holder.itemTotateStudentNameTv.setText(URLDecoderUtil.getDecoder(item.getUserInfoTrueName()) + "    (" + URLDecoderUtil.getDecoder(item.getRoleName()) + ")");
        holder.itemTotateStudentNumberTv.setText("工号：" + URLDecoderUtil.getDecoder(item.getUserInfoCode()));

        // An empty decoded year gets a placeholder label instead of a bare year suffix.
        if (URLDecoderUtil.getDecoder(item.getEnrollmentHospitalYear()).equals(""))
        {
            holder.itemTotateStudentEnterYearTv.setText("入院年份：无");
        } else
        {
            holder.itemTotateStudentEnterYearTv.setText("入院年份：" + URLDecoderUtil.getDecoder(item.getEnrollmentHospitalYear()) + "年");

        }
        // Only the exact string "0" hides the button; any other value shows it.
        if(permission.equals("0")){
            holder.itemBtn.setVisibility(View.GONE);
        }else {
            holder.itemBtn.setVisibility(View.VISIBLE);
        }
        if(teacherPermission.equals("0")){
            holder.itemTotateStudentAllotTeacherTv.setVisibility(View.GONE);
        }else {
            holder.itemTotateStudentAllotTeacherTv.setVisibility(View.VISIBLE);

        }


        // Button text summarises entrance confirmation: with one department it shows the sign-in
        // label when that flag is "0" and the entered label otherwise.
        if(item.getRotationDepartmentList().size()==1)
        {
            if (URLDecoderUtil.getDecoder
                    (item.getRotationDepartmentList().get(0).getDepartmentEntranceConfirmFlag()).equals("0"))
            {
                holder.itemBtn.setText("签到处理");
            } else
            {
                holder.itemBtn.setText("已入科");

            }
        } else {
            // Counts departments whose flag is "1" or "2". For three departments flagged "1", "0",
            // "2", i becomes 2 and the text reads 已入科2/3. An empty list also lands here with i at
            // 0 and gets the sign-in label.
            int i=0;
            for(int j=0;j<item.getRotationDepartmentList().size();j++)
            {
                if (URLDecoderUtil.getDecoder
                        (item.getRotationDepartmentList().get(j).getDepartmentEntranceConfirmFlag()).equals("1")||
                        URLDecoderUtil.getDecoder
                        (item.getRotationDepartmentList().get(j).getDepartmentEntranceConfirmFlag()).equals("2"))
                {
                    i=i+1;
                }
            }
            if(i==0)
            {
                holder.itemBtn.setText("签到处理");
            } else if(i<item.getRotationDepartmentList().size()&&i>0)
            {
                // The count text contains no tags, so Html.fromHtml here shows the same characters
                // as the plain text in the all-confirmed case.
                holder.itemBtn.setText(Html.fromHtml("已入科"+i+"/"+item.getRotationDepartmentList().size()));
            }else if(i==item.getRotationDepartmentList().size())
            {
                holder.itemBtn.setText("已入科"+i+"/"+item.getRotationDepartmentList().size());
            }
        }

        // Captured as final so the skill-assessment listener below can read it.
        final List<SearchRotationStudentResult.UserIdentityListBean.RotationDepartmentListBean> currentDeparmentList = item.getRotationDepartmentList();
        int currentDeparmentListSize = currentDeparmentList.size();

        StringBuilder sb = new StringBuilder();
        // Joins decoded names with 、 and no trailing separator: names A and B give A、B, and an
        // empty list leaves the label with no names.
        for (int m = 0; m < currentDeparmentListSize; m++)
        {
            if (m == (currentDeparmentListSize - 1))
            {
                sb.append(URLDecoderUtil.getDecoder(currentDeparmentList.get(m).getDepartmentName()));
            } else
            {
                sb.append(URLDecoderUtil.getDecoder(currentDeparmentList.get(m).getDepartmentName()) + "、");
            }
        }

        holder.itemTotateStudentDeparmentTv.setText("轮转科室：" + sb.toString());

        // One department goes straight to the state lookup for index 0; any other count, including
        // zero, opens the picker.
        holder.itemBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(item.getRotationDepartmentList().size()==1)
                {
                showSheet(item,0);
                }else {
                    initpoup(item);
                }
            }
        });

        holder.itemTotateStudentOutDepartmentTv.setText("技能评估");
        holder.itemTotateStudentOutDepartmentTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Several departments open a chooser dialog whose enter(index) builds the same
                // extras as the single-department branch for the picked entry; an empty list does
                // nothing.
                if(currentDeparmentList.size()>1){
                    final TotateStudentOutDepartmentListDialog dialog = new TotateStudentOutDepartmentListDialog(context);
                    dialog.setContent(item.getRotationDepartmentList());
                    dialog.setmOnEditTeacherWhyListDialogListener(new TotateStudentOutDepartmentListDialog.OnEditTeacherWhyListDialogListener() {
                        @Override
                        public void enter(int index) {
                            Intent intent = new Intent();
                            intent.putExtra("typeId", "5");
                            intent.putExtra("sheetName", "");
                            intent.putExtra("departmentName", URLDecoderUtil.getDecoder(currentDeparmentList.get(index).getDepartmentName()));
                            intent.putExtra("UserInfoTrueName", URLDecoderUtil.getDecoder(item.getUserInfoTrueName()));
                            intent.putExtra("UserInfoCode", URLDecoderUtil.getDecoder(item.getUserInfoCode()));
                            intent.putExtra("RoleName", URLDecoderUtil.getDecoder(item.getRoleName()));
                            intent.putExtra("RoleID", URLDecoderUtil.getDecoder(item.getRoleID()));
                            intent.putExtra("UserIdentityID", URLDecoderUtil.getDecoder(item.getUserIdentityID()));
                            intent.putExtra("DepartmentID", URLDecoderUtil.getDecoder(currentDeparmentList.get(index).getDepartmentID()));
                            // StatisTime comes from the date part of the rotation end time, passed
                            // to OrderDateTimeUtil.getLastDayAndNextDay with an offset of -1.
                            String time = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(currentDeparmentList.get(index).getRotationEndTime()));
                            String time1 = OrderDateTimeUtil.getLastDayAndNextDay(time.split(" ")[0], -1);
                            intent.putExtra("StatisTime", time1);

                            intent.setClass(context, TableInformFifthActivity.class);
                            intent.putExtra("activity", "4");
                            context.startActivity(intent);
                            // Closes the chooser after the next screen has been started.
                            dialog.cancel();
                        }
                        @Override
                        public void cancel() {
                            dialog.cancel();
                        }
                    });
                    dialog.show();
                }else if(currentDeparmentList.size()==1){

                    Intent intent = new Intent();
                    intent.putExtra("typeId", "5");
                    intent.putExtra("sheetName", "");
                    intent.putExtra("departmentName", URLDecoderUtil.getDecoder(currentDeparmentList.get(0).getDepartmentName()));
                    intent.putExtra("UserInfoTrueName", URLDecoderUtil.getDecoder(item.getUserInfoTrueName()));
                    intent.putExtra("UserInfoCode", URLDecoderUtil.getDecoder(item.getUserInfoCode()));
                    intent.putExtra("RoleName", URLDecoderUtil.getDecoder(item.getRoleName()));
                    intent.putExtra("RoleID", URLDecoderUtil.getDecoder(item.getRoleID()));
                    intent.putExtra("UserIdentityID", URLDecoderUtil.getDecoder(item.getUserIdentityID()));
                    intent.putExtra("DepartmentID", URLDecoderUtil.getDecoder(currentDeparmentList.get(0).getDepartmentID()));
                    String time = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(currentDeparmentList.get(0).getRotationEndTime()));
                    String time1 = OrderDateTimeUtil.getLastDayAndNextDay(time.split(" ")[0], -1);
                    intent.putExtra("StatisTime", time1);

                    intent.setClass(context, TableInformFifthActivity.class);
                    intent.putExtra("activity", "4");
                    context.startActivity(intent);
                }
            }
        });
        // Shows the decoded value as it arrives, with no placeholder for an empty value.
        holder.item_totate_student_phone_tv1.setText("是否执医：" + URLDecoderUtil.getDecoder(item.getPracticingDoctor()));


    }

    /**
     * Shows a full-screen popup listing the student's departments through PopuAdpter and, on
     * confirm, hands the selected index to showSheet.
     */
    private void initpoup(final SearchRotationStudentResult.UserIdentityListBean item) {
        final LPopupWindow mPopupWindow = new LPopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popu_sign_office, null);
        FrameLayout LL_poup = (FrameLayout) view.findViewById(R.id.LL_poup);
        Button confirm = (Button) view.findViewById(R.id.confirm);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        ListView office_list = (ListView) view.findViewById(R.id.office_list);
        // The same window setup (full size, focusable, outside touch off, centred) is repeated by
        // every popup in this class.
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        BitmapDrawable dw = new BitmapDrawable();
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.CENTER, 0, 0);

        popuAdpter = new PopuAdpter(context,item.getRotationDepartmentList());
        office_list.setAdapter( popuAdpter);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list cannot hold a selection, so it gets the same prompt as having
                // nothing selected.
                if(item.getRotationDepartmentList().size()==0)
                {
                    ToastUtil.showToast("请选择科室");

                }else {
                    int flag = -1;
                    // Scans every entry without stopping, so when several are marked selected the
                    // last one wins; flag stays -1 when none is.
                    for(int i =0;i<item.getRotationDepartmentList().size();i++)
                    {
                        if( item.getRotationDepartmentList().get(i).isSelect())
                        {
                            flag = i;
                        }
                    }
                    if(flag==-1)
                    {
                        ToastUtil.showToast("请选择科室");
                    }else {
                        // Closes the picker before showSheet starts the state request.
                        mPopupWindow.dismiss();
                        showSheet(item,flag);
                    }
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

            }
        });
    }

    /**
     * Looks up the sign-in state for the department at index flag and branches on the first
     * sign-in record. A record confirmed with "1" opens the already-signed popup; anything else
     * opens an action sheet offering entry or absence. The attribute id, student identity and
     * formatted registration end time are reused by whichever popup follows.
     */
    private void showSheet(final SearchRotationStudentResult.UserIdentityListBean item, int flag) {
        final String studentAttrId = item.getRotationDepartmentList().get(flag).getUserIdentityUserAttributeContentID() ;
        final String endTime = TimeDateUtils.getTimeStrByMillSeconds(item.getRotationDepartmentList().get(flag).getDepartmentEntranceRegisterEndTime());
        final String studentUserIdentity = item.getUserIdentityID();
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Sends the hospital id, device id and token from SharedXmlUtil together with the
        // student's identity, attribute id and end time.
        RotationHttpUtils.rotationStudentState(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), studentUserIdentity,
                studentAttrId, endTime, new BaseSubscriber<RotationStudentState>(context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(final RotationStudentState result, HttpResultCode resultCode) {

                        // Reads only record 0 of the sign-in list, so the response must hold at
                        // least one record or this throws.
                        final String signTime=TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(result.getSignInList().get(0).getSignInTime()));
                        final String signAddress=result.getSignInList().get(0).getSignInPlace();
                        if(result.getSignInList().get(0).getConfirmFlag().equals("1"))
                        {
                            initSignInPopu(studentAttrId,studentUserIdentity,signTime,signAddress);
                        }else {
                            // Title 0 is a prompt row whose click falls to default and does
                            // nothing; 1 opens the entry popup and 2 the absence popup, and cancel
                            // or dismiss also do nothing.
                            ActionSheet.createBuilder(context, ((RotationDepartmentStudentListActivity)context).getSupportFragmentManager())
                                    .setCancelButtonTitle("取消")
                                    .setOtherButtonTitles("请进行签到处理","入科", "未到")
                                    .setCancelableOnTouchOutside(true)
                                    .setListener(new ActionSheet.ActionSheetListener() {

                                        @Override
                                        public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

                                        }

                                        @Override
                                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                            switch (index) {
                                                case 1:
                                                    //入科
                                                    initSignLatePopu(studentAttrId,studentUserIdentity,endTime,signTime,signAddress);
                                                    break;
                                                case 2:
                                                    initNoSignPopu(studentAttrId,studentUserIdentity,endTime);
                                                    break;
                                                default:
                                                    break;

                                            }

                                        }
                                    }).show();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });

    }

    /**
     * Shows the recorded sign-in time and decoded place. On confirm it posts code "2" with an
     * empty reason for this student and attribute, sent under the current user's identity id.
     */
    private void initSignInPopu(final String studentAttrId, final String studentUserIdentity, String time, String address) {
        final LPopupWindow mPopupWindow = new LPopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popu_alreadysign, null);
        final FrameLayout LL_poup = (FrameLayout) view.findViewById(R.id.LL_poup);
        Button confirm = (Button) view.findViewById(R.id.confirm);
        Button cancel = (Button) view.findViewById(R.id.cancel);

        TextView sign_time=(TextView)view.findViewById(R.id.sign_time);
        TextView sign_address=(TextView)view.findViewById(R.id.sign_address);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        BitmapDrawable dw = new BitmapDrawable();
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.CENTER, 0, 0);

        sign_time.setText("签到时间："+time);
        sign_address.setText("签到地点："+URLDecoderUtil.getDecoder(address));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedXmlUtil instance = SharedXmlUtil.getInstance();
                HttpUtil.rotationStudentSignInConfrim(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(),
                       instance.getUserIdentityId(),studentUserIdentity,studentAttrId,"2","",
                        new BaseSubscriber<RotationStudentSignIn>(context, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(RotationStudentSignIn result, HttpResultCode resultCode) {
                                ToastUtil.showToast("确认成功");
                                // Dismisses and then asks the host activity to reload, so the
                                // row's button text reflects the new confirmation.
                                mPopupWindow.dismiss();
                                ((RotationDepartmentStudentListActivity)context).refreshTotateStudentHttpRequest();
                                ((RotationDepartmentStudentListActivity)context).refreshTotateStudentHttpRequest();
                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {

                            }
                        });
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Shows the sign-in time, the decoded place and the registration deadline, and on confirm
     * posts code "1" with the trimmed text of sign_reason.
     */
    private void initSignLatePopu(final String studentAttrId, final String studentUserIdentity, String endTime, String time, String address) {
        final LPopupWindow mPopupWindow = new LPopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popu_signlate, null);
        final FrameLayout LL_poup = (FrameLayout) view.findViewById(R.id.LL_poup);
        Button confirm = (Button) view.findViewById(R.id.confirm);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        TextView sign_time=(TextView)view.findViewById(R.id.sign_time);
        TextView sign_address=(TextView)view.findViewById(R.id.sign_address);
        final EditText sign_reason=(EditText)view.findViewById(R.id.sign_reason);
        TextView starTimeTv=(TextView)view.findViewById(R.id.starTime);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        BitmapDrawable dw = new BitmapDrawable();
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.CENTER, 0, 0);
        starTimeTv.setText(" (截至时间："+endTime +")");
        sign_time.setText("签到时间："+time);
        sign_address.setText("签到地点："+URLDecoderUtil.getDecoder(address));

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedXmlUtil instance = SharedXmlUtil.getInstance();
                // The reason is read when confirm is clicked, so an empty box is sent as an empty
                // string.
                HttpUtil.rotationStudentSignInConfrim(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(),
                        instance.getUserIdentityId(),studentUserIdentity,studentAttrId,"1",sign_reason.getText().toString().trim(),
                        new BaseSubscriber<RotationStudentSignIn>(context, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(RotationStudentSignIn result, HttpResultCode resultCode) {
                                ToastUtil.showToast("确认成功");
                                // Closing and reloading follow only a successful request; on
                                // failure the popup stays open.
                                mPopupWindow.dismiss();
                                ((RotationDepartmentStudentListActivity)context).refreshTotateStudentHttpRequest();

                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {

                            }
                        });

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Shows only the deadline and a reason box, and on confirm posts code "0" with the trimmed
     * reason. Codes "0", "1" and "2" are the three outcomes this adapter sends.
     */
    private void initNoSignPopu(final String studentAttrId, final String studentUserIdentity, String endTime) {
        final LPopupWindow mPopupWindow = new LPopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popu_nosign, null);
        final FrameLayout LL_poup = (FrameLayout) view.findViewById(R.id.LL_poup);
        Button confirm = (Button) view.findViewById(R.id.confirm);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        final EditText sign_reason=(EditText)view.findViewById(R.id.sign_reason);
        TextView starTimeTv=(TextView)view.findViewById(R.id.starTime);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        BitmapDrawable dw = new BitmapDrawable();
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.CENTER, 0, 0);
        starTimeTv.setText(" (截至时间："+endTime +")");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedXmlUtil instance = SharedXmlUtil.getInstance();
                HttpUtil.rotationStudentSignInConfrim(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(),
                        instance.getUserIdentityId(),studentUserIdentity,studentAttrId,"0",sign_reason.getText().toString().trim(),
                        new BaseSubscriber<RotationStudentSignIn>(context, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(RotationStudentSignIn result, HttpResultCode resultCode) {
                                ToastUtil.showToast("确认成功");
                                // Reloads the host list after success so the row picks up the new
                                // state.
                                mPopupWindow.dismiss();
                                ((RotationDepartmentStudentListActivity)context).refreshTotateStudentHttpRequest();
                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {

                            }
                        });
            }


        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * Field names match those the binding class fills from the row layout; each field must keep
     * its view type, or the typed lookup fails at construction.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.item_totate_student_headimage_iv)
        CircleImageView itemTotateStudentHeadimageIv;
        @BindView(R.id.item_totate_student_name_tv)
        TextView itemTotateStudentNameTv;
        @BindView(R.id.item_totate_student_number_tv)
        TextView itemTotateStudentNumberTv;
        @BindView(R.id.item_totate_student_deparment_tv)
        TextView itemTotateStudentDeparmentTv;
        @BindView(R.id.item_totate_student_enter_year_tv)
        TextView itemTotateStudentEnterYearTv;
        @BindView(R.id.relativeLayout)
        LinearLayout relativeLayout;
        @BindView(R.id.item_btn)
        TextView itemBtn;
        @BindView(R.id.item_totate_student_allot_teacher_tv)
        TextView itemTotateStudentAllotTeacherTv;
        @BindView(R.id.item_totate_student_phone_tv)
        TextView phoneTv;
        @BindView(R.id.item_totate_student_out_department_tv)
        TextView itemTotateStudentOutDepartmentTv;
        @BindView(R.id.item_totate_student_phone_tv1)
        TextView item_totate_student_phone_tv1;

        @BindView(R.id.button_layout)
        LinearLayout button_layout;
        public ViewHolder(View view)
        {
            super(view);
            // Runs the binding at construction, so every field is set before onBindViewHolder
            // first uses the holder.
            ButterKnife.bind(this, view);
        }
    }
}
