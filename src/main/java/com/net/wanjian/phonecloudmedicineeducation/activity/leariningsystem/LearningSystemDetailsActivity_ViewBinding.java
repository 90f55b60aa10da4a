/*
 * Binds LearningSystemDetailsActivity to its views. It finds the back bar, web view and attachment
 * label in the given root view, which is the window's decor view by default. It stores the first
 * two in the activity's fields and sends clicks on the back bar and the label to the activity's
 * onclick through debouncing listeners. unbind undoes all of this and may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leariningsystem;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;

public class LearningSystemDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null means the bindings are already cleared.
     */
    private LearningSystemDetailsActivity target;

    /**
     * Kept only so that unbind can remove its click listener.
     */
    private View topBackLayoutView;
    private View attachmentTxtView;

    public LearningSystemDetailsActivity_ViewBinding(LearningSystemDetailsActivity target) {
        // Lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public LearningSystemDetailsActivity_ViewBinding(final LearningSystemDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing, and this description names the field and
        // the method in that error.
        view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
        target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        topBackLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The web view is only stored and gets no click listener.
        target.mAdvancedWebView = Utils.findRequiredViewAsType(source, R.id.advanced_webview, "field 'mAdvancedWebView'", AdvancedWebView.class);
        view = Utils.findRequiredView(source, R.id.attachment_txt, "method 'onclick'");
        attachmentTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LearningSystemDetailsActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the teardown so that any later call fails the check above.
        this.target = null;

        target.topBackLayout = null;
        target.mAdvancedWebView = null;

        topBackLayoutView.setOnClickListener(null);
        topBackLayoutView = null;
        attachmentTxtView.setOnClickListener(null);
        attachmentTxtView = null;
    }
}
