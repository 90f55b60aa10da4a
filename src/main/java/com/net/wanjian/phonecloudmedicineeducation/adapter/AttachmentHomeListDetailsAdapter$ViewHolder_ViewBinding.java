/*
 * Fills the icon, title, time and size views of an attachment-detail row holder by id from the row
 * view. unbind nulls them again. The binding holds its target until the first unbind call; a
 * second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.AttachmentHomeListDetailsAdapter.ViewHolder;

public class AttachmentHomeListDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ViewHolder target;

    @UiThread
    public AttachmentHomeListDetailsAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the quoted field if the id is missing or
        // the view has another type.
        target.documentImg = Utils.findRequiredViewAsType(source, R.id.document_img, "field 'documentImg'", ImageView.class);
        target.documentTitle = Utils.findRequiredViewAsType(source, R.id.document_title, "field 'documentTitle'", TextView.class);
        target.documentTime = Utils.findRequiredViewAsType(source, R.id.document_time, "field 'documentTime'", TextView.class);
        target.documentSize = Utils.findRequiredViewAsType(source, R.id.document_size, "field 'documentSize'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first makes a repeated unbind fail at the null check rather than clear
        // fields twice.
        ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.documentImg = null;
        target.documentTitle = null;
        target.documentTime = null;
        target.documentSize = null;
    }
}
