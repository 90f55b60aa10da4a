/*
 * Connects the certification report screen's layout views to the activity's fields, and later
 * releases them. The one-argument constructor roots the lookups at the window's decor view, so it
 * only works once the activity's content view is inflated. The two-argument constructor finds each
 * id under the given root and stores the view in the matching field. unbind may run once; it nulls
 * every field the constructor set.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.certification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ViewCertificationReportActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is null once unbind has run, which is how a second unbind is
     * detected.
     */
    private ViewCertificationReportActivity target;

    public ViewCertificationReportActivity_ViewBinding(ViewCertificationReportActivity target) {
        // Uses the decor view so the lookups search the whole window hierarchy, including the
        // layout set with setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ViewCertificationReportActivity_ViewBinding(ViewCertificationReportActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class. The quoted field name only appears in that error message.
        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.first_textview2 = Utils.findRequiredViewAsType(source, R.id.first_textview2, "field 'first_textview2'", TextView.class);
        target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
        // The recycler is only located here; its layout manager and adapter are left to the
        // activity.
        target.image_recycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'image_recycler'", RecyclerView.class);
        target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
        target.fifth_textview2 = Utils.findRequiredViewAsType(source, R.id.fifth_textview2, "field 'fifth_textview2'", TextView.class);
        target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
        target.third_textview2 = Utils.findRequiredViewAsType(source, R.id.third_textview2, "field 'third_textview2'", TextView.class);
        target.fourth_textview2 = Utils.findRequiredViewAsType(source, R.id.fourth_textview2, "field 'fourth_textview2'", TextView.class);
        target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
        target.eighth_textview = Utils.findRequiredViewAsType(source, R.id.eighth_textview, "field 'eighth_textview'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewCertificationReportActivity target = this.target;
        // Rejects a second unbind instead of silently nulling an unrelated state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any access to these fields from the activity throws NullPointerException
        // until it is bound again.
        target.topBackLayout = null;
        target.first_textview = null;
        target.first_textview2 = null;
        target.second_textview = null;
        target.image_recycler = null;
        target.sixth_textview = null;
        target.fifth_textview2 = null;
        target.third_textview = null;
        target.third_textview2 = null;
        target.fourth_textview2 = null;
        target.seven_textview = null;
        target.eighth_textview = null;
    }
}
