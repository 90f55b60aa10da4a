package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBaseEventItemListRestult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

/**
 * Screen for creating a teaching event. Which rows show, which carry a "*" marker and which
 * switches start on or off are decided by the configuration fetched in
 * searchBaseEventItemListRestult().
 */
public class NewCreateEventActivity extends BaseActivity {

    View teacher_view;

    //学员限制人数的开关
    SwitchView limitePersonNumSwith;
    LinearLayout assist_teacher_linearlayout;

    //必须参加的开关
    SwitchView publishPersonMustAttend;
    //规培有效的开关
    SwitchView schoolHoursEffectiveSwith;
    //绑定模板的开关
    SwitchView bindTemplateSwith;
    SwitchView must_evaluation_swith;

    //人数限制布局
    RelativeLayout limite_person_num_relativelayout;
    //必须参加布局
    RelativeLayout must_attend_layout;
    //是否规培有效布局
    RelativeLayout school_hours_relativelayout;
    //绑定模板布局
    RelativeLayout bind_template_relativelayout;
    RelativeLayout must_evaluation_relativelayout;

    //向区域发送布局
    LinearLayout send_area_desc_linearlayout;
    LinearLayout train_person_linearlayout;
    //活动部门布局
    LinearLayout createEventDeparmentLayout;
    LinearLayout create_event_professional_direction_layout;
    //深度评价布局
    LinearLayout deep_evaluation_layout;
    //主持人布局
    LinearLayout main_teacher_linearlayout;
    LinearLayout main_teacher_linearlayout1;
    //方法指导老师
    LinearLayout assist_teacher_linearlayout1;
    //活动内容
    LinearLayout event_content_linearlayout;
    //设备需求
    LinearLayout device_demand_linearlayout;
    //活动对象
    LinearLayout park_person_type_layout;

    //学员报名最大人数
    LinearLayout order_number_linearlayout;

    // 学员的报名最大人数
    EditText newCreateOrderNumberEt;
    EditText newCreateOrderEventContentEt;
    EditText newCreateOrderDeviceDemandEt;
    /**
     * Set to "1" when the server default turns the must-attend switch on.
     */
    private String publishPersonMustAttendFlage;
    private String otherEventFlage;

    private String eventType;

    /**
     * Set to 0 when the server default turns the person-limit switch off.
     */
    private int limitNum;
    /**
     * Set to "0" when the server default turns the valid-class-hours switch off.
     */
    private String schoolHoursEffective;
    /**
     * Set to "0" when the server default turns the bind-template switch off.
     */
    private String bindTemplate;

    /**
     * Holds the most recent successful configuration; it stays null until the first success.
     */
    private SearchBaseEventItemListRestult searchBaseEventItemListRestult;

    //必填项
    TextView event_type_must_textview;
    TextView event_time_must_textview;
    TextView professional_direction_must_textview;
    TextView trainee_must_textview;
    TextView send_area_desc_must_textview;
    TextView deparment_must_textview;
    TextView order_number_must_textview;
    TextView bind_template_must_textview;
    TextView event_name_must_textview;
    TextView must_attend_must_textview;
    TextView main_teacher_must_textview;
    TextView assist_teacher_must_textview;
    TextView school_hours_must_textview;
    TextView new_create_event_push_group_must_textview;
    TextView event_content_must_textview;
    TextView device_demand_must_textview;
    TextView park_person_type_must_textview;
    TextView must_evaluation_must_textview;
    TextView deep_evaluation_must_textview;
    TextView train_person_must_textview;
    TextView train_must_textview;
    TextView train_level_must_textview;
    TextView limite_person_num_must_textview;

    //增加分割线的view
    View mustAttendView1;
    /**
     * Each view1/view2 pair is a separator around one row and is hidden together with that row.
     */
    View mustAttendView2;
    View professional_direction_view1;
    View professional_direction_view2;
    View deep_evaluation_view1;
    View deep_evaluation_view2;
    View device_demand_view1;
    View device_demand_view2;
    View area_desc_view1;
    View area_desc_view2;
    View order_number_view1;
    View order_number_view2;
    View event_deparment_view1;
    View event_deparment_view2;
    View school_hours_view1;
    View school_hours_view2;
    View limite_person_num_view1;
    View limite_person_num_view2;
    View bind_template_view1;
    View bind_template_view2;
    View must_evaluation_view1;
    View must_evaluation_view2;
    View train_person_view1;
    View train_person_view2;
    View park_person_type_view1;
    View park_person_type_view2;
    View event_content_view1;
    View event_content_view2;

