/*
 * Supplies grid cells for header channel entries, each showing one HeaderChannelBean's title,
 * description and image. getView inflates and binds a new cell only when no recycled view is
 * passed. Otherwise it takes the ViewHolder stored in the recycled view's tag, then overwrites
 * every view from the bean at that position.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.HeaderChannelBean;

import java.util.List;

public class HeaderChannelAdapter extends BaseListAdapter<HeaderChannelBean> {

    public HeaderChannelAdapter(Context context) {
        super(context);
    }

    public HeaderChannelAdapter(Context context, List<HeaderChannelBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.item_header_channel_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HeaderChannelBean bean = getItem(position);
        holder.itemHeadChannelTitleTv.setText(bean.getTitle());
        // The content marks each line break with the two characters backslash and n. Each such
        // pair becomes a real newline, so a, backslash, n, b shows as a over b.
        String content = bean.getContent().replace("\\n", "\n");
        holder.itemHeadChannelContentTv.setText(content);
        holder.itemHeadChannelIv.setBackgroundResource(bean.getImageRes());
        // The title colour is parsed from a string such as #3F51B5, and Color.parseColor throws if
        // it cannot parse the value.
        holder.itemHeadChannelTitleTv.setTextColor(Color.parseColor(bean.getColor()));

        return convertView;
    }

    static class ViewHolder {
        TextView itemHeadChannelTitleTv;
        TextView itemHeadChannelContentTv;
        ImageView itemHeadChannelIv;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
