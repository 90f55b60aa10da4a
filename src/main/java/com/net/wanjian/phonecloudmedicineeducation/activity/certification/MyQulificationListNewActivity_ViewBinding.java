/*
 * Looks up the back row and the refreshable list by ID under a root view and stores them in the
 * activity's fields; unbind nulls both. A lookup throws an IllegalStateException if the ID is
 * missing or the view has another type. A second unbind throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.certification;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class MyQulificationListNewActivity_ViewBinding implements Unbinder {
  private MyQulificationListNewActivity target;

  public MyQulificationListNewActivity_ViewBinding(MyQulificationListNewActivity target) {
    // Without a root, this searches the window's decor view, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public MyQulificationListNewActivity_ViewBinding(MyQulificationListNewActivity target,
      View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.my_qulificatin_recycler = Utils.findRequiredViewAsType(source, R.id.my_qulificatin_recycler, "field 'my_qulificatin_recycler'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyQulificationListNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.my_qulificatin_recycler = null;
  }
}
