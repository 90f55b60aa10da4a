/*
 * Shows each ShowListBean as a row holding a list of title/content pairs, with one small sub-row
 * per entry of the bean's show-item list inside the holder's LinearLayout. Rows are inflated from
 * item_wait_dealt_list_layout. On each bind the container is emptied and refilled, then a second
 * pass fills the texts of each child. The head image is hidden on every bind, and the timeout
 * image is bound but not used here.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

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
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchMarkTypeOutRotationDepartmentOfStudentInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class DeparmentAssessmentDetailsAdapter extends RecyclerBaseAdapter<SearchMarkTypeOutRotationDepartmentOfStudentInfoResult.ShowListBean, DeparmentAssessmentDetailsAdapter.ViewHolder> {
    public DeparmentAssessmentDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public DeparmentAssessmentDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_wait_dealt_list_layout, viewGroup, false);
        DeparmentAssessmentDetailsAdapter.ViewHolder holder = new DeparmentAssessmentDetailsAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DeparmentAssessmentDetailsAdapter.ViewHolder viewHolder,  SearchMarkTypeOutRotationDepartmentOfStudentInfoResult.ShowListBean item, int i) {
        viewHolder.imageView.setVisibility(View.GONE);
        // Holders are recycled, so the sub-rows of the previous item must be removed first;
        // without this the pair count would grow on every rebind.
        viewHolder.itemWaitDealtLayout.removeAllViews();
        // One sub-row is added per show item, so an item with 3 entries gets 3 children and an
        // empty list leaves the container empty.
        for (int j = 0; j < item.getShowItemList().size(); j++) {
            View view = View.inflate(context, R.layout.item_wait_dealt_list_item, null);
            viewHolder.itemWaitDealtLayout.addView(view);
        }
        // The show list is indexed by child position, which lines up because the container now
        // holds exactly the children added above.
        for (int j = 0; j < viewHolder.itemWaitDealtLayout.getChildCount(); j++) {
            View childAt = viewHolder.itemWaitDealtLayout.getChildAt(j);
            TextView item_wait_dealt_name_tv = (TextView) childAt.findViewById(R.id.item_wait_dealt_name_tv);
            TextView item_wait_dealt_content_tv = (TextView) childAt.findViewById(R.id.item_wait_dealt_content_tv);
            // A title that decodes to null or empty hides the label view, but its text is still
            // set below.
            if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(item.getShowItemList().get(j).getTitle())))
                item_wait_dealt_name_tv.setVisibility(View.GONE);
            else
                item_wait_dealt_name_tv.setVisibility(View.VISIBLE);
            // A full-width colon is appended to the decoded title, so "Score" is shown as
            // "Score：".
            item_wait_dealt_name_tv.setText(URLDecoderUtil.getDecoder(item.getShowItemList().get(j).getTitle()) + "：");
            item_wait_dealt_content_tv.setText(URLDecoderUtil.getDecoder(item.getShowItemList().get(j).getContent()));
        }
    }

    /**
     * ButterKnife.bind fills these fields from the row view through the matching _ViewBinding
     * class, using the ids in the annotations.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_wait_dealt_layout)
        LinearLayout itemWaitDealtLayout;
        @BindView(R.id.head_iv)
        ImageView imageView;
        @BindView(R.id.item_order_event_manager_timeout_iv)
        ImageView itemOrderEventManagerTimeoutIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
