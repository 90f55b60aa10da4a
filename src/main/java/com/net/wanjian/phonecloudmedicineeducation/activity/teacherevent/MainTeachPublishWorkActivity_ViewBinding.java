/*
 * Binds the six @BindView fields of MainTeachPublishWorkActivity by looking their ids up under a
 * root view, and sets them back to null on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MainTeachPublishWorkActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private MainTeachPublishWorkActivity target;

  @UiThread
  public MainTeachPublishWorkActivity_ViewBinding(MainTeachPublishWorkActivity target) {
    // Searches the window's decor view, so every id must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTeachPublishWorkActivity_ViewBinding(MainTeachPublishWorkActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: the quoted description names the field in the error raised when the
    // view is missing or of another type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.worknotes, "field 'notes'", EditText.class);
    target.notesLength = Utils.findRequiredViewAsType(source, R.id.worknotes_length, "field 'notesLength'", TextView.class);
    target.workpublishtv = Utils.findRequiredViewAsType(source, R.id.workpublishtv, "field 'workpublishtv'", TextView.class);
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTeachPublishWorkActivity target = this.target;
    // unbind may run only once per binding; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; they are null afterwards,
    // so they must not be used after unbind.
    target.mListView = null;
    target.topbarBackLayout = null;
    target.notes = null;
    target.notesLength = null;
    target.workpublishtv = null;
    target.title_textview = null;
  }
}
