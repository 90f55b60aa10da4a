package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.ChoiceSheetActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.ChoiceSkillActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.OfficeList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.dialog.NewEditCreateEventEducationTypeDialog;
import com.net.wanjian.phonecloudmedicineeducation.dialog.NewEditCreateEventTrainLevelDialog;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

import java.util.ArrayList;
import java.util.List;

/**
 * This screen creates a teaching event. Each picker opens with its own request code, and its
 * result fills the matching field.
 */
public class NewCreateEventActivity extends BaseActivity {
    SwitchView limitePersonNumSwith;
    EditText defaultMaxPersonNumberEditText;
    EditText defaultMinPersonNumberEditText;
    EditText trainPersonCountET;
    EditText newCreateOrderNameEt;

    TextView eventTypeTv;
    TextView train_must_textview;
    TextView train_level_must_textview;
    TextView trainLevelTv;
    LinearLayout skillTrainProjectLayout;
    private String specialLabReserveType;

    private SponsorBasicInfo sponsorBasicInfo;
    private List<SponsorBasicInfo.EducationActivityTypeListBean> teachTypeList;
    private SponsorBasicInfo.EducationActivityTypeListBean selected;
    private SponsorBasicInfo.TrainLevelBean trainLevelSelected;
    private String classTypeId;
    private String trainLevelID;
    private String createFlage; // 创建类型标识
    private ArrayList<SponsorBasicInfo.TrainTypeListBean> trainTypeList;
    private ArrayList<OfficeList> actualofficeList;
    private int limitNum;//人数池限制
    private String PublishRangePersonConditionCount;

    /**
     * 选择发布范围
     */
    private void showSelectPushMenuNew3() {
        Bundle bundle = new Bundle();
        bundle.putString("createFlage", createFlage);
        bundle.putString("PublishRangePersonConditionCount", PublishRangePersonConditionCount);
        // The range screen receives the creation flag and the current person-condition count under
        // these exact keys.
        openActivityForResult(ChoicePublishRangeActivity.class, 60, bundle);
    }

    /**
     * 人员标签
     */
    private void showSelectParkPersonType() {
        // The person-tag picker starts with an empty bundle, so it gets no prior selection.
        openActivityForResult(SelectParkPersonTypeActivity.class, 80, new Bundle());
    }


