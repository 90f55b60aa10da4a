/*
 * Binds AssisTeachActivity's four view fields to views found by id under the given root, failing
 * at once if any is missing or of another type, and clears them on unbind. unbind may run only
 * once: the stored target is nulled to mark that, and a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class AssisTeachActivity_ViewBinding implements Unbinder {
    private AssisTeachActivity target;


    public AssisTeachActivity_ViewBinding(AssisTeachActivity target) {
        // The window's decor view is the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public AssisTeachActivity_ViewBinding(AssisTeachActivity target, View source) {
        this.target = target;

        target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
        target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
        target.teachTablayout = Utils.findRequiredViewAsType(source, R.id.teach_tablayout, "field 'teachTablayout'", TabLayout.class);
        target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AssisTeachActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbarBackLayout = null;
        target.topbarLayout = null;
        target.teachTablayout = null;
        target.skillTrainViewpager = null;
    }
}
