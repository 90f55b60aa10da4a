/*
 * Shows a list of departments with one row highlighted as selected, starting with the first. Each
 * row shows the URL-decoded department name. The row at selectedPosition gets a white background,
 * main-color text and the tag image; every other row gets the item background, black text and the
 * divider line. setSelectedPosition only stores the index, so the rows change once the list
 * redraws them, for example after notifyDataSetChanged.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

public class FirstListDepartmentAdapter extends BaseAdapter {
    private Context context;
    private List<DepartmentListResult.DepartmentListBean> list;

    /**
     * Index of the highlighted row; the default of 0 highlights the first row until it is changed.
     */
    private int selectedPosition = 0;

    public FirstListDepartmentAdapter(Context context, List<DepartmentListResult.DepartmentListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Callers get no item and no distinct id back, so row data has to be read from the list
        // that was passed in, by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Child views are looked up once per new row and kept in the tag for recycled rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_teacher_event_listview_left, parent, false);
            holder = new ViewHolder();
            holder.nameTV = (TextView) convertView.findViewById(R.id.item_teacher_event_listview_left_tv);
            holder.lineView = convertView.findViewById(R.id.item_teacher_event_listview_left_line_view);
            holder.tagImageView = (ImageView) convertView.findViewById(R.id.item_teacher_event_listview_left_tag_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Both branches set all four properties, so a recycled row never keeps the look of its
        // previous position.
        if (position == selectedPosition) {
            convertView.setBackgroundColor(Color.WHITE);
            holder.nameTV.setTextColor(context.getResources().getColor(R.color.colorMain));
            holder.lineView.setVisibility(View.GONE);
            holder.tagImageView.setVisibility(View.VISIBLE);

        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.color_item_background));
            holder.nameTV.setTextColor(Color.BLACK);
            holder.lineView.setVisibility(View.VISIBLE);
            holder.tagImageView.setVisibility(View.GONE);
        }

        // Rows beyond the list's size are never requested, because getCount reports the list size.
        holder.nameTV.setText(URLDecoderUtil.getDecoder(list.get(position).getDepartmentName()));
        return convertView;
    }

    private class ViewHolder {
        TextView nameTV;
        View lineView;
        ImageView tagImageView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

}
