/*
 * Connects fourteen views of the student-work screen to fields of its activity: two list views, a
 * recycler view, several text views and linear layouts, and a button. It also disconnects them
 * later. The one-argument constructor uses the activity window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor finds each id under the root and
 * casts the view to the field's type. unbind reverses this by nulling every one of those fields,
 * and it accepts only one call per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class StudentSubmitWorkActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind relies on it to detect a repeated call.
   */
  private StudentSubmitWorkActivity target;

  /**
   * The decor view covers the whole window, so the content layout must already be set before this
   * is created.
   */
  public StudentSubmitWorkActivity_ViewBinding(StudentSubmitWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source root may be any view that contains all fourteen ids; a narrower root makes the
   * missing lookups throw.
   */
  public StudentSubmitWorkActivity_ViewBinding(StudentSubmitWorkActivity target, View source) {
    this.target = target;

    // Every lookup here is required: an absent id or a view of another type throws. The quoted
    // text names the field in that error, and fields already assigned are left as they are.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    target.mListView2 = Utils.findRequiredViewAsType(source, R.id.id_listview2, "field 'mListView2'", ListView.class);
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.studentImageRecycler = Utils.findRequiredViewAsType(source, R.id.student_image_recycler, "field 'studentImageRecycler'", RecyclerView.class);
    target.tc_teach_remark_textview = Utils.findRequiredViewAsType(source, R.id.tc_teach_remark_textview, "field 'tc_teach_remark_textview'", TextView.class);
    target.tc_teacher_score_textview = Utils.findRequiredViewAsType(source, R.id.tc_teacher_score_textview, "field 'tc_teacher_score_textview'", TextView.class);
    target.tc_teach_remark_textview2 = Utils.findRequiredViewAsType(source, R.id.tc_teach_remark_textview2, "field 'tc_teach_remark_textview2'", TextView.class);
    target.workpublishtv = Utils.findRequiredViewAsType(source, R.id.workpublishtv, "field 'workpublishtv'", TextView.class);
    target.workscoreLinearLayout = Utils.findRequiredViewAsType(source, R.id.workscoreLinearLayout, "field 'workscoreLinearLayout'", LinearLayout.class);
    target.student_view_corrent_linearlayout = Utils.findRequiredViewAsType(source, R.id.student_view_corrent_linearlayout, "field 'student_view_corrent_linearlayout'", LinearLayout.class);
    target.workremarkLinearLayout = Utils.findRequiredViewAsType(source, R.id.workremarkLinearLayout, "field 'workremarkLinearLayout'", LinearLayout.class);
    target.view_teacher_corrent_draw_button = Utils.findRequiredViewAsType(source, R.id.view_teacher_corrent_draw_button, "field 'view_teacher_corrent_draw_button'", Button.class);
    target.image_title_textview = Utils.findRequiredViewAsType(source, R.id.image_title_textview, "field 'image_title_textview'", TextView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentSubmitWorkActivity target = this.target;
    // Makes a repeated unbind call fail loudly rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the activity reference before the fields are cleared, so the binding no longer points
    // at the activity.
    this.target = null;

    // After these assignments the activity holds no references to the views bound above.
    target.mListView = null;
    target.mListView2 = null;
    target.topbarBackLayout = null;
    target.studentImageRecycler = null;
    target.tc_teach_remark_textview = null;
    target.tc_teacher_score_textview = null;
    target.tc_teach_remark_textview2 = null;
    target.workpublishtv = null;
    target.workscoreLinearLayout = null;
    target.student_view_corrent_linearlayout = null;
    target.workremarkLinearLayout = null;
    target.view_teacher_corrent_draw_button = null;
    target.image_title_textview = null;
    target.top_title_tv = null;
  }
}
