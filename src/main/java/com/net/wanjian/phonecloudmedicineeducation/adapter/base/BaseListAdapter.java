/*
 * Gives subclasses the context, an inflater created once from it and the item list, along with the
 * count, item and id methods BaseAdapter needs, so a subclass only writes getView.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ListView/GridView adapters: holds the items; subclasses build each cell in getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mList;

    public BaseListAdapter(Context context) {
        // Starts with a new empty list, so getCount is 0 until setmList is called.
        this(context, new ArrayList<T>());
    }

    public BaseListAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    /**
     * Replaces the reference only and does not notify the list, so the caller must call
     * notifyDataSetChanged for the new items to show.
     */
    public void setmList(List<T> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
