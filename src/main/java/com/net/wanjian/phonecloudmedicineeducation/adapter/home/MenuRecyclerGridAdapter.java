/*
 * Shows MenuItem entries as grid cells, each with an icon, a label and a count badge.
 * onCreateViewHolder inflates the cell layout and wraps it in a ViewHolder whose fields
 * ButterKnife fills through the generated binding class. onBindViewHolder then receives that
 * holder together with its MenuItem and writes the item into the cell.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.MenuItem;

/**
 * 主页菜单item Adapter
 **/
public class MenuRecyclerGridAdapter extends RecyclerBaseAdapter<MenuItem, MenuRecyclerGridAdapter.ViewHolder> {

    public MenuRecyclerGridAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fragment_home_menu_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MenuItem menuItem, int position) {
        holder.pic.setBackgroundResource(menuItem.getIcon());
        // getName returns a string resource id, not text. A literal backslash followed by n in the
        // resource text becomes a real line break, so a two-word label can be split across two
        // lines.
        holder.desc.setText(context.getResources().getString(menuItem.getName()).replace("\\n", "\n"));
        // A count of zero hides the badge, and any other value is shown as decimal text. Both
        // branches set the visibility because a recycled holder keeps whatever state the previous
        // item left.
        if (menuItem.getNumber() == 0) {
            holder.num.setVisibility(View.GONE);
        } else {
            holder.num.setVisibility(View.VISIBLE);
            holder.num.setText(menuItem.getNumber() + "");
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView desc;
        TextView num;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, which fills pic, desc and num from the inflated cell
            // before any bind call reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
