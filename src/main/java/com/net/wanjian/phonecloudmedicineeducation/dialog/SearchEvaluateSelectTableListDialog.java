/*
 * Shows a list of questionnaire entries in a RefreshRecyclerView inside a dialog and reports which
 * one the user tapped. getContentView creates the adapter, wires item clicks to the listener's
 * enter with the clicked position, and wires the cancel button to cancel. setContent passes a list
 * to that adapter, so it must be called after the content view is built. The listener must be set
 * before any tap because neither handler checks it for null.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SearchEvaluateSelectTableListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionNaireListResult;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

public class SearchEvaluateSelectTableListDialog extends LBaseDialog {

    private OnEditTeacherWhyListDialogListener mOnEditTeacherWhyListDialogListener;
    private SearchEvaluateSelectTableListAdapter listAdapter;
    private RefreshRecyclerView mRecyclerView;


    /**
     * Keeps the reference last given to setContent; the adapter receives the same object.
     */
    List<SearchQuestionNaireListResult.QuestionnaireListBean> quickChooseChangeReasonList;

    public SearchEvaluateSelectTableListDialog(Context context) {
        super(context);
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.search_evaluate_select_table_list_dialog, null);


        mRecyclerView = (RefreshRecyclerView) view.findViewById(R.id.edit_teacher_why_list);

        listAdapter = new SearchEvaluateSelectTableListAdapter(context);

        mRecyclerView.setRefreshMode(0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Forwards only the position from the adapter's click callback, not the item, so
                // the receiver maps it to an entry itself.
                mOnEditTeacherWhyListDialogListener.enter(position);
            }
        });


        Button cancel = (Button) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnEditTeacherWhyListDialogListener.cancel();
            }
        });
        return view;
    }

    public void setContent(List<SearchQuestionNaireListResult.QuestionnaireListBean> quickChooseChangeReasonList) {
        this.quickChooseChangeReasonList = quickChooseChangeReasonList;
        // Throws a NullPointerException if called before getContentView has created listAdapter.
        listAdapter.setList(quickChooseChangeReasonList);
    }

    public void setmOnEditTeacherWhyListDialogListener(OnEditTeacherWhyListDialogListener mOnEditTeacherWhyListDialogListener) {
        this.mOnEditTeacherWhyListDialogListener = mOnEditTeacherWhyListDialogListener;
    }

    public interface OnEditTeacherWhyListDialogListener {
        void enter(int postion);

        void cancel();
    }
}
