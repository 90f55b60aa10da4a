/*
 * Connects the activity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view by ID under source (the window's decor view by default),
 * casts it to the field's type and stores it on target. The back button and the category filter
 * get DebouncingOnClickListener instances that forward to onclick. Those two views are also kept
 * in this object so that unbind can remove their listeners.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TeacherEventUpdateActivity_ViewBinding implements Unbinder {
  private TeacherEventUpdateActivity target;

  private View view2131233248;

  private View view2131231636;

  @UiThread
  public TeacherEventUpdateActivity_ViewBinding(TeacherEventUpdateActivity target) {
    // Uses the decor view so the lookup covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherEventUpdateActivity_ViewBinding(final TeacherEventUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    target.teacherEvent_list = Utils.findRequiredViewAsType(source, R.id.teacherEvent_list, "field 'teacherEvent_list'", RefreshRecyclerView.class);
    // findRequiredView fails with the quoted description if the ID is absent. The same view is
    // then cast, stored on target, kept here and given a click listener.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'top_back_layout' and method 'onclick'");
    target.top_back_layout = Utils.castView(view, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    view2131233248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.fliterClassifyTxt = Utils.findRequiredViewAsType(source, R.id.fliter_classify_txt, "field 'fliterClassifyTxt'", TextView.class);
    target.fliterClassifyImg = Utils.findRequiredViewAsType(source, R.id.fliter_classify_img, "field 'fliterClassifyImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fliter_classify, "field 'fliterClassify' and method 'onclick'");
    target.fliterClassify = Utils.castView(view, R.id.fliter_classify, "field 'fliterClassify'", LinearLayout.class);
    view2131231636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.filterLinear = Utils.findRequiredViewAsType(source, R.id.filter_linear, "field 'filterLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherEventUpdateActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.teacherEvent_list = null;
    target.top_back_layout = null;
    target.noDataLayout = null;
    target.topTitleTv = null;
    target.fliterClassifyTxt = null;
    target.fliterClassifyImg = null;
    target.fliterClassify = null;
    target.filterLinear = null;

    // Removing the listeners stops clicks on these views from reaching the activity after unbind.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131231636.setOnClickListener(null);
    view2131231636 = null;
  }
}
