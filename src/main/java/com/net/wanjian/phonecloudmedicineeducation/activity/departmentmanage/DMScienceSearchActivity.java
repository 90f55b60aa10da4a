/*
 * Runs a paged, filterable search over department science records and opens a detail screen for a
 * tapped record. initData wires the filter controls and starts two lookups, one for departments
 * and one for the classification tree, whose results are kept in fields for the department popup
 * and the classification picker. It then prepares paging and runs the first search. Every filter
 * lives in a field, so the month, department, classification, followed-only flag and keyword are
 * all resent on each request. Each change resets currentPageNum to 0 and sets LoadingState before
 * calling searchDMScienceList. Its success handler reads LoadingState to decide whether to rebuild
 * the adapter, replace its list or append to it.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.SelectActivityTypeAreaActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMScienceSearchAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMCLTreeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMScienceDetailListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchRelationDMDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SearchTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 学术科研搜索
 */
public class DMScienceSearchActivity extends BaseActivity {

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView no_data_layout;
    @BindView(R.id.input_search_linearlayout)
    LinearLayout input_search_linearlayout;
    @BindView(R.id.input_select_edit1)
    EditText input_select_edit1;
    /**
     * Shows the followed-only flag; it is changed only through the fliter4 click handler, which
     * keeps it in step with isMyRelation.
     */
    @BindView(R.id.item_checkbox_full_push)
    CheckBox item_checkbox_full_push;
    @BindView(R.id.fliter_1)
    LinearLayout fliter1;
    @BindView(R.id.fliter_1_txt)
    TextView fliter1_txt;
    @BindView(R.id.fliter_2)
    LinearLayout fliter2;
    @BindView(R.id.fliter_2_txt)
    TextView fliter2_txt;
    @BindView(R.id.fliter_2_img)
    ImageView fliter2_img;
    @BindView(R.id.fliter_3)
    LinearLayout fliter3;
    @BindView(R.id.fliter_3_txt)
    TextView fliter3_txt;
    @BindView(R.id.fliter_3_img)
    ImageView fliter3_img;
    @BindView(R.id.fliter_4)
    LinearLayout fliter4;
    /**
     * Null until the first successful search; the success handler builds a new one whenever it is
     * still null, whatever LoadingState says.
     */
    private DMScienceSearchAdapter adapter;
    /**
     * Total record count reported by the server for the current filters, compared with the
     * accumulated list size to stop load-more.
     */
    private int countNum;
    /**
     * Request code sent with the classification picker; onActivityResult ignores results unless
     * this and SELECTACTIVITYTYPE_RESULT_CODE both match.
     */
    private final int SELECTACTIVITYTYPE_REQUEST_CODE = 52;
    private final int SELECTACTIVITYTYPE_RESULT_CODE = 53;
    /**
     * Month chosen in the month dialog; an empty string sends no month and puts the label back to
     * "月份".
     */
    private String SearchMonth = "";
    /**
     * Paging mode read by the success handler: "0" builds a fresh adapter, "1" replaces the list
     * in the existing adapter, and "2" appends the new page; every caller sets it just before
     * searchDMScienceList.
     */
    private String LoadingState = "0";
    private int currentNum = 10;//当前每页加载一页的条数
    private int currentPageNum = 0;//当前分页页码
    /**
     * Also reset to empty when the popup's first row is chosen; the classification filter refuses
     * to open while it is empty.
     */
    private String departmentID = "";//科室ID，可传空
    private String isMyRelation = "0";//是否我关注的科室，0全部，1我关注的科室
    /**
     * Holds a single classification ID taken from the picker result, or empty for no
     * classification filter.
     */
    private String ClassificationIDList = "";//科研分类ID
    /**
     * Index 0 is the placeholder row added by searchRelationDMDepartment, so popup positions map
     * one-to-one onto this list; it stays empty if that request fails.
     */
    private List<DepartmentBean> departmentList = new ArrayList<>();
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;
    /**
     * Stays null until the tree request succeeds; the fliter3 handler checks it before filtering.
     */
    private SearchDMCLTreeResult searchDMCLTreeResult;
    /**
     * Rebuilt on each fliter3 click from searchDMCLTreeResult and the current departmentID, then
     * turned into typeListArray.
     */
    private List<SearchDMCLTreeResult.Classification> treeResultList = new ArrayList<>();
    /**
     * Records currently shown; replaced on modes "0" and "1", extended on "2", and read by
     * position when an item is tapped.
     */
    private List<SearchDMScienceDetailListResult.DMScience> otherBaseEventList = new ArrayList<>();
    /**
     * Kept after the picker starts so onActivityResult can map the returned typeID back to a
     * display name.
     */
    private SponsorBasicInfo.EducationActivityTypeListBean[] typeListArray;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dmscience_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated view fields to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        //返回
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //查询科室
        searchRelationDMDepartment();

