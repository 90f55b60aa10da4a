/*
 * Shows a RecyclerView of rows that each hold one button. Rows are inflated from
 * item_search_home_all_adapter and sized with AutoUtils. The bound bean is typed as Object and is
 * not read.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class SearchHomeAllAdapter extends RecyclerBaseAdapter<Object, SearchHomeAllAdapter.ViewHolder> {
    public SearchHomeAllAdapter(Context context) {
        super(context);
    }

    @Override
    public SearchHomeAllAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_search_home_all_adapter, parent, false);
        AutoUtils.auto(view);
        return new SearchHomeAllAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchHomeAllAdapter.ViewHolder holder, Object bean, int position) {
        // Each bind replaces the button's listener, so a recycled row never keeps the listener it
        // had before.
        holder.itemEvaluateEventBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * The row count is fixed at five and does not follow the adapter's data list, so adding items
     * to the list does not change how many rows appear.
     */
    @Override
    public int getItemCount() {
        return 5;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_evaluate_event_btn)
        Button itemEvaluateEventBtn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
