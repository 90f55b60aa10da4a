/*
 * Binds the widgets of one evaluation form screen to fields of an FASLEValuateActivity, then later
 * releases those references. The constructor looks up each widget by resource id under a root view
 * and assigns it straight into the activity's fields, so the activity can use them without calling
 * findViewById itself. unbind() reverses this by setting every one of those fields to null and
 * dropping its own reference to the activity. The two calls must run in order: bind once, unbind
 * at most once. A second unbind throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.view.SuperExpandableListView;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the returned object can call unbind() once
 * to clear the activity's view fields. The class keeps no views itself; every looked-up widget is
 * written into the activity.
 */
public class FASLEValuateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind(). A null value here is the only
   * record that unbind() has already run, and the check at the top of unbind() relies on it.
   */
  private FASLEValuateActivity target;

  /**
   * Convenience constructor for binding inside an activity. It delegates to the two-argument form
   * and uses the window's decor view as the search root.
   */
  public FASLEValuateActivity_ViewBinding(FASLEValuateActivity target) {
    // getDecorView() is the root of the whole window, so every id below must already be in the
    // view tree when this runs. The activity's content view therefore has to be set before
    // binding; otherwise the first lookup fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. The source may be any view whose subtree holds all the
   * ids below. Lookups run top to bottom, and each result is assigned before the next lookup
   * starts.
   */
  public FASLEValuateActivity_ViewBinding(FASLEValuateActivity target, View source) {
    // The activity is stored before any lookup so unbind() has something to clear. If a lookup
    // below throws, the fields assigned up to that point stay set on the activity.
    this.target = target;

    // findRequiredViewAsType calls findViewById on source and casts the result to the given class.
    // It throws IllegalStateException if the id is missing or the view has another type. The
    // quoted field description is used only in that error message. A layout change therefore shows
    // up at bind time rather than as a later NullPointerException.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    // From here most form rows follow one shape: a container LinearLayout, a _must_textview, a
    // _textview, and then the row's input widget. For fa_site the input is an EditText.
    target.fa_site_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_site_linearlayout, "field 'fa_site_linearlayout'", LinearLayout.class);
    target.fa_site_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_site_must_textview, "field 'fa_site_must_textview'", TextView.class);
    target.fa_site_textview = Utils.findRequiredViewAsType(source, R.id.fa_site_textview, "field 'fa_site_textview'", TextView.class);
    target.fa_site_edittext = Utils.findRequiredViewAsType(source, R.id.fa_site_edittext, "field 'fa_site_edittext'", EditText.class);
    // The fa_gender row has two choices, each bound as a separate LinearLayout and CheckBox pair.
    // The layout and its checkbox are different views, so a click on the layout and a change on
    // the checkbox are distinct sources of input for the activity.
    target.fa_gender_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_gender_linearlayout, "field 'fa_gender_linearlayout'", LinearLayout.class);
    target.fa_gender_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_gender_must_textview, "field 'fa_gender_must_textview'", TextView.class);
    target.fa_gender_textview = Utils.findRequiredViewAsType(source, R.id.fa_gender_textview, "field 'fa_gender_textview'", TextView.class);
    target.fa_gender_man_layout = Utils.findRequiredViewAsType(source, R.id.fa_gender_man_layout, "field 'fa_gender_man_layout'", LinearLayout.class);
    target.fa_gender_man_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_gender_man_checkbox, "field 'fa_gender_man_checkbox'", CheckBox.class);
    target.fa_gender_woman_layout = Utils.findRequiredViewAsType(source, R.id.fa_gender_woman_layout, "field 'fa_gender_woman_layout'", LinearLayout.class);
    target.fa_gender_woman_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_gender_woman_checkbox, "field 'fa_gender_woman_checkbox'", CheckBox.class);
    // fa_age uses the plain container, must, label and EditText shape.
    target.fa_age_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_age_linearlayout, "field 'fa_age_linearlayout'", LinearLayout.class);
    target.fa_age_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_age_must_textview, "field 'fa_age_must_textview'", TextView.class);
    target.fa_age_textview = Utils.findRequiredViewAsType(source, R.id.fa_age_textview, "field 'fa_age_textview'", TextView.class);
    target.fa_age_edittext = Utils.findRequiredViewAsType(source, R.id.fa_age_edittext, "field 'fa_age_edittext'", EditText.class);
    // fa_visiting repeats the two-choice pattern: fa_visiting_f and fa_visiting_s each get a
    // layout and a checkbox.
    target.fa_visiting_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_visiting_linearlayout, "field 'fa_visiting_linearlayout'", LinearLayout.class);
    target.fa_visiting_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_visiting_must_textview, "field 'fa_visiting_must_textview'", TextView.class);
    target.fa_visiting_textview = Utils.findRequiredViewAsType(source, R.id.fa_visiting_textview, "field 'fa_visiting_textview'", TextView.class);
    target.fa_visiting_f_layout = Utils.findRequiredViewAsType(source, R.id.fa_visiting_f_layout, "field 'fa_visiting_f_layout'", LinearLayout.class);
    target.fa_visiting_f_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_visiting_f_checkbox, "field 'fa_visiting_f_checkbox'", CheckBox.class);
    target.fa_visiting_s_layout = Utils.findRequiredViewAsType(source, R.id.fa_visiting_s_layout, "field 'fa_visiting_s_layout'", LinearLayout.class);
    target.fa_visiting_s_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_visiting_s_checkbox, "field 'fa_visiting_s_checkbox'", CheckBox.class);
    // fa_cso binds a TextView (fa_cso_show_textview) in place of an EditText. This row's value
    // widget is therefore typed only as TextView here, and any input method for it lies outside
    // this binding.
    target.fa_cso_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_cso_linearlayout, "field 'fa_cso_linearlayout'", LinearLayout.class);
    target.fa_cso_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_cso_must_textview, "field 'fa_cso_must_textview'", TextView.class);
    target.fa_cso_textview = Utils.findRequiredViewAsType(source, R.id.fa_cso_textview, "field 'fa_cso_textview'", TextView.class);
    target.fa_cso_show_textview = Utils.findRequiredViewAsType(source, R.id.fa_cso_show_textview, "field 'fa_cso_show_textview'", TextView.class);
    // fa_son and fa_aon both use the container, must, label and EditText shape.
    target.fa_son_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_son_linearlayout, "field 'fa_son_linearlayout'", LinearLayout.class);
    target.fa_son_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_son_must_textview, "field 'fa_son_must_textview'", TextView.class);
    target.fa_son_textview = Utils.findRequiredViewAsType(source, R.id.fa_son_textview, "field 'fa_son_textview'", TextView.class);
    target.fa_son_edittext = Utils.findRequiredViewAsType(source, R.id.fa_son_edittext, "field 'fa_son_edittext'", EditText.class);
    target.fa_aon_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_aon_linearlayout, "field 'fa_aon_linearlayout'", LinearLayout.class);
    target.fa_aon_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_aon_must_textview, "field 'fa_aon_must_textview'", TextView.class);
    target.fa_aon_textview = Utils.findRequiredViewAsType(source, R.id.fa_aon_textview, "field 'fa_aon_textview'", TextView.class);
    target.fa_aon_edittext = Utils.findRequiredViewAsType(source, R.id.fa_aon_edittext, "field 'fa_aon_edittext'", EditText.class);
    // fa_od offers three choices, lower, middle and high, each as its own layout and checkbox
    // pair. fa_cc further down uses the same three suffixes.
    target.fa_od_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_od_linearlayout, "field 'fa_od_linearlayout'", LinearLayout.class);
    target.fa_od_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_od_must_textview, "field 'fa_od_must_textview'", TextView.class);
    target.fa_od_textview = Utils.findRequiredViewAsType(source, R.id.fa_od_textview, "field 'fa_od_textview'", TextView.class);
    target.fa_od_lower_layout = Utils.findRequiredViewAsType(source, R.id.fa_od_lower_layout, "field 'fa_od_lower_layout'", LinearLayout.class);
    target.fa_od_lower_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_od_lower_checkbox, "field 'fa_od_lower_checkbox'", CheckBox.class);
    target.fa_od_middle_layout = Utils.findRequiredViewAsType(source, R.id.fa_od_middle_layout, "field 'fa_od_middle_layout'", LinearLayout.class);
    target.fa_od_middle_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_od_middle_checkbox, "field 'fa_od_middle_checkbox'", CheckBox.class);
    target.fa_od_high_layout = Utils.findRequiredViewAsType(source, R.id.fa_od_high_layout, "field 'fa_od_high_layout'", LinearLayout.class);
    target.fa_od_high_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_od_high_checkbox, "field 'fa_od_high_checkbox'", CheckBox.class);
    // fa_op, fa_pd and fa_pn follow one after another, each with the EditText input shape.
    target.fa_op_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_op_linearlayout, "field 'fa_op_linearlayout'", LinearLayout.class);
    target.fa_op_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_op_must_textview, "field 'fa_op_must_textview'", TextView.class);
    target.fa_op_textview = Utils.findRequiredViewAsType(source, R.id.fa_op_textview, "field 'fa_op_textview'", TextView.class);
    target.fa_op_edittext = Utils.findRequiredViewAsType(source, R.id.fa_op_edittext, "field 'fa_op_edittext'", EditText.class);
    target.fa_pd_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_pd_linearlayout, "field 'fa_pd_linearlayout'", LinearLayout.class);
    target.fa_pd_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_pd_must_textview, "field 'fa_pd_must_textview'", TextView.class);
    target.fa_pd_textview = Utils.findRequiredViewAsType(source, R.id.fa_pd_textview, "field 'fa_pd_textview'", TextView.class);
    target.fa_pd_edittext = Utils.findRequiredViewAsType(source, R.id.fa_pd_edittext, "field 'fa_pd_edittext'", EditText.class);
    target.fa_pn_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_pn_linearlayout, "field 'fa_pn_linearlayout'", LinearLayout.class);
    target.fa_pn_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_pn_must_textview, "field 'fa_pn_must_textview'", TextView.class);
    target.fa_pn_textview = Utils.findRequiredViewAsType(source, R.id.fa_pn_textview, "field 'fa_pn_textview'", TextView.class);
    target.fa_pn_edittext = Utils.findRequiredViewAsType(source, R.id.fa_pn_edittext, "field 'fa_pn_edittext'", EditText.class);
    // fa_mr differs from the other choice rows: besides fa_mr_linearlayout it binds a second
    // container, fa_mr_linearlayout2. Four layout and checkbox pairs follow, with the suffixes
    // jzbr, yxbl, bfyz and zmbl.
    target.fa_mr_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_mr_linearlayout, "field 'fa_mr_linearlayout'", LinearLayout.class);
    target.fa_mr_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_mr_must_textview, "field 'fa_mr_must_textview'", TextView.class);
    target.fa_mr_textview = Utils.findRequiredViewAsType(source, R.id.fa_mr_textview, "field 'fa_mr_textview'", TextView.class);
    target.fa_mr_linearlayout2 = Utils.findRequiredViewAsType(source, R.id.fa_mr_linearlayout2, "field 'fa_mr_linearlayout2'", LinearLayout.class);
    target.fa_mr_jzbr_layout = Utils.findRequiredViewAsType(source, R.id.fa_mr_jzbr_layout, "field 'fa_mr_jzbr_layout'", LinearLayout.class);
    target.fa_mr_jzbr_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_mr_jzbr_checkbox, "field 'fa_mr_jzbr_checkbox'", CheckBox.class);
    target.fa_mr_yxbl_layout = Utils.findRequiredViewAsType(source, R.id.fa_mr_yxbl_layout, "field 'fa_mr_yxbl_layout'", LinearLayout.class);
    target.fa_mr_yxbl_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_mr_yxbl_checkbox, "field 'fa_mr_yxbl_checkbox'", CheckBox.class);
    target.fa_mr_bfyz_layout = Utils.findRequiredViewAsType(source, R.id.fa_mr_bfyz_layout, "field 'fa_mr_bfyz_layout'", LinearLayout.class);
    target.fa_mr_bfyz_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_mr_bfyz_checkbox, "field 'fa_mr_bfyz_checkbox'", CheckBox.class);
    target.fa_mr_zmbl_layout = Utils.findRequiredViewAsType(source, R.id.fa_mr_zmbl_layout, "field 'fa_mr_zmbl_layout'", LinearLayout.class);
    target.fa_mr_zmbl_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_mr_zmbl_checkbox, "field 'fa_mr_zmbl_checkbox'", CheckBox.class);
    // fa_cc mirrors fa_od exactly: container, must, label, then lower, middle and high layout and
    // checkbox pairs.
    target.fa_cc_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_cc_linearlayout, "field 'fa_cc_linearlayout'", LinearLayout.class);
    target.fa_cc_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_cc_must_textview, "field 'fa_cc_must_textview'", TextView.class);
    target.fa_cc_textview = Utils.findRequiredViewAsType(source, R.id.fa_cc_textview, "field 'fa_cc_textview'", TextView.class);
    target.fa_cc_lower_layout = Utils.findRequiredViewAsType(source, R.id.fa_cc_lower_layout, "field 'fa_cc_lower_layout'", LinearLayout.class);
    target.fa_cc_lower_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_cc_lower_checkbox, "field 'fa_cc_lower_checkbox'", CheckBox.class);
    target.fa_cc_middle_layout = Utils.findRequiredViewAsType(source, R.id.fa_cc_middle_layout, "field 'fa_cc_middle_layout'", LinearLayout.class);
    target.fa_cc_middle_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_cc_middle_checkbox, "field 'fa_cc_middle_checkbox'", CheckBox.class);
    target.fa_cc_high_layout = Utils.findRequiredViewAsType(source, R.id.fa_cc_high_layout, "field 'fa_cc_high_layout'", LinearLayout.class);
    target.fa_cc_high_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_cc_high_checkbox, "field 'fa_cc_high_checkbox'", CheckBox.class);
    // fa_sn, like fa_cso, ends with a _show_textview TextView rather than an EditText.
    target.fa_sn_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_sn_linearlayout, "field 'fa_sn_linearlayout'", LinearLayout.class);
    target.fa_sn_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_sn_must_textview, "field 'fa_sn_must_textview'", TextView.class);
    target.fa_sn_textview = Utils.findRequiredViewAsType(source, R.id.fa_sn_textview, "field 'fa_sn_textview'", TextView.class);
    target.fa_sn_show_textview = Utils.findRequiredViewAsType(source, R.id.fa_sn_show_textview, "field 'fa_sn_show_textview'", TextView.class);
    // fa_advantage and fa_disadvantage are parallel EditText rows; their ids and field names
    // differ only by the prefix.
    target.fa_advantage_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_advantage_linearlayout, "field 'fa_advantage_linearlayout'", LinearLayout.class);
    target.fa_advantage_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_advantage_must_textview, "field 'fa_advantage_must_textview'", TextView.class);
    target.fa_advantage_textview = Utils.findRequiredViewAsType(source, R.id.fa_advantage_textview, "field 'fa_advantage_textview'", TextView.class);
    target.fa_advantage_edittext = Utils.findRequiredViewAsType(source, R.id.fa_advantage_edittext, "field 'fa_advantage_edittext'", EditText.class);
    target.fa_disadvantage_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_disadvantage_linearlayout, "field 'fa_disadvantage_linearlayout'", LinearLayout.class);
    target.fa_disadvantage_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_disadvantage_must_textview, "field 'fa_disadvantage_must_textview'", TextView.class);
    target.fa_disadvantage_textview = Utils.findRequiredViewAsType(source, R.id.fa_disadvantage_textview, "field 'fa_disadvantage_textview'", TextView.class);
    target.fa_disadvantage_edittext = Utils.findRequiredViewAsType(source, R.id.fa_disadvantage_edittext, "field 'fa_disadvantage_edittext'", EditText.class);
    // fa_ot and fa_ft are two more EditText rows with the same four-view shape.
    target.fa_ot_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_ot_linearlayout, "field 'fa_ot_linearlayout'", LinearLayout.class);
    target.fa_ot_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_ot_must_textview, "field 'fa_ot_must_textview'", TextView.class);
    target.fa_ot_textview = Utils.findRequiredViewAsType(source, R.id.fa_ot_textview, "field 'fa_ot_textview'", TextView.class);
    target.fa_ot_edittext = Utils.findRequiredViewAsType(source, R.id.fa_ot_edittext, "field 'fa_ot_edittext'", EditText.class);
    target.fa_ft_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_ft_linearlayout, "field 'fa_ft_linearlayout'", LinearLayout.class);
    target.fa_ft_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_ft_must_textview, "field 'fa_ft_must_textview'", TextView.class);
    target.fa_ft_textview = Utils.findRequiredViewAsType(source, R.id.fa_ft_textview, "field 'fa_ft_textview'", TextView.class);
    target.fa_ft_edittext = Utils.findRequiredViewAsType(source, R.id.fa_ft_edittext, "field 'fa_ft_edittext'", EditText.class);
    // The fa_sta_t_score row breaks the pattern. Its _linear view is requested as a
    // RelativeLayout, not a LinearLayout, and it has a separate _txt TextView. The class passed
    // must match the layout, or this line throws.
    target.fa_sta_t_score_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_sta_t_score_linearlayout, "field 'fa_sta_t_score_linearlayout'", LinearLayout.class);
    target.fa_sta_t_score_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_sta_t_score_must_textview, "field 'fa_sta_t_score_must_textview'", TextView.class);
    target.fa_sta_t_score_textview = Utils.findRequiredViewAsType(source, R.id.fa_sta_t_score_textview, "field 'fa_sta_t_score_textview'", TextView.class);
    target.fa_sta_t_score_linear = Utils.findRequiredViewAsType(source, R.id.fa_sta_t_score_linear, "field 'fa_sta_t_score_linear'", RelativeLayout.class);
    target.fa_sta_t_score_txt = Utils.findRequiredViewAsType(source, R.id.fa_sta_t_score_txt, "field 'fa_sta_t_score_txt'", TextView.class);
    // fa_sta_s_score is bound with exactly the same five-view structure and types as
    // fa_sta_t_score just above.
    target.fa_sta_s_score_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_sta_s_score_linearlayout, "field 'fa_sta_s_score_linearlayout'", LinearLayout.class);
    target.fa_sta_s_score_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_sta_s_score_must_textview, "field 'fa_sta_s_score_must_textview'", TextView.class);
    target.fa_sta_s_score_textview = Utils.findRequiredViewAsType(source, R.id.fa_sta_s_score_textview, "field 'fa_sta_s_score_textview'", TextView.class);
    target.fa_sta_s_score_linear = Utils.findRequiredViewAsType(source, R.id.fa_sta_s_score_linear, "field 'fa_sta_s_score_linear'", RelativeLayout.class);
    target.fa_sta_s_score_txt = Utils.findRequiredViewAsType(source, R.id.fa_sta_s_score_txt, "field 'fa_sta_s_score_txt'", TextView.class);
    // fa_md and fa_hs return to the container, must, label and EditText shape.
    target.fa_md_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_md_linearlayout, "field 'fa_md_linearlayout'", LinearLayout.class);
    target.fa_md_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_md_must_textview, "field 'fa_md_must_textview'", TextView.class);
    target.fa_md_textview = Utils.findRequiredViewAsType(source, R.id.fa_md_textview, "field 'fa_md_textview'", TextView.class);
    target.fa_md_edittext = Utils.findRequiredViewAsType(source, R.id.fa_md_edittext, "field 'fa_md_edittext'", EditText.class);
    target.fa_hs_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_hs_linearlayout, "field 'fa_hs_linearlayout'", LinearLayout.class);
    target.fa_hs_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_hs_must_textview, "field 'fa_hs_must_textview'", TextView.class);
    target.fa_hs_textview = Utils.findRequiredViewAsType(source, R.id.fa_hs_textview, "field 'fa_hs_textview'", TextView.class);
    target.fa_hs_edittext = Utils.findRequiredViewAsType(source, R.id.fa_hs_edittext, "field 'fa_hs_edittext'", EditText.class);
    // fa_ir is a two-choice row, with fa_ir_no and fa_ir_yes each bound as a layout and checkbox
    // pair.
    target.fa_ir_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_ir_linearlayout, "field 'fa_ir_linearlayout'", LinearLayout.class);
    target.fa_ir_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_ir_must_textview, "field 'fa_ir_must_textview'", TextView.class);
    target.fa_ir_textview = Utils.findRequiredViewAsType(source, R.id.fa_ir_textview, "field 'fa_ir_textview'", TextView.class);
    target.fa_ir_no_layout = Utils.findRequiredViewAsType(source, R.id.fa_ir_no_layout, "field 'fa_ir_no_layout'", LinearLayout.class);
    target.fa_ir_no_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_ir_no_checkbox, "field 'fa_ir_no_checkbox'", CheckBox.class);
    target.fa_ir_yes_layout = Utils.findRequiredViewAsType(source, R.id.fa_ir_yes_layout, "field 'fa_ir_yes_layout'", LinearLayout.class);
    target.fa_ir_yes_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_ir_yes_checkbox, "field 'fa_ir_yes_checkbox'", CheckBox.class);
    // fa_gr is also two-choice, with pass and no pairs. The fields only hold the widgets; whether
    // one or both boxes can be checked is not decided here.
    target.fa_gr_linearlayout = Utils.findRequiredViewAsType(source, R.id.fa_gr_linearlayout, "field 'fa_gr_linearlayout'", LinearLayout.class);
    target.fa_gr_must_textview = Utils.findRequiredViewAsType(source, R.id.fa_gr_must_textview, "field 'fa_gr_must_textview'", TextView.class);
    target.fa_gr_textview = Utils.findRequiredViewAsType(source, R.id.fa_gr_textview, "field 'fa_gr_textview'", TextView.class);
    target.fa_gr_pass_layout = Utils.findRequiredViewAsType(source, R.id.fa_gr_pass_layout, "field 'fa_gr_pass_layout'", LinearLayout.class);
    target.fa_gr_pass_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_gr_pass_checkbox, "field 'fa_gr_pass_checkbox'", CheckBox.class);
    target.fa_gr_no_layout = Utils.findRequiredViewAsType(source, R.id.fa_gr_no_layout, "field 'fa_gr_no_layout'", LinearLayout.class);
    target.fa_gr_no_checkbox = Utils.findRequiredViewAsType(source, R.id.fa_gr_no_checkbox, "field 'fa_gr_no_checkbox'", CheckBox.class);
    // image_recycler is cast to the project's RecyclerViewX class. The layout must declare that
    // class or a subclass under this id, or the cast check inside the lookup fails.
    target.image_recycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'image_recycler'", RecyclerViewX.class);
    // These three views belong together: a LinearLayout container, the fa_sign_c TextView and the
    // fa_img_sign_display ImageView.
    target.fa_teacher_autograph = Utils.findRequiredViewAsType(source, R.id.fa_teacher_autograph, "field 'fa_teacher_autograph'", LinearLayout.class);
    target.fa_sign_c = Utils.findRequiredViewAsType(source, R.id.fa_sign_c, "field 'fa_sign_c'", TextView.class);
    target.fa_img_sign_display = Utils.findRequiredViewAsType(source, R.id.fa_img_sign_display, "field 'fa_img_sign_display'", ImageView.class);
    // A RelativeLayout with two TextViews, left_total_score_textview and right_score_textview,
    // bound separately from the fa_ form rows.
    target.marksheet_total_score_layout = Utils.findRequiredViewAsType(source, R.id.marksheet_total_score_layout, "field 'marksheet_total_score_layout'", RelativeLayout.class);
    target.left_total_score_textview = Utils.findRequiredViewAsType(source, R.id.left_total_score_textview, "field 'left_total_score_textview'", TextView.class);
    target.right_score_textview = Utils.findRequiredViewAsType(source, R.id.right_score_textview, "field 'right_score_textview'", TextView.class);
    // score_recyclerview is another RecyclerViewX. sheet_expandable_list uses the project's
    // SuperExpandableListView type, so both depend on the layout naming those exact classes.
    target.score_recyclerview = Utils.findRequiredViewAsType(source, R.id.score_recyclerview, "field 'score_recyclerview'", RecyclerViewX.class);
    target.sheet_expandable_list = Utils.findRequiredViewAsType(source, R.id.sheet_expandable_list, "field 'sheet_expandable_list'", SuperExpandableListView.class);
    // fa_total_score_layout and fa_score_linear are both RelativeLayout. fa_score_txt below is the
    // TextView bound next to them.
    target.fa_total_score_layout = Utils.findRequiredViewAsType(source, R.id.fa_total_score_layout, "field 'fa_total_score_layout'", RelativeLayout.class);
    target.fa_score_linear = Utils.findRequiredViewAsType(source, R.id.fa_score_linear, "field 'fa_score_linear'", RelativeLayout.class);
    target.fa_score_txt = Utils.findRequiredViewAsType(source, R.id.fa_score_txt, "field 'fa_score_txt'", TextView.class);
    // Last lookup. Once it returns, every field listed in unbind() is non-null on the activity,
    // unless an earlier line threw.
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
  }

  /**
   * Releases the bindings. It must be called at most once per binding object; after it returns,
   * any activity code that reads these fields gets null.
   */
  @Override
  public void unbind() {
    // The field is copied to a local first, because this.target is cleared next and the local is
    // still needed to reach the activity's fields.
    FASLEValuateActivity target = this.target;
    // A null target means unbind() already ran. A repeated call fails here with
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before any field is cleared, so the binding object no longer points
    // at the activity. This null also triggers the guard above on any later call.
    this.target = null;

    // Fields are cleared in the same order they were assigned in the constructor. Each field bound
    // there has a matching null assignment here, and any new binding needs both lines to keep the
    // pair in step.
    target.topBackLayout = null;
    target.top_title_tv = null;
    target.fa_site_linearlayout = null;
    target.fa_site_must_textview = null;
    target.fa_site_textview = null;
    target.fa_site_edittext = null;
    target.fa_gender_linearlayout = null;
    target.fa_gender_must_textview = null;
    target.fa_gender_textview = null;
    target.fa_gender_man_layout = null;
    target.fa_gender_man_checkbox = null;
    target.fa_gender_woman_layout = null;
    target.fa_gender_woman_checkbox = null;
    target.fa_age_linearlayout = null;
    target.fa_age_must_textview = null;
    target.fa_age_textview = null;
    target.fa_age_edittext = null;
    target.fa_visiting_linearlayout = null;
    target.fa_visiting_must_textview = null;
    target.fa_visiting_textview = null;
    target.fa_visiting_f_layout = null;
    target.fa_visiting_f_checkbox = null;
    target.fa_visiting_s_layout = null;
    target.fa_visiting_s_checkbox = null;
    // The fa_cso show TextView is cleared like every EditText, since unbind() treats all bound
    // widget types the same.
    target.fa_cso_linearlayout = null;
    target.fa_cso_must_textview = null;
    target.fa_cso_textview = null;
    target.fa_cso_show_textview = null;
    target.fa_son_linearlayout = null;
    target.fa_son_must_textview = null;
    target.fa_son_textview = null;
    target.fa_son_edittext = null;
    target.fa_aon_linearlayout = null;
    target.fa_aon_must_textview = null;
    target.fa_aon_textview = null;
    target.fa_aon_edittext = null;
    target.fa_od_linearlayout = null;
    target.fa_od_must_textview = null;
    target.fa_od_textview = null;
    target.fa_od_lower_layout = null;
    target.fa_od_lower_checkbox = null;
    target.fa_od_middle_layout = null;
    target.fa_od_middle_checkbox = null;
    target.fa_od_high_layout = null;
    target.fa_od_high_checkbox = null;
    target.fa_op_linearlayout = null;
    target.fa_op_must_textview = null;
    target.fa_op_textview = null;
    target.fa_op_edittext = null;
    target.fa_pd_linearlayout = null;
    target.fa_pd_must_textview = null;
    target.fa_pd_textview = null;
    target.fa_pd_edittext = null;
    target.fa_pn_linearlayout = null;
    target.fa_pn_must_textview = null;
    target.fa_pn_textview = null;
    target.fa_pn_edittext = null;
    // The second fa_mr container is cleared along with the first, so neither LinearLayout stays
    // reachable through the activity.
    target.fa_mr_linearlayout = null;
    target.fa_mr_must_textview = null;
    target.fa_mr_textview = null;
    target.fa_mr_linearlayout2 = null;
    target.fa_mr_jzbr_layout = null;
    target.fa_mr_jzbr_checkbox = null;
    target.fa_mr_yxbl_layout = null;
    target.fa_mr_yxbl_checkbox = null;
    target.fa_mr_bfyz_layout = null;
    target.fa_mr_bfyz_checkbox = null;
    target.fa_mr_zmbl_layout = null;
    target.fa_mr_zmbl_checkbox = null;
    target.fa_cc_linearlayout = null;
    target.fa_cc_must_textview = null;
    target.fa_cc_textview = null;
    target.fa_cc_lower_layout = null;
    target.fa_cc_lower_checkbox = null;
    target.fa_cc_middle_layout = null;
    target.fa_cc_middle_checkbox = null;
    target.fa_cc_high_layout = null;
    target.fa_cc_high_checkbox = null;
    target.fa_sn_linearlayout = null;
    target.fa_sn_must_textview = null;
    target.fa_sn_textview = null;
    target.fa_sn_show_textview = null;
    target.fa_advantage_linearlayout = null;
    target.fa_advantage_must_textview = null;
    target.fa_advantage_textview = null;
    target.fa_advantage_edittext = null;
    target.fa_disadvantage_linearlayout = null;
    target.fa_disadvantage_must_textview = null;
    target.fa_disadvantage_textview = null;
    target.fa_disadvantage_edittext = null;
    target.fa_ot_linearlayout = null;
    target.fa_ot_must_textview = null;
    target.fa_ot_textview = null;
    target.fa_ot_edittext = null;
    target.fa_ft_linearlayout = null;
    target.fa_ft_must_textview = null;
    target.fa_ft_textview = null;
    target.fa_ft_edittext = null;
    // The RelativeLayout and TextView of both score rows are nulled here, matching their five
    // lookups each in the constructor.
    target.fa_sta_t_score_linearlayout = null;
    target.fa_sta_t_score_must_textview = null;
    target.fa_sta_t_score_textview = null;
    target.fa_sta_t_score_linear = null;
    target.fa_sta_t_score_txt = null;
    target.fa_sta_s_score_linearlayout = null;
    target.fa_sta_s_score_must_textview = null;
    target.fa_sta_s_score_textview = null;
    target.fa_sta_s_score_linear = null;
    target.fa_sta_s_score_txt = null;
    target.fa_md_linearlayout = null;
    target.fa_md_must_textview = null;
    target.fa_md_textview = null;
    target.fa_md_edittext = null;
    target.fa_hs_linearlayout = null;
    target.fa_hs_must_textview = null;
    target.fa_hs_textview = null;
    target.fa_hs_edittext = null;
    target.fa_ir_linearlayout = null;
    target.fa_ir_must_textview = null;
    target.fa_ir_textview = null;
    target.fa_ir_no_layout = null;
    target.fa_ir_no_checkbox = null;
    target.fa_ir_yes_layout = null;
    target.fa_ir_yes_checkbox = null;
    target.fa_gr_linearlayout = null;
    target.fa_gr_must_textview = null;
    target.fa_gr_textview = null;
    target.fa_gr_pass_layout = null;
    target.fa_gr_pass_checkbox = null;
    target.fa_gr_no_layout = null;
    target.fa_gr_no_checkbox = null;
    // image_recycler and score_recyclerview are set to null only as activity fields. Nothing here
    // detaches adapters or listeners; that is left to whatever code set them up.
    target.image_recycler = null;
    target.fa_teacher_autograph = null;
    target.fa_sign_c = null;
    target.fa_img_sign_display = null;
    target.marksheet_total_score_layout = null;
    target.left_total_score_textview = null;
    target.right_score_textview = null;
    target.score_recyclerview = null;
    target.sheet_expandable_list = null;
    target.fa_total_score_layout = null;
    target.fa_score_linear = null;
    target.fa_score_txt = null;
    // Last field cleared. After this point the activity holds no reference to any widget bound by
    // this object.
    target.submit_textview = null;
  }
}
