/*
 * Adapter for the grid of all home menu entries on the quick-menu editing screen, where each cell
 * shows an icon, a label and a plus or minus badge. Clicking the badge flips the item's
 * isQuickHave flag and reports the change to the hosting EditHomeQuickMenuActivity through
 * otherDelMenu or addEditMenu. It then redraws all cells so every badge matches its flag. The
 * context passed in must be that activity, since the constructor casts it.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.quickhomemenu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.EditHomeQuickMenuActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.MenuItem;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

public class EditHomeMenuRecyclerGridAdapter extends RecyclerBaseAdapter<MenuItem,EditHomeMenuRecyclerGridAdapter.ViewHolder> {
    private EditHomeQuickMenuActivity menuActivity;


    public EditHomeMenuRecyclerGridAdapter(Context mContext) {
        super(mContext);
        this.menuActivity = (EditHomeQuickMenuActivity) mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.edit_home_menu_item,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final MenuItem item, int position) {
        viewHolder.pic.setBackgroundResource(item.getIcon());
        // Label strings store line breaks as a literal backslash-n, which is turned into a real
        // newline here.
        viewHolder.desc.setText(context.getResources().getString(item.getName()).replace("\\n","\n"));
        // Minus when the item is already among the quick menus, plus when it is not.
        if (item.isQuickHave()) {
            viewHolder.addorDel.setBackgroundResource(R.mipmap.edit_minus);
        }else {
            viewHolder.addorDel.setBackgroundResource(R.mipmap.edit_add);
        }
        viewHolder.addorDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener acts on the MenuItem captured at bind time, not on a
                            // position.
                            if (item.isQuickHave()) {
                                item.setQuickHave(false);
                                menuActivity.otherDelMenu(item);
                            }else {
                                // Adding is refused once the activity's edit list holds more than
                                // 19 entries. With 20 entries the toast shows and the method
                                // returns before the flag changes or the grid redraws.
                                if (menuActivity.editMenuItemList.size()> 19){
                                    ToastUtil.showToast("最多添加19个快捷菜单");
                                    return;
                                }else {
                                    item.setQuickHave(true);
                                    menuActivity.addEditMenu(item);
                                }
                            }
                            // Redraws every cell, not just this one, so the badge reflects the new
                            // flag.
                            notifyDataSetChanged();
                        }
                    });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic) ImageView pic;
        @BindView(R.id.desc) TextView desc;
        @BindView(R.id.tab_unread_num_tv) ImageView addorDel;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
