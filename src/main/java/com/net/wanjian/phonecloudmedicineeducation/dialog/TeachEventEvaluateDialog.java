/*
 * Shows a list of event sections at the bottom of the screen so that one can be picked, then
 * reports the picked index. Row taps are ignored here; the enter button scans each bean's isSelect
 * flag and passes the index of the last one set to the listener. If none is set it shows a toast
 * instead. setContent must run after getContentView, which creates the adapter, and before enter
 * is tapped, since the scan reads the stored list.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.TeachEventSelectEvaluateDialogAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

import java.util.List;

public class TeachEventEvaluateDialog extends LBaseDialog {
    private TeachEventSelectEvaluateDialogAdapter listAdapter;
    private RecyclerView mRecyclerView;
    private OnEditTeacherWhyListDialogListener mOnEditTeacherWhyListDialogListener;
    /**
     * This is the same list object the adapter shows, so any isSelect flags changed through the
     * adapter are visible to the enter scan.
     */
    List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> quickChooseChangeReasonList;
    public TeachEventEvaluateDialog(Context context) {
        super(context);
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.teach_event_select_time_layout, null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.teach_event_select_time_recycler);
        listAdapter = new TeachEventSelectEvaluateDialogAdapter(context);
        mRecyclerView .setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView .setAdapter(listAdapter);
        // This click listener does nothing; any selection must be set on the beans themselves,
        // since the enter button reads only their isSelect flags.
        listAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        TextView enterTextView = (TextView) view.findViewById(R.id.teach_event_select_time_enter_tv);
        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // last selected item wins
                int k = -1;
                // If rows 1 and 3 are flagged, k ends as 3. If nothing is flagged, or the list is
                // empty, k stays -1.
                for (int i = 0; i< quickChooseChangeReasonList.size(); i++){
                    if(quickChooseChangeReasonList.get(i).isSelect()){
                        k = i;
                    }
                }
                if(k!=-1){
                    mOnEditTeacherWhyListDialogListener.enter(k);
                }else{
                    // With no flagged row the listener is not called and the dialog stays open.
                    ToastUtil.showToast("没有选中的批次");
                }
            }
        });
        TextView cancleTextView = (TextView) view.findViewById(R.id.teach_event_select_time_cancel_tv);
        cancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only notifies the listener; dismissal is left to it.
                mOnEditTeacherWhyListDialogListener.cancel();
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
     * The list is not copied; the dialog and its adapter work on the caller's beans.
     */
    public void setContent(List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> quickChooseChangeReasonList) {
        this.quickChooseChangeReasonList = quickChooseChangeReasonList;
        listAdapter.setList(quickChooseChangeReasonList);
    }

    public void setmOnEditTeacherWhyListDialogListener(OnEditTeacherWhyListDialogListener mOnEditTeacherWhyListDialogListener) {
        this.mOnEditTeacherWhyListDialogListener = mOnEditTeacherWhyListDialogListener;
    }

    /**
     * enter receives the index of the last flagged bean in the list passed to setContent.
     */
    public interface OnEditTeacherWhyListDialogListener {
        void enter(int k);

        void cancel();
    }
}
