/*
 * Renders each mark-sheet item of an evaluation record as a read-only RecyclerView row showing the
 * item number and URL-decoded name. An item whose grade flag is "1" shows only its score text; any
 * other item shows a radio group in which only the recorded grade is checked and enabled. The
 * sheet type passed to the constructor picks the radio layout: types "2" and "4" parse per-grade
 * scores from the item's bisection string, types "3" and "5" show bare labels, and types "4" and
 * "5" add a fifth "不及格" option. Holders are recycled, so each bind resets the selection and
 * enabled state before applying the item.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAEvaluationRecordDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;

public class FAMarkSheetDetailFViewAdapter extends RecyclerBaseAdapter<SearchFAEvaluationRecordDetailResult.MarkSheetItem, FAMarkSheetDetailFViewAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The sheet type is compared against "2", "3", "4" and "5" on every bind of an item whose
     * grade is not "1", so it must be non-null when such items exist.
     */
    private String mMarkSheetType;

    public FAMarkSheetDetailFViewAdapter(Context context, String markSheetType) {
        super(context);
        this.mContext = context;
        this.mMarkSheetType = markSheetType;
    }

    @Override
    public FAMarkSheetDetailFViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, because RecyclerView adds the row itself.
        // AutoUtils then scales the inflated tree before the holder binds its views.
        View view = inflater.inflate(R.layout.item_fa_marksheet_detail_f,parent,false);
        AutoUtils.auto(view);
        return new FAMarkSheetDetailFViewAdapter.ViewHolder(view);
    }

    /**
     * Numbers rows from one: position and 1 are added as ints before string concatenation, so
     * position 2 gives "3. " followed by the decoded item name. A recycled holder still carries
     * the previous row's checks, visibility and text, so the branches below reset what they use.
     */
    @Override
    public void onBindViewHolder(FAMarkSheetDetailFViewAdapter.ViewHolder holder, SearchFAEvaluationRecordDetailResult.MarkSheetItem markSheetItem, int position) {

        //设置第一个线性布局的内容
        holder.first_textview.setText(position + 1 + ". " + URLDecoderUtil.getDecoder(markSheetItem.getItemName()));

        //默认隐藏第一个和第二个线性布局
        holder.first_linearlayout.setVisibility(View.GONE);
        holder.second_linearlayout.setVisibility(View.GONE);

        // The null check routes a missing grade to the radio layout instead of throwing. Only a
        // grade of exactly "1" shows the score text.
        if (markSheetItem.getItemGrade() != null && markSheetItem.getItemGrade().equals("1")) {
            holder.first_linearlayout.setVisibility(View.GONE);
            holder.second_linearlayout.setVisibility(View.VISIBLE);
            holder.fa_score_txt.setText(markSheetItem.getItemScore());
        } else {
            holder.first_linearlayout.setVisibility(View.VISIBLE);
            holder.second_linearlayout.setVisibility(View.GONE);
            // Clearing the group and disabling all five buttons removes the previous row's state.
            // Later only the button that matches the recorded grade is checked and re-enabled.
            holder.first_radiogroup.clearCheck();
            holder.first_radiobutton.setEnabled(false);
            holder.second_radiobutton.setEnabled(false);
            holder.third_radiobutton.setEnabled(false);
            holder.fourth_radiobutton.setEnabled(false);
            holder.fifth_radiobutton.setEnabled(false);
            if (mMarkSheetType.equals("2") || mMarkSheetType.equals("4")) {
                // The pattern always keeps one decimal and a leading zero. For example, 90 becomes
                // "90.0", 8.56 becomes "8.6", and 0.5 stays "0.5".
                DecimalFormat df = new DecimalFormat("###0.0");
                //2或者4的格式
                String itemBisection = URLDecoderUtil.getDecoder(markSheetItem.getItemBisection());
                // The decoded bisection string holds grade segments separated by '|', which is
                // escaped because split takes a regex. Each segment is split on ',' and its second
                // field is the score, so "a,90|b,80|c,70|d,60" yields 90, 80, 70 and 60.
                String[] pronames = itemBisection.split("\\|");
                // 得到字段值
                String baseScoreFirst = pronames[0].split(",")[1];
                String baseScoreSecond = pronames[1].split(",")[1];
                String baseScoreThird = pronames[2].split(",")[1];
                String baseScoreFourth = pronames[3].split(",")[1];
                // Type "2" hides the fifth button and appends the "分" unit to each score at text
                // size 13.
                if (mMarkSheetType.equals("2")) {
                    holder.fifth_radiobutton.setVisibility(View.GONE);
                    holder.first_radiobutton.setText("优(" + df.format(Double.parseDouble(baseScoreFirst)) + "分)");
                    holder.second_radiobutton.setText("良(" + df.format(Double.parseDouble(baseScoreSecond)) + "分)");
                    holder.third_radiobutton.setText("中(" + df.format(Double.parseDouble(baseScoreThird)) + "分)");
                    holder.fourth_radiobutton.setText("差(" + df.format(Double.parseDouble(baseScoreFourth)) + "分)");
                    holder.first_radiobutton.setTextSize(13);
                    holder.second_radiobutton.setTextSize(13);
                    holder.third_radiobutton.setTextSize(13);
                    holder.fourth_radiobutton.setTextSize(13);
                    holder.fifth_radiobutton.setTextSize(13);
                } else {
                    // Type "4" needs a fifth segment and shows five options at text size 11,
                    // without the unit.
                    String baseScoreFifth = pronames[4].split(",")[1];
                    holder.fifth_radiobutton.setVisibility(View.VISIBLE);
                    holder.first_radiobutton.setText("优(" + df.format(Double.parseDouble(baseScoreFirst)) + ")");
                    holder.second_radiobutton.setText("良(" + df.format(Double.parseDouble(baseScoreSecond)) + ")");
                    holder.third_radiobutton.setText("中(" + df.format(Double.parseDouble(baseScoreThird)) + ")");
                    holder.fourth_radiobutton.setText("差(" + df.format(Double.parseDouble(baseScoreFourth)) + ")");
                    holder.fifth_radiobutton.setText("不及格(" + df.format(Double.parseDouble(baseScoreFifth)) + ")");
                    holder.first_radiobutton.setTextSize(11);
                    holder.second_radiobutton.setTextSize(11);
                    holder.third_radiobutton.setTextSize(11);
                    holder.fourth_radiobutton.setTextSize(11);
                    holder.fifth_radiobutton.setTextSize(11);
                }

                //填写当前选项(当前四个等级的字段都是优，良，中和差)
                if (URLDecoderUtil.getDecoder(markSheetItem.getItemScoreRemark()).equals("优")) {
                    // Only the checked button is re-enabled, so the recorded grade is the one
                    // active choice and the others stay disabled.
                    holder.first_radiobutton.setChecked(true);
                    holder.first_radiobutton.setEnabled(true);
                } else if (URLDecoderUtil.getDecoder(markSheetItem.getItemScoreRemark()).equals("良")) {
                    holder.second_radiobutton.setChecked(true);
                    holder.second_radiobutton.setEnabled(true);
                } else if (URLDecoderUtil.getDecoder(markSheetItem.getItemScoreRemark()).equals("中")) {
                    holder.third_radiobutton.setChecked(true);
                    holder.third_radiobutton.setEnabled(true);
                } else if (URLDecoderUtil.getDecoder(markSheetItem.getItemScoreRemark()).equals("差")) {
                    holder.fourth_radiobutton.setChecked(true);
                    holder.fourth_radiobutton.setEnabled(true);
                } else {
                    // The fifth option is matched only when the bisection string had exactly five
                    // segments. If no remark matches, no button is checked.
                    if (pronames.length == 5) {
                        if (URLDecoderUtil.getDecoder(markSheetItem.getItemScoreRemark()).equals("不及格")) {
                            holder.fifth_radiobutton.setChecked(true);
                            holder.fifth_radiobutton.setEnabled(true);
                        }
                    }
                }

            } else if (mMarkSheetType.equals("3") || mMarkSheetType.equals("5")) {

                // Types "3" and "5" show labels without scores, so no bisection string is parsed
                // and all five buttons use size 13.
                holder.first_radiobutton.setTextSize(13);
                holder.second_radiobutton.setTextSize(13);
                holder.third_radiobutton.setTextSize(13);
                holder.fourth_radiobutton.setTextSize(13);
                holder.fifth_radiobutton.setTextSize(13);
                //3和5的格式
                String itemScoreRemark = URLDecoderUtil.getDecoder(markSheetItem.getItemScoreRemark());
                // Type "3" offers four grades and hides the fifth button, while type "5" shows it
                // labelled "不及格". The spaces around each label pad the button text.
                if (mMarkSheetType.equals("3")) {
                    holder.fifth_radiobutton.setVisibility(View.GONE);
                    holder.first_radiobutton.setText(" 优 ");
                    holder.second_radiobutton.setText(" 良 ");
                    holder.third_radiobutton.setText(" 中 ");
                    holder.fourth_radiobutton.setText(" 差 ");
                } else {
                    holder.fifth_radiobutton.setVisibility(View.VISIBLE);
                    holder.first_radiobutton.setText(" 优 ");
                    holder.second_radiobutton.setText(" 良 ");
                    holder.third_radiobutton.setText(" 中 ");
                    holder.fourth_radiobutton.setText(" 差 ");
                    holder.fifth_radiobutton.setText(" 不及格 ");
                }

                //填写当前选项
                if (itemScoreRemark.equals("优")) {
                    // Here the remark is decoded once and reused. An unmatched remark leaves every
                    // button unchecked and disabled.
                    holder.first_radiobutton.setChecked(true);
                    holder.first_radiobutton.setEnabled(true);
                } else if (itemScoreRemark.equals("良")) {
                    holder.second_radiobutton.setChecked(true);
                    holder.second_radiobutton.setEnabled(true);
                } else if (itemScoreRemark.equals("中")) {
                    holder.third_radiobutton.setChecked(true);
                    holder.third_radiobutton.setEnabled(true);
                } else if (itemScoreRemark.equals("差")) {
                    holder.fourth_radiobutton.setChecked(true);
                    holder.fourth_radiobutton.setEnabled(true);
                } else if (itemScoreRemark.equals("不及格")) {
                    holder.fifth_radiobutton.setChecked(true);
                    holder.fifth_radiobutton.setEnabled(true);
                }

            }
        }


    }

    /**
     * Holds one row's views. ButterKnife fills these package-visible fields through
     * FAMarkSheetDetailFViewAdapter$ViewHolder_ViewBinding, so they cannot be private.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        //第一个线性布局
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.first_linearlayout)
        LinearLayout first_linearlayout;
        @BindView(R.id.first_radiogroup)
        RadioGroup first_radiogroup;
        @BindView(R.id.first_radiobutton)
        RadioButton first_radiobutton;
        @BindView(R.id.second_radiobutton)
        RadioButton second_radiobutton;
        @BindView(R.id.third_radiobutton)
        RadioButton third_radiobutton;
        @BindView(R.id.fourth_radiobutton)
        RadioButton fourth_radiobutton;
        @BindView(R.id.fifth_radiobutton)
        RadioButton fifth_radiobutton;

        //第二个线性布局
        @BindView(R.id.second_linearlayout)
        RelativeLayout second_linearlayout;

        @BindView(R.id.fa_score_linear)
        RelativeLayout fa_score_linear;
        @BindView(R.id.fa_score_txt)
        TextView fa_score_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder. The looked-up views are then reused by every later
            // onBindViewHolder call for recycled rows.
            ButterKnife.bind(this, itemView);
        }
    }


}
