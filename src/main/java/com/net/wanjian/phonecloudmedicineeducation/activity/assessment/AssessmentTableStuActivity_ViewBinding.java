/*
 * Binds the student list screen's views to fields of AssessmentTableStuActivity and sends clicks
 * on the back bar and the classify and time filter bars to that activity's onclick. The
 * constructor does all the lookups. unbind nulls every bound field and removes the three
 * listeners, whose views are kept here for that reason. A second unbind call throws, because the
 * target field is the only record of whether binding is still live.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assessment;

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

public class AssessmentTableStuActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared on unbind. A null value means the bindings are already
   * gone.
   */
  private AssessmentTableStuActivity target;

  /**
   * Remembers the back bar so its listener can be removed later. The next two fields play the same
   * role for the filter bars.
   */
  private View view2131233248;

  private View view2131231636;

  private View view2131231657;

  @UiThread
  public AssessmentTableStuActivity_ViewBinding(AssessmentTableStuActivity target) {
    // Falls back to the decor view as root, which requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentTableStuActivity_ViewBinding(final AssessmentTableStuActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with the quoted field and method names if the layout lacks this id, so layout changes
    // surface at bind time.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    // Repeated taps are ignored until the main thread has finished handling the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back and both filter bars share this one handler, which must branch on the clicked view.
        target.onclick(p0);
      }
    });
    // The lookup and cast are combined, so a view of the wrong type fails here rather than later
    // at use.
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
    target.fliterTimeTxt = Utils.findRequiredViewAsType(source, R.id.fliter_time_txt, "field 'fliterTimeTxt'", TextView.class);
    target.fliterTimeImg = Utils.findRequiredViewAsType(source, R.id.fliter_time_img, "field 'fliterTimeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fliter_time, "field 'fliterTime' and method 'onclick'");
    target.fliterTime = Utils.castView(view, R.id.fliter_time, "field 'fliterTime'", LinearLayout.class);
    view2131231657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.filterLinear = Utils.findRequiredViewAsType(source, R.id.filter_linear, "field 'filterLinear'", LinearLayout.class);
    target.assessmentList = Utils.findRequiredViewAsType(source, R.id.assessment_list, "field 'assessmentList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentTableStuActivity target = this.target;
    // Guards against double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.fliterClassifyTxt = null;
    target.fliterClassifyImg = null;
    target.fliterClassify = null;
    target.fliterTimeTxt = null;
    target.fliterTimeImg = null;
    target.fliterTime = null;
    target.filterLinear = null;
    target.assessmentList = null;
    target.noDataLayout = null;

    // Detaching listeners ends the views' hold on the activity through the captured final target.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131231636.setOnClickListener(null);
    view2131231636 = null;
    view2131231657.setOnClickListener(null);
    view2131231657 = null;
  }
}
