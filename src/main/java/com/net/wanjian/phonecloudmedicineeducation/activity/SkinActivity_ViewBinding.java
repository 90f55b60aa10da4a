/*
 * Binds the SkinActivity video player by finding R.id.video_view in a root view and assigning it
 * to the activity's field, then drops that reference on unbind. Create it after the activity's
 * layout is set.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.net.wanjian.phonecloudmedicineeducation.R;

public class SkinActivity_ViewBinding implements Unbinder  {
    private SkinActivity target;

    public SkinActivity_ViewBinding(SkinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SkinActivity_ViewBinding(SkinActivity target, View source) {
        this.target = target;


        target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);

    }

    @Override
    public void unbind() {
        SkinActivity target = this.target;
        // Clearing target first means a second unbind throws here instead of quietly clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAliyunVodPlayerView = null;

    }
}
