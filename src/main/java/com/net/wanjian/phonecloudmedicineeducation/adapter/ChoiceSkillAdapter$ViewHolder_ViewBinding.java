/*
 * Fills a skill row holder's icon and text views from the row view by id. unbind clears them and
 * releases the holder; calling it a second time throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.ChoiceSkillAdapter.ViewHolder;

public class ChoiceSkillAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ViewHolder target;

    @UiThread
    public ChoiceSkillAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
        this.target = target;

        // Each required lookup fails, naming the quoted field, if the id is absent or the view is
        // of the wrong type.
        target.skillImg = Utils.findRequiredViewAsType(source, R.id.skill_img, "field 'skillImg'", ImageView.class);
        target.skillTxt = Utils.findRequiredViewAsType(source, R.id.skill_txt, "field 'skillTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before the fields makes any repeat unbind stop at the null check.
        ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.skillImg = null;
        target.skillTxt = null;
    }
}
