/*
 * Binds the search screen's seven views by id to the @BindView fields of
 * SearchCommonDiseaseActivity, and releases them on unbind. The one-argument constructor searches
 * the window's decor view, so it must run after the layout is inflated. The fields hold no views
 * until then. After unbind the fields are null again, and a second unbind throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import me.gujun.android.taggroup.TagGroup;

public class SearchCommonDiseaseActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how repeated calls are rejected.
     */
    private SearchCommonDiseaseActivity target;

    public SearchCommonDiseaseActivity_ViewBinding(SearchCommonDiseaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchCommonDiseaseActivity_ViewBinding(SearchCommonDiseaseActivity target, View source) {
        this.target = target;

        // A missing id or a mismatched class throws here, so the layout must contain all seven
        // views, including the TagGroup and RefreshRecyclerView types.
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
        SearchCommonDiseaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so this binding stops holding the
        // activity even while the nulling is still in progress.
        this.target = null;

        target.searchHomeTopbarCancelIv = null;
        target.searchHomeTopbarSearchEt = null;
        target.searchHomeTopbarSearchLayout = null;
        target.searchHomeTopbarDeleteIv = null;
        target.searchHomeTopbarTaggroup = null;
        target.searchEvaluateLayout = null;
        target.searchEvaluateRecycler = null;
    }
}
