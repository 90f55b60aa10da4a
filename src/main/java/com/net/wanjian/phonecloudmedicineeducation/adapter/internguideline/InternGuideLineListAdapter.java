/*
 * Lists internship guidelines, showing the decoded title, category, publish and modify times, page
 * count and view count, along with a button for the attachments. Binding rebuilds the attachment
 * titles and the click listener for each row. A click either opens DownFileActivity directly when
 * there is one attachment, or shows an ActionSheet and opens it for the chosen entry. Attachment
 * details travel to DownFileActivity as five string extras under fixed key names.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.internguideline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.DownFileActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.internguideline.InternGuideLineListActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.guideline.SearchGuidelineListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 实习大纲列表adapter
 **/
public class InternGuideLineListAdapter extends RecyclerBaseAdapter<SearchGuidelineListResult.Guideline, InternGuideLineListAdapter.ViewHolder> {
    private Context mContext;
    public InternGuideLineListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public InternGuideLineListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_intern_guide_line, parent, false);
        // Scales the inflated row's dimensions for the screen through the autolayout library
        // before the holder is created.
        AutoUtils.auto(view);
        return new InternGuideLineListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InternGuideLineListAdapter.ViewHolder holder, final SearchGuidelineListResult.Guideline guideLine, int position) {
        holder.first_textview.setText(URLDecoderUtil.getDecoder(guideLine.getGuidelineTitle()));
        holder.second_textview.setText("大纲分类：" + URLDecoderUtil.getDecoder(guideLine.getGuidelineVersion()));
        holder.third_textview.setText("发布日期：" + URLDecoderUtil.getDecoder(guideLine.getGuidelineTime()));
        holder.fourth_textview.setText("最新修改时间：" + URLDecoderUtil.getDecoder(guideLine.getGuidelineModifyTime()));
        holder.fifth_textview.setText("总页数：" + URLDecoderUtil.getDecoder(guideLine.getGuidelinePageCount()));
        // The view count is concatenated as is, while every other field goes through
        // URLDecoderUtil.getDecoder first.
        holder.sixth_textview.setText("浏览次数：" + guideLine.getTimes());

        // With no attachments the whole attachment row is hidden and no listener is set. Otherwise
        // the row is shown and a new listener is attached for this guideline, replacing any
        // listener a recycled holder was carrying.
        if (guideLine.getGuidelineAttachmentList().size() == 0) {
            holder.view_guideline_attachment_layout.setVisibility(View.GONE);
        } else {
            holder.view_guideline_attachment_layout.setVisibility(View.VISIBLE);
            // The titles are the decoded file names in attachment-list order, so the sheet button
            // at index i stands for attachment i.
            final List<String> titleList = new ArrayList<>();
            for (int i = 0; i < guideLine.getGuidelineAttachmentList().size(); i++) {
                titleList.add(URLDecoderUtil.getDecoder(guideLine.getGuidelineAttachmentList().get(i).getGuidelineAttachmentFileName()));
            }
            // The count is captured once so that the sheet listener can bound-check the chosen
            // index.
            final int titleArrayLength = titleList.size();

            holder.view_guideline_attachment_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Exactly one attachment skips the chooser and opens the download screen for
                    // attachment 0 right away.
                    if (titleList.size() == 1) {
                        Intent intent = new Intent(context, DownFileActivity.class);
                        Bundle bundle = new Bundle();
                        // The extras use full string keys that DownFileActivity must read back
                        // unchanged. NAME carries the raw file name, unlike the decoded titles
                        // shown in the sheet.
                        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.SOURCEID", guideLine.getGuidelineID());
                        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.NAME", guideLine.getGuidelineAttachmentList().get(0).getGuidelineAttachmentFileName());
                        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.EVENTID", guideLine.getGuidelineAttachmentList().get(0).getAttachmentID());
                        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.RELATIONID", guideLine.getGuidelineAttachmentList().get(0).getGuidelineAttachmentID());
                        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.EXTENSION", guideLine.getGuidelineAttachmentList().get(0).getAttachmentOriginalFileExtension());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else {

                        // Casting context to InternGuideLineListActivity requires the adapter to
                        // be built with that activity. Any other context throws ClassCastException
                        // when there are two or more attachments. The activity's support fragment
                        // manager hosts the sheet.
                        ActionSheet.Builder builder = ActionSheet.createBuilder(context, ((InternGuideLineListActivity) context)
                                .getSupportFragmentManager());
                        builder.setCancelButtonTitle("取消");
                        // For example, three attachments give three buttons with indexes 0, 1 and
                        // 2 in list order, plus the cancel button "取消".
                        builder.setOtherButtonTitles(titleList.toArray(new String[]{}));
                        // The sheet closes on an outside touch, and onDismiss deliberately does
                        // nothing, so cancelling simply closes it.
                        builder.setCancelableOnTouchOutside(true).setListener(
                                new ActionSheet.ActionSheetListener() {
                                    @Override
                                    public void onDismiss(ActionSheet actionSheet, boolean b) {

                                    }

                                    @Override
                                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                        // Only indexes below the attachment count start a
                                        // download. With three titles, index 2 opens attachment 2
                                        // and any larger index is ignored.
                                        if (index < titleArrayLength) {
                                            Intent intent = new Intent(context, DownFileActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.SOURCEID", guideLine.getGuidelineID());
                                            bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.NAME", guideLine.getGuidelineAttachmentList().get(index).getGuidelineAttachmentFileName());
                                            bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.EVENTID", guideLine.getGuidelineAttachmentList().get(index).getAttachmentID());
                                            bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.RELATIONID", guideLine.getGuidelineAttachmentList().get(index).getGuidelineAttachmentID());
                                            bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.EXTENSION", guideLine.getGuidelineAttachmentList().get(index).getAttachmentOriginalFileExtension());
                                            intent.putExtras(bundle);
                                            context.startActivity(intent);
                                        }
                                    }
                                })
                                .show();
                    }
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        TextView first_textview;
        TextView second_textview;
        TextView third_textview;
        TextView fourth_textview;
        TextView fifth_textview;
        TextView sixth_textview;
        Button view_guideline_attachment_button;
        LinearLayout view_guideline_attachment_layout;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills all eight view fields through the generated binding; the row layout must
            // contain every id the binding looks up.
            ButterKnife.bind(this, itemView);
        }
    }

}
