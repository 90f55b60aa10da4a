/*
 * Shows a list of sign-in time entries in a RefreshRecyclerView with a cancel button. It reports
 * item taps by position, and cancel, to an OnEditTeacherWhyListDialogListener. The adapter is
 * created in getContentView, so setContent must come after the view is inflated. The listener must
 * be set before any tap.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.sign.SignTimeInfoListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchNeedSignEventReturn;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

public class SignTimeInfoListDialog extends LBaseDialog {
    private SignTimeInfoListAdapter listAdapter;
    private RefreshRecyclerView mRecyclerView;
    private OnEditTeacherWhyListDialogListener mOnEditTeacherWhyListDialogListener;
   /**
    * This keeps the same list that was handed to the adapter, so a position passed to enter
    * indexes into it.
    */
   List<SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean> quickChooseChangeReasonList;
    public SignTimeInfoListDialog(Context context) {
        super(context);
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.select_sign_time_list_dialog, null);
        mRecyclerView = (RefreshRecyclerView) view.findViewById(R.id.edit_teacher_why_list);
        listAdapter = new SignTimeInfoListAdapter(context);
        // setRefreshMode is given 0 as it stands; the adapter and a vertical LinearLayoutManager
        // are then attached.
        mRecyclerView.setRefreshMode(0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter position goes straight to the listener; the dialog neither dismisses
                // nor changes any state itself.
                mOnEditTeacherWhyListDialogListener.enter(position);
            }
        });
        Button cancleTextView = (Button) view.findViewById(R.id.cancel);
        cancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel is only forwarded; dismissing the dialog is left to the listener.
                mOnEditTeacherWhyListDialogListener.cancel();
            }
        });
        return view;
    }

    /**
     * This replaces the adapter's data with the given list and stores the same reference.
     */
    public void setContent(List<SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean> quickChooseChangeReasonList) {
        this.quickChooseChangeReasonList = quickChooseChangeReasonList;
        listAdapter.setList(quickChooseChangeReasonList);
    }

    public void setmOnEditTeacherWhyListDialogListener(OnEditTeacherWhyListDialogListener mOnEditTeacherWhyListDialogListener) {
        this.mOnEditTeacherWhyListDialogListener = mOnEditTeacherWhyListDialogListener;
    }

    /**
     * enter receives the tapped row's adapter position, and cancel is fired by the cancel button.
     */
    public interface OnEditTeacherWhyListDialogListener {
        void enter(int position);

        void cancel();
    }
}
