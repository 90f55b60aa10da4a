/*
 * Opens a single-tab evaluation screen. It reads four IDs from the launching Intent, passes them
 * to DeepEvaluationFragment.getInstance, and shows that fragment as the only page of a ViewPager
 * linked to a TabLayout. The IDs are read in initData, so the fragment is built from whatever
 * extras the caller put under those exact keys.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate.DeepEvaluationFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class ViewDeepEvaluationStudentActivity extends BaseActivity{

	@BindView(R.id.top_back_layout)
	LinearLayout topBackLayout;
	@BindView(R.id.top_title_tv)
	TextView topTitleTv;
	//tablayout布局
	@BindView(R.id.simple_evaluate_tablayout)
	TabLayout simpleEvaluateTablayout;
	@BindView(R.id.simple_evaluate_viewpager)
	ViewPager simpleEvaluateViewpager;
	//Fragment定义
    private String[] mTitles;
    /**
     * Runs parallel to mTitles: index i of each array gives one page and its tab title, so both
     * arrays must keep the same length.
     */
    private Fragment[] mFragments;
	//深度评价页面
	private DeepEvaluationFragment deepEvaluationFragment;

	//深度评价表ID
	private String DeepEvaluationSheetID;
	//活动ID
	private String BaseEventID;
	//活动时间ID
	private String BaseEventTimeID;
	//用户身份ID
	private String UserIdentityID;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_simple_evaluate;
	}

	@Override
	protected void onNetworkConnected(NetUtils.NetType type) {

	}

	@Override
	protected void onNetworkDisConnected() {

	}
	@Override
	protected void initData() {
		//设置名称
		topTitleTv.setText("评价");
		//返回点击事件
		topBackLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		//获取DeepEvaluationSheetID值
		DeepEvaluationSheetID = getIntent().getStringExtra("DeepEvaluationSheetID");
		//获取BaseEventID值
		BaseEventID = getIntent().getStringExtra("BaseEventID");
		//获取BaseEventTimeID值
		BaseEventTimeID = getIntent().getStringExtra("BaseEventTimeID");
		//获取UserIdentityID值
		UserIdentityID = getIntent().getStringExtra("UserIdentityID");
		//创建及赋值
		deepEvaluationFragment = DeepEvaluationFragment.getInstance(BaseEventID, BaseEventTimeID,DeepEvaluationSheetID,UserIdentityID);
		//获取数据标题
		mTitles = new String[]{"深度评价"};
		//获取Fragment
		mFragments = new Fragment[]{deepEvaluationFragment};
		//获取到FragmentPagerAdapter
		BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
		//缓存一个页面
		simpleEvaluateViewpager.setOffscreenPageLimit(1);
		// Setting the adapter before setupWithViewPager lets the TabLayout create its single tab
		// from the adapter's titles at once.
		simpleEvaluateViewpager.setAdapter(adapter);
		//设置TabLayout和ViewPager联动
		simpleEvaluateTablayout.setupWithViewPager(simpleEvaluateViewpager);
		//TabLayout显示
		simpleEvaluateTablayout.setVisibility(View.VISIBLE);
	}
}
