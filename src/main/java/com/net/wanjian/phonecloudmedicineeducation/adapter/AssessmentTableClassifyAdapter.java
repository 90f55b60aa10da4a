package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetTypeList;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

/**
 * ListView adapter for the mark sheet type filter of the assessment table lists: one row per
 * type, the selected one highlighted.
 */
public class AssessmentTableClassifyAdapter extends BaseAdapter {
    private List<SheetTypeList.MarkSheetTypeListBean> listBeans;
    private Context mContext;

    public AssessmentTableClassifyAdapter(Context mContext, List<SheetTypeList.MarkSheetTypeListBean> listBeans) {
        this.mContext = mContext;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        return listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_event_leftlist, parent, false);
            convertView.findViewById(R.id.tab_num_tv).setVisibility(View.GONE);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.item_left_txt);
        textView.setText(URLDecoderUtil.getDecoder(listBeans.get(position).getMarkSheetTypeName()));
        textView.setTextColor(Color.parseColor(listBeans.get(position).isSelect() ? "#5faee3" : "#333333"));
        return convertView;
    }
}
