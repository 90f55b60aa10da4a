/*
 * Lists rotation students in a RecyclerView and wires three per-row actions that the constructor
 * flags can show or hide. Each row shows URL-decoded profile fields, the joined department names
 * and an entry-status label counted from the department flags. The allot-teacher control opens
 * TotateSelectAllotTeacherActivity for one chosen department. The sign-in button picks a
 * department, directly or through initpoup, and calls showSheet. showSheet queries the server for
 * the sign-in state and opens one of three popups; each popup posts a confirmation and asks the
 * hosting TotateStudentActivity to refresh. The out-department control opens
 * DepartmentAssessmentListActivity. Several paths cast context to TotateStudentActivity, so the
 * adapter must be created with that activity.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.net.wanjian.phonecloudmedicineeducation.activity.totate.DepartmentAssessmentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateSelectAllotTeacherActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.RotationStudentSignIn;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.RotationStudentState;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationStudentResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.TotateStudentOutDepartmentListDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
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

public class TotateStudentAdapter extends RecyclerBaseAdapter<SearchRotationStudentResult.UserIdentityListBean,TotateStudentAdapter.ViewHolder> {
    /**
     * When this equals "0", the sign-in button is hidden on every row. It is compared with equals,
     * so it must not be null.
     */
    private String permission;
    /**
     * Replaced each time the department picker opens. It wraps the row's own department list, and
     * the confirm handler in initpoup reads the isSelect flags from that list.
     */
    private PopuAdpter popuAdpter;
    /**
     * When this equals "0", the allot-teacher control is hidden on every row. It must not be null.
     */
    private String teacherPermission;
    /**
     * Decides whether button_layout is shown on every row. It is fixed for the adapter's lifetime.
     */
    private boolean showButton;

    public TotateStudentAdapter(Context context , String permission , String teacherPermission , boolean showButton){
        super(context);
        this.permission = permission;
        this.teacherPermission = teacherPermission;
        this.showButton = showButton;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent so the layout params apply, but not attached, because
        // RecyclerView attaches rows itself.
        View view = inflater.inflate(R.layout.item_totate_student,parent,false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchRotationStudentResult.UserIdentityListBean item, int position) {
        // Every visibility and text choice below sets both states. Holders are recycled, so a row
        // would otherwise keep the previous student's state.
        if(showButton){
            holder.button_layout.setVisibility(View.VISIBLE);
        }else{
            holder.button_layout.setVisibility(View.GONE);
        }
        // The phone is decoded first. When StringUtils.stringIsNull reports it empty, a fixed
        // "none" text is shown instead of a blank after the label.
        String phoneStr = URLDecoderUtil.getDecoder(item.getUserInfoPhone());
        if(StringUtils.stringIsNull(phoneStr)){
            holder.phoneTv.setText("联系方式：无");
        }else{
            holder.phoneTv.setText("联系方式： " + phoneStr);
        }

        // Only the decoded value "0" gives the assign label; any other value, including an empty
        // one, shows the assigned label.
        if(URLDecoderUtil.getDecoder(item.getHasRotationTeacher()).equals("0")){
            holder.itemTotateStudentAllotTeacherTv.setText("分配导师");
        }else{
            holder.itemTotateStudentAllotTeacherTv.setText("已分配");
        }

        // A new listener is attached on each bind, so the click acts on the item bound most
        // recently, not on one from an earlier recycle.
        holder.itemTotateStudentAllotTeacherTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With more than one department the user picks one from an action sheet. A single
                // entry is used directly.
                int size = item.getRotationDepartmentList().size();
                // The array is sized for every department but filled only in the multi-department
                // branch. With zero departments neither branch runs, and the click does nothing.
                String array [] = new String[size];
                if(size > 1){
                    for(int i = 0;i < size ;i++){
                        String startStr = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(i).getRotationStartTime()));
                        String endStr = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(i).getRotationEndTime()));
                        // Takes the part before the first space, splits it on "-" and keeps the
                        // third field. A formatted time shaped Y-M-D h:m therefore gives D. A
                        // formatted string with fewer than three "-" fields would throw
                        // ArrayIndexOutOfBoundsException.
                        String startDay = startStr.split(" ")[0].split("-")[2];
                        String endDay = endStr.split(" ")[0].split("-")[2];
                        // The label is the department name followed by the start and end day in
                        // full-width brackets. The decoder runs over the whole concatenated
                        // string, not just the name.
                        array[i] = URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(i).getDepartmentName() + "（" + startDay + "日-" + endDay + "日）");
                    }

                    // The action sheet needs the activity's fragment manager, so context must be a
                    // TotateStudentActivity or this cast throws ClassCastException.
                    ActionSheet.Builder builder = ActionSheet.createBuilder(context, ((TotateStudentActivity) context).getSupportFragmentManager());
                    builder.setCancelButtonTitle("取消");
                    builder.setOtherButtonTitles(array);
                    builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            // The sheet's button index equals the department list index, because
                            // array was filled in list order. index therefore selects the same
                            // department whose label was tapped.
                            String startStr = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(index).getRotationStartTime()));
                            Intent intent = new Intent();
                            intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.totate_department_id", URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(index).getDepartmentID()));
                            // Year and month are the first and second "-" fields of the formatted
                            // start time, which are passed as strings.
                            intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.totate_year", startStr.split("-")[0]);
                            intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.totate_month", startStr.split("-")[1]);
                            intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totate_student_useridentityid", URLDecoderUtil.getDecoder(item.getUserIdentityID()));
                            intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totate_rotation_dateparagraphid", URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(index).getRotationDateParagraphID()));
                            intent.setClass(context, TotateSelectAllotTeacherActivity.class);
                            context.startActivity(intent);
                        }

                    }).show();

                }else if(size == 1){
                    // Same extras as the sheet path, taken from entry 0 without asking the user.
                    String startStr = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(0).getRotationStartTime()));
                    Intent intent = new Intent();
                    intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.totate_department_id", URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(0).getDepartmentID()));
                    intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.totate_year", startStr.split("-")[0]);
                    intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.totate_month", startStr.split("-")[1]);
                    intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totate_student_useridentityid", URLDecoderUtil.getDecoder(item.getUserIdentityID()));
                    intent.putExtra("com.net.wanjian.phonecloudmedicineeducation.activity.totate_rotation_dateparagraphid", URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(0).getRotationDateParagraphID()));
                    intent.setClass(context, TotateSelectAllotTeacherActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        // The photo URL is built from the stored hospital id, the decoded user id, the constant 2
        // and the raw middle-photo value; R.mipmap.user is passed to PicassoUtil along with the
        // target view.
        PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(item.getUserInfoID()), 2, item.getMiddleUserPhoto())
                , R.mipmap.user, holder.itemTotateStudentHeadimageIv);
        // Shows the name with the role in brackets, both decoded.
        holder.itemTotateStudentNameTv.setText(URLDecoderUtil.getDecoder(item.getUserInfoTrueName()) + "    (" + URLDecoderUtil.getDecoder(item.getRoleName()) + ")");
        holder.itemTotateStudentNumberTv.setText("工号：" + URLDecoderUtil.getDecoder(item.getUserInfoCode()));
        // Checks the decoded year against the empty string, so an empty year shows a "none" text
        // rather than a bare year suffix.
        if(URLDecoderUtil.getDecoder(item.getEnrollmentHospitalYear()).equals("")){
            holder.itemTotateStudentEnterYearTv.setText("入院年份：无");
        }else{
            holder.itemTotateStudentEnterYearTv.setText("入院年份：" + URLDecoderUtil.getDecoder(item.getEnrollmentHospitalYear()) + "年");
        }
        if(permission.equals("0")){
            holder.itemBtn.setVisibility(View.GONE);
        }else{
            holder.itemBtn.setVisibility(View.VISIBLE);
        }
        if(teacherPermission.equals("0")){
            holder.itemTotateStudentAllotTeacherTv.setVisibility(View.GONE);
        }else{
            holder.itemTotateStudentAllotTeacherTv.setVisibility(View.VISIBLE);
        }
        // With exactly one department, the label depends only on whether its decoded entrance flag
        // is "0".
        if(item.getRotationDepartmentList().size() == 1){
            if(URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(0).getDepartmentEntranceConfirmFlag()).equals("0")){
                holder.itemBtn.setText("签到处理");
            }else{
                holder.itemBtn.setText("已入科");
            }
        }else{
            // Counts the departments whose decoded flag is "1" or "2". For example, flags "1", "0"
            // and "2" give sum 2 and the label ends in "2/3". An empty list skips the
            // single-department branch, keeps sum at 0 and shows the sign-in text.
            int sum = 0;
            for (int i = 0 ; i < item.getRotationDepartmentList().size(); i++){
                if(URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(i).getDepartmentEntranceConfirmFlag()).equals("1") || URLDecoderUtil.getDecoder(item.getRotationDepartmentList().get(i).getDepartmentEntranceConfirmFlag()).equals("2")){
                    sum++;
                }

            }
            if(sum == 0){
                holder.itemBtn.setText("签到处理");
            }else if(sum < item.getRotationDepartmentList().size() && sum > 0){
                holder.itemBtn.setText(Html.fromHtml("已入科" + sum + "/" + item.getRotationDepartmentList().size()));
            }else if(sum == item.getRotationDepartmentList().size()){
                holder.itemBtn.setText("已入科" + sum + "/" + item.getRotationDepartmentList().size());
            }
        }

       // Captured as final so the out-department listener below can index the same list object
       // that was bound.
       final List<SearchRotationStudentResult.UserIdentityListBean.RotationDepartmentListBean> currentDeparmentList = item.getRotationDepartmentList();
        int currentListLength = currentDeparmentList.size();
        StringBuilder departmentBuilder = new StringBuilder();

        // Joins the decoded names with "、" and adds no separator after the last one. Names A, B
        // and C give "A、B、C", and an empty list gives an empty string after the label.
        for (int j = 0 ; j < currentListLength ; j++){
            if(j == currentListLength - 1){
                departmentBuilder.append( URLDecoderUtil.getDecoder(currentDeparmentList.get(j).getDepartmentName()));
            }else{
                departmentBuilder.append( URLDecoderUtil.getDecoder(currentDeparmentList.get(j).getDepartmentName()) + "、");
            }

        }

        holder.itemTotateStudentDeparmentTv.setText("轮转科室：" + departmentBuilder.toString());

        // One department goes straight to showSheet with index 0. Any other count, including zero,
        // opens the picker popup.
        holder.itemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getRotationDepartmentList().size() == 1){
                    showSheet(item , 0);
                }else{
                    initpoup(item);
                }

            }
        });

        holder.itemTotateStudentOutDepartmentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Zero departments only shows a toast. More than one opens a chooser dialog, and
                // exactly one opens the assessment list directly.
                if(currentDeparmentList.size() == 0){
                    ToastUtil.showToast("轮科信息有误，请确认轮科信息。");
                }else if(currentDeparmentList.size() > 1){
                    final TotateStudentOutDepartmentListDialog dialog = new TotateStudentOutDepartmentListDialog(context);
                    dialog.setContent(item.getRotationDepartmentList());
                    dialog.setmOnEditTeacherWhyListDialogListener(new TotateStudentOutDepartmentListDialog.OnEditTeacherWhyListDialogListener() {
                        @Override
                        public void enter(int index) {
                            // index comes from the dialog, which received the same list through
                            // setContent, so it points into currentDeparmentList. The time extras
                            // are formatted, and every other extra is URL-decoded.
                            Intent intent = new Intent(context, DepartmentAssessmentListActivity.class);
                            intent.putExtra("department", URLDecoderUtil.getDecoder(currentDeparmentList.get(index).getDepartmentName()));
                            intent.putExtra("startTime", TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(currentDeparmentList.get(index).getRotationStartTime())));
                            intent.putExtra("endTime", TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(currentDeparmentList.get(index).getRotationEndTime())));
                            intent.putExtra("type", 1);
                            intent.putExtra("name", URLDecoderUtil.getDecoder(item.getUserInfoTrueName()));
                            intent.putExtra("UserInfoCode", URLDecoderUtil.getDecoder(item.getUserInfoCode()));
                            intent.putExtra("RoleName", URLDecoderUtil.getDecoder(item.getRoleName()));
                            intent.putExtra("RoleID", URLDecoderUtil.getDecoder(item.getRoleID()));
                            intent.putExtra("UserIdentityID", URLDecoderUtil.getDecoder(item.getUserIdentityID()));
                            intent.putExtra("DepartmentID", URLDecoderUtil.getDecoder(currentDeparmentList.get(index).getDepartmentID()));
                            context.startActivity(intent);
                            // The dialog is closed only after the activity start has been
                            // requested. The cancel callback closes it without starting anything.
                            dialog.cancel();
                        }

                        @Override
                        public void cancel() {
                            dialog.cancel();
                        }
                    });
                    dialog.show();

                } else{
                    // Same extras as the dialog path, built from entry 0.
                    Intent intent = new Intent(context, DepartmentAssessmentListActivity.class);
                    intent.putExtra("department", URLDecoderUtil.getDecoder(currentDeparmentList.get(0).getDepartmentName()));
                    intent.putExtra("startTime", TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(currentDeparmentList.get(0).getRotationStartTime())));
                    intent.putExtra("endTime", TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(currentDeparmentList.get(0).getRotationEndTime())));
                    intent.putExtra("type", 1);
                    intent.putExtra("name", URLDecoderUtil.getDecoder(item.getUserInfoTrueName()));
                    intent.putExtra("UserInfoCode", URLDecoderUtil.getDecoder(item.getUserInfoCode()));
                    intent.putExtra("RoleName", URLDecoderUtil.getDecoder(item.getRoleName()));
                    intent.putExtra("RoleID", URLDecoderUtil.getDecoder(item.getRoleID()));
                    intent.putExtra("UserIdentityID", URLDecoderUtil.getDecoder(item.getUserIdentityID()));
                    intent.putExtra("DepartmentID", URLDecoderUtil.getDecoder(currentDeparmentList.get(0).getDepartmentID()));
                    context.startActivity(intent);
                }
            }
        });
        // Shows the decoded practicing-doctor value after the label.
        holder.item_totate_student_phone_tv1.setText("是否执医：" + URLDecoderUtil.getDecoder(item.getPracticingDoctor()));
    }

    /**
     * Opens a full-screen, focusable popup that lists the row's departments through PopuAdpter.
     * Confirm passes the chosen index to showSheet.
     */
    private void initpoup(final SearchRotationStudentResult.UserIdentityListBean item) {
        final LPopupWindow mPopupWindow = new LPopupWindow(context);
        final View view = LayoutInflater.from(context).inflate(R.layout.popu_sign_office, null);
        FrameLayout LL_poup = (FrameLayout) view.findViewById(R.id.LL_poup);
        final Button confirm = (Button) view.findViewById(R.id.confirm);
        final Button cancel = (Button) view.findViewById(R.id.cancel);
        final ListView office_list = (ListView) view.findViewById(R.id.office_list);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);  // 设置PopupWindow的大小
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());  // 设置PopupWindow的背景
        mPopupWindow.setFocusable(true);  // 设置PopupWindow是否能获得焦点
        mPopupWindow.setOutsideTouchable(false);  // 设置PopupWindow以外部分的点击是否有效
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.CENTER,
                0, 0);
        // The list handed to PopuAdpter is the object the confirm handler scans for isSelect.
        popuAdpter = new PopuAdpter(context, item.getRotationDepartmentList());
        office_list.setAdapter(popuAdpter);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getRotationDepartmentList().size() == 0){
                    ToastUtil.showToast("请选择科室");
                }else{
                    // Scans the whole list, so the last selected entry wins. For example, flags
                    // false, true, true give position 2.
                    int position = -1;
                    for(int i = 0 ; i < item.getRotationDepartmentList().size();i++){
                        if(item.getRotationDepartmentList().get(i).isSelect()){
                            position = i;
                        }
                    }
                    // With nothing selected, the toast is shown and the popup stays open for
                    // another try.
                    if(position == -1){
                        ToastUtil.showToast("请选择科室");
                    }else{
                        // The picker is closed before showSheet starts its request, so the next
                        // sheet or popup is not stacked under it.
                        mPopupWindow.dismiss();
                        showSheet(item , position);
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
     * Reads the attribute id, the register end time and the user identity raw from the item,
     * without URL decoding, and sends them to rotationStudentState. The response decides which
     * popup opens next. The formatted endTime is also reused as the deadline text in the late and
     * no-sign popups.
     */
    private void showSheet(final SearchRotationStudentResult.UserIdentityListBean item , int position) {
        final String studentAttrId = item.getRotationDepartmentList().get(position).getUserIdentityUserAttributeContentID();
        final String endTime = TimeDateUtils.getTimeStrByMillSeconds(item.getRotationDepartmentList().get(position).getDepartmentEntranceRegisterEndTime());
        final String studentUserIdentity = item.getUserIdentityID();
        SharedXmlUtil util = SharedXmlUtil.getInstance();
        RotationHttpUtils.rotationStudentState(util.getHospitalId(), util.getDeviceId(), util.getToken(), studentUserIdentity, studentAttrId, endTime, new BaseSubscriber<RotationStudentState>(context, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(RotationStudentState model, HttpResultCode resultCode) {
                // Only the first sign-in entry is read. The response must contain at least one
                // entry, or get(0) throws.
                final String signTime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(model.getSignInList().get(0).getSignInTime()));
                final String signPalce = model.getSignInList().get(0).getSignInPlace();
                // A confirm flag of "1" goes straight to the popup that shows the recorded
                // sign-in. Any other value offers the action sheet.
                if(model.getSignInList().get(0).getConfirmFlag().equals("1")){
                    initSignInPopu(studentAttrId, studentUserIdentity, signTime, signPalce);
                }else{
                    // The first title is a prompt, not an action. Index 0 is handled by neither
                    // branch below and only closes the sheet.
                    ActionSheet.createBuilder(context, ((TotateStudentActivity) context).getSupportFragmentManager())
                            .setCancelButtonTitle("取消")
                            .setOtherButtonTitles("请进行签到处理", "入科", "未到")
                            .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            // Index 1 opens the late-entry popup with the recorded time and place.
                            // Index 2 opens the no-show popup, which takes only the deadline.
                            if (index == 1) {
                                initSignLatePopu(studentAttrId, studentUserIdentity, endTime, signTime, signPalce);
                            } else if (index == 2) {
                                initNoSignPopu(studentAttrId, studentUserIdentity, endTime);
                            }
                        }
                    }).show();
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * Shows the recorded sign-in time and the decoded place. Confirm posts flag "2" with an empty
     * reason.
     */
    private void initSignInPopu(final String studentAttrId, final String studentUserIdentity, String signTime, String signPalce) {
        final LPopupWindow mPopupWindow = new LPopupWindow(context);
        final View view = LayoutInflater.from(context).inflate(R.layout.popu_alreadysign, null);
        FrameLayout LL_poup = (FrameLayout) view.findViewById(R.id.LL_poup);
        final Button confirm = (Button) view.findViewById(R.id.confirm);
        final Button cancel = (Button) view.findViewById(R.id.cancel);
        TextView sign_time = (TextView) view.findViewById(R.id.sign_time);
        TextView sign_address = (TextView) view.findViewById(R.id.sign_address);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);  // 设置PopupWindow的大小
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());  // 设置PopupWindow的背景
        mPopupWindow.setFocusable(true);  // 设置PopupWindow是否能获得焦点
        mPopupWindow.setOutsideTouchable(false);  // 设置PopupWindow以外部分的点击是否有效
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.CENTER,
                0, 0);

        sign_time.setText("签到时间：" + signTime);
        sign_address.setText("签到地点：" + URLDecoderUtil.getDecoder(signPalce));

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedXmlUtil util = SharedXmlUtil.getInstance();
                // The fourth argument is the signed-in operator's identity from SharedXmlUtil. The
                // student's identity and attribute id follow it.
                HttpUtil.rotationStudentSignInConfrim(util.getHospitalId(), util.getDeviceId(), util.getToken(), util.getUserIdentityId(), studentUserIdentity, studentAttrId, "2", "", new BaseSubscriber<RotationStudentSignIn>(context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(RotationStudentSignIn model, HttpResultCode resultCode) {
                        // On success the popup closes and the activity reloads the list, so the
                        // row is rebound with the new entrance flags.
                        ToastUtil.showToast("确认成功");
                        mPopupWindow.dismiss();
                        ((TotateStudentActivity) context).refreshTotateStudentHttpRequest();
                        ((TotateStudentActivity) context).refreshTotateStudentHttpRequest();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
            }
        });

        // Cancel only closes the popup, and no request is sent.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Shows the deadline, the recorded sign-in time and place, and a reason field. Confirm posts
     * flag "1" with the trimmed reason.
     */
    private void initSignLatePopu(final String studentAttrId, final String studentUserIdentity, String endTime, String signTime, String signPalce) {
        final LPopupWindow mPopupWindow = new LPopupWindow(context);
        final View view = LayoutInflater.from(context).inflate(R.layout.popu_signlate, null);
        FrameLayout LL_poup = (FrameLayout) view.findViewById(R.id.LL_poup);
        final Button confirm = (Button) view.findViewById(R.id.confirm);
        final Button cancel = (Button) view.findViewById(R.id.cancel);
        TextView sign_time = (TextView) view.findViewById(R.id.sign_time);
        TextView sign_address = (TextView) view.findViewById(R.id.sign_address);
        final EditText sign_reason = (EditText) view.findViewById(R.id.sign_reason);
        TextView starTime = (TextView) view.findViewById(R.id.starTime);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);  // 设置PopupWindow的大小
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());  // 设置PopupWindow的背景
        mPopupWindow.setFocusable(true);  // 设置PopupWindow是否能获得焦点
        mPopupWindow.setOutsideTouchable(false);  // 设置PopupWindow以外部分的点击是否有效
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.CENTER,
                0, 0);
        // endTime is the register end time already formatted in showSheet.
        starTime.setText(" (截至时间：" + endTime + ")");
        sign_time.setText("签到时间：" + signTime);
        sign_address.setText("签到地点：" + URLDecoderUtil.getDecoder(signPalce));

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedXmlUtil util = SharedXmlUtil.getInstance();
                // The reason is trimmed but not checked, so an empty reason is sent as an empty
                // string.
                HttpUtil.rotationStudentSignInConfrim(util.getHospitalId(), util.getDeviceId(), util.getToken(), util.getUserIdentityId(), studentUserIdentity, studentAttrId, "1", sign_reason.getText().toString().trim(), new BaseSubscriber<RotationStudentSignIn>(context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(RotationStudentSignIn model, HttpResultCode resultCode) {
                        ToastUtil.showToast("确认成功");
                        mPopupWindow.dismiss();
                        ((TotateStudentActivity) context).refreshTotateStudentHttpRequest();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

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
     * Shows only the deadline and a reason field. Confirm posts flag "0" with the trimmed reason,
     * and no sign-in time or place is shown.
     */
    private void initNoSignPopu(final String studentAttrId, final String studentUserIdentity, String endTime) {
        final LPopupWindow mPopupWindow = new LPopupWindow(context);
        final View view = LayoutInflater.from(context).inflate(R.layout.popu_nosign, null);
        FrameLayout LL_poup = (FrameLayout) view.findViewById(R.id.LL_poup);
        final Button confirm = (Button) view.findViewById(R.id.confirm);
        final Button cancel = (Button) view.findViewById(R.id.cancel);
        final EditText sign_reason = (EditText) view.findViewById(R.id.sign_reason);
        TextView starTime = (TextView) view.findViewById(R.id.starTime);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);  // 设置PopupWindow的大小
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());  // 设置PopupWindow的背景
        mPopupWindow.setFocusable(true);  // 设置PopupWindow是否能获得焦点
        mPopupWindow.setOutsideTouchable(false);  // 设置PopupWindow以外部分的点击是否有效
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.CENTER,
                0, 0);
        starTime.setText(" (截至时间：" + endTime + ")");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedXmlUtil util = SharedXmlUtil.getInstance();
                // Same request as the other popups, differing only in the flag "0" and the entered
                // reason.
                HttpUtil.rotationStudentSignInConfrim(util.getHospitalId(), util.getDeviceId(), util.getToken(), util.getUserIdentityId(), studentUserIdentity, studentAttrId, "0", sign_reason.getText().toString().trim(), new BaseSubscriber<RotationStudentSignIn>(context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(RotationStudentSignIn model, HttpResultCode resultCode) {
                        ToastUtil.showToast("确认成功");
                        mPopupWindow.dismiss();
                        ((TotateStudentActivity) context).refreshTotateStudentHttpRequest();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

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
     * Holds the row's views; the fields are filled by ButterKnife.bind when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(View view) {
            super(view);
            // Each annotated id must exist in item_totate_student with the declared type, or this
            // call fails while the row holder is being created.
            ButterKnife.bind(this, view);
        }
    }
}
