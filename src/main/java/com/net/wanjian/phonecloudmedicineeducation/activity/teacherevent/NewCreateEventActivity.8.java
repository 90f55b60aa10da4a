package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SendRangeConditionContentToJson;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBaseEventItemListRestult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

import java.util.ArrayList;
import java.util.List;

public class NewCreateEventActivity extends BaseActivity {
    EditText newCreateOrderNameEt;
    EditText newCreateSendAreaDescEt;
    EditText newCreateOrderDeviceDemandEt;
    TextView newCreateEventPushGroupTv;
    EditText trainPersonCountET;
    EditText defaultMinPersonNumberEditText;
    EditText defaultMaxPersonNumberEditText;
    SwitchView limitePersonNumSwith;
    EditText newCreateOrderEventContentEt;
    EditText newCreateOrderNumberEt;

    private List<SearchTeacherInfoResult.UserInfoListBean> selectMainTeacherList;
    private List<SearchTeacherInfoResult.UserInfoListBean> selectassistTeacherList;

    private SearchBaseEventItemListRestult searchBaseEventItemListRestult;//动态字段类


    private String selectTimeAndRoomJson;//选择的时间地点

    private String classTypeId;//基础类型id
    private String specialLabReserveType;
    private String trainTypeId;
    private String trainLevelID;
    private String officeId;

    private String trainPersonCount;//培训人数 预留参数  为参数值

    private String activityCategoryIDArray;//参与人员类型
    private String TraineeSheetID;
    private String DeepEvaluationSheetID;
    private String selectedProfessionalDirectionID;
    private boolean currentDeparmentPush;
    private String publishRotationDepartmentKey;//下发旋转科室信息
    private String createFlage;
    private String publishType;
    private String publishSelectFlage;
    private String conditionJson;
    private int limitNum;

    private String reserveLimitCount;//预约参加次数
    private boolean noPushPerson;
    private String outMainTeacher;
    private String mainTeacherIDList;
    private String assisTeacherIDList;


