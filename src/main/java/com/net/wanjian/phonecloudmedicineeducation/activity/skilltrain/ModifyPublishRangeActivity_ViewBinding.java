/*
 * Binds the views of a ModifyPublishRangeActivity layout into the activity's fields and routes
 * clicks on three of them to the activity's onclick method; unbind reverses all of it. The
 * constructor looks each view up by resource id under a root view, checks its type, and assigns it
 * to the matching target field. The three clickable views are also kept in this object's own
 * fields so unbind can still reach them and detach their listeners after the target's fields are
 * nulled. Create one binding per activity, and call unbind at most once, because a second call
 * throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

public class ModifyPublishRangeActivity_ViewBinding implements Unbinder{

    /**
     * The activity being bound; it is set to null in unbind, and that null is what marks the
     * bindings as cleared.
     */
    private ModifyPublishRangeActivity target;

    /**
     * These keep the clickable views so that unbind can remove their listeners; the copies on the
     * target are nulled before that happens.
     */
    private View topbarBackLayoutClickView;
    private View confrimTxtClickView;
    private View createTravelAddLinearLayoutClickView;

    /**
     * Uses the window's decor view as the lookup root, so every id is searched across the whole
     * window.
     */
    public ModifyPublishRangeActivity_ViewBinding(ModifyPublishRangeActivity target){
        this(target,target.getWindow().getDecorView());
    }

    public ModifyPublishRangeActivity_ViewBinding(final ModifyPublishRangeActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string is used only to name
        // the field and method in that error.
        view = Utils.findRequiredView(source,R.id.topbar_back_layout,"field 'topbarBackLayout' and method 'onclick'");
        target.topbarBackLayout = Utils.castView(view,R.id.topbar_back_layout,"field 'topbarBackLayout'",LinearLayout.class);
        topbarBackLayoutClickView = view;
        // The debouncing listener drops a click that arrives right after another one; all three
        // views call the same onclick and pass themselves as p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        view = Utils.findRequiredView(source,R.id.confrim_txt,"field 'confrimTxt' and method 'onclick'");
        target.confrimTxt = Utils.castView(view,R.id.confrim_txt,"field 'confrimTxt'",TextView.class);
        confrimTxtClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.onclick(p0);
            }
        });

        // Views with no click handler use findRequiredViewAsType, which finds and type-checks the
        // view in one call.
        target.orderListTopbarLayout = Utils.findRequiredViewAsType(source,R.id.order_list_topbar_layout,"field 'orderListTopbarLayout'",RelativeLayout.class);
        target.classhourSwith = Utils.findRequiredViewAsType(source,R.id.classhour_swith,"field 'classhourSwith'",SwitchView.class);
        view = Utils.findRequiredView(source,R.id.create_travel_add_linear_layout,"field 'createTravelAddLinearLayout' and method 'onclick'");
        target.createTravelAddLinearLayout = Utils.castView(view,R.id.create_travel_add_linear_layout,"field 'createTravelAddLinearLayout'",LinearLayout.class);
        createTravelAddLinearLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        target.createTravelListLinearLayout = Utils.findRequiredViewAsType(source,R.id.create_travel_list_linear_layout,"field 'createTravelListLinearLayout'",LinearLayout.class);
        target.skillSendRangeScrollview = Utils.findRequiredViewAsType(source,R.id.skill_send_range_scrollview,"field 'skillSendRangeScrollview'",ScrollView.class);
        target.skillSendRangeWaringTv = Utils.findRequiredViewAsType(source,R.id.skill_send_range_waring_tv,"field 'skillSendRangeWaringTv'",TextView.class);
        target.createTravelListLinearLayout2 = Utils.findRequiredViewAsType(source,R.id.create_travel_list_linear_layout2,"field 'createTravelListLinearLayout2'",LinearLayout.class);
        target.createTravelListLinearLayout3 = Utils.findRequiredViewAsType(source,R.id.create_travel_list_linear_layout3,"field 'createTravelListLinearLayout3'",LinearLayout.class);
    }

    @Override
    public void unbind() {
        ModifyPublishRangeActivity target = this.target;
        // Guards against a second unbind, which would otherwise act on a target that is already
        // cleared.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.topbarBackLayout = null;
        target.confrimTxt = null;
        target.orderListTopbarLayout = null;
        target.classhourSwith = null;
        target.createTravelAddLinearLayout = null;
        target.createTravelListLinearLayout = null;
        target.skillSendRangeScrollview = null;
        target.skillSendRangeWaringTv = null;
        target.createTravelListLinearLayout2 = null;
        target.createTravelListLinearLayout3 = null;

        // Each anonymous listener captures target, so leaving it attached would keep the activity
        // reachable from the view.
        topbarBackLayoutClickView.setOnClickListener(null);
        topbarBackLayoutClickView = null;

        confrimTxtClickView.setOnClickListener(null);
        confrimTxtClickView = null;

        createTravelAddLinearLayoutClickView.setOnClickListener(null);
        createTravelAddLinearLayoutClickView = null;

    }
}
