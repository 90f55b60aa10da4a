/*
 * Shows an intern's scores for one department. initData reads the DepartmentID extra, and
 * searchInternRotationScore sends it with the stored hospital, device, token and identity values.
 * A non-empty score list goes to initSearchInternRotationScoreListResult. That method uses only
 * the list's first entry to fill three things: the department name, one joined line of rotation
 * periods with completed periods colored, and two recyclers for theory and practice scores. A null
 * or empty list only shows a toast and leaves the views as laid out.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.department.InterRotationScoreOfPracticeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.department.InterRotationScoreOfTheoryAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.department.SearchInternRotationScoreListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class InterRotationScoreDepartmentActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.department_name_textview)
    TextView department_name_textview;
    @BindView(R.id.rotation_date_textview)
    TextView rotation_date_textview;
    @BindView(R.id.theory_score_recycler)
    RefreshRecyclerView theory_score_recycler;
    @BindView(R.id.practice_score_recycler)
    RefreshRecyclerView practice_score_recycler;

    /**
     * Comes from the launching intent. It is null if the extra is absent and is sent unchanged in
     * the request.
     */
    private String departmentID;

    private InterRotationScoreOfTheoryAdapter interRotationScoreOfTheoryAdapter;

    private InterRotationScoreOfPracticeAdapter interRotationScoreOfPracticeAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intern_rotation_score_department;
    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        departmentID = getIntent().getStringExtra("DepartmentID");

        searchInternRotationScore();
    }

    private void searchInternRotationScore() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        RotationHttpUtils.SearchInternRotationScoreList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), departmentID, new BaseSubscriber<SearchInternRotationScoreListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchInternRotationScoreListResult result, HttpResultCode code) {
                // The null check runs first so size() is never called on null; the get(0) calls in
                // initSearchInternRotationScoreListResult rely on this guard.
                if (result.getInternScoreList() == null||result.getInternScoreList().size()==0)
                    ToastUtil.showToast("获取科室出科成绩失败");
                else {
                    initSearchInternRotationScoreListResult(result);
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    private void initSearchInternRotationScoreListResult(SearchInternRotationScoreListResult result) {
        // The department name is URL-decoded before display.
        department_name_textview.setText(URLDecoderUtil.getDecoder(result.getInternScoreList().get(0).getDepartmentName()));

        // Start and end offsets of completed rotation periods, highlighted below
        List<Integer> startIntegerList=new ArrayList<>();
        List<Integer> finishIntegerList=new ArrayList<>();
        // Built by joining each period's text with " | ". The empty-string check decides whether a
        // period is appended with or without that separator.
        String rotation_date = "";
        for (int c = 0; c < result.getInternScoreList().get(0).getRotationTimeList().size(); c++) {
            // A start offset is recorded before a period's text is appended and a finish offset
            // after it. Each completed period therefore adds one matching pair at the same index
            // in both lists.
            if (rotation_date.equals("")) {
                // Only an IsComplete of exactly "1" counts; null or any other value leaves the
                // period uncolored.
                if (result.getInternScoreList().get(0).getRotationTimeList().get(c).getIsComplete()!=null&&result.getInternScoreList().get(0).getRotationTimeList().get(c).getIsComplete().equals("1")){
                    startIntegerList.add(rotation_date.length());
                }
                rotation_date = result.getInternScoreList().get(0).getRotationTimeList().get(c).getRotationTime();
                if (result.getInternScoreList().get(0).getRotationTimeList().get(c).getIsComplete()!=null&&result.getInternScoreList().get(0).getRotationTimeList().get(c).getIsComplete().equals("1")){
                    finishIntegerList.add(rotation_date.length());
                }
            } else {
                // Example with three 10-character periods, the first and third complete. The first
                // gives the span 0 to 10, and the second makes the text 23 long. The third records
                // start 23 and then finish 36, so its colored span also covers the leading " | ".
                if (result.getInternScoreList().get(0).getRotationTimeList().get(c).getIsComplete()!=null&&result.getInternScoreList().get(0).getRotationTimeList().get(c).getIsComplete().equals("1")){
                    startIntegerList.add(rotation_date.length());
                }
                rotation_date += " | " + result.getInternScoreList().get(0).getRotationTimeList().get(c).getRotationTime();
                if (result.getInternScoreList().get(0).getRotationTimeList().get(c).getIsComplete()!=null&&result.getInternScoreList().get(0).getRotationTimeList().get(c).getIsComplete().equals("1")){
                    finishIntegerList.add(rotation_date.length());
                }
            }
        }

        // Spans pair up by index. This holds because start and finish are added under the same
        // condition in each pass of the loop.
        SpannableString spannableString=new SpannableString(rotation_date);
        for (int d=0;d<startIntegerList.size();d++){
            spannableString
                    .setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorMain)),
                            startIntegerList.get(d),finishIntegerList.get(d),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        rotation_date_textview.setText(spannableString);

        // Both recyclers are set up the same way, each with its own adapter fed from the first
        // score entry's theory or practice list.
        theory_score_recycler.setRefreshMode(0);
        theory_score_recycler.setLayoutManager(new LinearLayoutManager(this));
        interRotationScoreOfTheoryAdapter = new InterRotationScoreOfTheoryAdapter(this);
        interRotationScoreOfTheoryAdapter.setList(result.getInternScoreList().get(0).getTheoryScoreList());
        theory_score_recycler.setAdapter(interRotationScoreOfTheoryAdapter);


        practice_score_recycler.setRefreshMode(0);
        practice_score_recycler.setLayoutManager(new LinearLayoutManager(this));
        interRotationScoreOfPracticeAdapter = new InterRotationScoreOfPracticeAdapter(this);
        interRotationScoreOfPracticeAdapter.setList(result.getInternScoreList().get(0).getPracticeScoreList());
        practice_score_recycler.setAdapter(interRotationScoreOfPracticeAdapter);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }


}
