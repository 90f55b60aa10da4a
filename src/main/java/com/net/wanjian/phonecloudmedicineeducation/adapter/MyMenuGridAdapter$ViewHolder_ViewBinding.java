/*
 * Attaches the image and text views of one menu-grid cell to a MyMenuGridAdapter.ViewHolder. The
 * constructor looks each view up by id and stores it in the holder, and unbind nulls those fields
 * again. unbind may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MyMenuGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMenuGridAdapter.ViewHolder target;

  public MyMenuGridAdapter$ViewHolder_ViewBinding(MyMenuGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemMyMenuImageIv = Utils.findRequiredViewAsType(source, R.id.item_my_menu_image_iv, "field 'itemMyMenuImageIv'", ImageView.class);
    target.itemMyMenuTextTv = Utils.findRequiredViewAsType(source, R.id.item_my_menu_text_tv, "field 'itemMyMenuTextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMenuGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMyMenuImageIv = null;
    target.itemMyMenuTextTv = null;
  }
}
