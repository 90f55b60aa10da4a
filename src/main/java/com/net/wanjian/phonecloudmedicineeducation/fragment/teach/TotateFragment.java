/*
 * Shows a list of students fetched from the server in one of two modes, picked by the page type
 * argument. With "select_month" it shows a month bar and loads the rotation student list for mYear
 * and mMonth; with any other value it hides the bar and loads the user's own students. Both
 * requests store the server list in userIdentityList, give it to the adapter and clear searchMode.
 * Typing in the search box filters that list into userIdentityListCache, and searchMode tells the
 * click handler which list the adapter is showing. The previous and next buttons and the date
 * dialog change mYear and mMonth, update the label and request the list again.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.teach;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.TotateAdapter;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.BindView;

/**
 * 轮转
 */

public class TotateFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These views are set by TotateFragment_ViewBinding and set back to null when it unbinds, so
     * they are only usable while the view is bound.
     */
    @BindView(R.id.select_last_day_layout)
    LinearLayout selectLastDayLayout;
    @BindView(R.id.select_date_tv)
    TextView selectDateTv;
    @BindView(R.id.select_date_layout)
    LinearLayout selectDateLayout;
    @BindView(R.id.select_next_day_layout)
    LinearLayout selectNextDayLayout;
    @BindView(R.id.select_date_show_layout)
    RelativeLayout selectDateShowLayout;
    @BindView(R.id.totate_student_recycler)
    RefreshRecyclerView totateStudentRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.topbar_search_et)
    EditText topbarSearchEt;

    private TotateAdapter studentAdapter;
    /**
     * Holds the full list from the latest successful request, and stays null until one succeeds;
     * the search filter always reads from this list.
     */
    private List<SearchRotationStudentResult.UserIdentityListBean> userIdentityList;

    public static final String PAGE_TYPE = "page_type";
    private String pageType;
    /**
     * Holds the filtered subset shown while a search is active; it is the same list object each
     * time and is cleared before each non-empty query.
     */
    private List<SearchRotationStudentResult.UserIdentityListBean> userIdentityListCache = new ArrayList<>();

    /**
     * The month is stored as text from 1 to 12 with no leading zero, and the year as text; setDate
     * parses both back to numbers.
     */
    private String mMonth;
    private String mYear;
    /**
     * True when the adapter shows userIdentityListCache rather than userIdentityList.
     */
    private boolean searchMode = false;

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initView() {
        // The field is set when the fragment comes from getInstance; a fragment restored by the
        // system is a new instance, so its page type must be read from the arguments.
        if (pageType == null && getArguments() != null) {
            pageType = getArguments().getString(PAGE_TYPE);
        }
        selectLastDayLayout.setOnClickListener(this);
        selectNextDayLayout.setOnClickListener(this);
        selectDateLayout.setOnClickListener(this);

        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // Reload repeats whichever request matches the current mode.
                if ("select_month".equals(pageType)) {
                    getTotateStudentHttpRequest();
                } else {
                    getMyStudentHttpRequest();
                }
            }
        });

        totateStudentRecycler.setEmptyView(noDataLayout);
        totateStudentRecycler.setRefreshMode(0);
        totateStudentRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        studentAdapter = new TotateAdapter(mContext);
        studentAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position refers to whichever list the adapter was last given, so the lookup
                // must use that same list or it opens the wrong student.
                if (searchMode) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("com.net.wanjian.networkhospitalmanager.activity.totate.totatedetailsactivity", userIdentityListCache.get(position));
                    openActivity(TotateDetailsActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("com.net.wanjian.networkhospitalmanager.activity.totate.totatedetailsactivity", userIdentityList.get(position));
                    openActivity(TotateDetailsActivity.class, bundle);
                }
            }
        });

        totateStudentRecycler.setAdapter(studentAdapter);

        String curDateStr = DateUtil.dateToStr(DateUtil.getDate());
        // This relies on dateToStr returning text whose first two dash-separated parts are the
        // year and the month. A month part of "03" parses to 3 and is stored as "3".
        mYear = curDateStr.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(curDateStr.split("-")[1]));
        selectDateTv.setText(mYear + "年" + mMonth + "月");

        // Only the month mode shows the date bar; the other mode loads a list that does not depend
        // on mYear or mMonth.
        if ("select_month".equals(pageType)) {
            noDataLayout.setNoData(R.string.no_totate);
            selectDateShowLayout.setVisibility(View.VISIBLE);
            getTotateStudentHttpRequest();
        } else {
            noDataLayout.setNoData(R.string.no_my_student);
            selectDateShowLayout.setVisibility(View.GONE);
            getMyStudentHttpRequest();
        }

        topbarSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty query shows the full list again. Any exception from setList is printed
                // and ignored, and searchMode is still cleared.
                if (charSequence.toString().isEmpty()) {
                    try {
                        studentAdapter.setList(userIdentityList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    searchMode = false;
                } else {
                    // A non-empty query rebuilds the cache from scratch. It keeps, in their
                    // original order, the entries whose URL-decoded true name contains the query;
                    // the match is case-sensitive, so "ab" matches "xaby" but not "Ab".
                    userIdentityListCache.clear();
                    // the list is still null until a request has succeeded
                    if (userIdentityList != null) {
                        for (int j = 0; j < userIdentityList.size(); j++) {
                            if (URLDecoderUtil.getDecoder(userIdentityList.get(j).getUserInfoTrueName()).contains(charSequence))
                                userIdentityListCache.add(userIdentityList.get(j));
                        }
                    }
                    // Search mode turns on even when nothing matched, so the adapter then shows an
                    // empty list.
                    searchMode = true;
                    studentAdapter.setList(userIdentityListCache);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {
    }

    private void getMyStudentHttpRequest() {
        SharedXmlUtil xmlUtils = SharedXmlUtil.getInstance();
        // Sends the session values from SharedXmlUtil with no month. On success it replaces the
        // full list and leaves search mode, so text left in the search box is not applied again
        // until it is edited.
        RotationHttpUtils.searchMainMyStudentList(
                xmlUtils.getDeviceId(),
                xmlUtils.getToken(),
                xmlUtils.getHospitalId(),
                xmlUtils.getUserIdentityId(),
                xmlUtils.getUserIdentity(),
                new BaseSubscriber<SearchRotationStudentResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRotationStudentResult result, HttpResultCode code) {
                        userIdentityList = result.getUserIdentityList();
                        studentAdapter.setList(userIdentityList);
                        searchMode = false;
                    }

                    @Override
                    public void onFailed(HttpResultCode errorResult) {
                    }
                }
        );
    }

    //全部实习生
    private void getTotateStudentHttpRequest() {
        SharedXmlUtil xmlUtils = SharedXmlUtil.getInstance();
        // Sends the same session values plus mYear, mMonth and an empty string. The success
        // handling is the same as for the my-student request.
        RotationHttpUtils.searchRotationStudentList(
                xmlUtils.getDeviceId(),
                xmlUtils.getToken(),
                xmlUtils.getHospitalId(),
                xmlUtils.getUserIdentityId(),
                xmlUtils.getUserIdentity(),
                mYear, mMonth, "",
                new BaseSubscriber<SearchRotationStudentResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRotationStudentResult result, HttpResultCode code) {
                        userIdentityList = result.getUserIdentityList();
                        studentAdapter.setList(userIdentityList);
                        searchMode = false;
                    }

                    @Override
                    public void onFailed(HttpResultCode errorResult) {
                    }
                }
        );
    }

    @Override
    public void onClick(View view) {
        // The three clickable parts of the date bar each have their own id; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.select_last_day_layout: {
                setDate(false);
                break;
            }
            case R.id.select_date_layout: {
                showSelectDateDialog();
                break;
            }
            case R.id.select_next_day_layout: {
                setDate(true);
                break;
            }
            default:
                break;
        }
    }

    private void setDate(boolean addDay) {
        // Moves the shown month one step forward or back. The lenient Calendar rolls past the year
        // boundary: for mMonth "12", month index 11 plus 1 gives 12, which becomes index 0 of the
        // next year, so mMonth becomes "1" and mYear goes up by one.
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 because the calendar starts on today's day; a day such as 31 would
        // spill into a further month once the month is changed.
        calendar.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);
        int month = calendar.get(Calendar.MONTH);
        if (addDay)
            calendar.set(Calendar.MONTH, month + 1);
        else
            calendar.set(Calendar.MONTH, month - 1);
        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar months count from zero, so 1 is added to store them as 1 to 12.
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        selectDateTv.setText(mYear + "年" + mMonth + "月");

        getTotateStudentHttpRequest();
    }

    /**
     * 显示时间选择框
     */
    private void showSelectDateDialog() {
        // The dialog starts at the current year and month. Because touching outside does not close
        // it, only enter or cancle dismiss it.
        final SelectTotateYearMonthDialog yearMonthDialog = new SelectTotateYearMonthDialog(mContext, mYear, mMonth);
        yearMonthDialog.setCanceledOnTouchOutside(false);
        yearMonthDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String year, String month) {
                // The dialog's year and month are stored as given and are used directly for the
                // label and the request.
                mYear = year;
                mMonth = month;
                selectDateTv.setText(mYear + "年" + mMonth + "月");
                yearMonthDialog.dismiss();

                getTotateStudentHttpRequest();
            }

            @Override
            public void cancle() {
                yearMonthDialog.dismiss();
            }
        });
        yearMonthDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frame_totate;
    }

    /**
     * pageType is kept in a field and also in the fragment arguments, which a restored fragment reads.
     */
    public static TotateFragment getInstance(String pageType) {
        TotateFragment totateFragment = new TotateFragment();
        // Setting the field as well as the arguments lets initView skip reading the arguments on
        // the first creation.
        totateFragment.pageType = pageType;
        Bundle args = new Bundle();
        args.putString(PAGE_TYPE, pageType);
        totateFragment.setArguments(args);
        return totateFragment;
    }
}
