/*
 * Binds a DMBESignActivity's view fields by looking up each required view by ID in a source view
 * and casting it to the field's type, and sets them all back to null on unbind. The constructor
 * taking only the activity uses its window's decor view as that source.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMBESignActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; it becomes null on unbind, which is how a repeated unbind is
   * detected.
   */
  private DMBESignActivity target;

  @UiThread
  public DMBESignActivity_ViewBinding(DMBESignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DMBESignActivity_ViewBinding(DMBESignActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the ID is missing
    // from the source or holds a view of another type.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.signIn_button, "field 'btnSignIn'", Button.class);
    target.btnSignOut = Utils.findRequiredViewAsType(source, R.id.signOut_button, "field 'btnSignOut'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.idRefresh = Utils.findRequiredViewAsType(source, R.id.id_refresh, "field 'idRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DMBESignActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; later code in the activity
    // reading them gets null.
    target.topBackLayout = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.btnSignIn = null;
    target.btnSignOut = null;
    target.recyclerView = null;
    target.idRefresh = null;
  }
}
