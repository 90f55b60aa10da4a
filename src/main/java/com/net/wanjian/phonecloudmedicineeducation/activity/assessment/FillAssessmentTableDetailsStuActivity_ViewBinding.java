/*
 * Binds the activity's six view fields by looking up required views by ID in a source view, which
 * defaults to the window's decor view. unbind clears those fields and detaches the target.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assessment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class FillAssessmentTableDetailsStuActivity_ViewBinding implements Unbinder {
    private FillAssessmentTableDetailsStuActivity target;

    public FillAssessmentTableDetailsStuActivity_ViewBinding(FillAssessmentTableDetailsStuActivity target) {
        // This form searches the whole window, so the activity's layout must already be set.
        // Otherwise the required-view lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public FillAssessmentTableDetailsStuActivity_ViewBinding(FillAssessmentTableDetailsStuActivity target, View source) {
        this.target = target;

        target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.showInfoTv = Utils.findRequiredViewAsType(source, R.id.show_info_tv, "field 'showInfoTv'", TextView.class);
        target.dopsBaseInfoLayout1 = Utils.findRequiredViewAsType(source, R.id.dops_base_info_layout1, "field 'dopsBaseInfoLayout1'", LinearLayout.class);
        target.sheetExpandableList = Utils.findRequiredViewAsType(source, R.id.sheet_expandable_list, "field 'sheetExpandableList'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        FillAssessmentTableDetailsStuActivity target = this.target;
        // The target is cleared before the fields are, so a second unbind call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackTextTv = null;
        target.topBackLayout = null;
        target.topTitleTv = null;
        target.showInfoTv = null;
        target.dopsBaseInfoLayout1 = null;
        target.sheetExpandableList = null;
    }
}
