/*
 * Finds each view that SearchTeacherEventActivity uses by its id: the search box, the close and
 * clear-history icons, the tag group, the refreshable list, the search panel and the progress bar.
 * It stores them in the activity's fields and sets those fields back to null on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument form searches a
 * given root. Every lookup is required, so a missing id or a view of the wrong type fails at
 * construction.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import me.gujun.android.taggroup.TagGroup;

public class SearchTeacherEventActivity_ViewBinding implements Unbinder {
    private SearchTeacherEventActivity target;

    @UiThread
    public SearchTeacherEventActivity_ViewBinding(SearchTeacherEventActivity target) {
        // The content view must be set before this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchTeacherEventActivity_ViewBinding(SearchTeacherEventActivity target, View source) {
        this.target = target;

        target.searchTeacherEventSearchEt = Utils.findRequiredViewAsType(source, R.id.search_teacher_event_search_et, "field 'searchTeacherEventSearchEt'", EditText.class);
        target.searchTeacherEventDelIv = Utils.findRequiredViewAsType(source, R.id.search_teacher_event_del_iv, "field 'searchTeacherEventDelIv'", ImageView.class);
        target.teacherEventSearchTaggroup = Utils.findRequiredViewAsType(source, R.id.teacher_event_search_taggroup, "field 'teacherEventSearchTaggroup'", TagGroup.class);
        target.searchTeacherEventDeltagIv = Utils.findRequiredViewAsType(source, R.id.search_teacher_event_deltag_iv, "field 'searchTeacherEventDeltagIv'", ImageView.class);
        // The list field is bound to the project's RefreshRecyclerView type, so the view at this
        // id must be that class or a subclass.
        target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_teacher_recycler_view, "field 'refreshRecyclerView'", RefreshRecyclerView.class);
        target.searchLinearLayout = Utils.findRequiredViewAsType(source, R.id.search_teacher_layout, "field 'searchLinearLayout'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.search_teacher_progressbar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTeacherEventActivity target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null means the activity's listeners and requests must not touch
        // these views after unbind.
        target.searchTeacherEventSearchEt = null;
        target.searchTeacherEventDelIv = null;
        target.teacherEventSearchTaggroup = null;
        target.searchTeacherEventDeltagIv = null;
        target.refreshRecyclerView = null;
        target.searchLinearLayout = null;
        target.progressBar = null;
    }
}
