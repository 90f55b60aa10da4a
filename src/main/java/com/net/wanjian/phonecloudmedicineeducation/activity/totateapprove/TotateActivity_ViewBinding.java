/*
 * Binds TotateActivity's eleven view fields by id from a view tree through ButterKnife, and unbind
 * sets them back to null. No click listeners are set here; the activity attaches its own in
 * initData. Each lookup throws if its id is missing or the view has the wrong type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TotateActivity_ViewBinding implements Unbinder {
    private TotateActivity target;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set.
     */
    public TotateActivity_ViewBinding(TotateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every field is required; a missing id fails the whole bind, and the quoted text names the
     * field in the error.
     */
    public TotateActivity_ViewBinding(TotateActivity target, View source) {
        this.target = target;

        target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.selectLastDayLayout = Utils.findRequiredViewAsType(source, R.id.select_last_day_layout, "field 'selectLastDayLayout'", LinearLayout.class);
        target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
        target.selectDateLayout = Utils.findRequiredViewAsType(source, R.id.select_date_layout, "field 'selectDateLayout'", LinearLayout.class);
        target.selectNextDayLayout = Utils.findRequiredViewAsType(source, R.id.select_next_day_layout, "field 'selectNextDayLayout'", LinearLayout.class);
        target.selectDateShowLayout = Utils.findRequiredViewAsType(source, R.id.select_date_show_layout, "field 'selectDateShowLayout'", RelativeLayout.class);
        target.totateStudentRecycler = Utils.findRequiredViewAsType(source, R.id.totate_student_recycler, "field 'totateStudentRecycler'", RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
        target.topbarSearchEt = Utils.findRequiredViewAsType(source, R.id.topbar_search_et, "field 'topbarSearchEt'", EditText.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before the fields so a second unbind finds null and throws rather
        // than clearing twice.
        TotateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to its views.
        target.topBackTextTv = null;
        target.topBackLayout = null;
        target.topTitleTv = null;
        target.selectLastDayLayout = null;
        target.selectDateTv = null;
        target.selectDateLayout = null;
        target.selectNextDayLayout = null;
        target.selectDateShowLayout = null;
        target.totateStudentRecycler = null;
        target.noDataLayout = null;
        target.topbarSearchEt = null;
    }
}
