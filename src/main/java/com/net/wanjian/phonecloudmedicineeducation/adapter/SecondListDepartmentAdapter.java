/*
 * Lists second-level departments in a ListView and marks at most one row as selected. A row is
 * highlighted only when its position equals selectedPosition and the first-level position saved at
 * click time equals the first-level position now shown. A selection made under one first-level
 * department therefore does not show under another. The setters only store values, so callers must
 * refresh the list themselves afterwards.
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

public class SecondListDepartmentAdapter extends BaseAdapter {
    private Context context;
    private List<DepartmentListResult.DepartmentListBean.SecondDepartmentListBean> list;
    private int selectedPosition = 0;//选中的位置

    private int mFirstPosition = 0;  //tv被点击过后的位置
    /**
     * Left at its default of 0, like mFirstPosition, so before any setter runs row 0 shows as
     * selected.
     */
    private int mFirstCurrentPosition ;   //一级的位置变化
    public SecondListDepartmentAdapter(Context context, List<DepartmentListResult.DepartmentListBean.SecondDepartmentListBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }


    @Override
    public Object getItem(int position) {
        // getView reads the list directly, so getItem and getItemId only return fixed values.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Recycles rows: a new row stores its holder as a tag, and a reused row gets it back from
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_teacher_event_listview_right, parent, false);
            holder.nameTV = (TextView) convertView.findViewById(R.id.item_teacher_event_listview_right_tv);
            holder.tagImageView = (ImageView) convertView.findViewById(R.id.item_teacher_event_listview_right_select_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //被选中时改变颜色
        if (position == selectedPosition &&  mFirstPosition == mFirstCurrentPosition) {
            convertView.setBackgroundColor(Color.WHITE);
            holder.nameTV.setTextColor(context.getResources().getColor(R.color.colorMain));
            holder.tagImageView.setVisibility(View.VISIBLE);
        } else {
            // Every property is reset here so that a recycled row that was selected earlier loses
            // its color and icon.
            convertView.setBackgroundColor(Color.WHITE);
            holder.nameTV.setTextColor(Color.BLACK);
            holder.tagImageView.setVisibility(View.GONE);
        }

        // The department name is URL-decoded before display.
        holder.nameTV.setText(URLDecoderUtil.getDecoder(list.get(position).getDepartmentName()));
        return convertView;
    }

    private class ViewHolder {
        TextView nameTV;
        ImageView tagImageView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
    public int getSelectedPosition(){
        return selectedPosition;
    }

    public void setFirstPosition(int firstPosition){
        this.mFirstPosition = firstPosition;
    }
    public void setFirstCurrentPosition(int firstCurrentPosition){
        this.mFirstCurrentPosition = firstCurrentPosition;
    }
}
