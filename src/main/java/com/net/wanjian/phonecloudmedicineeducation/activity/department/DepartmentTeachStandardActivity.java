/*
 * Shows one department's teaching workload for one month and lets the user mark that month as
 * read. The user can step the month, pick it in a dialog, or switch department in a popup list.
 * initData sets the current year and month, loads the filter department list and fetches the
 * user's own department. Only that second request sets departmentID and starts the first workload
 * query. After that, every month or department change, and each successful read submission, goes
 * through searchDepartmentWorkload. That method rebuilds the list and decides whether the read
 * button is visible, using the shared state mYear, mMonth, departmentID and departmentList.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.department;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.department.DepartmentTeachStandardAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachFilterListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.department.SearchDepartmentWorkloadResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.HistoryEventHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 代码描述： 科室教学工作量标准
 */

public class DepartmentTeachStandardActivity extends BaseActivity {

    /**
     * The view fields below stay package-private so the ButterKnife binding class can assign them;
     * they are null before binding and after unbind.
     */
    LinearLayout topBackLayout;
    LinearLayout selectLastDayLayout;
    TextView selectDateTv;
    LinearLayout selectDateLayout;
    LinearLayout selectNextDayLayout;
    TextView fliter_department_textview;
    ImageView fliter_department_imageview;
    RefreshRecyclerView department_standard_recycler;
    Button submit_read_btn;
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    /**
     * Stays null until getBelongDepartment finds a department or the user picks one in the popup;
     * both the workload query and the read submission send it.
     */
    private String departmentID;
    private DepartmentTeachStandardAdapter departmentTeachStandardAdapter;
    private SearchDepartmentWorkloadResult searchDepartmentWorkloadResult;
    private String departmentName;
    /**
     * Year and month are kept as strings, with the month 1 to 12 and no leading zero; both are
     * used for the label and for the request date "year-month-01".
     */
    private String mYear;
    private String mMonth;

    /**
     * 科室筛选列表
     */
    private List<DepartmentBean> departmentList = new ArrayList<>();

