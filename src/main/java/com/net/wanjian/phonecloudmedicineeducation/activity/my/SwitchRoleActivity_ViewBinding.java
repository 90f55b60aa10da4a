/*
 * Binds SwitchRoleActivity's back layout and role recycler from a root view, and clears both on
 * unbind. Holding the target is what makes unbind single-use.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SwitchRoleActivity_ViewBinding implements Unbinder {
    private SwitchRoleActivity target;

    public SwitchRoleActivity_ViewBinding(SwitchRoleActivity target) {
        // Searches the decor view, so the activity's content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SwitchRoleActivity_ViewBinding(SwitchRoleActivity target, View source) {
        this.target = target;

        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        // The view is cast to the custom RefreshRecyclerView type, so a view of another type under
        // this id makes the lookup throw.
        target.switchRoleRecycler = Utils.findRequiredViewAsType(source, R.id.switch_role_recycler, "field 'switchRoleRecycler'", RefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        SwitchRoleActivity target = this.target;
        // Calling unbind again throws instead of quietly nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLayout = null;
        target.switchRoleRecycler = null;
    }
}