    public void onclick(View view) {

        switch (view.getId()) {
            case R.id.new_create_order_topbar_back_layout:
                finish();
                break;
            case R.id.new_create_order_enter_btn:
                setTeachEvent();
                break;
            case R.id.create_event_deparment_layout:
                openActivityForResult(ChoiceOfficeActivity.class, 30007);
                break;
            case R.id.create_event_professional_direction_layout:
                Bundle professionalDirectionBundle = new Bundle();
                // The list is copied into an exactly sized array so it can travel as one
                // Serializable extra. sponsorBasicInfo must already be loaded.
                SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray = new SponsorBasicInfo.ProfessionalDirectionBean[sponsorBasicInfo.getProfessionalDirectionList().size()];
                sponsorBasicInfo.getProfessionalDirectionList().toArray(professionalDirectionArray);
                professionalDirectionBundle.putSerializable("professionalDirectionArray", professionalDirectionArray);
                openActivityForResult(ChoiceProfessionalDirectionActivity.class, 50, professionalDirectionBundle);
                break;
            case R.id.event_type_layout:// 选择活动类型
                // An empty type list stops here with a toast instead of opening an empty picker.
                if (teachTypeList.size() == 0) {
                    ToastUtil.showToast("无可选的类型，请联系管理员。");
                    return;
                }
                Bundle typeBundle = new Bundle();
                SponsorBasicInfo.EducationActivityTypeListBean[] typeListArray = new SponsorBasicInfo.EducationActivityTypeListBean[teachTypeList.size()];
                teachTypeList.toArray(typeListArray);
                typeBundle.putSerializable("typeListArray", typeListArray);
                openActivityForResult(SelectActivityTypeAreaActivity.class, 52, typeBundle);
                break;
            case R.id.park_person_type_layout:// 选择人员标签
                showSelectParkPersonType();
                break;
            case R.id.create_event_time_layout:
                Bundle bundle2 = new Bundle();
                // The person-pool limit and the chosen offices always go to the time and room
                // screen, whatever the switch state.
                bundle2.putInt("limit", limitNum);
                bundle2.putSerializable("officeList", actualofficeList);

                // The logic is inverted. An opened switch sends no default person counts. Only
                // when it is closed are max and min read, checked and added to the bundle.
                if (limitePersonNumSwith.isOpened()) {
                    bundle2.putBoolean("hasDefaultPersonNumber", false);
                } else {
                    bundle2.putBoolean("hasDefaultPersonNumber", true);
                    boolean hasDefaultMaxPersonNumber, hasDefaultMinPersonNumber;
                    int defaultMaxPersonNumber = 0, defaultMinPersonNumber = 0;
                    String defaultMaxPersonNumberStr = defaultMaxPersonNumberEditText.getText().toString();
                    if (defaultMaxPersonNumberStr != null && !"".equals(defaultMaxPersonNumberStr)) {
                        hasDefaultMaxPersonNumber = true;
                        bundle2.putBoolean("hasDefaultMaxPersonNumber", true);
                        // Integer.parseInt throws NumberFormatException on text that is not a
                        // whole number or exceeds the int range. Nothing in this method catches
                        // it.
                        defaultMaxPersonNumber = Integer.parseInt(defaultMaxPersonNumberStr);
                        // Zero is refused only for the maximum. A minimum of 0 passes.
                        if (defaultMaxPersonNumber == 0) {
                            ToastUtil.showToast("最大人数不能为0");
                            return;
                        }
                        bundle2.putInt("defaultMaxPersonNumber", defaultMaxPersonNumber);
                    } else {
                        hasDefaultMaxPersonNumber = false;
                        bundle2.putBoolean("hasDefaultMaxPersonNumber", false);
                    }
                    String defaultMinPersonNumberStr = defaultMinPersonNumberEditText.getText().toString();
                    if (defaultMinPersonNumberStr != null && !"".equals(defaultMinPersonNumberStr)) {
                        hasDefaultMinPersonNumber = true;
                        bundle2.putBoolean("hasDefaultMinPersonNumber", true);
                        defaultMinPersonNumber = Integer.parseInt(defaultMinPersonNumberStr);
                        bundle2.putInt("defaultMinPersonNumber", defaultMinPersonNumber);
                    } else {
                        hasDefaultMinPersonNumber = false;
                        bundle2.putBoolean("hasDefaultMinPersonNumber", false);
                    }
                    // The two counts are compared only when both were entered. Max 5 with min 8 is
                    // refused, while max 8 with min 8 passes.
                    if (hasDefaultMaxPersonNumber && hasDefaultMinPersonNumber) {
                        if (defaultMaxPersonNumber < defaultMinPersonNumber) {
                            ToastUtil.showToast("最大人数不能小于最小人数");
                            return;
                        }
                    }
                }
                // Request code 0x5555 tags the time and room result when it returns.
                openActivityForResult(SelectTimeAndRoomActivity.class, 0x5555, bundle2);
                break;
            case R.id.new_create_event_push_group_layout:// 发布范围
                showSelectPushMenuNew3();
                break;
            case R.id.create_trainee_layout://学员评价模板
                String type = "";
                // createFlage must not be null here, since equals is called on it. Flag "1" maps
                // to sheet type "15", while "0" and "2" pass through unchanged. Any other flag
                // stops with a toast and opens nothing.
                if (createFlage.equals("0")) {
                    type = "0";
                } else if (createFlage.equals("1")) {
                    type = "15";
                } else if (createFlage.equals("2")) {
                    type = "2";
                } else {
                    ToastUtil.showToast("没有可用的课堂打分模板");
                    return;
                }
                Bundle bundle_trainee = new Bundle();
                bundle_trainee.putString("markingType", "");
                bundle_trainee.putString("EventType", type);
                openActivityForResult(ChoiceSheetActivity.class, 30001, bundle_trainee);
                break;
            case R.id.deep_evaluation_layout://深度评价模板
                String type_deep = "";
                // This uses the same flag-to-type mapping as the trainee template. It differs only
                // by the extra MarkingUserType key and request code 3004.
                if (createFlage.equals("0")) {
                    type_deep = "0";
                } else if (createFlage.equals("1")) {
                    type_deep = "15";
                } else if (createFlage.equals("2")) {
                    type_deep = "2";
                } else {
                    ToastUtil.showToast("没有可用的深度评价模板");
                    return;
                }
                Bundle bundle_evaluation = new Bundle();
                bundle_evaluation.putString("markingType", "");
                bundle_evaluation.putString("EventType", type_deep);
                bundle_evaluation.putString("MarkingUserType", "13");
                openActivityForResult(ChoiceSheetActivity.class, 3004, bundle_evaluation);
                break;
            case R.id.train_level_layout://培训等级
                showTrainLevelDialog();
                break;
            case R.id.train_project_layout://培训项目
                Bundle bundle_train = new Bundle();
                // The training type list is passed as is. Its contents come from the caller of
                // this screen.
                bundle_train.putSerializable("typeList", trainTypeList);
                openActivityForResult(ChoiceSkillActivity.class, 0x4444, bundle_train);
                break;
            default:
                break;
        }


    }

