/*
 * A RecyclerView adapter over a list of sign-in and sign-out records that the caller passes in. It
 * inflates item_sign_recycler_list for each record. The row count follows the list's size, and a
 * null list counts as empty. The holder caches its nested list and two other views by id.
 * GainDataListener declares a callback that carries a scroll offset and a total height.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.List;

public  class SignTimeAdapter extends RecyclerView.Adapter<SignTimeAdapter.ViewHolderX>{
    private Context mContext;
    /**
     * The caller's list is kept by reference with no copy, so later changes to it show up here.
     */
    private List<SignResultBean.SignInOutRecordListBean>mlist;
    int height = 0;
    public SignTimeAdapter(Context context,List<SignResultBean.SignInOutRecordListBean>list){
        this.mContext = context;
        this.mlist = list;
    }
    @Override
    public ViewHolderX onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sign_recycler_list,parent,false);
        ViewHolderX holderX = new ViewHolderX(view);
        return holderX;
    }

    @Override
    public void onBindViewHolder(final ViewHolderX holder, final int position) {
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mlist == null ? 0:mlist.size();
    }
    class ViewHolderX extends RecyclerView.ViewHolder{
        ImageView imgSignOut;
        TextView mTvSingClose;
        ImageView mTimeClock;
        RecyclerViewX mRecyclerViewSign;
        TextView tvSingOut;
        View mViewX;
        View mView;
        public ViewHolderX(View itemView) {
            super(itemView);
            // Only these three views are looked up, and the other holder fields keep their default
            // null.
            mRecyclerViewSign = itemView.findViewById(R.id.recycler_view);
            mView = itemView.findViewById(R.id.view1);
            tvSingOut = itemView.findViewById(R.id.tv_sing_out);
        }
    }
    public interface GainDataListener{
        /**
         * Receives the current vertical scroll offset and the total height, both as ints.
         */
        public void GainDataComplete(int ScrollY, int totalY);
    }
}
