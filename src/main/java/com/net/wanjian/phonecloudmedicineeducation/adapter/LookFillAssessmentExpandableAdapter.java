/*
 * Shows a filled marking sheet as an expandable list, with one group header per top-level item and
 * one child row per second-level item. Group headers sum their children's results and show that
 * sum against the item's maximum. Child rows split a decoded name into a label and content, and
 * fold long content to a fixed height. The adapter keeps per-row state in the beans themselves:
 * whether the text overflows, whether it is opened, and whether the group has been refreshed once.
 * Taps and a one-time delayed refresh then call notifyDataSetChanged, so every row is bound again
 * from those flags.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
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
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetDetailDone;
import com.net.wanjian.phonecloudmedicineeducation.utils.DecimalUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DensityToPxUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

public class LookFillAssessmentExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * This is the caller's list, held by reference. The open, length and show flags that this
     * adapter writes into its beans persist there across rebinds.
     */
    private List<SheetDetailDone.MarkSheetItemListBean> dataBean;

    private static final int SHRINK_UP_STATE = 1;
    private static final int SPREAD_STATE = 2;
    private static final int SHOW_CONTENT_NONE_STATE = 0;
    private static final int VIDEO_CONTENT_DESC_MAX_LINE = 1;
    private static int mState = SHRINK_UP_STATE;


    public LookFillAssessmentExpandableAdapter(Context context, List<SheetDetailDone.MarkSheetItemListBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_look_fill_assessment_expandable, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The header text is "(sum/max)". For example, child results "3.5" and "4" accumulate to
        // 7.5 through DecimalUtils.add, followed by the maximum after DecimalUtils.round with 1.
        double xigmaScore = 0;
        double xigmaMaxScore = 0;
        // A missing or non-numeric maximum is caught here and shown as 0, so the header still
        // renders.
        try{
            String xigma_max_score = dataBean.get(groupPosition).getMarkSheetScoreItemMaxScore();
            xigmaMaxScore = DecimalUtils.round(Double.parseDouble(xigma_max_score),1);
        }catch (Exception e){
            xigmaMaxScore = 0;
        }
        int childCount = dataBean.get(groupPosition).getMarkSheetSecondItemList() == null ? 0 :
                dataBean.get(groupPosition).getMarkSheetSecondItemList().size();

        for (int i=0;i<childCount;i++){
            // Child results are parsed outside any try, so each must be numeric text or binding
            // the header throws.
            double itemScore = Double.parseDouble(dataBean.get(groupPosition).getMarkSheetSecondItemList().get(i).getRotationMarkSheetItemScoreResult());
            xigmaScore = DecimalUtils.add(xigmaScore,itemScore);
        }
        holder.top_category_score_textview.setText("("+xigmaScore+"/"+xigmaMaxScore+")");
        holder.topCategoryTxt.setText(URLDecoderUtil.getDecoder(dataBean.get(groupPosition).getMarkSheetScoreItemName()));
        // The arrow's selected state follows expansion, so its drawable can switch between the
        // open and closed look.
        holder.topCategoryImg.setSelected(isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_look_file_assessment_child, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The score is URL-decoded, parsed as a double and passed through DecimalUtils.round with
        // 1 before display.
        String decoderScore = URLDecoderUtil.getDecoder(dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).getRotationMarkSheetItemScoreResult());
        double xigma = Double.parseDouble(decoderScore);
        String rounsDecoderScore = DecimalUtils.round(xigma,1)+"";
        holder.scoreTxt.setText( rounsDecoderScore);

        String childName = URLDecoderUtil.getDecoder(dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).getMarkSheetScoreItemName());
        // A name such as "Posture^Keeps back straight" shows the label "Posture:" and the content
        // "Keeps back straight". A name starting with "^" hides the label.
        if (childName.contains("^")){
            // The limit -1 keeps trailing empty parts, so "Posture^" still yields an index 1
            // (empty content) instead of a one-element array.
            String[] splitChildName = childName.split("\\^", -1);
            if (splitChildName[0].equals("")){
                holder.categoryChildTxt.setVisibility(View.GONE);
            }else {
                holder.categoryChildTxt.setVisibility(View.VISIBLE);
            }
            holder.categoryChildTxt.setText(splitChildName[0]+":");
            holder.contentTextView.setText(splitChildName[1]);
        }else {
            holder.categoryChildTxt.setVisibility(View.GONE);
            holder.contentTextView.setText(childName);
        }
        TextView textView = holder.contentTextView;
        // The overflow result is stored on the bean as length, and only that stored flag decides
        // whether the expand icon shows. Before the row is laid out the width is 0, so any
        // non-empty text counts as overflowed until the delayed refresh below rebinds it.
        if (isOverFlowed(textView)){
            dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).setLength(true);
        }else {
            dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).setLength(false);
        }

        if (dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).isLength()){
            holder.tagImageView.setVisibility(View.VISIBLE);
        }else {
            holder.tagImageView.setVisibility(View.GONE);
        }
        boolean isOpen= dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).isOpen();
        //更改文本框高度
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        // A closed row is held to 18dp so that long content is cut to the folded height. An open
        // row wraps its content. The icon switches in step with the height.
        if (!isOpen){
            int pxHeight = DensityToPxUtil.dp2px(18);
            params.height = pxHeight;
            holder.tagImageView.setBackgroundResource(R.mipmap.evaluate_open);
            textView.setLayoutParams(params);
            textView.requestLayout();
        }else{
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            holder.tagImageView.setBackgroundResource(R.mipmap.filter_icon_spread_green);
            textView.setLayoutParams(params);
            textView.requestLayout();
        }
        // The listener is set again on every bind, so a recycled row always toggles the bean at
        // its current positions. The refresh then reapplies the height and icon from isOpen.
        holder.itemFillAssessmentChildExpandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isThisOpen = dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).isOpen();
                dataBean.get(groupPosition).getMarkSheetSecondItemList().get(childPosition).setOpen(!isThisOpen);
                notifyDataSetChanged();
            }
        });

        // When a group's last child is first bound and the group is not yet marked shown, a rebind
        // is posted 10 ms later. By then the rows have real widths, so isOverFlowed gives a
        // measured answer. Setting show afterwards limits this to once per group.
        if (!dataBean.get(groupPosition).isShow()&&childPosition==dataBean.get(groupPosition).getMarkSheetSecondItemList().size()-1){
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                    dataBean.get(groupPosition).setShow(true);
                }
            },10);
        }

        return convertView;
    }
    static class GroupViewHolder {
        TextView topCategoryTxt;
        TextView top_category_score_textview;
        ImageView topCategoryImg;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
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

    //判断文字宽度是否超出文本框可用宽度
    public static boolean isOverFlowed(TextView textview) {
        int availableWidth = textview.getWidth() - textview.getPaddingLeft() - textview.getPaddingRight();
        return textview.getPaint().measureText(textview.getText().toString()) > availableWidth;
    }

    @Override
    public int getGroupCount() {
        // A null list yields no groups. getChildrenCount, by contrast, expects a non-null list,
        // because it reads the group bean directly.
        return dataBean == null ? 0 : dataBean.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose second-level list is null reports no children, which matches the
        // zero-count case in getGroupView.
        return dataBean.get(groupPosition).getMarkSheetSecondItemList() == null ? 0 :
                dataBean.get(groupPosition).getMarkSheetSecondItemList().size();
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
        // Ids are plain positions and hasStableIds is false, so a child id is unique only within
        // its group.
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
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable. Row taps reach the code only through the click
        // listener set on the expand layout in getChildView.
        return false;
    }
}
