/*
 * Binds the activity's views by id and routes clicks on the back, search, category and date views
 * to its onclick method. The constructor looks up each required view, casts it into the activity's
 * fields and keeps the four clickable views. unbind clears the fields and listeners and can run
 * only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.openresource;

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

public class OpenResourceActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. unbind checks this to reject a second call.
   */
  private OpenResourceActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View topBackLayoutView;

  private View searchView;

  private View fliterClassifyView;

  private View fliterTimeView;

  /**
   * Binds against the window's decor view, so the layout must already be set.
   */
  public OpenResourceActivity_ViewBinding(OpenResourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenResourceActivity_ViewBinding(final OpenResourceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // ButterKnife's debouncing listener drops clicks that follow too quickly across bound views,
    // then forwards to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onclick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", LinearLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // These views get no click handler and are only looked up and cast.
    target.fliterClassifyTxt = Utils.findRequiredViewAsType(source, R.id.fliter_classify_txt, "field 'fliterClassifyTxt'", TextView.class);
    target.fliterClassifyImg = Utils.findRequiredViewAsType(source, R.id.fliter_classify_img, "field 'fliterClassifyImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fliter_classify, "field 'fliterClassify' and method 'onclick'");
    target.fliterClassify = Utils.castView(view, R.id.fliter_classify, "field 'fliterClassify'", LinearLayout.class);
    fliterClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.fliterTimeTxt = Utils.findRequiredViewAsType(source, R.id.fliter_time_txt, "field 'fliterTimeTxt'", TextView.class);
    target.fliterTimeImg = Utils.findRequiredViewAsType(source, R.id.fliter_time_img, "field 'fliterTimeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fliter_time, "field 'fliterTime' and method 'onclick'");
    target.fliterTime = Utils.castView(view, R.id.fliter_time, "field 'fliterTime'", LinearLayout.class);
    fliterTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.filterLinear = Utils.findRequiredViewAsType(source, R.id.filter_linear, "field 'filterLinear'", LinearLayout.class);
    target.openList = Utils.findRequiredViewAsType(source, R.id.open_list, "field 'openList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  /**
   * Nulls every bound field and detaches the click listeners so the views no longer reference the
   * activity.
   */
  @Override
  public void unbind() {
    OpenResourceActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.search = null;
    target.fliterClassifyTxt = null;
    target.fliterClassifyImg = null;
    target.fliterClassify = null;
    target.fliterTimeTxt = null;
    target.fliterTimeImg = null;
    target.fliterTime = null;
    target.filterLinear = null;
    target.openList = null;
    target.noDataLayout = null;

    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    fliterClassifyView.setOnClickListener(null);
    fliterClassifyView = null;
    fliterTimeView.setOnClickListener(null);
    fliterTimeView = null;
  }
}
