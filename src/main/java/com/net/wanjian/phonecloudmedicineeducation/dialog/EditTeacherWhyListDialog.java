/*
 * Dialog that lets the user pick one preset reason from a list and optionally type a custom one.
 * The caller supplies the reason beans through setContent, which keeps the list and hands it to
 * the adapter. Tapping a row rewrites the select flag on every bean so only the tapped one is
 * selected, then redraws the list. Confirm looks up the selected reason's text and passes it,
 * together with the trimmed free text, to the listener; cancel only notifies it. Both setContent
 * and the listener must be set before the user taps anything.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.EditTeacherWhyListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.QuickChooseChangeReasonListBean;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

public class EditTeacherWhyListDialog extends LBaseDialog {

    private OnEditTeacherWhyListDialogListener mOnEditTeacherWhyListDialogListener;

    private RefreshRecyclerView mRecyclerView;
    private EditTeacherWhyListAdapter listAdapter;

    private EditText mEditText;

    List<QuickChooseChangeReasonListBean> quickChooseChangeReasonList;  // 原因list

    public EditTeacherWhyListDialog(Context context) {
        super(context);
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_teacher_why_list_dialog, null);

        mRecyclerView = (RefreshRecyclerView) view.findViewById(R.id.edit_teacher_why_list);
        mEditText = (EditText) view.findViewById(R.id.edit_teacher_why_et);

        Button mCancel = (Button) view.findViewById(R.id.cancel);
        Button mConfirm = (Button) view.findViewById(R.id.confirm);

        listAdapter = new EditTeacherWhyListAdapter(context);
        mRecyclerView.setRefreshMode(0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 点击改变状态
                for (int i = 0; i < quickChooseChangeReasonList.size(); i++) {
                    if (i == position) {
                        quickChooseChangeReasonList.get(i).setSelect(true);
                    } else {
                        quickChooseChangeReasonList.get(i).setSelect(false);
                    }
                }
                // A full refresh is needed because every row's flag may have changed, not just the
                // tapped one.
                listAdapter.notifyDataSetChanged();
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnEditTeacherWhyListDialogListener.cancle();
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays empty when no bean is selected. The loop does not stop at a match, so if
                // several were flagged the last one wins.
                String whyString = "";
                int L = quickChooseChangeReasonList.size();
                for (int i = 0; i < L; i++) {
                    if (quickChooseChangeReasonList.get(i).isSelect()) {
                        whyString = quickChooseChangeReasonList.get(i).getWhyString();
                    }
                }
                // 返回所选原因和自定义原因
                mOnEditTeacherWhyListDialogListener.enter(whyString, mEditText.getText().toString().trim());
            }
        });

        return view;
    }


    /**
     * Must be called before any tap, because both click handlers read this field. It needs
     * listAdapter, which is created in getContentView.
     */
    public void setContent(List<QuickChooseChangeReasonListBean> quickChooseChangeReasonList) {
        this.quickChooseChangeReasonList = quickChooseChangeReasonList;
        listAdapter.setList(quickChooseChangeReasonList);
    }


    public interface OnEditTeacherWhyListDialogListener {
        void enter(String whyString, String otherWhy);

        void cancle();
    }

    public void setmOnEditTeacherWhyListDialogListener(OnEditTeacherWhyListDialogListener mOnEditTeacherWhyListDialogListener) {
        this.mOnEditTeacherWhyListDialogListener = mOnEditTeacherWhyListDialogListener;
    }
}
