/*
 * Finds the back layout, title text, tab layout and view pager of a QuestionStudentListActivity by
 * resource id, stores them in its fields and nulls them on unbind. With one argument, the lookups
 * search the window's decor view; with two, they search the given root view. ButterKnife throws if
 * any view is missing or has another type. A second unbind throws because target has already been
 * cleared.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class QuestionStudentListActivity_ViewBinding implements Unbinder {
    private QuestionStudentListActivity target;

    public QuestionStudentListActivity_ViewBinding(QuestionStudentListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuestionStudentListActivity_ViewBinding(QuestionStudentListActivity target, View source) {
        this.target = target;

        target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
        target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
        target.first_tablayout = Utils.findRequiredViewAsType(source, R.id.first_tablayout, "field 'first_tablayout'", TabLayout.class);
        target.first_viewpager = Utils.findRequiredViewAsType(source, R.id.first_viewpager, "field 'first_viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        QuestionStudentListActivity target = this.target;
        // target is set to null just below, so this check rejects every call after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbarBackLayout = null;
        target.title_textview = null;
        target.first_tablayout = null;
        target.first_viewpager = null;
    }
}
