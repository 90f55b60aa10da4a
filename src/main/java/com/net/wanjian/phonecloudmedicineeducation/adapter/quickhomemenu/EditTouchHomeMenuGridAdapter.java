/*
 * Adapter for the grid of currently chosen quick menus on the editing screen. Each cell has a
 * minus badge that asks the hosting EditHomeQuickMenuActivity to delete that entry by position.
 * Items whose name resource is 0 are placeholders: getItemViewType gives them type 0,
 * onCreateViewHolder inflates an empty default layout for them, and onBindViewHolder leaves them
 * unbound. setList must be called before the RecyclerView asks for the count, since getItemCount
 * reads the list directly.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.quickhomemenu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.EditHomeQuickMenuActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.MenuItem;

import java.util.List;

public class EditTouchHomeMenuGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MenuItem> list;
    private Context mContext;
    private EditHomeQuickMenuActivity menuActivity;

    public EditTouchHomeMenuGridAdapter(Context mContext) {
        this.mContext = mContext;
        this.menuActivity = (EditHomeQuickMenuActivity) mContext;
    }

    /**
     * Replaces the list reference and redraws all cells, so every delete listener is bound again
     * with a current position.
     */
    public void setList(List<MenuItem> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Type 0 is the placeholder type that getItemViewType gives to items with name 0.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).
                    inflate(R.layout.edit_home_menu_item_default, parent, false);
            return new DefaultViewhold(view);
        } else {
            View view = LayoutInflater.from(mContext).
                    inflate(R.layout.edit_home_menu_item, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This is the same test as in getItemViewType, so only type-1 holders reach the cast
        // below.
        if (list.get(position).getName() != 0) {//避免点击最后一个的空格
            final ViewHolder holder1 = (ViewHolder) holder;
            holder1.pic.setBackgroundResource(list.get(position).getIcon());
            holder1.desc.setText(mContext.getResources().getString(list.get(position).getName()).replace("\\n", "\n"));
            holder1.del.setBackgroundResource(R.mipmap.edit_minus);
            holder1.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time. It matches the list only while the
                    // grid has been rebound after each list change, for example through setList.
                    menuActivity.delEditMenu(position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A name resource id of 0 marks an empty placeholder cell.
        if (list.get(position).getName() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        ImageView pic;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.tab_unread_num_tv)
        ImageView del;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class DefaultViewhold extends RecyclerView.ViewHolder {
        public DefaultViewhold(View itemView) {
            super(itemView);
        }
    }
}
