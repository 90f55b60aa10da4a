/*
 * Shows one rotation teacher's avatar, name with title, department, phone and teacher type. Its
 * data comes from the Serializable bean and the flag in the arguments Bundle. getInstance packs
 * both values, onCreate unpacks them, and initView renders them. Because of that order,
 * identityListBean must be set before initView runs. Each text field falls back to a fixed
 * placeholder when its decoded value is empty.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.rotateorder;

import android.os.Bundle;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchMainRotateTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

/**
 * 轮转老师信息
 * */
public class RotateTeacherDoctorInfoFragment extends BaseFragment {
    CircleImageView rotateTeacherDoctorHeadIv;
    TextView rotateTeacherDoctorNameTv;
    TextView rotateTeacherDoctorDepartmentTv;
    TextView rotateTeacherDoctorPhoneTv;
    TextView showTeacherText;

	private static final String ROTATE_TEACHER_BEAN="rotate_teacher_bean";
	private static final String SHOW_FLAGE="show_flage";
	/**
	 * Read from the arguments in onCreate. initView dereferences it without a null check.
	 */
	private SearchMainRotateTeacherResult.UserIdentityListBean identityListBean;
	/**
	 * "1" selects the 全程导师 label. Null or any other value selects 规培导师.
	 */
	private String showFlage;

	@Override
	protected void initView() {
		// The avatar URL is built from the hospital id, the decoded user id, the literal 2 and the
		// decoded photo path. R.mipmap.user is the placeholder image.
		PicassoUtil.loadImage(mContext, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(),
                URLDecoderUtil.getDecoder(identityListBean.getUserInfoID()),2,URLDecoderUtil.getDecoder(identityListBean.getMiddleUserPhoto())), R.mipmap.user,
                rotateTeacherDoctorHeadIv);

		// An empty decoded title gives the name followed by three spaces and 无职称. Otherwise the
		// name is followed by three spaces and the decoded title.
		if (URLDecoderUtil.getDecoder(identityListBean.getPositionalTitles()).equals("")) {
			// The decoder runs over the whole concatenated string here, not only over the name.
			rotateTeacherDoctorNameTv.setText(URLDecoderUtil.getDecoder(identityListBean.getUserInfoTrueName() + "   无职称"));
		} else {
			rotateTeacherDoctorNameTv.setText(URLDecoderUtil.getDecoder(identityListBean.getUserInfoTrueName() + "   " + URLDecoderUtil.getDecoder(identityListBean.getPositionalTitles())));
		}

		if (URLDecoderUtil.getDecoder(identityListBean.getDepartmentName()).equals("")) {
			// The department and phone rows use the same pattern: a fixed prefix with the decoded
			// value, or a "none" text when that value is empty.
			rotateTeacherDoctorDepartmentTv.setText("科室：无科室");
		} else {
			rotateTeacherDoctorDepartmentTv.setText("科室：" + URLDecoderUtil.getDecoder(identityListBean.getDepartmentName()));
		}

		if (URLDecoderUtil.getDecoder(identityListBean.getUserInfoPhone()).equals("")) {
			rotateTeacherDoctorPhoneTv.setText("联系电话：无电话");
		} else {
			rotateTeacherDoctorPhoneTv.setText("联系电话：" + URLDecoderUtil.getDecoder(identityListBean.getUserInfoPhone()));
		}

		// The null check comes first, so a missing flag shows 规培导师 instead of throwing.
		if (showFlage!=null&&showFlage.equals("1")){
			showTeacherText.setText("全程导师");
		}else {
			showTeacherText.setText("规培导师");
		}


	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_rotate_teacher_doctor_info;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void onNetworkConnected(NetUtils.NetType type) {

	}

	@Override
	protected void onNetworkDisConnected() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments both fields keep their previous values, and the bean stays null for a
		// new instance.
		if (getArguments() != null) {
			identityListBean= (SearchMainRotateTeacherResult.UserIdentityListBean) getArguments().getSerializable(ROTATE_TEACHER_BEAN);
			showFlage=getArguments().getString(SHOW_FLAGE);
		}
	}

	/**
	 * The bean travels in the arguments as Serializable. showFlage is set on the instance
	 * field and also stored in the Bundle.
	 */
	public static RotateTeacherDoctorInfoFragment getInstance(SearchMainRotateTeacherResult.UserIdentityListBean identityListBean,String showFlage) {
		RotateTeacherDoctorInfoFragment fra=new RotateTeacherDoctorInfoFragment();
		// onCreate later overwrites this field with the same value from the Bundle.
		fra.showFlage=showFlage;
		Bundle bundle = new Bundle();
		bundle.putSerializable(ROTATE_TEACHER_BEAN,identityListBean);
		bundle.putString(SHOW_FLAGE,showFlage);
		fra.setArguments(bundle);
		return fra;
	}
}
