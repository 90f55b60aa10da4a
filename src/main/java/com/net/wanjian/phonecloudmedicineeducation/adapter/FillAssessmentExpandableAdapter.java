/*
 * Drives a two-level list for filling in a score sheet: each group is a top-level item with a
 * maximum score, and each child is a second-level item with its own score, description and score
 * range. getGroupView shows a group's running sum once the group has been expanded. getChildView
 * splits the description into label and text, measures whether the text overflows to show or hide
 * an expand toggle, and opens a score editor when the score area is tapped. Per-item flags
 * (checked, open, length, show) and edited scores are written back onto the shared bean list, so
 * they survive row recycling. After a score edit, the host screen named by flage is told to
 * recompute its total.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.FillAssessmentTableActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationSubjectScoreSubmitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.supervise.SuperviseSubmitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TraineeSubmitScoreStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetDetailUnStart;
import com.net.wanjian.phonecloudmedicineeducation.dialog.EditScoreDialog;
import com.net.wanjian.phonecloudmedicineeducation.utils.DecimalUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DensityToPxUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 *
 * 评测单填写
 */
public class FillAssessmentExpandableAdapter extends BaseExpandableListAdapter {
    private static final int VIDEO_CONTENT_DESC_MAX_LINE = 1; //默认样式只显示一行

    private static final int SHOW_CONTENT_NONE_STATE = 0;
    private static final int SHRINK_UP_STATE = 1;   //收缩
    private static final int SPREAD_STATE = 2;      //展开
    private static int mState = SHRINK_UP_STATE;

    private Context context;
    /**
     * The caller's list is kept as-is, not copied; this adapter writes flags and scores into its
     * beans.
     */
    private List<SheetDetailUnStart.MarkSheetItemListBean> dataBean;
    /**
     * Must equal one of the five names tested in the score dialog's enter callback for a host to
     * be refreshed; null or any other value only redraws the list.
     */
    private String flage;
    private  boolean isFrist=true;

    /**
     * context is cast to the activity that flage names, so the two must match.
     */
    public FillAssessmentExpandableAdapter(Context context, List<SheetDetailUnStart.MarkSheetItemListBean> dataBean,String flage) {
        this.context = context;
        this.dataBean = dataBean;
        this.flage=flage;
    }

