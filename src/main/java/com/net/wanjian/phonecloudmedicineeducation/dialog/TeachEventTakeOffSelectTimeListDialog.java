/*
 * Presents a bottom-anchored list of a teaching event's time sections for the time-off flow and
 * reports the user's confirm or cancel through a listener. It reuses the time-selection layout and
 * its view ids, and differs in the adapter class that renders the rows. getContentView must run
 * first, because it creates the adapter that setContent fills with the section list and limit
 * flag. The listener set through setmOnEditTeacherWhyListDialogListener must be in place before
 * either button can be tapped.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.TeachEventTakeOffSelectTimeListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;

import java.util.List;

/**
 * 选择时间列表
 */
public class TeachEventTakeOffSelectTimeListDialog extends LBaseDialog {

    /**
     * 控件
     */
    private RecyclerView mRecyclerView;
    /**
     * 适配器
     */
    private TeachEventTakeOffSelectTimeListAdapter listAdapter;
    /**
     * 接口
     */
    private OnEditTeacherWhyListDialogListener mOnEditTeacherWhyListDialogListener;
    /**
     * 时间段列表
     */
    List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> quickChooseChangeReasonList;

    public TeachEventTakeOffSelectTimeListDialog(Context context) {
        super(context);
    }

    @Override
    protected View getContentView() {

        // A null parent means the root's XML layout parameters are dropped; sizing comes from the
        // dialog settings returned by the overrides at the end.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.teach_event_select_time_layout, null);

        mRecyclerView = view.findViewById(R.id.teach_event_select_time_recycler);

        //初始化
        listAdapter = new TeachEventTakeOffSelectTimeListAdapter(context);

        // Without a layout manager the RecyclerView would render no rows; the linear one stacks
        // sections vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(listAdapter);

        // Row taps are accepted but produce no callback; only the confirm and cancel buttons
        // notify the listener.
        listAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        TextView enterTV = view.findViewById(R.id.teach_event_select_time_enter_tv);
        enterTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires a listener to have been set beforehand; with none set, this call
                // dereferences null on tap.
                mOnEditTeacherWhyListDialogListener.enter();
            }
        });

        TextView cancelTV = view.findViewById(R.id.teach_event_select_time_cancel_tv);
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the listener hears about cancel; dismissal is not performed here.
                mOnEditTeacherWhyListDialogListener.cancel();
            }
        });

        return view;
    }

    /**
     * 设置数据
     * @param quickChooseChangeReasonList 数据
     */
    public void setContent(List<TeachEventList.BaseEventListBean.BaseEventSectionListBean>  quickChooseChangeReasonList, String isLimit) {

        // The same list reference is stored and handed on to the adapter. This only works once
        // getContentView has created listAdapter; called earlier it dereferences null.
        this.quickChooseChangeReasonList = quickChooseChangeReasonList;
        listAdapter.setList(this.quickChooseChangeReasonList);
        // The limit flag travels as a plain string straight into the adapter, which decides its
        // effect.
        listAdapter.setIsLimit(isLimit);

    }

    /**
     *  接口回调
     */

    public interface OnEditTeacherWhyListDialogListener {

        /**
         * 确定
         */
        void enter();

        /**
         * 取消
         */
        void cancel();

    }

    public void setmOnEditTeacherWhyListDialogListener(OnEditTeacherWhyListDialogListener mOnEditTeacherWhyListDialogListener) {
        this.mOnEditTeacherWhyListDialogListener = mOnEditTeacherWhyListDialogListener;
    }

    /**
     * A dim amount of 0.5, bottom gravity and a width scale of 1.0 make the dialog a full-width
     * strip at the bottom of the screen.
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
        return 1.0f;
    }
}
