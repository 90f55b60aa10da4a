/*
 * Lets the user flag any number of event sections, then confirm or cancel. The selection lives in
 * the isSelect flags of the beans passed to setContent; enter carries no data, so the caller reads
 * the flags from its own list. It reuses the layout of the evaluate dialog but shows that layout's
 * "select all" control. That control sets or clears every flag and redraws the list.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.TeachEventSelectReceiptAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;

import java.util.List;

public class TeachEventReceiptDialog extends LBaseDialog {
    private TeachEventSelectReceiptAdapter listAdapter;
    private RecyclerView mRecyclerView;
    private OnEditTeacherWhyListDialogListener mOnEditTeacherWhyListDialogListener;
    /**
     * This list is shared with the adapter and the caller, so flag changes made here or by the
     * adapter are seen by all three.
     */
    List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> quickChooseChangeReasonList;

    public TeachEventReceiptDialog(Context context) {
        super(context);
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.teach_event_select_time_layout, null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.teach_event_select_time_recycler);
        listAdapter = new TeachEventSelectReceiptAdapter(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(listAdapter);
        // This listener is empty; per-row flags are not changed by this dialog's code.
        listAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        TextView enterTextView = (TextView) view.findViewById(R.id.teach_event_select_time_enter_tv);
        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No index or list is passed; the listener must read isSelect from the beans it
                // gave to setContent.
                mOnEditTeacherWhyListDialogListener.enter();

            }
        });
        TextView cancleTextView = (TextView) view.findViewById(R.id.teach_event_select_time_cancel_tv);
        cancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnEditTeacherWhyListDialogListener.cancel();
            }
        });
        TextView allSelectTextView = (TextView) view.findViewById(R.id.teach_event_select_time_all_tv);
        // The shared layout keeps this control hidden unless made visible, so only this dialog
        // shows it.
        allSelectTextView.setVisibility(View.VISIBLE);
        allSelectTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toggle all items based on the state of the first one
                if(!quickChooseChangeReasonList.isEmpty()&&quickChooseChangeReasonList.get(0).isSelect()){
                    for(TeachEventList.BaseEventListBean.BaseEventSectionListBean bean :quickChooseChangeReasonList){
                        bean.setSelect(false);
                    }
                }else{
                    for(TeachEventList.BaseEventListBean.BaseEventSectionListBean bean :quickChooseChangeReasonList){
                        bean.setSelect(true);
                    }
                }
                // The adapter is told to rebind, because the flags were changed on the beans
                // directly.
                listAdapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * These hooks return 0.5 dim, gravity at the bottom of the screen and full width.
     */
    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getWidthScale() {
        return 1f;
    }

    /**
     * This clears the isSelect flag on each of the caller's beans before showing them, so every
     * opening starts with nothing flagged. The caller's objects are changed in place. listAdapter
     * must already exist, so this must run after getContentView.
     */
    public void setContent(List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> quickChooseChangeReasonList) {
        this.quickChooseChangeReasonList = quickChooseChangeReasonList;
        for(TeachEventList.BaseEventListBean.BaseEventSectionListBean bean :this.quickChooseChangeReasonList){
            bean.setSelect(false);
        }
        listAdapter.setList(quickChooseChangeReasonList);
    }

    public void setmOnEditTeacherWhyListDialogListener(OnEditTeacherWhyListDialogListener mOnEditTeacherWhyListDialogListener) {
        this.mOnEditTeacherWhyListDialogListener = mOnEditTeacherWhyListDialogListener;
    }

    /**
     * enter is fired by the confirm button with no arguments; cancel is fired by the cancel
     * button.
     */
    public interface OnEditTeacherWhyListDialogListener {
        void enter();

        void cancel();
    }

}
