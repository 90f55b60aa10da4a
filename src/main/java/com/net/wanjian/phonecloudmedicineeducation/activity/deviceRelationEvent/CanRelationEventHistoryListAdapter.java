/*
 * Draws each row of the history event list as a vertical stack of title and content lines.
 * onCreateViewHolder inflates a row shell with an empty container. onBindViewHolder rebuilds that
 * container from the item's show item list every time a row is bound, then fills each line with
 * text passed through URLDecoderUtil. The head image in each row is always hidden, and the
 * fragment passed in is only stored.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent.SearchCanRelationEventResult;
import com.net.wanjian.phonecloudmedicineeducation.fragment.devicerelationevent.DeviceRelationEventHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class CanRelationEventHistoryListAdapter extends RecyclerBaseAdapter<SearchCanRelationEventResult.show,CanRelationEventHistoryListAdapter.ViewHolder> {

    private DeviceRelationEventHistoryFragment deviceRelationEventHistoryFragment;

    /**
     * The inflater and context used in this class are not declared here and come from
     * RecyclerBaseAdapter, which receives the context.
     */
    public CanRelationEventHistoryListAdapter(Context context,DeviceRelationEventHistoryFragment deviceRelationEventHistoryFragment) {
        super(context);
        this.deviceRelationEventHistoryFragment=deviceRelationEventHistoryFragment;

    }

    @Override
    public CanRelationEventHistoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false applies the parent's layout params but leaves adding the
        // view to the RecyclerView.
        View itemView = inflater.inflate(R.layout.item_wait_dealt_list_layout, parent, false);
        return new CanRelationEventHistoryListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CanRelationEventHistoryListAdapter.ViewHolder holder, SearchCanRelationEventResult.show s, final int position) {


        holder.imageView.setVisibility(View.GONE);
        // A recycled holder still has the lines of its last item. Clearing first makes the line
        // count match the current item: a row that showed 3 lines, rebound to an item with 2, gets
        // exactly 2.
        holder.itemWaitDealtLayout.removeAllViews();
        for (int i = 0; i < s.getShowItemList().size(); i++) {
            View view = View.inflate(context, R.layout.item_wait_dealt_list_item, null);
            holder.itemWaitDealtLayout.addView(view);

        }
        // After the first loop the child count equals the list size, so get(i) on the show item
        // list stays in range for each child index.
        for (int i = 0; i < holder.itemWaitDealtLayout.getChildCount(); i++) {
            View view = holder.itemWaitDealtLayout.getChildAt(i);
            TextView item_wait_dealt_name_tv = (TextView) view.findViewById(R.id.item_wait_dealt_name_tv);
            TextView item_wait_dealt_content_tv = (TextView) view.findViewById(R.id.item_wait_dealt_content_tv);


            // The title label is hidden when the decoded title counts as null to
            // StringUtils.stringIsNull. Its text is still set below, so a hidden label holds only
            // the colon.
            if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(s.getShowItemList().get(i).getTitle()))) {
                item_wait_dealt_name_tv.setVisibility(View.GONE);

            } else {
                item_wait_dealt_name_tv.setVisibility(View.VISIBLE);

            }
            // A full-width colon follows the title, so a title of "A" shows as "A：".
            item_wait_dealt_name_tv.setText(URLDecoderUtil.getDecoder(s.getShowItemList().get(i).getTitle()) + "：");


            item_wait_dealt_content_tv.setText(URLDecoderUtil.getDecoder(s.getShowItemList().get(i).getContent()));


        }


    }



    /**
     * The fields are filled by the generated ViewHolder_ViewBinding class through
     * ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_wait_dealt_layout)
        LinearLayout itemWaitDealtLayout;
        @BindView(R.id.head_iv)
        ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }




}
