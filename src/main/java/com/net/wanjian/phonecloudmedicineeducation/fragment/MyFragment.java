/*
 * Shows the signed-in user's profile header and a grid of menu shortcuts, and opens other screens
 * from it. When the view is set up, it registers a local broadcast receiver, builds the grid from
 * the module JSON stored in SharedXmlUtil, and requests the user info that fills the name, number
 * and gender views. Taps on grid cells are routed by their display text. The "个人信息" cell first
 * runs one of two server-driven prompts before opening the personal info screen. The QR row works
 * only after a user info request has succeeded, because it reads the cached mUserInfoReturn.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.MyQRcodeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.certification.CertificationReportListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.certification.MyQulificationListNewActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.my.EditPasswordActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.my.EditPersonalInfoActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.my.PersonalInfoActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.my.SettingActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.supervise.SuperviseEventListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.supervise.SuperviseFeedbackListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.BlackEventListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ManageStudentBlackListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TraineeScoreStudentRecordListActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.MyMenuGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.MyMenuGridItemBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.UserInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.ModuleMenuHomeBeanList;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.QRcodeCreate;
import com.net.wanjian.phonecloudmedicineeducation.bean.user.SearchTipsUserAttributeListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment {
    @BindView(R.id.qr_linear)
    LinearLayout qrLinear;
    @BindView(R.id.info_name)
    TextView infoName;
    @BindView(R.id.info_sex)
    ImageView infoSex;
    @BindView(R.id.info_number)
    TextView infoNumber;
    @BindView(R.id.head_cir_img)
    CircleImageView headCirImg;
    @BindView(R.id.fragment_my_menu_list)
    RefreshRecyclerView fragmentMyMenuList;

    /**
     * Any component that sends a local broadcast with this action makes the receiver reload the
     * avatar and user info.
     */
    public static final String LOCALBROAD_REFRESH_USERINFO_MY_FRAGMENT = "localbroad_refresh_userinfo_my_fragment";
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Latest successful user info response. It stays null until the first getUserInfo call
     * succeeds, which gates the QR code flow.
     */
    private UserInfoReturn mUserInfoReturn;
    private SharedXmlUtil xmlUtil;

    /**
     * Re-runs the full user info request, so the avatar, name, number and gender refresh without
     * recreating the fragment.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(LOCALBROAD_REFRESH_USERINFO_MY_FRAGMENT.equals(intent.getAction())){
                        getUserInfoHttpRequest();
            }
        }
    };

    /**
     * Unregisters here because registration happens in initView, so each created view holds one
     * registration that ends with it. localBroadcastManager is set only by initView, which must
     * have run first.
     */
    @Override
    public void onDestroyView() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    /**
     * Order matters: the receiver is registered first, and xmlUtil is assigned before
     * getUserInfoHttpRequest, which reads it directly.
     */
    @Override
    protected void initView() {
        // 获取 LocalBroadcastManager 的实例
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        //注册本地广播的一个Action
        IntentFilter intentFilter = new IntentFilter();
        //添加一个Action
        intentFilter.addAction(LOCALBROAD_REFRESH_USERINFO_MY_FRAGMENT);
        //注册这个本地广播
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        xmlUtil = SharedXmlUtil.getInstance();
        headCirImg.setBorderWidth(0);
        initListView();
        // Also installs the QR row click listener, so that row does nothing until this runs.
        getUserInfoHttpRequest();
    }

    /**
     * Builds the menu grid from the module list cached under "home_page_module_name_json_key".
     * Base entries come from a string array, then optional entries are added for each permission
     * page code found in any module's menu.
     */
    private void initListView() {
        String moduleMenuList  = SharedXmlUtil.getInstance().read("home_page_module_name_json_key", "");
        // With no stored value the default "" makes Gson return null. The early return then leaves
        // the grid without an adapter, so no menu is shown.
        List<ModuleMenuHomeBeanList> moduleList = new Gson().fromJson(moduleMenuList, new TypeToken<List<ModuleMenuHomeBeanList>>(){}.getType());
        if (moduleList == null)
            return;

        //筛选一次菜单，将主页对应的模块过滤出来
        List<String> menuNameList = new ArrayList<>();
        // Flattens the menu codes of all modules into one list. Only whether a code is present
        // matters, so a code that appears in several modules still adds just one cell.
        for (int i = 0; i < moduleList.size(); i++) {
            menuNameList.addAll(moduleList.get(i).getMenu());
        }


        boolean supervisionFeekback = menuNameList.contains("PAGE_SUPERVISION_FEEKBACK_PHONE");//督导反馈
        boolean supervisionPublish = menuNameList.contains("PAGE_SUPERVISION_PUBLISH_PHONE");//督导发布
        boolean teacherQulification = menuNameList.contains("PAGE_TEACHER_QULIFICATION_PHONE");//师资认证
        boolean myQulification = menuNameList.contains("PAGE_QULIFICATION_MANAGEMENT_PHONE");//我的认证
        boolean classRoomScoring = menuNameList.contains("PAGE_CLASSROOM_SCORING_PHONE");//课堂打分
        boolean manageBlackList = menuNameList.contains("PAGE_BLACKLIST_MANAGEMENT_PHONE");//黑名单管理


        // The three base icons below pair by index with the entries of this array, so the array is
        // assumed to hold three texts in matching order.
        String[] strResource = getResources().getStringArray(R.array.my_home_menu_text);

        //文字list
        final List<String> strList = new ArrayList<>();
        //图片list
        List<Integer> imgList = new ArrayList<>();

        imgList.add(R.mipmap.personcenter_icon_info);
        imgList.add(R.mipmap.personcenter_icon_safe);
        imgList.add(R.mipmap.personcenter_icon_set);

        for (int i = 0; i < strResource.length; i++) {
            strList.add(strResource[i]);
        }

        // 用静态菜单常量去过滤
        if (supervisionPublish) {
            // Each optional text is appended together with exactly one icon, keeping both lists
            // the same length. The order of these if blocks fixes the grid order, whatever order
            // the codes have in the JSON. Example: with the three base items plus the publish and
            // blacklist management codes, the grid has 5 cells: the base three, then "督导发布", then
            // "黑名单管理".
            strList.add(getResources().getString(R.string.my_home_supervision_event));
            imgList.add(R.mipmap.personcenter_supervise_event);
        }
        if (supervisionFeekback) {
            strList.add(getResources().getString(R.string.my_home_supervision));
            imgList.add(R.mipmap.personcenter_supervise);
        }
        if (teacherQulification) {
            strList.add(getResources().getString(R.string.my_home_qulification));
            imgList.add(R.mipmap.my_home_certification);
        }
        if (myQulification) {
            strList.add(getResources().getString(R.string.my_home_myqulification));
            imgList.add(R.mipmap.my_home_attestation);
        }
        if (classRoomScoring) {
            strList.add(getResources().getString(R.string.my_home_traineeScore));
            imgList.add(R.mipmap.my_traineescore_record);
        }
        if (manageBlackList) {
            strList.add(getResources().getString(R.string.my_home_manageblacklist));
            imgList.add(R.mipmap.my_home_manage_blacklist);
        }


        String[] resultStrNames = strList.toArray(new String[strList.size()]);
        Integer[] resultImgId = imgList.toArray(new Integer[imgList.size()]);

        // Pairs text and icon at the same index into one bean per grid cell.
        final List<MyMenuGridItemBean> menuGridItemBeanList = new ArrayList<>();
        MyMenuGridItemBean myMenu;
        for (int i = 0; i < resultStrNames.length; i++) {
            myMenu = new MyMenuGridItemBean();
            myMenu.setResImage(resultImgId[i]);
            myMenu.setText(resultStrNames[i]);
            menuGridItemBeanList.add(myMenu);
        }


        // Lays the cells out three per row.
        fragmentMyMenuList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        fragmentMyMenuList.setRefreshMode(0);
        MyMenuGridAdapter adapter = new MyMenuGridAdapter(getContext());
        adapter.setList(menuGridItemBeanList);
        fragmentMyMenuList.setAdapter(adapter);
        // The listener looks up the bean in the same list given to the adapter, so a position maps
        // straight to its cell.
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MyMenuGridItemBean itemBean = menuGridItemBeanList.get(position);
                // Routing matches the displayed text, so these case labels must equal the string
                // resources exactly, padding spaces included. A cell whose text matches no case
                // does nothing when tapped.
                switch (itemBean.getText()) {
                    case "修改密码":
                        openActivity(EditPasswordActivity.class);
                        break;
                    case "督导反馈":
                        openActivity(SuperviseFeedbackListActivity.class);
                        break;
                    case "督导发布":
                        openActivity(SuperviseEventListActivity.class);
                        break;
                    case "师资认证":
                        openActivity(CertificationReportListActivity.class);
                        break;
                    case "我的认证":
                        openActivity(MyQulificationListNewActivity.class);
                        break;
                    case "课堂打分":
                        openActivity(TraineeScoreStudentRecordListActivity.class);
                        break;
                    case "黑名单":
                        openActivity(BlackEventListActivity.class);
                        break;
                    case "黑名单管理":
                        openActivity(ManageStudentBlackListActivity.class);
                        break;
                    case "    设置    ":
                        openActivity(SettingActivity.class);
                        break;
                    case "个人信息":
                        // When the stored flag is "1", the user is asked to update their student
                        // identity first and the personal info screen is not opened on this tap.
                        // Otherwise the server is asked whether other attributes need attention.
                        if(SharedXmlUtil.getInstance().getIsShowBindingStudentIdentityTips().equals("1")) {
                            //需要提示修改学员身份
                            ProgressDialogUtils.showAskDialog(mContext, "", getString(R.string.login_alert_change_student_identity), "修   改", "暂不修改", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int which) {
                                    // Button index 1 starts the identity edit flow. Any other
                                    // choice only shows a reminder toast.
                                    if (which == 1) {
                                        modifyStudentIdentity();
                                    } else {
                                        ToastUtil.showToast("请选设置学员身份。");
                                    }
                                }
                            }, false);
                        } else
                            searchTipsUserAttributeList();

                        break;
                }
            }
        });
    }

    //修改个人信息：学员身份
    private void modifyStudentIdentity() {
        // Fetches fresh user info and passes it to EditPersonalInfoActivity as fastjson text, with
        // "edit_type_key" naming the field to edit. Nothing happens if the request fails.
        SharedXmlUtil util = SharedXmlUtil.getInstance();
        HttpUtil.getUserInfo(util.getDeviceId(), util.getToken(), util.getHospitalId(), util.getUserInfoId(), util.getUserIdentityId(), new BaseSubscriber<UserInfoReturn>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(UserInfoReturn retData, HttpResultCode httpResultCode) {
                Bundle b = new Bundle();
                b.putString("edit_type_key", "StudentIdentity");
                b.putString("edit_original_text", JSON.toJSONString(retData));
                openActivity(EditPersonalInfoActivity.class, b);
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });

    }

    //修改个人信息：临床/医技
    private void modifyClinicalMedicalSkill() {
        // Same flow as modifyStudentIdentity, but the editor opens with the "ClinicalMedicalSkill"
        // edit type.
        SharedXmlUtil util = SharedXmlUtil.getInstance();
        HttpUtil.getUserInfo(util.getDeviceId(), util.getToken(), util.getHospitalId(), util.getUserInfoId(), util.getUserIdentityId(), new BaseSubscriber<UserInfoReturn>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(UserInfoReturn retData, HttpResultCode httpResultCode) {
                Bundle b = new Bundle();
                b.putString("edit_type_key", "ClinicalMedicalSkill");
                b.putString("edit_original_text", JSON.toJSONString(retData));
                openActivity(EditPersonalInfoActivity.class, b);
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }


    //查询会员字段是否更新
    private void searchTipsUserAttributeList() {
        SharedXmlUtil util = SharedXmlUtil.getInstance();
        // Decides the tap result from the server reply. If clinical/medical-skill tips are flagged
        // "1", the user is prompted to edit them. Otherwise, and also when the request fails,
        // PersonalInfoActivity opens, so a failed check never blocks that screen.
        HttpUtil.SearchTipsUserAttributeList(util.getHospitalId() ,util.getDeviceId(), util.getToken(), util.getUserIdentityId(), new BaseSubscriber<SearchTipsUserAttributeListResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchTipsUserAttributeListResult retData, HttpResultCode httpResultCode) {
                // The null check keeps a missing field from throwing; it counts the same as "no
                // update".
                if (retData.getIsTipsClinicalMedicalSkill() != null && retData.getIsTipsClinicalMedicalSkill().equals("1")) {
                    //有更新，修改
                    ProgressDialogUtils.showAskDialog(mContext, "", getString(R.string.login_alert_clinicalmedicalskill), "修   改", "暂不修改", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int which) {
                            if (which == 1) {
                                modifyClinicalMedicalSkill();
                            } else {
                                ToastUtil.showToast("请设置临床/医技。");
                            }
                        }
                    }, false);

                } else {
                    //没有更改
                    openActivity(PersonalInfoActivity.class);
                }
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {
                openActivity(PersonalInfoActivity.class);
            }
        });
    }

    /**
     * 显示我的二维码
     */
    private void showMyQrCode() {
        // The QR request's success handler reads name and code from mUserInfoReturn, so the
        // request is only sent once user info has loaded at least once.
        if (mUserInfoReturn != null) {
            getGetGenerateHttpRequest();
        }

    }


    private void getGetGenerateHttpRequest() {
        SharedXmlUtil util = SharedXmlUtil.getInstance();
        // Asks the server for a QR code of type "UI" for the current identity. On success it opens
        // MyQRcodeActivity with the URL-decoded user number and true name plus the returned code
        // string. A failed request opens nothing.
        SkillHttpUtils.QRcodeCreate(util.getHospitalId(), util.getDeviceId(), util.getToken(),
                util.getUserIdentityId(), "", "", "UI", "",
                new BaseSubscriber<QRcodeCreate>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(QRcodeCreate retData, HttpResultCode httpResultCode) {
                        String userNumber = URLDecoderUtil.getDecoder(mUserInfoReturn.getBaseInfo().getUserInfoCode());
                        String userTrueName = URLDecoderUtil.getDecoder(mUserInfoReturn.getBaseInfo().getUserInfoTrueName());
                        Bundle bundle = new Bundle();
                        bundle.putString("number", userNumber);
                        bundle.putString("trueName", userTrueName);
                        bundle.putString("code", retData.getQuickResponseCode());
                        openActivity(MyQRcodeActivity.class, bundle);
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }


    private void getUserInfoHttpRequest() {
        // Loads the avatar for the stored photo id, with R.mipmap.user shown as the placeholder.
        // The image loads on every call, independently of the info request.
        PicassoUtil.loadImage(mContext, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId() , xmlUtil.getUserInfoId(), 2, xmlUtil.read("user_header_image_photo_id", "")), R.mipmap.user, headCirImg);
        // A successful reply is cached in mUserInfoReturn before the views are filled, which
        // enables the QR row.
        HttpUtil.getUserInfo(xmlUtil.getDeviceId(), xmlUtil.getToken(), xmlUtil.getHospitalId(), xmlUtil.getUserInfoId(), xmlUtil.getUserIdentityId(), new BaseSubscriber<UserInfoReturn>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(UserInfoReturn retData, HttpResultCode httpResultCode) {
                mUserInfoReturn = retData;
                setDataUI(retData);
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });

        // Set again on each refresh; the new listener replaces the previous one, so only one
        // handler stays attached.
        qrLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMyQrCode();
            }
        });
    }

    /**
     * Fields arrive URL-encoded and are decoded before display. The number gets a "#" prefix, e.g.
     * decoded code 1024 shows as "#1024".
     */
    private void setDataUI(UserInfoReturn retData) {
        infoName.setText(URLDecoderUtil.getDecoder(retData.getBaseInfo().getUserInfoTrueName()));
        infoNumber.setText("#" + URLDecoderUtil.getDecoder(retData.getBaseInfo().getUserInfoCode()));

        // Gender code "1" picks the male icon and "2" the female icon. Any other value hides the
        // icon view; nothing in this method makes it visible again.
        if (URLDecoderUtil.getDecoder(retData.getBaseInfo().getUserInfoGender()).equals("1")) { //男
            infoSex.setBackgroundResource(R.mipmap.personcenter_icon_male);

        } else if (URLDecoderUtil.getDecoder(retData.getBaseInfo().getUserInfoGender()).equals("2")) { //女
            infoSex.setBackgroundResource(R.mipmap.personcenter_icon_female);
        } else {
            infoSex.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }


    /**
     * Returns a new fragment on every call, with no arguments bundle.
     */
    public static MyFragment getInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound in MyFragment_ViewBinding.
        return R.layout.fragment_my;
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }


    @Override
    protected void onNetworkDisConnected() {

    }

}
