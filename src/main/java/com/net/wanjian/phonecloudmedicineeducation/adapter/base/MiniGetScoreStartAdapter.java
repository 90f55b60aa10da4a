/*
 * Binds each mark-sheet item of an assessment record to a row showing the URL-decoded item text, a
 * star rating and a graded score label. The raw score string is parsed as a float and rounded to a
 * whole number. That integer then sets both the star count and the label picked in the switch.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.MiniAssessmentRecordDetails;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.StarRatingView;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;

public class MiniGetScoreStartAdapter extends RecyclerBaseAdapter<MiniAssessmentRecordDetails.EvaluationRecordDetailBean.EvaluationMarkSheetItemListBean, MiniGetScoreStartAdapter.ViewHolderX> {
    public MiniGetScoreStartAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderX onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_dops_get_star, parent, false);
        AutoUtils.auto(view);
        MiniGetScoreStartAdapter.ViewHolderX viewHolderX = new MiniGetScoreStartAdapter.ViewHolderX(view);
        return viewHolderX;
    }

    @Override
    public void onBindViewHolder(ViewHolderX holder, MiniAssessmentRecordDetails.EvaluationRecordDetailBean.EvaluationMarkSheetItemListBean bean, int position) {
        // The pattern "#" prints no decimals, so format rounds to an integer string using
        // DecimalFormat's default half-even mode: 7.6 becomes "8" and 8.5 becomes "8".
        DecimalFormat df = new DecimalFormat("#");

        holder.mItemTvDopsScoreTitle.setText(URLDecoderUtil.getDecoder(bean.getMarkSheetItemContent()));

        TextView mItem_tv_DopsScore = holder.mItemTvDopsScore;
        // The score string must be a parseable number, or parseFloat throws.
        float f = Float.parseFloat(bean.getMarkSheetItemScoreResult());
        // A zero score keeps "0", which the switch below shows as not evaluated.
        String dopsScoreSting = "0";
        if (f != 0) {
            dopsScoreSting = df.format(f);//返回的是String类型
        }
        holder.mItemDopsScoreStar.setRate(Integer.parseInt(dopsScoreSting));
        // Labels by band: 0 is not evaluated, 1–5 failing, 6 suitable, 7–8 good and 9–10
        // excellent, each followed by the score and 分. Values outside 0–10 match no case here.
        switch (Integer.parseInt(dopsScoreSting)) {
            case 0:
                mItem_tv_DopsScore.setText("未评测");
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                mItem_tv_DopsScore.setText("不合格" + dopsScoreSting + "分");
                break;
            case 6:
                mItem_tv_DopsScore.setText("合适" + dopsScoreSting + "分");
                break;
            case 7:
            case 8:
                mItem_tv_DopsScore.setText("良好" + dopsScoreSting + "分");
                break;
            case 9:
            case 10:
                mItem_tv_DopsScore.setText("优秀" + dopsScoreSting + "分");
                break;
        }
        // Scores above 10 also get the excellent label; for example, 12.3 rounds to 12 and shows
        // 优秀12分.
        if (Integer.parseInt(dopsScoreSting) > 10) {
            mItem_tv_DopsScore.setText("优秀" + dopsScoreSting + "分");
        }

    }

    /**
     * Looks up the title, star and score views once per inflated row, so binding never repeats
     * findViewById.
     */
    class ViewHolderX extends RecyclerView.ViewHolder {
        TextView mItemTvDopsScoreTitle;
        StarRatingView mItemDopsScoreStar;
        TextView mItemTvDopsScore;

        public ViewHolderX(View itemView) {
            super(itemView);
            mItemTvDopsScoreTitle = ((TextView) itemView.findViewById(R.id.item_tv_dops_score_title));
            mItemDopsScoreStar = ((StarRatingView) itemView.findViewById(R.id.item_dops_score_star));
            mItemTvDopsScore = ((TextView) itemView.findViewById(R.id.item_tv_dops_score));


        }
    }
}
