/*
 * Shows a bottom-anchored list of a student's rotation departments, where tapping a row picks it
 * at once. getContentView inflates the layout, attaches the adapter and routes row taps to the
 * listener's enter with the tapped position. The cancel button routes to the listener's cancel.
 * setContent fills the adapter and so needs getContentView to have run. The listener must be set
 * before any tap.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.TotateStudentOutDepartmentListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationStudentResult;

import java.util.List;

/**
 * 选择轮转科室
 */
public class TotateStudentOutDepartmentListDialog extends LBaseDialog {

    /**
     * 控件
     */
    private RecyclerView mRecyclerView;
    /**
     * 适配器
     */
    private TotateStudentOutDepartmentListAdapter listAdapter;
    /**
     * 接口
     */
    private OnEditTeacherWhyListDialogListener mOnEditTeacherWhyListDialogListener;
    /**
     * 轮转科室列表
     */
    List<SearchRotationStudentResult.UserIdentityListBean.RotationDepartmentListBean> quickChooseChangeReasonList;

    public TotateStudentOutDepartmentListDialog(Context context) {
        super(context);
    }

    @Override
    protected View getContentView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_totate_student_out_department_layout, null);

        // The layout reuses the time-selection ids for its list and cancel button.
        mRecyclerView = view.findViewById(R.id.teach_event_select_time_recycler);

        //初始化
        listAdapter = new TotateStudentOutDepartmentListAdapter(context);

        // A vertical linear layout manager is required for the RecyclerView to show any department
        // rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Selecting is the confirm action here: the position the adapter reports for the
                // tapped row goes to enter. The caller can use it to index the list given to
                // setContent, for example position 2 for the third department.
                mOnEditTeacherWhyListDialogListener.enter(position);
            }
        });

        TextView cancelTV = view.findViewById(R.id.teach_event_select_time_cancel_tv);
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No null check is made, so the listener has to be registered before the user can
                // press cancel.
                mOnEditTeacherWhyListDialogListener.cancel();
            }
        });

        return view;
    }

    /**
     * 设置数据
     * @param quickChooseChangeReasonList 数据
     */
    public void setContent(List<SearchRotationStudentResult.UserIdentityListBean.RotationDepartmentListBean>  quickChooseChangeReasonList) {

        // The list is stored and passed to the adapter as the same reference; listAdapter is
        // created only in getContentView.
        this.quickChooseChangeReasonList = quickChooseChangeReasonList;
        listAdapter.setList(this.quickChooseChangeReasonList);

    }

    /**
     *  接口回调
     */

    public interface OnEditTeacherWhyListDialogListener {

        /**
         * 确定
         */
        void enter(int position);

        /**
         * 取消
         */
        void cancel();

    }

    public void setmOnEditTeacherWhyListDialogListener(OnEditTeacherWhyListDialogListener mOnEditTeacherWhyListDialogListener) {
        this.mOnEditTeacherWhyListDialogListener = mOnEditTeacherWhyListDialogListener;
    }

    /**
     * 0.5 dimming, bottom gravity and full width scale 1.0 place the list as a full-width panel at
     * the screen bottom.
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
