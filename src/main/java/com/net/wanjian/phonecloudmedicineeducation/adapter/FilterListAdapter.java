/*
 * Holds the caller's list by reference and builds each row from the teacher event left-list
 * layout, with its count view hidden. getView asks the subclass for the raw name, URL-decodes it
 * and colours it with selectedColor or the default text colour, depending on isSelected. The
 * selection is read from the beans at every bind, so a change shows after the adapter redraws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

/**
 * ListView adapter for the filter lists of the list screens: one row per item with its server
 * (URL-encoded) name, the selected one in the highlight colour. It keeps the list it is given;
 * each subclass says which of its bean's fields is the name and whether the bean is selected.
 */
public abstract class FilterListAdapter<T> extends BaseAdapter {
    private List<T> listBeans;
    private Context mContext;
    /**
     * Any string Color.parseColor accepts; the two-argument constructor supplies the shared
     * default.
     */
    private String selectedColor;

    protected FilterListAdapter(Context mContext, List<T> listBeans, String selectedColor) {
        this.mContext = mContext;
        this.listBeans = listBeans;
        this.selectedColor = selectedColor;
    }

    protected FilterListAdapter(Context mContext, List<T> listBeans) {
        this(mContext, listBeans, "#5faee3");
    }

    protected abstract String getName(T item);

    protected abstract boolean isSelected(T item);

    @Override
    public int getCount() {
        return listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_event_leftlist, parent, false);
            // Hidden only when a row is first inflated; recycled rows were all made here, so they
            // keep it hidden.
            convertView.findViewById(R.id.tab_num_tv).setVisibility(View.GONE);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.item_left_txt);
        textView.setText(URLDecoderUtil.getDecoder(getName(listBeans.get(position))));
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // selectedColor has to be a valid colour string.
        textView.setTextColor(Color.parseColor(isSelected(listBeans.get(position)) ? selectedColor : "#333333"));
        return convertView;
    }
}
