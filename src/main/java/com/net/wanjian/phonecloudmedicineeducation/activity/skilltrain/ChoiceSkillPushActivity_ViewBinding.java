/*
 * Binds the skill push choice screen's views into the activity's fields and sends clicks on four
 * of them to the activity's onclick method. The constructor finds each view by id and casts it to
 * the field's type. For clickable views it also keeps the view in a private field so unbind can
 * detach the listener later. unbind must be called once, after the constructor; it clears the
 * fields and the listeners, and a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * Holds the activity until unbind runs, plus the four clickable views whose listeners this class
 * set.
 */
public class ChoiceSkillPushActivity_ViewBinding implements Unbinder {
  private ChoiceSkillPushActivity target;

  private View view2131233280;

  private View view2131231034;

  private View view2131230990;

  private View view2131232936;

  public ChoiceSkillPushActivity_ViewBinding(ChoiceSkillPushActivity target) {
    // The window's decor view is used as the root, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceSkillPushActivity_ViewBinding(final ChoiceSkillPushActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing any bound id
    // fails here instead of leaving a null field to fail later.
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    view2131233280 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap runs onclick once; every listener passes the tapped view so onclick can branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confrim_txt, "field 'confrimTxt' and method 'onclick'");
    target.confrimTxt = Utils.castView(view, R.id.confrim_txt, "field 'confrimTxt'", TextView.class);
    view2131231034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views with no click handler are only found and cast; they need no saved reference because
    // unbind has no listener to remove from them.
    target.chioceSkillPushList = Utils.findRequiredViewAsType(source, R.id.chioce_skill_push_list, "field 'chioceSkillPushList'", ExpandableListView.class);
    target.choiceSkillPushTitleTv = Utils.findRequiredViewAsType(source, R.id.choice_skill_push_title_tv, "field 'choiceSkillPushTitleTv'", TextView.class);
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.chioce_skill_push_del_tv, "field 'chioceSkillPushDelTv' and method 'onclick'");
    target.chioceSkillPushDelTv = Utils.castView(view, R.id.chioce_skill_push_del_tv, "field 'chioceSkillPushDelTv'", TextView.class);
    view2131230990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.currentSelectNumTv = Utils.findRequiredViewAsType(source, R.id.current_select_num_tv, "field 'currentSelectNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_select_all_tv, "field 'showSelectAllTv' and method 'onclick'");
    target.showSelectAllTv = Utils.castView(view, R.id.show_select_all_tv, "field 'showSelectAllTv'", TextView.class);
    view2131232936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.chioceSkillPushShowLayout = Utils.findRequiredViewAsType(source, R.id.chioce_skill_push_show_layout, "field 'chioceSkillPushShowLayout'", RelativeLayout.class);
    target.topbarSearchEt = Utils.findRequiredViewAsType(source, R.id.topbar_search_et, "field 'topbarSearchEt'", EditText.class);
  }

  @Override
  public void unbind() {
    ChoiceSkillPushActivity target = this.target;
    // target doubles as the bound flag: it is null only after unbind, so a second call fails at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.confrimTxt = null;
    target.chioceSkillPushList = null;
    target.choiceSkillPushTitleTv = null;
    target.orderListTopbarLayout = null;
    target.chioceSkillPushDelTv = null;
    target.currentSelectNumTv = null;
    target.showSelectAllTv = null;
    target.chioceSkillPushShowLayout = null;
    target.topbarSearchEt = null;

    // The saved views are still referenced here after the fields are cleared, which is why they
    // were stored; removing the listeners stops later clicks from reaching the activity.
    view2131233280.setOnClickListener(null);
    view2131233280 = null;
    view2131231034.setOnClickListener(null);
    view2131231034 = null;
    view2131230990.setOnClickListener(null);
    view2131230990 = null;
    view2131232936.setOnClickListener(null);
    view2131232936 = null;
  }
}
