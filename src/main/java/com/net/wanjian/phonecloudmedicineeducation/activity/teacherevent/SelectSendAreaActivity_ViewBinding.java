/*
 * Binds the views of SelectSendAreaActivity and sends clicks on six views to the activity's
 * onclick, passing the clicked view: back, confirm, the delete text, the select-all text and the
 * views with ids button1 and button3. Views that only display data, such as the count text, the
 * search field and the left and right recycler views, are just stored in fields. Each clicked view
 * is also kept here so that unbind can detach its listener after clearing the activity's fields.
 * Unbind can run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SelectSendAreaActivity_ViewBinding implements Unbinder {
    private SelectSendAreaActivity target;

    /**
     * One reference per clickable view; button1View and button3View are the only references to
     * those two views, because the activity has no fields for them.
     */
    private View topbarBackLayoutView;
    private View confrimTxtView;
    private View chioceSkillPushDelTvView;
    private View showSelectAllTvView;
    private View button1View;
    private View button3View;

    /**
     * Uses the decor view as the root, so the content view must already be set.
     */
    public SelectSendAreaActivity_ViewBinding(SelectSendAreaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Where a view serves as both a field and a click source, the lookup description names both,
     * so an error for a missing id says what the view was needed for.
     */
    public SelectSendAreaActivity_ViewBinding(final SelectSendAreaActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
        target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
        topbarBackLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.confrim_txt, "field 'confrimTxt' and method 'onclick'");
        target.confrimTxt = Utils.castView(view, R.id.confrim_txt, "field 'confrimTxt'", TextView.class);
        confrimTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        // Views bound without a listener are reached by the activity only through these fields.
        target.choiceSkillPushTitleTv = Utils.findRequiredViewAsType(source, R.id.choice_skill_push_title_tv, "field 'choiceSkillPushTitleTv'", TextView.class);
        target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.chioce_skill_push_del_tv, "field 'chioceSkillPushDelTv' and method 'onclick'");
        target.chioceSkillPushDelTv = Utils.castView(view, R.id.chioce_skill_push_del_tv, "field 'chioceSkillPushDelTv'", TextView.class);
        chioceSkillPushDelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        target.currentSelectNumTv = Utils.findRequiredViewAsType(source, R.id.current_select_num_tv, "field 'currentSelectNumTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.show_select_all_tv, "field 'showSelectAllTv' and method 'onclick'");
        target.showSelectAllTv = Utils.castView(view, R.id.show_select_all_tv, "field 'showSelectAllTv'", TextView.class);
        showSelectAllTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        // button2 is stored as a field but gets no click listener, unlike button1 and button3.
        target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", TextView.class);
        target.chioceSkillPushShowLayout = Utils.findRequiredViewAsType(source, R.id.chioce_skill_push_show_layout, "field 'chioceSkillPushShowLayout'", RelativeLayout.class);
        target.topbarSearchEt = Utils.findRequiredViewAsType(source, R.id.topbar_search_et, "field 'topbarSearchEt'", EditText.class);
        target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'leftRecycler'", RecyclerView.class);
        target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'rightRecycler'", RecyclerView.class);
        // Only the listener is wired for button1: the view is found with findRequiredView and
        // never cast, so it may be any View type.
        view = Utils.findRequiredView(source, R.id.button1, "method 'onclick'");
        button1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button3, "method 'onclick'");
        button3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SelectSendAreaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first means a second unbind throws instead of running the cleanup
        // again.
        this.target = null;

        target.topbarBackLayout = null;
        target.confrimTxt = null;
        target.choiceSkillPushTitleTv = null;
        target.orderListTopbarLayout = null;
        target.chioceSkillPushDelTv = null;
        target.currentSelectNumTv = null;
        target.showSelectAllTv = null;
        target.button2 = null;
        target.chioceSkillPushShowLayout = null;
        target.topbarSearchEt = null;
        target.leftRecycler = null;
        target.rightRecycler = null;

        // Each listener is removed before its reference is dropped; otherwise the anonymous
        // listeners would keep holding the activity through these views.
        topbarBackLayoutView.setOnClickListener(null);
        topbarBackLayoutView = null;
        confrimTxtView.setOnClickListener(null);
        confrimTxtView = null;
        chioceSkillPushDelTvView.setOnClickListener(null);
        chioceSkillPushDelTvView = null;
        showSelectAllTvView.setOnClickListener(null);
        showSelectAllTvView = null;
        button1View.setOnClickListener(null);
        button1View = null;
        button3View.setOnClickListener(null);
        button3View = null;
    }
}
