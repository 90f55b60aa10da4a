/*
 * Shows attendance records, one row per signed-in user. Each row shows the decoded name and
 * lifelong code, sign-in and sign-out times formatted from milliseconds, an avatar loaded by URL
 * from the hospital id and user photo, and an invalid-sign mark with its reason. A photo icon
 * appears only when the user may upload photos. Tapping it opens AttendPhotoListActivity with the
 * user's photo item list in the extras. The holder's setters add the label prefixes, so bind
 * passes only the decoded or formatted values.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.AttendPhotoListActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.AttendDetailList;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;

/**
 *考勤记录
 */
public class AttendRecordAdapter extends RecyclerBaseAdapter<AttendDetailList.SignUserInfoListBean, AttendRecordAdapter.ViewHolder> {
    public AttendRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public AttendRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_attend_record, parent, false);

        // Lets the autolayout library adapt the row's sizes to the screen. This is done once per
        // inflated view, not on every bind.
        AutoUtils.auto(view);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final AttendDetailList.SignUserInfoListBean item, final int position) {
        holder.setItemName(URLDecoderUtil.getDecoder(item.getUserInfoTrueName()));
        holder.setItemCode(URLDecoderUtil.getDecoder(item.getUserInfoCode()));
        holder.setItemSigninTime(TimeDateUtils.getTimeStrByMillSeconds(item.getSignInTime()));
        holder.setItemSignoutTime(TimeDateUtils.getTimeStrByMillSeconds(item.getSignOutTime()));

        // Both branches of the upload check below set this again, so this line is overridden on
        // every bind.
        holder.itemPhotoicon.setVisibility(View.GONE);

        // 用户状态为0且签到流程为1时，显示为无效签到
        if (item.getEducationActivityUserState().equals("0")
                && (item.getEducationActivityUserSignProcess().equals("1") )
                ) {
            // 无效标识
            holder.itemInvalid.setVisibility(View.VISIBLE);
            // The reason line is shown only for invalid sign-ins. The else branch hides it so a
            // recycled row does not keep another user's reason.
            holder.itemInvalidReason.setVisibility(View.VISIBLE);
            holder.setItemInvalidReason(URLDecoderUtil.getDecoder(item.getEducationActivityUserRemark()));
        } else {
            holder.itemInvalid.setVisibility(View.GONE);
            holder.itemInvalidReason.setVisibility(View.GONE);
        }

        // 是否可以上传照片
        if (item.getEducationActivityUserIsCanUploadPhoto().equals("1")) {
            // 显示照片图标
            holder.itemPhotoicon.setVisibility(View.VISIBLE);
        } else {
            holder.itemPhotoicon.setVisibility(View.GONE);
        }

        // 学员头像
        PicassoUtil.loadImage(context,
                HttpUtil.getImageUrl(
                        SharedXmlUtil.getInstance().getHospitalId(),
                        URLDecoderUtil.getDecoder(item.getUserInfoID()),
                        2, URLDecoderUtil.getDecoder(item.getMiddleUserPhoto())
                ),
                R.mipmap.user, holder.itemImg);

        // 照片列表
        holder.itemPhotoicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new listener is set on each bind, so a recycled row always opens the current
                // item's photos.
                Intent intent;

                intent = new Intent(context, AttendPhotoListActivity.class);
                Bundle bundle = new Bundle();

                // The list is cast to Serializable, so the bean's list object must implement it or
                // the cast throws. The key must match the one AttendPhotoListActivity reads.
                bundle.putSerializable("attend_photolist_itemlist", (Serializable) item.getEducationActivityPhotoItemList());
                intent.putExtras(bundle);

                context.startActivity(intent);
            }
        });
    }

    /**
     * Row views bound by ButterKnife. The setters below prepend fixed Chinese labels to the given
     * text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_img)
        ImageView itemImg;
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_invalid)
        ImageView itemInvalid;
        @BindView(R.id.item_photoicon)
        ImageView itemPhotoicon;
        @BindView(R.id.item_code)
        TextView itemCode;
        @BindView(R.id.item_signin_time)
        TextView itemSigninTime;
        @BindView(R.id.item_signout_time)
        TextView itemSignoutTime;
        @BindView(R.id.item_invalid_reason)
        TextView itemInvalidReason;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setItemCode(String content) {
            // With content "A01" the row reads "终身码: A01".
            itemCode.setText("终身码: " + content);
        }

        public void setItemName(String content) {
            itemName.setText(content);
        }

        public void setItemSigninTime(String content) {
            // Receives text already formatted by TimeDateUtils, so only the label is added here.
            itemSigninTime.setText("签到时间：" + content);
        }

        public void setItemSignoutTime(String content) {
            itemSignoutTime.setText("签退时间：" + content);
        }

        public void setItemInvalidReason(String content) {
            // Called only when the row is marked invalid.
            itemInvalidReason.setText("无效原因：" + content);
        }
    }
}
