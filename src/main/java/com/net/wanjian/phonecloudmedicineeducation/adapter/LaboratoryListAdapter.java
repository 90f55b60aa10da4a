/*
 * Shows each lab device operation record as one row of a RecyclerView list. onCreateViewHolder
 * inflates the item layout, and ButterKnife binds its views into ViewHolder. onBindViewHolder then
 * hands the record's raw string fields to the holder's setters, which pass each value through
 * URLDecoderUtil.getDecoder and decide images, text and visibility. The operation state string is
 * read twice, once for the status image and once for the time text, so both follow the same "0"
 * rule.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.MyApplication;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.DeviceOperationListResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 实验室
 */
public class LaboratoryListAdapter extends RecyclerBaseAdapter<DeviceOperationListResult.LabReserveMemberOperationListBean, LaboratoryListAdapter.ViewHolder> {

    public LaboratoryListAdapter(Context context) {
        super(context);
    }

    @Override
    public LaboratoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lab_list, parent, false);
        // AutoUtils adjusts the inflated row's sizes for the screen before the holder captures its
        // views.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, DeviceOperationListResult.LabReserveMemberOperationListBean info, int position) {
        Log.e("LaboratoryListAdapter","onBindViewHolder: "+info.getIsExistOperationPhoto()+"==="+info.getIsExistOperationExperience());
        holder.setItemLabListDeviceIv(info.getDeviceID());
        holder.setItemLabListIngTv(info.getOperatioinState());
        holder.setItemLabListNameTv(info.getDeviceName());
        holder.setItemLabListTextIv(info.getIsExistOperationPhoto());
        holder.setItemLabListPhotoIv(info.getIsExistOperationExperience());
        holder.setItemLabListTimeTv(info.getOperatioinState(),info.getLabReserveMemberOperationStart(),info.getLabReserveMemberOperationEnd());
    }


    /**
     * The fields are left package-private so the binding class in the same package can assign them
     * when ButterKnife.bind runs in the constructor.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView itemLabListDeviceIv;
        TextView itemLabListNameTv;
        TextView itemLabListTimeTv;
        ImageView itemLabListIngIv;
        TextView itemLabListPhotoTv;
        TextView itemLabListTextTv;


        public ViewHolder(View itemView) {
          super(itemView);
            ButterKnife.bind(this,itemView);

        }

        /**
         * The image URL is built from the decoded device id and the hospital id held by
         * SharedXmlUtil, and R.mipmap.user is passed to PicassoUtil as the image to use in place
         * of the device photo.
         */
        public void setItemLabListDeviceIv(String deviceID) {
            PicassoUtil.loadImage(MyApplication.getContext(), HttpUtil.getDevicePhoto(URLDecoderUtil.getDecoder(deviceID), SharedXmlUtil.getInstance().getHospitalId()),R.mipmap.user,itemLabListDeviceIv);
        }

        public void setItemLabListNameTv(String deviceName) {
            itemLabListNameTv.setText(URLDecoderUtil.getDecoder(deviceName));
        }

        /**
         * State "0" shows a single line "使用时间：" plus the start time formatted by
         * TimeDateUtils.formatTimeFriend, and the end value is ignored. Any other state, such as
         * "1", shows the formatted start and end joined by "－".
         */
        public void setItemLabListTimeTv(String operatioinState, String labReserveMemberOperationStart, String labReserveMemberOperationEnd) {
            if (URLDecoderUtil.getDecoder(operatioinState).equals("0")){
                itemLabListTimeTv.setText("使用时间："+TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(labReserveMemberOperationStart)));
            }else {
                itemLabListTimeTv.setText(TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(labReserveMemberOperationStart))+"－"+TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(labReserveMemberOperationEnd)));
            }
        }

        /**
         * The status image is removed from layout (GONE) for state "0" and shown for every other
         * state, matching the time format chosen in setItemLabListTimeTv.
         */
        public void setItemLabListIngTv(String operatioinState) {
            if (URLDecoderUtil.getDecoder(operatioinState).equals("0")){
                itemLabListIngIv.setVisibility(View.GONE);
            }else {
                itemLabListIngIv.setVisibility(View.VISIBLE);
            }
        }

        /**
         * INVISIBLE rather than GONE keeps the view's space, so the row's layout does not shift
         * when the flag is "0".
         */
        public void setItemLabListPhotoIv(String isExistOperationExperience) {
            if (URLDecoderUtil.getDecoder(isExistOperationExperience).equals("0")){
                itemLabListPhotoTv.setVisibility(View.INVISIBLE);
            }else {
                itemLabListPhotoTv.setVisibility(View.VISIBLE);
            }
        }

        public void setItemLabListTextIv(String isExistOperationPhoto) {
            if (URLDecoderUtil.getDecoder(isExistOperationPhoto).equals("0")){
                itemLabListTextTv.setVisibility(View.INVISIBLE);
            }else {
                itemLabListTextTv.setVisibility(View.VISIBLE);
            }
        }
    }

}
