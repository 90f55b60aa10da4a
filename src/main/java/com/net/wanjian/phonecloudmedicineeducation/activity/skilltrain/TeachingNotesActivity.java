/*
 * Edits or shows a text note for a teaching event, in a mode chosen by intent extras. When the
 * flag extra is "1", it edits an event description: the decoded existing text is preloaded, the
 * limit rises to 2000 characters, and submitting calls ModifyEventDescription and then broadcasts
 * a list refresh. Otherwise a study template is fetched from the server and shown, and submitting
 * saves the text against the event time id. Flag "3" or searchScene "8" make the screen read-only.
 * One text watcher caps input at maxLength and keeps the counter label in step.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SaveEducationActivityTypeStudyContentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchEducationActivityTypeStudyTemplatesResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

/*
* 编辑教案界面
* */
public class TeachingNotesActivity extends BaseActivity {

    /**
     * The view fields are filled by ButterKnife's generated binding for this class when
     * ButterKnife.bind runs in onCreate.
     */
    LinearLayout topbarBackLayout;
    RelativeLayout orderListTopbarLayout;
    EditText notes;
    TextView notesLength;
    Button submitBtn;
    TextView notestitleTextview;
    private String educationActivityTypeID;
    private String baseEventTimeID;
    /**
     * Counter and input limit. It stays 1000 except in flag "1" mode, which raises it to 2000
     * before the text is loaded.
     */
    private int maxLength = 1000;
    private String ResearchTypeID;
    /**
     * Mode selector read from the intent. "1" edits the description; "2" and "3" fetch the
     * template with a fixed title, and "3" is also read-only. Null or any other value fetches the
     * template and leaves the title as laid out.
     */
    private String flage;
    private String baseEventID;
    private String EventDescription;
    private String searchScene;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teaching_notes;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        educationActivityTypeID = intent.getStringExtra("educationActivityTypeID");
        baseEventTimeID = intent.getStringExtra("baseEventTimeID");
        ResearchTypeID = intent.getStringExtra("ResearchTypeID");
        searchScene = intent.getStringExtra("searchScene");
        // The submit button is made visible first; later mode checks may hide it again.
        submitBtn.setVisibility(View.VISIBLE);

        // Normalised to empty, so the template request never receives null for this parameter.
        if (ResearchTypeID == null){
            ResearchTypeID = "";
        }

        flage = intent.getStringExtra("flage");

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

