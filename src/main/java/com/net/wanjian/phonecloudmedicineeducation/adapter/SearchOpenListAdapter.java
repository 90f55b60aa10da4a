/*
 * Feeds a plain ListView with one row per open-lab device and reuses rows through the convertView
 * and tag pattern. Each row shows the decoded device name, the code prefixed with NO., and the
 * manufacturer. It also shows a state label mapped from a numeric code. A photo is loaded from a
 * URL built from the device id and the stored hospital id.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.OpenLab;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

/**
 * 开放实验室设备listview
 */
public class SearchOpenListAdapter extends BaseAdapter {


    private Context mContext;
    /**
     * Held by reference, so getCount and getView read whatever the list holds when they are
     * called; a null list makes getCount throw.
     */
    private List<OpenLab.ListBean.DeviceListBean> listBeans;

    public SearchOpenListAdapter(Context mContext, List<OpenLab.ListBean.DeviceListBean> listBeans) {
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
        // The row id is the position itself, so ids do not stay attached to a device when the data
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and stores its holder as the tag. A recycled row takes the
        // holder from its tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            // Inflates with a null parent, so the layout params of the XML root are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_openlablist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.deviceName.setText(URLDecoderUtil.getDecoder(listBeans.get(position).getDeviceName()));
        holder.deviceNumber.setText("NO." + URLDecoderUtil.getDecoder(listBeans.get(position).getDeviceCode()));
        holder.deviceMaker.setText("制造商：" + URLDecoderUtil.getDecoder(listBeans.get(position).getDeviceManufacturerName()));

        String state = URLDecoderUtil.getDecoder(listBeans.get(position).getDeviceState());

        // The codes map 0 to 良好, 1 to 维修, 2 to 外借 and 3 to 报废. Any other value sets no text, so a
        // recycled row keeps the state label it showed before.
        switch (state) {
            case "0":
                holder.deviceState.setText("设备状态：" + "良好");
                break;
            case "1":
                holder.deviceState.setText("设备状态：" + "维修");
                break;
            case "2":
                holder.deviceState.setText("设备状态：" + "外借");
                break;
            case "3":
                holder.deviceState.setText("设备状态：" + "报废");
                break;
        }

        String url = HttpUtil.getDevicePhoto(URLDecoderUtil.getDecoder(listBeans.get(position).getDeviceID()), SharedXmlUtil.getInstance().getHospitalId());
        PicassoUtil.loadImage(mContext, url, R.mipmap.user, holder.deviceImg);
        return convertView;
    }


    static class ViewHolder {
        ImageView deviceImg;
        TextView deviceName;
        TextView deviceNumber;
        TextView deviceMaker;
        TextView deviceState;

        ViewHolder(View view) {
            deviceImg = (ImageView) view.findViewById(R.id.device_img);
            deviceName = (TextView) view.findViewById(R.id.device_name);
            deviceNumber = (TextView) view.findViewById(R.id.device_number);
            deviceMaker = (TextView) view.findViewById(R.id.device_maker);
            deviceState = (TextView) view.findViewById(R.id.device_state);
        }
    }
}
