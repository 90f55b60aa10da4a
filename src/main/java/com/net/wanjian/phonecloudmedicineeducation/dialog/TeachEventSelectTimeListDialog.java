/*
 * Shows a full-width, bottom-anchored list of a teaching event's time sections and reports the
 * user's confirm or cancel through a listener. getContentView builds the layout, creates the
 * adapter and wires the two buttons. setContent then passes the section list and a limit flag to
 * that adapter. The adapter exists only after getContentView has run. The listener must be set
 * with setmOnEditTeacherWhyListDialogListener before the user can tap either button.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.TeachEventSelectTimeListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;

import java.util.List;

/**
 * 选择时间列表
 */
public class TeachEventSelectTimeListDialog extends LBaseDialog {

    /**
     * 控件
     */
    private RecyclerView mRecyclerView;
    /**
     * 适配器
     */
    private TeachEventSelectTimeListAdapter listAdapter;
    /**
     * 接口
     */
    private OnEditTeacherWhyListDialogListener mOnEditTeacherWhyListDialogListener;
    /**
     * 时间段列表
     */
    List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> quickChooseChangeReasonList;

    public TeachEventSelectTimeListDialog(Context context) {
        super(context);
    }

    @Override
    protected View getContentView() {

        // Inflated with a null parent, so the layout parameters declared on the XML root are not
        // applied to the returned view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.teach_event_select_time_layout, null);

        mRecyclerView = view.findViewById(R.id.teach_event_select_time_recycler);

        //初始化
        listAdapter = new TeachEventSelectTimeListAdapter(context);

        // A RecyclerView lays out nothing without a layout manager; the vertical linear one gives
        // one section per row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(listAdapter);

        // Row taps reach no dialog callback, so confirm and cancel are the only results this
        // dialog passes out.
        listAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        TextView enterTV = view.findViewById(R.id.teach_event_select_time_enter_tv);
        enterTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is used without a null check, so it must be set before the dialog
                // is shown, or this tap dereferences null.
                mOnEditTeacherWhyListDialogListener.enter();
            }
        });

        TextView cancelTV = view.findViewById(R.id.teach_event_select_time_cancel_tv);
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only informs the listener; nothing in this class closes the dialog.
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

        // Keeps the caller's list reference and hands that same reference to the adapter.
        // listAdapter is assigned only in getContentView, so this must run after the content view
        // has been built.
        this.quickChooseChangeReasonList = quickChooseChangeReasonList;
        listAdapter.setList(this.quickChooseChangeReasonList);
        // isLimit is forwarded as an unparsed string; how it affects each row is decided inside
        // the adapter.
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
     * Half-strength dimming, bottom gravity and a width scale of 1.0 together give a panel
     * spanning the screen width along its bottom edge.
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
