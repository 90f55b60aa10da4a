/*
 * Loads every mark sheet recorded under one ExamployeeScoreID and shows them together. The header
 * text gets one line per sheet with its name and score. A single expandable list holds the items
 * of all sheets, in sheet order. initData binds the views, wires the back button and sends one
 * SearchExamployeeMarkSheetList request; everything after that happens in its callbacks, and a
 * failed request closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.LookFillAssessmentExpandableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetDetailDone;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchExamJudgeSheetListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TotateHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only view of the mark sheets one judge filled at an exam station, looked up by the
 * ExamployeeScoreID extra that ExamStationScoreAdapter passes.
 */
public class ViewExamStationOfJudgeActivity extends BaseActivity {
    LinearLayout topBackLayout;
    TextView first_textview;
    ExpandableListView sheet_expandable_list;
    /**
     * Taken from the intent as is and sent with the request; it is null if the extra is absent.
     */
    private String examployeeScoreID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_exam_station_of_judge;
    }

    @Override
    protected void initData() {
        topBackLayout = (LinearLayout) findViewById(R.id.top_back_layout);
        first_textview = (TextView) findViewById(R.id.first_textview);
        sheet_expandable_list = (ExpandableListView) findViewById(R.id.sheet_expandable_list);
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        examployeeScoreID = getIntent().getStringExtra("ExamployeeScoreID");
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The argument order here is hospital, device, token, identity, then the score id, which
        // differs from the TeachEvenHttpUtils call in VideoEventDetailActivity, so keep it when
        // editing.
        TotateHttpUtils.SearchExamployeeMarkSheetList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), examployeeScoreID, new BaseSubscriber<SearchExamJudgeSheetListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchExamJudgeSheetListResult result, HttpResultCode httpResultCode) {
                        // Each sheet adds its name and score to the header and its items to the list.
                        StringBuilder names = new StringBuilder();
                        List<SheetDetailDone.MarkSheetItemListBean> items = new ArrayList<>();
                        // A null sheet list leaves the header blank and the list without groups
                        // instead of failing.
                        if (result.getMarksheetList() != null) {
                            for (SearchExamJudgeSheetListResult.ExamJudgeSheet sheet : result.getMarksheetList()) {
                                // A newline goes only between sheets, so two sheets give
                                // "A：80\nB：90" with no trailing break.
                                if (names.length() > 0) {
                                    names.append("\n");
                                }
                                names.append(URLDecoderUtil.getDecoder(sheet.getMarkSheet().getMarkSheetName()))
                                        .append("：").append(URLDecoderUtil.getDecoder(sheet.getMarkSheet().getMarkSheetScoreResultScore()));
                                // A sheet without items still adds its header line; it just adds
                                // nothing to the list.
                                if (sheet.getMarkSheetItemList() != null) {
                                    items.addAll(sheet.getMarkSheetItemList());
                                }
                            }
                        }
                        first_textview.setText(names);
                        // The adapter gets one merged list, so it cannot tell which sheet an item
                        // came from; the first sheet's items come first.
                        sheet_expandable_list.setAdapter(new LookFillAssessmentExpandableAdapter(ViewExamStationOfJudgeActivity.this, items));
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // The toast is shown before finish, and the screen then closes with no
                        // retry.
                        ToastUtil.showToast("获取评分表失败");
                        finish();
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
