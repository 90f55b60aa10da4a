/*
 * Feeds an ExpandableListView with publish conditions: each PublishConditionListBean is a group
 * row, and each entry of its condition option list is a child row. Row views are inflated once,
 * paired with a holder whose views ButterKnife binds, and reused through the view tag. Group icons
 * show the bean's isExpandle flag and child icons its isSelect flag, both through the view's
 * selected state. Texts pass through URLDecoderUtil.getDecoder before display. setListData swaps
 * the backing list and redraws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.ChoiceSkillPushActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ChoiceSkillPushAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Stored by reference, not copied, and read again at every bind, so flag changes on these
     * beans appear after notifyDataSetChanged; a null list yields zero groups.
     */
    private List<SearchSendConditionListResult.PublishConditionListBean> dataBean;

    public ChoiceSkillPushAdapter(ChoiceSkillPushActivity applicationContext, List<SearchSendConditionListResult.PublishConditionListBean> conditionOptionList) {
        this.context = applicationContext;
        this.dataBean = conditionOptionList;
    }

    @Override
    public int getGroupCount() {
        return dataBean == null ? 0 : dataBean.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose option list is null reports zero children, so the list requests no child
        // rows for it.
        return dataBean.get(groupPosition).getConditionOptionList() == null ? 0 : dataBean.get(groupPosition).getConditionOptionList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataBean.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataBean.get(groupPosition).getConditionOptionList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions and hasStableIds is false, so an id does not follow its item when
        // the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // The first use inflates the layout and stores its holder as the tag; a recycled
        // convertView already carries a GroupViewHolder tag, so the cast below holds.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choice_skill_group, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The selected state is set in both branches because a recycled view may still carry the
        // previous group's state.
        if (dataBean.get(groupPosition).isExpandle()) {
            groupViewHolder.itemChoiceSkillGroupIv.setSelected(true);
        } else {
            groupViewHolder.itemChoiceSkillGroupIv.setSelected(false);
        }
        groupViewHolder.itemChoiceSkillGroupTv.setText(URLDecoderUtil.getDecoder(dataBean.get(groupPosition).getBaseConditionName()));
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choice_skill_child, parent, false);
            // Child rows are scaled with AutoUtils.auto after inflation; group rows are not.
            AutoUtils.auto(convertView);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // As with groups, both branches are needed so a reused child view drops the earlier
        // option's selected look.
        if (dataBean.get(groupPosition).getConditionOptionList().get(childPosition).isSelect()) {
            childViewHolder.itemChoiceSkillChildIv.setSelected(true);
        } else {
            childViewHolder.itemChoiceSkillChildIv.setSelected(false);
        }
        childViewHolder.itemChoiceSkillChildTv.setText(URLDecoderUtil.getDecoder(dataBean.get(groupPosition).getConditionOptionList().get(childPosition).getConditionOptionText()));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Replaces the list reference without copying it, then redraws; passing null shows an empty
     * list because getGroupCount returns 0.
     */
    public void setListData(List<SearchSendConditionListResult.PublishConditionListBean> publishConditionList) {
        this.dataBean = publishConditionList;
        notifyDataSetChanged();
    }

    /**
     * Holder for a group row; the constructor binds both views before getGroupView reads them.
     */
    static class GroupViewHolder {
        @BindView(R.id.item_choice_skill_group_iv)
        ImageView itemChoiceSkillGroupIv;
        @BindView(R.id.item_choice_skill_group_tv)
        TextView itemChoiceSkillGroupTv;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @BindView(R.id.item_choice_skill_child_iv)
        ImageView itemChoiceSkillChildIv;
        @BindView(R.id.item_choice_skill_child_tv)
        TextView itemChoiceSkillChildTv;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
