/*
 * Turns sign-in and sign-out records into list rows, each with a label and icon picked by the
 * record's sign type and a nested list showing that record's sign time. Tapping a row's sign-in
 * layout calls back into the hosting DMBESignActivity with the same type. The constructor casts
 * the context to that activity, so the adapter must be created with a DMBESignActivity.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMBESignActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SignTimeItemAdapterX;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

public class DMBESignTimeAdapterX extends RecyclerBaseAdapter<SignResultBean.SignInOutRecordListBean, DMBESignTimeAdapterX.ViewHolderX> {
    int height = 0;

    private DMBESignActivity mSignActivity;

    public DMBESignTimeAdapterX(Context context) {
        super(context);
        // This cast throws ClassCastException if the context is any other type, and the click
        // handlers below depend on it.
        mSignActivity = (DMBESignActivity) context;
    }

    @Override
    public ViewHolderX onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sign_recycler_list, parent, false);
        ViewHolderX viewHolder = new ViewHolderX(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolderX holder, SignResultBean.SignInOutRecordListBean item, int position) {
        // Kept final so the click listener can read it later. It must not be null, because equals
        // is called on it.
        final String signType = item.getSignType();
        List<String> strings = new ArrayList<>();
        strings.add(item.getSignTime());
        // "0" gets the sign-in label and icon. Any other value, "1" or not, falls to the sign-out
        // branch.
        if (signType.equals("0")) {
            holder.textView.setText("签到时间");
            holder.imageView.setBackgroundResource(R.mipmap.arrive);
        } else {
            holder.textView.setText("签退时间");
            holder.imageView.setBackgroundResource(R.mipmap.retreat);

        }

        // Each bind creates a new layout manager and a new SignTimeItemAdapterX for the nested
        // RecyclerViewX. The nested list gets exactly one element, this record's sign time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.mRecyclerViewSign.setLayoutManager(layoutManager);
        List<String> signTimes = new ArrayList<>();
        signTimes.add(item.getSignTime());
        List<String> signTime = new ArrayList<>();
        signTime.addAll(signTimes);
        SignTimeItemAdapterX adapter = new SignTimeItemAdapterX(context);

        adapter.setList(signTime);
        holder.mRecyclerViewSign.setAdapter(adapter);

        // Only types "0" and "1" send a request. A row with any other type is drawn as sign-out,
        // but tapping it does nothing.
        holder.signInLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signType.equals("0")) {
                    mSignActivity.enterSignHttpRequest("0");
                } else if (signType.equals("1")) {
                    mSignActivity.enterSignHttpRequest("1");
                }
            }
        });
    }

    /**
     * Looks up the row's views once by id, so each bind only has to fill them in.
     */
    class ViewHolderX extends RecyclerView.ViewHolder {
        TextView mTvSingClose;

        View mViewX, mView;
        TextView tvSingOut; //签退
        TextView textView;
        LinearLayout signInLayout;
        RecyclerViewX mRecyclerViewSign;
        ImageView imageView;

        public ViewHolderX(View view) {
            super(view);

            mRecyclerViewSign = view.findViewById(R.id.recycler_view);

            mView = view.findViewById(R.id.view1);
            tvSingOut = view.findViewById(R.id.tv_sing_out);
            signInLayout = view.findViewById(R.id.sign_in_layout);
            imageView = view.findViewById(R.id.img_Sign);
            textView = view.findViewById(R.id.tv_Sing_text);

        }
    }
}