    /**
     * Wires the back and read buttons, sets the starting month, then starts both department
     * requests; the workload list stays empty until the user's own department arrives.
     */
    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submit_read_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation text names the month that submitRead will send, so it must be
                // built from the same mYear and mMonth.
                String content = "确认已阅读" + mYear + "-" + mMonth + "月份科室工作量";
                ProgressDialogUtils.showAskDialog(DepartmentTeachStandardActivity.this, "", content, "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int whichDialogBtn) {
                        // Only button index 1 submits; any other index closes the dialog without a
                        // request.
                        switch (whichDialogBtn) {
                            case 1:
                                submitRead();
                                break;
                            default:
                                break;
                        }
                    }
                }, true);
            }
        });

        //初始化时间
        String date = DateUtil.dateToStr(DateUtil.getDate());
        // The date string is split on "-" and its first two parts are taken as year and month;
        // parseInt removes a leading zero, so "05" becomes "5", the same form setDate produces.
        mYear = date.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(date.split("-")[1]));
        selectDateTv.setText(mYear + "年" + mMonth + "月");

        // Both requests are asynchronous and may finish in either order; departmentList is only
        // needed later, when the popup opens.
        getDepartmentInfo();
        getBelongDepartment();
    }

    /**
     * The binding class forwards clicks from four layouts to this method; the back and read
     * buttons have their own listeners in initData.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.select_date_layout:
                //选择日期
                showSelectDateDialog();
                break;
            case R.id.select_last_day_layout:
                //上一月
                setDate(false);
                break;
            case R.id.select_next_day_layout:
                //下一月
                setDate(true);
                break;
            case R.id.fliter_department_linear:
                //科室筛选
                initDepartmentInfo();
                break;
            default:
                break;
        }
    }

    private void showSelectDateDialog() {
        // The dialog starts at the selected month. Enter replaces both fields and reloads the
        // list, while cancel only closes the dialog.
        SelectTotateYearMonthDialog commonDialog = new SelectTotateYearMonthDialog(this, mYear, mMonth);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String year, String month) {
                mYear = year;
                mMonth = month;
                selectDateTv.setText(mYear + "年" + mMonth + "月");
                commonDialog.dismiss();
                searchDepartmentWorkload();
            }

            @Override
            public void cancle() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    /**
     * Moves the selection one month forward or back and reloads the list.
     */
    private void setDate(boolean isUp) {
        Calendar c = Calendar.getInstance();
        // Calendar months are 0-based, so 1 is subtracted. The day is fixed to 1 so that stepping
        // from a 31-day month cannot spill into the month after.
        c.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);


        int month = c.get(Calendar.MONTH);

        // Setting month index 12 or -1 rolls the lenient Calendar into the next or previous year.
        // Example: month "12" gives index 11, plus 1 is 12, which becomes January of the next
        // year, so mMonth becomes "1".
        if (isUp) {
            //下一月
            c.set(Calendar.MONTH, month + 1);
        } else {
            //上一月
            c.set(Calendar.MONTH, month - 1);
        }

        mYear = c.get(Calendar.YEAR) + "";
        // Converts the 0-based index back to the 1-based month string.
        mMonth = c.get(Calendar.MONTH) + 1 + "";
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        searchDepartmentWorkload();
    }

    private void getDepartmentInfo() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Flattens the filter response into departmentList, putting each first-level department
        // directly before its second-level departments. Names are stored URL-encoded and decoded
        // only when shown. Every call appends to the list, and only initData calls this method.
        HistoryEventHttpUtils.getHistoryTeachFilterList(
                instance.getHospitalId(),
                instance.getDeviceId(),
                instance.getToken(),
                new BaseSubscriber<HistoryTeachFilterListResult>(DepartmentTeachStandardActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(HistoryTeachFilterListResult o, HttpResultCode resp) {
                        int departmentListSize = o.getDepartmentList().size();
                        for (int i = 0; i < departmentListSize; i++) {
                            // A first-level department whose decoded name is "通用科室" or "未分配" is
                            // skipped together with all its children. Example: A (A1, A2) and 未分配
                            // (X) give the list A, A1, A2.
                            if (!URLDecoderUtil.getDecoder(o.getDepartmentList().get(i).getDepartmentName()).equals("通用科室") &&
                                    !URLDecoderUtil.getDecoder(o.getDepartmentList().get(i).getDepartmentName()).equals("未分配")) {
                                DepartmentBean firstDepartment = new DepartmentBean();
                                firstDepartment.setDepartmentID(o.getDepartmentList().get(i).getDepartmentID());
                                firstDepartment.setDepartmentName(o.getDepartmentList().get(i).getDepartmentName());
                                departmentList.add(firstDepartment);
                                int secondSize = o.getDepartmentList().get(i).getSecondDepartmentList().size();
                                for (int k = 0; k < secondSize; k++) {
                                    DepartmentBean secondDepartment = new DepartmentBean();
                                    secondDepartment.setDepartmentID(o.getDepartmentList().get(i).getSecondDepartmentList().get(k).getDepartmentID());
                                    secondDepartment.setDepartmentName(o.getDepartmentList().get(i).getSecondDepartmentList().get(k).getDepartmentName());
                                    departmentList.add(secondDepartment);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resp) {
                        // Without the filter list the screen cannot work, so it closes.
                        ToastUtil.showToast("获取科室数据失败");
                        finish();
                    }
                });
    }

    /**
     * Takes the first department of the user's identity as the default and stores its ID and name
     * decoded.
     */
    private void getBelongDepartment() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.sponsorBasicInfo(
                instance.getHospitalId(),
                instance.getDeviceId(),
                instance.getToken(),
                instance.getUserIdentityId(),
                new BaseSubscriber<SponsorBasicInfo>(DepartmentTeachStandardActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SponsorBasicInfo o, HttpResultCode resp) {
                        List<SponsorBasicInfo.UserIdentityInfoBean.DepartmentInfoListBean> departmentInfoList = o.getUserIdentityInfo().getDepartmentInfoList();
                        // If the user has no department, the read button is hidden and no workload
                        // query is sent, so the list stays empty until a department is picked in
                        // the popup.
                        if (departmentInfoList.size() != 0) {
                            departmentID = URLDecoderUtil.getDecoder(departmentInfoList.get(0).getDepartmentID());
                            departmentName = URLDecoderUtil.getDecoder(departmentInfoList.get(0).getDepartmentName());
                            fliter_department_textview.setText(URLDecoderUtil.getDecoder(departmentName));
                            searchDepartmentWorkload();
                        } else {
                            //没有科室的话隐藏读取按钮
                            submit_read_btn.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resp) {
                    }
                });
    }

    /**
     * Builds and shows a new full-screen popup over departmentList on each click. Tapping either
     * blank area, or choosing an item, resets the label colour and arrow.
     */
    private void initDepartmentInfo() {
        PopupWindow popupWindow = new PopupWindow(this);
        //创建View
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_classify, null, false);
        //创建布局
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.LL_poup);
        //空白区域
        View blank = inflate.findViewById(R.id.blank);
        View blankTop = inflate.findViewById(R.id.blankTop);
        //设置listView
        ListView popupList = (ListView) inflate.findViewById(R.id.popuplist);
        //设置PopupWindow窗口
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // A non-null background, together with focusable and outside-touchable, lets outside
        // touches and the back key close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(inflate);
        popupWindow.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);
        //设置空白区域监听
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                fliter_department_imageview.setSelected(false);
                popupWindow.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                fliter_department_imageview.setSelected(false);
                popupWindow.dismiss();
            }
        });
        // The popup was just shown, so this check holds and the label and arrow switch to the
        // highlighted state while the list is open.
        if (popupWindow.isShowing()) {
            fliter_department_textview.setTextColor(Color.parseColor("#209d99"));
            fliter_department_imageview.setSelected(true);
        }
        //给listview设置适配器
        choiceOfficeAdapter = new ChoiceOfficeAdapter(this, departmentList);
        popupList.setAdapter(choiceOfficeAdapter);
        //设置listview的点击事件
        popupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ID is taken from the list as stored, without URL-decoding, unlike the value
                // set in getBelongDepartment.
                departmentID = departmentList.get(position).getDepartmentID();
                fliter_department_textview.setText(URLDecoderUtil.getDecoder(departmentList.get(position).getDepartmentName()));

                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                fliter_department_imageview.setSelected(false);
                //单选实现方法
                for (int i = 0; i < departmentList.size(); i++) {
                    if (i == position) {
                        //当前条目选中状态
                        departmentList.get(position).setSelect(true);
                    } else {
                        //非当前条目未选中状态
                        departmentList.get(i).setSelect(false);
                    }
                }
                // 刷新
                searchDepartmentWorkload();
                //关闭窗口
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Asks for the workload of departmentID for the first day of the selected month.
     */
    private void searchDepartmentWorkload() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchDepartmentWorkload(
                instance.getHospitalId(),
                instance.getDeviceId(),
                instance.getToken(),
                instance.getUserIdentityId(),
                departmentID,
                mYear + "-" + mMonth + "-01",
                new BaseSubscriber<SearchDepartmentWorkloadResult>(DepartmentTeachStandardActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDepartmentWorkloadResult o, HttpResultCode resp) {
                        // Each success builds a new layout manager and adapter, which replaces
                        // whatever the previous query showed. The adapter also receives the read
                        // flags.
                        department_standard_recycler.setRefreshMode(0);
                        department_standard_recycler.setLayoutManager(new LinearLayoutManager(DepartmentTeachStandardActivity.this));
                        departmentTeachStandardAdapter = new DepartmentTeachStandardAdapter(DepartmentTeachStandardActivity.this, o.getRead(), o.getCanRead());
                        departmentTeachStandardAdapter.setList(o.getWorkloadList());
                        department_standard_recycler.setAdapter(departmentTeachStandardAdapter);

                        //已阅读或不可阅读时隐藏按钮
                        if ((o.getRead() != null && o.getRead().equals("1")) || (o.getCanRead() != null && o.getCanRead().equals("0"))) {
                            submit_read_btn.setVisibility(View.GONE);
                        } else {
                            submit_read_btn.setVisibility(View.VISIBLE);
                        }
                    }

                    // On failure the list and button from the previous query stay on screen.
                    @Override
                    public void onFailed(HttpResultCode resp) {

                    }
                });
    }

    /**
     * Sends the same department and month that the list shows. On success the list is queried
     * again, so the returned Read flag can hide the button.
     */
    private void submitRead() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.ReadDepartmentWorkload(
                instance.getHospitalId(),
                instance.getDeviceId(),
                instance.getToken(),
                instance.getUserIdentityId(),
                departmentID,
                mYear + "-" + mMonth + "-01",
                new BaseSubscriber<EmptyBean>(DepartmentTeachStandardActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean o, HttpResultCode resp) {
                        searchDepartmentWorkload();
                    }

                    @Override
                    public void onFailed(HttpResultCode resp) {
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the view fields and click handlers through the generated binding class.
        ButterKnife.bind(this);
    }

    /**
     * Network changes trigger nothing; requests are neither retried nor cancelled.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        // The layout that must contain every view id the binding class looks up.
        return R.layout.activity_department_teach_standard;
    }
}
