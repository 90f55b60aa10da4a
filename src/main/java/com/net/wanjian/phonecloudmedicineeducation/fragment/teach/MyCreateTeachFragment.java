/*
 * Shows a paged, pull-to-refresh list of teaching events fetched from the server, with an empty
 * view that can show a no-data or no-network state and a reload action. initView registers a local
 * broadcast receiver, wires the list's listeners and layout, then requests the first page. Before
 * each request, a listener sets currentPageNum and LoadingState. In onSuccess, LoadingState
 * decides whether the returned page replaces the shared list or is appended to it, and then
 * whether more pages remain. The receiver is registered in initView and removed in onDestroy.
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

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewTeacherEventDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.MyCreateTeachAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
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

public class MyCreateTeachFragment extends BaseFragment {
	NoDataEmptyView noDataLayout;
	public static final String TEACH_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_data_key";
	public static final String TEACH_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_id_key";
	/**
	 * Local broadcast action that the receiver below listens for; sending it reloads the list from
	 * the first page.
	 */
	public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list";
	RefreshRecyclerView teacheventList;
	/**
	 * Must be set before every request, because onSuccess and onFailed branch on it rather than on
	 * the page number.
	 */
	private String LoadingState = "0";// 0进入页面的初始化，1下拉刷新，2上拉加载更多
	/**
	 * Page size sent to the server, and also the "full page" threshold: a page shorter than this
	 * ends load-more.
	 */
	private int currentNum = 10;
	/**
	 * Zero-based page index: reset to 0 on refresh or reload, raised on load-more, and lowered
	 * again if that load fails.
	 */
	private int currentPageNum = 0;
	private MyCreateTeachAdapter myCreateTeachAdapter;

	// 数组：存放不同教学的数据
	private List<TeachEventList.BaseEventListBean> educationActivityListBeans = new ArrayList<>();
	private LocalBroadcastManager localBroadcastManager;
	/**
	 * Server-reported total, compared with the loaded item count to decide whether load-more stays
	 * enabled.
	 */
	private int countNum;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_my_create;
	}

	@Override
	protected void onNetworkConnected(NetUtils.NetType type) {

	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initView() {
		// Registration here is paired with unregisterReceiver in onDestroy.
		localBroadcastManager = LocalBroadcastManager.getInstance(mContext);

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(REFRSH_TEACH_LIST);
		localBroadcastManager.registerReceiver(receiver, intentFilter);

		// Listeners and layout manager are set up before the first request so the adapter can be
		// attached when the response arrives.
		addRightNoData();
		LoadingState = "0";
		getRightListHttpRequest();
	}

	BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (REFRSH_TEACH_LIST.equals(action)) {
				teacheventList.refresh();
			}
		}
	};


	/**
	 * Public entry point for the host, taking the same path as the broadcast.
	 */
	public void refresh() {
		teacheventList.refresh();
	}

	/**
	 * 添加无数据提示布局
	 */
	private void addRightNoData() {
		noDataLayout.setNoData(R.string.no_teacher_event_text);
		noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
			@Override
			public void onReloadClick(View v) {
				// Reload restarts as an initial load, so the adapter is rebuilt.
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
				// The page is advanced before the request; onFailed steps it back.
				currentPageNum++;
				LoadingState = "2";
				getRightListHttpRequest();
			}
		});
		teacheventList.setLayoutManager(new LinearLayoutManager(mContext));
	}

	/**
	 * 获取教学事件数据
	 */
	private void getRightListHttpRequest() {
		SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
		// Credentials are read from shared storage on every call; the page index and page size
		// choose which slice the server returns.
		TeachEvenHttpUtils.teachEventList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
				sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), "3", "2", "", currentPageNum,
				currentNum, new BaseSubscriber<TeachEventList>(mContext, SubscriberDialogType.HaveDialog) {
					@Override
					public void onSuccess(TeachEventList data, HttpResultCode code) {

						// The total arrives URL-encoded; it is decoded and then parsed, and a
						// non-numeric value makes parseInt throw.
						countNum = Integer.parseInt(URLDecoderUtil.getDecoder(data.getTotalCount()));
						// A missing adapter forces this branch even for refresh or load-more, e.g.
						// a pull-refresh before any successful load still builds and attaches one.
						if (LoadingState.equals("0") || myCreateTeachAdapter == null) {
							educationActivityListBeans = data.getBaseEventList();
							myCreateTeachAdapter = new MyCreateTeachAdapter(mContext, MyCreateTeachFragment.this,true);
							myCreateTeachAdapter.setList(educationActivityListBeans);
							teacheventList.setAdapter(myCreateTeachAdapter);
							teacheventList.refreshComplete();
						} else if (LoadingState.equals("1")) {//下拉刷新
							educationActivityListBeans = data.getBaseEventList();
							teacheventList.refreshComplete();
							myCreateTeachAdapter.setList(educationActivityListBeans);
						} else if (LoadingState.equals("2")) {
							// Appends in place, e.g. page 0 gave 10 items and page 1 gives 10, so
							// the list holds 20.
							educationActivityListBeans.addAll(data.getBaseEventList());
							myCreateTeachAdapter.setList(educationActivityListBeans);
						}
						// More remain only if this page was full and fewer than the total are
						// loaded. With a total of 25: after page 1 there are 20 items from a full
						// page, so load-more continues; page 2 returns 5, making 25, so setNoMore
						// is called.
						if (data.getBaseEventList().size() >= currentNum && educationActivityListBeans.size() < countNum) {
							teacheventList.loadMoreComplete();
						} else {
							teacheventList.setNoMore(true);
							teacheventList.loadMoreComplete();
						}


						teacheventList.loadMoreComplete();
						// Re-set after every success; the listener reads the field, so clicks
						// index into the current list.
						myCreateTeachAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
							@Override
							public void onItemClick(int position) {
								// Items whose event type is "13" do nothing on click; others open
								// the details screen with the decoded event id and module 3.
								if (!educationActivityListBeans.get(position).getEventType().equals("13")) {
									Bundle bundle = new Bundle();
									bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getBaseEventID()));
									bundle.putInt("module", 3);
									openActivity(NewTeacherEventDetailsActivity.class, bundle);
								}
							}
						});
					}

					@Override
					public void onFailed(HttpResultCode code) {
						// Ends the indicators so the list can request again; a failed load-more
						// steps the page back.
						if (LoadingState.equals("1")) {
							teacheventList.refreshComplete();
						} else if (LoadingState.equals("2")) {
							// Restores the page index so the next load-more asks for the same page
							// again.
							currentPageNum--;
						}
						teacheventList.loadMoreComplete();
					}
				});
	}

	/**
	 * 无网络
	 */
	@Override
	protected void onNetworkDisConnected() {
		// Drops loaded items and switches the empty view to its no-network state.
		educationActivityListBeans.clear();
		noDataLayout.setNoNetWork();
		teacheventList.setEmptyView(noDataLayout);
		// the adapter only exists after the first successful load
		if (myCreateTeachAdapter != null) {
			myCreateTeachAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onDestroy() {
		// Unregisters before super.onDestroy, matching the registration in initView.
		localBroadcastManager.unregisterReceiver(receiver);
		super.onDestroy();
	}

	public static MyCreateTeachFragment getInstance() {
		MyCreateTeachFragment myCreateTeachFragment = new MyCreateTeachFragment();
		return myCreateTeachFragment;
	}

}
