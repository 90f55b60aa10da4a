/*
 * Renders each question of an activity exercise set as a row: a numbered title plus a nested list
 * of that question's options, picked out of the result's shared option list by item id. When the
 * result says answers exist, the row shows a right or wrong mark from the static per-position
 * list, the correct letters and the explanation, unless the paper's show-answer flag is "0".
 * Otherwise tapping an option edits the static request list in SearchActivityExercisesResult and
 * redraws the nested list. Item type "1" keeps a single selection, and other types toggle options
 * independently.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchActivityExercisesResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ActivityExercisesItemAdapter extends RecyclerBaseAdapter<SearchActivityExercisesResult.ActivityExercisesItemBean, ActivityExercisesItemAdapter.ViewHolder> {
    private Context context;
    /**
     * Whole search result. Every bind scans its option list and reads its answer flags, so it must
     * be complete before the list is shown.
     */
    private SearchActivityExercisesResult responseResult;

    public ActivityExercisesItemAdapter(Context context, SearchActivityExercisesResult responseResult) {
        super(context);
        this.context = context;
        this.responseResult = responseResult;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_activity_exercises_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchActivityExercisesResult.ActivityExercisesItemBean item, int position) {
        // Letters for option positions 0 to 16 within one item; a correct option at a later
        // position would index past this array.
        String[] abc=new String[]{"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q"};
        // This item's options, in the order of the shared list. Both the answer letters and the
        // tap position index into this list, so its order decides which option a letter or a tap
        // refers to.
        final List<SearchActivityExercisesResult.ActivityExercisesOptionBean> list=new ArrayList<>();
        for(SearchActivityExercisesResult.ActivityExercisesOptionBean bean:responseResult.getActivityExercisesOptionList()){
            if(bean.getActivityExercisesItemID().equals(item.getActivityExercisesItemID())){
                list.add(bean);
            }
        }
        String  anser="";
        // Concatenates the letters of options flagged "1". For example, options at positions 0 and
        // 2 marked right give "AC", and no right option gives an empty string.
        for(int i=0;i<list.size();i++){
            if(list.get(i).getActivityExercisesOptionIsRight().equals("1")){
                anser+=abc[i];
            }
        }
        // Answered mode. It needs ActivityExercisesItemIsRightList to hold an entry for this
        // position, or get throws.
        if(responseResult.getHasActivityExercisesAnswer().equals("1")){
            if( SearchActivityExercisesResult.ActivityExercisesItemIsRightList.get(position)){
                holder. right.setVisibility(View.VISIBLE);
                holder. wrong.setVisibility(View.GONE);
            }else{
                holder. right.setVisibility(View.GONE);
                holder. wrong.setVisibility(View.VISIBLE);
            }
            holder. item_time_txt3.setText("答案："+anser);
            holder. item_time_txt4.setText("答案："+anser);
            holder. note.setVisibility(View.VISIBLE);
            holder. note_txt.setText("详解："+ URLDecoderUtil.getDecoder(item.getActivityExercisesItemNote()));
            // A null show-answer flag keeps the answer and explanation visible. Only "0" blanks
            // them, and the right or wrong mark set above stays either way.
            if(responseResult.getActivityExercisesPaper().getShowAnswer()!=null){
                if(responseResult.getActivityExercisesPaper().getShowAnswer().equals("0")){
                    holder. item_time_txt3.setText("");
                    holder. item_time_txt4.setText("");
                    holder. note.setVisibility(View.GONE);
                    holder. note_txt.setText("");
                }
            }
        }else{
            // Unanswered mode hides both marks and the explanation block.
            holder. wrong.setVisibility(View.GONE);
            holder.right.setVisibility(View.GONE);
            holder. note.setVisibility(View.GONE);

        }

        // Numbers questions from 1 by adapter position: position 0 with title "X" shows "1.X".
        holder.itemTimeTxt.setText((position+1)+"."+URLDecoderUtil.getDecoder(item.getActivityExercisesItemTitle()));
        holder.videoListRefreshRecyclerView.setRefreshMode(0);
        // A new layout manager and option adapter are built on every bind, so a recycled holder
        // always shows only the current item's options.
        holder.videoListRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Type "1" gets VideoAdapterItemOptionAdapter with single-choice taps. Every other type,
        // including null-free unknown values, gets VideoAdapterItemOptionAdapter1 with toggling
        // taps.
        if(item.getActivityExercisesItemType().equals("1")){
            final VideoAdapterItemOptionAdapter adapter=new VideoAdapterItemOptionAdapter(context,responseResult);
            adapter.setList(list);
            holder.videoListRefreshRecyclerView.setAdapter(adapter );
            // The listener is attached only when no answer exists, so answered sheets do not react
            // to taps.
            if(!responseResult.getHasActivityExercisesAnswer().equals("1")) {
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int itemPosition) {
                        // Finds this item's entry in the static request list by id, then maps the
                        // tapped position to an option id through list.
                        for (SearchActivityExercisesResult.RequestActivityExercisesItem requestActivityExercisesItem : SearchActivityExercisesResult.RequestActivityExercisesItemList) {
                            if (requestActivityExercisesItem.getActivityExercisesItemID().equals(item.getActivityExercisesItemID())) {
                                for (SearchActivityExercisesResult.RequestActivityExercisesItem.RequestActivityExercisesOption requestActivityExercisesOption : requestActivityExercisesItem.getActivityExercisesOptionList()) {

                                    // Clears every option of this item first. Because the tapped
                                    // option was just reset to "0", the toggle below always sets
                                    // it to "1", leaving it as the only selection.
                                    requestActivityExercisesOption.setIsSelect("0");
                                    if (requestActivityExercisesOption.getActivityExercisesOptionID().equals(list.get(itemPosition).getActivityExercisesOptionID())) {
                                        requestActivityExercisesOption.setIsSelect(!requestActivityExercisesOption.getIsSelect().equals("1") ? "1" : "0");
                                    }
                                }
                            }
                        }
                        // Redraws the nested list after the select flags change.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }else{
            final VideoAdapterItemOptionAdapter1 adapter1=new VideoAdapterItemOptionAdapter1(context,responseResult);
            adapter1.setList(list);
            holder.videoListRefreshRecyclerView.setAdapter(adapter1 );

            if(!responseResult.getHasActivityExercisesAnswer().equals("1")) {
                adapter1.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int itemPosition) {
                        // Same lookup as the single-choice case, but no options are reset here.
                        for (SearchActivityExercisesResult.RequestActivityExercisesItem requestActivityExercisesItem : SearchActivityExercisesResult.RequestActivityExercisesItemList) {
                            if (requestActivityExercisesItem.getActivityExercisesItemID().equals(item.getActivityExercisesItemID())) {
                                for (SearchActivityExercisesResult.RequestActivityExercisesItem.RequestActivityExercisesOption requestActivityExercisesOption : requestActivityExercisesItem.getActivityExercisesOptionList()) {
                                    if (requestActivityExercisesOption.getActivityExercisesOptionID().equals(list.get(itemPosition).getActivityExercisesOptionID())) {
                                        // Flips only the tapped option ("0" to "1", "1" to "0")
                                        // and leaves the others as they are, so several can be
                                        // selected at once.
                                        requestActivityExercisesOption.setIsSelect(requestActivityExercisesOption.getIsSelect().equals("1") ? "0" : "1");
                                    }
                                }
                            }
                        }
                        adapter1.notifyDataSetChanged();
                    }
                });
            }
        }


    }

    /**
     * Row views, filled by ButterKnife in the constructor through the matching view binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_time_txt)
        TextView itemTimeTxt;
        @BindView(R.id.video_list)
        RefreshRecyclerView videoListRefreshRecyclerView;
        @BindView(R.id.wrong)
        LinearLayout wrong;
        @BindView(R.id.right)
        LinearLayout right;
        @BindView(R.id.item_time_txt3)
        TextView item_time_txt3;
        @BindView(R.id.item_time_txt4)
        TextView item_time_txt4;
        @BindView(R.id.note)
        LinearLayout note;
        @BindView(R.id.note_txt)
        TextView note_txt;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
