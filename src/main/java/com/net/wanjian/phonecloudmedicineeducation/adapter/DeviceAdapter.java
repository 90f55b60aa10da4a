/*
 * Supplies a ListView-style widget with an open lab's device list. Each row shows a photo, name,
 * code, maker, state label and a selection highlight. getView reuses rows through a ViewHolder
 * kept as the view tag, then fills every field from the bean at that position, decoding the
 * URL-encoded text first. The constructor's list is held by reference, so count and content follow
 * later changes to it.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.OpenLabDetails;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

public class DeviceAdapter extends BaseAdapter {
    private List<OpenLabDetails.DeviceListBean> listBeans;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onitemclick(int position);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The list must be non-null, because getCount and getView read it on every call.
     */
    public DeviceAdapter(Context context, List<OpenLabDetails.DeviceListBean> beans) {
        mContext = context;
        listBeans = beans;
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
        // Positions serve as ids, so an id no longer points to the same device once the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A non-null convertView came from this adapter with its holder in the tag. A new row is
        // inflated once and tagged, so later binds skip the findViewById lookups.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflating with a null parent discards the layout params declared on the item's root
            // element.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_device_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.deviceName.setText(URLDecoderUtil.getDecoder(listBeans.get(position).getDeviceName()));
        holder.deviceNumber.setText(URLDecoderUtil.getDecoder(listBeans.get(position).getDeviceCode()));
        holder.deviceMaker.setText("制造商：" + URLDecoderUtil.getDecoder(listBeans.get(position).getDeviceManufacturerName()));

        // The decoded state code picks the label: "0" good, "1" under repair, "2" on loan, "3"
        // scrapped. Any other code matches no case, so this bind sets no state text.
        switch (URLDecoderUtil.getDecoder(listBeans.get(position).getDeviceState())) {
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
        // The photo URL is built from the decoded device id and the hospital id kept by
        // SharedXmlUtil, and R.mipmap.user and the row's ImageView are passed along with it.
        PicassoUtil.loadImage(mContext, HttpUtil.getDevicePhoto(URLDecoderUtil.getDecoder(listBeans.get(position).getDeviceID()), SharedXmlUtil.getInstance().getHospitalId()),R.mipmap.user,holder.deviceImg);
        // Selected rows get a light grey background and others white. Both branches set a color,
        // so a recycled row never keeps the previous highlight.
        if (listBeans.get(position).isSelect()) {
            holder.deviceLinear.setBackgroundColor(Color.parseColor("#f1f1f1"));
        } else {
            holder.deviceLinear.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        return convertView;
    }

    static class ViewHolder {
        ImageView deviceImg;
        TextView deviceName;
        TextView deviceNumber;
        TextView deviceMaker;
        TextView deviceState;
        LinearLayout deviceLinear;

        ViewHolder(View view) {
            deviceImg = (ImageView) view.findViewById(R.id.device_img);
            deviceName = (TextView) view.findViewById(R.id.device_name);
            deviceNumber = (TextView) view.findViewById(R.id.device_number);
            deviceMaker = (TextView) view.findViewById(R.id.device_maker);
            deviceState = (TextView) view.findViewById(R.id.device_state);
            deviceLinear = (LinearLayout) view.findViewById(R.id.device_linear);
        }
    }
}
