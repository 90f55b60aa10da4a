/*
 * Connects a trip-list fragment's fields to views in its layout by resource id, and sends clicks
 * on its two filter rows, classify and time, to the fragment's onclick method. The constructor
 * runs every lookup against the source view and fills the fragment's fields in one pass. unbind
 * later clears those fields and detaches the two click listeners, which releases the fragment's
 * references to the layout.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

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

public class TripListFragment_ViewBinding implements Unbinder {
    private TripListFragment target;
    /**
     * Holds the classify filter row so that unbind can still remove its click listener after the
     * fragment's field has been set to null.
     */
    private View view2131231636;
    /**
     * Holds the time filter row for the same reason as the classify row: its listener is removed
     * through this reference in unbind.
     */
    private View view2131231657;

    /**
     * Every lookup is required, so the layout under source must contain each id. The quoted string
     * names the field, and that name is reported in the error raised when an id is missing.
     */
    public TripListFragment_ViewBinding(final TripListFragment target, View source) {
        this.target = target;

        View view;
        target.evaluateRightList = Utils.findRequiredViewAsType(source, R.id.evaluate_right_list, "field 'evaluateRightList'", RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
        target.fliterClassifyTxt = Utils.findRequiredViewAsType(source, R.id.fliter_classify_txt, "field 'fliterClassifyTxt'", TextView.class);
        target.fliterClassifyImg = Utils.findRequiredViewAsType(source, R.id.fliter_classify_img, "field 'fliterClassifyImg'", ImageView.class);
        // The row is first looked up as a plain View so that one instance can be cast into the
        // field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.fliter_classify, "field 'fliterClassify' and method 'onclick'");
        target.fliterClassify = Utils.castView(view, R.id.fliter_classify, "field 'fliterClassify'", LinearLayout.class);
        view2131231636 = view;
        // The debouncing listener drops rapid repeat taps. The classify and time rows both call
        // the same onclick, so the fragment has to tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.fliterTimeTxt = Utils.findRequiredViewAsType(source, R.id.fliter_time_txt, "field 'fliterTimeTxt'", TextView.class);
        target.fliterTimeImg = Utils.findRequiredViewAsType(source, R.id.fliter_time_img, "field 'fliterTimeImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fliter_time, "field 'fliterTime' and method 'onclick'");
        target.fliterTime = Utils.castView(view, R.id.fliter_time, "field 'fliterTime'", LinearLayout.class);
        view2131231657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.filterLinear = Utils.findRequiredViewAsType(source, R.id.filter_linear, "field 'filterLinear'", LinearLayout.class);
        // The two blank views are bound as plain View with no cast, so any view type in the layout
        // fits here.
        target.blank1 = Utils.findRequiredView(source, R.id.blank1, "field 'blank1'");
        target.blank2 = Utils.findRequiredView(source, R.id.blank2, "field 'blank2'");
    }

    @Override
    public void unbind() {
        TripListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.evaluateRightList = null;
        target.noDataLayout = null;
        target.fliterClassifyTxt = null;
        target.fliterClassifyImg = null;
        target.fliterClassify = null;
        target.fliterTimeTxt = null;
        target.fliterTimeImg = null;
        target.fliterTime = null;
        target.filterLinear = null;
        target.blank1 = null;
        target.blank2 = null;

        // The listeners are removed through the stored row views, because the fragment's own
        // fields are already null at this point.
        view2131231636.setOnClickListener(null);
        view2131231636 = null;
        view2131231657.setOnClickListener(null);
        view2131231657 = null;
    }
}
