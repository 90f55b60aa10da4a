/*
 * Finds each view of an exercise-item row and stores it in the matching field of
 * ActivityExercisesItemAdapter.ViewHolder, and unbind later sets those fields back to null. The
 * constructor fills every field before the holder is used. unbind can run only once, since a
 * second call finds no target and throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ActivityExercisesItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null in unbind, which is what marks the bindings as cleared.
   */
  private ActivityExercisesItemAdapter.ViewHolder target;

  @UiThread
  public ActivityExercisesItemAdapter$ViewHolder_ViewBinding(ActivityExercisesItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not the requested
    // class, and the message names the field, so layout ids and field types must stay matched.
    target.itemTimeTxt = Utils.findRequiredViewAsType(source, R.id.item_time_txt, "field 'itemTimeTxt'", TextView.class);
    target.videoListRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_list, "field 'videoListRefreshRecyclerView'", RefreshRecyclerView.class);
    target.wrong = Utils.findRequiredViewAsType(source, R.id.wrong, "field 'wrong'", LinearLayout.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", LinearLayout.class);
    target.item_time_txt3 = Utils.findRequiredViewAsType(source, R.id.item_time_txt3, "field 'item_time_txt3'", TextView.class);
    target.item_time_txt4 = Utils.findRequiredViewAsType(source, R.id.item_time_txt4, "field 'item_time_txt4'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", LinearLayout.class);
    target.note_txt = Utils.findRequiredViewAsType(source, R.id.note_txt, "field 'note_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityExercisesItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTimeTxt = null;
    target.videoListRefreshRecyclerView = null;
    target.wrong = null;
    target.right = null;
    target.item_time_txt3 = null;
    target.item_time_txt4 = null;
    target.note = null;
    target.note_txt = null;
  }
}
