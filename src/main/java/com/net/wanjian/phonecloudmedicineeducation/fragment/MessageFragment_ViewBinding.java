/*
 * Wires MessageFragment's tab labels, header labels and frame to the views of its layout, and
 * routes clicks on three of them to its onClick. The constructor keeps references to the clickable
 * views so unbind can detach their listeners. unbind nulls the fragment's fields; calling it a
 * second time throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Held separately from the target's fields so that unbind can remove the listeners, including
   * the one on the "more" button, which has no field in the fragment.
   */
  private View fragmentEventTvView;
  private View fragmentSystemTvView;
  private View topMoreTvView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description names both the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.fragment_event_tv, "field 'fragmentEventTv' and method 'onClick'");
    target.fragmentEventTv = Utils.castView(view, R.id.fragment_event_tv, "field 'fragmentEventTv'", TextView.class);
    fragmentEventTvView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then forwards to the fragment's single onClick, which tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_system_tv, "field 'fragmentSystemTv' and method 'onClick'");
    target.fragmentSystemTv = Utils.castView(view, R.id.fragment_system_tv, "field 'fragmentSystemTv'", TextView.class);
    fragmentSystemTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.fragmentMessageFrame = Utils.findRequiredViewAsType(source, R.id.fragment_message_frame, "field 'fragmentMessageFrame'", FrameLayout.class);
    target.topLeftTv = Utils.findRequiredViewAsType(source, R.id.top_left_tv, "field 'topLeftTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    // This view is bound only for its click; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.top_more_tv, "method 'onClick'");
    topMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // target doubles as the bound-or-not flag, so a second unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentEventTv = null;
    target.fragmentSystemTv = null;
    target.fragmentMessageFrame = null;
    target.topLeftTv = null;
    target.topRightTv = null;

    // Listeners are cleared before the references are dropped, so a late click cannot reach a
    // fragment whose fields are already null.
    fragmentEventTvView.setOnClickListener(null);
    fragmentEventTvView = null;
    fragmentSystemTvView.setOnClickListener(null);
    fragmentSystemTvView = null;
    topMoreTvView.setOnClickListener(null);
    topMoreTvView = null;
  }
}
