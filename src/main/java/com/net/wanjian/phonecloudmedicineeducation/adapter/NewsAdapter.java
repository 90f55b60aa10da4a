/*
 * Backs a list view with HomeNewsBean items that arrive through setNewsData, which replaces the
 * list and asks the attached view to redraw. Every row is inflated from item_travel, and no item
 * data is written into it here. getCount reports zero until a list has been set.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.HomeNewsBean;

import java.util.List;

public class NewsAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeNewsBean> newsData;

    public NewsAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list, the state before setNewsData is first called, counts as empty, so the view
        // asks for no rows.
        return newsData == null ? 0 : newsData.size();
    }

    @Override
    public Object getItem(int position) {
        return newsData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent here.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_travel, parent, false);

        return convertView;
    }

    public void setNewsData(List<HomeNewsBean> newsData) {
        this.newsData = newsData;
        notifyDataSetChanged();
    }
}
