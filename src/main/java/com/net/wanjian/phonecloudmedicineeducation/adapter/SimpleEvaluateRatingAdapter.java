/*
 * Shows one row per evaluation item, a decoded name label plus an LRatingBar, and keeps a
 * position-to-score map that the caller reads through getScore. The evaluated flag given at
 * construction picks the branch in onBindViewHolder. With 0, a rating change writes the
 * whole-number score back into the item as well as into the map. Any other value makes the bar
 * non-clickable and lets a change reach only the map.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SubmitEvaluateItemBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LRatingBar;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;

public class SimpleEvaluateRatingAdapter extends RecyclerBaseAdapter<SubmitEvaluateItemBean.EvaluationItemListBean, SimpleEvaluateRatingAdapter.ViewHolder> {
    private int evaluated;
    /**
     * Keyed by adapter position and filled only as rows are bound, so a row never bound has no
     * entry; e.g. if only rows 0–2 of five items have been bound, the keys are 0, 1 and 2.
     */
    private HashMap<Integer, Integer> score = new HashMap<>();

    public SimpleEvaluateRatingAdapter(Context context, int evaluated) {
        super(context);
        this.evaluated = evaluated;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_simple_evaluate_item, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SubmitEvaluateItemBean.EvaluationItemListBean item, final int position) {
        // Seeds the map with the item's stored result on every bind, before any user change.
        score.put(position, item.getEvaluationItemValueResult());

        holder.itemSimpleEvaluateItemTextTv.setText(URLDecoderUtil.getDecoder(item.getEvaluationItemName()) + "：");
        LRatingBar ratingBar = holder.itemSimpleEvaluateItemRatingbar;
        // 未评价时评分变化同时写回条目
        if (evaluated == 0) {
            ratingBar.setClickable(true);
            ratingBar.setStar(item.getEvaluationItemValueResult());
            score.put(position, item.getEvaluationItemValueResult());
            // A fresh listener replaces the one from the holder's earlier bind, so a recycled row
            // writes to its current item and position; the float is truncated, so 3.5 stores 3.
            ratingBar.setOnRatingChangeListener(new LRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(float ratingCount) {
                    item.setEvaluationItemValueResult((int) ratingCount);
                    score.put(position, (int) ratingCount);
                }
            });
        } else {
            ratingBar.setClickable(false);
            Log.e("ratingsetsartt", "onBindViewHolder: " + item.getEvaluationItemValueResult());
            ratingBar.setStar(item.getEvaluationItemValueResult());
            ratingBar.setOnRatingChangeListener(new LRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(float ratingCount) {
                    score.put(position, (int) ratingCount);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the live map, not a copy, so later rating changes still show in it.
     */
    public HashMap<Integer, Integer> getScore() {
        return score;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemSimpleEvaluateItemTextTv;
        LRatingBar itemSimpleEvaluateItemRatingbar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
