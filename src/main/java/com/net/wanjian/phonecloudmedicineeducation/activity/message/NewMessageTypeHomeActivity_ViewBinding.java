/*
 * Connects the message-list activity's fields to views in its window by resource id, and sends
 * taps on the top "more" button to the activity's onClick method. The constructor fills every
 * field in one pass. unbind sets them all back to null and detaches the one click listener, so the
 * activity no longer holds references to its views. The list field teacheventList is bound to the
 * notification_list_recycler id, not to an id with a matching name.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class NewMessageTypeHomeActivity_ViewBinding implements Unbinder {
    private NewMessageTypeHomeActivity target;

    /**
     * Holds the top "more" button so that unbind can remove its listener after the activity's
     * field has been set to null.
     */
    private View view2131233267;

    /**
     * Uses the window's decor view as the search root, so each lookup covers the activity's whole
     * view tree.
     */
    public NewMessageTypeHomeActivity_ViewBinding(NewMessageTypeHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so the activity's layout must contain each of these ids. The
     * quoted strings name the field reported when an id is missing.
     */
    public NewMessageTypeHomeActivity_ViewBinding(final NewMessageTypeHomeActivity target, View source) {
        this.target = target;

        View view;
        target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
        // Looked up once as a View, then cast into topMoreTv, stored for unbind and given the
        // debouncing listener that forwards taps to onClick.
        view = Utils.findRequiredView(source, R.id.top_more_tv, "field 'topMoreTv' and method 'onClick'");
        target.topMoreTv = Utils.castView(view, R.id.top_more_tv, "field 'topMoreTv'", TextView.class);
        view2131233267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.notificationListAllInfoLayout = Utils.findRequiredViewAsType(source, R.id.notification_list_all_info_layout, "field 'notificationListAllInfoLayout'", LinearLayout.class);
        target.notificationTopLayout = Utils.findRequiredViewAsType(source, R.id.notification_top_layout, "field 'notificationTopLayout'", RelativeLayout.class);
        // The field name and the resource id differ here. Renaming either side requires changing
        // this lookup.
        target.teacheventList = Utils.findRequiredViewAsType(source, R.id.notification_list_recycler, "field 'teacheventList'", RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
        target.fragmentEventMessageSelectTv = Utils.findRequiredViewAsType(source, R.id.fragment_event_message_select_tv, "field 'fragmentEventMessageSelectTv'", TextView.class);
        target.fragmentEventMessageDeleteTv = Utils.findRequiredViewAsType(source, R.id.fragment_event_message_delete_tv, "field 'fragmentEventMessageDeleteTv'", TextView.class);
        target.fragmentEventMessageEditLayout = Utils.findRequiredViewAsType(source, R.id.fragment_event_message_edit_layout, "field 'fragmentEventMessageEditLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewMessageTypeHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbarBackLayout = null;
        target.topMoreTv = null;
        target.topTitleTv = null;
        target.notificationListAllInfoLayout = null;
        target.notificationTopLayout = null;
        target.teacheventList = null;
        target.noDataLayout = null;
        target.fragmentEventMessageSelectTv = null;
        target.fragmentEventMessageDeleteTv = null;
        target.fragmentEventMessageEditLayout = null;

        // The listener is removed through the stored view, because topMoreTv on the activity is
        // already null at this point.
        view2131233267.setOnClickListener(null);
        view2131233267 = null;
    }
}
