/*
 * Puts four views of a QuestionPublishActivity into its fields by resource id, and sets them back
 * to null on unbind. The one-argument constructor searches the activity window's decor view, and
 * the two-argument one searches any root view it is given. Each ButterKnife lookup requires the
 * view to exist with the stated type. unbind works once: it clears target first, so any later call
 * fails the null check and throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class QuestionPublishActivity_ViewBinding implements Unbinder {
    private QuestionPublishActivity target;

    public QuestionPublishActivity_ViewBinding(QuestionPublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuestionPublishActivity_ViewBinding(QuestionPublishActivity target, View source) {
        this.target = target;

        target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
        target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
        target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
        target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
    }

    @Override
    public void unbind() {
        QuestionPublishActivity target = this.target;
        // Because target is nulled on the next line, a second unbind lands here instead of
        // clearing fields on an activity already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbarBackLayout = null;
        target.data_list = null;
        target.first_button = null;
        target.submit_textview = null;
    }
}
