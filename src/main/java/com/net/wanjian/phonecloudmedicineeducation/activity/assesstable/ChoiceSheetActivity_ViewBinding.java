/*
 * Connects a ChoiceSheetActivity to its layout with ButterKnife. Required views are looked up by
 * id and stored in the activity's fields. The back layout and the classify filter layout get
 * debounced click listeners, and both listeners forward to the activity's onclick. unbind nulls
 * those fields, detaches the two listeners, and throws if it is called a second time.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ChoiceSheetActivity_ViewBinding implements Unbinder {
    private ChoiceSheetActivity target;
    private View topBackLayoutView;
    /**
     * Both click views are kept here so unbind can remove their listeners, which hold the activity
     * through the captured target.
     */
    private View fliterClassifyLinearView;

    public ChoiceSheetActivity_ViewBinding(ChoiceSheetActivity target) {
        // Searches the window's decor view, so the content view has to be set first or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ChoiceSheetActivity_ViewBinding(final ChoiceSheetActivity target, View source) {
        this.target = target;
        View clickView = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
        target.topBackLayout = Utils.castView(clickView, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        this.topBackLayoutView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // These lookups throw if the id is absent or the view has another class. The classify text
        // and image only display state, while taps go to fliterClassifyLinear.
        target.fliterClassifyTxt = Utils.findRequiredViewAsType(source, R.id.fliter_classify_txt, "field 'fliterClassifyTxt'", TextView.class);
        target.fliterClassifyImg = Utils.findRequiredViewAsType(source, R.id.fliter_classify_img, "field 'fliterClassifyImg'", ImageView.class);
        target.attendRecycler = Utils.findRequiredViewAsType(source, R.id.attend_recycler, "field 'attendRecycler'", RefreshRecyclerView.class);
        clickView = Utils.findRequiredView(source, R.id.fliter_classify_linear, "field 'fliterClassifyLinear' and method 'onclick'");
        target.fliterClassifyLinear = Utils.castView(clickView, R.id.fliter_classify_linear, "field 'fliterClassifyLinear'", LinearLayout.class);
        this.fliterClassifyLinearView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // Shares onclick with the back layout, so onclick must branch on the view's id.
                target.onclick(v);
            }
        });
        // The edit text and the cancel text view are only stored; this binding attaches nothing to
        // them.
        target.input_text_edittext = Utils.findRequiredViewAsType(source, R.id.input_text_edittext, "field 'input_text_edittext'", EditText.class);
        target.cancel_marksheet_textview = Utils.findRequiredViewAsType(source, R.id.cancel_marksheet_textview, "field 'cancel_marksheet_textview'", TextView.class);
    }

    public void unbind() {
        ChoiceSheetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes any later unbind hit the exception above.
            this.target = null;
            target.topBackLayout = null;
            target.fliterClassifyTxt = null;
            target.fliterClassifyImg = null;
            target.attendRecycler = null;
            target.fliterClassifyLinear = null;
            target.input_text_edittext = null;
            target.cancel_marksheet_textview = null;
            this.topBackLayoutView.setOnClickListener(null);
            this.topBackLayoutView = null;
            this.fliterClassifyLinearView.setOnClickListener(null);
            this.fliterClassifyLinearView = null;
        }
    }
}
