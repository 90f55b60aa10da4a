/*
 * Binds the views of SearchCommonOperationActivity and releases them again, implementing Butter
 * Knife's Unbinder. The one-argument constructor uses the activity window's decor view as the
 * root. The two-argument constructor resolves each of the seven view ids in that root through
 * Utils.findRequiredViewAsType, which requires the view to exist with the expected type. unbind
 * nulls every bound field and works only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import me.gujun.android.taggroup.TagGroup;

public class SearchCommonOperationActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private SearchCommonOperationActivity target;

    @UiThread
    public SearchCommonOperationActivity_ViewBinding(SearchCommonOperationActivity target) {
        // Searches the whole window for the views, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchCommonOperationActivity_ViewBinding(SearchCommonOperationActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the id is missing or the view has
        // a different type.
        target.searchHomeTopbarCancelIv = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_cancel_iv, "field 'searchHomeTopbarCancelIv'", ImageView.class);
        target.searchHomeTopbarSearchEt = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_et, "field 'searchHomeTopbarSearchEt'", EditText.class);
        target.searchHomeTopbarSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_layout, "field 'searchHomeTopbarSearchLayout'", LinearLayout.class);
        target.searchHomeTopbarDeleteIv = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_delete_iv, "field 'searchHomeTopbarDeleteIv'", ImageView.class);
        target.searchHomeTopbarTaggroup = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_taggroup, "field 'searchHomeTopbarTaggroup'", TagGroup.class);
        target.searchEvaluateLayout = Utils.findRequiredViewAsType(source, R.id.search_evaluate_layout, "field 'searchEvaluateLayout'", LinearLayout.class);
        target.searchEvaluateRecycler = Utils.findRequiredViewAsType(source, R.id.search_evaluate_recycler, "field 'searchEvaluateRecycler'", RefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchCommonOperationActivity target = this.target;
        // A second call throws IllegalStateException, because the first call has already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field, so the activity keeps no references to these views after
        // unbinding.
        target.searchHomeTopbarCancelIv = null;
        target.searchHomeTopbarSearchEt = null;
        target.searchHomeTopbarSearchLayout = null;
        target.searchHomeTopbarDeleteIv = null;
        target.searchHomeTopbarTaggroup = null;
        target.searchEvaluateLayout = null;
        target.searchEvaluateRecycler = null;
    }
}
