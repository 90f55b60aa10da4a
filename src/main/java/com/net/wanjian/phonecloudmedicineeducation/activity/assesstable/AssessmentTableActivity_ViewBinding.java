/*
 * Wires an AssessmentTableActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id and stores it in the matching activity field. It also attaches debounced
 * click listeners to five of those views, and every listener forwards to the activity's onclick
 * method. unbind reverses this by nulling the activity's view fields and removing the listeners,
 * and it may run only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class AssessmentTableActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private AssessmentTableActivity target;
    /**
     * These five fields keep each clickable view so unbind can still detach its listener after the
     * activity's fields are cleared. Each listener captures target, so leaving one attached would
     * keep the activity reachable from that view.
     */
    private View topBackLayoutView;
    private View searchView;
    private View newbuiltView;
    private View fliterClassifyView;
    private View fliterTimeView;

    public AssessmentTableActivity_ViewBinding(AssessmentTableActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set; otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public AssessmentTableActivity_ViewBinding(final AssessmentTableActivity target, View source) {
        this.target = target;
        // Each findRequired call throws an IllegalStateException naming the quoted field if the id
        // is absent from source. The AsType and castView variants also throw if the view is not
        // the given class, so a mismatched layout fails here rather than at first use.
        target.topLinearLayout = Utils.findRequiredViewAsType(source, R.id.top, "field 'topLinearLayout'", LinearLayout.class);
        View clickView = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
        target.topBackLayout = Utils.castView(clickView, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        this.topBackLayoutView = clickView;
        // ButterKnife's debouncing listener ignores a click that arrives before the reset posted
        // after the previous debounced click has run, so a fast double tap does not call onclick
        // twice.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // All five listeners call the same onclick with the clicked view, so the activity
                // has to tell them apart by the view's id.
                target.onclick(v);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onclick'");
        target.search = Utils.castView(clickView, R.id.search, "field 'search'", LinearLayout.class);
        this.searchView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.newbuilt, "field 'newbuilt' and method 'onclick'");
        target.newbuilt = Utils.castView(clickView, R.id.newbuilt, "field 'newbuilt'", TextView.class);
        this.newbuiltView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The classify and time filter text and image views are only stored; taps are handled by
        // their enclosing layouts bound below.
        target.fliterClassifyTxt = Utils.findRequiredViewAsType(source, R.id.fliter_classify_txt, "field 'fliterClassifyTxt'", TextView.class);
        target.fliterClassifyImg = Utils.findRequiredViewAsType(source, R.id.fliter_classify_img, "field 'fliterClassifyImg'", ImageView.class);
        clickView = Utils.findRequiredView(source, R.id.fliter_classify, "field 'fliterClassify' and method 'onclick'");
        target.fliterClassify = Utils.castView(clickView, R.id.fliter_classify, "field 'fliterClassify'", LinearLayout.class);
        this.fliterClassifyView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.fliterTimeTxt = Utils.findRequiredViewAsType(source, R.id.fliter_time_txt, "field 'fliterTimeTxt'", TextView.class);
        target.fliterTimeImg = Utils.findRequiredViewAsType(source, R.id.fliter_time_img, "field 'fliterTimeImg'", ImageView.class);
        clickView = Utils.findRequiredView(source, R.id.fliter_time, "field 'fliterTime' and method 'onclick'");
        target.fliterTime = Utils.castView(clickView, R.id.fliter_time, "field 'fliterTime'", LinearLayout.class);
        this.fliterTimeView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.filterLinear = Utils.findRequiredViewAsType(source, R.id.filter_linear, "field 'filterLinear'", LinearLayout.class);
        target.assessmentList = Utils.findRequiredViewAsType(source, R.id.assessment_list, "field 'assessmentList'", RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    }

    public void unbind() {
        AssessmentTableActivity target = this.target;
        if (target == null) {
            // Reached on a second unbind, because the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.topLinearLayout = null;
            target.topBackLayout = null;
            target.search = null;
            target.newbuilt = null;
            target.fliterClassifyTxt = null;
            target.fliterClassifyImg = null;
            target.fliterClassify = null;
            target.fliterTimeTxt = null;
            target.fliterTimeImg = null;
            target.fliterTime = null;
            target.filterLinear = null;
            target.assessmentList = null;
            target.noDataLayout = null;
            // Listeners are removed after the activity's fields are nulled; this works because the
            // views are read from this binding's own fields.
            this.topBackLayoutView.setOnClickListener(null);
            this.topBackLayoutView = null;
            this.searchView.setOnClickListener(null);
            this.searchView = null;
            this.newbuiltView.setOnClickListener(null);
            this.newbuiltView = null;
            this.fliterClassifyView.setOnClickListener(null);
            this.fliterClassifyView = null;
            this.fliterTimeView.setOnClickListener(null);
            this.fliterTimeView = null;
        }
    }
}
