/*
 * Shows a paged list of department events fetched from the department-manage service, with a month
 * filter, a department filter, a "mine" toggle and a text search above it. Department choices are
 * loaded once and held in departmentList, which the department popup reads. Every filter or search
 * change resets the page to 0, sets LoadingState and calls searchDMOtherBaseEventList(). That
 * method reads the current filter fields, and its response handler uses LoadingState to either
 * rebuild the adapter, replace the list, or append a page. The refresh list's pull-down, pull-up
 * and empty-view reload callbacks drive the same request.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMCertificationCancelAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentBuildOtherEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchRelationDMDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SearchTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DMCertificationCancelFragment extends BaseFragment {
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;
    /**
     * Backing list shared with the adapter: replaced on initial load and refresh, extended in
     * place on load-more.
     */
    private List<SearchDepartmentBuildOtherEventListResult.OtherBaseEvent> otherBaseEventList;
    /**
     * Total count reported by the last response, compared with the accumulated list size to decide
     * whether more pages exist.
     */
    private int countNum;
    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView no_data_layout;
    private DMCertificationCancelAdapter adapter;
    @BindView(R.id.fliter1)
    LinearLayout fliter1;
    @BindView(R.id.fliter1_txt)
    TextView fliter1_txt;
    @BindView(R.id.fliter2)
    LinearLayout fliter2;
    @BindView(R.id.fliter2_txt)
    TextView fliter2_txt;
    @BindView(R.id.fliter2_img)
    ImageView fliter2_img;
    @BindView(R.id.fliter3)
    LinearLayout fliter3;
    @BindView(R.id.item_checkbox_full_push)
    CheckBox item_checkbox_full_push;
    @BindView(R.id.input_select_edit1)
    EditText input_select_edit1;
    @BindView(R.id.input_search_linearlayout)
    LinearLayout input_search_linearlayout;
    private String SearchMonth = "";  // 我的发证筛选条件月份
    /**
     * The response handler reads this when the reply arrives, so each caller sets it before
     * sending a request.
     */
    private String LoadingState = "0";  // 0为初始化加载，1为下拉刷新，2为上拉加载更多
    private int currentNum = 10;   // 当前页显示条目数
    /**
     * Sent unchanged as BeginIndex, so the third page sends "2"; it goes back to 0 on any filter
     * change and is decremented after a failed load-more so a retry asks for the same page.
     */
    private int currentPageNum = 0;  // 我的发证当前页码值
    private String isDMGroup = "0";
    private String departmentID = ""; // 我的发证筛选条件--科室ID
    private String isMyRelation = "0";//我的发证筛选条件--我负责或参与的课程
    /**
     * Guards init() so its requests run at most once per fragment instance.
     */
    private boolean init = false;



    public static DMCertificationCancelFragment getInstance() {
        DMCertificationCancelFragment recentContactsFragment = new DMCertificationCancelFragment();
        return recentContactsFragment;
    }

    /**
     * Only this method makes the first event-list request, since initData() is empty; initView()
     * has already fetched departments and set up the empty view, so calling init() after it
     * repeats those two steps.
     */
    public void init() {
        if (init) {
            return;
        }
        init = true;
        //获取科室信息
        searchRelationDMDepartment();
        // 添加空视图
        addNoData();
        //获取事件列表
        searchDMOtherBaseEventList();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dm_certification;
    }

    /**
     * Fetches department choices and prepares the list, then wires each filter control; none of
     * the listeners send a request until the user acts.
     */
    @Override
    protected void initView() {
        // 获取科室
        searchRelationDMDepartment();
        // 添加空视图
        addNoData();

        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is opened with the label's current text, which is either a previously
                // chosen month or the default placeholder.
                final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(mContext, fliter1_txt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String time) {
                        // An empty choice means no month filter: the label returns to the
                        // placeholder and SearchMonth is cleared to "" before the reload.
                        if (time.equals("")) {
                            fliter1_txt.setText("月份");
                        } else {
                            fliter1_txt.setText(time);
                        }
                        dialog.dismiss();
                        SearchMonth = time;
                        currentPageNum = 0;
                        LoadingState = "1";
                        // 重新获取事件列表
                        searchDMOtherBaseEventList();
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

        // 筛选--我负责或参与的
        fliter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the "0"/"1" flag and keeps the checkbox in step with it, so each tap
                // toggles the filter and reloads from page 0.
                if (isMyRelation.equals("0")) {
                    isMyRelation = "1";
                    item_checkbox_full_push.setChecked(true);
                } else {
                    isMyRelation = "0";
                    item_checkbox_full_push.setChecked(false);
                }
                currentPageNum = 0;
                LoadingState = "1";
                // 重新获取事件列表
                searchDMOtherBaseEventList();
            }
        });

        //搜索框搜索
        input_search_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search only reloads; the text itself is read from the edit box inside
                // searchDMOtherBaseEventList().
                currentPageNum = 0;
                LoadingState = "1";
                // 重新获取事件列表
                searchDMOtherBaseEventList();
            }
        });



    }

    /**
     * 筛选科室弹框
     */
    private ChoiceOfficeAdapter choiceOfficeAdapter;

    /**
     * 初始化部门信息
     */
    private void initDepartmentInfo() {
        // Builds a new full-screen popup on every tap, over the same shared departmentList, so
        // earlier selections stay marked.
        final PopupWindow mPopupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_classify, null, false);
        LinearLayout LL_poup = (LinearLayout) view.findViewById(R.id.LL_poup);
        View blank = view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        final ListView popuplist = (ListView) view.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Set together with focusable and outside-touchable so the popup can be dismissed by
        // touches outside its content.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);
        // Both blank areas close the popup and restore the label's normal colour and arrow state,
        // the same reset a selection performs.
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
        // Checked right after showAtLocation, so the label is highlighted while the popup is open.
        if (mPopupWindow.isShowing()) {
            fliter2_txt.setTextColor(Color.parseColor("#209d99"));
            fliter2_img.setSelected(true);
        }

        // The adapter wraps departmentList directly, so a row position is also an index into that
        // list; if the department request has not succeeded, the list is empty and no rows appear.
        choiceOfficeAdapter = new ChoiceOfficeAdapter(mContext, departmentList);
        popuplist.setAdapter(choiceOfficeAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder entry added first in searchRelationDMDepartment();
                // choosing it clears the department filter instead of sending the placeholder's
                // ID.
                if (position == 0) {
                    departmentID = "";
                    fliter2_txt.setText("科室");
                } else {
                    departmentID = departmentList.get(position).getDepartmentID();
                    fliter2_txt.setText(URLDecoderUtil.getDecoder(departmentList.get(position).getDepartmentName()));
                }
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                // Marks only the tapped entry selected and clears every other one, so at most one
                // department shows as selected.
                for (int i = 0; i < departmentList.size(); i++) {
                    if (i == position) {
                        departmentList.get(position).setSelect(true);
                    } else {
                        departmentList.get(i).setSelect(false);
                    }
                }
                currentPageNum = 0;
                LoadingState = "1";
                // 重新获取事件列表
                searchDMOtherBaseEventList();
                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * 添加空视图并且设置刷新
     */
    private void addNoData() {
        // Sets up the empty view and the refresh list's callbacks; each callback only changes page
        // and state and then calls the same request method.
        no_data_layout.setNoData(R.string.no_teacher_event_text);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // Uses state "0" so the response builds a fresh adapter rather than refreshing an
                // existing one.
                currentPageNum = 0;
                LoadingState = "0";
                // 重新获取事件列表
                searchDMOtherBaseEventList();
            }
        });
        data_list.setEmptyView(no_data_layout);  // 没有数据时的空页面
        data_list.setRefreshMode(3);  // 上拉下拉模式
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                // 重新获取事件列表
                searchDMOtherBaseEventList();
            }

            @Override
            public void onLoadMore() {
                // Advances the page before the request; the failure handler undoes this.
                currentPageNum++;
                LoadingState = "2";
                // 重新获取事件列表
                searchDMOtherBaseEventList();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Index 0 always holds the placeholder once a department response has arrived; the real
     * departments follow in server order.
     */
    private List<DepartmentBean> departmentList = new ArrayList<>();

    /**
     * 查询我负责的科室
     */
    private void searchRelationDMDepartment() {
        // Session values come from SharedXmlUtil; MediaID is a fixed value shared with the list
        // request.
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String HospitalID = instance.getHospitalId();
        String DeviceID = instance.getDeviceId();
        String Token = instance.getToken();
        String MediaID = "2";
        String UserIdentityID = instance.getUserIdentityId();
        DepartmentManageHttpUtils.SearchRelationDMDepartment(HospitalID, DeviceID, Token, MediaID, UserIdentityID, new BaseSubscriber<SearchRelationDMDepartmentResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchRelationDMDepartmentResult result, HttpResultCode code) {
                // Clears and rebuilds the list so repeated calls from init() and initView() do not
                // duplicate entries.
                searchRelationDMDepartmentResult = result;
                departmentList.clear();
                DepartmentBean departmentBean1 = new DepartmentBean();
                departmentBean1.setDepartmentID("不选择科室");
                departmentBean1.setDepartmentName("不选择科室");
                departmentBean1.setSelect(false);
                departmentList.add(departmentBean1);
                for (int i = 0; i < result.getDepartmentList().size(); i++) {
                    DepartmentBean departmentBean = new DepartmentBean();
                    departmentBean.setDepartmentID(result.getDepartmentList().get(i).getDepartmentID());
                    departmentBean.setDepartmentName(result.getDepartmentList().get(i).getDepartmentName());
                    departmentBean.setSelect(false);
                    departmentList.add(departmentBean);
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {
                ToastUtil.showToast("获取科室信息失败");
            }
        });
    }

    /**
     * 查询我的发证列表请求
     */
    private void searchDMOtherBaseEventList() {
        // 查询条件输入内容
        String SearchContent = input_select_edit1.getText().toString().trim();
        // The search box is read on every request, so a refresh or load-more also uses whatever
        // text is typed at that moment.
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String HospitalID = instance.getHospitalId();
        String DeviceID = instance.getDeviceId();
        String Token = instance.getToken();
        String MediaID = "2";
        String SearchAuthorized = "0";
        String UserIdentityID = instance.getUserIdentityId();
        String DepartmentID = departmentID;//科室ID
        // Page size comes from currentNum (10), and the filters come from the fields set by the
        // listeners.
        String BeginIndex = String.valueOf(currentPageNum);
        String PageSize = String.valueOf(currentNum);
        // This local copy of the field is the month passed to the request; SearchYear and
        // SearchItemContent are always sent empty.
        String SearchMonth = this.SearchMonth;//查询月份
        String SearchYear = "";//年份
        String SearchItemContent = "";//查询项目内容
        DepartmentManageHttpUtils.SearchDepartmentBuildOtherEventList(HospitalID, DeviceID, Token, MediaID, SearchAuthorized, isMyRelation, UserIdentityID,
                DepartmentID, BeginIndex, PageSize, SearchMonth, SearchYear, SearchItemContent, SearchContent, new BaseSubscriber<SearchDepartmentBuildOtherEventListResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDepartmentBuildOtherEventListResult result, HttpResultCode code) {
                        countNum = result.getTotalCount();
                        // A null adapter forces a rebuild even for state "1" or "2", so a refresh
                        // that arrives before any adapter exists still shows data.
                        if (LoadingState.equals("0") || adapter == null) {
                            otherBaseEventList = result.getBaseEventList();
                            adapter = new DMCertificationCancelAdapter(mContext);
                            adapter.setList(otherBaseEventList);
                            data_list.setAdapter(adapter);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("1")) {//下拉刷新
                            otherBaseEventList = result.getBaseEventList();
                            data_list.refreshComplete();
                            adapter.setList(otherBaseEventList);
                        } else if (LoadingState.equals("2")) {//上拉加载更多
                            // Appends to the existing list, so the list and the total count both
                            // reflect all pages loaded so far.
                            otherBaseEventList.addAll(result.getBaseEventList());
                            adapter.setList(otherBaseEventList);
                        }

                        // With a total of 25 and pages of 10: page 0 gives 10, which is both a
                        // full page and below 25, so more can load; page 1 reaches 20; page 2
                        // returns 5, which is short, so no-more is set.
                        if (result.getBaseEventList().size() >= currentNum && otherBaseEventList.size() < countNum) {
                            data_list.loadMoreComplete();
                        } else {
                            data_list.setNoMore(true);
                            data_list.loadMoreComplete();
                        }
                        // Load-more is always closed out, whichever branch ran.
                        data_list.loadMoreComplete();


                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("获取证书列表失败");
                        // A failed refresh stops the refresh spinner; a failed initial load (state
                        // "0") changes no list state.
                        if (LoadingState.equals("1")) {
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Rolls back the page increment from onLoadMore so the next pull asks
                            // for the same page again.
                            currentPageNum--;
                            data_list.loadMoreComplete();
                        }
                    }
                });

    }


    /**
     * Left empty: the first list request comes from init(), not from here.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
