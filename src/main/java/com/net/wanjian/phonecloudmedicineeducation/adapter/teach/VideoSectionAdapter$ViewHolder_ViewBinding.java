/*
 * Looks up the five views of a video-section row by resource id and stores them in the holder's
 * fields, then clears those fields again on unbind. The constructor throws if any required view is
 * missing from the row or is not of the named class, so the row layout must contain every id
 * listed here.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class VideoSectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoSectionAdapter.ViewHolder target;

  public VideoSectionAdapter$ViewHolder_ViewBinding(VideoSectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTimeTxt = Utils.findRequiredViewAsType(source, R.id.item_time_txt, "field 'itemTimeTxt'", TextView.class);
    target.itemTimeTxt1 = Utils.findRequiredViewAsType(source, R.id.item_time_txt1, "field 'itemTimeTxt1'", TextView.class);
    target.itemTimeTxt2 = Utils.findRequiredViewAsType(source, R.id.item_time_txt2, "field 'itemTimeTxt2'", TextView.class);
    target.xiti = Utils.findRequiredViewAsType(source, R.id.xiti, "field 'xiti'", LinearLayout.class);
    target.videoListRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_list, "field 'videoListRefreshRecyclerView'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoSectionAdapter.ViewHolder target = this.target;
    // unbind works only once: target doubles as the already-used flag, so it is nulled before the
    // fields are cleared and a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTimeTxt = null;
    target.itemTimeTxt1 = null;
    target.itemTimeTxt2 = null;
    target.xiti = null;
    target.videoListRefreshRecyclerView = null;
  }
}
