/*
 * Looks up the three views of the communication list screen by id, assigns them to the activity's
 * package-visible fields, and clears them again on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DSCommunicationStudentListActivity_ViewBinding implements Unbinder {
    private DSCommunicationStudentListActivity target;

    public DSCommunicationStudentListActivity_ViewBinding(DSCommunicationStudentListActivity target) {
        // Without a source view, the search root is the activity window's decor view, which covers
        // the whole content.
        this(target, target.getWindow().getDecorView());
    }

    public DSCommunicationStudentListActivity_ViewBinding(DSCommunicationStudentListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class; the quoted text names the field in that error.
        target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
        target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NoDataEmptyView.class);
    }

    @Override
    public void unbind() {
        DSCommunicationStudentListActivity target = this.target;
        // target is cleared first, so a second unbind call throws instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top_back_layout = null;
        target.data_list = null;
        target.no_data_layout =  null;
    }
}
