/*
 * Fills the five text fields of an attachment-list row holder from the row view and clears them
 * again on unbind. The constructor keeps the holder as target and looks up each view by its id in
 * the given source view. unbind releases the holder and nulls every field. This object can be
 * unbound only once, because a second call finds no target and throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.AttachmentHomeListAdapter.ViewHolder;

public class AttachmentHomeListAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ViewHolder target;

    @UiThread
    public AttachmentHomeListAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
        // The holder is kept so that unbind can clear the same fields later; while it is set, this
        // binding counts as active.
        this.target = target;

        // Each lookup is required: if the id is not found under source, or the view is not a
        // TextView, the lookup fails with an error that names the quoted field.
        target.itemAttachmentHomeListTitleTv = Utils.findRequiredViewAsType(source, R.id.item_attachment_home_list_title_tv, "field 'itemAttachmentHomeListTitleTv'", TextView.class);
        target.itemAttachmentHomeListTimeTv = Utils.findRequiredViewAsType(source, R.id.item_attachment_home_list_time_tv, "field 'itemAttachmentHomeListTimeTv'", TextView.class);
        target.itemAttachmentHomeListSendTv = Utils.findRequiredViewAsType(source, R.id.item_attachment_home_list_send_tv, "field 'itemAttachmentHomeListSendTv'", TextView.class);
        target.itemAttachmentHomeListPutTv = Utils.findRequiredViewAsType(source, R.id.item_attachment_home_list_put_tv, "field 'itemAttachmentHomeListPutTv'", TextView.class);
        target.itemAttachmentHomeListNumTv = Utils.findRequiredViewAsType(source, R.id.item_attachment_home_list_num_tv, "field 'itemAttachmentHomeListNumTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local and this.target is nulled before the fields are cleared,
        // so any later unbind call hits the null check and throws instead of running twice.
        ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemAttachmentHomeListTitleTv = null;
        target.itemAttachmentHomeListTimeTv = null;
        target.itemAttachmentHomeListSendTv = null;
        target.itemAttachmentHomeListPutTv = null;
        target.itemAttachmentHomeListNumTv = null;
    }
}
