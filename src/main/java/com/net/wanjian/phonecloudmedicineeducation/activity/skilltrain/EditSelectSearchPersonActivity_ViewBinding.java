/*
 * Binds views of the EditSelectSearchPersonActivity layout into the activity's fields and sends
 * clicks on four of them to the activity's single onclick method. The constructor looks up every
 * view under the given source view. Butter Knife's Utils helpers make a missing or wrongly typed
 * view fail at once. The four clickable views are also kept in this object's fields so that unbind
 * can later detach their listeners. unbind may run only once after construction: it clears the
 * activity fields, removes the listeners and drops its own references.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class EditSelectSearchPersonActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private EditSelectSearchPersonActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back layout; the next three fields
   * do the same for the confirm text, the delete text and the add layout.
   */
  private View view2131233280;

  private View view2131231034;

  private View view2131230990;

  private View view2131231317;

  /**
   * Uses the activity window's decor view as the root for every lookup, so the activity's content
   * view must already be set when this runs.
   */
  public EditSelectSearchPersonActivity_ViewBinding(EditSelectSearchPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditSelectSearchPersonActivity_ViewBinding(final EditSelectSearchPersonActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    view2131233280 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a double tap calls onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onclick, so that method must tell them apart by the view
        // it is passed.
        target.onclick(p0);
      }
    });
    // Views without listeners are found and cast in one step, and this object keeps no reference
    // to them.
    target.choiceSkillPushTitleTv = Utils.findRequiredViewAsType(source, R.id.choice_skill_push_title_tv, "field 'choiceSkillPushTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confrim_txt, "field 'confrimTxt' and method 'onclick'");
    target.confrimTxt = Utils.castView(view, R.id.confrim_txt, "field 'confrimTxt'", TextView.class);
    view2131231034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.editSelectSearchPersonRecycler = Utils.findRequiredViewAsType(source, R.id.edit_select_search_person_recycler, "field 'editSelectSearchPersonRecycler'", RecyclerViewX.class);
    view = Utils.findRequiredView(source, R.id.chioce_skill_push_del_tv, "field 'chioceSkillPushDelTv' and method 'onclick'");
    target.chioceSkillPushDelTv = Utils.castView(view, R.id.chioce_skill_push_del_tv, "field 'chioceSkillPushDelTv'", TextView.class);
    view2131230990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_select_search_person_add_layout, "field 'editSelectSearchPersonAddLayout' and method 'onclick'");
    target.editSelectSearchPersonAddLayout = Utils.castView(view, R.id.edit_select_search_person_add_layout, "field 'editSelectSearchPersonAddLayout'", LinearLayout.class);
    view2131231317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditSelectSearchPersonActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.choiceSkillPushTitleTv = null;
    target.confrimTxt = null;
    target.orderListTopbarLayout = null;
    target.editSelectSearchPersonRecycler = null;
    target.chioceSkillPushDelTv = null;
    target.editSelectSearchPersonAddLayout = null;

    // Removing the listeners releases the anonymous listeners, which hold the activity, together
    // with the views.
    view2131233280.setOnClickListener(null);
    view2131233280 = null;
    view2131231034.setOnClickListener(null);
    view2131231034 = null;
    view2131230990.setOnClickListener(null);
    view2131230990 = null;
    view2131231317.setOnClickListener(null);
    view2131231317 = null;
  }
}
