/*
 * Shows the current bunk-management list for one department in a refreshable list. On view setup
 * it registers for a local refresh broadcast, wires the empty view and refresh listeners, then
 * asks the server for the user's own department. When that department comes back, its decoded ID
 * becomes departmentID and searchBunkManageCurrent fetches the list. Picking another department
 * through ChoiceOfficeActivity replaces departmentID and fetches again. Every fetch path depends
 * on departmentID, which starts empty and stops requests until it is set, and each successful
 * fetch builds a fresh adapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.bunkmanage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.bunkmanage.BunkManageCurrentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchUserBelongDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchBunkManageCurrentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.BunkManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BunkManageCurrentFragment extends BaseFragment {
    @BindView(R.id.select_date_show_layout)
    RelativeLayout select_date_show_layout;
    @BindView(R.id.select_department_layout)
    RelativeLayout select_department_layout;
    @BindView(R.id.fliter_department_textview)
    TextView fliter_department_textview;
    @BindView(R.id.fliter_department_imageview)
    ImageView fliter_department_imageview;
    @BindView(R.id.fliter_department_linear)
    LinearLayout fliter_department_linear;
    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    /**
     * Kept as a field so onDestroyView can unregister the same receiver that initView registered.
     */
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action that other code can send through LocalBroadcastManager to make this fragment reload
     * its list.
     */
    public static final String REFRSH_BUNKMANAGECUEERENT = "REFRSH_BUNKMANAGECUEERENT";

    /**
     * Result code the picker activity must return for onActivityResult to accept its choice; any
     * other result code leaves the department unchanged.
     */
    private final int OFFICE_RESULTCODE = 30008;
    private final int OFFICE_REQUESTCODE = 30007;
    /**
     * An empty string means no department has been chosen yet. It starts as "" rather than null,
     * so the equals("") checks in the listeners can run before any department is known.
     */
    private String departmentID = "";
    private String departmentName;
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    private List<DepartmentBean> departmentList = new ArrayList<>();

    private BunkManageCurrentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bunkmanage_current;
    }

    @Override
    protected void initView() {
        // The receiver stays registered from here until onDestroyView.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_BUNKMANAGECUEERENT);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        // The date row is hidden, so only the department filter is shown.
        select_date_show_layout.setVisibility(View.GONE);

        // Runs before getBelongDepartment so the list already has its empty view and layout
        // manager when the first result sets an adapter.
        createNoData();
        getBelongDepartment();
    }

    /**
     * Looks up the department the signed-in user belongs to and uses it as the initial filter. The
     * request uses the hospital, device, token and identity values held by SharedXmlUtil.
     */
    private void getBelongDepartment() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        final String hospitalID = sharedXmlUtil.getHospitalId();
        String deviceID = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String userIdentityID = sharedXmlUtil.getUserIdentityId();
        BaseSubscriber<SearchUserBelongDepartmentResult> subscriber = new BaseSubscriber<SearchUserBelongDepartmentResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchUserBelongDepartmentResult model, HttpResultCode code) {
                // A null or empty ID leaves departmentID empty, so no list is fetched and the
                // label keeps its layout text until the user picks a department.
                if (model.getBelongDepartmentID()==null||model.getBelongDepartmentID().equals("")){

                }else {
                    // The ID and name are passed through URLDecoderUtil.getDecoder before they are
                    // stored and shown.
                    departmentID = URLDecoderUtil.getDecoder(model.getBelongDepartmentID());
                    departmentName = model.getBelongDepartmentName();
                    departmentName = URLDecoderUtil.getDecoder(departmentName);
                    fliter_department_textview.setText(URLDecoderUtil.getDecoder(departmentName));
                    // The first fetch happens only here, once an ID is known.
                    searchBunkManageCurrent();
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        };
        TeachEvenHttpUtils.SearchUserBelongDepartment(hospitalID,deviceID,token,userIdentityID,subscriber);
    }
    @OnClick({R.id.fliter_department_linear})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.fliter_department_linear: {
                Intent intent = new Intent(mContext, ChoiceOfficeActivity.class);
                intent.putExtra("HasNullDepartment",false);
                startActivityForResult(intent, OFFICE_REQUESTCODE);
            }
            break;
        }
    }
    /**
     * Sets up the empty-state view and the list callbacks. Reload, pull-refresh and load-more all
     * run the same guard: they show a toast and stop while departmentID is empty, and otherwise
     * refetch the whole list. Load-more therefore repeats the same query rather than requesting a
     * next page.
     */
    private void createNoData() {
        noDataLayout.setNoData(R.string.no_bunk_manage_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                if (departmentID.equals("")){
                    ToastUtil.showToast("请选择科室");
                return;
                }
                searchBunkManageCurrent();
            }
        });
        data_list.setEmptyView(noDataLayout);
        data_list.setRefreshMode(0);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (departmentID.equals("")){
                    ToastUtil.showToast("请选择科室");
                    return;
                }
                searchBunkManageCurrent();
            }

            @Override
            public void onLoadMore() {
                if (departmentID.equals("")){
                    ToastUtil.showToast("请选择科室");
                    return;
                }
                searchBunkManageCurrent();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Returns silently on an empty ID, unlike the listeners, which show a toast. As a result,
     * broadcasts received before a department is set do nothing. The department is sent as
     * departmentIDP along with the stored session values.
     */
    private void searchBunkManageCurrent() {
        if (departmentID.equals("")){
            return;
        }
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        final String hospitalID = sharedXmlUtil.getHospitalId();
        String deviceID = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String userIdentityID = sharedXmlUtil.getUserIdentityId();
        String departmentIDP = departmentID;
        BaseSubscriber<SearchBunkManageCurrentResult> baseSubscriber= new BaseSubscriber<SearchBunkManageCurrentResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchBunkManageCurrentResult model, HttpResultCode code) {
                // A new adapter is built on each success and replaces the old one, so the list
                // shows exactly the latest response instead of appending to it.
                adapter = new BunkManageCurrentAdapter(mContext);
                adapter.setList(model.getBunkList());
                data_list.setAdapter(adapter);
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        };
        BunkManageHttpUtils.SearchDepartmentBunkManageInfoOfMonth(hospitalID,deviceID,token,userIdentityID,departmentIDP,baseSubscriber);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case OFFICE_REQUESTCODE:
                if (resultCode == OFFICE_RESULTCODE) {
                    // The officeId extra is stored as returned, while the officeName shown below
                    // goes through getDecoder.
                    departmentID = data.getStringExtra("officeId");
                    // This local is used only for the label, so the departmentName field is not
                    // updated here.
                    String departmentName = data.getStringExtra("officeName");
                    fliter_department_textview.setText(URLDecoderUtil.getDecoder(departmentName));
                    // Once a department is picked, the label is recoloured to the dark grey
                    // #333333.
                    fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                    searchBunkManageCurrent();
                }
                break;
        }
    }

    @Override
    protected void initData() {


    }




    /**
     * Reloads the list for the current department when the refresh action arrives. The action
     * check ignores any other intent delivered to it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_BUNKMANAGECUEERENT.equals(intent.getAction())) {
                searchBunkManageCurrent();
            }
        }
    };
    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, which pairs with the registration in initView.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }



    /**
     * Each call returns a new fragment created with no arguments.
     */
    public static BunkManageCurrentFragment getInstance() {
        return new BunkManageCurrentFragment();
    }

}
