/*
 * Binds TripActivity's back layout, tab layout, pager and new-item view, and sends clicks on the
 * back layout and the new_built view to its onclick. Each of the two clickable views is found
 * once, cast into its field and also kept here so that unbind can remove its listener. unbind
 * clears the fields and listeners, and it throws if called a second time.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * Class:TripActivity_ViewBinding
 */

public class TripActivity_ViewBinding implements Unbinder {
    private TripActivity target;

    private View view2131233248;
    private View view2131232404;

    public TripActivity_ViewBinding(TripActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TripActivity_ViewBinding(final TripActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so the lookup error for a missing
        // view reports both uses.
        view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
        // castView only checks the type of the view already found, so one View instance serves as
        // both the field and the click source.
        target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        view2131233248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.new_built, "field 'newBuilt' and method 'onclick'");
        target.newBuilt = Utils.castView(view, R.id.new_built, "field 'newBuilt'", TextView.class);
        view2131232404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TripActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLayout = null;
        target.tablayout = null;
        target.viewpager = null;
        target.newBuilt = null;

        // Listeners are detached before the stored references are dropped.
        view2131233248.setOnClickListener(null);
        view2131233248 = null;
        view2131232404.setOnClickListener(null);
        view2131232404 = null;
    }
}
