/*
 * Shows one scheduling table and the user's own shift, both passed in the launching intent, and
 * lets the user submit a shift-change request with a reason or withdraw an earlier one. initData
 * fills the text views with URL-decoded values and wires the three buttons. The submit and
 * withdraw buttons each open a confirmation dialog, and the network call runs only when the dialog
 * reports button 1. Both calls send the hospital id, device id and token from SharedXmlUtil plus
 * the arrangement id of the shift. On success each call broadcasts "REFRESH_DS_MY_DETAIL" locally
 * and closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.DSMyRelationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.SearchArrangementListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class DSSchedulingChangeSubmitActivity extends BaseActivity {

    //返回按钮
    LinearLayout top_back_layout;

    //撤销按钮
    TextView top_create_tv;

    //(排班表名称)
    TextView first_textview;

    //(科室)
    TextView second_textview;

    //(状态)
    TextView third_textview;

    //(时间)
    TextView fourth_textview;

    //(调班数量)
    TextView fifth_textview;

    //(完成度)
    TextView sixth_textview;

    //(日期)
    TextView seven_textview;

    //(显示班次信息)
    TextView eighth_textview;

    //调班原因输入控件
    EditText first_edittext;

    //提交申请
    Button first_button;

    /**
     * Read from the "Arrangent" extra; initData dereferences it without a null check, so the
     * launching intent must supply it.
     */
    private DSMyRelationListResult.Arrangent arrangent;
    /**
     * Read from the "MyScheduling" extra; it supplies the date, the shift name, the existing
     * reason, the can-withdraw flag and the arrangement id used by both requests.
     */
    private SearchArrangementListResult.Scheduling myScheduling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the matching _ViewBinding class, which throws if the
        // layout lacks any of the twelve required ids.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ds_scsubmit;
    }

    @Override
    protected void initData() {
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取我的排班所在的对象
        myScheduling = (SearchArrangementListResult.Scheduling) getIntent().getSerializableExtra("MyScheduling");
        //获取排班表信息
        arrangent = (DSMyRelationListResult.Arrangent) getIntent().getSerializableExtra("Arrangent");

        first_textview.setText("排班表名称：" + URLDecoderUtil.getDecoder(arrangent.getArrangementName()));
        second_textview.setText("科室：" + URLDecoderUtil.getDecoder(arrangent.getDepartmentName()));
        // State and progress are shown as returned, without URL decoding, unlike the other table
        // values.
        third_textview.setText("状态：" + arrangent.getState());
        fourth_textview.setText("时间：" + URLDecoderUtil.getDecoder(arrangent.getTime()));
        fifth_textview.setText("调班数量：" + URLDecoderUtil.getDecoder(arrangent.getChangeCount()));
        sixth_textview.setText("完成度：" + arrangent.getProgress());
        seven_textview.setText("日期：" + URLDecoderUtil.getDecoder(myScheduling.getDateTime()));
        eighth_textview.setText("班次信息：" + URLDecoderUtil.getDecoder(myScheduling.getSchedulingSignTypeName()));
        // Prefills the reason box only when a non-empty reason already exists, so that a
        // resubmission starts from the earlier text.
        if (myScheduling.getChangeClassRemark() != null && !myScheduling.getChangeClassRemark().equals("")) {
            first_edittext.setText(URLDecoderUtil.getDecoder(myScheduling.getChangeClassRemark()));
        }
        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the flag is "0", the dialog has an empty confirm label and a listener that
                // does nothing, so no withdraw request can be sent. A null flag or any other value
                // falls through to the confirm path.
                if (myScheduling.getIsCanReturn() != null && myScheduling.getIsCanReturn().equals("0")) {
                    ProgressDialogUtils.showAskDialog(DSSchedulingChangeSubmitActivity.this, "提示", "历史调班记录不可撤销。", "", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int i) {

                        }
                    }, true);
                } else {
                    ProgressDialogUtils.showAskDialog(DSSchedulingChangeSubmitActivity.this, "提示", "确定撤销调班申请吗？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int i) {
                            // Only button index 1, the "确定" choice, triggers the request; any
                            // other index just closes the dialog.
                            if (i == 1) {
                                cancelChangeArrangement();
                            }
                        }
                    }, true);
                }
            }
        });

        //提交调班申请
        first_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUtils.showAskDialog(DSSchedulingChangeSubmitActivity.this, "提示", "确定提交调班申请吗？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int i) {
                        if (i == 1) {
                            changeArrangement();
                        }
                    }
                }, true);
            }
        });
    }

    /**
     * Sends the change request with the reason box text trimmed of surrounding spaces. Nothing is
     * checked here, so an empty reason is sent as an empty string. The HaveDialog subscriber type
     * is passed so that the subscriber can show a dialog while the request runs.
     */
    private void changeArrangement() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.ChangeArrangement(
                instance.getHospitalId(),
                instance.getDeviceId(),
                instance.getToken(),
                myScheduling.getArrangementIDString(),
                first_edittext.getText().toString().trim(),
                new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean emptyBean, HttpResultCode httpResultCode) {
                        ToastUtil.showToast("提交调班成功");
                        // Receivers listening for this action string refresh their detail data;
                        // the same action is used after a withdrawal.
                        Intent intent = new Intent("REFRESH_DS_MY_DETAIL");
                        LocalBroadcastManager.getInstance(DSSchedulingChangeSubmitActivity.this).sendBroadcast(intent);

                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // The screen stays open on failure, so the user can edit the reason and
                        // submit again.
                        ToastUtil.showToast("提交调班失败");
                    }
                }
        );
    }

    /**
     * Withdraws the pending change for the same arrangement id. It sends no reason text, and its
     * success path mirrors changeArrangement.
     */
    private void cancelChangeArrangement() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.CancelChangeArrangement(
                instance.getHospitalId(),
                instance.getDeviceId(),
                instance.getToken(),
                myScheduling.getArrangementIDString(),
                new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean emptyBean, HttpResultCode httpResultCode) {
                        ToastUtil.showToast("撤销调班成功");
                        Intent intent = new Intent("REFRESH_DS_MY_DETAIL");
                        LocalBroadcastManager.getInstance(DSSchedulingChangeSubmitActivity.this).sendBroadcast(intent);

                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        ToastUtil.showToast("撤销调班失败");
                    }
                }
        );
    }

    /**
     * Connectivity changes are ignored on this screen; both callbacks are empty.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
