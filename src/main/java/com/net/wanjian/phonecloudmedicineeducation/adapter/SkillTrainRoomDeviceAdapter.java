/*
 * Lists the devices of a training room as RecyclerView rows. For each device, onBindViewHolder
 * decodes the server fields and sets the selection marker from the occupied flag and the bean's
 * isSelect. It then loads a photo through PicassoUtil from a URL built by HttpUtil.getDevicePhoto
 * and fills in the name, code, manufacturer, state and both dates. The holder's own
 * setItemSkilltrainRoomDeviceStateTv turns the state code into text. This adapter only reads
 * isSelect and never changes it.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchLabReserveRoomDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class SkillTrainRoomDeviceAdapter extends RecyclerBaseAdapter<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomDeviceListBean, SkillTrainRoomDeviceAdapter.ViewHolder> {

    public SkillTrainRoomDeviceAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_skilltrain_room_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchLabReserveRoomDetailResult.RoomDetailBean.RoomDeviceListBean bean, int position) {

        // An occupied device, flag "1", shows the used label and always the unclickable marker,
        // whatever isSelect says. Otherwise the label is hidden and the marker follows isSelect.
        // Both branches set visibility and background, so a recycled row never keeps the previous
        // device's look.
        if (URLDecoderUtil.getDecoder(bean.getDeviceIsOccupied()).equals("1")) {
            holder.itemSkilltrainRoomDeviceUsedTv.setVisibility(View.VISIBLE);
            holder.itemSkilltrainRoomDeviceTagIv.setBackgroundResource(R.mipmap.select_unclickable_button);
        } else {
            holder.itemSkilltrainRoomDeviceUsedTv.setVisibility(View.GONE);
            if (bean.isSelect()) {
                holder.itemSkilltrainRoomDeviceTagIv.setBackgroundResource(R.mipmap.select_button);
            } else {
                holder.itemSkilltrainRoomDeviceTagIv.setBackgroundResource(R.mipmap.select_unclickable_button);
            }
        }


        // The photo URL is built from the decoded device id and the stored hospital id, and
        // R.mipmap.user is passed as the fallback image.
        String headImg = HttpUtil.getDevicePhoto(URLDecoderUtil.getDecoder(bean.getDeviceID()), SharedXmlUtil.getInstance().getHospitalId());
        PicassoUtil.loadImage(context, headImg, R.mipmap.user, holder.itemSkilltrainRoomDeviceImageIv);
        holder.itemSkilltrainRoomDeviceNameTv.setText(URLDecoderUtil.getDecoder(bean.getDeviceName()));
        holder.itemSkilltrainRoomDeviceNumberTv.setText(URLDecoderUtil.getDecoder(bean.getDeviceCode()));
        holder.itemSkilltrainRoomDeviceFirmTv.setText("制造商：" + URLDecoderUtil.getDecoder(bean.getDeviceManufacturerName()));
        holder.setItemSkilltrainRoomDeviceStateTv(URLDecoderUtil.getDecoder(bean.getDeviceState()));
        // Only the text before the first space is kept, so a value of the form "date time" shows
        // just its date part. A value without a space is shown whole.
        holder.itemSkilltrainRoomDeviceProductionDateTv.setText("生产日期：" + URLDecoderUtil.getDecoder(bean.getDeviceProductionDate()).split(" ")[0]);
        holder.itemSkilltrainRoomDeviceBuyerTimeTv.setText("采购时间：" + URLDecoderUtil.getDecoder(bean.getDevicePurchaseDate()).split(" ")[0]);


    }

    /**
     * ButterKnife.bind in the constructor assigns these package-private fields; a layout missing
     * any of these ids makes construction throw.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_skilltrain_room_device_tag_iv)
        ImageView itemSkilltrainRoomDeviceTagIv;
        @BindView(R.id.item_skilltrain_room_device_image_iv)
        ImageView itemSkilltrainRoomDeviceImageIv;
        @BindView(R.id.item_skilltrain_room_device_used_tv)
        TextView itemSkilltrainRoomDeviceUsedTv;
        @BindView(R.id.item_skilltrain_room_device_name_tv)
        TextView itemSkilltrainRoomDeviceNameTv;
        @BindView(R.id.item_skilltrain_room_device_number_tv)
        TextView itemSkilltrainRoomDeviceNumberTv;
        @BindView(R.id.item_skilltrain_room_device_firm_tv)
        TextView itemSkilltrainRoomDeviceFirmTv;
        @BindView(R.id.item_skilltrain_room_device_state_tv)
        TextView itemSkilltrainRoomDeviceStateTv;
        @BindView(R.id.item_skilltrain_room_device_production_date_tv)
        TextView itemSkilltrainRoomDeviceProductionDateTv;
        @BindView(R.id.item_skilltrain_room_device_buyer_time_tv)
        TextView itemSkilltrainRoomDeviceBuyerTimeTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Maps the state code to a label: "0" 良好 (good), "1" 维修 (repair), "2" 外借 (lent out), "3"
         * 报废 (scrapped). Any other code leaves s empty, so only the "设备状态：" prefix is shown.
         */
        public void setItemSkilltrainRoomDeviceStateTv(String deviceStateTv) {
            String s = "";

            switch (deviceStateTv) {
                case "0":
                    s = "良好";
                    break;
                case "1":
                    s = "维修";
                    break;
                case "2":
                    s = "外借";
                    break;
                case "3":
                    s = "报废";
                    break;
            }

            itemSkilltrainRoomDeviceStateTv.setText("设备状态：" + s);
        }
    }
}
