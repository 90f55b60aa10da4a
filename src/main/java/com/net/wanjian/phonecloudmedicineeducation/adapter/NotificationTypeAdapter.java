/*
 * Lists notification types as rows with a name and a check mark, and highlights the row whose
 * index equals currentSelectPosition. Callers change that index with setCurrentSelectPosition.
 * That setter does not notify the list, so the caller must refresh it before the new highlight
 * shows. Rows are recycled through a ViewHolder kept in the view's tag, so findViewById runs only
 * once per row view.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.NotificationTypeLocalBean;

import java.util.List;

public class NotificationTypeAdapter extends BaseAdapter {

    private Context mContext;
    private List<NotificationTypeLocalBean> typeList;
    /**
     * Starts at 0, so the first type is highlighted until the caller sets another index. An index
     * outside the list highlights no row.
     */
    private int currentSelectPosition;// 当前选中的条目

    public NotificationTypeAdapter(Context mContext, List<NotificationTypeLocalBean> data) {
        this.mContext = mContext;
        this.typeList = data;
    }

    @Override
    public int getCount() {
        Log.e("NotificationTypeAdapter", "getCount: "+(typeList == null ? 0 : typeList.size()) );
        return typeList == null ? 0 : typeList.size();
    }

    @Override
    public Object getItem(int position) {
        return typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // looked-up views are stored in its tag. Otherwise the tag already holds them.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_notification_type, parent, false);

            holder.nameTV = (TextView) convertView.findViewById(R.id.item_teacher_event_listview_right_tv);
            holder.tagImageView = (ImageView) convertView.findViewById(R.id.item_teacher_event_listview_right_select_iv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameTV.setText(typeList.get(position).getTypeName());

        // Both branches set the colour and the check mark's visibility, because a recycled row may
        // still carry the state of the item it showed before.
        if (position == currentSelectPosition) {
            holder.nameTV.setTextColor(mContext.getResources().getColor(R.color.colorMain));
            holder.tagImageView.setVisibility(View.VISIBLE);
        } else {
            holder.nameTV.setTextColor(Color.BLACK);
            holder.tagImageView.setVisibility(View.GONE);
        }
        return convertView;
    }


    /**
     * Caches the two views of one row so that rebinding does not search the view tree again.
     */
    static class ViewHolder {
        TextView nameTV;
        ImageView tagImageView;
    }


    public int getCurrentSelectPosition() {
        return currentSelectPosition;
    }

    public void setCurrentSelectPosition(int currentSelectPosition) {
        this.currentSelectPosition = currentSelectPosition;
    }
}
