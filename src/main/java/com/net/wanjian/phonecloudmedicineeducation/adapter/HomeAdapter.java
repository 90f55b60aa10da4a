/*
 * Binds a RecyclerView of home entries, each row showing one HomeItemBean's image resource and
 * label. The holder finds its two views once by id in its constructor. onBindViewHolder only
 * pushes the bean's values into them, so rebinding a recycled row needs no lookups.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.HomeItemBean;
import com.zhy.autolayout.utils.AutoUtils;

public class HomeAdapter extends RecyclerBaseAdapter<HomeItemBean, HomeAdapter.ViewHolder> {

    public HomeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated against parent without attaching, then AutoUtils rescales it before
        // the holder looks up its views.
        View view = inflater.inflate(R.layout.item_home, parent, false);
        AutoUtils.auto(view);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, HomeItemBean bean, int position) {
        holder.setmImageView(bean.getRes());
        holder.setmTextView(bean.getText());
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;
        private TextView mTextView;

        public ViewHolder(View view) {
            super(view);

            // These views are found with findViewById rather than ButterKnife, so both ids must
            // exist in item_home. Otherwise findViewById returns null and the setters throw.
            mImageView = (ImageView) view.findViewById(R.id.item_home_iv);
            mTextView = (TextView) view.findViewById(R.id.item_home_tv);
        }

        public void setmImageView(int res) {
            this.mImageView.setImageResource(res);
        }

        public void setmTextView(String s) {

            this.mTextView.setText(s);
        }
    }
}
