/*
 * Generated ButterKnife binding for RecordStudentPhotoActivity: it looks up nine views, assigns
 * them to the activity's fields, and routes clicks on the left frame, right frame and record
 * button to the activity's single onclick method. It keeps those three views so unbind can detach
 * their listeners as well as null the fields, after which the binding cannot be used again.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RecordStudentPhotoActivity_ViewBinding implements Unbinder {
  private RecordStudentPhotoActivity target;

  /**
   * Held only so unbind can remove the click listeners installed below.
   */
  private View leftFrameClickView;
  private View rightFrameClickView;
  private View recordBtnClickView;

  @UiThread
  public RecordStudentPhotoActivity_ViewBinding(RecordStudentPhotoActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordStudentPhotoActivity_ViewBinding(final RecordStudentPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    // findRequiredView throws if the id is absent and castView then checks the type, so one lookup
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.left_frame, "field 'leftFrame' and method 'onclick'");
    target.leftFrame = Utils.castView(view, R.id.left_frame, "field 'leftFrame'", FrameLayout.class);
    leftFrameClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap does not run
    // onclick twice; the clicked view p0 is passed on so onclick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_frame, "field 'rightFrame' and method 'onclick'");
    target.rightFrame = Utils.castView(view, R.id.right_frame, "field 'rightFrame'", FrameLayout.class);
    rightFrameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.photo_recycler, "field 'photoRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.record_btn, "field 'recordBtn' and method 'onclick'");
    target.recordBtn = Utils.castView(view, R.id.record_btn, "field 'recordBtn'", Button.class);
    recordBtnClickView = view;
    // The record button gets the same kind of listener, so all three clickable views share the one
    // onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordStudentPhotoActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.cancel = null;
    target.leftFrame = null;
    target.topTitleTv = null;
    target.rightFrame = null;
    target.edit = null;
    target.delete = null;
    target.photoRecycler = null;
    target.recordBtn = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    leftFrameClickView.setOnClickListener(null);
    leftFrameClickView = null;
    rightFrameClickView.setOnClickListener(null);
    rightFrameClickView = null;
    recordBtnClickView.setOnClickListener(null);
    recordBtnClickView = null;
  }
}
