/*
 * Shows combined search results in a RefreshRecyclerView backed by SearchHomeAllAdapter, with a
 * NoDataEmptyView placeholder for empty or offline states. newInstance packs the find type into
 * the arguments bundle, and onCreate reads it back into findType. initView dereferences both view
 * fields, so SearchResultAllFragment_ViewBinding must have filled them before it runs. On losing
 * the network, the placeholder switches to its no-network state.
 */
package com.net.wanjian.phonecloudmedicineeducation.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SearchHomeAllAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SearchResultAllFragment extends BaseFragment {

    // Bound in SearchResultAllFragment_ViewBinding
    RefreshRecyclerView evaluateReserveRecyclerView;

    NoDataEmptyView evaluateLabNoDataLayout;

    /**
     * Bundle key shared by newInstance and onCreate; both must use this same constant for the
     * value to round-trip.
     */
    private static final String FIND_TYPE = "find_type";
    /**
     * Stays null when the fragment was built without arguments.
     */
    private String findType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result_all;
    }

    @Override
    protected void initView() {

        evaluateLabNoDataLayout.setNoData(R.string.no_evaluate);
        evaluateLabNoDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
            }
        });
        evaluateReserveRecyclerView.setRefreshMode((byte) 0);     //关闭下拉刷新和上拉加载更多
        evaluateReserveRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter gets only the context here; no result list is passed in at this point.
        SearchHomeAllAdapter searchAllAdapter = new SearchHomeAllAdapter(mContext);
        evaluateReserveRecyclerView.setAdapter(searchAllAdapter);
    }
    @Override
    protected void initData() {
    }

    private void getFirstEvaluateDataHttpRequest() {
        // Opens a loading dialog with an empty title and the loading text resource.
        ProgressDialogUtils.showProgressDialog(mContext, "", R.string.loading_text);
        SharedXmlUtil.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made through the plain constructor has no arguments bundle, so this guard
        // avoids a NullPointerException.
        if (getArguments() != null) {
            findType = getArguments().getString(FIND_TYPE);
        }
    }

    /**
     * Putting the value in the arguments rather than a field lets the framework restore it when
     * the fragment is recreated.
     */
    public static SearchResultAllFragment newInstance(String param1) {
        SearchResultAllFragment fragment = new SearchResultAllFragment();
        Bundle args = new Bundle();
        args.putString(FIND_TYPE, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
        evaluateLabNoDataLayout.setNoNetWork();
        // Registering the placeholder as the empty view makes the list show it while there are no
        // items.
        evaluateReserveRecyclerView.setEmptyView(evaluateLabNoDataLayout);
    }
}
