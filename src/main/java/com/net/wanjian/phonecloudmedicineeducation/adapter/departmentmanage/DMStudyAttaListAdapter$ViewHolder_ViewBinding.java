/*
 * Attaches and detaches the four views of an attachment row: two image views and two text views.
 * Each view is found by id under the row root and cast to its type, and a missing or mismatched
 * view throws. unbind clears all four fields and fails on a second call.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * Unbinder for DMStudyAttaListAdapter.ViewHolder, created through ButterKnife.bind in the holder
 * constructor.
 */
public class DMStudyAttaListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DMStudyAttaListAdapter.ViewHolder target;

  public DMStudyAttaListAdapter$ViewHolder_ViewBinding(DMStudyAttaListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field names differ from the id names, for example documentImg for document_img; the
    // description string reports the field name.
    target.documentImg = Utils.findRequiredViewAsType(source, R.id.document_img, "field 'documentImg'", ImageView.class);
    target.documentTitle = Utils.findRequiredViewAsType(source, R.id.document_title, "field 'documentTitle'", TextView.class);
    target.documentSize = Utils.findRequiredViewAsType(source, R.id.document_size, "field 'documentSize'", TextView.class);
    target.state_img = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'state_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the holder to a local, then nulls the member so a repeat call hits the exception.
    DMStudyAttaListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references held by the holder.
    target.documentImg = null;
    target.documentTitle = null;
    target.documentSize = null;
    target.state_img = null;
  }
}
