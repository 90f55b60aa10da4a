/*
 * Lets a user change the main and assisting teachers of a teaching event and submit the change.
 * initData reads the event name, ID and two teacher lists from the launching Intent. It copies
 * them into two selection lists, each ending with a placeholder entry named "default", and shows
 * each list in a four-column grid. Tapping a placeholder opens a search screen, and
 * onActivityResult puts the returned teacher at the front unless that person is already in either
 * list. Submitting turns both lists, minus their placeholders, into JSON ID arrays and sends them
 * with the stored session values.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTeacherSearchActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillRevoke;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.NewTeachEventDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

public class EditEventTeacherActivity extends BaseActivity {
    /**
     * Result code that both search screens must return for onActivityResult to accept a pick; any
     * other result code leaves both lists unchanged.
     */
    private final int SKILLTEACHER_RESULTCODE = 0x0003;
    /**
     * Request codes that tell onActivityResult which list a returned teacher belongs to. Assist
     * picks come from SearchTeacherAndStudentActivity under the extra "teacher_and_student", and
     * main picks come from SkillTeacherSearchActivity under the extra "teacher".
     */
    private static final int SELECT_ASSIST_TEACHER_REQUEST_CODE = 0x2222;
    private static final int SELECT_MAIN_TEACHER_REQUEST_CODE = 0x3333;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.attachment_txt)
    TextView attachmentTxt;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.main_teacher_recycler)
    RecyclerViewX mainTeacherRecycler;
    @BindView(R.id.assist_teacher_recycler)
    RecyclerViewX assistTeacherRecycler;
    /**
     * Intent extra keys a caller uses to pass the event name, the base event ID and the
     * serialisable assist and main teacher lists; initData reads all four.
     */
    public final static String INTENT_EVENT_NAME = "editeventteacheractivity.intent_event_name";
    public final static String INTENT_EVENT_BASEEVENTID = "editeventteacheractivity.intent_event_baseeventid";
    public final static String INTENT_EVENT_ASSISTEACHER = "editeventteacheractivity.intent_event_assisteacher";
    public final static String INTENT_EVENT_MAINTEACHER = "editeventteacheractivity.intent_event_mainteacher";
    /**
     * Read from the Intent and sent back unchanged as the event name in the modify request.
     */
    private String baseEventName;
    /**
     * Rebuilt by getAssetTeacherIDList just before each submit, so its value only matters inside
     * editSubmitHttpRequest.
     */
    private String assisTeacherIDList;//协助老师ID列表(JSON)
    private String mainTeacherIDList;//主讲老师ID列表(JSON)
    private String baseEventID;
    /**
     * Selection lists that back the two grids; each adapter holds the same list object. New picks
     * go in at index 0, which keeps the placeholder last, and both submit helpers drop the last
     * element on that basis.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> selectassistTeacherList = new ArrayList<>();
    private List<SearchTeacherInfoResult.UserInfoListBean> selectMainTeacherList = new ArrayList<>();
    /**
     * Teacher lists as received from the Intent; they may be null and are only read in
     * initTeacherList to seed the selection lists.
     */
    private List<NewTeachEventDetailsResult.AssistTeacherListBean> assistTeacherListBeanList;
    private List<NewTeachEventDetailsResult.MainTeacherListBean> mainTeacherListBeanList;
    private SelectMutilPersonAdapter selectassistTeacherAdapter;
    private SelectMutilPersonAdapter selectMainTeacherAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields through EditEventTeacherActivity_ViewBinding and wires both
        // clickable views to onclick.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_event_teacher;
    }


    @Override
    protected void initData() {
        // getStringExtra gives null for a missing key, and the name and ID are then passed on as
        // null to the modify request.
        baseEventName = getIntent().getStringExtra(INTENT_EVENT_NAME);
        baseEventID = getIntent().getStringExtra(INTENT_EVENT_BASEEVENTID);
        // These extras must be Serializable Lists of the matching bean types. The element type is
        // not checked by this cast, so a wrong type only fails when initTeacherList reads an
        // element.
        mainTeacherListBeanList = (List<NewTeachEventDetailsResult.MainTeacherListBean>) getIntent().getSerializableExtra(INTENT_EVENT_MAINTEACHER);
        assistTeacherListBeanList = (List<NewTeachEventDetailsResult.AssistTeacherListBean>) getIntent().getSerializableExtra(INTENT_EVENT_ASSISTEACHER);
        initTeacherList();

    }

    /**
     * Builds the assist grid and then the main grid in the same way. Each incoming bean becomes a
     * selected UserInfoListBean, the placeholder is appended, and an adapter is attached over that
     * same list so later edits followed by setmListData redraw it. Example: two incoming assist
     * teachers give three entries, with the placeholder at index 2.
     */
    private void initTeacherList() {
        //传过来的协助老师:
        if (assistTeacherListBeanList != null && assistTeacherListBeanList.size() > 0) {
            for (int i = 0; i < assistTeacherListBeanList.size(); i++) {
                SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
                // Only the ID and name are copied, so other fields of the incoming beans are not
                // carried into the selection.
                userInfoListBean.setSelect(true);
                userInfoListBean.setUserIdentityID(assistTeacherListBeanList.get(i).getUserIdentityID());
                userInfoListBean.setUserInfoTrueName(assistTeacherListBeanList.get(i).getUserInfoTrueName());
                selectassistTeacherList.add(userInfoListBean);
            }
        }
        assistTeacherRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // 末尾的"default"项是添加按钮
        SearchTeacherInfoResult.UserInfoListBean userInfo1 = new SearchTeacherInfoResult.UserInfoListBean();
        userInfo1.setUserInfoTrueName("default");
        selectassistTeacherList.add(userInfo1);
        selectassistTeacherAdapter = new SelectMutilPersonAdapter(EditEventTeacherActivity.this, selectassistTeacherList);
        selectassistTeacherAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Only the placeholder opens a search; taps on real teachers do nothing here.
                if ("default".equals(selectassistTeacherList.get(position).getUserInfoTrueName())) {
                    openActivityForResult(SearchTeacherAndStudentActivity.class, SELECT_ASSIST_TEACHER_REQUEST_CODE);
                }
            }

            @Override
            public void onDelClick(int position) {

                // Removes by adapter position from the shared list, then hands the same list back
                // so the grid redraws.
                selectassistTeacherList.remove(position);
                selectassistTeacherAdapter.setmListData(selectassistTeacherList);
            }
        });
        assistTeacherRecycler.setAdapter(selectassistTeacherAdapter);
        //传过来的主讲老师:
        if (mainTeacherListBeanList != null && mainTeacherListBeanList.size() > 0) {
            for (int i = 0; i < mainTeacherListBeanList.size(); i++) {
                SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
                userInfoListBean.setSelect(true);
                userInfoListBean.setUserIdentityID(mainTeacherListBeanList.get(i).getUserIdentityID());
                userInfoListBean.setUserInfoTrueName(mainTeacherListBeanList.get(i).getUserInfoTrueName());
                selectMainTeacherList.add(userInfoListBean);
            }
        }
        mainTeacherRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        SearchTeacherInfoResult.UserInfoListBean userInfo2 = new SearchTeacherInfoResult.UserInfoListBean();
        userInfo2.setUserInfoTrueName("default");
        selectMainTeacherList.add(userInfo2);
        selectMainTeacherAdapter = new SelectMutilPersonAdapter(EditEventTeacherActivity.this, selectMainTeacherList);
        selectMainTeacherAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                if ("default".equals(selectMainTeacherList.get(position).getUserInfoTrueName())) {
                    openActivityForResult(SkillTeacherSearchActivity.class, SELECT_MAIN_TEACHER_REQUEST_CODE);
                }
            }

            @Override
            public void onDelClick(int position) {
                selectMainTeacherList.remove(position);
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            }
        });
        mainTeacherRecycler.setAdapter(selectMainTeacherAdapter);

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need the expected result code; a cancelled search leaves the lists
        // untouched.
        if (requestCode == SELECT_ASSIST_TEACHER_REQUEST_CODE && resultCode == SKILLTEACHER_RESULTCODE) {
            SearchTeacherInfoResult.UserInfoListBean userInfoListBean = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
            // Rejects a pick who is already a main teacher, comparing raw IDs, so one person
            // cannot hold both roles.
            for (int i = 0; i < selectMainTeacherList.size(); i++) {
                if (userInfoListBean.getUserIdentityID().equals(selectMainTeacherList.get(i).getUserIdentityID())) {
                    ToastUtil.showToast("\u534f\u52a9\u8001\u5e08\u548c\u4e3b\u8bb2\u4eba\u4e0d\u53ef\u4e00\u81f4");
                    return;
                }
            }
            boolean isContains = false;
            // Compares URL-decoded IDs within the assist list. The loop does not break, so
            // isContains only records whether any entry matched.
            for (int i = 0; i < selectassistTeacherList.size(); i++) {
                if (URLDecoderUtil.getDecoder(selectassistTeacherList.get(i).getUserIdentityID()).equals(URLDecoderUtil.getDecoder(userInfoListBean.getUserIdentityID()))) {
                    isContains = true;
                }
            }
            if (!isContains) {
                // Inserting at the front keeps the placeholder last. Example: [A, default] plus B
                // becomes [B, A, default].
                selectassistTeacherList.add(0, userInfoListBean);
                selectassistTeacherAdapter.setmListData(selectassistTeacherList);
            } else {
                ToastUtil.showToast("\u5df2\u6dfb\u52a0\u6b64\u4eba\uff0c\u8bf7\u52ff\u91cd\u590d\u6dfb\u52a0");
            }

        } else if (requestCode == SELECT_MAIN_TEACHER_REQUEST_CODE && resultCode == SKILLTEACHER_RESULTCODE) {
            // Mirror of the assist branch with the roles swapped. It checks the pick against the
            // assist list first, then against the main list.
            SearchTeacherInfoResult.UserInfoListBean userInfoListBean = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher");
            for (int i = 0; i < selectassistTeacherList.size(); i++) {
                if (userInfoListBean.getUserIdentityID().equals(selectassistTeacherList.get(i).getUserIdentityID())) {
                    ToastUtil.showToast("\u4e3b\u8bb2\u4eba\u548c\u534f\u52a9\u8001\u5e08\u4e0d\u53ef\u4e00\u81f4");
                    return;
                }
            }
            boolean isContains = false;
            for (int i = 0; i < selectMainTeacherList.size(); i++) {
                if (URLDecoderUtil.getDecoder(selectMainTeacherList.get(i).getUserIdentityID()).equals(URLDecoderUtil.getDecoder(userInfoListBean.getUserIdentityID()))) {
                    isContains = true;
                }
            }
            if (!isContains) {
                selectMainTeacherList.add(0, userInfoListBean);
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            } else {
                ToastUtil.showToast("\u5df2\u6dfb\u52a0\u6b64\u4eba\uff0c\u8bf7\u52ff\u91cd\u590d\u6dfb\u52a0");
            }

        }

    }

    /**
     * Back closes without saving; attachment_txt acts as the submit button.
     */
    @OnClick({R.id.top_back_layout, R.id.attachment_txt})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.attachment_txt:
                // The screen closes from onSuccess. On failure it stays open with the edits.
                editSubmitHttpRequest();
                break;
        }

    }

    /**
     * Copies the main list so the grid keeps its placeholder, drops the copy's last element and
     * turns the remaining IDs into a JSON array with Gson. getAssetTeacherIDList then does the
     * same for assist teachers, so both fields reflect the grids at the moment of the tap.
     * Example: [id1, id2, default] gives ["id1","id2"].
     */
    private void editSubmitHttpRequest() {
        List<String> mainTeacherIDStrList = new ArrayList<>();
        List<SearchTeacherInfoResult.UserInfoListBean> userInfoListBeanList = new ArrayList<>();
        userInfoListBeanList.addAll(selectMainTeacherList);
        // 去掉末尾的"default"添加按钮项
        userInfoListBeanList.remove(userInfoListBeanList.size() - 1);
        for (int i = 0; i < userInfoListBeanList.size(); i++) {
            mainTeacherIDStrList.add(userInfoListBeanList.get(i).getUserIdentityID());
        }
        mainTeacherIDList = new Gson().toJson(mainTeacherIDStrList);
        // A list holding only the placeholder ends up empty after the removal; Gson already gives
        // "[]" for that case, and this branch sets the same value explicitly.
        if (userInfoListBeanList.size() <= 0) {
            mainTeacherIDList = "[]";
        }
        getAssetTeacherIDList();
        // Hospital ID, device ID, token and user identity come from the stored session; the event
        // ID and name are those read in initData.
        SharedXmlUtil shared = SharedXmlUtil.getInstance();
        SkillHttpUtils.modifyBaseEventBasicInfo(shared.getHospitalId(), shared.getDeviceId(),
                shared.getToken(), shared.getUserIdentityId(), baseEventID, baseEventName, mainTeacherIDList,
                assisTeacherIDList, new BaseSubscriber<SkillRevoke>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SkillRevoke skillRevoke, HttpResultCode httpResultCode) {
                        ToastUtil.showToast("\u4fee\u6539\u6210\u529f");
                        // Sends two local broadcasts before closing; receivers must match these
                        // action strings exactly to hear about the change.
                        LocalBroadcastManager.getInstance(EditEventTeacherActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        LocalBroadcastManager.getInstance(EditEventTeacherActivity.this).sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewTeacherEventDetailsActivity"));
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    //获取协助老师list
    private void getAssetTeacherIDList() {
        // Same steps as the main-teacher part of editSubmitHttpRequest: copy the list, drop the
        // trailing placeholder, collect the IDs and store them as JSON in assisTeacherIDList.
        List<String> assistTeacherIDStrList = new ArrayList<>();
        List<SearchTeacherInfoResult.UserInfoListBean> userInfoListBeanList = new ArrayList<>();
        userInfoListBeanList.addAll(selectassistTeacherList);
        // Removing from the copy rather than from selectassistTeacherList keeps the placeholder in
        // the grid while the screen stays open.
        userInfoListBeanList.remove(userInfoListBeanList.size() - 1);
        for (int i = 0; i < userInfoListBeanList.size(); i++) {
            assistTeacherIDStrList.add(userInfoListBeanList.get(i).getUserIdentityID());
        }
        assisTeacherIDList = new Gson().toJson(assistTeacherIDStrList);
        if (userInfoListBeanList.size() <= 0) {
            assisTeacherIDList = "[]";
        }
    }
}
