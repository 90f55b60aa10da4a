/*
 * Binds the pager, correction list and header text of TeacherViewDrawCorrentDetailActivity to
 * views by id, and clears them on unbind. A lookup fails at once if an id is absent or its view
 * has another class. Calling unbind a second time throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.PhotoViewPager;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TeacherViewDrawCorrentDetailActivity_ViewBinding implements Unbinder {
  private TeacherViewDrawCorrentDetailActivity target;

  public TeacherViewDrawCorrentDetailActivity_ViewBinding(TeacherViewDrawCorrentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherViewDrawCorrentDetailActivity_ViewBinding(TeacherViewDrawCorrentDetailActivity target, View source) {
    this.target = target;

    target.photoViewpager = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'photoViewpager'", PhotoViewPager.class);
    target.corrent_list = Utils.findRequiredViewAsType(source, R.id.corrent_list, "field 'corrent_list'", RefreshRecyclerView.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherViewDrawCorrentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what makes the second unbind throw.
    this.target = null;

    target.photoViewpager = null;
    target.corrent_list = null;
    target.first_textview = null;
  }
}
