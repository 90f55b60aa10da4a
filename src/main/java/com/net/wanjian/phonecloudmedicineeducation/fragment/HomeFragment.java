package com.net.wanjian.phonecloudmedicineeducation.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.aliyun.vodplayerview.utils.DensityUtil;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.EditHomeQuickMenuActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.NoticeListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.ScanPortraitActivity;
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.NewsAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.home.MenuRecyclerGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.quickhomemenu.CagegoryViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.quickhomemenu.EntranceAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.UserInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.GetSystemFunctionModuleResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.HomeModuleCountListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.HospitalBannerListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.MenuItem;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.ModuleMenuHomeBeanList;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.SearchNoticeListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.user.SearchTipsUserAttributeListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.WaitDealtHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ColorUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.FormativeAassessmentManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.view.VerticalScrolledListview;
import com.net.wanjian.phonecloudmedicineeducation.widge.SmoothListView.SmoothListView;
import com.net.wanjian.phonecloudmedicineeducation.widge.banner.LBanner;
import com.net.wanjian.phonecloudmedicineeducation.widge.banner.LBannerView;
import com.net.wanjian.phonecloudmedicineeducation.widge.banner.LIndicatorView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * Fragment that keeps all home screen state in fields; nothing is passed in through arguments, and
 * getInstance only constructs it. Its views come in two kinds: the top bar bound from the fragment
 * layout, and header views built in code that are added to the SmoothListView and replaced on
 * every reload.
 */
public class HomeFragment extends BaseFragment {

    /**
     * 入口页单页条目显示数量
     */
    public static final int HOME_ENTRANCE_PAGE_SIZE = 4;
    /**
     * Bound by ButterKnife from the ids in the layout returned by getLayoutId; these fields hold
     * null until binding has happened, so initView and every later method depend on binding having
     * run first.
     */
    @BindView(R.id.fragment_home_topbar_qrcode_iv)
    ImageView fragmentHomeTopbarQrcodeIv;
    @BindView(R.id.fragment_home_topbar_search_tv)
    TextView fragmentHomeTopbarSearchTv;
    @BindView(R.id.fragment_home_topbar_layout)
    RelativeLayout fragmentHomeTopbarLayout;
    @BindView(R.id.fragment_home_hospital_logo_iv)
    ImageView fragmentHomeHospitalLogoIv;
    /**
     * Host list for the whole page: the banner and the menu header are added to it as header
     * views, and they are removed again before each reload so that a rebuild does not stack a
     * second copy on top of the first.
     */
    @BindView(R.id.fragment_home_topbar_listview)
    SmoothListView fragmentHomeTopbarListview;
    /**
     * Written by onScrollStateChanged and read by onScroll, which skips its measuring work while
     * the list is idle and the banner top is already above the list top.
     */
    private boolean isScrollIdle = true; // 列表是否处于闲置的状态
    /**
     * Starts at 180 and is replaced during scrolling by the banner row's measured height,
     * converted from pixels to dp so it stays in the same unit as the starting value.
     */
    private int bannerViewHeight = 180; // 轮播条高度180dp
    private int titleViewHeight = 65; // 标题栏高度65dp
    // 顶部标题栏高度，核心是判断itemHeaderBannerView是否完全隐藏在标题栏之下
    private int bannerViewTopMargin; // 顶部轮播图距离顶部距离
    /**
     * Cached on the first onScroll call that finds a list child at index one, and reused
     * afterwards; its top and height are the source of bannerViewTopMargin and bannerViewHeight.
     */
    private View itemHeaderBannerView;
    /**
     * Adapter for the list body below the headers; a new one is created and set each time getList
     * runs.
     */
    private NewsAdapter newsAdapter;

    /**
     * Permission flags, each switched on in initLocalData when its page key appears in the stored
     * module JSON. Nothing in this class sets them back to false, so a flag that became true stays
     * true for the life of this fragment instance, even when a later rebuild reads JSON without
     * that key.
     */
    private boolean isAllTeach = false;//所有课程
    private boolean isMyAssist = false;//我的助教
    private boolean isMyMain = false;//我主讲的
    private boolean isCreateTeach = false;//发起教学

    /**
     * The flags from here down follow the same rule; several flags can share one menu entry, and
     * some flags add two or more entries, as laid out in initLocalData.
     */
    private boolean isDepartmentStandard = false;//科室月工作标准管理
    private boolean isScheduling = false;  // 日常排班管理
    private boolean isApplyRoom = false;//我的预约
    private boolean isRoomResourceApply = false;//预约管理
    private boolean isLabSupervision = false;//实验室巡课
    private boolean isTrainingRoom = false;//选课活动
    private boolean isOSCEBinding = false;//osce绑定
    private boolean isActivityBinding = false;//活动绑定
    private boolean isExamActivity = false;//考核活动
    private boolean isOtherActivity = false;//其它活动
    private boolean isEDUCATION_MERGE_SIGN_IN=false;//签到
    private boolean isDeviceRecord = false;//设备操作列表
    private boolean isRotation = false;//轮转安排
    private boolean isInDeparment = false;//入科管理
    private boolean isRotationTotal = false;//科室汇总认定
    private boolean isLeaveApplication = false;//轮转离科/请假学生名单
    private boolean isLeaveApproval = false;//轮转离科请假审批
    private boolean isDailySign=false;//日常签到
    private boolean isDeepT = false;
    private boolean isDeepS = false;
    private boolean isIntershipMarking=false;//实习评估
    private boolean isInternRotationDepartment=false;//实习轮转院科安排
    private boolean isIntershipMarkingStudent=false;//实习评估成绩查询
    private boolean isInternOutLine =false;//实习大纲
    private boolean isInternLeaveApplication = false;//实习离科/请假学生名单
    private boolean isInternLeaveApproval = false;//实习离科请假审批
    private boolean isInternOutDepartmentScore=false;//实习学生出科考核成绩
    private boolean isDailySignApproval = false;//日常签到审批
    private boolean isInternSupervision=false;//实习巡课
    private boolean isTraineeSupervision=false;//见习巡课
    private boolean isInternshipRotation=false;//实习轮转入科管理
    private boolean isTraineeMarking=false;//见习评估
    private boolean isTraineeMarkingStudent=false;//见习评估成绩查询
    private boolean isDopsMiniCex=false;//DOPS和MINICEX评估列表
    private boolean isDopsMiniCexSelect=false;//DOPS和MINICEX查询列表
    private boolean isSupervision=false;//督导巡课
    private boolean isRotationMarking=false;//出科考核评估列
    private boolean isRotationMarkingStudent=false;//出科考核评估列表
    private boolean isOutDepartment=false;//出科考核评估列
    private boolean isOutDepartmentSelect=false;//出科考核评估列表
    private boolean isInternWork=false;//实习日志
    private boolean is360=false;//360评估列表:
    private boolean isScheduLingSign=false;//排班二维码签到
    private boolean isMyStudent=false;//我的学生
    private boolean isOnlineVideo=false;//在线学习
    private boolean isReport=false;//门诊病历
    private boolean isExamine=false;//门诊申请
    private boolean isVideoEducation=false;//影像教学
    private boolean isFileSelect=false;//附件上报
    private boolean isCOMMON_EDU_VIDEO=false;//学习视频
    private boolean isEXAM_SEARCH=false;//考核查询
    private boolean isCommunicateStudent = false;//沟通交流学生
    private boolean isCommunicateTeacher = false;//沟通交流老师
    private boolean isBunkStudent = false;//旷课申请
    private boolean isBunkTeach = false;//旷课审批
    private boolean isDMScience=false;//科研模块
    private boolean isClinical=false;//临床模块
    private boolean isDMSearch=false;//基地查询
    private boolean isDMHonor=false;//荣誉模块
    private boolean isDMCertificate=false;//认证模块
    private boolean isDMManage=false;//基地管理
    private boolean isFAT=false;//轮转形成性评估-老师链接
    private boolean isFATR=false;//轮转形成性评估-老师
    private boolean isFAS=false;//轮转形成性评估-学生

