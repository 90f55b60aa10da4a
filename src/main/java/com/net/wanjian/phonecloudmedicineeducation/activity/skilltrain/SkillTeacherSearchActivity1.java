/*
 * Lets the user pick a teacher and hands the choice back to the calling screen. On start it fills
 * a first list with the users of the department given in the "departmentID" intent extra, or with
 * nothing if that extra is null or empty. Pressing Done on the keyboard with a keyword hides that
 * list and shows a second, paged search list; clearing the search box shows the department list
 * again, so only one of the two RefreshRecyclerViews is visible at a time. Tapping an entry in
 * either list puts it in the serializable "teacher" extra, sets result code 3 and finishes. The
 * search request and its callbacks share the paging fields loadMode, currentPageNum, mConut and
 * infoListBeans.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SearchTeacherAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SearchTeacherAdapter1;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SkillTeacherSearchActivity1 extends BaseActivity {

    @BindView(R.id.search_home_topbar_cancel_iv)
    LinearLayout searchHomeTopbarCancelIv;
    @BindView(R.id.search_home_topbar_search_et)
    EditText searchHomeTopbarSearchEt;
    @BindView(R.id.search_home_topbar_search_layout)
    LinearLayout searchHomeTopbarSearchLayout;
    @BindView(R.id.search_evaluate_recycler)
    RefreshRecyclerView searchEvaluateRecycler;
    @BindView(R.id.search_evaluate_recycler1)
    RefreshRecyclerView searchEvaluateRecycler1;
    private SearchTeacherAdapter1 teacherAdapter1;
    /**
     * Users returned for the department in the "departmentID" extra; the department list's click
     * listener reads its entries from here.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> userinfoList;
    /**
     * Result code sent back with the chosen teacher from either list.
     */
    private final int SKILLTEACHER_RESULTCODE = 3; //回调
    private final int SKILLTEACHER_RESULTCODE1 = 4; //回调
    private SearchTeacherAdapter teacherAdapter;
    /**
     * Search results shown in the search recycler; a first page replaces this reference with the
     * response's list and later pages append to it.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> infoListBeans = new ArrayList<>();
    /**
     * 1 means the next response replaces the search results (new search or pull-to-refresh), 2
     * means it is appended (load more); the success and failure callbacks both branch on it.
     */
    private int loadMode = 1;
    /**
     * Page size sent with every search request.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index: reset to 0 on a new search or refresh, incremented before a
     * load-more, and stepped back when that load-more fails.
     */
    private int currentPageNum;// 页数
    /**
     * Total match count taken from the first page's totalCount, used to decide when paging stops.
     */
    private int mConut;
    /**
     * Keyword sent with every search request, refresh and load-more included; it is set only when
     * Done is pressed with non-empty text.
     */
    private String mKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_teacher_search1;
    }

    @Override
    protected void initData() {
        searchEvaluateRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchEvaluateRecycler1.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more act only on the search recycler and reuse mKey, so they
        // repeat the last submitted search.
        searchEvaluateRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                infoListBeans.clear();
                loadMode = 1;
                currentPageNum = 0;
                startSearchHttpRequest();
            }

            @Override
            public void onLoadMore() {
                loadMode = 2;
                currentPageNum++;
                startSearchHttpRequest();
            }
        });
        searchHomeTopbarSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i("onTextChanged", charSequence.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i("beforeTextChanged", charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i("afterTextChanged", editable.toString());
                // Only emptying the field swaps back to the department list; typing new text
                // leaves the old results shown until Done is pressed.
                if (editable.length() == 0) {
                    searchEvaluateRecycler1.setVisibility(View.VISIBLE);
                    searchEvaluateRecycler.setVisibility(View.GONE);
                }
            }
        });
        searchHomeTopbarSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only IME_ACTION_DONE starts a search, but true is returned for every action, so
                // the editor treats each one as handled.
                switch (i) {
                    case EditorInfo.IME_ACTION_DONE:
                        String s = searchHomeTopbarSearchEt.getText().toString();
                        if (!s.isEmpty()) {
                            // Reset paging so the first response replaces the list, then show the
                            // search recycler in place of the department list.
                            infoListBeans.clear();
                            loadMode = 1;
                            currentPageNum = 0;
                            mKey = s;
                            searchEvaluateRecycler1.setVisibility(View.GONE);
                            searchEvaluateRecycler.setVisibility(View.VISIBLE);
                            // A new adapter is installed on every search before the request goes
                            // out, because the success callback writes into teacherAdapter.
                            initTeacherList2();
                        } else {
                            ToastUtil.showToast("请输入搜索关键字");
                        }
                        break;
                }
                return true;
            }
        });
        searchEvaluateRecycler1.setVisibility(View.VISIBLE);
        searchEvaluateRecycler.setVisibility(View.GONE);
        // The department list is shown first; the search recycler stays hidden until a keyword is
        // submitted.
        initTeacherList1();


    }

    private void initTeacherList1() {
        teacherAdapter1 = new SearchTeacherAdapter1(this);
        searchEvaluateRecycler1.setRefreshMode(0);
        searchEvaluateRecycler1.setAdapter(teacherAdapter1);
        getHttpRequest();

    }

    private void initTeacherList2() {
        teacherAdapter = new SearchTeacherAdapter(this);
        searchEvaluateRecycler.setRefreshMode(3);
        searchEvaluateRecycler.setAdapter(teacherAdapter);
        startSearchHttpRequest();
    }

    private void getHttpRequest() {
        String departmentID = getIntent().getStringExtra("departmentID");
        // Without a department id no request is made, and the list is set empty.
        if (departmentID == null || departmentID.equals("")) {
            userinfoList = new ArrayList<>();
            teacherAdapter1.setList(userinfoList);
            teacherAdapter1.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    String userIdentityID = userinfoList.get(position).getUserIdentityID();
                    Intent intent = new Intent();
                    intent.putExtra("teacher", ((Serializable) userinfoList.get(position)));
                    setResult(SKILLTEACHER_RESULTCODE, intent);
                    finish();
                }
            });
        } else {

            SharedXmlUtil sp = SharedXmlUtil.getInstance();
            TeachEvenHttpUtils.SearchUserInfoListByDepartment(sp.getHospitalId(), sp.getDeviceId(), sp.getToken(), sp.getUserIdentityId(), getIntent().getStringExtra("departmentID"), new BaseSubscriber<SearchTeacherInfoResult>(this, SubscriberDialogType.HaveDialog) {
                @Override
                public void onSuccess(SearchTeacherInfoResult s, HttpResultCode code) {
                    // The click listener reads userinfoList when an item is tapped, so the
                    // position maps into the list from the last successful load.
                    userinfoList = s.getUserInfoList();
                    teacherAdapter1.setList(userinfoList);
                    teacherAdapter1.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            String userIdentityID = userinfoList.get(position).getUserIdentityID();
                            Intent intent = new Intent();
                            intent.putExtra("teacher", (Serializable) userinfoList.get(position));

                            setResult(SKILLTEACHER_RESULTCODE, intent);
                            finish();

                        }
                    });

                }

                @Override
                public void onFailed(HttpResultCode code) {

                }
            });


        }
    }

    private void startSearchHttpRequest() {
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        // Requests page currentPageNum, of size currentNum, for mKey; the callbacks use loadMode
        // to decide whether the page replaces or extends infoListBeans.
        TeachEvenHttpUtils.searchTeacherInfoResult(sp.getHospitalId(), sp.getDeviceId(), sp.getToken(), mKey, sp.getUserIdentityId(), "1", currentPageNum, currentNum, new BaseSubscriber<SearchTeacherInfoResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchTeacherInfoResult s, HttpResultCode code) {
                switch (loadMode) {
                    case 1:
                        // An empty first page sets the total to 0 without reading totalCount;
                        // otherwise the string total goes through Integer.parseInt, which throws
                        // NumberFormatException if it is not a number.
                        if (s.getUserInfoList().size() == 0) {
                            mConut = 0;
                        } else {
                            mConut = Integer.parseInt(s.getTotalCount());
                        }
                        // The list shown becomes the response's own list object, and later
                        // load-more pages are added to that object.
                        infoListBeans = s.getUserInfoList();
                        teacherAdapter.setList(infoListBeans);
                        searchEvaluateRecycler.refreshComplete();
                        break;
                    case 2:
                        infoListBeans.addAll(s.getUserInfoList());
                        teacherAdapter.setList(infoListBeans);
                        searchEvaluateRecycler.loadMoreComplete();
                        break;
                }

                // Paging stops when a page returns fewer than 10 items or the collected count
                // reaches the total. Example: a total of 23 gives pages of 10 and 10 (20
                // collected, so more is allowed), then a page of 3, and 3 < 10 sets no-more.
                if (s.getUserInfoList().size() < 10 || infoListBeans.size() >= mConut) {
                    searchEvaluateRecycler.setNoMore(true);
                }
                if (s.getUserInfoList().size() > 0) {
                    searchEvaluateRecycler.setVisibility(View.VISIBLE);

                } else {
                    // An empty response, in either load mode, clears the shown list and hides the
                    // search recycler.
                    ToastUtil.showToast("没有匹配的结果");
                    infoListBeans.clear();
                    teacherAdapter.setList(infoListBeans);
                    searchEvaluateRecycler.setVisibility(View.GONE);
                }

                // Reinstalled after every page; it reads infoListBeans when the item is tapped, so
                // the position maps into the current accumulated list.
                teacherAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        String userIdentityID = infoListBeans.get(position).getUserIdentityID();
                        Intent intent = new Intent();
                        intent.putExtra("teacher", (Serializable) infoListBeans.get(position));

                        setResult(SKILLTEACHER_RESULTCODE, intent);
                        finish();

                    }
                });

            }

            @Override
            public void onFailed(HttpResultCode code) {
                // A failed request ends the refresh or load-more state and leaves the list as it
                // was; a failed load-more steps the page index back.
                switch (loadMode) {
                    case 1:
                        searchEvaluateRecycler.refreshComplete();

                        break;
                    case 2:
                        currentPageNum--;
                        searchEvaluateRecycler.loadMoreComplete();

                        break;
                }

            }
        });

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Bound to the cancel layout by the view binding; it closes the screen without setting a
     * result.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.search_home_topbar_cancel_iv:
                finish();

                break;
        }

    }
}
