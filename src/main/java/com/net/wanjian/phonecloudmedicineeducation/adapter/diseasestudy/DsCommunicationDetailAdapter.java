/*
 * Draws the messages of a disease-study communication record as a chat list. Each Record goes to
 * the right-hand layout when its user identity equals the one passed to the constructor, and
 * otherwise to the left-hand layout together with the sender's name. On either side, record type
 * "0" fills the text bubble and every other type fills the image bubble, whose picture URL
 * getImageUrl builds from the record id. The context-menu position is only stored and returned for
 * callers; nothing in the adapter sets it.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy;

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
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.DSCommunicationRecordResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/*
* 疾病研究 交流记录详情 Adapter
* */
public class DsCommunicationDetailAdapter extends RecyclerBaseAdapter<DSCommunicationRecordResult.Record,DsCommunicationDetailAdapter.ViewHolder> {

    //功能：用来记录RecyclerView中item在点击时候的索引
    private int position;
    /**
     * Identity of the viewing user, fixed at construction; a record whose identity equals it is
     * drawn as the user's own message on the right.
     */
    private String userIdentityID;

    //返回选项的索引值
    public int getContextMenuPosition() {
        return position;
    }

    //把点击的索引进行赋值
    public void setContextMenuPosition(int position) {
        this.position = position;
    }

    public DsCommunicationDetailAdapter(Context context,String userIdentityID) {
        super(context);
        this.userIdentityID = userIdentityID;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ds_communication_detail,parent,false);
        // AutoUtils rescales the inflated layout for the current screen before the holder captures
        // its views.
        AutoUtils.auto(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final DSCommunicationRecordResult.Record record, int i) {
        // Server strings pass through URLDecoderUtil before they are shown, here and for every
        // other field below.
        holder.create_time_textview.setText(URLDecoderUtil.getDecoder(record.getCreateTime()));
        // Rows are recycled, so each branch first hides both bubbles of its side and the opposite
        // layout, then reopens only the one this record needs; skipping this would leave a stale
        // text or picture from an earlier record.
        if (record.getUserIdentityID().equals(userIdentityID)){
            holder.right_msg_linearlayout.setVisibility(View.GONE);
            holder.right_image_linearlayout.setVisibility(View.GONE);
            holder.left_layout.setVisibility(View.GONE);
            holder.right_layout.setVisibility(View.VISIBLE);
            //个人头像
            PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(record.getUserInfoID()),2,URLDecoderUtil.getDecoder(record.getMiddleUserPhoto())),R.mipmap.user,holder.right_user_icon);
            // Only the exact string "0" selects the text bubble; any other value, including
            // unknown types, takes the image branch.
            if (record.getRecordType().equals("0")){
                holder.right_msg_linearlayout.setVisibility(View.VISIBLE);
                holder.right_image_linearlayout.setVisibility(View.GONE);
                holder.right_msg.setVisibility(View.VISIBLE);
                holder.right_msg.setText(URLDecoderUtil.getDecoder(record.getRecordContent()));
            }else{
                holder.right_msg_linearlayout.setVisibility(View.GONE);
                holder.right_image_linearlayout.setVisibility(View.VISIBLE);
                holder.right_id_icon.setVisibility(View.VISIBLE);
                // The picture is requested by record id through getImageUrl, not from a URL stored
                // in the record.
                PicassoUtil.loadImage2(context,getImageUrl(record.getCommunicationRecordID()),R.mipmap.logo,holder.right_id_icon);
            }
        }else {
            // Messages from others also show the sender's name, which the right-hand layout has no
            // view for.
            holder.left_msg_linearlayout.setVisibility(View.GONE);
            holder.left_image_linearlayout.setVisibility(View.GONE);
            holder.left_layout.setVisibility(View.VISIBLE);
            holder.right_layout.setVisibility(View.GONE);
            holder.left_username_textview.setText(URLDecoderUtil.getDecoder(record.getUserInfoTrueName()));
            // The avatar URL is built from the hospital id, the record's user info id, the fixed 2
            // and the photo path; R.mipmap.user is passed as the default image resource.
            PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(record.getUserInfoID()),2,URLDecoderUtil.getDecoder(record.getMiddleUserPhoto())),R.mipmap.user,holder.left_user_icon);

            if (record.getRecordType().equals("0")){
                holder.left_msg_linearlayout.setVisibility(View.VISIBLE);
                holder.left_image_linearlayout.setVisibility(View.GONE);
                holder.left_msg.setVisibility(View.VISIBLE);
                holder.left_msg.setText(URLDecoderUtil.getDecoder(record.getRecordContent()));
            }else{
                holder.left_msg_linearlayout.setVisibility(View.GONE);
                holder.left_image_linearlayout.setVisibility(View.VISIBLE);
                holder.left_id_icon.setVisibility(View.VISIBLE);
                PicassoUtil.loadImage2(context,getImageUrl(record.getCommunicationRecordID()),R.mipmap.logo,holder.left_id_icon);
            }
        }
    }

    /**
     * Concatenates the ids into the query string as given, with no escaping; with hospital id H1
     * and record id R9 the result is BASE_URL followed by
     * /DataInterface/DiseaseStudy/GetCommunicationImage?CustomerInfoID=H1&CommunicationRecordID=R9.
     */
    public String getImageUrl(String communicationRecordID){
        String url= HttpUtil.BASE_URL
                +"/DataInterface/DiseaseStudy/GetCommunicationImage?"
                +"CustomerInfoID="+ SharedXmlUtil.getInstance().getHospitalId()
                +"&CommunicationRecordID="+communicationRecordID;
        return url;
    }

    /**
     * Every row holds views for both sides and onBindViewHolder chooses which are visible, so all
     * fourteen fields must stay bound.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.create_time_textview) TextView create_time_textview;/*创建时间*/
        @BindView(R.id.left_layout) LinearLayout left_layout;/*左侧布局*/
        @BindView(R.id.left_user_icon) ImageView left_user_icon;/*左侧头像*/
        @BindView(R.id.left_username_textview) TextView left_username_textview;/*左侧名字*/
        @BindView(R.id.left_msg_linearlayout) LinearLayout left_msg_linearlayout;/*左侧文本布局*/
        @BindView(R.id.left_msg) TextView left_msg;/*左侧文本*/
        @BindView(R.id.left_image_linearlayout) LinearLayout left_image_linearlayout;/*左侧图片布局*/
        @BindView(R.id.left_id_icon) ImageView left_id_icon;/*左侧图片*/

        @BindView(R.id.right_layout) LinearLayout right_layout;/*右侧布局*/
        @BindView(R.id.right_msg_linearlayout) LinearLayout right_msg_linearlayout;/*右侧文本布局*/
        @BindView(R.id.right_msg) TextView right_msg;/*右侧文本*/
        @BindView(R.id.right_image_linearlayout) LinearLayout right_image_linearlayout;/*右侧图片布局*/
        @BindView(R.id.right_id_icon) ImageView right_id_icon;/*右侧图片*/
        @BindView(R.id.right_user_icon) ImageView right_user_icon;/*右侧头像*/

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor fills the fields before onBindViewHolder first reads
            // them.
            ButterKnife.bind(this,view);
        }
    }

}
