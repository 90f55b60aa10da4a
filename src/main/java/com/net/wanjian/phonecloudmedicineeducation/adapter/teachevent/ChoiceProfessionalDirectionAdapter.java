/*
 * Backs the professional direction picker's ListView with a swappable list of direction beans.
 * Every row reuses the item_choice_office layout and shows only the URL-decoded direction name, so
 * the row's image keeps whatever the layout gives it.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

/**
 * The professional direction list of its picker: each row shows the decoded name. The screen handles the taps.
 */
public class ChoiceProfessionalDirectionAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference; a null list shows as empty rather than failing.
     */
    private List<SponsorBasicInfo.ProfessionalDirectionBean> listBeans;

    public ChoiceProfessionalDirectionAdapter(Context context, List<SponsorBasicInfo.ProfessionalDirectionBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    /** Shows another list, e.g. the search matches, and back. */
    public void setListBeans(List<SponsorBasicInfo.ProfessionalDirectionBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public SponsorBasicInfo.ProfessionalDirectionBean getItem(int position) {
        // Throws for positions outside the list; the ListView only asks for positions below
        // getCount.
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids are not stable across setListBeans.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with attachToRoot false so that the ListView adds the row itself; recycled
            // rows skip this and only get new text.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choice_office, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.office_txt)).setText(URLDecoderUtil.getDecoder(getItem(position).getProfessionalDirectionName()));
        return convertView;
    }
}
