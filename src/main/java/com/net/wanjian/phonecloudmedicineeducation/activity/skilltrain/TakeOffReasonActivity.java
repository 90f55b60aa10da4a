/*
 * Collects a free-text leave reason for the events named by an id string and submits it. initData
 * takes that string from the intent and attaches a watcher that caps the text at maxLength
 * characters and keeps the counter label current. onclick either closes the screen or, for a
 * non-blank reason, sends the request with the hospital, device, token and identity values from
 * SharedXmlUtil. On success, a local broadcast asks listeners to refresh their teaching list and
 * the screen closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SaveEducationActivityOfUserTakeOffResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

public class TakeOffReasonActivity extends BaseActivity {

    /**
     * The view fields are assigned by TakeOffReasonActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate, and are nulled on unbind.
     */
    LinearLayout topbarBackLayout;
    RelativeLayout orderListTopbarLayout;
    EditText notes;
    TextView notesLength;
    Button submitBtn;

    /**
     * Sent to the server unchanged. It is read from the intent extra of the same name, so it is
     * null if the caller did not supply it.
     */
    private String BaseEventTimeIDArray;


    /**
     * Upper bound on the reason's length. The watcher enforces it, and it appears as the
     * denominator of the counter.
     */
    private int maxLength = 1000;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_off_reason;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the generated binding against this activity's window. This fills the view fields
        // and attaches the debounced click listeners that call onclick.
        ButterKnife.bind(this);
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        BaseEventTimeIDArray = intent.getStringExtra("BaseEventTimeIDArray");

        notes.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence rCharSequence, int rStart, int rBefore, int rCount) {
                Log.i("onTextChanged", rCharSequence.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                Log.i("beforeTextChanged", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("afterTextChanged", s.toString());

                // Truncation happens after the edit. For example, a paste that brings the text to
                // 1005 characters deletes positions 1000 to 1004. That delete re-enters this
                // callback with length 1000, and the counter then reads 1000/1000.
                if (s.length() > maxLength) {
                    s.delete(maxLength, s.length());
                }
                notesLength.setText(s.length() + "/" + maxLength);
            }
        });
    }

    public void onclick(View view) {

        switch (view.getId()) {

            case R.id.topbar_back_layout:
                finish();
                break;

            case R.id.submit_btn:
                // Trimmed so that a reason made only of whitespace counts as empty and gets the
                // toast instead of a request.
                String reason = notes.getText().toString().trim();
                if (reason.length() == 0) {
                    ToastUtil.showToast("请填写请假原因。");
                } else {

                    SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

                    TeachEvenHttpUtils.SaveEducationActivityOfUserTakeOff(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                            sharedXmlUtil.getUserIdentityId(), BaseEventTimeIDArray, reason, new BaseSubscriber<SaveEducationActivityOfUserTakeOffResult>(this, SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(SaveEducationActivityOfUserTakeOffResult saveEducationActivityOfUserTakeOffResult, HttpResultCode resultCode) {
                            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(TakeOffReasonActivity.this);
                            Intent intent = new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list");
                            // Receivers registered for this action on the local broadcast manager
                            // are told to refresh before the screen closes.
                            localBroadcastManager.sendBroadcast(intent);

                            finish();
                        }

                        // Nothing happens on failure, so the screen stays open with the reason
                        // still filled in.
                        @Override
                        public void onFailed(HttpResultCode resultCode) {

                        }
                    });
                }
                break;
        }
    }
}
