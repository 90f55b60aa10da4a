/*
 * Shows a list of students in one of two modes, chosen by the PAGE_TYPE extra. "select_month"
 * loads rotation students for a chosen year and month, with previous, next and picker controls.
 * Any other value loads "my students" and hides the date bar. Each successful request replaces
 * userIdentityList and hands it to TotateAdapter. Text in the search box filters that list by
 * decoded name into userIdentityListCache and sets searchMode. The item click handler uses
 * searchMode to pick the list that the adapter's positions refer to.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.TotateAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationStudentResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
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
 * 轮转学员
 */

public class TotateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View fields filled by TotateActivity_ViewBinding through ButterKnife.bind; unbind sets them
     * back to null.
     */
    TextView topBackTextTv;
    LinearLayout topBackLayout;
    TextView topTitleTv;


    LinearLayout selectLastDayLayout;
    TextView selectDateTv;
    LinearLayout selectDateLayout;
    LinearLayout selectNextDayLayout;
    RelativeLayout selectDateShowLayout;


    RefreshRecyclerView totateStudentRecycler;

    NoDataEmptyView noDataLayout;
    EditText topbarSearchEt;


    private TotateAdapter studentAdapter;
    /**
     * Null until a request succeeds; each success replaces it with the server's list.
     */
    private List<SearchRotationStudentResult.UserIdentityListBean>
            userIdentityList;
    /**
     * 搜索框缓存的数据
     */
    private List<SearchRotationStudentResult.UserIdentityListBean>
            userIdentityListCache = new ArrayList<>();
    /**
     * True while the search text is non-empty. It tells the item click handler to read positions
     * from the cache rather than the full list. Each successful request sets it back to false.
     */
    private boolean searchMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_totate;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Wires listeners, reads the page mode, sets the current month and sends the first request for
     * that mode.
     */
    @Override
    protected void initData() {
        // The back row closes the activity directly.
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The three date controls share this activity's onClick, which switches on their ids.
        selectLastDayLayout.setOnClickListener(this);
        selectNextDayLayout.setOnClickListener(this);
        selectDateLayout.setOnClickListener(this);

        // Only the exact value "select_month" picks rotation mode. Anything else, including no
        // value, picks "my students".
        pageType = getIntent().getExtras().getString(PAGE_TYPE);
        // The empty view's reload button repeats the request for the current mode.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView
                .OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                if (SELECT_MONTH.equals(pageType)) {
                    //获取轮转学员
                    getTotateStudentHttpRequest();
                } else {
                    //获取我的学生
                    getMyStudentHttpRequest();
                }
            }
        });
        totateStudentRecycler.setEmptyView(noDataLayout);
        totateStudentRecycler.setRefreshMode(0);
        totateStudentRecycler.setLayoutManager(new LinearLayoutManager(this));
        studentAdapter = new TotateAdapter(this);
        studentAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions come from the adapter, so they must index the same list last passed to
                // setList. In search mode that list is the cache. The bundle key is the string the
                // details screen has to read.
                if (searchMode) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("com.net.wanjian.networkhospitalmanager.activity.totate.totatedetailsactivity",
                            (Serializable) userIdentityListCache.get(position));
                    openActivity(TotateDetailsActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("com.net.wanjian.networkhospitalmanager.activity.totate.totatedetailsactivity",
                            (Serializable) userIdentityList.get(position));
                    openActivity(TotateDetailsActivity.class, bundle);
                }
            }
        });
        totateStudentRecycler.setAdapter(studentAdapter);
        // Takes the year and month from the first two dash-separated parts of today's date string.
        // parseInt drops a leading zero, so "03" becomes "3", the unpadded form that setDate also
        // produces.
        String dateStr = DateUtil.dateToStr(DateUtil.getDate());
        mYear = dateStr.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(dateStr.split("-")[1]));
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        // Rotation mode shows the date bar and loads by month. The other mode hides the bar, so
        // setDate and the picker are only reachable in rotation mode.
        if (SELECT_MONTH.equals(pageType)) {
            noDataLayout.setNoData(R.string.no_totate);
            topTitleTv.setText("轮转学员");
            selectDateShowLayout.setVisibility(View.VISIBLE);
            //获取轮转学员
            getTotateStudentHttpRequest();
        } else {
            noDataLayout.setNoData(R.string.no_my_student);
            topTitleTv.setText("我的学员");
            selectDateShowLayout.setVisibility(View.GONE);
            //获取我的学生
            getMyStudentHttpRequest();
        }
        topbarSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence
                                                  charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int
                    i, int i1, int i2) {
                // Clearing the text restores the full list and leaves search mode.
                if (charSequence.toString().isEmpty()) {
                    try {
                        studentAdapter.setList(userIdentityList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    searchMode = false;
                } else {
                    // The same cache object is cleared and refilled on every keystroke. It keeps
                    // entries whose decoded name contains the typed text as a case-sensitive
                    // substring. If no list has loaded yet, the cache stays empty and the adapter
                    // shows nothing.
                    userIdentityListCache.clear();
                    // the list is still null until a request has succeeded
                    for (int j = 0; userIdentityList != null && j < userIdentityList.size(); j++) {
                        String name = userIdentityList.get(j).getUserInfoTrueName();
                        // Names are matched after passing through URLDecoderUtil.getDecoder, so
                        // the comparison uses the decoded form.
                        name = URLDecoderUtil.getDecoder(name);
                        if (name.contains(charSequence)) {
                            userIdentityListCache.add(userIdentityList.get(j));
                        }
                    }
                    searchMode = true;
                    studentAdapter.setList(userIdentityListCache);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Read once from the intent in initData and fixed for the activity's life.
     */
    private String pageType;
    /**
     * Value a caller must put under PAGE_TYPE to open rotation mode.
     */
    private static final String SELECT_MONTH = "select_month";
    public static final String PAGE_TYPE = "page_type";

    /**
     * Decimal strings with the month in 1 to 12 and unpadded. They are sent as-is in the rotation
     * request and shown as the date label.
     */
    private String mYear, mMonth;

    /**
     * 我的学员
     */
    private void getMyStudentHttpRequest() {
        // Uses the stored device, token, hospital and identity values, and sends no year or month.
        // On failure nothing changes, so the previous list stays on screen.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        RotationHttpUtils.searchMainMyStudentList(sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getUserIdentityId(), sharedXmlUtil.getUserIdentity(),
                new BaseSubscriber<SearchRotationStudentResult>(this,
                        SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRotationStudentResult object, HttpResultCode resultCode) {
                        // Success replaces the list and leaves search mode, but the search box
                        // keeps whatever text it had.
                        userIdentityList = object.getUserIdentityList();
                        studentAdapter.setList(userIdentityList);
                        searchMode = false;
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                    }
                });
    }

    /**
     * 获取轮转学员
     */
    private void getTotateStudentHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Same credentials as the "my students" request, plus the current mYear and mMonth.
        // Changing either field and calling this is how every date control reloads.
        RotationHttpUtils.searchRotationStudentList(sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getUserIdentityId(), sharedXmlUtil.getUserIdentity(),
                mYear, mMonth, "", new BaseSubscriber<SearchRotationStudentResult>(this,
                        SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRotationStudentResult object, HttpResultCode resultCode) {
                        userIdentityList = object.getUserIdentityList();
                        studentAdapter.setList(userIdentityList);
                        searchMode = false;
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Any other clicked id is ignored.
        switch (v.getId()) {
            case R.id.select_last_day_layout:
                setDate(false);
                break;
            case R.id.select_date_layout:
                showSelectDateDialog();
                break;
            case R.id.select_next_day_layout:
                setDate(true);
                break;
        }
    }

    /**
     * 设置下一个月或者上一个月
     */
    private void setDate(boolean isAdd) {
        // Works on a Calendar set to day 1 of the selected month; the month index is zero-based,
        // hence the minus one. Starting at day 1 keeps a move from a long month from spilling into
        // the month after. Stepping past either end rolls the year. For example, mMonth "12" is
        // index 11, adding one sets 12, the Calendar turns that into index 0 of the next year, and
        // mMonth becomes "1" with mYear one higher.
        Calendar c = Calendar.getInstance();
        int yearInt = Integer.parseInt(mYear);
        int monthInt = Integer.parseInt(mMonth);
        c.set(yearInt, monthInt - 1, 1);
        int monthBefore = c.get(Calendar.MONTH);
        if (isAdd) {
            c.set(Calendar.MONTH, ++monthBefore);
        } else {
            c.set(Calendar.MONTH, --monthBefore);
        }
        // Adding one turns the zero-based index back into the 1 to 12 form the rest of the class
        // uses.
        mYear = String.valueOf(c.get(Calendar.YEAR));
        mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        //获取轮转学员
        getTotateStudentHttpRequest();
    }

    /**
     * 展示选择年月
     */
    private void showSelectDateDialog() {
        // The dialog starts at the current year and month. Touching outside does not close it, so
        // only its two buttons do.
        final SelectTotateYearMonthDialog dialog = new SelectTotateYearMonthDialog(this, mYear, mMonth);
        dialog.setCanceledOnTouchOutside(false);
        // 设置确定按钮监听事件
        dialog.setmOnOrderRoomTimeDialogListener(
                new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
                    @Override
                    public void enter(String yearValue, String monthValue) {
                        mYear = yearValue;
                        mMonth = monthValue;
                        selectDateTv.setText(mYear + "年" + mMonth + "月");
                        dialog.dismiss();
                        //获取轮转学员
                        getTotateStudentHttpRequest();
                    }

                    @Override
                    public void cancle() {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }
}
