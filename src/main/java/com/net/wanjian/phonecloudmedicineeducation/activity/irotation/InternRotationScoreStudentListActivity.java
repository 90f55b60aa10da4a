/*
 * Shows a list of intern rotation score entries and lets the user filter it by department through
 * a full-screen popup. initData starts two independent requests. One fills departmentList for the
 * popup and the other loads the score list. Neither waits for the other, so the popup shows
 * whatever departmentList holds when it is opened. Picking a popup entry writes departmentID and
 * reruns the score search with it. Tapping a score row opens InterRotationScoreDepartmentActivity
 * with that row's DepartmentID.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.department.InternRotationScoreStudentListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.department.SearchDepartmentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.department.SearchInternRotationScoreListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class InternRotationScoreStudentListActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.fliter_department_linear)
    LinearLayout fliter_department_linear;
    @BindView(R.id.fliter_department_textview)
    TextView fliter_department_textview;
    @BindView(R.id.fliter_department_imageview)
    ImageView fliter_department_imageview;
    @BindView(R.id.department_score_recycler)
    RefreshRecyclerView department_score_recycler;
    /**
     * Rebuilt each time the popup opens, from the current departmentList, so a list replaced by
     * the department request is picked up the next time the popup opens.
     */
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    /**
     * Starts empty and is replaced as a whole when the department request succeeds; index 0 is
     * then the "-1000" sentinel entry, and each entry's select flag records which one was last
     * chosen.
     */
    private List<DepartmentBean> departmentList = new ArrayList<>();
    /**
     * Department filter sent with every score search; it stays empty until a real department is
     * picked and returns to empty when the sentinel entry is chosen.
     */
    private String departmentID = "";
    private InternRotationScoreStudentListAdapter internRotationScoreStudentListAdapter;
    /**
     * Last successful score response; the row click handler reads positions from it, so it must
     * hold the same list that was handed to the adapter.
     */
    SearchInternRotationScoreListResult searchInternRotationScoreListResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the matching
        // InternRotationScoreStudentListActivity_ViewBinding class.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intern_rotation_score_student_list;
    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both requests start here with no ordering between them; the first score search uses the
        // initial empty departmentID.
        getRotationDepartmentInfo();
        fliter_department_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkDepartment();
            }
        });
        searchInternRotationScore();
    }

    /**
     * Builds a new full-screen popup on every call and shows it, then marks the filter label as
     * active and wires the list so that a pick updates departmentID and reloads the scores.
     */
    private void checkDepartment() {
        final PopupWindow mPopupWindow = new PopupWindow(this);
        View vPop = LayoutInflater.from(this).inflate(R.layout.popup_classify, null, false);
        LinearLayout all = (LinearLayout) vPop.findViewById(R.id.LL_poup);
        View view = vPop.findViewById(R.id.blank);
        final View view2 = vPop.findViewById(R.id.blankTop);
        ListView listView = (ListView) vPop.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background is what lets the focusable popup be dismissed by touches outside
        // its content on platform versions that require one.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        //当点击menu键外还其他区域时，能够消失
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(vPop);
        mPopupWindow.showAtLocation(all, Gravity.BOTTOM, 0, 0);
        // The two blank areas around the list act as close zones; each restores the label's normal
        // colour and arrow state before dismissing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                fliter_department_imageview.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                fliter_department_imageview.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        // Checked after showAtLocation, so once the popup is shown the label takes the highlight
        // colour and the arrow its selected state; the blank-area and item-click paths set both
        // back.
        if (mPopupWindow.isShowing()) {
            fliter_department_textview.setTextColor(Color.parseColor("#209d99"));
            fliter_department_imageview.setSelected(true);
        }
        choiceOfficeAdapter = new ChoiceOfficeAdapter(this, departmentList);
        listView.setAdapter(choiceOfficeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Example: picking the sentinel at position 0 yields "-1000", which is turned back
                // into an empty filter with the label's default text; any other pick shows that
                // entry's URL-decoded name.
                departmentID = departmentList.get(position).getDepartmentID();
                if (departmentID.equals("-1000")) {
                    departmentID = "";
                    fliter_department_textview.setText("科室");
                } else {
                    fliter_department_textview.setText(URLDecoderUtil.getDecoder(departmentList.get(position).getDepartmentName()));
                }
                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                fliter_department_imageview.setSelected(false);
                // Keeps exactly one entry selected: choosing position 2 of four entries sets entry
                // 2 to true and entries 0, 1 and 3 to false.
                for (int i = 0; i < departmentList.size(); i++) {
                    if (i == position) {
                        departmentList.get(position).setSelect(true);
                    } else {
                        departmentList.get(i).setSelect(false);
                    }
                }
                // Starts the reload with the new departmentID before dismissing; the request
                // completes asynchronously.
                searchInternRotationScore();
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Loads the departments for the filter popup and prepends a sentinel entry with ID "-1000" so
     * the user can clear the filter; a failure leaves departmentList as it was.
     */
    private void getRotationDepartmentInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        RotationHttpUtils.SearchInternRotationDepartmentList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SearchDepartmentListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchDepartmentListResult result, HttpResultCode code) {
                departmentList = result.getRotationDepartmentList();
                DepartmentBean departmentBean = new DepartmentBean();
                departmentBean.setDepartmentID("-1000");
                departmentBean.setDepartmentName("不选择科室");
                // Inserted at index 0, so the clear option is always first and every real
                // department shifts down by one position.
                departmentList.add(0, departmentBean);
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * Queries scores with the current departmentID. On success it builds a fresh layout manager
     * and adapter rather than updating the existing ones, so each search replaces the whole list
     * state.
     */
    private void searchInternRotationScore() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        RotationHttpUtils.SearchInternRotationScoreList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), departmentID,
                new BaseSubscriber<SearchInternRotationScoreListResult>(InternRotationScoreStudentListActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchInternRotationScoreListResult result, HttpResultCode code) {
                        searchInternRotationScoreListResult = result;
                        department_score_recycler.setRefreshMode(0);
                        department_score_recycler.setLayoutManager(new LinearLayoutManager(InternRotationScoreStudentListActivity.this));
                        internRotationScoreStudentListAdapter = new InternRotationScoreStudentListAdapter(InternRotationScoreStudentListActivity.this);
                        internRotationScoreStudentListAdapter.setList(result.getInternScoreList());
                        department_score_recycler.setAdapter(internRotationScoreStudentListAdapter);
                        // A row click forwards that row's DepartmentID under the "DepartmentID"
                        // key to InterRotationScoreDepartmentActivity.
                        internRotationScoreStudentListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("DepartmentID", searchInternRotationScoreListResult.getInternScoreList().get(position).getDepartmentID());
                                openActivity(InterRotationScoreDepartmentActivity.class, bundle);
                            }
                        });

                    }

                    // A failed search leaves the previously shown list and the stored result
                    // untouched.
                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


}
