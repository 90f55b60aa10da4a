/*
 * Connects five views of NewEvaluateDetailsActivity to its fields by resource id, looking each one
 * up under the window's decor view unless another root is given. A missing view or a view of the
 * wrong class makes the lookup fail at once rather than leaving a null field. unbind() clears
 * those fields and the stored target, so a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class NewEvaluateDetailsActivity_ViewBinding implements Unbinder {
    private NewEvaluateDetailsActivity target;

    public NewEvaluateDetailsActivity_ViewBinding(NewEvaluateDetailsActivity target) {
        // Uses the whole window as the search root, so the activity's content view must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public NewEvaluateDetailsActivity_ViewBinding(NewEvaluateDetailsActivity target, View source) {
        this.target = target;

        // The quoted field name is passed along for the lookup's error message when the id is
        // absent or the view has a different class.
        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.evaluateDetailsTeacherContentRecycler = Utils.findRequiredViewAsType(source, R.id.evaluate_details_teacher_content_recycler, "field 'evaluateDetailsTeacherContentRecycler'", RefreshRecyclerView.class);
        target.evaluateDetailsTeacherContentRootLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_details_teacher_content_root_layout, "field 'evaluateDetailsTeacherContentRootLayout'", LinearLayout.class);
        target.topTitleRightTv = Utils.findRequiredViewAsType(source, R.id.top_title_right_tv, "field 'topTitleRightTv'", TextView.class);
    }

    @Override
    public void unbind() {
        NewEvaluateDetailsActivity target = this.target;
        // The target is cleared just below, so reaching this point means unbind() was already
        // called once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLayout = null;
        target.topTitleTv = null;
        target.evaluateDetailsTeacherContentRecycler = null;
        target.evaluateDetailsTeacherContentRootLayout = null;
        target.topTitleRightTv = null;
    }
}
