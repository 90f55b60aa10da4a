/*
 * ListView adapter over department beans that several pickers and filter popups share and may swap
 * with setListBeans. Each row shows the URL-decoded name and an image whose selected state follows
 * the bean's select flag, so changing a flag and calling notifyDataSetChanged moves the mark.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

/**
 * The department list of the department pickers and filter popups: each row shows the decoded
 * department name, marked when the department is selected. The screens handle the taps.
 */
public class ChoiceOfficeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Null counts as no rows; getItem assumes a valid position.
     */
    private List<DepartmentBean> listBeans;

    public ChoiceOfficeAdapter(Context context, List<DepartmentBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    /** Shows another list, e.g. the search matches, and back. */
    public void setListBeans(List<DepartmentBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public DepartmentBean getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so after a swap the same id refers to a different department.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choice_office, parent, false);
        }
        // The selected state is set on every bind, so a recycled row never keeps the mark of the
        // department it showed before.
        DepartmentBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.office_txt)).setText(URLDecoderUtil.getDecoder(bean.getDepartmentName()));
        ((ImageView) convertView.findViewById(R.id.office_img)).setSelected(bean.isSelect());
        return convertView;
    }
}