                // maxLength is read at each edit, so raising it to 2000 below also applies to
                // typing, not only to the loaded text.
                if (s.length() > maxLength) {
                    s.delete(maxLength, s.length());
                }
                notesLength.setText(s.length() + "/" + maxLength);
            }
        });


        if (flage != null && flage.equals("1")) {
            //修改公告
            notestitleTextview.setText("修改公告");
            maxLength = 2000;
            baseEventID = intent.getStringExtra("baseEventID");
            EventDescription = intent.getStringExtra("EventDescription");
            if (EventDescription == null) {
                EventDescription = "";
            }
            // Null becomes empty first, so URLDecoderUtil.getDecoder always receives a string
            // before the result is shown.
            EventDescription = URLDecoderUtil.getDecoder(EventDescription);

            // The length is taken before truncation and used for the counter. For example, a
            // 2500-character description is cut to 2000, but the label ends as 2500/2000. That
            // happens because the explicit label update below runs after setText and overwrites
            // the 2000/2000 the watcher wrote.
            int length = EventDescription.length();
            if (length > 2000) {
                EventDescription = EventDescription.substring(0, maxLength);
            }

            notes.setText(EventDescription);
            notesLength.setText(length + "/" + maxLength);

        } else {
            //编辑教学笔记
            //编辑教案
            if (flage != null && flage.equals("2")) {
                notestitleTextview.setText("教案");
            }
            if (flage != null && flage.equals("3")) {
                notestitleTextview.setText("教案");
                submitBtn.setVisibility(View.GONE);
                // Read-only mode: the button is hidden and the field cannot take focus, so the
                // fetched text can be seen but not edited or sent.
                notes.setFocusable(false);
            }

            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
            // The request is asynchronous. The scene check after this block runs before the
            // response arrives, and onSuccess fills the text field later.
            TeachEvenHttpUtils.SearchEducationActivityTypeStudyTemplates(
                    sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                    sharedXmlUtil.getUserIdentityId(), educationActivityTypeID,
                    baseEventTimeID, ResearchTypeID,
                    new BaseSubscriber<SearchEducationActivityTypeStudyTemplatesResult>(this,
                            SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(SearchEducationActivityTypeStudyTemplatesResult searchEducationActivityTypeStudyTemplatesResult, HttpResultCode resultCode) {
                            String studyTemplates = searchEducationActivityTypeStudyTemplatesResult.getStudyTemplates();
                            if (studyTemplates == null) {
                                studyTemplates = "";
                            }

                            // Same decode-and-truncate step as the description path, but against
                            // 1000. In this branch maxLength is still 1000, so the substring
                            // length matches the check.
                            studyTemplates = URLDecoderUtil.getDecoder(studyTemplates);
                            int length = studyTemplates.length();
                            if (length > 1000) {
                                studyTemplates = studyTemplates.substring(0, maxLength);
                            }

                            notes.setText(studyTemplates);
                            // As in the description path, the counter shows the untruncated
                            // length.
                            notesLength.setText(length + "/" + maxLength);

                        }

                        @Override
                        public void onFailed(HttpResultCode resultCode) {

                        }
                    });
        }

        //查看教学模板
        if (searchScene != null && searchScene.equals("8")) {
            // Scene "8" applies on top of any flag, including "1". It hides the button, blocks
            // focus, and replaces whatever title was set before.
            submitBtn.setVisibility(View.GONE);
            notes.setFocusable(false);
            notestitleTextview.setText("查看教案");
        }
    }


    public void onclick(View view) {

        switch (view.getId()) {

            case R.id.topbar_back_layout:
                finish();
                break;

            case R.id.submit_btn:
                // The trimmed text is sent as is; unlike the leave-reason form, an empty note is
                // not rejected here.
                String notesStr = notes.getText().toString().trim();

                if (flage != null && flage.equals("1")) {
                    SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                    // Description edit: sent with baseEventID. On success, a local broadcast asks
                    // the teaching list to refresh before the screen closes.
                    TeachEvenHttpUtils.ModifyEventDescription(sharedXmlUtil.getHospitalId(),
                            sharedXmlUtil.getDeviceId(),
                            sharedXmlUtil.getToken(),
                            sharedXmlUtil.getUserIdentityId(), baseEventID, notesStr,
                            new BaseSubscriber<SaveEducationActivityTypeStudyContentResult>(this,
                                    SubscriberDialogType.HaveDialog) {
                                @Override
                                public void onSuccess(SaveEducationActivityTypeStudyContentResult resultBean,
                                                      HttpResultCode resultCode) {

                                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(TeachingNotesActivity.this);
                                    Intent intent = new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list");
                                    localBroadcastManager.sendBroadcast(intent);

                                    finish();
                                }

                                @Override
                                public void onFailed(HttpResultCode resultCode) {

                                }
                            });

                } else {
                    SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                    // Template note save: keyed by baseEventTimeID. On success the screen only
                    // closes, with no broadcast.
                    TeachEvenHttpUtils.SaveEducationActivityTypeStudyContent(sharedXmlUtil.getHospitalId(),
                            sharedXmlUtil.getDeviceId(),
                            sharedXmlUtil.getToken(),
                            sharedXmlUtil.getUserIdentityId(), baseEventTimeID, notesStr,
                            new BaseSubscriber<SaveEducationActivityTypeStudyContentResult>(this,
                                    SubscriberDialogType.HaveDialog) {
                                @Override
                                public void onSuccess(SaveEducationActivityTypeStudyContentResult resultBean,
                                                      HttpResultCode resultCode) {
                                    finish();
                                }

                                // Failures are not handled here, so the screen stays open with the
                                // text intact.
                                @Override
                                public void onFailed(HttpResultCode resultCode) {

                                }
                            });
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through ButterKnife's generated binding after the base class's
        // onCreate has run.
        ButterKnife.bind(this);
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }




}
