/*
 * Generated ButterKnife binding that looks up the three views of PublishRangePreSetActivity in its
 * layout, stores them in the activity's fields, and nulls those fields again on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class PublishRangePreSetActivity_ViewBinding implements Unbinder {
  private PublishRangePreSetActivity target;

  @UiThread
  public PublishRangePreSetActivity_ViewBinding(PublishRangePreSetActivity target) {
    // Uses the window's decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishRangePreSetActivity_ViewBinding(PublishRangePreSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.preset_recycler = Utils.findRequiredViewAsType(source, R.id.preset_recycler, "field 'preset_recycler'", RefreshRecyclerView.class);
    target.topbarSearchEt = Utils.findRequiredViewAsType(source, R.id.topbar_search_et, "field 'topbarSearchEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishRangePreSetActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_back_layout = null;
    target.preset_recycler = null;
    target.topbarSearchEt = null;
  }
}
