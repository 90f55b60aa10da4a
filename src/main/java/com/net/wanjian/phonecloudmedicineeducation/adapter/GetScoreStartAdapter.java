/*
 * Binds each evaluation mark-sheet item to a row showing its decoded content, a star rating and a
 * rating label. The base adapter supplies the inflater and passes each bean, with its position, to
 * onBindViewHolder. The score string is parsed as a float and rounded to a whole number, and that
 * number sets both the stars and the label band.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.AssessmentRecordDetails;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.StarRatingView;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;

/**
 * @文件名称：详细评价星级
 */

public class GetScoreStartAdapter extends RecyclerBaseAdapter<AssessmentRecordDetails.EvaluationRecordDetailBean.EvaluationMarkSheetItemListBean, GetScoreStartAdapter.ViewHolderX> {
    public GetScoreStartAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderX onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_dops_get_star, parent, false);
        // The AutoLayout helper adjusts the inflated row before the holder looks up its views.
        AutoUtils.auto(view);
        return new ViewHolderX(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderX holder, AssessmentRecordDetails.EvaluationRecordDetailBean.EvaluationMarkSheetItemListBean bean, int position) {
        Log.e("", "onBindViewHolder: " + bean.getMarkSheetItemScoreResult());
        holder.mItemTvDopsScoreTitle.setText(URLDecoderUtil.getDecoder(bean.getMarkSheetItemContent()));
        TextView textScore = holder.mItemTvDopsScore;
        DecimalFormat fnum = new DecimalFormat("#");
        String q = "";
        // Float.parseFloat throws for null and for text that is not a number, so every bean needs
        // a numeric score string.
        float flag = Float.parseFloat(bean.getMarkSheetItemScoreResult());
        if (flag != 0.0f) {
            // The "#" pattern prints no decimals and rounds half to even: 7.6 gives "8" and 6.5
            // gives "6". A value such as 0.4 also gives "0".
            q = fnum.format(flag);
        } else {
            q = "0";

        }
        holder.mItemDopsScoreStar.setRate(Integer.parseInt(q));
        Log.e("", "onBindViewHolder: " + q);
        // 0 shows not evaluated, 1 to 5 fail, 6 suitable, 7 and 8 good, and 9 and 10 excellent. A
        // negative score matches no case and leaves the text from an earlier binding of this
        // holder.
        switch (Integer.parseInt(q)) {
            case 0:
                textScore.setText("未评测");
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                textScore.setText("不合格" + q + "分");
                break;
            case 6:
                textScore.setText("合适" + q + "分");
                break;
            case 7:
            case 8:
                textScore.setText("良好" + q + "分");
                break;
            case 9:
            case 10:
                textScore.setText("优秀" + q + "分");
                break;

        }
        // Scores above 10 fall outside the switch and are labelled excellent here.
        if (Integer.parseInt(q) > 10
                ) {
            textScore.setText("优秀" + q + "分");

        }

    }

    class ViewHolderX extends RecyclerView.ViewHolder {
        TextView mItemTvDopsScoreTitle;
        StarRatingView mItemDopsScoreStar;
        TextView mItemTvDopsScore;

        public ViewHolderX(View view) {
            super(view);
            mItemTvDopsScoreTitle = (TextView) view.findViewById(R.id.item_tv_dops_score_title);
            mItemDopsScoreStar = (StarRatingView) view.findViewById(R.id.item_dops_score_star);
            mItemTvDopsScore = (TextView) view.findViewById(R.id.item_tv_dops_score);

        }
    }
}
