/*
 * Binds a DiseaseStudyViewQuestionAdapter.ViewHolder to its row layout. The constructor finds nine
 * views in source by resource id, six text views and three RecyclerViewX grids, and assigns each
 * to the holder field of the same name. unbind() sets all nine back to null. The holder is kept as
 * target only until unbind() runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class DiseaseStudyViewQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiseaseStudyViewQuestionAdapter.ViewHolder target;

  public DiseaseStudyViewQuestionAdapter$ViewHolder_ViewBinding(DiseaseStudyViewQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so construction fails rather
    // than leaving a field null.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.first_image_recycler = Utils.findRequiredViewAsType(source, R.id.first_image_recycler, "field 'first_image_recycler'", RecyclerViewX.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.second_image_recycler = Utils.findRequiredViewAsType(source, R.id.second_image_recycler, "field 'second_image_recycler'", RecyclerViewX.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sexth_textview = Utils.findRequiredViewAsType(source, R.id.sexth_textview, "field 'sexth_textview'", TextView.class);
    target.third_image_recycler = Utils.findRequiredViewAsType(source, R.id.third_image_recycler, "field 'third_image_recycler'", RecyclerViewX.class);
  }

  @Override
  public void unbind() {
    DiseaseStudyViewQuestionAdapter.ViewHolder target = this.target;
    // Because target is cleared first, a second unbind() call throws instead of running again; the
    // holder's fields are released afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.first_image_recycler = null;
    target.third_textview = null;
    target.second_image_recycler = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sexth_textview = null;
    target.third_image_recycler = null;
  }
}
