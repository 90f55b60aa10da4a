/*
 * Shows a list of candidate teachers with photo, name and title, staff code, teaching count and
 * department, plus a button that assigns the teacher to a student's rotation. A click leads to
 * AssignRotationTeacherHttpRequest, whose path depends on requestType. From the rotation plan
 * details screen, the chosen teacher is returned to the host activity as a result. Otherwise a
 * first or second teacher slot is picked in an action sheet and sent to the server, using the
 * student, department, rotation segment, year and month that the host activity must already hold
 * in its public fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateSelectAllotTeacherActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.AssignRotationTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;
import com.zhy.autolayout.utils.AutoUtils;

public class TotateSelectAllotTeacherAdapter extends RecyclerBaseAdapter<SearchRotationTeacherResult.RotationTeacherListBean, TotateSelectAllotTeacherAdapter.ViewHolder> {

    /**
     * The constructor casts the context passed to it, so building the adapter with any other kind
     * of Context throws ClassCastException.
     */
    private TotateSelectAllotTeacherActivity mActivity;
    /**
     * Only the literal TotateStudentRotationPlanDetails selects the return-to-caller path; every
     * other value, null included, takes the action sheet and server path.
     */
    private String requestType;

    public TotateSelectAllotTeacherAdapter(Context context, String requestType) {
        super(context);
        mActivity = (TotateSelectAllotTeacherActivity) context;
        this.requestType = requestType;
    }

    @Override
    public TotateSelectAllotTeacherAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_totate_select_allot_teacher, parent, false);
        AutoUtils.auto(view);
        return new TotateSelectAllotTeacherAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TotateSelectAllotTeacherAdapter.ViewHolder holder, final SearchRotationTeacherResult.RotationTeacherListBean bean, final int position) {

        // A new listener is set on each bind and replaces the previous one, so the captured
        // position and bean belong to the item last bound to this row.
        holder.itemTotateStudentAllotStudentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("TotateStudentRotationPlanDetails".equals(requestType)) {
                    // No action sheet is shown here. The request method takes its own plan details
                    // branch, which ignores changeFlag and order.
                    AssignRotationTeacherHttpRequest(position, "0", "-1");
                } else {
                    ActionSheet.Builder builder = ActionSheet.createBuilder(context, ((TotateSelectAllotTeacherActivity) context).getSupportFragmentManager());
                    builder.setCancelButtonTitle("取消");
                    builder.setOtherButtonTitles("第一导师", "第二导师");
                    // Cancelling only dismisses the sheet and onDismiss is empty, so no request is
                    // made. For example, tapping the second button gives index 1 and therefore
                    // order "2", sent with changeFlag "0".
                    builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean b) {
                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            //按钮下标从 0 开始，导师顺序从 1 开始
                            AssignRotationTeacherHttpRequest(position, "0", String.valueOf(1 + index));
                        }
                    }).show();
                }
            }
        });

        // The photo URL is built from the hospital id, the decoded user id and the photo name, and
        // R.mipmap.user is passed as the default image resource.
        PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(bean.getUserInfoID()), 2, bean.getMiddleUserPhoto()), R.mipmap.user, holder.itemTotateStudentHeadimageIv);
        // Name and title share one view, separated by six spaces. The view whose field name
        // mentions the enter year shows the staff code.
        holder.itemTotateStudentNameTv.setText(URLDecoderUtil.getDecoder(bean.getUserInfoTrueName()) + "      " + URLDecoderUtil.getDecoder(bean.getDoctorTitle()));
        holder.itemTotateStudentEnterYearTv.setText("工号：" + URLDecoderUtil.getDecoder(bean.getUserInfoCode()));
        holder.itemTotateStudentNumberTv.setText("带教数量：" + URLDecoderUtil.getDecoder(bean.getStudentNumber()));
        holder.itemTotateStudentDeparmentTv.setText("科室：" + URLDecoderUtil.getDecoder(bean.getDepartmentName()));
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView itemTotateStudentHeadimageIv;
        TextView itemTotateStudentNameTv;
        TextView itemTotateStudentNumberTv;
        TextView itemTotateStudentDeparmentTv;
        TextView itemTotateStudentEnterYearTv;
        LinearLayout relativeLayout;
        TextView itemTotateStudentAllotStudentTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 分配带教老师
     *
     * @param position
     * @param changeFlag
     * @param order      老师顺序，-1 表示不指定
     */
    private void AssignRotationTeacherHttpRequest(final int position, final String changeFlag, final String order) {
        //由轮转计划详情进入时直接返回所选老师
        if ("TotateStudentRotationPlanDetails".equals(requestType)) {
            // The decoded identity id and true name of the teacher at the clicked position go back
            // with result code 1, and the activity closes; no server call is made in this mode.
            Intent intent = new Intent();
            intent.putExtra("TeacherUserIdentityID", URLDecoderUtil.getDecoder(list.get(position).getUserIdentityID()));
            intent.putExtra("TeacherUserInfoTrueName", URLDecoderUtil.getDecoder(list.get(position).getUserInfoTrueName()));
            mActivity.setResult(1, intent);
            mActivity.finish();

        } else {

            // Session values come from SharedXmlUtil, the student and rotation period from the
            // host activity, and the teacher from the clicked row.
            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
            // changeFlag is "0" on the first attempt and becomes "1" only after the user agrees to
            // replace an existing teacher; order passes through unchanged.
            RotationHttpUtils.AssignRotationTeacher(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), mActivity.studentUseridentityid, URLDecoderUtil.getDecoder(list.get(position).getUserIdentityID()), mActivity.departmentId, mActivity.rotationDateParagraphID, mActivity.year, mActivity.month, changeFlag, order, new BaseSubscriber<AssignRotationTeacherResult>(context, SubscriberDialogType.HaveDialog) {
                @Override
                public void onSuccess(AssignRotationTeacherResult result, HttpResultCode httpResultCode) {
                    ToastUtil.showToast("分配导师成功");
                    // Tells local receivers registered for this action that an assignment changed,
                    // then closes the selection screen.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentactivity"));
                    mActivity.finish();
                }

                @Override
                public void onFailed(HttpResultCode httpResultCode) {
                    ToastUtil.showToast("分配导师失败");
                }

                @Override
                public void onHaveSameDeparmentTimeTeacher() {
                    // Reached when a rotation teacher is already assigned. Only a dialog answer of
                    // 1 resends the same teacher and order with changeFlag "1"; any other answer
                    // leaves the existing assignment in place.
                    ProgressDialogUtils.showAskDialog(context, "注意", "已分配轮转导师,是否更换导师", "更换", "取消"
                            , new ProgressDialogUtils.OnClickDialogBtnListenner() {

                                @Override
                                public void onClickDialogBtn(int which) {
                                    if (which == 1) {
                                        AssignRotationTeacherHttpRequest(position, "1", order);
                                    }
                                }
                            }, true);
                }
            });
        }

    }


}