    /**
     * Sum of three groups of to-do counts, computed when the key count request succeeds; it
     * becomes the badge number of the first favourites entry.
     */
    private int waitNumber;
    /**
     * Seven group lists of menu items, one per grid section. initLocalData clears and refills them
     * in place, and the grid click listeners, the favourites matching in initQuickListData and the
     * editor launch all read these same fields.
     */
    private List<MenuItem> orderResourceItemList = new ArrayList<>();
    private List<MenuItem> teachMenuItemList = new ArrayList<>();
    private List<MenuItem> otherMenuItemList = new ArrayList<>();
    private List<MenuItem> dopsRotateMenuItemList = new ArrayList<>();
    private List<MenuItem> internshipMenuItemList = new ArrayList<>();
    private List<MenuItem> traineeMenuItemList= new ArrayList<>();
    private List<MenuItem> dmMenuItemList = new ArrayList<>();
    /**
     * Count key lists, one per group, holding strings of the form prefix|PAGE_KEY. The prefix must
     * equal the decimal text of a menu item's name id for that item to receive the count of
     * PAGE_KEY in updateModuleNumber. initLocalData only appends to these lists, so each rebuild
     * adds another copy of the same strings; since updateModuleNumber stops at the first match,
     * the extra copies do not change any badge.
     */
    private List<String> orderDealmoduleCountList = new ArrayList<>();
    private List<String> teachDealmoduleCountList = new ArrayList<>();
    private List<String> otherDealmoduleCountList = new ArrayList<>();
    private List<String> dopsRotateDealmoduleCountList = new ArrayList<>();
    private List<String> internshipDealmoduleCountList = new ArrayList<>();
    private List<String> traineeDealmoduleCountList = new ArrayList<>();
    /**
     * Relative image paths from the banner response; getBanner prefixes each one with
     * HttpUtil.BASE_URL. The response may replace this with null, which getBanner handles the same
     * way as an empty list.
     */
    private List<String> bannerImages = new ArrayList<>();
    /**
     * Last count response from either count request; both store here, so whichever finishes last
     * is the one getModuleNumber reads. onResume treats null here as the page not having finished
     * loading and starts the whole chain again.
     */
    private HomeModuleCountListResult moduleCountListResult;
    private MenuRecyclerGridAdapter orderResourceAdapter;
    /**
     * Grid adapters created in getHeaderLayout; updateModuleNumber calls setList on them, so it
     * can only run after a header has been built, which the request order in getHeaderLayout
     * ensures.
     */
    private MenuRecyclerGridAdapter teachAdapter;
    private MenuRecyclerGridAdapter otherAdapter;
    private MenuRecyclerGridAdapter dopsRotateAdapter;
    private MenuRecyclerGridAdapter internshipAdapter;
    private MenuRecyclerGridAdapter mdAdapter;
    private MenuRecyclerGridAdapter traineeAdapter;
    /**
     * Menu header inflated by getHeaderLayout; kept so onResume and refreshQuickMenu can remove it
     * from the list before a rebuild.
     */
    private View view;
    /**
     * Banner header created by getBanner; kept for the same removal before a rebuild.
     */
    private LBannerView bannerView;
    private VerticalScrolledListview scrolledListview;
    /**
     * Entries of the favourites pager: the to-do entry at index zero, then saved favourites in
     * saved order. Its size feeds the (n/20) label.
     */
    private List<MenuItem> quickItemList = new ArrayList<>();
    private ViewPager entranceViewPager;
    private LIndicatorView entranceIndicatorView;
    /**
     * Label and entry point of the favourites editor; its text is set once when the header is
     * built and again in initQuickListData with the final count.
     */
    private TextView managerTextView;
    /**
     * Notices for the scrolling strip; only a non-empty response replaces it, so an empty response
     * keeps whatever an earlier load stored.
     */
    private List<SearchNoticeListResult.NoticeInfoListBean> noticeInfoList=new ArrayList<>();

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    /**
     * Fills the top bar from stored settings: the selected hospital's name as the search text, a
     * tap on the QR icon that runs scanQrCode, and the hospital logo.
     */
    @Override
    protected void initView() {
        // Read with an empty default, so the search text stays blank until a hospital name has
        // been saved.
        fragmentHomeTopbarSearchTv.setText(SharedXmlUtil.getInstance().read("select_hospital_name", ""));
        fragmentHomeTopbarQrcodeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scanQrCode();
            }
        });

        // 获取医院的LOGO
        String imageurl = HttpUtil.BASE_URL + "CustomerLogo/" + SharedXmlUtil.getInstance().getHospitalId() + ".png";
        // The logo URL is BASE_URL followed by CustomerLogo/, the hospital id and .png; for a
        // hospital id of 12 the path ends in CustomerLogo/12.png. A bundled mipmap id is passed
        // along with the target view.
        PicassoUtil.loadImage(mContext, imageurl, R.mipmap.zjdx_icon_yxyfsetyy, fragmentHomeHospitalLogoIv);

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Restarts the loading chain only while moduleCountListResult is still null, meaning no count
     * request has succeeded yet; once one has, coming back to this screen keeps the existing
     * header and badges. Header views are removed first so the rebuilt banner and menu header
     * replace the old ones rather than join them.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(moduleCountListResult == null){
            fragmentHomeTopbarListview.removeHeaderView(view);
            fragmentHomeTopbarListview.removeHeaderView(bannerView);
            getBannerListHttpRequest();
        }
    }
    /**
     * Unconditional form of the reload in onResume; it rebuilds the banner, notices, menu header
     * and favourites even when counts are already loaded. onActivityResult calls it after the
     * favourites editor reports a save.
     */
    public void refreshQuickMenu(){
        fragmentHomeTopbarListview.removeHeaderView(view);
        fragmentHomeTopbarListview.removeHeaderView(bannerView);
        getBannerListHttpRequest();
    }

    /**
     * 常用功能编辑页保存后（请求码 888）重建首页，按保存的顺序显示常用功能
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code used when the editor is opened from getHeaderLayout and the
        // editor's own result code must match; a back press or any other result leaves the page as
        // it is.
        if (requestCode == 888 && resultCode == EditHomeQuickMenuActivity.EDIT_HOME_QUICK_MENU_RESULT_CODE) {
            refreshQuickMenu();
        }
    }
    /**
     * First step of the loading chain, sent without a progress dialog. Only success continues it:
     * on failure nothing further is requested, so neither the banner nor the menu header is added
     * until the next reload.
     */
    private void getBannerListHttpRequest() {
        HttpUtil.getBannerList(SharedXmlUtil.getInstance().getHospitalId(), new BaseSubscriber<HospitalBannerListResult>(mContext, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(HospitalBannerListResult data, HttpResultCode code) {
                    // Stored before getBanner reads it on the next line.
                    bannerImages = data.getBannerImages();
                // getBanner adds the banner as a list header before the notice request is sent,
                // and the menu header is added only after the notices return, which keeps the
                // banner above the menu.
                getBanner();
                getNoticeListHttpRequest();
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }
    /**
     * Chooses the create-event screen from three module switches returned by the server. Each
     * switch is found by comparing module names with localized strings, so a module whose name
     * matches no string leaves that switch at its default.
     */
    private void CheckCreateEducation(){
        HttpUtil.GetSystemFunctionModule(SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(), new BaseSubscriber<GetSystemFunctionModuleResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(GetSystemFunctionModuleResult data, HttpResultCode code) {
                // All three start as "0", so a module missing from the response counts as switched
                // off.
                String skillCenter ="0";
                String internship ="0";
                String intern="0";
                // If a module name appears more than once in the response, the last entry wins
                // because each match overwrites the value.
                for (int i=0;i < data.getModuleList().size();i++ ){
                    if (data.getModuleList().get(i).getModuleName().equals(getResources().getString(R.string.SystemManagementInternshipFunctionModule))){
                        internship =  data.getModuleList().get(i).getEnabled();
                    }
                    if (data.getModuleList().get(i).getModuleName().equals(getResources().getString(R.string.SystemManagementSkillCenterModule))){
                        skillCenter =  data.getModuleList().get(i).getEnabled();
                    }
                    if (data.getModuleList().get(i).getModuleName().equals(getResources().getString(R.string.SystemManagementInternModule))){
                        intern =  data.getModuleList().get(i).getEnabled();
                    }
                }
                // Only the exact text "0" in all three counts as nothing enabled here; other
                // values fall through to the branches below and, if none of them equals "1", reach
                // the same toast at the innermost else.
                if (internship.equals("0")&&skillCenter.equals("0")&&intern.equals("0")){//3个模块都没有打开
                    ToastUtil.showToast(getResources().getString(R.string.no_open_function_module));
                }else {
                    // With both the internship and intern switches at "1", the user picks the type
                    // first and all three raw values are passed on. Example: internship "1",
                    // intern "1", skill center "0" opens the type chooser, with the skill center
                    // value "0" passed along.
                    if (internship.equals("1")&&intern.equals("1")) {//两个模块都打开，先选择类型
                        Bundle bundle = new Bundle();
                        bundle.putString("isOpenInternship",internship);
                        bundle.putString("isOpenSkill",skillCenter);
                        bundle.putString("isOpenIntern",intern);
                        openActivity(CreateEventOfSelectTypeActivity.class,bundle);
                    }else {
                        // Otherwise one switch decides, checked in a fixed order: intern gives
                        // CreateFlage "1", internship gives "0", skill center gives "2". Example:
                        // internship "1", intern "0", skill center "1" opens the create screen
                        // with "0", because internship is checked before skill center.
                        if (intern.equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("CreateFlage", "1");
                            openActivity(NewCreateEventActivity.class, bundle);
                        } else {
                            if (internship.equals("1")) {//实习模块打开
                                Bundle bundle = new Bundle();
                                bundle.putString("CreateFlage", "0");
                                openActivity(NewCreateEventActivity.class, bundle);
                            } else {
                                if (skillCenter.equals("1")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("CreateFlage", "2");
                                    openActivity(NewCreateEventActivity.class, bundle);
                                } else {
                                    ToastUtil.showToast(getResources().getString(R.string.no_open_function_module));
                                }
                            }
                        }
                    }
                }

            }

            // A failed request shows the same message as having no module enabled, so the user
            // cannot tell the two apart.
            @Override
            public void onFailed(HttpResultCode code) {
                ToastUtil.showToast(getResources().getString(R.string.no_open_function_module));
            }
        });

    }
    /**
     * Second step of the chain: asks for the first page, index 0, of at most ten notices with two
     * empty filter arguments, then builds the menu header and the list adapter on success.
     */
    private void getNoticeListHttpRequest(){
        SharedXmlUtil sharedXmlUtilInstance = SharedXmlUtil.getInstance();
        String deviceId = sharedXmlUtilInstance.getDeviceId();
        String token = sharedXmlUtilInstance.getToken(); // 登录口令
        String hospitalId = sharedXmlUtilInstance.getHospitalId(); // 医院ID
        String userIdentityID = sharedXmlUtilInstance.getUserIdentityId(); // 用户身份ID
        int pageIndex = 0; // 查询的页数
        int pageSize = 10; // 页长（即返回数据集合的最大值）

        HttpUtil.searchNoticeList(deviceId, token, hospitalId, userIdentityID, pageIndex, pageSize, "", "", new BaseSubscriber<SearchNoticeListResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchNoticeListResult data, HttpResultCode code) {
                // A null or empty notice list keeps the earlier notices rather than clearing them.
                if(data.getNoticeInfoList()!=null &&data.getNoticeInfoList().size()>0) {
                    noticeInfoList = data.getNoticeInfoList();
                }
                // Both run only on success; on failure the banner stays but no menu header or list
                // adapter is set.
                getHeaderLayout();
                getList();
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * Inflates a fresh menu header on each call and wires it up in a fixed order: notices,
     * favourites pager and its label, the seven grid sections, then the header is added to the
     * list and the two count requests go out. initLocalData must run before the sections are
     * hidden or bound, because it is what fills the seven lists.
     */
    private void getHeaderLayout(){
        view = LayoutInflater.from(mContext).inflate(R.layout.home_new_head_layout, null, false);
        LinearLayout notificationLayout = (LinearLayout) view.findViewById(R.id.notification_layout);
        ImageView iv_gif = (ImageView) view.findViewById(R.id.notification_logo_iv);
        // With no notices the whole notice strip is hidden, including its animated icon.
        if(noticeInfoList.size()>0){//判断是否有公告
            Glide.with(getContext()).load(R.raw.notice_gif).asGif().into(iv_gif);
            notificationLayout.setVisibility(View.VISIBLE);
            scrolledListview = (VerticalScrolledListview) view.findViewById(R.id.notification_text_view);
            scrolledListview.setData(noticeInfoList);
            scrolledListview.setOnItemClickListener(new VerticalScrolledListview.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Any notice opens the full notice list; the tapped position is not passed on.
                    openActivity(NoticeListActivity.class);
                }
            });

        }else {
            notificationLayout.setVisibility(View.GONE);
        }
        ImageView iv_new = (ImageView) view.findViewById(R.id.notification_new_iv);
        iv_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(NoticeListActivity.class);
            }
        });

        // 常用功能快捷显示
        entranceViewPager = (ViewPager) view.findViewById(R.id.main_home_entrance_vp);
        entranceIndicatorView = (LIndicatorView) view.findViewById(R.id.main_home_entrance_indicator);

        managerTextView = (TextView) view.findViewById(R.id.home_new_head_manager_tv);
        // At this point quickItemList still holds the entries from the previous build, or nothing
        // on the first load, so the first load shows (0/20) until initQuickListData sets the label
        // again with the real count.
        managerTextView.setText("常用功能(" + quickItemList.size() + "/20) >");
        managerTextView.setOnClickListener(new View.OnClickListener() {
            // Hands every group list to the favourites editor so it can offer the entries this
            // user has; the Serializable cast works because each field holds an ArrayList. Request
            // code 888 is the one onActivityResult checks before reloading.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("edithomequickmenuactivity.teach_menu_item_list", (Serializable) teachMenuItemList);
                intent.putExtra("edithomequickmenuactivity.dops_rotate_menu_item_list", (Serializable) dopsRotateMenuItemList);
                intent.putExtra("edithomequickmenuactivity.internship_item_list", (Serializable) internshipMenuItemList);
                intent.putExtra("edithomequickmenuactivity.trainee_item_list", (Serializable) traineeMenuItemList);
                intent.putExtra("edithomequickmenuactivity.other_menu_item_list", (Serializable) otherMenuItemList);
                intent.putExtra("edithomequickmenuactivity.departmentmanage_menu_item_list", (Serializable) dmMenuItemList);
                intent.putExtra("edithomequickmenuactivity.order_resource_menu_item_list", (Serializable) orderResourceItemList);
                intent.setClass(mContext,EditHomeQuickMenuActivity.class);
                startActivityForResult(intent,888);
            }
        });

        TextView tv_welcome = (TextView) view.findViewById(R.id.home_user_name_tv);

        RecyclerViewX teachRecycler = (RecyclerViewX) view.findViewById(R.id.home_teaching_icon_recycler);
        RecyclerViewX otherRecycler = (RecyclerViewX) view.findViewById(R.id.home_other_icon_recycler);
        RecyclerViewX dopsRotateRecycler = (RecyclerViewX) view.findViewById(R.id.home_dops_rotation_icon_recycler);
        RecyclerViewX internshipRecycler = (RecyclerViewX) view.findViewById(R.id.home_internship_icon_recycler);
        RecyclerViewX traineeRecycler = (RecyclerViewX) view.findViewById(R.id.home_trainee_icon_recycler);
        RecyclerViewX orderResourceRecycler = (RecyclerViewX) view.findViewById(R.id.home_order_resource_icon_recycler);
        RecyclerViewX mdRecycler = (RecyclerViewX) view.findViewById(R.id.home_departmentmanage_icon_recycler);

        LinearLayout teachLayout = (LinearLayout) view.findViewById(R.id.home_new_head_teach_layout);
        LinearLayout otherLayout = (LinearLayout) view.findViewById(R.id.home_new_head_other_layout);
        LinearLayout dopsRotationLayout = (LinearLayout) view.findViewById(R.id.home_new_head_dops_rotation_layout);
        LinearLayout internshipLayout = (LinearLayout) view.findViewById(R.id.home_new_head_internship_layout);
        LinearLayout traineeLayout = (LinearLayout) view.findViewById(R.id.home_new_head_trainee_layout);
        LinearLayout orderResourceLayout = (LinearLayout) view.findViewById(R.id.home_new_head_order_resource_layout);
        LinearLayout departmentManagerLayout =  (LinearLayout) view.findViewById(R.id.home_department_manage_layout);

        // Greets the user with the true name from stored user info.
        tv_welcome.setText("您好："+SharedXmlUtil.getInstance().getUserInfoTrueName());

        // Fills the seven group lists and the count key lists from stored permissions; if no
        // module JSON is stored, the lists keep what they held before.
        initLocalData();
        // A section whose list is empty is hidden; a section with items keeps the visibility set
        // in the layout.
        if (orderResourceItemList.size() == 0) {
            orderResourceLayout.setVisibility(View.GONE);
        }
        if (teachMenuItemList.size() == 0) {
            teachLayout.setVisibility(View.GONE);
        }
        if (dopsRotateMenuItemList.size() == 0) {
            dopsRotationLayout.setVisibility(View.GONE);
        }
        if (internshipMenuItemList.size() == 0) {
            internshipLayout.setVisibility(View.GONE);
        }
        if (traineeMenuItemList.size() == 0) {
            traineeLayout.setVisibility(View.GONE);
        }
        if(dmMenuItemList.size()==0){
            departmentManagerLayout.setVisibility(View.GONE);
        }
        if (otherMenuItemList.size() == 0) {
            otherLayout.setVisibility(View.GONE);
        }
        // Every section uses a four-column grid; the favourites pager pages use
        // HOME_ENTRANCE_PAGE_SIZE columns instead.
        teachRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        teachAdapter = new MenuRecyclerGridAdapter(mContext);
        teachAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The click position indexes the field list, so the adapter must be given that
                // same list in the same order; the item's name id is then routed through
                // clickIconRecyceler. The other six grids below follow the same pattern with their
                // own lists.
                int name = teachMenuItemList.get(position).getName();
                clickIconRecyceler(name);
            }
        });
        teachAdapter.setList(teachMenuItemList);
        teachRecycler.setAdapter(teachAdapter);

        orderResourceRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        orderResourceAdapter = new MenuRecyclerGridAdapter(mContext);
        orderResourceAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int name = orderResourceItemList.get(position).getName();
                clickIconRecyceler(name);
            }
        });
        orderResourceAdapter.setList(orderResourceItemList);
        orderResourceRecycler.setAdapter(orderResourceAdapter);

        dopsRotateRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        dopsRotateAdapter = new MenuRecyclerGridAdapter(mContext);
        dopsRotateAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int name = dopsRotateMenuItemList.get(position).getName();
                clickIconRecyceler(name);
            }
        });

        dopsRotateAdapter.setList(dopsRotateMenuItemList);
        dopsRotateRecycler.setAdapter(dopsRotateAdapter);

        internshipRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        internshipAdapter = new MenuRecyclerGridAdapter(mContext);
        internshipAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int name = internshipMenuItemList.get(position).getName();
                clickIconRecyceler(name);
            }
        });
        internshipAdapter.setList(internshipMenuItemList);
        internshipRecycler.setAdapter(internshipAdapter);

        traineeRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        traineeAdapter = new MenuRecyclerGridAdapter(mContext);
        traineeAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int name = traineeMenuItemList.get(position).getName();
                clickIconRecyceler(name);
            }
        });
        traineeAdapter.setList(traineeMenuItemList);
        traineeRecycler.setAdapter(traineeAdapter);


        mdRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        mdAdapter = new MenuRecyclerGridAdapter(mContext);
        mdAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int name = dmMenuItemList.get(position).getName();
                clickIconRecyceler(name);
            }
        });
        mdAdapter.setList(dmMenuItemList);
        mdRecycler.setAdapter(mdAdapter);

        otherRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        otherAdapter = new MenuRecyclerGridAdapter(mContext);
        otherAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int name = otherMenuItemList.get(position).getName();
                clickIconRecyceler(name);
            }
        });
        otherAdapter.setList(otherMenuItemList);
        otherRecycler.setAdapter(otherAdapter);
        // Added after the banner header, so the menu shows below the banner.
        fragmentHomeTopbarListview.addHeaderView(view);
        // Both count requests go out together and both store into moduleCountListResult; the first
        // drives the favourites pager and to-do total, the second the badges on the grid items.
        getKeyCountHttpRequest();
        getModuleNumberHttpRequest();
    }
    // 根据菜单名称资源打开对应页面
    private void clickIconRecyceler(int name){
        // Matches on the string resource id, adding the extras each screen reads. An id without a
        // case does nothing, so a new menu entry needs both an item in initLocalData and a case
        // here.
        switch (name){
            case R.string.home_menu_rotate_into_department:// 入轮转科室
                openActivity(TotateStudentActivity.class);
                break;
            case R.string.home_menu_my_student:// 我的学生
                Bundle bundleStudent = new Bundle();
                bundleStudent.putString("page_type", "PAGE_TYPE");
                openActivity(TotateNewActivity.class, bundleStudent);
                break;
            case R.string.home_menu_rotate_scheduling://轮转排班
                openActivity(TotateOrderActivity.class);
                break;
            case R.string.home_menu_rotation_manual://轮转手册
                // The action sheet is attached to the host's fragment manager through a cast, so
                // this entry only works while the fragment sits in MainActivity; any other host
                // throws ClassCastException.
                ActionSheet.Builder builder = ActionSheet.createBuilder(mContext, ((MainActivity) mContext).getSupportFragmentManager());
                builder.setCancelButtonTitle("取消");
                builder.setOtherButtonTitles("病种上报", "临床技能操作上报", "手术上报","标准及进度查询" );
                builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Index 3 is the fourth button and opens the progress view; indices 0 to 2
                        // become report types "1" to "3". Example: tapping the second button,
                        // index 1, opens the report list with type "2".
                        if (index==3){
                            openActivity(ViewRotationProcessActivity.class);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("ROTATION_MANUAL_REPORT_TYPE", String.valueOf(index + 1));
                            openActivity(RotationManualReportListActivity.class, bundle);
                        }
                    }
                }).show();
                break;
            case R.string.home_menu_internship_rotation_manual://实习轮转管理 轮转手册
                ActionSheet.Builder builderIntershipRotation = ActionSheet.createBuilder(mContext, ((MainActivity) mContext).getSupportFragmentManager());
                builderIntershipRotation.setCancelButtonTitle("取消");
                builderIntershipRotation.setOtherButtonTitles("病种上报", "临床技能操作上报", "手术上报" );
                builderIntershipRotation.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        Bundle bundle = new Bundle();
                        // The internship sheet has three buttons mapped to report types "7" to
                        // "9"; index 0 gives "7", index 2 gives "9".
                        bundle.putString("ROTATION_MANUAL_REPORT_TYPE", String.valueOf(index+7));

                        openActivity(RotationManualReportListActivity.class, bundle);
                    }
                }).show();
                break;
            case R.string.home_menu_internship_rotation_marking://实习 轮转出科考核
                Bundle internshipMarkingStudentBundle = new Bundle();
                // Internship marking uses marking type "5"; the evaluation list here and the
                // student query below send the same type and title.
                internshipMarkingStudentBundle.putString("markingType", "5");
                internshipMarkingStudentBundle.putString("markingTypeName", "出科考核“实践技能考核”");
                openActivity(RotationMarkingListActivity.class, internshipMarkingStudentBundle);
                break;

            case R.string.home_menu_internship_rotation_marking_student://实习 轮转出科考核
                Bundle internshipBundleStudent = new Bundle();
                internshipBundleStudent.putString("markingType", "5");
                internshipBundleStudent.putString("markingTypeName", "出科考核“实践技能考核”");
                openActivity(RotationMarkingStudentListActivity.class, internshipBundleStudent);
                break;
            case R.string.home_menu_actiity_search://活动查询
                openActivity(EducationSearchActivity.class);
                break;
            case R.string.home_menu_order_resource_room://预约资源申请
                openActivity(OrderSkillApplyResourceActivity.class);
                break;
            case R.string.home_menu_order_resource_manager://预约事件查询
                openActivity(OrderSkillApplyManagerActivity.class);
                break;
            case R.string.home_menu_reserve_manager://预约管理
                openActivity(OrderEventManagerActivity.class);
                break;
            case R.string.home_menu_other_search_exam://考核查询
                openActivity(SearchExamActivity.class);
                break;
            case R.string.home_menu_order_resource_osce_relation_activity://osce绑定
                Bundle bundleOsceAcitity = new Bundle();
                // OSCE binding and activity binding open the same list, told apart by page type
                // "0" or "1".
                bundleOsceAcitity.putString("com.net.wanjian.phonecloudmedicineeducation.activity.devicerelationevent.page_type", "0");
                openActivity(CanRelationEventListActivity.class,bundleOsceAcitity);
                break;
            case R.string.home_menu_order_resource_activity_relation_activity://活动绑定
                Bundle bundleActivityAcitity = new Bundle();
                bundleActivityAcitity.putString("com.net.wanjian.phonecloudmedicineeducation.activity.devicerelationevent.page_type", "1");
                openActivity(CanRelationEventListActivity.class,bundleActivityAcitity);
                break;
            case R.string.home_menu_online_study://查询
                openActivity(DMStudySearchActivity.class);
                break;
            case R.string.home_menu_dm_certificate:
                openActivity(DMCertificateListActivity.class);
                break;

            case R.string.home_menu_dm_honor:
                openActivity(DMHonorListActivity.class);
                break;
            case R.string.home_menu_dm_clinical:
                openActivity(DMClinicalListActivity.class);
                break;
            case R.string.home_menu_dm_science://查询
                openActivity(DMScienceSearchActivity.class);
                break;
            case R.string.home_menu_dm_baseevent:
                openActivity(DMBaseEventManageActivity.class);
                break;
            case R.string.home_menu_dm_baseevent_search://查询
                openActivity(DMBaseEventSearchActivity.class);
                break;
            case R.string.home_menu_fa_t_d://老师轮转FA
                openActivity(TFARotationStudentListActivity.class);
                break;
            case R.string.home_menu_fa_s://学生轮转FA
                openActivity(SFALinkRotationDepartmentActivity.class);
                break;
            case R.string.home_menu_fa_t://老师轮转FA
                // Resets the shared assessment selection to empty strings before opening the
                // chooser, so the chooser starts with no student, code, name, enter year or
                // rotation date left from an earlier visit.
                FormativeAassessmentManager.getInstance().setSUserIdentityID("");
                FormativeAassessmentManager.getInstance().setSUserInfoCode("");
                FormativeAassessmentManager.getInstance().setSUserInfoName("");
                FormativeAassessmentManager.getInstance().setUserEnterYear("");
                FormativeAassessmentManager.getInstance().setRotationDate("");
                openActivity(FAChooseLinkListActivity.class);
                break;

            case R.string.home_menu_other_study_video://学习视频
                openActivity(VideoPlaybackActivity.class);
                break;
            case R.string.home_menu_other_video_education://影像教学
                openActivity(VideoEventActivity.class);
                break;
            case R.string.home_menu_daily://日常
                Bundle bundleDaily = new Bundle();
                // Daily sign-in and internship daily sign-in share one screen, separated by
                // SchedulingType "0" and "1".
                bundleDaily.putString("SchedulingType","0");
                openActivity(DailySignActivity.class,bundleDaily);
                break;
            case R.string.home_menu_internship_daily://实习日常
                Bundle bundleInternDaily = new Bundle();
                bundleInternDaily.putString("SchedulingType","1");
                openActivity(DailySignActivity.class,bundleInternDaily);
                break;
            case R.string.home_menu_other_daily_sign_approval://日常签到审批
                openActivity(DailySignApprovalActivity.class);
                break;
            case R.string.home_menu_rotate_department_sum_up://科室汇总认定
                // Department summary uses RotationType "0"; the internship version further down
                // sends "1" to the same screen.
                Bundle depSumUpbundle = new Bundle();
                depSumUpbundle.putString("RotationType", "0");
                openActivity(DepartmentSummaryApproveActivity.class, depSumUpbundle);
                break;
            case R.string.home_menu_leave_student://轮转学生离科/请假
                Bundle leaveStudentbundle = new Bundle();
                // Rotation leave screens get LeaveType "0"; the internship leave entries further
                // down open the same screens with no extras.
                leaveStudentbundle.putString("LeaveType","0");
                openActivity(LeaveStudentListActivity.class, leaveStudentbundle);
                break;
            case R.string.home_menu_leave_approval://轮转学生离科/请假审批
                Bundle leaveApprovalbundle = new Bundle();
                leaveApprovalbundle.putString("LeaveType","0");
                openActivity(LeaveApprovalListActivity.class, leaveApprovalbundle);
                break;
            case R.string.home_menu_lab_supervise_activity://巡课
                Bundle bundle = new Bundle();
                // Lab supervision and supervision both send EventType "0"; trainee supervision
                // sends "13" and internship supervision "15" to the same list.
                bundle.putString("EventType","0");
                openActivity(SuperviseListActivity.class, bundle);
                break;
            case R.string.home_menu_supervise_activity://督导巡课
                Bundle superviseBundle = new Bundle();
                superviseBundle.putString("EventType","0");
                openActivity(SuperviseListActivity.class, superviseBundle);
                break;
            case R.string.home_menu_trainee_supervise_activity://见习巡课
                Bundle traineeEvent = new Bundle();
                traineeEvent.putString("EventType","13");
                openActivity(SuperviseListActivity.class, traineeEvent);
                break;
            case R.string.home_menu_internship_supervise_activity://实习巡课
                Bundle internshipSuperviseBundle = new Bundle();
                internshipSuperviseBundle.putString("EventType","15");
                openActivity(SuperviseListActivity.class, internshipSuperviseBundle);
                break;
            case R.string.home_menu_teach_activity://教学活动
                openActivity(TeacherEventActivity.class);
                break;
            case R.string.home_menu_help_teach:
                openActivity(AssisTeachActivity.class);
                break;
            case R.string.home_menu_main_speak_teach:
                openActivity(MainTeachActivity.class);
                break;
            case R.string.home_menu_my_send_teach:
                openActivity(MyCreatTeachActivity.class);
                break;
            case R.string.home_menu_student_black_list:
                openActivity(BlackEventListActivity.class);
                break;
            case R.string.home_menu_diseasestudy:
                Bundle diseasestudy = new Bundle();
                // Disease study opens one directory screen, with DiseaseStudyFlage "0" for the
                // student entry and "1" for the teacher entry.
                diseasestudy.putString("DiseaseStudyFlage","0");
                openActivity(DiseaseStudyDirectoryActivity.class,diseasestudy);
                break;
            case R.string.home_menu_diseasestudy_m:
                Bundle diseasestudym = new Bundle();
                diseasestudym.putString("DiseaseStudyFlage","1");
                openActivity(DiseaseStudyDirectoryActivity.class,diseasestudym);
                break;
            case R.string.home_menu_dops_minicex_create://dopsminicex
                Bundle dopsMiniCex = new Bundle();
                // The create entry passes identity "1" and the search entry below passes "0" to
                // the same screen.
                dopsMiniCex.putString("dops_minicex_activity_useridentity", "1");
                openActivity(DopsMiniCexActivity.class, dopsMiniCex);
                break;
            case R.string.home_menu_dops_minicex_show://dopsminicex
                Bundle dopsMiniCexSearch = new Bundle();
                dopsMiniCexSearch.putString("dops_minicex_activity_useridentity", "0");
                openActivity(DopsMiniCexActivity.class, dopsMiniCexSearch);
                break;
            case R.string.home_menu_department_teacher_standard://科室月工作标准评估
                openActivity(DepartmentTeachStandardActivity.class);
                break;
            case R.string.home_menu_360_evaluate://360评估
                // 360 evaluation first checks whether the user should be prompted to set a
                // teaching range; see searchTipsUserAttributeList.
                searchTipsUserAttributeList();
                break;
            case R.string.home_menu_360_out_evaluate://360评估
                openActivity(OutStrategyListActivity.class);
                break;
            case R.string.home_menu_bunk_manage_student://旷课申请
                openActivity(BunkManageStudentRotationActivity.class);
                break;
            case R.string.home_menu_bunk_manage_teach://旷课请假审批
                openActivity(BunkManageTeacherActivity.class);
                break;
            case R.string.home_menu_new_create_teach://发起培训
                // Starting a training first asks the server which modules are enabled; see
                // CheckCreateEducation.
                CheckCreateEducation();
                break;
            case R.string.home_menu_internship_leave_student://实习轮转离科/请假学生名单
                openActivity(LeaveStudentListActivity.class);
                break;
            case R.string.home_menu_internship_leave_approval://实习学生离科/请假审批
                openActivity(LeaveApprovalListActivity.class);
                break;
            case R.string.home_menu_internship_rotate_department_sum_up://实习科室汇总认定
                Bundle rotatedepSumUpbundle = new Bundle();
                rotatedepSumUpbundle.putString("RotationType", "1");
                openActivity(DepartmentSummaryApproveActivity.class, rotatedepSumUpbundle);
                break;
            case R.string.home_menu_internship_rotation_department_student://实习出科考核
                openActivity(InternRotationDepartmentYearActivity.class);
                break;
            case R.string.home_menu_internship_out_line_student://实习大纲
                openActivity(InternGuideLineListActivity.class);
                break;
            case R.string.home_menu_internship_rotation_score_student://出科考核标准成绩
                openActivity(InternRotationScoreStudentListActivity.class);
                break;
            case R.string.home_menu_internship_rotation_into_department://实习轮转入科管理
                openActivity(RotationDepartmentStudentListActivity.class);
                break;
            case R.string.home_menu_trainee_rotation_marking_student://见习评估成绩查询
                Bundle rotationMarkingStudentBundle = new Bundle();
                // Trainee marking uses marking type "6" for both the score query here and the
                // evaluation list below.
                rotationMarkingStudentBundle.putString("markingType", "6");
                rotationMarkingStudentBundle.putString("markingTypeName", "实践技能考核");
                openActivity(RotationMarkingStudentListActivity.class, rotationMarkingStudentBundle);
                break;
            case R.string.home_menu_trainee_rotation_marking://见习轮转评估
                Bundle rotationMarkingBundle = new Bundle();
                rotationMarkingBundle.putString("markingType", "6");
                rotationMarkingBundle.putString("markingTypeName", "实践技能考核");
                openActivity(RotationMarkingListActivity.class, rotationMarkingBundle);
                break;
            case R.string.home_menu_rotation_education_schedule:
                openActivity(RotationDisciplineActivity.class);
                break;
            case R.string.home_menu_out_department:
                openActivity(OutDepartmentChooseActivity.class);
                break;
            case R.string.home_menu_sign://签到
                openActivity(SignEventListActivity.class);
                break;
            case R.string.home_menu_communication_teacher_activity://实习学生与老师的沟通交流
                openActivity(CommunicationTeacherListActivity.class);
                break;
            case R.string.home_menu_outpatient_apply://门诊申请
                openActivity(OutpatientAppleHomeActivity.class);
                break;
            case R.string.home_menu_outpatient_record://门诊病例
                openActivity(OutpatientRecordHomeActivity.class);
                break;
            case R.string.home_menu_out_department_show://老师检查学生出科评估表
                openActivity(AssessmentTableStuActivity.class);
                break;
            case R.string.home_menu_other_attach_list://附件上报
                openActivity(AttachmentHomeListActivity.class);
                break;
            case R.string.home_menu_communication_student_activity://老师与学生的沟通交流
                openActivity(CommunicationStudentListActivity.class);
                break;
            case R.string.home_menu_o_d_synthesize://轮转科室汇总
                openActivity(RotationDepartmentSynthesizeActivity.class);
                break;
            case R.string.home_menu_rotation_out_department_disease://轮转出科考核科室专科病种数量，达标数量，上报数量
                openActivity(RotationOutDepartmentDiseaseListActivity.class);
                break;
            case R.string.home_menu_order_resource_relation_activity://设备绑定关系
                openActivity(RelationDeviceCheckActivity.class);
                break;
            case R.string.home_menu_order_resource_device_operation_activity://设备操作列表
                openActivity(DeviceOperationListActivity.class,new Bundle());
                break;
            case R.string.home_menu_open_trainning_room_activity://开放节点选择
                openActivity(OpenTrainningRoomListActivity.class);
                break;
            case R.string.home_menu_order_resource_select://活动选择
                openActivity(SkillTrainSelectActivity.class);
                break;
            case R.string.home_menu_rotation_marking://科室评估
                Bundle depMarkingStudentBundle = new Bundle();
                // Department skill assessment uses marking type "4"; of the marking entries, only
                // this one also sends isCheckRotation "0".
                depMarkingStudentBundle.putString("markingType", "4");
                depMarkingStudentBundle.putString("markingTypeName", "规培技能评估");
                depMarkingStudentBundle.putString("isCheckRotation", "0");
                openActivity(RotationMarkingListActivity.class, depMarkingStudentBundle);

                break;

            case R.string.home_menu_rotation_marking_student://科室评估列表
                Bundle depMarkingBundle = new Bundle();
                depMarkingBundle.putString("markingType", "4");
                depMarkingBundle.putString("markingTypeName", "规培技能评估查询");
                openActivity(RotationMarkingStudentListActivity.class, depMarkingBundle);
                break;
            case R.string.home_menu_order_resource_evaluate_activity://资源评估
                Bundle evluateRotation = new Bundle();
                // Resource evaluation and other evaluation share one screen, told apart by page
                // type "6" and "7".
                evluateRotation.putString("com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.page_type", "6");
                openActivity(ApplyResourceEvaluateActivity.class, evluateRotation);
                break;
            case R.string.home_menu_order_resource_other_activity://其它评估
                Bundle evluateOther = new Bundle();
                evluateOther.putString("com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.page_type", "7");
                openActivity(ApplyResourceEvaluateActivity.class, evluateOther);
                break;

        }
    }
    /**
     * Loads the current user's full info and opens the personal info editor on the teaching range
     * field, passing the whole record as a fastjson string so the editor starts from the stored
     * values. A failed load opens nothing.
     */
    private void modifyClinicalMedicalSkill() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        HttpUtil.getUserInfo(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(), instance.getUserInfoId(), instance.getUserIdentityId(), new BaseSubscriber<UserInfoReturn>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(UserInfoReturn data, HttpResultCode code) {
                Bundle bundle = new Bundle();
                bundle.putString("edit_type_key", "TeachingRange");
                bundle.putString("edit_original_text", JSON.toJSONString(data));
                openActivity(EditPersonalInfoActivity.class, bundle);
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }
    /**
     * Gate in front of 360 evaluation. When the server flags the teaching range with "1", the user
     * is asked to set it; otherwise, and also when the request fails, the evaluation home opens
     * directly. Example: a flag of "0" or null opens the evaluation home.
     */
    private void searchTipsUserAttributeList(){
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        HttpUtil.SearchTipsUserAttributeList(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(),
                instance.getUserIdentityId(), new BaseSubscriber<SearchTipsUserAttributeListResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchTipsUserAttributeListResult data, HttpResultCode code) {
                if (data.getIsTipsTeachingRange()!=null && data.getIsTipsTeachingRange().equals("1")){
                    ProgressDialogUtils.showAskDialog(mContext, "", getString(R.string.login_alert_tacheingrange), "修   改", "暂不修改", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int checkId) {
                            // checkId 1 leads to the editor; any other answer shows a reminder and
                            // does not open the evaluation.
                            if (checkId == 1) {
                                modifyClinicalMedicalSkill();
                            } else {
                                ToastUtil.showToast("请设置带教范围。");
                            }

                        }
                    }, false);
                }else {
                    openActivity(EvaluateHomeActivity.class);
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {
                openActivity(EvaluateHomeActivity.class);
            }
        });
    }
    /**
     * Rebuilds the favourites pager: the to-do entry first, then the saved favourites that still
     * exist in the current group lists, cut into pages of HOME_ENTRANCE_PAGE_SIZE. It reads
     * entranceViewPager and managerTextView from the current header, so it must run after
     * getHeaderLayout has inflated one and after initLocalData has filled the group lists it
     * matches against.
     */
    private void initQuickListData() {
        quickItemList.clear();
        // The to-do entry carries waitNumber as its badge, so it shows the sum worked out just
        // before this call.
        MenuItem menuWaitDealt = new MenuItem();
        menuWaitDealt.setName(R.string.wait_notifation);
        menuWaitDealt.setIcon(R.mipmap.home_dodealt);
        menuWaitDealt.setNumber(waitNumber);
        quickItemList.add(menuWaitDealt);
        // 读取当前用户身份保存的常用功能，并与各分组菜单按名称匹配
        SharedXmlUtil sharedXmlUtilInstance = SharedXmlUtil.getInstance();
        String userIdentityId = sharedXmlUtilInstance.getUserIdentityId(); // 用户身份ID
        // Favourites are stored under the user identity id as the key, so each identity keeps its
        // own list.
        String jsonStrings = sharedXmlUtilInstance.read(userIdentityId,"");
        Gson gson = new Gson();
        // The TypeToken subclass keeps List<MenuItem> as the target type at runtime. Only the
        // saved name ids are used; icons and numbers come from the live group items.
        List<MenuItem> menuItemLists= gson.fromJson(jsonStrings, new TypeToken<List<MenuItem>>() {}.getType());
        // With nothing saved, the pager holds only the to-do entry.
        if(menuItemLists!=null){
            List<MenuItem> menuItemList = new ArrayList<>();
            menuItemList.addAll(teachMenuItemList);
            menuItemList.addAll(dopsRotateMenuItemList);
            menuItemList.addAll(internshipMenuItemList);
            menuItemList.addAll(traineeMenuItemList);
            menuItemList.addAll(otherMenuItemList);
            menuItemList.addAll(dmMenuItemList);
            menuItemList.addAll(orderResourceItemList);
            // The outer loop walks the saved list, so favourites keep the user's saved order; the
            // inner loop keeps only ids present in the merged groups, so a favourite whose
            // permission is gone simply drops out. Example: saved ids A, B, C where B is no longer
            // in any group gives to-do, A, C.
            for(int j = 0;j<menuItemLists.size();j++){
                for(int i=0;i<menuItemList.size();i++){
                    // Name ids are ints, so == compares values.
                    if(menuItemLists.get(j).getName()==menuItemList.get(i).getName()){
                        quickItemList.add(menuItemList.get(i));
                    }
                }
            }
        }


        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Page count is the ceiling of entries over page size. Example: the to-do entry plus five
        // favourites is six entries, and ceil(6 / 4.0) is 2 pages; with only the to-do entry it is
        // 1 page. Each page's adapter gets the whole list together with its page index and the
        // page size.
        int pageCount = (int) Math.ceil(quickItemList.size() * 1.0 / HOME_ENTRANCE_PAGE_SIZE);
        List<View> pageList = new ArrayList<View>();
        for (int im = 0; im < pageCount; im++) {
            // Inflated against the pager for its layout parameters but not attached here; it is
            // handed to the pager adapter through pageList.
            RecyclerView rvEntrance = (RecyclerView) inflater.inflate(R.layout.item_home_entrance_vp, entranceViewPager, false);
            rvEntrance.setLayoutManager(new GridLayoutManager(mContext, HOME_ENTRANCE_PAGE_SIZE));
            rvEntrance.setAdapter(new EntranceAdapter(mContext, quickItemList, im, HOME_ENTRANCE_PAGE_SIZE));
            pageList.add(rvEntrance);
        }
        CagegoryViewPagerAdapter entranceAdapter = new CagegoryViewPagerAdapter(pageList);
        entranceViewPager.setAdapter(entranceAdapter);
        // The indicator is sized to the page count and set to the pager's current page.
        entranceIndicatorView.setNum(entranceViewPager.getAdapter().getCount());
        entranceIndicatorView.setIndex(entranceViewPager.getCurrentItem());
        // Each call adds another listener to this pager; each header rebuild inflates a new pager,
        // so listeners do not carry across rebuilds.
        entranceViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                entranceIndicatorView.setIndex(position);
            }
        });
        // Sets the label again now that quickItemList is final, for example (6/20) for the to-do
        // entry plus five favourites.
        managerTextView.setText("常用功能(" + quickItemList.size() + "/20) >");
    }

    /**
     * Turns stored permissions into menu entries. It parses the module JSON, merges every module's
     * page keys into one list, sets a flag per known key, adds entries group by group into
     * parallel name, icon and number lists, and finally rebuilds the seven group lists from them.
     * The order of the if blocks below is the order the icons appear in each grid.
     */
    private void initLocalData() {
        // 查询保存名称、图片、数量
        List<Integer> teachNameList = new ArrayList<>();
        List<Integer> teachIconList = new ArrayList<>();
        List<Integer> teachNumberList = new ArrayList<>();
        List<Integer> orderResourceNameList = new ArrayList<>();
        List<Integer> orderResourceIconList = new ArrayList<>();
        List<Integer> orderResourceNumberList = new ArrayList<>();
        List<Integer> dopsNameList = new ArrayList<>();
        List<Integer> dopsIconList = new ArrayList<>();
        List<Integer> dopsNumberList = new ArrayList<>();
        List<Integer> internshipNameList = new ArrayList<>();
        List<Integer> internshipIconList = new ArrayList<>();
        List<Integer> internshipNumberList = new ArrayList<>();
        List<Integer> traineeNameList = new ArrayList<>();
        List<Integer> traineeIconList = new ArrayList<>();
        List<Integer> traineeNumberList = new ArrayList<>();

        List<Integer> dmNameList = new ArrayList<>();
        List<Integer> dmIconList = new ArrayList<>();
        List<Integer> dmNumberList = new ArrayList<>();
        List<Integer> otherNameList = new ArrayList<>();
        List<Integer> otherIconList = new ArrayList<>();
        List<Integer> otherNumberList = new ArrayList<>();
        Gson gson = new Gson();
        // Read with an empty default; the same stored JSON drives every flag below.
        String jsonStr = SharedXmlUtil.getInstance().read("home_page_module_name_json_key", ""); // 首页菜单列表json格式

        Log.e(TAG, "initLocalData: "+jsonStr );
        // The TypeToken subclass keeps List<ModuleMenuHomeBeanList> as the target type at runtime.
        List<ModuleMenuHomeBeanList> moduleList = gson.fromJson(jsonStr, new TypeToken<List<ModuleMenuHomeBeanList>>() {
        }.getType());
        // With nothing stored, parsing gives null and the method returns before touching any list,
        // so the group lists keep their previous contents and the count key lists gain nothing.
        if(moduleList==null){
            return;
        }
        // Keys from all modules are merged, so it does not matter which module a key came from;
        // contains only checks presence.
        List<String> menuList = new ArrayList<>();
        for(int i = 0;i<moduleList.size();i++){
            menuList.addAll(moduleList.get(i).getMenu());
        }
        if (menuList.contains("PAGE_EDUCATION_MERGE_MAIN_TEACHER_PHONE")) { // 我是主讲老师
            isMyMain = true;
        }
        if (menuList.contains("PAGE_EDUCATION_MERGE_MAIN_TEACHER_PHONE")) { // 我是主讲老师
            isMyMain = true;
        }
        if (menuList.contains("PAGE_EDUCATION_MERGE_CREATE_NEW_PHONE")) { // 发起教学(课程教学、示教、护理教学、检验教学、讨论课)
            isCreateTeach = true;
        }
        if (menuList.contains("PAGE_EDUCATION_MERGE_ASSISTANT_TEACHER_PHONE")) { // 我是带教老师
            isMyAssist = true;
        }

        if (menuList.contains("PAGE_EDUCATION_MERGE_STUDENT_PHONE")) { // 所有课程
            isAllTeach = true;
        }

        if (menuList.contains("PAGE_DEPARTMENT_MONTH_WORK_PHONE")) {//科室月工作标准管理
            isDepartmentStandard = true;
        }
        if (menuList.contains("PAGE_RESERVE_EVENT_MANAGEMENT_PHONE")) {//预约管理
            isRoomResourceApply = true;
        }
        if (menuList.contains("PAGE_RESERVE_EVENT_APPLY_PHONE")) {//我的预约
            isApplyRoom = true;
        }
        if (menuList.contains("PAGE_OPEN_TRAINING_ROOM_PHONE")) {//选课活动
            isTrainingRoom = true;
        }
        if (menuList.contains("PAGE_OSCE_EQUIPMENT_BINDING_PHONE")) {//osce绑定
            isOSCEBinding = true;
        }
        if (menuList.contains("PAGE_ACTIVITY_EQUIPMENT_BINDING_PHONE")) {//活动绑定
            isActivityBinding = true;
        }
        if (menuList.contains("PAGE_EXAM_ACTIVITY_SEARCH_PHONE")) {//考核活动
            isExamActivity = true;
        }
        if (menuList.contains("PAGE_OTHER_ACTIVITY_SEARCH_PHONE")) {//其它活动
            isOtherActivity = true;
        }
        if (menuList.contains("PAGE_EQUIPMENT_SCAN_RECORD_PHONE")) {//设备列表
            isDeviceRecord = true;
        }
        if (menuList.contains("PAGE_SKILL_ACTIVITY_SUPERVISE_PHONE")) {//实验室巡课
            isLabSupervision = true;
        }
        if (menuList.contains("PAGE_ROTATION_SCHEDULING_NEW_PHONE")) {//轮转安排
            isRotation = true;
        }
        if (menuList.contains("PAGE_ROTATION_INTO_DEPARTMENT_PHONE")) {//入科管理
            isInDeparment = true;
        }
        if (menuList.contains("PAGE_ROTATION_BIEF_SUM_EXAMINE_PHONE")) {//科室汇总认定
            isRotationTotal = true;
        }
        if (menuList.contains("PAGE_ROTATION_LEAVE_APPLICATION_PHONE")) {//轮转请假申请
            isLeaveApplication = true;
        }
        if (menuList.contains("PAGE_ROTATION_LEAVE_APPROVAL_PHONE")) {//轮转离假审批
            isLeaveApproval = true;
        }

        if (menuList.contains("PAGE_DISEASE_STUDY_FOR_TEACHER_PHONE")) {//老师
            isDeepT = true;
        }

        if (menuList.contains("PAGE_DISEASE_STUDY_FOR_STUDENT_PHONE")) {//学生
            isDeepS = true;
        }
        // The three formative assessment flags each add one rotation-group entry; isFAT leads to
        // the chooser that first resets the shared selection.
        if (menuList.contains("PAGE_FAEVALUATE_PHONE")) { //老师轮转
            isFAT = true;
        }

        if (menuList.contains("PAGE_FAEVALUATE_ROTATION_PHONE")) {
            isFATR = true;
        }

        if (menuList.contains("PAGE_FAEVALUATE_RECORD_PHONE")) { //学生
            isFAS = true;
        }





        if (menuList.contains("PAGE_TRAINEE_ROTATION_INTO_DEPARTMENT_PHONE")) {//轮转
            isInternshipRotation = true;
        }
        if (menuList.contains("PAGE_INTERN_ROTATION_EVALUATE_PHONE")) {//评估
            isIntershipMarking = true;
        }
        if (menuList.contains("PAGE_INTERN_ROTATION_SCORE_SEARCH_LIST_PHONE")) {//学生评估
            isIntershipMarkingStudent = true;
        }
        if (menuList.contains("PAGE_INTERN_ROTATION_SCHEDULING_NEW_PHONE")) {//实习轮转院科安排
            isInternRotationDepartment = true;
        }
        if (menuList.contains("PAGE_INTERN_GRADUATION_RESULTS_PHONE")) {//实习学生出科考核标准成绩
            isInternOutDepartmentScore = true;
        }
        if (menuList.contains("PAGE_INTERN_CHECK_WORK_PHONE")) {//查看工作日志
            isInternWork = true;
        }
        if (menuList.contains("PAGE_INTERN_LEAVE_APPLICATION_PHONE")) {//实习轮转离科/请假申请
            isInternLeaveApplication = true;
        }
        if (menuList.contains("PAGE_INTERN_LEAVE_APPROVAL_PHONE")) {//实习轮离科假审批
            isInternLeaveApproval = true;
        }

        if (menuList.contains("PAGE_INTERN_SUPERVISION_PHONE")) { // 督导巡课
            isInternSupervision = true;
        }

        if (menuList.contains("PAGE_DOPS_MINICEX_EVALUATE_PHONE")) {//DopsMinicex
            isDopsMiniCex = true;
        }
        if (menuList.contains("PAGE_DOPS_MINICEX_SCORE_SEARCH_LIST_PHONE")) {//Kdops查询
            isDopsMiniCexSelect = true;
        }

        // The _NO_ROTATION keys feed the department assessment entries, while the plain keys just
        // below feed the out-department entries.
        if (menuList.contains("PAGE_ROTATION_EVALUATE_PHONE_NO_ROTATION")) {//出科考核评估
            isRotationMarking = true;
        }
        if (menuList.contains("PAGE_ROTATION_SCORE_SEARCH_LIST_PHONE_NO_ROTATON")) {//出科考核评估成绩
            isRotationMarkingStudent = true;
        }

        if (menuList.contains("PAGE_ROTATION_EVALUATE_PHONE")) {//出科考核评估
            isOutDepartment = true;
        }
        if (menuList.contains("PAGE_ROTATION_SCORE_SEARCH_LIST_PHONE")) {//出科考核评估成绩
            isOutDepartmentSelect = true;
        }

        if (menuList.contains("PAGE_MULTI_EVALUATE_PHONE")) {//360评估
            is360 = true;
        }

        if (menuList.contains("PAGE_DAILY_SIGN_IN_PHONE")) {//日常签到
            isDailySign = true;
        }
        if (menuList.contains("PAGE_SCHEDULING_SIGN_QRCODE_PHONE")) {
            isScheduLingSign = true;
        }

        if (menuList.contains("PAGE_DAILY_SIGN_APPROVAL")) {//日常签到审批
            isDailySignApproval = true;
        }

        if (menuList.contains("PAGE_MINE_STUDENT_PHONE")) {//我的学生
            isMyStudent = true;
        }
        if (menuList.contains("PAGE_STUDY_ONLINE_PHONE")) {//在线学习
            isOnlineVideo = true;
        }
        if (menuList.contains("PAGE_OUTPATIENT_REPORT_PHONE")) {//门诊报告
            isReport = true;
        }

        if (menuList.contains("PAGE_OUTPATIENT_APPROVE_PHONE")) {//门诊申请
            isExamine = true;
        }
        if (menuList.contains("PAGE_VIDEO_EDUCATION_PHONE")) {//影像教学
            isVideoEducation = true;
        }
        if (menuList.contains("PAGE_ATTACHMENT_REPORT_PHONE")) {//附件上报
            isFileSelect = true;
        }

        if(menuList.contains("PAGE_EDUCATION_MERGE_SIGN_IN")) {//签到
            isEDUCATION_MERGE_SIGN_IN = true;
        }
        if(menuList.contains("PAGE_COMMON_EDU_VIDEO_PHONE")) {//学习视频
            isCOMMON_EDU_VIDEO=true;
        }
        if(menuList.contains("PAGE_EXAM_SEARCH_PHONE")) {//考核查询
            isEXAM_SEARCH=true;
        }

        if (menuList.contains("PAGE_SUPERVISION_SEARCH_PHONE")) {//督导巡课查询
            isSupervision = true;
        }

        if (menuList.contains("PAGE_RESIDENCY_COMMUNICATE_PHONE")) {//老师研究生规培阶段沟通交流
            isCommunicateTeacher = true;
        }
        if (menuList.contains("PAGE_TUTOR_COMMUNICATE_PHONE")) {//学生研究生规培阶段沟通交流
            isCommunicateStudent = true;
        }
        if (menuList.contains("PAGE_INTERN_OUTLINE_PHONE")) {//实习大纲
            isInternOutLine = true;
        }

        if (menuList.contains("PAGE_PROBATION_SUPERVISE_PHONE")) {//见习督导巡课
            isTraineeSupervision = true;
        }

        if (menuList.contains("PAGE_PROBATION_EVALUATE_PHONE_NO_ROTATION")) {//见习评估
            isTraineeMarking = true;
        }

        if (menuList.contains("PAGE_PROBATION_SCORE_SEARCH_LIST_PHONE_NO_ROTATION")) {//见习考核评估成绩
            isTraineeMarkingStudent = true;
        }

        if (menuList.contains("PAGE_ROTATION_BUNK")) {//旷课申请
            isBunkStudent = true;
        }

        if (menuList.contains("PAGE_DEPARTMENT_BUNK")) {//旷课审批
            isBunkTeach = true;
        }

        if (menuList.contains("PAGE_DEPARTMENT_MANAGE_BUILD_MANAGE")) {//基地管理
            isDMManage = true;
        }

        if (menuList.contains("PAGE_DEPARTMENT_MANAGE_BUILD")) {//基地查询
            isDMSearch = true;
        }

        if (menuList.contains("PAGE_DEPARTMENT_MANAGE_CLINICAL")) {//临床与技能
            isClinical = true;
        }

        if (menuList.contains("PAGE_DEPARTMENT_MANAGE_SCIENCE")) {//我的学习-科研成果
            isDMScience = true;
        }
        if (menuList.contains("PAGE_DEPARTMENT_MANAGE_CERTIFICATE")) {//我的学习-证书
            isDMCertificate = true;
        }
        if (menuList.contains("PAGE_DEPARTMENT_MANAGE_HONOR")) {//我的学习-荣誉
            isDMHonor = true;
        }
        if (menuList.contains("PAGE_DEPARTMENT_ARRANGE_MANAGEMENT_PHONE")) { // 日常排班管理
            isScheduling = true;
        }

        // From here each block adds to one group's parallel lists. Every add goes to the name,
        // icon and number lists together so they stay the same length, and a block that also adds
        // a count key string makes one of its entries eligible for a badge.
        if (isCreateTeach) {//发起教学
            teachNameList.add(R.string.home_menu_new_create_teach);
            teachIconList.add(R.mipmap.home_add_education);
            teachNumberList.add(0);
            teachNameList.add(R.string.home_menu_my_send_teach);
            teachIconList.add(R.mipmap.home_teaching_started);
            teachNumberList.add(0);
            // The count key for starting a training is registered once for this pair of entries;
            // only the entry whose name id matches the prefix can receive the count.
            teachDealmoduleCountList.add("2131558562|PAGE_EDUCATION_MERGE_CREATE_NEW_PHONE");
        }
        if (isMyMain) {//主讲教学
            teachNameList.add(R.string.home_menu_main_speak_teach);
            teachIconList.add(R.mipmap.home_teaching_lecture_teacher);
            teachNumberList.add(0);
            teachDealmoduleCountList.add("2131558561|PAGE_EDUCATION_MERGE_MAIN_TEACHER_PHONE");
        }
        if (isMyAssist) {//我的助教
            teachNameList.add(R.string.home_menu_help_teach);
            teachIconList.add(R.mipmap.home_my_assist);
            teachNumberList.add(0);
            teachDealmoduleCountList.add("2131558545|PAGE_EDUCATION_MERGE_ASSISTANT_TEACHER_PHONE");
        }
        // The student key gives two entries: all courses, with a count key, and the blacklist,
        // without one.
        if (isAllTeach) {//所有的教学
            teachNameList.add(R.string.home_menu_teach_activity);
            teachIconList.add(R.mipmap.home_teaching);
            teachNumberList.add(0);
            teachDealmoduleCountList.add("2131558605|PAGE_EDUCATION_MERGE_STUDENT_PHONE");
            teachNameList.add(R.string.home_menu_student_black_list);
            teachIconList.add(R.mipmap.home_my_blacklist);
            teachNumberList.add(0);
        }

        if (isEDUCATION_MERGE_SIGN_IN) {//签到
            teachNameList.add(R.string.home_menu_sign);
            teachIconList.add(R.mipmap.home_activity_sign);
            teachNumberList.add(0);
            teachDealmoduleCountList.add("2131558601|PAGE_EDUCATION_MERGE_SIGN_IN");
        }
        // Any one of the four supervision flags gives a single supervision entry.
        if (isLabSupervision || isTraineeSupervision || isInternSupervision || isSupervision) {//巡课
            teachNameList.add(R.string.home_menu_lab_supervise_activity);
            teachIconList.add(R.mipmap.home_supervise);
            teachNumberList.add(0);
        }

        // Starting a training also unlocks the activity search entry, placed after sign-in and
        // supervision.
        if (isCreateTeach) {//教学活动查询
            teachNameList.add(R.string.home_menu_actiity_search);
            teachIconList.add(R.mipmap.home_acitvity_search);
            teachNumberList.add(0);
        }
        if (isScheduling) {//日常排班
            teachNameList.add(R.string.home_menu_daily);
            teachIconList.add(R.mipmap.home_daily_checkins_icon);
            teachNumberList.add(0);
        }

        if (isDeepS) {//学生
            teachNameList.add(R.string.home_menu_diseasestudy);
            teachIconList.add(R.mipmap.home_menu_diseasestudy_student);
            teachNumberList.add(0);
        }

        if (isDeepT) {//老师
            teachNameList.add(R.string.home_menu_diseasestudy_m);
            teachIconList.add(R.mipmap.home_menu_diseasestudy_teacher);
            teachNumberList.add(0);
        }

        // Department management entries get no count key, so their numbers stay at zero.
        if (isDMManage) {// 基地模块基地管理
            dmNameList.add(R.string.home_menu_dm_baseevent);
            dmIconList.add(R.mipmap.home_menu_dm_baseevent);
            dmNumberList.add(0);
        }
        if (isDMSearch) {// 基地查询
            dmNameList.add(R.string.home_menu_dm_baseevent_search);
            dmIconList.add(R.mipmap.home_menu_dmbe_search);
            dmNumberList.add(0);
        }
        if(isClinical){// 临床与技能
            dmNameList.add(R.string.home_menu_dm_clinical);
            dmIconList.add(R.mipmap.home_menu_dm_clinical);
            dmNumberList.add(0);
        }
        if(isDMCertificate){// 我的学习-证书
            dmNameList.add(R.string.home_menu_dm_certificate);
            dmIconList.add(R.mipmap.home_menu_certificate);
            dmNumberList.add(0);
        }
        if(isDMHonor){// 我的学习-荣誉成果
            dmNameList.add(R.string.home_menu_dm_honor);
            dmIconList.add(R.mipmap.home_menu_dmhonor);
            dmNumberList.add(0);
        }
        if(isDMScience){// 我的学习-科研成果
            dmNameList.add(R.string.home_menu_dm_science);
            dmIconList.add(R.mipmap.home_menu_science);
            dmNumberList.add(0);
        }
        if(isOnlineVideo){// 在线学习
            dmNameList.add(R.string.home_menu_online_study);
            dmIconList.add(R.mipmap.home_other_online_learning);
            dmNumberList.add(0);
        }




        // The rotation scheduling flag produces four entries in total: scheduling and the
        // education schedule here, and the rotation summary and rotation manual further down.
        if (isRotation) {//轮转排班
            dopsNameList.add(R.string.home_menu_rotate_scheduling);
            dopsIconList.add(R.mipmap.home_my_rotationdnew);
            dopsNumberList.add(0);
            dopsRotateDealmoduleCountList.add("2131558593|PAGE_ROTATION_SCHEDULING_NEW_PHONE");
            dopsNameList.add(R.string.home_menu_rotation_education_schedule);
            dopsIconList.add(R.mipmap.home_rotation_education_schedule);
            dopsNumberList.add(0);
        }
        if (isInDeparment) {//入科管理
            dopsNameList.add(R.string.home_menu_rotate_into_department);
            dopsIconList.add(R.mipmap.home_rotation_entry_section);
            dopsNumberList.add(0);
            dopsRotateDealmoduleCountList.add("2131558592|PAGE_ROTATION_INTO_DEPARTMENT_PHONE");
        }

        if (isFAT) {//老师轮转
            dopsNameList.add(R.string.home_menu_fa_t);
            dopsIconList.add(R.mipmap.home_fa_t_link);
            dopsNumberList.add(0);
        }

        if (isFATR) {//老师轮转
            dopsNameList.add(R.string.home_menu_fa_t_d);
            dopsIconList.add(R.mipmap.home_fa_s);
            dopsNumberList.add(0);
        }

        if (isFAS) {//学生轮转
            dopsNameList.add(R.string.home_menu_fa_s);
            dopsIconList.add(R.mipmap.home_fa_s_search);
            dopsNumberList.add(0);
        }

        if (isRotationTotal) {//科室汇总认定
            dopsNameList.add(R.string.home_menu_rotate_department_sum_up);
            dopsIconList.add(R.mipmap.home_rotation_examine_and_approve);
            dopsNumberList.add(0);
            dopsRotateDealmoduleCountList.add("2131558591|PAGE_ROTATION_BIEF_SUM_EXAMINE_PHONE");
        }

        if(isDailySignApproval){
            dopsNameList.add(R.string.home_menu_other_daily_sign_approval);
            dopsIconList.add(R.mipmap.home_training_room_booking);
            dopsNumberList.add(0);
            dopsRotateDealmoduleCountList.add("2131558580|PAGE_DAILY_SIGN_APPROVAL");
        }


        if (isDopsMiniCex) {//DopsMiniCex
            dopsNameList.add(R.string.home_menu_dops_minicex_create);
            dopsIconList.add(R.mipmap.home_evaluation_teaching_dops_minicex);
            dopsNumberList.add(0);
            dopsRotateDealmoduleCountList.add("2131558540|PAGE_DOPS_MINICEX_EVALUATE_PHONE");
        }
        if (isDopsMiniCexSelect) {//DopsMiniCex考核记录
            dopsNameList.add(R.string.home_menu_dops_minicex_show);
            dopsIconList.add(R.mipmap.home_evaluation_student_dops_minicex);
            dopsNumberList.add(0);
            dopsRotateDealmoduleCountList.add("2131558541|PAGE_DOPS_MINICEX_SCORE_SEARCH_LIST_PHONE");
        }
        // This entry is registered against the PAGE_ROTATION_EVALUATE_PHONE count, the same key as
        // the out-department entry below, so both badges show that one module count.
        if (isRotationMarking) {//出科考核评估
            dopsNameList.add(R.string.home_menu_rotation_marking);
            dopsIconList.add(R.mipmap.trainee_marking);
            dopsNumberList.add(0);
            dopsRotateDealmoduleCountList.add("2131558596|PAGE_ROTATION_EVALUATE_PHONE");
        }
        if (isRotationMarkingStudent) {//出科考核评估成绩
            dopsNameList.add(R.string.home_menu_rotation_marking_student);
            dopsIconList.add(R.mipmap.home_evaluation_student_book);
            dopsNumberList.add(0);
            dopsRotateDealmoduleCountList.add("2131558597|PAGE_ROTATION_SCORE_SEARCH_LIST_PHONE");
        }

        if (isOutDepartment) {//出科考核评估
            dopsNameList.add(R.string.home_menu_out_department);
            dopsIconList.add(R.mipmap.home_evaluation_teaching_book);
            dopsNumberList.add(0);
            dopsRotateDealmoduleCountList.add("2131558586|PAGE_ROTATION_EVALUATE_PHONE");
        }
        // Gives two entries, the assessment table and the disease numbers list, neither with a
        // count key.
        if (isOutDepartmentSelect) {//出科考核评估成绩
            dopsNameList.add(R.string.home_menu_out_department_show);
            dopsIconList.add(R.mipmap.home_evaluation_student_book);
            dopsNumberList.add(0);
            dopsNameList.add(R.string.home_menu_rotation_out_department_disease);
            dopsIconList.add(R.mipmap.home_outdepartment);
            dopsNumberList.add(0);
        }

        if (isRotation) {//轮转科室汇总
            dopsNameList.add(R.string.home_menu_o_d_synthesize);
            dopsIconList.add(R.mipmap.home_outdepatment_s);
            dopsNumberList.add(0);
        }

        if (isRotation) {//轮转手册
            dopsNameList.add(R.string.home_menu_rotation_manual);
            dopsIconList.add(R.mipmap.rotationmanual);
            dopsNumberList.add(0);
        }

        if (isReport) {//门诊病历
            dopsNameList.add(R.string.home_menu_outpatient_record);
            dopsIconList.add(R.mipmap.home_emergency_clinic_report);
            dopsNumberList.add(0);
            dopsRotateDealmoduleCountList.add("2131558589|PAGE_OUTPATIENT_REPORT_PHONE");
        }
        if (isExamine) {//门诊申请
            dopsNameList.add(R.string.home_menu_outpatient_apply);
            dopsIconList.add(R.mipmap.home_emergency_clinic_examination);
            dopsNumberList.add(0);
            dopsRotateDealmoduleCountList.add("2131558588|PAGE_OUTPATIENT_APPROVE_PHONE");
        }
        if (isCommunicateStudent) {//学生沟通交流
            dopsNameList.add(R.string.home_menu_communication_student_activity);
            dopsIconList.add(R.mipmap.home_communication_teacher);
            dopsNumberList.add(0);
        }

        if (isCommunicateTeacher) {//老师生沟通交流
            dopsNameList.add(R.string.home_menu_communication_teacher_activity);
            dopsIconList.add(R.mipmap.home_communication_student);
            dopsNumberList.add(0);
        }
        if (isFileSelect) {//附件上报
            dopsNameList.add(R.string.home_menu_other_attach_list);
            dopsIconList.add(R.mipmap.home_attachments_upload);
            dopsNumberList.add(0);
            dopsRotateDealmoduleCountList.add("2131558579|PAGE_ATTACHMENT_REPORT_PHONE");
        }
        if (isMyStudent) {//我的学生
            dopsNameList.add(R.string.home_menu_my_student);
            dopsIconList.add(R.mipmap.home_other_my_cadets);
            dopsNumberList.add(0);
            dopsRotateDealmoduleCountList.add("2131558564|PAGE_MINE_STUDENT_PHONE");
        }

        if (isDepartmentStandard) {//科室月工作标准
            dopsNameList.add(R.string.home_menu_department_teacher_standard);
            dopsIconList.add(R.mipmap.department_teach_standard);
            dopsNumberList.add(0);
            dopsRotateDealmoduleCountList.add("2131558531|PAGE_DEPARTMENT_MONTH_WORK_PHONE");
        }

        if (isLeaveApplication) {//轮转申请离科
            dopsNameList.add(R.string.home_menu_leave_student);
            dopsIconList.add(R.mipmap.home_leave_student);
            dopsNumberList.add(0);
        }
        if (isLeaveApproval) {//轮转学生离科/请假审批
            dopsNameList.add(R.string.home_menu_leave_approval);
            dopsIconList.add(R.mipmap.home_leave_approval);
            dopsNumberList.add(0);
        }

        if (isBunkStudent) {//旷课申请
            dopsNameList.add(R.string.home_menu_bunk_manage_student);
            dopsIconList.add(R.mipmap.home_bunkmanage_student);
            dopsNumberList.add(0);
        }

        if (isBunkTeach) {//旷课审批
            dopsNameList.add(R.string.home_menu_bunk_manage_teach);
            dopsIconList.add(R.mipmap.home_bunkmanage_teach);
            dopsNumberList.add(0);
        }



        // The internship rotation flag gives two entries, the first with a count key.
        if (isInternshipRotation) {//实习轮转管理入科管理
            internshipNameList.add(R.string.home_menu_internship_rotation_into_department);
            internshipIconList.add(R.mipmap.i_r_into_d);
            internshipNumberList.add(0);
            internshipDealmoduleCountList.add("2131558552|PAGE_TRAINEE_ROTATION_INTO_DEPARTMENT_PHONE");
        }

        if (isInternshipRotation) {//实习轮转管理科室汇总管理
            internshipNameList.add(R.string.home_menu_internship_rotate_department_sum_up);
            internshipIconList.add(R.mipmap.home_rotation_examine_and_approve);
            internshipNumberList.add(0);
        }
        if (isInternRotationDepartment) {//实习轮转管理科目列表
            internshipNameList.add(R.string.home_menu_internship_rotation_department_student);
            internshipIconList.add(R.mipmap.home_intern_rotation_department);
            internshipNumberList.add(0);
        }
        if (isInternWork) {//实习工作记录
        }

        if (isInternLeaveApplication) {//实习申请离科
            internshipNameList.add(R.string.home_menu_internship_leave_student);
            internshipIconList.add(R.mipmap.home_leave_student);
            internshipNumberList.add(0);
        }
        if (isInternLeaveApproval) {//实习学生离科/请假审批
            internshipNameList.add(R.string.home_menu_internship_leave_approval);
            internshipIconList.add(R.mipmap.home_leave_approval);
            internshipNumberList.add(0);
        }

        if (isIntershipMarking) {//实习评估
            internshipNameList.add(R.string.home_menu_internship_rotation_marking);
            internshipIconList.add(R.mipmap.home_i_rotation_marking);
            internshipNumberList.add(0);
            internshipDealmoduleCountList.add("2131558554|PAGE_INTERN_ROTATION_EVALUATE_PHONE");
        }
        if (isIntershipMarkingStudent) {//实习评估记录
            internshipNameList.add(R.string.home_menu_internship_rotation_marking_student);
            internshipIconList.add(R.mipmap.home_i_rotation_marking_student);
            internshipNumberList.add(0);
        }

        if (isInternOutDepartmentScore) {//实习学生出科考核标准成绩必查
            internshipNameList.add(R.string.home_menu_internship_rotation_score_student);
            internshipIconList.add(R.mipmap.home_intern_rotation_student_score);
            internshipNumberList.add(0);
        }

        if (isInternOutLine) {//实习大纲
            internshipNameList.add(R.string.home_menu_internship_out_line_student);
            internshipIconList.add(R.mipmap.home_intern_rotation_stand);
            internshipNumberList.add(0);
        }

        // The internship rotation department flag also unlocks the internship rotation manual,
        // which opens a three-button action sheet.
        if (isInternRotationDepartment) {//实习轮转管理轮转手册
            internshipNameList.add(R.string.home_menu_internship_rotation_manual);
            internshipIconList.add(R.mipmap.home_internship_rotationmanual);
            internshipNumberList.add(0);
        }






        // Trainee entries get no count key, so their numbers stay at zero.
        if (isTraineeMarking) {//见习评估
            traineeNameList.add(R.string.home_menu_trainee_rotation_marking);
            traineeIconList.add(R.mipmap.trainee_marking);
            traineeNumberList.add(0);
        }
        if (isTraineeMarkingStudent) {//见习评估记录
            traineeNameList.add(R.string.home_menu_trainee_rotation_marking_student);
            traineeIconList.add(R.mipmap.trainee_marking_student);
            traineeNumberList.add(0);
        }

        // My applications gives two entries that share one count key.
        if (isApplyRoom) {//我的申请 资源申请
            orderResourceNameList.add(R.string.home_menu_order_resource_room);
            orderResourceIconList.add(R.mipmap.home_resource_application);
            orderResourceNumberList.add(0);
            orderResourceNameList.add(R.string.home_menu_order_resource_manager);
            orderResourceIconList.add(R.mipmap.home_resource_management);
            orderResourceNumberList.add(0);
            orderDealmoduleCountList.add("2131558573|PAGE_RESERVE_EVENT_APPLY_PHONE");
        }
        if(isRoomResourceApply) { // 预约管理
            orderResourceNameList.add(R.string.home_menu_reserve_manager);
            orderResourceIconList.add(R.mipmap.home_training_room_booking);
            orderResourceNumberList.add(0);
            orderDealmoduleCountList.add("2131558590|PAGE_RESERVE_EVENT_MANAGEMENT_PHONE");
        }
        // Either activity type flag gives one selection entry.
        if (isExamActivity || isOtherActivity) {//活动选择；
            orderResourceNameList.add(R.string.home_menu_order_resource_select);
            orderResourceIconList.add(R.mipmap.home_activity_assess);
            orderResourceNumberList.add(0);
        }
        if(isTrainingRoom) {//开放节点
            orderResourceNameList.add(R.string.home_menu_open_trainning_room_activity);
            orderResourceIconList.add(R.mipmap.home_open_trainning_room);
            orderResourceNumberList.add(0);
        }
        // Either binding flag gives one binding entry; clicking it opens the device relation check
        // screen.
        if (isOSCEBinding || isActivityBinding) {//设备绑定
            orderResourceNameList.add(R.string.home_menu_order_resource_relation_activity);
            orderResourceIconList.add(R.mipmap.home_device_relation);
            orderResourceNumberList.add(0);
        }
        if (isDeviceRecord) {//设备扫描列表
            orderResourceNameList.add(R.string.home_menu_order_resource_device_operation_activity);
            orderResourceIconList.add(R.mipmap.home_device_operation_list);
            orderResourceNumberList.add(0);
        }
        if (isEXAM_SEARCH) {//考核查询
            orderResourceNameList.add(R.string.home_menu_other_search_exam);
            orderResourceIconList.add(R.mipmap.search_exam);
            orderResourceNumberList.add(0);
        }
        // 360 gives the evaluation entry with a count key and the out-evaluation entry without
        // one.
        if (is360) {//三百六十评估
            otherNameList.add(R.string.home_menu_360_evaluate);
            otherIconList.add(R.mipmap.home_other_360);
            otherNumberList.add(0);
            otherDealmoduleCountList.add("2131558523|PAGE_MULTI_EVALUATE_PHONE");
            otherNameList.add(R.string.home_menu_360_out_evaluate);
            otherIconList.add(R.mipmap.home_out360);
            otherNumberList.add(0);
        }
        if (isVideoEducation) {//影像教学
            otherNameList.add(R.string.home_menu_other_video_education);
            otherIconList.add(R.mipmap.home_other_video_education);
            otherNumberList.add(0);
            otherDealmoduleCountList.add("2131558585|PAGE_VIDEO_EDUCATION_PHONE");
        }
        if (isCOMMON_EDU_VIDEO) {//学习视频
            otherNameList.add(R.string.home_menu_other_study_video);
            otherIconList.add(R.mipmap.home_other_learn_video);
            otherNumberList.add(0);
            otherDealmoduleCountList.add("2131558583|PAGE_COMMON_EDU_VIDEO_PHONE");
        }

        // Rebuilds each group list in place from its parallel lists, index by index; an item's
        // number starts at zero and is filled in later by updateModuleNumber.
        orderResourceItemList.clear();
        for (int isT = 0; isT < orderResourceNameList.size(); isT++) {
            MenuItem menuItem = new MenuItem();
            menuItem.setName(orderResourceNameList.get(isT));
            menuItem.setIcon(orderResourceIconList.get(isT));
            menuItem.setNumber(orderResourceNumberList.get(isT));
            orderResourceItemList.add(menuItem);
        }
        teachMenuItemList.clear();
        for (int isT = 0; isT < teachNameList.size(); isT++) {
            MenuItem menuItem = new MenuItem();
            menuItem.setName(teachNameList.get(isT));
            menuItem.setIcon(teachIconList.get(isT));
            menuItem.setNumber(teachNumberList.get(isT));
            teachMenuItemList.add(menuItem);
        }

        dopsRotateMenuItemList.clear();
        for (int isT = 0; isT < dopsNameList.size(); isT++) {
            MenuItem menuItem = new MenuItem();
            menuItem.setName(dopsNameList.get(isT));
            menuItem.setIcon(dopsIconList.get(isT));
            menuItem.setNumber(dopsNumberList.get(isT));
            dopsRotateMenuItemList.add(menuItem);
        }
        internshipMenuItemList.clear();
        for (int isT = 0; isT < internshipNameList.size(); isT++) {
            MenuItem menuItem = new MenuItem();
            menuItem.setName(internshipNameList.get(isT));
            menuItem.setIcon(internshipIconList.get(isT));
            menuItem.setNumber(internshipNumberList.get(isT));
            internshipMenuItemList.add(menuItem);
        }
        traineeMenuItemList.clear();
        for (int isT = 0; isT < traineeNameList.size(); isT++) {
            MenuItem menuItem = new MenuItem();
            menuItem.setName(traineeNameList.get(isT));
            menuItem.setIcon(traineeIconList.get(isT));
            menuItem.setNumber(traineeNumberList.get(isT));
            traineeMenuItemList.add(menuItem);
        }

        dmMenuItemList.clear();
        for (int isT = 0; isT < dmNameList.size(); isT++) {
            MenuItem menuItem = new MenuItem();
            menuItem.setName(dmNameList.get(isT));
            menuItem.setIcon(dmIconList.get(isT));
            menuItem.setNumber(dmNumberList.get(isT));
            dmMenuItemList.add(menuItem);
        }
        otherMenuItemList.clear();
        for (int isT = 0; isT < otherNameList.size(); isT++) {
            MenuItem menuItem = new MenuItem();
            menuItem.setName(otherNameList.get(isT));
            menuItem.setIcon(otherIconList.get(isT));
            menuItem.setNumber(otherNumberList.get(isT));
            otherMenuItemList.add(menuItem);
        }
    }

    /**
     * Requests the to-do counts per module with a deal type stored under user_teach_time_set_show,
     * defaulting to "0". On success it adds three groups of module counts into waitNumber and
     * rebuilds the favourites pager; on failure the pager is never built for this header.
     */
    private void getKeyCountHttpRequest() {
        //函数名: searchWaitDealtFunctionalModuleCountList
        //描述: 查询待办模块对应的事件数量
        SharedXmlUtil sharedXmlUtilInstance = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtilInstance.getHospitalId(); // 医院ID
        String deviceId = sharedXmlUtilInstance.getDeviceId(); // 设备唯一ID
        String token = sharedXmlUtilInstance.getToken(); // 用户口令
        String userIdentityID = sharedXmlUtilInstance.getUserIdentityId(); // 用户身份ID
        String userTeachTimeSetKey = "user_teach_time_set_show";
        String dealType = SharedXmlUtil.getInstance().read(userTeachTimeSetKey, "0");
        WaitDealtHttpUtils.searchWaitDealtFunctionalModuleCountList(hospitalId, deviceId, token, userIdentityID, dealType, new BaseSubscriber<HomeModuleCountListResult>(mContext, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(HomeModuleCountListResult data, HttpResultCode code) {
                // Must be stored before any getModuleNumber call below, since that method reads
                // this field.
                moduleCountListResult=data;
                // Example: main teacher 2, assistant 1, student 0 gives 3; reservation management
                // 3, summary examine 0, outpatient approve 1 gives 4; multi evaluate 4; waitNumber
                // becomes 11. A key absent from the response counts as 0.
                int teachResult = getModuleNumber("PAGE_EDUCATION_MERGE_MAIN_TEACHER_PHONE")
                        +getModuleNumber("PAGE_EDUCATION_MERGE_ASSISTANT_TEACHER_PHONE")
                        +getModuleNumber("PAGE_EDUCATION_MERGE_STUDENT_PHONE");//教学提醒数量
                int orderResult = getModuleNumber("PAGE_RESERVE_EVENT_MANAGEMENT_PHONE")
                        + getModuleNumber("PAGE_ROTATION_BIEF_SUM_EXAMINE_PHONE")
                        + getModuleNumber("PAGE_OUTPATIENT_APPROVE_PHONE");//资源提醒数量
                int eveluateResult = getModuleNumber("PAGE_MULTI_EVALUATE_PHONE");//评价提醒数量
                waitNumber = teachResult + orderResult + eveluateResult;
                initQuickListData();
            }
            @Override
            public void onFailed(HttpResultCode code) {
            }
        });
    }

    /**
     * Requests general module counts and writes them onto the grid items through
     * updateModuleNumber; it overwrites moduleCountListResult, so whichever of the two count
     * requests finishes last decides what later getModuleNumber calls read.
     */
    private void getModuleNumberHttpRequest() {
        SharedXmlUtil sharedXmlUtilInstance = SharedXmlUtil.getInstance();
        String deviceId = sharedXmlUtilInstance.getDeviceId();
        String token = sharedXmlUtilInstance.getToken(); // 登录口令
        String hospitalId = sharedXmlUtilInstance.getHospitalId(); // 医院ID
        String userIdentityID = sharedXmlUtilInstance.getUserIdentityId(); // 用户身份ID
        HttpUtil.searchFunctionalModuleCountList(deviceId, token, hospitalId, userIdentityID, new BaseSubscriber<HomeModuleCountListResult>(mContext, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(HomeModuleCountListResult data, HttpResultCode code) {
                moduleCountListResult=data;
               updateModuleNumber();
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * For each group that has count keys, matches every item against the key strings and sets its
     * number from the response, then hands the list back to the adapter so the badges redraw.
     * Example: a key string X|PAGE_A gives the item whose name id prints as X the count stored
     * under PAGE_A, or 0 if the response lacks PAGE_A.
     */
    private void updateModuleNumber(){
        for(int i =0;i<teachMenuItemList.size();i++){
            for(int j = 0;j<teachDealmoduleCountList.size();j++){
                // The regex [|] splits on a literal bar; a bare "|" would be an empty alternation
                // and split between every character. Each string must contain a bar, or index 1 is
                // out of range.
                String key = teachDealmoduleCountList.get(j).split("[|]")[0];
                String value = teachDealmoduleCountList.get(j).split("[|]")[1];
                if(String.valueOf(teachMenuItemList.get(i).getName()).equals(key)) {
                    teachMenuItemList.get(i).setNumber(getModuleNumber(value));
                    // Stops at the first matching key, so duplicate key strings from repeated
                    // rebuilds are ignored.
                    break;
                }
            }
        }
        teachAdapter.setList(teachMenuItemList);

        for(int i =0;i<orderResourceItemList.size();i++){
            for(int j = 0;j<orderDealmoduleCountList.size();j++){
                String key = orderDealmoduleCountList.get(j).split("[|]")[0];
                String value = orderDealmoduleCountList.get(j).split("[|]")[1];
                if(String.valueOf(orderResourceItemList.get(i).getName()).equals(key)) {
                    orderResourceItemList.get(i).setNumber(getModuleNumber(value));
                    break;
                }
            }
        }
        orderResourceAdapter.setList(orderResourceItemList);

        for(int i =0;i<dopsRotateMenuItemList.size();i++){
            for(int j = 0;j<dopsRotateDealmoduleCountList.size();j++){
                String key = dopsRotateDealmoduleCountList.get(j).split("[|]")[0];
                String value = dopsRotateDealmoduleCountList.get(j).split("[|]")[1];
                if(String.valueOf(dopsRotateMenuItemList.get(i).getName()).equals(key)) {
                    dopsRotateMenuItemList.get(i).setNumber(getModuleNumber(value));
                    break;
                }
            }
        }
        dopsRotateAdapter.setList(dopsRotateMenuItemList);

        for(int i =0;i<internshipMenuItemList.size();i++){
            for(int j = 0;j<internshipDealmoduleCountList.size();j++){
                String key = internshipDealmoduleCountList.get(j).split("[|]")[0];
                String value = internshipDealmoduleCountList.get(j).split("[|]")[1];
                if(String.valueOf(internshipMenuItemList.get(i).getName()).equals(key)) {
                    internshipMenuItemList.get(i).setNumber(getModuleNumber(value));
                    break;
                }
            }
        }
        internshipAdapter.setList(internshipMenuItemList);

        for(int i =0;i<traineeMenuItemList.size();i++){
            for(int j = 0;j<traineeDealmoduleCountList.size();j++){
                String key = traineeDealmoduleCountList.get(j).split("[|]")[0];
                String value = traineeDealmoduleCountList.get(j).split("[|]")[1];
                if(String.valueOf(traineeMenuItemList.get(i).getName()).equals(key)) {
                    traineeMenuItemList.get(i).setNumber(getModuleNumber(value));
                    break;
                }
            }
        }
        traineeAdapter.setList(traineeMenuItemList);

        for(int i =0;i<otherMenuItemList.size();i++){
            for(int j = 0;j<otherDealmoduleCountList.size();j++){
                String key = otherDealmoduleCountList.get(j).split("[|]")[0];
                String value = otherDealmoduleCountList.get(j).split("[|]")[1];
                if(String.valueOf(otherMenuItemList.get(i).getName()).equals(key)) {
                    otherMenuItemList.get(i).setNumber(getModuleNumber(value));
                    break;
                }
            }
        }
        otherAdapter.setList(otherMenuItemList);
    }

    /**
     * Sets the list body adapter and its listeners. Pull-to-refresh and load-more are both
     * switched off below, so their callbacks only matter if those are enabled again. The scroll
     * listener records where the banner row sits, in dp.
     */
    private void getList() {
        newsAdapter = new NewsAdapter(getContext());
        fragmentHomeTopbarListview.setAdapter(newsAdapter);

        // 设置刷新时间
        fragmentHomeTopbarListview.setRefreshTime(DateUtil.getCurrentTime());
        fragmentHomeTopbarListview.setSmoothListViewListener(new SmoothListView.ISmoothListViewListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        fragmentHomeTopbarListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            }
        });
        // 关闭下拉刷新
        fragmentHomeTopbarListview.setRefreshEnable(false);
        // 关闭加载更多
        fragmentHomeTopbarListview.setLoadMoreEnable(false);
        fragmentHomeTopbarListview.setOnScrollListener(new SmoothListView.OnSmoothScrollListener() {

            @Override
            public void onSmoothScrolling(View view) {

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Idle only for SCROLL_STATE_IDLE; touch scrolling and flinging both count as
                // moving.
                isScrollIdle = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {// firstVisibleItem 当前第一个可见的item的位置
                // Skips measuring when the list is idle and the banner top has already gone above
                // the list top.
                if (isScrollIdle && bannerViewTopMargin < 0) {// 闲置且轮播图已部分移出顶部时不做处理
                    return;
                }
                if (itemHeaderBannerView == null) {// 顶部空间项
                    // getChildAt counts only the children currently laid out, so index 1 is the
                    // second visible row at the moment of the first scroll; that view is cached
                    // and not looked up again.
                    itemHeaderBannerView = fragmentHomeTopbarListview.getChildAt(1);
                }
                if (itemHeaderBannerView != null) { // 滚动时动态改变topbitmap值
                    // Both values go from pixels to dp. Example: at a density of 3, a top of -300
                    // px gives -100 dp.
                    bannerViewTopMargin = DensityUtil.px2dip(getContext(),itemHeaderBannerView.getTop());
                    bannerViewHeight = DensityUtil.px2dip(getContext(),itemHeaderBannerView.getHeight());
                }
            }
        });
    }

    // 加载更多
    private void loadMore() {
        // Stops the load-more indicator after a fixed 2000 ms delay; no data is loaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fragmentHomeTopbarListview.stopLoadMore();
            }
        }, 2000);
    }

    // 刷新
    private void refresh() {
        // Stops the refresh indicator after 2000 ms and stamps the current time; no data is
        // reloaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fragmentHomeTopbarListview.stopRefresh();
                fragmentHomeTopbarListview.setRefreshTime(DateUtil.getCurrentTime());
            }
        }, 2000);
    }


    private void handleTitleBarColorEvaluate() {
        if (bannerViewTopMargin > 0) {
            float dd2 = 1.0f - (float)bannerViewTopMargin*1.0f/60;
            float dd = dd2;
            if (dd2 < 0) {
                dd = 0.0f;
            }
            fragmentHomeTopbarLayout.setAlpha(dd);

        } else {
            float dd = (float)Math.abs(bannerViewTopMargin) *1.0f/ (bannerViewHeight-titleViewHeight);
            if (dd < 0) {
                dd = 0.0f;
            }
            if (dd > 1.0f) {
                dd = 1.0f;
            }
            fragmentHomeTopbarLayout.setAlpha(1.0f);
            if (dd >= 1.0f) {
                fragmentHomeTopbarQrcodeIv.setBackgroundResource(R.mipmap.scan_button_up);
                fragmentHomeTopbarLayout.setBackgroundColor(getContext().getResources().getColor(R.color.color_text_white));
            } else {
                fragmentHomeTopbarQrcodeIv.setBackgroundResource(R.mipmap.scan_button);
                int interpolateColor = ColorUtil.getNewColorByStartEndColor(getContext(), dd, R.color.transparent, R.color.color_text_white);
                fragmentHomeTopbarLayout.setBackgroundColor(interpolateColor);
            }
        }

    }

    /**
     * Builds a new banner view from bannerImages and adds it to the list as a header. Each image
     * path is prefixed with BASE_URL; with no images, one item whose URL is the literal text null
     * is used so the banner still has an entry.
     */
    private void getBanner() {
        List listLBanner = new ArrayList<>();//添加轮播图片数据
        if(bannerImages != null && bannerImages.size()>0){
            for (int image = 0; image < bannerImages.size(); image++) {
                LBanner bannerItem = new LBanner();
                bannerItem.setUrl( HttpUtil.BASE_URL+ bannerImages.get(image));
                // Params are the index followed by a fixed suffix, so index 0 gives 0类型; the click
                // listener below does nothing with them.
                bannerItem.setParams(image + "类型");
                listLBanner.add(bannerItem);
            }
        } else {
            String[] arry = {"null"};
            for (int image = 0; image < arry.length; image++) {
                LBanner bannerItem = new LBanner();
                bannerItem.setUrl(arry[image]);
                bannerItem.setParams(image + "类型");
                listLBanner.add(bannerItem);
            }
        }
        // A new view on each call; onResume and refreshQuickMenu remove the previous one before
        // the chain reaches here again.
        bannerView = new LBannerView(getContext());
        Log.e(TAG, "getBanner: "+listLBanner.size() );
        bannerView.setData(listLBanner);
        bannerView.setOnItemClickListener(new LBannerView.OnItemClickListener() {
            @Override
            public void onBannerClick(int position) {
            }
        });
        fragmentHomeTopbarListview.addHeaderView(bannerView);
    }
    /**
     * Looks up a module count by key with a linear scan over the response map, logging each entry
     * passed on the way, and returns 0 when the key is absent. moduleCountListResult must already
     * be set, which both count callbacks do before calling here.
     */
    private int getModuleNumber(String key){
        for(Map.Entry<String, Integer> entry :moduleCountListResult.getFunctionalModuleList().entrySet()){
            if(entry.getKey().equals(key)){
                return entry.getValue();
            }
            Log.e(TAG, "onSuccess: key= "+entry.getKey() + " and value= "+entry.getValue());
        }
        return 0;
    }

    /**
     * 进行二维码扫描
     */
    private void scanQrCode() {
        // Without camera permission the user first sees an explanation dialog; choosing checkId 1
        // starts the same scan as the granted branch, and no runtime permission request is made in
        // this method. IntentIntegrator is built on the host activity, so the scan result goes to
        // that activity's onActivityResult rather than to this fragment's.
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ProgressDialogUtils.showAskDialog(mContext, "",
                    "需申请相机权限，进行活动/设备/人员二维码识别，是否继续？",
                    "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int checkId) {
                            if (checkId == 1) {
                                IntentIntegrator integrator = new IntentIntegrator(
                                        getActivity());
                               integrator.setPrompt("请扫描二维码");//底部的提示文字
                                integrator.setCaptureActivity(ScanPortraitActivity.class);
                                integrator.initiateScan();
                            }
                        }
                    }, true);
        } else {
            IntentIntegrator integrator = new IntentIntegrator(
                    getActivity());
            integrator.setPrompt("请扫描二维码");//底部的提示文字
            integrator.setCaptureActivity(ScanPortraitActivity.class);
            integrator.initiateScan();
        }
    }
    /**
     * Each call constructs a new fragment with no arguments; all state is loaded later through the
     * reload chain.
     */
    public static HomeFragment getInstance(){
        return new HomeFragment();
    }
}
