/*
 * Shows the shift-change notes for one roster. The header is filled from the Arrangent extra, and
 * the list is fetched from the server using the roster ID and the UserIdentityID extra;
 * DSMyDetailActivity supplies both when its change-count row is tapped. List setup in addNoData
 * runs before the first request. Pull-to-refresh and the empty view's reload button repeat the
 * same request, and each success attaches a new adapter holding the returned list.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.sign.DSSchedulingChangeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.DSChangeArrangementListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.DSMyRelationListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DSSchedulingChangeActivity extends BaseActivity {
  /**
   * Required extra; initData and every fetch dereference it.
   */
  private DSMyRelationListResult.Arrangent arrangent;
  /**
   * The view fields below are filled by ButterKnife.bind in onCreate.
   */
  LinearLayout top_back_layout;
  TextView first_textview;
  TextView second_textview;
  TextView third_textview;
  TextView fourth_textview;
  TextView fifth_textview;
  TextView sixth_textview;
  RefreshRecyclerView data_list;
  NoDataEmptyView noDataLayout;

  private DSSchedulingChangeAdapter adapter;
  /**
   * Used as received, with no fallback to the stored user ID; DSMyDetailActivity sends the ID it
   * has already resolved, which may be the logged-in user's own.
   */
  private String UserIdentityID;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_ds_schedulingchange;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected void onNetworkConnected(NetUtils.NetType netType) {

  }

  @Override
  protected void onNetworkDisConnected() {

  }

  @Override
  protected void initData() {
    top_back_layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    UserIdentityID = getIntent().getStringExtra("UserIdentityID");
    arrangent = (DSMyRelationListResult.Arrangent) getIntent().getSerializableExtra("Arrangent");
    // Text fields are URL-decoded before display, except the state, which is shown as received.
    first_textview.setText("排班表名称：" + URLDecoderUtil.getDecoder(arrangent.getArrangementName()));
    second_textview.setText("科室：" + URLDecoderUtil.getDecoder(arrangent.getDepartmentName()));
    third_textview.setText("状态：" + arrangent.getState());
    fourth_textview.setText("时间：" + URLDecoderUtil.getDecoder(arrangent.getTime()));
    fifth_textview.setText("时间段类型：" + URLDecoderUtil.getDecoder(arrangent.getTimeType()));
    // The change count here comes only from the Arrangent, whereas on the detail screen an intent
    // extra can replace it.
    sixth_textview.setText("调班说明总数：" + URLDecoderUtil.getDecoder(arrangent.getChangeCount()));
    addNoData();
    searchChangeArrangementList();
  }

  private void addNoData() {
    data_list.setRefreshMode(0);
    // The empty view shows the generic no-data text, and its reload button runs the fetch again.
    noDataLayout.setNoData(R.string.no_data_text);
    noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
      @Override
      public void onReloadClick(View view) {
        searchChangeArrangementList();
      }
    });
    data_list.setEmptyView(noDataLayout);
    data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
      @Override
      public void onRefresh() {
        searchChangeArrangementList();
      }

      // Left empty, so loading more does nothing; each fetch replaces the whole list.
      @Override
      public void onLoadMore() {

      }
    });
    data_list.setLayoutManager(new LinearLayoutManager(this));
  }

  /**
   * 获取调班说明
   */
  private void searchChangeArrangementList() {
    // Session values from SharedXmlUtil go with the call, while the roster ID and identity ID
    // choose whose notes come back.
    SharedXmlUtil instance = SharedXmlUtil.getInstance();
    DepartmentManageHttpUtils.SearchChangeArrangementList(instance.getHospitalId()
        , instance.getDeviceId(), instance.getToken(),
        arrangent.getArrangementID(),
        UserIdentityID, new BaseSubscriber<DSChangeArrangementListResult>(this, SubscriberDialogType.HaveDialog) {
          @Override
          public void onSuccess(DSChangeArrangementListResult result, HttpResultCode bindPasswordResultCode) {
            // A fresh adapter for each response means a refresh never appends to the old rows.
            adapter = new DSSchedulingChangeAdapter(DSSchedulingChangeActivity.this);
            adapter.setList(result.getSchedulingList());
            data_list.setAdapter(adapter);
          }

          @Override
          public void onFailed(HttpResultCode bindPasswordResultCode) {
            // On failure the list keeps whatever it showed before.
            ToastUtil.showToast("获取调班说明失败");
          }
        });
  }
}
