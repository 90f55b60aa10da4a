/*
 * Shows the details of one rotation student, which arrive as a serializable bean in the launching
 * Intent. initData reads that bean and hands it to setUI. setUI URL-decodes each field into the
 * bound views and joins the lists of teachers and departments with "、". setUI also stores the bean
 * in userIdentity, which onclick later reads to open the full rotation plan, so onclick depends on
 * setUI having run. The view fields are filled by TotateDetailsActivity_ViewBinding when onCreate
 * calls ButterKnife.bind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationStudentResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

import java.util.List;

public class TotateDetailsActivity extends BaseActivity {

    TextView topBackTextTv;
    LinearLayout topBackLayout;
    TextView topTitleTv;
    /**
     * Intent extra key under which the caller must put the UserIdentityListBean; initData reads
     * the bean back with the same key.
     */
    public static final String USERIDENTITYLIST_KEY = "com.net.wanjian.networkhospitalmanager.activity.totate.totatedetailsactivity";
    /**
     * Set in setUI and read by onclick for the user identity ID passed to the rotation plan
     * screen.
     */
    private SearchRotationStudentResult.UserIdentityListBean userIdentity;
    CircleImageView itemTotateStudentHeadimageIv;
    TextView itemTotateStudentNameTv;
    TextView itemTotateStudentNumberTv;
    TextView itemTotateStudentPhoneTv;
    RelativeLayout relativeLayout;
    TextView itemTotateStudentSexTv;
    TextView textView3;
    TextView itemTotateStudentAgeTv;
    TextView itemTotateStudentCollegeTv;
    TextView itemTotateStudentEmailTv;
    TextView itemTotateStudentMajorTv;
    TextView itemTotateStudentEnterYearTv;
    TextView itemTotateStudentTrainTeacherTv;
    TextView itemTotateStudentTrainTeacherTv1;
    TextView itemTotateStudentCurrentDepartmentTv;
    TextView itemTotateStudentTotateTeacherTv;
    TextView itemTotateStudentNextDepartmentTv;
    TextView itemTotateStudentRoleTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_totate_details;
    }

    @Override
    protected void initData() {
        // The back area in the top bar simply closes this screen.
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topTitleTv.setText("我的学员详情");
        // The extra is cast straight to the bean type, so the launching Intent must carry a
        // UserIdentityListBean under USERIDENTITYLIST_KEY.
        SearchRotationStudentResult.UserIdentityListBean userIdentityListBean = (SearchRotationStudentResult.UserIdentityListBean) getIntent()
                .getSerializableExtra(USERIDENTITYLIST_KEY);
        setUI(userIdentityListBean);
    }

    private void setUI(SearchRotationStudentResult.UserIdentityListBean userIdentity) {
        // Builds the photo URL from the hospital ID, the decoded user info ID, the constant 2 and
        // the decoded photo name; R.mipmap.user is passed as the fallback image.
        PicassoUtil.loadImage(TotateDetailsActivity.this, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId()
                , URLDecoderUtil.getDecoder(userIdentity.getUserInfoID())
                , 2, URLDecoderUtil.getDecoder(userIdentity.getMiddleUserPhoto())), R.mipmap.user, itemTotateStudentHeadimageIv);
        this.userIdentity = userIdentity;
        //医院用户信息
        itemTotateStudentNameTv.setText(URLDecoderUtil.getDecoder(userIdentity.getUserInfoTrueName()));
        itemTotateStudentRoleTv.setText(URLDecoderUtil.getDecoder(userIdentity.getRoleName()));
        // Labels are prefixed in the code, so the bean holds only the raw decoded values.
        itemTotateStudentNumberTv.setText("工号："+URLDecoderUtil.getDecoder(userIdentity.getUserInfoCode()));
        itemTotateStudentPhoneTv.setText("联系电话："+URLDecoderUtil.getDecoder(userIdentity.getUserInfoPhone()));
        //学员信息
        String sex = "";
        // Gender code "1" maps to 男 and "2" to 女; any other value leaves sex as the empty string,
        // so the field shows blank.
        if (URLDecoderUtil.getDecoder(userIdentity.getUserInfoGender()).equals("1")) {
            sex = "男";
        }
        if (URLDecoderUtil.getDecoder(userIdentity.getUserInfoGender()).equals("2")) {
            sex = "女";
        }
        itemTotateStudentSexTv.setText(sex);
        itemTotateStudentAgeTv.setText(URLDecoderUtil.getDecoder(userIdentity.getUserInfoAge()));
        itemTotateStudentCollegeTv.setText(URLDecoderUtil.getDecoder(userIdentity.getGraduateInstitutions()));
        itemTotateStudentEmailTv.setText(URLDecoderUtil.getDecoder(userIdentity.getUserInfoEmail()));
        itemTotateStudentMajorTv.setText(URLDecoderUtil.getDecoder(userIdentity.getProfessionalDirectionName()));
        // "年" is appended to the decoded enrollment year, so a value of 2015 displays as 2015年.
        itemTotateStudentEnterYearTv.setText(URLDecoderUtil.getDecoder(userIdentity.getEnrollmentHospitalYear())+"年");
        //培养老师信息
        List<SearchRotationStudentResult.UserIdentityListBean.MainTeacherBean> mainTeacher = userIdentity.getMainTeacher();
        // The separator is added after every name except the last, so names A, B, C give "A、B、C",
        // a single name gives "A", and an empty list gives "".
        int mainTeacherSize = mainTeacher.size();
        StringBuilder teacherNames = new StringBuilder();
        for (int i = 0; i < mainTeacherSize; i++) {
            if (i == mainTeacherSize - 1) {
                teacherNames.append(URLDecoderUtil.getDecoder(mainTeacher.get(i).getUserInfoTrueName()));
            } else {
                teacherNames.append(URLDecoderUtil.getDecoder(mainTeacher.get(i).getUserInfoTrueName()) + "、");
            }
        }
        itemTotateStudentTrainTeacherTv.setText(teacherNames.toString());
        //轮转科室信息
        List<SearchRotationStudentResult.UserIdentityListBean.RotationDepartmentListBean> rotationDepartmentList = userIdentity.getRotationDepartmentList();
        int rotationDepartmentListSize = rotationDepartmentList.size();
        StringBuilder departmentNames = new StringBuilder();

        // Department names and rotation teacher names are built in the same loop, so the two
        // joined strings stay position-aligned, one teacher entry per department entry.
        StringBuilder rotationTeacherUserInfoTrueNames = new StringBuilder();
        for (int i = 0; i < rotationDepartmentListSize; i++) {
            if (i == rotationDepartmentListSize - 1) {
                departmentNames.append(URLDecoderUtil.getDecoder(rotationDepartmentList.get(i).getDepartmentName()));
                rotationTeacherUserInfoTrueNames.append(URLDecoderUtil.getDecoder(rotationDepartmentList.get(i).getRotationTeacherUserInfoTrueName()));

            } else {
                departmentNames.append(URLDecoderUtil.getDecoder(rotationDepartmentList.get(i).getDepartmentName()) + "、");
                rotationTeacherUserInfoTrueNames.append(URLDecoderUtil.getDecoder(rotationDepartmentList.get(i).getRotationTeacherUserInfoTrueName())+"、");
            }
        }
        itemTotateStudentCurrentDepartmentTv.setText(departmentNames.toString());
        itemTotateStudentTotateTeacherTv.setText(rotationTeacherUserInfoTrueNames.toString());
        //下轮转科室信息
        List<SearchRotationStudentResult.UserIdentityListBean.NextRotationDepartmentListBean> nextRotationDepartmentList = userIdentity.getNextRotationDepartmentList();
        // When there is no next rotation list the method returns here, so neither the
        // next-department text nor the practicing doctor text below is set.
        if (nextRotationDepartmentList == null)
            return;
        int nextRotationDepartmentListSize = nextRotationDepartmentList.size();
        StringBuilder nextRotationDepartmentListDepartmentNames = new StringBuilder();
        // Same join rule as above: "、" between entries and none after the last.
        for (int i = 0; i < nextRotationDepartmentListSize; i++) {
            if (i == nextRotationDepartmentListSize - 1) {
                nextRotationDepartmentListDepartmentNames.append(URLDecoderUtil.getDecoder(nextRotationDepartmentList.get(i).getDepartmentName()));
            } else {
                nextRotationDepartmentListDepartmentNames.append(URLDecoderUtil.getDecoder(nextRotationDepartmentList.get(i).getDepartmentName()) + "、");
            }
        }
        itemTotateStudentNextDepartmentTv.setText(nextRotationDepartmentListDepartmentNames.toString());
        itemTotateStudentTrainTeacherTv1.setText(URLDecoderUtil.getDecoder(userIdentity.getPracticingDoctor()));
    }

    /**
     * Click handler that TotateDetailsActivity_ViewBinding attaches to all_rotation_plan_layout;
     * the target screen receives the student's identity ID under the extra name
     * "paramUserIdentityID".
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.all_rotation_plan_layout://全部轮转计划
                Intent intent = new Intent(this, TotateStudentAllRotationPlanActivity.class);
                intent.putExtra("paramUserIdentityID", userIdentity.getUserIdentityID());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up views under the window's decor view, so the layout must already be in
        // place when this runs.
        ButterKnife.bind(this);
    }

    /**
     * Network state changes are ignored on this screen; both callbacks are empty.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
