/*
 * Shows a user's sign-in and sign-out records inside SignActivity, one row per
 * SignInOutRecordListBean. Each bind labels the row as sign-in or sign-out from the record's sign
 * type. It then fills a nested RecyclerViewX with a SignTimeItemAdapterX that holds the record's
 * single sign time. Tapping the row calls back into the activity to sign in or out again, so the
 * adapter must be built with a SignActivity as its context.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.SignActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

public class SignTimeAdapterX extends RecyclerBaseAdapter<SignResultBean.SignInOutRecordListBean, SignTimeAdapterX.ViewHolderX> {

    int height = 0;
    private SignActivity mSignActivity;

    public SignTimeAdapterX(Context context) {
        super(context);
        // The cast throws ClassCastException for any other context, so this adapter can only be
        // created from SignActivity.
        mSignActivity = ((SignActivity) context);
    }

    @Override
    public SignTimeAdapterX.ViewHolderX onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sign_recycler_list, parent, false);
        SignTimeAdapterX.ViewHolderX holderX = new SignTimeAdapterX.ViewHolderX(view);
        return holderX;
    }

    @Override
    public void onBindViewHolder(SignTimeAdapterX.ViewHolderX holder, SignResultBean.SignInOutRecordListBean signInOutRecordListBean, int position) {
        // This is final so the click listener below can read it, and it must be non-null because
        // equals is called on it.
        final String signType = signInOutRecordListBean.getSignType();
        List<String> listTime = new ArrayList<>();
        listTime.add(signInOutRecordListBean.getSignTime());
        // "0" marks sign-in. Any other value, "1" or an unknown code, is labelled and iconed as
        // sign-out.
        if (signType.equals("0")) {
            holder.textView.setText("签到时间");
            holder.imageView.setBackgroundResource(R.mipmap.arrive);
        } else {
            holder.textView.setText("签退时间");
            holder.imageView.setBackgroundResource(R.mipmap.retreat);
        }
        // Each bind gives the nested list a fresh layout manager and adapter, which replaces
        // whatever a recycled row showed before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.mRecyclerViewSign.setLayoutManager(linearLayoutManager);
        List<String> strList = new ArrayList<>();
        // The inner list holds exactly one entry, this record's sign time, and it is copied into
        // startList before being handed to the item adapter.
        strList.add(signInOutRecordListBean.getSignTime());
        List<String> startList = new ArrayList<>();
        startList.addAll(strList);
        SignTimeItemAdapterX itemAdapter = new SignTimeItemAdapterX(context);
        itemAdapter.setList(startList);
        holder.mRecyclerViewSign.setAdapter(itemAdapter);
        //点击可重新签到或签退
        holder.signInLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signType.equals("0")) {
                    mSignActivity.refreshSignIn();
                } else if (signType.equals("1")) {
                    mSignActivity.refreshSignOut();
                }
            }
        });

    }

    class ViewHolderX extends RecyclerView.ViewHolder {
        RecyclerViewX mRecyclerViewSign;
        TextView tvSingOut;
        TextView mTvSingClose;
        View mViewX;
        View mView;
        LinearLayout signInLayout;
        ImageView imageView;
        TextView textView;

        public ViewHolderX(View view) {
            super(view);
            // The views are looked up once per holder and reused each time the row is rebound to
            // another record.
            mRecyclerViewSign = view.findViewById(R.id.recycler_view);
            mView = view.findViewById(R.id.view1);
            tvSingOut = view.findViewById(R.id.tv_sing_out);
            signInLayout = view.findViewById(R.id.sign_in_layout);
            imageView = view.findViewById(R.id.img_Sign);
            textView = view.findViewById(R.id.tv_Sing_text);

        }
    }
}
