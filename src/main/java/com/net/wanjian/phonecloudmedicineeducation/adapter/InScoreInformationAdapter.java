/*
 * Lists the items of an evaluation mark sheet. Each row shows the decoded item content as its
 * title, a StarRatingView preset to the item's cached score, and a label naming the score band.
 * When the user picks a rating, the label is redrawn and the rate is stored in the score map under
 * that row's position. The items themselves are never updated. The map is the only record of new
 * ratings, and callers swap it with setScore and read it with getScore.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.GetScoreInformationBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.StarRatingView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;

/**
 * Description: 过程评价
 */

public class InScoreInformationAdapter extends RecyclerBaseAdapter<GetScoreInformationBean.EvaluationMarkSheetBean.EvaluationMarkSheetItemListBean, InScoreInformationAdapter.ViewHolderX> {


    public InScoreInformationAdapter(Context context) {
        super(context);

    }

    @Override
    public ViewHolderX onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_dops_score_star, parent, false);
        AutoUtils.auto(view);
        return new ViewHolderX(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolderX holder, final GetScoreInformationBean.EvaluationMarkSheetBean.EvaluationMarkSheetItemListBean item, final int position) {
        holder.mItemTvDopsScoreTitle.setText(URLDecoderUtil.getDecoder(item.getMarkSheetItemContent()));

        final StarRatingView mItemDopsScoreStar = holder.mItemDopsScoreStar;
        final TextView mItemTvDopsScore = holder.mItemTvDopsScore;
        //初始化分数
        mItemDopsScoreStar.setRate(item.getCacheScore());
        // Score bands: 0 gives 未评测, 1 to 5 give 不合格, 6 gives 合适, 7 and 8 give 良好, and 9 and 10
        // give 优秀. Every label except 0 has the number and 分 appended, so 7 shows 良好7分. Any other
        // value leaves the text unchanged, so a recycled holder keeps the previous row's label.
        switch (item.getCacheScore()) {
            case 0:
                mItemTvDopsScore.setText("未评测");
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                mItemTvDopsScore.setText("不合格" + item.getCacheScore() + "分");
                break;
            case 6:
                mItemTvDopsScore.setText("合适" + item.getCacheScore() + "分");
                break;
            case 7:
            case 8:
                mItemTvDopsScore.setText("良好" + item.getCacheScore() + "分");
                break;
            case 9:
            case 10:
                mItemTvDopsScore.setText("优秀" + item.getCacheScore() + "分");
                break;
            default:
                break;
        }
        // The listener repeats the band mapping above for the rate the user picks. It captures
        // this bind's position and label view.
        mItemDopsScoreStar.setOnRateChangeListener(new StarRatingView.OnRateChangeListener() {
            @Override
            public void onRateChange(int rate) {
                switch (rate) {
                    case 0:
                        mItemTvDopsScore.setText("未评测");
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        mItemTvDopsScore.setText("不合格" + rate + "分");
                        break;
                    case 6:
                        mItemTvDopsScore.setText("合适" + rate + "分");
                        break;
                    case 7:
                    case 8:
                        mItemTvDopsScore.setText("良好" + rate + "分");
                        break;
                    case 9:
                    case 10:
                        mItemTvDopsScore.setText("优秀" + rate + "分");
                        break;
                    default:
                        break;
                }
                // Every rate is stored, including 0, and it overwrites any earlier rate for the
                // same position. Keys are positions captured at bind time, not item ids.
                score.put(position, rate);
            }
        });
    }

    /**
     * Maps adapter position to the latest rate the user chose. It starts empty, and in this class
     * only onRateChange writes to it.
     */
    private HashMap<Integer, Integer> score = new HashMap<Integer, Integer>();

    /**
     * The caller's map replaces the field instead of being copied, so later ratings go straight
     * into the caller's object. A null map throws NullPointerException at toString.
     */
    public void setScore(HashMap<Integer, Integer> map) {
        Log.e("setScore", "setScore: " + map.toString());
        score = map;
    }

    /**
     * Returns the live map, not a copy, so changes made by either side are seen by the other.
     */
    public HashMap<Integer, Integer> getScore() {
        Log.e("setScore33333333333333", "setScore: " + score.toString());
        return score;
    }

    /**
     * Finds its three views with findViewById. A missing id leaves that field null, and it first
     * fails when onBindViewHolder uses it.
     */
    class ViewHolderX extends RecyclerView.ViewHolder {

        TextView mItemTvDopsScoreTitle;
        StarRatingView mItemDopsScoreStar;
        TextView mItemTvDopsScore;

        public ViewHolderX(View itemView) {
            super(itemView);
            mItemTvDopsScoreTitle = (TextView) itemView.findViewById(R.id.item_tv_dops_score_title);
            mItemDopsScoreStar = (StarRatingView) itemView.findViewById(R.id.item_dops_score_star);
            mItemTvDopsScore = (TextView) itemView.findViewById(R.id.item_tv_dops_score);
        }
    }


}
