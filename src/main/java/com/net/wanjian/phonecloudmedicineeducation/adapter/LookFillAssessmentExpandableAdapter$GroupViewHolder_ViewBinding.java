/*
 * Fills the group header holder of the fill-assessment list with its title, score and arrow views,
 * and nulls them on unbind. Each id is looked up under the source view and cast to the field's
 * type. A missing or mistyped view fails with the quoted field name. unbind works once, and a
 * repeat call throws because the target reference is already gone.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class LookFillAssessmentExpandableAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private LookFillAssessmentExpandableAdapter.GroupViewHolder target;

    public LookFillAssessmentExpandableAdapter$GroupViewHolder_ViewBinding(LookFillAssessmentExpandableAdapter.GroupViewHolder target, View source) {
        this.target = target;

        // These three ids must exist in the group header layout, because the holder constructor
        // triggers this binding right after inflation.
        target.topCategoryTxt = Utils.findRequiredViewAsType(source, R.id.top_category_txt, "field 'topCategoryTxt'", TextView.class);
        target.top_category_score_textview = Utils.findRequiredViewAsType(source, R.id.top_category_score_textview, "field 'top_category_score_textview'", TextView.class);
        target.topCategoryImg = Utils.findRequiredViewAsType(source, R.id.top_category_img, "field 'topCategoryImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        LookFillAssessmentExpandableAdapter.GroupViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a second unbind into the IllegalStateException above, rather
        // than a silent repeat.
        this.target = null;

        target.topCategoryTxt = null;
        target.top_category_score_textview = null;
        target.topCategoryImg = null;
    }
}
