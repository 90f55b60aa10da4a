/*
 * Feeds an ExpandableListView with provinces as groups and hospitals as their children, all read
 * from one GetHospitalListReturn. Each method indexes directly into dataBean's data list by group
 * and child position. Names are URL-decoded before they are shown. setListData swaps the whole
 * result and redraws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.GetHospitalListReturn;

import java.net.URLDecoder;

/**
 * 选择医院适配器
 */

public class SelectHospitalAdapter extends BaseExpandableListAdapter {
    private GetHospitalListReturn dataBean;
    private Context context;

    public SelectHospitalAdapter(Context context,GetHospitalListReturn dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public int getGroupCount() {
        // A null data list gives zero groups.
        return dataBean.getDataInfoList() == null ? 0 : dataBean.getDataInfoList().size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A null hospital list under a group gives zero children for that group.
        return dataBean.getDataInfoList().get(i).getCustomerInfoList() == null ? 0 : dataBean.getDataInfoList().get(i).getCustomerInfoList().size();
    }

    @Override
    public Object getGroup(int i) {
        return dataBean.getDataInfoList().get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return dataBean.getDataInfoList().get(i).getCustomerInfoList().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are just positions; with hasStableIds false, the list does not carry them across
        // data changes.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        // A recycled view is reused, and its TextView is looked up again on each call since no
        // holder is kept.
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_select_hospital_group,viewGroup,false);
        }
        TextView tv = view.findViewById(R.id.item_select_hospital_group_tv);
        // The one-argument URLDecoder.decode uses the platform default charset.
        tv.setText(URLDecoder.decode(dataBean.getDataInfoList().get(i).getProvince()));
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_select_hospital_child,viewGroup,false);
        }
        TextView tv = view.findViewById(R.id.item_select_hospital_child_tv);
        tv.setText(URLDecoder.decode(dataBean.getDataInfoList().get(i).getCustomerInfoList().get(i1).getCustomerInfoName()));
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true lets every hospital child be clicked.
        return true;
    }

    public void setListData(GetHospitalListReturn dataBean){
        this.dataBean = dataBean;
        notifyDataSetChanged();

    }
}
