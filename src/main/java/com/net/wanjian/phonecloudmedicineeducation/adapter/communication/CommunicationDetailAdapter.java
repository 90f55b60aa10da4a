/*
 * Shows the records of one communication thread as chat-style rows in a RecyclerView.
 * onCreateViewHolder inflates the row layout, scales it with AutoUtils and lets ViewHolder bind
 * its views. onBindViewHolder then puts each record on the right when its user identity equals the
 * one given to the constructor, and on the left otherwise. Each side shows either decoded text or
 * an image fetched by record ID through getImageUrl. The context-menu position is stored state for
 * callers and is not read while binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.communication;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.SearchCommunicationRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class CommunicationDetailAdapter extends RecyclerBaseAdapter<SearchCommunicationRecordListResult.CommunicationRecord, CommunicationDetailAdapter.ViewHolder> {
    /**
     * Index that callers record through setContextMenuPosition. It is separate from the position
     * argument of onBindViewHolder, and within this class it is only handed back by
     * getContextMenuPosition.
     */
    private int position;
    public int getContextMenuPosition() {
        return position;
    }

    public void setContextMenuPosition(int position) {
        this.position = position;
    }

    /**
     * Holds the shared time label plus two mirrored sets of views, one for left-side rows and one
     * for right-side rows. ButterKnife fills all of them from the inflated row in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.create_time_textview)
        TextView create_time_textview;

        @BindView(R.id.left_layout)
        LinearLayout left_layout;

        @BindView(R.id.left_user_icon)
        ImageView left_user_icon;

        @BindView(R.id.left_msg)
        TextView left_msg;

        @BindView(R.id.left_id_icon)
        ImageView left_id_icon;

        @BindView(R.id.right_layout)
        LinearLayout right_layout;

        @BindView(R.id.right_msg)
        TextView right_msg;

        @BindView(R.id.right_id_icon)
        ImageView right_id_icon;

        @BindView(R.id.right_user_icon)
        ImageView right_user_icon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Identity compared with each record's user identity to decide which side of the row the
     * record takes.
     */
    private String userIdentityID;
    public CommunicationDetailAdapter(Context context,String userIdentityID) {
        super(context);
        this.userIdentityID = userIdentityID;
    }

    @Override
    public CommunicationDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_communication_detail, parent, false);
        AutoUtils.auto(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CommunicationDetailAdapter.ViewHolder holder, SearchCommunicationRecordListResult.CommunicationRecord communicationRecord, int position) {
        holder.create_time_textview.setText(URLDecoderUtil.getDecoder(communicationRecord.getCreateTime()));

        // Both branches set the visibility of both side layouts and of both the message and image
        // views. Recycled holders still carry the visibility left by the previous record, so each
        // view has to be set again on every bind.
        if (communicationRecord.getUserIdentityID().equals(userIdentityID)){
             holder.left_layout.setVisibility(View.GONE);
             holder.right_layout.setVisibility(View.VISIBLE);
            // The avatar URL is built from the hospital id held by SharedXmlUtil, the decoded user
            // info id, the number 2 and the decoded photo name. R.mipmap.user is shown while the
            // image loads or if it fails.
            PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(communicationRecord.getUserInfoID()),2, URLDecoderUtil.getDecoder(communicationRecord.getMiddleUserPhoto())), R.mipmap.user, holder.right_user_icon);

             // A record type of exactly "0" is shown as decoded text. Any other value hides the
             // text and loads an image from getImageUrl, with R.mipmap.logo as the placeholder.
             if (communicationRecord.getRecordType().equals("0")){
                 holder.right_id_icon.setVisibility(View.GONE);
                 holder.right_msg.setVisibility(View.VISIBLE);
                 holder.right_msg.setText(URLDecoderUtil.getDecoder(communicationRecord.getRecordContent()));
             }else {
                 holder.right_msg.setVisibility(View.GONE);
                 holder.right_id_icon.setVisibility(View.VISIBLE);
                 PicassoUtil.loadImage2(context, getImageUrl(communicationRecord.getCommunicationRecordID()), R.mipmap.logo, holder.right_id_icon);
             }
        }else {
            // Records from any other identity use the left-side views and follow the same
            // text-or-image rule on the record type.
            holder.left_layout.setVisibility(View.VISIBLE);
            holder.right_layout.setVisibility(View.GONE);
            PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(communicationRecord.getUserInfoID()),2, URLDecoderUtil.getDecoder(communicationRecord.getMiddleUserPhoto())), R.mipmap.user, holder.left_user_icon);

            if (communicationRecord.getRecordType().equals("0")){
                holder.left_id_icon.setVisibility(View.GONE);
                holder.left_msg.setVisibility(View.VISIBLE);
                holder.left_msg.setText(URLDecoderUtil.getDecoder(communicationRecord.getRecordContent()));
            }else {
                holder.left_msg.setVisibility(View.GONE);
                holder.left_id_icon.setVisibility(View.VISIBLE);
                PicassoUtil.loadImage2(context, getImageUrl(communicationRecord.getCommunicationRecordID()), R.mipmap.logo, holder.left_id_icon);

            }

        }
    }

    /**
     * Concatenates BASE_URL, the image path, the hospital id and the record ID. For ID "42" the
     * result is BASE_URL + "/DataInterface/Communication/GetImage?CustomerInfoID=" + hospital id +
     * "&CommunicationRecordID=42".
     */
    public String getImageUrl(String communicationRecordID){
        String str = HttpUtil.BASE_URL + "/DataInterface/Communication/GetImage?" +
                "CustomerInfoID=" +
                SharedXmlUtil.getInstance().getHospitalId() +
                "&CommunicationRecordID=" +
                communicationRecordID;
        return str;
    }

}
