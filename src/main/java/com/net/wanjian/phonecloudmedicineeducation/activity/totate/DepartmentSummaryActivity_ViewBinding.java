/*
 * Binds DepartmentSummaryActivity's 17 view fields with ButterKnife. Three views, the back layout,
 * the require text and the confirm button, are assigned and also get debouncing click listeners
 * that all forward to the activity's single onclick, which must tell them apart by view id. The
 * remaining fields are only looked up and cast. unbind nulls every field, detaches the three
 * listeners and refuses a second call.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DepartmentSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; nulled first in unbind so a repeated call is detected.
   */
  private DepartmentSummaryActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener after the
   * activity's field is cleared.
   */
  private View topBackLayoutView;

  private View requireTextView;

  private View confirmBtnView;

  public DepartmentSummaryActivity_ViewBinding(DepartmentSummaryActivity target) {
    // Looks views up from the window's decor view, so the content layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentSummaryActivity_ViewBinding(final DepartmentSummaryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; castView then throws if the view is not a
    // LinearLayout, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Same pattern as the back layout: the require TextView is both a bound field and a click
    // source that goes to onclick.
    view = Utils.findRequiredView(source, R.id.require, "field 'require' and method 'onclick'");
    target.require = Utils.castView(view, R.id.require, "field 'require'", TextView.class);
    requireTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These views need no click handling, so findRequiredViewAsType does lookup and cast in one
    // step and throws on a missing id or wrong type.
    target.summaryEdit = Utils.findRequiredViewAsType(source, R.id.summary_edit, "field 'summaryEdit'", EditText.class);
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'imageRecycler'", RecyclerViewX.class);
    target.teacherRecycler = Utils.findRequiredViewAsType(source, R.id.teacher_recycler, "field 'teacherRecycler'", RefreshRecyclerView.class);
    target.teacherStateImg = Utils.findRequiredViewAsType(source, R.id.teacher_state_img, "field 'teacherStateImg'", ImageView.class);
    target.teacherCommentTxt = Utils.findRequiredViewAsType(source, R.id.teacher_comment_txt, "field 'teacherCommentTxt'", TextView.class);
    target.teacherCommentLinear = Utils.findRequiredViewAsType(source, R.id.teacher_comment_linear, "field 'teacherCommentLinear'", LinearLayout.class);
    target.directorRecycler = Utils.findRequiredViewAsType(source, R.id.director_recycler, "field 'directorRecycler'", RefreshRecyclerView.class);
    target.directorStateImg = Utils.findRequiredViewAsType(source, R.id.director_state_img, "field 'directorStateImg'", ImageView.class);
    target.directorFrame = Utils.findRequiredViewAsType(source, R.id.director_frame, "field 'directorFrame'", FrameLayout.class);
    // Third and last click source; confirm taps reach the same onclick as the other two.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onclick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.editTextlength = Utils.findRequiredViewAsType(source, R.id.edit_textlength, "field 'editTextlength'", TextView.class);
    // The text, toggle button and ExpandableTextView are bound as three separate fields, each by
    // its own id.
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandTextView'", ExpandableTextView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    DepartmentSummaryActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise hit null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no view references
    // once unbound.
    target.topBackLayout = null;
    target.require = null;
    target.summaryEdit = null;
    target.imageRecycler = null;
    target.teacherRecycler = null;
    target.teacherStateImg = null;
    target.teacherCommentTxt = null;
    target.teacherCommentLinear = null;
    target.directorRecycler = null;
    target.directorStateImg = null;
    target.directorFrame = null;
    target.confirmBtn = null;
    target.editTextlength = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.expandTextView = null;
    target.top_title_tv = null;

    // Detaching each listener removes the anonymous class's reference to the activity before the
    // view reference is dropped.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    requireTextView.setOnClickListener(null);
    requireTextView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
