/*
 * Loads the mark sheets for the LinkID passed in the Intent, lets the user narrow them by
 * department and by name text, and hands the picked sheet back to the caller. initData wires the
 * listeners and runs searchFAMarkSheetList. That search's success callback creates the adapter
 * once, stores the full list in markSheetListBeans and installs the click handler. Typing filters
 * markSheetListBeans into markSheetListBeans2 on the device, and LoadingState records which list
 * the adapter shows so a click position is read from the same list. Choosing a department sets
 * DepartmentID and searches again, and a click finishes with CHOICE_RESULTCODE.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment.FAChooseMarkSheetAdatper;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachFilterListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAMarkSheetResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.FormativeaAssessmentHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.HistoryEventHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:选择评分表
 * 传入： 关联标识(LinkID)
 */
public class FAChooseMarkSheetActivity extends BaseActivity {
	@BindView(R.id.top_back_layout)
	LinearLayout topBackLayout;
	@BindView(R.id.fliter_classify_linear)
	LinearLayout fliterClassifyLinear;
	@BindView(R.id.fliter_classify_txt)
	TextView fliterClassifyTxt;
	@BindView(R.id.fliter_classify_img)
	ImageView fliterClassifyImg;
	@BindView(R.id.input_text_edittext)
	EditText input_text_edittext;
	@BindView(R.id.data_list)
	RefreshRecyclerView data_list;
	/**
	 * Result codes shared with callers: a picked sheet is returned with CHOICE_RESULTCODE.
	 */
	public static final int CHOICE_REQUESTCODE = 33111;
	public static final int CHOICE_RESULTCODE = 33112;
	/**
	 * OFFICE_REQUESTCODE launches ChoiceOfficeActivity, and onActivityResult acts only when that
	 * request comes back with OFFICE_RESULTCODE.
	 */
	private final int OFFICE_RESULTCODE = 30008;
	private final int OFFICE_REQUESTCODE = 30007;
	/**
	 * Read from the Intent in initData and sent unchanged with every mark-sheet search.
	 */
	private String LinkID;
	private FAChooseMarkSheetAdatper adapter;

	/**
	 * Raw department tree returned by getOfficeType; officeList below is the flattened form shown
	 * in the popup.
	 */
	private List<HistoryTeachFilterListResult.DepartmentListBean> departmentListBeans = new ArrayList<>();
	/**
	 * Built by getOfficeType as a placeholder entry followed by each kept top department and its
	 * second-level departments; it is appended to, never cleared, so each call adds more entries.
	 */
	private List<DepartmentBean> officeList = new ArrayList<DepartmentBean>();
	private ChoiceOfficeAdapter choiceOfficeAdapter;//科室列表adapter

	/**
	 * "1" means the adapter shows the filtered markSheetListBeans2; the item click handler picks
	 * its source list by this value.
	 */
	private String LoadingState = "0";//0 未搜索 1 按名称搜索
	/**
	 * An empty string means no department filter and is sent as-is to the search request.
	 */
	private String DepartmentID = "";//科室编码

	// 评分表集合
	private List<SearchFAMarkSheetResult.FAMarkSheet> markSheetListBeans = new ArrayList<>();
	/**
	 * Filtered copy rebuilt on every text change; click positions map into it while LoadingState
	 * is "1".
	 */
	private List<SearchFAMarkSheetResult.FAMarkSheet> markSheetListBeans2 = new ArrayList<>();

	@Override
	protected int getLayoutId() {
		return R.layout.activity_fa_choose_marksheet;
	}

	@Override
	protected void onNetworkConnected(NetUtils.NetType type) {

	}

