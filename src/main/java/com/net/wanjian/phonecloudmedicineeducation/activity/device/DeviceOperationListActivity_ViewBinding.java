/*
 * Binds the five annotated view fields of DeviceOperationListActivity to views found in its
 * layout, and clears them again in unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches the given root. Each lookup names its field, so a
 * missing view or a view of the wrong type fails with a message naming that field.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DeviceOperationListActivity_ViewBinding implements Unbinder {
    private DeviceOperationListActivity target;

    @UiThread
    public DeviceOperationListActivity_ViewBinding(DeviceOperationListActivity target) {
        // Searches the whole window, so the layout must already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceOperationListActivity_ViewBinding(DeviceOperationListActivity target, View source) {
        this.target = target;

        // Each view ID must exist under source and have the stated class; otherwise binding fails
        // at this line.
        target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
        target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
        target.fragmentHomeTopbarQrcodeIv = Utils.findRequiredViewAsType(source, R.id.fragment_home_topbar_qrcode_iv, "field 'fragmentHomeTopbarQrcodeIv'", ImageView.class);
        target.deviceoprationlistView = Utils.findRequiredViewAsType(source, R.id.device_operation_list_view, "field 'deviceoprationlistView'", RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceOperationListActivity target = this.target;
        // Unbinding twice is an error; the first call clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references lets the views be released along with the activity's layout.
        target.topbarBackLayout = null;
        target.topbarLayout = null;
        target.fragmentHomeTopbarQrcodeIv = null;
        target.deviceoprationlistView = null;
        target.noDataLayout = null;
    }
}
