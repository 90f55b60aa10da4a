/*
 * Shows department build events in a RecyclerView, one row per event, with each field URL-decoded
 * and placed after a fixed Chinese label. A row's first button opens an action sheet offering
 * sign-in and sign-out, then starts DMBESignQrCodeActivity with the event's raw fields and the
 * chosen index in a Bundle. Its second button writes decoded event fields into the shared
 * DMBEBaseInfoManager instance and then starts DMBEStakeholderSignActivity with an intent that
 * carries no extras. Rows are inflated, rescaled with AutoUtils, and bound through the
 * ButterKnife-filled ViewHolder.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMBESignQrCodeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMBEStakeholderSignActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMBaseEventManageActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentBuildEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.DMBEBaseInfoManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class DMBaseEventListAdapter extends RecyclerBaseAdapter<SearchDepartmentBuildEventListResult.DMBaseEvent, DMBaseEventListAdapter.ViewHolder> {
    /**
     * This is the same context passed to the base class. The first button casts it to
     * DMBaseEventManageActivity, so the adapter must be built with that activity.
     */
    private Context mContext;

    public DMBaseEventListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @NonNull
    @Override
    public DMBaseEventListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflater comes from RecyclerBaseAdapter. attachToRoot is false because the RecyclerView
        // attaches the row to the parent itself.
        View view = inflater.inflate(R.layout.item_dmbaseevent_list, parent, false);
        // Rescales the inflated row's dimensions through the autolayout library before the holder
        // captures its views.
        AutoUtils.auto(view);
        return new DMBaseEventListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DMBaseEventListAdapter.ViewHolder hdr, final SearchDepartmentBuildEventListResult.DMBaseEvent item, int i) {

        // Every text row is a fixed label followed by the decoded value. The eighth row shows
        // getBaseEventDescription under its label.
        hdr.first_textview.setText("科室：" + URLDecoderUtil.getDecoder(item.getDepartmentName()));
        hdr.second_textview.setText("活动名称：" + URLDecoderUtil.getDecoder(item.getBaseEventName()));
        hdr.third_textview.setText("活动分类：" + URLDecoderUtil.getDecoder(item.getClassificationName()));
        hdr.fourth_textview.setText("开始时间：" + URLDecoderUtil.getDecoder(item.getStartTime()));
        hdr.fifth_textview.setText("结束时间：" + URLDecoderUtil.getDecoder(item.getEndTime()));
        hdr.sixth_textview.setText("活动地点：" + URLDecoderUtil.getDecoder(item.getRoomText()));
        hdr.seven_textview.setText("负责人：" + URLDecoderUtil.getDecoder(item.getDirectorA()));
        hdr.eighth_textview.setText("发布范围：" + URLDecoderUtil.getDecoder(item.getBaseEventDescription()));
        // The image count is appended as it is, with no URL decoding, unlike the other rows.
        hdr.ninth_textview.setText("图片数量：" + item.getImageCount());


        // A new listener is set on every bind and replaces the one left from the row's previous
        // item, so a click always acts on the item currently shown.
        hdr.first_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The sheet needs the activity's support FragmentManager, which is reached by
                // casting mContext. Any other context type throws ClassCastException here, at
                // click time.
                ActionSheet.Builder builder = ActionSheet.createBuilder(mContext, ((DMBaseEventManageActivity) mContext).getSupportFragmentManager());
                builder.setCancelButtonTitle("取消");
                builder.setOtherButtonTitles("活动签到", "活动签退");
                builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int i) {

                        // The Bundle carries the raw strings from the item, not the decoded text
                        // shown in the row. It also carries signType, which is the index the sheet
                        // reports for the chosen title, turned into a string.
                        Intent intent = new Intent(mContext, DMBESignQrCodeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("BaseEventID", item.getBaseEventID());
                        bundle.putString("BaseEventName", item.getBaseEventName());
                        bundle.putString("StartTime", item.getStartTime());
                        bundle.putString("EndTime", item.getEndTime());
                        bundle.putString("ClassificationName", item.getClassificationName());
                        bundle.putString("signType", i + "");

                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }

                    // Dismissing the sheet needs no action.
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean b) {
                    }
                }).show();
            }
        });

        hdr.second_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This intent has no extras; the event reaches the next screen through the
                // DMBEBaseInfoManager singleton, whose fields are all set before startActivity.
                // Here context is the base class field, not mContext.
                Intent intent = new Intent(context, DMBEStakeholderSignActivity.class);

                DMBEBaseInfoManager.getInstance().setBaseEventID(item.getBaseEventID());
                DMBEBaseInfoManager.getInstance().setBaseEventName(URLDecoderUtil.getDecoder(item.getBaseEventName()));
                DMBEBaseInfoManager.getInstance().setClassificationName(URLDecoderUtil.getDecoder(item.getClassificationName()));
                DMBEBaseInfoManager.getInstance().setBaseEventDescription(URLDecoderUtil.getDecoder(item.getBaseEventDescription()));
                DMBEBaseInfoManager.getInstance().setDirector(URLDecoderUtil.getDecoder(item.getDirectorA()));


                context.startActivity(intent);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.third_textview)
        TextView third_textview;
        @BindView(R.id.fourth_textview)
        TextView fourth_textview;
        @BindView(R.id.fifth_textview)
        TextView fifth_textview;
        @BindView(R.id.sixth_textview)
        TextView sixth_textview;
        @BindView(R.id.seven_textview)
        TextView seven_textview;
        @BindView(R.id.eighth_textview)
        TextView eighth_textview;
        @BindView(R.id.ninth_textview)
        TextView ninth_textview;
        @BindView(R.id.first_button)
        Button first_button;
        @BindView(R.id.second_button)
        Button second_button;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
