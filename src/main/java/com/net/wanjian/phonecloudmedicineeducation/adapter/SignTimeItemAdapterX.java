/*
 * Lists sign times in item_sign_x rows and formats each timestamp string for display. A stored
 * flag, read through SharedXmlUtil on every bind, chooses between a date format and a time format,
 * so a changed flag affects only rows bound afterwards. The strings come from the base adapter's
 * list, which SignTimeAdapterX fills through setList with one sign time per record.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;

public class SignTimeItemAdapterX extends RecyclerBaseAdapter<String, SignTimeItemAdapterX.ViewHolderX> {

    public SignTimeItemAdapterX(Context context) {
        super(context);
    }

    @Override
    public SignTimeItemAdapterX.ViewHolderX onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sign_x, parent, false);
        return new SignTimeItemAdapterX.ViewHolderX(view);
    }

    @Override
    public void onBindViewHolder(SignTimeItemAdapterX.ViewHolderX holder, String str, int position) {
        // Only "1" selects the date format, and any other stored value falls through to the time
        // format. getHideSignValue must return non-null for equals to run.
        if (SharedXmlUtil.getInstance().getHideSignValue().equals("1")) {
            holder.tv_sing_on.setText(TimeDateUtils.getDateStrByMillSeconds(str));//hideSign 为1时显示日期
        } else {
            //时间戳
            holder.tv_sing_on.setText(TimeDateUtils.getTimeStrByMillSeconds(str));
        }
    }

    class ViewHolderX extends RecyclerView.ViewHolder {
        TextView tv_sing_on;

        public ViewHolderX(View view) {
            super(view);
            // The text view is found once per holder, and both format branches write to it.
            tv_sing_on = view.findViewById(R.id.tv_sing_on);
        }
    }
}
