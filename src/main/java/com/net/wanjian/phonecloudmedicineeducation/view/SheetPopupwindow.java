/*
 * Shows a full-width, content-high popup that lists sheet types through SheetPopuAdapter and
 * routes a tapped type to the matching information activity. The click handler reads the bean at
 * the tapped position from the same list given to the adapter, so that list must not change while
 * the popup is open. A type with a zero sheet count only shows a toast and keeps the popup open.
 * Any other type starts an activity with the type id, decoded name and current time, then
 * dismisses. The cancel view only dismisses.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.TableInformActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.TableInformFifthActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SheetPopuAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetTypeList;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

/**
 * 新建评分表：从底部弹出评分表类型，选中后进入填写基本信息页面（类型 4、5 为轮科评分表）。
 */
public class SheetPopupwindow extends PopupWindow {

    public SheetPopupwindow(final Context context, final List<SheetTypeList.MarkSheetTypeListBean> sheetTypeList) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_sheet_window, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent ColorDrawable is set as the background; together with focusable and
        // outside-touchable, this lets a tap outside or the back key dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        ListView listView = (ListView) view.findViewById(R.id.sheet_popup_list);
        listView.setAdapter(new SheetPopuAdapter(context, sheetTypeList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                SheetTypeList.MarkSheetTypeListBean bean = sheetTypeList.get(position);
                // The count arrives as a string and is compared to "0" as text, so a null count
                // falls through to the activity launch.
                if ("0".equals(bean.getMarkSheetCount())) {
                    ToastUtil.showToast("该类型下没有匹配的评分表");
                    return;
                }
                String typeId = bean.getMarkSheetType();
                // Types "4" and "5" open TableInformFifthActivity; every other id, null included,
                // opens TableInformActivity.
                Intent intent = new Intent(context, "4".equals(typeId) || "5".equals(typeId)
                        ? TableInformFifthActivity.class : TableInformActivity.class);
                intent.putExtra("typeId", typeId);
                intent.putExtra("sheetName", URLDecoderUtil.getDecoder(bean.getMarkSheetTypeName()));
                // StatisTime carries the current date as converted by DateUtil.dateToTime.
                intent.putExtra("StatisTime", DateUtil.dateToTime(DateUtil.getDate()));
                context.startActivity(intent);
                dismiss();
            }
        });
        view.findViewById(R.id.sheet_popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
