/*
 * Lets the user record up to three voice clips, list them, play one by tapping it, delete one
 * through a long-press context menu, and then hand the list back through onSoundDialogListener.
 * The clip list is shared by reference with DAudioRecorderAdapter, so each add or remove is
 * followed by notifyDataSetChanged. getContentView creates the views and the recording callback,
 * and the constructor then uses those fields after super(context) to attach the adapter and the
 * context menu. The record button is disabled whenever three or more clips exist and is enabled
 * again once a delete leaves fewer than three.
 */
package cn.hzw.doodle.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.hzw.doodle.DAudioItem;
import cn.hzw.doodle.DAudioRecorderButtonView;
import cn.hzw.doodle.R;
import cn.hzw.doodle.adapter.DAudioRecorderAdapter;
import cn.hzw.doodle.util.DMediaManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建声音
 */
public class DSoundItemDialog extends DLBaseDialog
{

	/**
	 * Holds the clips. The list given to the constructor is stored, not copied, so new recordings
	 * and deletions change the caller's list too.
	 */
	private List<DAudioItem> dAudioItemList = new ArrayList<DAudioItem>();
	private onSoundDialogListener mOnOrderRoomTimeDialogListener;
	private TextView doodle_text_cancel_btn;

	private TextView doodle_text_enter_btn;
	private DAudioRecorderButtonView mAudioRecorderButton;

	private ListView mListView;
	private ArrayAdapter<DAudioItem> mAdapter;

	/**
	 * The row view whose background is currently animating, or null when nothing has been played
	 * yet.
	 */
	private View mAnimView;
	private Context mContent;

	public DSoundItemDialog(Context context, List<DAudioItem> dAudioItemList)
	{
		super(context);
		this.mContent = context;
		this.dAudioItemList = dAudioItemList;
		// A null list is replaced with an empty one, so later add, remove and size calls have a
		// list to work on.
		if (this.dAudioItemList == null)
		{
			this.dAudioItemList = new ArrayList<DAudioItem>();
		}

		setListViewAdapter();
		registerForContextMenu(mListView);

		// A list that already holds three or more clips starts with recording disabled.
		if (this.dAudioItemList.size() >= 3)
		{
			mAudioRecorderButton.setEnabled(false);
			mAudioRecorderButton.setBackgroundColor(Color.parseColor("#b2b2b2"));
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.add(0, 0, 0, "删除");

		// Each menu item gets a click listener that calls this dialog's onContextItemSelected
		// directly, so the delete case runs when the item is chosen.
		MenuItem.OnMenuItemClickListener menuItemClicked = new MenuItem.OnMenuItemClickListener()
		{
			public boolean onMenuItemClick(MenuItem item)
			{
				// 回调本Dialog中的onContextItemSelected
				onContextItemSelected(item);
				return true;
			}
		};

		int len = menu.size();
		for (int i = 0; i < len; i++)
		{
			menu.getItem(i).setOnMenuItemClickListener(menuItemClicked);
		}

	}

	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		AdapterView.AdapterContextMenuInfo contextMenuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		// position is the index of the long-pressed row. It matches the index in dAudioItemList
		// because the adapter shows that same list.
		int position = contextMenuInfo.position;

		switch (item.getItemId())
		{
		case 0:
			dAudioItemList.remove(position);
			mAdapter.notifyDataSetChanged();
			// 选择前移
			mListView.setSelection(dAudioItemList.size() - 1);

			// For example, deleting one of three clips leaves two, so recording becomes possible
			// again.
			if (dAudioItemList.size() < 3)
			{
				mAudioRecorderButton.setEnabled(true);
				mAudioRecorderButton.setBackgroundColor(Color.parseColor("#5faee3"));
			}
			break;
		default:
			break;
		}
		return super.onContextItemSelected(item);
	}

	@SuppressWarnings("unchecked")
	private void setListViewAdapter()
	{
		mAdapter = new DAudioRecorderAdapter(mContent, dAudioItemList);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// 在已经播放一段的情况下，点击另外一段播放
				if (mAnimView != null)
				{
					mAnimView.setBackgroundResource(R.drawable.adj);
					mAnimView = null;
				}
				// 播放动画
				mAnimView = view.findViewById(R.id.id_recorder_anim);
				mAnimView.setBackgroundResource(R.drawable.play_anim);
				AnimationDrawable animation = (AnimationDrawable) mAnimView.getBackground();
				animation.start();

				DMediaManager.playSound(dAudioItemList.get(position).getFilePath(), new MediaPlayer.OnCompletionListener()
				{
					@Override
					public void onCompletion(MediaPlayer mp)
					{
						// Resets the animation background once playback ends.
						mAnimView.setBackgroundResource(R.drawable.adj);

					}
				});

			}
		});
	}

	@Override
	protected View getContentView()
	{
		View view = LayoutInflater.from(getContext()).inflate(R.layout.doodle_create_sounds, null);
		doodle_text_enter_btn = (TextView) view.findViewById(R.id.doodle_text_enter_btn);
		doodle_text_cancel_btn = (TextView) view.findViewById(R.id.doodle_text_cancel_btn);
		mAudioRecorderButton = (DAudioRecorderButtonView) view.findViewById(R.id.voice_btn2);
		mListView = (ListView) view.findViewById(R.id.id_listview);

		mAudioRecorderButton.setAudioFinishRecorderListener(new DAudioRecorderButtonView.AudioFinishRecorderListener()
		{
			@Override
			public void onFinish(float seconds, String filePath)
			{
				DAudioItem recorder = new DAudioItem();
				recorder.setTime(seconds);
				recorder.setFilePath(filePath);
				dAudioItemList.add(recorder);

				// The check runs after the add, so the third finished recording disables the
				// button.
				if (dAudioItemList.size() >= 3)
				{
					mAudioRecorderButton.setEnabled(false);
					mAudioRecorderButton.setBackgroundColor(Color.parseColor("#b2b2b2"));
				}
				mAdapter.notifyDataSetChanged();
				mListView.setSelection(dAudioItemList.size() - 1);
			}
		});

		doodle_text_enter_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mOnOrderRoomTimeDialogListener.enter(dAudioItemList);
			}
		});

		doodle_text_cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//把取消的操作交给监听器处理
				mOnOrderRoomTimeDialogListener.cancle();
			}
		});

		return view;
	}

	public void setmOnOrderRoomTimeDialogListener(onSoundDialogListener mOnOrderRoomTimeDialogListener) {
		this.mOnOrderRoomTimeDialogListener = mOnOrderRoomTimeDialogListener;
	}

	@Override
	protected float getDimAmount() {
		return 0.5f;
	}

	@Override
	protected int getGravity() {
		return Gravity.CENTER;
	}

	@Override
	protected float getWidthScale() {
		return 1f;
	}

	public interface onSoundDialogListener{

		void enter(List<DAudioItem> dAudioItemList);

		void cancle();
	}
}
