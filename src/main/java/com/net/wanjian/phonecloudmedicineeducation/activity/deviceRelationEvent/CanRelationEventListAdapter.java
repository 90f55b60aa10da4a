/*
 * Renders each row of the pending event list. onCreateViewHolder inflates a row shell, and
 * onBindViewHolder replaces its lines with one inflated line per entry in the item's show item
 * list. Titles and content are decoded with URLDecoderUtil before display, and the head image in
 * every row is hidden. The layout and binding steps are the same as the history list adapter; only
 * the stored fragment type differs.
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
import com.net.wanjian.phonecloudmedicineeducation.fragment.devicerelationevent.DeviceRelationEventFragment;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class CanRelationEventListAdapter extends RecyclerBaseAdapter<SearchCanRelationEventResult.show,CanRelationEventListAdapter.ViewHolder> {

    private DeviceRelationEventFragment deviceRelationEventFragment;

    /**
     * The context goes to RecyclerBaseAdapter, which supplies the inflater and context fields used
     * below. The fragment is only stored.
     */
    public CanRelationEventListAdapter(Context context,DeviceRelationEventFragment deviceRelationEventFragment) {
        super(context);
        this.deviceRelationEventFragment=deviceRelationEventFragment;

    }

    @Override
    public CanRelationEventListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Attaching to the parent is left to the RecyclerView, while the parent's layout params
        // still apply.
        View itemView = inflater.inflate(R.layout.item_wait_dealt_list_layout, parent, false);
        return new CanRelationEventListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CanRelationEventListAdapter.ViewHolder holder, SearchCanRelationEventResult.show s, final int position) {

        holder.imageView.setVisibility(View.GONE);
        // Removing the old lines first stops a reused holder from adding to the lines of its
        // previous item. An empty show item list leaves the row with no lines.
        holder.itemWaitDealtLayout.removeAllViews();
        for (int i = 0; i < s.getShowItemList().size(); i++) {
            View view = View.inflate(context, R.layout.item_wait_dealt_list_item, null);
            holder.itemWaitDealtLayout.addView(view);

        }
        // Children and list entries line up one to one after the first loop, so index i is valid
        // for both.
        for (int i = 0; i < holder.itemWaitDealtLayout.getChildCount(); i++) {
            View view = holder.itemWaitDealtLayout.getChildAt(i);
            TextView item_wait_dealt_name_tv = (TextView)  view.findViewById(R.id.item_wait_dealt_name_tv);
            TextView item_wait_dealt_content_tv = (TextView)  view.findViewById(R.id.item_wait_dealt_content_tv);


            // The title label is shown only when the decoded title is not null by
            // StringUtils.stringIsNull. When it is hidden, the text set below is still assigned.
            if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(s.getShowItemList().get(i).getTitle()))) {
                item_wait_dealt_name_tv.setVisibility(View.GONE);

            } else {
                item_wait_dealt_name_tv.setVisibility(View.VISIBLE);

            }
            // The full-width colon is appended even for an empty title, such as "" becoming "：".
            item_wait_dealt_name_tv.setText(URLDecoderUtil.getDecoder(s.getShowItemList().get(i).getTitle()) + "：");


            item_wait_dealt_content_tv.setText(URLDecoderUtil.getDecoder(s.getShowItemList().get(i).getContent()));


        }


    }


    /**
     * ButterKnife.bind fills these fields through the generated binding class, so the row layout
     * must contain both ids.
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
