/*
 * Backs a list of recorded audio clips: each row shows the clip's rounded length in seconds and a
 * bar whose width grows with the clip's duration. The constructor measures the screen width once,
 * and getView reuses rows through a ViewHolder kept as the row view's tag.
 */
package cn.hzw.doodle.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import cn.hzw.doodle.DAudioItem;
import cn.hzw.doodle.R;

import java.util.List;

public class DAudioRecorderAdapter extends ArrayAdapter<DAudioItem>
{
	private LayoutInflater mInflater;
	private int mMinItemWidth;
	private int mMaxIItemWidth;
	
	public DAudioRecorderAdapter(Context context, List<DAudioItem> data)
	{
		// The -1 layout id is never used, because getView inflates each row itself.
		super(context, -1, data);
		mInflater = LayoutInflater.from(context);
		
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		// Bar width bounds come from the screen width: on a 1080px-wide screen the maximum is 756
		// and the minimum is 162.
		mMaxIItemWidth = (int) (outMetrics.widthPixels * 0.7f);
		mMinItemWidth = (int) (outMetrics.widthPixels * 0.15f);
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder = null;
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_audio_recorder, parent, false);
			holder = new ViewHolder();
			holder.seconds = (TextView) convertView.findViewById(R.id.id_recorder_time);
			holder.length = convertView.findViewById(R.id.id_recorder_length);
			convertView.setTag(holder);
		} else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Math.round turns the float duration into whole seconds, so 2.6 shows as 3".
		holder.seconds.setText(Math.round(getItem(position).getTime()) + "\"");
		ViewGroup.LayoutParams lp = holder.length.getLayoutParams();
		// The width is the minimum plus one sixtieth of the maximum per second: a 30 s clip on a
		// 1080px screen gives 162 + 756/60*30 = 540.
		lp.width = (int) (mMinItemWidth + mMaxIItemWidth / 60f * getItem(position).getTime());
		return convertView;
	}
	
	private class ViewHolder
	{
		TextView seconds;
		View length;
	}
	
}
