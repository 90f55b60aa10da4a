/*
 * Renders a list of strings, one per row, and marks a single selected row in the main color with
 * its image shown. The selected row is fixed by setSelectedPosition and defaults to the third row.
 * A showType of "1" additionally draws every row in the main color at size 25.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * des:年份列表适配器
 */
public class RotateYearAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> yearStringList;
    /**
     * Defaults to index 2. With fewer than three strings, no row is highlighted until
     * setSelectedPosition is called.
     */
    private int selectedPosition = 2;
    private String showType;

    public RotateYearAdapter(Context context, List<String> yearStringList, String showType) {
        this.yearStringList = yearStringList;
        this.mContext = context;
        this.showType = showType;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return yearStringList == null ? 0 : yearStringList.size();
    }

    @Override
    public Object getItem(int position) {
        return yearStringList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_window_rotate_year, parent, false);
            AutoUtils.auto(convertView);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.item_pop_window_rotate_year_tv);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.item_pop_window_rotate_year_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(yearStringList.get(position));
        // Both branches reset the color and the image because rows are recycled and could still
        // carry another row's selected state.
        if (position == selectedPosition) {
            viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.colorMain));
            viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.color_text_black));
            viewHolder.imageView.setVisibility(View.GONE);
        }
        // With showType "1", every row, selected or not, is recolored to colorMain and enlarged to
        // size 25. Null, empty or other values keep only the selection styling.
        if (null != showType && !showType.equals("")) {
            if (showType.equals("1")) {
                viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.colorMain));
                viewHolder.textView.setTextSize(25);
            }
        }
        return convertView;
    }

    /**
     * Only stores the index without redrawing. The caller must call notifyDataSetChanged to see
     * the change.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    static class ViewHolder {
        TextView textView;
        ImageView imageView;
    }

}
