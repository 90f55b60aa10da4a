/*
 * Supplies grid cells for header module entries, filling a title, a content line and a styled tag
 * from one HeaderModuleBean. getView reuses a recycled view's tagged ViewHolder when one is passed
 * and inflates a fresh cell otherwise. It then rewrites every view, so no text from an earlier
 * item survives reuse.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.HeaderModuleBean;

import java.util.List;

public class HeaderModuleAdapter extends BaseListAdapter<HeaderModuleBean> {

    public HeaderModuleAdapter(Context context) {
        super(context);
    }

    public HeaderModuleAdapter(Context context, List<HeaderModuleBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.item_header_module_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HeaderModuleBean bean = getItem(position);
        holder.itemHeadModuleTitleTv.setText(bean.getTitle());
        holder.itemHeadModuleContentTv.setText(bean.getContent());

        // Here the bean's colour is a colour resource id resolved through the context's resources,
        // not a parsed string. The tag's background drawable and text come from the same bean.
        holder.itemHeadModuleTagTv.setTextColor(mContext.getResources().getColor(bean.getColor()));
        holder.itemHeadModuleTagTv.setBackgroundResource(bean.getDrawableRes());
        holder.itemHeadModuleTagTv.setText(bean.getTagText());

        return convertView;
    }

    static class ViewHolder {
        TextView itemHeadModuleTitleTv;
        TextView itemHeadModuleContentTv;
        TextView itemHeadModuleTagTv;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
