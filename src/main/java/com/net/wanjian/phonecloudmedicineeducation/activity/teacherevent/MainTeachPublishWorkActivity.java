/*
 * Lets a teacher attach up to five voice recordings and a note of at most 1000 characters to an
 * event time and submit them as homework, or open existing homework to view or edit. Intent extras
 * choose the mode: operationType "1" loads the saved homework through SearchHomeWorkDetail and
 * initWorkInfo, and searchScene "8" hides the publish and record buttons and locks the note.
 * teacherWorkAudioItemList is shared by the list adapter, the recorder callback, the delete
 * context menu and PublishWork. PublishWork sends the IDs of items already on the server as a JSON
 * list and uploads only the items recorded locally; on success it broadcasts a refresh and closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.WorkAudioRecorderAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchHomeWorkDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeacherWorkAudioItem;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.MediaManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.AudioRecorderButtonView;

import java.util.ArrayList;
import java.util.List;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class MainTeachPublishWorkActivity extends BaseActivity {

	@BindView(R.id.id_listview)
	ListView mListView;
	@BindView(R.id.topbar_back_layout)
	LinearLayout topbarBackLayout;

	@BindView(R.id.worknotes)
	EditText notes;
	@BindView(R.id.worknotes_length)
	TextView notesLength;
	@BindView(R.id.workpublishtv)
	TextView workpublishtv;
	@BindView(R.id.title_textview)
	TextView title_textview;

	/**
	 * Backing list of mAdapter; after any change notifyDataSetChanged must follow. Items loaded
	 * from the server carry a HomeWorkAudioID and a URL as filePath, local recordings carry
	 * neither an ID nor a URL.
	 */
	private List<TeacherWorkAudioItem> teacherWorkAudioItemList = new ArrayList<TeacherWorkAudioItem>();

	private ArrayAdapter<TeacherWorkAudioItem> mAdapter;
	private AudioRecorderButtonView mAudioRecorderButton;
	/**
	 * Animation view of the item tapped last; it is reset to the static drawable when another item
	 * is tapped or playback completes.
	 */
	private View mAnimView;

	private String baseEventTimeID;
	private String baseEventID;
	private String searchScene;//查询作业信息的场景
	private String operationType;
	/**
	 * Refilled by each PublishWork with the IDs of server-side recordings to keep.
	 */
	List<String> srcAudioIDList=new ArrayList<>();

	/**
	 * Note length cap, enforced in afterTextChanged and when loading saved homework.
	 */
	private int maxLength = 1000;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_teaching_publishwork;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields to this activity's views.
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		//点击toolbar的返回操作
		topbarBackLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Releases MediaManager before closing; the hardware back key does not go through
				// this listener.
				MediaManager.release();
				finish();
			}
		});
		Intent intent =getIntent();
		// Any extra may be null; operationType and searchScene are null-checked before use below.
		baseEventTimeID =intent.getStringExtra("baseEventTimeID");
		baseEventID =intent.getStringExtra("baseEventID");
		searchScene=intent.getStringExtra("searchScene");
		operationType=intent.getStringExtra("operationType");

		mAudioRecorderButton = (AudioRecorderButtonView) findViewById(R.id.voice_btn2);
		mAudioRecorderButton.setAudioFinishRecorderListener(new AudioRecorderButtonView.AudioFinishRecorderListener() {

			@Override
			public void onFinish(float time, String filePath) {
				TeacherWorkAudioItem teacherWorkAudioItem = new TeacherWorkAudioItem();
				teacherWorkAudioItem.setTime(time);
				teacherWorkAudioItem.setFilePath(filePath);
				teacherWorkAudioItemList.add(teacherWorkAudioItem);

				if(teacherWorkAudioItemList.size()>=5){
					mAudioRecorderButton.setEnabled(false);
					mAudioRecorderButton.setBackgroundColor(Color.parseColor("#b2b2b2"));
				}
				mAdapter.notifyDataSetChanged();
				// Scrolls so the newest item is visible.
				mListView.setSelection(teacherWorkAudioItemList.size() - 1);
			}
		});

		// 如果没有授权，则请求授权
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
				|| ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			// Request code 1; the outcome arrives in onRequestPermissionsResult, which enables or
			// disables the record button.
			ActivityCompat
					.requestPermissions(
							this,
							new String[] { Manifest.permission.RECORD_AUDIO,
									Manifest.permission.WRITE_EXTERNAL_STORAGE },
							1);
		}
		setListViewAdapter();
		registerForContextMenu(mListView);

		workpublishtv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ProgressDialogUtils.showAskDialog(MainTeachPublishWorkActivity.this, "",
						"确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
							@Override
							public void onClickDialogBtn(int index) {
								// Only index 1 submits; any other index does nothing here.
								if(index==1){
									PublishWork();
								}
							}
						}, true);
			}
		});

		notes.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				Log.i("onTextChanged", s.toString());

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				Log.i("beforeTextChanged", s.toString());
			}

			@Override
			public void afterTextChanged(Editable s) {
				Log.i("afterTextChanged", s.toString());
				// Truncates to the cap: pasting text that makes the note 1200 long deletes
				// positions 1000 to 1200. The delete fires this watcher again, which then finds
				// 1000 and only updates the counter.
				if (s.length() > maxLength) {
					s.delete(maxLength, s.length());
				}

				notesLength.setText(s.length() + "/" + maxLength);
			}
		});

		// Runs before the read-only check below, so both can apply: existing homework is loaded
		// and then shown locked.
		if (operationType!=null&&operationType.equals("1")){ //若是查看作业,则响应查看作业详情的接口
			SearchHomeWorkDetail();
		}

		if(searchScene!=null&&searchScene.equals("8")){ //查看作业场景
			//发布作业按钮隐藏
			workpublishtv.setVisibility(View.GONE);
			//录音按钮隐藏
			mAudioRecorderButton.setVisibility(View.GONE);
			//备注信息框不可编辑
			notes.setFocusable(false);
			title_textview.setText("查看作业");
		}
	}

	private void SearchHomeWorkDetail() {
		SharedXmlUtil instance=SharedXmlUtil.getInstance();
		// On failure there is nothing to show, so after the toast the screen closes.
		TeachEvenHttpUtils.SearchHomeWorkDetail(instance.getHospitalId(),
				instance.getDeviceId(),
				instance.getToken(),
				"1",
				baseEventTimeID,
				instance.getUserIdentityId(),
				"", new BaseSubscriber<SearchHomeWorkDetailResult>(this, SubscriberDialogType.HaveDialog) {
					@Override
					public void onSuccess(SearchHomeWorkDetailResult bean, HttpResultCode resultCode) {
						initWorkInfo(bean);
					}
					@Override
					public void onFailed(HttpResultCode resultCode) {
						ToastUtil.showToast("查询作业失败");
						MainTeachPublishWorkActivity.this.finish();
					}
				});
	}

	private void initWorkInfo(SearchHomeWorkDetailResult bean) {
		// The description is decoded first; a null result becomes empty text, and text longer than
		// 1000 characters is cut to maxLength.
		String notesvalue= URLDecoderUtil.getDecoder(bean.getHomeWorkSubjectTextDesc());
		if(notesvalue==null){
			notesvalue="";
		}
		int length=notesvalue.length();
		if(length>1000){
			notesvalue=notesvalue.substring(0,maxLength);
		}
		notes.setText(notesvalue);//设置notes的值
		notesLength.setText(length+"/"+maxLength);
		// Each server recording becomes a list item with its ID, its length in seconds and a
		// download URL as filePath, so playback reads from the server and PublishWork treats it as
		// an existing recording.
		for(int i=0;i<bean.getSubjectAudioList().size();i++){
			TeacherWorkAudioItem teacherWorkAudioItem = new TeacherWorkAudioItem();
			teacherWorkAudioItem.setHomeWorkAudioID(bean.getSubjectAudioList().get(i).getHomeWorkAudioID());
			teacherWorkAudioItem.setTime(bean.getSubjectAudioList().get(i).getHomeWorkAudioSecond());
			teacherWorkAudioItem.setFilePath(SearchPublishWorkUrl( bean.getSubjectAudioList().get(i).getHomeWorkAudioID()));//设置filePath
			teacherWorkAudioItemList.add(teacherWorkAudioItem);//设置TeacherWorkAudioItem
		}
		// Applies the same five-item cap as the recorder callback, so loaded homework with five
		// recordings cannot get more.
		if(teacherWorkAudioItemList.size()>=5){
			mAudioRecorderButton.setEnabled(false);
			mAudioRecorderButton.setBackgroundColor(Color.parseColor("#b2b2b2"));
		}
		mAdapter.notifyDataSetChanged();
		mListView.setSelection(teacherWorkAudioItemList.size() - 1);

    }

	/**
	 * Builds BASE_URL plus the GetHomeWorkAudio path, with the hospital id as CustomerInfoID and
	 * the given ID as HomeWorkAudioID; both values are concatenated as given.
	 */
	public String SearchPublishWorkUrl(String homeWorkAudioID) {
		String SearchPublishWorkUrl=null;
		SharedXmlUtil instance = SharedXmlUtil.getInstance();
		SearchPublishWorkUrl=HttpUtil.BASE_URL
				+"/DataInterface/HomeWork/GetHomeWorkAudio?CustomerInfoID="+instance.getHospitalId()+
				"&HomeWorkAudioID="+ homeWorkAudioID;

		return SearchPublishWorkUrl;
	}

	private void setListViewAdapter() {
		mAdapter = new WorkAudioRecorderAdapter(this, teacherWorkAudioItemList);
		mListView.setAdapter(mAdapter);
		// Tapping an item starts its play animation and plays its filePath, a local file or a
		// server URL, through MediaManager.
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

				// Resets the previously playing item's animation before this one starts.
				if (mAnimView != null) {
					mAnimView.setBackgroundResource(R.drawable.adj);
					mAnimView = null;
				}
				// 播放动画
				mAnimView = view.findViewById(R.id.id_recorder_anim);
				mAnimView.setBackgroundResource(R.drawable.play_anim);
				AnimationDrawable animation = (AnimationDrawable) mAnimView
						.getBackground();
				animation.start();
				// 播放录音
				MediaManager.playSound(teacherWorkAudioItemList.get(position)
						.getFilePath(), new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer mp) {
						// Uses the field, so it stops whichever item was tapped last.
						mAnimView.setBackgroundResource(R.drawable.adj);

					}
				});

			}
		});
	}
	/**
	 * Sizes a ListView to show every row at once: it measures each row unconstrained and adds a
	 * divider between rows. Three 100px rows with a 2px divider give 300 + 2 × 2 = 304. With no
	 * rows the result is 0 minus one divider height.
	 */
	public static void setListViewHeight(ListView listView) {

		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();

		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));

		listView.setLayoutParams(params);

	}


	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// The single entry, "delete", has item id 0, which onContextItemSelected checks.
		menu.add(0, 0, 0, "删除");

	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		// The menu info carries the pressed row's position because registerForContextMenu was
		// called on mListView.
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item
				.getMenuInfo();
		int position = menuInfo.position;
		if (item.getItemId() == 0) {
			teacherWorkAudioItemList.remove(position);// 移除数据源
			mAdapter.notifyDataSetChanged();
			mListView.setSelection(teacherWorkAudioItemList.size() - 1);
			// Dropping below five re-enables the recorder and restores its active color.
			if(teacherWorkAudioItemList.size()<5){
				mAudioRecorderButton.setEnabled(true);
				mAudioRecorderButton.setBackgroundColor(Color.parseColor("#5faee3"));
			}
		}
		return super.onContextItemSelected(item);
	}

	/**
	 * Overrides a BaseActivity hook that reports whether every requested permission was granted;
	 * the record button is usable only when all were.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
		if (!isAllGranted) {
			// 如果有未授权的,按钮的点击改为无效
			mAudioRecorderButton.setEnabled(false);
		} else {
			// 授权结束后，按钮设为可用
			mAudioRecorderButton.setEnabled(true);
		}
		super.onRequestPermissionsResult(requestCode, isAllGranted);
	}

	@Override
	protected void onNetworkConnected(NetUtils.NetType type) {


	}

	@Override
	protected void onNetworkDisConnected() {

	}

	public void PublishWork() {

		// Cleared first so a retry after a failed submit does not send IDs twice.
		srcAudioIDList.clear();
		List<TeacherWorkAudioItem> teacherWorkAudioItemNewList=new ArrayList<>();
		for(int i=0;i<teacherWorkAudioItemList.size();i++){
			// Splits the list: with items A (ID "x"), B (local), C (ID "y"), srcAudioIDList
			// becomes ["x","y"], sent as that JSON array, and only B is uploaded, with count "1".
			if(teacherWorkAudioItemList.get(i).getHomeWorkAudioID()!=null&&
					!teacherWorkAudioItemList.get(i).getHomeWorkAudioID().isEmpty()){
				//第i个语音的HomeWorkAudioID不为空，则该语音存在（未做改动），需要保留此语音
				srcAudioIDList.add(teacherWorkAudioItemList.get(i).getHomeWorkAudioID());
			}else{
				teacherWorkAudioItemNewList.add(teacherWorkAudioItemList.get(i));
			}
		}
		Gson gson = new Gson();
		String srcAudioID = gson.toJson(srcAudioIDList);
		String notesvalue=notes.getText().toString().trim();

		SharedXmlUtil instance = SharedXmlUtil.getInstance();

		TeachEvenHttpUtils.PublishHomeWork(instance.getDeviceId(),
                               instance.getToken(),
                               instance.getHospitalId(),
                               teacherWorkAudioItemNewList,
                               instance.getUserIdentityId(),
                               baseEventID,
                               baseEventTimeID,
                               String.valueOf(teacherWorkAudioItemNewList.size()),
                               notesvalue,
                               operationType,
                               srcAudioID,
				new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.HaveDialog) {
					@Override
					public void onSuccess(EmptyBean emptyBean, HttpResultCode resultCode) {
						// The local broadcast lets listening screens refresh their lists; the
						// screen closes only on success, so after a failure the user can submit
						// again.
						LocalBroadcastManager.getInstance(MainTeachPublishWorkActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
						finish();
					}
					@Override
					public void onFailed(HttpResultCode resultCode) {
						ToastUtil.showToast("提交作业失败");
					}
				});
	}


}
