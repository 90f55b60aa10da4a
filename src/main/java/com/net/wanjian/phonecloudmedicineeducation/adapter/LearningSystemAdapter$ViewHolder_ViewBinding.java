/*
 * Connects a LearningSystemAdapter.ViewHolder to its four TextViews by id and clears them again in
 * unbind. Each lookup fails immediately if an id is absent or the view is not a TextView.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class LearningSystemAdapter$ViewHolder_ViewBinding implements Unbinder {

    private LearningSystemAdapter.ViewHolder target;

    public LearningSystemAdapter$ViewHolder_ViewBinding(LearningSystemAdapter.ViewHolder target, View source) {
        this.target = target;
        target.itemTitleTxt = Utils.findRequiredViewAsType(source, R.id.item_title_txt, "field 'itemTitleTxt'", TextView.class);
        target.itemClassifyTxt = Utils.findRequiredViewAsType(source, R.id.item_classify_txt, "field 'itemClassifyTxt'", TextView.class);
        target.itemUpdatetimeTxt = Utils.findRequiredViewAsType(source, R.id.item_updatetime_txt, "field 'itemUpdatetimeTxt'", TextView.class);
        target.itemHaveVideo = Utils.findRequiredViewAsType(source, R.id.item_have_video, "field 'itemHaveVideo'", TextView.class);
    }

    @Override
    public void unbind() {
        LearningSystemAdapter.ViewHolder target = this.target;
        // The binding is single use: target is nulled before the fields are, so calling unbind
        // again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.itemTitleTxt = null;
        target.itemClassifyTxt = null;
        target.itemUpdatetimeTxt = null;
        target.itemHaveVideo = null;

    }
}
