/*
 * Shows an education-progress summary for a start and end year-month range, and reloads it
 * whenever either month changes or a local broadcast asks for it. initData reads today's date into
 * the four year/month fields, sets the two filter labels, and runs the first query. Each later
 * query goes through searchEducationActivityProgress, which reads the current fields and fills
 * four result rows. A successful query also stores the description text that the submit view shows
 * in a dialog. The broadcast receiver is registered in initData and removed in onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.process;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ReserveEducationProcessActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.process.SearchActivityProgressResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class EducationProcessActivity extends BaseActivity {

    /**
     * Broadcast action that triggers a reload, so another screen can ask this one to refresh its
     * figures.
     */
    public static final String EDUCATION_PROCESS_FLAGE = "EDUCATION_PROCESS_FLAGE";

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.fliter1)
    LinearLayout fliter1;
    @BindView(R.id.fliter1_txt)
    TextView fliter1_txt;
    @BindView(R.id.fliter2)
    LinearLayout fliter2;
    @BindView(R.id.fliter2_txt)
    TextView fliter2_txt;
    @BindView(R.id.first_button)
    Button first_button;
    @BindView(R.id.first_textview2)
    TextView first_textview2;
    @BindView(R.id.second_textview2)
    TextView second_textview2;
    @BindView(R.id.third_textview2)
    TextView third_textview2;
    @BindView(R.id.fourth_textview2)
    TextView fourth_textview2;
    @BindView(R.id.submit_textview)
    TextView submit_textview;

    /**
     * Held so onDestroy can unregister the same receiver; it stays null until initData runs.
     */
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Description text from the last successful query; the empty string means none has arrived
     * yet, and a failed query leaves the previous value in place.
     */
    private String remark = "";
    /**
     * Re-runs the query with the month range currently selected, rather than the range in use when
     * the receiver was registered.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (EDUCATION_PROCESS_FLAGE.equals(intent.getAction())){
                searchEducationActivityProgress();
            }
        }
    };

    @Override
    protected void initData() {
        // Registration happens here and not in onCreate, so the receiver is only live once
        // initData has run.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(EDUCATION_PROCESS_FLAGE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        first_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle is empty, so the reservation screen gets no extras.
                Bundle bundle = new Bundle();
                openActivity(ReserveEducationProcessActivity.class, bundle);
            }
        });

        // Expects a dash-separated date string. For a value like "2024-03-15", the year becomes
        // "2024" and the month is parsed to the int 3, then turned back into "3", so the leading
        // zero is lost.
        String today = DateUtil.dateToStr(DateUtil.getDate());
        mYear = today.split("-")[0] ;
        mMonth = String.valueOf(Integer.parseInt(today.split("-")[1]));
        // Start and end both begin at the current month, so the first query covers a single month.
        mYear2 = mYear;
        mMonth2 = mMonth;
        fliter1_txt.setText("开始：" + mYear + "年" + mMonth + "月");
        fliter2_txt.setText("结束：" + mYear2 + "年" + mMonth2 + "月");

        // Runs only after the four fields are set, because the request dates are built from them.
        searchEducationActivityProgress();

        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the stored description in a dialog titled "说明", with an empty confirm
                // label and a "取消" button whose handler does nothing. With no description yet, it
                // shows a toast instead.
                if (!remark.equals("")){
                    ProgressDialogUtils.showAskDialog(EducationProcessActivity.this, "说明", remark, "", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int id) {

                        }
                    }, true);
                }else{
                    ToastUtil.showToast("还没有说明信息");
                }
            }
        });
    }

    /**
     * mYear/mMonth hold the start month and mYear2/mMonth2 the end month, as strings with no
     * leading zero on the month.
     */
    private String mYear;
    private String mMonth;
    private String mYear2;
    private String mMonth2;
    /**
     * Click handler the binding class wires to both filter views. fliter1 edits the start month,
     * fliter2 the end month, and any other id is ignored.
     */
    public void onclick(View v){
        switch (v.getId()){
            case R.id.fliter1:
                showSelectDateDialog("0");
                break;
            case R.id.fliter2:
                showSelectDateDialog("1");
                break;

        }
    }


    /**
     * flage "0" means the start month; any other value means the end month.
     */
    private void showSelectDateDialog(String flage){
        // These locals shadow the fields, which is why enter writes the start month through
        // EducationProcessActivity.this.
        String mYear = "";
        String mMonth = "";
        if (flage.equals("0")) {
            mYear = this.mYear;
            mMonth = this.mMonth;
        } else {
            mYear = this.mYear2;
            mMonth = this.mMonth2;
        }
        // Opens preselected on the month currently shown for the chosen filter.
        SelectTotateYearMonthDialog mSelectYearMonthDialog = new SelectTotateYearMonthDialog(this, mYear, mMonth);
        mSelectYearMonthDialog.setCanceledOnTouchOutside(false);
        mSelectYearMonthDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void cancle() {
                mSelectYearMonthDialog.dismiss();
            }

            @Override
            public void enter(String year, String month) {
                // Updates only the side being edited, then reloads with the new range.
                if (flage.equals("0")){
                    EducationProcessActivity.this.mYear = year;
                    EducationProcessActivity.this.mMonth = month;
                    fliter1_txt.setText("开始：" + EducationProcessActivity.this.mYear + "年" + EducationProcessActivity.this.mMonth + "月");
                }else{
                    mYear2 = year;
                    mMonth2 = month;
                    fliter2_txt.setText("结束：" + mYear2 + "年" + mMonth2 + "月");
                }

                mSelectYearMonthDialog.dismiss();
                searchEducationActivityProgress();
            }
        });
        mSelectYearMonthDialog.show();
    }


    /**
     * Sends the hospital, device, token and identity values from SharedXmlUtil, plus the first day
     * of each selected month. For a start of 2024/3 and an end of 2024/5, the dates are
     * "2024-3-01" and "2024-5-01".
     */
    private void searchEducationActivityProgress(){
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        TeachEvenHttpUtils.SearchActivityProgress(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), mYear + "-" + mMonth + "-01",
                mYear2 + "-" + mMonth2 + "-01",
                new BaseSubscriber<SearchActivityProgressResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchActivityProgressResult data, HttpResultCode httpResultCode) {
                        // Each row is formatted as rate(valid/total), and the last three rows add
                        // (已约 reserved count). For example, rate "80%", 4 valid and 5 total gives
                        // "80%(4/5)".
                        remark = URLDecoderUtil.getDecoder(data.getProgressDescription());
                        first_textview2.setText(URLDecoderUtil.getDecoder(data.getActivityRate()) + "(" + data.getActivityValidCount() + "/"
                                + data.getActivityCount() + ")");
                        second_textview2.setText(URLDecoderUtil.getDecoder(data.getHospitalLevelRate()) + "(" + data.getHospitalLevelValidCount() + "/"
                                + data.getHospitalLevelCount() + ")" + "(已约" + data.getHospitalReservationCount() + ")");
                        third_textview2.setText(URLDecoderUtil.getDecoder(data.getBaseLevelRate()) + "(" + data.getBaseLevelValidCount() + "/"
                                + data.getBaseLevelCount() + ")" + "(已约" + data.getBaseReservationCount() + ")");
                        fourth_textview2.setText(URLDecoderUtil.getDecoder(data.getDepartmentLevelRate()) + "(" + data.getDepartmentLevelValidCount() + "/"
                                + data.getDepartmentLevelCount() + ")" + "(已约" + data.getDepartmentReservationCount() + ")");
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // All four rows fall back to "--", so figures from an earlier range are
                        // not left on screen.
                        ToastUtil.showToast("查询进度失败。");
                        first_textview2.setText("--");
                        second_textview2.setText("--");
                        third_textview2.setText("--");
                        fourth_textview2.setText("--");
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education_process;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after super.onCreate returns.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where initData never ran, so there is no registration to
        // undo.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
