/*
 * Lists stakeholder entries with name, role and contact lines, plus a remove button. Entries from
 * outside the system show their name with a suffix and "--" for role and contact. The remove
 * button passes the row's position to removeStakeholder on the host activity. IsModify picks which
 * activity class the context is cast to, so it must match the activity that created the adapter.
 * Row views are filled in by ButterKnife through its generated ViewHolder binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMBEStakeholderActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMBEStakeholderModifyActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.utils.DMBEStakeholderManager;
import com.zhy.autolayout.utils.AutoUtils;

public class DMBEStakeholderAdapter extends RecyclerBaseAdapter<DMBEStakeholderManager.Stakeholder, DMBEStakeholderAdapter.ViewHolder> {

    private Context mContext;
    /**
     * "1" means the context is a DMBEStakeholderModifyActivity. Any other value means a
     * DMBEStakeholderActivity. It must be non-null, since equals is called on it.
     */
    private String IsModify;

    public DMBEStakeholderAdapter(Context context,String IsModify) {
        super(context);
        this.mContext=context;
        this.IsModify=IsModify;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_dmbestakeholder, parent, false);
        // Rescales the inflated row through AutoUtils before the holder binds its views.
        AutoUtils.auto(view);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final DMBEStakeholderManager.Stakeholder item, final int position) {
        // For an outside user, the name gets the "（系统外）" suffix and no code. Otherwise it shows as
        // name#code. For example, a name 张三 with code 1001 shows as "姓名：张三#1001".
        if(item.isOutUser()){
            holder.first_textview.setText("姓名：" + item.getUserInfoTrueName()+"（系统外）");
            holder.second_textview.setText("角色：" + "--");
            holder.third_textview.setText("联系方式：" + "--");
        }else{
            holder.first_textview.setText("姓名：" + item.getUserInfoTrueName()+"#"+item.getUserInfoCode());
            holder.second_textview.setText("角色：" + item.getRoleName());
            holder.third_textview.setText("联系方式：" + item.getUserPhone());
        }

        //移除
        holder.first_button.setText("移除");
        // The listener captures the position from this bind. The host gets that index, so the list
        // has to be rebound after a removal for later taps to point at the right entry.
        holder.first_button.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                       // Uses the base class's context field for the cast.
                                                       // A mismatch between IsModify and the real activity
                                                       // throws ClassCastException on tap.
                                                       if(IsModify.equals("1")){
                                                           ((DMBEStakeholderModifyActivity)context).removeStakeholder(position);
                                                       }else{
                                                           ((DMBEStakeholderActivity)context).removeStakeholder(position);
                                                       }
                                                   }
                                               }
        );
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.third_textview)
        TextView third_textview;
        @BindView(R.id.first_button)
        Button first_button;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated
            // DMBEStakeholderAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
