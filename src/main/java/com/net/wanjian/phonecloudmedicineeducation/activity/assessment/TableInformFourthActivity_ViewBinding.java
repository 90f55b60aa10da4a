/*
 * Connects TableInformFourthActivity to its layout. The constructor looks up the back button,
 * list, empty view and title by ID, assigns them to the activity's fields and routes back-button
 * clicks to onclick through a DebouncingOnClickListener. unbind reverses all of this and may be
 * called only once.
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

public class TableInformFourthActivity_ViewBinding implements Unbinder {
    private TableInformFourthActivity target;

    /**
     * Kept so that unbind can detach the click listener from the back button.
     */
    private View view2131233248;

    public TableInformFourthActivity_ViewBinding(TableInformFourthActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TableInformFourthActivity_ViewBinding(final TableInformFourthActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw if an ID is missing from the layout;
        // the description string names the field in that error.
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
        TableInformFourthActivity target = this.target;
        // A second call throws, because the first call already cleared target.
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
