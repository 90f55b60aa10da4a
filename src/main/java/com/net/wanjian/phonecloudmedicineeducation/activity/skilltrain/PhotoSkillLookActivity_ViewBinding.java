/*
 * Assigns the PhotoViewPager from a PhotoSkillLookActivity layout to the activity's photoViewpager
 * field and clears it in unbind. The field must be bound before initData sets the adapter, and
 * unbind throws if it is called twice.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.PhotoViewPager;

public class PhotoSkillLookActivity_ViewBinding implements Unbinder {
    private PhotoSkillLookActivity target;

    public PhotoSkillLookActivity_ViewBinding(PhotoSkillLookActivity target) {
        // Looks up the view from the window's decor view, which contains the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoSkillLookActivity_ViewBinding(PhotoSkillLookActivity target, View source) {
        this.target = target;

        target.photoViewpager = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'photoViewpager'", PhotoViewPager.class);
    }

    @Override
    public void unbind() {
        PhotoSkillLookActivity target = this.target;
        // target becomes null after the first unbind, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoViewpager = null;
    }
}
