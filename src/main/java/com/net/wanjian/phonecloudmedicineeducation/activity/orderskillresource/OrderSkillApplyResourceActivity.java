/*
 * Collects a request to reserve a skill-training resource and submits it to the server. initData
 * starts two separate requests. One loads the resource range and type options, marks the first of
 * each as selected and stores both lists in the shared TeacherTimeManager singleton. The other
 * loads the user's departments and preselects the first. Labels for range and type are redrawn
 * from that shared state when their pickers return. The activity type and the department come back
 * as intent results in onActivityResult. On submit the required fields are checked in a fixed
 * order, the free-text fields are folded into one multi-line string, and that string is sent with
 * the selected ids.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SelectRoomResourceAreaActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SelectRoomResourceTypeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.bindphone.GetVerificationCodeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.ApplyDescDemoDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OrderApplyResourceHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

public class OrderSkillApplyResourceActivity extends BaseActivity {

    RelativeLayout orderListTopbarLayout;
    LinearLayout topbarBackLayout;
    LinearLayout resourceLinear;
    TextView resourceTv;
    TextView topMoreTv;
    LinearLayout typeLinear;
    TextView typeTv;
    Button submitBtn;
    EditText describeEdit;
    LinearLayout activityTypeLinear;
    TextView activityTypeTv;
    EditText applyPhoneEt;
    EditText applyNameTv;
    EditText applyDateTimeEt;
    EditText describeEdit2;
    EditText applyRoomMustEt;
    EditText applyObjectNumEt;

    LinearLayout activity_department_linear;
    TextView activity_department_tv;
    /**
     * An empty departmentID means no department has been chosen; submit rejects it only when the
     * server marks the department as mandatory.
     */
    private String departmentID = "";
    private String departmentName = "";

    /**
     * Stays null until the sponsor request succeeds, which also switches off the
     * mandatory-department check in submit.
     */
    private SponsorBasicInfo basicInfo;
    private List<SponsorBasicInfo.UserIdentityInfoBean.DepartmentInfoListBean> officeList;

    /**
     * secondType and thirdType are set only by an activity-type result (request code 3) and stay
     * null until one arrives.
     */
    private String secondType;
    private String thirdType;

    /**
     * Both requests are started together and neither waits for the other, so either may finish
     * first.
     */
    @Override protected void initData() {

        getPushInfo();
        initBasicInfo();
    }

    private void getPushInfo() {

        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String hospitalId = instance.getHospitalId();
        String deviceId = instance.getDeviceId();
        String token = instance.getToken();
        String identityId = instance.getUserIdentityId();

        // Each request shows its own dialog through SubscriberDialogType.HaveDialog.
        SkillHttpUtils.getSkillPublish(hospitalId, deviceId, token, identityId,
                new BaseSubscriber<SkillPublishResult>(OrderSkillApplyResourceActivity.this, SubscriberDialogType.HaveDialog) {

                    @Override public void onSuccess(SkillPublishResult skillPublishResult, HttpResultCode code) {

                        List<SkillPublishResult.ResourceRangeListBean> resourceRangeList = skillPublishResult.getResourceRangeList();
                        // Preselects the first range and the first type so that setArea and
                        // setType have a label to show; both lists must hold at least one item.
                        resourceRangeList.get(0).setSelect(true);
                        TeacherTimeManager.getInstance().setResourceRangeList(resourceRangeList);

                        List<SkillPublishResult.ResourceTypeListBean> resourceTypeList = skillPublishResult.getResourceTypeList();
                        resourceTypeList.get(0).setSelect(true);
                        TeacherTimeManager.getInstance().setResourceTypeList(resourceTypeList);

                        setArea();
                        setType();
                    }

                    @Override public void onFailed(HttpResultCode code) {

                    }
                });

        // The phone field is filled from the stored number right away, without waiting for the
        // request above.
        String phoneNum = instance.getUserPhoneNumber();
        applyPhoneEt.setText(phoneNum);
    }

    private void initBasicInfo() {

        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String deviceId = instance.getDeviceId();
        String hospitalId = instance.getHospitalId();
        String token = instance.getToken();
        String identityId = instance.getUserIdentityId();
        TeachEvenHttpUtils.sponsorBasicInfo(hospitalId, deviceId, token, identityId,
                new BaseSubscriber<SponsorBasicInfo>(OrderSkillApplyResourceActivity.this, SubscriberDialogType.HaveDialog) {

                    @Override public void onSuccess(SponsorBasicInfo sponsorBasicInfo, HttpResultCode code) {
                        basicInfo = sponsorBasicInfo;
                        officeList = sponsorBasicInfo.getUserIdentityInfo().getDepartmentInfoList();
                        if (officeList.size() != 0) {
                            // Department id and name come URL-encoded and are decoded before use;
                            // the first department becomes the default choice.
                            departmentID = URLDecoderUtil.getDecoder(officeList.get(0).getDepartmentID());
                            departmentName = URLDecoderUtil.getDecoder(officeList.get(0).getDepartmentName());
                            // 设置预设值
                            activity_department_tv.setText(departmentName);
                        } else {
                            // With no departments on file, the hint only marks the field as
                            // mandatory when the flag is "1"; submit enforces the same rule.
                            if (basicInfo.getIsMustFillDepartmentReserve() != null && basicInfo.getIsMustFillDepartmentReserve().equals("1")) {
                                activity_department_tv.setHint("该活动所属科室（必填）");
                            }
                        }

                    }

                    @Override public void onFailed(HttpResultCode code) {

                    }
                });
    }

    public void setArea() {
        List<SkillPublishResult.ResourceRangeListBean> resourceRangeList = TeacherTimeManager.getInstance().getResourceRangeList();
        // The loop does not stop at the first match, so if several items were selected the label
        // shows the last one.
        for (int i = 0; i < resourceRangeList.size(); i++) {
            if (resourceRangeList.get(i).isSelect()) {
                resourceTv.setText(URLDecoderUtil.getDecoder(resourceRangeList.get(i).getResourceRangeName()));
            }
        }

    }

    public void setType() {
        List<SkillPublishResult.ResourceTypeListBean> resourceTypeList = TeacherTimeManager.getInstance().getResourceTypeList();

        for (int i = 0; i < resourceTypeList.size(); i++) {
            if (resourceTypeList.get(i).isSelect()) {
                typeTv.setText(URLDecoderUtil.getDecoder(resourceTypeList.get(i).getResourceTypeName()));
            }
        }

    }

    public void onclick(View view) {
        // Request codes pair with result codes in onActivityResult: 1 for range, 2 for type, 3 for
        // activity type, 30007 for department.
        switch (view.getId()) {
            case R.id.activity_department_linear:
                openActivityForResult(ChoiceOfficeActivity.class, 30007);
                break;
            case R.id.activity_type_linear:
                openActivityForResult(ApplyResourceSelectTypeActivity.class, 3);
                break;
            case R.id.resource_linear:
                openActivityForResult(SelectRoomResourceAreaActivity.class, 1);

                break;
            case R.id.topbar_back_layout:
                finish();
                break;
            case R.id.type_linear:
                openActivityForResult(SelectRoomResourceTypeActivity.class, 2);
                break;
            case R.id.top_more_tv:
                showDescDialog();
                break;
            case R.id.submit_btn://提交
                // 如果都选择了，在提交
                if (!(StringUtils.stringIsNull(resourceTv.getText().toString().trim()))) {//资源范围
                    if (!(StringUtils.stringIsNull(typeTv.getText().toString().trim()))) {//资源类型
                            if (!(StringUtils.stringIsNull(applyNameTv.getText().toString().trim()))) {//名称
                                if (!(StringUtils.stringIsNull(activityTypeTv.getText().toString().trim()))) {//活动类型
                                    if (!(StringUtils.stringIsNull(applyPhoneEt.getText().toString().trim()))) {//电话
                                        if (!(StringUtils.stringIsNull(applyDateTimeEt.getText().toString().trim()))) {// 日期时间
                                            if (!(StringUtils.stringIsNull(applyRoomMustEt.getText().toString().trim()))) {// 房间要求
                                                if (!(StringUtils.stringIsNull(applyObjectNumEt.getText().toString().trim()))) {// 对象及人数
                                                    if (!(StringUtils.stringIsNull(describeEdit2.getText().toString().trim()))) {// 模型及耗材设备需求

                                                        // The department is required only when basic info
                                                        // has loaded and its flag equals "1"; if that
                                                        // request has not returned yet, no department is
                                                        // needed.
                                                        if (basicInfo != null && basicInfo.getIsMustFillDepartmentReserve() != null && basicInfo.getIsMustFillDepartmentReserve()
                                                                .equals("1")) {
                                                            if (StringUtils.stringIsNull(departmentID)) {
                                                                ToastUtil.showToast("请选择活动科室");
                                                                return;
                                                            }
                                                        }

                                                        submitHttpRequest();
                                                    } else {
                                                        ToastUtil.showToast("请输入培训模型及耗材设备需求");
                                                    }
                                                } else {
                                                    ToastUtil.showToast("请输入培训对象及人数");
                                                }
                                            } else {
                                                ToastUtil.showToast("请输入房间要求");
                                            }

                                        } else {
                                            ToastUtil.showToast("请输入日期时间");
                                        }
                                    } else {
                                        ToastUtil.showToast("请输入申请人电话");
                                    }
                                } else {
                                    ToastUtil.showToast("请输入活动类型");
                                }
                            } else {
                                ToastUtil.showToast("请输入名称");
                            }


                    } else {
                        ToastUtil.showToast("请选择资源类型");

                    }

                } else {
                    ToastUtil.showToast("请选择资源范围");
                }

                break;
        }

    }

    private void showDescDialog() {
        ApplyDescDemoDialog applyDescDemoDialog = new ApplyDescDemoDialog(OrderSkillApplyResourceActivity.this);
        // The dialog closes only through its own controls, not by a tap outside it; its content is
        // the demo text from the string resources.
        applyDescDemoDialog.setCanceledOnTouchOutside(false);
        String demoText = getResources().getString(R.string.des_demo_text);
        applyDescDemoDialog.setContent(demoText);
        applyDescDemoDialog.show();
    }

    private void submitHttpRequest() {

        List<SkillPublishResult.ResourceRangeListBean> resourceRangeList = TeacherTimeManager.getInstance().getResourceRangeList();
        List<SkillPublishResult.ResourceTypeListBean> resourceTypeList = TeacherTimeManager.getInstance().getResourceTypeList();

        String resourceScopeId = "";
        // If no item is selected, the id stays "". If several are selected, the last one wins,
        // matching setArea and setType.
        for (int i = 0; i < resourceRangeList.size(); i++) {
            if (resourceRangeList.get(i).isSelect()) {
                resourceScopeId = resourceRangeList.get(i).getResourceRangeID();
            }
        }

        String resourceTypeId = "";
        for (int i = 0; i < resourceTypeList.size(); i++) {
            if (resourceTypeList.get(i).isSelect()) {
                resourceTypeId = resourceTypeList.get(i).getResourceTypeID();
            }
        }
        String dateTime = applyDateTimeEt.getText().toString().trim();// 日期时间
        String applyRoomMust = applyRoomMustEt.getText().toString().trim();//房间要求
        String applyObjectNum = applyObjectNumEt.getText().toString().trim();// 对象及人数
        String describeEdit2 = this.describeEdit2.getText().toString().trim();// 模型及耗材设备需求
        String remark = describeEdit.getText().toString().trim();// 备注
        // Each part becomes a "label:value" line ending in CRLF. With no department and a blank
        // remark, the first and last lines are just "科室:" and "备注:" with nothing after the colon.
        String bigText = "科室:" + departmentName + "\r\n";
        bigText += "日期时间:" + dateTime + "\r\n";
        bigText += "房间要求:" + applyRoomMust + "\r\n";
        bigText += "对象及人数:" + applyObjectNum + "\r\n";
        bigText += "模型及耗材设备需求:" + describeEdit2 + "\r\n";
        bigText += "备注:" + remark + "\r\n";

        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String deviceId = instance.getDeviceId();
        String token = instance.getToken();
        String hospitalId = instance.getHospitalId();
        String userIdentityId = instance.getUserIdentityId();
        String phoneNum = applyPhoneEt.getText().toString().trim();

        // This helper takes deviceId, token, hospitalId and identity in that order, which is not
        // the hospitalId-first order the other calls here use. The name is trimmed like the other
        // fields.
        OrderApplyResourceHttpUtils.SaveReserveEventResource(deviceId, token, hospitalId, userIdentityId, applyNameTv
                .getText()
                .toString()
                .trim(), bigText, resourceScopeId, resourceTypeId, secondType, thirdType, phoneNum, departmentID,

               new BaseSubscriber<GetVerificationCodeResult>(OrderSkillApplyResourceActivity.this, SubscriberDialogType.HaveDialog) {

                    // The screen closes only on success; onFailed is empty, so after a failure the
                    // form stays open with its entries intact.
                    @Override public void onSuccess(GetVerificationCodeResult result, HttpResultCode resultCodeState) {
                        ToastUtil.showToast("申请成功");
                        finish();

                    }

                    @Override public void onFailed(HttpResultCode resultCodeState) {

                    }
                });
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_order_skill_apply_resource;
    }

    /**
     * Network changes are ignored by this screen.
     */
    @Override protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override protected void onNetworkDisConnected() {

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch needs both the request code and the picker's own result code to match; any
        // other pair, such as a cancelled picker, leaves the form unchanged.
        if (requestCode == 1 && resultCode == 1) {// 资源范围
            setArea();

        }
        if (requestCode == 2 && resultCode == 2) {//资源类型
            setType();

        }
        if (requestCode == 3 && resultCode == 5) {// 考核

            // Result 5 sets secondType "1" and thirdType "2"; result 6 sets "2" and "".
            secondType = "1";
            thirdType = "2";
            activityTypeTv.setText("考核");

        }
        if (requestCode == 3 && resultCode == 6) {// 其他

            secondType = "2";
            thirdType = "";
            activityTypeTv.setText("其它");

        }
        if (requestCode == 3 && resultCode == 4) {//教学

            // Teaching sets secondType "0" and takes thirdType from the returned typeId; data must
            // be non-null here because the extras are read directly.
            secondType = "0";
            String typeId = data.getStringExtra("typeId");
            String typeName = data.getStringExtra("typeName");
            thirdType = typeId;
            activityTypeTv.setText("教学—" + typeName);

        }

        if (requestCode == 30007 && resultCode == 30008) {// 科室
            // The department picker returns id and name as extras under result code 30008; they
            // replace the default department set in initBasicInfo.
            departmentID = data.getStringExtra("officeId");
            departmentName = data.getStringExtra("officeName");
            activity_department_tv.setText(departmentName);
        }

    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Resets the dates and times held in the shared TeacherTimeManager once this screen is
        // torn down.
        TeacherTimeManager.getInstance().cleanSetDateAndTime();
    }

}
