/*
 * Binds each to-do entry of a search result to a list row showing a timeout icon, an optional user
 * photo and a variable number of title/content lines. ButterKnife fills the row holder, and
 * onBindViewHolder rebuilds the inner lines on every bind because holders are reused across
 * entries whose item lists differ in size. Every string taken from the bean is URL-decoded before
 * it is compared or shown.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchWaitDealtModuleListResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class WaitDealtListAdapter extends RecyclerBaseAdapter<SearchWaitDealtModuleListResult.ShowListBean, WaitDealtListAdapter.ViewHolder> {


    public WaitDealtListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflater comes from RecyclerBaseAdapter; passing parent with attachToRoot false gives
        // the row the list's layout params without adding it.
        View view = inflater.inflate(R.layout.item_wait_dealt_list_layout, parent, false);
        ViewHolder vh = new ViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchWaitDealtModuleListResult.ShowListBean bean, int position) {

        // The timeout icon stays hidden when the decoded event-time id equals this fixed GUID;
        // otherwise it shows only when IsTimeOut decodes to "1", so any other value hides it.
        if (URLDecoderUtil.getDecoder(bean.getSkipParam().getBaseEventTimeID()).equals("00000000-0000-0000-0000-000000000000")) {
            holder.itemOrderEventManagerTimeoutIv.setVisibility(View.GONE);
        } else {
            if (URLDecoderUtil.getDecoder(bean.getSkipParam().getIsTimeOut()).equals("1")) {
                holder.itemOrderEventManagerTimeoutIv.setVisibility(View.VISIBLE);
            } else {
                holder.itemOrderEventManagerTimeoutIv.setVisibility(View.GONE);
            }
        }

        // "0" hides the photo; any other value shows it and loads the image from a URL built from
        // the hospital id, the decoded user id and the decoded photo path, with R.mipmap.user also
        // passed to PicassoUtil.
        if (bean.getIsShowUserPhoto().equals("0")) {
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            PicassoUtil.loadImage(
                    context,
                    HttpUtil.getImageUrl(
                            SharedXmlUtil.getInstance().getHospitalId(),
                            URLDecoderUtil.getDecoder(bean.getShowUserInfo().getUserInfoID()),
                            2,
                            URLDecoderUtil.getDecoder(bean.getShowUserInfo().getMiddleUserPhoto())

                    ),
                    R.mipmap.user,
                    holder.imageView);
        }

        // A reused holder still carries the lines of its previous entry, so they are removed first
        // or lines would pile up; an entry with three show items then gets three blank lines here.
        holder.itemWaitDealtLayout.removeAllViews();
        for (int j = 0; j < bean.getShowItemList().size(); j++) {
            View view = View.inflate(context, R.layout.item_wait_dealt_list_item, null);


            holder.itemWaitDealtLayout.addView(view);

        }

        // After the loop above, the child count equals the show-item count, so child j is filled
        // from item j.
        for (int j = 0; j < holder.itemWaitDealtLayout.getChildCount(); j++) {

            View view = holder.itemWaitDealtLayout.getChildAt(j);
            TextView eventNameTv = (TextView) view.findViewById(R.id.item_wait_dealt_name_tv);

            TextView eventContentTv = (TextView) view.findViewById(R.id.item_wait_dealt_content_tv);

            // The title view is hidden when StringUtils.stringIsNull reports the decoded title,
            // but its text is still set, with a full-width colon appended.
            if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(bean.getShowItemList().get(j).getTitle()))) {
                eventNameTv.setVisibility(View.GONE);
            } else {
                eventNameTv.setVisibility(View.VISIBLE);
            }
            eventNameTv.setText(URLDecoderUtil.getDecoder(bean.getShowItemList().get(j).getTitle()) + "：");

            eventContentTv.setText(URLDecoderUtil.getDecoder(bean.getShowItemList().get(j).getContent()));

        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemWaitDealtLayout;
        ImageView imageView;
        ImageView itemOrderEventManagerTimeoutIv;

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the three fields through WaitDealtListAdapter$ViewHolder_ViewBinding; they
            // stay null until this runs.
            ButterKnife.bind(this, itemView);
        }

    }
}
