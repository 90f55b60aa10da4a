/*
 * Lets the user view and save the learning record for one teaching event. initData reads the event
 * id from the launching intent and wires the back button. It also caps the text field at 200
 * characters with a live remaining count, then requests any saved record to fill the field.
 * Submitting non-empty text posts it with the same event id and the hospital, device, token and
 * identity values from SharedXmlUtil, and the screen closes on success. The view fields are filled
 * by FollowStudyRecordActivity_ViewBinding and must be bound before initData dereferences them.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SaveEvaluationReturnResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherLearningRecordResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

public class FollowStudyRecordActivity extends BaseActivity {
    /**
     * Key of the intent extra that carries the event id; callers put the id under this key and
     * initData reads it back.
     */
    public static final String TEACHER_EVENT_ID = "com.net.wanjian.networkhospitalmanager.student.activity.evaluate.followstudyrecordactivity";
    TextView topBackTextTv;
    LinearLayout topBackLayout;
    TextView topTitleTv;
    EditText activityFollowStudyRecordContentEt;
    TextView activityFollowStudyRecordNumTv;
    Button activityFollowStudyRecordSubmitBtn;
    /**
     * Stays null when the intent has no extras or no value under TEACHER_EVENT_ID; it is then sent
     * as null in both the load and the save request.
     */
    private String eventID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_study_record;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // getExtras returns null when the launching intent carried no extras, hence the guard
        // before reading the key.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            eventID = bundle.getString(TEACHER_EVENT_ID);
        }
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topTitleTv.setText("跟师记录");
        // The watcher runs on every edit, including the setText from the load request, so
        // prefilled text is trimmed and counted the same way as typed text.
        activityFollowStudyRecordContentEt.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;  //监听前的文本
            private int editStart = 0;   //光标开始位置
            private int editEnd = 0;     //光标结束位置
            private final int charMaxNum = 200;   //最大输入长度

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text before the change; the limit check below uses the current text.
                temp = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Read after the edit is applied, so for typing or pasting the cursor sits just
                // past the inserted characters.
                editStart = activityFollowStudyRecordContentEt.getSelectionStart();
                editEnd = activityFollowStudyRecordContentEt.getSelectionEnd();
                // Over 200 characters, the extra characters just before the cursor are deleted, or
                // from the end when the cursor cannot hold them. The setText call below runs this
                // watcher again on the shortened text.
                if (editable.length() > charMaxNum) {
                    ToastUtil.showToast("文字字数超出限制");
                    // Worked case: typing one character at the end of 200 gives length 201, cursor
                    // 201, excess 1, so characters 200..201 are deleted and the cursor goes to
                    // 200. Pasting so the cursor ends at 60 with length 210 gives excess 10 and
                    // deletes 50..60.
                    int excess = editable.length() - charMaxNum;
                    // If the cursor is before position excess (for example cursor 3 with excess
                    // 5), there are not enough characters before it, so the excess is cut from the
                    // end of the text instead.
                    int deleteEnd = (editStart >= excess && editStart <= editable.length()) ? editStart : editable.length();
                    editable.delete(deleteEnd - excess, deleteEnd);
                    int tempSelection = deleteEnd - excess;
                    activityFollowStudyRecordContentEt.setText(editable);
                    // setText resets the cursor, so it is put back where the removed span began;
                    // after the re-run of the watcher the length is exactly 200 and only the
                    // counter is refreshed.
                    activityFollowStudyRecordContentEt.setSelection(tempSelection);
                }
                // Shows how many characters are left, e.g. 150 typed gives "可输入50/200字".
                activityFollowStudyRecordNumTv.setText("可输入" + (charMaxNum - editable.length()) + "/" + charMaxNum + "字");
            }
        });
        activityFollowStudyRecordSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = activityFollowStudyRecordContentEt.getText().toString();
                // Empty input only shows a toast; no request is made.
                if (StringUtils.stringIsNull(content)) {
                    ToastUtil.showToast("输入内容不能为空");
                } else {
                    saveStudyRecordHttpRequest(content);
                }
            }
        });
        // Called last so the watcher is already attached when the saved record is written into the
        // field.
        searchLearningRecordHttpRequest();
    }

    /**
     * 用户查看教育活动学习记录请求接口
     */
    private void searchLearningRecordHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Arguments follow the same order as the save request, with "0" passed in the position
        // where the save request passes the record text.
        TeachEvenHttpUtils.searchEducationActivityLearningRecord(sharedXmlUtil.getHospitalId(), sharedXmlUtil.
                getDeviceId(), sharedXmlUtil.getToken(), eventID, sharedXmlUtil.getUserIdentityId(), "0", new BaseSubscriber<SearchTeacherLearningRecordResult>(this, SubscriberDialogType.HaveDialog) {

            @Override
            public void onSuccess(SearchTeacherLearningRecordResult searchTeacherLearningRecordResult, HttpResultCode code) {
                List<SearchTeacherLearningRecordResult.LearningRecordListBean> resultsList = searchTeacherLearningRecordResult.getLearningRecordList();
                // Only the first record in the list is shown; a null or empty list leaves the
                // field as it is. The stored text is URL-decoded before display.
                if (resultsList != null && resultsList.size() > 0) {
                    activityFollowStudyRecordContentEt.setText(URLDecoderUtil.getDecoder(resultsList.get(0).getEducationActivityUserLearningRecord()));
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * 用户保存教育活动学习记录请求接口
     */
    private void saveStudyRecordHttpRequest(String studyRecord) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The text is sent exactly as typed; this method does no encoding of its own.
        TeachEvenHttpUtils.saveEducationActivityLearningRecord(sharedXmlUtil.getHospitalId(), sharedXmlUtil.
                getDeviceId(), sharedXmlUtil.getToken(), eventID, sharedXmlUtil.getUserIdentityId(), studyRecord,
                new BaseSubscriber<SaveEvaluationReturnResult>(this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SaveEvaluationReturnResult saveEvaluationReturnResult, HttpResultCode code) {
                        ToastUtil.showToast("保存成功");
                        // The screen closes only on success; on failure it stays open and the
                        // typed text is kept.
                        FollowStudyRecordActivity.this.finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }
}