	@Override
	protected void onNetworkDisConnected() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @BindView fields, which the listeners set up in initData dereference.
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		LinkID = getIntent().getStringExtra("LinkID");
		topBackLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// 点击筛选
		fliterClassifyLinear.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("InlinedApi")
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FAChooseMarkSheetActivity.this, ChoiceOfficeActivity.class);
				// The chosen department comes back through onActivityResult as the officeId and
				// officeName extras.
				intent.putExtra("HasNullDepartment", true);
				startActivityForResult(intent, OFFICE_REQUESTCODE);
			}
		});

		// 搜索
		input_text_edittext.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// 评分表尚未加载成功时没有adapter
				if (adapter == null) {
					return;
				}
				// Matching is a case-sensitive substring test on the URL-decoded name after
				// trimming, so typing " ab " keeps a sheet named "lab test".
				String Message = s.toString().trim();
				if (!Message.equals("")) {
					markSheetListBeans2.clear();
					for (int i = 0; i < markSheetListBeans.size(); i++) {
						String name = URLDecoderUtil.getDecoder(markSheetListBeans.get(i).getMarkSheetName());
						if (name.contains(Message)) {
							markSheetListBeans2.add(markSheetListBeans.get(i));
						}
					}
					LoadingState = "1";
					adapter.setList(markSheetListBeans2);
				} else {
					// Empty text shows the full list again, and markSheetListBeans2 is refilled so
					// it still mirrors that list.
					LoadingState = "0";
					markSheetListBeans2.clear();
					for (int i = 0; i < markSheetListBeans.size(); i++) {
						markSheetListBeans2.add(markSheetListBeans.get(i));
					}
					adapter.setList(markSheetListBeans);
				}
			}
		});
		// The refresh and load-more callbacks do nothing, so the list changes only through
		// searchFAMarkSheetList and the text filter.
		data_list.setRefreshMode(0);
		data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
			@Override
			public void onRefresh() {
			}

			@Override
			public void onLoadMore() {
			}
		});
		data_list.setLayoutManager(new LinearLayoutManager(this));

		LoadingState = "0";
		// The first search runs with DepartmentID still "", so it is not limited to a department.
		searchFAMarkSheetList();
	}

	/**
	 * 获取科室列表
	 */
	private void getOfficeType() {
		SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
		String hospitalID = sharedXmlUtil.getHospitalId();
		String deviceID = sharedXmlUtil.getDeviceId();
		String token = sharedXmlUtil.getToken();
		//时间和科室筛选条件
		HistoryEventHttpUtils.getHistoryTeachFilterList(hospitalID, deviceID, token, new BaseSubscriber<HistoryTeachFilterListResult>(FAChooseMarkSheetActivity.this, SubscriberDialogType.HaveDialog) {
			@Override
			public void onSuccess(HistoryTeachFilterListResult result, HttpResultCode resultCode) {
				// The list must be non-null here, because its size is read straight away.
				departmentListBeans = result.getDepartmentList();
				int beanSize = departmentListBeans.size();
				//第一个为不选获取科室
				DepartmentBean DepartmentBean = new DepartmentBean();
				DepartmentBean.setDepartmentID("00000000-0000-0000-0000-000000000000");
				DepartmentBean.setDepartmentName("不选择科室");
				officeList.add(DepartmentBean);
				for (int i = 0; i < beanSize; i++) {
					// Top departments whose decoded name is "通用科室" or "未分配" are skipped along with
					// all their sub-departments. For example, [A(a1, a2), 未分配(x)] yields
					// placeholder, A, a1, a2.
					if (!URLDecoderUtil.getDecoder(result.getDepartmentList().get(i).getDepartmentName()).equals("通用科室") && !URLDecoderUtil.getDecoder(result.getDepartmentList().get(i).getDepartmentName()).equals("未分配")) {
						DepartmentBean = new DepartmentBean();
						DepartmentBean.setDepartmentID(departmentListBeans.get(i).getDepartmentID());
						DepartmentBean.setDepartmentName(departmentListBeans.get(i).getDepartmentName());
						officeList.add(DepartmentBean);
						for (int j = 0; j < departmentListBeans.get(i).getSecondDepartmentList().size(); j++) {
							DepartmentBean = new DepartmentBean();
							DepartmentBean.setDepartmentID(departmentListBeans.get(i).getSecondDepartmentList().get(j).getDepartmentID());
							DepartmentBean.setDepartmentName(departmentListBeans.get(i).getSecondDepartmentList().get(j).getDepartmentName());
							officeList.add(DepartmentBean);
						}
					}
				}
			}
			@Override
			public void onFailed(HttpResultCode resultCode) {

			}
		});
	}
	//科室列表
	private void initclassfiy() {

		// Shows officeList in a full-screen popup anchored at the bottom; choosing an entry sets
		// the filter and searches again.
		final PopupWindow mPopupWindow;//声明一个弹出框
		mPopupWindow = new PopupWindow(FAChooseMarkSheetActivity.this);//提示框初始化
		//获取LayoutInflater实例
		LayoutInflater inflater = LayoutInflater.from(FAChooseMarkSheetActivity.this);
		//调用inflate方法加载布局
		View contentView = inflater.inflate(R.layout.popup_classify, null, false);
		LinearLayout LL_poup = (LinearLayout) contentView.findViewById(R.id.LL_poup);
		View blank = contentView.findViewById(R.id.blank);//空白处
		View blankTop = contentView.findViewById(R.id.blankTop);//空白处
		ListView popuplist = (ListView) contentView.findViewById(R.id.popuplist);
		mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		//设置背景
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		//设置点击弹窗外隐藏自身
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(true);
		//设置内容
		mPopupWindow.setContentView(contentView);
		//设置显示的位置
		mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);
		//设置popupwindow里的按钮的事件
		blank.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping either blank area restores the header's unselected colour and arrow
				// before dismissing.
				fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
				fliterClassifyImg.setSelected(false);
				mPopupWindow.dismiss();
			}
		});
		blankTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
				fliterClassifyImg.setSelected(false);
				mPopupWindow.dismiss();
			}
		});
		// The popup is already shown at this point, so the header is switched to its highlighted
		// state.
		if (mPopupWindow.isShowing()) {
			fliterClassifyTxt.setTextColor(Color.parseColor("#209d99"));
			fliterClassifyImg.setSelected(true);
		}
		// The adapter wraps officeList as it stands now, so entries added later by getOfficeType
		// appear only if the adapter is notified.
		choiceOfficeAdapter = new ChoiceOfficeAdapter(FAChooseMarkSheetActivity.this, officeList);
		popuplist.setAdapter(choiceOfficeAdapter);
		//选择科室后请求数据
		popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The placeholder row resets the label and filter. Any other row uses its own ID
				// and decoded name.
				if (position == 0) {
					DepartmentID = "";
					fliterClassifyTxt.setText("科室");
					fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
					fliterClassifyImg.setSelected(false);
				} else {
						DepartmentID = officeList.get(position).getDepartmentID();
					fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(officeList.get(position).getDepartmentName()));
					fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
					fliterClassifyImg.setSelected(false);
				}
				// Leaves only the clicked entry marked as selected, so the list shows a single
				// choice.
				for (int i=0;i<officeList.size();i++){
					if (i==position){
						officeList.get(position).setSelect(true);
					}else {
						officeList.get(i).setSelect(false);
					}
				}
				// The search runs before the popup closes and uses the DepartmentID set above.
				searchFAMarkSheetList();
				mPopupWindow.dismiss();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request or result codes are ignored, and for a match the returned data is expected
		// to carry officeId.
		if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE){
			DepartmentID = data.getStringExtra("officeId");
			String officeName = data.getStringExtra("officeName");
			// An empty officeId means no department, so the label goes back to "科室" and the search
			// is unfiltered.
			if (DepartmentID.equals("")){
				DepartmentID = "";
				fliterClassifyTxt.setText("科室");
				fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
			}else {
				fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(officeName));
				fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
			}
			searchFAMarkSheetList();
		}
	}

	private void searchFAMarkSheetList() {
		SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
		String hospitalID = sharedXmlUtil.getHospitalId();
		String deviceID = sharedXmlUtil.getDeviceId();
		String token = sharedXmlUtil.getToken();
		// Sends the current LinkID and DepartmentID; the subscriber shows a dialog while the
		// request runs.
		FormativeaAssessmentHttpUtils.SearchFAMarkSheetList(hospitalID, deviceID, token, LinkID, DepartmentID, new BaseSubscriber<SearchFAMarkSheetResult>(FAChooseMarkSheetActivity.this, SubscriberDialogType.HaveDialog) {
			@Override
			public void onSuccess(SearchFAMarkSheetResult result, HttpResultCode resultCode) {
				// The adapter is created on the first success only, and later searches reuse it
				// and replace its list.
				if(adapter == null){
					adapter = new FAChooseMarkSheetAdatper(FAChooseMarkSheetActivity.this);
					data_list.setAdapter(adapter);
				}

				// Only the reference is replaced: markSheetListBeans2 keeps its old contents until
				// the next text change, and any typed filter is not reapplied to the new list.
				markSheetListBeans = result.getMarkSheetList();
				// 列表显示的是完整结果，点击时也按完整结果取值
				LoadingState = "0";
				adapter.setList(markSheetListBeans);
				// A fresh click listener is installed after each successful search, so it always
				// reads the current lists.
				adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(int position) {
						SearchFAMarkSheetResult.FAMarkSheet markSheetListBean = null;
						if(LoadingState.equals("1")){
							markSheetListBean = markSheetListBeans2.get(position);
						}else {
							markSheetListBean = markSheetListBeans.get(position);
						}
						// Reuses the launching Intent, so the caller's own extras such as LinkID
						// come back along with the picked sheet's ID, name and total score.
						Intent intent = getIntent();
						intent.putExtra("MarkSheetID",markSheetListBean.getMarkSheetID());
						intent.putExtra("MarkSheetName",markSheetListBean.getMarkSheetName());
						intent.putExtra("TotalScore",markSheetListBean.getTotalScore());
						setResult(CHOICE_RESULTCODE,intent);
						finish();
					}
				});
			}

			@Override
			public void onFailed(HttpResultCode resultCode) {
				// On failure the previous list and adapter stay as they were; only a toast is
				// shown.
				ToastUtil.showToast("获取评分表信息失败");
			}
		});
	}
}
