/*
 * Shows the details of one rotation student passed in through the launching Intent and lets a
 * permitted user handle that student's department sign-in. initData reads the Intent extras into
 * shared fields, and setUI fills the profile views, the rotation-department list and the
 * next-department text from identityBean. The sign button either calls showSheet directly, when
 * the student has one rotation department, or first opens a department picker popup. showSheet
 * asks the server for the sign-in state. It then opens either the already-signed confirmation
 * popup or an action sheet that leads to the late or absent popups. Each confirmation posts a
 * status code to the server, broadcasts a local refresh and closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.PopuAdpter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.TotateStudentDetailsAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.RotationStudentSignIn;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.RotationStudentState;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationStudentResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.List;

public class TotateStudentDetailsActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller puts the serialized UserIdentityListBean that every
     * other method here reads.
     */
    public static final String USERIDENTITYLIST_KEY = "com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentdetailsactivity";
    /**
     * Intent extra key for the permission string; a value of "0" hides the sign-in handling button
     * in initData.
     */
    public static final String PERMISSION_KEY = "com.net.wanjian.networkhospitalmanager.activity.totate.PERMISSIONKEY";//添加传递权限变量
    LinearLayout topBackLayout;
    TextView topBackTextTv;
    TextView topTitleTv;
    CircleImageView itemTotateStudentHeadimageIv;
    TextView itemTotateStudentNameTv;
    TextView itemTotateStudentRoleTv;
    TextView itemTotateStudentNumberTv;
    TextView itemTotateStudentPhoneTv;
    TextView itemTotateStudentSexTv;
    TextView itemTotateStudentAgeTv;
    TextView itemTotateStudentCollegeTv;
    TextView itemTotateStudentEmailTv;
    TextView itemTotateStudentTrainTeacherTv;
    RecyclerViewX totateStudentDetailsRecycler;
    TextView itemTotateStudentEnterYearTv;
    TextView itemTotateStudentMajorTv;
    TextView itemTotateStudentNextDepartmentTv;
    TextView itemTotateStudentTrainTeacherTv1;
    LinearLayout itemTotateStudentNameLayout;
    LinearLayout allRotationPlanLayout;
    TextView textView3;
    ScrollView totateStudentDetailsScrollview;
    TextView signHandle;
    RelativeLayout relativeLayout;

    /**
     * Replaced with a new adapter each time initpoup opens the department picker; it wraps the
     * same list the bean holds.
     */
    private PopuAdpter popuAdpter;
    /**
     * Set once in initData from the Intent and then read by setUI, onclick, initpoup and
     * showSheet, so initData must run before any click is handled. The isSelect flags on its
     * rotation-department items carry the picker's choice.
     */
    private SearchRotationStudentResult.UserIdentityListBean identityBean;
    /**
     * Never null after initData, because a missing extra becomes the empty string; it is only
     * forwarded to the all-rotation-plan screen.
     */
    private String rotationFlage = "";//获取是否需要传递RotationFlage
    /**
     * Compared only against "0": any other value keeps the sign button visible.
     */
    private String permission;//获取传递权限

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Layout resource the base activity inflates for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_totate_student_details;
    }

    /**
     * Must run in this order: the Intent extras are read into the fields first, and setUI then
     * renders from identityBean.
     */
    @Override
    protected void initData() {
        topTitleTv.setText("轮转学员详情");
        // Scrolls the details to a small vertical offset of 20 pixels rather than leaving it at
        // the very top.
        totateStudentDetailsScrollview.smoothScrollTo(0, 20);
        signHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The extra is optional; normalizing null to "" means the later putExtra always forwards a
        // string.
        rotationFlage = getIntent().getStringExtra("RotationFlage");
        if (rotationFlage == null) {
            rotationFlage = "";
        }

        // Only the exact string "0" hides the button; for example "1" or "2" both show it.
        permission = getIntent().getStringExtra(PERMISSION_KEY);
        if (permission.equals("0")) {
            signHandle.setVisibility(View.GONE);
        } else {
            signHandle.setVisibility(View.VISIBLE);
        }


        identityBean = (SearchRotationStudentResult.UserIdentityListBean) getIntent().getSerializableExtra(USERIDENTITYLIST_KEY);
        setUI();
    }

    /**
     * Every text value from the bean is URL-decoded before display. Most single fields fall back
     * to the fixed placeholder text when StringUtils.stringIsNull reports the decoded value as
     * empty. The avatar URL is built from the stored hospital ID, the decoded user ID, size
     * argument 2 and the medium photo name, with R.mipmap.user as Picasso's placeholder.
     */
    private void setUI() {
        //头像
        String imgUrl = HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil
                .getDecoder(identityBean.getUserInfoID()), 2, identityBean.getMiddleUserPhoto());//中头像
        PicassoUtil.loadImage(this, imgUrl, R.mipmap.user, itemTotateStudentHeadimageIv);

        //姓名
        String trueName = URLDecoderUtil.getDecoder(identityBean.getUserInfoTrueName());
        // The same decode-then-placeholder rule repeats for role, work number, phone, age,
        // college, email, practicing doctor and major. Only the number and phone get a label
        // prefix before the value or the placeholder.
        itemTotateStudentNameTv.setText(StringUtils.stringIsNull(trueName) ? "暂无数据" : trueName);

        //角色
        String roleName = URLDecoderUtil.getDecoder(identityBean.getRoleName());
        itemTotateStudentRoleTv.setText(StringUtils.stringIsNull(roleName) ? "暂无数据" : roleName);

        //工号
        String userNumber = URLDecoderUtil.getDecoder(identityBean.getUserInfoCode());
        itemTotateStudentNumberTv.setText("工号：" + (StringUtils.stringIsNull(userNumber) ? "暂无数据" : userNumber));

        //电话
        String phoneNum = URLDecoderUtil.getDecoder(identityBean.getUserInfoPhone());
        itemTotateStudentPhoneTv.setText("联系电话：" + (StringUtils.stringIsNull(phoneNum) ? "暂无数据" : phoneNum));

        //性别
        String sex = "";
        // Gender is coded on the wire: decoded "1" shows male, "2" shows female, and any other
        // code leaves sex empty, so the placeholder is shown.
        if (URLDecoderUtil.getDecoder(identityBean.getUserInfoGender()).equals("1")) {
            sex = "男";
        }
        if (URLDecoderUtil.getDecoder(identityBean.getUserInfoGender()).equals("2")) {
            sex = "女";
        }
        itemTotateStudentSexTv.setText(StringUtils.stringIsNull(sex) ? "暂无数据" : sex);

        //年龄
        String age = URLDecoderUtil.getDecoder(identityBean.getUserInfoAge());
        itemTotateStudentAgeTv.setText(StringUtils.stringIsNull(age) ? "暂无数据" : age);

        //毕业院校
        String studyYard = URLDecoderUtil.getDecoder(identityBean.getGraduateInstitutions());
        itemTotateStudentCollegeTv.setText(StringUtils.stringIsNull(studyYard) ? "暂无数据" : studyYard);

        //邮箱
        String email = URLDecoderUtil.getDecoder(identityBean.getUserInfoEmail());
        itemTotateStudentEmailTv.setText(StringUtils.stringIsNull(email) ? "暂无数据" : email);


        //带教老师：
        String lassTeacname = URLDecoderUtil.getDecoder(identityBean.getPracticingDoctor());
        itemTotateStudentTrainTeacherTv1.setText(StringUtils.stringIsNull(lassTeacname) ? "暂无数据" : lassTeacname);

        //我的专业方向
        String professionalDirectionName = URLDecoderUtil.getDecoder(identityBean.getProfessionalDirectionName());
        itemTotateStudentMajorTv.setText(StringUtils.stringIsNull(professionalDirectionName) ? "暂无数据" : professionalDirectionName);

        //入院日期
        String enterTime = URLDecoderUtil.getDecoder(identityBean.getEnrollmentHospitalYear());
        // A non-empty year gets the year suffix appended. For example, "2018" is shown as "2018年",
        // while an empty value shows only the placeholder, with no suffix.
        if (StringUtils.stringIsNull(enterTime)) {
            itemTotateStudentEnterYearTv.setText("暂无数据");
        } else {
            itemTotateStudentEnterYearTv.setText(String.valueOf(enterTime + "年"));
        }

        //带教老师
        List<SearchRotationStudentResult.UserIdentityListBean.MainTeacherBean> mainTeacherBeanList = identityBean.getMainTeacher();
        // Joins the decoded names with "、" placed only between entries. For example, three
        // teachers A, B, C give "A、B、C", one teacher gives just "A", and an empty list gives an
        // empty text with no placeholder.
        int teacherNum = mainTeacherBeanList.size();
        StringBuilder teacherStr = new StringBuilder();

        for (int j = 0; j < teacherNum; j++) {
            if (j == teacherNum - 1) {
                teacherStr.append(URLDecoderUtil.getDecoder(mainTeacherBeanList.get(j).getUserInfoTrueName()));
            } else {
                teacherStr.append(URLDecoderUtil.getDecoder(mainTeacherBeanList.get(j).getUserInfoTrueName()) + "、");

            }
        }
        itemTotateStudentTrainTeacherTv.setText(teacherStr.toString());

        //轮转科室和下一个轮转科室
        List<SearchRotationStudentResult.UserIdentityListBean.RotationDepartmentListBean> rotationDepartmentListBeanList = identityBean.getRotationDepartmentList();
        // The recycler needs a layout manager before it can lay out rows; the adapter renders one
        // row per rotation department of the bean.
        totateStudentDetailsRecycler.setLayoutManager(new LinearLayoutManager(this));
        TotateStudentDetailsAdapter adapter = new TotateStudentDetailsAdapter(this);
        adapter.setList(rotationDepartmentListBeanList);
        totateStudentDetailsRecycler.setAdapter(adapter);

        List<SearchRotationStudentResult.UserIdentityListBean.NextRotationDepartmentListBean> nextrotationDepartmentListBeans
                = identityBean.getNextRotationDepartmentList();
        // A null next-department list ends setUI here, so the next-department view keeps whatever
        // text the layout gave it. All earlier views are already filled by this point.
        if (nextrotationDepartmentListBeans == null) {
            return;
        }
        //下一轮转科室
        int rotationNum = nextrotationDepartmentListBeans.size();
        StringBuilder rotationStr = new StringBuilder();
        // Same join rule as the teacher names: department names separated by "、", with no trailing
        // separator after the last one.
        for (int k = 0; k < rotationNum; k++) {
            if (k == rotationNum - 1) {
                rotationStr.append(URLDecoderUtil.getDecoder(nextrotationDepartmentListBeans.get(k).getDepartmentName()));
            } else {
                rotationStr.append(URLDecoderUtil.getDecoder(nextrotationDepartmentListBeans.get(k).getDepartmentName()) + "、");

            }
        }
        itemTotateStudentNextDepartmentTv.setText(rotationStr.toString());


    }

    /**
     * Click dispatcher for the back layout, the sign button and the all-rotation-plan layout. The
     * sign case relies on identityBean having been set by initData.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.sign_handle:
                // With exactly one rotation department there is nothing to choose, so index 0 goes
                // straight to the state query. With zero or several departments the picker popup
                // opens instead, and its confirm button catches the empty case.
                if (identityBean.getRotationDepartmentList().size() == 1) {
                    showSheet(0);
                } else {
                    initpoup();
                }
                break;
            case R.id.all_rotation_plan_layout:
                // The all-rotation-plan screen receives the student's identity ID plus the
                // rotationFlage string normalized in initData.
                Intent intent = new Intent(this, TotateStudentAllRotationPlanActivity.class);
                intent.putExtra("paramUserIdentityID", identityBean.getUserIdentityID());
                intent.putExtra("RotationFlage", rotationFlage);
                startActivity(intent);
                break;

        }
    }

    /**
     * 存在不同科室的签到状态
     */
    private void initpoup() {
        // Full-screen, focusable popup listing the student's rotation departments. Its confirm
        // button turns the item flagged as selected into a showSheet call, and cancel just
        // dismisses it.
        final LPopupWindow mPopupWindow = new LPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_office, null);
        FrameLayout ll_poup = (FrameLayout) contentView.findViewById(R.id.LL_poup);
        Button confirm = (Button) contentView.findViewById(R.id.confirm);
        Button cancel = (Button) contentView.findViewById(R.id.cancel);
        ListView officeList = (ListView) contentView.findViewById(R.id.office_list);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.showAtLocation(ll_poup,
                Gravity.CENTER, 0, 0);
        // The adapter is built over the bean's own list, so selection flags it sets on items are
        // what the confirm loop below reads.
        popuAdpter = new PopuAdpter(this, identityBean.getRotationDepartmentList());
        officeList.setAdapter(popuAdpter);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty department list can never have a selection, so it gets the same prompt
                // as having nothing chosen.
                if (identityBean.getRotationDepartmentList().size() == 0) {
                    ToastUtil.showToast("请选择科室");
                } else {
                    int selectPostion = -1;
                    // Scans every item and keeps the last one flagged. For example, if items 1 and
                    // 3 are both selected, selectPostion ends at 3, and -1 means nothing was
                    // selected.
                    for (int i = 0; i < identityBean.getRotationDepartmentList().size(); i++) {
                        if (identityBean.getRotationDepartmentList().get(i).isSelect()) {
                            selectPostion = i;
                        }

                    }
                    if (selectPostion == -1) {
                        ToastUtil.showToast("请选择科室");
                    } else {
                        mPopupWindow.dismiss();
                        showSheet(selectPostion);
                    }

                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Looks up the attribute content ID and entrance register end time of the department at
     * position, then asks the server for the sign-in state. The captured values are passed on to
     * whichever popup the answer leads to. The request's subscriber is created with the dialog
     * type, so a progress dialog accompanies the call.
     */
    private void showSheet(final int position) {
        final String userAttributeContentID = identityBean.getRotationDepartmentList().get(position).getUserIdentityUserAttributeContentID();
        final String endTime = identityBean.getRotationDepartmentList().get(position).getDepartmentEntranceRegisterEndTime();

        // Hospital ID, device ID and token come from the shared preferences singleton and identify
        // the logged-in session to the server.
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        final String hospitalId = instance.getHospitalId();
        final String deviceId = instance.getDeviceId();
        final String token = instance.getToken();
        final String studentUserIdentity = identityBean.getUserIdentityID();
        final String studentAttrId = userAttributeContentID;
        RotationHttpUtils.rotationStudentState(hospitalId, deviceId, token, studentUserIdentity, studentAttrId, endTime,
                new BaseSubscriber<RotationStudentState>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(RotationStudentState result, HttpResultCode resultCode) {
                        // Only the first sign-in entry of the response is used. Its time and place
                        // feed both the already-signed popup and the late popup.
                        final String singTime = result.getSignInList().get(0).getSignInTime();//签到时间
                        final String address = result.getSignInList().get(0).getSignInPlace();//签到地点
                        String confirmFlag = result.getSignInList().get(0).getConfirmFlag();
                        // A confirm flag of "1" means the sign-in only needs confirming. Any other
                        // value opens the handling sheet, where the operator chooses between
                        // entering the department and absent.
                        if (confirmFlag.equals("1")) {//显示签到已完成页面
                            initSignInPopu(studentAttrId, studentUserIdentity, singTime, address);
                        } else {//显示签到处理页面
                            // The three other buttons have indices 0, 1 and 2 in the listener. The
                            // first title acts as a prompt line.
                            ActionSheet.createBuilder(TotateStudentDetailsActivity.this, getSupportFragmentManager())
                                    .setCancelButtonTitle("取消")
                                    .setOtherButtonTitles("请进行签到处理", "入科", "未到")
                                    .setCancelableOnTouchOutside(true)
                                    .setListener(new ActionSheet.ActionSheetListener() {
                                        @Override
                                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                                        }

                                        @Override
                                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                            // Index 0, the prompt title, has no case here, so
                                            // tapping it sends nothing. Index 1 leads to the late
                                            // popup with the time and place, and index 2 to the
                                            // absent popup, which needs only the end time.
                                            switch (index) {
                                                case 1://入科
                                                    initSignLatePopu(studentAttrId, studentUserIdentity, endTime, singTime, address);
                                                    break;
                                                case 2://未到
                                                    initNoSignPopu(studentAttrId, studentUserIdentity, endTime);
                                                    break;
                                            }
                                        }
                                    }).show();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultEnumType) {

                    }
                });
    }


    /**
     * 正常签到
     */
    private void initSignInPopu(final String studentAttrId, final String studentUserIdentity, String singTime, String address) {
        // Full-screen popup that shows the decoded sign-in time and place. Confirm posts status
        // "2" with an empty reason for the student and department, on behalf of the current user
        // identity. On success it toasts, dismisses the popup, broadcasts the refresh action and
        // finishes this activity.
        final LPopupWindow mPopupWindow = new LPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_alreadysign, null);
        FrameLayout ll_poup = (FrameLayout) contentView.findViewById(R.id.LL_poup);
        Button confirm = (Button) contentView.findViewById(R.id.confirm);
        Button cancel = (Button) contentView.findViewById(R.id.cancel);
        TextView signTime = (TextView) contentView.findViewById(R.id.sign_time);
        TextView signAddress = (TextView) contentView.findViewById(R.id.sign_address);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.showAtLocation(ll_poup,
                Gravity.CENTER, 0, 0);
        signTime.setText("签到时间：" + URLDecoderUtil.getDecoder(singTime));
        signAddress.setText("签到地点：" + URLDecoderUtil.getDecoder(address));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedXmlUtil instance = SharedXmlUtil.getInstance();
                // The fourth argument is the operator's own user identity ID from preferences,
                // distinct from the student's identity passed after it.
                HttpUtil.rotationStudentSignInConfrim(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), instance.getUserIdentityId(),
                        studentUserIdentity, studentAttrId, "2", "", new BaseSubscriber<RotationStudentSignIn>(TotateStudentDetailsActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(RotationStudentSignIn result, HttpResultCode resultCode) {
                                ToastUtil.showToast("确认成功");
                                mPopupWindow.dismiss();
                                //发送通知让轮转学员页面刷新即可
                                LocalBroadcastManager.getInstance(TotateStudentDetailsActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentactivity"));
                                finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode resultEnumType) {

                            }
                        });

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 迟到
     */
    private void initSignLatePopu(final String studentAttrId, final String studentUserIdentity, String endTime, String singTime, String address) {
        // Late sign-in popup: shows the raw decoded end time next to the sign-in time and place,
        // and collects a reason. Confirm posts status "1" with the trimmed reason, then on success
        // follows the same toast, dismiss, broadcast and finish sequence as the other popups.
        final LPopupWindow mPopupWindow = new LPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_signlate, null);
        FrameLayout ll_poup = (FrameLayout) contentView.findViewById(R.id.LL_poup);
        Button confirm = (Button) contentView.findViewById(R.id.confirm);
        Button cancel = (Button) contentView.findViewById(R.id.cancel);
        TextView signTime = (TextView) contentView.findViewById(R.id.sign_time);
        TextView signAddress = (TextView) contentView.findViewById(R.id.sign_address);
        final EditText signReason = (EditText) contentView.findViewById(R.id.sign_reason);
        TextView starTime = (TextView) contentView.findViewById(R.id.starTime);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.showAtLocation(ll_poup,
                Gravity.CENTER, 0, 0);
        // The end time is shown decoded but unformatted here, unlike the absent popup, which
        // passes it through TimeDateUtils.
        starTime.setText(" (截至时间：" + URLDecoderUtil.getDecoder(endTime) + ")");
        signTime.setText("签到时间：" + URLDecoderUtil.getDecoder(singTime));
        signAddress.setText("签到地点：" + URLDecoderUtil.getDecoder(address));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedXmlUtil instance = SharedXmlUtil.getInstance();
                // The reason is read at click time and trimmed, so leading or trailing spaces
                // never reach the server, and an all-space entry is sent as an empty string.
                HttpUtil.rotationStudentSignInConfrim(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), instance.getUserIdentityId(),
                        studentUserIdentity, studentAttrId, "1", signReason.getText().toString().trim(), new BaseSubscriber<RotationStudentSignIn>(TotateStudentDetailsActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(RotationStudentSignIn result, HttpResultCode resultCode) {
                                ToastUtil.showToast("确认成功");
                                mPopupWindow.dismiss();
                                //发送通知让轮转学员页面刷新即可
                                LocalBroadcastManager.getInstance(TotateStudentDetailsActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentactivity"));
                                finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode resultEnumType) {

                            }
                        });
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 未到
     */
    private void initNoSignPopu(final String studentAttrId, final String studentUserIdentity, String endTime) {
        // Absent popup: shows the formatted end time and collects a reason. There is no sign-in
        // time or place, because the student did not sign in. Confirm posts status "0" with the
        // trimmed reason.
        final LPopupWindow mPopupWindow = new LPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_nosign, null);
        FrameLayout ll_poup = (FrameLayout) contentView.findViewById(R.id.LL_poup);
        Button confirm = (Button) contentView.findViewById(R.id.confirm);
        Button cancel = (Button) contentView.findViewById(R.id.cancel);
        final EditText signReason = (EditText) contentView.findViewById(R.id.sign_reason);
        TextView starTime = (TextView) contentView.findViewById(R.id.starTime);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.showAtLocation(ll_poup,
                Gravity.CENTER, 0, 0);
        // The decoded end time goes through TimeDateUtils.formatEvaluateTimeFriend2 before
        // display, unlike the late popup.
        starTime.setText(" (截至时间：" + TimeDateUtils.formatEvaluateTimeFriend2(URLDecoderUtil.getDecoder(endTime)) + ")");

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedXmlUtil instance = SharedXmlUtil.getInstance();
                // The same confirm call as the other popups: only the status code ("0") and the
                // reason differ. The local broadcast after success reaches receivers in this app
                // process only.
                HttpUtil.rotationStudentSignInConfrim(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), instance.getUserIdentityId(),
                        studentUserIdentity, studentAttrId, "0", signReason.getText().toString().trim(), new BaseSubscriber<RotationStudentSignIn>(TotateStudentDetailsActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(RotationStudentSignIn result, HttpResultCode resultCode) {
                                ToastUtil.showToast("确认成功");
                                mPopupWindow.dismiss();
                                //发送通知让轮转学员页面刷新即可
                                LocalBroadcastManager.getInstance(TotateStudentDetailsActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentactivity"));
                                finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode resultEnumType) {

                            }
                        });


            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * No reaction to network changes on this screen; both connectivity callbacks are empty.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
