/*
 * Connects the views of ChoiceSkillActivity to its fields and sends clicks on the back bar and the
 * confirm label to its onclick method. Each view is looked up under the source view, and a missing
 * or wrongly typed view fails with the field's description. The two clickable views are kept so
 * that unbind can detach their listeners. unbind may be called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ChoiceSkillActivity_ViewBinding implements Unbinder {
  private ChoiceSkillActivity target;

  /**
   * Holds the back-bar view so unbind can remove its listener.
   */
  private View view2131296393;

  /**
   * Holds the confirm label view, kept for the same reason.
   */
  private View view2131296468;

  public ChoiceSkillActivity_ViewBinding(ChoiceSkillActivity target) {
    // Resolves views from the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceSkillActivity_ViewBinding(final ChoiceSkillActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confrim_txt, "field 'confrimTxt' and method 'onclick'");
    target.confrimTxt = Utils.castView(view, R.id.confrim_txt, "field 'confrimTxt'", TextView.class);
    view2131296468 = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // on confirm triggers onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.skillList = Utils.findRequiredViewAsType(source, R.id.skill_list, "field 'skillList'", ListView.class);
    // The view field is declared as a plain View, so it is found without any cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.topbarSearchEt = Utils.findRequiredViewAsType(source, R.id.topbar_search_et, "field 'topbarSearchEt'", EditText.class);
  }

  @Override
  public void unbind() {
    ChoiceSkillActivity target = this.target;
    // The target is nulled before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.confrimTxt = null;
    target.skillList = null;
    target.view = null;
    target.orderListTopbarLayout = null;
    target.topbarSearchEt = null;

    // Detaching the listeners breaks their references back to the activity.
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
