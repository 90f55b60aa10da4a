package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SummaryClassifyLeft;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

/**
 * ListView adapter for the approval-state filter of the department summary list: one row per
 * state, the selected one highlighted.
 */
public class SummaryClassifyAdapter extends BaseAdapter {
    private List<SummaryClassifyLeft> listBeans;
    private Context mContext;

    public SummaryClassifyAdapter(Context mContext, List<SummaryClassifyLeft> listBeans) {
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
        textView.setText(URLDecoderUtil.getDecoder(listBeans.get(position).getClassifyName()));
        textView.setTextColor(Color.parseColor(listBeans.get(position).isSelect() ? "#209d99" : "#333333"));
        return convertView;
    }
}
