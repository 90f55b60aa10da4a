/*
 * Bottom dialog that lists ItemUtilsBean entries in a RecyclerView through
 * SelectStudentRotatinDialogAdapter. Its confirm and cancel buttons only notify a
 * StudentRotationListDialogListener, with no arguments. setContent clears every item's select flag
 * before handing the list to the adapter. The adapter is created in getContentView, so that must
 * run before setContent.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.SelectStudentRotatinDialogAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ItemUtilsBean;

import java.util.List;

public class SelectStudentRotationDialog extends LBaseDialog{
    private RecyclerView mRecyclerView;
    private SelectStudentRotatinDialogAdapter selectStudentRotatinDialogAdapter;
    private StudentRotationListDialogListener studentRotationListDialogListener;
    /**
     * Holds the same list object the caller passed in, not a copy.
     */
    List<ItemUtilsBean> itemBeanList;
    public SelectStudentRotationDialog(Context context) {
        super(context);
    }

    @Override
    protected View getContentView() {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_rotation_manual_source,null);
        mRecyclerView= (RecyclerView) view.findViewById(R.id.select_source_recycler);
        selectStudentRotatinDialogAdapter=new SelectStudentRotatinDialogAdapter(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(selectStudentRotatinDialogAdapter);
        // Item taps reach this callback, which does nothing here.
        selectStudentRotatinDialogAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });

        TextView enterTV= (TextView) view.findViewById(R.id.teach_event_select_time_enter_tv);
        enterTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a tap, because it is called without a null
                // check.
                studentRotationListDialogListener.enter();
            }
        });
        TextView cancleTV = (TextView) view.findViewById(R.id.teach_event_select_time_cancel_tv);
        cancleTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                studentRotationListDialogListener.cancel();
            }
        });
        return view;
    }
    /**
     * Writes through the caller's list, so the caller's own beans end up unselected. A null list
     * throws at size(), and an empty list gives the adapter nothing to show.
     */
    public void setContent(List<ItemUtilsBean> list) {
        this.itemBeanList = list;
        for (int i=0;i< itemBeanList.size();i++) {//初始化状态
            itemBeanList.get(i).setSelect(false);
        }
        // The adapter receives the same list object after the reset.
        selectStudentRotatinDialogAdapter.setList(itemBeanList);
    }

    public void setStudentRotationListDialogListener(StudentRotationListDialogListener studentRotationListDialogListener) {
        this.studentRotationListDialogListener = studentRotationListDialogListener;
    }

    public interface StudentRotationListDialogListener{
        void enter();
        void cancel();
    }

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
}
