/*
 * Shows one page of a paged grid of home-menu entrances. The page index times the page size
 * offsets every adapter position into one shared item list. Binding shows each item's icon and its
 * label, with escaped line breaks made real, plus an unread badge when the item's number is
 * non-zero. A tap switches on the item's name string resource id to open a matching screen,
 * sometimes with extras chosen per entry. Three entries first query the server and pick their
 * destination from the reply, and two rotation-manual entries first show an action sheet whose
 * choice sets the report type.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.quickhomemenu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.TotateOrderActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.VideoPlaybackActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.assessment.AssessmentTableStuActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.OutDepartmentChooseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.attachment.AttachmentHomeListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.bunkmanage.BunkManageStudentRotationActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.bunkmanage.BunkManageTeacherActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.communication.CommunicationStudentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.communication.CommunicationTeacherListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.department.DepartmentTeachStandardActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMBaseEventManageActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMBaseEventSearchActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMCertificateListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMClinicalListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMHonorListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMScienceSearchActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMStudySearchActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.device.DeviceOperationListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent.CanRelationEventListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent.RelationDeviceCheckActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy.DiseaseStudyDirectoryActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.DopsMiniCexActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360.EvaluateHomeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360.OutStrategyListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment.FAChooseLinkListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment.SFALinkRotationDepartmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment.TFARotationStudentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.internguideline.InternGuideLineListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.InternRotationDepartmentYearActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.InternRotationScoreStudentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationDepartmentStudentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationDepartmentSynthesizeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationMarkingListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationMarkingStudentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveApprovalListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveStudentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.my.EditPersonalInfoActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.opentrainingroom.OpenTrainningRoomListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.OrderEventManagerActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.ApplyResourceEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.OrderSkillApplyManagerActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.OrderSkillApplyResourceActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.SkillTrainSelectActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord.DailySignApprovalActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord.OutpatientAppleHomeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord.OutpatientRecordHomeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.process.RotationDisciplineActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual.RotationManualReportListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual.RotationOutDepartmentDiseaseListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual.ViewRotationProcessActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.DailySignActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignEventListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.supervise.SuperviseListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.AssisTeachActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.BlackEventListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.CreateEventOfSelectTypeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.EducationSearchActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.MainTeachActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.MyCreatTeachActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewCreateEventActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.SearchExamActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeacherEventActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.VideoEventActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.DepartmentSummaryApproveActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateNewActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional.WaitDealtHomeActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.UserInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.GetSystemFunctionModuleResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.MenuItem;
import com.net.wanjian.phonecloudmedicineeducation.bean.user.SearchTipsUserAttributeListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.FormativeAassessmentManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

import java.util.List;

public class EntranceAdapter extends RecyclerView.Adapter<EntranceAdapter.EntranceViewHolder> {
    /**
     * Built once from the context in the constructor and reused for every cell.
     */
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Same list reference as mDatas; binding and clicks read items from here, while getItemCount
     * reads mDatas.
     */
    private List<MenuItem> homeEntrances;
    /**
     * Number of items per page; together with mIndex it turns a page position into an index in the
     * full list.
     */
    private int mPageSize;
    private List<MenuItem> mDatas;
    /**
     * Zero-based page this adapter shows.
     */
    private int mIndex;

    class EntranceViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.pic)
        ImageView pic;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.tab_unread_num_tv)
        TextView num;

        public EntranceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list is kept, not copied, so later changes to it are seen by both the count and binding.
     * The page index and page size given here fix which slice of the list appears.
     */
    public EntranceAdapter(Context context, List<MenuItem> datas, int index , int pageSize) {
        mContext = context;
        this.homeEntrances = datas;
        mPageSize = pageSize;
        mDatas = datas;
        mIndex = index;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public EntranceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null root, so no parent is given to the inflater and RecyclerView
        // attaches the view itself.
        return new EntranceViewHolder(mLayoutInflater.inflate(R.layout.item_home_entrance, null));
    }

    @Override
    public void onBindViewHolder(EntranceViewHolder holder, final int i) {
        // Absolute index into the full list. For example, page 1 with page size 8 and position 3
        // gives 3 + 1 * 8 = 11.
        final int pos = i + mIndex * mPageSize;
        // The icon is a drawable resource id applied as the view background.
        holder.pic.setBackgroundResource(homeEntrances.get(pos).getIcon());
        //换行处理
        String sString = mContext.getResources().getString(homeEntrances.get(pos).getName());

        // Label resources hold the two characters backslash and n where a break is wanted; turning
        // them into a real newline lets long labels wrap onto two lines.
        holder.desc.setText(sString.replace("\\n","\n"));
        // A zero number hides the badge entirely; any other value, negative ones included, is
        // shown as text.
        if (homeEntrances.get(pos).getNumber() == 0) {
            holder.num.setVisibility(View.GONE);
        } else {
            holder.num.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the int into its decimal text; passing the
            // int alone would make TextView treat it as a string resource id.
            holder.num.setText("" + homeEntrances.get(pos).getNumber());
        }
        // A new listener is set on every bind, so a recycled view always acts for the item now
        // bound. The final pos is captured and the item is looked up again at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuItem list = homeEntrances.get(pos);
                // The name resource id, not the position, decides what the tap does.
                clickIconRecyceler(list.getName());
            }
        });
    }


    /**
     * Uses the tapped item's name string resource id as the switch key, so an item's label
     * resource also picks its action, and an id with no case does nothing. Most cases call
     * openActivity directly and some add extras under fixed keys. A few defer to a server check or
     * an action sheet before anything opens.
     */
    private void clickIconRecyceler(int index) {

        switch (index) {
            /* 待处理功能 */
            case R.string.home_menu_actiity_search: {/* 数字化教育检索 */
                openActivity(EducationSearchActivity.class);
            }
            break;

            case R.string.wait_notifation: {//待处理
                openActivity(WaitDealtHomeActivity.class);
            }
            break;
            /* 数字化教育 */
            case R.string.home_menu_main_speak_teach: {/* 移动互动教学 */
                openActivity(MainTeachActivity.class);
            }
            break;
            case R.string.home_menu_help_teach: {/* 同伴互助教学 */
                openActivity(AssisTeachActivity.class);
            }
            break;
            case R.string.home_menu_new_create_teach: {/* 新建教学活动 */
                // The destination depends on which system modules the server reports as enabled;
                // see CheckCreateEducation.
                CheckCreateEducation();
            }
            break;
            case R.string.home_menu_my_send_teach: {/* 我的发起/组织 */
                openActivity(MyCreatTeachActivity.class);
            }
            break;
            /* 我的学生 */
            case R.string.home_menu_my_student: {
                Bundle bundle = new Bundle();
                bundle.putString("page_type", "PAGE_TYPE");
                openActivity(TotateNewActivity.class, bundle);
            }
            break;
            case R.string.home_menu_360_evaluate: {     /* 360评估 */
                // Opens the evaluation home only after the server says whether the user must first
                // be prompted to set a teaching range.
                searchTipsUserAttributeList();
            }
            break;
            // Unlike the other 360 entry, this one opens its list directly with no server check.
            case R.string.home_menu_360_out_evaluate: {         /* 360评估 */
                openActivity(OutStrategyListActivity.class);
            }
            break;

            /* 综合检索 */
            case R.string.home_menu_other_search_exam: {
                openActivity(SearchExamActivity.class);
            }
            break;
            /* 视频教育 */
            case R.string.home_menu_other_video_education: {
                openActivity(VideoEventActivity.class);
            }
            break;
            /* 教育播放 */
            case R.string.home_menu_other_study_video: {
                openActivity(VideoPlaybackActivity.class);
            }
            break;
            /* 其他附件 */
            case R.string.home_menu_other_attach_list: {
                openActivity(AttachmentHomeListActivity.class);
            }
            break;
            case R.string.home_menu_other_daily_sign_approval: {
                openActivity(DailySignApprovalActivity.class);
            }
            break;

            /* 教务签到 */
            case R.string.home_menu_sign: {
                openActivity(SignEventListActivity.class);
            }
            break;

            /* 预约 */
            case R.string.home_menu_reserve_manager: {
                openActivity(OrderEventManagerActivity.class);
            }
            break;
            /* 教务管理 */
            case R.string.home_menu_supervise_activity: {
                Bundle bundle = new Bundle();
                // The same list screen serves four menu entries, told apart only by the EventType
                // string passed here.
                bundle.putString("EventType", "0");
                openActivity(SuperviseListActivity.class, bundle);
            }
            break;
            case R.string.home_menu_lab_supervise_activity: {
                Bundle bundle = new Bundle();
                bundle.putString("EventType", "2");
                openActivity(SuperviseListActivity.class, bundle);
            }
            break;
            case R.string.home_menu_internship_supervise_activity: {
                Bundle bundle = new Bundle();
                bundle.putString("EventType", "15");
                openActivity(SuperviseListActivity.class, bundle);
            }
            break;
            case R.string.home_menu_trainee_supervise_activity: {
                Bundle bundle = new Bundle();
                bundle.putString("EventType", "13");
                openActivity(SuperviseListActivity.class, bundle);
            }
            break;
            case R.string.home_menu_open_trainning_room_activity: {
                openActivity(OpenTrainningRoomListActivity.class);
            }
            break;

            /* 实习管理 */
            case R.string.home_menu_rotate_scheduling: {
                openActivity(TotateOrderActivity.class);
            }
            break;
            case R.string.home_menu_rotate_into_department: {
                openActivity(TotateStudentActivity.class);
            }
            break;
            case R.string.home_menu_rotate_department_sum_up: {
                Bundle bundle = new Bundle();
                // RotationType "0" here and "1" in the internship variant further down are the
                // only difference between the two summary entries.
                bundle.putString("RotationType", "0");
                openActivity(DepartmentSummaryApproveActivity.class, bundle);
            }
            break;

            /* 签到 */
            case R.string.home_menu_daily: {
                Bundle bundle = new Bundle();
                //0---->轮转班 1---->实习班
                bundle.putString("SchedulingType", "0");

                // The same screen is opened by the internship sign entry further down, which
                // passes "1".
                openActivity(DailySignActivity.class, bundle);
            }
            break;

            case R.string.home_menu_rotation_education_schedule: {
                openActivity(RotationDisciplineActivity.class);
            }
            break;

            /* 实习管理 */
            case R.string.home_menu_internship_rotation_manual://出科手册
            {
                // The cast requires the adapter's context to be a MainActivity; any other context
                // throws ClassCastException before the sheet is built.
                ActionSheet.Builder builder = ActionSheet.createBuilder(mContext, ((MainActivity) mContext).getSupportFragmentManager());
                // Button titles here are literal strings, not resources.
                builder.setCancelButtonTitle("取消");
                builder.setOtherButtonTitles("病种上报", "临床技能操作上报", "手术上报");
                // Touching outside cancels the sheet; the listener is attached and the sheet is
                // shown in one chained call on the builder.
                builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index1) {
                        Bundle bundle = new Bundle();
                        // Button indexes are zero-based, so the first button sends "7" and the
                        // third sends "9".
                        bundle.putString("ROTATION_MANUAL_REPORT_TYPE", String.valueOf(index1 + 7));
                        openActivity(RotationManualReportListActivity.class, bundle);//7 ---->9
                    }

                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

                    }
                }).show();
            }
            break;                                   //end出科手册

            case R.string.home_menu_internship_rotation_marking: {
                Bundle bundle = new Bundle();
//                1、带教人员考核 2、外科轮转 3、科室负责人出科考核 4、进修生出科考核 5、实习生出科考核
                bundle.putString("markingType", "5");
                // All six marking entries send this same markingTypeName; only markingType and the
                // student or non-student list screen differ.
                bundle.putString("markingTypeName", "出科考核“实践技能考核”");
                openActivity(RotationMarkingListActivity.class, bundle);
            }
            break;
            case R.string.home_menu_internship_rotation_marking_student: {
                Bundle bundle = new Bundle();
                //1、带教人员考核 2、外科轮转 3、科室负责人出科考核 4、进修生出科考核 5、实习生出科考核
                bundle.putString("markingType", "5");
                bundle.putString("markingTypeName", "出科考核“实践技能考核”");
                openActivity(RotationMarkingStudentListActivity.class, bundle);
            }
            break;

            case R.string.home_menu_rotation_marking: {//出科考核
                Bundle bundle = new Bundle();
                // 1、带教人员考核  4、进修生出科考核
                bundle.putString("markingType", "4");
                bundle.putString("markingTypeName", "出科考核“实践技能考核”");
                openActivity(RotationMarkingListActivity.class, bundle);
            }
            break;
            case R.string.home_menu_rotation_marking_student: {//出科考核学生端
                Bundle bundle = new Bundle();
                // 1、带教人员考核  4、进修生出科考核 5-实习生考核
                bundle.putString("markingType", "4");
                bundle.putString("markingTypeName", "出科考核“实践技能考核”");
                openActivity(RotationMarkingStudentListActivity.class, bundle);
            }
            break;

            case R.string.home_menu_trainee_rotation_marking: {
                Bundle bundle = new Bundle();
                //1、带教人员考核 2、外科轮转 3、科室负责人出科考核 4、进修生出科考核 5、实习生出科考核
                bundle.putString("markingType", "6");
                bundle.putString("markingTypeName", "出科考核“实践技能考核”");
                openActivity(RotationMarkingListActivity.class, bundle);
            }
            break;
            case R.string.home_menu_trainee_rotation_marking_student: {
                Bundle bundle = new Bundle();
                //1、带教人员考核 2、外科轮转 3、科室负责人出科考核 4、进修生出科考核 5、实习生出科考核
                bundle.putString("markingType", "6");
                bundle.putString("markingTypeName", "出科考核“实践技能考核”");
                openActivity(RotationMarkingStudentListActivity.class, bundle);
            }
            break;

            case R.string.home_menu_bunk_manage_teach: {//调休管理
                openActivity(BunkManageTeacherActivity.class);
            }
            break;
            case R.string.home_menu_bunk_manage_student: {//调休管理
                openActivity(BunkManageStudentRotationActivity.class);
            }
            break;
            case R.string.home_menu_rotation_out_department_disease: {
                openActivity(RotationOutDepartmentDiseaseListActivity.class);
            }
            break;

            case R.string.home_menu_o_d_synthesize://综合信息科室界面
            {
                openActivity(RotationDepartmentSynthesizeActivity.class);
            }
            break;

            case R.string.home_menu_department_teacher_standard: {
                openActivity(DepartmentTeachStandardActivity.class);
            }
            break;
            //门诊记录
            case R.string.home_menu_outpatient_record: {
                openActivity(OutpatientRecordHomeActivity.class);
            }
            break;

            //门诊申请
            case R.string.home_menu_outpatient_apply: {
                openActivity(OutpatientAppleHomeActivity.class);
            }
            break;
            //门诊记录结束
            //出科考核
            case R.string.home_menu_out_department: {
                openActivity(OutDepartmentChooseActivity.class);
            }
            break;
            case R.string.home_menu_out_department_show: {
                openActivity(AssessmentTableStuActivity.class);
            }
            break;

            //书序病历、模拟操作
        case R.string.home_menu_dops_minicex_create://模拟操作、书序病历方案添加 1----->实习生，要有权限
        {
            Bundle bundle = new Bundle();
            bundle.putString("dops_minicex_activity_useridentity", "1");
            openActivity(DopsMiniCexActivity.class, bundle);
        }
        break;

        case R.string.home_menu_dops_minicex_show://模拟操作、书序病历考核实施 0----->带教，下发
        {
            Bundle bundle = new Bundle();
            bundle.putString("dops_minicex_activity_useridentity", "0");
            openActivity(DopsMiniCexActivity.class, bundle);
        }
        break;
        //书序病历、模拟操作end

        case R.string.home_menu_student_black_list: {//黑名单
            openActivity(BlackEventListActivity.class);
        }
        break;

        case R.string.home_menu_teach_activity: {//教学信息
            openActivity(TeacherEventActivity.class);
        }
        break;

        case R.string.home_menu_communication_teacher_activity: {//沟通留言
            openActivity(CommunicationTeacherListActivity.class);
        }
        break;

        case R.string.home_menu_communication_student_activity: {//沟通留言
            openActivity(CommunicationStudentListActivity.class);
        }
        break;

        case R.string.home_menu_order_resource_relation_activity: {
            openActivity(RelationDeviceCheckActivity.class);
        }
        break;

        case R.string.home_menu_order_resource_osce_relation_activity: {//教学资源关联OSCE考试
            Bundle bundle = new Bundle();
            // Both relation entries open the same list screen, told apart only by this fully
            // qualified page_type key holding "0" or "1".
            bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.devicerelationevent.page_type", "0");
            openActivity(CanRelationEventListActivity.class, bundle);
        }
        break;

        case R.string.home_menu_order_resource_activity_relation_activity: {//教学资源关联教学活动
            Bundle bundle = new Bundle();
            bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.devicerelationevent.page_type", "1");
            openActivity(CanRelationEventListActivity.class, bundle);
        }
        break;

        case R.string.home_menu_order_resource_select:
            openActivity(SkillTrainSelectActivity.class);
            break;

        case R.string.home_menu_order_resource_room: {//申请教学材料
            openActivity(OrderSkillApplyResourceActivity.class);
        }
        break;

        case R.string.home_menu_order_resource_device_operation_activity: {//设备操作评价
            // The bundle is empty, so the screen starts with no extras, the same as openActivity
            // without a bundle.
            Bundle bundle = new Bundle();
            openActivity(DeviceOperationListActivity.class, bundle);
        }
        break;

        case R.string.home_menu_order_resource_other_activity: {//其他资源
            Bundle bundle = new Bundle();
            // ApplyResourceEvaluateActivity is shared with the evaluation entry below; page_type
            // "7" here and "6" there are what tell the two entries apart.
            bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.page_type", "7");
            openActivity(ApplyResourceEvaluateActivity.class, bundle);
        }
        break;

        case R.string.home_menu_online_study:
            openActivity(DMStudySearchActivity.class);
            break;

        case R.string.home_menu_order_resource_evaluate_activity: {//教学资源评价
            Bundle bundle = new Bundle();
            bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.page_type", "6");
            openActivity(ApplyResourceEvaluateActivity.class, bundle);
        }
        break;

        case R.string.home_menu_order_resource_manager: {
            openActivity(OrderSkillApplyManagerActivity.class);
        }
        break;

        case R.string.home_menu_internship_rotation_score_student: {
            openActivity(InternRotationScoreStudentListActivity.class);//功能管理里面的出科考分
        }
        break;

        case R.string.home_menu_dm_honor://荣誉
        {
            openActivity(DMHonorListActivity.class);
        }
        break;

        case R.string.home_menu_dm_clinical://临床成就
        {
            openActivity(DMClinicalListActivity.class);
        }
        break;

        case R.string.home_menu_dm_certificate://证件证书
        {
            openActivity(DMCertificateListActivity.class);
        }
        break;

        case R.string.home_menu_dm_baseevent_search: {//教务检索
            openActivity(DMBaseEventSearchActivity.class);
        }
        break;

        case R.string.home_menu_dm_science: {//科研成果
            openActivity(DMScienceSearchActivity.class);
        }
        break;

        case R.string.home_menu_dm_baseevent: {//教务档案
            openActivity(DMBaseEventManageActivity.class);
        }
        break;

        case R.string.home_menu_rotation_manual:
        {
            // The same MainActivity cast as the internship sheet; this sheet adds a fourth button.
            ActionSheet.Builder builder = ActionSheet.createBuilder(mContext, ((MainActivity)mContext).getSupportFragmentManager());
            builder.setCancelButtonTitle("取消");
            builder.setOtherButtonTitles("病种上报", "临床技能操作上报", "手术上报","标准及进度查询");
            // The listener works like the internship sheet's, but the fourth button is handled
            // separately.
            builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                @Override
                public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                    //1----->病种上报  2---->临床技能上报  3---->手术上报
                    if(index == 3){
                        openActivity(ViewRotationProcessActivity.class); //点击实习标准及进度查询
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putString("ROTATION_MANUAL_REPORT_TYPE", String.valueOf(index+1));
                        openActivity(RotationManualReportListActivity.class,bundle);
                    }

                }

                @Override
                public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

                }
            }).show();
        }
        break;

        case R.string.home_menu_fa_s:
        {
            openActivity(SFALinkRotationDepartmentActivity.class);

        }
        break;

        case R.string.home_menu_fa_t_d:
        {
            openActivity(TFARotationStudentListActivity.class);
        }
        break;

        case R.string.home_menu_fa_t:
        {
            // Clears the student fields of the shared FormativeAassessmentManager singleton, so
            // the chooser reads empty values instead of ones left from an earlier visit.
            FormativeAassessmentManager.getInstance().setSUserIdentityID("");
            FormativeAassessmentManager.getInstance().setSUserInfoCode("");
            FormativeAassessmentManager.getInstance().setSUserInfoName("");
            FormativeAassessmentManager.getInstance().setUserEnterYear("");
            FormativeAassessmentManager.getInstance().setRotationDate("");

            openActivity(FAChooseLinkListActivity.class);
        }
        break;

        case R.string.home_menu_leave_approval://排班请假审批
        {
            Bundle bundle = new Bundle();
            // LeaveType "0" is set only for the two scheduling entries; the internship entries
            // open the same screens with no extras at all.
            bundle.putString("LeaveType", "0");
            openActivity(LeaveApprovalListActivity.class, bundle);
        }
        break;

        case R.string.home_menu_internship_leave_approval://实习请假审批
        {
            openActivity(LeaveApprovalListActivity.class);
        }
        break;

        case R.string.home_menu_leave_student://排班学生请假
        {
            Bundle bundle = new Bundle();
            bundle.putString("LeaveType", "0");
            openActivity(LeaveStudentListActivity.class, bundle);
        }
        break;

        case R.string.home_menu_internship_leave_student://实习学生请假
        {
            openActivity(LeaveStudentListActivity.class);
        }
        break;

        case R.string.home_menu_internship_rotate_department_sum_up://实习出科考核
        {
            Bundle bundle = new Bundle();
            bundle.putString("RotationType", "1");
            openActivity(DepartmentSummaryApproveActivity.class, bundle);
        }
        break;

        case R.string.home_menu_internship_rotation_department_student:
        {
            openActivity(InternRotationDepartmentYearActivity.class);
        }
        break;
        case R.string.home_menu_internship_daily://实习签到
        {
            Bundle bundle = new Bundle();
            //0---->轮转班 1---->实习班
            bundle.putString("SchedulingType", "1");

            // SchedulingType "1" here versus "0" in the daily entry above is the only difference
            // between the two sign entries.
            openActivity(DailySignActivity.class, bundle);
        }
        break;

        case R.string.home_menu_internship_out_line_student://实习大纲
        {
            openActivity(InternGuideLineListActivity.class);
        }
        break;

        case R.string.home_menu_internship_rotation_into_department:
        {
            openActivity(RotationDepartmentStudentListActivity.class);
        }
        break;

        //临床路径各种界面


        case R.string.home_menu_diseasestudy:
        {//活动界面
            Bundle bundle = new Bundle();
            // DiseaseStudyFlage "0" and "1" are the only difference between the two disease-study
            // entries.
            bundle.putString("DiseaseStudyFlage", "0");
            openActivity(DiseaseStudyDirectoryActivity.class,bundle);

        }
        break;

        case R.string.home_menu_diseasestudy_m:
        {//医生端
            Bundle bundle = new Bundle();
            bundle.putString("DiseaseStudyFlage", "1");
            openActivity(DiseaseStudyDirectoryActivity.class,bundle);
        }
        break;
        }
    }

    /**
     * Fetches the current user's info, then opens the profile editor on the teaching-range field
     * with the whole reply serialized to JSON. It is reached only from the modify button of the
     * 360 evaluation prompt. onFailed is empty, so a failed request opens nothing here.
     */
    private void modifyClinicalMedicalSkill(){

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        BaseSubscriber<UserInfoReturn> getInfo = new BaseSubscriber<UserInfoReturn>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(UserInfoReturn result, HttpResultCode error) {
                Bundle bundle = new Bundle();
                // TeachingRange selects the field key, and the serialized reply goes under
                // edit_original_text.
                bundle.putString("edit_type_key", "TeachingRange");
                bundle.putString("edit_original_text", JSON.toJSONString(result));
                openActivity(EditPersonalInfoActivity.class, bundle);
            }

            @Override
            public void onFailed(HttpResultCode error) {

            }
        };
        // All five arguments come from the SharedXmlUtil singleton, so they reflect whatever
        // session is stored at call time; the reply arrives later through getInfo.
        HttpUtil.getUserInfo(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserInfoId(), sharedXmlUtil.getUserIdentityId(), getInfo);
    }

    //360评估
    private void searchTipsUserAttributeList() {
        // Asks the server whether this user should be prompted to set a teaching range before 360
        // evaluation, and opens the evaluation home when no prompt is needed or the request fails.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The subscriber is created against mContext, and its callbacks open screens and dialogs
        // from that same context.
        BaseSubscriber<SearchTipsUserAttributeListResult> search = new BaseSubscriber<SearchTipsUserAttributeListResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchTipsUserAttributeListResult result, HttpResultCode error) {
                //1、需要修改 2.不需要修改
                if (result.getIsTipsTeachingRange() != null && result.getIsTipsTeachingRange().equals("1")) {
                    // Only the exact string "1" triggers the prompt; null or any other value goes
                    // straight to EvaluateHomeActivity.
                    ProgressDialogUtils.showAskDialog(mContext, "", mContext.getString(R.string.login_alert_tacheingrange), "修   改", "暂不修改", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int which) {
                            // Button 1 is the modify choice, which fetches user info and opens the
                            // editor. Any other button only shows a toast and leaves evaluation
                            // unopened.
                            if (which == 1) {
                                modifyClinicalMedicalSkill();
                            } else {
                                ToastUtil.showToast("请设置带教范围。");
                            }
                        }
                    }, false);
                } else {
                    openActivity(EvaluateHomeActivity.class);
                }

            }

            @Override
            public void onFailed(HttpResultCode error) {
                openActivity(EvaluateHomeActivity.class);
            }
        };
        // Argument order differs from getUserInfo: the hospital id comes first here.
        HttpUtil.SearchTipsUserAttributeList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), search);

    }

    /**
     * Reads the enabled state of three system modules from the server and picks where creating a
     * teaching event leads. Only one module on opens the create screen with that module's flag.
     * Internship and intern both on opens a type chooser. None on, odd values or a failed request
     * show a toast.
     */
    private void CheckCreateEducation() {
        BaseSubscriber<GetSystemFunctionModuleResult> getModule = new BaseSubscriber<GetSystemFunctionModuleResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(GetSystemFunctionModuleResult result, HttpResultCode error) {
                // Each flag starts at "0", so a module missing from the reply counts as disabled.
                String InternshipFunctionEnabled = "0";
                String SkillCenterEnabled = "0";
                String InternModuleEnabled = "0";

                // Modules are matched by name against string resources, with equals, so names must
                // match exactly. If a name appears more than once, the last entry's Enabled value
                // wins.
                for (int i = 0; i < result.getModuleList().size(); i++) {
                    if (result.getModuleList().get(i).getModuleName().equals(mContext.getResources().getString(R.string.SystemManagementInternshipFunctionModule))) {
                        InternshipFunctionEnabled = result.getModuleList().get(i).getEnabled();
                    }
                    if (result.getModuleList().get(i).getModuleName().equals(mContext.getResources().getString(R.string.SystemManagementSkillCenterModule))) {
                        SkillCenterEnabled = result.getModuleList().get(i).getEnabled();
                    }
                    if (result.getModuleList().get(i).getModuleName().equals(mContext.getResources().getString(R.string.SystemManagementInternModule))) {
                        InternModuleEnabled = result.getModuleList().get(i).getEnabled();
                    }
                }
                // Branch order matters. With internship "1", skill "1" and intern "0", the second
                // and third tests fail on intern and the fourth sends CreateFlage "0". The skill
                // center gets its own flag only when neither other module is "1".
                if (InternshipFunctionEnabled.equals("0") && SkillCenterEnabled.equals("0") && InternModuleEnabled.equals("0")) {//没有开启任何功能
                    ToastUtil.showToast(mContext.getResources().getString(R.string.no_open_function_module));
                } else if (InternshipFunctionEnabled.equals("1") && InternModuleEnabled.equals("1")) {//跳转到过渡界面
                    Bundle bundle = new Bundle();
                    bundle.putString("isOpenInternship", InternshipFunctionEnabled);
                    bundle.putString("isOpenSkill", SkillCenterEnabled);
                    bundle.putString("isOpenIntern", InternModuleEnabled);
                    openActivity(CreateEventOfSelectTypeActivity.class, bundle);
                } else if (InternModuleEnabled.equals("1")) {//跳转到轮转界面
                    Bundle bundle = new Bundle();
                    // CreateFlage is "1" for intern, "0" for internship and "2" for skill center,
                    // one value per single-module branch.
                    bundle.putString("CreateFlage", "1");
                    openActivity(NewCreateEventActivity.class, bundle);
                } else if (InternshipFunctionEnabled.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("CreateFlage", "0");
                    openActivity(NewCreateEventActivity.class, bundle);
                } else if (SkillCenterEnabled.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("CreateFlage", "2");
                    openActivity(NewCreateEventActivity.class, bundle);
                } else {
                    ToastUtil.showToast(mContext.getResources().getString(R.string.no_open_function_module));
                }
            }

            @Override
            public void onFailed(HttpResultCode error) {
                // A failed request shows the same no-module toast rather than opening any screen.
                ToastUtil.showToast(mContext.getResources().getString(R.string.no_open_function_module));
            }
        };

        // The device id, token and hospital id are read from SharedXmlUtil at call time; the reply
        // arrives later through getModule.
        HttpUtil.GetSystemFunctionModule(SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance().getHospitalId(), getModule);

    }

    /**
     * Shorthand for opening a screen with no extras.
     */
    public void openActivity(Class<?> clz) {
        openActivity(clz, null);
    }

    /**
     * Starts the screen from the adapter's context; a null bundle adds no extras.
     */
    public void openActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        // Items on this page: the remainder when the list ends on or before this page's end,
        // otherwise a full page. For 10 items and page size 8, page 0 tests 10 <= 8, false, so it
        // gives 8; page 1 tests 10 <= 16, so it gives 10 - 8 = 2.
        return mDatas.size() <= (mIndex + 1) * mPageSize ? mDatas.size() - mIndex * mPageSize : mPageSize;
    }

    @Override
    public long getItemId(int position) {
        // Returns the same absolute list index that onBindViewHolder computes, so ids on different
        // pages do not collide.
        return position + mIndex * mPageSize;
    }
}
