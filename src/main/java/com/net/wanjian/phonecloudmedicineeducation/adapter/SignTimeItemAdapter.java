/*
 * Lists strings in item_sign_x rows, one per item, and shows each URL-decoded in a single text
 * view. The list is supplied at construction and read by position on every bind, and a null list
 * yields no rows.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

public class SignTimeItemAdapter extends RecyclerView.Adapter<SignTimeItemAdapter.ViewHoldX>{
    private Context mContext;
    /**
     * Held by reference: getItemCount and onBindViewHolder both read it, so changes to it must be
     * followed by a notify call to keep positions in range.
     */
    private List<String>mList;
    public SignTimeItemAdapter(Context context,List<String>list){
       this.mContext = context;
       this.mList = list;
    }
    @Override
    public ViewHoldX onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sign_x,parent,false);
        ViewHoldX hold = new ViewHoldX(view);
        return hold;
    }

    @Override
    public void onBindViewHolder(ViewHoldX holder, int position) {
        // Decoding happens at bind time, so the list keeps the raw encoded values.
        holder.tv_sing_on.setText(URLDecoderUtil.getDecoder( mList.get(position)));
    }

    @Override
    public int getItemCount() {
        return  mList == null? 0:mList.size();
    }
    class ViewHoldX extends RecyclerView.ViewHolder{
        TextView tv_sing_on;
        public ViewHoldX(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every rebind.
            tv_sing_on = itemView.findViewById(R.id.tv_sing_on);
        }
    }
}
