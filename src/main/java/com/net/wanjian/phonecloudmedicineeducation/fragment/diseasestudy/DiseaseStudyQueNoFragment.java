/*
 * Shows the student list that the server returns for the current SourceID, with no item click
 * handling. getInstance stores SourceID in a static field. initView registers a local broadcast
 * receiver, configures the empty view and the list, and sends the first request. A
 * REFRSH_DSQUENFRAGMENT broadcast repeats the request, and each success replaces the adapter. init
 * offers a guarded way to run setup and the first load.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy.DiseaseStudyQueStudentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.ReflectionQuestionStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DiseaseStudyHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

/**
 *
 * 反思问题(未处理)
 */
public class DiseaseStudyQueNoFragment extends BaseFragment {

  /**
   * Static, so every instance of this class shares it; each request reads the value stored by the
   * latest getInstance call.
   */
  public static String SourceID;
  /**
   * Local broadcast action that makes this fragment reload its list.
   */
  public static final String REFRSH_DSQUENFRAGMENT = "REFRSH_DSQUENFRAGMENT";
  @BindView(R.id.data_list) RefreshRecyclerView data_list; // 列表数据

  @BindView(R.id.no_data_layout) NoDataEmptyView noDataLayout;
  private DiseaseStudyQueStudentAdapter adapter;

  //广播
  private LocalBroadcastManager localBroadcastManager;
  BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (REFRSH_DSQUENFRAGMENT.equals(action)) {
        searchDiseaseStudyQueStudentList();
      }
    }
  };

  /**
   * Set only by init; initView runs the same setup steps without checking or setting it.
   */
  private boolean init = false;

  /**
   * Runs createNoData and the request only on the first call for this instance; later calls do
   * nothing.
   */
  public void init() {
    if (!init) {
      init = true;
      createNoData();
      searchDiseaseStudyQueStudentList();
    }
  }

  @Override protected void onNetworkConnected(NetUtils.NetType type) {

  }

  @Override protected void onNetworkDisConnected() {

  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_general;
  }

  @Override protected void initView() {
    // Registration here is paired with unregisterReceiver in onDestroyView, and
    // localBroadcastManager is only assigned here.
    localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(REFRSH_DSQUENFRAGMENT);
    localBroadcastManager.registerReceiver(receiver, intentFilter);
    createNoData();
    searchDiseaseStudyQueStudentList();
  }

  @Override public void onDestroyView() {
    // Relies on initView having run, since that is where localBroadcastManager is assigned.
    localBroadcastManager.unregisterReceiver(receiver);
    super.onDestroyView();
  }

  /**
   * 创建空布局
   */
  private void createNoData() {
    noDataLayout.setNoData(R.string.no_data_text);
    //不带重载的空布局
    noDataLayout.setReLoadButton(View.GONE);
    // The reload button is hidden just above, and this listener does nothing.
    noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
      @Override public void onReloadClick(View view) {

      }
    });
    data_list.setEmptyView(noDataLayout);
    data_list.setRefreshMode(0);
    // Both callbacks are empty, so reloads come only from initView, init or the broadcast.
    data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
      @Override public void onLoadMore() {
      }

      @Override public void onRefresh() {
      }
    });
    data_list.setLayoutManager(new LinearLayoutManager(mContext));
  }

  @Override protected void initData() {
  }

  /**
   * 选择疾病的人员列表
   */
  public void searchDiseaseStudyQueStudentList() {
    SharedXmlUtil instance = SharedXmlUtil.getInstance();
    // Same request as the other two fragments, but with the literal "3" after SourceID.
    DiseaseStudyHttpUtils.ReflectionQuestionStudentList(instance.getHospitalId(),
        instance.getDeviceId(), instance.getToken(), SourceID, "3",
        new BaseSubscriber<ReflectionQuestionStudentListResult>(mContext, SubscriberDialogType.HaveDialog) {
          @Override
          public void onSuccess(ReflectionQuestionStudentListResult studentListResults, HttpResultCode httpResultCode) {
            // A new adapter is built with "2" on every success. No click listener is set and no
            // result is cached, so tapping a row does nothing here.
            adapter = new DiseaseStudyQueStudentAdapter(mContext, "2");
            adapter.setList(studentListResults.getStudentList());
            data_list.setAdapter(adapter);
          }

          @Override public void onFailed(HttpResultCode httpResultCode) {
            // On failure only a toast is shown; the existing list is kept.
            ToastUtil.showToast("查询列表信息失败。");
          }
        });
  }

  public static DiseaseStudyQueNoFragment getInstance(String SourceIDs) {
    // The id is kept only in the static field, so a later getInstance call changes it for every
    // instance.
    SourceID = SourceIDs;
    DiseaseStudyQueNoFragment fragment = new DiseaseStudyQueNoFragment();
    return fragment;
  }
}
