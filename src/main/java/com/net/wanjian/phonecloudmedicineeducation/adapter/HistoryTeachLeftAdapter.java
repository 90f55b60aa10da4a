/*
 * Binds each activity type bean to a row of the same left-list layout. The row's two text views
 * are cached in a ViewHolder stored as the row's tag, so recycled rows skip the lookups. Every
 * bind sets the colour, name and count again from the bean, so a recycled row carries nothing over
 * from its earlier position. The selection is read from the bean's own flag.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.HistoryTeachLeftListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

/**
 * ListView adapter for a filter popup's type list: each row shows the type's name (and its count
 * when it has one); the selected type is highlighted. It keeps the list it is given.
 */
public class HistoryTeachLeftAdapter extends BaseAdapter {
    private List<HistoryTeachLeftListResult.EducationActivityTypeListBean> listBeans;
    private Context mContext;

    public HistoryTeachLeftAdapter(Context mContext, List<HistoryTeachLeftListResult.EducationActivityTypeListBean> listBeans) {
        this.mContext = mContext;
        this.listBeans = listBeans;
    }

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
        ViewHolder mViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_event_leftlist, null);
            mViewHolder = new ViewHolder(convertView);
            // The tag is the only link from a row to its holder; the else branch relies on every
            // recycled row having been created here.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        HistoryTeachLeftListResult.EducationActivityTypeListBean bean = listBeans.get(position);
        mViewHolder.item_left_txt.setTextColor(Color.parseColor(bean.isSelect() ? "#5faee3" : "#333333"));
        mViewHolder.item_left_txt.setText(URLDecoderUtil.getDecoder(bean.getEducationActivityTypeName()));
        // Unlike in FilterListAdapter, the count view stays visible here and is filled from the
        // decoded count on every bind.
        mViewHolder.tab_num_tv.setText(URLDecoderUtil.getDecoder(bean.getEventCount()));
        return convertView;
    }

    /**
     * Static, so it keeps no reference to the adapter; it only caches the two views of one row.
     */
    static class ViewHolder {
        TextView item_left_txt;
        TextView tab_num_tv;

        ViewHolder(View itemView) {
            item_left_txt = (TextView) itemView.findViewById(R.id.item_left_txt);
            tab_num_tv = (TextView) itemView.findViewById(R.id.tab_num_tv);
        }
    }
}
