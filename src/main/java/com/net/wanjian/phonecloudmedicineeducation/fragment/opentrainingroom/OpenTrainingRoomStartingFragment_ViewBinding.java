/*
 * Connects an OpenTrainingRoomStartingFragment to its inflated layout through Butter Knife. The
 * constructor looks up the list and the empty-state view by id and writes them into the fragment's
 * fields. unbind nulls those fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.opentrainingroom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class OpenTrainingRoomStartingFragment_ViewBinding implements Unbinder {
    private OpenTrainingRoomStartingFragment target;

    public OpenTrainingRoomStartingFragment_ViewBinding(OpenTrainingRoomStartingFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // its message names the field given in quotes.
        target.openTrainingRoomList = Utils.findRequiredViewAsType(source, R.id.open_training_room_list, "field 'openTrainingRoomList'", RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    }

    @Override
    public void unbind() {
        OpenTrainingRoomStartingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.openTrainingRoomList = null;
        target.noDataLayout = null;
    }
}
