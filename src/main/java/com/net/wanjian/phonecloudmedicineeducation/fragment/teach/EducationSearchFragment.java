/*
 * Shows a paged, filterable list of teaching events and opens a details screen when an item is
 * tapped. Every filter change, search tap, reload, pull-to-refresh and load-more sets
 * currentPageNum and the LoadingState mode, then calls getRightListHttpRequest. That method sends
 * all current filter fields and the search text, and applies the response according to the mode.
 * Department, professional direction and activity type are picked in other activities and come
 * back through onActivityResult as one-element ID arrays, while the month comes from a dialog.
 * Sponsor info is requested once in initView, and the direction and type selectors get click
 * listeners only after it succeeds.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.EduactionSearchAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SearchTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EducationSearchFragment extends BaseFragment {
    public static final String TEACH_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_data_key";
    /**
     * Action of the local broadcast that refreshes the list; the receiver is registered in
     * initView and removed in onDestroyView.
     */
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list";
    public static final String TEACH_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_id_key";
    /**
     * Static, so whichever value the latest getInstance call set is what every instance sends with
     * its requests; "-1" until then.
     */
    private static String isSearchMyRelated = "-1";
    /**
     * Static search range sent with each list request; "1" also hides the activity-type selector
     * in initView.
     */
    private static String searchRange = "0";
    @BindView(R.id.teachevent_list)
    RefreshRecyclerView teacheventList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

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
    //筛选科室的Inten常量
    private final int OFFICE_RESULTCODE = 30008;
    private final int OFFICE_REQUESTCODE = 30007;
    //筛选专业方向的Intent常量
    private final int PROFESSIONAL_DIRECTION_REQUEST_CODE = 50;
    private final int PROFESSIONAL_DIRECTION_RESULT_CODE = 51;
    //校内类型的Intent常量
    private final int SELECTACTIVITYTYPE_REQUEST_CODE = 52;
    private final int SELECTACTIVITYTYPE_RESULT_CODE = 53;
    /**
     * Filter values sent with every list request. An empty string means no filter for that field;
     * otherwise each ID field holds a one-element array text such as ["id"].
     */
    private String SearchMonth = "";
    private String DepartmentIDArray = "";
    private String TypeIDArray = "";
    private String inputText = "";
    private String ProfessionalDirectionIDArray = "";
    //页码加载状态
    private String LoadingState = "0";
    //一页取多少数
    private int currentNum = 10;
    /**
     * Zero-based page index: load-more increments it, a failed load-more steps it back, and every
     * other trigger resets it to 0.
     */
    private int currentPageNum = 0;
    /**
     * Rows behind the adapter. Modes "0" and "1" replace it with the server list and mode "2"
     * extends it; item clicks read from it by position.
     */
    private List<TeachEventList.BaseEventListBean> educationActivityListBeans = new ArrayList<>();
    //总条数
    private int countNum;
    private LocalBroadcastManager localBroadcastManager;
    private EduactionSearchAdapter myCreateTeachAdapter;
    private boolean init = false;
    private SponsorBasicInfo sponsorBasicInfo;
    /**
     * Built once by showEducationTypeDialog and reused afterwards; it is also searched by ID when
     * the type picker returns.
     */
    private SponsorBasicInfo.EducationActivityTypeListBean[] typeListArray;
    /**
     * The entry whose ID matched the type ID returned by the picker.
     */
    private SponsorBasicInfo.EducationActivityTypeListBean selected;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_create_his;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView so the receiver is not left registered after the
        // view is gone.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_TEACH_LIST);
        localBroadcastManager.registerReceiver(receiver, filter);

        // Runs alongside the first list request below. The direction and type selectors have no
        // listeners until this call succeeds.
        getSponsorBasicInfo();


        fliter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ChoiceOfficeActivity.class);
                startActivityForResult(intent, OFFICE_REQUESTCODE);
            }
        });

        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(getActivity(), fliter1_txt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String str) {
                        // An empty string clears the month filter and restores the default label.
                        // In either case the search restarts at page 0 in mode "0", which builds a
                        // new adapter.
                        if (str.equals("")) {
                            fliter1_txt.setText("月份");
                        } else {
                            fliter1_txt.setText(str);
                        }
                        dialog.dismiss();
                        SearchMonth = str;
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


        inputselectImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search uses mode "1", which keeps an existing adapter and swaps its list. The
                // query text itself is read inside getRightListHttpRequest.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }
        });
        // With range "1" the activity-type filter is hidden, so TypeIDArray stays "".
        if (searchRange.equals("1")) {
            typeSelectLayout.setVisibility(View.GONE);
        }
        // Sets up the list widget and shows the progress dialog before the first request;
        // onSuccess dismisses the dialog.
        addRightNoData();
        LoadingState = "0";
        getRightListHttpRequest();
    }

    /**
     * Fetches sponsor basic info using the stored hospital, device, token and identity values.
     * onSuccess keeps the result and only then wires the professional-direction and activity-type
     * selectors, because both read it. A failure leaves both selectors without click listeners.
     */
    private void getSponsorBasicInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.sponsorBasicInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SponsorBasicInfo>(getActivity(), SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SponsorBasicInfo data, HttpResultCode code) {
                sponsorBasicInfo = data;

                fliter3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ChoiceProfessionalDirectionActivity.class);

                        // Copies the direction list into a typed array so it can travel as an
                        // Intent extra.
                        SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray = new SponsorBasicInfo.ProfessionalDirectionBean[sponsorBasicInfo.getProfessionalDirectionList().size()];
                        sponsorBasicInfo.getProfessionalDirectionList().toArray(professionalDirectionArray);
                        intent.putExtra("professionalDirectionArray", professionalDirectionArray);
                        startActivityForResult(intent, PROFESSIONAL_DIRECTION_REQUEST_CODE);
                    }
                });


                typeSelectLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showEducationTypeDialog();
                    }
                });
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }


    /**
     * Builds typeListArray on first use and hands it to the type picker; later calls reuse the
     * cached array. Index 0 is the "no type" entry with ID "-100000", followed by the in-hospital
     * types and then the intern types. Example: 3 in-hospital and 2 intern types give length 6,
     * with in-hospital types at slots 1..3 and intern types at 4..5.
     */
    private void showEducationTypeDialog() {
        Bundle bundle = new Bundle();
        //组合院内活动和院际活动
        if (typeListArray == null) {
            // A null intern list becomes empty so the size sum and the loop below work.
            if (sponsorBasicInfo.getInternEducationActivityTypeList() == null)
                sponsorBasicInfo.setInternEducationActivityTypeList(new ArrayList<SponsorBasicInfo.EducationActivityTypeListBean>());
            typeListArray = new SponsorBasicInfo.EducationActivityTypeListBean[sponsorBasicInfo.getEducationActivityTypeList().size() + sponsorBasicInfo.getInternEducationActivityTypeList().size() + 1];
            SponsorBasicInfo.EducationActivityTypeListBean educationActivityType = new SponsorBasicInfo.EducationActivityTypeListBean();
            educationActivityType.setEducationActivityTypeID("-100000");
            educationActivityType.setEducationActivityTypeName("不选择活动类型");
            educationActivityType.setEducationActivityTypeParentID("00000000-0000-0000-0000-000000000000");
            typeListArray[0] = educationActivityType;
            for (int i = 0; i < sponsorBasicInfo.getEducationActivityTypeList().size(); i++) {

                //设置院内活动，Flage为0，院内活动有两种类型：有专病库的为2其它为0
                if (sponsorBasicInfo.getSpecialLabReserveType().equals(sponsorBasicInfo.getEducationActivityTypeList().get(i).getEducationActivityTypeID())) {
                    sponsorBasicInfo.getEducationActivityTypeList().get(i).setFlage("2");
                } else {
                    sponsorBasicInfo.getEducationActivityTypeList().get(i).setFlage("0");
                }
                typeListArray[i + 1] = sponsorBasicInfo.getEducationActivityTypeList().get(i);
            }
            // i continues from the in-hospital count, so i + 1 is the array slot and i minus that
            // count is the intern list index. With 3 in-hospital types, i = 3 fills slot 4 from
            // intern index 0.
            for (int i = sponsorBasicInfo.getEducationActivityTypeList().size(); i < sponsorBasicInfo.getEducationActivityTypeList().size() + sponsorBasicInfo.getInternEducationActivityTypeList().size(); i++) {
                //设置院际
                sponsorBasicInfo.getInternEducationActivityTypeList().get(i - sponsorBasicInfo.getEducationActivityTypeList().size()).setFlage("1");
                typeListArray[i + 1] = sponsorBasicInfo.getInternEducationActivityTypeList().get(i - sponsorBasicInfo.getEducationActivityTypeList().size());
            }
        }


        bundle.putSerializable("typeListArray", typeListArray);
        Intent intent = new Intent(getActivity(), SelectActivityTypeAreaActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, SELECTACTIVITYTYPE_REQUEST_CODE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch checks both the request code and the result code, so a picker that closes
        // with any other result code changes no filter.
        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {
            String officeId = data.getStringExtra("officeId");
            String officeName = data.getStringExtra("officeName");
            // An empty officeId clears the department filter; any other ID is wrapped as ["id"].
            if (officeId.equals("")) {
                //初始值
                DepartmentIDArray = "";
                fliter2_txt.setText("科室");
            } else {
                //获取数据
                DepartmentIDArray = "[\"" + officeId + "\"]";
                fliter2_txt.setText(officeName);
            }
            // A changed filter starts again at page 0 with a new adapter.
            currentPageNum = 0;
            LoadingState = "0";
            getRightListHttpRequest();
        } else if (requestCode == PROFESSIONAL_DIRECTION_REQUEST_CODE && resultCode == PROFESSIONAL_DIRECTION_RESULT_CODE) {
            // The direction picker returns its values under the officeName and officeId keys.
            String professionalDirectionName = data.getStringExtra("officeName");
            String professionalDirectionId = data.getStringExtra("officeId");
            if (professionalDirectionId.equals("")) {
                //初始值
                ProfessionalDirectionIDArray = "";
                fliter3_txt.setText("专业方向");
            } else {
                //获取数据
                ProfessionalDirectionIDArray = "[\"" + professionalDirectionId + "\"]";
                fliter3_txt.setText(professionalDirectionName);
            }
            currentPageNum = 0;
            LoadingState = "0";
            getRightListHttpRequest();
        } else if (requestCode == SELECTACTIVITYTYPE_REQUEST_CODE && resultCode == SELECTACTIVITYTYPE_RESULT_CODE) {
            String typeid = data.getStringExtra("typeID");
            // Scans every entry, so selected ends as the last match; if nothing matches, it keeps
            // its previous value.
            for (int i = 0; i < typeListArray.length; i++) {
                if (typeListArray[i].getEducationActivityTypeID().equals(typeid)) {
                    selected = typeListArray[i];
                }
            }

            // The sentinel ID "-100000" clears the type filter. Any other type sends its ID and
            // shows its decoded name.
            if (!typeid.equals("-100000")) {
                TypeIDArray = "[\"" + selected.getEducationActivityTypeID() + "\"]";
                typeSelectTextView.setText(URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName()));
            } else {
                //设置值
                TypeIDArray = "";
                typeSelectTextView.setText("活动类型");
            }
            currentPageNum = 0;
            LoadingState = "0";
            getRightListHttpRequest();

        }
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Lets code outside the fragment trigger the list widget's refresh, which the broadcast
        // receiver does as well.
        teacheventList.refresh();
    }

    /**
     * 添加无数据时的状态
     */
    private void addRightNoData() {
        ProgressDialogUtils.showProgressDialog(mContext, null, R.string.loading_text);
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        // Reload from the empty view restarts at page 0 in mode "0", so a new adapter replaces the
        // old one.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        teacheventList.setEmptyView(noDataLayout);
        teacheventList.setRefreshMode(3);
        // Pull-to-refresh keeps the adapter (mode "1"); load-more moves to the next page and
        // appends (mode "2").
        teacheventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        teacheventList.setLayoutManager(new LinearLayoutManager(mContext));
    }


    /**
     * 获取数据列表的网路请求
     */
    private void getRightListHttpRequest() {
        // The search box is read on every request, so load-more pages use the text present now,
        // not the text used for page 0.
        inputText = inputSelectEditText.getText().toString().trim();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends the current filters, page index and page size of 10; "8" and "3" are passed
        // unchanged on every call.
        TeachEvenHttpUtils.teachEventListOfSearchRange(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), "8",
                "3", TypeIDArray, currentPageNum, currentNum, SearchMonth, DepartmentIDArray, ProfessionalDirectionIDArray, inputText, searchRange, isSearchMyRelated, new BaseSubscriber<TeachEventList>(mContext, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(TeachEventList teachEventList, HttpResultCode code) {
                        // The total arrives as an encoded string that is decoded and parsed; a
                        // non-numeric value throws NumberFormatException.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(teachEventList.getTotalCount()));
                        // LoadingState "0" builds a new adapter, "1" replaces the list and "2"
                        // appends to it. Without an adapter yet, any mode builds one.
                        if (LoadingState.equals("0") || myCreateTeachAdapter == null) {
                            //首次加载
                            educationActivityListBeans = teachEventList.getBaseEventList();
                            myCreateTeachAdapter = new EduactionSearchAdapter(mContext, EducationSearchFragment.this);
                            myCreateTeachAdapter.setList(educationActivityListBeans);
                            teacheventList.setAdapter(myCreateTeachAdapter);
                            teacheventList.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            //下拉更新
                            educationActivityListBeans = teachEventList.getBaseEventList();
                            teacheventList.refreshComplete();
                            myCreateTeachAdapter.setList(educationActivityListBeans);
                        } else if (LoadingState.equals("2")) {
                            //上拉加载
                            educationActivityListBeans.addAll(teachEventList.getBaseEventList());
                            myCreateTeachAdapter.setList(educationActivityListBeans);
                        }
                        // More pages remain only if this page was full and the rows held are fewer
                        // than the total. Example with total 23 and page size 10: pages 0 and 1
                        // return 10 each (20 < 23), then page 2 returns 3, which is under 10, so
                        // setNoMore(true) is called.
                        if ((teachEventList.getBaseEventList().size() >= currentNum) && (educationActivityListBeans.size() < countNum)) {
                            teacheventList.loadMoreComplete();
                        } else {
                            teacheventList.setNoMore(true);
                            teacheventList.loadMoreComplete();
                        }
                        teacheventList.loadMoreComplete();
                        // The listener is set again after each response and reads
                        // educationActivityListBeans at click time, so appended rows are clickable
                        // too.
                        myCreateTeachAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Items with event type "13" do not open details. Other items pass
                                // their decoded event ID, their classroom-score flag and module 9.
                                if (!educationActivityListBeans.get(position).getEventType().equals("13")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getBaseEventID()));
                                    bundle.putString("IsAllowClassRoomScore",URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getIsAllowClassRoomScore()));
                                    bundle.putInt("module", 9);
                                    openActivity(NewTeacherEventDetailsActivity.class, bundle);
                                }
                            }
                        });
                        ProgressDialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // A failed load-more steps the page back, so the next load-more asks for
                        // the same page again.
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
        // The fragment's list is emptied here, and mode "2" appends to that empty list.
        educationActivityListBeans.clear();
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        // 首次加载成功前适配器尚未创建
        if (myCreateTeachAdapter != null) {
            myCreateTeachAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 创建实例并设置搜索范围
     */
    public static EducationSearchFragment getInstance(String searchRange, String isSearchMyRelated) {
        // Only static fields are written here, so the values also apply to instances created
        // earlier.
        EducationSearchFragment Instance = new EducationSearchFragment();
        EducationSearchFragment.searchRange = searchRange;
        EducationSearchFragment.isSearchMyRelated = isSearchMyRelated;
        return Instance;
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with this action triggers the same widget refresh as refresh().
            if (REFRSH_TEACH_LIST.equals(intent.getAction())) {
                teacheventList.refresh();
            }
        }
    };
}
