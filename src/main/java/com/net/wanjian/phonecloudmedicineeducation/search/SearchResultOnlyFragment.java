/*
 * Fragment for a single search-result category that only supplies its layout; its view setup, data
 * loading and network callbacks do nothing. newInstance wraps param1 in an arguments bundle before
 * the fragment is handed out.
 */
package com.net.wanjian.phonecloudmedicineeducation.search;

import android.os.Bundle;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class SearchResultOnlyFragment extends BaseFragment {

    public static SearchResultOnlyFragment newInstance(String param1) {
        SearchResultOnlyFragment fragment = new SearchResultOnlyFragment();
        Bundle args = new Bundle();
        args.putString("", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // The layout resource that the base class presumably inflates for this fragment.
        return R.layout.fragment_search_result_only;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
