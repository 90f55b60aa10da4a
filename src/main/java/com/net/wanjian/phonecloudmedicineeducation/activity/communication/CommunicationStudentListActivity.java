/*
 * Lists the signed-in student's communication sections for one month and lets them create a new
 * section with a full-course teacher. initData sets the month from the current date, registers a
 * local broadcast receiver and loads the list; each month change and each broadcast reloads it.
 * The create button fetches the teacher list. More than five teachers go through
 * ChoiceProfessionalDirectionActivity and come back in onActivityResult; five or fewer are offered
 * in an ActionSheet. Both paths end in addCommunicationSection, which reloads the list and opens
 * CommunicationDetailActivity. mYear and mMonth are shared state: they feed both the on-screen
 * label and the first-of-month date string sent in requests.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.communication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceProfessionalDirectionActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.communication.CommunicationStudentDetailAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchMainRotateTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.AddCommunicationSectionResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.CommunicationSearchStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.SearchCommunicationSectionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.CommunicationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class CommunicationStudentListActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_create_tv)
    TextView top_create_tv;
    @BindView(R.id.select_last_day_layout)
    LinearLayout selectLastDayLayout;
    @BindView(R.id.select_date_layout)
    LinearLayout selectDateLayout;
    @BindView(R.id.select_next_day_layout)
    LinearLayout selectNextDayLayout;
    @BindView(R.id.communication_student_recycler)
    RefreshRecyclerView communication_student_recycler;
    @BindView(R.id.select_date_tv)
    TextView selectDateTv;

    /**
     * Request code for opening ChoiceProfessionalDirectionActivity; onActivityResult only acts
     * when this code comes back paired with PROFESSIONAL_DIRECTION_RESULT_CODE.
     */
    private final int PUBLISH_RANGE_REQUEST_CODE=60;//职业方向选择界面
    private final int PROFESSIONAL_DIRECTION_RESULT_CODE = 51;
    /**
     * Each path that sets the month pads it to two digits, so mMonth runs from "01" to "12" and
     * request dates take the form year-month-01.
     */
    private String mYear;
    private String mMonth;

    /**
     * Holds the last successful list response. It is replaced on every reload.
     */
    private SearchCommunicationSectionListResult searchCommunicationSectionListResult;
    private CommunicationStudentDetailAdapter communicationStudentDetailAdapter;
    /**
     * Holds the last non-empty teacher list. onActivityResult indexes into it using positions
     * found in tempProfessionalDirectionBeanList.
     */
    private SearchMainRotateTeacherResult searchMainRotateTeacherResult;
    /**
     * Broadcast action this screen listens for. Sending it through LocalBroadcastManager makes the
     * screen reload its list.
     */
    public final static String REFRSH_COMMUNICATIONSTUDENT_LIST = "REFRSH_COMMUNICATIONSTUDENT_LIST";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_communication_student_list;
    }

    /**
     * Describes the current user for the detail screen. searchCommunicationList refills it from
     * stored profile data and adds role and rotation data from the response, and it is passed on
     * as a Serializable extra.
     */
    CommunicationSearchStudentListResult.StudentInfo studentInfo = new CommunicationSearchStudentListResult.StudentInfo();

    @Override
    protected void initData() {
        // The receiver is registered here and unregistered in onDestroy, so it only triggers
        // reloads while this activity exists.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_COMMUNICATIONSTUDENT_LIST);

        localBroadcastManager.registerReceiver(receiver, intentFilter);

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取当前系统时间
        String time = DateUtil.dateToStr(DateUtil.getDate());
        // Assumes dateToStr returns text split by "-" with the year first and the month second.
        // Parsing and re-printing drops a leading zero, which is added back below: a month field
        // of "07" becomes 7, then "7", then "07".
        mYear = time.split("-")[0];
        mMonth =String.valueOf(Integer.parseInt(time.split("-")[1]));
        if (mMonth.length()==1)
            mMonth="0"+mMonth;

        selectDateTv.setText(mYear + "年" + mMonth  + "月");


        // First load, for the current month.
        searchCommunicationList();


        // Create button. Its visibility is set after each list load from the server's
        // IsCanAddSection flag.
        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSearchMainTeacherListHttpRequest();

            }
        });

    }

    /**
     * Choice entries built from the teacher list, in the same order. Entry i stands for teacher i,
     * and onActivityResult depends on that. Once filled, the list is reused on later taps and is
     * not rebuilt.
     */
    private List<SponsorBasicInfo.ProfessionalDirectionBean> tempProfessionalDirectionBeanList = new ArrayList<SponsorBasicInfo.ProfessionalDirectionBean>();
    /***********************************************************/
    /************     查询全程带教老师列表     *****************/
    /**********************************************************/

    private void getSearchMainTeacherListHttpRequest() {
        SharedXmlUtil shared = SharedXmlUtil.getInstance();

        HttpUtil.searchMainTeacherList(shared.getDeviceId(),
                shared.getToken(),
                shared.getHospitalId(),
                shared.getUserIdentityId(),
                shared.getUserIdentity(),
                new BaseSubscriber<SearchMainRotateTeacherResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchMainRotateTeacherResult result, HttpResultCode resultCode) {

                        // An empty teacher list shows a toast and stops early, leaving any earlier
                        // stored result in place.
                        if (result.getUserIdentityList().size() == 0) {
                            ToastUtil.showToast("没有给您分配全程导师，请联系管理员。");
                            return;
                        }
                        searchMainRotateTeacherResult = result;


                        // More than five teachers opens the choice screen. Five or fewer shows an
                        // inline ActionSheet.
                        if (searchMainRotateTeacherResult.getUserIdentityList().size()>5){
                            //获取的导师数量     //大于5个弹窗带选择

                            if (tempProfessionalDirectionBeanList.size() > 0) {
                                Bundle bundle = new Bundle();
                                SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray = new SponsorBasicInfo.ProfessionalDirectionBean[tempProfessionalDirectionBeanList.size()];
                                tempProfessionalDirectionBeanList.toArray(professionalDirectionArray);
                                bundle.putSerializable("professionalDirectionArray", professionalDirectionArray);
                                bundle.putString("flage", "4");
                                bundle.putBoolean("HasNull", false);
                                openActivityForResult(ChoiceProfessionalDirectionActivity.class, PUBLISH_RANGE_REQUEST_CODE, bundle);
                            } else {
                                SponsorBasicInfo.ProfessionalDirectionBean tempProfessionalDirectionBean = new SponsorBasicInfo.ProfessionalDirectionBean();
                                for (int i = 0; i < searchMainRotateTeacherResult.getUserIdentityList().size(); i++) {
                                    SponsorBasicInfo.ProfessionalDirectionBean professionalDirectionBean = new SponsorBasicInfo.ProfessionalDirectionBean();
                                    // A random UUID serves as the entry ID. The selected ID comes
                                    // back as "officeId" and is only used to find the entry's
                                    // position.
                                    professionalDirectionBean.setProfessionalDirectionID(UUID.randomUUID().toString());


                                    String userTruename = (searchMainRotateTeacherResult.getUserIdentityList().get(i).getUserInfoTrueName());
                                    // A positional title is appended in parentheses only when it
                                    // is neither null nor empty, for example name "A" with title
                                    // "B" shows as "A(B)".
                                    if (searchMainRotateTeacherResult.getUserIdentityList().get(i).getPositionalTitles()==null||searchMainRotateTeacherResult.getUserIdentityList().get(i).getPositionalTitles().equals("")) {
                                    } else {
                                        userTruename = userTruename + "(" + (searchMainRotateTeacherResult.getUserIdentityList().get(i).getPositionalTitles()) + ")";
                                    }
                                    professionalDirectionBean.setProfessionalDirectionName(userTruename);

                                    // No parent name is given, so each entry shows only the
                                    // teacher's label.
                                    professionalDirectionBean.setProfessionalDirectionAllParentName("");
                                    tempProfessionalDirectionBeanList.add(professionalDirectionBean);
                                }

                                Bundle bundle = new Bundle();
                                SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray = new SponsorBasicInfo.ProfessionalDirectionBean[tempProfessionalDirectionBeanList.size()];
                                tempProfessionalDirectionBeanList.toArray(professionalDirectionArray);
                                bundle.putSerializable("professionalDirectionArray", professionalDirectionArray);
                                bundle.putString("flage", "4");
                                bundle.putBoolean("HasNull", false);
                                openActivityForResult(ChoiceProfessionalDirectionActivity.class, PUBLISH_RANGE_REQUEST_CODE, bundle);
                            }

                        }else {
                            //获取的导师数量 小于等于5   不用选择

                            String[] s = new String[searchMainRotateTeacherResult.getUserIdentityList().size()];
                            for (int i = 0; i < searchMainRotateTeacherResult.getUserIdentityList().size(); i++) {

                                String userTruename = (searchMainRotateTeacherResult.getUserIdentityList().get(i).getUserInfoTrueName());
                                if (searchMainRotateTeacherResult.getUserIdentityList().get(i).getPositionalTitles()==null||searchMainRotateTeacherResult.getUserIdentityList().get(i).getPositionalTitles().equals("")) {
                                } else {
                                    userTruename = userTruename + "(" + (searchMainRotateTeacherResult.getUserIdentityList().get(i).getPositionalTitles()) + ")";
                                }

                                // Labels are run through URLDecoderUtil before display. The
                                // choice-screen entries above are not.
                                s[i] = URLDecoderUtil.getDecoder(userTruename);

                            }
                            ActionSheet.Builder builder = ActionSheet.createBuilder(CommunicationStudentListActivity.this, getSupportFragmentManager());
                            builder.setCancelButtonTitle("取消");
                            builder.setOtherButtonTitles(s);
                            builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                                }

                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                    // The index comes from the ActionSheet buttons, which were
                                    // built from this same list in the same order.
                                    String departmentIdentityID = searchMainRotateTeacherResult.getUserIdentityList().get(index).getUserIdentityID(); //顺序老师identity
                                    String userInfoID = searchMainRotateTeacherResult.getUserIdentityList().get(index).getUserInfoID();    //老师ID
                                    // The teacher name passed on is the decoded name without the
                                    // title suffix.
                                    String teacherName = URLDecoderUtil.getDecoder(searchMainRotateTeacherResult.getUserIdentityList().get(index).getUserInfoTrueName());

                                    addCommunicationSection(departmentIdentityID, userInfoID, teacherName);
                                }
                            }).show();
                        }

                    }

                    // A failed teacher request does nothing here.
                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without a data Intent are ignored.
        if (data != null) {
            switch (requestCode) {
                case PUBLISH_RANGE_REQUEST_CODE:
                    if (resultCode == PROFESSIONAL_DIRECTION_RESULT_CODE) {
                        String professionalDirectionId = data.getStringExtra("officeId");

                        // Finds the position of the returned ID in the choice entries. If no entry
                        // matches, tempI stays -1 and nothing is created.
                        int tempI = -1;
                        for (int i =0;i<tempProfessionalDirectionBeanList.size();i++){
                            if (tempProfessionalDirectionBeanList.get(i).getProfessionalDirectionID().equals(professionalDirectionId)){
                                tempI = i;
                                break;
                            }
                        }
                        if (tempI==-1){
                            return;
                        }

                        // tempI is also a valid index into the teacher list, because entry i was
                        // built from teacher i.
                        String departmentIdentityID = searchMainRotateTeacherResult.getUserIdentityList().get(tempI).getUserIdentityID(); //顺序老师identity
                        String userInfoID = searchMainRotateTeacherResult.getUserIdentityList().get(tempI).getUserInfoID();    //老师ID
                        String teacherName = URLDecoderUtil.getDecoder(searchMainRotateTeacherResult.getUserIdentityList().get(tempI).getUserInfoTrueName());
                        addCommunicationSection(departmentIdentityID, userInfoID, teacherName);

                    }
                    break;
            }
        }
    }

    /**
     * Creates a section for the chosen teacher in the selected month. The current user's identity
     * and user info ID go in twice, once as uploader and once as student. On success the list is
     * reloaded and the new section opens in CommunicationDetailActivity.
     */
    private void addCommunicationSection(String departmentIdentityID, String userInfoID, final String teacherName) {
        SharedXmlUtil shared = SharedXmlUtil.getInstance();
        CommunicationHttpUtils.AddCommunicationSection(shared.getHospitalId(),
                shared.getDeviceId(),
                shared.getToken(),
                shared.getUserIdentityId(),  //上传人的identity
                shared.getUserInfoId(),  //学生上传人 userid
                shared.getUserIdentityId(),  //学生identity
                shared.getUserInfoId(),  //学生userid
                departmentIdentityID,   //顺序老师Identity
                userInfoID, //顺序老师UserInfoID
                mYear + "-" + mMonth  + "-01",
                new BaseSubscriber<AddCommunicationSectionResult>(CommunicationStudentListActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(AddCommunicationSectionResult addCommunicationSectionResult, HttpResultCode resultCode) {
                        // The list reload starts before the detail screen opens, so this screen is
                        // already refreshing when the user returns.
                        searchCommunicationList();
                        Bundle bundle = new Bundle();
                        bundle.putString("communicationSectionID",addCommunicationSectionResult.getCommunicationSectionID());
                        // A new section is opened with state "0". Existing sections pass their
                        // state from the server instead.
                        bundle.putString("communicationSectionState","0");
                        bundle.putSerializable("studentInfo",studentInfo);
                        bundle.putString("teacherName",teacherName);
                        bundle.putString("flage","1");
                        openActivity(CommunicationDetailActivity.class,bundle);
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // On failure no detail screen opens and the list is not reloaded.
                        ToastUtil.showToast("新建失败");
                    }
                });
    }

    /**
     * Click handler that routes by view id to the month picker or to moving one month forward or
     * back.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.select_date_layout:
                showSelectDateDialog();
                break;
            case R.id.select_next_day_layout:
                //下个月
                setDate(true);
                break;
            case R.id.select_last_day_layout:
                //上个月
                setDate(false);
                break;
        }
    }

    private void showSelectDateDialog() {
        // The dialog starts at the currently shown year and month.
        final SelectTotateYearMonthDialog selectTotateYearMonthDialog = new SelectTotateYearMonthDialog(this, mYear, mMonth);
        // Only the dialog's own buttons close it.
        selectTotateYearMonthDialog.setCanceledOnTouchOutside(false);// 点击外部区域不关闭
        selectTotateYearMonthDialog
                .setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
                    @Override
                    public void cancle() {
                        selectTotateYearMonthDialog.dismiss();
                    }

                    @Override
                    public void enter(String year, String month) {
                        // The dialog may return a one-digit month, so it is padded before it is
                        // shown or sent.
                        mYear = year;
                        mMonth = month;
                        //如果是单位数量  那么转化为两位数
                        if (mMonth.length()==1)
                            mMonth="0"+mMonth;
                        selectDateTv.setText(mYear + "年" + mMonth + "月");
                        selectTotateYearMonthDialog.dismiss();
                        //发送请求
                        searchCommunicationList();
                    }

                });
        selectTotateYearMonthDialog.show();
    }

    /**
     * 改变日期
     *
     * @param isUP 是否移到下一个月
     */
    private void setDate(boolean isUP) {
        // 本月的一号
        Calendar cal = Calendar.getInstance();
        // Calendar months start at 0, hence the -1. Setting day 1 keeps the month step from
        // spilling over, as a late day such as the 31st could push the result past the target
        // month.
        cal.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);
        int month = cal.get(Calendar.MONTH);

        if (isUP) {
            // Calendar is lenient by default, so stepping past the end of the year rolls over.
            // With month "12", index 11 + 1 = 12 becomes index 0 of the next year, so mMonth is
            // "01" and mYear goes up by one. Stepping back from "01" likewise gives "12" of the
            // year before.
            cal.set(Calendar.MONTH, month + 1);
        } else {
            cal.set(Calendar.MONTH, month - 1);
        }

        mYear = String.valueOf(cal.get(Calendar.YEAR));
        // Converts back to a 1-based month before padding.
        mMonth =String.valueOf( cal.get(Calendar.MONTH) + 1);

        //如果是单位数量  那么转化为两位数
        if (mMonth.length()==1)
            mMonth="0"+mMonth;

        selectDateTv.setText(mYear + "年" + mMonth + "月");

        searchCommunicationList();
    }


    private LocalBroadcastManager localBroadcastManager;

    /**
     * Reloads the list for the current month whenever the refresh action is broadcast.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (REFRSH_COMMUNICATIONSTUDENT_LIST.equals(action)) {
                searchCommunicationList();
            }
        }
    };

    /**
     * Loads the sections for the selected month and rebuilds the list view from the response.
     * Before the request it refreshes studentInfo from stored profile data.
     */
    private void searchCommunicationList() {
        SharedXmlUtil shared = SharedXmlUtil.getInstance();

        // The same stored photo ID fills all three photo sizes, and the user code is left blank.
        studentInfo.setUserIdentityID(shared.getUserIdentityId());
        studentInfo.setUserInfoTrueName(shared.getUserInfoTrueName());
        studentInfo.setUserInfoID(shared.getUserInfoId());
        studentInfo.setUserInfoTrueName(shared.getUserInfoTrueName());
        studentInfo.setUserInfoCode("");
        studentInfo.setBigUserPhoto(shared.getUserPhotoID());
        studentInfo.setMiddleUserPhoto(shared.getUserPhotoID());
        studentInfo.setSmallUserPhoto(shared.getUserPhotoID());
        String userTruename = shared.getUserInfoTrueName();

        // The current user identity is sent both as the requesting user and as the student.
        CommunicationHttpUtils.SearchCommunicationSectionList(shared.getHospitalId(),
                shared.getDeviceId(),
                shared.getToken(),
                shared.getUserIdentityId(), //用户身份
                shared.getUserIdentityId(),  //学生身份
                mYear + "-" + mMonth  + "-01",
                new BaseSubscriber<SearchCommunicationSectionListResult>(CommunicationStudentListActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(final SearchCommunicationSectionListResult searchCommunicationSectionListResult, HttpResultCode resultCode) {

                        // Role name and rotation list are copied into studentInfo so the detail
                        // screen gets them along with the profile fields.
                        studentInfo.setRoleName(searchCommunicationSectionListResult.getRoleName());
                        studentInfo.setRotationList(searchCommunicationSectionListResult.getRotationList());
                        CommunicationStudentListActivity.this.searchCommunicationSectionListResult = searchCommunicationSectionListResult;
                        // Each successful load sets up the recycler again with a new layout
                        // manager and a new adapter, so the previous adapter and its click
                        // listener are dropped.
                        communication_student_recycler.setRefreshMode(0);
                        communication_student_recycler.setLayoutManager(new LinearLayoutManager(CommunicationStudentListActivity.this));
                        communicationStudentDetailAdapter = new CommunicationStudentDetailAdapter(CommunicationStudentListActivity.this);
                        communicationStudentDetailAdapter.setList(CommunicationStudentListActivity.this.searchCommunicationSectionListResult.getList());

                        communication_student_recycler.setAdapter(communicationStudentDetailAdapter);

                        // Clicks read from the list this adapter shows. Sections open with their
                        // own ID, state and decoded teacher name, and flage "1".
                        communicationStudentDetailAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("studentInfo",studentInfo);
                                bundle.putString("communicationSectionID", searchCommunicationSectionListResult.getList().get(position).getCommunicationSectionID());
                                bundle.putString("communicationSectionState", searchCommunicationSectionListResult.getList().get(position).getCommunicationSectionState());
                                bundle.putString("teacherName", URLDecoderUtil.getDecoder(searchCommunicationSectionListResult.getList().get(position).getTeacherName()));
                                bundle.putString("flage","1");
                                openActivity(CommunicationDetailActivity.class, bundle);
                            }
                        });

                        // The create button is hidden only when IsCanAddSection equals "0". A null
                        // flag or any other value shows it.
                        if (searchCommunicationSectionListResult.getIsCanAddSection() != null) {
                            if (searchCommunicationSectionListResult.getIsCanAddSection().equals("0")) {
                                top_create_tv.setVisibility(View.GONE);
                            } else {
                                top_create_tv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            top_create_tv.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // On failure the previous adapter and button state stay as they were.
                        ToastUtil.showToast("获取信息失败");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        localBroadcastManager.unregisterReceiver(receiver);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
