/*
 * Connects the six view fields of DMStudySearchFinishFragment to views found by id under a given
 * root view, and clears them again on unbind. The constructor has to run before the fragment's
 * initView, which dereferences these fields; after unbind they are null.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DMStudySearchFinishFragment_ViewBinding implements Unbinder {

    private DMStudySearchFinishFragment target;

    public DMStudySearchFinishFragment_ViewBinding(DMStudySearchFinishFragment target, View view){
        this.target = target;

        // findRequiredViewAsType fails at bind time when an id is absent from the layout or the
        // view has another type, rather than leaving a null field.
        target.data_list = Utils.findRequiredViewAsType(view, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
        target.no_data_layout = Utils.findRequiredViewAsType(view, R.id.no_data_layout, "field 'no_data_layout'", NoDataEmptyView.class);

        target.fliter1 = Utils.findRequiredViewAsType(view, R.id.fliter1, "field 'fliter1'", LinearLayout.class);
        target.fliter1_txt = Utils.findRequiredViewAsType(view, R.id.fliter1_txt, "field 'fliter1_txt'", TextView.class);
        target.input_select_edit = Utils.findRequiredViewAsType(view, R.id.input_select_edit, "field 'input_select_edit'", EditText.class);
        target.input_search_linearlayout = Utils.findRequiredViewAsType(view, R.id.input_search_linearlayout, "field 'input_search_linearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DMStudySearchFinishFragment target = this.target;
        // Nulling target first makes a second unbind throw instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_list = null;
        target.no_data_layout = null;

        target.fliter1 = null;
        target.fliter1_txt = null;
        target.input_select_edit = null;
        target.input_search_linearlayout = null;
    }
}
