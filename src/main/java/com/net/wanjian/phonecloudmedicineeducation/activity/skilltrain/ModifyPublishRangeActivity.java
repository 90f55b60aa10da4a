/*
 * Lets the user review and change who an existing event is published to. initData reads
 * BaseEventID from the intent and queries the event's stored publish ranges. If the first range is
 * whole-hospital, the user is asked whether to adjust it. The screen then fetches the selectable
 * condition list and turns the stored ranges into selection state: one marked-up copy of the
 * condition list per area range, and one list of user beans per person range. Both lists go into
 * the TeacherTimeManager singleton, which this screen shares with the picker screens it opens.
 * loadPushList redraws the three containers from that shared state after each change. Confirm
 * copies the working values into the manager's effective ones and closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.SelectSendAreaActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangeListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：技能发布设置发布范围
 */
public class ModifyPublishRangeActivity extends BaseActivity {


    //技能发布范围请求码
    public static final int SKILLSEND_RANGE_REQUEST_CODE=0x11;
    public static final int SKILLSEND_RANGE_RESULTCODE=0x22;
    //技能发布范围请求码
    public static final int SKILLSEND_RANGE_PERSON_REQUEST_CODE=0x55;


    public static final int EDIT_SKILLSEND_RANGE_REQUEST_CODE=0x33;
    public static final int EDIT_SKILLSEND_RANGE_RESULTCODE=0x44;

    /**
     * These views are never assigned in this class; initData and loadPushList need them to be
     * non-null when they run.
     */
    LinearLayout topbarBackLayout;
    RelativeLayout orderListTopbarLayout;
    TextView skillSendRangeWaringTv;
    LinearLayout createTravelAddLinearLayout;
    TextView confrimTxt;
    SwitchView classhourSwith;
    ScrollView skillSendRangeScrollview;
    LinearLayout createTravelListLinearLayout;
    LinearLayout createTravelListLinearLayout2;
    LinearLayout createTravelListLinearLayout3;

    private Gson mGson = new Gson();
    /**
     * Holds the last condition list fetched from the server. It serves as the template that
     * initPublishRangeData copies once per area range.
     */
    private SearchSendConditionListResult searchSendConditionListResult;
    private SearchPublishRangeListResult searchPublishRangeListResult;
    /**
     * Read from the intent in initData and sent with the range query. It is null if the extra is
     * missing.
     */
    private String BaseEventID;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_send_range;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        BaseEventID=this.getIntent().getStringExtra("BaseEventID");
        // The range query is asynchronous, so the two visibility changes and the first
        // loadPushList run before any server data arrives.
        searchPublishRangeList();
        skillSendRangeScrollview.setVisibility(View.VISIBLE);
        skillSendRangeWaringTv.setVisibility(View.GONE);

