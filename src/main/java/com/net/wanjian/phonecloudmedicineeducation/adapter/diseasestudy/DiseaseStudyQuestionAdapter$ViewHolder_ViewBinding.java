/*
 * Binds a DiseaseStudyQuestionAdapter.ViewHolder to its row layout. The constructor looks up five
 * views in the given source view by resource id and stores each in the holder field of the same
 * name. unbind() later sets those same fields back to null. The binding keeps the holder as its
 * target until unbind() clears it, so unbind() can succeed only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class DiseaseStudyQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiseaseStudyQuestionAdapter.ViewHolder target;

  public DiseaseStudyQuestionAdapter$ViewHolder_ViewBinding(DiseaseStudyQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested type,
    // so the layout must contain all five views.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.first_image_recycler = Utils.findRequiredViewAsType(source, R.id.first_image_recycler, "field 'first_image_recycler'", RecyclerViewX.class);
    target.remark_edittext = Utils.findRequiredViewAsType(source, R.id.remark_edittext, "field 'remark_edittext'", EditText.class);
    target.image_recycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'image_recycler'", RecyclerViewX.class);
  }

  @Override
  public void unbind() {
    DiseaseStudyQuestionAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind() call fails here rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.first_image_recycler = null;
    target.remark_edittext = null;
    target.image_recycler = null;
  }
}
