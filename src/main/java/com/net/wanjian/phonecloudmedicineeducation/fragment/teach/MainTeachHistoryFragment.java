/*
 * Shows a paged, filterable list of teaching events loaded from the server and opens an event's
 * details screen when a row is tapped. The filters are month, department, professional direction,
 * activity type and a search text, each held as a string field. Every filter change resets the
 * page to 0, sets LoadingState to "0" and calls getRightListHttpRequest, which reads all filters
 * at once. LoadingState tells the shared success callback whether to rebuild the adapter ("0"),
 * replace the rows ("1", pull-to-refresh) or append them ("2", load more). initView registers a
 * refresh broadcast and fetches sponsor info that enables the direction and type pickers, while
 * init must be called separately to install the list listeners and make the first request.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.MainTeachHistoryAdapter;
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

public class MainTeachHistoryFragment extends BaseFragment {
    /**
     * The view fields below are assigned by MainTeachHistoryFragment_ViewBinding and set back to
     * null by its unbind, so they are only usable while the view is bound.
     */
    @BindView(R.id.teachevent_list)
    RefreshRecyclerView teacheventList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.filter_linear)
    LinearLayout filterlinearLayout;
    @BindView(R.id.filter_linear2)
    LinearLayout filterlinearLayout2;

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
     * Each picker is started with a request code, and its reply is acted on only when the paired
     * result code also matches, e.g. OFFICE_REQUESTCODE with OFFICE_RESULTCODE; any other pair
     * reaches the final return in onActivityResult.
     */
    private final int OFFICE_RESULTCODE = 30008;//选择科室返回码
    private final int OFFICE_REQUESTCODE = 30007;//选择科室请求码
    private final int PROFESSIONAL_DIRECTION_REQUEST_CODE = 50;
    private final int PROFESSIONAL_DIRECTION_RESULT_CODE = 51;
    private final int SELECTACTIVITYTYPE_REQUEST_CODE = 52;
    private final int SELECTACTIVITYTYPE_RESULT_CODE = 53;

    public static final String TEACH_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_data_key";
    public final static String TEACH_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_id_key";


    /**
     * Set only by the sponsor info success callback; the direction and type click listeners are
     * attached in that same callback after the assignment, so their handlers never see it unset.
     */
    private SponsorBasicInfo sponsorBasicInfo;

    private MainTeachHistoryAdapter teachEventAdapter;

    /**
     * Filter values sent with every list request; an empty string means the filter is not applied,
     * and the ID arrays hold a one-element bracketed, quoted list, e.g. office ID abc becomes
     * ["abc"].
     */
    private String SearchMonth = "";
    private String DepartmentIDArray = "";
    private String TypeIDArray = "";
    private String inputText = "";
    private String ProfessionalDirectionIDArray="";

    // 默认是第一页
    private String LoadingState = "0";
    /**
     * Page size sent to the server and also the short-page test for the last page: a page with
     * fewer than 10 rows ends load more.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index; filter changes and refresh set it to 0, load more increments it, and
     * a failed load more steps it back.
     */
    private int currentPageNum = 0;
    //列表数据
    private List<TeachEventList.BaseEventListBean> educationActivityListBeans = new ArrayList<>();
    /**
     * Total row count reported with each page, compared with the rows held to stop load more; e.g.
     * a total of 25 with pages of 10, 10 and 5 ends at 25 >= 25.
     */
    private int countNum;

    /**
     * Guards init so the listeners are installed and the first request sent only once per fragment
     * instance.
     */
    private boolean isInit = false;

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Last type entry whose ID matched the picker's reply; it is not reset between picks.
     */
    private SponsorBasicInfo.EducationActivityTypeListBean selected;

    /**
     * Local broadcast action; an intent with this action sent through LocalBroadcastManager makes
     * the list run its refresh.
     */
    public final static String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach." +
            "refrsh_teach_list";


    /**
     * Triggers the same list refresh as the public refresh method; it is registered in initView
     * and unregistered in onDestroyView, so it only acts while the view exists.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_TEACH_LIST.equals(intent.getAction())) {
                teacheventList.refresh();
            }
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in initView so the receiver stops firing once the view is
        // gone.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        filterlinearLayout.setVisibility(View.VISIBLE);
        filterlinearLayout2.setVisibility(View.VISIBLE);
        // The receiver is registered before the sponsor info request, so a refresh broadcast is
        // handled even while that request is pending.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_TEACH_LIST);
        localBroadcastManager.registerReceiver(receiver, filter);
        // Runs in the background; until it succeeds, the direction and type filters have no click
        // listener and do nothing.
        getSponsorBasicInfo();

        fliter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择科室
                Intent intent = new Intent(getActivity(), ChoiceOfficeActivity.class);
                // The reply arrives in onActivityResult and is acted on only with
                // OFFICE_RESULTCODE.
                startActivityForResult(intent, OFFICE_REQUESTCODE);
            }
        });
        //时间
        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is seeded with the label currently shown, which is either the chosen
                // month or the placeholder text.
                final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(getActivity(), fliter1_txt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String data) {
                        // An empty choice restores the placeholder label; SearchMonth takes the
                        // raw value either way, so empty also clears the month filter.
                        if (data.equals("")) {
                            fliter1_txt.setText("月份");
                        } else {
                            fliter1_txt.setText(data);
                        }
                        dialog.dismiss();

                        SearchMonth = data;
                        // A new month always restarts from page 0 with a rebuilt adapter.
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
            public void onClick(View v) {
                // The search text is not stored here; getRightListHttpRequest reads it from the
                // edit box on every request, so later refreshes and load-more pages also use
                // whatever text is then typed.
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });


    }

    /**
     * Loads sponsor info with the stored hospital, device, token and identity values; on success
     * it caches the result and only then attaches the direction and type click listeners, while a
     * failure leaves both filters without listeners.
     */
    private void getSponsorBasicInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.sponsorBasicInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SponsorBasicInfo>(getActivity(),
                        SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SponsorBasicInfo o, HttpResultCode resultCode) {
                        sponsorBasicInfo = o;
                        fliter3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //专业方向
                                Intent intent = new Intent(getActivity(), ChoiceProfessionalDirectionActivity.class);
                                // Copies the direction list into an array sized to match it, so it
                                // can travel as an array extra to the direction picker.
                                SponsorBasicInfo.ProfessionalDirectionBean[] directionBeans =
                                        new SponsorBasicInfo.ProfessionalDirectionBean[sponsorBasicInfo
                                                .getProfessionalDirectionList().size()];
                                sponsorBasicInfo.getProfessionalDirectionList().toArray(directionBeans);
                                intent.putExtra("professionalDirectionArray", directionBeans);
                                startActivityForResult(intent, PROFESSIONAL_DIRECTION_REQUEST_CODE);
                            }
                        });
                        //活动类型
                        typeSelectLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showEducationTypeDialog();
                            }
                        });
                    }
                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    /**
     * Built on the first type pick and reused afterwards, so later changes to sponsorBasicInfo's
     * type lists do not reach the picker.
     */
    private SponsorBasicInfo.EducationActivityTypeListBean[] typeListArray;//活动类型列表

    //    选择活动类型
    private void showEducationTypeDialog() {
        Bundle bundle = new Bundle();
        if (typeListArray == null) {
            // A missing internal list is replaced with an empty one so the size sums below stay
            // valid.
            if (sponsorBasicInfo.getInternEducationActivityTypeList() == null) {
                sponsorBasicInfo.setInternEducationActivityTypeList(new ArrayList<SponsorBasicInfo.EducationActivityTypeListBean>());
            }
            typeListArray = new SponsorBasicInfo.EducationActivityTypeListBean[sponsorBasicInfo.getEducationActivityTypeList().size() + sponsorBasicInfo.getInternEducationActivityTypeList().size() + 1];
            SponsorBasicInfo.EducationActivityTypeListBean allItem = new SponsorBasicInfo.EducationActivityTypeListBean();
            // This sentinel ID is what onActivityResult checks to clear the type filter.
            allItem.setEducationActivityTypeID("-100000");
            allItem.setEducationActivityTypeName("不选择活动类型");
            allItem.setEducationActivityTypeParentID("00000000-0000-0000-0000-000000000000");
            typeListArray[0] = allItem;
            //所有活动类型
            for (int i = 0; i < sponsorBasicInfo.getEducationActivityTypeList().size(); i++) {
                // Regular types get flag 2 when their ID equals the special lab reserve type and 0
                // otherwise; internal types get 1 in the next loop.
                if (sponsorBasicInfo.getSpecialLabReserveType().equals(sponsorBasicInfo.getEducationActivityTypeList().get(i).getEducationActivityTypeID())) {
                    sponsorBasicInfo.getEducationActivityTypeList().get(i).setFlage("2");
                } else {
                    sponsorBasicInfo.getEducationActivityTypeList().get(i).setFlage("0");
                }
                typeListArray[i + 1] = sponsorBasicInfo.getEducationActivityTypeList().get(i);
            }
            //内部活动类型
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
        // Each branch turns the picker reply into a filter value and label, then reloads from page
        // 0 with a rebuilt adapter.
        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {
            //取得科室返回值
            String officeId = data.getStringExtra("officeId");
            String officeName = data.getStringExtra("officeName");
            // An empty ID is how the picker clears the department; otherwise the ID is wrapped as
            // ["id"] and the returned name becomes the label.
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

        } else if (requestCode == PROFESSIONAL_DIRECTION_REQUEST_CODE
                && resultCode == PROFESSIONAL_DIRECTION_RESULT_CODE) {
            //专业方向
            String tempProfessionalDirectionName = data.getStringExtra("officeName");
            String tempProfessionalDirectionID = data.getStringExtra("officeId");
            if (tempProfessionalDirectionID.equals("")) {
                ProfessionalDirectionIDArray = "";
                fliter3_txt.setText("专业方向");
            } else {
                ProfessionalDirectionIDArray = "[\"" + tempProfessionalDirectionID + "\"]";
                fliter3_txt.setText(tempProfessionalDirectionName);
            }
            currentPageNum = 0;
            LoadingState = "0";
            getRightListHttpRequest();

        } else if (requestCode == SELECTACTIVITYTYPE_REQUEST_CODE
                && resultCode == SELECTACTIVITYTYPE_RESULT_CODE) {
            String typeId = data.getStringExtra("typeID");
            // Linear scan for the returned ID; with duplicates the last match wins, and with no
            // match selected keeps its previous value.
            for (int i = 0; i < typeListArray.length; i++) {
                if (typeListArray[i].getEducationActivityTypeID().equals(typeId)) {
                    selected = typeListArray[i];
                }
            }
            // The sentinel ID clears the type filter; any other ID sends the selected entry's ID,
            // and its name is URL-decoded for the label.
            if (!typeId.equals("-100000")) {
                TypeIDArray = "[\"" + selected.getEducationActivityTypeID() + "\"]";
                typeSelectTextView.setText(URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName()));
            } else {
                TypeIDArray = "";
                typeSelectTextView.setText("活动类型");
            }
            currentPageNum = 0;
            LoadingState = "0";
            getRightListHttpRequest();

        } else {
            return;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    public static MainTeachHistoryFragment getInstance() {
        return new MainTeachHistoryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teach_event;
    }

    /**
     * Same refresh path as the broadcast receiver, for callers holding this fragment.
     */
    public void refresh() {
        teacheventList.refresh();
    }

    /**
     * Installs the empty view and the refresh and load-more listeners, then makes the first
     * request with LoadingState "0" so the adapter gets created; later calls do nothing.
     */
    public void init() {
        if (!isInit) {
            isInit = true;
            addRightNoData();

            LoadingState = "0";
            getRightListHttpRequest();
        }
    }

    /**
     * Wires the empty view's reload to a page-0 rebuild, pull-to-refresh to page 0 with state "1",
     * and load more to the next page with state "2".
     */
    private void addRightNoData() {

        noDataLayout.setNoData(R.string.no_teacher_event_text);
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
        teacheventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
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
     * Sends one page request with every current filter plus the fixed "1" and "3" arguments;
     * LoadingState is read when the response arrives, not when the request is sent.
     */
    private void getRightListHttpRequest() {
        inputText = inputSelectEditText.getText().toString().trim();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.teachEventList1(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), "1", "3",
                TypeIDArray, currentPageNum, currentNum, SearchMonth, DepartmentIDArray,
                ProfessionalDirectionIDArray, inputText, new BaseSubscriber<TeachEventList>(mContext,
                        SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(TeachEventList o, HttpResultCode resultCode) {
                        // The total is passed through URLDecoderUtil before parsing, and a
                        // non-numeric value makes parseInt throw NumberFormatException.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(o.getTotalCount()));
                        // A null adapter forces the rebuild path even for refresh or load more, so
                        // the first successful response always creates one.
                        if (LoadingState.equals("0") || teachEventAdapter == null) {
                            educationActivityListBeans = o.getBaseEventList();
                            teachEventAdapter = new MainTeachHistoryAdapter(MainTeachHistoryFragment.this.mContext,
                                    MainTeachHistoryFragment.this);
                            teachEventAdapter.setList(educationActivityListBeans);
                            teacheventList.setAdapter(teachEventAdapter);
                            teacheventList.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            // Refresh replaces the held rows with the new page and keeps the
                            // existing adapter.
                            educationActivityListBeans = o.getBaseEventList();
                            teacheventList.refreshComplete();
                            teachEventAdapter.setList(educationActivityListBeans);
                        } else if (LoadingState.equals("2")) {
                            // Load more appends to the rows held from earlier responses and hands
                            // that same list back to the adapter.
                            educationActivityListBeans.addAll(o.getBaseEventList());
                            teachEventAdapter.setList(educationActivityListBeans);
                        }
                        // End of data is reached when the page is short or the held rows reach the
                        // total, e.g. a 4-row page with page size 10, or 25 rows held against a
                        // total of 25.
                        if (o.getBaseEventList().size() < currentNum || educationActivityListBeans.size() >= countNum) {
                            //没有更多数据的情况
                            teacheventList.setNoMore(true);
                            teacheventList.loadMoreComplete();
                        } else {
                            teacheventList.loadMoreComplete();
                        }
                        teacheventList.loadMoreComplete();
                        //点击某条数据
                        teachEventAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Rows with event type "13" open nothing; any other row passes its
                                // decoded event ID and classroom-score flag to the details screen.
                                if (!educationActivityListBeans.get(position).getEventType().equals("13")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getBaseEventID()));
                                    bundle.putString("IsAllowClassRoomScore", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getIsAllowClassRoomScore()));
                                    bundle.putInt("module", 6);
                                    openActivity(NewTeacherEventDetailsActivity.class, bundle);
                                }
                            }
                        });


                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // Failure ends the indicators; the list contents stay as they were and a
                        // failed load-more steps the page back.
                        if (LoadingState.equals("1")) {
                            teacheventList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            currentPageNum--;
                        }
                        teacheventList.loadMoreComplete();

                    }
                });
    }

    /**
     * Going offline empties the held rows, switches the empty view to its no-network state and
     * redraws if an adapter exists; filters and page index are kept.
     */
    @Override
    protected void onNetworkDisConnected() {
        educationActivityListBeans.clear();
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        if (teachEventAdapter != null) {
            teachEventAdapter.notifyDataSetChanged();
        }
    }

}
