/*
 * Connects a LaboratoryListAdapter.ViewHolder to the six views of one lab-list row and later
 * releases them. The constructor looks up each view by id in the row's root view and casts it to
 * the field's type. unbind reverses this and may run only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class LaboratoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LaboratoryListAdapter.ViewHolder target;

    public LaboratoryListAdapter$ViewHolder_ViewBinding(LaboratoryListAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup fails at once if the id is missing from the inflated layout or the view is
        // not of the requested class, so layout changes must keep these ids and types.
        target.itemLabListDeviceIv = Utils.findRequiredViewAsType(source, R.id.item_lab_list_device_iv, "field 'itemLabListDeviceIv'", ImageView.class);
        target.itemLabListNameTv = Utils.findRequiredViewAsType(source, R.id.item_lab_list_name_tv, "field 'itemLabListNameTv'", TextView.class);
        target.itemLabListTimeTv = Utils.findRequiredViewAsType(source, R.id.item_lab_list_time_tv, "field 'itemLabListTimeTv'", TextView.class);
        target.itemLabListIngIv = Utils.findRequiredViewAsType(source, R.id.item_lab_list_ing_iv, "field 'itemLabListIngIv'", ImageView.class);
        target.itemLabListPhotoTv = Utils.findRequiredViewAsType(source, R.id.item_lab_list_photo_tv, "field 'itemLabListPhotoTv'", TextView.class);
        target.itemLabListTextTv = Utils.findRequiredViewAsType(source, R.id.item_lab_list_text_tv, "field 'itemLabListTextTv'", TextView.class);
    }

    @Override
    public void unbind() {
        LaboratoryListAdapter.ViewHolder target = this.target;
        // Clearing target before the fields are reset makes a second unbind throw here instead of
        // silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemLabListDeviceIv = null;
        target.itemLabListNameTv = null;
        target.itemLabListTimeTv = null;
        target.itemLabListIngIv= null;
        target.itemLabListPhotoTv= null;
        target.itemLabListTextTv= null;

    }
}
