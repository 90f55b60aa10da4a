/*
 * Connects the quick-menu editing screen's fields to views found under a root view, sends clicks
 * on the back layout and on the attachment text to the screen's onclick method, and undoes all of
 * this in unbind. The one-argument constructor takes the window's decor view as the root and hands
 * off to the two-argument one, which looks up each view by id and casts it to its field's type.
 * unbind may run only once: it clears the target reference first, so a second call throws. It then
 * nulls every bound field and detaches both click listeners, so the views no longer refer to the
 * screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class EditHomeQuickMenuActivity_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private EditHomeQuickMenuActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back layout.
   */
  private View view2131233248;

  /**
   * Kept only so unbind can remove the listener set on the attachment text.
   */
  private View view2131230872;

  public EditHomeQuickMenuActivity_ViewBinding(EditHomeQuickMenuActivity target) {
    // Searches the whole window, so every id looked up below must exist in the screen's content by
    // the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditHomeQuickMenuActivity_ViewBinding(final EditHomeQuickMenuActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text is
    // used only in that error message.
    target.homeTeachingIconRecycler = Utils.findRequiredViewAsType(source, R.id.home_teaching_icon_recycler, "field 'homeTeachingIconRecycler'", RecyclerViewX.class);
    target.homeNewHeadTeachLayout = Utils.findRequiredViewAsType(source, R.id.home_new_head_teach_layout, "field 'homeNewHeadTeachLayout'", LinearLayout.class);
    target.internshipLayout = Utils.findRequiredViewAsType(source, R.id.home_new_head_internship_layout, "field 'internshipLayout'", LinearLayout.class);
    target.home_internship_icon_recycler = Utils.findRequiredViewAsType(source, R.id.home_internship_icon_recycler, "field 'home_internship_icon_recycler'", RecyclerViewX.class);
    target.homeDopsRotationIconRecycler = Utils.findRequiredViewAsType(source, R.id.home_dops_rotation_icon_recycler, "field 'homeDopsRotationIconRecycler'", RecyclerViewX.class);
    target.home_trainee_icon_recycler = Utils.findRequiredViewAsType(source, R.id.home_trainee_icon_recycler, "field 'home_trainee_icon_recycler'", RecyclerViewX.class);
    target.homeNewHeadDopsRotationLayout = Utils.findRequiredViewAsType(source, R.id.home_new_head_dops_rotation_layout, "field 'homeNewHeadDopsRotationLayout'", LinearLayout.class);
    target.homeOtherIconRecycler = Utils.findRequiredViewAsType(source, R.id.home_other_icon_recycler, "field 'homeOtherIconRecycler'", RecyclerViewX.class);
    target.homeNewHeadOtherLayout = Utils.findRequiredViewAsType(source, R.id.home_new_head_other_layout, "field 'homeNewHeadOtherLayout'", LinearLayout.class);
    target.home_new_head_trainee_layout = Utils.findRequiredViewAsType(source, R.id.home_new_head_trainee_layout, "field 'home_new_head_trainee_layout'", LinearLayout.class);
    target.home_department_manage_layout = Utils.findRequiredViewAsType(source, R.id.home_department_manage_layout, "field 'home_department_manage_layout'", LinearLayout.class);
    target.home_dm_icon_recycler = Utils.findRequiredViewAsType(source, R.id.home_dm_icon_recycler, "field 'home_dm_icon_recycler'", RecyclerViewX.class);
    // Clickable views take two steps, a plain lookup and then a cast, so the same View object can
    // be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    // The debouncing listener ignores clicks that come before it has re-enabled itself, so rapid
    // taps call onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attachment_txt, "field 'attachmentTxt' and method 'onclick'");
    target.attachmentTxt = Utils.castView(view, R.id.attachment_txt, "field 'attachmentTxt'", TextView.class);
    view2131230872 = view;
    // Both clickable views share one handler, and onclick tells them apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", RecyclerViewX.class);
    target.cygn_title_textview = Utils.findRequiredViewAsType(source, R.id.cygn_title_textview, "field 'cygn_title_textview'", TextView.class);
    target.presentation_textview = Utils.findRequiredViewAsType(source, R.id.presentation_textview, "field 'presentation_textview'", TextView.class);
    target.homeOrderResourceIconRecycler = Utils.findRequiredViewAsType(source, R.id.home_order_resource_icon_recycler, "field 'homeOrderResourceIconRecycler'", RecyclerViewX.class);
    target.homeNewHeadOrderResourceLayout = Utils.findRequiredViewAsType(source, R.id.home_new_head_order_resource_layout, "field 'homeNewHeadOrderResourceLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing the field lets the rest of the method keep working on the
    // screen.
    EditHomeQuickMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTeachingIconRecycler = null;
    target.homeNewHeadTeachLayout = null;
    target.internshipLayout = null;
    target.home_internship_icon_recycler = null;
    target.homeDopsRotationIconRecycler = null;
    target.home_trainee_icon_recycler = null;
    target.homeNewHeadDopsRotationLayout = null;
    target.homeOtherIconRecycler = null;
    target.homeNewHeadOtherLayout = null;
    target.home_new_head_trainee_layout = null;
    target.home_department_manage_layout = null;
    target.home_dm_icon_recycler = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.attachmentTxt = null;
    target.topLayout = null;
    target.edit = null;
    target.cygn_title_textview = null;
    target.presentation_textview = null;
    target.homeOrderResourceIconRecycler = null;
    target.homeNewHeadOrderResourceLayout = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // holding the screen.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
  }
}
