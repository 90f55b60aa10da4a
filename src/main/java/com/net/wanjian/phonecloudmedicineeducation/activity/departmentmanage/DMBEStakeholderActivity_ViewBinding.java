/*
 * ButterKnife view binding for DMBEStakeholderActivity: the constructor finds each required view
 * by layout id under a root view and assigns it to the activity's field of the same role. unbind
 * nulls all those fields and the held activity, and a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DMBEStakeholderActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null marks the bindings as already
     * cleared.
     */
    private DMBEStakeholderActivity target;

    /**
     * Uses the window's decor view as the lookup root, so all ids must be inside the activity's
     * content view.
     */
    public DMBEStakeholderActivity_ViewBinding(DMBEStakeholderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws with the quoted field description when the id is absent or the view is
     * not of the given class, so a layout change that drops or retypes a view fails here at
     * binding time.
     */
    public DMBEStakeholderActivity_ViewBinding(DMBEStakeholderActivity target, View source) {
        this.target = target;

        target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
        target.top_create_textview = Utils.findRequiredViewAsType(source, R.id.top_create_textview, "field 'top_create_textview'", TextView.class);
        // Each of the four rows binds a layout together with its checkbox, from first to fourth.
        target.first_linearlayout = Utils.findRequiredViewAsType(source, R.id.first_linearlayout, "field 'first_linearlayout'", LinearLayout.class);
        target.first_checkbox = Utils.findRequiredViewAsType(source, R.id.first_checkbox, "field 'first_checkbox'", CheckBox.class);
        target.second_linearlayout = Utils.findRequiredViewAsType(source, R.id.second_linearlayout, "field 'second_linearlayout'", LinearLayout.class);
        target.second_checkbox = Utils.findRequiredViewAsType(source, R.id.second_checkbox, "field 'second_checkbox'", CheckBox.class);
        target.third_linearlayout = Utils.findRequiredViewAsType(source, R.id.third_linearlayout, "field 'third_linearlayout'", LinearLayout.class);
        target.third_checkbox = Utils.findRequiredViewAsType(source, R.id.third_checkbox, "field 'third_checkbox'", CheckBox.class);
        target.fourth_linearlayout = Utils.findRequiredViewAsType(source, R.id.fourth_linearlayout, "field 'fourth_linearlayout'", LinearLayout.class);
        target.fourth_checkbox = Utils.findRequiredViewAsType(source, R.id.fourth_checkbox, "field 'fourth_checkbox'", CheckBox.class);
        target.publish_range_linearlayout = Utils.findRequiredViewAsType(source, R.id.publish_range_linearlayout, "field 'publish_range_linearlayout'", LinearLayout.class);
        target.publish_range_textview = Utils.findRequiredViewAsType(source, R.id.publish_range_textview, "field 'publish_range_textview'", TextView.class);
        target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
        target.person_count_textview = Utils.findRequiredViewAsType(source, R.id.person_count_textview, "field 'person_count_textview'", TextView.class);
        target.input_select_edit = Utils.findRequiredViewAsType(source, R.id.input_select_edit, "field 'input_select_edit'", EditText.class);
        // The list and empty-state views must be the app's RefreshRecyclerView and NoDataEmptyView
        // classes for the type check to pass.
        target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    }

    @Override
    public void unbind() {
        // Reads target before clearing it, so the fields below can still be reset after
        // this.target is set to null.
        DMBEStakeholderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Mirrors the constructor field for field; all seventeen views are released, so the
        // activity must not touch them after unbinding.
        target.top_back_layout = null;
        target.top_create_textview = null;
        target.first_linearlayout = null;
        target.first_checkbox = null;
        target.second_linearlayout = null;
        target.second_checkbox = null;
        target.third_linearlayout = null;
        target.third_checkbox = null;
        target.fourth_linearlayout = null;
        target.fourth_checkbox = null;
        target.publish_range_linearlayout = null;
        target.publish_range_textview = null;
        target.first_button = null;
        target.person_count_textview = null;
        target.input_select_edit = null;
        target.recyclerList = null;
        target.noDataLayout = null;
    }
}
