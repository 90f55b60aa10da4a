/*
 * Binds the eight view fields of TeacherSubmitScoreActivity to views looked up by id, and later
 * clears them. The one-argument constructor searches the activity window's decor view, and the
 * two-argument constructor searches any root view it is given. A binding can be unbound once;
 * after that the activity's view fields hold null.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TeacherSubmitScoreActivity_ViewBinding implements Unbinder {
  private TeacherSubmitScoreActivity target;

  public TeacherSubmitScoreActivity_ViewBinding(TeacherSubmitScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which fails at once if the id is not under
   * source or the view is not of the given class. The quoted field name appears in that error, so
   * a layout change surfaces here and not later as a null field.
   */
  public TeacherSubmitScoreActivity_ViewBinding(TeacherSubmitScoreActivity target, View source) {
    this.target = target;

    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.tc_studentinfo_textview = Utils.findRequiredViewAsType(source, R.id.tc_studentinfo_textview, "field 'tc_studentinfo_textview'", TextView.class);
    target.train_person_count_et = Utils.findRequiredViewAsType(source, R.id.train_person_count_et, "field 'train_person_count_et'", EditText.class);
    target.worknotes2 = Utils.findRequiredViewAsType(source, R.id.worknotes2, "field 'worknotes2'", EditText.class);
    target.worknotes_length = Utils.findRequiredViewAsType(source, R.id.worknotes_length, "field 'worknotes_length'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    target.studentImageRecycler = Utils.findRequiredViewAsType(source, R.id.student_image_recycler, "field 'studentImageRecycler'", RecyclerView.class);
    target.workpublishtv = Utils.findRequiredViewAsType(source, R.id.workpublishtv, "field 'workpublishtv'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherSubmitScoreActivity target = this.target;
    // The target is read into a local and this.target is set to null before any field is cleared,
    // so a second unbind call throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.tc_studentinfo_textview = null;
    target.train_person_count_et = null;
    target.worknotes2 = null;
    target.worknotes_length = null;
    target.mListView = null;
    target.studentImageRecycler = null;
    target.workpublishtv = null;
  }
}
