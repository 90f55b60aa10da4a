/*
 * Connects the ViewHolder's four view fields to the matching views inside one question row. The
 * constructor looks each one up by id under source and casts it to the declared widget type, and
 * unbind later drops those references. The holder must be bound before its fields are read, and
 * unbind may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class QuestionPublishAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; unbind sets it to null, which is how a second unbind is detected.
   */
  private QuestionPublishAdapter.ViewHolder target;

  @UiThread
  public QuestionPublishAdapter$ViewHolder_ViewBinding(QuestionPublishAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or holds a
    // different widget type.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.remark_edittext = Utils.findRequiredViewAsType(source, R.id.remark_edittext, "field 'remark_edittext'", EditText.class);
    target.first_image_recycler = Utils.findRequiredViewAsType(source, R.id.first_image_recycler, "field 'first_image_recycler'", RecyclerViewX.class);
    target.delete_button = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'delete_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionPublishAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.remark_edittext = null;
    target.first_image_recycler = null;
    target.delete_button = null;
  }
}
