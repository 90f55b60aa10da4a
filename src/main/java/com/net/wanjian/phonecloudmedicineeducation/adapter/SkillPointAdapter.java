/*
 * Shows a device's train types as a plain list of decoded names, with no selection state. The list
 * is kept by reference and getCount reads its size at each call, so changes to it show after the
 * adapter redraws. A recycled row is reused with only its text replaced.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.DeviceDetails;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

/**
 * ListView adapter for the skill points (train types) of a device: one row per skill point name.
 */
public class SkillPointAdapter extends BaseAdapter {
    private List<DeviceDetails.TrainTypeListBean> listBeans;
    private Context mContext;

    public SkillPointAdapter(Context mContext, List<DeviceDetails.TrainTypeListBean> listBeans) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lab_details_tag_layout, parent, false);
        }
        // This lookup runs on every bind because no holder is cached; the row layout only has to
        // contain this one text view.
        TextView textView = (TextView) convertView.findViewById(R.id.item_lab_details_tag_tv);
        textView.setText(URLDecoderUtil.getDecoder(listBeans.get(position).getTrainTypeName()));
        return convertView;
    }
}
