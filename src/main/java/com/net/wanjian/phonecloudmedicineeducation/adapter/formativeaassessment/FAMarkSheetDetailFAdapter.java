/*
 * Fills a RecyclerView with mark sheet items, one row per item, and writes each row's score
 * straight into the item list held by the FormativeAassessmentManager singleton at the row's
 * position. Items whose grade is "1" show a score that is edited through a FAScoreDialog; other
 * items show a radio group whose labels and stored values depend on the mark sheet type given to
 * the constructor. Two position-keyed maps remember entered scores and checked options, so a
 * recycled row shows the user's choice again instead of resetting it. Until a choice exists,
 * binding a score row or a type "2" to "5" row writes a default. After a score changes, the
 * hosting FASLEValuateActivity is asked to refresh its total.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment.FASLEValuateActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAMarkSheetDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.dialog.FAScoreDialog;
import com.net.wanjian.phonecloudmedicineeducation.utils.FormativeAassessmentManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FAMarkSheetDetailFAdapter extends RecyclerBaseAdapter<SearchFAMarkSheetDetailResult.MarkSheetItem, FAMarkSheetDetailFAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Compared with "2", "3", "4" and "5" only for rows whose grade is not "1"; it must be
     * non-null for those rows, because equals is called on it.
     */
    private String mMarkSheetType;

    // Scores entered through the dialog and options chosen by the user, keyed by position.
    private SparseArray<String> mEnteredScores = new SparseArray<>();
    /**
     * Values are radio button view ids; a missing key means the row still has its default first
     * option.
     */
    private SparseIntArray mCheckedIds = new SparseIntArray();

    public FAMarkSheetDetailFAdapter(Context context, String markSheetType) {
        super(context);
        mContext = context;
        mMarkSheetType = markSheetType;
    }

    /**
     * Every row uses the same layout whatever the viewType; AutoUtils.auto scales the inflated
     * view before the holder binds its children.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_fa_marksheet_detail_f, parent, false);
        // auto resize the view
        AutoUtils.auto(v);
        return new ViewHolder(v);
    }

    /**
     * Scores go to the manager's list at the same index as position, so that list has to stay in
     * the same order as this adapter's data.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchFAMarkSheetDetailResult.MarkSheetItem item, final int position) {
        // Numbering is one-based: position 0 shows "1. " followed by the decoded item name.
        holder.first_textview.setText((position + 1) + ". " + URLDecoderUtil.getDecoder(item.getItemName()));
        // Both areas are hidden first because a recycled holder may still show the other kind of
        // row; the branch below makes one of them visible.
        holder.first_linearlayout.setVisibility(View.GONE);
        holder.second_linearlayout.setVisibility(View.GONE);

        // The null check sends an item with no grade to the radio-group branch instead of
        // throwing.
        if (item.getItemGrade() != null && item.getItemGrade().equals("1")) {
            holder.first_linearlayout.setVisibility(View.GONE);
            holder.second_linearlayout.setVisibility(View.VISIBLE);
            String entered = mEnteredScores.get(position);
            // Shows the remembered entry if there is one, otherwise the raw maximum score.
            holder.fa_score_txt.setText(entered != null ? entered : item.getMaxScore());

            // Until a score is entered, each bind stores the maximum as the score and clears the
            // grade text, matching the value just shown.
            if (entered == null) {
                FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScore(item.getMaxScore());
                FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScoreText("");
            }

            // The listener is replaced on every bind, so it always refers to the current item,
            // holder and position.
            holder.fa_score_linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both bounds are decoded and then reformatted below with one decimal and a US
                    // decimal point, e.g. "5" becomes "5.0" and "12.34" becomes "12.3"; a bound
                    // that is not a number makes parseDouble throw NumberFormatException.
                    String string1 = URLDecoderUtil.getDecoder(item.getMinScore());
                    String string2 = URLDecoderUtil.getDecoder(item.getMaxScore());
                    DecimalFormat df = new DecimalFormat("###0.0", DecimalFormatSymbols.getInstance(Locale.US));
                    string1 = df.format(Double.parseDouble(string1));
                    string2 = df.format(Double.parseDouble(string2));

                    // The formatted maximum is passed before the minimum.
                    final FAScoreDialog dialog = new FAScoreDialog(context, string2, string1);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setmOnEditTeacherEventTimeDialogListener(new FAScoreDialog.onCommitDialogListener() {
                        @Override
                        public void enter(String input) {
                            // The input is shown, written to the shared item and remembered in
                            // mEnteredScores; remembering it stops the next bind from resetting
                            // the score to the maximum.
                            holder.fa_score_txt.setText(input);
                            FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScore(input);
                            mEnteredScores.put(position, input);

                            // After dismissing, the total is refreshed; the cast needs the
                            // adapter's context to be an FASLEValuateActivity, otherwise it throws
                            // ClassCastException.
                            dialog.dismiss();
                            ((FASLEValuateActivity) context).refreshTotalScoreF();
                        }

                        @Override
                        public void cancle() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
        } else {
            holder.first_linearlayout.setVisibility(View.VISIBLE);
            holder.second_linearlayout.setVisibility(View.GONE);

            if (mMarkSheetType.equals("2") || mMarkSheetType.equals("4")) {
                // options carry the scores listed in the item's bisection
                DecimalFormat df = new DecimalFormat("###0.0");
                // The decoded bisection is split on commas: type "2" reads the first four values
                // and type "4" five, so fewer values throw ArrayIndexOutOfBoundsException. With
                // "10,8,6,4" the first label shows 10.0 in parentheses after the first grade
                // label.
                String bisection = URLDecoderUtil.getDecoder(item.getItemBisection());
                final String[] arrays = bisection.split(",");
                if (mMarkSheetType.equals("2")) {
                    // Type "2" uses four options and adds a unit suffix after each number.
                    holder.fifth_radiobutton.setVisibility(View.GONE);
                    holder.first_radiobutton.setText("优(" + df.format(Double.parseDouble(arrays[0])) + "分)");
                    holder.second_radiobutton.setText("良(" + df.format(Double.parseDouble(arrays[1])) + "分)");
                    holder.third_radiobutton.setText("中(" + df.format(Double.parseDouble(arrays[2])) + "分)");
                    holder.fourth_radiobutton.setText("差(" + df.format(Double.parseDouble(arrays[3])) + "分)");

                    holder.first_radiobutton.setTextSize(13f);
                    holder.second_radiobutton.setTextSize(13f);
                    holder.third_radiobutton.setTextSize(13f);
                    holder.fourth_radiobutton.setTextSize(13f);
                    holder.fifth_radiobutton.setTextSize(13f);
                } else {
                    // Type "4" shows all five options, with only the number in parentheses and a
                    // smaller text size of 11.
                    holder.fifth_radiobutton.setVisibility(View.VISIBLE);
                    holder.first_radiobutton.setText("优(" + df.format(Double.parseDouble(arrays[0])) + ")");
                    holder.second_radiobutton.setText("良(" + df.format(Double.parseDouble(arrays[1])) + ")");
                    holder.third_radiobutton.setText("中(" + df.format(Double.parseDouble(arrays[2])) + ")");
                    holder.fourth_radiobutton.setText("差(" + df.format(Double.parseDouble(arrays[3])) + ")");
                    holder.fifth_radiobutton.setText("不及格(" + df.format(Double.parseDouble(arrays[4])) + ")");

                    holder.first_radiobutton.setTextSize(11f);
                    holder.second_radiobutton.setTextSize(11f);
                    holder.third_radiobutton.setTextSize(11f);
                    holder.fourth_radiobutton.setTextSize(11f);
                    holder.fifth_radiobutton.setTextSize(11f);
                }
                // The first option is checked and stored as the default until another is chosen.
                holder.first_radiogroup.setOnCheckedChangeListener(null);
                // The listener was removed just before, so restoring the check does not fire a
                // listener left over from the holder's previous row, which would write into that
                // row's position. The remembered id is checked, or the first button's id when none
                // is stored.
                holder.first_radiogroup.check(mCheckedIds.get(position, holder.first_radiobutton.getId()));
                // indexOfKey is negative only when the user has never changed this position.
                if (mCheckedIds.indexOfKey(position) < 0) {
                    FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScore(arrays[0]);
                    FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScoreText("优");
                }

                // Records the choice, then maps the checked button to bisection index 0 to 4 and
                // the matching grade label, and refreshes the activity's total. The stored score
                // is the raw split string, e.g. "10" rather than the "10.0" shown.
                holder.first_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Recorded first so that a later bind of this position restores the same
                        // button.
                        mCheckedIds.put(position, checkedId);
                        if (checkedId == holder.first_radiobutton.getId()) {
                            FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScore(arrays[0]);
                            FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScoreText("优");
                        } else if (checkedId == holder.second_radiobutton.getId()) {
                            FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScore(arrays[1]);
                            FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScoreText("良");
                        } else if (checkedId == holder.third_radiobutton.getId()) {
                            FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScore(arrays[2]);
                            FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScoreText("中");
                        } else if (checkedId == holder.fourth_radiobutton.getId()) {
                            FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScore(arrays[3]);
                            FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScoreText("差");
                        } else if (checkedId == holder.fifth_radiobutton.getId()) {
                            FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScore(arrays[4]);
                            FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScoreText("不及格");
                        }
                        ((FASLEValuateActivity) context).refreshTotalScoreF();
                    }
                });
            } else if (mMarkSheetType.equals("3") || mMarkSheetType.equals("5")) {
                // options carry only a grade text, no score
                holder.first_radiobutton.setTextSize(13f);
                // Types "3" and "5" keep every option at size 13 whatever their count.
                holder.second_radiobutton.setTextSize(13f);
                holder.third_radiobutton.setTextSize(13f);
                holder.fourth_radiobutton.setTextSize(13f);
                holder.fifth_radiobutton.setTextSize(13f);

                // Type "3" hides the fifth option; type "5" shows all five, each label padded with
                // spaces.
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
                holder.first_radiogroup.setOnCheckedChangeListener(null);
                // The checked option is restored in the same way as for types "2" and "4".
                holder.first_radiogroup.check(mCheckedIds.get(position, holder.first_radiobutton.getId()));
                if (mCheckedIds.indexOfKey(position) < 0) {
                    // The default here stores an empty score with the first grade label, because
                    // these options carry no number.
                    FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScore("");
                    FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScoreText("优");
                }

                // Only the grade text changes here; the score stays empty and the activity's total
                // is not refreshed.
                holder.first_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        mCheckedIds.put(position, checkedId);
                        if (checkedId == holder.first_radiobutton.getId()) {
                            FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScoreText("优");
                        } else if (checkedId == holder.second_radiobutton.getId()) {
                            FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScoreText("良");
                        } else if (checkedId == holder.third_radiobutton.getId()) {
                            FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScoreText("中");
                        } else if (checkedId == holder.fourth_radiobutton.getId()) {
                            FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScoreText("差");
                        } else if (checkedId == holder.fifth_radiobutton.getId()) {
                            FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position).setScoreText("不及格");
                        }
                    }
                });
            }
        }
    }

    /**
     * Fields are package-private so that ButterKnife.bind, called in the constructor, can assign
     * them from the row layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView first_textview;
        LinearLayout first_linearlayout;
        RadioGroup first_radiogroup;

        RadioButton first_radiobutton;
        RadioButton second_radiobutton;
        RadioButton third_radiobutton;
        RadioButton fourth_radiobutton;
        RadioButton fifth_radiobutton;

        /**
         * The area shown for grade "1" items; a click on fa_score_linear opens the score dialog,
         * and fa_score_txt shows the score.
         */
        RelativeLayout second_linearlayout;

        RelativeLayout fa_score_linear;
        TextView fa_score_txt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
