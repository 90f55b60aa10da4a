/*
 * Binds ExamNoteActivity's back bar, web view and title text to its fields and sends clicks on the
 * back bar and on the attachment view to the activity's onclick. The attachment view is looked up
 * only so a listener can be attached and is not stored on the activity. unbind clears the three
 * fields, detaches both listeners and throws on a second call.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;

public class ExamNoteActivity_ViewBinding implements Unbinder {
  private ExamNoteActivity target;

  private View view2131233248;

  /**
   * Kept only so unbind can remove its listener, because the activity has no field for this view.
   */
  private View view2131230872;

  public ExamNoteActivity_ViewBinding(ExamNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamNoteActivity_ViewBinding(final ExamNoteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mAdvancedWebView = Utils.findRequiredViewAsType(source, R.id.advanced_webview, "field 'mAdvancedWebView'", AdvancedWebView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'titleTextView'", TextView.class);
    // The description names only the method since there is no field, but the lookup still throws
    // if the layout lacks attachment_txt.
    view = Utils.findRequiredView(source, R.id.attachment_txt, "method 'onclick'");
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.mAdvancedWebView = null;
    target.titleTextView = null;

    // Both listeners capture the activity, so they are removed here to release it along with the
    // fields.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
  }
}
