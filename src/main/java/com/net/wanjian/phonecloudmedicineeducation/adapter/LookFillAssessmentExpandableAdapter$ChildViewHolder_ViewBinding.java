/*
 * Fills the child row holder of the fill-assessment list with its six views and clears them again
 * on unbind. The constructor finds each id under the given source view and casts it to the field's
 * widget type. If an id is missing or has the wrong type, it fails with the quoted field name. The
 * first unbind call detaches the holder, and a second call finds no target and throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class LookFillAssessmentExpandableAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    private LookFillAssessmentExpandableAdapter.ChildViewHolder target;

    public LookFillAssessmentExpandableAdapter$ChildViewHolder_ViewBinding(LookFillAssessmentExpandableAdapter.ChildViewHolder target, View source) {
        this.target = target;

        // Each lookup searches only below source, so the child row layout must hold all six ids or
        // construction fails at the first missing one.
        target.categoryChildTxt = Utils.findRequiredViewAsType(source, R.id.category_child_txt, "field 'categoryChildTxt'", TextView.class);
        target.scoreLinear = Utils.findRequiredViewAsType(source, R.id.score_linear, "field 'scoreLinear'", RelativeLayout.class);
        target.scoreTxt = Utils.findRequiredViewAsType(source, R.id.score_txt, "field 'scoreTxt'", TextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'contentTextView'", TextView.class);
        target.tagImageView = Utils.findRequiredViewAsType(source, R.id.desc_op_iv, "field 'tagImageView'", ImageView.class);
        target.itemFillAssessmentChildExpandLayout = Utils.findRequiredViewAsType(source, R.id.item_fill_assessment_child_expand_layout, "field 'itemFillAssessmentChildExpandLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LookFillAssessmentExpandableAdapter.ChildViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes any later unbind call reach the null
        // check above and throw.
        this.target = null;

        target.categoryChildTxt = null;
        target.scoreLinear = null;
        target.scoreTxt = null;
        target.contentTextView = null;
        target.tagImageView = null;
        target.itemFillAssessmentChildExpandLayout = null;
    }
}
