/*
 * Shows a paged, filterable list of teaching events fetched over HTTP. The filters are month,
 * department, professional direction, activity type and free-text search. initView registers a
 * local broadcast receiver and fetches sponsor basic info; when that fetch succeeds, the direction
 * and type pickers become active. init runs its setup once: it wires the refreshable list and
 * requests the first page. Each picker reports back through onActivityResult or a dialog callback,
 * stores its choice in a string field and calls reloadFromFirstPage, and getRightListHttpRequest
 * sends all stored filters with the current page and LoadingState.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.TeachEventHistoryAdapter;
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

public class TeachEventHistoryFragment extends BaseFragment {
    public static final String TEACH_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_id_key";
    public static final String TEACH_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_data_key";
    /**
     * Action the receiver below listens for. A local broadcast with this action refreshes the list
     * while the view exists, that is, between initView and onDestroyView.
     */
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list";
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
     * Request and result code pairs for the three picker screens. onActivityResult acts only when
     * both codes of a pair match, so a picker that finishes with any other result code changes no
     * filter.
     */
    private final int OFFICE_RESULTCODE = 0x7538;
    private final int OFFICE_REQUESTCODE = 0x7537;
    private final int PROFESSIONAL_DIRECTION_REQUEST_CODE = 0x32;
    private final int PROFESSIONAL_DIRECTION_RESULT_CODE = 0x33;
    private final int SELECTACTIVITYTYPE_REQUEST_CODE = 0x34;
    private final int SELECTACTIVITYTYPE_RESULT_CODE = 0x35;
    /**
     * Picker data from getSponsorBasicInfo. It stays null until that request succeeds, and the
     * listeners that read it are installed only at that point.
     */
    private SponsorBasicInfo sponsorBasicInfo;
    /**
     * Type list built once by showEducationTypeDialog and reused both for later dialogs and for
     * matching the picked ID in onActivityResult.
     */
    private SponsorBasicInfo.EducationActivityTypeListBean[] typeListArray;
    private SponsorBasicInfo.EducationActivityTypeListBean selected;
    /**
     * Filter values sent with every list request. An empty string turns a filter off. The ID
     * filters otherwise hold a one-element quoted array, so office id abc is sent as ["abc"].
     */
    private String SearchMonth = "";
    private String DepartmentIDArray = "";
    private String TypeIDArray = "";
    private String inputText = "";
    private String ProfessionalDirectionIDArray = "";
    private String LoadingState = "0";//0,第一次加载，1：刷新加载，2：加载更多
    /**
     * Total count reported in the latest response, used to tell whether more pages remain.
     */
    private int countNum;
    /**
     * Page size sent with each request and compared with each page's item count.
     */
    private int currentNum = 10;
    /**
     * Page index starting at 0. Load-more raises it by one, and a failed load-more lowers it again
     * so the next attempt asks for the same page.
     */
    private int currentPageNum = 0;
    private TeachEventHistoryAdapter teachEventAdapter;
    /**
     * Items backing the adapter. First load and refresh replace them, load-more appends to them,
     * and losing the network clears them.
     */
    private List<TeachEventList.BaseEventListBean> educationActivityListBeans = new ArrayList<>();
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Set by the first init call; any later call returns at once.
     */
    private boolean isInit = false;

    public static TeachEventHistoryFragment getInstance() {
        return new TeachEventHistoryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teach_event_his;
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in initView so broadcasts stop reaching a list whose view
        // is gone.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        // The receiver is registered here and unregistered in onDestroyView, so the two calls must
        // stay paired.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_TEACH_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // If this request fails, the direction and type pickers never get click listeners, and
        // tapping them has no effect from this code.
        getSponsorBasicInfo();
        // Department filter: opens the office picker, whose result arrives in onActivityResult.
        fliter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChoiceOfficeActivity.class);
                startActivityForResult(intent, OFFICE_REQUESTCODE);
            }
        });
        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Month filter: the dialog is seeded with the current label text and reports the
                // choice through enter or cancel.
                final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(getActivity(), fliter1_txt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String searchText) {
                        // An empty choice clears the month filter and restores the placeholder
                        // label; any other text becomes both the label and the filter value.
                        if (searchText.equals("")) {
                            fliter1_txt.setText("月份");
                        } else {
                            fliter1_txt.setText(searchText);
                        }
                        dialog.dismiss();
                        SearchMonth = searchText;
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

        // Tapping the search icon only reloads. The text itself is read from the edit field inside
        // getRightListHttpRequest, so it also applies to later refreshes and load-more requests
        // without a tap.
        inputselectImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadFromFirstPage();
            }
        });
    }

    /**
     * Fetches picker data using the stored hospital, device, token and identity values and keeps
     * it in sponsorBasicInfo. Only then does it install the listeners that read that data, so
     * those handlers never see it null.
     */
    private void getSponsorBasicInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.sponsorBasicInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SponsorBasicInfo>(getActivity(), SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SponsorBasicInfo sponsorBasic, HttpResultCode httpResultCode) {
                sponsorBasicInfo = sponsorBasic;
                fliter3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ChoiceProfessionalDirectionActivity.class);
                        // Copies the direction list into an array of the same size so it can
                        // travel as an intent extra.
                        SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionBeans = new SponsorBasicInfo.ProfessionalDirectionBean[sponsorBasicInfo.getProfessionalDirectionList().size()];
                        sponsorBasicInfo.getProfessionalDirectionList().toArray(professionalDirectionBeans);
                        intent.putExtra("professionalDirectionArray", professionalDirectionBeans);
                        startActivityForResult(intent, PROFESSIONAL_DIRECTION_REQUEST_CODE);
                    }
                });
                typeSelectLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
     * Builds the type array once, caches it in typeListArray, then opens the type picker with it.
     * Index 0 holds a placeholder whose ID -100000 means no type, followed by the regular types
     * and then the intern types. For example, 3 regular and 2 intern types give 6 slots: regular
     * at 1 to 3, intern at 4 and 5.
     */
    private void showEducationTypeDialog() {
        Bundle bd = new Bundle();
        if (typeListArray == null) {
            if (sponsorBasicInfo.getInternEducationActivityTypeList() == null) {
                // A missing intern list is replaced with an empty one so the size sums and the
                // loop below still work.
                sponsorBasicInfo.setInternEducationActivityTypeList(new ArrayList<SponsorBasicInfo.EducationActivityTypeListBean>());
            }
            typeListArray = new SponsorBasicInfo.EducationActivityTypeListBean[sponsorBasicInfo.getEducationActivityTypeList().size() + sponsorBasicInfo.getInternEducationActivityTypeList().size() + 1];
            SponsorBasicInfo.EducationActivityTypeListBean educationActivityTypeListBean = new SponsorBasicInfo.EducationActivityTypeListBean();
            educationActivityTypeListBean.setEducationActivityTypeID("-100000");
            educationActivityTypeListBean.setEducationActivityTypeName("不选择活动类型");
            educationActivityTypeListBean.setEducationActivityTypeParentID("00000000-0000-0000-0000-000000000000");
            typeListArray[0] = educationActivityTypeListBean;
            // A regular type is flagged 2 when its ID equals the special lab reserve type and 0
            // otherwise; the loop below flags every intern type 1.
            for (int i = 0; i < sponsorBasicInfo.getEducationActivityTypeList().size(); i++) {
                if (sponsorBasicInfo.getSpecialLabReserveType().equals(sponsorBasicInfo.getEducationActivityTypeList().get(i).getEducationActivityTypeID())) {
                    sponsorBasicInfo.getEducationActivityTypeList().get(i).setFlage("2");
                } else {
                    sponsorBasicInfo.getEducationActivityTypeList().get(i).setFlage("0");
                }
                typeListArray[i + 1] = sponsorBasicInfo.getEducationActivityTypeList().get(i);
            }
            // i counts on from the number of regular types. Subtracting that number indexes the
            // intern list, and adding one skips the placeholder slot.
            for (int i = sponsorBasicInfo.getEducationActivityTypeList().size(); i < sponsorBasicInfo.getEducationActivityTypeList().size() + sponsorBasicInfo.getInternEducationActivityTypeList().size(); i++) {
                sponsorBasicInfo.getInternEducationActivityTypeList().get(i - sponsorBasicInfo.getEducationActivityTypeList().size()).setFlage("1");
                typeListArray[i + 1] = sponsorBasicInfo.getInternEducationActivityTypeList().get(i - sponsorBasicInfo.getEducationActivityTypeList().size());
            }
        }
        bd.putSerializable("typeListArray", typeListArray);
        Intent intent = new Intent(getActivity(), SelectActivityTypeAreaActivity.class);
        intent.putExtras(bd);
        startActivityForResult(intent, SELECTACTIVITYTYPE_REQUEST_CODE);
    }

    @Override
    protected void initData() {

    }


    /**
     * Public entry point that runs once. The first call wires the list and requests page 0 in mode
     * 0; later calls do nothing.
     */
    public void init() {
        if (!isInit) {
            isInit = true;
        } else {
            return;
        }
        addRightNoData();
        LoadingState = "0";
        getRightListHttpRequest();

    }

    /**
     * Asks the list widget to refresh, the same call the refresh broadcast makes.
     */
    public void refresh() {
        teacheventList.refresh();
    }

    /**
     * Sets the empty view and attaches the list handlers. Reload from the empty view restarts at
     * page 0 in mode 0, pull-to-refresh restarts at page 0 in mode 1, and load-more moves to the
     * next page in mode 2.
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
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        teacheventList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Every request sends all current filters together with the current page and LoadingState.
     * Filter and search callers restart from the first page in first-load mode.
     */
    private void getRightListHttpRequest() {
        // The trimmed search text is read fresh on every call, so it always matches the edit field
        // at send time.
        inputText = inputSelectEditText.getText().toString().trim();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.teachEventList1(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), "6", "3", TypeIDArray,
                currentPageNum, currentNum, SearchMonth, DepartmentIDArray, ProfessionalDirectionIDArray, inputText,
                new BaseSubscriber<TeachEventList>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(TeachEventList teachEventList, HttpResultCode httpResultCode) {
                        // The total count arrives encoded and is decoded before being parsed into
                        // an int.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(teachEventList.getTotalCount()));
                        // Mode "0" creates the adapter, while modes "1" and "2" reuse it; without
                        // one yet, any mode creates it.
                        if (LoadingState.equals("0") || teachEventAdapter == null) {
                            //第一次加载
                            educationActivityListBeans = teachEventList.getBaseEventList();
                            teachEventAdapter = new TeachEventHistoryAdapter(mContext, TeachEventHistoryFragment.this);
                            teachEventAdapter.setList(educationActivityListBeans);
                            TeachEventHistoryFragment.this.teacheventList.setAdapter(teachEventAdapter);
                            TeachEventHistoryFragment.this.teacheventList.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            //刷新加载
                            educationActivityListBeans = teachEventList.getBaseEventList();
                            TeachEventHistoryFragment.this.teacheventList.refreshComplete();
                            teachEventAdapter.setList(educationActivityListBeans);
                        } else if (LoadingState.equals("2")) {
                            //加载更多
                            educationActivityListBeans.addAll(teachEventList.getBaseEventList());
                            teachEventAdapter.setList(educationActivityListBeans);
                        }
                        // More pages remain only if this page was full and fewer items are held
                        // than the total. With size 10 and total 35, full pages bring the held
                        // count to 10, 20 and then 30, each below 35, so loading continues. A last
                        // page of 5 is short, so no more is set.
                        if (teachEventList.getBaseEventList().size() >= currentNum && educationActivityListBeans.size() < countNum) {
                            teacheventList.loadMoreComplete();
                        } else {
                            teacheventList.setNoMore(true);
                            teacheventList.loadMoreComplete();
                        }
                        teacheventList.loadMoreComplete();
                        // The click listener is set again after each response. It reads the field
                        // list at click time, so positions index the latest items.
                        teachEventAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Items whose event type is 13 do not open. Any other item opens
                                // the details screen with its decoded event ID and module 2.
                                if (!educationActivityListBeans.get(position).getEventType().equals("13")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getBaseEventID()));
                                    bundle.putInt("module", 2);
                                    openActivity(NewTeacherEventDetailsActivity.class, bundle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // On failure, a refresh stops its indicator and a load-more steps the page
                        // back; load-more completion is signalled in every mode.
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
     * Used by every filter change and by the search icon. It starts at page 0 in mode 0, so the
     * response builds a new adapter instead of appending.
     */
    private void reloadFromFirstPage() {
        currentPageNum = 0;
        LoadingState = "0";
        getRightListHttpRequest();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again, so only REFRSH_TEACH_LIST triggers a refresh.
            if (REFRSH_TEACH_LIST.equals(intent.getAction())) {
                teacheventList.refresh();
            }
        }
    };

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Shows the no-network view. The list stays empty until the next first-load or
        // refresh response sets it again.
        educationActivityListBeans.clear();
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        if (teachEventAdapter != null) {
            teachEventAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies a picker's result to its filter and label, then reloads from page 0. Department and
     * direction both return officeId and officeName; an empty id clears the filter and restores
     * the placeholder label.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {
            String departMentId = data.getStringExtra("officeId");
            String officeName = data.getStringExtra("officeName");
            if (departMentId.equals("")) {
                DepartmentIDArray = "";
                fliter2_txt.setText("科室");
            } else {
                DepartmentIDArray = "[\"" + departMentId + "\"]";
                fliter2_txt.setText(officeName);
            }
            reloadFromFirstPage();
        } else if (requestCode == PROFESSIONAL_DIRECTION_REQUEST_CODE && resultCode == PROFESSIONAL_DIRECTION_RESULT_CODE) {
            String officeName = data.getStringExtra("officeName");
            String officeId = data.getStringExtra("officeId");
            if (officeId.equals("")) {
                ProfessionalDirectionIDArray = "";
                fliter3_txt.setText("专业方向");
            } else {
                ProfessionalDirectionIDArray = "[\"" + officeId + "\"]";
                fliter3_txt.setText(officeName);
            }
            reloadFromFirstPage();
        } else if (requestCode == SELECTACTIVITYTYPE_REQUEST_CODE && resultCode == SELECTACTIVITYTYPE_RESULT_CODE) {
            // Finds the cached entry whose ID equals the returned one; if several match, the last
            // one wins. The placeholder ID -100000 instead clears the type filter and resets the
            // label.
            String typeId = data.getStringExtra("typeID");
            for (int i = 0; i < typeListArray.length; i++) {
                if (typeListArray[i].getEducationActivityTypeID().equals(typeId)) {
                    selected = typeListArray[i];
                }
            }
            if (!typeId.equals("-100000")) {
                TypeIDArray = "[\"" + selected.getEducationActivityTypeID() + "\"]";
                // The type name is decoded before it is shown.
                typeSelectTextView.setText(URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName()));
            } else {
                TypeIDArray = "";
                typeSelectTextView.setText("活动类型");
            }
            reloadFromFirstPage();

        }
    }

}
