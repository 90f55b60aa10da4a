/*
 * Feeds a two-level expandable list of assessment sheet items: each top-level bean is a group, and
 * its second-level list supplies the child rows. Group rows show the URL-decoded item name and
 * mark the indicator image selected while the group is expanded. Child rows show the score and
 * split the decoded name into an optional label and a description. The description is held to an
 * 18dp height unless its open flag is set, and a click flips that flag and rebinds the list. The
 * open, length and show flags live on the caller's beans, so expansion state survives view
 * recycling.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.os.Handler;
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
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetDetailUnStart;
import com.net.wanjian.phonecloudmedicineeducation.utils.DensityToPxUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

public class FillAssessmentTableFormatExpandableAdapter extends BaseExpandableListAdapter {

    private boolean isFrist = true;
    private Context context;
    /**
     * The caller's list, kept as given. Every bind reads rows from it by position and writes the
     * length, open and show flags back into its beans.
     */
    private List<SheetDetailUnStart.MarkSheetItemListBean> dataBean;


    public FillAssessmentTableFormatExpandableAdapter(Context context, List<SheetDetailUnStart.MarkSheetItemListBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public int getGroupCount() {
        // A null list reports no groups, so the list view requests no rows at all.
        return dataBean == null ? 0 : dataBean.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose second-level list is null reports zero children.
        return dataBean.get(groupPosition).getMarkSheetSecondItemList() == null ? 0 : dataBean.get(groupPosition).getMarkSheetSecondItemList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The row views read beans from dataBean by position, so nothing goes through getGroup or
        // getChild, which both return null.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so an id says nothing about
        // which bean a row shows once the data changes.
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
        // A holder is inflated and bound only for a fresh row; a recycled row brings its holder in
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fill_assessment_expandable, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.topCategoryTxt.setText(URLDecoderUtil.getDecoder(dataBean.get(groupPosition).getMarkSheetScoreItemName()));
        // The selected state tracks isExpanded, so the image's drawable state follows whether the
        // group is open.
        holder.topCategoryImg.setSelected(isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fill_assessment_child, parent, false);
            holder = new ChildViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Concatenating with "" turns the score result into text, whatever its type.
        holder.scoreTxt.setText("" + dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).getMarkSheetItemScoreResult());
        String s = URLDecoderUtil.getDecoder(dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).getMarkSheetScoreItemName());
        if (s.contains("^")) {
            // Because the name contains "^", the split yields at least two parts, and limit -1
            // keeps empty parts. For example, "Hygiene^Washes hands" gives the label "Hygiene:"
            // and the description "Washes hands", while "^Washes hands" gives an empty first part,
            // so the label is hidden.
            String a[] = s.split("\\^", -1);
            if (a[0].equals("")) {
                holder.categoryChildTxt.setVisibility(View.GONE);
            } else {
                holder.categoryChildTxt.setVisibility(View.VISIBLE);
            }
            holder.categoryChildTxt.setText(a[0] + ":");
            holder.contentTextView.setText(a[1]);

        } else {
            holder.categoryChildTxt.setVisibility(View.GONE);
            holder.contentTextView.setText(s);
        }
        final TextView descTv = holder.contentTextView;
        // isOverFlowed measures the whole text as one line against the view's current width. The
        // result goes into the child bean's length flag and decides whether the expand icon shows.
        if (FillAssessmentTableFormatExpandableAdapter.isOverFlowed(descTv)) {
            dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).setLength(true);
        } else {
            dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).setLength(false);
        }

        if (dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).isLength()) {
            holder.tagImageView.setVisibility(View.VISIBLE);
        } else {
            holder.tagImageView.setVisibility(View.GONE);
        }

        boolean open = dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).isOpen();
        //根据isOpen设置描述区域展开或收起View状态
        ViewGroup.LayoutParams layoutParams = descTv.getLayoutParams();
        if (!open) {
            layoutParams.height = DensityToPxUtil.dp2px(18f);


            holder.tagImageView.setBackgroundResource(R.mipmap.evaluate_open);
            descTv.setLayoutParams(layoutParams);
            descTv.requestLayout();
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.tagImageView.setBackgroundResource(R.mipmap.filter_icon_spread_green);
            descTv.setLayoutParams(layoutParams);
            descTv.requestLayout();
        }

        // This second measurement runs after the height change, and its result sets the final
        // length flag and icon visibility for the row.
        if (FillAssessmentTableFormatExpandableAdapter.isOverFlowed(descTv)) {
            dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).setLength(true);
            holder.tagImageView.setVisibility(View.VISIBLE);
        } else {
            dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).setLength(false);
            holder.tagImageView.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind so that it captures this row's positions.
        // Flipping isOpen and calling notifyDataSetChanged rebinds the rows, which applies the new
        // height.
        holder.itemFillAssessmentChildExpandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean open = dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).isOpen();
                dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).setOpen(!open);

                notifyDataSetChanged();
            }
        });

        // This runs only while the group's show flag is false, and only for its last child. After
        // 10 ms the list is rebound, so the overflow checks run again against the widths the rows
        // have by then. The show flag is then set to true, so later binds skip this step.
        if (!dataBean.get(groupPosition).isShow()) {
            //判断为最后一个item
            if (childPosition == dataBean.get(groupPosition).getMarkSheetSecondItemList().size() - 1) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                        dataBean.get(groupPosition).setShow(true);
                    }
                }, 10);

            }
        }


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report themselves as not selectable; taps are handled by the listener on the
        // inner expand layout.
        return false;
    }

    /**
     * Its fields are filled by the generated ViewBinding when ButterKnife.bind runs in the
     * constructor.
     */
    static class GroupViewHolder {
        @BindView(R.id.top_category_txt)
        TextView topCategoryTxt;
        @BindView(R.id.top_category_img)
        ImageView topCategoryImg;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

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


    //判定TextView中的文本是否能够尽行显示完全
    public static boolean isOverFlowed(TextView textView) {
        // The usable width is the view width minus left and right padding: for example, 300 − 10 −
        // 10 = 280 px, and text measured at 350 px returns true. A row not yet laid out has width
        // 0, which makes the usable width zero or negative, so any non-empty text counts as
        // overflowing.
        int mTextViewWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        TextPaint textPaint = textView.getPaint();
        float fTextLength = textPaint.measureText(textView.getText().toString());
        return fTextLength > mTextViewWidth;
    }

    //statics
    private static final int VIDEO_CONTENT_DESC_MAX_LINE = 1;
    private final static int SHOW_CONTENT_NONE_STATE = 0;
    /**
     * 状态：收起
     */
    private final static int SHRINK_UP_STATE = 1;
    /**
     * 状态：展开
     */
    private final static int SPREAD_STATE = 2;

    // state of the description
    private static int mState = SHRINK_UP_STATE;
}
