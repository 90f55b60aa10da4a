/*
 * Wires the five text views of a teacher-event list row into the matching fields of
 * TeacherEventAdapter.ViewHolder and later releases them. The constructor looks each view up by id
 * under the given source view and assigns it, and unbind clears the same fields; unbind may run
 * only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TeacherEventAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private TeacherEventAdapter.ViewHolder target;

  public TeacherEventAdapter$ViewHolder_ViewBinding(TeacherEventAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the layout lacks the id or the view is not a
    // TextView, so a layout change shows up at bind time rather than as a later null view.
    target.itemTeacherEventLessonNameTv = Utils.findRequiredViewAsType(source, R.id.item_teacher_event_lesson_name_tv, "field 'itemTeacherEventLessonNameTv'", TextView.class);
    target.itemTeacherEventDepartmentRoomTv = Utils.findRequiredViewAsType(source, R.id.item_teacher_event_department_room_tv, "field 'itemTeacherEventDepartmentRoomTv'", TextView.class);
    target.itemTeacherEventMainSpeakTv = Utils.findRequiredViewAsType(source, R.id.item_teacher_event_main_speak_tv, "field 'itemTeacherEventMainSpeakTv'", TextView.class);
    target.itemTeacherEventTimeTv = Utils.findRequiredViewAsType(source, R.id.item_teacher_event_time_tv, "field 'itemTeacherEventTimeTv'", TextView.class);
    target.itemTeacherEventRoomTv = Utils.findRequiredViewAsType(source, R.id.item_teacher_event_room_tv, "field 'itemTeacherEventRoomTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherEventAdapter.ViewHolder target = this.target;
    // A second call finds the reference already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referencing the row's views.
    target.itemTeacherEventLessonNameTv = null;
    target.itemTeacherEventDepartmentRoomTv = null;
    target.itemTeacherEventMainSpeakTv = null;
    target.itemTeacherEventTimeTv = null;
    target.itemTeacherEventRoomTv = null;
  }
}
