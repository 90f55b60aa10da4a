/*
 * Lists person-type categories in an AdapterView, one row each with a decoded name and a
 * selectable image. Tapping a row toggles that category's select flag. The adapter keeps the
 * caller's list object itself, so any flag it flips is visible to whoever passed the list in. Row
 * views are reused through the view's tag, which carries the holder.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 选择园区人员类型
 */

public class SelectParkPersonTypeAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * This is the caller's list, held by reference. It must not be null, because getCount reads
     * its size.
     */
    private List<SponsorBasicInfo.EducationActivityCategory> listBeans;
    public SelectParkPersonTypeAdapter(Context mContext, List<SponsorBasicInfo.EducationActivityCategory> listBeans) {
        this.mContext = mContext;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        return listBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return listBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A new row is inflated only when there is no view to reuse. A reused view gets its holder
        // back from the tag instead of repeating the view lookups.
        if (view == null) {
            // With a null root, the inflater does not apply the layout params of the XML root.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_choice_skill, null);
            AutoUtils.auto(view);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.setSkillTxt(URLDecoderUtil.getDecoder(listBeans.get(i).getEducationActivityCategoryName()));
        // Both branches are needed because a reused view may still show another item's state.
        if (listBeans.get(i).isSelect()) {
            holder.skillImg.setSelected(true);
        } else {
            holder.skillImg.setSelected(false);
        }

        // A fresh listener on every getView ties the tap to this position i.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the tapped item changes, and the others keep their flags, so several
                // categories can be selected at once. For example, with A selected and B not,
                // tapping B leaves both selected, and then tapping A clears only A.
                for (int ii = 0; ii < listBeans.size(); ii++) {
                    if (ii == i) {
                        if (listBeans.get(ii).isSelect()) {
                            listBeans.get(ii).setSelect(false);
                        } else {
                            listBeans.get(ii).setSelect(true);
                        }
                    }
                }
                // Redraws every row so each image reflects its current flag.
                notifyDataSetChanged();
            }
        });
        return view;
    }


    /**
     * Holder kept in the row view's tag. It is a RecyclerView.ViewHolder but is used here only as
     * a container for its fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.skill_img)
        ImageView skillImg;
        @BindView(R.id.skill_txt)
        TextView skillTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setSkillTxt(String name) {
            skillTxt.setText(name);
        }
    }

}