    @Override
    public int getGroupCount() {
        // A null list shows zero groups.
        return dataBean == null ? 0 : dataBean.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose second-level list is null has zero children.
        return dataBean.get(groupPosition).getMarkSheetSecondItemList() == null ? 0 : dataBean.get(groupPosition).getMarkSheetSecondItemList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so an id means nothing once the list
        // changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A recycled row already carries its holder in its tag, so views are looked up only on
        // first inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fill_assessment_expandable, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        double sum = 0;
        double maxScoreCategory = 0;
        // A null or non-numeric maximum is swallowed and leaves the maximum at 0.
        try {
            maxScoreCategory = DecimalUtils.round(Double.parseDouble(dataBean.get(groupPosition).getMarkSheetScoreItemMaxScore()), 1);
        } catch (Exception e) {
        }

        holder.topCategoryTxt.setText(URLDecoderUtil.getDecoder(dataBean.get(groupPosition).getMarkSheetScoreItemName()));
        // checked latches to true the first time the group is expanded and is never cleared here,
        // so a collapsed group keeps showing its sum.
        if (isExpanded && !dataBean.get(groupPosition).isChecked()) {
            dataBean.get(groupPosition).setChecked(isExpanded);
        }
        if (dataBean.get(groupPosition).isChecked()) {
            int size = dataBean.get(groupPosition).getMarkSheetSecondItemList() == null ? 0 : dataBean.get(groupPosition).getMarkSheetSecondItemList().size();
            for (int i = 0; i < size; i++) {
                // Adds every child score; for example, children scoring 2.5 and 3.0 under a
                // maximum of 10 give a label like (5.5/10.0), while a never-opened group shows
                // (--/10.0).
                sum = DecimalUtils.add(sum, dataBean.get(groupPosition).getMarkSheetSecondItemList().get(i).getMarkSheetItemScoreResult());
            }
            holder.top_category_score_textview.setText("(" +sum+ "/" + maxScoreCategory + ")");

        }else {
            holder.top_category_score_textview.setText("(--/" + maxScoreCategory + ")");
        }
        holder.topCategoryImg.setSelected(isExpanded);
        return convertView;

    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fill_assessment_child, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The score is shown through double-to-string conversion, so 3 appears as 3.0.
        holder.scoreTxt.setText(dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).getMarkSheetItemScoreResult() + "");
        String contentDesc = URLDecoderUtil.getDecoder(dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).getMarkSheetScoreItemName());

        // A description "Label^Text" becomes "Label:" plus "Text". The -1 limit keeps empty parts,
        // so "^Text" hides the label and "Label^" shows empty content. Text without a caret hides
        // the label entirely.
        if (contentDesc.contains("^")) {
            String datas[] = contentDesc.split("\\^", -1);
            if (datas[0].equals("")) {
                holder.categoryChildTxt.setVisibility(View.GONE);
            } else {
                holder.categoryChildTxt.setVisibility(View.VISIBLE);
            }
            holder.categoryChildTxt.setText(datas[0] + ":");
            holder.contentTextView.setText(datas[1]);
        } else {
            holder.categoryChildTxt.setVisibility(View.GONE);
            holder.contentTextView.setText(contentDesc);
        }

        TextView contentTextView=holder.contentTextView;

        // The width read inside isOverFlowed is 0 before the row has been laid out, so this first
        // check can be wrong. The delayed refresh at the end of this method redraws once real
        // widths exist.
        boolean live =isOverFlowed(contentTextView);
        if(live){
            dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).setLength(true);
        }else{
            dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).setLength(false);
        }


        if(dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).isLength()){
            holder.tagImageView.setVisibility(View.VISIBLE);
        }else{
            holder.tagImageView.setVisibility(View.GONE);
        }


        // isOpen lives on the bean. When it is closed, the text is clipped to an 18dp height; when
        // it is open, the text wraps to full height, and the toggle icon changes to match.
        boolean  eq= dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).isOpen();

        // 收起时只显示一行高度，展开时自适应内容
        ViewGroup.LayoutParams  pls=contentTextView.getLayoutParams();
        if(!eq){
            pls.height=DensityToPxUtil.dp2px(18);
            holder.tagImageView.setBackgroundResource(R.mipmap.evaluate_open);
            contentTextView.setLayoutParams(pls);
            contentTextView.requestLayout();
        }else{
            pls.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.tagImageView.setBackgroundResource(R.mipmap.filter_icon_spread_green);
            contentTextView.setLayoutParams(pls);
            contentTextView.requestLayout();
        }

        // This later check decides the toggle's final visibility and overwrites the length flag
        // set above.
        boolean live2 =isOverFlowed(contentTextView);
        if(live2){
            dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).setLength(true);
            holder.tagImageView.setVisibility(View.VISIBLE);
        }else{
            dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).setLength(false);
            holder.tagImageView.setVisibility(View.GONE);
        }


        // 监听
            holder.itemFillAssessmentChildExpandLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap flips the bean's open flag and redraws, and the row is then rebuilt at
                    // the new height.
                    boolean  eq2= dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).isOpen();
                    dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).setOpen(!eq2);
                    notifyDataSetChanged();
                }
            });



        holder.scoreLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The min and max are formatted with US symbols and one decimal, so both halves of
                // the split on "." exist. For example, "7" becomes "7.0", giving "7" and "0", and
                // "7.25" rounds half-even to "7.2". A blank or non-numeric bound makes parseDouble
                // throw inside this click handler.
                String minScoreCategory_ = URLDecoderUtil.getDecoder(dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).getMarkSheetScoreItemMinScore());
                String maxScoreCategory_ = URLDecoderUtil.getDecoder(dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).getMarkSheetScoreItemMaxScore());
                DecimalFormat df=new DecimalFormat("###0.0", DecimalFormatSymbols.getInstance(Locale.US));
                minScoreCategory_=df.format(Double.parseDouble(minScoreCategory_));
                maxScoreCategory_=df.format(Double.parseDouble(maxScoreCategory_));
                String maxScoreInetger=maxScoreCategory_.split("\\.")[0];
                String maxScoreDecimal=maxScoreCategory_.split("\\.")[1];
                String mindScoreInetger=minScoreCategory_.split("\\.")[0];
                String mindScoreDecimal=minScoreCategory_.split("\\.")[1];
                final EditScoreDialog dialog = new EditScoreDialog(context, maxScoreInetger+"",maxScoreDecimal , maxScoreInetger+"",maxScoreDecimal , mindScoreInetger+"",mindScoreDecimal);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setmOnEditTeacherEventTimeDialogListener(new EditScoreDialog.onEditTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String str,String str2) {
                        // Rebuilds the score from the dialog's integer and decimal strings, so "8"
                        // and "5" store 8.5. The redraw then updates this child's score and its
                        // group sum.
                        String scoreTxt_=str+"." +str2;
                        dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).setMarkSheetItemScoreResult(Double.parseDouble(scoreTxt_));
                        notifyDataSetChanged();

                        // Each activity branch casts context to the host named by flage, so a
                        // mismatched context throws ClassCastException. The fragment case instead
                        // sends a local broadcast with action REFRESH_DEEPEVALUATIONSCORT for the
                        // listener to recompute.
                        if (flage!=null&&flage.equals("FillAssessmentTableActivity")){
                            ((FillAssessmentTableActivity)context).refreshTotalScore();
                        }else if (flage!=null&&flage.equals("SuperviseSubmitActivity")){
                           ((SuperviseSubmitActivity)context).refreshTotalScore();
                        }else if (flage!=null&&flage.equals("RotationSubjectScoreSubmitActivity")){
                            ((RotationSubjectScoreSubmitActivity)context).refreshTotalScore();
                        }else if (flage!=null&&flage.equals("TraineeSubmitScoreStudentActivity")){
                            ((TraineeSubmitScoreStudentActivity)context).refreshTotalScore();
                        }else if (flage!=null&&flage.equals("DeepEvaluationFragment")){
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("REFRESH_DEEPEVALUATIONSCORT"));
                        }
                        // The dialog closes only after the bean and the host total have been
                        // updated.
                        dialog.dismiss();
                    }

                    @Override
                    public void cancle() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // 首次显示最后一个子项后再刷新一次，使文字溢出判断基于已完成的布局
        if (!dataBean.get(groupPosition).isShow() && childPosition == dataBean.get(groupPosition).getMarkSheetSecondItemList().size() - 1) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                    dataBean.get(groupPosition).setShow(true);
                }
            }, 10);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps reach only the expand area and score area listeners
        // set above.
        return false;
    }



    /**
     * Fields are package-visible so the binding class can assign and clear them.
     */
    static class ChildViewHolder {
        @BindView(R.id.category_child_txt)
        TextView categoryChildTxt;
        @BindView(R.id.score_linear)
        RelativeLayout scoreLinear;
        @BindView(R.id.score_txt)
        TextView scoreTxt;

        @BindView(R.id.desc_tv)
        TextView contentTextView;
        @BindView(R.id.desc_op_iv)
        ImageView tagImageView;

        @BindView(R.id.item_fill_assessment_child_expand_layout)
        LinearLayout itemFillAssessmentChildExpandLayout;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class GroupViewHolder {
        @BindView(R.id.top_category_txt)
        TextView topCategoryTxt;
        @BindView(R.id.top_category_score_textview)
        TextView top_category_score_textview;
        @BindView(R.id.top_category_img)
        ImageView topCategoryImg;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Measures the whole text on one line with the view's own paint and compares it to the width
     * inside the horizontal padding. For example, a 300px view with 10px padding on each side
     * leaves 280px, and text measuring 300px returns true. Before layout the width is 0, so with
     * any padding the limit is negative and even empty text returns true. Line breaks and height
     * are ignored.
     */
    public static boolean isOverFlowed(TextView textView){
         int  width=textView.getWidth()-textView.getPaddingLeft()-textView.getPaddingRight();
         String  text=textView.getText().toString();
         TextPaint paint=textView.getPaint();
        // 得到使用该paint写上text的时候,像素为多少
         float asd=paint.measureText(text);
         return asd>width;
    };
}