        //查询科研类型
        searchDMClassificationListOfTree();

        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the label's current text, which is "月份" when no month is
                // set.
                final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(DMScienceSearchActivity.this, fliter1_txt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String minDateTime) {
                        // An empty result means the month filter was cleared, so the label reverts
                        // to its default.
                        if (minDateTime.equals("")) {
                            fliter1_txt.setText("月份");
                        } else {
                            fliter1_txt.setText(minDateTime);
                        }
                        dialog.dismiss();
                        // Stores the month after dismissing, then resets to page 0 in mode "1" so
                        // the new results replace the list.
                        SearchMonth = minDateTime;
                        currentPageNum = 0;
                        LoadingState = "1";
                        searchDMScienceList();
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        fliter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDepartmentInfo();
            }
        });

        fliter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A classification can only be picked after a department, because the candidate
                // list depends on departmentID.
                if (departmentID.equals("")) {
                    ToastUtil.showToast("请先选择科室筛选");
                    return;
                }

                if (searchDMCLTreeResult == null) {
                    ToastUtil.showToast("获取类型失败");
                    return;
                }
                // Cleared first so repeated clicks do not pile up entries from earlier
                // departments.
                treeResultList.clear();
                for (int i = 0; i < searchDMCLTreeResult.getClassificationList().size(); i++) {
                    // Takes classifications whose department ID equals the all-zero GUID constant
                    // with IsSystem "1", plus those whose department ID matches the selected
                    // department.
                    if (searchDMCLTreeResult.getClassificationList().get(i).getDepartmentID().equals("00000000-0000-0000-0000-000000000000") && searchDMCLTreeResult.getClassificationList().get(i).getIsSystem().equals("1")) {
                        treeResultList.add(searchDMCLTreeResult.getClassificationList().get(i));
                    }
                    if (searchDMCLTreeResult.getClassificationList().get(i).getDepartmentID().equals(departmentID)) {
                        treeResultList.add(searchDMCLTreeResult.getClassificationList().get(i));
                    }
                }
                // With no candidates the picker is not started and only a toast is shown.
                if (treeResultList.size() == 0) {
                    ToastUtil.showToast("没有可选的科研类型");
                } else {
                    showEducationTypeDialog();
                }
            }
        });

        fliter4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between "0" for all departments and "1" for followed ones, mirroring the
                // value on the checkbox.
                if (isMyRelation.equals("0")) {
                    isMyRelation = "1";
                    item_checkbox_full_push.setChecked(true);
                } else {
                    isMyRelation = "0";
                    item_checkbox_full_push.setChecked(false);
                }
                // Any toggle restarts from page 0 in replace mode.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMScienceList();
            }
        });

        input_search_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is read from the edit text inside searchDMScienceList, so this only
                // needs to reset paging before searching.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMScienceList();
            }
        });

        //初始化分页
        addNoData();

        //搜索科研
        searchDMScienceList();
    }

    /**
     * 显示科室
     */
    private void initDepartmentInfo() {
        // 利用layoutInflater获得View
        final PopupWindow mPopupWindow = new PopupWindow(this);
        // A new full-screen popup is built on every click; only the shared departmentList and its
        // select flags carry over between openings.
        View convertView = LayoutInflater.from(this).inflate(R.layout.popup_classify, null, false);
        final LinearLayout LL_poup = (LinearLayout) convertView.findViewById(R.id.LL_poup);
        final View blank = convertView.findViewById(R.id.blank);
        final View blankTop = convertView.findViewById(R.id.blankTop);
        ListView mLvClassify = (ListView) convertView.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);// 设置PopupWindow的属性
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());// 不设置背景,下面三个方法无法生效
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(convertView);// 这里设置display的内容
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);
        // Tapping either blank area restores the gray label colour and the unselected arrow before
        // closing, the same reset a row choice performs.
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        // showAtLocation has just run, so this highlights the department label and arrow while the
        // popup is open.
        if (mPopupWindow.isShowing()) {
            fliter2_txt.setTextColor(Color.parseColor("#209d99"));
            fliter2_img.setSelected(true);
        }

        // The adapter wraps the shared departmentList, so the select flag set on a previous choice
        // is shown again next time.
        choiceOfficeAdapter = new ChoiceOfficeAdapter(DMScienceSearchActivity.this, departmentList);
        mLvClassify.setAdapter(choiceOfficeAdapter);
        mLvClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder, so it maps to an empty departmentID rather than
                // the placeholder's own ID text.
                if (i == 0) {
                    departmentID = "";
                    fliter2_txt.setText("科室");
                } else {
                    departmentID = departmentList.get(i).getDepartmentID();
                    // Department names are URL-decoded for display only; the raw ID is what gets
                    // sent.
                    fliter2_txt.setText(URLDecoderUtil.getDecoder(departmentList.get(i).getDepartmentName()));
                }
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);

                // Marks only the tapped row as selected and clears all others, for example tapping
                // position 2 of 5 leaves only index 2 flagged.
                for (int j = 0; j < departmentList.size(); j++) {
                    if (j == i) {
                        departmentList.get(i).setSelect(true);
                    } else {
                        departmentList.get(j).setSelect(false);
                    }
                }

                // The new department takes effect on a fresh page 0 in replace mode before the
                // popup closes.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMScienceList();
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 类型信息
     */
    private void showEducationTypeDialog() {
        // Repeats the empty check made before the call, so the picker never receives an array
        // holding only the placeholder.
        if (treeResultList.size() == 0) {
            ToastUtil.showToast("没有可选的科研类型");
            return;
        }
        // The array is one longer than the candidates: with 3 classifications it has 4 slots, the
        // "不选择类型" entry at 0 and the classifications at 1 to 3.
        typeListArray = new SponsorBasicInfo.EducationActivityTypeListBean[treeResultList.size() + 1];
        SponsorBasicInfo.EducationActivityTypeListBean educationActivityType = new SponsorBasicInfo.EducationActivityTypeListBean();
        // The "-100000" ID is what onActivityResult tests for to clear the classification filter.
        educationActivityType.setEducationActivityTypeID("-100000");
        educationActivityType.setEducationActivityTypeName("不选择类型");
        educationActivityType.setEducationActivityTypeParentID("00000000-0000-0000-0000-000000000000");
        typeListArray[0] = educationActivityType;

        for (int i = 0; i < treeResultList.size(); i++) {
            SponsorBasicInfo.EducationActivityTypeListBean educationActivityTypeListBean = new SponsorBasicInfo.EducationActivityTypeListBean();
            // Only real classification entries get Flage "-1"; the placeholder at index 0 leaves
            // it unset.
            educationActivityTypeListBean.setFlage("-1");
            educationActivityTypeListBean.setEducationActivityTypeID(treeResultList.get(i).getClassificationID());
            educationActivityTypeListBean.setEducationActivityTypeName(treeResultList.get(i).getClassificationName());
            educationActivityTypeListBean.setEducationActivityTypeParentID(treeResultList.get(i).getParentID());
            typeListArray[(i + 1)] = educationActivityTypeListBean;
        }

        Bundle bundle = new Bundle();
        // Passes the "DMScience" flag and the whole array to the picker, which returns the chosen
        // ID under "typeID".
        bundle.putString("Flage", "DMScience");
        bundle.putSerializable("typeListArray", typeListArray);
        Intent intent = new Intent(this, SelectActivityTypeAreaActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, SELECTACTIVITYTYPE_REQUEST_CODE);
    }

    /**
     * 结果返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must match; a cancelled or different result leaves every filter unchanged and
        // runs no search.
        if (SELECTACTIVITYTYPE_REQUEST_CODE == requestCode && SELECTACTIVITYTYPE_RESULT_CODE == resultCode) {
            String typeID = data.getStringExtra("typeID");
            // Paging is reset before either branch, so both clearing and choosing restart at page
            // 0 in replace mode.
            currentPageNum = 0;
            LoadingState = "1";
            if (typeID.equals("-100000")) {
                ClassificationIDList = "";
                fliter3_txt.setText("科研分类");
                fliter3_img.setSelected(false);
                searchDMScienceList();
            } else {
                // Looks up the returned ID to set the label; if no entry matches,
                // ClassificationIDList keeps its old value but the search still runs.
                for (int i = 0; i < typeListArray.length; i++) {
                    if (typeListArray[i].getEducationActivityTypeID().equals(typeID)) {
                        ClassificationIDList = typeID;
                        fliter3_txt.setText(URLDecoderUtil.getDecoder(typeListArray[i].getEducationActivityTypeName()));
                        fliter3_img.setSelected(true);
                        break;
                    }
                }
                searchDMScienceList();
            }
        }
    }

    //科学研究科室关系
    private void searchRelationDMDepartment() {
        //初始化
        SharedXmlUtil shared = SharedXmlUtil.getInstance();
        // Department request with the fixed "6" argument and the stored session values; the
        // subscriber is created with the dialog option.
        DepartmentManageHttpUtils.SearchDMDepartmentListOfGroup(
                shared.getHospitalId(),
                shared.getDeviceId(),
                shared.getToken(),
                "6",
                shared.getUserIdentityId(),
                new BaseSubscriber<SearchRelationDMDepartmentResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRelationDMDepartmentResult bean, HttpResultCode code) {
                        searchRelationDMDepartmentResult = bean;

                        // The placeholder is added first so that popup index 0 always means no
                        // department filter.
                        DepartmentBean departmentBean = new DepartmentBean();
                        departmentBean.setDepartmentID("不选择科室");
                        departmentBean.setDepartmentName("不选择科室");
                        departmentBean.setSelect(false);
                        departmentList.add(departmentBean);
                        // Appends one DepartmentBean per returned department, all unselected; the
                        // list is not cleared first, and initData calls this once.
                        for (int i = 0; i < bean.getDepartmentList().size(); i++) {
                            DepartmentBean departmentBean1 = new DepartmentBean();
                            departmentBean1.setDepartmentID(bean.getDepartmentList().get(i).getDepartmentID());
                            departmentBean1.setDepartmentName(bean.getDepartmentList().get(i).getDepartmentName());
                            departmentBean1.setSelect(false);
                            departmentList.add(departmentBean1);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure departmentList stays empty, so the popup opens with no rows.
                        ToastUtil.showToast("获取科室信息失败");
                    }
                });
    }

    //查询科研分类树
    private void searchDMClassificationListOfTree() {
        //初始化
        SharedXmlUtil shared = SharedXmlUtil.getInstance();
        // Fetches the whole classification tree once; filtering by department happens later in the
        // fliter3 handler.
        DepartmentManageHttpUtils.SearchDMClassificationListOfTree(
                shared.getHospitalId(),
                shared.getDeviceId(),
                shared.getToken(),
                "6",
                shared.getUserIdentityId(),
                new BaseSubscriber<SearchDMCLTreeResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDMCLTreeResult bean, HttpResultCode code) {
                        searchDMCLTreeResult = bean;
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure searchDMCLTreeResult stays null, and the fliter3 handler
                        // shows this same message when clicked.
                        ToastUtil.showToast("获取类型失败");
                    }
                });
    }

    /**
     * 分页查询
     */
    private void addNoData() {
        // The reload button uses mode "0", so a retry from the empty state always builds a fresh
        // adapter.
        no_data_layout.setNoData(R.string.no_teacher_event_text);//默认为无数据
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                currentPageNum = 0;
                LoadingState = "0";
                searchDMScienceList();
            }
        });

        data_list.setEmptyView(no_data_layout);
        // Refresh mode 3 is passed to RefreshRecyclerView as given.
        data_list.setRefreshMode(3);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh returns to page 0 and replaces the current list.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMScienceList();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onFailed steps it back so a retry asks
                // for the same page.
                currentPageNum++;
                LoadingState = "2";
                searchDMScienceList();
            }
        });

        data_list.setLayoutManager(new LinearLayoutManager(DMScienceSearchActivity.this));
    }

    //查询学术科研
    private void searchDMScienceList() {
        // The keyword is trimmed, so input made only of spaces is sent as an empty keyword.
        String keyWord = input_select_edit1.getText().toString().trim();

        //初始化
        SharedXmlUtil shared = SharedXmlUtil.getInstance();
        // Sends every current filter field plus the page index and page size as strings; the page
        // index starts at 0.
        DepartmentManageHttpUtils.SearchDMScienceDetailList(
                shared.getHospitalId(),
                shared.getDeviceId(),
                shared.getToken(),
                shared.getUserIdentityId(),
                SearchMonth,
                departmentID,
                ClassificationIDList,
                isMyRelation,
                keyWord,
                String.valueOf(currentPageNum),
                String.valueOf(currentNum),
                new BaseSubscriber<SearchDMScienceDetailListResult>(DMScienceSearchActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDMScienceDetailListResult bean, HttpResultCode code) {
                        countNum = bean.getTotalCount();
                        // A null adapter forces a rebuild, which covers a refresh or load-more
                        // that answers before any first success.
                        if (LoadingState.equals("0") || adapter == null) {
                            otherBaseEventList = bean.getBaseEventList();
                            adapter = new DMScienceSearchAdapter(DMScienceSearchActivity.this);
                            adapter.setList(otherBaseEventList);
                            data_list.setAdapter(adapter);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            otherBaseEventList = bean.getBaseEventList();
                            adapter.setList(otherBaseEventList);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Load-more appends to the existing list and hands it back to the
                            // adapter, so earlier pages stay visible.
                            otherBaseEventList.addAll(bean.getBaseEventList());
                            adapter.setList(otherBaseEventList);
                        }

                        // Marks the last page when a page comes back short, for example 7 rows
                        // with a size of 10, or when loaded rows reach the total, for example 20
                        // of 20.
                        if (bean.getBaseEventList().size() < currentNum || (otherBaseEventList.size() >= countNum)) {
                            data_list.setNoMore(true);
                            data_list.loadMoreComplete();
                        } else {
                            data_list.loadMoreComplete();
                        }

                        data_list.loadMoreComplete();
                        // Reattached after every success; it reads otherBaseEventList at click
                        // time, so the position refers to the list currently shown.
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                // The tapped record is passed to DMScienceDetailActivity under the
                                // key "DMScience".
                                bundle.putSerializable("DMScience", (Serializable) otherBaseEventList.get(position));
                                openActivity(DMScienceDetailActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // A failed load-more rolls back the page index, a failed refresh stops its
                        // spinner, and every failure ends the load-more indicator.
                        if (LoadingState.equals("2")) {
                            currentPageNum--;
                        } else if (LoadingState.equals("1")) {
                            data_list.refreshComplete();
                        }
                        data_list.loadMoreComplete();
                        ToastUtil.showToast("获取学术科研列表失败");
                    }
                });
    }

    /**
     * Both connectivity callbacks are empty, so network changes cause no reload or other reaction
     * here.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
