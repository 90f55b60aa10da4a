/*
 * Looks up sixteen views by id in a root view and stores them in FARecordDetailActivity's fields,
 * then sets those sixteen fields to null on unbind. All lookups happen in the constructor, so the
 * activity's fields are populated once the binding exists. Unbinding is one-shot: the target
 * reference is cleared first, and a repeat call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.view.SuperExpandableListView;

public class FARecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind and is null afterwards.
     */
    private FARecordDetailActivity target;

    /**
     * Searches the activity's whole window through its decor view, so the content view must
     * already be set.
     */
    public FARecordDetailActivity_ViewBinding(FARecordDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws at once if the id is missing from source or the view is not of the named
     * class, and the quoted field name appears in that error. Lookups run in order, so a failure
     * leaves the later fields unassigned.
     */
    public FARecordDetailActivity_ViewBinding(FARecordDetailActivity target, View source) {
        this.target = target;

        target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
        target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
        // Four fields use the project's RecyclerViewX type and one uses SuperExpandableListView,
        // so the layout must declare those exact view classes at these ids.
        target.header_recyclerview = Utils.findRequiredViewAsType(source, R.id.header_recyclerview, "field 'header_recyclerview'", RecyclerViewX.class);
        target.marksheet_total_score_layout = Utils.findRequiredViewAsType(source, R.id.marksheet_total_score_layout, "field 'marksheet_total_score_layout'", RelativeLayout.class);
        target.left_total_score_textview = Utils.findRequiredViewAsType(source, R.id.left_total_score_textview, "field 'left_total_score_textview'", TextView.class);
        target.right_score_textview = Utils.findRequiredViewAsType(source, R.id.right_score_textview, "field 'right_score_textview'", TextView.class);
        target.score_recyclerview = Utils.findRequiredViewAsType(source, R.id.score_recyclerview, "field 'score_recyclerview'", RecyclerViewX.class);
        target.sheet_expandable_list = Utils.findRequiredViewAsType(source, R.id.sheet_expandable_list, "field 'sheet_expandable_list'", SuperExpandableListView.class);
        target.fa_total_score_layout = Utils.findRequiredViewAsType(source, R.id.fa_total_score_layout, "field 'fa_total_score_layout'", RelativeLayout.class);
        target.fa_score_txt = Utils.findRequiredViewAsType(source, R.id.fa_score_txt, "field 'fa_score_txt'", TextView.class);
        target.footer_recyclerview = Utils.findRequiredViewAsType(source, R.id.footer_recyclerview, "field 'footer_recyclerview'", RecyclerViewX.class);
        target.image_recycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'image_recycler'", RecyclerViewX.class);
        target.fa_sign_c = Utils.findRequiredViewAsType(source, R.id.fa_sign_c, "field 'fa_sign_c'", TextView.class);
        target.fa_img_sign_display = Utils.findRequiredViewAsType(source, R.id.fa_img_sign_display, "field 'fa_img_sign_display'", ImageView.class);
        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    }

    /**
     * After this the activity keeps no references to the bound views.
     */
    @Override
    public void unbind() {
        FARecordDetailActivity target = this.target;
        // Detects a second unbind call, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top_back_layout = null;
        target.title_textview = null;
        target.header_recyclerview = null;
        target.marksheet_total_score_layout = null;
        target.left_total_score_textview = null;
        target.right_score_textview = null;
        target.score_recyclerview = null;
        target.sheet_expandable_list = null;
        target.fa_total_score_layout = null;
        target.fa_score_txt = null;
        target.footer_recyclerview = null;
        target.image_recycler = null;
        target.fa_sign_c = null;
        target.fa_img_sign_display = null;
        target.first_textview = null;
        target.second_textview = null;
    }
}
