/*
 * A recycler adapter that always shows four rows of the item_create_travel layout, each inflated
 * and rescaled by AutoLayout but left unbound.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.travel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class CreateTravelAdapter extends RecyclerBaseAdapter<Object, CreateTravelAdapter.ViewHolder> {

    public CreateTravelAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_create_travel, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    /**
     * Binds nothing, so every row shows the layout exactly as inflated and the item argument is
     * ignored.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, Object info, int position) {
    }

    /**
     * Fixed at 4 whatever items the base adapter holds, so four rows appear even when no data was
     * added.
     */
    @Override
    public int getItemCount() {
        return 4;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
