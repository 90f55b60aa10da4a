/*
 * Lets the user attach supervise teachers, and for some event types a supervise mark sheet, to an
 * event passed in the intent, then submit the result. initData reads the event, pre-fills any
 * existing sheet, shows the sheet picker only for event types "2" and "13", and builds the teacher
 * grid from the event's current teachers. The teacher list always ends with a "default"
 * placeholder that acts as the add button; onActivityResult inserts picked teachers before it and
 * stores a picked sheet. Submitting checks the sheet and teacher count, asks for confirmation, and
 * publishSupervise sends the comma-joined identity IDs, then broadcasts a refresh and closes on
 * success.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.supervise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.ChoiceSheetActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTeacherSearchActivity1;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseActivityListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SuperviseHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

public class PublishSuperviseEventActivity extends BaseActivity {
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    @BindView(R.id.create_trainee_layout)
    LinearLayout create_trainee_layout;
    @BindView(R.id.sheet_up_view)
    View sheet_up_view;
    @BindView(R.id.sheet_down_view)
    View sheet_down_view;
    @BindView(R.id.create_trainee_tv)
    TextView create_trainee_tv;
    @BindView(R.id.main_teacher_recycler)
    RecyclerViewX mainTeacherRecycler;
    @BindView(R.id.submit_textview)
    TextView submit_textview;

    /**
     * Request code for the teacher search screen; a reply under this code is used only when it
     * comes back with SKILLTEACHER_RESULTCODE.
     */
    private static final int SELECT_MAIN_TEACHER_REQUEST_CODE = 0x3333;
    /**
     * Result code the sheet chooser must return for its reply to be accepted; replies with other
     * codes are ignored.
     */
    private final int TRAINEE_RESULTCODE = 30002;
    private final int TRAINEE_REQUESTCODE = 31001;
    private final int SKILLTEACHER_RESULTCODE = 3;
    /**
     * An empty string means no sheet is chosen; the submit check for event types "2" and "13"
     * tests for exactly this value.
     */
    private String marksheetID = "";
    private SelectMutilPersonAdapter selectMainTeacherAdapter;
    /**
     * The same list instance is given to the adapter, so every add or remove here is followed by
     * setmListData to refresh the grid.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> selectMainTeacherList = new ArrayList<>();
    private SearchSuperviseActivityListResult.BaseEvent baseEvent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_supervise_event;
    }

    @Override
    protected void initData() {
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The "SuperviseActivity" extra must be present, because the lines below call methods on
        // baseEvent without a null check.
        baseEvent = (SearchSuperviseActivityListResult.BaseEvent) getIntent().getSerializableExtra("SuperviseActivity");
        // Only a non-null, non-empty sheet id pre-fills the picker; the stored sheet name is
        // URL-decoded before display.
        if (baseEvent.getSuperviseMarkSheetID() != null && !baseEvent.getSuperviseMarkSheetID().equals("")) {
            marksheetID = baseEvent.getSuperviseMarkSheetID();
            create_trainee_tv.setText(URLDecoderUtil.getDecoder(baseEvent.getSuperviseMarkSheetName()));
        }
        // All three sheet views start hidden and are shown again only for event types "2" and
        // "13", so other types never show the sheet picker.
        create_trainee_layout.setVisibility(View.GONE);
        sheet_up_view.setVisibility(View.GONE);
        sheet_down_view.setVisibility(View.GONE);
        if (baseEvent.getEventType().equals("2")|| baseEvent.getEventType().equals("13")) {
            sheet_up_view.setVisibility(View.VISIBLE);
            sheet_down_view.setVisibility(View.VISIBLE);
            create_trainee_layout.setVisibility(View.VISIBLE);
            create_trainee_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String EventType =baseEvent.getEventType();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("markingType", "");
                    bundle1.putString("EventType", EventType);
                    bundle1.putString("MarkingUserType", "19");
                    // The chooser's reply comes back in onActivityResult under
                    // TRAINEE_REQUESTCODE.
                    openActivityForResult(ChoiceSheetActivity.class, TRAINEE_REQUESTCODE, bundle1);
                }
            });
        }
        renderTeacher();
        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet check comes first, so for types "2" and "13" a missing sheet is
                // reported even when no teacher is chosen either.
                if (baseEvent.getEventType().equals("2") || baseEvent.getEventType().equals("13")) {
                    if (marksheetID.equals("")) {
                        ToastUtil.showToast("请选择督导评分表");
                        return;
                    }
                }
                // the list always holds the trailing "default" add entry
                if (selectMainTeacherList.size() < 2) {
                    ToastUtil.showToast("请选择督导员");
                } else {
                    // Submission runs only when the dialog reports button id 1; any other id
                    // closes it without sending.
                    ProgressDialogUtils.showAskDialog(PublishSuperviseEventActivity.this, "", "确认提交吗？", "确认", "取消"
                            , new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int btnId) {
                                    if (btnId == 1) {
                                        publishSupervise();
                                    }
                                }
                            }, true);
                }
            }
        });
    }

    /**
     * Copies each supervise teacher on the event into a UserInfoListBean, moving the event's
     * UserInfoName into UserInfoTrueName, then appends the placeholder and attaches the adapter in
     * a four-column grid. It appends to the list without clearing it, so a second call would add
     * every teacher and a placeholder again.
     */
    private void renderTeacher() {
        mainTeacherRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        for (int i = 0; i < baseEvent.getSuperviseTeacher().size(); i++){
            SearchTeacherInfoResult.UserInfoListBean userInfoListBean= new SearchTeacherInfoResult.UserInfoListBean();
            userInfoListBean.setUserIdentityID(baseEvent.getSuperviseTeacher().get(i).getUserIdentityID());
            userInfoListBean.setUserInfoTrueName(baseEvent.getSuperviseTeacher().get(i).getUserInfoName());
            userInfoListBean.setUserInfoCode(baseEvent.getSuperviseTeacher().get(i).getUserInfoCode());
            userInfoListBean.setUserInfoID(baseEvent.getSuperviseTeacher().get(i).getUserInfoID());
            selectMainTeacherList.add(userInfoListBean);
        }
        // placeholder entry shown as the "add" button at the end of the grid
        SearchTeacherInfoResult.UserInfoListBean userInfoListBean2 = new SearchTeacherInfoResult.UserInfoListBean();
        userInfoListBean2.setUserInfoTrueName("default");
        selectMainTeacherList.add(userInfoListBean2);
        selectMainTeacherAdapter = new SelectMutilPersonAdapter(this, selectMainTeacherList);
        selectMainTeacherAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Only the placeholder opens the teacher search; tapping a real teacher's photo
                // does nothing.
                if ("default".equals(selectMainTeacherList.get(position).getUserInfoTrueName())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("departmentID", "");
                    openActivityForResult(SkillTeacherSearchActivity1.class, SELECT_MAIN_TEACHER_REQUEST_CODE, bundle);
                }
            }

            @Override
            public void onDelClick(int position) {
                // The entry at the tapped position is removed from the shared list and the same
                // list is handed back to the adapter.
                selectMainTeacherList.remove(position);
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            }
        });
        mainTeacherRecycler.setAdapter(selectMainTeacherAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check, so the called screen must return an Intent whenever
        // it sets one of the expected result codes.
        if (requestCode == TRAINEE_REQUESTCODE && resultCode == TRAINEE_RESULTCODE) {
            marksheetID = data.getStringExtra("sheetId");
            create_trainee_tv.setText(data.getStringExtra("sheetName"));
        } else if (requestCode == SELECT_MAIN_TEACHER_REQUEST_CODE && resultCode == SKILLTEACHER_RESULTCODE) {
            SearchTeacherInfoResult.UserInfoListBean teacher = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher");
            boolean alreadyAdded = false;
            for (int i = 0; i < selectMainTeacherList.size(); i++) {
                // Identity IDs are compared after URL decoding, so an encoded and a plain form of
                // the same ID count as one teacher; the loop scans the whole list and does not
                // stop at the first match.
                if (URLDecoderUtil.getDecoder(selectMainTeacherList.get(i).getUserIdentityID()).equals(URLDecoderUtil.getDecoder(teacher.getUserIdentityID()))) {
                    alreadyAdded = true;
                }
            }

            if (!alreadyAdded) {
                // Inserting at size minus one keeps the placeholder last: for the list [A,
                // default], size 2 gives index 1 and the result [A, B, default].
                selectMainTeacherList.add(selectMainTeacherList.size() - 1, teacher);
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            } else {
                ToastUtil.showToast("已添加此人，请勿重复添加");
            }
        }
    }

    private void publishSupervise() {
        List<String> teacherId = new ArrayList<>();
        for (int i = 0; i < selectMainTeacherList.size(); i++) {
            // Every entry except the placeholder contributes its identity ID in list order;
            // teachers with IDs a and b become the string "a,b".
            if (!selectMainTeacherList.get(i).getUserInfoTrueName().equals("default"))
                teacherId.add(selectMainTeacherList.get(i).getUserIdentityID());
        }
        String superviseTeacher = TextUtils.join(",", teacherId);
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Hospital id, device id and token come from SharedXmlUtil; the HaveDialog subscriber type
        // is passed so the base subscriber can show its dialog during the request.
        SuperviseHttpUtils.BindSupervise(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId()
                , sharedXmlUtil.getToken(), baseEvent.getBaseEventTimeID(), marksheetID, superviseTeacher
                , new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean baseResponse, HttpResultCode errorCode) {
                        ToastUtil.showToast("提交成功");
                        // Local broadcast with action "refrshsuperviseeventlist" so any receiver
                        // registered for it can reload the event list before this screen closes.
                        LocalBroadcastManager.getInstance(PublishSuperviseEventActivity.this).sendBroadcast(new Intent("refrshsuperviseeventlist"));
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode errorCode) {
                        // On failure the screen stays open with the current selections, so the
                        // user can submit again.
                        ToastUtil.showToast("提交失败");
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Network state changes are ignored on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


}
