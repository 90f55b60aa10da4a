/*
 * Wires the title, content and tag text views of a header module grid cell into a
 * HeaderModuleAdapter.ViewHolder by id, and unbind releases them. Each lookup throws if its id is
 * missing or names a view that is not a TextView.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class HeaderModuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HeaderModuleAdapter.ViewHolder target;

  public HeaderModuleAdapter$ViewHolder_ViewBinding(HeaderModuleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemHeadModuleTitleTv = Utils.findRequiredViewAsType(source, R.id.item_head_module_title_tv, "field 'itemHeadModuleTitleTv'", TextView.class);
    target.itemHeadModuleContentTv = Utils.findRequiredViewAsType(source, R.id.item_head_module_content_tv, "field 'itemHeadModuleContentTv'", TextView.class);
    target.itemHeadModuleTagTv = Utils.findRequiredViewAsType(source, R.id.item_head_module_tag_tv, "field 'itemHeadModuleTagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderModuleAdapter.ViewHolder target = this.target;
    // Clearing the target first turns any repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadModuleTitleTv = null;
    target.itemHeadModuleContentTv = null;
    target.itemHeadModuleTagTv = null;
  }
}
