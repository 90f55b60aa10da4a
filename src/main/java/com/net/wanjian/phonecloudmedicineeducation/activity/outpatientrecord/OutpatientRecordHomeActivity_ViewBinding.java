/*
 * Binds the views of the OutpatientRecordHomeActivity layout to that activity's fields and routes
 * clicks on the classify and time filter rows to its onclick method. The constructor resolves each
 * id under the given root and throws if a view is absent or has an unexpected type. The two
 * clickable views are remembered in this object's fields. unbind later clears the activity's
 * fields and removes those listeners, and it is valid only once for each binding object.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord;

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

public class OutpatientRecordHomeActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; set to null on unbind, so its null state marks a binding that has already
   * been cleared.
   */
  private OutpatientRecordHomeActivity target;

  /**
   * Holds the classify row so that its listener can be detached in unbind.
   */
  private View fliterClassifyClickView;

  private View fliterTimeClickView;

  public OutpatientRecordHomeActivity_ViewBinding(OutpatientRecordHomeActivity target) {
    // Searches under the window's decor view, which holds views only after the activity has set
    // its content layout.
    this(target, target.getWindow().getDecorView());
  }

  public OutpatientRecordHomeActivity_ViewBinding(final OutpatientRecordHomeActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topCreateTv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'topCreateTv'", TextView.class);
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.fliterClassifyTxt = Utils.findRequiredViewAsType(source, R.id.fliter_classify_txt, "field 'fliterClassifyTxt'", TextView.class);
    target.fliterClassifyImg = Utils.findRequiredViewAsType(source, R.id.fliter_classify_img, "field 'fliterClassifyImg'", ImageView.class);
    // The same view serves as both the typed field and the click source, so it is fetched once and
    // then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.fliter_classify, "field 'fliterClassify' and method 'onclick'");
    target.fliterClassify = Utils.castView(view, R.id.fliter_classify, "field 'fliterClassify'", LinearLayout.class);
    fliterClassifyClickView = view;
    // Debouncing drops rapid repeat taps, and the listener captures the final target parameter to
    // call onclick.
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
    fliterTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.filterLinear = Utils.findRequiredViewAsType(source, R.id.filter_linear, "field 'filterLinear'", LinearLayout.class);
    target.evaluateRightList = Utils.findRequiredViewAsType(source, R.id.evaluate_right_list, "field 'evaluateRightList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    OutpatientRecordHomeActivity target = this.target;
    // Guards against double unbinding; the target reference is read and nulled before any field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topTitleTv = null;
    target.topCreateTv = null;
    target.topBackTextTv = null;
    target.fliterClassifyTxt = null;
    target.fliterClassifyImg = null;
    target.fliterClassify = null;
    target.fliterTimeTxt = null;
    target.fliterTimeImg = null;
    target.fliterTime = null;
    target.filterLinear = null;
    target.evaluateRightList = null;
    target.noDataLayout = null;

    // Detaching the listeners releases the captured activity reference that the views would
    // otherwise still hold.
    fliterClassifyClickView.setOnClickListener(null);
    fliterClassifyClickView = null;
    fliterTimeClickView.setOnClickListener(null);
    fliterTimeClickView = null;
  }
}
