/*
 * Looks up the sickness type search screen's views by resource ID and stores them in the fields of
 * a SicknessTypeSearchActivity, then nulls those fields again on unbind. The one-argument
 * constructor takes the activity window's decor view as the search root and hands off to the
 * two-argument constructor, which does every lookup. Each binding can be unbound once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import me.gujun.android.taggroup.TagGroup;

public class SicknessTypeSearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in; it is set to null by unbind, which is how a second unbind call
     * is detected.
     */
    private SicknessTypeSearchActivity target;

    public SicknessTypeSearchActivity_ViewBinding(SicknessTypeSearchActivity target) {
        // The decor view is the root of the whole window, so every ID set in the activity's
        // content layout can be found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    public SicknessTypeSearchActivity_ViewBinding(SicknessTypeSearchActivity target, View source) {
        this.target = target;

        // ButterKnife's required-view helper throws if the ID is missing under source or the view
        // is not of the given class; the quoted field name is only used in that error message.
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
        SicknessTypeSearchActivity target = this.target;
        // A repeated unbind fails fast here instead of quietly running the cleanup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references releases the activity's hold on the view hierarchy; any code
        // that touches these fields after unbind will see null.
        target.searchHomeTopbarCancelIv = null;
        target.searchHomeTopbarSearchEt = null;
        target.searchHomeTopbarSearchLayout = null;
        target.searchHomeTopbarDeleteIv = null;
        target.searchHomeTopbarTaggroup = null;
        target.searchEvaluateLayout = null;
        target.searchEvaluateRecycler = null;
    }
}