    private void setTeachEvent() {//发布请求
        // Not trimmed, so a name made only of spaces passes the EventName check.
        String activityEventName = newCreateOrderNameEt.getText().toString();
        String joinTimes = newCreateOrderNumberEt.getText().toString().trim();
        trainPersonCount = trainPersonCountET.getText().toString().trim();

        List<String> idList = new ArrayList<>();
        List<SearchTeacherInfoResult.UserInfoListBean> teacherListTemp = new ArrayList<>();
        List<String> outTeacherNameList = new ArrayList<>();
        teacherListTemp.addAll(selectMainTeacherList);
        // The last entry of the selected list is always dropped before IDs are collected, so the
        // list must hold at least one entry; remove(size() - 1) on an empty list throws
        // IndexOutOfBoundsException.
        teacherListTemp.remove(teacherListTemp.size() - 1);

        for (int i = 0; i < teacherListTemp.size(); i++) {
            // Entries whose identity ID equals this placeholder text are teachers typed in by
            // name: their true name goes to outMainTeacher and never into the ID list.
            if (teacherListTemp.get(i).getUserIdentityID().equals("输入老师姓名")) {
                outTeacherNameList.add(teacherListTemp.get(i).getUserInfoTrueName());
            } else {
                idList.add(teacherListTemp.get(i).getUserIdentityID());
            }
        }
        mainTeacherIDList = new Gson().toJson(idList);
        outMainTeacher = new Gson().toJson(outTeacherNameList);
        // With no entries left the ID list becomes "" rather than "[]", while outMainTeacher stays
        // "[]". This is why the ChooseMainTeacher check below tests both "" and "[]" for each
        // value.
        if (teacherListTemp.size() <= 0) {//如果都是空的情况
            mainTeacherIDList = "";
        }

        // Must run before the item loop, because the ChooseAssistantTeacher case reads
        // assisTeacherIDList.
        getAssetTeacherIDList();

        // For the special lab type, training item and level are required even when the item list
        // does not mark them as required.
        if (specialLabReserveType.equals(classTypeId)) {//判断是否是特殊活动类型
            if (StringUtils.stringIsNull(trainTypeId)) {
                ToastUtil.showToast("请选择培训项目");
                return;
            }

            if (StringUtils.stringIsNull(trainLevelID)) {
                ToastUtil.showToast("请选择培训对象");
                return;
            }
        }


        // Walks the server-defined items in order; the first required item that is empty shows its
        // toast and stops the request. Keywords not listed here are ignored. A null keyword would
        // throw, since switch on a null String throws NullPointerException.
        for (int i = 0; i < searchBaseEventItemListRestult.getItemList().size(); i++) {
            switch (searchBaseEventItemListRestult.getItemList().get(i).getItemKeyWord()) {
                case "EventName":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && (activityEventName == null || activityEventName.equals(""))) {
                        ToastUtil.showToast("请填写活动名称");
                        return;
                    }
                    continue;
                case "ActivityDepartment":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && officeId.equals("")) {
                        ToastUtil.showToast("请选择活动科室");
                        return;
                    }
                    continue;
                case "MaximumNumber":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")) {
                        if (joinTimes.equals("")) {
                            ToastUtil.showToast("请输入参与者最大参与次数");
                            return;
                        }
                    }
                    continue;
                case "EventDescription":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && newCreateOrderEventContentEt.getText().toString().trim().equals("")) {
                        ToastUtil.showToast("请输入事件描述");
                        return;
                    }
                    continue;
                case "EquipmentRequirements":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && newCreateOrderDeviceDemandEt.getText().toString().trim().equals("")) {
                        ToastUtil.showToast("请输入设备需求");
                        return;
                    }
                    continue;
                case "EducationActivityType":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && (classTypeId == null || classTypeId.equals(""))) {
                        ToastUtil.showToast("请选择活动类型");
                        return;
                    }
                    continue;
                case "ChooseMainTeacher":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && outMainTeacher.equals("[]") && mainTeacherIDList.equals("[]")) {
                        ToastUtil.showToast("请选择主讲老师");
                        return;
                    } else if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && outMainTeacher.equals("[]") && mainTeacherIDList.equals("")) {
                        ToastUtil.showToast("请选择主讲老师");
                        return;
                    } else if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && outMainTeacher.equals("") && mainTeacherIDList.equals("[]")) {
                        ToastUtil.showToast("请选择主讲老师");
                        return;
                    } else if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && outMainTeacher.equals("") && mainTeacherIDList.equals("")) {
                        ToastUtil.showToast("请选择主讲老师");
                        return;
                    }
                    continue;
                case "ChooseAssistantTeacher":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && assisTeacherIDList.equals("")) {
                        ToastUtil.showToast("请选择协助老师");
                        return;
                    }
                    continue;
                // This check ignores the required flag: a publishing target is always needed once
                // this item is present.
                case "PublishingObjects":
                    if (StringUtils.stringIsNull(newCreateEventPushGroupTv.getText().toString().trim())) {
                        ToastUtil.showToast("请选择发布对象");
                        return;
                    }
                    continue;
                case "ProfessionalBase":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && selectedProfessionalDirectionID.equals("")) {
                        ToastUtil.showToast("请选择专业方向");
                        return;
                    }
                    continue;
                case "ClassroomEvaluation":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && TraineeSheetID.equals("")) {
                        ToastUtil.showToast("请选择课堂打分模板");
                        return;
                    }
                    continue;
                case "BindingDeepEvaluation":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && DeepEvaluationSheetID.equals("")) {
                        ToastUtil.showToast("请选择深度评价表");
                        return;
                    }
                    continue;

                case "TrainPeopleNumber":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && trainPersonCount.equals("")) {
                        ToastUtil.showToast("请输入培训人数");
                        return;
                    }
                    continue;
                case "PersonCategory":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && activityCategoryIDArray.equals("")) {
                        ToastUtil.showToast("请选择参与人员类型");
                        return;
                    }
                    continue;
                case "TrainType":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1") && specialLabReserveType.equals(classTypeId)) {
                        if (StringUtils.stringIsNull(trainTypeId)) {
                            ToastUtil.showToast("请选择培训项目");
                            return;
                        }
                    }
                    continue;
                case "TrainLevel":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1") && specialLabReserveType.equals(classTypeId)) {
                        if (StringUtils.stringIsNull(trainLevelID)) {
                            ToastUtil.showToast("请选择培训对象");
                            return;
                        }
                    }
                    continue;
                case "TrainingObject":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1") && newCreateSendAreaDescEt.getText().toString().trim().equals("")) {
                        ToastUtil.showToast("请输入培训对象");
                        return;
                    }
                    continue;
            }
        }

        // Checked again outside the loop, so a publishing range is needed even when the item list
        // has no PublishingObjects entry.
        if (StringUtils.stringIsNull(newCreateEventPushGroupTv.getText().toString().trim())) {
            ToastUtil.showToast("请选择发布范围");
            return;
        }


        // Values of 1 or more are accepted; empty, zero or negative input stops. Non-numeric text
        // makes parseInt throw NumberFormatException.
        if (!joinTimes.equals("") && Integer.parseInt(joinTimes) >= 1) {
            reserveLimitCount = joinTimes;
        } else {
            ToastUtil.showToast("预约参加次数需大于1");
            return;
        }


        // Order matters here: each later assignment wins. Type "0" sends an empty range;
        // department push overrides any type; noPushPerson overrides again for type "1". If no
        // branch assigns, conditionJson keeps whatever value the field already holds.
        if (publishType.equals("0")) {
            conditionJson = "[]";
        } else if (publishType.equals("1")) {
            if (!currentDeparmentPush && publishSelectFlage.equals("")) {
                conditionJson = getConditionJsonString();
                Log.e(TAG, "setTeachEventconditionJson: " + conditionJson);
            }
        }
        if (currentDeparmentPush) {
            conditionJson = getConditionJsonString2();
        }
        if (publishType.equals("1") && noPushPerson && publishSelectFlage.equals("")) {
            conditionJson = getConditionJsonString3();
        }
        // For type "1", an empty condition list stops the request.
        if (publishType.equals("1") && conditionJson.equals("[]")) {
            ToastUtil.showToast("请选择发布范围");
            return;
        }
        // Type "2" is mapped to "1" only after the range checks above, so a "2" request skips both
        // the condition building and the empty-range check.
        if (publishType.equals("2")) {
            publishType = "1";
        }


        // Runs before the defaults below are written, so it sees the per-room values as they were
        // set when rooms were chosen.
        if(isMaxAndMinPerson()){
            ToastUtil.showToast("限定人数发起需要填写最大和最小人数");
            return;
        }

        /**
         * 用默认的最大和最小人数替换各时间房间中的值
         */
        if (!limitePersonNumSwith.isOpened()) {
            // Runs only when the limit switch is off. Each default overwrites the matching value
            // in every room only when that default field was filled in. For example, max "10" with
            // min left blank sets each room's max to "10" and leaves its min unchanged; max "10"
            // with min "12" is rejected.
            boolean isLimite = false;
            boolean isMinLimite = false;
            int maxPerson = 0, minPerson = 0;
            String defaultMaxPerson = defaultMaxPersonNumberEditText.getText().toString();
            if (defaultMaxPerson != null && !"".equals(defaultMaxPerson)) {
                maxPerson = Integer.parseInt(defaultMaxPerson);
                // Max 0 is rejected; min 0 is accepted.
                if (maxPerson == 0) {
                    ToastUtil.showToast("最大人数不能为0");
                    return;
                }
                isLimite = true;
            }

            String defaultMinPerson = defaultMinPersonNumberEditText.getText().toString();
            if (defaultMinPerson != null && !"".equals(defaultMinPerson)) {
                minPerson = Integer.parseInt(defaultMinPerson);
                isMinLimite = true;
            }

            // Max is compared with min only when both are given.
            if (isLimite && isMinLimite) {
                if (maxPerson < minPerson) {
                    ToastUtil.showToast("最大人数不能小于最小人数");
                    return;
                }
            }

            String finalMaxPerson = String.valueOf(maxPerson);
            String finalMinPerson = String.valueOf(minPerson);
            List<SelectTimeRoomBean> effectiveSelectTimeRoomList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
            for (int i = 0; i < effectiveSelectTimeRoomList.size(); i++) {
                SelectTimeRoomBean selectTimeRoomBean = effectiveSelectTimeRoomList.get(i);
                if (isLimite) {
                    selectTimeRoomBean.setMaxPerson(finalMaxPerson);
                }
                if (isMinLimite) {
                    selectTimeRoomBean.setMinPerson(finalMinPerson);
                }
            }
        }


        // Every room entry needs at least one resource before the JSON is built.
        List<SelectTimeRoomBean> effectiveSelectTimeRoomList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
        for (int i = 0; i < effectiveSelectTimeRoomList.size(); i++) {
            SelectTimeRoomBean selectTimeRoomBean = effectiveSelectTimeRoomList.get(i);
            if (selectTimeRoomBean.getResourceBeanList() == null || selectTimeRoomBean.getResourceBeanList().size() == 0) {
                ToastUtil.showToast("请选择房间信息");
                return;
            }
        }
        selectTimeAndRoomJson = getSelectTimeAndRoomJson();
        // The event is saved only when the time and room JSON is neither "[]" nor "".
        if (!selectTimeAndRoomJson.equals("[]") && !selectTimeAndRoomJson.equals("")) {//选择的时间和地点不能为空
            saveSkillEvent("0");
        } else {
            ToastUtil.showToast("请选择时间和房间信息");
            return;
        }

    }

    /**
     * Returns true when a room lacks a max or a min. With limitNum 1 it returns false as soon as
     * one room exists, and an empty room list also gives false.
     */
    private boolean isMaxAndMinPerson() {
        List<SelectTimeRoomBean> effectiveSelectTimeRoomList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
        for (int i = 0; i < effectiveSelectTimeRoomList.size(); i++) {
            SelectTimeRoomBean selectTimeRoomBean = effectiveSelectTimeRoomList.get(i);
            if(limitNum == 1){
                return  false;
            }

            if(StringUtils.stringIsNull(selectTimeRoomBean.getMaxPerson()) || StringUtils.stringIsNull(selectTimeRoomBean.getMinPerson())){
                return  true;
            }
        }
        return  false;
    }

    /**
     * Builds one outer list holding one inner list with a single condition. Its key is the
     * rotation department key and its content list holds one entry whose first content is "".
     */
    private String getConditionJsonString2() {
        List<List<SendRangeConditionContentToJson>> outAddressList = new ArrayList<>();
        List<SendRangeConditionContentToJson> addressList = new ArrayList<>();
        SendRangeConditionContentToJson addressListBean = new SendRangeConditionContentToJson();
        // When createFlage is "1", the rotation keys are switched to their intern variants. The
        // field itself is rewritten, so later calls keep the intern key.
        // publishRotationDepartmentKey must be non-null on this path.
        if (createFlage != null && createFlage.equals("1") && publishRotationDepartmentKey.equals("RotationDepartment")) {
            publishRotationDepartmentKey = "InternRotationDepartment";
        } else if (createFlage != null && createFlage.equals("1") && publishRotationDepartmentKey.equals("RotationDepartment_Multi")) {
            publishRotationDepartmentKey = "InternRotationDepartment_Multi";
        }
        addressListBean.setBaseConditionKey(publishRotationDepartmentKey);

        List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> addressContentList = new ArrayList<>();
        SendRangeConditionContentToJson.PublishRangeConditionContentListBean temp1 = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
        temp1.setPublishRangeConditionContent1("");
        addressContentList.add(temp1);

        addressListBean.setPublishRangeConditionContentList(addressContentList);
        addressList.add(addressListBean);
        outAddressList.add(addressList);
        String conditionJsonString2 = new Gson().toJson(outAddressList);
        return conditionJsonString2;
    }

    /**
     * 生成协助老师ID列表
     */
    private void getAssetTeacherIDList() {
        List<String> idList = new ArrayList<>();
        List<SearchTeacherInfoResult.UserInfoListBean> teacherListTemp = new ArrayList<>();
        teacherListTemp.addAll(selectassistTeacherList);
        teacherListTemp.remove(teacherListTemp.size() - 1);
        for (int i = 0; i < teacherListTemp.size(); i++) {
            idList.add(teacherListTemp.get(i).getUserIdentityID());
        }
        assisTeacherIDList = new Gson().toJson(idList);
        if (teacherListTemp.size() <= 0) {
            assisTeacherIDList = "";
        }
    }


}
