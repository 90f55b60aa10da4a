/*
 * Feeds an expandable list with a mark sheet: each MarkSheetItem is a group row, and each entry of
 * its getChildrenItemList() is a child row. The group row shows the decoded category name and the
 * summed item scores over the summed maximum scores. The child row shows a one-decimal score and
 * text that can be collapsed to one fixed-height line or expanded. Collapse and overflow state
 * live on the child items themselves (isOpen, isLength), so a click only flips isOpen and calls
 * notifyDataSetChanged, and the next bind applies the height.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAEvaluationRecordDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.DecimalUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DensityToPxUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

public class FAMarkSheetDetailSViewAdapter extends BaseExpandableListAdapter {

    private static final int SHRINK_UP_STATE = 1;
    private static final int SPREAD_STATE = 2;
    private static final int SHOW_CONTENT_NONE_STATE = 0;

    private static final int VIDEO_CONTENT_DESC_MAX_LINE = 1;
    private Context context;
    private List<SearchFAEvaluationRecordDetailResult.MarkSheetItem> dataBean;
    private static int mState = SHRINK_UP_STATE;

    public FAMarkSheetDetailSViewAdapter(Context context, List<SearchFAEvaluationRecordDetailResult.MarkSheetItem> dataBean) {
        super();
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public int getGroupCount() {
        return dataBean == null ? 0 : dataBean.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children list is null has no child rows and shows (0.0/0.0) in its header.
        return dataBean.get(groupPosition).getChildrenItemList() == null ? 0 : dataBean.get(groupPosition).getChildrenItemList().size();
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
        GroupViewHolder titleHolder;
        // The holder is kept in the row's tag so that recycled rows skip the ButterKnife lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_look_fill_assessment_expandable, parent, false);
            titleHolder = new GroupViewHolder(convertView);
            convertView.setTag(titleHolder);
        } else {
            titleHolder = (GroupViewHolder) convertView.getTag();
        }
        double scored = 0;
        double allScored = 0;
        int count = getChildrenCount(groupPosition);
        for (int i = 0; i < count; i++) {
            // Each score string must parse with Double.parseDouble; a null or non-numeric value
            // throws while the header is being bound.
            scored = DecimalUtils.add(scored, Double.parseDouble(dataBean.get(groupPosition).getChildrenItemList().get(i).getItemScore()));
            allScored = DecimalUtils.add(allScored, Double.parseDouble(dataBean.get(groupPosition).getChildrenItemList().get(i).getItemMaxScore()));
        }
        // The sums print as doubles, so two children scoring 2 and 3.5, each out of 5, give
        // "(5.5/10.0)".
        titleHolder.top_category_score_textview.setText("(" + scored + "/" + allScored + ")");
        titleHolder.topCategoryTxt.setText(URLDecoderUtil.getDecoder(dataBean.get(groupPosition).getItemName()));
        titleHolder.topCategoryImg.setSelected(isExpanded);
        return convertView;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        double score;
        String name;
        final ChildViewHolder childHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_look_file_assessment_child, parent, false);
            childHolder = new ChildViewHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }

        // The item score is URL-decoded, parsed and rounded to one decimal by DecimalUtils before
        // display; a non-numeric score throws here.
        score = Double.parseDouble(URLDecoderUtil.getDecoder(dataBean.get(groupPosition).getChildrenItemList().get(childPosition).getItemScore()));
        score = DecimalUtils.round(score, 1);
        childHolder.scoreTxt.setText(score + "");
        name = URLDecoderUtil.getDecoder(dataBean.get(groupPosition).getChildrenItemList().get(childPosition).getItemName()); //获取子选项类别 childrenItemList
        // A "^" separates a category label from the content: "Skill^Explains plan" shows "Skill:"
        // and "Explains plan", while "^Explains plan" hides the label. Splitting with limit -1
        // keeps a trailing empty part, so str[1] always exists once the name contains "^".
        if (name.contains("^")) {
            String str[] = name.split("\\^", -1);
            if (str[0].equals("")) {
                childHolder.categoryChildTxt.setVisibility(View.GONE);
            } else {
                childHolder.categoryChildTxt.setVisibility(View.VISIBLE);
            }
            childHolder.categoryChildTxt.setText(str[0] + ":");
            childHolder.contentTextView.setText(str[1]);
        } else {
            childHolder.categoryChildTxt.setVisibility(View.GONE);
            childHolder.contentTextView.setText(name);

        }
        final TextView textView = childHolder.contentTextView;

        // Overflow is measured on the text just set and stored on the item, and the toggle icon is
        // shown only for items whose text does not fit on one line.
        if (isOverFlowed(textView)) {
            dataBean.get(groupPosition).getChildrenItemList().get(childPosition).setLength(true);
        } else {
            dataBean.get(groupPosition).getChildrenItemList().get(childPosition).setLength(false);
        }

        if (dataBean.get(groupPosition).getChildrenItemList().get(childPosition).isLength()) {
            childHolder.tagImageView.setVisibility(View.VISIBLE);
        } else {
            childHolder.tagImageView.setVisibility(View.GONE);
        }

        boolean isOp = dataBean.get(groupPosition).getChildrenItemList().get(childPosition).isOpen();//获得子项收起或展开状态
        ViewGroup.LayoutParams ps = textView.getLayoutParams();
        // Collapsed rows get a fixed 18dp height that clips longer text, and expanded rows wrap
        // their content. requestLayout makes the new height take effect on a recycled view.
        if (!isOp) {

            ps.height = DensityToPxUtil.dp2px(18f);
            childHolder.tagImageView.setBackgroundResource(R.mipmap.evaluate_open);
            textView.setLayoutParams(ps);
            textView.requestLayout();
        } else {
            ps.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            childHolder.tagImageView.setBackgroundResource(R.mipmap.filter_icon_spread_green);
            textView.setLayoutParams(ps);
            textView.requestLayout();

        }
        // The listener is replaced on every bind and reads the item through the captured
        // positions, so it toggles the item this row was last bound to. notifyDataSetChanged then
        // re-binds the rows and applies the new height.
        childHolder.itemFillAssessmentChildExpandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOp = dataBean.get(groupPosition).getChildrenItemList().get(childPosition).isOpen();//获得子项收起或展开状态
                dataBean.get(groupPosition).getChildrenItemList().get(childPosition).setOpen(!isOp);//改变子项收起或展开状态
                notifyDataSetChanged();//更新列表

            }
        });
        // This runs once per group, when its last child is bound while isShow is false. After a 10
        // ms delay the whole list is re-bound, so isOverFlowed measures again after the rows have
        // had a layout pass. setShow(true) keeps later binds of this group from scheduling the
        // refresh again.
        if (!dataBean.get(groupPosition).isShow() && (childPosition == (dataBean.get(groupPosition).getChildrenItemList().size() - 1))) {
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
        // Child taps do not reach the list's child click handling; toggling is done by the
        // listener on the expand layout.
        return false;
    }

    static class ChildViewHolder {
        TextView categoryChildTxt;
        RelativeLayout scoreLinear;
        TextView scoreTxt;
        TextView contentTextView;
        ImageView tagImageView;
        LinearLayout itemFillAssessmentChildExpandLayout;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    static class GroupViewHolder {

        TextView topCategoryTxt;
        TextView top_category_score_textview;
        ImageView topCategoryImg;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Compares the width of the whole text, drawn on a single line, with the view's width inside
     * its padding. Before the view is laid out getWidth() is 0, so any non-empty text reports an
     * overflow.
     */
    public static boolean isOverFlowed(TextView tv) {
        int width = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        Paint paint = tv.getPaint();
        float allText = paint.measureText(tv.getText().toString());
        return allText > width;
    }


}
