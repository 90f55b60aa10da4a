/*
 * Shows searched department build events in a RecyclerView, with the same decoded and labelled
 * fields as the event list rows. The timeScence string given at construction decides whether the
 * sign-in and sign-out time rows appear. Each item's IsDirector flag decides whether the two
 * action buttons appear. When they do, the first opens a sign-in/sign-out action sheet that starts
 * DMBESignQrCodeActivity with the raw event fields, and the second stores decoded fields in the
 * shared DMBEBaseInfoManager instance before starting DMBEStakeholderSignActivity.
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
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMBaseEventSearchActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentBuildEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.DMBEBaseInfoManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class DMBaseEventSearchAdapter extends RecyclerBaseAdapter<SearchDepartmentBuildEventListResult.DMBaseEvent, DMBaseEventSearchAdapter.ViewHolder> {
    /**
     * The first button casts this to DMBaseEventSearchActivity, so the adapter must be built with
     * that activity as its context.
     */
    private Context mContext;


    /**
     * This scene code is compared with "2" on every bind. It must be non-null, because equals is
     * called on it.
     */
    private String timeScence;

    public DMBaseEventSearchAdapter(Context context, String timeScence) {
        super(context);
        this.mContext = context;
        this.timeScence = timeScence;
    }


    @NonNull
    @Override
    public DMBaseEventSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflater comes from RecyclerBaseAdapter. attachToRoot is false because the RecyclerView
        // adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_dmbaseevent_search, parent, false);
        AutoUtils.auto(view);
        return new DMBaseEventSearchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DMBaseEventSearchAdapter.ViewHolder hdr, final SearchDepartmentBuildEventListResult.DMBaseEvent item, int i) {

        hdr.first_textview.setText("科室：" + URLDecoderUtil.getDecoder(item.getDepartmentName()));
        hdr.second_textview.setText("活动名称：" + URLDecoderUtil.getDecoder(item.getBaseEventName()));
        hdr.third_textview.setText("活动分类：" + URLDecoderUtil.getDecoder(item.getClassificationName()));
        hdr.fourth_textview.setText("开始时间：" + URLDecoderUtil.getDecoder(item.getStartTime()));
        hdr.fifth_textview.setText("结束时间：" + URLDecoderUtil.getDecoder(item.getEndTime()));
        hdr.sixth_textview.setText("活动地点：" + URLDecoderUtil.getDecoder(item.getRoomText()));
        hdr.seven_textview.setText("负责人：" + URLDecoderUtil.getDecoder(item.getDirectorA()));
        hdr.eighth_textview.setText("发布范围：" + URLDecoderUtil.getDecoder(item.getBaseEventDescription()));
        // Both time rows start hidden and are shown only when timeScence is "2". Because
        // timeScence is fixed for the adapter's lifetime, every row of one adapter gets the same
        // choice.
        hdr.ninth_textview.setVisibility(View.GONE);
        hdr.tenth_textview.setVisibility(View.GONE);
        if (timeScence.equals("2")) {
            hdr.ninth_textview.setVisibility(View.VISIBLE);
            hdr.tenth_textview.setVisibility(View.VISIBLE);
            // The sign-in and sign-out times are URL-decoded in the same way as the other fields.
            hdr.ninth_textview.setText("签到时间：" + URLDecoderUtil.getDecoder(item.getSignInTime()));
            hdr.tenth_textview.setText("签退时间：" + URLDecoderUtil.getDecoder(item.getSignOutTime()));
        }

        // IsDirector differs from item to item and holders are reused, so both buttons are hidden
        // first. Without this reset, a non-director row could show buttons left visible by a
        // director row bound earlier.
        hdr.first_button.setVisibility(View.GONE);
        hdr.second_button.setVisibility(View.GONE);
        // A null flag, or any value other than "1", leaves both buttons hidden. Listeners are
        // attached only in the "1" case, so a hidden button may still hold an earlier item's
        // listener, but it cannot be clicked while hidden.
        if (item.getIsDirector() != null) {
            if (item.getIsDirector().equals("1")) {
                hdr.first_button.setVisibility(View.VISIBLE);
                hdr.second_button.setVisibility(View.VISIBLE);

                hdr.first_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The action sheet needs the activity's support FragmentManager, which is
                        // reached by casting mContext. Any other context type throws
                        // ClassCastException here, when the button is clicked.
                        ActionSheet.Builder builder = ActionSheet.createBuilder(mContext, ((DMBaseEventSearchActivity) mContext).getSupportFragmentManager());
                        builder.setCancelButtonTitle("取消");
                        builder.setOtherButtonTitles("活动签到", "活动签退");
                        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int i) {

                                // The Bundle carries the raw strings from the item rather than the
                                // decoded text shown in the row. It also carries signType, which
                                // is the index the sheet reports for the chosen title, turned into
                                // a string.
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
                        // This intent carries no extras; the event is handed over through the
                        // DMBEBaseInfoManager singleton, whose fields are all set before
                        // startActivity. Here context is the base class field, not mContext.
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

        }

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
        @BindView(R.id.tenth_textview)
        TextView tenth_textview;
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
