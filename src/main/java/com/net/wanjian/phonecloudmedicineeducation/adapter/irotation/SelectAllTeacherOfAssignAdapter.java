/*
 * Shows the list of rotation teachers in a RecyclerView and lets the user pick one from each row.
 * Binding a row fills in the avatar, the name with title, the staff number, the student count and
 * the department, and hooks the row's assign button to an action sheet offering first or second
 * tutor. The choice goes to AssignRotationTeacherHttpRequest, which either hands the teacher back
 * to the calling screen or asks the server to assign them, reading the student, department,
 * period, year and month from the hosting activity. When the server reports a teacher already in
 * place, a confirm dialog resends the same request with state "1".
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.irotation;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.SelectAllTeacherOfAssignActivity;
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

/**
 * 全部带教老师列表
 */

public class SelectAllTeacherOfAssignAdapter extends RecyclerBaseAdapter<SearchRotationTeacherResult.RotationTeacherListBean, SelectAllTeacherOfAssignAdapter.ViewHolder> {
  /**
   * Same object as the context, kept with its concrete type so the request can read the activity's
   * assignment fields, set its result and finish it.
   */
  private SelectAllTeacherOfAssignActivity mActivity;
  /**
   * Compared with "TotateStudentRotationPlanDetails" to choose between returning the pick to the
   * caller and sending the assignment to the server.
   */
  private String requestType;

  public SelectAllTeacherOfAssignAdapter(Context context, String requestType) {
    super(context);
    // The context must be a SelectAllTeacherOfAssignActivity; any other context makes this cast
    // throw a ClassCastException.
    mActivity = (SelectAllTeacherOfAssignActivity) context;
    this.requestType = requestType;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_totate_select_allot_teacher, parent, false);
    AutoUtils.auto(view);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, SearchRotationTeacherResult.RotationTeacherListBean bean, final int position) {
    // The listener is replaced on every bind and captures position as of this bind, so the request
    // reads whichever list entry sits at that index when the user picks.
    holder.itemTotateStudentAllotStudentTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The action sheet needs the activity's support FragmentManager, so context is cast again
        // here.
        ActionSheet.Builder builder = ActionSheet.createBuilder(context, ((SelectAllTeacherOfAssignActivity) context).getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        builder.setOtherButtonTitles("第一导师", "第二导师");
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
          @Override
          public void onOtherButtonClick(ActionSheet actionSheet, int index) {
            // index counts only the other buttons and starts at 0, so "第一导师" sends tempOrder "1"
            // and "第二导师" sends "2". state is "0" from here; "1" (replace) only after the user agrees.
            AssignRotationTeacherHttpRequest(position, "0", String.valueOf(index + 1));
          }

          @Override
          public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

          }
        }).show();
      }
    });
    // The avatar address is built from the hospital id, the decoded user id and the bean's photo
    // field, with R.mipmap.user handed to PicassoUtil alongside.
    PicassoUtil.loadImage(this.context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(bean.getUserInfoID()), 2, bean.getMiddleUserPhoto()), R.mipmap.user, holder.itemTotateStudentHeadimageIv);
    // Every bean field goes through URLDecoderUtil before display; the name and the doctor title
    // are joined on one line by a fixed run of spaces.
    holder.itemTotateStudentNameTv.setText(URLDecoderUtil.getDecoder(bean.getUserInfoTrueName()) + "      " + URLDecoderUtil.getDecoder(bean.getDoctorTitle()));
    holder.itemTotateStudentEnterYearTv.setText("工号：" + URLDecoderUtil.getDecoder(bean.getUserInfoCode()));
    holder.itemTotateStudentNumberTv.setText("带教数量：" + URLDecoderUtil.getDecoder(bean.getStudentNumber()));
    holder.itemTotateStudentDeparmentTv.setText("科室：" + URLDecoderUtil.getDecoder(bean.getDepartmentName()));

  }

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
    @BindView(R.id.item_totate_student_allot_student_tv)
    TextView itemTotateStudentAllotStudentTv;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * With requestType "TotateStudentRotationPlanDetails" no request is made: the teacher's decoded
   * identity id and name go back under result code 1 and the activity finishes. Otherwise the
   * assignment is posted with state and tempOrder. A success toasts, broadcasts and finishes the
   * activity, while a failure only toasts.
   */
  private void AssignRotationTeacherHttpRequest(final int position, final String state, final String tempOrder) {
    if ("TotateStudentRotationPlanDetails".equals(requestType)) {
      Intent intent = new Intent();
      intent.putExtra("TeacherUserIdentityID",URLDecoderUtil.getDecoder(list.get(position).getUserIdentityID()) );
      intent.putExtra("TeacherUserInfoTrueName",URLDecoderUtil.getDecoder(list.get(position).getUserInfoTrueName()));
      mActivity.setResult(1,intent);
      mActivity.finish();
    } else {
      SharedXmlUtil instance = SharedXmlUtil.getInstance();
      RotationHttpUtils.AssignInternRotationTeacher(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(),
              instance.getUserIdentityId(), mActivity.studentUseridentityid, URLDecoderUtil.getDecoder(list.get(position).getUserIdentityID()),
              mActivity.departmentId, mActivity.rotationDateParagraphID, mActivity.year, mActivity.month, state,
              tempOrder, new BaseSubscriber<AssignRotationTeacherResult>(context, SubscriberDialogType.HaveDialog) {
                @Override
                public void onSuccess(AssignRotationTeacherResult assignRotationTeacherResult, HttpResultCode httpResultCode) {
                  ToastUtil.showToast("分配导师成功");
                  // LocalBroadcastManager delivers this action only to receivers registered inside
                  // this app's process.
                  LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentactivity"));
                  LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentactivity"));
                  mActivity.finish();
                }

                @Override
                public void onFailed(HttpResultCode httpResultCode) {
                  ToastUtil.showToast("分配导师失败");
                }

                @Override
                public void onHaveSameDeparmentTimeTeacher() {
                  // Example: picking the second tutor sends state "0" and tempOrder "2". If the
                  // server then reports a teacher already assigned, confirming here resends
                  // position, "1", "2", and cancelling sends nothing.
                  ProgressDialogUtils.showAskDialog(context, "注意", "已分配轮转导师,是否更换导师", "更换", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int which) {
                      // Only a dialog answer of 1 resends. The retry keeps the original position
                      // and tempOrder, and it can reach this dialog again if the server answers
                      // the same way.
                      if (which == 1) {
                        AssignRotationTeacherHttpRequest(position, "1", tempOrder);
                      }
                    }
                  }, true);
                }
              });
    }
  }


}
