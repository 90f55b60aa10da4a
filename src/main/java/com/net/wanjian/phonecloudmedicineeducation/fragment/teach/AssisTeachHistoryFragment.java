/*
 * Shows a paged, filterable list of teaching events loaded from the server, with filters for
 * month, department, professional direction, activity type and a typed keyword. Each filter
 * change, the confirm icon, the empty-view reload, pull-to-refresh and load-more first set
 * currentPageNum and LoadingState and then call getRightListHttpRequest. That method reads every
 * current filter field and the saved session values and sends one request. Its success callback
 * uses LoadingState to decide whether to rebuild the adapter, replace the list or append a page.
 * Filter pickers are separate activities started for a result, and their answers arrive in
 * onActivityResult. Nothing loads until init is called, and a local broadcast can also trigger a
 * refresh.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.teach;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceProfessionalDirectionActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewTeacherEventDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.SelectActivityTypeAreaActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.AssisTeachHistoryAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SearchTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AssisTeachHistoryFragment extends BaseFragment {


    /**
     * Returns a new fragment on each call with no arguments, so all of its state starts from the
     * field defaults below.
     */
    public static AssisTeachHistoryFragment getInstance() {
        return new AssisTeachHistoryFragment();
    }

    @BindView(R.id.teachevent_list)
    RefreshRecyclerView teacheventList;//右边课程列表
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;//没有数据
    @BindView(R.id.filter_linear)
    LinearLayout filterlinearLayout;// 筛选条件
    @BindView(R.id.filter_linear2)
    LinearLayout filterlinearLayout2;// 筛选条件2

    // 筛选条件1：
    @BindView(R.id.fliter2)
    LinearLayout fliter2;
    @BindView(R.id.fliter2_txt)
    TextView fliter2_txt;

    @BindView(R.id.type_select)
    LinearLayout typeSelectLayout;
    @BindView(R.id.fliter3)
    LinearLayout fliter3;
    @BindView(R.id.fliter3_txt)
    TextView fliter3_txt;

    @BindView(R.id.input_select_edit)
    EditText inputSelectEditText;
    @BindView(R.id.fliter1)
    LinearLayout fliter1;
    @BindView(R.id.fliter1_txt)
    TextView fliter1_txt;

    @BindView(R.id.type_select_text)
    TextView typeSelectTextView;
    @BindView(R.id.input_select_img)
    ImageView inputselectImageView;

    /**
     * Request codes go out with startActivityForResult, and each result code must match what the
     * picker returns. A picker that finishes with any other code is ignored by onActivityResult.
     */
    private final int OFFICE_RESULTCODE = 30008;//选择科室
    private final int OFFICE_REQUESTCODE = 30007;
    private final int PROFESSIONAL_DIRECTION_REQUEST_CODE = 50; // 专业方向请求码
    private final int PROFESSIONAL_DIRECTION_RESULT_CODE = 51; // 专业方向返回码
    private final int SELECTACTIVITYTYPE_REQUEST_CODE = 52;
    private final int SELECTACTIVITYTYPE_RESULT_CODE = 53;


    private AssisTeachHistoryAdapter assisTeachAdapter;
    private SponsorBasicInfo sponsorBasicInfo;
    /**
     * Built on the first call to showEducationTypeDialog and reused after that. Index 0 always
     * holds the placeholder entry for no type.
     */
    private SponsorBasicInfo.EducationActivityTypeListBean[] typeListArray; // 活动类型数据数组
    /**
     * Set to the entry that last matched the returned id in onActivityResult. It keeps its
     * previous value if no entry matches.
     */
    private SponsorBasicInfo.EducationActivityTypeListBean selected;

    public static final String TEACH_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_id_key";
    public static final String TEACH_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_data_key";

    /**
     * Action of the local broadcast that the receiver below turns into a list refresh.
     */
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list";

    /**
     * These filter values are passed unchanged to the list request, and an empty string means the
     * filter is off. The id filters hold a one-element array string, so office id abc is sent as
     * ["abc"].
     */
    private String SearchMonth = "";
    private String DepartmentIDArray = ""; //科室
    private String TypeIDArray = "";  //活动类型
    private String inputText = "";
    private String ProfessionalDirectionIDArray = "";  //专业方向

    /**
     * The success callback reads this to choose between rebuilding, replacing and appending.
     * onFailed reads it to undo a page step.
     */
    private String LoadingState = "0"; //0:初始化  1.下拉刷新，2.上拉加载

    private LocalBroadcastManager localBroadcastManager;

    /**
     * Compared with the merged list size to decide when load-more has nothing left to fetch.
     */
    private int countNum;//从服务器获取的活动总条数
    /**
     * Page size sent with every request. A returned page shorter than this also ends load-more.
     */
    private int currentNum = 10;//每页显示的条数
    /**
     * Zero-based page index. Every filter change and refresh resets it to 0, and load-more raises
     * it by one; a failed load-more lowers it again.
     */
    private int currentPageNum = 0;//当前页数

    /**
     * States 0 and 1 replace this field with the list object from the response, so state 2 appends
     * into that same object.
     */
    private List<TeachEventList.BaseEventListBean> educationActivityListBeans = new ArrayList<>();//右边课程列表数据


    /**
     * Guards init so that list setup and the first load happen only once per fragment instance.
     */
    private boolean init = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assis_teach;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView, so each view's receiver is removed before that
        // view is destroyed.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        // Forces both filter rows visible, whatever state the layout gives them.
        filterlinearLayout.setVisibility(View.VISIBLE);
        filterlinearLayout2.setVisibility(View.VISIBLE);

        // The receiver is registered on each view creation and removed in onDestroyView, so there
        // is one registration per view.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_TEACH_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // 获取申办范围基本信息
        getSponsorBasicInfo();
        //科室选择
        fliter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen office comes back through onActivityResult with OFFICE_RESULTCODE.
                Intent intent1 = new Intent(getActivity(), ChoiceOfficeActivity.class);
                startActivityForResult(intent1, OFFICE_REQUESTCODE);
            }
        });
        //时间选择
        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The dialog is given the label's current text.
                final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(getActivity(), fliter1_txt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String time) {
                        // An empty time clears the month filter and restores the placeholder
                        // label. Any other value is shown on the label and sent as SearchMonth.
                        if (time.equals("")) {
                            fliter1_txt.setText("月份");
                        } else {
                            fliter1_txt.setText(time);
                        }
                        dialog.dismiss();
                        SearchMonth = time;
                        // A changed filter restarts at page 0 in state 0, so a new adapter is
                        // built for the new results.
                        currentPageNum = 0;
                        LoadingState = "0";
                        getRightListHttpRequest();
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        //确定按钮
        inputselectImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is not copied here, because getRightListHttpRequest reads the edit
                // text itself on each call.
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
    }

    /**
     * 获取申办范围基本信息
     */
    private void getSponsorBasicInfo() {
        // Session values are read from shared storage at call time and are not cached in the
        // fragment.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String HospitalID = sharedXmlUtil.getHospitalId();
        String DeviceID = sharedXmlUtil.getDeviceId();
        String Token = sharedXmlUtil.getToken();
        String UserIdentityID = sharedXmlUtil.getUserIdentityId();
        // The result feeds the professional-direction and activity-type pickers. Their click
        // listeners are set only on success, so until this request succeeds, clicking those two
        // filters does nothing.
        TeachEvenHttpUtils.sponsorBasicInfo(HospitalID, DeviceID, Token, UserIdentityID, new BaseSubscriber<SponsorBasicInfo>(getActivity(), SubscriberDialogType.HaveDialog) {

            @Override
            public void onSuccess(SponsorBasicInfo result, HttpResultCode returnCode) {
                sponsorBasicInfo = result;
                fliter3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ChoiceProfessionalDirectionActivity.class);
                        // Copies the list into an array of its current length so it can go into
                        // the intent as an array extra.
                        SponsorBasicInfo.ProfessionalDirectionBean[] arr = new SponsorBasicInfo.ProfessionalDirectionBean[sponsorBasicInfo.getProfessionalDirectionList().size()];
                        sponsorBasicInfo.getProfessionalDirectionList().toArray(arr);
                        intent.putExtra("professionalDirectionArray", arr);
                        startActivityForResult(intent, PROFESSIONAL_DIRECTION_REQUEST_CODE);
                    }
                });

                // 活动类型
                typeSelectLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showEducationTypeDialog();
                    }
                });
            }

            @Override
            public void onFailed(HttpResultCode returnCode) {

            }
        });
    }

    /**
     * 选择活动类型
     */
    private void showEducationTypeDialog() {
        // The bundle carries the array as a serializable extra to SelectActivityTypeAreaActivity,
        // which answers with SELECTACTIVITYTYPE_RESULT_CODE.
        Bundle bundle = new Bundle();
        if (typeListArray == null) {
            // A null intern list is replaced with an empty one so the size sums and the loops
            // below can run.
            if (sponsorBasicInfo.getInternEducationActivityTypeList() == null) {
                sponsorBasicInfo.setInternEducationActivityTypeList(new ArrayList<SponsorBasicInfo.EducationActivityTypeListBean>());
            }
            // Length is the regular count plus the intern count plus one for the placeholder, so 3
            // regular and 2 intern types give 6 slots.
            typeListArray = new SponsorBasicInfo.EducationActivityTypeListBean[sponsorBasicInfo.getEducationActivityTypeList().size() + sponsorBasicInfo.getInternEducationActivityTypeList().size() + 1];
            SponsorBasicInfo.EducationActivityTypeListBean defaultBasicType = new SponsorBasicInfo.EducationActivityTypeListBean();
            // onActivityResult checks for the id -100000 to clear the type filter.
            defaultBasicType.setEducationActivityTypeID("-100000");
            defaultBasicType.setEducationActivityTypeName("不选择活动类型");
            defaultBasicType.setEducationActivityTypeParentID("00000000-0000-0000-0000-000000000000");
            typeListArray[0] = defaultBasicType;
            for (int i = 0; i < sponsorBasicInfo.getEducationActivityTypeList().size(); i++) {
                // The flag is written onto the shared bean objects: 2 when the id equals
                // getSpecialLabReserveType, otherwise 0.
                if (sponsorBasicInfo.getSpecialLabReserveType().equals(sponsorBasicInfo.getEducationActivityTypeList().get(i).getEducationActivityTypeID())) {
                    sponsorBasicInfo.getEducationActivityTypeList().get(i).setFlage("2");
                } else {
                    sponsorBasicInfo.getEducationActivityTypeList().get(i).setFlage("0");
                }

                typeListArray[i + 1] = (sponsorBasicInfo.getEducationActivityTypeList().get(i));
            }
            // i runs from the regular count to the total, so i minus the regular count indexes the
            // intern list and i + 1 skips the placeholder. With 3 regular and 2 intern types, i =
            // 3 and i = 4 fill slots 4 and 5 from intern items 0 and 1.
            for (int i = sponsorBasicInfo.getEducationActivityTypeList().size(); i < sponsorBasicInfo.getEducationActivityTypeList().size() + sponsorBasicInfo.getInternEducationActivityTypeList().size(); i++) {
                sponsorBasicInfo.getInternEducationActivityTypeList().get(i - sponsorBasicInfo.getEducationActivityTypeList().size()).setFlage("1");
                typeListArray[i + 1] = sponsorBasicInfo.getInternEducationActivityTypeList().get(i - sponsorBasicInfo.getEducationActivityTypeList().size());
            }
        }
        // The same cached array is sent on every open, so the flags set above stay in place
        // between opens.
        bundle.putSerializable("typeListArray", typeListArray);
        Intent intent = new Intent(getActivity(), SelectActivityTypeAreaActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, SELECTACTIVITYTYPE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch needs both codes to match. A picker that finishes with another result code
        // leaves the filters and the list unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {
            String officeId = data.getStringExtra("officeId");
            String officeName = data.getStringExtra("officeName");
            // An empty officeId means no department filter. Any other id is wrapped as a
            // one-element array string.
            if (officeId.equals("")) {
                DepartmentIDArray = "";
                fliter2_txt.setText("科室");
            } else {
                DepartmentIDArray = "[\"" + officeId + "\"]";
                fliter2_txt.setText(officeName);
            }
            currentPageNum = 0;
            LoadingState = "0";
            getRightListHttpRequest();
        } else if (requestCode == PROFESSIONAL_DIRECTION_REQUEST_CODE && resultCode == PROFESSIONAL_DIRECTION_RESULT_CODE) {
            // This picker answers with the same extra names as the office picker, officeId and
            // officeName.
            String officeName = data.getStringExtra("officeName");
            String officeId = data.getStringExtra("officeId");
            if (officeId.equals("")) {
                ProfessionalDirectionIDArray = "";
                fliter3_txt.setText("专业方向");
            } else {
                ProfessionalDirectionIDArray = "[\"" + officeId + "\"]";
                fliter3_txt.setText(officeName);
            }
            currentPageNum = 0;
            LoadingState = "0";
            getRightListHttpRequest();
        } else if (requestCode == SELECTACTIVITYTYPE_REQUEST_CODE && resultCode == SELECTACTIVITYTYPE_RESULT_CODE) {
            String typeID = data.getStringExtra("typeID");
            // Scans the whole array, so if ids repeat, the last match wins.
            for (int i = 0; i < typeListArray.length; i++) {
                if (typeListArray[i].getEducationActivityTypeID().equals(typeID)) {
                    selected = typeListArray[i];
                }
            }
            // The placeholder id clears the type filter. Any other id is sent as a one-element
            // array, and its name is URL-decoded for display.
            if (!typeID.equals("-100000")) {
                TypeIDArray = "[\"" + selected.getEducationActivityTypeID() + "\"]";
                typeSelectTextView.setText(URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName()));
            } else {
                TypeIDArray = "";
                typeSelectTextView.setText("活动类型");
            }
            currentPageNum = 0;
            LoadingState = "0";
            getRightListHttpRequest();
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * The first call sets up the list and loads page 0 in state 0. Later calls do nothing.
     */
    public void init() {
        if (!init) {
            init = true;
            addRightNoData();
            LoadingState = "0";
            getRightListHttpRequest();
        }
    }

    /**
     * Delegates to the list widget, just as the receiver below does for the refresh broadcast.
     */
    public void refresh() {
        teacheventList.refresh();
    }

    //初始化右边列表
    private void addRightNoData() {
        // The empty view's reload acts like a filter change: page 0, state 0.
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });

        teacheventList.setEmptyView(noDataLayout);
        teacheventList.setRefreshMode(3);
        teacheventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh keeps the adapter and replaces its list (state 1). Load-more
                // advances one page and appends (state 2).
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                currentPageNum += 1;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        teacheventList.setLayoutManager(new LinearLayoutManager(mContext));

    }

    /**
     * 获取右边课程列表的数据
     */
    private void getRightListHttpRequest() {
        // The keyword is trimmed, so a blank entry sends an empty search.
        inputText = inputSelectEditText.getText().toString().trim();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String HospitalID = sharedXmlUtil.getHospitalId();
        String DeviceID = sharedXmlUtil.getDeviceId();
        String Token = sharedXmlUtil.getToken();
        String UserIdentityID = sharedXmlUtil.getUserIdentityId();
        // These fixed values are sent with every request from this fragment.
        String MyEventIsOnled = "2";
        String MyEventType = "3";

        TeachEvenHttpUtils.teachEventList1(HospitalID, DeviceID, Token, UserIdentityID, MyEventIsOnled, MyEventType, TypeIDArray, currentPageNum, currentNum, SearchMonth, DepartmentIDArray, ProfessionalDirectionIDArray, inputText, new BaseSubscriber<TeachEventList>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(TeachEventList result, HttpResultCode returnCode) {
                // The total arrives as a URL-encoded string, which is decoded and then parsed. A
                // non-numeric value makes Integer.parseInt throw NumberFormatException in this
                // callback.
                countNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getTotalCount()));

                if (LoadingState.equals("0") || assisTeachAdapter == null) {
                    educationActivityListBeans = result.getBaseEventList();
                    // The adapter is created by a state "0" response, or by the first response
                    // that finds none. States "1" and "2" reuse it.
                    assisTeachAdapter = new AssisTeachHistoryAdapter(mContext, AssisTeachHistoryFragment.this);
                    assisTeachAdapter.setList(educationActivityListBeans);
                    teacheventList.setAdapter(assisTeachAdapter);
                    teacheventList.refreshComplete();
                } else if (LoadingState.equals("1")) {
                    // Replaces the list object instead of clearing it, so the next load-more
                    // appends to this response's list.
                    educationActivityListBeans = result.getBaseEventList();
                    teacheventList.refreshComplete();
                    assisTeachAdapter.setList(educationActivityListBeans);
                } else if (LoadingState.equals("2")) {
                    // Appends to whichever list the last state 0 or state 1 response stored.
                    educationActivityListBeans.addAll(result.getBaseEventList());
                    assisTeachAdapter.setList(educationActivityListBeans);
                }
                // Load-more stops when a page comes back short or the merged list reaches the
                // total. With page size 10 and a total of 23, page 2 returns 3 items; 3 < 10 and
                // 23 >= 23, so no-more is set.
                if (result.getBaseEventList().size() < currentNum || educationActivityListBeans.size() >= countNum) {
                    teacheventList.setNoMore(true);
                    teacheventList.loadMoreComplete();
                } else {
                    teacheventList.loadMoreComplete();
                }
                teacheventList.loadMoreComplete();
                // The listener is attached again after every response. It reads
                // educationActivityListBeans when clicked, so a position indexes the list as it is
                // at that moment.
                assisTeachAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Items with event type 13 do not open. Other items open the details
                        // screen with the decoded BaseEventID and module 8.
                        if (!educationActivityListBeans.get(position).getEventType().equals("13")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getBaseEventID()));
                            bundle.putInt("module", 8);
                            openActivity(NewTeacherEventDetailsActivity.class, bundle);
                        }
                    }
                });
            }

            @Override
            public void onFailed(HttpResultCode returnCode) {
                // A failed load-more moves currentPageNum back, so the next attempt requests the
                // same page. A failed refresh only stops the refresh indicator.
                if (LoadingState.equals("1")) {
                    teacheventList.refreshComplete();
                } else if (LoadingState.equals("2")) {
                    currentPageNum--;
                }
                teacheventList.loadMoreComplete();
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        //网络连接失败则显示列表无网络连接信息
        educationActivityListBeans.clear();
        // Clears the list this fragment holds and then shows the no-network state. The adapter is
        // notified only if one exists.
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        if (assisTeachAdapter != null) {
            assisTeachAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Created with the fragment and registered for each view in initView. A REFRSH_TEACH_LIST
     * broadcast starts the list widget's refresh.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_TEACH_LIST.equals(intent.getAction())) {
                teacheventList.refresh();
            }
        }
    };


}
