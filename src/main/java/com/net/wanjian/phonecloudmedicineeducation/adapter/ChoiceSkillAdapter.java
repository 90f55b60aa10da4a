/*
 * Lists skill (train type) choices in an AdapterView, where each row shows decoded text and an
 * image. The image's selected state mirrors the bean's select flag. Tapping a row flips that flag
 * and the image together, with no notifyDataSetChanged, so the beans in the list hold the user's
 * choices. Row views are reused through the view tag. The holder extends RecyclerView.ViewHolder
 * only to hold ButterKnife-bound views. setListBeans swaps in a new list and refreshes.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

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
 * Describe:技能选择类
 */
public class ChoiceSkillAdapter extends BaseAdapter {
private Context mContext;
private List<SponsorBasicInfo.TrainTypeListBean> listBeans;

    public ChoiceSkillAdapter(Context context, List<SponsorBasicInfo.TrainTypeListBean> listBeans) {
        mContext = context;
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
        // The id is just the position, so ids do not stay tied to a bean when the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means a fresh row: it is inflated, scaled and tagged with a new
        // holder, and later reuses read that holder back from the tag.
        if (view== null){
            // Inflating with a null parent means the layout root's layout_ params are not applied
            // to the row.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_choice_skill,null);
            AutoUtils.auto(view);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        holder.setSkillTxt(URLDecoderUtil.getDecoder(listBeans.get(position).getTrainTypeName()));
        // Selection is set in both branches because a reused row would otherwise show the previous
        // bean's state.
        if (listBeans.get(position).isSelect()){
            holder.skillImg.setSelected(true);
        }else{
            holder.skillImg.setSelected(false);
        }
        final ViewHolder finalViewHolder = holder;
        // Each getView installs a new listener, replacing the one from the row's previous
        // position, so a tap always toggles the bean now shown.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is updated together with the image, so a later getView for this
                // position redraws the same state.
                if (listBeans.get(position).isSelect()){
                    listBeans.get(position).setSelect(false);
                    finalViewHolder.skillImg.setSelected(false);
                }else{
                    listBeans.get(position).setSelect(true);
                    finalViewHolder.skillImg.setSelected(true);
                }

            }
        });
        return view;
    }
/**
 * The new list is held by reference, and the refresh makes every visible row re-read its bean.
 */
public void setListBeans(List<SponsorBasicInfo.TrainTypeListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
        }
public static class ViewHolder extends RecyclerView.ViewHolder{
@BindView(R.id.skill_img)
   ImageView skillImg;
@BindView(R.id.skill_txt)
    TextView skillTxt;

    /**
     * Binding here fills the annotated fields through the generated binding; the returned Unbinder
     * is not kept.
     */
    public ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);


    }

    public void setSkillTxt(String decoder) {
        skillTxt.setText(decoder);
    }
}
}
