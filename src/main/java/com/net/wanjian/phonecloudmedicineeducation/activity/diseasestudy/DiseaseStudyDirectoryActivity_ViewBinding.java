/*
 * Binds the back row and the two entry rows of the disease study menu to the activity's fields by
 * id, and nulls them on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DiseaseStudyDirectoryActivity_ViewBinding implements Unbinder {
    private DiseaseStudyDirectoryActivity target;

    public DiseaseStudyDirectoryActivity_ViewBinding(DiseaseStudyDirectoryActivity target) {
        // Searches from the window's decor view when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    public DiseaseStudyDirectoryActivity_ViewBinding(DiseaseStudyDirectoryActivity target, View source) {
        this.target = target;

        // The field is named topBackLayout while the id is top_back_layout; the description string
        // uses the field name.
        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        target.first_linearlayout = Utils.findRequiredViewAsType(source, R.id.first_linearlayout, "field 'first_linearlayout'", LinearLayout.class);
        target.second_linearlayout = Utils.findRequiredViewAsType(source, R.id.second_linearlayout, "field 'second_linearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DiseaseStudyDirectoryActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLayout = null;
        target.first_linearlayout = null;
        target.second_linearlayout = null;
    }
}