    /**
     * Loads the per-event-type field configuration and applies it to the form. Each item can add a
     * "*" required marker, hide a row with its separator views, or preset a switch or text field.
     */
    private void searchBaseEventItemListRestult() {
        String eventTypeToSearch = eventType;

        // A flag of "1" makes the lookup use type "7" in place of eventType; eventType itself is
        // left unchanged.
        if (otherEventFlage != null && otherEventFlage.equals("1")) {
            eventTypeToSearch = "7";
        }

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String mhospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        // NoDialog means no progress dialog appears while the configuration loads; the form is
        // adjusted only when the response arrives.
        TeachEvenHttpUtils.SearchBaseEventItemList(mhospitalId, deviceId, token, eventTypeToSearch, new BaseSubscriber<SearchBaseEventItemListRestult>(this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(SearchBaseEventItemListRestult searchBaseEventItemListRestult, HttpResultCode httpResultCode) {
                // The callback parameter shadows the field, so the qualified this is needed to
                // store the result on the activity.
                NewCreateEventActivity.this.searchBaseEventItemListRestult = searchBaseEventItemListRestult;
                // Items are applied in list order and unknown keywords are ignored. An empty list
                // leaves the form as laid out. Markers are only ever set and rows only ever
                // hidden, so a later item with the same keyword cannot undo an earlier one.
                for (int i = 0; i < searchBaseEventItemListRestult.getItemList().size(); i++) {
                    // A switch on a String throws NullPointerException for a null keyword, so
                    // every item needs a non-null keyword.
                    switch (searchBaseEventItemListRestult.getItemList().get(i).getItemKeyWord()){
                        case "EventName":
                            // The required and hide flags are checked independently, so a row can
                            // be marked required and also hidden. Only the exact string "1" counts
                            // as set.
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")) {
                                // The marker is only ever set, never cleared, so a field not
                                // marked required keeps whatever text the layout gave it.
                                event_name_must_textview.setText("*");
                            }

                            break;
                        case "EducationActivityType":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                event_type_must_textview.setText("*");
                            }
                            break;
                        case "UnlimitedNumber":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                limite_person_num_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                limite_person_num_view1.setVisibility(View.GONE);
                                limite_person_num_relativelayout.setVisibility(View.GONE);
                                limite_person_num_view2.setVisibility(View.GONE);
                            }
                            //是否是默认显示
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemSetDefaultValue().equals("1") && !searchBaseEventItemListRestult.getItemList().get(i).getItemDefaultValue().equals("1") ){
                                limitePersonNumSwith.setOpened(false);
                                // limitNum is zeroed before limitePersonNumSwithToggleToOff is
                                // called, so the count is already 0 when that method runs.
                                limitNum = 0;
                                limitePersonNumSwithToggleToOff();
                            }

                            break;
                        case "TimeAndRoom":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                event_time_must_textview.setText("*");
                            }
                            break;
                        case "PublishingObjectsMustParticipate":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){

                                must_attend_must_textview.setText("*");
                            }

                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                mustAttendView1.setVisibility(View.GONE);
                                mustAttendView2.setVisibility(View.GONE);
                                must_attend_layout.setVisibility(View.GONE);
                            }

                            //是否是默认显示
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemSetDefaultValue().equals("1") && searchBaseEventItemListRestult.getItemList().get(i).getItemDefaultValue().equals("1") ){
                                publishPersonMustAttend.setOpened(true);
                                publishPersonMustAttendFlage = "1";
                            }
                            break;
                        case "PublishingObjects":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                new_create_event_push_group_must_textview.setText("*");
                            }
                            break;
                        case "ChooseMainTeacher":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                main_teacher_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                // Hiding the main teacher also hides teacher_view along with both
                                // of its layouts.
                                teacher_view.setVisibility(View.GONE);
                                main_teacher_linearlayout.setVisibility(View.GONE);
                                main_teacher_linearlayout1.setVisibility(View.GONE);
                            }
                            break;
                        case "ChooseAssistantTeacher":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                assist_teacher_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                // This row has no separator views of its own; only its two layouts
                                // are hidden.
                                assist_teacher_linearlayout.setVisibility(View.GONE);
                                assist_teacher_linearlayout1.setVisibility(View.GONE);
                            }
                            break;
                        case "ValidClassHours":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                school_hours_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                school_hours_view1.setVisibility(View.GONE);
                                school_hours_view2.setVisibility(View.GONE);
                                school_hours_relativelayout.setVisibility(View.GONE);
                            }

                            //是否是默认显示
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemSetDefaultValue().equals("1") && !searchBaseEventItemListRestult.getItemList().get(i).getItemDefaultValue().equals("1") ){
                                schoolHoursEffectiveSwith.setOpened(false);
                                schoolHoursEffective = "0";
                            }
                            break;
                        case "BindingSimpleEvaluation":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                bind_template_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                bind_template_view1.setVisibility(View.GONE);
                                bind_template_view2.setVisibility(View.GONE);
                                bind_template_relativelayout.setVisibility(View.GONE);
                            }
                            //是否是默认显示
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemSetDefaultValue().equals("1") && !searchBaseEventItemListRestult.getItemList().get(i).getItemDefaultValue().equals("1") ){
                                bindTemplateSwith.setOpened(false);
                                bindTemplate = "0";
                            }
                            break;
                        case "BindingDeepEvaluation":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                deep_evaluation_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                deep_evaluation_view1.setVisibility(View.GONE);
                                deep_evaluation_view2.setVisibility(View.GONE);
                                deep_evaluation_layout.setVisibility(View.GONE);
                            }

                            break;
                        case "ProfessionalBase":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                professional_direction_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                professional_direction_view1.setVisibility(View.GONE);
                                professional_direction_view2.setVisibility(View.GONE);
                                create_event_professional_direction_layout.setVisibility(View.GONE);
                            }

                            break;
                        case "ActivityDepartment":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                deparment_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                event_deparment_view1.setVisibility(View.GONE);
                                event_deparment_view2.setVisibility(View.GONE);
                                createEventDeparmentLayout.setVisibility(View.GONE);
                            }
                            break;
                        // The training-object item drives the send_area_desc marker and layouts.
                        case "TrainingObject":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                send_area_desc_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                area_desc_view1.setVisibility(View.GONE);
                                area_desc_view2.setVisibility(View.GONE);
                                send_area_desc_linearlayout.setVisibility(View.GONE);
                            }
                            break;
                        case "EventDescription":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                event_content_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                event_content_view1.setVisibility(View.GONE);
                                event_content_view2.setVisibility(View.GONE);
                                event_content_linearlayout.setVisibility(View.GONE);
                            }
                            //是否是默认显示
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemSetDefaultValue().equals("1") ){
                                //拿到值就进行设置
                                newCreateOrderEventContentEt.setText(URLDecoderUtil.getDecoder(searchBaseEventItemListRestult.getItemList().get(i).getItemDefaultValue()));
                            }
                            break;
                        case "TrainPeopleNumber":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                train_person_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                train_person_view1.setVisibility(View.GONE);
                                train_person_view2.setVisibility(View.GONE);
                                train_person_linearlayout.setVisibility(View.GONE);
                            }
                            break;
                        case "EquipmentRequirements":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                device_demand_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                device_demand_view1.setVisibility(View.GONE);
                                device_demand_view2.setVisibility(View.GONE);
                                device_demand_linearlayout.setVisibility(View.GONE);
                            }
                            //是否是默认显示
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemSetDefaultValue().equals("1") ){
                                //拿到值就进行设置
                                newCreateOrderDeviceDemandEt.setText(URLDecoderUtil.getDecoder(searchBaseEventItemListRestult.getItemList().get(i).getItemDefaultValue()));
                            }

                            break;
                        case "PersonCategory":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                park_person_type_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                park_person_type_view1.setVisibility(View.GONE);
                                park_person_type_view2.setVisibility(View.GONE);
                                park_person_type_layout.setVisibility(View.GONE);
                            }
                            break;
                        case "MaximumNumber":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                order_number_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                order_number_view1.setVisibility(View.GONE);
                                order_number_view2.setVisibility(View.GONE);
                                order_number_linearlayout.setVisibility(View.GONE);
                            }
                            //是否是显示
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemSetDefaultValue().equals("1") ){
                                // The decoded default goes into the number field as text and is
                                // not parsed here.
                                newCreateOrderNumberEt.setText(URLDecoderUtil.getDecoder(searchBaseEventItemListRestult.getItemList().get(i).getItemDefaultValue()));
                            }
                            break;
                        case "NeedEvaluateLimit":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                must_evaluation_must_textview.setText("*");
                            }

                            //默认值为0时隐藏该项,无法解析时不隐藏
                            boolean hideForZeroLimit = true;
                            try {
                                if (Integer.parseInt(searchBaseEventItemListRestult.getItemList().get(i).getItemDefaultValue()) != 0) {
                                    hideForZeroLimit = false;
                                }
                            } catch (Exception e) {
                                hideForZeroLimit = false;
                            }

                            // An explicit hide flag of "1" hides the row whatever the default
                            // value is; hideForZeroLimit can only add hiding, never undo it.
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1") || hideForZeroLimit ){
                                must_evaluation_view1.setVisibility(View.GONE);
                                must_evaluation_view2.setVisibility(View.GONE);
                                must_evaluation_relativelayout.setVisibility(View.GONE);
                            }

                            // The evaluation switch is always set off for this item, whether the
                            // row is hidden or shown and whatever the default value is.
                            must_evaluation_swith.setOpened(false);

                            break;
                        case "TrainType":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                train_must_textview.setText("*");
                            }
                            break;
                        case "ClassroomEvaluation":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                // This item sets trainee_must_textview.
                                trainee_must_textview.setText("*");}
                            break;
                        case "TrainLevel":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                train_level_must_textview.setText("*");
                            }
                            break;
                    }
                }
            }

            // On failure nothing changes: the form keeps its layout defaults and
            // searchBaseEventItemListRestult keeps its previous value.
            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }
}
