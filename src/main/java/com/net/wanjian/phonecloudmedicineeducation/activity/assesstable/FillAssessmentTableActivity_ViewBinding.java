/*
 * Binds seven views of a FillAssessmentTableActivity's layout into its fields with ButterKnife and
 * clears them again on unbind. It attaches no click listeners, so it keeps no views of its own and
 * unbind only resets the activity's fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class FillAssessmentTableActivity_ViewBinding implements Unbinder {
    private FillAssessmentTableActivity target;

    public FillAssessmentTableActivity_ViewBinding(FillAssessmentTableActivity target) {
        // Uses the decor view as the root, which requires the activity's content view to be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public FillAssessmentTableActivity_ViewBinding(FillAssessmentTableActivity target, View source) {
        this.target = target;
        // Each lookup throws an IllegalStateException naming the field if the id is missing or the
        // view is of another class, so every field is non-null once the constructor returns.
        target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.showInfoTv = Utils.findRequiredViewAsType(source, R.id.show_info_tv, "field 'showInfoTv'", TextView.class);
        target.dopsBaseInfoLayout1 = Utils.findRequiredViewAsType(source, R.id.dops_base_info_layout1, "field 'dopsBaseInfoLayout1'", LinearLayout.class);
        target.sheetExpandableList = Utils.findRequiredViewAsType(source, R.id.sheet_expandable_list, "field 'sheetExpandableList'", ExpandableListView.class);
        target.fillAssessmentEnterBtn = Utils.findRequiredViewAsType(source, R.id.fill_assessment_enter_btn, "field 'fillAssessmentEnterBtn'", Button.class);
    }

    public void unbind() {
        FillAssessmentTableActivity target = this.target;
        if (target == null) {
            // A second unbind lands here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // From here on the activity's view fields are null, so activity code that runs after
            // unbind cannot use them.
            this.target = null;
            target.topBackTextTv = null;
            target.topBackLayout = null;
            target.topTitleTv = null;
            target.showInfoTv = null;
            target.dopsBaseInfoLayout1 = null;
            target.sheetExpandableList = null;
            target.fillAssessmentEnterBtn = null;
        }
    }
}
