/*
 * Shows a mark sheet as an expandable list in which each group is a scoring category with a
 * maximum score and each child is an item whose score the user sets through a dialog. Group and
 * child views both read and write the shared MarkSheetItem list. A group is marked checked once it
 * is expanded, and each child records whether its text overflows, whether it is open, and its
 * score. Every change is shown by calling notifyDataSetChanged, and group headers re-sum their
 * children's scores, so a score entered in a child row appears in its header on the next refresh.
 * When flage names FASLEValuateActivity, the host activity is also told to refresh its total.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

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
import com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment.FASLEValuateActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAMarkSheetDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.dialog.FAScoreDialog;
import com.net.wanjian.phonecloudmedicineeducation.utils.DecimalUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DensityToPxUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class FAMarkSheetDetailSAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * The adapter keeps the caller's list reference and changes its items in place, so the caller
     * sees checked, open, length and score changes directly.
     */
    private List<SearchFAMarkSheetDetailResult.MarkSheetItem> dataBean;
    private boolean isFrist = true;
    /**
     * Only the value "FASLEValuateActivity" has any effect, and in that case context must be that
     * activity.
     */
    private String flage;

    public FAMarkSheetDetailSAdapter(Context context, List<SearchFAMarkSheetDetailResult.MarkSheetItem> dataBean,String flage) {
        this.context = context;
        this.dataBean = dataBean;
        this.flage = flage;
    }

    @Override
    public int getGroupCount() {
        // A null list gives zero groups, so none of the methods that index dataBean without a null
        // check are reached.
        return dataBean == null ? 0 : dataBean.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero children. getGroupView also sums it as zero when the
        // group is checked.
        return dataBean.get(groupPosition).getChildrenItemList() == null ? 0 : dataBean.get(groupPosition).getChildrenItemList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // No group or child object is exposed, so callers read from the list passed to the
        // constructor.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which shift when the list changes, so hasStableIds returns
        // false.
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
        // Rows are recycled: a new row is inflated with its holder stored as the tag, and
        // otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fill_assessment_expandable, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        //大项分数
        double maxScoreDouble = 0;
        // The maximum is parsed and rounded to one decimal. If parsing fails, the exception is
        // swallowed and the header shows a maximum of 0.0.
        try {
            maxScoreDouble = DecimalUtils.round(Double.parseDouble(dataBean.get(groupPosition).getMaxScore()),1);
        } catch (Exception e) {
        }
        //大项名称
        holder.topCategoryTxt.setText(URLDecoderUtil.getDecoder(dataBean.get(groupPosition).getItemName()));
        //标记大项点击
        if (isExpanded && !dataBean.get(groupPosition).isChecked()){
            dataBean.get(groupPosition).setChecked(isExpanded);
        }
        if (dataBean.get(groupPosition).isChecked()){
            double top_category_score_textview = 0.0f;
            // Child scores are summed through DecimalUtils.add. For example, scores 2.5 and 3.0
            // with a maximum of "10" give "(5.5/10.0)", and a null child list sums to zero.
            for (int i = 0; i < getChildrenCount(groupPosition); i++) {
                top_category_score_textview = DecimalUtils.add(top_category_score_textview, dataBean.get(groupPosition).getChildrenItemList().get(i).getScore());
            }
            holder.top_category_score_textview.setText("(" + top_category_score_textview + "/" + maxScoreDouble + ")");
        }else {
            // A group that has never been expanded shows "--" in place of a score, for example
            // "(--/10.0)".
            holder.top_category_score_textview.setText("(" + "--" + "/" + maxScoreDouble + ")");
        }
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
        // The score is shown as its Double text, so 4 appears as "4.0".
        holder.scoreTxt.setText(dataBean.get(groupPosition).getChildrenItemList().get(childPosition).getScore()+"");
        String childName =  dataBean.get(groupPosition).getChildrenItemList().get(childPosition).getItemName();
        childName = URLDecoderUtil.getDecoder(childName);
        // A decoded name such as "Label^Text" is split into a label shown as "Label:" and the
        // content "Text", while "^Text" hides the label view. The -1 limit keeps trailing empty
        // parts, so "Label^" still yields an empty strings[1].
        if (childName.contains("^")){
            String[] strings = childName.split("\\^", -1);
            if (strings[0].equals("")){
                holder.categoryChildTxt.setVisibility(View.GONE);
            }else {
                holder.categoryChildTxt.setVisibility(View.VISIBLE);
            }
            holder.categoryChildTxt.setText(strings[0]+":");
            holder.contentTextView.setText(strings[1]);
        }else {
            holder.categoryChildTxt.setVisibility(View.GONE);
            holder.contentTextView.setText(childName);
        }
        //处理文字展开和闭合
        TextView ts = holder.contentTextView;
        // The first overflow test measures the text against the row's current width and stores the
        // result on the item, and the icon's visibility follows that stored flag.
        boolean isOverFlowed = isOverFlowed(ts);
        if (isOverFlowed){
            dataBean.get(groupPosition).getChildrenItemList().get(childPosition).setLength(true);
        }else{
            dataBean.get(groupPosition).getChildrenItemList().get(childPosition).setLength(false);
        }
        if (dataBean.get(groupPosition).getChildrenItemList().get(childPosition).isLength()) {
            holder.tagImageView.setVisibility(View.VISIBLE);
        } else {
            holder.tagImageView.setVisibility(View.GONE);
        }
        // Closed items are clamped to 18dp high and show the open icon, while open items use
        // WRAP_CONTENT (-2) and show the spread icon.
        boolean flag = dataBean.get(groupPosition).getChildrenItemList().get(childPosition).isOpen();
        ViewGroup.LayoutParams params = ts.getLayoutParams();
        if (!flag) {
            params.height = DensityToPxUtil.dp2px(18);
            holder.tagImageView.setBackgroundResource(R.mipmap.evaluate_open);
            ts.setLayoutParams(params);
            ts.requestLayout();
        } else {
            params.height = -2;
            holder.tagImageView.setBackgroundResource(R.mipmap.filter_icon_spread_green);
            ts.setLayoutParams(params);
            ts.requestLayout();
        }
        // Overflow is tested again after the height change, and this later result decides both the
        // stored flag and the icon's visibility.
        boolean isOverFlowed1 = isOverFlowed(ts);
        if (isOverFlowed1) {
            dataBean.get(groupPosition).getChildrenItemList().get(childPosition).setLength(true);
            holder.tagImageView.setVisibility(View.VISIBLE);
        } else{
            dataBean.get(groupPosition).getChildrenItemList().get(childPosition).setLength(false);
            holder.tagImageView.setVisibility(View.GONE);
        }
        // Tapping toggles the item's open flag, and the refresh rebinds the row with the new
        // height.
        holder.itemFillAssessmentChildExpandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOpen = dataBean.get(groupPosition).getChildrenItemList().get(childPosition).isOpen();
                dataBean.get(groupPosition).getChildrenItemList().get(childPosition).setOpen(!isOpen);
                notifyDataSetChanged();
            }
        });
        holder.scoreLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both bounds are decoded, parsed and formatted to one decimal with US symbols, so
                // "5" becomes "5.0", before they are passed to the dialog in the order shown.
                String maxScore = dataBean.get(groupPosition).getChildrenItemList().get(childPosition).getItemMinScore();
                maxScore = URLDecoderUtil.getDecoder(maxScore);
                String minScore = dataBean.get(groupPosition).getChildrenItemList().get(childPosition).getItemMaxScore();
                minScore = URLDecoderUtil.getDecoder(minScore);
                DecimalFormat decimalFormat = new DecimalFormat("###0.0", DecimalFormatSymbols.getInstance(Locale.US));
                String maxScoreStr =  decimalFormat.format(Double.parseDouble(maxScore));
                String minScoreStr =  decimalFormat.format(Double.parseDouble(minScore));
                final FAScoreDialog alertView = new FAScoreDialog(context,minScoreStr,maxScoreStr);
                alertView.setCanceledOnTouchOutside(false);
                alertView.setmOnEditTeacherEventTimeDialogListener(new FAScoreDialog.onCommitDialogListener() {
                    @Override
                    public void enter(String score) {
                        //设置评分数值
                        dataBean.get(groupPosition).getChildrenItemList().get(childPosition).setScore(Double.parseDouble(score));
                        // The refresh makes the group header recompute its sum using the new
                        // score.
                        notifyDataSetChanged();
                        // Context is cast to FASLEValuateActivity only when flage matches, so any
                        // other host must pass a different flage or null.
                        if (flage != null && flage.equals("FASLEValuateActivity")){
                            ((FASLEValuateActivity)context).refreshTotalScore();
                        }
                        alertView.dismiss();
                    }
                    @Override
                    public void cancle() {
                        alertView.dismiss();
                    }
                });
                alertView.show();
            }
        });
        // On a group's first display, binding its last child schedules one more refresh after 10
        // ms and marks the group as shown. Views measured before layout report a width of zero, so
        // this second pass lets isOverFlowed measure against real widths, and isShow stops the
        // pass from repeating.
        if (!dataBean.get(groupPosition).isShow()) {
            if (childPosition == dataBean.get(groupPosition).getChildrenItemList().size() - 1) {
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


    //是否会超过设定的行数
    public static boolean isOverFlowed(TextView textView) {
        // Compares the text's single-line pixel width with the view's width minus its horizontal
        // padding. For example, text measuring 300px in a 280px content area counts as
        // overflowing. Before layout getWidth() is 0, so any text longer than the negative padding
        // sum counts as overflowing.
        boolean isOverFlowed = false;
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        TextPaint paint = textView.getPaint();
        String remainStr = textView.getText().toString();
        float textLength = paint.measureText(remainStr);
        if (textLength > width) {
            return true;
        }
        return isOverFlowed;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so rows react only through their own click listeners.
        return false;
    }

    static class GroupViewHolder {
        /**
         * Group row views, bound by ButterKnife when the holder is created.
         */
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

    static class ChildViewHolder {
        /**
         * Child row views, bound by ButterKnife when the holder is created.
         */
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

    private static final int VIDEO_CONTENT_DESC_MAX_LINE = 1;

    //初始状态，啥都没显示
    private static final int SHOW_CONTENT_NONE_STATE = 0;
    //收缩
    private static final int SHRINK_UP_STATE = 1;
    //展开
    private static final int SPREAD_STATE = 2;

    private static int mState = SHRINK_UP_STATE;
}
