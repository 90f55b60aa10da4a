/*
 * Connects a VideoEducationAdapter.ViewHolder to its row. The constructor finds six text views by
 * id in the source view and stores them in the holder's fields. Unbind nulls all six fields so the
 * holder drops its references to the views.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class VideoEducationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoEducationAdapter.ViewHolder target;

  public VideoEducationAdapter$ViewHolder_ViewBinding(VideoEducationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name if its id is missing or the view is not a TextView.
    target.itemTitleTxt = Utils.findRequiredViewAsType(source, R.id.item_title_txt, "field 'itemTitleTxt'", TextView.class);
    target.itemStateTxt = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'itemStateTxt'", TextView.class);
    target.itemTimeTxt = Utils.findRequiredViewAsType(source, R.id.item_time_txt, "field 'itemTimeTxt'", TextView.class);
    target.itemRotationTxt = Utils.findRequiredViewAsType(source, R.id.item_rotation_txt, "field 'itemRotationTxt'", TextView.class);
    target.itemVideoCountTxt = Utils.findRequiredViewAsType(source, R.id.item_video_count_txt, "field 'itemVideoCountTxt'", TextView.class);
    target.itemTimeLengthTxt = Utils.findRequiredViewAsType(source, R.id.item_time_length_txt, "field 'itemTimeLengthTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoEducationAdapter.ViewHolder target = this.target;
    // Calling unbind again throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleTxt = null;
    target.itemStateTxt = null;
    target.itemTimeTxt = null;
    target.itemRotationTxt = null;
    target.itemVideoCountTxt = null;
    target.itemTimeLengthTxt = null;
  }
}