    private void showEducationTypeDialog() {
        final NewEditCreateEventEducationTypeDialog dialog = new NewEditCreateEventEducationTypeDialog(this, selected, sponsorBasicInfo);
        // Outside taps do not close the dialog, so only enter or cancel dismiss it. Cancel leaves
        // the previous selection untouched.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setListener(new NewEditCreateEventEducationTypeDialog.Listener() {
            @Override
            public void enter(SponsorBasicInfo.EducationActivityTypeListBean data) {
                selected = data;
                classTypeId = data.getEducationActivityTypeID();
                eventTypeTv.setText(data.getEducationActivityTypeName());
                // specialLabReserveType must be set before this callback runs. Only that type
                // shows the training project block and marks level and project as required.
                if (specialLabReserveType.equals(classTypeId)) {
                    skillTrainProjectLayout.setVisibility(View.VISIBLE);
                    train_level_must_textview.setText("*");
                    train_must_textview.setText("*");
                } else {
                    skillTrainProjectLayout.setVisibility(View.GONE);
                    // For every other type the person-count hint is cleared. The required marks
                    // set by the special type are not reset here.
                    trainPersonCountET.setHint("");
                }

                /**
                 * IsInitEventNameByType 为1且名称为空时，以“类型名-”作为初始名称
                 */

                if ("1".equals(sponsorBasicInfo.getIsInitEventNameByType()) && "".equals(newCreateOrderNameEt.getText().toString())) {
                    newCreateOrderNameEt.setText(data.getEducationActivityTypeName() + "-");
                    // The cursor goes after the trailing dash so typing continues the name. For
                    // example, type name "A" gives "A-" with the cursor at 2.
                    newCreateOrderNameEt.setSelection(newCreateOrderNameEt.getText().length());
                    newCreateOrderNameEt.setFocusable(true);
                    newCreateOrderNameEt.setFocusableInTouchMode(true);
                    newCreateOrderNameEt.requestFocus();
                    newCreateOrderNameEt.findFocus();
                }

                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showTrainLevelDialog() {
        final NewEditCreateEventTrainLevelDialog dialog = new NewEditCreateEventTrainLevelDialog(this, trainLevelSelected, sponsorBasicInfo);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setListener(new NewEditCreateEventTrainLevelDialog.Listener() {
            @Override
            public void enter(SponsorBasicInfo.TrainLevelBean data) {
                trainLevelSelected = data;
                trainLevelID = data.getTrainLevelID();
                // The level name is URL-decoded before display. The education type name above is
                // shown as received.
                trainLevelTv.setText(URLDecoderUtil.getDecoder(data.getTrainLevelName()));
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
