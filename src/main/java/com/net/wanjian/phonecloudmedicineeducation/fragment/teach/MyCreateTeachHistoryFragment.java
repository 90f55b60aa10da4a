/*
 * Shows a paged, filterable list of teaching events loaded through
 * TeachEvenHttpUtils.teachEventList1, filtered by month, department, professional direction,
 * activity type and free text. Each filter control opens a dialog or starts an activity for a
 * result. The dialog listener or onActivityResult stores the choice in a string field and calls
 * reloadFromFirstPage. getRightListHttpRequest sends every filter field with currentPageNum, and
 * its success callback reads LoadingState to decide whether to build a new adapter, replace the
 * list or append a page. init performs the one-time list setup and the first load, and a local
 * REFRSH_TEACH_LIST broadcast asks the list widget to refresh.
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

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceProfessionalDirectionActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewTeacherEventDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.SelectActivityTypeAreaActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.MyCreateTeachHistoryAdapter;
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
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyCreateTeachHistoryFragment extends BaseFragment {

    /**
     * Action that receiver listens for on the local broadcast manager; an Intent with this action
     * makes the list refresh.
     */
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list";
    public static final String TEACH_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_data_key";
    public static final String TEACH_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_id_key";

    RefreshRecyclerView teacheventList;
    NoDataEmptyView noDataLayout;
    /**
     * Set by the first call to init, so the empty-view setup, the listener registration and the
     * first request run only once.
     */
    private boolean init;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Registered in initView and unregistered in onDestroyView. Any other action is ignored.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ( REFRSH_TEACH_LIST.equals(intent.getAction()) ){
                teacheventList.refresh();
            }
        }
    };
    /**
     * The activity-type entry whose ID matched the typeID returned by
     * SelectActivityTypeAreaActivity. It supplies both TypeIDArray and the label text.
     */
    private SponsorBasicInfo.EducationActivityTypeListBean selected;
    /**
     * Total number of matching events reported by the server. It is compared with the number of
     * loaded items to decide whether more pages exist.
     */
    private int countNum;

    /**
     * Creates the fragment without arguments, so every filter starts empty.
     */
    public static MyCreateTeachHistoryFragment getInstance(){
        MyCreateTeachHistoryFragment myCreateHisfragment = new MyCreateTeachHistoryFragment();
        return myCreateHisfragment;
    }
    /**
     * Set only in the success callback of getSponsorBasicInfo. The direction and type click
     * listeners are attached in that same callback, so they never run before this field is filled.
     */
    private SponsorBasicInfo sponsorBasicInfo;
    /**
     * Each request code pairs with the result code that the started activity must return.
     * onActivityResult acts only when both values match.
     */
    private final int OFFICE_RESULTCODE  = 30008;
    private final int OFFICE_REQUESTCODE = 30007;
    private final int PROFESSIONAL_DIRECTION_REQUEST_CODE = 50;
    private final int PROFESSIONAL_DIRECTION_RESULT_CODE = 51;
    private final int SELECTACTIVITYTYPE_REQUEST_CODE = 52;
    private final int SELECTACTIVITYTYPE_RESULT_CODE = 53;
    LinearLayout fliter2;
    TextView fliter2_txt;
    LinearLayout typeSelectLayout;
    LinearLayout fliter3;
    TextView fliter3_txt;
    EditText inputSelectEditText;
    LinearLayout fliter1;
    TextView fliter1_txt;
    TextView typeSelectTextView;
    ImageView inputselectImageView;
    /**
     * Built the first time the type chooser opens and reused afterwards, so the flags are assigned
     * only once. Slot 0 always holds the "no type" entry.
     */
    private SponsorBasicInfo.EducationActivityTypeListBean[] typeListArray;

    /**
     * Filter values sent with every list request, where an empty string means no filter. The three
     * ID fields hold a one-element array text such as ["abc"], built in onActivityResult.
     * SearchMonth holds the dialog's time string as returned.
     */
    private String SearchMonth = "", DepartmentIDArray = "", TypeIDArray = "", inputText = "", ProfessionalDirectionIDArray = "";
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_create_his;
    }

    /**
     * Removes the receiver registered in initView, so broadcasts stop reaching a list whose view
     * is gone.
     */
    @Override
    public void onDestroyView() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    /**
     * Registers the refresh receiver, requests the sponsor info that enables the direction and
     * type filters, and attaches the month, department and search handlers. The list itself is not
     * loaded here; that happens in init.
     */
    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_TEACH_LIST);
        localBroadcastManager.registerReceiver(receiver,intentFilter);

        // Until this request succeeds, clicks on the direction and type filters do nothing,
        // because their listeners are set in its success callback.
        getSponsorBasicInfo();

        fliter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChoiceOfficeActivity.class);
                // The chosen department comes back to onActivityResult under OFFICE_REQUESTCODE.
                startActivityForResult(intent, OFFICE_REQUESTCODE);
            }
        });

        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the current label text, which is the placeholder when no
                // month has been chosen.
                final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(getActivity(),fliter1_txt.getText().toString());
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
                        reloadFromFirstPage();
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // The search icon reloads from page 0. The edit text is read inside
        // getRightListHttpRequest, so typing alone starts no request.
        inputselectImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reloadFromFirstPage();
                    }
                }
        );

    }

    /**
     * 发起人基本信息
     */
    private void getSponsorBasicInfo() {
        // Hospital, device, token and identity come from SharedXmlUtil for the request.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.sponsorBasicInfo(sharedXmlUtil.getHospitalId(),sharedXmlUtil.getDeviceId(),sharedXmlUtil.getToken(),sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<SponsorBasicInfo>(getActivity(), SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SponsorBasicInfo result, HttpResultCode resultCode) {
                        sponsorBasicInfo = result;
                        fliter3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), ChoiceProfessionalDirectionActivity.class);
                                // The direction list is copied into an array so it can travel as
                                // an extra. The chooser returns the picked ID and name under the
                                // names officeId and officeName.
                                SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionBeens = new SponsorBasicInfo.ProfessionalDirectionBean[sponsorBasicInfo.getProfessionalDirectionList().size()];
                                sponsorBasicInfo.getProfessionalDirectionList().toArray(professionalDirectionBeens);
                                intent.putExtra("professionalDirectionArray",professionalDirectionBeens);

                                startActivityForResult(intent, PROFESSIONAL_DIRECTION_REQUEST_CODE);
                            }
                        });

                        typeSelectLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//选择活动类型
                                showEducationTypeDialog();
                            }
                        });
                    }

                    // On failure sponsorBasicInfo stays null, and the direction and type layouts
                    // keep no click listener.
                    @Override
                    public void onFailed(HttpResultCode resultCode) {


                    }
                }

        );
    }


    /**
     * Passes the type list to SelectActivityTypeAreaActivity as a serializable array. On first use
     * the array holds the regular types, then the intern types, plus one extra slot. Slot 0 is a
     * default entry with ID -100000 meaning "no type", slots 1..n hold the regular types and the
     * intern types follow. Example: 4 regular and 2 intern types give a 7-slot array, with the
     * regular types in slots 1–4 and the intern types in slots 5 and 6.
     */
    private void showEducationTypeDialog() {//选择活动类型
        Bundle bundle = new Bundle();
        if (typeListArray == null) {
            // A null intern list is replaced by an empty one so that the size sum and the second
            // loop still work.
            if (sponsorBasicInfo.getInternEducationActivityTypeList() == null) {
                sponsorBasicInfo.setInternEducationActivityTypeList(new ArrayList<SponsorBasicInfo.EducationActivityTypeListBean>());
            }
            typeListArray = new SponsorBasicInfo.EducationActivityTypeListBean[sponsorBasicInfo.getEducationActivityTypeList().size() + sponsorBasicInfo.getInternEducationActivityTypeList().size() + 1];
            SponsorBasicInfo.EducationActivityTypeListBean defaultOne = new SponsorBasicInfo.EducationActivityTypeListBean();
            defaultOne.setEducationActivityTypeID("-100000");
            defaultOne.setEducationActivityTypeName("不选择活动类型");
            defaultOne.setEducationActivityTypeParentID("00000000-0000-0000-0000-000000000000");
            typeListArray[0] = defaultOne;
            for (int i = 0; i < sponsorBasicInfo.getEducationActivityTypeList().size(); i++) {
                // A regular type gets flag 2 when its ID equals getSpecialLabReserveType,
                // otherwise flag 0. Intern types below always get flag 1.
                if (sponsorBasicInfo.getSpecialLabReserveType().equals(sponsorBasicInfo.getEducationActivityTypeList().get(i).getEducationActivityTypeID())) {
                    sponsorBasicInfo.getEducationActivityTypeList().get(i).setFlage("2");
                } else {
                    sponsorBasicInfo.getEducationActivityTypeList().get(i).setFlage("0");
                }
                typeListArray[i + 1] = sponsorBasicInfo.getEducationActivityTypeList().get(i);
            }
            int overIndex = sponsorBasicInfo.getEducationActivityTypeList().size();
            // i starts at the regular count, so i + 1 continues right after the last regular slot,
            // while i - overIndex indexes the intern list from 0.
            for (int i = overIndex; i < overIndex + sponsorBasicInfo.getInternEducationActivityTypeList().size(); i++) {
                sponsorBasicInfo.getInternEducationActivityTypeList().get(i - overIndex).setFlage("1");//来院实习生活动类型
                typeListArray[i + 1] = sponsorBasicInfo.getInternEducationActivityTypeList().get(i - overIndex);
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
        // An empty officeId clears the department filter and restores the label. Otherwise the ID
        // is wrapped as ["id"] and the name is shown.
        if(requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE){
            String officeId = data.getStringExtra("officeId");
            String officeName = data.getStringExtra("officeName");
            if(officeId.equals("")){
                DepartmentIDArray = "";
                fliter2_txt.setText("科室");
            }else{
                DepartmentIDArray = "[\"" + officeId + "\"]";
                fliter2_txt.setText(officeName);
            }
            reloadFromFirstPage();
        } else if (requestCode == PROFESSIONAL_DIRECTION_REQUEST_CODE && resultCode == PROFESSIONAL_DIRECTION_RESULT_CODE) {
            //专业方向
            String officeName = data.getStringExtra("officeName");
            // The direction chooser returns its result under the same officeId and officeName
            // extra names as the department chooser.
            String officeId = data.getStringExtra("officeId");
            if(officeId.equals("")){
                ProfessionalDirectionIDArray = "";
                fliter3_txt.setText("专业方向");
            }else{
                ProfessionalDirectionIDArray = "[\"" + officeId + "\"]";
                fliter3_txt.setText(officeName);
            }
            reloadFromFirstPage();
        } else if (requestCode == SELECTACTIVITYTYPE_REQUEST_CODE && resultCode == SELECTACTIVITYTYPE_RESULT_CODE) {
            String typeID = data.getStringExtra("typeID");
            // No break: when several entries share typeID, the last match becomes selected.
            for (int i = 0; i < typeListArray.length; i++) {
                if ((typeListArray[i].getEducationActivityTypeID()).equals(typeID)) {
                    selected = typeListArray[i];
                }
            }
            // The default entry carries -100000, so choosing it clears TypeIDArray and restores
            // the label.
            if(!typeID.equals("-100000")) {
                TypeIDArray = "[\"" + selected.getEducationActivityTypeID() + "\"]";
                // The name is URL-decoded for display, while the ID is sent as stored.
                typeSelectTextView.setText(URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName()));
            }else{
                TypeIDArray = "";
                typeSelectTextView.setText("活动类型");
            }
            reloadFromFirstPage();
        }
    }

    /**
     * Resets to page 0 with state 0, so the success callback builds a new adapter instead of
     * appending.
     */
    private void reloadFromFirstPage() {
        currentPageNum = 0;
        LoadingState = "0";
        getRightListHttpRequest();
    }

    /**
     * 数据加载前，调用此方法
     */
    public void init() {
        // Later calls return at once, so the listeners are not added a second time.
        if ( init ) return;
        init = true;
        addRightNoData();
        LoadingState = "0";
        getRightListHttpRequest();
    }

    public void refresh(){
        teacheventList.refresh();
    }

    /**
     * Sets up the empty view, its reload button and the refresh and load-more listeners.
     * Pull-to-refresh uses page 0 with state 1. Load-more first increments currentPageNum and uses
     * state 2, and onFailed decrements the page again so the same page is asked for next time.
     */
    private void addRightNoData(){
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
        //刷新/加载相关
        teacheventList.setRefreshMode(3);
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
     * 0 未初始化
     * 1 刷新数据
     * 2 加载更多
     */
    private String LoadingState = "0";
    /**
     * Page size sent with each request. A page shorter than this ends paging.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index sent with each request.
     */
    private int currentPageNum = 0;
    private List<TeachEventList.BaseEventListBean> educationActivityListBeans = new ArrayList<>();
    private MyCreateTeachHistoryAdapter myCreateTeachAdapter;
    /**
     * Sends one page request with all current filters. The search text is trimmed and read from
     * the edit text at call time.
     */
    private void getRightListHttpRequest() {
        inputText = inputSelectEditText.getText().toString().trim();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.teachEventList1(sharedXmlUtil.getHospitalId(),sharedXmlUtil.getDeviceId(),sharedXmlUtil.getToken(),sharedXmlUtil.getUserIdentityId(),"3","3",
                TypeIDArray,currentPageNum,currentNum,SearchMonth,DepartmentIDArray,ProfessionalDirectionIDArray,inputText,
                new BaseSubscriber<TeachEventList>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(TeachEventList result, HttpResultCode resultCode) {
                        // The total count is URL-decoded before parsing. A value that is not an
                        // integer makes parseInt throw.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getTotalCount()));
                        // State 0 or a missing adapter replaces the list and creates a new
                        // adapter. State 1 replaces the list in the existing adapter, and state 2
                        // appends the page to the loaded items.
                        if (LoadingState.equals("0") || myCreateTeachAdapter == null) {
                            educationActivityListBeans = result.getBaseEventList();
                            myCreateTeachAdapter = new MyCreateTeachHistoryAdapter(mContext,MyCreateTeachHistoryFragment.this);
                            myCreateTeachAdapter.setList(educationActivityListBeans);
                            teacheventList.setAdapter(myCreateTeachAdapter);
                            teacheventList.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            educationActivityListBeans = result.getBaseEventList();
                            teacheventList.refreshComplete();
                            myCreateTeachAdapter.setList(educationActivityListBeans);
                        } else if (LoadingState.equals("2")) {
                            educationActivityListBeans.addAll(result.getBaseEventList());
                            myCreateTeachAdapter.setList(educationActivityListBeans);
                        }
                        // More pages remain only when this page was full and fewer items than the
                        // total are loaded. Example with page size 10 and total 25: pages 0 and 1
                        // each return 10 and 20 < 25, so load-more stays on. Page 2 returns 5,
                        // which is under 10, so setNoMore(true) is called.
                        if ((result.getBaseEventList().size() >= currentNum)&&(educationActivityListBeans.size()< countNum)) { //有更多
                            teacheventList.loadMoreComplete();
                        } else {   //没有更多
                            teacheventList.setNoMore(true);
                            teacheventList.loadMoreComplete();
                        }
                        teacheventList.loadMoreComplete();
                        // The listener is set again after every success and reads
                        // educationActivityListBeans at click time. Items with event type 13 open
                        // nothing.
                        myCreateTeachAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if(!educationActivityListBeans.get(position).getEventType().equals("13")){
                                    Bundle bundle = new Bundle();
                                    // The details screen gets the URL-decoded event ID and module
                                    // 4.
                                    bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getBaseEventID()));
                                    bundle.putInt("module", 4);
                                    openActivity(NewTeacherEventDetailsActivity.class,bundle);
                                }
                            }
                        });
                    }


                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // On failure the loaded items are cleared, the list is told, and loading stops.
                        educationActivityListBeans.clear();
                        if (myCreateTeachAdapter != null) {
                            myCreateTeachAdapter.notifyDataSetChanged();
                        }
                        ToastUtil.showToast("查询失败");
                        if (LoadingState.equals("1")) {
                            teacheventList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Undoes the increment from onLoadMore, so the next load-more asks for
                            // the same page again.
                            currentPageNum--;
                        }
                        teacheventList.loadMoreComplete();
                    }
                });
    }

    /**
     * Clears the loaded items and switches the empty view to the no-network state. The paging
     * counters are left unchanged here.
     */
    @Override
    protected void onNetworkDisConnected() {
        educationActivityListBeans.clear();
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        if (myCreateTeachAdapter != null) {
            myCreateTeachAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

}
