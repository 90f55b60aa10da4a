/*
 * Connects DepartmentSummaryDetailActivity to its layout with ButterKnife. The constructor assigns
 * every required view to the activity's fields. It wires the back layout and the confirm button to
 * debouncing click listeners that both call the activity's onclick, which branches on the view id.
 * unbind() nulls those fields and detaches both listeners, and it may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class DepartmentSummaryDetailActivity_ViewBinding implements Unbinder {
  private DepartmentSummaryDetailActivity target;

  /**
   * Keeps the back layout view only so that unbind can clear its listener; view2131231029 does the
   * same for the confirm button.
   */
  private View view2131233248;

  private View view2131231029;

  public DepartmentSummaryDetailActivity_ViewBinding(
      DepartmentSummaryDetailActivity target) {
    // Searches from the window's decor view, so the content view must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentSummaryDetailActivity_ViewBinding(
      final DepartmentSummaryDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is missing,
    // so a layout without the back layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    // The debouncing wrapper collapses quick repeated taps, so the back action is not triggered
    // twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // Each findRequiredViewAsType both finds and casts the view; a missing id or a widget of a
    // different type throws here instead of leaving a null field.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.majorTxt = Utils.findRequiredViewAsType(source, R.id.major_txt, "field 'majorTxt'", TextView.class);
    target.officeTxt = Utils.findRequiredViewAsType(source, R.id.office_txt, "field 'officeTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.confrimTimeTxt = Utils.findRequiredViewAsType(source, R.id.confrim_time_txt, "field 'confrimTimeTxt'", TextView.class);
    target.approvalTxt = Utils.findRequiredViewAsType(source, R.id.approval_txt, "field 'approvalTxt'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandTextView'", ExpandableTextView.class);
    target.imgRecycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'imgRecycler'", RecyclerViewX.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
    // The confirm button is both stored in confirmBtn and wired to onclick, which is why it goes
    // through findRequiredView and castView separately.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onclick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    view2131231029 = view;
    // Both listeners call the same onclick method, so that method must handle R.id.confirm_btn and
    // R.id.top_back_layout by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    DepartmentSummaryDetailActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding counts as spent even before the individual fields
    // are released.
    this.target = null;

    target.topBackLayout = null;
    target.headIv = null;
    target.nameTv = null;
    target.majorTxt = null;
    target.officeTxt = null;
    target.timeTxt = null;
    target.confrimTimeTxt = null;
    target.approvalTxt = null;
    target.linearLayout = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.expandTextView = null;
    target.imgRecycler = null;
    target.commentEdit = null;
    target.confirmBtn = null;
    target.scrollView = null;

    // Detaching the anonymous listeners breaks their references to the activity, so the views no
    // longer keep it reachable.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
  }
}
