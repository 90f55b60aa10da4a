/*
 * Shows the options of one multi-choice exercise using the multi-select row layout, each labelled
 * with a position letter and the decoded option title. The selected look comes from the static
 * RequestActivityExercisesItemList on SearchActivityExercisesResult. The bind finds the entry
 * whose item id equals the option's item id, then the option whose id matches, and selects the
 * image when IsSelect is "1". Several options can show as selected at once because each row reads
 * only its own flag. Code that changes the list must rebind rows to show the change.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchActivityExercisesResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

/**
 * Video的questionItem光标集适配器(多选题)
 */
public class VideoAdapterItemOptionAdapter1 extends RecyclerBaseAdapter<SearchActivityExercisesResult.ActivityExercisesOptionBean, VideoAdapterItemOptionAdapter1.ViewHolder> {
    private Context context;
    private SearchActivityExercisesResult responseResult;

    public VideoAdapterItemOptionAdapter1(Context context, SearchActivityExercisesResult responseResult) {
        super(context);
        this.context = context;
        this.responseResult = responseResult;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_multi_select_question1, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchActivityExercisesResult.ActivityExercisesOptionBean bean, int position) {
        //操作选项（A,B,C）
        String[] a = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q"};
        holder.itemSingleSelectQuestionTv.setText(a[position] + ". " + URLDecoderUtil.getDecoder(bean.getActivityExercisesOptionTitle()));
        // The scan covers every item and option on each bind. With no match, the image keeps the
        // selected state left by an earlier row.
        for (SearchActivityExercisesResult.RequestActivityExercisesItem requestActivityExercisesItem : SearchActivityExercisesResult.RequestActivityExercisesItemList) {
            if (requestActivityExercisesItem.getActivityExercisesItemID().equals(bean.getActivityExercisesItemID())) {
                for (SearchActivityExercisesResult.RequestActivityExercisesItem.RequestActivityExercisesOption option : requestActivityExercisesItem.getActivityExercisesOptionList()) {
                    if (option.getActivityExercisesOptionID().equals(bean.getActivityExercisesOptionID())) {
                        // IsSelect is compared by calling equals on it, so a matching option must
                        // carry a non-null value.
                        if (option.getIsSelect().equals("1")) {
                            holder.itemSingleSelectQuestionIv.setSelected(true);
                        } else {
                            holder.itemSingleSelectQuestionIv.setSelected(false);
                        }
                    }
                }
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_multi_select_question_iv)
        ImageView itemSingleSelectQuestionIv;
        @BindView(R.id.item_multi_select_question_tv)
        TextView itemSingleSelectQuestionTv;

        public ViewHolder(View itemView) {
            super(itemView);
            //依赖注解
            ButterKnife.bind(this, itemView);
        }
    }
}
