/*
 * Shows the rotation students that belong to the current user for one selected month, with
 * previous and next month buttons, a year and month picker, a name filter and a tap-through to a
 * details screen. initView registers a local broadcast receiver, sets the month to today and asks
 * for the permission flags. The first list load starts from that permission callback, because the
 * adapter is built with the flags. A full load rebuilds the adapter and its click listener, while
 * the broadcast-driven refresh only swaps the data in an adapter that already exists. searchMode
 * decides whether a tap indexes the filtered cache or the full list.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.teach;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateStudentDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.TotateStudentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.RotationPermission;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationStudentResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 归属轮转学员
 */

public class TotateStudentFragment extends BaseFragment implements View.OnClickListener {

  LinearLayout selectLastDayLayout;
  TextView selectDateTv;
  LinearLayout selectDateLayout;
  LinearLayout selectNextDayLayout;
  RelativeLayout selectDateShowLayout;
  RefreshRecyclerView totateStudentRecycler;
  NoDataEmptyView noDataLayout;
  EditText topbarSearchEt;

  /**
   * The selected year and month as plain numbers with no leading zero (month "3", not "03"). They
   * are sent as request parameters and parsed again by setDate.
   */
  private String mYear;
  private String mMonth;

  public static final String PAGE_TYPE = "page_type";
  private TotateStudentAdapter studentAdapter;

  /**
   * Holds the list from the latest successful response. Each success replaces the reference, and
   * the search text is filtered against this list.
   */
  private List<SearchRotationStudentResult.UserIdentityListBean> userIdentityList = new ArrayList<>();
  /**
   * Rebuilt from userIdentityList on every non-empty search text. While searchMode is true, tap
   * positions index into this list.
   */
  private List<SearchRotationStudentResult.UserIdentityListBean> userIdentityListCache = new ArrayList<>();//列表缓存，用于查询

  private List<SearchRotationStudentResult.TotalListBean> totalListBeans;
  /**
   * Both flags stay "0" until the permission request succeeds. The adapter takes them when it is
   * constructed, and permission also goes to the details screen.
   */
  private String permission = "0";
  private String teachPermission = "0";
  /**
   * True while the search box holds text. Each list load resets it to false because the adapter is
   * then showing the full list.
   */
  private boolean searchMode = false;
  private LocalBroadcastManager localBroadcastManager;

  /**
   * The action of the local broadcast that triggers refreshTotateStudentHttpRequest.
   */
  public static final String REFRESH_TOTATE_STUDENT_ACTIVITY = "com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentactivity";

  public static TotateStudentFragment getInstance() {
    TotateStudentFragment fragment = new TotateStudentFragment();
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.frame_totate_student;
  }

  @Override
  protected void initData() {
  }

