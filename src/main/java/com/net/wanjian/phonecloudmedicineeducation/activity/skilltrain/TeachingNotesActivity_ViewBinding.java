/*
 * Binds a TeachingNotesActivity to its layout by looking up each required view by id inside a
 * source view and storing it in the activity's fields. Clicks on the back layout and the submit
 * button both go to the activity's onclick method through debouncing listeners. The one-argument
 * constructor uses the activity window's decor view as the source. unbind clears the fields and
 * detaches both listeners, and it can succeed only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TeachingNotesActivity_ViewBinding implements Unbinder {
  private TeachingNotesActivity target;

  /**
   * Kept so that unbind can still detach the back layout's listener after the activity's field has
   * been set to null.
   */
  private View topbarBackLayoutView;

  /**
   * Kept for the same reason as topbarBackLayoutView, so unbind can remove the submit button's
   * listener.
   */
  private View submitBtnView;

  public TeachingNotesActivity_ViewBinding(TeachingNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeachingNotesActivity_ViewBinding(final TeachingNotesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the source, so the
    // layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    topbarBackLayoutView = view;
    // A DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so onclick
    // is not run twice for one fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.notestitleTextview = Utils.findRequiredViewAsType(source, R.id.notestitletextview, "field 'notestitleTextview'", TextView.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", EditText.class);
    target.notesLength = Utils.findRequiredViewAsType(source, R.id.notes_length, "field 'notesLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onclick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeachingNotesActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.orderListTopbarLayout = null;
    target.notestitleTextview = null;
    target.notes = null;
    target.notesLength = null;
    target.submitBtn = null;

    topbarBackLayoutView.setOnClickListener(null);
    topbarBackLayoutView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