        // This first draw shows whatever the shared manager already holds. initPublishRangeData
        // draws again once the server data has been converted.
        loadPushList();
    }
    //查找当前活动发布范围列表
    private void searchPublishRangeList() {
        SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchPublishRangeList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), BaseEventID, new BaseSubscriber<SearchPublishRangeListResult>(ModifyPublishRangeActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchPublishRangeListResult t, HttpResultCode httpResultCode) {
                //处理发布范围列表
                searchPublishRangeListResult=t;
                // A null list closes the screen. An empty list is handled as a range that is not
                // whole-hospital.
                if (searchPublishRangeListResult.getList()==null)
                {
                    ToastUtil.showToast("获取活动发布范围数据失败");
                    finish();
                    return;
                }
                // The isEmpty test comes first so that get(0) is never called on an empty list.
                // Only the first entry's type decides whether the whole-hospital prompt appears.
                if (!searchPublishRangeListResult.getList().isEmpty() && searchPublishRangeListResult.getList().get(0).getPublishRangeType().equals("0"))
                {
                    ProgressDialogUtils.showAskDialog(ModifyPublishRangeActivity.this, "", "发布范围为全院，是否调整范围？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int dialogId) {
                            // Only dialog button id 1 goes on to load conditions; any other id
                            // closes the screen.
                            if (dialogId != 1) {
                                finish();
                            }
                            else {
                                initConditionListHttpRequest();
                            }
                        }
                    }, true);
                }
                else {
                    //获取调整的地区列表
                    initConditionListHttpRequest();
                }
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {
                ToastUtil.showToast("获取活动发布范围数据失败");
                finish();
            }
        });
    }

    //获取调整的地区列表
    private void initConditionListHttpRequest() {
        SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();
        // The arguments are not in the same order as in the range query: here the token comes
        // before the device id, and the identity id and an empty string follow.
        SkillHttpUtils.searchPublishConditionList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getToken(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getUserIdentityId(), "", new BaseSubscriber<SearchSendConditionListResult>(ModifyPublishRangeActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchSendConditionListResult t, HttpResultCode httpResultCode) {
                // The result is kept in the shared manager as well as locally, so other screens
                // can read the same condition list.
                TeacherTimeManager.getInstance().setSearchSendConditionListResult(t);
                searchSendConditionListResult=t;

                // This repeats the whole-hospital test. If the user chose to adjust a
                // whole-hospital range, nothing is converted, and the manager's area and user
                // lists stay as they already were.
                if (searchPublishRangeListResult.getList().isEmpty() || !searchPublishRangeListResult.getList().get(0).getPublishRangeType().equals("0"))
                {
                    //初始化发布类型列表数据
                    initPublishRangeData();
                }



            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {
                finish();
            }
        });
    }

    //初始化发布范围调整数据
    private void initPublishRangeData() {
        // Gets one entry per stored range of type "1", each with its own selection flags.
        List<SearchSendConditionListResult> mAreaPushList = new ArrayList<>();
        //获取地区调整范围条件
        for (int i = 0; i <searchPublishRangeListResult.getList().size() ; i++) {//发布范围列表
            if (searchPublishRangeListResult.getList().get(i).getPublishRangeType().equals("1")) {

                Gson gson = new Gson();
                // The Gson round trip builds an independent copy of the condition list, so the
                // flags set for one range do not leak into the template or into other ranges.
                SearchSendConditionListResult searchSendConditionListResult2 = gson.fromJson(gson.toJson(searchSendConditionListResult), SearchSendConditionListResult.class);

                //如果是地区
                for (int j = 0; j < searchPublishRangeListResult.getList().get(i).getPublishRangeConditionList().size(); j++) {//发布调整范围列表的条件信息
                    for (int k = 0; k < searchSendConditionListResult2.getPublishConditionList().size(); k++) {//获取的发布范围条件信息
                        // Conditions are matched by BaseConditionKey. For example, if a stored
                        // range has key K with contents A and B, and the fetched list has K with
                        // options A, B and C, then K is marked, and so are A and B, but not C.
                        if (searchPublishRangeListResult.getList().get(i).getPublishRangeConditionList().get(j).getBaseConditionKey().equals(searchSendConditionListResult2.getPublishConditionList().get(k).getBaseConditionKey()))
                        {
                            searchSendConditionListResult2.getPublishConditionList().get(k).setSelect(true);
                            searchSendConditionListResult2.getPublishConditionList().get(k).setLeftSelect(true);
                            for (int l = 0; l <searchPublishRangeListResult.getList().get(i).getPublishRangeConditionList().get(j).getPublishRangeConditionContentList().size() ; l++) {
                                for (int m = 0; m < searchSendConditionListResult2.getPublishConditionList().get(k).getConditionOptionList().size(); m++) {
                                    // Options are matched by equal PublishRangeConditionContent1
                                    // values within the matched condition.
                                    if (searchPublishRangeListResult.getList().get(i).getPublishRangeConditionList().get(j).getPublishRangeConditionContentList().get(l).getPublishRangeConditionContent1().equals(searchSendConditionListResult2.getPublishConditionList().get(k).getConditionOptionList().get(m).getPublishRangeConditionContent1()))
                                    {
                                        searchSendConditionListResult2.getPublishConditionList().get(k).getConditionOptionList().get(m).setSelect(true);
                                    }
                                }
                            }
                        }
                    }
                }
                mAreaPushList.add(searchSendConditionListResult2);
            }
        }
        // This replaces the manager's whole area list, so any earlier area selections are dropped.
        TeacherTimeManager.getInstance().setAreaPushList(mAreaPushList);


        //获取指定人员数据
        List<List<SearchTeacherInfoResult.UserInfoListBean>> mUserPushList = new ArrayList<>();
        for (int i = 0; i <searchPublishRangeListResult.getList().size() ; i++) {//发布范围列表
            // Each stored range of type "2" becomes one list of users, and each condition content
            // inside it becomes one user bean.
            if (searchPublishRangeListResult.getList().get(i).getPublishRangeType().equals("2")) {
                //处理人员列表信息
                List<SearchTeacherInfoResult.UserInfoListBean> mUserPushList2 = new ArrayList<>();
                for (int j = 0; j < searchPublishRangeListResult.getList().get(i).getPublishRangeConditionList().size(); j++) {//发布调整范围列表的条件信息
                    for (int k = 0; k < searchPublishRangeListResult.getList().get(i).getPublishRangeConditionList().get(j).getPublishRangeConditionContentList().size(); k++) {
                        SearchPublishRangeListResult.PublishRangeConditionContent listBean2=searchPublishRangeListResult.getList().get(i).getPublishRangeConditionList().get(j).getPublishRangeConditionContentList().get(k);
                        //人员信息
                        SearchTeacherInfoResult.UserInfoListBean userInfoListBean=new SearchTeacherInfoResult.UserInfoListBean();
                        // Content1 is stored as the user info id and Content2 as the user identity
                        // id. The text fields are URL-decoded before use.
                        userInfoListBean.setUserInfoID(listBean2.getPublishRangeConditionContent1());
                        userInfoListBean.setUserIdentityID(listBean2.getPublishRangeConditionContent2());
                        userInfoListBean.setUserInfoCode(URLDecoderUtil.getDecoder(listBean2.getUserInfoCode()));
                        userInfoListBean.setUserInfoTrueName(URLDecoderUtil.getDecoder(listBean2.getUserInfoTrueName()));
                        userInfoListBean.setUserProfessionalTitle(URLDecoderUtil.getDecoder(listBean2.getUserProfessionalTitle()));
                        userInfoListBean.setProfessionalDirection("");
                        // The same photo id is used for all three photo sizes.
                        userInfoListBean.setBigUserPhoto(listBean2.getUserPhotoID());
                        userInfoListBean.setMiddleUserPhoto(listBean2.getUserPhotoID());
                        userInfoListBean.setSmallUserPhoto(listBean2.getUserPhotoID());
                        userInfoListBean.setDepartmentName(URLDecoderUtil.getDecoder(listBean2.getBelongDepartmentName()));
                        // Every rebuilt user starts out selected. The three list fields are set to
                        // empty lists rather than left unset.
                        userInfoListBean.setSelect(true);
                        userInfoListBean.setRoleInfoList(new ArrayList<>());
                        userInfoListBean.setDepartmentInfoList(new ArrayList<>());
                        userInfoListBean.setRotationDepartmentInfoList(new ArrayList<>());

                        mUserPushList2.add(userInfoListBean);
                    }

                }
                mUserPushList.add(mUserPushList2);
            }
        }
        // Once both lists are stored, the containers are redrawn from them.
        TeacherTimeManager.getInstance().setUserPushList(mUserPushList);
        loadPushList();

    }



    /**
     * Handles the confirm, back and add views by their id.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.confrim_txt: {
                List<SearchSendConditionListResult> pushList = TeacherTimeManager.getInstance().getAreaPushList();
                List<List<SearchTeacherInfoResult.UserInfoListBean>> userPushList = TeacherTimeManager.getInstance().getUserPushList();

                // At least one area range or person range is required. The current-department flag
                // alone does not satisfy this check.
                if (pushList.size() == 0 && userPushList.size() == 0) {
                    ToastUtil.showToast("发布范围不能为空");
                    return;
                }
                // Confirming copies the working all-or-area value, both lists and the department
                // flag into the manager's effective fields. Leaving with back skips this copy.
                TeacherTimeManager.getInstance().setEffectiveAllOrArea(TeacherTimeManager.getInstance().getAllOrArea());
                TeacherTimeManager.getInstance().setEffectiveAreaPushList(TeacherTimeManager.getInstance().getAreaPushList());
                TeacherTimeManager.getInstance().setEffectiveUserPushList(TeacherTimeManager.getInstance().getUserPushList());
                TeacherTimeManager.getInstance().setEffectiveIsSelectCurrentDepartment(TeacherTimeManager.getInstance().isSelectCurrentDepartment());
                setResult(20002);
                this.finish();
                break;
            }case R.id.topbar_back_layout:
                this.finish();
                break;
            case R.id.create_travel_add_linear_layout:
                showAddSelectDialog();
                break;

        }

    }


    /**
     * Opens an action sheet offering the condition picker and the person picker. Both branches
     * build the same two titles.
     */
    private void showAddSelectDialog() {
        boolean isSelectCurrentDepartment = TeacherTimeManager.getInstance().isSelectCurrentDepartment();
        ActionSheet.Builder builder = ActionSheet.createBuilder(ModifyPublishRangeActivity.this, ModifyPublishRangeActivity.this.getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        // The sheet reports a button index, and onOtherButtonClick maps that index back to a
        // string id through this array. The array order must therefore match the order given to
        // setOtherButtonTitles.
        int[] titles;
        if (!isSelectCurrentDepartment) {
            titles=new int[]{R.string.select_condition,R.string.select_person};
            builder.setOtherButtonTitles(getString(titles[0]), getString(titles[1]));
        }else {
            titles= new int[]{R.string.select_condition,R.string.select_person};
            builder.setOtherButtonTitles(getString(titles[0]),getString(titles[1]));
        }

        builder.setCancelableOnTouchOutside(true);
        builder.setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                Bundle bundle =new Bundle();
                switch (titles[index]) {
                    case R.string.current_deparment:
                        TeacherTimeManager.getInstance().setSelectCurrentDepartment(true);
                        loadPushList();

                        break;
                    case R.string.select_condition:
                        // The condition picker is opened in "add" mode, and DepartmentID and
                        // createFlage are passed through from this screen's own intent.
                        bundle.putString("type","add");
                        bundle.putString("DepartmentID",ModifyPublishRangeActivity.this.getIntent().getStringExtra("DepartmentID"));
                        bundle.putString("createFlage",ModifyPublishRangeActivity.this.getIntent().getStringExtra("createFlage"));
                        openActivityForResult(SelectSendAreaActivity.class, SKILLSEND_RANGE_REQUEST_CODE,bundle);
                        break;
                    case R.string.select_person:
                        bundle.putString("type","add");
                        // The person picker is given only the "add" type.
                        openActivityForResult(SendRangeSearchPersonActivity.class, SKILLSEND_RANGE_PERSON_REQUEST_CODE,bundle);
                        break;
                    default:
                        break;

                }
            }
        }).show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The returned Intent is never read. After a picker returns with the expected result code,
        // the list is redrawn from the shared manager.
        if (requestCode==SKILLSEND_RANGE_REQUEST_CODE&&resultCode==SKILLSEND_RANGE_RESULTCODE)
        {
            loadPushList();
        }
        // Person screens report success with result code 3. This covers both the add picker and
        // the edit screen, since they share one request code.
        if(requestCode==SKILLSEND_RANGE_PERSON_REQUEST_CODE&&resultCode==3)
        {
            loadPushList();
        }
    }

    /**
     * Clears all three containers and rebuilds them from the manager. Areas are numbered first,
     * then users, then the department entry. For example, two area lists, one user list and the
     * department flag give 范围1, 范围2, 范围3 and 范围4.
     */
    private void loadPushList() {
        createTravelListLinearLayout.removeAllViews();
        createTravelListLinearLayout2.removeAllViews();
        createTravelListLinearLayout3.removeAllViews();
        int number = 0;
        List<SearchSendConditionListResult> pushList = TeacherTimeManager.getInstance().getAreaPushList();
        // A null area list ends the redraw here, so the user and department sections stay empty
        // too.
        if (pushList == null)
            return;
        for (int i = 0; i < pushList.size(); i++) {

            final View view = View.inflate(this, R.layout.item_skill_send_range, null);
            TextView title = (TextView) view.findViewById(R.id.item_skill_send_range_tv);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.item_skill_send_range_layout);
            //选择项个数
            int index = 0;
            // Counts the selected options across every condition in this range. For example,
            // conditions with 2 and 1 selected options show 已选择3个.
            for (int k = 0; k < pushList.get(i).getPublishConditionList().size(); k++) {
                for (int l = 0; l < pushList.get(i).getPublishConditionList().get(k).getConditionOptionList().size(); l++) {
                    if (pushList.get(i).getPublishConditionList().get(k).getConditionOptionList().get(l).isSelect())
                        index++;
                }
            }
            title.setText("范围"+(i + 1)+"：条件发布：已选择" + index+  "个");
            // The index into the manager's area list is passed with "edit" mode, so the picker can
            // open that same range.
            final int position = i;
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle =new Bundle();
                    bundle.putString("type","edit");
                    bundle.putInt("position",position);
                    openActivityForResult(SelectSendAreaActivity.class, SKILLSEND_RANGE_REQUEST_CODE,bundle);
                }
            });
            Log.e(TAG, "loadPushListnumberasdfasdfdasfgggff: "+i );
            createTravelListLinearLayout.addView(view);
            // Once the loop ends, number equals the count of area entries, and the next sections
            // continue numbering from there.
            number = i + 1;
        }
        List<List<SearchTeacherInfoResult.UserInfoListBean>> userPushList = TeacherTimeManager.getInstance().getUserPushList();
        // A null user list ends the redraw before the department entry is added.
        if (userPushList == null)
            return;
        for (int i = 0; i < userPushList.size(); i++) {

            final View view = View.inflate(this, R.layout.item_skill_send_range, null);
            TextView title = (TextView) view.findViewById(R.id.item_skill_send_range_tv);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.item_skill_send_range_layout);
            //选择人员
            number++;
            // The title shows how many users are in this range's list.
            title.setText("范围"+number+"：指定人员："+"已选择" + userPushList.get(i).size()+ "人");
            final int position = i;
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle =new Bundle();
                    bundle.putInt("position",position);
                    // The edit screen receives only the position, and it uses the same request
                    // code as the add picker.
                    openActivityForResult(EditSelectSearchPersonActivity.class, SKILLSEND_RANGE_PERSON_REQUEST_CODE,bundle);
                }
            });
            createTravelListLinearLayout2.addView(view);
        }
        // The department entry appears only while the manager's current-department flag is set.
        if (TeacherTimeManager.getInstance().isSelectCurrentDepartment()) {

            final View view = View.inflate(this, R.layout.item_skill_send_range_deparment, null);
            TextView title = (TextView) view.findViewById(R.id.item_skill_send_range_tv);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.item_skill_send_range_layout);
            number++;
            title.setText("范围"+number+"：本科室轮转学员");
            //点击删除本科室人员(这里删除不会调用接口)
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProgressDialogUtils.showAskDialog(ModifyPublishRangeActivity.this, "注意", "是否删除本科室轮转学员范围", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int dialogId) {
                            // On confirm, only the flag is cleared and only the third container is
                            // emptied. No request is sent, and the other entries keep their
                            // numbers until the next redraw.
                            if (dialogId==1)
                            {
                                TeacherTimeManager.getInstance().setSelectCurrentDepartment(false);
                                createTravelListLinearLayout3.removeAllViews();
                            }
                        }
                    }, true);
                }
            });
            createTravelListLinearLayout3.addView(view);
        }

    }

}