  /**
   * Reacts only to the refresh action. It is registered in initView and unregistered in
   * onDestroyView.
   */
  BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (REFRESH_TOTATE_STUDENT_ACTIVITY.equals(intent.getAction())){
        refreshTotateStudentHttpRequest();
      }
    }
  };

  @Override
  public void onDestroyView() {
    // Pairs with the registration in initView, so a broadcast that arrives after the view is gone
    // starts no request.
    localBroadcastManager.unregisterReceiver(receiver);
    super.onDestroyView();
  }

  @Override
  protected void initView() {
    localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
    IntentFilter filter = new IntentFilter();
    filter.addAction(REFRESH_TOTATE_STUDENT_ACTIVITY);
    localBroadcastManager.registerReceiver(receiver, filter);

    selectLastDayLayout.setOnClickListener(this);
    selectNextDayLayout.setOnClickListener(this);
    selectDateLayout.setOnClickListener(this);
    noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
      @Override
      public void onReloadClick(View view) {
        // Reload from the empty view repeats the full list load for the current month. The
        // permission request is not repeated.
        getTotateStudentHttpRequest();
      }
    });
    totateStudentRecycler.setEmptyView(noDataLayout);
    totateStudentRecycler.setRefreshMode(0);
    totateStudentRecycler.setLayoutManager(new LinearLayoutManager(mContext));
    // The code splits the date string on "-" and takes the first field as the year and the second
    // as the month. parseInt drops a leading zero, so "03" becomes "3".
    String dateStr = DateUtil.dateToStr(DateUtil.getDate());
    String[] dateStrs = dateStr.split("-");
    mYear = dateStrs[0];
    mMonth = String.valueOf(Integer.parseInt(dateStrs[1]));
    selectDateTv.setText(mYear + "年" + mMonth + "月");
    noDataLayout.setNoData(R.string.no_totate);
    selectDateShowLayout.setVisibility(View.VISIBLE);
    // The list load is chained from this request's success callback.
    getpermission();

    topbarSearchEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int count, int after) {
        // studentAdapter exists only after a list request has succeeded. The try covers typing
        // before that point, as does the null check in the search branch.
        if (s.toString().isEmpty()) {
          try{
            studentAdapter.setList(userIdentityList);
          }catch (Exception e){
            e.printStackTrace();
          }
          searchMode = false;//退出查询模式
        } else {
          // Clearing the cache first means each keystroke filters the full list again rather than
          // narrowing the previous result.
          userIdentityListCache.clear();
          for (int i = 0; i < userIdentityList.size(); i++) {
            // A student matches when the URL-decoded true name contains the typed text anywhere.
            // String.contains makes the match case-sensitive.
            if (URLDecoderUtil.getDecoder(userIdentityList.get(i).getUserInfoTrueName()).contains(s)) {
              userIdentityListCache.add(userIdentityList.get(i));
            }
          }
          searchMode = true;//进入查询模式
          if (studentAdapter != null) {
            studentAdapter.setList(userIdentityListCache);
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  /**
   * 获取权限
   */
  private void getpermission() {
    SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
    String hospitalId = sharedXmlUtil.getHospitalId();
    String deviceId = sharedXmlUtil.getDeviceId();
    String token = sharedXmlUtil.getToken();
    String userId = sharedXmlUtil.getUserIdentityId();
    // Only onSuccess starts the list request. onFailed is empty, so after a failure the flags keep
    // "0" and nothing loads from this path.
    RotationHttpUtils.rotationPermission(hospitalId, deviceId, token, userId, new BaseSubscriber<RotationPermission>(mContext, SubscriberDialogType.HaveDialog) {
      @Override
      public void onSuccess(RotationPermission data, HttpResultCode resultCode) {
        // Both flags are copied only when the confirm right is non-null. In that case
        // teachPermission is taken as returned, even if it is itself null.
        if (data.getHasDepartmentEntranceConfirmRight() != null) {
          permission = data.getHasDepartmentEntranceConfirmRight();
          teachPermission = data.getHasAssignRotationTeacherRight();
        }
        // Called after the flags are set, so the new adapter gets the server values.
        getTotateStudentHttpRequest();
      }

      @Override
      public void onFailed(HttpResultCode code) {

      }
    });
  }

/**
 * 获取归属轮转学员
 */
  private void getTotateStudentHttpRequest() {

    SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
    String deviceId = sharedXmlUtil.getDeviceId();
    String token = sharedXmlUtil.getToken();
    String hospitalId = sharedXmlUtil.getHospitalId();
    String userIdentityId = sharedXmlUtil.getUserIdentityId();
    // The month is read at call time, so a request started by setDate or the dialog uses the new
    // selection.
    String rotaryYears = mYear;
    String rotaryMonth = mMonth;
    RotationHttpUtils.SearchRotationStudentOfBelong(deviceId, token, hospitalId, userIdentityId, rotaryYears, rotaryMonth, new BaseSubscriber<SearchRotationStudentResult>(mContext, SubscriberDialogType.HaveDialog) {

      @Override
      public void onSuccess(SearchRotationStudentResult data, HttpResultCode code) {
        userIdentityList = data.getUserIdentityList();

        totalListBeans = data.getTotalList();
        // A new adapter is built on every full load, which picks up the current permission flags.
        studentAdapter = new TotateStudentAdapter(mContext, permission, teachPermission, false);
        totateStudentRecycler.setAdapter(studentAdapter);
        studentAdapter.setList(userIdentityList);
        searchMode = false;
        // The list is chosen when the tap happens, so the same position means different students
        // with and without a search.
        studentAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(int position) {
            if (searchMode) {
              Bundle bundle = new Bundle();
              // The details screen receives the permission flag and the tapped student under these
              // two keys. The Serializable cast throws ClassCastException at tap time if the bean
              // type does not implement it.
              bundle.putString("com.net.wanjian.networkhospitalmanager.activity.totate.PERMISSIONKEY", permission);
              bundle.putSerializable("com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentdetailsactivity", (Serializable) userIdentityListCache.get(position));
              openActivity(TotateStudentDetailsActivity.class, bundle);
            } else {
              Bundle bundle = new Bundle();
              bundle.putString("com.net.wanjian.networkhospitalmanager.activity.totate.PERMISSIONKEY", permission);
              bundle.putSerializable("com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentdetailsactivity", (Serializable) userIdentityList.get(position));
              openActivity(TotateStudentDetailsActivity.class, bundle);
            }
          }
        });
      }

      @Override
      public void onFailed(HttpResultCode code) {

      }
    });
  }

  /**
   * 刷新归属学员
   */
  public void refreshTotateStudentHttpRequest(){
    // This reuses the existing adapter and only swaps in the new data. Without one yet, the full
    // load builds it.
    if (studentAdapter == null) {
      getTotateStudentHttpRequest();
      return;
    }
    // Same parameters as the full load. Only the success handling differs, keeping the adapter and
    // its click listener.
    SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
    String deviceId = sharedXmlUtil.getDeviceId();
    String token = sharedXmlUtil.getToken();
    String hospitalId = sharedXmlUtil.getHospitalId();
    String userIdentityId = sharedXmlUtil.getUserIdentityId();
    String rotaryYears = mYear;
    String rotaryMonth = mMonth;
    RotationHttpUtils.SearchRotationStudentOfBelong(deviceId, token, hospitalId, userIdentityId, rotaryYears, rotaryMonth, new BaseSubscriber<SearchRotationStudentResult>(mContext, SubscriberDialogType.HaveDialog) {

      @Override
      public void onSuccess(SearchRotationStudentResult data, HttpResultCode code) {
        userIdentityList = data.getUserIdentityList();

        totalListBeans = data.getTotalList();
        // Reusing the adapter keeps the click listener from the full load, and that listener reads
        // the fields, so it sees the new userIdentityList.
        studentAdapter.setList(userIdentityList);
        searchMode = false;
      }

      @Override
      public void onFailed(HttpResultCode code) {

      }
    });
  }
  @Override
  public void onClick(View v) {
    // Dispatches on the clicked view id. Ids not listed here are ignored.
    switch (v.getId()) {
      case R.id.select_date_layout:
        showSelectDateDialog();
        break;
      case R.id.select_last_day_layout:
        setDate(false);
        break;
      case R.id.select_next_day_layout:
        setDate(true);
        break;
    }
  }

  /**
   * 切换月份
   */
  private void setDate(boolean b) {
    // Setting day 1 keeps a day such as 31 from spilling into the next month. Calendar months are
    // zero-based, hence the -1 here and the +1 when reading back. Going forward from month "12"
    // sets month index 12, which the lenient Calendar rolls to January of the next year, giving
    // mMonth "1" and the year plus one.
    Calendar calendar = Calendar.getInstance();
    calendar.set(Integer.parseInt(mYear), Integer.parseInt(mMonth)-1, 1);
    int CurrentMonth = calendar.get(Calendar.MONTH);
    if (b) {
      calendar.set(Calendar.MONTH, CurrentMonth+1);
    } else {
      calendar.set(Calendar.MONTH, CurrentMonth-1);
    }
    mYear = String.valueOf(calendar.get(Calendar.YEAR));
    mMonth = String.valueOf(calendar.get(Calendar.MONTH)+1);
    selectDateTv.setText(mYear + "年" + mMonth + "月");
    getTotateStudentHttpRequest();
  }

  /**
   * 展示选择时间的弹窗
   */
  private void showSelectDateDialog() {
    // The dialog opens on the current selection.
    SelectTotateYearMonthDialog selectTotateYearMonthDialog = new SelectTotateYearMonthDialog(mContext, mYear, mMonth);
    selectTotateYearMonthDialog.setCanceledOnTouchOutside(false);
    selectTotateYearMonthDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
      @Override
      public void enter(String year, String month) {
        // The values are stored exactly as the dialog returns them. setDate later runs parseInt on
        // them, so they must be numeric strings.
        mYear = year;
        mMonth = month;
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        selectTotateYearMonthDialog.dismiss();
        getTotateStudentHttpRequest();
      }

      @Override
      public void cancle() {
        selectTotateYearMonthDialog.dismiss();
      }
    });
    selectTotateYearMonthDialog.show();
  }

  @Override
  protected void onNetworkConnected(NetUtils.NetType type) {

  }

  @Override
  protected void onNetworkDisConnected() {

  }
}
