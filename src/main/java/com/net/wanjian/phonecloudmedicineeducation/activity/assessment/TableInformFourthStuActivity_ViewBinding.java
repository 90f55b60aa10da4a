/*
 * Wires TableInformFourthStuActivity's layout views into its fields. It finds the back button,
 * list, empty view and title by ID from the given root and sends back-button clicks to onclick
 * through a DebouncingOnClickListener. unbind clears those fields and the listener, and a second
 * call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assessment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TableInformFourthStuActivity_ViewBinding implements Unbinder {
    private TableInformFourthStuActivity target;

    /**
     * Kept only so that unbind can remove the back button's click listener.
     */
    private View view2131233248;

    public TableInformFourthStuActivity_ViewBinding(TableInformFourthStuActivity target) {
        // Searches from the window's decor view, so the layout must be inflated into the activity
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public TableInformFourthStuActivity_ViewBinding(final TableInformFourthStuActivity target, View source) {
        this.target = target;

        View view;
        // Throws if top_back_layout is absent; the message names both the field and the onclick
        // method bound to that view.
        view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
        target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        view2131233248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.assessmentList = Utils.findRequiredViewAsType(source, R.id.assessment_list, "field 'assessmentList'", RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        TableInformFourthStuActivity target = this.target;
        // Guards against unbinding twice, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLayout = null;
        target.assessmentList = null;
        target.noDataLayout = null;
        target.topTitleTv = null;

        view2131233248.setOnClickListener(null);
        view2131233248 = null;
    }
}
