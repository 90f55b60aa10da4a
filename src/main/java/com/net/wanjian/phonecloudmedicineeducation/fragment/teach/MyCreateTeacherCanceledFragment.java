/*
 * Shows a paged list of teaching events and lets the user filter it by month, department,
 * professional direction, activity type and search text. Each filter is chosen through a dialog or
 * a picker activity, stored in a string field, and then the list is reloaded from page 0. The
 * shared LoadingState field is set before each request and read in the response callback, which
 * uses it to choose between creating a new adapter, replacing the list, or appending a page.
 * init() must run after initView() so that the empty view, refresh listener and layout manager
 * exist before the first load. A local broadcast whose action is PageFlage triggers a refresh of
 * the list.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.MyCreateTeacherCanceledAdapter;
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

/**
 * Keeps one mutable list of loaded events, shared by the response handler, the item click listener
 * and the disconnect handler, so all three always read the current contents.
 */
public class MyCreateTeacherCanceledFragment extends BaseFragment {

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
    /**
     * Request and result codes come in pairs, and onActivityResult acts only when both values of a
     * pair match, so a picker that returns any other result code changes nothing.
     */
    private final int OFFICE_RESULTCODE = 30008;
    private final int OFFICE_REQUESTCODE = 30007;
    private final int PROFESSIONAL_DIRECTION_REQUEST_CODE = 50;
    private final int PROFESSIONAL_DIRECTION_RESULT_CODE = 51;
    private final int SELECTACTIVITYTYPE_REQUEST_CODE = 52;
    private final int SELECTACTIVITYTYPE_RESULT_CODE = 53;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action string for the local broadcast, and it is public so that other screens can ask this
     * list to refresh.
     */
    public static final String PageFlage = "MyCreateTeacherCanceledFragmentPageFlage";
    /**
     * Filter values sent with every list request, where an empty string means no filter, and each
     * ID array holds one ID in the form ["id"].
     */
    private String SearchMonth = "";
    private String DepartmentIDArray = "";
    private String TypeIDArray = "";
    private String inputText = "";
    private String ProfessionalDirectionIDArray = "";
    /**
     * Load mode, where "0" is a full reload with a new adapter, "1" is a pull refresh that
     * replaces the list, and "2" is load more, which appends. It must be set before
     * getRightListHttpRequest because the callback reads it when the response arrives.
     */
    private String LoadingState = "0";
    private MyCreateTeacherCanceledAdapter myCreateTeachAdapter;
    /**
     * Page size, which is also compared with each response's size to detect the last page.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index, set back to 0 by every reload or refresh and raised by load more.
     */
    private int currentPageNum = 0;
    /**
     * Total count reported by the server, used to stop paging once the loaded list reaches it.
     */
    private int countNum;
    private SponsorBasicInfo sponsorBasicInfo;
    private SponsorBasicInfo.EducationActivityTypeListBean selected;
    /**
     * Built once on first use, with slot 0 holding the "no type" sentinel followed by the normal
     * types and then the intern types.
     */
    private SponsorBasicInfo.EducationActivityTypeListBean typeListArray[]; // 活动类型数组
    private List<TeachEventList.BaseEventListBean> educationActivityListBeans = new ArrayList<>();
    /**
     * Guards init() so that repeated calls do not add listeners again or issue duplicate first
     * loads.
     */
    private boolean init = false;
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (PageFlage.equals(action)) {
                teacheventList.refresh();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_create_his;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView so that the receiver stops reacting once this
        // view is destroyed.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        // Registers for the PageFlage action only, so broadcasts with other actions never reach
        // onReceive.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PageFlage);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // The professional-direction and activity-type filters get their click listeners only when
        // this request succeeds, so after a failure those two filters do nothing when tapped.
        getSponsorBasicInfo();
        fliter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ChoiceOfficeActivity.class);
                startActivityForResult(intent, OFFICE_REQUESTCODE);
            }
        });
        //点击月份筛选
        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(getActivity(), fliter1_txt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String text) {
                        // An empty choice restores the "月份" placeholder label and clears the month
                        // filter, because SearchMonth becomes "".
                        if (text.equals("")) {
                            fliter1_txt.setText("月份");
                        } else {
                            fliter1_txt.setText(text);
                        }
                        dialog.dismiss();
                        // The reload starts over at page 0 in mode "0", which replaces the
                        // adapter.
                        SearchMonth = text;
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
        inputselectImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search text is read only when the icon is tapped, so typing on its own never
                // starts a query.
                inputText = inputSelectEditText.getText().toString();
                reloadFromFirstPage();
            }
        });
    }

    /**
     * Runs only once per instance. Mode "0" creates the adapter, as does any response that finds
     * none yet.
     */
    public void init() {
        // After the first call, later calls return at once without loading.
        if (!init) {
            init = true;
            addRightNoData();
            LoadingState = "0";
            getRightListHttpRequest();
        }
    }

    //获取本机构的
    private void getSponsorBasicInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.sponsorBasicInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SponsorBasicInfo>(getActivity(), SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SponsorBasicInfo sponsorBasicInfo, HttpResultCode resultCode) {
                MyCreateTeacherCanceledFragment.this.sponsorBasicInfo = sponsorBasicInfo;
                // The listener reads the sponsorBasicInfo field at click time, so it always uses
                // the latest successful response.
                fliter3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ChoiceProfessionalDirectionActivity.class);
                        // The array is sized to the list so that toArray fills it in place, and it
                        // is then passed as the intent extra.
                        SponsorBasicInfo.ProfessionalDirectionBean professionalDirectionCodeArray[] = new SponsorBasicInfo.ProfessionalDirectionBean[MyCreateTeacherCanceledFragment.this.sponsorBasicInfo.getProfessionalDirectionList().size()];
                        MyCreateTeacherCanceledFragment.this.sponsorBasicInfo.getProfessionalDirectionList().toArray(professionalDirectionCodeArray);
                        intent.putExtra("professionalDirectionArray", professionalDirectionCodeArray);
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
            public void onFailed(HttpResultCode resultCode) {

            }
        });
    }

    //选择活动类型
    private void showEducationTypeDialog() {
        Bundle bundle = new Bundle();
        // The array is cached, so a later sponsorBasicInfo response does not change the type list
        // shown in the picker.
        if (typeListArray == null) {
            // A missing intern list becomes empty so that the size calls below do not fail on
            // null.
            if (sponsorBasicInfo.getInternEducationActivityTypeList() == null) {
                sponsorBasicInfo.setInternEducationActivityTypeList(new ArrayList<SponsorBasicInfo.EducationActivityTypeListBean>());
            }
            // For example, 3 normal types and 2 intern types give 6 slots: slot 0 is the sentinel,
            // slots 1 to 3 hold the normal types and slots 4 and 5 hold the intern types.
            typeListArray = new SponsorBasicInfo.EducationActivityTypeListBean[sponsorBasicInfo.getEducationActivityTypeList().size() + sponsorBasicInfo.getInternEducationActivityTypeList().size() + 1];
            SponsorBasicInfo.EducationActivityTypeListBean educationActivityTypeListBean = new SponsorBasicInfo.EducationActivityTypeListBean();
            // onActivityResult checks for this sentinel ID to clear the type filter.
            educationActivityTypeListBean.setEducationActivityTypeID("-100000");
            educationActivityTypeListBean.setEducationActivityTypeName("不选择活动类型");
            educationActivityTypeListBean.setEducationActivityTypeParentID("00000000-0000-0000-0000-000000000000");
            typeListArray[0] = educationActivityTypeListBean;
            for (int i = 0; i < sponsorBasicInfo.getEducationActivityTypeList().size(); i++) {
                // A normal type whose ID equals the special lab reserve type gets flag "2" and
                // every other normal type gets "0", while the intern types below get "1".
                if (sponsorBasicInfo.getSpecialLabReserveType().equals(sponsorBasicInfo.getEducationActivityTypeList().get(i).getEducationActivityTypeID()))
                    sponsorBasicInfo.getEducationActivityTypeList().get(i).setFlage("2");
                else
                    sponsorBasicInfo.getEducationActivityTypeList().get(i).setFlage("0");
                typeListArray[i + 1] = sponsorBasicInfo.getEducationActivityTypeList().get(i);
            }
            // Here i runs from the normal count up to the normal count plus the intern count, so i
            // minus the normal count indexes the intern list and i plus one is the array slot,
            // which continues after the normal types.
            for (int i = sponsorBasicInfo.getEducationActivityTypeList().size(); i < sponsorBasicInfo.getEducationActivityTypeList().size() + sponsorBasicInfo.getInternEducationActivityTypeList().size(); i++) {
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
        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {
            //返回科室----并刷新列表
            String officeid = data.getStringExtra("officeId");
            String officename = data.getStringExtra("officeName");
            if (officeid.equals("")) {
                DepartmentIDArray = "";
                fliter2_txt.setText("科室");
            } else {
                // Wraps the single ID as an array string, so for example the ID abc becomes
                // ["abc"].
                DepartmentIDArray = "[\"" + officeid + "\"]";
                fliter2_txt.setText(officename);
            }
            reloadFromFirstPage();
        } else if (requestCode == PROFESSIONAL_DIRECTION_REQUEST_CODE && resultCode == PROFESSIONAL_DIRECTION_RESULT_CODE) {
            // The direction picker returns its result under the officeName and officeId extras,
            // and the result is handled with the same empty-clears rule and wrapping.
            String officename = data.getStringExtra("officeName");
            String officeid = data.getStringExtra("officeId");
            if (officeid.equals("")) {
                ProfessionalDirectionIDArray = "";
                fliter3_txt.setText("专业方向");
            } else {
                ProfessionalDirectionIDArray = "[\"" + officeid + "\"]";
                fliter3_txt.setText(officename);
            }
            reloadFromFirstPage();
        } else if (requestCode == SELECTACTIVITYTYPE_REQUEST_CODE && resultCode == SELECTACTIVITYTYPE_RESULT_CODE) {
            String typeId = data.getStringExtra("typeID");
            // A linear scan in which the last matching entry wins, and if nothing matches,
            // selected keeps its earlier value.
            for (int i = 0; i < typeListArray.length; i++) {
                if (typeListArray[i].getEducationActivityTypeID().equals(typeId))
                    selected = typeListArray[i];
            }
            // The sentinel ID clears the type filter, and any other ID filters on the selected
            // entry, whose name is decoded before it is displayed.
            if (!typeId.equals("-100000")) {
                TypeIDArray = "[\"" + selected.getEducationActivityTypeID() + "\"]";
                typeSelectTextView.setText(URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName()));
            } else {
                TypeIDArray = "";
                typeSelectTextView.setText("活动类型");
            }
            reloadFromFirstPage();
        }

    }

    /**
     * Delegates to the list widget's own refresh, the same call the broadcast receiver makes.
     */
    public void refresh() {
        teacheventList.refresh();
    }

    /**
     * Sets mode "0" so that the response builds a new adapter holding only page 0 with the current
     * filters.
     */
    private void reloadFromFirstPage() {
        currentPageNum = 0;
        LoadingState = "0";
        getRightListHttpRequest();
    }

    /**
     * 右Adapter的添加
     */
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        // The reload button on the empty view repeats a full first-page load in mode "0".
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        teacheventList.setEmptyView(noDataLayout);
        teacheventList.setRefreshMode(3);// 上拉下拉模式
        teacheventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull refresh starts again at page 0 in mode "1", which swaps the list inside the
                // existing adapter.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page index is advanced before the request. onFailed steps it back.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        // Sets the layout manager here, before any adapter is set by the first response.
        teacheventList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * 获取教学活动列表
     */
    private void getRightListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends every current filter field, the page index and the page size as they stand at the
        // moment of the call.
        TeachEvenHttpUtils.teachEventList1(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), "3", "5", TypeIDArray, currentPageNum, currentNum, SearchMonth, DepartmentIDArray, ProfessionalDirectionIDArray, inputText, new BaseSubscriber<TeachEventList>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(TeachEventList teachEventList, HttpResultCode resultCode) {
                // The total count arrives as an encoded string and is decoded before being parsed,
                // so a non-numeric value throws NumberFormatException.
                countNum = Integer.parseInt(URLDecoderUtil.getDecoder(teachEventList.getTotalCount()));
                // 刷新
                if (LoadingState.equals("0") || myCreateTeachAdapter == null) {
                    // Mode "0", or any mode when no adapter exists yet (for example after a failed
                    // first load), replaces the list and creates a new adapter for it.
                    educationActivityListBeans = teachEventList.getBaseEventList();
                    myCreateTeachAdapter = new MyCreateTeacherCanceledAdapter(mContext, MyCreateTeacherCanceledFragment.this);
                    myCreateTeachAdapter.setList(educationActivityListBeans);
                    teacheventList.setAdapter(myCreateTeachAdapter);
                    teacheventList.refreshComplete();
                } else if (LoadingState.equals("1")) { // 下拉刷新
                    educationActivityListBeans = teachEventList.getBaseEventList();
                    teacheventList.refreshComplete();//完成刷新
                    myCreateTeachAdapter.setList(educationActivityListBeans);
                } else if (LoadingState.equals("2")) { // 加载更多
                    // Appends to the list that the adapter already holds from earlier pages.
                    educationActivityListBeans.addAll(teachEventList.getBaseEventList());
                    myCreateTeachAdapter.setList(educationActivityListBeans);
                }
                // The list is at its end when a page is short or the loaded total reaches the
                // server count, for example 7 items against a page size of 10, or 25 items loaded
                // out of 25.
                if (teachEventList.getBaseEventList().size() < currentNum || educationActivityListBeans.size() >= countNum) {
                    teacheventList.setNoMore(true);
                    teacheventList.loadMoreComplete();
                } else {
                    teacheventList.loadMoreComplete();
                }
                teacheventList.loadMoreComplete();
                // The click listener is set again after each response and looks up the position in
                // the current shared list when clicked.
                myCreateTeachAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Events whose type is "13" do not open the details screen.
                        if (!educationActivityListBeans.get(position).getEventType().equals("13")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getBaseEventID()));
                            bundle.putInt("module", 4);
                            openActivity(NewTeacherEventDetailsActivity.class, bundle);
                        }
                    }
                });
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                // A failed pull refresh stops the refresh indicator, and a failed full reload
                // leaves the current list and adapter unchanged.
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
    protected void initData() {
    }


    @Override
    protected void onNetworkDisConnected() {
        // Switches the empty view to the no-network state. The adapter is notified only if a
        // successful mode "0" load has already created it.
        educationActivityListBeans.clear();
        // Puts the empty view into its no-network state and attaches it to the list.
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        if (myCreateTeachAdapter != null) {
            myCreateTeachAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Creates a new instance with no arguments, since all of its state starts from the field
     * defaults.
     */
    public static MyCreateTeacherCanceledFragment getInstance() {
        return new MyCreateTeacherCanceledFragment();
    }
}
