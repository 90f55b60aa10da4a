/*
 * Lets the user pick a department from a tree fetched from the server and returns the choice to
 * the calling screen. initData reads the HasNullDepartment extra, then getbasicInfo requests every
 * department, flattens the tree into officeList with addList, and may insert an empty-ID "no
 * department" entry at the top. Only after that does it attach the adapter and the click handler.
 * A text watcher swaps the adapter between the full list and a filtered copy in officeListCache,
 * and searchMode records which list is showing so a clicked position is looked up in the right
 * one. A click puts the ID and decoded name into a result Intent and finishes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchAllDepartmentManyLevelResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * 选择科室页面
 *
 * */


public class ChoiceOfficeActivity extends BaseActivity {
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    /**
     * Flattened department list in depth-first order, filled by addList when the request succeeds.
     * Position i in the unfiltered adapter is index i here, counting the optional blank entry at
     * 0.
     */
    private List<DepartmentBean> officeList = new ArrayList<>();
    /**
     * Matches for the current search text, cleared and rebuilt on every non-empty text change. It
     * holds new beans with the same ID and name, not the beans from officeList.
     */
    private List<DepartmentBean> officeListCache = new ArrayList<>();
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    @BindView(R.id.office_list)
    ListView office_list;
    @BindView(R.id.order_list_topbar_layout)
    RelativeLayout orderListTopbarLayout;
    @BindView(R.id.topbar_search_et)
    EditText topbarSearchEt;
    private String officeId;
    private String officeName;
    /**
     * Result code passed to setResult with every selection; the back button finishes without
     * setting any result.
     */
    private final int OFFICE_RESULTCODE = 30008;

    /**
     * Must stay in step with the list the adapter shows, since onItemClick uses it to choose which
     * list a position indexes.
     */
    private boolean searchMode = false;//false是普通模式 //true是搜索模式

    @Override
    protected void initData() {
        // A missing extra counts as true, so the blank entry is shown unless the caller passes
        // false.
        boolean ishave = getIntent().getBooleanExtra("HasNullDepartment", true);
        getbasicInfo(ishave);
    }

    private void getbasicInfo(boolean ishave) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Uses the hospital ID, device ID and token from SharedXmlUtil. The adapter and click
        // handler are only set up inside onSuccess, so the ListView has no adapter until the
        // response arrives.
        TeachEvenHttpUtils.searchAllDepartmentManyLevel(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), new BaseSubscriber<SearchAllDepartmentManyLevelResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchAllDepartmentManyLevelResult baseData, HttpResultCode resultCode) {
                // addList appends to officeList, so the blank entry has to be inserted after it to
                // end up at index 0.
                addList(baseData.getDepartmentList());
                if (ishave) {
                    DepartmentBean whiteOption = new DepartmentBean();
                    // The empty ID marks the no-selection choice; it is returned to the caller
                    // like any other row.
                    whiteOption.setDepartmentID("");
                    whiteOption.setDepartmentName("不选择科室");
                    officeList.add(0, whiteOption);
                }
                choiceOfficeAdapter = new ChoiceOfficeAdapter(ChoiceOfficeActivity.this, officeList);
                office_list.setAdapter(choiceOfficeAdapter);
                office_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (searchMode) {
                            Intent intent = new Intent();
                            intent.putExtra("officeId", officeListCache.get(position).getDepartmentID());
                            intent.putExtra("officeName", URLDecoderUtil.getDecoder(officeListCache.get(position).getDepartmentName()));
                            setResult(OFFICE_RESULTCODE, intent);
                            finish();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("officeId", officeList.get(position).getDepartmentID());
                            intent.putExtra("officeName", URLDecoderUtil.getDecoder(officeList.get(position).getDepartmentName()));
                            setResult(OFFICE_RESULTCODE, intent);
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
            }
        });


        // This watcher is registered right away, before the request completes, so typing can
        // happen while choiceOfficeAdapter is still null.
        topbarSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing is ignored until onSuccess has built the adapter; otherwise setListBeans
                // would be called on null.
                if (choiceOfficeAdapter == null) {
                    return;
                }
                // Clearing the box restores the full list, including the blank entry if one was
                // added.
                if (charSequence.toString().isEmpty()) {
                    choiceOfficeAdapter.setListBeans(officeList);
                    searchMode = false;
                } else {
                    officeListCache.clear();
                    for (int j = 0; j < officeList.size(); j++) {
                        // Case-sensitive substring test of the decoded name against the typed
                        // text. Typing "外科" keeps "普外科" and "神经外科" in their original order, and
                        // the blank entry stays if its label contains the text.
                        if (URLDecoderUtil.getDecoder(officeList.get(j).getDepartmentName()).contains(charSequence)) {
                            DepartmentBean departmentBean = new DepartmentBean();
                            departmentBean.setDepartmentID(officeList.get(j).getDepartmentID());
                            departmentBean.setDepartmentName(officeList.get(j).getDepartmentName());
                            officeListCache.add(departmentBean);
                        }
                    }
                    searchMode = true;
                    choiceOfficeAdapter.setListBeans(officeListCache);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Walks the response tree depth-first, adding each node before its children: a root A with
     * children B and C, where B has child D, yields A, B, D, C. Recursion stops at nodes whose
     * child list is null or empty.
     */
    private void addList(List<SearchAllDepartmentManyLevelResult.DepartmentListBean> departmentList) {
        for (SearchAllDepartmentManyLevelResult.DepartmentListBean d : departmentList
                ) {
            DepartmentBean departmentBean = new DepartmentBean();
            departmentBean.setDepartmentID(d.getDepartmentID());
            departmentBean.setDepartmentName(d.getDepartmentName());
            officeList.add(departmentBean);
            if (d.getDepartmentList() != null && d.getDepartmentList().size() > 0) {
                addList(d.getDepartmentList());
            }
        }
    }


    /**
     * Wired to the back layout's click by the view binding; finishing here sets no result.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields that getbasicInfo and its listeners read.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_office;
    }
}
